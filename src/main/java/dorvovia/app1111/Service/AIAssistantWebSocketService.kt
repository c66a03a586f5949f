/*
 * Runs a bound, sticky Android service that queues outgoing AI assistant chat messages and
 * delivers them one at a time over a WebSocket repo obtained from AIAssistantWebSocketFactory. A
 * client binds, calls connect with an activity to attach the message, log and error listeners and
 * start the send loop, and then enqueues text through sendMessage, sendEventMessage or
 * sendJobNotificationMessage. The loop takes each message from an unbounded channel, polls until
 * the socket reports connected, and sends it. It then suspends on a CompletableDeferred until the
 * message listener sees a reply or a failure, so a message is not sent before the previous one is
 * answered. Replies are routed by chat type into AIAssistantDataHolder, and disconnect clears the
 * callbacks, closes the socket and cancels the loop.
 */
package dorvovia.app1111.Service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.utils.Utils
import com.lorderel.newapi.core.aiAssistant.AIAssistantBaseException
import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketFactory
import com.lorderel.newapi.core.aiAssistant.AIAssistantWebSocketRepo
import com.lorderel.newapi.core.aiAssistant.ILogEventRecord
import com.lorderel.newapi.core.aiAssistant.IMessageEvent
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.prefs.UserPreference

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import okhttp3.Response

import org.json.JSONObject

import timber.log.Timber

/**
 * The coroutine scope runs on Dispatchers.IO under a SupervisorJob, so a failing child coroutine
 * does not cancel the scope or the other children.
 */
class AIAssistantWebSocketService : Service(), CoroutineScope {
    private val binder = AIAssistantBinder()

    private val job = SupervisorJob()

    private val aiAssistantDataHolder by lazy { AIAssistantDataHolder.INSTANCE }

    private val funSwitchDataHolder by lazy { FunSwitchDataHolder.INSTANCE }

    private val resumeDataHolder by lazy { ResumeDataHolder.INSTANCE }

    private val i18nApiLogHelper by lazy { I18nApiLogHelper.INSTANCE }

    /**
     * Unlimited capacity means trySend in the public send methods never suspends and never fails
     * for lack of room. Messages sent while offline wait here in order.
     */
    private val sendMessageQueue = Channel<AIAssistantSendMessageModel>(Channel.UNLIMITED)

    /**
     * Holds the only coroutine that consumes the channel. A second consumer would break the
     * one-message-per-reply pacing.
     */
    private var sendLoopJob: Job? = null

    /**
     * Ack for the message now in flight. The IMessageEvent listener completes it when a reply or a
     * failure arrives. It is null between messages.
     */
    private var currentPendingAck: CompletableDeferred<Unit>? = null

    /**
     * Local binder. Bound clients get the service instance itself and call its public methods
     * directly.
     */
    inner class AIAssistantBinder : Binder() {
        fun getService(): AIAssistantWebSocketService = this@AIAssistantWebSocketService
    }

    /**
     * Idempotent, so connect can be called repeatedly without starting a second loop.
     */
    private fun ensureSendLoopRunning() {
        if (sendLoopJob?.isActive == true) return  // 已啟動就不用再開

        sendLoopJob = launch {
            startSendMessageLoop()
        }
    }

    /**
     * Cancels the loop wherever it is suspended: receive, delay or await. The channel is not
     * closed, so unsent messages stay queued for the loop that the next connect starts.
     */
    private fun ensureSendLoopStopped() {
        sendLoopJob?.cancel()
        sendLoopJob = null
    }

    /**
     * Maps socket lifecycle events to catch-log entries. Closed, failed and timeout events are
     * logged under APP_JOB_ERROR only when the isRecordErrorEvent switch is on. Start, connected,
     * reconnect and max-retry events are always logged under APP_JOB_AI.
     */
    private fun getILogEventRecord(baseActivity: BaseActivity): ILogEventRecord {
        return object : ILogEventRecord {
            override fun onConnectClosed() {
                if (funSwitchDataHolder.isRecordErrorEvent()) {
                    sendConnectAPICatchLog(
                        baseActivity,
                        CatchLogName.APP_JOB_ERROR,
                        baseActivity.getString(R.string.event_ai_assistant_connect_close)
                    )
                }
            }

            override fun onConnectFailed(reasonMsg: String) {
                if (funSwitchDataHolder.isRecordErrorEvent()) {
                    sendConnectAPICatchLog(
                        baseActivity,
                        CatchLogName.APP_JOB_ERROR,
                        baseActivity.getString(R.string.event_ai_assistant_connect_error),
                        reasonMsg
                    )
                }
            }

            override fun onConnectTimeout() {
                if (funSwitchDataHolder.isRecordErrorEvent()) {
                    sendConnectAPICatchLog(
                        baseActivity,
                        CatchLogName.APP_JOB_ERROR,
                        baseActivity.getString(R.string.event_ai_assistant_connect_timeout)
                    )
                }
            }

            override fun onConnected() {
                sendConnectAPICatchLog(
                    baseActivity,
                    CatchLogName.APP_JOB_AI,
                    baseActivity.getString(R.string.event_ai_assistant_connected)
                )
            }

            override fun onReachedMaxTimes() {
                sendConnectAPICatchLog(
                    baseActivity,
                    CatchLogName.APP_JOB_AI,
                    baseActivity.getString(R.string.event_ai_assistant_max_reconnect),
                    "已達最大連線"
                )
            }

            /**
             * The reconnect attempt count goes into the detail text of the log entry.
             */
            override fun onReconnect(times: Int) {
                sendConnectAPICatchLog(
                    baseActivity,
                    CatchLogName.APP_JOB_AI,
                    baseActivity.getString(R.string.event_ai_assistant_reconnect_times),
                    "連線次數 - $times"
                )
            }

            override fun onStartConnect() {
                sendConnectAPICatchLog(
                    baseActivity,
                    CatchLogName.APP_JOB_AI,
                    baseActivity.getString(R.string.event_ai_assistant_connect_start)
                )
            }
        }
    }

    /**
     * Besides recording errors and logging replies, this listener is what releases the send loop's
     * pending ack.
     */
    private fun getIMessageEvent(baseActivity: BaseActivity): IMessageEvent {
        return object : IMessageEvent {
            override fun onMessageSendEvent(message: AIAssistantSendMessageModel) {
                // 不需處理
            }

            override fun onError(throwable: AIAssistantBaseException) {
                aiAssistantDataHolder.addJsonException(throwable)
            }

            /**
             * Completing the ack on a failed send lets the loop move on to the next message
             * instead of waiting forever. The takeIf guard skips the call when no ack exists or it
             * is already complete.
             */
            override fun onMessageFailedEvent(throwable: Throwable) {
                currentPendingAck?.takeIf { it.isActive }?.complete(Unit)
            }

            /**
             * Any received message releases the ack, whatever its chat type. Its content is logged
             * first.
             */
            override fun onMessageReceiveEvent(message: AIAssistantReceiveMessageModel) {
                i18nApiLogHelper.callApiCatchLog(
                    baseActivity,
                    CatchLogName.APP_JOB,
                    CatchLogEvent.CLICK,
                    CatchLogGroup.AI_SECRETARY,
                    this@AIAssistantWebSocketService.getString(R.string.event_ai_assistant_receive_message),
                    message.content
                )

                currentPendingAck?.takeIf { it.isActive }?.complete(Unit)
            }
        }
    }

    /**
     * Picks the dev endpoint when Utils.isTestFileExist() is true, otherwise prod. Every socket
     * call in this service goes through here with the same URL, app UUID and bot id.
     */
    private fun getSocketManager(): AIAssistantWebSocketRepo {
        val socketUrl = if (Utils.isTestFileExist()) {
            AI_ASSISTANT_SOCKET_URL_DEV
        } else {
            AI_ASSISTANT_SOCKET_URL_PROD
        }
        return AIAssistantWebSocketFactory.create(
            socketUrl,
            PreferenceHelper.getAppUUID(),
            AI_ASSISTANT_BOT_ID
        )
    }

    /**
     * Logs connection events under the AI_ASSISTANT_CONNECTION group. The optional otd detail is
     * null when a caller omits it.
     */
    private fun sendConnectAPICatchLog(
        baseActivity: BaseActivity,
        logName: CatchLogName,
        itemName: String,
        otd: String? = null
    ) {
        i18nApiLogHelper.callApiCatchLog(
            baseActivity,
            logName,
            CatchLogEvent.CLICK,
            CatchLogGroup.AI_ASSISTANT_CONNECTION,
            itemName,
            otd
        )
    }

    /**
     * Wraps the text in a JSON object under "showText". For example, "hi" becomes
     * {"showText":"hi"}, and the empty job notification becomes {"showText":""}.
     */
    private fun sendMessageAPICatchLog(baseActivity: BaseActivity, message: String) {
        val showTextJson = JSONObject().apply {
            put("showText", message)
        }.toString()

        i18nApiLogHelper.callApiCatchLog(
            baseActivity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.AI_SECRETARY,
            getString(R.string.event_ai_assistant_send_message),
            showTextJson
        )
    }

    private suspend fun startSendMessageLoop() {
        // Iterating the channel suspends until a message arrives. The loop ends only through
        // cancellation, since the channel is never closed here.
        for (message in sendMessageQueue) {
            // 不連線成功不往下走
            while (!isConnected()) {
                Timber.d("等待 AI 小精靈連線中...")
                // Polls every 3 seconds. The delay is cancellable, so disconnect can stop a loop
                // that is waiting for a connection.
                delay(3000)
            }

            // A fresh deferred for each message. await suspends until the listener completes it.
            currentPendingAck = CompletableDeferred<Unit>()

            getSocketManager().sendMessage(message)
            runCatching {
                currentPendingAck?.await()
            }.onFailure { e ->
                Timber.e(e, "startSendMessageLoop 錯誤")
                // Cancellation from disconnect is expected and is not reported. Any other failure
                // is recorded in Crashlytics, and the loop continues.
                if (e !is CancellationException) {
                    Firebase.crashlytics.recordException(e)
                }
            }
            // Cleared so that a listener call arriving late finds no ack to complete.
            currentPendingAck = null
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    fun isConnected(): Boolean {
        return getSocketManager().checkIsConnected()
    }

    /**
     * Exposes the repo's connection state flow so callers can observe it, rather than polling
     * isConnected.
     */
    fun isConnectedFlow(): MutableStateFlow<Boolean> {
        return getSocketManager().isConnectedFlow()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
        Timber.d("onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed. Onward it is
        // redelivered with a null intent.
        return START_STICKY
    }

    /**
     * Blank text is skipped, and so is everything while the isIgnoredLocalEvent switch is on. The
     * message is queued as SYSTEM_NOTIFICATION. Unlike sendMessage, it adds nothing to the visible
     * chat history.
     */
    fun sendEventMessage(baseActivity: BaseActivity, message: String) {
        if (message.isNotBlank() && !funSwitchDataHolder.isIgnoredLocalEvent()) {
            Timber.d("事件發送 => 一般訊息: $message")
            sendMessageAPICatchLog(baseActivity, message)

            val sendMessage = AIAssistantSendMessageModel(
                UserPreference.getUserData(),
                resumeDataHolder.searchConditionData,
                message,
                AIAssistantV4Model.ChatType.SYSTEM_NOTIFICATION
            )

            sendMessageQueue.trySend(sendMessage)
        }
    }

    /**
     * Sends empty text as a JOB_NOTIFICATION. It is skipped only when the assistant is hidden.
     */
    fun sendJobNotificationMessage(baseActivity: BaseActivity) {
        if (funSwitchDataHolder.isHideAIAssistant()) {
            return
        }

        Timber.d("背景發送 => 推薦職缺")
        sendMessageAPICatchLog(baseActivity, "")

        val sendMessage = AIAssistantSendMessageModel(
            UserPreference.getUserData(),
            resumeDataHolder.searchConditionData,
            "",
            AIAssistantV4Model.ChatType.JOB_NOTIFICATION
        )

        sendMessageQueue.trySend(sendMessage)
    }

    /**
     *  放入發送隊列，同時加入等待訊息，等待從ＷＳ 回傳訊息
     */
    fun sendMessage(baseActivity: BaseActivity, message: String) {
        // After queueing, the user's text and a waiting placeholder are added to the holder so the
        // chat shows them right away. The placeholder is removed in the onConnected wrapper set by
        // setCallback.
        if (message.isNotBlank() && !funSwitchDataHolder.isHideAIAssistant()) {
            Timber.d("一般發送 => $message")
            sendMessageAPICatchLog(baseActivity, message)
            val sendMessage = AIAssistantSendMessageModel(
                UserPreference.getUserData(),
                resumeDataHolder.searchConditionData,
                message,
                AIAssistantV4Model.ChatType.GENERAL
            )
            sendMessageQueue.trySend(sendMessage)

            aiAssistantDataHolder.addMyNewMessage(message)
            aiAssistantDataHolder.addWaitingMessage()
        }
    }

    /**
     * onConnected is wrapped so that the holder's waiting message and waiting state are cleared
     * first. runCatching keeps a failure there from skipping the caller's callback. The other
     * handlers are passed straight through.
     */
    fun setCallback(
        onConnected: (() -> Unit)? = null,
        onReconnecting: (() -> Unit)? = null,
        onClosing: ((code: Int, reason: String?) -> Unit)? = null,
        onClosed: ((code: Int, reason: String?) -> Unit)? = null,
        onFailure: ((t: Throwable, response: Response?) -> Unit)? = null
    ) {
        getSocketManager().apply {
            this.onConnected = {
                runCatching {
                    aiAssistantDataHolder.removeWaitingMessage()
                    aiAssistantDataHolder.removeAssistantMessageWaitingState()
                }
                onConnected?.invoke()
            }
            this.onReconnecting = onReconnecting
            this.onClosing = onClosing
            this.onClosed = onClosed
            this.onFailure = onFailure
        }
    }

    /**
     * Listeners are re-attached on every call with the given activity. The socket is not opened
     * while the assistant is hidden, yet the loop still starts, so queued messages stay in its
     * connection poll.
     */
    fun connect(baseActivity: BaseActivity) {
        getSocketManager().apply {
            onMessage = ::setCallbackAction
            setLogEventRecord(getILogEventRecord(baseActivity))
            setMessageEvent(getIMessageEvent(baseActivity))
            if (!funSwitchDataHolder.isHideAIAssistant()) {
                connect()
            }
        }
        ensureSendLoopRunning()
    }

    /**
     * Detaches every callback before closing, so no handler fires during or after the close, and
     * then stops the send loop.
     */
    fun disconnect() {
        getSocketManager().apply {
            onConnected = null
            onReconnecting = null
            onMessage = null
            onClosing = null
            onClosed = null
            onFailure = null
            close()
        }
        ensureSendLoopStopped()
    }

    /**
     * GENERAL replies become assistant chat messages. Both notification types become system
     * messages.
     */
    private fun setCallbackAction(message: AIAssistantReceiveMessageModel) {
        when (message.chatType) {
            AIAssistantV4Model.ChatType.GENERAL -> {
                aiAssistantDataHolder.addAssistantNewMessage(message)
            }
            AIAssistantV4Model.ChatType.SYSTEM_NOTIFICATION, AIAssistantV4Model.ChatType.JOB_NOTIFICATION -> {
                aiAssistantDataHolder.addAssistantNewSystemMessage(message)
            }
        }
    }

    companion object {
        private const val AI_ASSISTANT_SOCKET_URL_DEV = "wss://ws.ai.service.example/dev/"
        private const val AI_ASSISTANT_SOCKET_URL_PROD = "wss://ws.ai.service.example/prod/"
        private const val AI_ASSISTANT_BOT_ID = "YOUR_AI_ASSISTANT_BOT_ID"
    }
}
