package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.UtilsView.widget.CustomEditText
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A resume's self-improvement entries: added from the bonus items, an empty form refused, a course saved; a file
 * attached to it, listed when the entry is opened again, kept when its delete is cancelled, and opened from the
 * resume's preview.
 */
class SelfImprovementTest : ResumeTestBase() {

    @Test
    fun anEmptyFormIsRefusedAndACourseInProgressIsAdded() {
        val main = toResumeList()
        openResume(main, "Mobile developer resume")
        tap(main, "add_bonus_button")
        driver.idle(500)
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(id(main, "recycler_view"))
        assertTrue(driver.waitFor(5_000) { sheet.childCount > 0 })
        sheet.getChildAt(0).findViewById<View>(id(main, "add_button")).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "SelfImprovementListFragment" })
        assertTrue(driver.waitFor(10_000) { asked("[training/getselfimprovements] -> 200").isNotEmpty() })
        val list = onPage(main, "recycler_view") as RecyclerView
        assertTrue(driver.waitFor(5_000) { list.childCount == 1 })
        list.getChildAt(0).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSelfImprovementFragment" })
        closePopups(main)

        // A harmless mistake the page checks for: saving the empty form marks the fields and sends nothing.
        tap(main, "tvSave")
        assertEquals(View.VISIBLE, field(main, "etOrganName").findViewById<View>(id(main, "tvError")).visibility)
        assertTrue(asked("[training/editselfimprovement]").isEmpty())

        field(main, "etOrganName").text = "Harbor Code Academy"
        field(main, "etCourseName").text = "Kotlin coroutines"
        tap(main, "etStartDate")
        driver.idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "bottom_check_button")).tap()
        tap(main, "swImproving")
        tap(main, "tvSave")
        assertTrue(driver.waitFor(10_000) { asked("[training/editselfimprovement] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "SelfImprovementListFragment" })
        assertTrue(driver.waitFor(10_000) { shown(driver.page(main)!!.requireView(), "Kotlin coroutines") != null })

        // ---- attachments: a file attached to the saved course ----
        // The entry opened again; "upload a file" (the add sheet's second choice) in the system's file picker, the file
        // named in the app's dialog and saved with the entry.
        (onPage(main, "recycler_view") as RecyclerView).getChildAt(0).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSelfImprovementFragment" })
        tap(main, "btnAddAttachment")
        driver.idle(500)
        assertTrue(driver.pick(driver.dialogs(main).last { it.javaClass.simpleName == "MoreBottomSheetDialogFragment" }, 1))
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val pdf = File("target/picked/certificate.pdf").absoluteFile.apply { parentFile!!.mkdirs(); writeText("%PDF-1.4\n% course certificate\n%%EOF\n") }
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ADownload%2Fcertificate.pdf")
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { pdf.inputStream() }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == "AttachmentNamingDialog" } })
        val naming = driver.dialogs(main).last { it.javaClass.simpleName == "AttachmentNamingDialog" }.requireView()
        naming.findViewById<EditText>(id(main, "etInput")).setText("Course certificate")
        naming.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Course certificate") != null })
        val lists = asked("[training/getselfimprovements] -> 200").size
        tap(main, "tvSave")
        assertTrue(driver.waitFor(10_000) { asked("[training/editselfimprovement] -> 200").size == 2 })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "SelfImprovementListFragment" && asked("[training/getselfimprovements] -> 200").size > lists })

        // Opened again, the entry lists the file.
        driver.idle(500)
        (onPage(main, "recycler_view") as RecyclerView).getChildAt(0).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSelfImprovementFragment" })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Course certificate") != null })

        // Its delete tapped and the question cancelled, the file is kept through a save.
        tap(main, "ivDelete")
        assertTrue(driver.waitFor(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == "PromptMessageDialog" } })
        driver.dialogs(main).last { it.javaClass.simpleName == "PromptMessageDialog" }.requireView().findViewById<View>(id(main, "tvCancel")).tap()
        driver.idle(300)
        val listsBeforeKeep = asked("[training/getselfimprovements] -> 200").size
        tap(main, "tvSave")
        assertTrue(driver.waitFor(10_000) { asked("[training/editselfimprovement] -> 200").size == 3 })
        assertTrue(driver.waitFor(10_000) { pageName(main) == "SelfImprovementListFragment" && asked("[training/getselfimprovements] -> 200").size > listsBeforeKeep })
        driver.idle(500)
        (onPage(main, "recycler_view") as RecyclerView).getChildAt(0).tap()
        assertTrue(driver.waitFor(5_000) { pageName(main) == "EditSelfImprovementFragment" })
        assertTrue(driver.waitFor(5_000) { shown(driver.page(main)!!.requireView(), "Course certificate") != null })

        // The resume's preview shows it; tapped, its link opens in the browser through the site's sign-in page and gives the file.
        tap(main, "ivBack")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "SelfImprovementListFragment" })
        tap(main, "title_back")
        assertTrue(driver.waitFor(5_000) { pageName(main) == "ResumeDetailFragment" })
        tap(main, "tvResumePreview")
        assertTrue(driver.waitFor(10_000) { pageName(main) == "ResumePreviewFragment" && shown(driver.page(main)!!.requireView(), "Course certificate") != null })
        tapText(driver.page(main)!!.requireView(), "Course certificate")
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        val link = opened.data!!.getQueryParameter("ref")!!
        assertTrue(link, link.startsWith(server.url() + "/attachments/"))
        assertEquals(pdf.readText(), URL(link).readText())
    }

    private fun field(main: android.app.Activity, idName: String) = onPage(main, idName) as CustomEditText
}
