package dorvovia.app1111.start

import android.view.View
import android.widget.TextView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J36: a resume's personal info: shown from the resume, a wrong e-mail address refused, a right one saved. */
class PersonalInfoTest : ResumeTestBase() {

    @Test
    fun aWrongEmailAddressIsRefusedAndARightOneIsSaved() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePersonalFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20065] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("Alex Demo", (onPage(main, "input_myname") as TextView).text.toString())
        assertEquals("demo@example.test", (onPage(main, "email_edittext") as CustomResumeEditText).text)

        // A harmless mistake the page checks for: an e-mail address without its domain; saving marks it and sends nothing.
        val email = onPage(main, "email_edittext") as CustomResumeEditText
        email.editText.setText("demo@")
        tap(main, "save_button")
        assertEquals(View.VISIBLE, email.findViewById<View>(id(main, "err_text")).visibility)
        assertTrue(asked("[20066]").isEmpty())

        email.editText.setText("alex.demo@example.test")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20066] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
    }
}
