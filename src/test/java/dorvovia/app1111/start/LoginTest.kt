package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signing in with account and password from the login page a guest gets. */
class LoginTest : StartJobTest() {

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        val signIns = asked("[20000] -> 200").size

        // A harmless mistake the server checks for: a wrong password; the app shows the server's word.
        submitLogin(main, "demo@example.test", "demo12345")
        assertTrue(driver.waitFor(10_000) { shown(main, "Wrong account or password.") })
        assertTrue(asked("[20000] -> 200").isNotEmpty())
        assertEquals(false, prefs("LocalData").getBoolean("isLogin", false))
        driver.dialogs(main).forEach { it.dismiss() }
        driver.idle(300)

        // The stand-in's tokens of this sign-in last two seconds, so that the app's next member call
        // gets a 401 and the app renews its token by signing in again with the stored account.
        System.setProperty(TOKEN_SECONDS, "2")
        try {
            submitLogin(main, "demo@example.test", "demo1234")
            assertTrue(driver.waitFor(10_000) { asked("[20000] -> 200").size == signIns + 2 })
        } finally {
            System.clearProperty(TOKEN_SECONDS)
        }
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "AuthSuccessFragment" })
        assertTrue(prefs("LocalData").getBoolean("isLogin", false))
        assertEquals("demo@example.test", prefs("LocalData").getString("UserID", null))
        assertNotNull(driver.find(driver.page(main)!!.requireView()) {
            it is TextView && it.text.toString().endsWith("Alex Demo")
        })

        // Two seconds on, the tokens are out of date: the next member call is refused, the app
        // signs in again with the stored account and sends the call once more.
        val before = server.requests().size
        driver.idle(2_500)
        // The success page hides the tab bar until it leaves (after three seconds).
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName != "AuthSuccessFragment" })
        waitForSnackbar(main)
        // The home page the app returns to shows its tutorial again, a while later.
        closePopups(main, quiet = 6_000)
        driver.tap(main, "clResumeTab")
        fun renewed(log: List<String>): Int {
            val denied = log.indexOfFirst { it.endsWith("-> 401") }
            return if (denied < 0) -1 else log.withIndex().indexOfFirst { (i, it) -> i > denied && it.contains("[20000] -> 200") }
        }
        assertTrue("no member call was refused and renewed", driver.waitFor(15_000) { renewed(server.requests().drop(before)) >= 0 })
        driver.idle(1_000)
        val log = server.requests().drop(before)
        val call = log.first { it.endsWith("-> 401") }.substringBefore(" -> ")
        assertTrue("$call was not sent again with the new token",
            log.drop(renewed(log)).any { it.startsWith("$call -> ") && !it.endsWith("-> 401") })
    }

    private fun submitLogin(main: Activity, account: String, password: String) {
        (onPage(main, "user_id_editText") as EditText).setText(account)
        (onPage(main, "user_password_editText") as EditText).setText(password)
        onPage(main, "login_button").tap()
        driver.idle(0)
    }

    companion object {
        const val TOKEN_SECONDS = "app1111.server.tokenSeconds"
    }

    /** Whether a dialog over the activity shows that text. */
    private fun shown(main: Activity, text: String): Boolean = driver.dialogs(main).any { dialog ->
        val root = dialog.dialog?.window?.decorView ?: return@any false
        driver.find(root) { it is TextView && it.text.toString() == text } != null
    }
}
