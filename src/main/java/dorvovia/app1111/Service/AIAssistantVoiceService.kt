/*
 * Keeps a voice WebSocket client alive as a bound service. Clients bind, get this instance through
 * the binder, then call connect or disconnect, which pass to the shared socket object fetched from
 * AIAssistantVoiceWSImpl.getInstance(). Coroutines started in this scope run on the IO dispatcher
 * under one job that onDestroy cancels.
 */
package dorvovia.app1111.Service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

class AIAssistantVoiceService : Service(), CoroutineScope {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    private val job = SupervisorJob()
    /**
     * The shared instance is fetched on first use, not when the service is built.
     */
    private val socketManager: AIAssistantVoiceWSImpl by lazy { AIAssistantVoiceWSImpl.instance }
    inner class AIAssistantBinder : Binder() {
        fun getService(): AIAssistantVoiceService = this@AIAssistantVoiceService
    }

    private val binder = AIAssistantBinder()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun onCreate() {
        super.onCreate()
        Timber.d("Voice Service Created")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * START_STICKY asks the system to recreate the service if its process is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // 不要立即連線，只宣告此 Service 可長期運作
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Voice Service Destroyed")
        job.cancel()
    }

    // 由外部呼叫連線時傳入 BaseActivity
    fun connect(baseActivity: BaseActivity) {
        Timber.d("Connecting Voice Socket...")
        // 連 Socket
        socketManager.connect()
    }

    fun disconnect() {
        Timber.d("Disconnecting Voice Socket...")
        socketManager.close()
    }

    /**
     * Returns the same lazily fetched instance that connect and disconnect use.
     */
    fun getAIAssistantVoiceWSImpl(): AIAssistantVoiceWSImpl {
        return socketManager
    }

    fun setCallback(
        onConnected: (() -> Unit)? = null,
        onReconnecting: (() -> Unit)? = null,
        onClosing: ((Int, String) -> Unit)? = null,
        onClosed: ((Int, String) -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        // 這裡目前為占位符，尚未設定任何回調
        Timber.d("Setting Voice Socket Callbacks (Implementation placeholder)")
    }
}
