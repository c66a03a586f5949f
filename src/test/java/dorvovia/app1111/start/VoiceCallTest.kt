package dorvovia.app1111.start

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import dorvovia.app1111.core_lib.helper.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import se.talvitec.humla.HumlaService

/**
 * A voice call with a company from a chat room: the microphone refused gets the app's prompt;
 * allowed, the call rings at the company's chat user (the stand-in's voip/make_call), who answers
 * by entering the call's channel of the voice server; the call talks until the member hangs up, and
 * its record shows in the chat.
 */
class VoiceCallTest : StartJobTest() {

    @Test
    fun aMemberCallsTheCompanyFromTheChatTalksAndHangsUp() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        // kim@example.test takes voice calls (stubs/server/data/users.json); its chat's company has a chat user who does too.
        signIn(main, "kim@example.test", "kim-pass-7")
        closePopups(main)
        driver.tap(main, "clMessageTab")
        assertTrue(running(15_000) { rowOf(main, "Lumenfield Software") != null })
        rowOf(main, "Lumenfield Software")!!.tap()
        assertTrue(running(10_000) { driver.page(main)?.javaClass?.simpleName == "IMDetailFragment" })
        assertTrue(running(10_000) { shown(driver.page(main)!!.requireView(), "Kim, could we call you about the backend role?") != null })
        closePopups(main)

        // A harmless mistake the code checks for: the microphone refused gets the app's prompt, and no call.
        networkPhone(main)
        val asked = shadowOf(main).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        driver.idle(500)
        val prompt = driver.dialogs(main).last()
        assertEquals("PromptMessageDialog", prompt.javaClass.simpleName)
        val title = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("instantMessage_microphonePermissionRequest", "string", main.packageName))
        assertNotNull(shown(prompt.dialog!!.window!!.decorView, title))
        prompt.dialog!!.window!!.decorView.findViewById<View>(id(main, "tvCancel")).tap()
        driver.idle(300)
        assertNull(driver.followStarted(main))

        // Allowed: the call screen places the call once it is in its channel of the voice server.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        networkPhone(main)
        val call = driver.followStarted(main)!!
        assertEquals("CallActivity", call.javaClass.simpleName)
        assertTrue(running(15_000) { asked("/voip/make_call [make_call] -> 200").isNotEmpty() && view(call, "statusTv").isShown })
        assertTrue(view(call, "hang_up_btn").isShown)

        // The company's chat user answers: it enters the channel the call's push named.
        val channel = server.sentTo("voip:7001")
        assertNotNull(channel)
        HumlaService.otherUser("o7001", channel)
        assertTrue(running(5_000) { view(call, "durationTv").isShown })
        assertTrue(running(3_000) { (view(call, "durationTv") as android.widget.TextView).text.startsWith("00:00:0") })
        assertTrue(view(call, "hang_up_btn").isShown)
        assertEquals(View.GONE, view(call, "statusTv").visibility)

        // The member hangs up: the call is reported and leaves its record in the chat.
        view(call, "hang_up_btn").tap()
        assertTrue(running(10_000) { asked("/voip/hang_up [hang_up] -> 200").isNotEmpty() })
        assertTrue(call.isFinishing)
        assertTrue(running(10_000) { asked("/chat/sendMessage [chat/sendMessage] -> 200").isNotEmpty() })
        val record = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("instantMessage_voip", "string", main.packageName))
        assertTrue(running(10_000) { shown(driver.page(main)!!.requireView(), record) != null })

        // Back in the list, its call history tab lists the call: outgoing, with its length, the job and the company.
        driver.find(onPage(main, "navTopBar")) { it.id == id(main, "imgLeadingIcon") }!!.tap()
        val tab = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("notification_call_history", "string", main.packageName))
        assertTrue(running(10_000) { driver.page(main)?.view?.let { shown(it, tab) } != null })
        shown(driver.page(main)!!.requireView(), tab)!!.tap()
        val outgoing = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("notification_call_status_outgoing", "string", main.packageName))
        fun status(): View? = driver.find(driver.page(main)!!.requireView()) {
            it.id == id(main, "tvStatus") && it.isShown && (it as android.widget.TextView).text.startsWith("$outgoing（0:")
        }
        assertTrue(running(10_000) { status() != null })
        val row = generateSequence(status()) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }
        assertNotNull(shown(row, "Backend Engineer"))
        assertNotNull(shown(row, "Lumenfield Software"))
    }

    /** Taps the room's phone icon, then the network call of the sheet it opens. */
    private fun networkPhone(main: Activity) {
        driver.find(onPage(main, "navTopBar")) { it.id == id(main, "imgTrailingIcon") }!!.tap()
        driver.idle(500)
        val sheet = driver.dialogs(main).last()
        assertEquals("IMPhoneCallingBottomSheetDialog", sheet.javaClass.simpleName)
        sheet.dialog!!.window!!.decorView.findViewById<View>(id(main, "btnNetworkPhone")).tap()
        driver.idle(500)
    }

    private fun view(activity: Activity, idName: String): View = driver.view(activity, idName)!!

    /** The clickable row that shows the text on the page shown. */
    private fun rowOf(main: Activity, text: String): View? {
        var row: View? = driver.page(main)?.view?.let { shown(it, text) }
        while (row != null && !row.hasOnClickListeners()) {
            row = row.parent as? View
        }
        return row
    }

    /** Runs the app as waitFor does, with the services it starts started as the system starts them. */
    private fun running(millis: Long, condition: () -> Boolean): Boolean = driver.waitFor(millis) {
        StartEnvironment.startServices()
        condition()
    }
}
