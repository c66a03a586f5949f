/*
 * Sends catchLog events through the injected I18nApiRepository. User fields come from
 * UserPreference, and the app UUID and FCM token come from PreferenceHelper. The two BaseActivity
 * overloads launch the call in that activity's lifecycleScope and return immediately. The two
 * suspend overloads run in the caller's coroutine and use the injected Context instead. The
 * overloads without a group work out one from the current AppMode and then delegate to the
 * matching explicit-group overload. The companion's lazily created INSTANCE gives Kotlin and Java
 * callers one shared helper.
 */
package dorvovia.app1111.helper

import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.IpifyApi
import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * I18n API Helper
 * 透過 I18nApiRepository 呼叫 catchLog API 記錄日誌，用戶數據取自 UserPreference
 */
class I18nApiLogHelper : KoinComponent {

    /**
     * These delegates are resolved through Koin on first access, so Koin must already provide
     * these types before any log call runs.
     */
    private val i18nApiRepository: I18nApiRepository by inject()
    private val locationCache: LocationCache by inject()
    /**
     * Only the suspend overloads use this, to build the fallback device UUID when no activity is
     * passed in.
     */
    private val appContext: Context by inject()

     suspend fun callApiCatchLog(
         logName: CatchLogName,
         event: CatchLogEvent,
         itemName: String,
         extraMap: Map<String, Any> = mapOf(),
         listener: ConnectListener? = null
     ) {
         // NONE has no group of its own, so it is logged as FULL_TIME. The when is used as an
         // expression with no else branch, so a new AppMode value will not compile until it gets a
         // branch here and in the activity overload.
         val group = when (AppModeHelper.getAppMode()) {
             AppMode.NONE -> CatchLogGroup.FULL_TIME
             AppMode.FULL_TIME -> CatchLogGroup.FULL_TIME
             AppMode.PART_TIME -> CatchLogGroup.PART_TIME
             AppMode.FAST_ON_JOB -> CatchLogGroup.FAST_ON_JOB
         }

         // This resolves to the explicit-group suspend overload, which always sends otd as null.
         callApiCatchLog(logName, event, group, itemName, extraMap, listener)
    }

    /**
     * 呼叫 API 並記錄日誌
     * @param activity BaseActivity
     * @param logName 日誌名稱
     * @param event 事件類型
     * @param group 分組
     * @param itemName 項目名稱
     * @param otd OTD 參數（可選）
     */
    fun callApiCatchLog(
        activity: BaseActivity,
        logName: CatchLogName,
        event: CatchLogEvent,
        group: CatchLogGroup,
        itemName: String,
        otd: String? = null,
        listener: ConnectListener? = null
    ) {
        // The coroutine is bound to the activity's lifecycle and is cancelled if the activity is
        // destroyed before the request finishes. Callers get no result back except through
        // listener.
        activity.lifecycleScope.launch {
            // When no user data is stored, userId, age and gender are sent as null. deviceId then
            // falls back to Utils.getDeviceUUID(activity), and so does a stored deviceid that is
            // blank, such as "  ".
            val userData = UserPreference.getUserData()
            i18nApiRepository.catchLog(
                logName = logName.value,
                event = event.value,
                itemName = itemName,
                tNo = userData?.talentNo,
                group = group.value,
                uuid = PreferenceHelper.getAppUUID(),
                otd = otd,
                deviceId = userData?.deviceid?.takeIf { it.isNotBlank() } ?: Utils.getDeviceUUID(activity),
                age = userData?.age,
                gender = userData?.sex,
                fcmToken = PreferenceHelper.getFcmTokenId(),
                locationCache = locationCache,
                listener = listener
            )
        }
    }

    fun callApiCatchLog(
        activity: BaseActivity,
        logName: CatchLogName,
        event: CatchLogEvent,
        itemName: String,
        otd: String? = null,
        listener: ConnectListener? = null
        ) {
        // Same AppMode-to-group mapping as the suspend overload, with NONE logged as FULL_TIME.
        val group = when (AppModeHelper.getAppMode()) {
            AppMode.NONE -> CatchLogGroup.FULL_TIME
            AppMode.FULL_TIME -> CatchLogGroup.FULL_TIME
            AppMode.PART_TIME -> CatchLogGroup.PART_TIME
            AppMode.FAST_ON_JOB -> CatchLogGroup.FAST_ON_JOB
        }

        // Forwards otd unchanged to the overload that launches in the activity's lifecycleScope.
        callApiCatchLog(activity, logName, event, group, itemName, otd, listener)
    }

    /**
     * 獲取公網 IP 地址
     * 使用 api.ipify.org 查詢，失敗時回傳空字串
     */
    private suspend fun fetchPublicIP(): String =
        try {
            val retrofit = Retrofit.Builder()
                .baseUrl("https://api.ipify.org/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val ipifyApi = retrofit.create(IpifyApi::class.java)
            val response = ipifyApi.getPublicIP()
            Timber.d("fetchPublicIP ${response.ip}")
            response.ip
        } catch (e: Exception) {
            ""
        }

    /**
     * The caller's coroutine decides threading and cancellation here. extraMap is passed on as
     * extra fields, and otd is always null on this path.
     */
    suspend fun callApiCatchLog(
        logName: CatchLogName,
        event: CatchLogEvent,
        group: CatchLogGroup,
        itemName: String,
        extraMap: Map<String, Any> = mapOf(),
        listener: ConnectListener? = null
    ) {
        // A null or blank stored deviceid falls back to a UUID built from the injected appContext
        // rather than from an activity.
        val userData = UserPreference.getUserData()

        i18nApiRepository.catchLog(
            logName = logName.value,
            event = event.value,
            itemName = itemName,
            tNo = userData?.talentNo,
            group = group.value,
            uuid = PreferenceHelper.getAppUUID(),
            otd = null,
            deviceId = userData?.deviceid.takeIf { !it.isNullOrBlank() } ?: Utils.getDeviceUUID(appContext),
            age = userData?.age,
            gender = userData?.sex,
            fcmToken = PreferenceHelper.getFcmTokenId(),
            locationCache = locationCache,
            extraMap = extraMap,
            listener = listener

        )
    }

    companion object {
        @JvmStatic
        val INSTANCE: I18nApiLogHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { I18nApiLogHelper() }
    }
}
