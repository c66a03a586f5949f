package dorvovia.app1111.start

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The quick-search wizard from the member menu: the count of open jobs, roles, job
 * categories (the count following them), the finish screen, and on to the jobs found.
 */
class QuickSearchWizardTest : StartJobTest() {

    @Test
    fun theWizardCountsTheJobsTakesARoleAndACategoryAndListsTheJobsFound() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        driver.idle(1_000)

        // The member menu's second tile: the quick match.
        memberMenu(main, 1)
        val start = driver.page(main)!!
        assertEquals("QuicklySearchMain", start.javaClass.simpleName)
        // Every job of the stand-in's regions, counted up (20111).
        assertTrue(asked("[20111]").isNotEmpty())
        assertTrue(driver.waitFor(5_000) { (start.v("work_count") as TextView).text.toString() == "32" })

        start.tapOn("next")
        val wizard = driver.page(main)!!
        assertEquals("QuicklySearchFragment", wizard.javaClass.simpleName)
        val roles = wizard.v("first_recycler_view") as RecyclerView
        // A harmless mistake the tiles check for: a role tapped twice is chosen and unchosen.
        tile(roles, "Part-time")
        tile(roles, "Part-time")
        assertEquals("0", (wizard.v("tv_count") as TextView).text.toString())
        tile(roles, "Part-time")
        assertEquals("Part-time", (wizard.v("tv_chose") as TextView).text.toString())
        // The count follows the choices (20111): the part-time jobs, then those of the category chosen.
        val count = wizard.v("work_count_first") as TextView
        assertTrue(driver.waitFor(5_000) { count.text.toString() == "22" })

        wizard.tapOn("first_next")
        tile(wizard.v("second_recycler_view") as RecyclerView, "Logistics")
        assertEquals("Logistics", (wizard.v("tv_chose") as TextView).text.toString())
        assertTrue(driver.waitFor(5_000) { count.text.toString() == "1" })
        wizard.tapOn("first_next")
        wizard.tapOn("first_next")

        // The wizard stores the criteria; its finish screen, after its count to 100%, lists the jobs found.
        assertTrue(prefs("LocalData").getString("everyDayJobSearch", "")!!.contains("160000"))
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobSearchResultFragment" })
        val results = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Weekend Parcel Sorter") })
        assertTrue(asked("[search/find-job]").isNotEmpty())
        // Only logistics jobs are listed.
        assertTrue(shownTexts(results.requireView()).none { it in listOf("Android App Developer", "Bakery Assistant", "Registered Nurse") })
    }

    /** Taps the tile showing that text, scrolling the list to it. */
    private fun tile(list: RecyclerView, text: String) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            driver.idle(50)
            val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (texts(row).contains(text)) {
                driver.find(row) { it.hasOnClickListeners() }!!.tap()
                driver.idle(300)
                return
            }
        }
        fail("no tile $text in ${list.adapter!!.itemCount} tiles")
    }
}
