package dorvovia.app1111.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The welcome walkthrough and the first-run guide of a first start. */
class WelcomeGuideTest : StartJobTest() {

    @Test
    fun aFirstStartShowsTheWalkthroughAndSkipLeadsToTheGuide() {
        val main = firstStart()!!
        driver.idle(500)
        assertEquals("WelcomeMainPage", driver.page(main)?.javaClass?.simpleName)
        assertFalse(prefs("LocalData").contains("IS_HAS_WELCOMED"))
        // The page checks where it is: the final buttons wait for the last page.
        assertFalse(driver.view(main, "tvCheckJob")!!.isShown)

        driver.tap(main, "tvSkip")
        driver.idle(500)

        assertEquals("HomeGuideFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(prefs("LocalData").getBoolean("IS_HAS_WELCOMED", false))
    }
}
