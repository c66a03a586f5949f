package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The timely activities and the workplace news, reached from the activity carousel of the
 * full-time home's job list.
 */
class WorkplaceNewsTest : StartJobTest() {

    @Test
    fun theHomeCarouselOpensTheWorkplaceNewsAndTheMonthsEvents() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent()) as FragmentActivity
        closePopups(main)
        driver.idle(1_000)
        assertTrue(asked("[30008]").isNotEmpty())

        // The carousel's workplace news card opens the workplace page with the stand-in's news (30007).
        carouselCard(main, "Workplace news").tap()
        driver.idle(1_000)
        val news = driver.page(main)!!
        assertEquals("WorkInformationFragment", news.javaClass.simpleName)
        assertTrue(asked("[30007]").isNotEmpty())
        assertTrue(driver.waitFor(5_000) { texts(news.requireView()).contains("More firms offer flexible hours") })
        assertTrue(texts(news.v("workplaceExperience")).containsAll(listOf("Workplace experience", "My first year as a nurse")))

        // A harmless mistake the page checks for: "more" of a section the news have no entry for
        // does nothing; "more" of the workplace experience opens its web page.
        (news.v("laborPlatform") as ViewGroup).moreButton().tap()
        driver.idle(600)
        assertEquals("WorkInformationFragment", driver.page(main)?.javaClass?.simpleName)
        (news.v("workplaceExperience") as ViewGroup).moreButton().tap()
        driver.idle(600)
        assertEquals("WebViewFragment", driver.page(main)?.javaClass?.simpleName)
        main.onBackPressedDispatcher.onBackPressed()
        driver.idle(300)
        main.onBackPressedDispatcher.onBackPressed()
        driver.idle(600)

        // The month's events card opens the timely activities: every activity of the carousel;
        // one of them opens its web page.
        carouselCard(main, "This month's events").tap()
        driver.idle(1_000)
        val events = driver.page(main)!!
        assertEquals("TimelyActivityFragment", events.javaClass.simpleName)
        val list = events.v("rvActivity") as RecyclerView
        assertTrue(driver.waitFor(5_000) { list.adapter?.itemCount == 4 && list.childCount == 4 })
        assertTrue(texts(list).containsAll(listOf("Winter hiring week", "Resume clinic")))
        driver.find(list) { it.hasOnClickListeners() && texts(it).contains("Winter hiring week") }!!.tap()
        driver.idle(600)
        assertEquals("WebViewFragment", driver.page(main)?.javaClass?.simpleName)
    }

    private fun ViewGroup.moreButton(): View =
        findViewById(resources.getIdentifier("tvInfoMoreBtn", "id", context.packageName))

    /**
     * The clickable card of the home's activity carousel that shows the title, its pop-ups closed: the first tab's job
     * list scrolled to the carousel (its fifth row), the carousel scrolled to the card.
     */
    private fun carouselCard(main: Activity, title: String): View {
        val home = driver.page(main)!!
        assertTrue(driver.waitFor(20_000) { shown(home.requireView(), "Android App Developer") != null })
        // The home's pop-ups, which it shows once it is there (again, if it was left before they came).
        closePopups(main)
        var jobs: View = shown(home.requireView(), "Android App Developer")!!
        while (jobs !is RecyclerView) jobs = jobs.parent as View
        jobs.scrollToPosition(4)
        driver.idle(500)
        val layoutId = main.resources.getIdentifier("info_news_layout", "id", main.packageName)
        val carousel = driver.find(jobs) { it is RecyclerView && it !== jobs && driver.find(it) { v -> v.id == layoutId } != null } as RecyclerView
        for (i in 0 until carousel.adapter!!.itemCount) {
            carousel.scrollToPosition(i)
            driver.idle(100)
            val card = carousel.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (texts(card).contains(title)) return driver.find(card) { it.id == layoutId }!!
        }
        fail("no card $title in the carousel: ${texts(carousel)}")
        error("")
    }
}
