package dorvovia.app1111.start

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs saved from their detail, one moved into a new folder from the snackbar; the member menu's saved list and its folders. */
class SavedJobsTest : StartJobTest() {

    @Test
    fun twoJobsSavedOneMovedIntoANewFolderWhichNeedsANameAndDeletedThereWithTheFolder() {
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

        // A second job saved; the snackbar's edit offers the folders, with a new one first.
        toTabs(main)
        waitForSnackbar(main)
        openJobFromHome(main, "Backend Engineer")
        tap(main, "collect_button")
        assertTrue(driver.waitFor(10_000) { asked("[collect/addpositions] -> 200").size == 2 })
        fun edit() = driver.find(main.window.decorView) { it.id == id(main, "tvAction") && it.isShown }
        assertTrue("no snackbar", driver.waitFor(5_000) { edit() != null })
        edit()!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.dialogs(main).any { it.javaClass.simpleName == "ChooseFolderBottomSheetDialog" } })
        driver.pick(driver.dialogs(main).last(), 0)
        driver.idle(500)

        // A harmless mistake the code checks for: a new folder without a name is not made.
        val dialog = driver.dialogs(main).last().requireView()
        val confirm = dialog.findViewById<TextView>(id(main, "tvConfirm"))
        confirm.tap()
        driver.idle(500)
        assertTrue(asked("[20121]").isEmpty())
        dialog.findViewById<EditText>(id(main, "etInput")).setText("Bakery")
        confirm.tap()
        assertTrue("not moved", driver.waitFor(10_000) { asked("[20121] -> 200").isNotEmpty() && asked("[20125] -> 200").isNotEmpty() })

        // The member menu's saved list: one job in no folder, one in the new folder.
        toTabs(main)
        waitForSnackbar(main)
        driver.tap(main, "clMemberTab")
        driver.idle(500)
        val menu = onPage(main, "rvMenu") as RecyclerView
        assertNotNull(shown(menu, "Saved (2)"))
        menu.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        driver.waitFor(10_000) { asked("[20119]").size >= 2 }
        driver.idle(1_000)
        assertEquals("MyCollectionFragment", driver.page(main)?.javaClass?.simpleName)
        assertEquals("Not in a folder (1)", (onPage(main, "id_txt_no_categorized") as TextView).text.toString())
        fun folder() = driver.find(driver.page(main)!!.requireView()) { it is TextView && it.isShown && it.text.startsWith("Bakery(") } as TextView?
        assertEquals("Bakery(1)", folder()?.text?.toString())

        // The folder opened shows its job, which is deleted there (its heart, confirmed).
        (folder()!!.parent.parent as View).tap()
        driver.waitFor(10_000) { asked("[20129]").isNotEmpty() }
        driver.idle(1_000)
        assertNotNull(shown(driver.page(main)!!.requireView(), "Backend Engineer"))
        tap(main, "collect_button")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20123] -> 200").isNotEmpty() })
        driver.idle(500)
        assertNull(shown(driver.page(main)!!.requireView(), "Backend Engineer"))

        // Back on the saved list, the empty folder is deleted from its menu.
        tap(main, "nav_back")
        assertTrue(driver.waitFor(10_000) { folder()?.text?.toString() == "Bakery(0)" })
        (folder()!!.parent as View).findViewById<View>(id(main, "img_list")).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "linear_delete")).tap()
        driver.idle(300)
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20126] -> 200").isNotEmpty() })
        driver.idle(1_000)
        assertNull(folder())

        // The job in no folder, still listed there.
        assertEquals("Not in a folder (1)", (onPage(main, "id_txt_no_categorized") as TextView).text.toString())
        tap(main, "layout_no_categorized")
        driver.waitFor(10_000) { asked("[20129]").size >= 2 }
        driver.idle(1_000)
        assertNotNull(shown(driver.page(main)!!.requireView(), "Android App Developer"))

        // Two more jobs saved, which ask no questions of an applicant.
        for (title in listOf("UI Designer", "Bakery Assistant")) {
            toTabs(main)
            waitForSnackbar(main)
            driver.tap(main, "clHomeTab")
            val saves = asked("[collect/addpositions] -> 200").size
            openJobFromHome(main, title)
            tap(main, "collect_button")
            assertTrue(driver.waitFor(10_000) { asked("[collect/addpositions] -> 200").size > saves })
        }
        // The home came back each time after the assistant's events were sent, and never crashed.
        assertNull(StartEnvironment.mainThreadCrash?.stackTraceToString(), StartEnvironment.mainThreadCrash)
        memberMenu(main, 2)
        assertTrue(driver.waitFor(10_000) { (onPage(main, "id_txt_no_categorized") as TextView).text.toString() == "Not in a folder (3)" })
        tap(main, "layout_no_categorized")
        driver.waitFor(10_000) { asked("[20129]").size >= 3 }
        driver.idle(1_000)
        val saved = driver.page(main)!!.requireView()
        // Each row tells when it was saved.
        assertNotNull(driver.find(saved) { it.id == id(main, "date") && it.isShown && (it as TextView).text.isNotEmpty() })

        // Apply to several: both are ticked; the job whose question must be answered on its own cannot be.
        tap(main, "title_more")
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(main.resources.getIdentifier("more_deliver", "string", main.packageName)))
        driver.idle(500)
        listOf("UI Designer", "Bakery Assistant", "Android App Developer").forEach { tapText(saved, it) }
        fun box(title: String) = driver.find(shown(saved, title)!!.parent.parent as View) { it.id == id(main, "check_box") } as CheckBox
        assertTrue(box("UI Designer").isChecked && box("Bakery Assistant").isChecked)
        assertEquals(View.INVISIBLE, box("Android App Developer").visibility)
    }
}
