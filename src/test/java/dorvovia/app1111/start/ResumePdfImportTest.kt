package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J47: importing a resume from a PDF file, from the add sheet of the resume tab. */
class ResumePdfImportTest : StartJobTest() {

    @Test
    fun aMemberPicksAPdfWhichTheResumeListShowsAsImporting() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)
        signIn(main)
        driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("ResumeMainFragment", driver.page(main)?.javaClass?.simpleName)

        // The add sheet, on its PDF page (the third way to add a resume).
        tap(main, "add_resume_img_main")
        val sheet = driver.dialogs(main).last()
        assertTrue(driver.pick(sheet, 2))
        val root = sheet.dialog!!.window!!.decorView

        // A harmless mistake the sheet checks for: no file picked yet, so it offers no import.
        assertFalse(inSheet(main, root, "btnConfirmImportPdf").isEnabled)

        // The file picker the app opens for a PDF answers with the file the user picks.
        inSheet(main, root, "clFileSelector").tap()
        driver.idle(300)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        val pdf = File("target/picked/cv.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4\n% a resume\n%%EOF\n") }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        driver.idle(300)
        assertTrue((inSheet(main, root, "tvFileName") as TextView).isShown)

        val lists = asked("[resume/getresumeuploadlist] -> 200").size
        inSheet(main, root, "btnConfirmImportPdf").tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/uploadresumepdf] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").size > lists })
        driver.idle(1_000)
        val page = driver.page(main)!!.requireView()
        assertNotNull("${shownTexts(page)}", driver.find(page) {
            it is TextView && it.isShown && it.text.startsWith("Reading resume") && it.text.endsWith(".pdf (${pdf.length()} bytes)")
        })
    }

    private fun inSheet(main: Activity, root: View, idName: String): View {
        val id = main.resources.getIdentifier(idName, "id", main.packageName)
        return driver.find(root) { it.id == id }!!
    }
}
