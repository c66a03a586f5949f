package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A forgotten password: the account, a temporary password sent to its phone, a new password; then signed in. */
class ForgotPasswordTest : StartJobTest() {

    @Test
    fun aTooShortAccountIsRefusedAndATemporaryPasswordLeadsToANewOne() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        tap(main, "login_forget_psw")
        assertEquals("ForgetFirstFragment", driver.page(main)?.javaClass?.simpleName)

        // A harmless mistake the page checks for: an account shorter than five characters; no request.
        type(main, "forget_edit_id", "kim")
        tap(main, "forget_next_button")
        assertEquals(View.VISIBLE, onPage(main, "register_now").visibility)
        assertTrue(asked("[20128]").isEmpty())

        // The account of kim@example.test (stubs/server/data/users.json): its phone gets a temporary password.
        type(main, "forget_edit_id", "kim@example.test")
        tap(main, "forget_next_button")
        assertTrue(driver.waitFor(10_000) { onPage(main, "layoutPage2_1").visibility == View.VISIBLE })
        tap(main, "chose_phone")
        assertTrue(driver.waitFor(10_000) { onPage(main, "layoutPage3").visibility == View.VISIBLE })
        val temporary = server.sentTo("0900000003")
        assertNotNull(temporary)

        (onPage(main, "reget_password") as EditText).setText(temporary)
        type(main, "new_password", "kim-new-pass-8")
        type(main, "check_password", "kim-new-pass-8")
        tap(main, "login")
        assertTrue(driver.waitFor(10_000) { asked("[account/updatepass] -> 200").isNotEmpty() })
        // The app signs in with the new password at once.
        assertTrue(driver.waitFor(15_000) { prefs("LocalData").getBoolean("isLogin", false) })
        assertEquals("kim@example.test", prefs("LocalData").getString("UserID", null))
        println("ForgotPasswordTest asked ${server.requests()}")
    }
}
