package dorvovia.app1111.start

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The job search form's area picker and its job-type option picker; the count follows both. */
class AreaOptionPickerTest : StartJobTest() {

    @Test
    fun thePickersSetTheAreaAndTheJobTypeOfTheFormAndItsCount() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        val form = searchForm(main)
        val button = form.v("search_button") as TextView
        form.tapOn("search_button_clear")

        // The area picker: a region tapped twice is taken back; a district is picked from its city's sheet.
        form.tapOn("search_area_layout")
        val picker = driver.page(main)!!
        assertEquals("SearchJobAreaFragment", picker.javaClass.simpleName)
        val title = picker.own("title_text") as TextView
        tapRow(picker.requireView(), "Northern Region")
        assertTrue(title.text.toString(), title.text.endsWith("(1/10)"))
        tapRow(picker.requireView(), "Northern Region")
        assertTrue(title.text.toString(), title.text.endsWith("(0/10)"))
        tapRow(picker.requireView(), "Harbor City")
        val sheet = ShadowDialog.getLatestDialog()
        tapRow(sheet.window!!.decorView, "Old Town")
        confirm(sheet)
        assertTrue(title.text.toString(), title.text.endsWith("(1/10)"))
        picker.own("confirm").tap()
        driver.idle(600)

        // Back on the form: the area is shown and the count is that of the stand-in's five Old Town jobs.
        assertEquals("SearchFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals("Old Town", (form.v("search_bar_area") as TextView).text.toString())
        assertTrue(button.text.toString(), driver.waitFor(10_000) { button.text.toString() == "Search (5)" })

        // The job-type picker takes one choice at once: part-time leaves one job.
        form.tapOn("search_type_layout")
        val types = ShadowDialog.getLatestDialog()
        tapRow(types.window!!.decorView, "Part-time")
        assertFalse(types.isShowing)
        assertEquals("Part-time", (form.v("search_bar_type") as TextView).text.toString())
        assertTrue(button.text.toString(), driver.waitFor(10_000) { button.text.toString() == "Search (1)" })
    }

    /** The view of that id in the page's title bar (its tabs' pages, below it, have views of the same ids). */
    private fun Fragment.own(idName: String): View {
        val id = resources.getIdentifier(idName, "id", requireContext().packageName)
        return driver.find(requireView()) { it.id == id }!!
    }

    /** Taps the row of a list under the root that shows the text. */
    private fun tapRow(root: View, text: String) {
        driver.waitFor(3_000) { driver.find(root) { it is RecyclerView && it.isShown && texts(it).contains(text) } != null }
        val list = driver.find(root) { it is RecyclerView && it.isShown && texts(it).contains(text) } as? RecyclerView
            ?: error("no list shows $text: ${texts(root)}")
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        driver.find(row) { it.hasOnClickListeners() }!!.tap()
        driver.idle(300)
    }

    private fun confirm(sheet: Dialog) {
        val id = sheet.context.resources.getIdentifier("bottom_check_button", "id", sheet.context.packageName)
        driver.find(sheet.window!!.decorView) { it.id == id }!!.tap()
        driver.idle(600)
    }
}
