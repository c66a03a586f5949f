package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dorvovia.app1111.core_lib.widget.switch_.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** J62: when companies may call: voice calls switched on, the weekday and weekend hours saved. */
class CallAvailabilityTest : StartJobTest() {

    @Test
    fun voiceCallsAreSwitchedOnAndTheHoursSavedAsTheServerKeepsThem() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        openSettings(main)
        signIn(main)
        openSettings(main)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        (onPage(main, "vpSetting") as ViewPager2).currentItem = 1
        driver.idle(500)

        // The server has voice calls off: the hours are hidden until they are switched on.
        openCallSettings(main)
        val enabled = onPage(main, "swVoiceCallEnabled") as SwitchView
        assertFalse(enabled.isChecked)
        assertEquals(View.GONE, onPage(main, "clSettings").visibility)
        enabled.tap()
        assertTrue(driver.waitFor(10_000) { asked("/voip/setting/set [set] -> 200").size == 1 })
        assertEquals(View.VISIBLE, onPage(main, "clSettings").visibility)

        // Fridays off, weekends all day, saved.
        val weekdays = driver.find(onPage(main, "itemWeekdays")) { it is RecyclerView } as RecyclerView
        assertEquals(5, weekdays.childCount)
        weekdays.getChildAt(4).tap()
        driver.idle(300)
        (driver.find(onPage(main, "itemWeekends")) { it is CheckBox } as CheckBox).tap()
        driver.idle(300)
        driver.find(onPage(main, "btnSave")) { it.hasOnClickListeners() }!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("/voip/setting/set [set] -> 200").size == 2 })

        // Opened again, the page shows what the server kept.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)
        openCallSettings(main)
        assertTrue((onPage(main, "swVoiceCallEnabled") as SwitchView).isChecked)
        val days = driver.find(onPage(main, "itemWeekdays")) { it is RecyclerView } as RecyclerView
        assertEquals(listOf(true, true, true, true, false), (0 until days.childCount).map { days.getChildAt(it).isSelected })
        assertTrue((driver.find(onPage(main, "itemWeekends")) { it is CheckBox } as CheckBox).isChecked)
    }

    private fun openCallSettings(main: Activity) {
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "itemVoipSetting") }!!.tap()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "VoipSettingFragment" })
        val loads = asked("/voip/setting/get [get] -> 200").size
        driver.waitFor(5_000) { asked("/voip/setting/get [get] -> 200").size > loads }
        driver.idle(500)
    }
}
