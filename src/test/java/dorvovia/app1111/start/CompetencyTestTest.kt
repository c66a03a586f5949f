package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.CStar.TestResultDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The competency test from the career treasure chest: signed in to the test's server, its two
 * pages of questions answered and handed in, the report listed, and matching by it switched on.
 */
class CompetencyTestTest : StartJobTest() {

    @Test
    fun aMemberAnswersEveryQuestionHandsTheTestInAndReadsTheReport() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(500)
        memberMenu(main, 4)
        testCard(main)
        signIn(main)
        // Signed in, the app clears its back stack to the home (AuthSuccessFragment): the chest is opened again.
        memberMenu(main, 4)
        testCard(main)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "StarMainFragment" })
        assertTrue(driver.waitFor(10_000) { asked("/api/cstarMobile/profile [profile] -> 200").isNotEmpty() })
        assertEquals(1, asked("[auth] -> 200").size)
        driver.idle(500)
        // No exam yet: only the start button.
        assertEquals(View.GONE, onPage(main, "report_button").visibility)
        tap(main, "only_start_button")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "TestFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[subjects] -> 200").isNotEmpty() })
        driver.idle(500)

        // A harmless mistake the page checks for: Next before every question of the page has an
        // answer stays on the first page.
        (0 until 5).forEach { answer(main, it, 3) }
        tap(main, "next_button")
        assertTrue(question(main, 0).startsWith("1. "))
        assertEquals(View.GONE, onPage(main, "finish_button").visibility)

        answer(main, 5, 2)
        tap(main, "next_button")
        assertTrue(question(main, 0).startsWith("7. "))
        assertEquals(View.VISIBLE, onPage(main, "finish_button").visibility)
        listOf(4, 4, 1, 1, 1, 4).forEachIndexed { row, option -> answer(main, row, option) }
        tap(main, "finish_button")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()

        // Handed in: the profile now lists the exam, its report is fetched and shown in place of
        // the test, and back from it the page offers it.
        assertTrue(driver.waitFor(10_000) { asked("[submit] -> 200").size == 1 })
        assertTrue(driver.waitFor(10_000) { asked("[report] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "TestResultFragment" })
        driver.idle(500)
        val shown = shownTexts(driver.page(main)!!.requireView())
        assertTrue(shown.toString(), shown.any { it.startsWith("Mercury Inventor") })
        tap(main, "back_press_icon")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "StarMainFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[report] -> 200").size >= 2 })
        driver.idle(500)
        assertEquals(View.VISIBLE, onPage(main, "report_button").visibility)
        assertEquals(View.VISIBLE, onPage(main, "tip_text").visibility)
        tap(main, "report_button")
        assertEquals("TestResultFragment", driver.page(main)?.javaClass?.simpleName)
        val page = driver.page(main)!!.requireView()
        // The answers lean most on Ideas (3, 4, 4 of 4): the first work type is Mercury's, matched at 89 %.
        assertTrue(shownTexts(page).toString(), shownTexts(page).any { it.startsWith("Mercury Inventor") && it.endsWith("89%") })

        tap(main, "switch_button")
        assertTrue(driver.waitFor(10_000) { asked("[match] -> 200").size == 1 })
    }

    @Test
    fun aReportPageTheSystemMakesAgainWithoutItsReportOpens() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        // As the fragment manager makes it again after a rotation or a restored process: its class alone, no setData.
        FragmentSwitchManager.gotoNextPage(main as FragmentActivity, TestResultDetailFragment())
        driver.idle(1_000)
        assertEquals("TestResultDetailFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(driver.page(main)!!.isResumed)
    }

    /** The treasure chest's competency-test card (the third). */
    private fun testCard(main: Activity) {
        assertEquals("JobBoxFragment", driver.page(main)?.javaClass?.simpleName)
        val cards = onPage(main, "recycler_treasure_box") as RecyclerView
        assertTrue(driver.waitFor(5_000) { cards.childCount == 4 })
        cards.getChildAt(2).tap()
        driver.idle(600)
    }

    private fun question(main: Activity, row: Int): String =
        (onPage(main, "test_recyclerview") as RecyclerView).getChildAt(row).findViewById<TextView>(id(main, "question_text")).text.toString()

    /** Ticks the option (1-4) of the question at that row of the page. */
    private fun answer(main: Activity, row: Int, option: Int) {
        val list = onPage(main, "test_recyclerview") as RecyclerView
        list.getChildAt(row).findViewById<View>(id(main, "answer$option")).tap()
    }
}
