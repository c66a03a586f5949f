/*
 * A singleton that sends screen views and named events to Firebase Analytics and screen hits to a
 * Google Analytics tracker, and reports any failure to Crashlytics instead of throwing. init must
 * run first, because it fills the three shared clients. Each send method throws
 * IllegalStateException inside runCatching when its client is still null, so calls made before
 * init are recorded as exceptions and dropped.
 */
package dorvovia.app1111.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * firebase 後台相關的管理器
 *
 * */

object FirebaseAnalyticsManager {
    private const val TAG = "FirebaseAnalyticsManager"
    private const val PROPERTY_ID = "UA-000000-0"

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var firebaseCrashlytics: FirebaseCrashlytics? = null

    private var tracker: Tracker? = null

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        tracker = getDefaultTracker(context = context)
    }

    @JvmOverloads
    fun sendEvent(itemName: String, event: CatchLogEvent?, customEventName: String = "") {
        runCatching {
            // A non-null event.value wins over customEventName; for example, sendEvent("job",
            // null, "tap") logs "tap", and an empty resolved name logs nothing.
            var name: String? = customEventName

            firebaseAnalytics ?: throw IllegalStateException("取得 FirebaseAnalytics 錯誤")

            if (event != null) { // 事件本身的固定名稱優先於自定義名稱
                event.value?.let { name = it }
            }

            name?.takeIf { it.isNotEmpty() }?.let {
                firebaseAnalytics?.logEvent(it, bundleOf("item_name" to itemName))
                Log.d(TAG, "Firebase setLogEvent -- name:$it event:$itemName")
            }
        }.onFailure { throwable ->
            firebaseCrashlytics?.recordException(throwable)
        }
    }


    /**
     * 紀錄事件
     * @param itemName 事件內容
     * */
    fun sendGAEvent(itemName: String) {
        runCatching {
            tracker ?: throw IllegalStateException("取得 Tracker 錯誤")
            tracker?.setScreenName(itemName)
            tracker?.send(HitBuilders.ScreenViewBuilder().build())
            Log.d(TAG, "Firebase GA Event -- name:$itemName")
        }.onFailure { throwable ->
            firebaseCrashlytics?.recordException(throwable)
        }
    }


    /**
     * 紀錄使用者當下的頁面, 可判斷使用者當前頁面
     * @param event 當下頁面
     * @return Unit
     * */
    fun sendScreenName(activity: Activity, event: String) {
        runCatching {
            firebaseAnalytics ?: throw IllegalStateException("取得 FirebaseAnalytics 錯誤")
            // SCREEN_CLASS carries the activity's simple class name, while SCREEN_NAME carries the
            // caller's event string.
            firebaseAnalytics?.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to event,
                    FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.simpleName
                )
            )
            Log.d(TAG, "Firebase CurrentScreen:$event")
        }.onFailure { throwable ->
            firebaseCrashlytics?.recordException(throwable)
        }
    }

    @Synchronized
    private fun getDefaultTracker(context: Context): Tracker? = try {
        // Only the first successful call builds a tracker; later calls return the one already
        // stored in the shared field.
        if (tracker == null) {
            GoogleAnalytics.getInstance(context.applicationContext).apply {
                // Hits are queued locally and dispatched every 1800 seconds.
                setLocalDispatchPeriod(1800)
                // Assigning inside apply stores the tracker in the field before it is returned, so
                // init's own assignment writes the same instance back.
                tracker = newTracker(PROPERTY_ID).apply {
                    enableExceptionReporting(true)
                }
            }
        }
        tracker
    } catch (e: Exception) {
        // A setup failure leaves tracker null, so later sendGAEvent calls fail their null check
        // and are recorded to Crashlytics, which init created just before.
        firebaseCrashlytics?.recordException(e)
        null
    }
}
