package dorvovia.app1111.start

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J27: the company page, opened from a job's detail. */
class CompanyPageTest : StartJobTest() {

    @Test
    fun theCompanyNameOnAJobOpensTheCompanyPageWithItsDataAndSimilarCompanies() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Backend Engineer")
        driver.waitFor(10_000) { (onPage(main, "companyNameText") as? TextView)?.text?.isNotEmpty() == true }

        tap(main, "companyNameText")
        driver.waitFor(10_000) { asked("[corp/similarcompany]").isNotEmpty() }
        driver.idle(1_000)
        assertEquals("CompanyDetailFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue("asked ${server.requests()}", asked("[corp/company] -> 200").isNotEmpty())
        val page = driver.page(main)!!.requireView()
        assertNotNull("no company name; asked ${server.requests()}", shown(page, "Lumenfield Software"))
        assertTrue((onPage(main, "vacancies") as TextView).text.endsWith(" 3"))
        // The company of the same district, among the similar companies.
        assertNotNull(shown(page, "Quillwork Studio"))

        // A harmless mistake the code checks for: a guest reports the company; the page offers
        // the login page.
        tap(main, "more_button")
        driver.pick(driver.dialogs(main).last(), 1)
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
    }
}
