package dorvovia.app1111.start

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J3: the bottom tabs of MainActivity, for a guest. */
class BottomTabsTest : StartJobTest() {

    @Test
    fun eachTabOpensItsPageAndTheMemberTabsOpenTheLoginPageForAGuest() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        driver.idle(500)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        for ((tab, page) in listOf(
            "clSearchTab" to "SearchFragment",
            "clHomeTab" to "HomeFragment",
            "clMessageTab" to "LoginFragment",
            "clHomeTab" to "HomeFragment",
            "clResumeTab" to "LoginFragment",
            "clHomeTab" to "HomeFragment",
            "clApplicationBoxTab" to "LoginFragment",
            "clHomeTab" to "HomeFragment",
            "clMemberTab" to "HomeGridMenuFragment",
        )) {
            driver.tap(main, tab)
            driver.idle(300)
            assertEquals(tab, page, driver.page(main)?.javaClass?.simpleName)
        }

        // A harmless mistake the bar checks for: tapping the tab already chosen opens nothing more.
        driver.tap(main, "clHomeTab")
        driver.tap(main, "clSearchTab")
        driver.idle(300)
        val pages = (main as FragmentActivity).supportFragmentManager.backStackEntryCount
        driver.tap(main, "clSearchTab")
        driver.idle(300)
        assertEquals(pages, main.supportFragmentManager.backStackEntryCount)
    }
}
