package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * Hiding the resume from a company found by name, then letting it see the resume again; and
 * from an industry of the fixed list, which the server keeps.
 */
class BlockedCompanyTest : StartJobTest() {

    @Test
    fun aCompanyIsBlockedOnceNotTwiceAndUnblocked() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        memberSetting(main, "itemBlockedCompany")
        assertEquals(emptyList<String>(), blocked(main))

        // Found by part of its name, chosen and confirmed.
        blockFromSearch(main, "tide", "Tidewater Freight")
        assertTrue(driver.waitFor(10_000) { asked("[blockade/userblockcompanyadd] -> 200").size == 1 })
        assertEquals(listOf("Tidewater Freight"), blocked(main))

        // A harmless mistake the page checks for: the same company a second time is not sent again.
        blockFromSearch(main, "tide", "Tidewater Freight")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "LockCompanyFragment" })
        assertNotNull(shown(main.window.decorView, main.getString(R.string.lock_keyword_same)))
        assertEquals(1, asked("[blockade/userblockcompanyadd]").size)

        // Deleted from the list, confirmed: the company sees the resume again.
        val list = onPage(main, "lock_data_list") as RecyclerView
        list.getChildAt(0).findViewById<View>(id(main, "imgTradeLockDelete")).tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[blockade/userblockcompanydel] -> 200").isNotEmpty() })
        assertEquals(emptyList<String>(), blocked(main))

        // Industries: none hidden yet; insurance switched on is saved, and shown on again.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)
        val industries = openIndustries(main)
        assertEquals(5, industries.childCount)
        assertEquals(listOf(false, false, false, false, false), (0 until 5).map { switchOf(main, industries, it).isChecked })
        switchOf(main, industries, 1).tap()
        assertTrue(driver.waitFor(10_000) { asked("[blockade/userblocktradeupdate] -> 200").size == 1 })
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)
        val again = openIndustries(main)
        assertEquals(listOf(false, true, false, false, false), (0 until 5).map { switchOf(main, again, it).isChecked })
    }

    /** The blocked industries of the member page, once loaded: their fixed list. */
    private fun openIndustries(main: Activity): RecyclerView {
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        val loads = asked("[blockade/userblocktradelist] -> 200").size
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "itemBlockedIndustry") }!!.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "LockTradeFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[blockade/userblocktradelist] -> 200").size > loads })
        driver.idle(500)
        return onPage(main, "trade_set_recycle_view") as RecyclerView
    }

    private fun switchOf(main: Activity, list: RecyclerView, row: Int): SwitchCompat =
        list.getChildAt(row).findViewById(id(main, "notice_cell_switch"))

    /** The names on the blocked companies page, once it has loaded them. */
    private fun blocked(main: Activity): List<String> {
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "LockCompanyFragment" })
        val loads = asked("[blockade/userblockcompanylist] -> 200").size
        driver.waitFor(3_000) { asked("[blockade/userblockcompanylist] -> 200").size > loads }
        driver.idle(500)
        if (onPage(main, "no_lock_data_layout").visibility == View.VISIBLE) return emptyList()
        val list = onPage(main, "lock_data_list") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id(main, "tvTradeLockTitle")).text.toString() }
    }

    /** The add button (or the empty page's add row), the name typed, the company picked and confirmed. */
    private fun blockFromSearch(main: Activity, typed: String, company: String) {
        val add = onPage(main, "add_button").takeIf { it.visibility == View.VISIBLE } ?: onPage(main, "add_trade_data_layout")
        add.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SearchLockFragment" })
        (onPage(main, "edLockSearch") as EditText).setText(typed)
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), company) != null })
        var row: View? = shown(driver.page(main)!!.requireView(), company)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.tap()
        driver.idle(300)
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
    }
}
