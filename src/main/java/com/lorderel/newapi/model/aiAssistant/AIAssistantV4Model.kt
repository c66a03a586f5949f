/*
 * Defines the JSON shapes exchanged with a chat assistant service: one request carrying the user's
 * text, and several typed responses. Gson maps the snake_case keys named in @SerializedName, while
 * unannotated properties keep their Kotlin names on the wire. Every response implements BaseResp,
 * and its type string matches one RespType value, which tells a reader which data class fits the
 * payload.
 */
package com.lorderel.newapi.model.aiAssistant

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so the request and every response are subclasses known here, and a when over them can be
 * exhaustive.
 */
sealed class AIAssistantV4Model {

    //送出訊息的request
    data class SendMessageReq(
        val action: String = ReqAction.CallConfigChatbot.value,
        @SerializedName("request_id")
        val requestId: String,
        //time stamp
        val timestamp: String,
        val metadata: Metadata,
        val config: Config,
        val data: Data,
        //指定搜尋條件的model
        val jobSearchCondition: JobSearchCondition? = null

    ) : AIAssistantV4Model() {

        /**
         * userId may be omitted and defaults to null, but sessionId must always be supplied.
         */
        data class Metadata(
            @SerializedName("user_id")
            val userId: String? = null,
            @SerializedName("session_id")
            val sessionId: String,
            //預設為16
            val platform: String = "16"
        )

        data class Config(
            @SerializedName("api_name")
            val apiName: String
        )

        /**
         * chatType holds the Int value of a ChatType rather than the enum itself, so GENERAL is
         * written as 0.
         */
        data class Data(
            //使用ChatType
            @SerializedName("chat_type")
            val chatType: Int,
            //使用者輸入文字
            val message: String
        )

        //欄位名稱即為序列化後的key
        data class JobSearchCondition(
            val ks: List<String>,
            val c0: List<String>
        )

    }

    /**
     * value, not the constant name, is what SendMessageReq sends as its default action.
     */
    enum class ReqAction(val value: String) {
        CallConfigChatbot("callConfigChatbot")
    }

    enum class ChatType(val value: Int) {
        GENERAL(0),
        SYSTEM_NOTIFICATION(1),
        JOB_NOTIFICATION(2)
    }

    /**
     * timestamp is a Long here, while SendMessageReq carries its timestamp as a String.
     */
    interface BaseResp {
        val requestId: String
        //指定回復種類
        val type: String

        //time stamp
        val timestamp: Long

    }

    /**
     * value is the exact string to compare with BaseResp.type.
     */
    enum class RespType(val value: String) {
        Error("error"),

        AiStreamStart("aiStreamStart"),
        AiStreamMessage("aiStreamMessage"),
        AIEventData("aiEventData"),
        AiStreamEnd("aiStreamEnd"),
    }

    //錯誤回應
    data class ErrorResp(
        override val type: String,
        override val requestId: String,
        override val timestamp: Long,
        val errorCode: String,
        val message: String
    ) : AIAssistantV4Model(), BaseResp

    //串流開始
    data class AiStreamStartResp(
        override val type: String,
        override val requestId: String,
        override val timestamp: Long,
        val chatId: String
    ) : AIAssistantV4Model(), BaseResp

    //串流訊息
    data class AiStreamMessageResp(
        override val type: String,
        override val requestId: String,
        override val timestamp: Long,
        val chatId: String,
        val content: String
    ) : AIAssistantV4Model(), BaseResp

    //事件資料
    data class AiEventData(
        override val type: String,
        override val requestId: String,
        override val timestamp: Long,
        val chatId: String,
        val data: Map<String, Any>?
    ) : AIAssistantV4Model(), BaseResp

    //串流結束
    data class AiStreamEndResp(
        override val type: String,
        override val requestId: String,
        override val timestamp: Long,
        val chatId: String
    ) : AIAssistantV4Model(), BaseResp

}
