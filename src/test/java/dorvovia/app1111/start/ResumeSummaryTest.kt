package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A resume's summary page: the required sections, the one not filled in yet marked and named; a section synced from
 * another resume. Its texts are measured as a phone measures them, so the title bar's long ones take their room.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResumeSummaryTest : ResumeTestBase() {

    @Test
    fun aResumeWithoutEducationHasThatSectionMarkedAndNamedInItsReminders() {
        val main = toResumeList()

        // A harmless gap the page checks for: this resume has no education yet; the other sections are filled.
        openLowerResume(main, "Weekend jobs")
        assertTrue(asked("[resume/stepscore] -> 200").isNotEmpty())
        assertEquals("Weekend jobs", (onPage(main, "resume_name") as TextView).text.toString())
        assertEquals(listOf(false, true, false), sections(main).map { incomplete(main, it) })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Education") != null })

        // The other resume's work experience, sent to all the member's resumes with its section's sync icon, confirmed first.
        // The back arrow, beside the title bar's long health-check button, leads back to the list.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeMainFragment" })
        openResume(main, "Mobile developer resume")
        onPage(main, "work_experience_view").findViewById<View>(id(main, "sync_button")).tap()
        driver.idle(300)
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/sync] -> 200").isNotEmpty() })
        tap(main, "title_back")
        openLowerResume(main, "Weekend jobs")
        assertTrue(driver.waitFor(5_000) { shownTexts(driver.page(main)!!.requireView()).any { it.contains("Lumenfield Software") } })
    }

    /** Opens a resume whose card lies low on the list, scrolled up first from under the list's add button, as a user does. */
    private fun openLowerResume(main: Activity, name: String) {
        assertTrue(driver.waitFor(10_000) { cards(main).any { nameOn(main, it) == name } })
        onPage(main, "has_resume").drag(0f, -400f)
        openResume(main, name)
    }

    /** The required sections whose state the page marks: basic info, education, job conditions. */
    private fun sections(main: Activity): List<View> =
        listOf("basic_info_view", "education_info_view", "job_condition_view").map { onPage(main, it) }

    private fun incomplete(main: Activity, section: View): Boolean =
        section.findViewById<View>(id(main, "incomplete_text")).visibility == View.VISIBLE
}
