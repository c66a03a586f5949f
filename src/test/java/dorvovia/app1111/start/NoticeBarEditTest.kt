/*
 * Tests how a member edits the home notice bar's shortcuts. The member is logged in by writing
 * preferences before launch. The first test opens the edit sheet, which starts with four selected.
 * Unticking one leaves three, shows the error and hides save. Ticking two more gives five, and
 * saving writes them to LocalData and fills the bar in the order they were picked. The second test
 * seeds that preference, then checks that the bar's first item opens the saved jobs page and that
 * one back press leaves it. The helpers find the sheet among the activity's dialogs, look up views
 * by id name, and lay out lists by hand so their rows have holders.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.prefs.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A member edits the shortcuts of the home notice bar. */
class NoticeBarEditTest : StartJobTest() {

    @Test
    fun aMemberPicksTheNoticeShortcutsAndTheSheetAsksForAtLeastFour() {
        returningUser(appMode = 0)
        // This runs before launch, so the started activity reads a logged-in member from
        // preferences.
        loggedIn()
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)

        driver.tap(main, "edit_icon")
        val sheet = sheet(main)
        val selected = list(sheet, "rvIsChooseList")
        val unselected = list(sheet, "rvNoChooseList")
        assertEquals(4, selected.adapter!!.itemCount)
        assertFalse(view(sheet, "tvSaveBtn").isEnabled)

        // A harmless mistake the sheet checks for: unticking one of the four leaves three; it asks
        // for at least four and offers no save.
        tick(selected, 0)
        assertEquals(3, selected.adapter!!.itemCount)
        assertTrue(view(sheet, "tvErrorPrompt").visibility == View.VISIBLE)
        assertTrue(view(sheet, "tvSaveBtn").visibility != View.VISIBLE)

        // Two others ticked: five shortcuts, saved in the order picked.
        tick(unselected, 0)
        tick(unselected, 0)
        assertEquals(5, selected.adapter!!.itemCount)
        assertTrue(view(sheet, "tvErrorPrompt").visibility != View.VISIBLE)
        // The names are read before saving. rowOf lays out the list so that all five positions
        // have view holders.
        val picked = (0 until 5).map { text(rowOf(selected, it), "tvName") }
        view(sheet, "tvSaveBtn").tap()
        driver.idle(500)

        // The "" default makes a missing key fail this comparison rather than throw.
        assertEquals("[1,2,3,4,5]", prefs("LocalData").getString("HomeItemSwitchData", ""))
        assertFalse(sheet.dialog?.isShowing == true)
        // The notice bar of the home shows the five shortcuts in the order picked.
        val bar = driver.view(main, "notice_bar") as RecyclerView
        driver.idle(300)
        assertEquals(5, bar.adapter!!.itemCount)
        // Only laid-out children are read, which may be fewer than the adapter's five. So the test
        // asks for at least four and compares them with the same-length prefix of the picked
        // names.
        val shown = (0 until bar.childCount).map { text(bar.getChildAt(it), "home_item_text") }
        assertTrue("the bar shows $shown", shown.size >= 4)
        assertEquals(picked.take(shown.size), shown)
    }

    @Test
    fun theSavedJobsShortcutOpensOnePageThatOneBackLeaves() {
        returningUser(appMode = 0)
        loggedIn()
        // The value is committed before launch so the activity reads it on start. With 9 first,
        // the bar's first item is expected to be Saved.
        prefs("LocalData").edit().putString("HomeItemSwitchData", "[9,0,1,2]").commit()
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.idle(1_000)

        val bar = driver.view(main, "notice_bar") as RecyclerView
        assertEquals("Saved", text(bar.getChildAt(0), "home_item_text"))
        bar.getChildAt(0).tap()
        driver.idle(1_000)
        assertEquals("MyCollectionFragment", driver.page(main)?.javaClass?.simpleName)

        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(1_000)
        assertNotEquals("MyCollectionFragment", driver.page(main)?.javaClass?.simpleName)
    }

    /** What the app keeps after its own login with the stand-in's demo account. */
    private fun loggedIn() {
        val user = Gson().fromJson(
            """{"UserID":"demo@example.test","Name":"Alex Demo","talentNo":"880001","imgUrl":"","guidNo":"6c0e2d1a-0001","email":"demo@example.test"}""",
            UserData::class.java
        )
        PreferenceHelper.loginWay = 0
        // The !! fails at once if Gson did not map the "UserID" key to that field.
        PreferenceHelper.userId = user.userID!!
        PreferenceHelper.isLogin = true
        UserPreference.setUserData(RuntimeEnvironment.getApplication(), user)
    }

    private fun sheet(main: Activity): DialogFragment {
        // The search runs again on each call, so it sees the sheet once it appears. If several
        // match, lastOrNull takes the newest.
        fun shown() = driver.dialogs(main).lastOrNull { it.javaClass.simpleName == "HomeNoticeEditBottomSheetDialog" }
        // The wait's result is ignored. If the sheet never shows, the error below reports the
        // page, the dialogs and the login flag.
        driver.waitFor(5_000) { shown() != null }
        return shown() ?: error("no notice bar sheet; page ${driver.page(main)}, dialogs ${driver.dialogs(main)}, login ${PreferenceHelper.isLogin}")
    }

    private fun view(dialog: DialogFragment, idName: String): View {
        // Views are looked up in the dialog's window. This needs the dialog to be showing, or the
        // !! fails.
        val root = dialog.dialog!!.window!!.decorView
        val id = root.resources.getIdentifier(idName, "id", root.context.packageName)
        return root.findViewById(id) ?: error("no $idName")
    }

    private fun list(dialog: DialogFragment, idName: String): RecyclerView {
        val list = view(dialog, idName) as RecyclerView
        // Runs the pending main-looper tasks so the adapter holds its data before the test reads
        // counts.
        driver.idle(0)
        return list
    }

    /** The row at that position, laid out. */
    private fun rowOf(list: RecyclerView, position: Int): View {
        // The exact width and unbounded height let every row be laid out, not only the ones that
        // would fit a screen, so the holder lookup below finds any position.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun child(row: View, idName: String): View =
        row.findViewById(row.resources.getIdentifier(idName, "id", row.context.packageName))

    private fun text(row: View, idName: String): String = (child(row, idName) as TextView).text.toString()

    /** Taps the check box of the row at that position, as a user ticks or unticks it. */
    private fun tick(list: RecyclerView, position: Int) {
        // The idle after the tap lets both lists update before the next count or row is read.
        child(rowOf(list, position), "checkBox").tap()
        driver.idle(300)
    }
}
