package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A resume's work experience: the jobs listed, an edit without a company name, a job's title changed in place, a job added, both previewed, a job deleted. */
class WorkExperienceTest : ResumeTestBase() {

    @Test
    fun aJobWithoutACompanyNameIsNotSavedAndADeletedJobLeavesTheList() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "work_experience_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" })
        assertTrue(driver.waitFor(10_000) { jobs(main).size == 1 })
        assertTrue(shown(driver.page(main)!!.requireView(), "Lumenfield Software") != null)

        // A harmless mistake the edit page checks for: the company name emptied; saving sends nothing.
        jobs(main)[0].tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        val company = onPage(main, "inputCompanyName") as CustomResumeEditText
        company.editText.setText("")
        tap(main, "tvSaveButton")
        assertEquals(View.VISIBLE, company.findViewById<View>(id(main, "err_text")).visibility)
        assertTrue(asked("[resume/modifyworkexperience]").isEmpty())
        tap(main, "imgBack")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" })

        // The job's title changed and saved: the job is edited in place (sent with its id), so it is
        // listed once, with the new title and its dates (2021/07 ~ still there).
        jobs(main)[0].tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        (onPage(main, "inputJobName") as CustomResumeEditText).editText.setText("Lead Android Developer")
        tap(main, "tvSaveButton")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { jobs(main).map { text(main, it, "tvPositionName") } == listOf("Lead Android Developer") })
        val saved = jobs(main).single()
        assertTrue(text(main, saved, "tvDate"), text(main, saved, "tvDate").startsWith("2021/07 ~ "))

        // A job added through the page's add entry: company and title typed, the type, industry, category and
        // workplace (a whole city) from their pickers, still there since this month; saved, it is listed with its title.
        tap(main, "tvAddWorkExpInTop")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        type(main, "inputCompanyName", "Crumbwell Bakery")
        type(main, "inputJobName", "Weekend Baker")
        tap(main, "inputJobType")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Part-time")
        pick(main, "inputIndustryKind", "All trades", "Food service", "Bakeries")
        pick(main, "inputJobCategory", "Food and hospitality", "Kitchen", "Baker")
        pick(main, "inputWorkplace", null, "Harbor City", null)
        tap(main, "swInWorking")
        tap(main, "inputStartDate")
        ShadowDialog.getLatestDialog().window!!.decorView.let { d -> driver.find(d) { it.id == id(main, "bottom_check_button") && it.isShown }!!.tap() }
        driver.idle(300)
        tap(main, "tvSaveButton")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").size == 2 })
        assertTrue(driver.waitFor(10_000) { jobs(main).any { text(main, it, "tvPositionName") == "Weekend Baker" } })
        // Opened again, its workplace (the whole city) is named as picked, so the page's workplace check lets it be saved again.
        jobs(main).first { text(main, it, "tvPositionName") == "Weekend Baker" }.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        assertEquals("Harbor City", (onPage(main, "inputWorkplace") as CustomResumeEditText).text)
        tap(main, "tvSaveButton")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").size == 3 })
        assertTrue(driver.waitFor(10_000) { jobs(main).count { text(main, it, "tvPositionName") == "Weekend Baker" } == 1 })

        // The resume's preview shows the saved jobs whole: their dates and their names.
        tap(main, "imgBack")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        val previews = asked("[20060] -> 200").size
        tap(main, "tvResumePreview")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePreviewFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").size > previews })
        driver.idle(1_000)
        val shown = shownTexts(driver.page(main)!!.requireView())
        assertTrue("$shown", shown.any { it.contains("Lead Android Developer") } && shown.count { it.startsWith("2021/07 ~ ") } == 1)
        assertTrue("$shown", listOf("Crumbwell Bakery", "Weekend Baker", "Part-time", "Bakeries", "Baker").all { n -> shown.any { it.contains(n) } })
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "work_experience_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" && jobs(main).size == 2 })

        // Delete the added job: edit mode, its delete icon, confirmed; the list is fetched again, without it.
        val deletes = asked("[resume/modifyworkexperience] -> 200").size
        tap(main, "tvDeleteBtn")
        jobs(main).first { text(main, it, "tvPositionName") == "Weekend Baker" }.findViewById<View>(id(main, "imgIcon")).tap()
        driver.idle(500)
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").size > deletes })
        assertTrue(driver.waitFor(10_000) { jobs(main).map { text(main, it, "tvPositionName") } == listOf("Lead Android Developer") })

        // The total work years picked from their sheet (resume menu 18); a job's company size (menu 20) and salary
        // type (the salary types start-up keeps; a full-time job's are monthly and yearly), the amount typed on the
        // sheet's keypad and the guaranteed months left at 12, picked on its edit page. Saved, they are shown when
        // the pages are opened again.
        tap(main, "imgBack")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "work_experience_view")
        assertTrue(driver.waitFor(10_000) {
            driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" && jobs(main).any { text(main, it, "tvPositionName") == "Lead Android Developer" }
        })
        val totals = asked("[resume/totalworkexperience] -> 200").size
        pickInSheet(main, "clWorkTotalExp", "3 years")
        assertTrue(driver.waitFor(10_000) { asked("[resume/totalworkexperience] -> 200").size > totals })
        assertTrue(driver.waitFor(5_000) { (onPage(main, "tvWorkTotalExpText") as TextView).text.toString() == "3 years" })
        jobs(main).first { text(main, it, "tvPositionName") == "Lead Android Developer" }.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        pickInSheet(main, "inputCompanyScale", "30-99 people")
        pickInSheet(main, "inputSalaryPay", "Monthly")
        val salarySheet = ShadowDialog.getLatestDialog().window!!.decorView
        val keypad = driver.find(salarySheet) { it.id == id(main, "num_keyboard_view") && it.isShown }!!
        repeat(5) { keypad.tap() }
        repeat(2) {
            driver.find(salarySheet) { it.id == id(main, "right_text_view") && it.isShown }!!.tap()
            driver.idle(300)
        }
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
        val salary = (onPage(main, "inputSalaryPay") as CustomResumeEditText).text
        assertTrue(salary, Regex("Monthly \\d{2},\\d{3} .*").matches(salary))
        val saves = asked("[resume/modifyworkexperience] -> 200").size
        tap(main, "tvSaveButton")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").size > saves })
        tap(main, "imgBack")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "work_experience_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" && jobs(main).isNotEmpty() })
        assertEquals("3 years", (onPage(main, "tvWorkTotalExpText") as TextView).text.toString())
        jobs(main).first { text(main, it, "tvPositionName") == "Lead Android Developer" }.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        assertEquals("30-99 people", (onPage(main, "inputCompanyScale") as CustomResumeEditText).text)
        assertEquals(salary, (onPage(main, "inputSalaryPay") as CustomResumeEditText).text)
    }

    /** In the picker page the field opens: the top row (if any) and the group tapped, the item (if any) in the group's sheet; confirmed where a button asks. */
    private fun pick(main: Activity, field: String, top: String?, group: String, item: String?) {
        tap(main, field)
        val page = driver.page(main)!!.requireView()
        top?.let { tapText(page, it) }
        tapText(page, group)
        item?.let {
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            tapText(sheet, it)
            driver.find(sheet) { v -> v.id == id(main, "bottom_check_button") && v.isShown }?.tap()
            driver.idle(600)
        }
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "confirm") && it.isShown }?.tap()
        driver.idle(800)
    }

    private fun text(main: Activity, row: View, idName: String) = row.findViewById<TextView>(id(main, idName)).text.toString()

    private fun jobs(main: Activity): List<View> {
        val list = onPage(main, "rvWorkExp") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
