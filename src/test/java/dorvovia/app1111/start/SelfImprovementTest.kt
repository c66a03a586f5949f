package dorvovia.app1111.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.UtilsView.widget.CustomEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J43: a resume's self-improvement entries: added from the bonus items, an empty form refused, a course saved. */
class SelfImprovementTest : ResumeTestBase() {

    @Test
    fun anEmptyFormIsRefusedAndACourseInProgressIsAdded() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "add_bonus_button")
        driver.idle(500)
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id(main, "recycler_view"))
        assertTrue(driver.waitFor(5_000) { sheet.childCount > 0 })
        sheet.getChildAt(0).findViewById<View>(id(main, "add_button")).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "SelfImprovementListFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[training/getselfimprovements] -> 200").isNotEmpty() })
        val list = onPage(main, "recycler_view") as RecyclerView
        assertTrue(driver.waitFor(5_000) { list.childCount == 1 })
        list.getChildAt(0).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSelfImprovementFragment" })
        closePopups(main)

        // A harmless mistake the page checks for: saving the empty form marks the fields and sends nothing.
        tap(main, "tvSave")
        assertEquals(View.VISIBLE, field(main, "etOrganName").findViewById<View>(id(main, "tvError")).visibility)
        assertTrue(asked("[training/editselfimprovement]").isEmpty())

        field(main, "etOrganName").text = "Harbor Code Academy"
        field(main, "etCourseName").text = "Kotlin coroutines"
        tap(main, "etStartDate")
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "bottom_check_button")).tap()
        tap(main, "swImproving")
        tap(main, "tvSave")
        assertTrue(driver.waitFor(10_000) { asked("[training/editselfimprovement] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "SelfImprovementListFragment" })
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), "Kotlin coroutines") != null })
    }

    private fun field(main: android.app.Activity, idName: String) = onPage(main, idName) as CustomEditText
}
