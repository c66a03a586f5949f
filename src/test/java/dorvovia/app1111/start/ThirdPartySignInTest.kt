package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import dorvovia.app1111.prefs.UserPreference
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signing in with LINE, Google or Facebook. Their services are not rebuilt: the LINE SDK's login page is a
 * stand-in that asks for the LINE account; Google's and Facebook's answers are handed back as their SDKs hand
 * them back, with Google Play services (StartPlayServicesShadow) and Facebook's Graph API
 * (StartFacebookGraphShadow) stood in for. kim@example.test has a LINE, a Google and a Facebook id linked
 * (stubs/server/data/users.json).
 */
class ThirdPartySignInTest : StartJobTest() {

    @Test
    fun lineSignsInTheLinkedMemberAndAnUnknownIdIsLinkedOnTheLinkPage() {
        val main = toLoginPage()
        // Without Google Play services the app offers no Google sign-in.
        assertEquals(View.GONE, onPage(main, "imgGoogleLogin").visibility)

        // A harmless mistake: LINE's page left with the back key; a cancel sends no sign-in.
        val cancelled = lineLogin(main)
        cancelled.onBackPressed()
        handBack(main, cancelled)
        assertTrue(asked("[20008]").isEmpty())
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        assertFalse(prefs("LocalData").getBoolean("isLogin", false))

        // A LINE account no member has linked: the app offers to link it to a member account.
        handBack(main, lineLogin(main, "line-unknown"))
        assertTrue(driver.waitFor(10_000) { asked("[20008] -> 200").size == 1 })
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).isNotEmpty() })
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ThirdPartyBindingAccountFragment" })
        // Alex links it with his account and password (20009) and is signed in, the LINE id his.
        (onPage(main, "etAccount") as ViewGroup).let { driver.find(it) { v -> v is EditText } as EditText }.setText("demo@example.test")
        (onPage(main, "etPassword") as ViewGroup).let { driver.find(it) { v -> v is EditText } as EditText }.setText("demo1234")
        tap(main, "btnBinding")
        assertTrue(driver.waitFor(10_000) { asked("[20009] -> 200").isNotEmpty() && prefs("LocalData").getBoolean("isLogin", false) })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName !in listOf("LoginFragment", "ThirdPartyBindingAccountFragment") })
        closePopups(main)
        assertEquals("Alex Demo", UserPreference.getUserData()!!.name)
        assertEquals("line-unknown", UserPreference.getUserData()!!.lineid)

        // Signed out from the member menu, then Kim's LINE account: signed in as Kim.
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        onPage(main, "tvLoginOrLogoutBtn").tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(5_000) { !prefs("LocalData").getBoolean("isLogin", false) })
        toTabs(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        handBack(main, lineLogin(main, "line-880003"))
        landsAs(main, "kim@example.test")
    }

    @Test
    @Config(shadows = [StartPlayServicesShadow::class])
    fun googleSignsInTheLinkedMember() {
        val main = toLoginPage()
        tap(main, "imgGoogleLogin")
        val signIn = confirmed(main)
        val account = GoogleSignInAccount.zab(
            """{"id":"g-880003","email":"kim@example.test","expirationTime":"${System.currentTimeMillis() / 1000 + 3600}",""" +
                """"obfuscatedIdentifier":"g-880003","grantedScopes":["email","profile"]}"""
        )
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, answer)
        landsAs(main, "kim@example.test")
    }

    @Test
    @Config(shadows = [StartFacebookGraphShadow::class])
    fun facebookSignsInTheLinkedMember() {
        val main = toLoginPage()
        tap(main, "imgFacebookLogin")
        val login = confirmed(main)
        // Facebook's login page answers with the access token of the user who signed in there.
        @Suppress("DEPRECATION")
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token", "0", "fb-880003", listOf("public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        val answer = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, answer)
        driver.idle(500)
        // The SDK's login button takes its page's answer itself (its activity result launcher) and opens the
        // session, without the app's own callback; the member taps Facebook again, and the app finds the session.
        tap(main, "imgFacebookLogin")
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        landsAs(main, "kim@example.test")
    }

    /** A guest taps the resume tab and gets the login page. */
    private fun toLoginPage(): Activity {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        return main
    }

    /** The app's prompt for the sign-in confirmed; returns the sign-in page's intent the app started. */
    private fun confirmed(main: Activity): Intent {
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    /** LINE's login page, opened from the app's LINE button; with an account, signed in there. */
    private fun lineLogin(main: Activity, account: String? = null): Activity {
        tap(main, "imgLineLogin")
        val line = driver.launch(confirmed(main))
        assertTrue(line.javaClass.name.startsWith("com.linecorp.linesdk"))
        if (account != null) {
            (driver.find(line.window.decorView) { it is EditText } as EditText).setText(account)
            driver.find(line.window.decorView) { it is Button }!!.tap()
        }
        return line
    }

    /** The result of the page that ended handed back to the app, as the system hands it back. */
    private fun handBack(main: Activity, page: Activity) {
        assertTrue(page.isFinishing)
        shadowOf(main).receiveResult(page.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        driver.idle(500)
    }

    /** The sign-in goes through (the fingerprint offer declined), and the app keeps that member, off the login page. */
    private fun landsAs(main: Activity, userId: String) {
        assertTrue(driver.waitFor(10_000) { asked("[20008] -> 200").isNotEmpty() && prefs("LocalData").getBoolean("isLogin", false) })
        assertTrue(driver.waitFor(10_000) { UserPreference.getUserData()?.userID == userId })
        // The app offers fingerprint sign-in for next time; declined.
        assertTrue(driver.waitFor(10_000) { (ShadowDialog.getLatestDialog() as? CustomAlertDialogNew)?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_dismiss")).tap()
        driver.idle(500)
        closePopups(main)
        assertTrue(driver.waitFor(10_000) {
            driver.page(main)?.javaClass?.simpleName !in listOf("LoginFragment", "AuthSuccessFragment")
        })
        assertEquals("Kim Example", UserPreference.getUserData()!!.name)
    }
}
