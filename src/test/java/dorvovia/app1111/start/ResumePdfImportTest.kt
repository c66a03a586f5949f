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

/**
 * J47: importing a resume from a PDF file: a guest's from the login page, linked to the member who
 * signs in there; a member's from the add sheet of the resume tab.
 */
class ResumePdfImportTest : StartJobTest() {

    @Test
    fun aGuestsPdfIsLinkedOnSignInAndAMembersPdfIsListedAsImporting() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)

        // A guest imports on the login page: its import sheet offers the PDF first; the stand-in keeps the file for the device.
        tap(main, "resume_import_button")
        val guestSheet = driver.dialogs(main).last()
        assertTrue(driver.pick(guestSheet, 0))
        val guestRoot = guestSheet.dialog!!.window!!.decorView
        val guestPdf = pickPdf(main, guestRoot, "guest.pdf")
        inSheet(main, guestRoot, "btnConfirmImportPdf").tap()
        assertTrue(driver.waitFor(10_000) { asked("[resumeimport/uploadresumepdf] -> 200").isNotEmpty() })
        // The login page then shows that the resume is being read (its state asked with the import's uuid).
        assertTrue(driver.waitFor(10_000) { asked("[resumeimport/getresumepdfstatus] -> 200").isNotEmpty() })
        driver.idle(300)
        assertTrue(onPage(main, "layoutResumeImportResult").isShown)

        // Signed in, the app links the import to the member, and the resume tab lists it as being read.
        signIn(main)
        assertTrue(driver.waitFor(10_000) { asked("[resume/linkresumepdf] -> 200").isNotEmpty() })
        driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").isNotEmpty() })
        driver.idle(1_000)
        assertEquals("ResumeMainFragment", driver.page(main)?.javaClass?.simpleName)
        assertNotNull(shownTexts(driver.page(main)!!.requireView()).toString(), importing(main, guestPdf))

        // The add sheet, on its PDF page (the third way to add a resume).
        tap(main, "add_resume_img_main")
        val sheet = driver.dialogs(main).last()
        assertTrue(driver.pick(sheet, 2))
        val root = sheet.dialog!!.window!!.decorView

        // A harmless mistake the sheet checks for: no file picked yet, so it offers no import.
        assertFalse(inSheet(main, root, "btnConfirmImportPdf").isEnabled)

        val pdf = pickPdf(main, root, "cv.pdf")
        val lists = asked("[resume/getresumeuploadlist] -> 200").size
        inSheet(main, root, "btnConfirmImportPdf").tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/uploadresumepdf] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").size > lists })
        driver.idle(1_000)
        assertNotNull(shownTexts(driver.page(main)!!.requireView()).toString(), importing(main, pdf))
    }

    /** The file picker the app opens for a PDF (from the sheet's file selector) answers with the file the user picks. */
    private fun pickPdf(main: Activity, root: View, name: String): File {
        inSheet(main, root, "clFileSelector").tap()
        driver.idle(300)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        val pdf = File("target/picked/$name").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4\n% a resume\n%%EOF\n") }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        driver.idle(300)
        assertTrue((inSheet(main, root, "tvFileName") as TextView).isShown)
        return pdf
    }

    /** The resume list's line of an import being read: the file's name and size. */
    private fun importing(main: Activity, pdf: File): View? = driver.find(driver.page(main)!!.requireView()) {
        it is TextView && it.isShown && it.text.startsWith("Reading resume") && it.text.endsWith("${pdf.name} (${pdf.length()} bytes)")
    }

    private fun inSheet(main: Activity, root: View, idName: String): View {
        val id = main.resources.getIdentifier(idName, "id", main.packageName)
        return driver.find(root) { it.id == id }!!
    }
}
