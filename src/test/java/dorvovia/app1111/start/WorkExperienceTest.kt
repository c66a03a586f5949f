package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J38: a resume's work experience: the jobs listed, an edit without a company name, a job's title changed and previewed, a job deleted. */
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

        // The job's title changed and saved. The app sends an edited job without its id, as a job to
        // add: the list then holds the old job and the saved one, with its dates (2021/07 ~ still there).
        jobs(main)[0].tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "EditExperienceFragment" })
        driver.idle(500)
        (onPage(main, "inputJobName") as CustomResumeEditText).editText.setText("Lead Android Developer")
        tap(main, "tvSaveButton")
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { jobs(main).size == 2 })
        val saved = jobs(main).first { text(main, it, "tvPositionName") == "Lead Android Developer" }
        assertTrue(text(main, saved, "tvDate"), text(main, saved, "tvDate").startsWith("2021/07 ~ "))

        // The resume's preview shows the added job whole: its dates and its names.
        tap(main, "imgBack")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        val previews = asked("[20060] -> 200").size
        tap(main, "tvResumePreview")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePreviewFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").size > previews })
        driver.idle(1_000)
        val shown = shownTexts(driver.page(main)!!.requireView())
        assertTrue("$shown", shown.any { it.contains("Lead Android Developer") } && shown.count { it.startsWith("2021/07 ~ ") } == 2)
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        tap(main, "work_experience_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeExperienceFragment" && jobs(main).size == 2 })

        // Delete the old job: edit mode, its delete icon, confirmed; the list is fetched again, without it.
        val deletes = asked("[resume/modifyworkexperience] -> 200").size
        tap(main, "tvDeleteBtn")
        jobs(main).first { text(main, it, "tvPositionName") == "Android Developer" }.findViewById<View>(id(main, "imgIcon")).tap()
        driver.idle(500)
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").size > deletes })
        assertTrue(driver.waitFor(10_000) { jobs(main).map { text(main, it, "tvPositionName") } == listOf("Lead Android Developer") })
    }

    private fun text(main: Activity, row: View, idName: String) = row.findViewById<TextView>(id(main, idName)).text.toString()

    private fun jobs(main: Activity): List<View> {
        val list = onPage(main, "rvWorkExp") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
