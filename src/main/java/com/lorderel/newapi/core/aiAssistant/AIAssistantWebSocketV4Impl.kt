/*
 * Runs the client side of a streamed AI chat over an OkHttp WebSocket: it builds the connect URL,
 * sends chat requests as JSON, and turns incoming JSON frames into AIAssistantReceiveMessageModel
 * updates. Text and binary frames both go through handleMessageType, which reads the type field,
 * parses the frame with Gson and hands it to handleMessage. handleMessage builds one reply in
 * tempMessage from a start frame, content chunks and event data, until an end or error frame emits
 * the finished model and clears it. The chat type of each request is stored by request id when
 * sending and taken back when a response arrives. The listener callbacks update the connection
 * flags, call releaseData on close or failure, and reconnect after failure, while sendMessage
 * queues work until the socket is open.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.core.ServerUrl
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * sessionId only feeds mSessionId and socketUrl only the connect request, while botId goes into
 * the config of every sent request.
 */
class AIAssistantWebSocketV4Impl(
    socketUrl: String,
    sessionId: String,
    private val botId: String
) : BaseAIAssistantWebSocket() {
    /**
     * Created once per instance and shared by the request id in the URL and by mSessionId, so both
     * end with the same random suffix; URL encoding leaves a UUID unchanged because it has only
     * hex digits and hyphens.
     */
    private val randomString by lazy {
        encode(UUID.randomUUID().toString())
    }
    /**
     * Stays the same for the object's life, so the connect URL and every sent request carry the
     * same session id; for example, sessionId "abc" gives "session_abc_" followed by the random
     * suffix.
     */
    private val mSessionId by lazy {
        "session_${sessionId}_$randomString"
    }

    /**
     * The reply being built: set by a stream start, grown by chunks and event data, and set back
     * to null after an end or error frame is emitted or by releaseData.
     */
    private var tempMessage: AIAssistantReceiveMessageModel? = null
    private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }
    private val gson by lazy { Gson() }

    // Chat type of each sent request, keyed by request id; looked up when the response arrives.
    private val pendingChatTypeMap = ConcurrentHashMap<String, AIAssistantV4Model.ChatType>()

    /**
     * Form-encodes a value as UTF-8 for use as a query parameter.
     */
    private fun encode(value: String): String {
        return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
    }

    /**
     * Built on first use and then kept, so the timestamp and request id in the URL are those of
     * the first access. For example, socket URL "base/" is trimmed to "base" and becomes
     * "base?request_id=req_T_R&timestamp=T&session_id=session_S_R", where T is the millisecond
     * time, R the random suffix and S the session id.
     */
    override val webSocketRequest: Request by lazy {
        val timestamp = encode(System.currentTimeMillis().toString())
        val trimmedSocketUrl = ServerUrl.of(socketUrl).trimEnd('/')
        val requestIdParam = "?request_id=req_${timestamp}_$randomString"
        val timestampParam = "&timestamp=$timestamp"
        val sessionParam = "&session_id=$mSessionId"
        val urlWithParams = "$trimmedSocketUrl$requestIdParam$timestampParam$sessionParam"
        Request.Builder().url(urlWithParams).build()
    }

    override val webSocketListener: WebSocketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            Timber.d("連線成功")
            // The retry count and connection flags are updated before executePendingTasks, so a
            // sendMessage call made from there takes the connected branch instead of queueing
            // again.
            mReconnectTimes = 0
            isConnecting = false
            isConnected = true
            isConnectedFlow().value = true
            reconnectJob = null
            onConnected?.invoke()
            iLogEventRecord?.onConnected()
            executePendingTasks()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            handleMessageType(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are decoded as UTF-8 and take the same path as text frames.
            handleMessageType(bytes.utf8())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.d("已關閉連線")
            // releaseData also runs in onClosing; running it twice only sets the same cleared
            // state again.
            releaseData()
            onClosed?.invoke(code, reason)
            iLogEventRecord?.onConnectClosed()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.d("關閉連線中")
            releaseData()
            // Answers the peer's close with the same code and reason so OkHttp can finish the
            // close handshake and then call onClosed.
            webSocket.close(code, reason)
            onClosing?.invoke(code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e(t, "連線發生錯誤")
            releaseData()
            onFailure?.invoke(t, response)
            iLogEventRecord?.onConnectFailed(t.message ?: "未知錯誤")
            iMessageEvent?.onMessageFailedEvent(t)
            // The retry starts only after state is cleared and every listener has been told of the
            // failure.
            reconnect()
        }
    }

    /**
     * Runs under lock so frames change tempMessage one at a time. Each branch casts messageResp to
     * the class that matches type, so the type and the object must come from the same branch of
     * handleMessageType.
     */
    private fun handleMessage(type: String, messageResp: AIAssistantV4Model.BaseResp) =
        synchronized(lock) {
            // The entry is removed on the first response carrying a request id, so later frames of
            // the same stream get GENERAL here. That only matters when no tempMessage exists,
            // because copies keep the chat type set by the first frame.
            val chatType = run {
                // get and remove
                pendingChatTypeMap.remove(messageResp.requestId)
            } ?: AIAssistantV4Model.ChatType.GENERAL

            // 錯誤
            if (type == AIAssistantV4Model.RespType.Error.value) {
                (messageResp as AIAssistantV4Model.ErrorResp).let {
                    // An error ends any stream in progress. The error text is appended to the
                    // partial content, so "Hel" plus "timeout" gives "Heltimeout", and a begin
                    // time of 0 is replaced by the error timestamp.
                    val model = tempMessage?.copy(
                        content = "${tempMessage?.content ?: ""}${it.message}",
                        beginTimestamp = tempMessage?.beginTimestamp.takeIf { ts -> ts != 0L }
                            ?: it.timestamp,
                        endTimestamp = it.timestamp
                    ) ?: run {
                        // Without a stream in progress, the error becomes a standalone message
                        // with an empty messageId.
                        AIAssistantReceiveMessageModel(
                            chatId = "",
                            chatType = chatType,
                            content = it.message,
                            beginTimestamp = it.timestamp,
                            endTimestamp = it.timestamp
                        )
                    }
                    tempMessage = model
                    timeCounter.resetCounting()
                    onMessage?.invoke(model)
                    iMessageEvent?.onMessageReceiveEvent(model)
                    // Cleared after delivery so the next stream starts fresh.
                    tempMessage = null
                }
            } else if (type == AIAssistantV4Model.RespType.AiStreamStart.value) {
                (messageResp as AIAssistantV4Model.AiStreamStartResp).let {
                    // endTimestamp 0 marks a reply that is still streaming; content starts empty
                    // and fills from chunks.
                    val model = AIAssistantReceiveMessageModel(
                        chatId = it.chatId,
                        chatType = chatType,
                        content = "",
                        beginTimestamp = it.timestamp,
                        endTimestamp = 0L
                    )
                    // Replaces any earlier unfinished reply without emitting it.
                    tempMessage = model
                    // 開始倒數計時
                    timeCounter.resetCounting()
                    timeCounter.startCounting()
                }
            } else if (type == AIAssistantV4Model.RespType.AiStreamMessage.value) {
                (messageResp as AIAssistantV4Model.AiStreamMessageResp).let {
                    // Each chunk is appended to the text so far, so "Hel" plus "lo" gives "Hello",
                    // and onMessage receives the whole text each time.
                    val model = tempMessage?.copy(
                        content = "${tempMessage?.content ?: ""}${it.content}",
                        beginTimestamp = tempMessage?.beginTimestamp.takeIf { ts -> ts != 0L }
                            ?: it.timestamp,
                        endTimestamp = 0L
                    ) ?: run {
                        // A chunk with no prior start frame begins the message itself, taking its
                        // id and timestamp from the chunk.
                        AIAssistantReceiveMessageModel(
                            chatId = it.chatId,
                            chatType = chatType,
                            content = it.content,
                            beginTimestamp = it.timestamp,
                            endTimestamp = 0L
                        )
                    }
                    tempMessage = model

                    // 中途回應成功，重置計時
                    timeCounter.resetCounting()
                    onMessage?.invoke(model)
                    // Restarting after the callback gives the next chunk a full timeout window.
                    // iMessageEvent is not told of chunks, only of the finished message.
                    timeCounter.startCounting()
                }
            } else if (type == AIAssistantV4Model.RespType.AIEventData.value) {
                (messageResp as? AIAssistantV4Model.AiEventData)?.data.let { map ->
                    if (map == null) {
                        // 嚴重錯誤，沒顯示任何有用訊息，回報給後台(異常)
                        crashlytics.recordException(AIAssistantException.AIAssistantExceptionNoData())
                        // A frame that is not AiEventData or has no data map is recorded and then
                        // thrown. The throw leaves the lock and reaches the catch in
                        // handleMessageType's AIEventData branch.
                        throw Exception("找不到 Data")
                    }
                    // Only one key is handled per frame: jobData wins if both keys are present,
                    // and a map with neither key changes nothing.
                    if (map.containsKey("jobData")) {
                        // 解析 jobData
                        val jobData = map["jobData"] as? Map<*, *>
                            ?: throw JSONException("找不到 jobData")
                        val jobs = jobData["jobs"] as? List<*>
                            ?: throw JSONException("找不到 jobs")
                        // Entries that are not maps or lack a string job_id are dropped, and the
                        // other fields stay null when missing or not strings; for example, three
                        // jobs with one lacking job_id give two cards.
                        val jobCards = jobs.mapNotNull { job ->
                            val jobMap = job as? Map<*, *>
                            jobMap?.let { j ->
                                val jobId = j["job_id"] as? String
                                // 有 jobId 為判定基準
                                jobId?.let {
                                    AIAssistantReceiveMessageModel.JobCard(
                                        jobId = it,
                                        url = j["url"] as? String,
                                        organName = j["organ_name"] as? String,
                                        jobName = j["job_name"] as? String,
                                        salary = j["salary"] as? String,
                                        city1 = j["city1"] as? String,
                                        city2 = j["city2"] as? String
                                    )
                                }
                            }
                        }
                        // An empty list is reported but still attached, so jobCards is empty
                        // rather than null and the end-of-stream job_list check will not fire for
                        // it.
                        if (jobCards.isEmpty()) {
                            // 嚴重錯誤，回傳的職缺卡片資料為空，回報給後台(異常)
                            crashlytics.log(gson.toJson(map))
                            val ex = AIAssistantException.AIAssistantExceptionJobCardEmpty()
                            crashlytics.recordException(ex)
                            Timber.e("職缺卡片資料為空，記錄錯誤")
                            // 使用自定義的告警記錄
                            iLogEventRecord?.onConnectFailed(gson.toJson(messageResp))
                        }
                        // 暫存模型：將 jobCards 資料添加到 tempMessage 中
                        val model = tempMessage?.copy(
                            content = tempMessage?.content ?: "",
                            jobCards = jobCards,
                            endTimestamp = 0L
                        ) ?: run {
                            // Event data that arrives before any start frame begins a new message
                            // with empty text.
                            AIAssistantReceiveMessageModel(
                                chatId = (messageResp as AIAssistantV4Model.AiEventData).chatId,
                                chatType = chatType,
                                content = "",
                                jobCards = jobCards,
                                beginTimestamp = messageResp.timestamp,
                                endTimestamp = 0L
                            )
                        }
                        tempMessage = model
                    } else if (map.containsKey("nextSuggestedQuestion")) {
                        // 回傳訊息欄位中含有 推薦問題 選項
                        val questions =
                            (map["nextSuggestedQuestion"] as? List<*>)?.filterIsInstance<String>()
                                ?: throw JSONException("找不到 nextSuggestedQuestion")
                        // filterIsInstance drops entries that are not strings, so a list holding
                        // only numbers also ends up empty, is reported here and is still attached.
                        if (questions.isEmpty()) {
                            // 有問題欄位，但是裡面資料為空，使用自定義的告警記錄
                            Timber.e("推薦問題為空，記錄錯誤")
                            iLogEventRecord?.onConnectFailed(gson.toJson(messageResp))
                        }
                        // 暫存模型：將 諸一步推薦問題 添加到 tempMessage 中
                        val model = tempMessage?.copy(
                            content = tempMessage?.content ?: "",
                            suggestQuestions = questions,
                            endTimestamp = 0L
                        ) ?: run {
                            AIAssistantReceiveMessageModel(
                                chatId = (messageResp as AIAssistantV4Model.AiEventData).chatId,
                                chatType = chatType,
                                content = "",
                                suggestQuestions = questions,
                                beginTimestamp = messageResp.timestamp,
                                endTimestamp = 0L
                            )
                        }
                        tempMessage = model
                    }
                }
            } else if (type == AIAssistantV4Model.RespType.AiStreamEnd.value) {
                (messageResp as AIAssistantV4Model.AiStreamEndResp).let {
                    // Keeps the text, job cards and questions built so far and stamps the end
                    // time; a begin time of 0 falls back to the end frame's timestamp.
                    val model = tempMessage?.copy(
                        beginTimestamp = tempMessage?.beginTimestamp.takeIf { ts -> ts != 0L }
                            ?: it.timestamp, endTimestamp = it.timestamp
                    ) ?: run {
                        AIAssistantReceiveMessageModel(
                            chatId = it.chatId,
                            chatType = chatType,
                            content = "",
                            beginTimestamp = it.timestamp,
                            endTimestamp = it.timestamp
                        )
                    }
                    tempMessage = model
                    // 如果有對話訊息，且有標籤 jobList，應該發送錯誤給後台(錯誤)
                    if (model.content?.contains("<job_list>") == true &&
                        model.jobCards == null
                    ) {
                        // 嚴重錯誤，沒有職缺卡片，回報給後台(異常)
                        Timber.e("訊息結束，職缺卡片為 Null，記錄錯誤")
                        // 使用自定義的告警記錄
                        iLogEventRecord?.onConnectFailed(gson.toJson(messageResp))
                    }
                    timeCounter.resetCounting()
                    // 正常訊息完成
                    onMessage?.invoke(model)
                    iMessageEvent?.onMessageReceiveEvent(model)
                    // Cleared after both callbacks, so the next stream, or a late event frame,
                    // starts a new model.
                    tempMessage = null
                }
            }
        }

    /**
     * Reads only the type field with org.json first, then parses the whole frame into the matching
     * Gson class. Anything thrown inside runCatching, including the rethrows below and exceptions
     * from handleMessage, ends in onFailure, which logs the frame and reports it as invalid JSON.
     */
    private fun handleMessageType(jsonMessage: String) {
        runCatching {
            // Non-JSON text and JSON without a string type both land in this catch. After
            // reporting, the rethrow sends the frame to onFailure, where it is recorded and
            // reported a second time.
            val type = try {
                JSONObject(jsonMessage).getString("type")
            } catch (e: JSONException) {
                // 沒有 type 欄位，無法解析
                debugLogger.e("type 錯誤", jsonMessage)
                // 沒有 type 欄位，應該發送錯誤給後台(錯誤)
                Timber.e("找不到 type，記錄錯誤")
                // 嚴重錯誤，回報給後台(異常)
                crashlytics.log(jsonMessage)
                val ex = AIAssistantException.AIAssistantExceptionRespErr()
                crashlytics.recordException(ex)
                // 使用自定義的告警記錄
                iLogEventRecord?.onConnectFailed(jsonMessage)
                iMessageEvent?.onMessageFailedEvent(
                    AIAssistantException.AIAssistantExceptionInvalidJson(
                        jsonMessage
                    )
                )
                // 結束函式執行
                throw e
            }
            when (type) {
                // Server errors are logged and recorded before parsing, then still passed to
                // handleMessage so a partial reply is closed with the error text.
                AIAssistantV4Model.RespType.Error.value -> {
                    // 後台回傳錯誤
                    // 使用自定義的告警記錄
                    iLogEventRecord?.onConnectFailed(jsonMessage)
                    // 嚴重錯誤，回報給後台(異常)
                    crashlytics.log(jsonMessage)
                    val ex = AIAssistantException.AIAssistantExceptionRespErr()
                    crashlytics.recordException(ex)
                    // 回應的錯誤原因
                    debugLogger.e("小精靈中猴", jsonMessage)

                    gson.fromJson(jsonMessage, AIAssistantV4Model.ErrorResp::class.java)
                        .also { handleMessage(type, it) }
                }

                AIAssistantV4Model.RespType.AiStreamStart.value -> {
                    gson.fromJson(jsonMessage, AIAssistantV4Model.AiStreamStartResp::class.java)
                        .also { messageResp ->
                            handleMessage(type, messageResp)

                            // 回應開始
                            debugLogger.d("回應開始", messageResp.chatId.take(5))
                        }
                }

                AIAssistantV4Model.RespType.AiStreamMessage.value -> {
                    gson.fromJson(jsonMessage, AIAssistantV4Model.AiStreamMessageResp::class.java)
                        .also { messageResp ->
                            val log = messageResp.run { "${chatId.take(5)},$content" }
                            handleMessage(type, messageResp)
                            // 回應過程
                            debugLogger.d("回應", log)
                            Timber.d("AiStreamMessage ${messageResp.content}")
                        }
                }

                AIAssistantV4Model.RespType.AIEventData.value -> {
                    // A parse or handling failure here is reported to iMessageEvent and the log
                    // record, then rethrown, so onFailure reports it again.
                    try {
                        // 有特定格式，可以嘗試解析 AiEventData 類別
                        gson.fromJson(jsonMessage, AIAssistantV4Model.AiEventData::class.java)
                            .also { messageResp ->
                                handleMessage(type, messageResp)
                            }
                    } catch (e: Exception) {
                        // Todo 資料格式錯誤，應該發送錯誤給後台(錯誤)
                        // 無法順利解析資料
                        debugLogger.e("解析錯誤", jsonMessage)
                        Timber.e("系統事件資料解析錯誤，記錄錯誤")
                        iMessageEvent?.onMessageFailedEvent(
                            AIAssistantException.AIAssistantExceptionInvalidJson(jsonMessage)
                        )
                        // 非嚴重錯誤，使用自定義的告警記錄
                        iLogEventRecord?.onConnectFailed(jsonMessage)
                        // 結束函式執行
                        throw e
                    }
                }

                AIAssistantV4Model.RespType.AiStreamEnd.value -> {
                    gson.fromJson(jsonMessage, AIAssistantV4Model.AiStreamEndResp::class.java)
                        .also { messageResp ->
                            handleMessage(type, messageResp)

                            // 回應結束
                            debugLogger.d("回應結束", messageResp.chatId.take(5))
                        }
                }

                else -> {
                    // 嚴重錯誤，回報給後台(異常)
                    crashlytics.log(jsonMessage)
                    // An unknown type is reported but not thrown, so onFailure does not run for it
                    // and no state changes.
                    val ex = AIAssistantException.AIAssistantExceptionUnknownType()
                    crashlytics.recordException(ex)
                    iMessageEvent?.onMessageFailedEvent(
                        AIAssistantException.AIAssistantExceptionInvalidJson(
                            jsonMessage
                        )
                    )
                    // 這邊回傳 App 無法處理的問題
                    debugLogger.e("未知中猴", jsonMessage)
                    // 應該發送錯誤給後台(錯誤)
                    Timber.e("發現未支的 type：$type\njsonMessage=$jsonMessage")
                }
            }
        }.onFailure { ex ->
            // 嚴重錯誤，回報給後台(異常)
            crashlytics.log(jsonMessage)
            // Every failure is recorded as an invalid JSON exception, whatever the original
            // exception was; the original goes only to Timber.
            crashlytics.recordException(AIAssistantException.AIAssistantExceptionInvalidJson(jsonMessage))
            iMessageEvent?.onMessageFailedEvent(
                AIAssistantException.AIAssistantExceptionInvalidJson(
                    jsonMessage
                )
            )
            // 這邊回傳 App 無法處理的問題
            debugLogger.e("未知中猴", jsonMessage)
            Timber.e(ex, "解析訊息發生錯誤：$jsonMessage")
        }
    }


    /**
     * Returns to the disconnected state. Any half-built reply is dropped without being emitted,
     * and pending chat types are forgotten, so responses to earlier requests fall back to GENERAL.
     */
    private fun releaseData() {
        isConnecting = false
        isConnected = false
        isConnectedFlow().value = false
        tempMessage = null
        pendingChatTypeMap.clear()

        timeCounter.resetCounting()
    }

    /**
     * When connected, builds a request with a new UUID request id and a millisecond timestamp,
     * records its chat type, sends it and starts the timeout. Otherwise it queues a call to itself
     * and starts a reconnect unless one is already running.
     */
    override fun sendMessage(message: AIAssistantSendMessageModel) {
        if (isConnected) {
            val jai4gRequestId: String = UUID.randomUUID().toString()
            val jai4gTimestamp = System.currentTimeMillis().toString()
            val sendMessageReq = AIAssistantV4Model.SendMessageReq(
                requestId = jai4gRequestId,
                timestamp = jai4gTimestamp,
                metadata = AIAssistantV4Model.SendMessageReq.Metadata(
                    userId = message.userData?.talentNo,
                    sessionId = mSessionId
                ),
                config = AIAssistantV4Model.SendMessageReq.Config(
                    apiName = botId
                ),
                data = AIAssistantV4Model.SendMessageReq.Data(
                    chatType = message.chatType.value,
                    message = message.message
                ),
                jobSearchCondition = message.searchConditionData?.run {
                    AIAssistantV4Model.SendMessageReq.JobSearchCondition(
                        ks = dutyN,
                        c0 = cityN
                    )
                }
            )
            // Recorded before send so the response can find the entry when it arrives.
            pendingChatTypeMap.put(jai4gRequestId, message.chatType)
            val jsonMessage = gson.toJson(sendMessageReq)
            webSocket?.send(jsonMessage)
            iMessageEvent?.onMessageSendEvent(message)
            Timber.d("sendMessage: $jsonMessage")
            // 傳送時開始監聽是否會逾時
            timeCounter.resetCounting()
            timeCounter.startCounting()
        } else {
            Timber.e(
                """
                sendMessage: 尚未連線，暫存執行方法，等待下次連線執行
                儲存 -> Message：${message.message}, ChatType：${message.chatType}
            """.trimIndent()
            )
            // 暫存要執行的方法
            if (taskQueries.size < 50) {
                // The queued lambda calls sendMessage again, so a fresh request id and timestamp
                // are made when it runs. Once 50 tasks are queued, new messages are dropped with
                // only a log line.
                taskQueries.add { sendMessage(message) }
            } else {
                Timber.e("sendMessage: 已達最大可執行任務數，不暫存執行方法")
            }
            // Checking isConnecting avoids starting a second reconnect while one is already in
            // progress.
            if (!isConnecting) {
                reconnect()
            }
        }
    }
}
