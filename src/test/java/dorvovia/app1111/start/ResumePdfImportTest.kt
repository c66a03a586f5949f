package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Importing a resume from a PDF file: a guest's on the login page, linked to the member who signs in
 * there and listed; the stand-in could not read it (an empty file), so the member imports again from the
 * failed import's card, through the add sheet's PDF page.
 */
class ResumePdfImportTest : ResumeTestBase() {

    @Test
    fun aGuestsImportIsLinkedOnSignInAndImportedAgainFromItsFailedCard() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        driver.idle(300)

        // A guest imports on the login page the resume tab gives: its import sheet offers the PDF first.
        tap(main, "resume_import_button")
        val guestSheet = driver.dialogs(main).last()
        assertTrue(driver.pick(guestSheet, 0))
        val guestRoot = guestSheet.dialog!!.window!!.decorView
        pickPdf(main, guestRoot, "empty.pdf", "")
        inSheet(main, guestRoot, "btnConfirmImportPdf").tap()
        assertTrue(driver.waitFor(10_000) { asked("[resumeimport/uploadresumepdf] -> 200").isNotEmpty() })
        // The login page then shows that a resume is being imported.
        assertTrue(driver.waitFor(5_000) { onPage(main, "layoutResumeImportResult").isShown })

        // Signed in there, the app links the import to the member; the resume tab lists it as failed (the file was empty).
        signIn(main)
        assertTrue(driver.waitFor(10_000) { asked("[resume/linkresumepdf] -> 200").isNotEmpty() })
        if (pageName(main) != "ResumeMainFragment") driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { reimportButton(main) != null })

        // Imported again from its card: the failed import leaves the list and the add sheet opens on its PDF page.
        reimportButton(main)!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/hideresumeuploaded] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { reimportButton(main) == null && sheet(main) != null })
        val root = sheet(main)!!
        // A harmless mistake the sheet checks for: no file picked yet, so it offers no import.
        assertFalse(inSheet(main, root, "btnConfirmImportPdf").isEnabled)
        val pdf = pickPdf(main, root, "cv.pdf", "%PDF-1.4\n% a resume\n%%EOF\n")
        inSheet(main, root, "btnConfirmImportPdf").tap()
        assertTrue(driver.waitFor(10_000) { asked("[resume/uploadresumepdf] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) {
            driver.find(driver.page(main)!!.requireView()) {
                it is TextView && it.isShown && it.text.startsWith("Reading resume") && it.text.endsWith(".pdf (${pdf.length()} bytes)")
            } != null
        })
    }

    /** The file picker the app opens from the sheet's file selector answers with the file the user picks. */
    private fun pickPdf(main: Activity, root: View, name: String, text: String): File {
        inSheet(main, root, "clFileSelector").tap()
        driver.idle(300)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals("application/pdf", picker.intent.type)
        val pdf = File("target/picked/$name").apply { parentFile!!.mkdirs(); writeText(text) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        driver.idle(300)
        assertTrue((inSheet(main, root, "tvFileName") as TextView).isShown)
        return pdf
    }

    /** The re-import button of the resume list's card of a failed import, the card saying why. */
    private fun reimportButton(main: Activity): View? {
        val page = driver.page(main)?.view ?: return null
        driver.find(page) { it is TextView && it.isShown && it.text.endsWith("the file is empty.") } ?: return null
        return driver.find(page) { it.id == id(main, "reimport_button") && it.isShown }
    }

    /** The add sheet's window, while it shows. */
    private fun sheet(main: Activity): View? =
        driver.dialogs(main).lastOrNull { it.javaClass.simpleName == "AddResumeBottomSheetDialog" }?.dialog?.window?.decorView

    private fun inSheet(main: Activity, root: View, idName: String): View {
        val id = main.resources.getIdentifier(idName, "id", main.packageName)
        return driver.find(root) { it.id == id }!!
    }
}
