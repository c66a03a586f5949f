package dorvovia.app1111.start

import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J71: a job saved from its detail, in the member menu's saved list and its folders. */
class SavedJobsTest : StartJobTest() {

    @Test
    fun aJobSavedAfterSigningInLiesInTheSavedListAndANewFolderNeedsAName() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Android App Developer")

        // A guest who saves a job is offered the login page; signed in, the job is saved.
        tap(main, "collect_button")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        if (driver.page(main)?.javaClass?.simpleName != "JobDetailPageFragment") {
            driver.tap(main, "clHomeTab")
            openJobFromHome(main, "Android App Developer")
        }
        tap(main, "collect_button")
        assertTrue("not saved", driver.waitFor(10_000) { asked("[collect/addpositions] -> 200").isNotEmpty() })

        // The member menu's saved list, its tile counting the saved job: it lies in no folder yet.
        toTabs(main)
        waitForSnackbar(main)
        driver.tap(main, "clMemberTab")
        driver.idle(500)
        val menu = onPage(main, "rvMenu") as RecyclerView
        assertNotNull(shown(menu, "Saved (1)"))
        menu.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        driver.waitFor(10_000) { asked("[20119]").isNotEmpty() }
        driver.idle(1_000)
        assertEquals("MyCollectionFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals("Not in a folder (1)", (onPage(main, "id_txt_no_categorized") as TextView).text.toString())

        // A harmless mistake the code checks for: a new folder without a name is not made.
        tap(main, "layout_add_new_condition_none")
        val dialog = driver.dialogs(main).last().requireView()
        val confirm = dialog.findViewById<TextView>(dialog.resources.getIdentifier("tvConfirm", "id", main.packageName))
        confirm.tap()
        driver.idle(500)
        assertTrue(asked("[20121]").isEmpty())
        dialog.findViewById<EditText>(dialog.resources.getIdentifier("etInput", "id", main.packageName)).setText("Bakery")
        confirm.tap()
        driver.waitFor(10_000) { asked("[20121] -> 200").isNotEmpty() && asked("[20119]").size >= 2 }
        driver.idle(1_000)
        assertNotNull("no new folder", shown(driver.page(main)!!.requireView(), "Bakery(0)"))

        // The jobs in no folder.
        tap(main, "layout_no_categorized")
        driver.waitFor(10_000) { asked("[20129]").isNotEmpty() }
        driver.idle(1_000)
        assertNotNull(shown(driver.page(main)!!.requireView(), "Android App Developer"))
    }
}
