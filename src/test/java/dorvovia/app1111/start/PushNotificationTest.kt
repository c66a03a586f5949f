package dorvovia.app1111.start

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import dorvovia.app1111.Service.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pushes shown as notifications, the interview count kept for the badge, a job alert's tap starting the app with it,
 * a company's push opening that company's page. */
class PushNotificationTest : StartJobTest() {

    @Test
    fun aGuestsInterviewPushIsDroppedAMembersIsShownAndAJobAlertStartsTheAppWithIt() {
        returningUser(appMode = 0)
        val main = driver.toMain(driver.launcherIntent())!!
        closePopups(main)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

        // A harmless mistake the app checks for: an interview push for a guest is dropped.
        push(mapOf("parameter" to "IV", "apptitle" to "Interview", "message" to "Lumenfield Software invites you", "count" to "2"))
        assertTrue(notifications.allNotifications.isEmpty())

        driver.tap(main, "clMessageTab")
        driver.idle(300)
        signIn(main)
        push(mapOf("parameter" to "IV", "apptitle" to "Interview", "message" to "Lumenfield Software invites you", "count" to "2"))
        val first = notifications.allNotifications.single()
        assertEquals("Interview", first.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Lumenfield Software invites you", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(2, prefs("MessageDataSet").getInt("interViewNum", 0))

        // The app goes to the background; a job alert's notification: its tap starts the app
        // (LogoActivity) with the alert, which MainActivity reads to open the job notices.
        driver.close()
        driver.idle(1_500)
        push(mapOf("type" to "AJNP", "title" to "New jobs: android", "body" to "New jobs match your alert"))
        val alert = notifications.allNotifications.last { it.extras.getString(Notification.EXTRA_TITLE) == "New jobs: android" }
        assertEquals("New jobs match your alert", alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tapped = shadowOf(alert.contentIntent).savedIntent
        assertEquals(AppDriver.LOGO, tapped.component?.className)
        assertTrue(tapped.getStringExtra("notice_data_map")!!.contains("\"type\":\"AJNP\""))

        // A company's push, tapped: the app starts on that company's page, and stays there.
        push(mapOf("type" to "AJCV", "companyNo" to "2003", "title" to "Tidewater Freight", "body" to "See who is hiring"))
        val company = notifications.allNotifications.last { it.extras.getString(Notification.EXTRA_TITLE) == "Tidewater Freight" }
        val lists = asked("[20044] -> 200").size
        val started = driver.toMain(shadowOf(company.contentIntent).savedIntent)!!
        assertTrue("on ${driver.page(started)}", driver.waitFor(20_000) {
            driver.page(started)?.javaClass?.simpleName == "CompanyDetailFragment" && shown(driver.page(started)!!.requireView(), "Tidewater Freight") != null
        })
        driver.waitFor(3_000) { driver.page(started)?.javaClass?.simpleName != "CompanyDetailFragment" }
        assertEquals("CompanyDetailFragment", driver.page(started)?.javaClass?.simpleName)
        // The app goes on after the home the page replaced has had its resume list (20044) answered.
        assertGoesOnAfterResumeList(lists)
    }

    /** A push as Firebase hands it to the app's messaging service, which the system ends after it. */
    private fun push(data: Map<String, String>) {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create()
        service.get().onMessageReceived(RemoteMessage.Builder("1111@fcm.googleapis.com").setData(data).build())
        driver.idle(300)
        service.destroy()
    }
}
