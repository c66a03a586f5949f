/*
 * Starts Koin with a Gson single and resets PreferenceHelper's stores before each test. It then
 * builds the messaging service with Robolectric and calls onMessageReceived directly with data
 * maps. Notifications are read back from the shadow NotificationManager, so the tests count or
 * inspect what was actually posted.
 */
package dorvovia.app1111.Service

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tw.com.torrovik.IMAndroidSdk.data.IMData

/** Pushes that one running messaging service turns into notifications, one after another. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Before
    fun openStores() {
        startKoin { modules(module { single { Gson() } }) }
        PreferenceHelper.initialized(RuntimeEnvironment.getApplication())
        // clearAllType wipes what an earlier test stored, such as the login state and user data
        // set in the chat test.
        PreferenceHelper.clearAllType()
    }

    @After
    fun stop() {
        // Stopping Koin lets the next test's startKoin run without a running instance already in
        // place.
        stopKoin()
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Builds each RemoteMessage in memory. Only the data map differs between pushes.
     */
    private fun MyFirebaseMessagingService.push(data: Map<String, String>) =
        onMessageReceived(RemoteMessage.Builder("1111@fcm.googleapis.com").setData(data).build())

    @Test
    fun aJobAlertAfterACallPushIsShown() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // A call push (pushType 1) that names no member is dropped; the job alert after it is not.
        service.push(mapOf("parameter" to "IM", "pushType" to "1"))
        service.push(mapOf("type" to "AJNP", "title" to "New jobs: android", "body" to "New jobs match your alert"))

        assertEquals(1, notifications().size)
    }

    @Test
    fun aChatPushCarriesTheCompanyUserItNames() {
        // The stored user's talentNo is 5, the same value the push carries as tNo.
        PreferenceHelper.setLogin(true)
        PreferenceHelper.setUserData("""{"Name":"Alex Rivera","talentNo":"5","imgUrl":"","guidno":"g-5"}""")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.push(mapOf(
            "parameter" to "IM", "pushType" to "0", "apptitle" to "1111", "sender" to "Harbor Foods", "message" to "Hello",
            "oNo" to "2003", "uNo" to "42", "tNo" to "5", "eNo" to "9001"
        ))

        // single() fails if no notification or more than one was posted. The tapped intent's
        // IMData must list the push's uNo, 42, as the Int company user id.
        val tapped = shadowOf(notifications().single().contentIntent).savedIntent
        assertEquals(arrayListOf(42), (tapped.getSerializableExtra("_im_data") as IMData).companyUserId)
    }
}
