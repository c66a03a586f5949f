package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A company's notice opened from the message centre, and the member's reply with the company's template and a file. */
class CompanyNoticeTest : StartJobTest() {

    @Test
    fun anInterviewInvitationOpensAndAnEmptyReplyIsNotSentButTheAgreeTemplateIs() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        signIn(main)
        driver.tap(main, "clMessageTab")
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "NoticeMessageFragment" })
        (onPage(main, "notice_viewpager") as ViewPager2).currentItem = 1
        assertTrue(driver.waitFor(10_000) { shown(page(main), "Lumenfield Software") != null })
        // The notice's row shows the day of the mail (sent 2026-12-14 09:30:00) as month/day.
        assertEquals("12/14", (driver.find(rowOf(main)) { it.id == id(main, "notice_deliver_date") } as TextView).text.toString())
        // An invitation the member has not answered waits for the reply.
        assertNotNull(shown(rowOf(main), "Interview invitation：Wait reply"))

        // The notice starred; the list, loaded again on the return to the app, shows it starred.
        driver.find(rowOf(main)) { it.id == id(main, "star_btn") }!!.tap()
        assertTrue(driver.waitFor(10_000) { asked("[50003] -> 200").isNotEmpty() })
        val lists = asked("[50002] -> 200").size
        driver.leaveAndReturn(main)
        assertTrue(driver.waitFor(10_000) { asked("[50002] -> 200").size > lists })
        driver.idle(500)
        val star = driver.find(rowOf(main)) { it.id == id(main, "star_btn") } as ImageView
        assertEquals(R.drawable.star_on, shadowOf(star.drawable).createdFromResId)

        // The invitation opens with the company's message.
        rowOf(main).tap()
        assertTrue(driver.waitFor(10_000) { driver.page(main)?.javaClass?.simpleName == "NoticeCompanyDetailFragment" })
        driver.idle(500)
        assertTrue(asked("[50008] -> 200").isNotEmpty())
        assertNotNull("no message: ${shownTexts(page(main))}",
            shown(page(main), "Thank you for applying. Could you come to our office for an interview?"))

        // A harmless mistake the page checks for: sending an empty reply sends nothing.
        tap(main, "notice_send_out")
        assertTrue(asked("[50010]").isEmpty())

        // The company's agree template fills the reply; sent, it shows in the conversation.
        val tabs = onPage(main, "notice_select_reply") as TabLayout
        tabs.getTabAt(1)!!.select()
        driver.idle(300)
        assertEquals("I will attend the interview.", (onPage(main, "notice_edittext") as EditText).text.toString())

        // A file attached to the reply from the system's picker (the attach row, its file entry).
        tap(main, "add_file_btn")
        tap(main, "add_file")
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val cv = File(main.cacheDir, "alex-cv.pdf").apply { writeText("%PDF-1.4 Alex Demo") }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(cv)))
        driver.idle(500)
        assertEquals("alex-cv.pdf", (onPage(main, "file_name") as TextView).text.toString())
        assertTrue(onPage(main, "upload_file_layout").isShown)

        // Sent (multipart, with the file), it shows in the conversation with its file listed.
        tap(main, "notice_send_out")
        assertTrue(driver.waitFor(10_000) { asked("[50010] -> 200").isNotEmpty() && asked("[50008] -> 200").size >= 2 })
        driver.idle(500)
        assertNotNull("no reply: ${shownTexts(page(main))}", driver.find(page(main)) {
            it is android.widget.TextView && it !is EditText && it.isShown && it.text.toString() == "I will attend the interview."
        })
        val file = driver.find(page(main)) { it.id == id(main, "item_filename") && it.isShown } as TextView?
        assertEquals("alex-cv.pdf", file?.text?.toString())

        // Back on the list, the invitation reads as replied.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(driver.waitFor(10_000) { shown(page(main), "Interview invitation：Is reply") != null })
    }

    private fun page(main: Activity): View = driver.page(main)!!.requireView()

    /** The clickable row of the Lumenfield Software notice. */
    private fun rowOf(main: Activity): View {
        var row: View? = shown(page(main), "Lumenfield Software")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        return row!!
    }
}
