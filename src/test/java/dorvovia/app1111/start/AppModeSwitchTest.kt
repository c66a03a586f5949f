package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The part-time and fast-on-job homes, reached with the mode buttons of the home page. */
class AppModeSwitchTest : StartJobTest() {

    @Test
    fun theModeButtonsSwitchTheHomeAndStoreTheAppMode() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        // A harmless mistake the page checks for: the button of the mode already shown does nothing.
        driver.tap(main, "tvFullTimeBtn")
        driver.idle(300)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(0, prefs("APP_SETTING").getInt("app_mode", -1))

        driver.tap(main, "tvPartTimeBtn")
        driver.idle(1_000)
        closePopups(main)
        assertEquals("PartTimeHomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(1, prefs("APP_SETTING").getInt("app_mode", -1))
        // The part-time home asks for its own hot keywords.
        assertTrue(asked("[20103]").isNotEmpty())

        driver.tap(main, "tvFastOnJobBtn")
        driver.idle(1_000)
        closePopups(main)
        assertEquals("FastOnJobHomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(2, prefs("APP_SETTING").getInt("app_mode", -1))

        driver.tap(main, "tvFullTimeBtn")
        driver.idle(1_000)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(0, prefs("APP_SETTING").getInt("app_mode", -1))
    }

    @Test
    fun thePartTimeHomeListsPartTimeJobsAndShowsAChipsJobsAsTheyCome() {
        returningUser(appMode = 1)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        assertEquals("PartTimeHomeFragment", driver.page(main)?.javaClass?.simpleName)
        val list = onPage(main, "job_recyclerview")
        // The stand-in's newest part-time jobs; its full-time ones (UI Designer, as new as the bakery's) stay out.
        val partTime = listOf("Bakery Assistant", "Weekend Parcel Sorter", "Clinic Receptionist", "Design Intern")
        // More part-time jobs than one page (20): the first page shows at the list's top with no scroll.
        assertTrue(shownTexts(list).toString(), driver.waitFor(20_000) { titles(main, list).isNotEmpty() })
        assertTrue(titles(main, list).toString(), partTime.containsAll(titles(main, list)))
        assertEquals("Bakery Assistant", titles(main, list).first())

        // A hot keyword chip: its part-time job shows in the list as it comes, with no scroll. Under it, the wider
        // search without its keyword (change-condition, counting more than one page) follows under its title:
        // the part-time jobs, newest first.
        tapText(onPage(main, "recommend_conditions_collection"), "clinic")
        assertTrue(shownTexts(list).toString(), driver.waitFor(20_000) { shown(list, "More jobs with any keyword") != null })
        val wider = listOf("Clinic Receptionist", "Bakery Assistant", "Weekend Parcel Sorter")
        assertTrue(driver.waitFor(20_000) { titles(main, list).take(3) == wider })

        // The part-time home opened again from another mode shows its jobs at once too.
        driver.tap(main, "tvFullTimeBtn")
        driver.idle(1_000)
        closePopups(main)
        driver.tap(main, "tvPartTimeBtn")
        driver.idle(1_000)
        closePopups(main)
        val again = onPage(main, "job_recyclerview")
        assertTrue(shownTexts(again).toString(), driver.waitFor(20_000) { titles(main, again).isNotEmpty() })
    }

    /** The titles of the job rows the list shows, top to bottom. */
    private fun titles(main: Activity, list: View): List<String> {
        val out = mutableListOf<String>()
        driver.find(list) { if (it.id == id(main, "positionText") && it.isShown) out += (it as TextView).text.toString(); false }
        return out
    }
}
