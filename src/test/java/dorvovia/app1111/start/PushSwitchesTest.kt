package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.core_lib.widget.switch_.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The push switches of the settings' notification page. */
class PushSwitchesTest : StartJobTest() {

    @Test
    fun aMemberTurnsOnePushTypeOnAndAllPushesOff() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // A harmless mistake the menu checks for: a guest opening the settings gets the login page.
        openSettings(main)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)
        openSettings(main)

        // The member's switches, as the server keeps them; the fourth (event notices) is off.
        var list = switches(main)
        assertTrue(asked("[user/getpushflag] -> 200").isNotEmpty())
        assertEquals(listOf(true, true, true, false), (0 until 4).map { switchOf(list, it).isChecked })

        // Turned on: the whole list goes to the server, which keeps it.
        switchOf(list, 3).tap()
        assertTrue(driver.waitFor(10_000) { asked("[user/insertpushflag] -> 200").isNotEmpty() })
        openSettings(main)
        list = switches(main)
        assertTrue(switchOf(list, 3).isChecked)

        // All pushes off: kept on the phone, and the list of types is hidden.
        val all = notifyPage(main).v("swAllowNotify")
        all.tap()
        driver.idle(300)
        assertFalse(prefs("LocalData").getBoolean("all", true))
        assertFalse(list.isShown)
    }

    private fun notifyPage(main: Activity): Fragment {
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(driver.page(main)!!.childFragmentManager.fragments).first { it.javaClass.simpleName == "SettingNotifyFragment" }
    }

    /** The list of push types once the server's switches are shown in it. */
    private fun switches(main: Activity): RecyclerView {
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        lateinit var list: RecyclerView
        assertTrue("no push types shown", driver.waitFor(10_000) {
            list = notifyPage(main).v("rvNotifyManager") as RecyclerView
            list.childCount == 4
        })
        return list
    }

    private fun switchOf(list: RecyclerView, position: Int): SwitchView {
        val row: View = list.findViewHolderForAdapterPosition(position)!!.itemView
        return driver.find(row) { it is SwitchView } as SwitchView
    }
}
