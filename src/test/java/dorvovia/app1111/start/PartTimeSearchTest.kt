package dorvovia.app1111.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The part-time job search form of the search tab in part-time mode, its "more" page's period and experience range, then the fast-on-job form. */
class PartTimeSearchTest : StartJobTest() {

    @Test
    fun thePartTimeFormAsksForAConditionAndFindsTheJobsOfAKeyword() {
        returningUser(appMode = 1)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val search = driver.page(main)!!
        assertEquals("SearchFragment", search.javaClass.simpleName)
        val form = search.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchWorkFragment" }

        // A harmless mistake the form checks for: a search with no keyword and no condition; the
        // app asks for another condition and searches nothing.
        form.tapOn("search_button_clear")
        val searches = asked("[search/find-job]").size
        form.tapOn("search_button")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("CustomAlertDialogNew", dialog?.javaClass?.simpleName)
        assertTrue(dialog.isShowing)
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(searches, asked("[search/find-job]").size)
        dialog.dismiss()
        driver.idle(300)

        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("parcel")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")
        val results = driver.page(main)!!
        assertEquals("JobSearchResultFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Weekend Parcel Sorter") })
        assertTrue(asked("[search/find-job]").size > searches)

        // The "more" page of a keyword search ("shift": the bakery's and the clinic's part-time jobs): the period sheet
        // offers the stand-in's periods (arrXJT); long-term work, sent as xjt, leaves the bakery's job.
        toTabs(main)
        driver.tap(main, "clSearchTab")
        driver.idle(1_000)
        val again = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchWorkFragment" }
        again.tapOn("search_keyword")
        (again.v("etSearchBar") as EditText).setText("shift")
        again.tapOn("confirm_search_button")
        again.tapOn("more_job_layout")
        val more = driver.page(main)!!
        assertEquals("SearchWorkMoreFragment", more.javaClass.simpleName)
        more.tapOn("part_time_period_layout")
        val periods = ShadowDialog.getLatestDialog()
        assertTrue(texts(periods.window!!.decorView).containsAll(listOf("Short-term", "Long-term", "Weekends and holidays")))
        tapText(periods.window!!.decorView, "Long-term")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertEquals("Long-term", (more.v("part_time_period_text") as TextView).text.toString())
        val before = asked("[search/find-job]").size
        more.tapOn("search_button")
        val longTerm = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { shownTexts(longTerm.requireView()).contains("Bakery Assistant") })
        assertFalse(shownTexts(longTerm.requireView()).contains("Clinic Receptionist"))
        assertTrue(asked("[search/find-job]").size > before)

        // Back on the page, the experience range: specific years, then a lowest number of years on the range picker (from
        // arrJobExp0, the highest left open); sent as ex, it leaves no part-time job, since none asks for experience.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.page(main) === more })
        more.tapOn("work_experience_layout")
        val experience = ShadowDialog.getLatestDialog()
        val options = driver.find(experience.window!!.decorView) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // The sheet goes on to its range page as the option is tapped.
        driver.find(options.getChildAt(2)) { it.hasOnClickListeners() }!!.tap()
        driver.idle(300)
        val lowest = driver.find(experience.window!!.decorView) { it is android.widget.NumberPicker && it.isShown } as android.widget.NumberPicker
        assertTrue(lowest.displayedValues.toList().containsAll(listOf("1 year", "2 years", "10 years")))
        lowest.drag(0f, -lowest.height / 3f)
        driver.idle(1_000)
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertTrue(lowest.value > 0)
        assertTrue((more.v("work_experience_text") as TextView).text.contains(lowest.displayedValues[lowest.value].substringBefore(' ')))
        val searched = asked("[search/find-job]").size
        more.tapOn("search_button")
        val experienced = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { experienced !== longTerm && asked("[search/find-job]").size > searched })
        driver.idle(1_000)
        assertFalse(shownTexts(experienced.requireView()).contains("Bakery Assistant"))

        // Fast-on-job: the mode chosen on the home page; its form asks for work on given dates and hours.
        toTabs(main)
        driver.tap(main, "clHomeTab")
        driver.idle(1_000)
        driver.tap(main, "tvFastOnJobBtn")
        closePopups(main)
        driver.tap(main, "clSearchTab")
        closePopups(main)
        val fast = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "SearchFastOnJobFragment" }

        // A harmless mistake the form checks for: the date sheet closed after the start, before the
        // end date is confirmed; neither date is kept.
        fast.tapOn("startDateLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("closeBtn").tap()
        driver.idle(300)
        assertTrue((fast.v("tvStartDateContent") as TextView).text.isBlank())

        // The sheets' first choices: today to today, from 08:30 to 09:00.
        fast.tapOn("startDateLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertTrue((fast.v("tvEndDateContent") as TextView).text.isNotBlank())
        fast.tapOn("workTimeLayout")
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        sheetButton("bottom_check_button").tap()
        driver.idle(300)
        assertEquals("08:30 ~ 09:00", (fast.v("tvWorkTimeContent") as TextView).text.toString())

        // Only the fast-on-job job whose dates and hours meet those asked is found.
        fast.tapOn("tvSearch")
        val found = driver.page(main)!!
        assertEquals("JobSearchResultFragment", found.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(found.requireView()).contains("Breakfast Prep Helper") })
        assertFalse(shownTexts(found.requireView()).contains("Banquet Server"))
        assertFalse(shownTexts(found.requireView()).contains("Check-in Desk Cover"))
        assertTrue(asked("[search/find-job]").size > searches + 1)
    }

    /** The view of that id name in the bottom sheet shown last. */
    private fun sheetButton(idName: String): View {
        val sheet = ShadowDialog.getLatestDialog()
        return sheet.findViewById(sheet.context.resources.getIdentifier(idName, "id", sheet.context.packageName))
    }
}
