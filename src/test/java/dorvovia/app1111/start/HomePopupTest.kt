package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Shadows.shadowOf

/**
 * The pop-ups of the home page, shown one after another: the update notice of a newer version
 * on the stand-in, the cover ad sheet of the stand-in's activities, its announcement, the feature
 * tutorial, and the offer to return to the job page left last time.
 */
// The app keeps what a start saw in statics, which outlive a test in its JVM (the cover ad seen, the
// announcement shown): the start with every pop-up runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomePopupTest : StartJobTest() {

    @Test
    fun theHomeShowsItsPopupsInTurnAndOffersTheLastJobPageOnce() {
        returningUser(appMode = 0)
        // The job page the user left last time, as the job detail page keeps it.
        prefs("LocalData").edit().putString(
            "job_detail_fragment",
            """{"PositionID":"10001","Position":"Android App Developer","CompanyName":"Lumenfield Software"}"""
        ).commit()
        server.publishVersion("5.2607.0.0", "5.0.0")
        val main = driver.toMain(driver.launcherIntent())!!

        val update = popup(main, "popup_update_announcement")
        assertTrue(asked("get-os-version").isNotEmpty())
        assertNotNull(textIn(update, "Version 5.2607.0.0 is available."))
        // Later: the update is put off and the home goes on with its next pop-up.
        click(update, "tvCancel")

        val sheet = popup(main, "popup_cover_ad")
        assertTrue(asked("[get-activity]").isNotEmpty())
        assertNotNull(textIn(sheet, "Open day at Tidewater Freight"))
        // A harmless mistake the sheet checks for: its button leads nowhere (the activity has no
        // link), so tapping it only closes the sheet and the next pop-up follows.
        click(sheet, "tvRightButton")

        val announcement = popup(main, "popup_admin_announcement")
        assertTrue(asked("[20144]").isNotEmpty())
        assertNotNull(textIn(announcement, "Service notice"))
        click(announcement, "tvSingleAction")

        val tutorial = popup(main, "popup_feature_page")
        for (i in 0 until 10) {
            if (tutorial.dialog?.isShowing != true) break
            click(tutorial, "tutorialRootView")
        }

        val prompt = popup(main, "popup_return_detail")
        assertNotNull(textIn(prompt, "Android App Developer"))
        click(prompt, "tvCancel")
        driver.idle(500)

        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)
        // Offered once: the page kept is cleared.
        assertEquals("", prefs("LocalData").getString("job_detail_fragment", ""))
    }

    @Test
    fun theUpdateOfAVersionBelowTheMinimumCannotBePutOffAndOpensTheStore() {
        returningUser(appMode = 0)
        server.publishVersion("5.2607.0.0", "5.2607.0.0")
        val main = driver.toMain(driver.launcherIntent())!!

        val update = popup(main, "popup_update_announcement")
        // The app's check: a forced update has no "later", only its one button.
        assertNull(driver.find(root(update)) { it.id == id(main, "tvCancel") && it.isShown })
        click(update, "tvConfirm")
        val store = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=dorvovia.app1111", store?.dataString)
        assertTrue(main.isFinishing)
    }

    /** The pop-up of that tag in the home page, once it shows. */
    private fun popup(main: Activity, tag: String): DialogFragment {
        val home = driver.page(main)!!
        fun shown() = (home.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)
            ?.takeIf { it.dialog?.isShowing == true }
        driver.waitFor(20_000) { shown() != null }
        return shown() ?: error("no $tag; the home shows ${home.childFragmentManager.fragments}; asked ${server.requests()}")
    }

    private fun root(dialog: DialogFragment): View = dialog.dialog!!.window!!.decorView

    private fun textIn(dialog: DialogFragment, text: String): View? =
        driver.find(root(dialog)) { it is TextView && it.text.toString().contains(text) }

    private fun click(dialog: DialogFragment, idName: String) {
        val root = root(dialog)
        val id = root.resources.getIdentifier(idName, "id", root.context.packageName)
        val view = driver.find(root) { it.id == id && it.isShown } ?: error("no $idName in $dialog")
        view.tap()
        driver.idle(300)
    }
}
