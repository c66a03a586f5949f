package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J13: the job search form and its live count of matching jobs. */
class JobSearchFormTest : StartJobTest() {

    @Test
    fun theFormCountsTheJobsItsConditionsMatchAndRefusesASearchWithoutConditions() {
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
    }
}
