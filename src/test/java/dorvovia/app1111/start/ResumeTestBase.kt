package dorvovia.app1111.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The base of the resume jobs' tests: a guest taps the resume tab, signs in on the login
 * page the app shows, and reaches the member's resume list; a resume is opened from its card.
 */
abstract class ResumeTestBase : StartJobTest() {

    /** From the launcher to the signed-in member's resume list. */
    protected fun toResumeList(): Activity {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clResumeTab")
        signIn(main)
        closePopups(main)
        if (driver.page(main)?.javaClass?.simpleName != "ResumeMainFragment") driver.tap(main, "clResumeTab")
        return main
    }

    /** The cards of the resume list, in order. */
    protected fun cards(main: Activity): List<View> {
        val list = driver.page(main)?.view?.findViewById<RecyclerView>(id(main, "has_resume")) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(id(main, "card_resume_name")) != null }
    }

    protected fun nameOn(main: Activity, card: View): String =
        card.findViewById<TextView>(id(main, "card_resume_name")).text.toString()

    /** Opens the resume of that name from its card ("view resume") and waits for its summary page. */
    protected fun openResume(main: Activity, name: String) {
        assertTrue(driver.waitFor(10_000) { cards(main).any { nameOn(main, it) == name } })
        val loads = asked("[20060] -> 200").size
        cards(main).first { nameOn(main, it) == name }.findViewById<View>(id(main, "watch_more")).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "ResumeDetailFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20060] -> 200").size > loads })
        // The summary's tutorial shows over it on a first visit.
        closePopups(main)
    }

    protected fun pageName(main: Activity): String? = driver.page(main)?.javaClass?.simpleName

    /** Opens the resume list's add sheet and picks its way at that position (copy, PDF, photos, voice, ...). */
    protected fun addResumeBy(main: Activity, position: Int): DialogFragment {
        tap(main, "add_resume_img_main")
        driver.idle(500)
        val sheet = driver.dialogs(main).last()
        assertTrue(driver.pick(sheet, position))
        return sheet
    }

    /** Taps the page's view of that id and the choice at that position of the bottom sheet it opens. */
    protected fun sheetChoice(main: Activity, opener: String, position: Int) {
        tap(main, opener)
        driver.idle(300)
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id(main, "bottom_sheet_recyclerview"))
        assertTrue(driver.waitFor(5_000) { menu.findViewHolderForAdapterPosition(position) != null })
        menu.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id(main, "item_selectphoto")).tap()
        driver.idle(500)
    }

    /**
     * Taps the page's view of that id and, in the sheet it opens, the row that shows the text; confirmed with the
     * sheet's button where the list is still shown with its button (a single choice goes on by itself).
     */
    protected fun pickInSheet(main: Activity, opener: String, text: String) {
        tap(main, opener)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        tapText(sheet, text)
        if (driver.find(sheet) { it is RecyclerView && it.isShown && texts(it).contains(text) } != null) {
            driver.find(sheet) { it.id == id(main, "bottom_check_button") && it.isShown }?.tap()
        }
        driver.idle(600)
    }

    /**
     * A photo as a picker hands it over: a content Uri whose stream is a JPEG file (the documents
     * provider's form; Robolectric's media provider has no picker table to serve the picker's own).
     */
    protected fun photo(main: Activity, number: Int, color: Int): Uri {
        val bitmap = Bitmap.createBitmap(800, 1100, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(color)
        val file = File("target/picked/page$number.jpg").absoluteFile.apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A$number")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        return uri
    }

}
