package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The message centre's tabs, for a member, their unread counts, and its company notices. */
class MessageCentreTest : StartJobTest() {

    @Test
    fun aMemberSeesTheFourTabsWithTheUnreadCountedAndTheCompanyNoticesAndDeletingNothingAsksNothing() {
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
        // The member's unread chat and unread mails are counted on the chat and company notice tabs and the home's badge.
        assertTrue(driver.waitFor(10_000) { tabs.getTabAt(0)!!.badge?.isVisible == true && tabs.getTabAt(1)!!.badge?.isVisible == true })
        assertTrue(driver.waitFor(5_000) { driver.view(main, "imgMessageTabBadge")!!.visibility == View.VISIBLE })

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

        // Every notice ticked and marked read: the company notices' count drops; the chat's stays.
        tap(main, "chose_all")
        tap(main, "read_button_text")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[50027] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { tabs.getTabAt(1)!!.badge?.isVisible != true })
        assertTrue(tabs.getTabAt(0)!!.badge!!.isVisible)
    }

    private fun page(main: Activity): View = driver.page(main)!!.requireView()
}
