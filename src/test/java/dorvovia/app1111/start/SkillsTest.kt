package dorvovia.app1111.start

import android.widget.TextView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
    }
}
