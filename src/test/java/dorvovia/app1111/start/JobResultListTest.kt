package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The list of jobs a search finds, its sort and filters, keeping a job in the application box, a job opened from its title, and a member's offer to take a search into the resume;
 * A search added to the matching from the list, its more conditions' sheets, and a vacation picked there narrowing its matches.
 */
class JobResultListTest : StartJobTest() {

    @Test
    fun aSearchListsTheMatchingJobsSortsAndFiltersThemAGuestIsAskedToSignInToKeepOneAndATapOnATitleOpensTheJob() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = searchForm(main)
        form.tapOn("search_button_clear")
        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("logistics")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")

        // The stand-in's three logistics jobs, newest first.
        val results = driver.page(main)!!
        assertEquals("JobSearchResultFragment", results.javaClass.simpleName)
        val jobs = listOf("Warehouse Clerk", "Delivery Driver", "Weekend Parcel Sorter")
        assertTrue(driver.waitFor(10_000) { titles(results, jobs) == jobs })
        tapThroughTutorial(main)

        // Sorted by salary, highest first.
        val searches = asked("[search/find-job]").size
        results.tapOn("img_item_sorting_new")
        val sheet = ShadowDialog.getLatestDialog()
        val options = driver.find(sheet.window!!.decorView) { it is RecyclerView } as RecyclerView
        pick(sheet, (0 until options.childCount).first { shownTexts(options.getChildAt(it)).contains("Highest salary") })
        val bySalary = listOf("Delivery Driver", "Warehouse Clerk", "Weekend Parcel Sorter")
        assertTrue("${titles(results, jobs)}", driver.waitFor(10_000) { titles(results, jobs) == bySalary })
        assertTrue(asked("[search/find-job]").size > searches)

        // Filtered to part-time work (the second job type): the one part-time logistics job.
        results.tapOn("work_type_layout")
        pick(ShadowDialog.getLatestDialog(), 1)
        assertTrue("${titles(results, jobs)}", driver.waitFor(10_000) { titles(results, jobs) == listOf("Weekend Parcel Sorter") })

        // A harmless mistake: a guest keeps a job in the application box; the app asks to sign in.
        val box = results.idOf("application_box_button")
        val list = driver.find(results.requireView()) { it is RecyclerView && it.childCount > 0 } as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { driver.find(it) { v -> v.id == box } != null }
        driver.find(row) { it.id == box }!!.tap()
        driver.idle(1_000)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)

        // Back on the results, a tap on a job's title opens its detail.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.page(main) === results })
        shown(results.requireView(), "Weekend Parcel Sorter")!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" })

        // Signed in, a search of a region no resume of the member's wishes for: the results offer to take it into
        // the resume's job conditions (Search/EnterSearchResult); taken, the member's resumes open.
        openSettings(main)
        signIn(main)
        val memberForm = searchForm(main)
        memberForm.tapOn("search_button_clear")
        memberForm.tapOn("search_area_layout")
        val picker = driver.page(main)!!
        tapText(picker.requireView(), "Northern Region")
        picker.tapOn("confirm")
        memberForm.tapOn("search_button")
        assertTrue(driver.waitFor(10_000) { offer(main) != null })
        tapText(offer(main)!!.dialog!!.window!!.decorView, "Update")
        assertTrue("on ${driver.page(main)}", driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeMainFragment" })
    }

    @Test
    fun aMemberAddsASearchToTheMatchingAndItsMoreConditionsOfferTheirListsAndAPickedVacationNarrowsTheMatches() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        openSettings(main)
        signIn(main)
        val form = searchForm(main)
        form.tapOn("search_button_clear")
        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("logistics")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")
        val results = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).contains("Warehouse Clerk") })
        tapThroughTutorial(main)

        // The more menu's last entry adds the search to the matching: its condition page, counted by the stand-in.
        results.tapOn("more_button")
        val menu = driver.dialogs(main).first { it.javaClass.simpleName == "MoreBottomSheetDialogFragment" }
        assertTrue(driver.pick(menu, 2))
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "MatchConditionSetFragment" })
        val condition = driver.page(main)!!
        condition.tapOn("search_count_button")
        assertTrue(driver.waitFor(10_000) { asked("[20139] -> 200").isNotEmpty() && count(condition).isNotEmpty() })
        val all = count(condition).toInt()

        // Its more conditions: each sheet offers the stand-in's list (30026's, bundled with the app).
        condition.tapOn("more_match_layout")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "MatchConditionMoreFragment" })
        val more = driver.page(main)!!
        val sheets = listOf("work_time_layout" to "Night shift", "employee_count_layout" to "11-50", "education_layout" to "Bachelor",
            "foreign_language_layout" to "Japanese", "wfh_layout" to "Fully remote", "management_layout" to "Foreign management",
            "work_welfare_layout" to "Training provided", "special_condition_layout" to "Students welcome",
            "exclude_car_layout" to "Jobs needing a car licence")
        for ((row, entry) in sheets) {
            more.tapOn(row)
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue("$row: ${texts(sheet.window!!.decorView)}", texts(sheet.window!!.decorView).contains(entry))
            sheetView(sheet, "closeBtn").tap()
            driver.idle(300)
        }

        // Weekends off (vacation code 1), saved; the condition sent again counts only the logistics job with weekends off.
        more.tapOn("holiday_system_layout")
        val vacation = ShadowDialog.getLatestDialog()
        assertTrue(texts(vacation.window!!.decorView).containsAll(listOf("Weekends off", "Alternate Saturdays off", "Rotating days off", "Shift schedule")))
        tapText(vacation.window!!.decorView, "Weekends off")
        driver.idle(300)
        sheetView(vacation, "bottom_check_button").tap()
        driver.idle(600)
        assertEquals("Weekends off", (more.v("holiday_system_text") as TextView).text.toString())
        more.tapOn("save_button")
        assertTrue(driver.waitFor(5_000) { driver.page(main) === condition })
        val counts = asked("[20139] -> 200").size
        condition.tapOn("search_count_button")
        assertTrue(driver.waitFor(10_000) { asked("[20139] -> 200").size > counts && asked("[20136] -> 200").isNotEmpty() })
        assertTrue("${count(condition)} of $all", driver.waitFor(10_000) { count(condition) == "1" })
        assertTrue(all > 1)
    }

    private fun count(condition: Fragment) = (condition.v("match_condition_count") as TextView).text.toString()

    private fun sheetView(sheet: android.app.Dialog, idName: String): View =
        sheet.findViewById(sheet.context.resources.getIdentifier(idName, "id", sheet.context.packageName))

    private fun offer(main: Activity) = driver.dialogs(main).firstOrNull { it.javaClass.simpleName == "PromptMessageDialog" }

    /** Picks the option at that position of a sheet's list and confirms it. */
    private fun pick(sheet: android.app.Dialog, position: Int) {
        val root = sheet.window!!.decorView
        val options = driver.find(root) { it is RecyclerView } as RecyclerView
        driver.find(options.getChildAt(position)) { it.hasOnClickListeners() }!!.tap()
        driver.idle(300)
        val confirm = sheet.context.resources.getIdentifier("bottom_check_button", "id", sheet.context.packageName)
        driver.find(root) { it.id == confirm }!!.tap()
        driver.idle(600)
    }

    private fun Fragment.idOf(idName: String) = resources.getIdentifier(idName, "id", requireContext().packageName)

    /** The titles of the given jobs that the list shows, in the order shown. */
    private fun titles(results: Fragment, jobs: List<String>): List<String> =
        shownTexts(results.requireView()).filter { it in jobs }
}
