package dorvovia.app1111.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J6: the part-time and fast-on-job homes, reached with the mode buttons of the home page. */
class AppModeSwitchTest : StartJobTest() {

    @Test
    fun theModeButtonsSwitchTheHomeAndStoreTheAppMode() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        // A harmless mistake the page checks for: the button of the mode already shown does nothing.
        driver.tap(main, "tvFullTimeBtn")
        driver.idle(300)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(0, prefs("APP_SETTING").getInt("app_mode", -1))

        driver.tap(main, "tvPartTimeBtn")
        driver.idle(1_000)
        closePopups(main)
        assertEquals("PartTimeHomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(1, prefs("APP_SETTING").getInt("app_mode", -1))
        // The part-time home asks for its own hot keywords.
        assertTrue(asked("[20103]").isNotEmpty())

        driver.tap(main, "tvFastOnJobBtn")
        driver.idle(1_000)
        closePopups(main)
        assertEquals("FastOnJobHomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(2, prefs("APP_SETTING").getInt("app_mode", -1))

        driver.tap(main, "tvFullTimeBtn")
        driver.idle(1_000)
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals(0, prefs("APP_SETTING").getInt("app_mode", -1))
    }
}
