/*
 * Models the JSON reply to a chat-detail request as read by Gson. A top-level status wrapper holds
 * a list of conversation entries, and each entry carries company and job details, paging counts,
 * contact options and its chat messages. SerializedName maps the wire keys onto Kotlin names.
 * Every nested data class is Serializable, so the whole tree can go through Java serialization.
 * Message types arrive as raw integers and become ChatMsgType values only when read.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.ChatMsgType
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * The message and msg fields are mapped from two separate keys. A key that is absent keeps its
 * empty default, because every parameter has a default and Kotlin then generates a no-arg
 * constructor for Gson to use.
 */
data class GetChatDetailResponse(
    @SerializedName("is_success") val isSuccess: Boolean = false,
    val status: Int = 0,
    val message: String = "",
    val msg: String = "",
    val data: List<ChatDetailData> = emptyList()
) : Serializable {

    /**
     * Only jobBlock and recruitFlag are nullable with a null default, so for these two a missing
     * key stays distinct from false.
     */
    data class ChatDetailData(
        @SerializedName("company_name") val companyName: String = "",
        @SerializedName("company_id") val companyId: Int = 0,
        @SerializedName("company_userid") val companyUserId: String = "",
        @SerializedName("company_logo") val companyLogo: String = "",
        @SerializedName("company_tel") val companyTel: String = "",
        @SerializedName("company_status") val companyStatus: Boolean = false,
        @SerializedName("company_block") val companyBlock: Int = 0,
        @SerializedName("job_block") val jobBlock: Boolean? = null,
        @SerializedName("job_name") val jobName: String = "",
        @SerializedName("job_id") val jobId: Int = 0,
        @SerializedName("job_status") val jobStatus: Boolean = false,
        @SerializedName("totalpage") val totalPage: Int = 0,
        @SerializedName("totalrecord") val totalRecord: Int = 0,
        @SerializedName("chat_msg") val chatMsg: List<ChatMessage> = emptyList(),
        @SerializedName("eChatHide") val eChatHide: Boolean = false,
        @SerializedName("blockMessage") val blockMessage: String = "",
        @SerializedName("job_tel") val jobTel: String = "",
        @SerializedName("job_mobile") val jobMobile: String = "",
        @SerializedName("job_email") val jobEmail: String = "",
        @SerializedName("recruit_flag") val recruitFlag: Boolean? = null,
        @SerializedName("mail_time") val mailTime: String = "",
        @SerializedName("date_send") val dateSend: String = "",
        @SerializedName("allowCallApp") val allowCallApp: Boolean = false,
        @SerializedName("callContactList") val callContactList: List<CallContact> = emptyList()
    ) : Serializable

    data class CallContact(
        val uNo: Int,
        val uName: String
    ) : Serializable

    /**
     * The wire integer is kept in a private _msgType, and callers see only the mapped msgType.
     * Likewise DynamicDataToC is kept as its JSON text in _dynamicDataToC, since a JsonElement is
     * not Serializable, and callers see it parsed as dynamicDataToC.
     */
    data class ChatMessage(
        @SerializedName("sender") val sender: Int = 0,
        @SerializedName("msg") val msg: String = "",
        @SerializedName("msg_type") private val _msgType: Int = 0,
        @SerializedName("call_duration") val callDuration: Int = 0,
        @SerializedName("time") val time: String = "",
        @SerializedName("revokeFlag") val revokeFlag: Boolean = false,
        @SerializedName("replaceMessage") val replaceMessage: String = "",
        @SerializedName("DynamicDataToC") @JsonAdapter(RawJsonAdapter::class) private val _dynamicDataToC: String? = null
    ) : Serializable {
        /**
         * There is no backing field, so Gson never writes this property and it always reflects
         * _msgType. Each read calls ChatMsgType.find on the stored code.
         */
        val msgType: ChatMsgType
            get() = ChatMsgType.find(_msgType)

        val dynamicDataToC: JsonElement?
            get() = _dynamicDataToC?.let { JsonParser.parseString(it) }
    }

    /** Reads any JSON value as its text, and writes that text back as the same JSON value. */
    class RawJsonAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.jsonValue(value)
        }

        override fun read(reader: JsonReader): String = JsonParser.parseReader(reader).toString()
    }
}
