package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * J23: the job alerts of the member menu, one a resume matched by its conditions, and how often each notifies;
 * a matching condition of his own begun from the list's add entry: named, its condition page opens.
 */
class JobAlertTest : StartJobTest() {

    @Test
    fun aMemberSeesTheAlertOfEachResumeWithItsJobsChangesHowOftenOneNotifiesAndBeginsAConditionOfHisOwn() {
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
        // The stand-in's alerts of the two resumes, with the jobs matching each resume's area and category.
        assertTrue(driver.waitFor(10_000) { countOf(page.requireView(), "Weekend jobs") == "3" })
        assertEquals("5", countOf(page.requireView(), "Mobile developer resume"))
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
    }

    private fun pageName(main: Activity) = driver.page(main)?.javaClass?.simpleName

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
