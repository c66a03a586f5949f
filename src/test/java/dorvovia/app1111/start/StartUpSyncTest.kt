package dorvovia.app1111.start

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The splash and the start-up sync, from LogoActivity as the launcher starts it. */
class StartUpSyncTest : StartJobTest() {

    @Test
    fun theSplashFetchesAndStoresTheLanguagePackSwitchesOptionListsAndTheme() {
        // A harmless mistake the code checks for: the function switches fail once; the app keeps
        // the switches it holds and goes on.
        server.failNext("get-function-switch", 500)

        val main = firstStart()

        assertNotNull("LogoActivity did not hand over to MainActivity; asked ${server.requests()}", main)
        assertTrue(asked("[get-function-switch] -> 500").isNotEmpty())
        assertTrue(asked("[detect-version]").isNotEmpty())
        assertTrue(asked("[get-job-lang]").isNotEmpty())
        // The theme of the stand-in, stored as the remote app resource.
        assertTrue(prefs("APP_SETTING").getString("remote_app_resource", "")!!.contains("#E8540C"))
        // The option lists: the city list holds the stand-in's cities.
        assertTrue(prefs("LocalData").all.values.any { it is String && it.contains("Harbor City") })
        // The resume menus (20089) kept as read, with the work-experience salary types they carry.
        assertTrue(driver.waitFor(10_000) { prefs("resume_use_data").getString("allResumeMenuType", "")!!.contains("Weekends off") })
        assertTrue(prefs("LocalData").getString("resume_salary_type", "")!!.contains("Piece rate"))
    }

    @Test
    fun theSplashGoesOnWhenTheOptionListVersionsCannotBeHad() {
        // The option lists' versions (20091) fail: the splash keeps the stored lists and goes on.
        server.failNext("20091", 500)

        val main = firstStart()

        assertNotNull("LogoActivity did not hand over to MainActivity; asked ${server.requests()}", main)
        assertTrue(asked("[20091] -> 500").isNotEmpty())
    }
}
