package dorvovia.app1111.start

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Voice job search from the home. There is no microphone here: what the user says comes from
 * the speech recognizer's result, delivered to the app's listener as the system delivers it.
 */
class VoiceSearchTest : StartJobTest() {

    @Test
    fun aSpokenJobIsSentToTheServerAndItsJobsAreListed() {
        // The maker's Remote Config turns the voice input on (act 103 of the job app).
        StartRemoteConfigShadow.publish(mapOf("AppConfig" to """{"ver":"1","AppConfig":{"iOS":[],"Android":[{"prj":"job","acts":[{"id":103,"ctrl":1,"msg":1}]}]},
            "spec":{"ids":[{"103":"Voice input"}],"ctrls":[{"1":"On"}],"msgs":[{"id":1,"content":"Voice search"}]}}"""))
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // Without the microphone permission, the voice button only asks for it.
        tap(main, "speech_search_button")
        assertTrue(shadowOf(main).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        assertEquals("HomeFragment", driver.page(main)?.javaClass?.simpleName)

        // Allowed: the voice page greets and offers a start button.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        driver.idle(600)
        tap(main, "speech_search_button")
        val voice = driver.page(main)!!
        assertEquals("VoiceSearchNewFragment", voice.javaClass.simpleName)
        closePopups(main)
        assertTrue(driver.waitFor(3_000) { startButtons(voice.requireView()).size == 1 })

        // A harmless mistake: nothing said; the recognizer finds no match and the page asks again.
        startButtons(voice.requireView()).last().tap()
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        driver.idle(600)
        assertTrue(texts(voice.requireView()).contains("Speak again"))
        assertEquals(2, startButtons(voice.requireView()).size)

        // Said again: the stand-in hears the bakery jobs; no asks again, then yes lists them.
        startButtons(voice.requireView()).last().tap()
        val asks = asked("[20213]").size
        recognizer().triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("any bakery work near me"))
        })
        assertTrue(driver.waitFor(10_000) { texts(voice.requireView()).contains("I found 2 jobs for bakery. Shall I show them?") })
        assertEquals(asks + 1, asked("[20213]").size)
        assertTrue(texts(voice.requireView()).contains("any bakery work near me"))
        val yes = voice.resources.getIdentifier("yes_text", "id", main.packageName)
        driver.idle(600)

        // Not these: the answer's No, shown with its word beside the Yes, and the page listens again.
        assertEquals("Yes", (driver.find(voice.requireView()) { it.id == yes && it.isShown } as TextView).text.toString())
        val no = driver.find(voice.requireView()) { it.id == id(main, "restart_text") && it.isShown } as TextView
        assertEquals("No", no.text.toString())
        no.tap()
        assertTrue(driver.waitFor(3_000) { startButtons(voice.requireView()).size == 3 })
        startButtons(voice.requireView()).last().tap()
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer().lastRecognizerIntent?.action)
        recognizer().triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("bakery jobs please"))
        })
        assertTrue(driver.waitFor(10_000) { asked("[20213]").size == asks + 2 })
        assertTrue(driver.waitFor(5_000) { texts(voice.requireView()).count { it == "I found 2 jobs for bakery. Shall I show them?" } == 2 })
        driver.idle(600)
        driver.find(voice.requireView()) { it.id == yes && it.hasOnClickListeners() }!!.tap()
        driver.idle(1_000)
        val results = driver.page(main)!!
        assertEquals("JobSearchResultFragment", results.javaClass.simpleName)
        assertTrue(driver.waitFor(10_000) { shownTexts(results.requireView()).containsAll(listOf("Bakery Assistant", "Head Baker")) })
    }

    /** The start buttons of the voice page's start rows. */
    private fun startButtons(root: View): List<View> {
        val id = root.resources.getIdentifier("start_button", "id", root.context.packageName)
        val out = mutableListOf<View>()
        driver.find(root) { if (it.id == id && it.hasOnClickListeners()) out += it; false }
        return out
    }

    private fun recognizer(): ShadowSpeechRecognizer =
        Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
}
