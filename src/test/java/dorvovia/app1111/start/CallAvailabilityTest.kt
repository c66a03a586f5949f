/*
 * Drives the voice-call settings page as a returning member: it opens the page from the member
 * settings, switches calls on, sets the weekday and weekend hours, turns the weekday start on the
 * hour wheel and saves, then reopens the page to check that the kept values come back. Progress is
 * judged by counting the recorded get and set requests rather than by delays alone.
 * callSettingsLoaded has to run after each opening of the page, before any of its views are read.
 */
package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.core_lib.widget.switch_.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * When companies may call: voice calls switched on, the weekday and weekend hours saved, the
 * weekdays' start turned on the hour wheel.
 */
class CallAvailabilityTest : StartJobTest() {

    @Test
    fun voiceCallsAreSwitchedOnAndTheHoursSavedAsTheServerKeepsThem() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        memberSetting(main, "itemVoipSetting")

        // The server has voice calls off: the hours are hidden until they are switched on.
        callSettingsLoaded(main)
        val enabled = onPage(main, "swVoiceCallEnabled") as SwitchView
        assertFalse(enabled.isChecked)
        assertEquals(View.GONE, onPage(main, "clSettings").visibility)
        enabled.tap()
        // The switch sends a set request of its own, so the count is already 1 here and the save
        // below must bring it to 2.
        assertTrue(driver.waitFor(10_000) { asked("/voip/setting/set [set] -> 200").size == 1 })
        assertEquals(View.VISIBLE, onPage(main, "clSettings").visibility)

        // Fridays off, weekends all day, saved.
        val weekdays = driver.find(onPage(main, "itemWeekdays")) { it is RecyclerView } as RecyclerView
        assertEquals(5, weekdays.childCount)
        // The fifth row is Friday; tapping it deselects it, which the reload below expects as
        // [true, true, true, true, false].
        weekdays.getChildAt(4).tap()
        driver.idle(300)
        (driver.find(onPage(main, "itemWeekends")) { it is CheckBox } as CheckBox).tap()
        driver.idle(300)
        // The weekdays' start: the hour wheel turned by a finger two rows on, confirmed.
        val start = startTime(main)
        assertEquals("09:00", start)
        onPage(main, "itemWeekdays").findViewById<View>(id(main, "tfStartTime")).let { field ->
            driver.find(field) { it is EditText }!!.tap()
        }
        driver.idle(500)
        val sheet = driver.dialogs(main).last().requireView()
        val hours = sheet.findViewById<View>(id(main, "timePicker")).findViewById<RecyclerView>(id(main, "rvCenterScroller"))
        // The first row's height turns the drag distance into rows, so -2 rows moves the wheel two
        // hours on.
        val row = hours.getChildAt(0).height
        hours.drag(0f, -2f * row)
        driver.idle(1_000)
        sheet.findViewById<View>(id(main, "btnConfirm")).let { button -> driver.find(button) { it.hasOnClickListeners() }!!.tap() }
        driver.idle(500)
        val picked = startTime(main)
        // A plain string comparison works on zero-padded HH:mm, e.g. "11:00" > "09:00".
        assertTrue(picked, picked > "09:00")
        driver.find(onPage(main, "btnSave")) { it.hasOnClickListeners() }!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("/voip/setting/set [set] -> 200").size == 2 })

        // Opened again, the page shows what the server kept.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "itemVoipSetting") }!!.tap()
        callSettingsLoaded(main)
        assertTrue((onPage(main, "swVoiceCallEnabled") as SwitchView).isChecked)
        assertEquals(picked, startTime(main))
        val days = driver.find(onPage(main, "itemWeekdays")) { it is RecyclerView } as RecyclerView
        assertEquals(listOf(true, true, true, true, false), (0 until days.childCount).map { days.getChildAt(it).isSelected })
        assertTrue((driver.find(onPage(main, "itemWeekends")) { it is CheckBox } as CheckBox).isChecked)
    }

    /** The weekdays' start time the page shows. */
    private fun startTime(main: Activity): String =
        (driver.find(onPage(main, "itemWeekdays").findViewById(id(main, "tfStartTime"))) { it is EditText } as EditText).text.toString()

    private fun callSettingsLoaded(main: Activity) {
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "VoipSettingFragment" })
        // The count is taken first so that only a newer get response ends the wait; the wait's
        // result is not asserted, so a response that came before the count only costs the 5 s
        // timeout.
        val loads = asked("/voip/setting/get [get] -> 200").size
        driver.waitFor(5_000) { asked("/voip/setting/get [get] -> 200").size > loads }
        driver.idle(500)
    }
}
