package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dorvovia.app1111.core_lib.helper.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Who viewed me and the job notices of the message centre, and the system announcements. */
class WhoViewedMeTest : StartJobTest() {

    @Test
    fun aMemberSeesTheCompaniesThatViewedTheResumeTheJobNoticesAndTheAnnouncements() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        signIn(main)
        driver.tap(main, "clMessageTab")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "NoticeMessageFragment" })

        // Who viewed me: the companies, newest first.
        (onPage(main, "notice_viewpager") as ViewPager2).currentItem = 2
        assertTrue(driver.waitFor(10_000) { asked("[50013] -> 200").isNotEmpty() })
        assertTrue("no companies: ${shownTexts(page(main))}",
            driver.waitFor(10_000) { shown(page(main), "Tidewater Freight") != null })
        assertNotNull(shown(page(main), "Quillwork Studio"))
        // The views (of 2026-12-16 and 2026-12-10) sit under the headers of their days: none under
        // today, the older one (or both, once their week is past) under longer ago.
        fun text(name: String) = LanguageHelper.INSTANCE.getTranslatedText(main.resources.getIdentifier(name, "string", main.packageName))
        assertNull(shown(page(main), text("g_today")))
        assertNotNull("no header: ${shownTexts(page(main))}", shown(page(main), text("searchResult_longerAgo")))

        // A harmless mistake the page checks for: in select mode, marking read with no company
        // ticked does nothing.
        tap(main, "setting_button")
        tap(main, "read_button_text")
        assertTrue(driver.dialogs(main).isEmpty())
        assertTrue(asked("[50025]").isEmpty())
        tap(main, "setting_button")

        // Job notices: an alert opens the jobs it found.
        (onPage(main, "notice_viewpager") as ViewPager2).currentItem = 3
        assertTrue("no job notices: ${shownTexts(page(main))}",
            driver.waitFor(10_000) { shown(page(main), "New jobs: android") != null })
        var row: View? = shown(page(main), "New jobs: android")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        // The alert's row shows the day it ran.
        assertEquals("2026-12-16", (driver.find(row!!) { it.id == id(main, "time") } as TextView).text.toString())
        row!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("[30019] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("NoticeWorkJobFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue("no jobs: ${shownTexts(page(main))}",
            driver.waitFor(5_000) { shown(page(main), "Android App Developer") != null })

        // The system announcements, from the member menu.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(300)
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        val menu = onPage(main, "rvMenu") as RecyclerView
        menu.scrollToPosition(8)
        driver.idle(300)
        menu.findViewHolderForAdapterPosition(8)!!.itemView.tap()
        driver.idle(500)
        assertEquals("NoticeActFragment", driver.page(main)?.javaClass?.simpleName)
        assertNotNull("no announcement: ${shownTexts(page(main))}", shown(page(main), "Service notice"))
        assertNotNull("no effect date: ${shownTexts(page(main))}", shown(page(main), "2026/12/01 09:00"))
    }

    private fun page(main: Activity): View = driver.page(main)!!.requireView()
}
