/*
 * Turns Firebase Cloud Messaging pushes into Android notifications, local broadcasts and
 * call-service starts. onMessageReceived copies the notification title into the data map and hands
 * call payloads to IncomingCallService. It sends the rest to handlePayloadWithParameter (IM chat
 * pushes go to imNotifyHandle, others to notificationHandle) or to handlePayloadWithoutParameter
 * (type-based pushes go to notificationNewHandle). Every notification path ends in
 * showNotification, which posts on the channel registered in onCreate. Unread state is saved
 * through SharedDataSet and DataManager, and screens are told through a local broadcast.
 */
package dorvovia.app1111.Service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.dataSet.SharedDataSet
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jaldelin.IncomingCallService
import com.jaldelin.model.IncomingCallPayload
import dorvovia.app1111.LogoActivity
import dorvovia.app1111.MainActivity
import dorvovia.app1111.MainApplication
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.EventFlowHelper
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import timber.log.Timber
import tw.com.torrovik.IMAndroidSdk.data.IMData

/**
 * Only imNotifyHandle assigns pushType, timeSpan and imData. onMessageReceived clears pushType
 * before routing each push, so showNotification reads the call type of the push being handled,
 * and a non-IM push finds it null.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Compared case-insensitively against both the parameter and type keys. It is also sent as
         * flagType in broadcasts and as the notice_parameter extra.
         */
        const val NOTIFY_INSTANT_MESSAGE = "IM" // 即時通訊通知
        private const val NOTIFY_MAIL_DETAIL_MESSAGE = "IV" // 面試通知
        private const val NOTIFY_JOB_NEWS_MESSAGE = "WN" // 職缺新聞
        private const val NOTIFY_JOB_MSG_MESSAGE = "PM" // 訊息夾
        /**
         * Used as the notification id when oNo is missing or not an integer. All such IM
         * notifications then share one id and replace each other.
         */
        private const val NOTIFY_ID_IM = 11111
        private const val TAG = "MyFirebaseMessagingService" // Timber Tag
    }

    // FirebaseServices 管理的 Scope
    private val serviceJob = SupervisorJob()
    /**
     * The SupervisorJob keeps one failed handleIncomingCall coroutine from cancelling the others
     * launched in this scope, and the work runs on the IO dispatcher.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    private val channelCallId = "channel_call"

    // 即時通訊盒子
    private var imData: IMData? = null

    // 推播類型
    private var pushType: String? = null

    // 推播的時間
    private var timeSpan: String? = null

    /**
     * Only notificationHandle and notificationNewHandle check this gate; imNotifyHandle and the
     * call paths ignore it.
     */
    private fun checkNotifySetting(): Boolean {
        return PreferenceHelper.allowNotification
    }

    /** 壓縮圖片 */
    private fun compressionImage(originalHeight: Int, originalWidth: Int, reqSize: Int = 200): Int {
        var inSampleSize = 1
        if (originalHeight > reqSize || originalWidth > reqSize) {
            val halfHeight: Int = originalHeight / 2
            val halfWidth: Int = originalWidth / 2
            while (halfHeight / inSampleSize > reqSize && halfWidth / inSampleSize > reqSize) {
                inSampleSize *= 2
            }
        }
        return if (inSampleSize > 4) 4 else inSampleSize
    }

    /** 以目前使用者資料建立 IM SDK 資料 */
    private fun createIMData(): IMData? {
        // FCM Token
        val token: String =
            PreferenceHelper.getFcmTokenId()
        // 裝置 ID
        val registerID: String = PreferenceHelper.getDeviceId()
        // 取得使用者資料
        val data: UserData = UserPreference.getUserData() ?: return null
        // IM SDK 資料
        return IMData.createForJob(
            data.name,
            data.talentNo,
            data.photoUrl,
            data.guidNo,
            token,
            registerID
        )
    }

    /**
     * Holds the shared MESSAGE counter that the IM and interview paths increment.
     */
    private val dataManager: DataManager by lazy {
        DataManager.getInstance(applicationContext)
    }

    // 最後指定 Channel ID 的地方
    private val channelId: String by lazy {
        // The same ID is used to create the channel and to build every notification, so both
        // always refer to one channel.
        getString(R.string.notification_channel_notify_id)
    }

    /** 註冊通知頻道（CHANNEL）*/
    private fun createNotificationChannel() {
        val alert = getString(R.string.notification_channel_notify_name)

        // Without a NotificationManager the channel is not created and the method returns
        // silently.
        val manager = getSystemService(NotificationManager::class.java) ?: return

        // Android 8.0 后需要 Notification Channel
        val channel =
            NotificationChannel(channelId, alert, NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(true)
                lightColor = Color.BLUE
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
        // Creating a channel whose ID already exists does not override settings the user has
        // changed, so later edits to importance or lights do not reach existing installs.
        manager.createNotificationChannel(channel)
    }

    /** 目前顯示中的 Fragment 類別名稱 */
    private fun getCurrentVisibleFragment(): String? {
        // Returns null when the application is not a MainApplication or has no observer. A null
        // never equals the IMDetailFragment name, so the chat-screen check then fails.
        val app = application as? MainApplication
        return app?.lifecycleObserver?.currentVisibleFragment
    }

    /** App 是否在前景 */
    private fun isAppInForeground(): Boolean {
        val app = application as? MainApplication
        // Defaults to false, which routes notification taps to LogoActivity.
        return app?.lifecycleObserver?.isAppInForeground ?: false
    }

    /**
     * A random id lets general notifications stack instead of replacing each other, and gives each
     * PendingIntent its own request code.
     */
    private fun getNotificationID() = SecureRandom().nextInt()

    /** 相容 targetSdkVersion 31 後, neededFlag 要加上 PendingIntent.FLAG_IMMUTABLE (API 31) */
    private fun getPendingIntentFlagAboveTargetSdkVersion31(neededFlag: Int): Int {
        // On API 31 and higher, for example, FLAG_CANCEL_CURRENT becomes FLAG_IMMUTABLE or
        // FLAG_CANCEL_CURRENT; on older releases the flag is returned unchanged.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE or neededFlag
        } else neededFlag
    }

    override fun onCreate() {
        super.onCreate()

        // Registering the channel when the service is created makes it exist before any notify
        // call.
        createNotificationChannel()
    }

    /**
     * 處理是否要打開即時通訊視窗判斷&顯示對方的通知與數字
     * 若推播沒有 oNo 則以 11111 作為通知 ID
     */
    private fun imNotifyHandle(map: Map<String, String?>) {
        // Every value read from the map may be null; missing keys are handled by the checks below.
        val appTitle: String? = map["apptitle"]
        pushType = map["pushType"] // 0-消息，1-一鍵撥號、2-視訊通話
        val tittle: String? = map["sender"]
        val companyLogo = map["imgURL"]
        val message: String? = map["message"]
        val registerID: String? = map["oNo"]
        val talentCompanyId: String? = map["uNo"]
        val talentNo: String? = map["tNo"]
        val jobNo: String? = map["eNo"]
        val jobName: String? = map["eName"]
        val cId: String? = map["cId"]
        timeSpan = map["timeSpan"]

        // For example, oNo "123" gives 123, while "abc" or a missing oNo gives NOTIFY_ID_IM.
        val companyId: Int = registerID?.toIntOrNull() ?: NOTIFY_ID_IM
        // 檢查推播的 tNo 是否與目前登入的 tNo 相同，不同則放棄這個推播
        if (pushType?.isBlank() == false &&
            talentNo?.isBlank() == false &&
            registerID?.isBlank() == false &&
            talentCompanyId?.isBlank() == false &&
            jobNo?.isBlank() == false
        ) {
            // Reached only when pushType, tNo, oNo, uNo and eNo are all present and non-blank;
            // otherwise the method does nothing. Any exception while reading the stored user also
            // drops the push.
            try {
                val talentData = UserPreference.getUserData()
                // Pushes that arrive while logged out, or with no stored user, are dropped without
                // a notification or broadcast.
                if (!PreferenceHelper.isLogin() || talentData == null) return
                // 如果推播帶的 talent number 與目前登入的 talent number 不同則捨棄
                if (talentData.talentNo != talentNo) return
                // 自己送出的訊息不通知
                if (tittle == talentData.name) return
            } catch (e: Exception) {
                return
            }

            // createIMData returns null when no UserData is stored, and the push is then dropped.
            val data = createIMData()
            if (data == null) {
                return
            }
            // Copies the push's company and job fields into the SDK data. isVideoPhone becomes
            // true only for pushType "2".
            data.apply {
                this.companyName = tittle
                this.companyId = registerID
                this.companyUserId = ArrayList(listOfNotNull(talentCompanyId!!.toIntOrNull()))
                this.companyLogoUrl = companyLogo
                this.jobNo = jobNo
                this.jobName = jobName
                this.remoteSignalId = cId
                this.isFromMessageService = true
                this@MyFirebaseMessagingService.pushType?.also {
                    this.isVideoPhone = it == "2"
                }
            }.also {
                it.toString()
            }
            // Kept in a field so the latest IM data outlives this call.
            imData = data


            if (pushType == "0") {
            } else {
            }


            // 是否在 IM 詳細頁
            val isOnIM =
                getCurrentVisibleFragment() == IMDetailFragment::class.java.name
            // 是否在前景
            val isForeground = isAppInForeground()
            // A plain chat message is not shown as a notification while the user is on the chat
            // screen in the foreground. Pushes with pushType "1" or "2" continue. The broadcast
            // lets the open chat react.
            if (isForeground && isOnIM && pushType != "1" && pushType != "2") {
                // 在前景且在 IM 詳細頁則不顯示通知，只發送收到 IM 訊息的廣播
                sendNewNotifyBroadcast(true, NOTIFY_INSTANT_MESSAGE)

                return
            }

            // 標記 IM 未讀
            SharedDataSet.instance()!!.setContext(this.applicationContext)
            // The unread flag is saved before the broadcast, so a receiver that reads the data set
            // on receipt finds it set.
            val messageDataSet = SharedDataSet.instance()!!.messageDataSet
            messageDataSet.imMsgUnread = true
            messageDataSet.save()
            sendNewNotifyBroadcast(true, NOTIFY_INSTANT_MESSAGE)


            // 打開和顯示 Notification
            val isInForeground = isAppInForeground()
            // Foreground state is checked again here. MainActivity handles taps while the app is
            // visible; otherwise LogoActivity starts the app.
            val intent =
                if (isInForeground) Intent(this, MainActivity::class.java)
                else Intent(this, LogoActivity::class.java)
            intent.putExtra("notice_parameter", NOTIFY_INSTANT_MESSAGE)
            intent.putExtra("_im_data", data)

            // companyId is both the notification id and the PendingIntent request code, so a new
            // push for the same oNo replaces the earlier notification and, through
            // FLAG_CANCEL_CURRENT, its intent.
            showNotification(
                appTitle ?: "1111", message ?: "UnknownA", intent, companyId
            )

            // 訊息數量 +1（目前無數量時維持空值）
            runCatching {
                // If the stored value is the Int 3, 4 is written. If it is missing or not an Int,
                // the result is null and null is written back. runCatching swallows any failure.
                val messageCount = (dataManager.getData(
                    DataManagerKey.MESSAGE
                ) as? Int)?.plus(1)
                dataManager.setData(
                    DataManagerKey.MESSAGE, messageCount
                )
            }
        }
    }

    /**
     * isIM forces the type to NOTIFY_INSTANT_MESSAGE; otherwise the caller's type is sent, and it
     * may be null.
     */
    private fun sendNewNotifyBroadcast(isIM: Boolean, type: String?) {
        val tmpType = if (isIM) NOTIFY_INSTANT_MESSAGE else type

        val broadcastIntent = Intent()
        // Every kind of push uses this one action; receivers tell them apart only by flagType.
        broadcastIntent.action = "receive_inter_view_num"
        // Package
        broadcastIntent.setPackage(this@MyFirebaseMessagingService.packageName)
        broadcastIntent.putExtra("flagType", tmpType)
        LocalBroadcastManager.getInstance(this@MyFirebaseMessagingService)
            .sendBroadcast(broadcastIntent)
    }

    // ┌ 推播訊息和標題的 Style ┐
    private fun setStyle(
        builder: NotificationCompat.Builder,
        tittle: String,
        message: String,
        imgUrl: String,
    ) {
        // ┌ 若有指定圖檔，取得圖片失敗時不設定 style ┐
        if (imgUrl.isNotBlank()) {
            // The image is downloaded synchronously on the thread handling the message, so a slow
            // URL delays the notification.
            val bit = Utils.getBitmapFromURL(imgUrl)
            // If the download fails, the style is set to null, so the plain title and text are
            // shown without an expanded view.
            builder.setStyle(
                if (bit != null) NotificationCompat.BigPictureStyle().bigPicture(bit) else null
            )

            return
        }

        // ┌ 沒有圖片時使用文字 Style ┐
        builder.setStyle(
            NotificationCompat.BigTextStyle().apply<NotificationCompat.BigTextStyle> {
                // The expanded view shows the whole message rather than the single line of the
                // collapsed view.
                setBigContentTitle(tittle)
                bigText(message)
            }
        )
    }

    /** 顯示 Notification */
    private fun showNotification(
        title: String,
        body: String,
        intent: Intent?,
        id: Int,
        imgUrl: String = "",
    ) {
        // Without a NotificationManager nothing is built or posted.
        val notificationManager = getSystemService(NotificationManager::class.java) ?: return

        // Pending Intent
        val pendingIntent = intent?.let {
            // The notification id doubles as the request code. FLAG_CANCEL_CURRENT replaces any
            // earlier PendingIntent with the same code and an equal intent. A null intent leaves
            // the notification with no tap action.
            PendingIntent.getActivity(
                this,
                id,  // Notify Id
                it,
                getPendingIntentFlagAboveTargetSdkVersion31(PendingIntent.FLAG_CANCEL_CURRENT)
            )
        }

        // Notification Builder
        val builder = NotificationCompat.Builder(this, channelId).apply {
            // The style is applied first; the title and text set next form the collapsed content.
            this@MyFirebaseMessagingService.setStyle(this, title, body, imgUrl)
            setSmallIcon(R.drawable.small_icon)
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            // The priority affects only releases before Android 8.0; newer ones use the channel's
            // IMPORTANCE_HIGH.
            setPriority(Notification.PRIORITY_MAX)
            setCategory(Notification.CATEGORY_MESSAGE)
            setContentIntent(pendingIntent)
            // 選擇要 VIBRATE（需要權限）、TRIGGER SOUND（語音）
            setDefaults(Notification.DEFAULT_ALL)

            // Without an image the full content shows on the lock screen; notifications with an
            // image keep the builder's default visibility.
            if (imgUrl.isEmpty()) {
                setVisibility(Notification.VISIBILITY_PUBLIC)
            }
        }

        // Build & notify，通話類推播不顯示
        val notification = builder.build()
        // pushType is set by imNotifyHandle for the push being handled and is null for any other
        // push. When it is "1" or "2", the notification is built but never posted.
        val isCall = (pushType == "1" || pushType == "2")
        if (isCall.not()) {
            notificationManager.notify(id, notification)
        }
    }

    /**
     * 收到來電通知
     *
     * 透過 IncomingCallService 啟動 Foreground Service 來處理來電通知
     */
    private suspend fun handleIncomingCall(data: Map<String, String>) {
        // Logs every key and value of the call payload before parsing.
        data.forEach { (k, v) ->
            Timber.d("$k => $v")
        }
        // 資料
        val payload = try {
            // A payload that cannot be parsed is reported to Crashlytics, and no call service is
            // started.
            IncomingCallPayload.fromMap(data)
        } catch (e: Exception) {
            e.printStackTrace()
            // 回報錯誤
            FirebaseCrashlytics.getInstance().recordException(e)
            return
        }
        Timber.d("putExtra $payload")

        // 啟動 Foreground Service 來處理來電通知
        val callIntent = Intent(this@MyFirebaseMessagingService, IncomingCallService::class.java).apply {
            putExtra("extra_call_payload", payload)
            putExtra("FROM_FCM", true)
        }
        // Starting a foreground service requires the started service to call startForeground
        // shortly after; this method does not wait for that.
        startForegroundService(callIntent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val from = message.from.orEmpty().ifBlank { "UnknownC" }

        // 統一處理
        val map = message.data.toMutableMap()

        // 有些推播的標題在 Notification 部分，統一到 data
        message.notification?.let { n ->
            val fromNotification = n.title?.takeIf { it.isNotBlank() }
            // A notification title is copied only when the data has no non-blank title. Data title
            // "A" stays, while a missing or blank data title takes the notification's title.
            if (fromNotification != null && map["title"].isNullOrBlank()) {
                map["title"] = fromNotification
            }
        }

        "接收到 FCM Message，來自：$from"

        if (map.isNotEmpty()) {
            map.toString()
        }

        message.notification?.also {
            val title = it.title
            val body = it.body
            val taskAction = it.clickAction
        }

        // Read from the original data rather than the merged map, so a notification title never
        // affects routing.
        val notificationType = message.data["notification_type"] ?: ""

        // Incoming calls are parsed on the IO scope, and onMessageReceived returns at once without
        // any other handling.
        if (notificationType == "incoming_call") {
            serviceScope.launch {
                handleIncomingCall(message.data)
            }
            return
        }
        // Any other call_ action is forwarded with every data entry copied as a string into a
        // Bundle. Only call_missed falls through to normal push handling.
        if (notificationType.startsWith("call_")) {
            val serviceIntent = Intent(this, IncomingCallService::class.java).apply {
                putExtra("FCM_ACTION", notificationType)
                putExtra("FROM_FCM", true)

                // 將 data 一併傳遞過去
                val dataBundle = Bundle()
                message.data.forEach { (key, value) ->
                    dataBundle.putString(key, value)
                }
                putExtra("FCM_DATA", dataBundle)
            }

            // 啟動 Service 來處理這個動作
            startService(serviceIntent)
            // 只有未接來電繼續當一般推播處理
            if (notificationType != "call_missed") {
                return
            }

        }

        // An empty map ends handling. runCatching drops any exception thrown by the handlers, so a
        // failing push is silently lost.
        if (map.isNotEmpty()) {
            // The call type of an earlier IM push must not keep this push from being posted.
            pushType = null
            runCatching {
                val parameter = map["parameter"]
                // Whether parameter is blank decides between the legacy route and the type-based
                // route; the raw sender is kept for topic lookup.
                if (parameter.isNullOrBlank()) {
                    // ┌ 在 message 沒有 parameter tag 的處理方式 ┐
                    handlePayloadWithoutParameter(message.from, map)
                } else {
                    handlePayloadWithParameter(map)
                }
            }
        }
    }

    /**
     * parameter "IM" in any case, such as "im", goes to the chat path and never reaches
     * notificationHandle.
     */
    private fun handlePayloadWithParameter(payload: Map<String, String>) {
        // 在 message 有 parameter tag 的處理方式
        payload["parameter"]?.also {
            if (it.equals(NOTIFY_INSTANT_MESSAGE, true)) {
                imNotifyHandle(payload)
                return
            }

            // ┌ 一般推播夾帶 parameter ┐
            notificationHandle(payload)
        }
    }

    private fun handlePayloadWithoutParameter(
        messageFrom: String?,
        payload: Map<String, String>,
    ) {
        val type = payload["type"]
        // This local pushType shadows the field, so this route leaves the field null.
        val pushType: String? = payload["pushType"]

        when {
            type.isNullOrBlank() -> {

                // 無 type 但有 pushType 舊版參數
                pushType?.ifBlank { null }?.also {
                    // In the legacy form a push without type but with pushType "AJCV" is handled
                    // as type "AJCV". The copy is needed because the incoming map is read-only,
                    // and the return skips the topic fallback.
                    payload.toMutableMap().apply {
                        put("type", it)
                        notificationNewHandle(this)

                    }

                    return
                }

                // 無 `type`，改用 messageFrom 帶的 topic
                val prefix = "/topics/"
                // A sender of "/topics/AJALL" gives index 0 and type "AJALL". A sender without the
                // prefix, or a null one, gives type "", which later selects no shortcut URI.
                val indexOfTopic = messageFrom?.indexOf(prefix) ?: -1

                payload.toMutableMap().apply {
                    put(
                        "type",
                        if (indexOfTopic != -1) messageFrom?.substring(indexOfTopic + prefix.length) ?: ""
                        // type 參數不可為空
                        else ""
                    )

                    notificationNewHandle(this)

                }
            }

            // 其餘狀況執行老式推播, IM 不處理
            !type.equals(NOTIFY_INSTANT_MESSAGE, true) -> {
                // A non-blank type other than IM is handled by notificationNewHandle; type "IM" in
                // any case matches no branch and is dropped.
                notificationNewHandle(payload)
            }
        }
    }

    /**
     * 產生推播
     * to handle Notification.
     * @param map 推播資料
     */
    private fun notificationHandle(map: Map<String, String?>) {
        // With notifications disabled, even the interview count and badge are left unchanged.
        if (!checkNotifySetting()) return

        val title = map["apptitle"]
        val uri = map["title"]
        val msg: String? = map["message"]
        val url = map["url"]
        val ext = map["parameter"]
        val badge = map["count"]
        val isWeb = map["web"]

        // Note: FCM 有可能未給定 parameter
        when (ext?.uppercase()) {
            // The parameter is compared in upper case, so "iv" also matches here.
            NOTIFY_MAIL_DETAIL_MESSAGE -> {
                // 若未登入直接忽略
                if (!PreferenceHelper.isLogin()) return

                // 面試邀請通知數量
                val num = runCatching {
                    (badge ?: "0").toInt()
                }.getOrDefault(0)

                ShortcutBadger.applyCount(applicationContext, num)

                // 訊息數量 +1（目前無數量時維持空值）
                runCatching {
                    val messageCount = (dataManager.getData(
                        DataManagerKey.MESSAGE
                    ) as? Int)?.plus(1)
                    dataManager.setData(
                        DataManagerKey.MESSAGE, messageCount
                    )
                }

                SharedDataSet.instance()!!.setContext(this.applicationContext)
                val messageDataSet = SharedDataSet.instance()!!.messageDataSet
                // The interview count is saved before the broadcast so receivers read the new
                // value.
                messageDataSet.interViewNum = num
                messageDataSet.save()

                ShortcutBadger.applyCount(applicationContext, num)

                // The broadcast carries the parameter as received, for example "iv" rather than
                // "IV".
                sendNewNotifyBroadcast(false, ext)
            }

            // Job news and message-folder pushes need no login and go straight to the
            // notification.
            NOTIFY_JOB_NEWS_MESSAGE, NOTIFY_JOB_MSG_MESSAGE -> {
            }

            else -> {
                // Every other parameter value needs a logged-in user.
                if (!PreferenceHelper.isLogin()) return
            }
        }

        val intent = when {
            isAppInForeground() -> {
                Intent(this, MainActivity::class.java)
            }

            else -> {
                Intent(this, LogoActivity::class.java)
            }
        }
        intent.apply {
            // Opening the notification clears the app's existing task and starts the chosen
            // activity fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // 暫存資料隨通知一起帶
            putExtra("notice_url", url)
            putExtra("notice_web", isWeb)
            putExtra("notice_title", uri)
            putExtra("notice_parameter", ext)
        }

        // A random id lets several of these notifications be shown side by side.
        showNotification(
            title ?: "1111", msg ?: "UnknownB", intent, getNotificationID()
        )
    }

    private fun notificationNewHandle(map: Map<String, String?>) {
        // Both the notification and the resume-list update at the end are skipped while
        // notifications are disabled.
        if (!checkNotifySetting()) return

        val type = map["type"] // push type
        val sendTitle = map["title"] // 標題
        val sendBody = map["body"] // 內容
        val url = map["image"] // 圖片

        val mailNo = map["mailNo"] // 檔案 id
        val companyNo = map["companyNo"] // 公司代號

        val badge = map["badge"]

        val appVersion = map["version"] // 版本
        val webUrl = map["url"] // 網址
        val isLogin = map["login"] // 是否自動登入
        val actId = map["actId"]
        val actionData = map["actionData"]

        map.toString()


        // 根據 type 決定要開啟的頁面
        val uriString = when {
            // Branches are tried in order and types are matched case-insensitively. For example,
            // "ajcv" gives ShortCutKey.FIND_WORKING. The gender and age types give STAR_PUSH only
            // when logged in; otherwise they fall through to null.
            type.isNullOrBlank() -> {
                null
            }
            type.equals("AJALL", true) ||
                    type.equals("AJAND", true) -> {
                ShortCutKey.ALL
            }
            type.equals("AJMN", true) ||
                    type.equals("AJOB", true) -> {
                null
            }
            type.equals("AJCV", true) -> {
                ShortCutKey.FIND_WORKING
            }
            type.equals("AJJS", true) -> {
                ShortCutKey.REPLENISHMENT
            }
            type.equals("AJTR", true) -> {
                ShortCutKey.STAR_PUSH
            }
            // 依性別年齡分類
            PreferenceHelper.isLogin() && (type.equals("M_20", true) ||
                    type.equals("M21_30", true) ||
                    type.equals("M31_40", true) ||
                    type.equals("M41_50", true) ||
                    type.equals("M51_60", true) ||
                    type.equals("M61_", true) ||
                    type.equals("F_20", true) ||
                    type.equals("F21_30", true) ||
                    type.equals("F31_40", true) ||
                    type.equals("F41_50", true) ||
                    type.equals("F51_60", true) ||
                    type.equals("F61_", true)) -> {
                ShortCutKey.STAR_PUSH
            }
            type.equals("AJTEST", true) -> {
                null
            }
            type.equals("AJNP", true) ||
                    type.equals("AJMP", true) -> {
                ShortCutKey.ALL
            }
            else -> null
        }

        // 全部的參數,一併封裝為 bundle傳遞
        val guideBundle = Bundle().apply {
            // The whole push map goes along as JSON under notice_data_map, so the opened screen
            // can read fields not unpacked here.
            putString("notice_data_map", Gson().toJson(map))
        }

        // Any failure while building or posting also skips the broadcast below.
        runCatching {
            when {
                // ┌ 處理帶有 url 的 MSG  ┐
                (sendTitle != null && webUrl != null) -> {

                    when {
                        // login "true" in any case, with toBoolean, routes the URL to
                        // MainActivity. This intent carries only the URL, not the JSON bundle.
                        isLogin?.toBoolean() == true -> {
                            // 帶有 auto login 參數 true 時交由 MainActivity 處理
                            val intent =
                                Intent(this, MainActivity::class.java).apply {

                                    // 暫存資料隨通知一起帶
                                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    putExtra("notice_auto_login_url", webUrl)
                                }


                            showNotification(
                                sendTitle, sendBody ?: "Unknown1", intent, getNotificationID(), url ?: ""
                            )
                        }

                        else -> {
                            // ┌ 直接以網址開啟 ┐
                            val intent =
                                Intent().apply {
                                    // ACTION_VIEW lets whatever app handles the URL open it. The
                                    // JSON extras go to that app as well.
                                    action = Intent.ACTION_VIEW
                                    val content_url = webUrl

                                    data = Uri.parse(content_url)

                                    // 暫存資料隨通知一起帶
                                    putExtras(guideBundle)
                                }

                            showNotification(
                                sendTitle,
                                sendBody ?: "Unknown2",
                                intent,
                                getNotificationID(),
                                url ?: ""
                            )
                        }
                    }

                }

                // ┌ 處理無 URL 帶有 type 的 MSG ┐
                else -> {


                    // This branch also handles pushes that have a URL but no title, because the
                    // URL branch needs both.
                    val targetIntent =
                        if (isAppInForeground()) Intent(
                            this,
                            MainActivity::class.java
                        )
                        else Intent(this, LogoActivity::class.java)
                    targetIntent.apply {
                        // 暫存資料隨通知一起帶
                        putExtra("notice_web", map["web"])
                        putExtra("notice_title", sendTitle)
                        if (uriString != null) {
                            // The shortcut URI is set only when a type matched above; otherwise
                            // the activity gets no data URI.
                            data = Uri.parse(uriString)
                        }
                        putExtras(guideBundle)
                    }

                    // A push with no body shows no notification, but the broadcast below is still
                    // sent.
                    sendBody?.let {
                        showNotification(
                            sendTitle ?: "1111", it, targetIntent, getNotificationID(), url ?: ""
                        )
                    }

                }
            }

            // The broadcast carries the push type, which may be null.
            sendNewNotifyBroadcast(false, type)
        }

        // Runs outside runCatching, so it happens even when the notification fails. Only
        // actionData "A01_06" triggers the update.
        if (TextUtils.equals(actionData, "A01_06")) EventFlowHelper.updateResumeListFromJava(true)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // An empty token is ignored. A new one is stored, and the refresh flag is raised.
        if (token.isNotEmpty()) {
            // Save to SharedPreferences
            PreferenceHelper.setFcmTokenId(token)
            PreferenceHelper.setFcmTokenRefresh(true)
        }
    }
}
