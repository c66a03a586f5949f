package dorvovia.app1111.start

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J17: the part-time job search form of the search tab in part-time mode. */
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
    }
}
