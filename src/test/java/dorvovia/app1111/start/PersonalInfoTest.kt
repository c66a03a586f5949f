package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.canhub.cropper.CropImageView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A resume's personal info: shown from the resume; the name changed (the same one refused); a wrong e-mail
 * address refused, a right one saved; a photo picked, cropped, uploaded and shown there and on the resume list
 * (a pick cancelled changes nothing), then deleted.
 */
class PersonalInfoTest : ResumeTestBase() {

    @Test
    fun theNameAndPhotoAreChangedAndARightEmailAddressIsSaved() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumePersonalFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20065] -> 200").isNotEmpty() })
        driver.idle(500)
        assertEquals("Alex Demo", (onPage(main, "input_myname") as TextView).text.toString())
        assertEquals("demo@example.test", (onPage(main, "email_edittext") as CustomResumeEditText).text)

        // The name, from its row's rename dialog. A harmless mistake the dialog checks for: the same name again; nothing is sent.
        tap(main, "layout_resume_name")
        enterInDialog(main, "Alex Demo")
        assertTrue(asked("[20040]").isEmpty())
        ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<View>(id(main, "dialog_dismiss")).tap()
        tap(main, "layout_resume_name")
        enterInDialog(main, "Alex Rivera")
        assertTrue(driver.waitFor(10_000) { asked("[20040] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { (onPage(main, "input_myname") as TextView).text.toString() == "Alex Rivera" })
        // The app's notice that the name is changed, closed with its OK (it takes no back key).
        tapInDialog(main, "dialog_enter")

        // A harmless mistake the page checks for: an e-mail address without its domain; saving marks it and sends nothing.
        val email = onPage(main, "email_edittext") as CustomResumeEditText
        email.editText.setText("demo@")
        tap(main, "save_button")
        assertEquals(View.VISIBLE, email.findViewById<View>(id(main, "err_text")).visibility)
        assertTrue(asked("[20066]").isEmpty())

        email.editText.setText("alex.demo@example.test")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20066] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })

        // The personal page opened again for the photo. (Saved after a photo, the page would store the member as it
        // read it on opening, without the photo: the app keeps its own copy.)
        val opened = asked("[20065] -> 200").size
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" && asked("[20065] -> 200").size > opened })
        driver.idle(500)

        // A harmless mistake the page checks for: the gallery's pick cancelled; the crop screen has no image to crop, back sends nothing.
        assertEquals(View.VISIBLE, onPage(main, "ic_red").visibility)
        val (empty, emptyStart) = pickPhoto(main, null)
        assertEquals(View.VISIBLE, empty.findViewById<View>(id(main, "noImageText")).visibility)
        assertEquals(View.GONE, empty.findViewById<View>(id(main, "step1ButtonLayout")).visibility)
        (empty as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        closeCrop(main, empty, emptyStart)
        assertTrue(asked("[user/photo-save]").isEmpty())
        assertEquals(View.VISIBLE, onPage(main, "ic_red").visibility)

        // A photo picked, cropped on the crop screen and submitted: uploaded, it takes the red marker's place.
        driver.idle(1_000)
        val (crop, cropStart) = pickPhoto(main, photo(main, 1, Color.BLUE))
        assertTrue(driver.waitFor(10_000) { crop.findViewById<CropImageView>(id(main, "cropImageView")).imageUri != null })
        crop.findViewById<View>(id(main, "cropButton")).tap()
        assertTrue(driver.waitFor(10_000) { crop.findViewById<View>(id(main, "step2ButtonLayout")).isShown })
        crop.findViewById<View>(id(main, "submitButton")).tap()
        closeCrop(main, crop, cropStart)
        assertTrue(driver.waitFor(10_000) { asked("[user/photo-save] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { onPage(main, "ic_red").visibility == View.GONE })

        // The resume list reads the member when it is made: opened afresh from the tabs, it shows the photo and the new name.
        tap(main, "title_back")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDetailFragment" })
        tap(main, "title_back")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" })
        val before = driver.page(main)
        toTabs(main)
        driver.tap(main, "clApplicationBoxTab")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ApplicationBoxFragment" })
        closePopups(main)
        driver.tap(main, "clResumeTab")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeMainFragment" && driver.page(main) !== before })
        closePopups(main)
        assertEquals(View.GONE, onPage(main, "ic_red").visibility)
        assertEquals("Alex Rivera", (onPage(main, "member_name") as TextView).text.toString())

        // ---- photo drawn: the list's picture holds the bitmap its image loader (Glide) loaded from the photo's link on
        // the stand-in (the view has no picture of its own: a link that does not load leaves it without one) ----
        val picture = onPage(main, "member_photo") as ImageView
        fun load() = picture.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? com.bumptech.glide.request.Request
        assertTrue("${load()}", driver.waitFor(10_000) { load()?.isComplete == true && picture.drawable is BitmapDrawable })
        assertTrue("${load()}", "${load()}".contains("[model=${server.url()}/attachments/"))

        // The photo deleted from the personal page's photo sheet (its third choice), confirmed: the red marker is back.
        openResume(main, "Mobile developer resume")
        val loads = asked("[20065] -> 200").size
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" && asked("[20065] -> 200").size > loads })
        assertEquals(View.GONE, onPage(main, "ic_red").visibility)
        sheetChoice(main, "member_photo", 2)
        tapInDialog(main, "tvConfirm")
        assertTrue(driver.waitFor(10_000) { asked("[user/photo-delete] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { onPage(main, "ic_red").visibility == View.VISIBLE })

        // A military status picked from its sheet (resume menu 1), saved, and shown when the page is opened again.
        pickInSheet(main, "item_soldier", "Exempted")
        assertEquals("Exempted", (onPage(main, "input_soldier_status") as TextView).text.toString())
        val saves = asked("[20066] -> 200").size
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20066] -> 200").size > saves })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeDetailFragment" })
        val reads = asked("[20065] -> 200").size
        tap(main, "basic_info_view")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePersonalFragment" && asked("[20065] -> 200").size > reads })
        driver.idle(500)
        assertEquals("Exempted", (onPage(main, "input_soldier_status") as TextView).text.toString())
    }

    /** The personal page's photo, its sheet's first choice: the gallery, whose pick (null: cancelled) goes to the crop screen, shown. */
    private fun pickPhoto(main: Activity, photo: Uri?): Pair<Activity, Intent> {
        sheetChoice(main, "member_photo", 0)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(main).receiveResult(picker.intent, if (photo != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, photo?.let { Intent().setData(it) })
        driver.idle(300)
        val start = shadowOf(main).nextStartedActivityForResult.intent
        return driver.launch(start) to start
    }

    /** Taps the button of that id on the dialog page that shows it (a progress dialog may still be closing over the page). */
    private fun tapInDialog(main: Activity, idName: String) {
        fun button() = driver.dialogs(main).firstNotNullOfOrNull { d -> d.view?.findViewById<View>(id(main, idName))?.takeIf { it.isShown } }
        assertTrue(driver.waitFor(5_000) { button() != null })
        button()!!.tap()
        driver.idle(300)
    }

    /** The crop screen closed: its result handed back to the page as the system hands it back. */
    private fun closeCrop(main: Activity, crop: Activity, start: Intent) {
        assertTrue(driver.waitFor(5_000) { crop.isFinishing })
        shadowOf(main).receiveResult(start, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        driver.idle(500)
    }
}
