package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J35: a resume's summary page: the required sections, the one not filled in yet marked and named. */
class ResumeSummaryTest : ResumeTestBase() {

    @Test
    fun aResumeWithoutEducationHasThatSectionMarkedAndNamedInItsReminders() {
        val main = toResumeList()

        // A harmless gap the page checks for: this resume has no education yet; the other sections are filled.
        openResume(main, "Weekend jobs")
        assertTrue(asked("[resume/stepscore] -> 200").isNotEmpty())
        assertEquals("Weekend jobs", (onPage(main, "resume_name") as TextView).text.toString())
        assertEquals(listOf(false, true, false), sections(main).map { incomplete(main, it) })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Education") != null })
    }

    /** The required sections whose state the page marks: basic info, education, job conditions. */
    private fun sections(main: Activity): List<View> =
        listOf("basic_info_view", "education_info_view", "job_condition_view").map { onPage(main, it) }

    private fun incomplete(main: Activity, section: View): Boolean =
        section.findViewById<View>(id(main, "incomplete_text")).visibility == View.VISIBLE
}
