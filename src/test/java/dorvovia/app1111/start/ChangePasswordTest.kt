package dorvovia.app1111.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/** J59: changing the password from the member settings. */
class ChangePasswordTest : StartJobTest() {

    @get:Rule
    val requestsOnFailure = object : TestWatcher() {
        override fun failed(e: Throwable?, description: Description?) = println("asked: ${server.requests()}")
    }

    @Test
    fun aTooShortNewPasswordIsRefusedAndALongerOneIsKept() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        driver.idle(500)
        openSettings(main)
        signIn(main)
        openSettings(main)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        (onPage(main, "vpSetting") as ViewPager2).currentItem = 1
        driver.idle(500)
        driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "itemChangedPassword") }!!.performClick()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "ChangePasswordFragment" })

        // A harmless mistake the page checks for: a new password of three characters.
        password(main, "oldPassword", "demo1234")
        password(main, "newPassword", "abc")
        password(main, "checkPassword", "abc")
        tap(main, "tvChangePasswordBtn")
        assertEquals(View.VISIBLE, onPage(main, "tvNewPasswordError").visibility)
        assertEquals(main.getString(dorvovia.app1111.R.string.tips_password_short), (onPage(main, "tvNewPasswordError") as android.widget.TextView).text.toString())
        assertTrue(asked("[20039]").isEmpty())

        // A good one: the server takes it, the app keeps it and goes back to the settings.
        password(main, "newPassword", "better2026")
        password(main, "checkPassword", "better2026")
        tap(main, "tvChangePasswordBtn")
        assertTrue(driver.waitFor(10_000) { asked("[20039] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        assertEquals("better2026", prefs("LocalData").getString("password", null))
        assertTrue(shown(main.window.decorView, main.getString(dorvovia.app1111.R.string.tips_update_psw_success)) != null)
    }

    /** Types into the password field of the row (an include) of that id. */
    private fun password(main: Activity, row: String, text: String) {
        (driver.find(onPage(main, row)) { it is EditText } as EditText).setText(text)
    }

    /** The member menu, then its settings tile (the tenth); a guest gets the login page. */
    private fun openSettings(main: Activity) {
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        val menu = onPage(main, "rvMenu") as RecyclerView
        menu.scrollToPosition(9)
        driver.idle(300)
        menu.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        driver.idle(500)
    }

    private fun id(main: Activity, name: String) = main.resources.getIdentifier(name, "id", main.packageName)
}
