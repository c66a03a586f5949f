/*
 * Opens one resume, checks its autobiography row, then adds a referee from the referee list's
 * detail form. A one-letter name is tried first to show the error and that no 20076 request goes
 * out; a full name then saves, returns to the list and shows beside the existing referee.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A resume's autobiography and referees: the autobiography shown, a referee added. */
class RefereesTest : ResumeTestBase() {

    @Test
    fun theAutobiographyShowsAndAValidRefereeIsAddedAfterATooShortName() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        // The autobiography row shows while the resume has one.
        assertTrue(onPage(main, "autobiography_view").isShown)

        tap(main, "recommender_view")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeRefererFragment" })
        // Waits for the existing referee, Pat Lee, so the list has loaded before its add button is
        // tapped.
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Pat Lee") != null })
        tap(main, "resume_neweducation")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeRefererDetailFragment" })
        field(main, "layout_referrer_company").editText.setText("Harbor City University")
        field(main, "layout_referrer_jobtitle").editText.setText("Lecturer")
        field(main, "layout_referrer_cellphone").editText.setText("0900000123")

        // A harmless mistake the page checks for: a one-letter name; nothing is sent.
        field(main, "layout_referrer_name").editText.setText("R")
        tap(main, "save_button")
        assertEquals(View.VISIBLE, field(main, "layout_referrer_name").findViewById<View>(id(main, "err_text")).visibility)
        // Checked at once, with no wait, so this holds only if validation stops the save before
        // any 20076 request is sent.
        assertTrue(asked("[20076]").isEmpty())

        field(main, "layout_referrer_name").editText.setText("Robin Chen")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20076] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeRefererFragment" })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Robin Chen") != null })
        // The earlier referee must still be listed, so the save adds a row rather than replacing
        // one.
        assertTrue(shown(driver.page(main)!!.requireView(), "Pat Lee") != null)
    }

    /**
     * Each form field is a CustomResumeEditText: its editText takes the input, and its err_text
     * child shows the validation error.
     */
    private fun field(main: Activity, idName: String) = onPage(main, idName) as CustomResumeEditText
}
