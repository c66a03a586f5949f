package dorvovia.app1111.start

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The bottom tabs of MainActivity, for a guest. */
class BottomTabsTest : StartJobTest() {

    @Test
    fun eachTabOpensItsPageAndTheMemberTabsOpenTheLoginPageForAGuest() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent()) as FragmentActivity
        closePopups(main)
        driver.idle(500)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        driver.tap(main, "clSearchTab")
        driver.idle(300)
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        driver.tap(main, "clHomeTab")
        driver.idle(300)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        // The home may show its tutorial again a while later, as after a start: closed as a user closes it.
        closePopups(main)

        // A guest's member tabs open the login page, which hides the bar; back returns home.
        for (tab in listOf("clMessageTab", "clResumeTab", "clApplicationBoxTab")) {
            driver.tap(main, tab)
            driver.idle(300)
            assertEquals(tab, "LoginFragment", driver.page(main)?.javaClass?.simpleName)
            assertFalse(tab, driver.view(main, "clHomeTab")!!.isShown)
            main.onBackPressedDispatcher.onBackPressed()
            driver.idle(300)
            assertEquals(tab, "HomeFragment", driver.page(main)?.javaClass?.simpleName)
        }
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        assertEquals("HomeGridMenuFragment", driver.page(main)?.javaClass?.simpleName)

        // The member menu covers the bar; its close returns home.
        tap(main, "tvCloseBtn")
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        // A harmless mistake the bar checks for: tapping the tab already chosen opens nothing more.
        driver.tap(main, "clSearchTab")
        driver.idle(300)
        val pages = main.supportFragmentManager.backStackEntryCount
        driver.tap(main, "clSearchTab")
        driver.idle(300)
        assertEquals(pages, main.supportFragmentManager.backStackEntryCount)
    }
}
