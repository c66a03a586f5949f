package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The company search form, its company-type sheet and its "more" page's staff, capital and type filters, and the companies it finds. */
class CompanySearchTest : StartJobTest() {

    @Test
    fun aCompanySearchNeedsAConditionAndListsTheCompaniesFound() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = companyForm(main)
        val button = form.v("search_button") as TextView

        // A harmless mistake: searching with no condition; the form asks for more.
        form.tapOn("search_button_clear")
        form.tapOn("search_button")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(shownTexts(dialog.window!!.decorView).contains("Search too few conditions"))
        dialog.dismiss()

        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("bakery")
        form.tapOn("confirm_search_button")
        // The stand-in has one bakery.
        assertTrue(button.text.toString(), driver.waitFor(10_000) { button.text.toString() == "Search (1)" })
        val searches = asked("[50020]").size
        form.tapOn("search_button")

        val results = driver.page(main)!!
        assertEquals("CompanySearchListFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Northmill Bakery Co-op") })
        assertTrue(asked("[50020]").size > searches)

        // The north's four companies; the form's company-type sheet offers the stand-in's types (arrAttribute).
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SearchFragment" })
        form.tapOn("search_button_clear")
        form.tapOn("search_area_layout")
        val picker = driver.page(main)!!
        tapText(picker.requireView(), "Northern Region")
        picker.tapOn("confirm")
        // The form's view was made again on the way back: its button anew.
        val northButton = form.v("search_button") as TextView
        assertTrue(northButton.text.toString(), driver.waitFor(10_000) { northButton.text.toString() == "Search (4)" })
        form.tapOn("company_type_layout")
        val types = ShadowDialog.getLatestDialog()
        assertTrue(texts(types.window!!.decorView).containsAll(listOf("Local company", "Foreign company", "Listed company", "Startup")))
        sheetView(types, "closeBtn").tap()
        driver.idle(300)

        // The "more" page: 11 to 50 staff (sf) leaves three, a capital of 1 to 5 million (ca) two, local companies (at) the same two.
        form.tapOn("more_job_layout")
        val more = driver.page(main)!!
        assertEquals("SearchCompanyMoreFragment", more.javaClass.simpleName)
        val saveAndSearch = more.v("search_button") as TextView
        pickInSheet(more, "employee_count_layout", listOf("Up to 10", "101-500", "More than 500"), "11-50", confirm = false)
        assertTrue(saveAndSearch.text.toString(), driver.waitFor(10_000) { saveAndSearch.text.endsWith("(3)") })
        pickInSheet(more, "capital_layout", listOf("Up to 1 million", "5-10 million", "Over 30 million"), "1-5 million", confirm = false)
        assertTrue(saveAndSearch.text.toString(), driver.waitFor(10_000) { saveAndSearch.text.endsWith("(2)") })
        pickInSheet(more, "company_type_layout", listOf("Foreign company", "Startup"), "Local company", confirm = true)
        assertEquals("Local company", (more.v("company_type_text") as TextView).text.toString())
        more.tapOn("search_button")
        val found = driver.page(main)!!
        assertEquals("CompanySearchListFragment", found.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(found.requireView()).containsAll(listOf("Northmill Bakery Co-op", "Saltpine Inn")) })
        assertTrue(shownTexts(found.requireView()).none { it == "Lumenfield Software" || it == "Quillwork Studio" })
    }

    /**
     * Opens the sheet of that row, sees its entries and picks the one of that text: a sheet of one choice takes it
     * as it is tapped, one of several (confirm) with its button.
     */
    private fun pickInSheet(page: Fragment, row: String, entries: List<String>, entry: String, confirm: Boolean) {
        page.tapOn(row)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue("$row: ${texts(sheet.window!!.decorView)}", texts(sheet.window!!.decorView).containsAll(entries + entry))
        tapText(sheet.window!!.decorView, entry)
        if (confirm) sheetView(sheet, "bottom_check_button").tap()
        driver.idle(600)
        assertTrue(!sheet.isShowing)
    }

    private fun sheetView(sheet: android.app.Dialog, idName: String): View =
        sheet.findViewById(sheet.context.resources.getIdentifier(idName, "id", sheet.context.packageName))

    private fun companyForm(main: Activity): Fragment {
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val search = driver.page(main)!!
        (driver.find(search.requireView()) { it is TabLayout } as TabLayout).getTabAt(1)!!.view.tap()
        driver.idle(1_000)
        return search.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchCompanyFragment" }
    }
}
