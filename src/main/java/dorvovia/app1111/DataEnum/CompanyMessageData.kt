/*
 * Builds a chat-list row from a GetChatList chat entry, turning its last message into plain text,
 * a call summary or an Unsupported marker. The from factory copies the company and job fields,
 * requiring each to be non-null. It then branches on chatLastType: type 0 becomes text, and type 6
 * goes to parseCallMessage. parseCallMessage decodes the VoIP JSON and compares its caller with
 * the current user to choose a translated status string and flags.
 */
package dorvovia.app1111.DataEnum

import com.lorderel.api.data.JobData.GetChatList
import com.jaldelin.model.VoIPMessage

import core_lib.R

import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.DateMethod

import java.util.Objects

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

data class CompanyMessageData(
    val companyId: Int,
    val jobId: Int,
    val companyName: String,
    val jobName: String,
    val companyLogoUrl: String,
    val time: String,
    val unreadCount: Int,
    val lastMessage: LastMessageInfo
) {
    companion object {
        /** 
         * Converts API data to our internal model.
         * Needs currentUserId to determine if a call message is incoming or outgoing.
         */
        fun from(json: Json, apiData: GetChatList.Data.ChatData, currentUserId: String?): CompanyMessageData {
            val lastMessageInfo = when (apiData.chatLastType) {
                // requireNonNull throws NullPointerException when a text-type entry has no
                // message, so the whole conversion fails rather than producing a row.
                0 -> LastMessageInfo.Text(Objects.requireNonNull(apiData.chatLastMsg))
                6 -> {
                    val rawMessage = apiData.chatLastMsg
                    // A call payload that cannot be decoded degrades to Unsupported instead of
                    // failing the row.
                    parseCallMessage(json, rawMessage, currentUserId) ?: LastMessageInfo.Unsupported
                }
                else -> LastMessageInfo.Unsupported
            }

            return CompanyMessageData(
                companyId = apiData.companyId,
                jobId = apiData.jobId,
                companyName = Objects.requireNonNull(apiData.companyName),
                jobName = Objects.requireNonNull(apiData.jobName),
                companyLogoUrl = Objects.requireNonNull(apiData.companyLogo),
                time = Objects.requireNonNull(apiData.time),
                unreadCount = apiData.notifyCount,
                lastMessage = lastMessageInfo
            )
        }

        private fun parseCallMessage(json: Json, message: String, currentUserId: String?): LastMessageInfo.CallMessage? {
            // Any Throwable from decoding, such as malformed JSON, becomes null.
            val voipMessage = try {
                json.decodeFromString<VoIPMessage>(message)
            } catch (e: Throwable) {
                null
            } ?: return null

            // With currentUserId "42" and callerId 42 this is true, so the call counts as
            // outgoing. A null currentUserId never matches, so every call is then treated as
            // incoming.
            val isOutgoing = currentUserId == voipMessage.callerId.toString()
            val iconEnabled = !isOutgoing
            // Both flags are the inverse of isOutgoing. Every non-finished incoming call is
            // therefore marked missed and shows its icon, and outgoing ones get neither.
            val isMissed = !isOutgoing

            return when(voipMessage) {
                is VoIPMessage.Finished -> {
                    val durationSeconds = voipMessage.durationSeconds
                    val statusTextRes = if (isOutgoing) R.string.instantMessage_callStatusOutgoingWithTime else R.string.instantMessage_callStatusIncomingWithTime
                    val statusText = LanguageHelper.INSTANCE.getTranslatedText(statusTextRes, DateMethod.formatDuration(durationSeconds))
                    // A finished call is never missed, and its icon shows only when it is
                    // incoming.
                    LastMessageInfo.CallMessage(iconEnabled, statusText, durationSeconds, iconEnabled, false)
                }
                is VoIPMessage.Busy -> {
                    // The caller sees busy text, while the callee sees the missed text.
                    val statusText = LanguageHelper.INSTANCE.getTranslatedText(if (isOutgoing) R.string.instantMessage_callStatusBusy else R.string.instantMessage_callStatusMissed)
                    LastMessageInfo.CallMessage(iconEnabled, statusText, null, isMissed, isMissed)
                }
                is VoIPMessage.Restricted,
                is VoIPMessage.Missed,
                is VoIPMessage.Rejected -> {
                    val statusText = LanguageHelper.INSTANCE.getTranslatedText(if (isOutgoing) R.string.instantMessage_callStatusNoRespond else R.string.instantMessage_callStatusMissed)
                    LastMessageInfo.CallMessage(iconEnabled, statusText, null, isMissed, isMissed)
                }
                is VoIPMessage.Cancelled -> {
                    val statusText = LanguageHelper.INSTANCE.getTranslatedText(if (isOutgoing) R.string.instantMessage_callStatusOutgoingCancelled else R.string.instantMessage_callStatusMissed)
                    LastMessageInfo.CallMessage(iconEnabled, statusText, null, isMissed, isMissed)
                }
            }
        }
    }

    sealed class LastMessageInfo {
        data class Text(val content: String) : LastMessageInfo()
        object Unsupported: LastMessageInfo()

        /**
         * durationSeconds is set only for finished calls; the other call outcomes pass null.
         */
        data class CallMessage(
            val isIncoming: Boolean,
            val statusText: String,
            val durationSeconds: Int?,
            val showIcon: Boolean,
            val isMissed: Boolean
        ) : LastMessageInfo()
    }
}
