package dorvovia.app1111.start

import android.widget.NumberPicker
import android.widget.TextView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J40: a resume's skills and licences: the computer skills shown, another skill added and saved. */
class SkillsTest : ResumeTestBase() {

    @Test
    fun theSkillsShowAndAnotherComputerSkillIsSaved() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "TalentSkillFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").isNotEmpty() })
        driver.idle(500)
        val computer = (onPage(main, "input_computer") as TextView).text.toString()
        assertTrue(computer, computer.contains("Kotlin") && computer.contains("Java"))

        (onPage(main, "title_otherkey") as CustomResumeEditText).editText.setText("Gradle")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").isNotEmpty() })

        // The saved skills come back when the page is opened again.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").size == 2 })
        driver.idle(500)
        assertEquals("Gradle", (onPage(main, "title_otherkey") as CustomResumeEditText).text)

        // An input method picked from its sheet (resume menu 28) and a typing speed from the wheel that follows
        // (menu 26), a finger's flick up it; saved, both are shown when the page is opened again.
        pickInSheet(main, "item_chtinput", "Phonetic input")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val speeds = driver.find(sheet) { it is NumberPicker && it.isShown } as NumberPicker
        speeds.drag(0f, -speeds.height / 2f)
        driver.find(sheet) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        val wpm = (speeds.value + 1) * 10
        assertTrue("$wpm", wpm > 10)
        val saves = asked("[resume/modifyuserskills] -> 200").size
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyuserskills] -> 200").size > saves })
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        val reads = asked("[20073] -> 200").size
        tap(main, "computer_skill_view")
        assertTrue(driver.waitFor(10_000) { asked("[20073] -> 200").size > reads })
        driver.idle(500)
        val typing = (onPage(main, "input_chtinput") as TextView).text.toString()
        assertTrue(typing, typing.startsWith("Phonetic input"))
        // (The field's words-per-minute text carries no number in this build's strings: the wheel, opened again
        // on the saved method, shows the speed.)
        tap(main, "item_chtinput")
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(driver.waitFor(5_000) { driver.find(again) { it is NumberPicker && it.isShown } != null })
        assertEquals(wpm, ((driver.find(again) { it is NumberPicker && it.isShown } as NumberPicker).value + 1) * 10)
    }
}
