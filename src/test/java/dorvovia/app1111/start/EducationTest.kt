package dorvovia.app1111.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J37: a resume's education: the schools listed, the only one deleted, the section then marked incomplete. */
class EducationTest : ResumeTestBase() {

    @Test
    fun deletingTheOnlySchoolSavesTheEducationAndTheSummaryMarksItIncomplete() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "education_info_view")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EducationDetailFragment" })
        val list = onPage(main, "list_education") as RecyclerView
        assertTrue(driver.waitFor(5_000) { list.childCount == 1 })
        assertTrue(shown(driver.page(main)!!.requireView(), "Harbor City University") != null)

        // Delete mode, the school's delete icon, confirmed in the app's dialog.
        tap(main, "edit")
        list.getChildAt(0).findViewById<View>(id(main, "education_item_delete")).tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20068] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { list.childCount == 0 })

        // The harmless gap the summary checks for: a resume without education is marked incomplete.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeDetailFragment" })
        assertTrue(driver.waitFor(10_000) {
            onPage(main, "education_info_view").findViewById<View>(id(main, "incomplete_text")).visibility == View.VISIBLE
        })
    }
}
