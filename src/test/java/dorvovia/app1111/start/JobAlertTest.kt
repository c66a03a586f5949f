package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The job alerts of the member menu, one a resume matched by its conditions, and how often each notifies;
 * a matching condition of the member's own made, saved, its matches listed, renamed and deleted; a resume's alert
 * follows the resume's new job-seeking wishes, and keeps a vacation picked on its own set page, its matches narrowed by it.
 */
class JobAlertTest : ResumeTestBase() {

    @Test
    fun aMemberSeesTheAlertOfEachResumeWithItsJobsChangesHowOftenOneNotifiesAndKeepsAConditionOfHisOwn() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // A harmless mistake the menu checks for: a guest opening the job alerts (the first tile) gets the login page.
        memberMenu(main, 0)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        tapThroughTutorial(main)
        closePopups(main)

        memberMenu(main, 0)
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePairFragmentNew" })
        val page = driver.page(main)!!
        // The page's own guide, over it on a first visit: its button, until the guide has gone.
        repeat(5) { if (onPage(main, "resume_guide_layout").isShown) tap(main, "resume_guide_button") }
        // The stand-in's alerts of the two resumes, with the jobs each lists: of the resume's work type, area and category.
        assertTrue(driver.waitFor(10_000) { countOf(page.requireView(), "Weekend jobs") == "1" })
        assertEquals("4", countOf(page.requireView(), "Mobile developer resume"))
        assertTrue(asked("[20054]").isNotEmpty() && asked("[30024]").isNotEmpty())

        // Weekly instead of daily: saved, and shown chosen once the list is fetched again.
        val lists = asked("[20054]").size
        option(page.requireView(), "Mobile developer resume", "Week notify").tap()
        assertTrue(driver.waitFor(10_000) { asked("[20055]").isNotEmpty() && asked("[20054]").size > lists })
        driver.idle(1_000)
        val chosen = ContextCompat.getColor(main, main.resources.getIdentifier("blue_color_3", "color", main.packageName))
        val week = driver.find(option(page.requireView(), "Mobile developer resume", "Week notify")) { it is TextView } as TextView
        val daily = driver.find(option(page.requireView(), "Mobile developer resume", "Everyday notify")) { it is TextView } as TextView
        assertEquals(chosen, week.currentTextColor)
        assertTrue(daily.currentTextColor != chosen)

        // A condition of his own: the add entry's sheet, its empty match, named in the app's dialog.
        tap(main, "pair_background_layout_set")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Empty match")
        enterInDialog(main, "App jobs")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "MatchConditionSetFragment" })
        assertEquals("App jobs", (onPage(main, "match_title") as TextView).text.toString())

        // A harmless mistake the page checks: saved with no duty or area chosen, it names the first missing; nothing is sent.
        tap(main, "search_button")
        val missing = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertTrue(texts(missing.window!!.decorView).any { it.contains("Company duty") })
        missing.findViewById<View>(id(main, "dialog_dismiss")).tap()
        assertTrue(asked("[20138]").isEmpty())

        // Renamed before its first save: the new name shows at once, nothing is sent and no progress stays over the page.
        tap(main, "match_title_edit")
        enterInDialog(main, "Apps up north")
        driver.idle(500)
        assertEquals("Apps up north", (onPage(main, "match_title") as TextView).text.toString())
        assertTrue(driver.view(main, "clProgressLayout")!!.visibility != View.VISIBLE)
        assertTrue(asked("[20135]").isEmpty())

        // The duty (mobile app development, in its groups' sheet) and the area (Northern Region) from their pickers;
        // saved (20138), the matches open (20139): the stand-in's full-time mobile app jobs in the north.
        tap(main, "search_work_layout")
        assertEquals("SearchJobPositionFragment", pageName(main))
        tapText(driver.page(main)!!.requireView(), "Information technology")
        tapText(driver.page(main)!!.requireView(), "Software and design")
        val duties = ShadowDialog.getLatestDialog()
        tapText(duties.window!!.decorView, "Mobile app development and design")
        driver.find(duties.window!!.decorView) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        confirmPicker(main)
        tap(main, "search_area_layout")
        assertEquals("SearchJobAreaFragment", pageName(main))
        tapText(driver.page(main)!!.requireView(), "Northern Region")
        confirmPicker(main)
        assertEquals("MatchConditionSetFragment", pageName(main))
        tap(main, "search_button")
        assertTrue(driver.waitFor(10_000) { asked("[20138] -> 200").isNotEmpty() && pageName(main) == "JobSearchListFragment" })
        val fits = listOf("Android App Developer", "UI Designer")
        assertTrue(driver.waitFor(10_000) { texts(driver.page(main)!!.requireView()).containsAll(fits) })
        assertTrue("Design Intern" !in texts(driver.page(main)!!.requireView()))

        // Back on the condition, renamed (20135); the list shows it by its new name, with its jobs.
        back(main)
        assertEquals("MatchConditionSetFragment", pageName(main))
        tap(main, "match_title_edit")
        enterInDialog(main, "Northern apps")
        assertTrue(driver.waitFor(10_000) { asked("[20135] -> 200").isNotEmpty() })
        back(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePairFragmentNew" && shown(driver.page(main)!!.requireView(), "Northern apps") != null })
        val list = driver.page(main)!!
        assertEquals("2", countOf(list.requireView(), "Northern apps"))

        // Its row opens its matches again.
        val pages = asked("[20139] -> 200").size
        tapText(list.requireView(), "Northern apps")
        assertTrue(driver.waitFor(10_000) { asked("[20139] -> 200").size > pages && pageName(main) == "JobSearchListFragment" })
        assertTrue(driver.waitFor(10_000) { texts(driver.page(main)!!.requireView()).containsAll(fits) })
        back(main)

        // Deleted with its trash icon, confirmed (20137): gone from the list.
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePairFragmentNew" && shown(list.requireView(), "Northern apps") != null })
        row(list.requireView(), "Northern apps").findViewById<View>(id(main, "img_trash")).tap()
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20137] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { shown(list.requireView(), "Northern apps") == null })

        // New job-seeking wishes for the mobile developer resume: its area now Maple Center (instead of Old Town),
        // receptionist jobs added to its categories; saved (20070).
        toTabs(main)
        driver.tap(main, "clResumeTab")
        openResume(main, "Mobile developer resume")
        tap(main, "job_condition_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "RecruitConditionFragment" && asked("[20069] -> 200").isNotEmpty() })
        driver.idle(500)
        type(main, "etJobApplyKeyword", "Kotlin")
        tap(main, "etJobArea")
        assertEquals("SearchJobAreaFragment", pageName(main))
        // Old Town taken off with the trash of the chosen areas' panel (the title opens it).
        if (!onPage(main, "clear_all_button").isShown) tap(main, "title_layout")
        tap(main, "clear_all_button")
        tapText(driver.page(main)!!.requireView(), "Maple Town")
        val districts = ShadowDialog.getLatestDialog()
        tapText(districts.window!!.decorView, "Maple Center")
        driver.find(districts.window!!.decorView) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        confirmPicker(main)
        tap(main, "etJobCategory")
        assertEquals("SearchJobPositionFragment", pageName(main))
        tapText(driver.page(main)!!.requireView(), "Food and hospitality")
        tapText(driver.page(main)!!.requireView(), "Front desk")
        val receptionist = ShadowDialog.getLatestDialog()
        tapText(receptionist.window!!.decorView, "Receptionist")
        driver.find(receptionist.window!!.decorView) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        confirmPicker(main)
        assertEquals("RecruitConditionFragment", pageName(main))
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20070] -> 200").isNotEmpty() && pageName(main) == "ResumeDetailFragment" })

        // The resume's alert follows them: its count and its jobs are those of the new area, not the old one's.
        memberMenu(main, 0)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePairFragmentNew" })
        val alerts = driver.page(main)!!
        assertTrue(driver.waitFor(10_000) { countOf(alerts.requireView(), "Mobile developer resume") == "1" })
        val matchPages = asked("[20139] -> 200").size
        tapText(alerts.requireView(), "Mobile developer resume")
        assertTrue(driver.waitFor(10_000) { asked("[20139] -> 200").size > matchPages && pageName(main) == "JobSearchListFragment" })
        assertTrue(driver.waitFor(10_000) { texts(driver.page(main)!!.requireView()).contains("Front Desk Agent") })
        assertTrue("Android App Developer" !in texts(driver.page(main)!!.requireView()))

        // The weekend resume's own alert, its set page from the row's edit icon (20133): a vacation picked on its more
        // conditions, saved (20136); its matches narrow to none (its one part-time job has rotating days off).
        back(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePairFragmentNew" && countOf(alerts.requireView(), "Weekend jobs") != null })
        val set = openAlertSet(main, alerts, "Weekend jobs")
        pickInSheet(main, "holiday_system_layout", "Alternate Saturdays off")
        tap(main, "save_button")
        assertTrue(driver.waitFor(5_000) { driver.page(main) === set })
        val matchLists = asked("[20139] -> 200").size
        tap(main, "search_button")
        assertTrue(driver.waitFor(10_000) { asked("[20136] -> 200").isNotEmpty() && pageName(main) == "JobSearchListFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20139] -> 200").size > matchLists })
        driver.idle(1_000)
        assertTrue("Weekend Parcel Sorter" !in texts(driver.page(main)!!.requireView()))

        // Its row counts the jobs its list holds (none shows no number); opened again, the set page shows the vacation kept.
        val counts = asked("[30024]").size
        back(main)
        back(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePairFragmentNew" && asked("[30024]").size > counts && countOf(alerts.requireView(), "Weekend jobs") == "" })
        openAlertSet(main, alerts, "Weekend jobs")
        assertEquals("Alternate Saturdays off", (onPage(main, "holiday_system_text") as TextView).text.toString())
    }

    /** A resume's alert's set page (its row's edit icon, read by 20133), returned, and its more conditions opened. */
    private fun openAlertSet(main: Activity, alerts: Fragment, resume: String): Fragment {
        val reads = asked("[20133] -> 200").size
        row(alerts.requireView(), resume).findViewById<View>(id(main, "img_edit")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20133] -> 200").size > reads && pageName(main) == "MatchConditionSetFragment" })
        val set = driver.page(main)!!
        tap(main, "more_match_layout")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "MatchConditionMoreFragment" })
        return set
    }

    private fun back(main: Activity) {
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(1_000)
    }

    /** The picker page's confirm, back to the condition. */
    private fun confirmPicker(main: Activity) {
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "confirm") && it.isShown }!!.tap()
        driver.idle(800)
    }

    /** The row of the alert of that resume: the nearest view around its name that holds the job count. */
    private fun row(root: View, resume: String): View {
        val count = root.resources.getIdentifier("txt_job_count", "id", root.context.packageName)
        var row = shown(root, resume)!!.parent as View
        while (row.findViewById<View>(count) == null) row = row.parent as View
        return row
    }

    private fun countOf(root: View, resume: String): String? {
        val name = shown(root, resume) ?: return null
        val id = root.resources.getIdentifier("txt_job_count", "id", root.context.packageName)
        return (row(root, resume).findViewById<TextView>(id)).text.toString().takeIf { name.isShown }
    }

    /** The notification option of that label in the alert's row. */
    private fun option(root: View, resume: String, label: String): View {
        val list = driver.find(row(root, resume)) { it is RecyclerView } as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(label) }
    }
}
