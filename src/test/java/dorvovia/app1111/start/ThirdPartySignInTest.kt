package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * J52: signing in with LINE, Google or Facebook, as far as their SDKs go offline. The LINE SDK (a
 * stand-in here) answers every sign-in as cancelled; Google's button shows only where Google Play
 * services are installed, which they are not here; Facebook's needs its Graph API.
 */
class ThirdPartySignInTest : StartJobTest() {

    @Test
    fun aCancelledLineSignInLeavesTheGuestOnTheLoginPage() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)

        // Without Google Play services the app offers no Google sign-in.
        assertEquals(View.GONE, onPage(main, "imgGoogleLogin").visibility)

        // LINE: confirmed in the app's prompt, the SDK's sign-in page opens and answers.
        tap(main, "imgLineLogin")
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
        val line = shadowOf(main).nextStartedActivityForResult
        assertTrue(line.intent.component!!.className.startsWith("com.linecorp.linesdk"))
        shadowOf(main).receiveResult(line.intent, Activity.RESULT_CANCELED, null)
        driver.idle(500)

        // A cancel: no sign-in is sent, the guest stays on the login page.
        assertTrue(asked("[20008]").isEmpty())
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        assertFalse(prefs("LocalData").getBoolean("isLogin", false))
    }
}
