package dorvovia.app1111.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.view.aichat.AIChatFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioTrack

/** The AI assistant's text chat and voice chat, over the stand-in's WebSockets. */
class AiAssistantTest : StartJobTest() {

    @Test
    fun aTypedQuestionGetsAStreamedAnswerWithCardsOfTheStandInsJobs() {
        val main = openAssistant()

        // A harmless mistake the code checks for: a message of blanks is not sent (the button
        // offers the voice chat instead, which first asks for the microphone; refused here).
        val sent = asked("callConfigChatbot").size
        type(main, "tfMessage", "   ")
        tap(main, "aiSpeakBtn")
        driver.idle(1_000)
        assertEquals(sent, asked("callConfigChatbot").size)
        closePopups(main)
        assertEquals("AIAssistantChatFragment", driver.page(main)?.javaClass?.simpleName)

        type(main, "tfMessage", "Any warehouse jobs?")
        tap(main, "aiSpeakBtn")
        assertTrue(driver.waitFor(15_000) { asked("WS callConfigChatbot Any warehouse jobs?").isNotEmpty() })
        // The streamed answer, with a card for each of the stand-in's warehouse jobs.
        val page = driver.page(main)!!.requireView()
        assertTrue(driver.waitFor(10_000) { shownTexts(page).any { it.contains("I found 2 openings for \"Any warehouse jobs?\"") } })
        assertTrue(driver.waitFor(10_000) { shown(page, "Warehouse Clerk") != null })
        assertNotNull(shown(page, "Weekend Parcel Sorter"))
    }

    @Test
    fun aSpokenQuestionGetsItsTranscriptTheAnswerAndTheAnswerReadAloud() {
        // A microphone that hears a tone, in real time (16 kHz, 16-bit mono), and a speaker.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var sample = 0L
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in 0 until size / 2) {
                    val v = (6000 * sin(2 * Math.PI * 300 * sample++ / 16_000)).toInt()
                    data[offset + 2 * i] = v.toByte()
                    data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                return size
            }
        })
        val played = AtomicLong()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size.toLong()) }
        val main = openAssistant()
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

        // An empty message field: the button opens the voice chat.
        tap(main, "aiSpeakBtn")
        assertTrue(driver.waitFor(10_000) { driver.page(main) is AIChatFragment })
        val voice = driver.page(main) as AIChatFragment
        assertTrue(driver.waitFor(15_000) { asked("/ws -> 101").isNotEmpty() && voice._wsVoiceImpl?.isConnected == true })
        // The welcome is read aloud first.
        assertTrue(driver.waitFor(15_000) { asked("WS tts_request").isNotEmpty() && played.get() > 0 })
        driver.idle(1_000)

        // The question, spoken while the button is held; the app sends no end of the turn.
        onPage(main, "btn_mic").tap(holdMillis = 1_500)
        // Counted before the answer can come: the whole answer may be read aloud within one wait below.
        val spoken = asked("WS tts_request").size
        val before = played.get()
        assertTrue(driver.waitFor(10_000) { asked("WS stt_output").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { asked("WS callConfigChatbot").isNotEmpty() })
        val question = asked("WS callConfigChatbot").last()
        assertTrue(question, question.matches(Regex("WS callConfigChatbot \\(\\d\\.\\d seconds of speech\\)")))

        // The answer is shown, asked for aloud and played.
        assertTrue(driver.waitFor(30_000) { voice.viewModel.messages.value.any { it.content.startsWith("I found no openings") } })
        assertTrue(driver.waitFor(30_000) { asked("WS tts_request").size > spoken && played.get() > before })
    }

    @Test
    fun aMembersQuestionIsInTheHistoryWhenTheAssistantReopens() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        signIn(main)
        // The home page, shown to the member, fetches the search condition the assistant's questions are made from.
        driver.tap(main, "clHomeTab")
        assertTrue(driver.waitFor(10_000) { asked("resume/searchcondition] -> 200").isNotEmpty() })
        driver.tap(main, "clMessageTab")
        val name = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("instantMessage_aiAssistant", "string", main.packageName))
        assertTrue(driver.waitFor(15_000) { driver.page(main)?.view?.let { shown(it, name) } != null })

        // The assistant from the chat list: a question answered.
        shown(driver.page(main)!!.requireView(), name)!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "AIAssistantChatFragment" })
        closePopups(main)
        // A question made from the member's resume (the city it gives) is offered under its section, and asked:
        // the strip of sections swiped along to the first one, its questions opened.
        val strip = onPage(main, "rvQuicklyQA") as RecyclerView
        assertTrue(driver.waitFor(10_000) { (strip.adapter?.itemCount ?: 0) > 1 })
        strip.scrollToPosition(1)
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), "Getting started") != null })
        shown(driver.page(main)!!.requireView(), "Getting started")!!.tap()
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Which jobs are near where I live?") != null })
        shown(driver.page(main)!!.requireView(), "Which jobs are near where I live?")!!.tap()
        assertTrue(driver.waitFor(15_000) { asked("WS callConfigChatbot jobs near Old Town").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { shownTexts(driver.page(main)!!.requireView()).any { it.contains("for \"jobs near Old Town\"") } })
        type(main, "tfMessage", "Any warehouse jobs?")
        tap(main, "aiSpeakBtn")
        assertTrue(driver.waitFor(15_000) { shown(driver.page(main)!!.requireView(), "Warehouse Clerk") != null })

        // The answer rated helpful with its thumb up: sent, and the row thanks the member.
        fun thumbUp(): View? = driver.find(driver.page(main)!!.requireView()) { it.id == id(main, "imgPositive") && it.isShown }
        assertTrue(driver.waitFor(10_000) { thumbUp() != null })
        thumbUp()!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("/chatbot/prod/feedback [feedback] -> 200").isNotEmpty() })
        val thanks = LanguageHelper.INSTANCE.getTranslatedText(
            main.resources.getIdentifier("instantMessage_thankYouForRespond", "string", main.packageName))
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), thanks) != null })

        // Back in the chat list (the back key), the assistant's row shows the answer and the day it came.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        fun row(): View? = driver.page(main)?.view?.let { shown(it, name) }?.let { text ->
            generateSequence(text) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
        assertTrue(driver.waitFor(10_000) {
            row()?.let { (it.findViewById<View>(id(main, "tvTime")) as TextView).text.startsWith(today) } == true })
        assertTrue((row()!!.findViewById<View>(id(main, "tvMessage")) as TextView).text.startsWith("I found 2 openings"))

        // Opened again, the assistant shows the question and its answer from the history.
        val histories = asked("/chatbot/prod/chat-history [chat-history] -> 200").size
        row()!!.tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "AIAssistantChatFragment" })
        assertTrue(driver.waitFor(10_000) { asked("/chatbot/prod/chat-history [chat-history] -> 200").size > histories })
        closePopups(main)
        val page = driver.page(main)!!.requireView()
        assertTrue(driver.waitFor(10_000) { shownTexts(page).any { it.trim() == "Any warehouse jobs?" } })
        assertNotNull(shown(page, "Weekend Parcel Sorter"))
    }

    /** A guest on the full-time home taps the assistant, which opens its chat and connects. */
    private fun openAssistant(): Activity {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        // The home's pop-ups (cover ad, announcement, feature tutorial) closed as they come.
        closePopups(main)
        tap(main, "imgAssistant")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "AIAssistantChatFragment" })
        assertTrue(driver.waitFor(15_000) { asked("/prod -> 101").isNotEmpty() })
        // The chat asks for the location; refused, its prompt is closed.
        closePopups(main)
        return main
    }
}
