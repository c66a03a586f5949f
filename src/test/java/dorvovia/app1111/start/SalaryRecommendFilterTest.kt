package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J22: the salary-type sheet and the recommendation sheets (job category, work area) of the fast-on-job search. */
class SalaryRecommendFilterTest : StartJobTest() {

    @Test
    fun theSalaryAndRecommendSheetsSetTheFastOnJobFilters() {
        returningUser(appMode = 2)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        waitForSnackbar(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val form = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchFastOnJobFragment" }

        // The salary sheet: the fast-on-job salary types of the stand-in's search conditions; hourly is chosen.
        form.tapOn("workTreatmentLayout")
        val salary = sheet(main, "SalaryTypeDialog")
        assertTrue(texts(salary.requireView()).containsAll(listOf("Hourly", "Daily", "30,000 or more")))
        tapText(salary.requireView(), "Hourly")
        tapButton(salary.v("btnSave"))
        assertEquals("Hourly", (form.v("tvWorkTreatmentContent") as TextView).text.toString())

        // The job-category sheet offers the stand-in's gig list; the one chosen shows as a count.
        form.tapOn("jobCategoryLayout")
        val category = sheet(main, "SearchRecommendDialog")
        val chips = category.v("rvJobChip") as RecyclerView
        assertTrue(driver.waitFor(5_000) { chips.childCount == 1 })
        chips.getChildAt(0).tap()
        driver.idle(300)
        tapButton(category.v("btnSave"))
        assertEquals(View.VISIBLE, form.v("ivJobCategoryCount").visibility)
        assertEquals(View.GONE, form.v("tvJobCategoryContent").visibility)

        // The work-area sheet. A harmless mistake: a custom address saved without a label or address is refused.
        form.tapOn("workLocationLayout")
        val area = sheet(main, "SearchRecommendDialog")
        tapButton(area.v("btnAddCustomAddress"))
        assertEquals(View.VISIBLE, area.v("editCustomAddressView").visibility)
        tapButton(area.v("btnSaveAddress"))
        assertTrue(driver.waitFor(3_000) { shownTexts(area.v("edAddressTag")).contains("Search input custom label") })
        assertEquals(View.VISIBLE, area.v("editCustomAddressView").visibility)

        // A region from the area picker instead: the sheet waits while the picker is shown.
        tapButton(area.v("btnAddRegion"))
        val picker = driver.page(main)!!
        assertEquals("SearchJobAreaFragment", picker.javaClass.simpleName)
        tapText(picker.requireView(), "Harbor City")
        // The picker's own confirm, in its title bar, before its tabs' pages.
        driver.find(picker.requireView()) { it.id == picker.resources.getIdentifier("confirm", "id", main.packageName) }!!.tap()
        driver.idle(1_000)
        assertTrue(driver.waitFor(3_000) { area.dialog?.isShowing == true })
        assertTrue(shownTexts(area.v("rscRegion")).contains("Harbor City"))
        tapButton(area.v("btnSave"))
        assertEquals(View.VISIBLE, form.v("ivWorkLocationCount").visibility)
    }

    /** The sheet of that class the activity shows. */
    private fun sheet(main: Activity, name: String): DialogFragment {
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == name } })
        driver.idle(300)
        return driver.dialogs(main).last { it.javaClass.simpleName == name }
    }

    /** A button view's own clickable part. */
    private fun tapButton(button: View) {
        driver.find(button) { it.hasOnClickListeners() }!!.tap()
        driver.idle(600)
    }
}
