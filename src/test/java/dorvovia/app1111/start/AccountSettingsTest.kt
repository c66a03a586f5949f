package dorvovia.app1111.start

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account settings of the member menu: clear search history, dark mode, sign out. */
class AccountSettingsTest : StartJobTest() {

    @Test
    fun aGuestIsAskedToSignInThenClearsHistorySwitchesToDarkModeAndSignsOut() {
        returningUser(appMode = 0)
        // An earlier keyword search, as the app keeps it.
        prefs("LocalData").edit().putString("keywordRecordJOB", "[\"android\"]").commit()
        var main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // A harmless mistake the menu checks for: a guest opening the settings gets the login page.
        openSettings(main)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)

        openSettings(main)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "SettingHostFragment" })
        (onPage(main, "vpSetting") as ViewPager2).currentItem = 1
        driver.idle(500)
        var member = memberPage(main)

        // Clear the search history, confirmed in the app's dialog.
        member.requireView().findViewById<View>(id(main, "btnClearHistory")).tap()
        driver.idle(300)
        confirmPrompt(main)
        assertFalse(prefs("LocalData").getString("keywordRecordJOB", "").orEmpty().contains("android"))

        // Dark mode: stored, and the app starts again in it, still signed in.
        val switch = driver.find(member.requireView().findViewById(id(main, "itemDarkMode"))) {
            it.javaClass.simpleName == "SwitchView"
        }!!
        switch.tap()
        driver.idle(300)
        assertEquals(2, prefs("LocalData").getInt("mode_night", 0))
        val restart = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className == AppDriver.LOGO }
        assertNotNull("the app did not start again", restart)
        main = driver.toMain(restart!!)!!
        closePopups(main)
        val uiMode = main.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiMode).applicationNightMode)
        assertTrue(prefs("LocalData").getBoolean("isLogin", false))

        // Sign out from the member menu, confirmed; the server is told and the account is forgotten.
        waitForSnackbar(main)
        driver.tap(main, "clMemberTab")
        driver.idle(300)
        onPage(main, "tvLoginOrLogoutBtn").tap()
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20001] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { !prefs("LocalData").getBoolean("isLogin", false) })
        println("AccountSettingsTest asked ${server.requests()}")
    }

    private fun memberPage(main: Activity): Fragment {
        fun all(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(driver.page(main)!!.childFragmentManager.fragments).first { it.javaClass.simpleName == "SettingMemberFragment" }
    }

    /** Confirms the topmost prompt of the app (PromptMessageDialog). */
    private fun confirmPrompt(main: Activity) {
        val dialog = driver.dialogs(main).last()
        dialog.dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(300)
    }
}
