package dorvovia.app1111.start

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A resume's special identity: disability ticked without a category refused, an identity picked and saved. */
class SpecialIdentityTest : ResumeTestBase() {

    @Test
    fun aDisabilityWithoutACategoryIsRefusedAndAPickedIdentityIsSaved() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20065] -> 200").isNotEmpty() })
        driver.idle(500)
        tap(main, "layout_resume_other")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSpecialInfoFragment" })
        val characters = onPage(main, "character_recycle") as RecyclerView
        assertTrue(driver.waitFor(5_000) { characters.childCount == 2 })

        // A harmless mistake the page checks for: the disability ticked with no category; confirm shows a tip and stays.
        tap(main, "layout_disabledtype")
        tap(main, "right1")
        driver.idle(300)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("EditSpecialInfoFragment", pageName(main))

        // Untick it, pick the first identity the list offers, confirm: the personal page shows it, saving sends it.
        tap(main, "layout_disabledtype")
        characters.getChildAt(0).findViewById<android.view.View>(id(main, "layout_character")).tap()
        tap(main, "right1")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumePersonalFragment" })
        assertEquals("Veteran", (onPage(main, "input_other_status") as TextView).text.toString())
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20066] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDetailFragment" })
    }

    @Test
    fun aTypedAidNoteIsKeptWhenAnotherToolIsPicked() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20065] -> 200").isNotEmpty() })
        driver.idle(500)
        tap(main, "layout_resume_other")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSpecialInfoFragment" })

        // The disability ticked, its other aids picked: the note's field shows, and a note is typed in it.
        tap(main, "layout_disabledtype")
        pickInSheet(main, "input_aid", "Other aids")
        assertTrue(onPage(main, "input_othertool").isShown)
        type(main, "input_othertool", "Hearing loop")

        // A wheelchair picked as well, before confirming: the typed note is still there.
        pickInSheet(main, "input_aid", "Wheelchair")
        assertTrue((onPage(main, "input_aid") as TextView).text.toString().contains("Wheelchair"))
        assertEquals("Hearing loop", (onPage(main, "input_othertool") as TextView).text.toString())
    }
}
