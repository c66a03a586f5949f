package dorvovia.app1111.start

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tabs of the search screen; in full-time mode, jobs and companies. */
class SearchTabsTest : StartJobTest() {

    @Test
    fun theSearchTabShowsTheJobAndCompanyFormsOnTheirTabs() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)

        val search = driver.page(main)!!
        assertEquals("SearchFragment", search.javaClass.simpleName)
        val tabs = driver.find(search.requireView()) { it is TabLayout } as TabLayout
        val pager = driver.find(search.requireView()) { it is ViewPager2 } as ViewPager2
        assertEquals(listOf("Find jobs", "Search find company"), (0 until tabs.tabCount).map { "${tabs.getTabAt(it)!!.text}" })
        assertEquals(0, pager.currentItem)

        tabs.getTabAt(1)!!.view.tap()
        driver.idle(1_000)
        assertEquals(1, pager.currentItem)
        assertEquals("SearchCompanyFragment", shown(search))

        // A harmless mistake: choosing the tab already chosen leaves the page as it is.
        tabs.getTabAt(1)!!.view.tap()
        driver.idle(500)
        assertEquals(1, pager.currentItem)

        tabs.getTabAt(0)!!.view.tap()
        driver.idle(1_000)
        assertEquals("SearchJobFragment", shown(search))
    }

    /** The class of the search page's child fragment that is resumed and shown. */
    private fun shown(search: androidx.fragment.app.Fragment): String? =
        search.childFragmentManager.fragments.lastOrNull { it.isResumed && it.view?.isShown == true }?.javaClass?.simpleName
}
