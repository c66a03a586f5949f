package dorvovia.app1111.start

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Registering from the login page: personal info, the phone's code, the password; then signed in. */
class RegisterTest : StartJobTest() {

    @Test
    fun anEmptyNameIsFlaggedAndAFullFormRegistersAndSignsIn() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        tap(main, "login_register_button")
        assertEquals("RegisterFragment", driver.page(main)?.javaClass?.simpleName)

        // Step 1, with a harmless mistake the page checks for: the name left empty.
        type(main, "register_id_number", "A223344556")
        type(main, "email", "robin@example.test")
        tap(main, "register_man_button")
        tap(main, "birthday")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        driver.idle(0)
        tap(main, "next")
        assertEquals(View.VISIBLE, onPage(main, "register_name_error_text").visibility)
        assertEquals(View.VISIBLE, onPage(main, "personal_info_layout").visibility)

        type(main, "register_name", "Robin Test")
        tap(main, "next")
        assertEquals(View.GONE, onPage(main, "register_name_error_text").visibility)
        assertEquals(View.VISIBLE, onPage(main, "phone_verify_layout").visibility)

        // Step 2: the stand-in "sends" a code to the number; the user types it.
        type(main, "register_bind_input", "0900000077")
        tap(main, "get_verify_code")
        assertTrue(driver.waitFor(10_000) { asked("[20092] -> 200").isNotEmpty() })
        driver.idle(300)
        val code = server.sentTo("0900000077")
        assertNotNull(code)
        type(main, "confirm_phone_edit", code!!)
        tap(main, "register_next_button")
        assertEquals(View.VISIBLE, onPage(main, "password_layout").visibility)

        // Step 3: the password twice, then the registration, after which the app signs in with it.
        type(main, "register_set_password", "robin-pass-1")
        type(main, "register_check_password", "robin-pass-1")
        tap(main, "last_page")
        assertTrue(driver.waitFor(10_000) { asked("[20038] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(15_000) { prefs("LocalData").getBoolean("isLogin", false) })
        assertEquals("A223344556", prefs("LocalData").getString("UserID", null))
        println("RegisterTest asked ${server.requests()}")
    }
}
