package dorvovia.app1111.start

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The competitiveness analysis of a job: the member's resume against the job's applicants. */
class CompetitivenessTest : StartJobTest() {

    @Test
    fun aGuestSignsInFromTheDetailAndSeesHowTheirResumeComparesWithTheApplicants() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Backend Engineer")

        // A harmless mistake the detail checks for: the analysis is for members; a guest signs in first.
        tap(main, "compete_layout")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        assertTrue("on ${driver.page(main)}", driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "CompeteDetailFragment" })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[30020] -> 200").isNotEmpty() })
        driver.idle(1_000)

        // The first resume fits the job's duty group and area fully; the four applicants 85 on average.
        val page = driver.page(main)!!.requireView()
        assertEquals("Mobile developer resume", (onPage(main, "resume_name") as TextView).text.toString())
        assertEquals("100", (onPage(main, "your_score") as TextView).text.toString())
        assertEquals("85", (onPage(main, "others_score") as TextView).text.toString())
        // The applicants by job category, with the job's own as the requirement.
        assertEquals("Job category", (onPage(main, "txt_title_job") as TextView).text.toString())
        assertEquals("Backend development", (onPage(main, "txt_claim_job") as TextView).text.toString())
        assertTrue(onPage(main, "layout_job").isShown)
        assertNotNull(shown(page, "Your resume fits better than 3 of 4 applicants."))
        // Its apply button reads as the detail's.
        assertEquals("Detail job apply directly", (onPage(main, "bt_resume") as TextView).text.toString())
    }
}
