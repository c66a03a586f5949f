package dorvovia.app1111.start

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.core_lib.helper.LanguageHelper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** The application records after an application, and the scheduled (automatic) application it leaves. */
class ApplyRecordsTest : StartJobTest() {

    @Test
    fun anApplicationWithAutomaticReapplyIsListedAsSentAndScheduledAndTheScheduleIsDeleted() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Backend Engineer")
        tap(main, "bt_resume")
        signIn(main)
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[20058] -> 200").isNotEmpty() })
        driver.idle(1_000)

        // Sent with the system's automatic reapply on; from the success page to the records.
        (onPage(main, "cbReapply") as CheckBox).tap()
        tap(main, "bt_resume")
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").isNotEmpty() })
        tapThroughTutorial(main)
        closePopups(main)
        driver.find(driver.page(main)!!.requireView()) { it.isShown && it.id == id(main, "look_record") }!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ApplyRecordFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[applyrecord/userapplyrecordlist] -> 200").size >= 2 })
        driver.idle(1_000)
        val records = driver.page(main)!!
        assertNotNull("${shownTexts(records.requireView())}", shown(records.requireView(), "Backend Engineer"))
        // Its job is open: sent, not greyed with the job-closed block.
        assertNull(driver.find(records.requireView()) { it.id == id(main, "notice_block_layout") && it.isShown })

        // The schedule tab: the same job, due again.
        (onPage(main, "tab_layout") as TabLayout).getTabAt(1)!!.view.tap()
        driver.idle(1_000)
        val schedule = records.childFragmentManager.fragments.first { it.javaClass.simpleName == "ApplyScheduleFragment" }
        assertNotNull(shown(schedule.requireView(), "Backend Engineer"))
        assertTrue((schedule.v("tv_schedule_time") as TextView).text.isNotEmpty())

        // A harmless mistake the page checks for: a delete is confirmed first; cancelled, nothing goes.
        schedule.tapOn("btn_delete")
        answer(schedule, "g_cancel")
        assertTrue(asked("[applyrecord/userapplyrecorddel]").isEmpty())
        assertNotNull(shown(schedule.requireView(), "Backend Engineer"))
        schedule.tapOn("btn_delete")
        answer(schedule, "g_delete")
        assertTrue(driver.waitFor(10_000) { asked("[applyrecord/userapplyrecorddel] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { shown(schedule.requireView(), "Backend Engineer") == null })
        // The application itself stays on the records tab.
        (onPage(main, "tab_layout") as TabLayout).getTabAt(0)!!.view.tap()
        driver.idle(500)
        assertNotNull(shown(records.requireView(), "Backend Engineer"))

        // Still waiting to be sent, the application says so and may be recalled: asked first, cancelled, nothing goes.
        val applied = records.childFragmentManager.fragments.first { it.javaClass.simpleName == "AppliedListFragment" }
        val waiting = LanguageHelper.INSTANCE.getTranslatedText(main.resources.getIdentifier("apply_resumeWillBeSubmitted", "string", main.packageName))
        assertNotNull("${shownTexts(applied.requireView())}", shown(applied.requireView(), waiting))
        applied.tapOn("cancel_text")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_dismiss")).tap()
        driver.idle(300)
        assertTrue(asked("[apply/recallapply]").isEmpty())
        // Confirmed, it is recalled, and listed so.
        applied.tapOn("cancel_text")
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[apply/recallapply] -> 200").isNotEmpty() })
        assertTrue("${shownTexts(applied.requireView())}", driver.waitFor(10_000) { shown(applied.requireView(), "Recalled") != null })

        // Applied again from the record; this time it goes to the company at once (the stand-in's wait set to none).
        System.setProperty(SEND_SECONDS, "0")
        try {
            applied.tapOn("bt_resume")
            assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" })
            driver.idle(1_000)
            val questions = asked("[20058] -> 200").size
            tap(main, "bt_resume")
            assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" && asked("[20058] -> 200").size > questions })
            driver.idle(1_000)
            tap(main, "bt_resume")
            assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").size == 2 })
            tapThroughTutorial(main)
            closePopups(main)
            driver.find(driver.page(main)!!.requireView()) { it.isShown && it.id == id(main, "look_record") }!!.tap()
            assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ApplyRecordFragment" })
            val sent = driver.page(main)!!.childFragmentManager.fragments.first { it.javaClass.simpleName == "AppliedListFragment" }
            assertTrue(driver.waitFor(10_000) { shown(sent.requireView(), "Sent") != null })

            // Its detail: the progress so far, and the resume as it was sent, which opens from the snapshot row.
            tapText(sent.requireView(), "Sent")
            assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "NoticeDeliverDetailFragment" })
            driver.idle(1_000)
            val detail = driver.page(main)!!.requireView()
            assertNotNull("${shownTexts(detail)}", shown(detail, "Sent to Lumenfield Software"))
            assertNotNull(shown(detail, "Applied"))
            tap(main, "snapshot_resume_Layout")
            assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "WebViewFragment" })
            val opened = Uri.parse(shadowOf(onPage(main, "webView") as WebView).lastLoadedUrl)
            // Through the site's sign-in, the snapshot page the stand-in serves: the resume sent.
            val snapshot = opened.getQueryParameter("ref")!!
            assertTrue(snapshot, snapshot.startsWith(server.url()))
            assertTrue(URL(snapshot).readText().contains("Mobile developer resume"))
        } finally {
            System.clearProperty(SEND_SECONDS)
        }
    }

    companion object {
        /** The stand-in's wait before an application goes to the company, in seconds (app.json's applySendSeconds). */
        const val SEND_SECONDS = "app1111.server.applySendSeconds"
    }

    /** Taps the button of the fragment's confirm dialog that shows the app's text of that name. */
    private fun answer(owner: androidx.fragment.app.Fragment, textName: String) {
        val dialog = owner.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.dialog?.isShowing == true }
        val text = LanguageHelper.INSTANCE.getTranslatedText(
            owner.resources.getIdentifier(textName, "string", owner.requireContext().packageName))
        driver.find(dialog.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == text && it.isClickable }
            ?.tap() ?: (driver.find(dialog.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == text }!!.parent as View).tap()
        driver.idle(500)
    }
}
