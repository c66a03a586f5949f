package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The job search form, its live count of matching jobs, a trade left out of its results, and its hot keywords. */
class JobSearchFormTest : StartJobTest() {

    @Test
    fun theFormCountsTheJobsItsConditionsMatchRefusesASearchWithoutConditionsAndATradeLeftOutLeavesTheJobsThatFit() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = searchForm(main)
        val button = form.v("search_button") as TextView

        // A harmless mistake: clearing every condition and searching; the form asks for more.
        form.tapOn("search_button_clear")
        assertEquals("Search", button.text.toString())
        form.tapOn("search_button")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).contains("Search too few conditions"))
        dialog.dismiss()
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)

        // A keyword: the count follows it (the stand-in has two engineer jobs).
        val counts = asked("[search/find-job]").size
        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("engineer")
        form.tapOn("confirm_search_button")
        assertTrue(button.text.toString(), driver.waitFor(10_000) { button.text.toString() == "Search (2)" })
        assertTrue(asked("[search/find-job]").size > counts)

        // A reception search lists the inn's and the clinic's jobs; the inn's trade left out (a result's
        // menu), the clinic's job alone stays.
        form.tapOn("search_keyword")
        (form.v("etSearchBar") as EditText).setText("reception")
        form.tapOn("confirm_search_button")
        form.tapOn("search_button")
        val results = driver.page(main)!!
        assertEquals("JobSearchResultFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shown(results.requireView(), "Front Desk Agent") != null })
        tapThroughTutorial(main)
        assertNotNull(shown(results.requireView(), "Clinic Receptionist"))
        val list = driver.find(results.requireView()) { it is RecyclerView && it.childCount > 0 } as RecyclerView
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { shown(it, "Front Desk Agent") != null }
        driver.find(row) { it.id == id(main, "menuButton") }!!.tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "exclude_industry_layout")).tap()
        assertTrue("${shownTexts(results.requireView())}", driver.waitFor(10_000) { shown(results.requireView(), "Front Desk Agent") == null })
        assertNotNull(shown(results.requireView(), "Clinic Receptionist"))

        // Back on the form, the hot keywords (the stand-in's most used job keywords) show as chips; the
        // first, "mobile", runs its keyword's search: the three mobile jobs.
        main.onBackPressed()
        driver.idle(1_000)
        val hot = form.v("hot_key_keyword_chip") as ChipGroup
        assertTrue(driver.waitFor(10_000) { hot.childCount > 0 })
        assertEquals("mobile", (hot.getChildAt(0) as TextView).text.toString())
        hot.getChildAt(0).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main) !== results && driver.page(main)?.javaClass?.simpleName == "JobSearchResultFragment" })
        val mobile = driver.page(main)!!.requireView()
        assertTrue(driver.waitFor(10_000) { shown(mobile, "Android App Developer") != null })
        assertNotNull(shown(mobile, "UI Designer"))
        assertEquals(null, shown(mobile, "Clinic Receptionist"))
    }
}
