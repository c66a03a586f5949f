package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The application box: jobs kept from the home list, the tabs with and without questions, a batch apply. */
class ApplicationBoxTest : StartJobTest() {

    @Test
    fun aMemberKeepsJobsInTheBoxAndAppliesToTheChosenOnesTogether() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clApplicationBoxTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        tapThroughTutorial(main)
        waitForSnackbar(main)

        // Three jobs of the home list into the box; one of them asks a question before applying.
        driver.tap(main, "clHomeTab")
        val jobs = listOf("Android App Developer", "Backend Engineer", "UI Designer")
        jobs.forEachIndexed { i, title ->
            driver.idle(600) // the app takes one tap in half a second
            driver.find(rowOf(main, title)) { it.id == id(main, "application_box_button") }!!.tap()
            assertTrue("asked ${server.requests()}",
                driver.waitFor(10_000) { asked("[delivefolder/userdelivejobadd] -> 200").size == i + 1 })
        }

        waitForSnackbar(main)
        driver.tap(main, "clApplicationBoxTab")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ApplicationBoxFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[delivefolder/userdelivejoblist] -> 200").size >= 2 })
        closePopups(main)
        var box = driver.page(main)!!.requireView()
        // The tab without questions, all ticked; the job with a question waits on the other tab.
        assertNotNull(shown(box, "Backend Engineer"))
        assertNotNull(shown(box, "UI Designer"))
        assertNull(shown(box, "Android App Developer"))

        // A harmless mistake the page checks for: with nothing ticked there is nothing to go on with.
        for (title in listOf("UI Designer", "Backend Engineer")) {
            (driver.find(rowOf(main, title)) { it is CheckBox } as CheckBox).tap()
            driver.idle(500)
        }
        assertFalse(onPage(main, "bottom_layout").isShown)
        (driver.find(rowOf(main, "Backend Engineer")) { it is CheckBox } as CheckBox).tap()
        driver.idle(500)
        assertTrue(onPage(main, "bottom_layout").isShown)

        // Next: the application page for the ticked job, sent with the first resume and memo.
        tap(main, "next_button")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[20045] -> 200").isNotEmpty() })
        driver.idle(1_000)
        tap(main, "bt_resume")
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").isNotEmpty() })
        driver.idle(500)

        // Back in the box, the job applied to is gone; the others stay.
        (main as androidx.fragment.app.FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ApplicationBoxFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[delivefolder/userdelivejoblist] -> 200").size >= 4 })
        driver.idle(1_000)
        box = driver.page(main)!!.requireView()
        assertNull(shown(box, "Backend Engineer"))
        assertNotNull("${shownTexts(box)}", shown(box, "UI Designer"))
    }

    /** The list row that shows the title, on the page shown. */
    private fun rowOf(main: Activity, title: String): View {
        assertTrue("no $title: ${shownTexts(driver.page(main)!!.requireView())}",
            driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), title) != null })
        var row: View = shown(driver.page(main)!!.requireView(), title)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
