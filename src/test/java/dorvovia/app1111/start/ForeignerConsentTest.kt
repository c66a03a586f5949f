package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import dorvovia.app1111.JobBaseFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A foreign member's application: the consent and a work permit upload before it goes out. */
class ForeignerConsentTest : StartJobTest() {

    @Test
    fun aForeignMemberAgreesAndUploadsAWorkPermitAndTheApplicationGoesOut() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Backend Engineer")
        tap(main, "bt_resume")
        // kim@example.test is a foreigner with no work permit on file (stubs/server/data/users.json).
        signIn(main, "kim@example.test", "kim-pass-7")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[20058] -> 200").isNotEmpty() })
        driver.idle(1_000)
        tap(main, "bt_resume")
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) {
            driver.page(main)?.javaClass?.simpleName == "ForeignersVerifyFragment" })
        driver.idle(500)

        // A harmless mistake the page checks for: without the consent and a permit, send stays off.
        assertFalse(onPage(main, "btnSend").isEnabled)
        (onPage(main, "cbAgree") as CheckBox).tap()
        driver.idle(300)
        assertFalse(onPage(main, "btnSend").isEnabled)

        // The permit, picked as a photo from the system's picker.
        press(onPage(main, "btnUploadPhoto"))
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val permit = File(main.cacheDir, "work-permit.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(permit)))
        driver.idle(500)
        assertEquals("work-permit.png", (onPage(main, "tvUploadFilename") as TextView).text.toString())
        assertTrue(onPage(main, "btnSend").isEnabled)

        // Sent: the permit goes up, and the application after it.
        press(onPage(main, "btnSend"))
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[account/uploadapplyfile] -> 200").isNotEmpty() })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("DeliveryFragment", driver.page(main)?.javaClass?.simpleName)
        // Back on the apply page, the job is listed once, so it goes out once and the success page comes.
        val delivery = driver.page(main) as JobBaseFragment
        assertEquals(delivery.getTranslatedText(core_lib.R.string.apply_totalAppliedJobsSpace, 1),
            (onPage(main, "position_count") as TextView).text.toString())
        assertTrue((onPage(main, "title_text") as TextView).text.toString(), driver.waitFor(5_000) {
            (onPage(main, "title_text") as TextView).text.toString() ==
                delivery.getTranslatedText(core_lib.R.string.apply_successfulApplication) })
    }

    /** A tap on a button view whose click sits on an inner view. */
    private fun press(button: View) {
        driver.find(button) { it.hasOnClickListeners() }!!.tap()
        driver.idle(300)
    }
}
