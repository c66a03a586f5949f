package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J64: the message centre's tabs, for a member, and its company notices. */
class MessageCentreTest : StartJobTest() {

    @Test
    fun aMemberSeesTheFourTabsAndTheCompanyNoticesAndDeletingNothingAsksNothing() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)

        driver.tap(main, "clMessageTab")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "NoticeMessageFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20130] -> 200").isNotEmpty() && asked("[50012] -> 200").isNotEmpty() })
        val tabs = onPage(main, "notice_tablayout") as TabLayout
        assertEquals(listOf("Chat", "Company notices", "Who viewed me", "Job notices"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The company notices: newest first, each with its company and job.
        (onPage(main, "notice_viewpager") as ViewPager2).currentItem = 1
        assertTrue(driver.waitFor(10_000) { asked("[50002] -> 200").isNotEmpty() })
        assertTrue("no notices: ${shownTexts(page(main))}",
            driver.waitFor(10_000) { shown(page(main), "Northmill Bakery Co-op") != null })
        assertNotNull(shown(page(main), "Lumenfield Software"))
        assertNotNull(shown(page(main), "Android App Developer"))

        // A harmless mistake the page checks for: in select mode, delete with no notice ticked
        // does nothing: no prompt, no request.
        tap(main, "setting_button")
        assertTrue(onPage(main, "delete_layout").isShown)
        tap(main, "delete_button_text")
        assertTrue(driver.dialogs(main).isEmpty())
        assertTrue(asked("[50009]").isEmpty())
    }

    private fun page(main: Activity): View = driver.page(main)!!.requireView()
}
