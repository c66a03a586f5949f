package dorvovia.app1111.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Links of the site opening the app at their page, through the manifest's filters and the app's routing. */
class DeepLinkTest : StartJobTest() {

    @Test
    fun aJobLinkOpensTheJobAndAGuestsLinkToSavedJobsOpensTheLoginPage() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.linkIntent("https://www.jobsite.example/job/10002?agent=newsletter"))!!
        assertTrue("on ${driver.page(main)}",
            driver.waitFor(20_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20014] -> 200").isNotEmpty() })
        assertTrue("the detail shows no title",
            driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), "Backend Engineer") != null })

        // The app is closed; a harmless mistake the routing checks for: a guest opens a link to
        // the saved jobs, a member's page, and gets the login page instead.
        driver.close()
        val again = driver.toMain(driver.linkIntent("https://jobsite.example/collectjob/index"))!!
        assertTrue("on ${driver.page(again)}",
            driver.waitFor(20_000) { driver.page(again)?.javaClass?.simpleName == "LoginFragment" })
        signIn(again)

        // A page code in a link (ajbl) opens the page it names: the job search, for the member
        // now, and the app goes on after the home it replaced has had its resume list (20044) answered.
        driver.close()
        val lists = asked("[20044] -> 200").size
        val third = driver.toMain(driver.linkIntent("https://www.jobsite.example/?ajbl=A01_02"))!!
        assertTrue("on ${driver.page(third)}",
            driver.waitFor(20_000) { driver.page(third)?.javaClass?.simpleName == "SearchFragment" })
        assertNotNull(third)
        assertEquals(AppDriver.MAIN, third.javaClass.name)
        assertGoesOnAfterResumeList(lists)
    }
}
