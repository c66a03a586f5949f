/*
 * Runs one shared voice WebSocket session that sends microphone audio out for speech-to-text and
 * receives synthesized speech back. Outgoing speech follows a turn order: sendVoiceStart creates a
 * random turnId, sendAudioChunk sends audio under that id, and sendVoiceEnd closes the turn.
 * sendTtsRequest and cancelTts track a separate ttsTurnId. Every incoming frame goes through
 * handleMessageType. It publishes transcripts on aiTextOutput and writes decoded TTS audio into
 * TTSAudioStream objects, which are exposed through ttsStreamStateFlow. While the socket is
 * disconnected, each send method queues a retry of itself, up to 50, and starts reconnect; the
 * connection callbacks and releaseData reset the turn and stream state.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.core.ServerUrl
import android.util.Base64
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantVoiceModel
import com.lorderel.randString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.utils.TimeCounter
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The constructor is private and the only instance comes from the companion, so the whole app
 * shares one socket and one set of turn state, and the URL is always the default argument.
 */
class AIAssistantVoiceWSImpl private constructor(
    private val voiceSocketUrl: String = "wss://voice.example/ws"
) : BaseAIAssistantWebSocket() {

    companion object {
        /**
         * by lazy uses the default synchronized mode, so concurrent first accesses still produce a
         * single instance.
         */
        val instance: AIAssistantVoiceWSImpl by lazy {
            AIAssistantVoiceWSImpl()
        }
    }

    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }
    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * TimeCounter is built with 5 and 1000L. When its target is reached, the callback ends the
     * current voice turn through sendVoiceEnd. reset and releaseData stop it.
     */
    private val fiveSecondTimer by lazy {
        TimeCounter(5, 1000L).setCallback(object : TimeCounter.OnCallback {
            override fun onTargetReached() {
                Timber.d("5 秒時間到！")
                sendVoiceEnd()
            }
        })
    }

    /**
     * Holds the stream the UI should read from, or null when none is active. Each TtsChunk sets
     * it, closeTtsStreams clears it only if it still points at the closed stream, and reset clears
     * it.
     */
    private val _ttsStreamStateFlow = MutableStateFlow<TTSAudioStream?>(null)
    val ttsStreamStateFlow = _ttsStreamStateFlow.asStateFlow()

    /**
     * Holds the latest transcript, either a partial SttChunk or a final SttOutput. As a StateFlow,
     * it does not re-emit a value equal to the current one.
     */
    private val _aiTextOutput: MutableStateFlow<AIAssistantVoiceModel?> = MutableStateFlow(null)
    val aiTextOutput: StateFlow<AIAssistantVoiceModel?> = _aiTextOutput.asStateFlow()

    /**
     * Id of the speech-to-text turn in progress, or null when there is none. An stt_error sets it
     * to the empty string, which sendVoiceStart and sendAudioChunk treat the same as null.
     */
    private var turnId: String? = null

    /**
     * Id of the most recent TTS request. Each sendTtsRequest replaces it, so cancelTts can only
     * target the latest request.
     */
    private var ttsTurnId: String? = null

    /**
     * Turn ids whose results should be dropped. A final SttOutput or an Error for an id removes
     * the id, while SttChunk only checks for it, so partial chunks stay suppressed until the final
     * result arrives.
     */
    private val ignoredAsrTurnIds = CopyOnWriteArraySet<String>()

    private var tempMessage: AIAssistantReceiveMessageModel? = null

    /**
     * The stream that currently receives TtsChunk audio. TtsEnd or an stt_error for its id, or
     * cancelTts, sets it back to null, so the next chunk opens a new stream.
     */
    private var ttsAudioStream: TTSAudioStream? = null

    /**
     * ttsStreamList keeps streams that are not yet closed so reset and releaseData can close them.
     * cancelledTtsId remembers cancelled TTS turns so late chunks for them do not open a new
     * stream.
     */
    private val ttsStreamList = ArrayList<TTSAudioStream>()
    private val cancelledTtsId = ArrayList<String>()

    fun resetFiveSecondTimer() {
        // No-op: VoiceWS does not use the 5-second timer.
    }

    fun stopFiveSecondTimer() {
        // No-op: VoiceWS does not use the 5-second timer.
    }

    /**
     * Form-encodes the string as UTF-8 with URLEncoder, so a space becomes '+'; for example, "a
     * b&c" becomes "a+b%26c".
     */
    private fun encode(string: String): String {
        return URLEncoder.encode(string, StandardCharsets.UTF_8.toString())
    }

    override fun sendMessage(message: AIAssistantSendMessageModel) {
        TODO("Use AIAssistantWebSocketV4Impl")
    }

    /**
     * Reads the type field with org.json first, then has Gson parse the whole frame into the model
     * for that type. A missing type is reported to Crashlytics and to the listeners, then
     * rethrown, so onFailure also records it. Any Gson, Base64 or stream error inside a branch
     * ends in the same onFailure, so a bad frame never propagates out to the OkHttp listener.
     */
    private fun handleMessageType(jsonMessage: String) {
        runCatching {
            // 先解析 type
            val type = try {
                JSONObject(jsonMessage).getString("type")
            } catch (e: JSONException) {
                crashlytics.log(jsonMessage)
                crashlytics.recordException(AIAssistantVoiceException.AIAssistantExceptionUnknownType())
                debugLogger.e("type 錯誤", jsonMessage)
                Timber.e("找不到 type，記錄錯誤")
                iLogEventRecord?.onConnectFailed(jsonMessage)
                iMessageEvent?.onMessageFailedEvent(AIAssistantException.AIAssistantExceptionUnknownType())
                throw e
            }

            when (AIAssistantVoiceModel.VoiceRespType.fromValue(type)) {
                AIAssistantVoiceModel.VoiceRespType.SttOutput -> {
                    val resp = gson.fromJson(jsonMessage, AIAssistantVoiceModel.VoiceSttResp::class.java)
                    // remove returns true only when the id was being ignored, so an ignored turn's
                    // final transcript is dropped once and the id is then forgotten.
                    if (ignoredAsrTurnIds.remove(resp.requestId)) {
                        Timber.d("ignore WS final transcript for turnId ${resp.requestId}")
                        return@runCatching
                    }
                    // WS 轉出文字
                    Timber.d("WS 轉出文字 ${resp.transcript}")
                    debugLogger.i("STT", resp.transcript)
                    _aiTextOutput.value = resp
                    // A final transcript for the open turn ends it here, so the next
                    // sendAudioChunk starts a new turnId.
                    if (turnId == resp.requestId) {
                        turnId = null
                    }
                }

                AIAssistantVoiceModel.VoiceRespType.SttChunk -> {
                    val resp = gson.fromJson(jsonMessage, AIAssistantVoiceModel.VoiceSttChunk::class.java)
                    // Uses contains, not remove: every partial chunk of an ignored turn is
                    // skipped, and the id stays in the set for the final SttOutput.
                    if (ignoredAsrTurnIds.contains(resp.requestId)) {
                        Timber.d("ignore WS transcript chunk for turnId ${resp.requestId}")
                        return@runCatching
                    }
                    Timber.d("WS 轉出文字 Chunk ${resp.transcript}")
                    _aiTextOutput.value = resp
                }

                AIAssistantVoiceModel.VoiceRespType.TtsChunk -> {
                    val resp = gson.fromJson(jsonMessage, object : TypeToken<AIAssistantVoiceModel.VoiceTtsChunkResp>() {}.type) as AIAssistantVoiceModel.VoiceTtsChunkResp
                    // The first chunk with no active stream opens a TTSAudioStream for its
                    // requestId, unless that id was cancelled, in which case the chunk is dropped.
                    // Later chunks write to the existing stream whatever their requestId.
                    if (ttsAudioStream == null) {
                        if (cancelledTtsId.contains(resp.requestId)) {
                             return@runCatching
                        }
                        debugLogger.d("TTS", "TTS 開始")
                        Timber.d("init stream ${resp.requestId}")
                        initTtsStreams(resp.requestId)
                    }
                    // Assigned on every chunk, but the StateFlow emits only when the stream object
                    // changes, so collectors see each new stream once.
                    _ttsStreamStateFlow.value = ttsAudioStream
                    // 語音建立完成後的 chunk
                    if (resp.seq % 100 == 0) {
                        Timber.d("TtsChunk Seq: ${resp.seq}, ts: ${resp.requestId}")
                    }
                    // Audio arrives as Base64 text inside the JSON. It is decoded to raw bytes and
                    // flushed after each chunk, so buffered bytes are pushed out without waiting
                    // for TtsEnd.
                    ttsAudioStream?.write(Base64.decode(resp.audio, Base64.DEFAULT))
                    ttsAudioStream?.flush()
                }

                AIAssistantVoiceModel.VoiceRespType.TtsEnd -> {
                    val resp = gson.fromJson(jsonMessage, object : TypeToken<AIAssistantVoiceModel.VoiceTtsEndResp>() {}.type) as AIAssistantVoiceModel.VoiceTtsEndResp
                    // 語音建立完成了
                    debugLogger.d("TTS", "TTS 結束")
                    Timber.d("TTS 語音串流結束 ${resp.requestId}")
                    // Looks up the finished stream by id in the list instead of using
                    // ttsAudioStream, because that field may already be null or point at a
                    // different turn.
                    val stream = ttsStreamList.find { it.turnId == resp.requestId }
                    stream?.markAsFinished()
                    if (ttsAudioStream?.turnId == resp.requestId) {
                        ttsAudioStream = null
                    }
                    // Removes every stream whose isClosed is true, so the list keeps only streams
                    // that are still open.
                    ttsStreamList.removeAll { it.isClosed }
                }

                AIAssistantVoiceModel.VoiceRespType.Error -> {
                    val resp = gson.fromJson(jsonMessage, object : TypeToken<AIAssistantVoiceModel.SttError>() {}.type) as AIAssistantVoiceModel.SttError
                    val code = resp.code
                    // Error responses carry the id in turnId, not in requestId as STT responses
                    // do. An error for an ignored turn is swallowed and removes that id from the
                    // ignore set.
                    if (ignoredAsrTurnIds.remove(resp.turnId)) {
                        Timber.d("ignore WS STT error for turnId ${resp.turnId}")
                        return@runCatching
                    }
                    debugLogger.e("STT", "STT 錯誤, ${resp.code}, ${resp.message}")
                    crashlytics.log(jsonMessage)
                    crashlytics.recordException(AIAssistantVoiceException.AIAssistantExceptionRespErr())
                    // Only an stt_error tears down the TTS stream with the same turn id and marks
                    // the turn with the empty string; other error codes are only logged and
                    // reported.
                    if (code == "stt_error") {
                        val stream = ttsStreamList.find { it.turnId == resp.turnId }
                        stream?.markAsFinished()
                        if (ttsAudioStream?.turnId == resp.turnId) {
                            ttsAudioStream = null
                        }
                        ttsStreamList.removeAll { it.isClosed }
                        if (turnId == resp.turnId) {
                            turnId = ""
                        }
                    }

                    Timber.e("STT_ERROR: $resp")
                }

                AIAssistantVoiceModel.VoiceRespType.Unknown -> {
                    // 處理未知類型
                    debugLogger.e("STT", "STT 未知錯誤, $type, $jsonMessage")
                    Timber.e("Unknown response type $type, message $jsonMessage")
                    crashlytics.log(jsonMessage)
                    crashlytics.recordException(AIAssistantVoiceException.AIAssistantExceptionUnknownType())
                }
            }
        }.onFailure {
            debugLogger.e("STT", "STT 解析錯誤, $jsonMessage")
            crashlytics.log(jsonMessage)
            crashlytics.recordException(AIAssistantVoiceException.AIAssistantExceptionInvalidJson())
            Timber.e(it, "解析訊息發生錯誤：$jsonMessage")
        }
    }

    /**
     * If a turn is still open, it is ended first, so turns from this client never overlap. The
     * defaults are 16000 and pcm_s16le, meaning 16-bit signed little-endian PCM. When the socket
     * is offline, the whole call is queued, so the replay generates a new turnId.
     */
    fun sendVoiceStart(sampleRate: Int = 16000, format: String = "pcm_s16le") {
        if (!turnId.isNullOrEmpty()) {
            // 先送一個 sendVoiceEnd 前一個
            Timber.d("sendVoiceEnd before sendVoiceStart")
            sendVoiceEnd()
        }
        turnId = Random.randString(12)
        debugLogger.w("TTS", "STT 送出請求 $turnId")
        Timber.d("turnId = $turnId")
        turnId?.let { ts ->
            if (isConnected) {
                val req = gson.toJson(
                    AIAssistantVoiceModel.VoiceStartReq(
                        turnId = ts,
                        sampleRate = sampleRate,
                        format = format,
                    )
                )
                webSocket?.send(req)
                Timber.d("sendVoiceStart: $req")
                resetFiveSecondTimer()
            } else {
                // The queue holds at most 50 pending tasks; a call beyond that is dropped.
                // reconnect starts only when no connection attempt is already running.
                if (taskQueries.size < 50) {
                    taskQueries.add { sendVoiceStart(sampleRate, format) }
                }
                if (!isConnecting) {
                    reconnect()
                }
            }
        }
    }

    /**
     * Opens a turn automatically when none is open, so callers can stream audio without calling
     * sendVoiceStart first. The audio is already Base64 text and is sent unchanged inside the
     * JSON.
     */
    fun sendAudioChunk(audioBase64: String) {
        if (turnId.isNullOrEmpty()) {
            sendVoiceStart()
        }
        turnId?.let { ts ->
            if (isConnected) {
                val req = gson.toJson(
                    AIAssistantVoiceModel.AudioChunkReq(
                        turnId = ts,
                        audio = audioBase64,
                    )
                )
                webSocket?.send(req)
                Timber.d("sendAudioChunk (size: ${audioBase64.length}) $ts")
                resetFiveSecondTimer()
            } else {
                if (taskQueries.size < 50) {
                    taskQueries.add { sendAudioChunk(audioBase64) }
                }
                if (!isConnecting) {
                    reconnect()
                }
            }
        } ?: error("turnId is null")
    }

    /**
     * Does nothing when no turn exists. turnId is cleared only after the end message is actually
     * sent. When offline, the id is kept, so the queued retry ends the same turn.
     */
    fun sendVoiceEnd() {
        turnId?.let { ts ->
            debugLogger.w("TTS", "STT 請求結束 $turnId")
            if (isConnected) {
                val req = gson.toJson(AIAssistantVoiceModel.VoiceEndReq(turnId = ts))
                webSocket?.send(req)
                Timber.d("sendVoiceEnd: $req")
                stopFiveSecondTimer()
                turnId = null
            } else {
                if (taskQueries.size < 50) {
                    taskQueries.add { sendVoiceEnd() }
                }
                if (!isConnecting) {
                    reconnect()
                }
            }

        }
    }

    /**
     * Each request gets a new 12-character id that overwrites ttsTurnId, and only the first 10
     * characters of the text are logged. An offline call is queued whole, so its replay gets yet
     * another id.
     */
    fun sendTtsRequest(text: String) {
        val ts = Random.randString(12)
        ttsTurnId = ts
        debugLogger.i("TTS", "TTS 送出請求 ${text.take(10)} ... ")
        if (isConnected) {
            val req = gson.toJson(
                AIAssistantVoiceModel.TtsRequestReq(
                    turnId = ts,
                    text = text,
                )
            )
            webSocket?.send(req)
            Timber.d("sendTtsRequest: $req")
        } else {
            if (taskQueries.size < 50) {
                taskQueries.add { sendTtsRequest(text) }
            }
            if (!isConnecting) {
                reconnect()
            }
        }
    }

    /**
     * Sends a cancel for the latest TTS turn, closes its local stream and adds the id to
     * cancelledTtsId, so chunks already in flight cannot reopen a stream for it. The closed stream
     * stays in ttsStreamList until a later prune or a reset clears the list.
     */
    fun cancelTts() {
        val ts = ttsTurnId
        ts?.let {
            if (isConnected) {
                debugLogger.i("TTS", "TTS 取消 ")
                val req = gson.toJson(AIAssistantVoiceModel.TtsCancelReq(turnId = it))
                webSocket?.send(req)
                ttsAudioStream?.close()
                ttsAudioStream = null
                ttsTurnId = null
                cancelledTtsId.add(it)
                Timber.d("sendTtsCancel: $req")
            } else {
                if (taskQueries.size < 50) {
                    taskQueries.add { cancelTts() }
                }
                if (!isConnecting) {
                    reconnect()
                }
            }
        }
    }

    /**
     * Registers the new stream both as the write target and in the list that reset and releaseData
     * close.
     */
    private fun initTtsStreams(ts: String) {
        val stream = TTSAudioStream(ts)
        ttsStreamList.add(stream)
        ttsAudioStream = stream
    }

    /**
     * Removes every list entry with the given turn id. It clears the published stream only if that
     * stream is still the one exposed, so a newer stream is not hidden. This method does not close
     * the stream itself.
     */
    fun closeTtsStreams(inputStream: TTSAudioStream) {
        ttsStreamList.removeAll { it.turnId == inputStream.turnId }
        // 如果關閉串流是目前的串流，則刷新串流為 null
        if (_ttsStreamStateFlow.value?.turnId == inputStream.turnId) {
            _ttsStreamStateFlow.value = null
        }
    }

    //當結束這次問答後，把使用者在這一句的語音傳遞停止
    fun reset() {
        // Clears the turn state and closes every stream in the list, much like releaseData, but
        // leaves the connection flags alone and also sets both published flows to null.
        tempMessage = null
        turnId = null
        ttsTurnId = null
        ignoredAsrTurnIds.clear()
        timeCounter.resetCounting()
        fiveSecondTimer.stopCounting()
        ttsStreamList.forEach {
            it.close()
        }
        ttsStreamList.clear()
        ttsAudioStream = null
        _aiTextOutput.value = null
        _ttsStreamStateFlow.value = null
    }

    /**
     * Marks the open turn so its remaining chunks, its final transcript and any error for it are
     * dropped when they arrive. A null or empty turnId is skipped.
     */
    fun ignoreCurrentAsrTurnId() {
        turnId?.takeIf { it.isNotEmpty() }?.let { ts ->
            ignoredAsrTurnIds.add(ts)
            Timber.d("ignore ASR turnId: $ts")
        }
    }

    /**
     * Built lazily from the fixed URL, once for the single instance.
     */
    override val webSocketRequest: Request by lazy {
        Request.Builder()
            .url(ServerUrl.of(voiceSocketUrl))
            .build()
    }

    /**
     * Text and binary frames are both treated as UTF-8 JSON and go to the same handler.
     */
    override val webSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            // 當伺服器處理指令後回傳訊息
            handleMessageType(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // 當伺服器處理指令後回傳訊息
            handleMessageType(bytes.utf8())
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // WebSocket 連線成功時執行
            Timber.d("連線成功 $this@AIAssistantVoiceWSImpl")
            // Resets the retry count and sets the flags before executePendingTasks, so queued
            // calls that re-enter the send methods find isConnected already true.
            mReconnectTimes = 0
            isConnecting = false
            isConnected = true
            isConnectedFlow().value = true
            reconnectJob = null
            onConnected?.invoke()
            iLogEventRecord?.onConnected()
            executePendingTasks()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // 收到關閉信號
            Timber.d("關閉連線中")
            // State is released before the close is acknowledged with the same code and reason.
            releaseData()
            webSocket.close(code, reason)
            onClosing?.invoke(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // 關閉
            Timber.d("已關閉連線")
            // releaseData runs again here after onClosing, so state is cleared even when this
            // callback is reached without onClosing.
            releaseData()
            onClosed?.invoke(code, reason)
            iLogEventRecord?.onConnectClosed()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // 連線失敗或發生錯誤
            Timber.e(t, "連線發生錯誤")
            debugLogger.e("語音", "連線錯誤 ${t.message}")
            releaseData()
            onFailure?.invoke(t, response)
            iLogEventRecord?.onConnectFailed(t.message ?: "未知錯誤")
            iMessageEvent?.onMessageFailedEvent(t)
            // reconnect is called after the state is cleared. releaseData never touches
            // taskQueries, so queued calls are kept for the next connection.
            reconnect()
        }

    }

    // 釋放資料
    private fun releaseData() {
        // Marks the socket as down and drops all turn and stream state, so the next connection
        // starts with no open turn. Unlike reset, it leaves the published flows as they are.
        isConnecting = false
        isConnected = false
        isConnectedFlow().value = false
        tempMessage = null
        turnId = null
        ttsTurnId = null
        ignoredAsrTurnIds.clear()
        timeCounter.resetCounting()
        fiveSecondTimer.stopCounting()
        ttsStreamList.forEach {
            it.close()
        }
        ttsStreamList.clear()
        ttsAudioStream = null
    }
}
