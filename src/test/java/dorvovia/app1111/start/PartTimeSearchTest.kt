package dorvovia.app1111.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J17: the part-time job search form of the search tab in part-time mode, then the fast-on-job form. */
class PartTimeSearchTest : StartJobTest() {

    @Test
    fun thePartTimeFormAsksForAConditionAndFindsTheJobsOfAKeyword() {
        returningUser(appMode = 1)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val search = driver.page(main)!!
        assertEquals("SearchFragment", search.javaClass.simpleName)
        val form = search.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchWorkFragment" }

        // A harmless mistake the form checks for: a search with no keyword and no condition; the
        // app asks for another condition and searches nothing.
        form.tapOn("search_button_clear")
        val searches = asked("[search/find-job]").size
        form.tapOn("search_button")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("CustomAlertDialogNew", dialog?.javaClass?.simpleName)
        assertTrue(dialog.isShowing)
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(searches, asked("[search/find-job]").size)
        dialog.dismiss()
        driver.idle(300)

        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("parcel")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")
        val results = driver.page(main)!!
        assertEquals("JobSearchResultFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Weekend Parcel Sorter") })
        assertTrue(asked("[search/find-job]").size > searches)

        // Fast-on-job: the mode chosen on the home page; its form asks for work on given dates and hours.
        toTabs(main)
        driver.tap(main, "clHomeTab")
        driver.idle(1_000)
        driver.tap(main, "tvFastOnJobBtn")
        closePopups(main)
        driver.tap(main, "clSearchTab")
        closePopups(main)
        val fast = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchFastOnJobFragment" }

        // A harmless mistake the form checks for: the date sheet closed after the start, before the
        // end date is confirmed; neither date is kept.
        fast.tapOn("startDateLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("closeBtn").tap()
        driver.idle(300)
        assertTrue((fast.v("tvStartDateContent") as TextView).text.isBlank())

        // The sheets' first choices: today to today, from 08:30 to 09:00.
        fast.tapOn("startDateLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertTrue((fast.v("tvEndDateContent") as TextView).text.isNotBlank())
        fast.tapOn("workTimeLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertEquals("08:30 ~ 09:00", (fast.v("tvWorkTimeContent") as TextView).text.toString())

        // Only the fast-on-job job whose dates and hours meet those asked is found.
        fast.tapOn("tvSearch")
        val found = driver.page(main)!!
        assertEquals("JobSearchResultFragment", found.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(found.requireView()).contains("Breakfast Prep Helper") })
        assertFalse(shownTexts(found.requireView()).contains("Banquet Server"))
        assertFalse(shownTexts(found.requireView()).contains("Check-in Desk Cover"))
        assertTrue(asked("[search/find-job]").size > searches + 1)
    }

    /** The view of that id name in the bottom sheet shown last. */
    private fun sheetButton(idName: String): View {
        val sheet = ShadowDialog.getLatestDialog()
        return sheet.findViewById(sheet.context.resources.getIdentifier(idName, "id", sheet.context.packageName))
    }
}
