package dorvovia.app1111.start

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.lorderel.api.data.JobData.PersonalHotKeyData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

/** The full-time home page with its recommendation tabs filled from the stand-in's data. */
class FullTimeHomeTest : StartJobTest() {

    @Test
    fun theHomePageShowsTheServersTabsAndItsJobs() {
        returningUser(appMode = 0)
        // A harmless mistake the code checks for: the tabs kept from a load eight days ago are
        // older than a week, so the home asks the stand-in for them again.
        val stale = PersonalHotKeyData().apply { keyName = "Old tab"; type = "1" }
        prefs("PERSONAL_HOT_KEY_DATA_NAME").edit().putString(
            "PERSONAL_HOT_KEY_DATA",
            Gson().toJson(Pair(System.currentTimeMillis() - 8 * 86_400_000L, listOf(stale)))
        ).commit()
        val main = driver.toMain(driver.launcherIntent())!!
        driver.waitFor(15_000) { asked("[get-job-lang]").isNotEmpty() }
        driver.idle(3_000)

        val home = driver.page(main)!!
        assertEquals("HomeFragment", home.javaClass.simpleName)
        // One tab per hot key of the stand-in (app.json, hotKeys).
        val tabs = driver.view(main, "view_pager") as ViewPager2
        driver.waitFor(15_000) { tabs.adapter != null }
        assertNotNull("no tabs on the home page; asked ${server.requests()}", tabs.adapter)
        assertEquals(4, tabs.adapter!!.itemCount)
        assertEquals(1, asked("[30030]").size)
        // The first tab lists the stand-in's jobs.
        val job = driver.find(home.requireView()) {
            it is TextView && it.isShown && it.text.toString() == "Android App Developer"
        }
        assertNotNull("no job of the stand-in on the home page; asked ${server.requests()}", job)
    }
}
