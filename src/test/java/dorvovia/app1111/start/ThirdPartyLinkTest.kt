package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import dorvovia.app1111.prefs.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * A Google id linked to the member from the settings. Google's sign-in has no service here, so
 * its answer is handed back as the SDK hands it back: the account in the result intent.
 */
class ThirdPartyLinkTest : StartJobTest() {

    @Test
    fun aCancelledGoogleSignInLinksNothingAndACompletedOneLinksItsId() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        memberSetting(main, "itemBindGoogle")
        driver.idle(300)
        val row = memberPage(main).v("itemBindGoogle")
        val unbound = main.getString(core_lib.R.string.setting_bindGoogleForQuickLogin)
        assertTrue(texts(row).contains(unbound))

        // A harmless mistake: the Google sign-in is left without choosing an account; nothing is linked.
        shadowOf(main).receiveResult(confirmGoogleSignIn(main), Activity.RESULT_CANCELED, null)
        driver.idle(500)
        assertTrue(asked("[20009]").isEmpty())
        assertTrue(texts(row).contains(unbound))

        // An account chosen: its id is linked to the member and kept with the sign-in.
        val account = GoogleSignInAccount.zab(
            """{"id":"g-100200","email":"demo@example.test","expirationTime":"${System.currentTimeMillis() / 1000 + 3600}",""" +
                """"obfuscatedIdentifier":"g-100200","grantedScopes":["email","profile"]}"""
        )
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        row.tap()
        driver.idle(300)
        shadowOf(main).receiveResult(confirmGoogleSignIn(main), Activity.RESULT_OK, answer)
        assertTrue(driver.waitFor(10_000) { asked("[20009] -> 200").size == 1 })
        assertTrue(driver.waitFor(5_000) { UserPreference.getUserData()?.googleid == "g-100200" })
        assertTrue(UserPreference.getUserData()!!.isGLinked)
        assertTrue(driver.waitFor(5_000) { texts(row).contains(main.getString(core_lib.R.string.setting_bound)) })
    }

    /** The prompt of the tapped Google row confirmed; returns the sign-in intent the app started. */
    private fun confirmGoogleSignIn(main: Activity): Intent {
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    private fun memberPage(main: Activity): Fragment {
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(driver.page(main)!!.childFragmentManager.fragments).first { it.javaClass.simpleName == "SettingMemberFragment" }
    }
}
