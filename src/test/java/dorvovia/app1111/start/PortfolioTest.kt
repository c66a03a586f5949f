package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.view.CustomView.CustomResumeEditText
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A resume's portfolio: reached from the optional sections' sheet; a link added after a blank address; a picked file named, uploaded, listed and opened from its link; both deleted. */
class PortfolioTest : ResumeTestBase() {

    @Test
    fun aBlankAddressIsFlaggedThenTheLinkIsAddedAndListed() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        // The portfolio is empty, so it is reached from the sheet of optional sections (its last row).
        tap(main, "add_bonus_button")
        driver.idle(500)
        val sheet = (main as FragmentActivity).supportFragmentManager.fragments.last { it.javaClass.simpleName == "AddBonusItemBottomSheetFragment" }
        val rows = sheet.requireView().findViewById<RecyclerView>(id(main, "recycler_view"))
        assertTrue(driver.waitFor(5_000) { rows.scrollToPosition(6); rows.findViewHolderForAdapterPosition(6) != null })
        rows.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(id(main, "add_button")).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeCollectionFragment" })
        closePopups(main)

        // Add, then "link" (the third choice of the add menu).
        addChoice(main, 2)
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeCollectionLinkEditFragment" })
        field(main, "link_name").editText.setText("My portfolio")
        // A harmless mistake the page checks for: the address left blank; nothing is sent.
        tap(main, "save_button")
        assertTrue(field(main, "link_address").findViewById<android.widget.TextView>(id(main, "err_text")).text.isNotEmpty())
        assertTrue(asked("[20205]").isEmpty())

        field(main, "link_address").editText.setText("https://portfolio.example/robin")
        tap(main, "save_button")
        assertTrue(driver.waitFor(10_000) { asked("[20205] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumeCollectionFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[20203] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "My portfolio") != null })

        // A file (the add menu's second choice) as the system's file picker hands it over, named in the app's dialog.
        addChoice(main, 1)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val pdf = File("target/picked/works.pdf").absoluteFile.apply { parentFile!!.mkdirs(); writeText("%PDF-1.4\n% my works\n%%EOF\n") }
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fworks.pdf")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { pdf.inputStream() }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        driver.idle(300)
        val naming = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id(main, "dialog_editText")) != null }
        naming.findViewById<EditText>(id(main, "dialog_editText")).setText("Case studies")
        naming.findViewById<View>(id(main, "dialog_enter")).tap()
        assertTrue(driver.waitFor(10_000) { asked("[20105] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Case studies.pdf") != null })
        answerPrompt(main)

        // The file's arrow opens its link in the browser through the site's sign-in page; the link gives the file.
        rowButton(main, "Case studies.pdf", "img_next").tap()
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("/talents/login.asp", opened.data!!.path)
        val link = opened.data!!.getQueryParameter("ref")!!
        assertTrue(link, link.startsWith(server.url() + "/attachments/"))
        assertEquals(pdf.readText(), URL(link).readText())

        // Both deleted in the page's delete mode, each after the app's confirmation: the link (20204), then the file (20079).
        tap(main, "edit")
        deleteRow(main, "My portfolio", "[20204] -> 200")
        deleteRow(main, "Case studies.pdf", "[20079] -> 200")
    }

    /**
     * Taps the delete image of the row that shows the text, confirms the app's question, and waits for the
     * stand-in's answer and the row to leave the list; then closes the app's message on it, where it shows (run
     * after ResumePdfImportTest, the file's did not: BaseDialogFragment.show skips one while another is added).
     */
    private fun deleteRow(main: Activity, text: String, answer: String) {
        rowButton(main, text, "item_delete").tap()
        answerPrompt(main)
        assertTrue(driver.waitFor(10_000) { asked(answer).isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), text) == null })
        if (prompt(main) != null) answerPrompt(main)
    }

    /** The view of that id in the row that shows the text. */
    private fun rowButton(main: Activity, text: String, idName: String): View {
        var row = shown(driver.page(main)!!.requireView(), text)!!
        while (row.findViewById<View>(id(main, idName)) == null) row = row.parent as View
        return row.findViewById(id(main, idName))
    }

    private fun prompt(main: Activity) = driver.dialogs(main).lastOrNull { it.javaClass.simpleName == "PromptMessageDialog" }

    /** Taps the confirm button of the app's message (PromptMessageDialog) once it shows, and waits until it has closed. */
    private fun answerPrompt(main: Activity) {
        assertTrue(driver.waitFor(10_000) { prompt(main) != null })
        val shown = prompt(main)!!
        shown.requireView().findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(5_000) { prompt(main) !== shown })
    }

    private fun field(main: Activity, idName: String) = onPage(main, idName) as CustomResumeEditText

    /** Taps the page's add button and the choice at that position of the menu it opens. */
    private fun addChoice(main: Activity, position: Int) = sheetChoice(main, "resume_newfile", position)
}
