package dorvovia.app1111.start

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.ByteArrayOutputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A resume's PDF downloaded from its card, its preview, and its online print page; the preview of a resume not filled in. */
class ResumePreviewTest : ResumeTestBase() {

    @Test
    fun theDownloadWritesThePdfThePreviewShowsTheResumeAndPrintOpensThePrintPage() {
        val main = toResumeList()
        assertTrue(driver.waitFor(10_000) { cards(main).any { nameOn(main, it) == "Mobile developer resume" } })
        cards(main).first { nameOn(main, it) == "Mobile developer resume" }.findViewById<View>(id(main, "txt_download")).tap()
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDownloadFragment" })
        // A harmless mistake the page checks for: the consent box left unticked, the button takes no tap.
        tap(main, "delete_button_text")
        assertTrue(asked("[resume/download]").isEmpty())
        tap(main, "check_box")
        // The app writes the PDF into the phone's Downloads (MediaStore, the row its insert gives); the test keeps it.
        val file = ByteArrayOutputStream()
        for (row in 1..100) shadowOf(main.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/$row"), file)
        tap(main, "delete_button_text")
        assertTrue(driver.waitFor(10_000) { asked("[resume/download] -> 200").isNotEmpty() })
        driver.idle(500)
        val text = Loader.loadPDF(file.toByteArray()).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Alex Demo") && text.contains("Mobile developer resume"))
        // The PDF viewer the app opens on it: the intent checked, not launched.
        val viewer = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertNotNull("no viewer was opened", viewer)
        assertTrue("${viewer!!.data}", viewer.data.toString().startsWith("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/"))
        assertEquals("application/pdf", viewer.type)
        tap(main, "title_back")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" })

        cards(main).first { nameOn(main, it) == "Mobile developer resume" }.findViewById<View>(id(main, "txt_previewed")).tap()
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePreviewFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").isNotEmpty() })
        driver.idle(1_000)
        val shown = shownTexts(driver.page(main)!!.requireView())
        for (text in listOf("Alex Demo", "Harbor City University", "Lumenfield Software", "Pat Lee")) {
            assertTrue("$text not in $shown", shown.any { it.contains(text) })
        }

        // Print: the app first checks the member may (30016), then opens its online print page.
        val checks = asked("[30016] -> 200").size
        tap(main, "icon_print")
        assertTrue(driver.waitFor(10_000) { asked("[30016] -> 200").size > checks })
        driver.idle(500)
        val print = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className?.endsWith("ResumeOnlinePrintWebActivity") == true }
        assertNotNull("the print page was not opened", print)

        // The other resume, with no education, skills, work experience or referees yet: its preview shows its name,
        // no education, and is read to its end (no referees).
        tap(main, "title_back")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" })
        val previews = asked("[20060] -> 200").size
        cards(main).first { nameOn(main, it) == "Weekend jobs" }.findViewById<View>(id(main, "txt_previewed")).tap()
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePreviewFragment" && asked("[20060] -> 200").size > previews })
        driver.idle(1_000)
        assertEquals("Alex Demo", (onPage(main, "member_name") as TextView).text.toString())
        assertEquals(0, (onPage(main, "layout_education") as ViewGroup).childCount)
        assertEquals(View.VISIBLE, onPage(main, "layout_education_nodata").visibility)
        assertEquals(View.GONE, onPage(main, "recommender_layout").visibility)
    }
}
