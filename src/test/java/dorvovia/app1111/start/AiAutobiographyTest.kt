package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The autobiography secretary's AI autobiographies, written from the resume's data, one used; no more than the month allows. */
class AiAutobiographyTest : ResumeTestBase() {

    @Test
    fun anAutobiographyWrittenFromTheResumeIsUsedAndNoMoreAreStartedThanAllowed() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "autobiography_view")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "AutobiographyFragment" })
        closePopups(main)
        shown(driver.page(main)!!.requireView(), "I build Android apps that people enjoy using.")!!.tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditAutobiographyFragment" })
        closePopups(main)

        // None yet: the first is started, and the page says it is being written.
        aiCustomization(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "AiAutobiographyGeneratingFragment" })
        assertEquals(1, asked("[resume/ai] -> 200").size)
        tap(main, "confirm_button")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditAutobiographyFragment" })

        // Written, it is listed, made from the resume's data; a second one is asked for from the list.
        driver.idle(2_500)
        aiCustomization(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "AiAutobiographyListFragment" })
        val memoir = (onPage(main, "template_content") as TextView).text.toString()
        assertTrue(memoir, memoir.contains("Alex Demo") && memoir.contains("Lumenfield Software"))
        tap(main, "add_button")
        driver.dialogs(main).last().tapOn("start_button")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "AiAutobiographyGeneratingFragment" })
        assertEquals(2, asked("[resume/ai] -> 200").size)
        driver.idle(2_500)
        tap(main, "confirm_button")
        tap(main, "back_button")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditAutobiographyFragment" })

        // A harmless mistake the list checks: the month's two are used, so a third is refused and none is started.
        aiCustomization(main)
        assertTrue(driver.waitFor(10_000) { pageName(main) == "AiAutobiographyListFragment" })
        assertEquals(2, (onPage(main, "tab_layout") as TabLayout).tabCount)
        tap(main, "add_button")
        val limit = ShadowDialog.getLatestDialog()
        assertTrue(limit.isShowing)
        assertEquals("Resume usage limit exceeded 2", limit.findViewById<TextView>(id(main, "dialog_message")).text.toString())
        limit.findViewById<View>(id(main, "dialog_enter")).tap()
        assertEquals(2, asked("[resume/ai] -> 200").size)

        // The newest is used: put in the editor over its text, and saved as the resume's autobiography.
        val newest = (onPage(main, "template_content") as TextView).text.toString()
        tap(main, "apply_button")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditAutobiographyFragment" })
        assertEquals(newest, (onPage(main, "edit_content") as TextView).text.toString())
        tap(main, "save")
        assertTrue(driver.waitFor(10_000) { asked("[20076] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "AutobiographyFragment" })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), newest) != null })
    }

    /** The editor's autobiography secretary, and its second choice, the AI customization. */
    private fun aiCustomization(main: Activity) {
        tap(main, "go_experience")
        val sheet = driver.dialogs(main).last { it.javaClass.simpleName == "AutobiographyBottomSheetDialogFragment" }
        val choices = sheet.v("recycler_view") as RecyclerView
        assertTrue(driver.waitFor(5_000) { choices.findViewHolderForAdapterPosition(1) != null })
        choices.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        driver.idle(500)
    }
}
