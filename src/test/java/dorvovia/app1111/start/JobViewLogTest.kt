package dorvovia.app1111.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A member's view of a job's detail is sent to the event log with the member's talent number. */
class JobViewLogTest : StartJobTest() {

    @Test
    fun aMembersViewOfAJobIsLoggedAndAGuestsIsNot() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // A harmless mistake the code checks for: a guest's view names no member, so nothing is logged.
        openJobFromHome(main, "Android App Developer")
        assertTrue(asked("[20014] -> 200").isNotEmpty())
        assertTrue(asked("POST /log").isEmpty())
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.view(main, "clMemberTab")?.isShown == true })

        openSettings(main)
        signIn(main)
        driver.tap(main, "clHomeTab")
        driver.idle(1_000)
        openJobFromHome(main, "Android App Developer")
        assertTrue(driver.waitFor(10_000) { asked("POST /log -> 200").size == 1 })
        assertEquals(1, server.events().size)
        assertTrue(server.events()[0], server.events()[0].startsWith("view 880001 2001_10001 "))
    }
}
