package dorvovia.app1111.start

import android.os.SystemClock
import android.widget.RadioButton
import android.widget.TextView
import dorvovia.app1111.JobBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Applying to a job from its detail: resume, cover-letter memo and the job's question. */
class ApplyToJobTest : StartJobTest() {

    @Test
    fun aGuestSignsInToApplyAndSendsAResumeWithMemoAndAnswer() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        openJobFromHome(main, "Android App Developer")

        // A guest's apply offers the login page; once signed in, the application page follows.
        // The stand-in's tokens of this sign-in last half a minute.
        tap(main, "bt_resume")
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        val signedIn = SystemClock.uptimeMillis()
        System.setProperty(LoginTest.TOKEN_SECONDS, "30")
        try {
            signIn(main)
        } finally {
            System.clearProperty(LoginTest.TOKEN_SECONDS)
        }
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[20058] -> 200").isNotEmpty() })
        driver.idle(1_000)
        var delivery = driver.page(main) as JobBaseFragment
        var page = delivery.requireView()
        // The complete resume is offered, the incomplete one is not; the memo fills the cover letter.
        assertNotNull("${shownTexts(page)}", shown(page, "Mobile developer resume"))
        assertNull(shown(page, "Weekend jobs"))
        assertTrue(shownTexts(page).any { it.startsWith("I am a careful worker") })
        assertNotNull(shown(page, "Can you start within a month?"))

        // A harmless mistake the code checks for: sending with the question unanswered.
        tap(main, "bt_resume")
        val remind = ShadowDialog.getLatestDialog()
        assertTrue(remind.isShowing)
        assertNotNull(shown(remind.window!!.decorView,
            delivery.getTranslatedText(core_lib.R.string.apply_completeJobQuestionsToSubmitResume)))
        assertTrue(asked("[apply/applymultiple]").isEmpty())
        driver.find(remind.window!!.decorView) { it.hasOnClickListeners() && it is TextView && it.text.toString() ==
            delivery.getTranslatedText(core_lib.R.string.g_sure) }?.tap() ?: remind.dismiss()
        driver.idle(300)

        // Back on the job's detail, past half the token's life: applying renews the token (50017)
        // instead of signing in again, and the application page follows.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "JobDetailPageFragment" })
        assertTrue(asked("[50017]").isEmpty())
        driver.idle(maxOf(0, 18_000 - (SystemClock.uptimeMillis() - signedIn)))
        val signIns = asked("[20000] -> 200").size
        val lists = asked("[20058] -> 200").size
        tap(main, "bt_resume")
        assertTrue(driver.waitFor(10_000) { asked("[50017] -> 200").isNotEmpty() && driver.page(main)?.javaClass?.simpleName == "DeliveryFragment" })
        assertEquals(signIns, asked("[20000] -> 200").size)
        assertTrue(driver.waitFor(10_000) { asked("[20058] -> 200").size > lists })
        driver.idle(1_000)
        delivery = driver.page(main) as JobBaseFragment
        page = delivery.requireView()

        // Answered, the application goes out with the resume and the job.
        (driver.find(page) { it is RadioButton && it.text.toString() == "Yes" } as RadioButton).tap()
        tap(main, "bt_resume")
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) { asked("[apply/applymultiple] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals(delivery.getTranslatedText(core_lib.R.string.apply_successfulApplication),
            (onPage(main, "title_text") as TextView).text.toString())
        // Until it goes to the company, the application may be cancelled: the page says so while it counts down.
        assertTrue("asked ${server.requests()}", driver.waitFor(10_000) {
            asked("[50015] -> 200").isNotEmpty() && driver.find(page) { it.id == id(main, "cancel_deliver") && it.isShown } != null })
    }
}
