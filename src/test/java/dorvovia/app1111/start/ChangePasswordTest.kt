package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import dorvovia.app1111.prefs.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Changing the password, confirming a new e-mail address and binding a new mobile number from the member settings. */
class ChangePasswordTest : StartJobTest() {

    @Test
    fun aTooShortPasswordAndAMistypedAddressAreRefusedThenTheChangesAndANewNumberAreKept() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        memberSetting(main, "itemChangedPassword")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ChangePasswordFragment" })

        // A harmless mistake the page checks for: a new password of three characters.
        password(main, "oldPassword", "demo1234")
        password(main, "newPassword", "abc")
        password(main, "checkPassword", "abc")
        tap(main, "tvChangePasswordBtn")
        assertEquals(View.VISIBLE, onPage(main, "tvNewPasswordError").visibility)
        assertEquals(main.getString(dorvovia.app1111.R.string.tips_password_short), (onPage(main, "tvNewPasswordError") as android.widget.TextView).text.toString())
        assertTrue(asked("[20039]").isEmpty())

        // A good one: the server takes it, the app keeps it and goes back to the settings.
        password(main, "newPassword", "better2026")
        password(main, "checkPassword", "better2026")
        tap(main, "tvChangePasswordBtn")
        assertTrue(driver.waitFor(10_000) { asked("[20039] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        assertEquals("better2026", prefs("LocalData").getString("password", null))
        assertTrue(shown(main.window.decorView, main.getString(dorvovia.app1111.R.string.tips_update_psw_success)) != null)

        // A new e-mail address, first mistyped, then confirmed with the code the server sent to it.
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "itemPhoneEmailVerify") }!!.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "BindingPhoneEmailFragment" })
        assertTrue(driver.waitFor(10_000) { (onPage(main, "bind_email_edit") as EditText).text.toString() == "demo@example.test" })
        (onPage(main, "bind_email_edit") as EditText).setText("alex.demo@")
        tap(main, "btn_bind_email")
        assertTrue(shown(main.window.decorView, main.getString(core_lib.R.string.regis_emailError)) != null)
        (onPage(main, "bind_email_edit") as EditText).setText("alex.demo@example.test")
        driver.idle(2_100)
        tap(main, "btn_bind_email")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "RegisterBindDataFragment" })
        assertTrue(driver.waitFor(10_000) { server.sentTo("alex.demo@example.test") != null })
        (onPage(main, "confirm_phone_edit") as EditText).setText(server.sentTo("alex.demo@example.test"))
        tap(main, "check_confirm_phone")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "BindingPhoneEmailFragment" })
        assertTrue(driver.waitFor(10_000) { (onPage(main, "bind_email_edit") as EditText).text.toString() == "alex.demo@example.test" })
        assertEquals("alex.demo@example.test", UserPreference.getUserData()!!.email)

        // A new mobile number. A harmless mistake the stand-in checks for: another member's number gets no code.
        assertTrue(driver.waitFor(10_000) { (onPage(main, "bind_phone_edit") as EditText).text.toString() == "0900000001" })
        (onPage(main, "bind_phone_edit") as EditText).setText("0900000003")
        driver.idle(2_100)
        tap(main, "btn_bind_phone")
        assertTrue(driver.waitFor(10_000) { asked("[20092] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "BindingPhoneEmailFragment" })
        assertEquals(null, server.sentTo("0900000003"))

        // A free one, bound with the code the stand-in sent to it; the page reads it back (20094).
        (onPage(main, "bind_phone_edit") as EditText).setText("0900000055")
        driver.idle(2_100)
        tap(main, "btn_bind_phone")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "RegisterBindDataFragment" })
        assertTrue(driver.waitFor(10_000) { server.sentTo("0900000055") != null })
        (onPage(main, "confirm_phone_edit") as EditText).setText(server.sentTo("0900000055"))
        val states = asked("[20094] -> 200").size
        tap(main, "check_confirm_phone")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "BindingPhoneEmailFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20094] -> 200").size > states })
        assertTrue(driver.waitFor(10_000) { (onPage(main, "bind_phone_edit") as EditText).text.toString() == "0900000055" })
        assertEquals("0900000055", UserPreference.getUserData()!!.mobilePhone)
    }

    /** Types into the password field of the row (an include) of that id. */
    private fun password(main: Activity, row: String, text: String) {
        (driver.find(onPage(main, row)) { it is EditText } as EditText).setText(text)
    }
}
