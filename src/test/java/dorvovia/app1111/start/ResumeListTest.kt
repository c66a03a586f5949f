package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * A member's resume list: open a closed resume and close it again, copy one, rename and delete the copy; the
 * auto-update renews the open resume's time.
 */
class ResumeListTest : ResumeTestBase() {

    @Test
    fun aMemberOpensAClosedResumeClosesItCopiesOneThenRenamesAndDeletesTheCopy() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        if (driver.page(main)?.javaClass?.simpleName != "ResumeMainFragment") driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { names(main) == listOf("Mobile developer resume", "Weekend jobs") })

        // Open the closed resume with its switch: the app checks the member may, then asks the stand-in.
        val weekend = card(main, "Weekend jobs")
        assertEquals(false, (weekend.findViewById<View>(id(main, "resume_switch")) as SwitchCompat).isChecked)
        weekend.findViewById<View>(id(main, "resume_switch")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/updatestatus] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) {
            (card(main, "Weekend jobs").findViewById<View>(id(main, "resume_switch")) as SwitchCompat).isChecked
        })
        // The app's tips on the opened resume, closed with its OK (the dismiss button, as it has no callback).
        assertTrue(driver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(id(main, "dialog_dismiss"))?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_dismiss")).tap()

        // Close it again: the app asks the stand-in whether closing cancels applications scheduled with it
        // (none here, so it asks the member nothing), then closes it.
        val updates = asked("[resume/updatestatus] -> 200").size
        card(main, "Weekend jobs").findViewById<View>(id(main, "resume_switch")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/resumemessagecheck] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { asked("[resume/updatestatus] -> 200").size > updates })
        assertTrue(driver.waitFor(10_000) {
            !(card(main, "Weekend jobs").findViewById<View>(id(main, "resume_switch")) as SwitchCompat).isChecked
        })
        assertTrue(driver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(id(main, "dialog_dismiss"))?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_dismiss")).tap()

        // Copy: the add button's sheet, "copy an existing resume", the first resume, a name.
        // A harmless mistake the dialog checks for: an empty name sends nothing.
        copyFirstResumeAs(main, "")
        assertTrue(asked("[resume/resumename]").isEmpty())
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id(main, "dialog_dismiss")).tap()
        copyFirstResumeAs(main, "Agency resume")
        assertTrue(driver.waitFor(10_000) { names(main).size == 3 && "Agency resume" in names(main) })

        // Rename the copy on its detail page, then delete it from the page's menu.
        card(main, "Agency resume").findViewById<View>(id(main, "watch_more")).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        closePopups(main)
        tap(main, "resume_name_edit_icon")
        enterInDialog(main, "Agency resume 2027")
        assertTrue(driver.waitFor(10_000) {
            (onPage(main, "resume_name") as TextView).text.toString() == "Agency resume 2027"
        })
        tap(main, "tvMore")
        pickFromPopupMenu(2)
        driver.dialogs(main).last().requireView().findViewById<View>(id(main, "tvConfirmAction")).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeMainFragment" })
        assertTrue(driver.waitFor(10_000) { names(main) == listOf("Mobile developer resume", "Weekend jobs") })
        assertTrue(asked("[resume/resumedeleted] -> 200").isNotEmpty())

        // The auto-update switch on: the open resume, not changed today, gets today's time (updatestatus 2) and stays
        // open; the closed one is left as it is, and the switch stays on.
        val updates2 = asked("[resume/updatestatus] -> 200").size
        tap(main, "auto_update_switch")
        assertTrue(driver.waitFor(5_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(id(main, "dialog_dismiss"))?.isShown == true })
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_dismiss")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/updatestatus] -> 200").size == updates2 + 1 })
        val today = java.time.LocalDate.now().toString()
        assertTrue(driver.waitFor(10_000) {
            card(main, "Mobile developer resume").findViewById<TextView>(id(main, "resume_changeday")).text.contains(today)
        })
        assertEquals(true, (card(main, "Mobile developer resume").findViewById<View>(id(main, "resume_switch")) as SwitchCompat).isChecked)
        assertEquals(false, (card(main, "Weekend jobs").findViewById<View>(id(main, "resume_switch")) as SwitchCompat).isChecked)
        assertEquals(true, (onPage(main, "auto_update_switch") as SwitchCompat).isChecked)
    }

    private fun copyFirstResumeAs(main: Activity, name: String) {
        val sheet = addResumeBy(main, 1).requireView()
        driver.idle(300)
        list(main, sheet, "rvResume").getChildAt(0).tap()
        driver.idle(500)
        enterInDialog(main, name)
    }

    /**
     * Taps the item at the position of the popup menu shown (androidx's PopupMenu, whose list shows
     * in a window of its own): the newest window's list.
     */
    private fun pickFromPopupMenu(position: Int) {
        driver.idle(300)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
        val root = global.javaClass.getMethod("getRootView", String::class.java).invoke(global, names.last()) as View
        val list = driver.find(root) { it is ListView } as ListView
        list.getChildAt(position).tap()
        driver.idle(500)
    }

    /** The list of that id in the sheet, laid out as the screen shows it. */
    private fun list(main: Activity, root: View, idName: String): RecyclerView {
        val list = root.findViewById<RecyclerView>(id(main, idName))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    /** The names on the resume cards of the list, in order. */
    private fun names(main: Activity): List<String> = cards(main).map { nameOn(main, it) }

    private fun card(main: Activity, name: String): View = cards(main).first { nameOn(main, it) == name }
}
