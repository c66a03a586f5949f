package dorvovia.app1111.start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** A resume's education: the schools listed, the only one deleted, the section then marked incomplete. */
class EducationTest : ResumeTestBase() {

    @Test
    fun deletingTheOnlySchoolSavesTheEducationAndTheSummaryMarksItIncomplete() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")

        // The school's country picked on its edit page: a foreign one (abroad), from the country page's continents
        // (the nation list's layer 1), their regions (layer 2) and a region's countries in a sheet (layer 3); named
        // from resume menu 16 (1: abroad) and the country, saved with its department's name, and shown when the
        // school is opened again.
        tap(main, "education_info_view")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EducationDetailFragment" })
        val schools = onPage(main, "list_education") as RecyclerView
        assertTrue(driver.waitFor(5_000) { schools.childCount == 1 })
        for (save in 0..1) {
            schools.getChildAt(0).tap()
            assertTrue(driver.waitFor(5_000) { pageName(main) == "EditEducationFragment" })
            driver.idle(500)
            assertEquals(if (save == 0) "Home country" else "Abroad/Japan", (onPage(main, "country_text") as TextView).text.toString())
            if (save == 1) break
            tap(main, "country_layout")
            assertTrue(driver.waitFor(5_000) { pageName(main) == "ChooseCountryFragment" })
            val countries = onPage(main, "chose_job_list") as RecyclerView
            assertTrue(driver.waitFor(10_000) { countries.childCount > 1 })
            tapText(countries, "Asia")
            tapText(countries, "East Asia")
            tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Japan")
            assertTrue(driver.waitFor(5_000) { pageName(main) == "EditEducationFragment" })
            assertEquals("Abroad/Japan", (onPage(main, "country_text") as TextView).text.toString())
            // The department's name, which the page asks for at this level (the seeded school has none).
            type(main, "name_mainmajor", "Computer science")
            val saves = asked("[20068] -> 200").size
            tap(main, "save_button")
            assertTrue(driver.waitFor(10_000) { asked("[20068] -> 200").size > saves })
            assertTrue(driver.waitFor(5_000) { pageName(main) == "EducationDetailFragment" })
        }
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EducationDetailFragment" })
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeDetailFragment" })
        val deletes = asked("[20068] -> 200").size

        tap(main, "education_info_view")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EducationDetailFragment" })
        val list = onPage(main, "list_education") as RecyclerView
        assertTrue(driver.waitFor(5_000) { list.childCount == 1 })
        assertTrue(shown(driver.page(main)!!.requireView(), "Harbor City University") != null)

        // Delete mode, the school's delete icon, confirmed in the app's dialog.
        tap(main, "edit")
        list.getChildAt(0).findViewById<View>(id(main, "education_item_delete")).tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20068] -> 200").size > deletes })
        assertTrue(driver.waitFor(5_000) { list.childCount == 0 })

        // The harmless gap the summary checks for: a resume without education is marked incomplete.
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeDetailFragment" })
        assertTrue(driver.waitFor(10_000) {
            onPage(main, "education_info_view").findViewById<View>(id(main, "incomplete_text")).visibility == View.VISIBLE
        })
    }
}
