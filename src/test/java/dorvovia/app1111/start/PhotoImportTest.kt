package dorvovia.app1111.start

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Importing a resume from photos taken with the camera and picked in the gallery, made into a PDF and uploaded. */
class PhotoImportTest : ResumeTestBase() {

    @Test
    fun aMemberTakesAPhotoAndPicksTwoWhichGoUpAsOnePdf() {
        val main = toResumeList()
        assertTrue(driver.waitFor(10_000) { asked("[resume/getresumeuploadlist] -> 200").isNotEmpty() })
        driver.idle(500)

        // The add sheet's fourth way: import from photos.
        addResumeBy(main, 3)
        assertTrue(driver.waitFor(5_000) { pageName(main) == "AIImportImageResumeFragment" })
        driver.idle(500)

        // A harmless mistake the page checks for: no photo picked yet, so there is nothing to import.
        assertFalse(onPage(main, "btnConfirmImport").isEnabled)
        assertEquals("0/4", (onPage(main, "tvImageImportCount") as TextView).text.toString())

        // The add tile offers camera or gallery. The camera, once granted, opens the capture page on the phone's
        // back camera: a shot taken there is counted and, completed, comes back to the import.
        imageOption(main, "clCamera")
        driver.answerPermissions(main, grant = true)
        assertTrue(driver.waitFor(5_000) { pageName(main) == "CapturePhotoFragment" })
        val shutter = onPage(main, "imgCapture")
        assertTrue(driver.waitFor(10_000) { shutter.isShown })
        shutter.tap()
        assertTrue(driver.waitFor(5_000) { (onPage(main, "tvCount") as TextView).text.toString() == "1/4" })
        tap(main, "btnComplete")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "AIImportImageResumeFragment" })
        driver.idle(300)
        assertEquals("1/4", (onPage(main, "tvImageImportCount") as TextView).text.toString())

        // The gallery's photo picker answers with two photos, kept beside the shot.
        imageOption(main, "clGallery")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        val photos = listOf(photo(main, 1, Color.BLUE), photo(main, 2, Color.RED))
        val picked = Intent().apply {
            clipData = ClipData.newRawUri(null, photos[0]).apply { addItem(ClipData.Item(photos[1])) }
        }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        driver.idle(500)
        assertEquals("3/4", (onPage(main, "tvImageImportCount") as TextView).text.toString())

        // Imported: the photos become a PDF of three pages, uploaded, and listed as importing.
        tap(main, "btnConfirmImport")
        assertTrue(driver.waitFor(20_000) { asked("[resume/uploadresumepdf] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" })
        val pdf = main.cacheDir.listFiles()!!.single { it.name.startsWith("pdf_") }
        val text = pdf.readBytes().toString(Charsets.ISO_8859_1)
        assertTrue(text.startsWith("%PDF-"))
        assertTrue(text.contains("/Count 3"))
        assertEquals(3, Regex("/Subtype /Image").findAll(text).count())
        assertTrue(driver.waitFor(10_000) {
            driver.find(driver.page(main)!!.requireView()) {
                it is TextView && it.isShown && it.text == "Reading ${pdf.name} (${pdf.length()} bytes)"
            } != null
        })
    }

    /**
     * Taps the import's add tile (the photos' tiles come before it) and, in the sheet it opens, the
     * way of that id (clCamera, clGallery).
     */
    private fun imageOption(main: Activity, way: String) {
        val tiles = onPage(main, "rvImages") as RecyclerView
        driver.find(tiles) { it.id == id(main, "clImageSelector") && it.findViewById<View>(id(main, "imgIcon")) != null }!!.tap()
        driver.idle(300)
        val options = driver.dialogs(main).last().dialog!!.window!!.decorView
        driver.find(options) { it.id == id(main, way) }!!.tap()
        driver.idle(300)
    }
}
