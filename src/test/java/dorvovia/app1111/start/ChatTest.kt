package dorvovia.app1111.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.core_lib.helper.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import tw.com.torrovik.IMAndroidSdk.InstantMessageService

/** The chat list of the message centre and a chat room with a company, over the IM hub. */
class ChatTest : StartJobTest() {

    @Test
    fun aMemberOpensAChatFromTheListAndSendsAMessageThroughTheHub() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        driver.tap(main, "clMessageTab")
        driver.idle(300)
        assertEquals("LoginFragment", driver.page(main)?.javaClass?.simpleName)
        signIn(main)

        // The chat list: the member's chats, the latest first, each with its last message.
        driver.tap(main, "clMessageTab")
        assertTrue(running(15_000) { rowOf(main, "Cedarline Clinic") != null })
        val page = driver.page(main)!!.requireView()
        assertNotNull(shown(page, "Thanks Alex, we would like to talk with you this week."))
        rowOf(main, "Lumenfield Software")!!.tap()

        // The chat room: its messages, and the hub connection the app opens for it.
        assertTrue(running(10_000) { driver.page(main)?.javaClass?.simpleName == "IMDetailFragment" })
        assertTrue(running(10_000) { shown(driver.page(main)!!.requireView(), "Hello, I applied for the Android role yesterday.") != null })
        assertTrue(asked("[chat/getchatdetail] -> 200").isNotEmpty())
        closePopups(main)
        assertTrue("the app did not connect to the hub", running(15_000) { asked("[settUser] -> 200").isNotEmpty() })

        // A harmless mistake the code checks for: a message of blanks is not sent.
        send(main, "   ")
        assertTrue(asked("[sendMessage]").isEmpty())

        send(main, "Thursday at three suits me.")
        assertTrue(running(10_000) { asked("[sendMessage] -> 200").isNotEmpty() })
        assertTrue(running(5_000) { shown(driver.page(main)!!.requireView(), "Thursday at three suits me.") != null })

        // The canned messages sheet (the edit icon after the room's canned messages): a message added and saved.
        driver.find(onPage(main, "rvCommonlyMessage")) { it is ImageView && it.hasOnClickListeners() }!!.tap()
        assertTrue(running(5_000) { driver.dialogs(main).any { it.javaClass.simpleName == "IMCannedMsgBottomSheetFragment" } })
        val sheet = driver.dialogs(main).first { it.javaClass.simpleName == "IMCannedMsgBottomSheetFragment" }.requireView()
        val action = sheet.findViewById<View>(id(main, "tv_action_text"))
        action.tap() // Edit
        running(300) { false }
        action.tap() // Add: a new row to type in
        running(300) { false }
        val field = driver.find(sheet) { it.id == id(main, "edit_text_input") && it.isShown } as? EditText
        assertNotNull("${shownTexts(sheet)}", field)
        field!!.setText("Could we talk after six?")
        action.tap() // Save
        assertTrue(running(10_000) { asked("[chat/chatmessagesedit] -> 200").size == 1 })
        fun saved() = driver.find(sheet) { it is TextView && it !is EditText && it.isShown && it.text.toString() == "Could we talk after six?" }
        assertTrue("${shownTexts(sheet)}", running(10_000) { saved() != null })
        // Deleted with its row's trash icon, once confirmed: a cancelled confirm sends nothing.
        fun delete() = driver.find(generateSequence(saved()) { it.parent as? View }
            .first { it.parent is RecyclerView }) { it.id == id(main, "image_delete") }!!
        fun answer(name: String) {
            // The confirm comes over the sheet once its fragment transaction has run.
            assertTrue(running(5_000) { driver.dialogs(main).last().javaClass.simpleName != "IMCannedMsgBottomSheetFragment" })
            tapText(driver.dialogs(main).last().dialog!!.window!!.decorView,
                LanguageHelper.INSTANCE.getTranslatedText(main.resources.getIdentifier(name, "string", main.packageName)))
        }
        delete().tap()
        answer("g_cancel")
        assertEquals(1, asked("[chat/chatmessagesedit]").size)
        delete().tap()
        answer("g_sure")
        assertTrue(running(10_000) { asked("[chat/chatmessagesedit] -> 200").size == 2 })
        assertTrue(running(10_000) { saved() == null })
        repeat(2) { sheet.findViewById<View>(id(main, "btn_close")).tap(); running(300) { false } }
        assertTrue(running(5_000) { driver.dialogs(main).none { it.javaClass.simpleName == "IMCannedMsgBottomSheetFragment" } })

        // The room's function menu blocks the company's chat, once confirmed.
        driver.find(onPage(main, "navTopBar")) { it.id == id(main, "imgEndingIcon") }!!.tap()
        ShadowDialog.getLatestDialog().findViewById<View>(id(main, "chat_block_layout")).tap()
        driver.dialogs(main).last().dialog!!.window!!.decorView.findViewById<View>(id(main, "tvConfirm")).tap()
        assertTrue(running(10_000) { asked("[chat/chatorganhideupd] -> 200").size == 1 })

        // Back in the list (the room's back icon): its chats, the room's first with the message sent.
        driver.find(onPage(main, "navTopBar")) { it.id == id(main, "imgLeadingIcon") }!!.tap()
        assertTrue(running(10_000) { rowOf(main, "Cedarline Clinic") != null && rowOf(main, "Thursday at three suits me.") != null })
        val room = rowOf(main, "Lumenfield Software")!!
        assertTrue(room === rowOf(main, "Thursday at three suits me.") && room.y < rowOf(main, "Cedarline Clinic")!!.y)

        // The blocked chats page of the member settings lists the company; unblocked there, it goes from the list.
        memberSetting(main, "itemBlockedChat", guest = false)
        assertTrue(running(10_000) { driver.page(main)?.javaClass?.simpleName == "ChatBlockListFragment" && shown(driver.page(main)!!.requireView(), "Lumenfield Software") != null })
        driver.find(onPage(main, "recycler_view")) { it.id == id(main, "chat_unblock_button") }!!.tap()
        assertTrue(running(10_000) { asked("[chat/chatorganhideupd] -> 200").size == 2 })
        assertTrue(running(5_000) { shown(driver.page(main)!!.requireView(), "Lumenfield Software") == null })
    }

    /** Types the text into the room's message field and taps its send icon. */
    private fun send(main: Activity, text: String) {
        val field = onPage(main, "tfMessage")
        (driver.find(field) { it is EditText } as EditText).setText(text)
        val icon = main.resources.getIdentifier("imgEndingIcon", "id", main.packageName)
        driver.find(field) { it.id == icon }!!.tap()
        running(500) { false }
    }

    /** The clickable row that shows the text on the page shown. */
    private fun rowOf(main: Activity, text: String): View? {
        var row: View? = driver.page(main)?.view?.let { shown(it, text) }
        while (row != null && !row.hasOnClickListeners()) {
            row = row.parent as? View
        }
        return row
    }

    private var imService: ServiceController<InstantMessageService>? = null

    /**
     * Runs the app as waitFor does, handing each start of the IM service that the app asks for to
     * the service, as the system does (one instance, created on its first start).
     */
    private fun running(millis: Long, condition: () -> Boolean): Boolean = driver.waitFor(millis) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = app.nextStartedService
        while (intent != null) {
            if (intent.component?.className == IM_SERVICE) {
                val controller = imService ?: Robolectric.buildService(InstantMessageService::class.java, intent)
                    .create().also { imService = it }
                controller.withIntent(intent).startCommand(0, 0)
            }
            intent = app.nextStartedService
        }
        condition()
    }

    companion object {
        private const val IM_SERVICE = "tw.com.torrovik.IMAndroidSdk.InstantMessageService"
    }
}
