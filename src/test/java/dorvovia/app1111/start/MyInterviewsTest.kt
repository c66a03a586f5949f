/*
 * Launches the app as a returning user in mode 0 and opens the member menu's sixth tile twice: as
 * a guest it lands on the login page, and after signing in it opens the interviews page. The test
 * waits for two answered requests logged as [50016], then checks the two tabs' counts, the company
 * and date of the upcoming entry, and, after switching the pager to its second page, the company
 * of the past entry.
 */
package dorvovia.app1111.start

import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** My interviews, upcoming and past, from the member menu. */
class MyInterviewsTest : StartJobTest() {

    @Test
    fun aGuestIsAskedToSignInThenSeesTheUpcomingAndPastInterviews() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // A harmless mistake the menu checks for: a guest opening the interviews (the sixth tile) gets the login page.
        memberMenu(main, 5)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)

        memberMenu(main, 5)
        assertEquals("MyInterviewFragment", driver.page(main)?.javaClass?.simpleName)
        // The tabs are read only after at least two answered requests, and the idle after that
        // gives the pager's pages time to fill before their texts are checked.
        assertTrue(driver.waitFor(10_000) { asked("[50016] -> 200").size >= 2 })
        driver.idle(1_000)
        val tabs = onPage(main, "interview_tabs") as TabLayout
        assertEquals("Upcoming (1)", tabs.getTabAt(0)!!.text.toString())
        assertEquals("Past (1)", tabs.getTabAt(1)!!.text.toString())
        val page = driver.page(main)!!.requireView()
        assertNotNull("upcoming: ${shownTexts(page)}", shown(page, "Lumenfield Software"))
        // The date is matched with contains, so a text view that also holds other words around the
        // date still counts.
        assertNotNull(driver.find(page) { it is android.widget.TextView && it.isShown && it.text.contains("2027/01/08") })

        (onPage(main, "interview_viewpager") as ViewPager).currentItem = 1
        driver.idle(500)
        assertNotNull("past: ${shownTexts(page)}", shown(page, "Cedarline Clinic"))
    }
}
