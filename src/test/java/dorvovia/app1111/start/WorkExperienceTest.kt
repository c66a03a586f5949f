package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J38: a resume's work experience: the jobs listed, an edit without a company name, a job deleted. */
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

        // Delete the job: edit mode, its delete icon, confirmed; the list is fetched again, empty.
        tap(main, "tvDeleteBtn")
        jobs(main)[0].findViewById<View>(id(main, "imgIcon")).tap()
        driver.idle(500)
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/modifyworkexperience] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { jobs(main).isEmpty() && asked("[20071] -> 200").size >= 2 })
    }

    private fun jobs(main: Activity): List<View> {
        val list = onPage(main, "rvWorkExp") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
