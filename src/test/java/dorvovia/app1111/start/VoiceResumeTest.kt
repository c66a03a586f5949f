package dorvovia.app1111.start

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A voice resume, its questions answered aloud one by one, made into a resume by the stand-in. */
class VoiceResumeTest : ResumeTestBase() {

    @Test
    fun aMemberAnswersAloudAndGetsAResume() {
        val main = toResumeList()
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").isNotEmpty() })
        driver.idle(500)

        // The add sheet's fifth way: a voice resume, which needs the microphone; the system asks, the
        // user allows (the notification permission the app asked for at its start answered first).
        driver.answerPermissions(main, grant = false)
        val sheet = addResumeBy(main, 4)
        val root = sheet.dialog!!.window!!.decorView
        driver.find(root) { it.id == id(main, "clRequestAudioPermission") }!!.tap()
        assertTrue(shadowOf(main).lastRequestedPermission!!.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        driver.answerPermissions(main, grant = true)
        driver.find(root) { it.id == id(main, "btnConfirmVoiceCreate") }!!.tap()

        // The introduction, then the questions.
        assertTrue(driver.waitFor(10_000) { pageName(main) == "VoiceResumeIntroFragment" && onPage(main, "clStartButton").isShown })
        driver.idle(500)
        tap(main, "clStartButton")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "VoiceResumeRecordFragment" })
        closePopups(main)

        // A harmless mistake the code checks for: a recording stopped at once (the user left the app
        // right after starting it) holds no audio, and the recorder's failed stop drops its file.
        assertTrue(driver.waitFor(5_000) { onPage(main, "imgRecordBtn").isShown })
        onPage(main, "imgRecordBtn").tap()
        driver.leaveAndReturn(main)
        assertEquals("00:00", (onPage(main, "tvActionText") as TextView).text.toString())
        assertFalse(File(main.cacheDir, "voice_resume").listFiles()!!.any { it.length() > 0 })
        tap(main, "imgDeleteBtn")
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        driver.idle(600)

        // Education and work experience answered, the optional follow-up skipped, the job wanted answered.
        answer(main)
        answer(main)
        tap(main, "tvHintText")
        answer(main)

        // The result page makes the resume: the recording goes up, is analysed, and becomes a resume.
        assertTrue(driver.waitFor(10_000) { pageName(main) == "VoiceResumeResultFragment" })
        closePopups(main)
        assertTrue(driver.waitFor(5_000) { onPage(main, "clStartButton").isShown })
        tap(main, "clStartButton")
        assertTrue(driver.waitFor(20_000) { asked("[record-finished] -> 200").isNotEmpty() })
        listOf("[record-upload]", "[record-create-info]", "[record-check-status]", "[resume/createresumefromvoice]")
            .forEach { assertTrue(it, asked("$it -> 200").isNotEmpty()) }
        // Nothing was said that makes a whole resume, so the page offers the incomplete resume to check.
        assertTrue(driver.waitFor(5_000) { onPage(main, "clStartButton").isShown })
        assertEquals("Resume ai voice import resume not complete", (onPage(main, "tvContentMessage") as TextView).text.toString())
        driver.idle(1_000)
        tap(main, "clStartButton")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDetailFragment" })
    }

    /** Answers the question shown: records for three seconds, stops, and goes on to the next. */
    private fun answer(main: Activity) {
        assertTrue(driver.waitFor(5_000) { onPage(main, "imgRecordBtn").isShown })
        tap(main, "imgRecordBtn")
        driver.idle(3_000)
        tap(main, "imgRecordBtn")
        assertEquals("00:03", (onPage(main, "tvActionText") as TextView).text.toString())
        closePopups(main)
        tap(main, "imgNextBtn")
        driver.idle(600)
    }
}
