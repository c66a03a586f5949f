package dorvovia.app1111.start

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A resume's job-seeking conditions: the required fields, then saved. */
class JobConditionsTest : ResumeTestBase() {

    @Test
    fun savingConditionsWithoutAKeywordNamesItAndWithOneSavesThem() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "job_condition_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "RecruitConditionFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20069] -> 200").isNotEmpty() })
        driver.idle(500)

        // A harmless mistake the form checks for: no application keyword; saving names it and sends nothing.
        tap(main, "save_button")
        val prompt = onPage(main, "tvUnfilledPrompt") as TextView
        assertEquals(View.VISIBLE, prompt.visibility)
        assertTrue(prompt.text.toString(), prompt.text.isNotEmpty())
        assertTrue(asked("[20070]").isEmpty())

        type(main, "etJobApplyKeyword", "Kotlin")
        tap(main, "save_button")
        assertTrue(prompt.text.toString(), driver.waitFor(10_000) { asked("[20070] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        assertTrue(driver.waitFor(5_000) { asked("[20068] -> 200").isNotEmpty() })

        // A second duty, a work time and a vacation picked (the sheets of resume menus 11 and 12), saved, and shown
        // when the page is opened again.
        val reads = asked("[20069] -> 200").size
        tap(main, "job_condition_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "RecruitConditionFragment" && asked("[20069] -> 200").size > reads })
        // The page's tutorial shows over it on a second visit.
        closePopups(main)
        // The duty picker opens with the resume's duty chosen; a second one, picked from its group's sheet, joins it.
        tap(main, "etJobCategory")
        assertEquals("SearchJobPositionFragment", pageName(main))
        val picker = driver.page(main)!!.requireView()
        val title = onPage(main, "titleText") as TextView
        assertTrue(title.text.toString(), title.text.endsWith(" 1/5"))
        tapText(picker, "Information technology")
        tapText(picker, "Software and design")
        val duties = ShadowDialog.getLatestDialog()
        tapText(duties.window!!.decorView, "Backend development")
        driver.find(duties.window!!.decorView) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap()
        driver.idle(600)
        assertTrue(title.text.toString(), title.text.endsWith(" 2/5"))
        driver.find(picker) { it.id == id(main, "confirm") && it.isShown }!!.tap()
        driver.idle(800)
        assertEquals("RecruitConditionFragment", pageName(main))
        pickInSheet(main, "etWorkTime", "Night shift")
        pickInSheet(main, "etVacation", "Alternate Saturdays off")
        val saves = asked("[20070] -> 200").size
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20070] -> 200").size > saves })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDetailFragment" })
        val rereads = asked("[20069] -> 200").size
        tap(main, "job_condition_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "RecruitConditionFragment" && asked("[20069] -> 200").size > rereads })
        driver.idle(500)
        val workTime = texts(onPage(main, "etWorkTime"))
        assertTrue("$workTime", workTime.any { it.contains("Day shift") && it.contains("Night shift") })
        val vacation = texts(onPage(main, "etVacation"))
        assertTrue("$vacation", vacation.any { it.contains("Alternate Saturdays off") })
        val duty = texts(onPage(main, "etJobCategory"))
        assertTrue("$duty", duty.any { it.contains("Mobile app development and design") && it.contains("Backend development") })
    }
}
