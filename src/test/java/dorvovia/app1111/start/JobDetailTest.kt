package dorvovia.app1111.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The job detail pager, opened from the full-time home's list, for a guest, who signs in and reports the job. */
class JobDetailTest : StartJobTest() {

    @Test
    fun aJobOfTheHomeOpensItsDetailWhichSharesSendsAGuestToTheLoginPageToCollectAndIsReportedSignedIn() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Android App Developer")

        assertEquals("JobDetailPageFragment", driver.page(main)?.javaClass?.simpleName)
        assertTrue(asked("[20014] -> 200").isNotEmpty())
        val page = driver.page(main)!!.requireView()
        assertTrue("the detail shows no company",
            driver.waitFor(5_000) { shown(page, "Lumenfield Software") != null })
        // Under its description header: the job's content, and its benefits.
        assertNotNull("the detail shows no description",
            shown(page, "Build and maintain our Android apps in Kotlin; work with designers and the backend team."))
        assertNotNull("the detail shows no benefits", shown(page, "Labour insurance、Health insurance"))

        // Share: the more menu's first item hands the job's share text to the system's chooser.
        tap(main, "more_button")
        driver.pick(driver.dialogs(main).last(), 0)
        val share = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
        assertNotNull("no chooser started", share)
        @Suppress("DEPRECATION")
        val sent = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(sent, sent.contains("Android App Developer - Lumenfield Software"))

        // A harmless mistake the code checks for: a guest taps collect; the detail offers the login page.
        tap(main, "collect_button")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)

        // Signed in, the member reports the job from the more menu: a reason, the day and what happened.
        signIn(main)
        if (driver.page(main)?.javaClass?.simpleName != "JobDetailPageFragment") {
            driver.tap(main, "clHomeTab")
            openJobFromHome(main, "Android App Developer")
        }
        waitForSnackbar(main)
        tap(main, "more_button")
        driver.pick(driver.dialogs(main).last(), 1)
        driver.idle(300)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("ReportBottomSheet", sheet.javaClass.simpleName)
        sheet.findViewById<View>(id(main, "txt_happen_time")).tap()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        sheet.findViewById<EditText>(id(main, "question")).setText("The posted salary is not what the interview offered.")
        // A harmless mistake the sheet checks for: sent without a reason, a tip asks for one (its OK closes it); nothing is sent.
        sheet.findViewById<View>(id(main, "right_text_view")).tap()
        val tip = ShadowDialog.getLatestDialog()
        assertEquals("Chose type", tip.findViewById<TextView>(id(main, "dialog_message")).text.toString())
        tip.findViewById<View>(id(main, "dialog_dismiss")).tap()
        assertFalse(tip.isShowing)
        assertTrue(asked("[30012]").isEmpty())
        sheet.findViewById<RecyclerView>(id(main, "report_recyclerview")).getChildAt(0).tap()
        sheet.findViewById<View>(id(main, "right_text_view")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[30012] -> 200").isNotEmpty() })
        assertFalse(sheet.isShowing)
    }
}
