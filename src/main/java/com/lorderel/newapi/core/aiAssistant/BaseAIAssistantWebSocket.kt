/*
 * Manages one OkHttp WebSocket connection for the AI assistant. Subclasses supply the request and
 * the listener, and connect() opens the socket at most once while the isConnected or isConnecting
 * flags are set. reconnect() closes the current socket, counts attempts against
 * MAX_RECONNECT_TIMES and schedules a delayed connect() on the main dispatcher. Subscribers
 * observe the connection through the callbacks and isConnectedFlow. iLogEventRecord receives
 * lifecycle events and iMessageEvent receives message failures, including the timeout that
 * timeCounter reports after MAX_WAITING_TIME.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.core.logger.DebugLogger
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import dorvovia.app1111.core_lib.utils.TimeCounter
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

abstract class BaseAIAssistantWebSocket : AIAssistantWebSocketRepo, KoinComponent {

    /** 建立 OkHttpClient 實體 */
    val client by lazy { OkHttpClient.Builder().build() }

    /** 初始化 log */
    val debugLogger: DebugLogger by inject()

    /** websocket 狀態 */
    var isConnected: Boolean = false

    /** websocket 連線狀態 */
    var isConnecting: Boolean = false

    /** 網路事件記錄類 */
    var iLogEventRecord: ILogEventRecord? = null

    /** 訊息事件記錄類 */
    var iMessageEvent: IMessageEvent? = null

    /** 該 websocket 實體 */
    var webSocket: WebSocket? = null

    /** 初始化重連計數器 */
    var mReconnectTimes = 0

    /**
     * Holds the pending delayed reconnect. While it is active, reconnect() returns at once, so
     * only one attempt is ever scheduled at a time.
     */
    var reconnectJob: Job? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 連接成功
     */
    override var onConnected: (() -> Unit)? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 發起重連
     */
    override var onReconnecting: (() -> Unit)? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 訊息回調
     */
    override var onMessage: ((AIAssistantReceiveMessageModel) -> Unit)? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 準備關閉
     */
    override var onClosing: ((Int, String?) -> Unit)? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 關閉訊息
     */
    override var onClosed: ((Int, String?) -> Unit)? = null

    /**
     * ws 連接事件定義
     *
     * (選填) 連接失敗
     */
    override var onFailure: ((Throwable, Response?) -> Unit)? = null

    /**
     * ws 狀態訂閱事件
     */
    private val connectedFlow = MutableStateFlow(false)

    override fun isConnectedFlow(): MutableStateFlow<Boolean> = connectedFlow

    override fun checkIsConnected(): Boolean = isConnected

    override fun setLogEventRecord(iLogEventRecord: ILogEventRecord) {
        this.iLogEventRecord = iLogEventRecord
    }

    override fun setMessageEvent(iMessageEvent: IMessageEvent) {
        this.iMessageEvent = iMessageEvent
    }

    /**
     * 建立該 websocket 連線
     */
    override fun connect() {
        // isConnecting is set before the socket is created, so repeated calls during the handshake
        // are ignored. This method never sets isConnected, so the listener has to update both
        // flags.
        if (isConnected || isConnecting) return
        isConnecting = true
        // 開始連接
        iLogEventRecord?.onStartConnect()
        webSocket = client.newWebSocket(webSocketRequest, webSocketListener)
    }

    /**
     * 執行重連
     */
    open fun reconnect() {
        // 防止重複啟動
        if (reconnectJob?.isActive == true) return
        // The counter is raised before the limit check, and the current socket is closed on every
        // call, including the call that ends up over the limit.
        mReconnectTimes++
        // 從當前狀態直接關閉，防止出現例外
        close()

        // 判斷是否已達到最大重連次數
        if (mReconnectTimes > MAX_RECONNECT_TIMES) {
            // Example: on the sixth call mReconnectTimes becomes 6, which exceeds 5. The attempt
            // is reported here and no job is scheduled, so the socket stays closed.
            iLogEventRecord?.onReachedMaxTimes()
            Timber.e("已達最大重連次數，不再重連")
            return
        }

        Timber.d("嘗試開始重連 $mReconnectTimes/$MAX_RECONNECT_TIMES")
        iLogEventRecord?.onReconnect(mReconnectTimes)

        // Each attempt waits RECONNECT_DELAY_TIME (10 s) and then calls connect(). connect() still
        // does nothing if isConnected or isConnecting is true, yet onReconnecting fires either
        // way.
        reconnectJob = CoroutineScope(Dispatchers.Main).launch {
            delay(RECONNECT_DELAY_TIME)
            /* 建立重連 */
            connect()
            onReconnecting?.invoke()
        }
    }

    /** 離開這個 websocket */
    override fun close(code: Int, reason: String?) {
        webSocket?.close(code, reason)
        // A pending reconnect is cancelled, so it cannot open the socket again after the close;
        // the next reconnect() then sees no active job and may schedule a new one.
        reconnectJob?.cancel()
        reconnectJob = null
    }

    /**
     * 定義 wsListener
     */
    abstract val webSocketListener: WebSocketListener

    /**
     * 設置連接該 ws 必要 request
     */
    abstract val webSocketRequest: Request

    // ===================================== 等待隊列 start ======================================

    /**
     * 等待隊列
     */
    val taskQueries = ConcurrentLinkedQueue<() -> Unit>()

    /**
     * 用來做隊列
     */
    val lock = Any()

    /**
     * 執行缓存的请求
     */
    fun executePendingTasks() {
        // Runs a snapshot of the tasks queued at this moment and then clears the whole queue,
        // which also removes any task added while the snapshot was running.
        taskQueries.toList().forEach { it() }
        taskQueries.clear()
    }

    // ===================================== 等待隊列 end ========================================

    val timeCounter by lazy {
        // Built lazily with MAX_WAITING_TIME (30) as the target and 1_000L as the second argument.
        // onCount only logs the running count.
        TimeCounter(
            MAX_WAITING_TIME,
            1_000L
        ).setCallback(object : TimeCounter.OnCallback {
            override fun onStarted() {
                super.onStarted()
            }

            override fun onStopped() {
                super.onStopped()
            }

            override fun onReset() {
                super.onReset()
            }

            override fun onCount(count: Int) {
                Timber.d("等待 AI 小精靈：$count")
            }

            // A timeout is reported to both listeners. The message side receives it as a
            // SocketTimeoutException, so callers handle the wait like any other failed message.
            override fun onTargetReached() {
                Timber.e("AI 小精靈超過 $MAX_WAITING_TIME 秒未回應")
                debugLogger.e("", "AI 小精靈超過 $MAX_WAITING_TIME 秒未回應")
                iLogEventRecord?.onConnectTimeout()
                iMessageEvent?.onMessageFailedEvent(SocketTimeoutException("AI 小精靈超過 $MAX_WAITING_TIME 秒未回應"))
            }

        })
    }

    /**
     * 連線相關常數
     */
    companion object {
        /**
         * 最大重連次數
         */
        protected const val MAX_RECONNECT_TIMES = 5

        /**
         * ws 重連延遲時間
         */
        protected const val RECONNECT_DELAY_TIME = 10_000L

        /**
         * ws 最多可以適應等待秒數
         */
        protected const val MAX_WAITING_TIME = 30

        /**
         * 隊列容量限制
         */
        protected const val MAX_TASK_QUEUE_SIZE = 50
    }
}
