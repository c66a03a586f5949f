package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.android.controller.ActivityController
import dorvovia.app1111.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** App information (version, update state and the update offered, licences), the feedback form's help page and a report to customer service with a file. */
class AppInfoFeedbackTest : StartJobTest() {

    @Test
    fun appInfoShowsNoUpdateAndLicencesThenAReportWithAFileIsSent() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)

        // App information: this version is the latest the server knows, so there is nothing to update.
        memberMenu(main, 11)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "AppInformationFragmentK" })
        assertEquals("v5.2606.4.0", (onPage(main, "txt_version") as TextView).text.toString())
        assertTrue(driver.waitFor(10_000) { (onPage(main, "btn_update") as TextView).text.toString() == main.getString(R.string.app_do_not_need_update) })
        assertTrue(asked("get-os-version").isNotEmpty())
        tap(main, "layout_license")
        val licences = generateSequence { shadowOf(main).nextStartedActivity }
            .firstOrNull { it.component?.className?.endsWith("OssLicensesMenuActivity") == true }
        assertNotNull("the licences did not open", licences)
        (driver.launch(licences!!) as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)

        // A newer version published: the button offers the update with its word and opens the store.
        server.publishVersion("5.2607.0.0", "5.0.0")
        memberMenu(main, 11)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "AppInformationFragmentK" })
        val update = onPage(main, "btn_update") as TextView
        assertTrue(driver.waitFor(10_000) { update.hasOnClickListeners() })
        assertEquals("Update", update.text.toString())
        update.tap()
        assertEquals("https://play.google.com/store/apps/details?id=dorvovia.app1111", shadowOf(main).nextStartedActivity?.dataString)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        driver.idle(500)

        // A report about a missing feature, from the help and feedback tile.
        memberMenu(main, 10)
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "FeedbackMainFragment" })
        tap(main, "app_layout")
        (onPage(main, "recycler_view") as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
            .let { row -> driver.find(row) { it.hasOnClickListeners() }!!.tap() }
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "FeedbackFragment" })

        // Its help page first: the questions and answers in the app's web page, then back to the form.
        tap(main, "watch_qa")
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "WebViewFragment" })
        val help = driver.find(driver.page(main)!!.requireView()) { it is android.webkit.WebView } as android.webkit.WebView
        assertEquals("https://www.jobsite.example/QA/Index", shadowOf(help).lastLoadedUrl)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "FeedbackFragment" })
        field(main, "name_edittext", "Alex Guest")
        field(main, "email_edittext", "alex@example.test")
        field(main, "phone_edittext", "0912345678")

        // A harmless mistake the form checks for: a text of fewer than five characters.
        (onPage(main, "edit_content") as EditText).setText("Map")
        tap(main, "btn_confirm")
        assertEquals(android.view.View.VISIBLE, onPage(main, "content_err_text").visibility)
        assertTrue(asked("[20007]").isEmpty())

        // A file picked from the system's document picker, as it hands one back.
        (onPage(main, "edit_content") as EditText).setText("Please add a map of bus stops near each job.")
        tap(main, "layout_upload")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File.createTempFile("bus-stops", ".pdf").apply { writeText("%PDF-1.4 bus stops") }
        // The picker covers the app while the user picks, then hands the file back.
        val controller = controllerOf(main)
        controller.pause().stop()
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        controller.restart().resume()
        driver.idle(300)
        assertEquals(file.name, (onPage(main, "feed_back_data_text") as TextView).text.toString())
        assertTrue(onPage(main, "feed_back_data_layout").isShown)

        tap(main, "btn_confirm")
        assertTrue(driver.waitFor(10_000) { asked("[20141] -> 200").isNotEmpty() && asked("[20007] -> 200").isNotEmpty() })
        assertTrue(driver.waitFor(5_000) { driver.page(main)?.javaClass?.simpleName == "FeedbackMainFragment" })
        assertNotNull(shown(main.window.decorView, main.getString(R.string.submit_success)))
    }

    /** Types into the field of that id: the one of its EditTexts it shows (the e-mail row shows its own). */
    private fun field(main: Activity, idName: String, text: String) {
        (driver.find(onPage(main, idName)) { it is EditText && it.visibility == android.view.View.VISIBLE } as EditText).setText(text)
    }

    /** The driver's controller of the activity, to take it through the pause and return a picker causes. */
    @Suppress("UNCHECKED_CAST")
    private fun controllerOf(main: Activity): ActivityController<*> =
        (AppDriver::class.java.getDeclaredField("controllers").apply { isAccessible = true }.get(driver) as List<ActivityController<*>>)
            .first { it.get() === main }
}
