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
import org.robolectric.shadows.ShadowDialog

/** The salary-type sheet and the recommendation sheets (job category, work area) of the fast-on-job search; the full-time "more" page's salary type. */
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

        // The salary sheet: the fast-on-job salary types and items of the stand-in's search conditions; daily and
        // "2,000 or more a day" are chosen, and the search lists only the daily job paying that or more.
        form.tapOn("workTreatmentLayout")
        val salary = sheet(main, "SalaryTypeDialog")
        assertTrue(texts(salary.requireView()).containsAll(listOf("Hourly", "Daily", "30,000 or more")))
        tapText(salary.requireView(), "Daily")
        tapText(salary.requireView(), "2,000 or more a day")
        tapButton(salary.v("btnSave"))
        assertEquals("Daily,2,000 or more a day", (form.v("tvWorkTreatmentContent") as TextView).text.toString())
        form.tapOn("tvSearch")
        found(main, "Wedding Banquet Crew", "Fair Kitchen Helper", "Banquet Server", "Breakfast Prep Helper")
        toTabs(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)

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

        // Full time: the "more" page's salary sheet, hourly from an amount typed on its keypad; only hourly jobs are listed.
        toTabs(main)
        driver.tap(main, "clHomeTab")
        closePopups(main)
        driver.tap(main, "tvFullTimeBtn")
        driver.idle(1_000)
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchJobFragment" }.tapOn("more_job_layout")
        val more = driver.page(main)!!
        assertEquals("SearchJobMoreFragment", more.javaClass.simpleName)
        more.tapOn("work_treatment_layout")
        val types = ShadowDialog.getLatestDialog().window!!.decorView
        // A type tapped goes on to its amount.
        tapText(types, "Hourly")
        assertTrue(driver.waitFor(3_000) { driver.find(types) { it.id == id(main, "num_keyboard_view") && it.isShown } != null })
        driver.find(types) { it.id == id(main, "num_keyboard_view") && it.isShown }!!.tap()
        driver.find(types) { it.id == id(main, "right_text_view") && it.isShown }!!.tap()
        driver.idle(300)
        assertTrue((more.v("work_treatment_text") as TextView).text.contains("Hourly"))
        more.tapOn("search_button")
        found(main, "Weekend Parcel Sorter", "Android App Developer", "Registered Nurse", "Wedding Banquet Crew")
    }

    /** The jobs found list the one job and none of the others. */
    private fun found(main: Activity, job: String, vararg others: String) {
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobSearchResultFragment" })
        val results = driver.page(main)!!.requireView()
        assertTrue(driver.waitFor(10_000) { shownTexts(results).contains(job) })
        assertTrue(shownTexts(results).none { it in others })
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
