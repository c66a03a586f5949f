/*
 * Builds and compares the rows of a message list. The converter turns fetched chat records into
 * rows, always starting with the given assistant row, then one row per company record, and ending
 * with a closing hint row. The compare helpers split identity checks (key) from full-content
 * checks (item).
 */
package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.GetChatList
import dorvovia.app1111.DataEnum.CompanyMessageData
import kotlinx.serialization.json.Json
import kotlin.jvm.JvmStatic

sealed class ImListData {
    companion object {
        @JvmStatic
        fun converterToImListData(
            json: Json,
            talentNo: String,
            chatDataList: List<GetChatList.Data.ChatData>?,
            assistantMessage: AssistantMessage
        ): List<ImListData> = mutableListOf<ImListData>().apply {
            add(assistantMessage)
            // A null chat list adds no company rows, so the result is then just the assistant row
            // plus the hint; for example, two records give four rows.
            chatDataList?.map {
                CompanyMessageData.from(json, it, talentNo)
            }?.map {
                CompanyMessage(it)
            }?.let {
                addAll(it)
            }
            add(LastMessageHint)
        }

        /**
         * Only data-class equality within the same subtype counts; mixed pairs, and even
         * LastMessageHint against itself, return false.
         */
        fun ImListData.compareItem(target: ImListData): Boolean {
            return when {
                this is AssistantMessage && target is AssistantMessage -> this == target
                this is CompanyMessage && target is CompanyMessage -> this == target
                else -> false
            }
        }

        /**
         * Assistant rows match by id and company rows by companyId alone, so two rows for one
         * company with different content share a key.
         */
        fun ImListData.compareKey(target: ImListData): Boolean {
            return when {
                this is AssistantMessage && target is AssistantMessage -> this.id == target.id
                this is CompanyMessage && target is CompanyMessage -> this.data.companyId == target.data.companyId
                else -> false
            }
        }
    }

    data class AssistantMessage(
        val id: Int = -1,
        val message: String,
        val date: Long,
        val unreadCount: Int,
    ) : ImListData()

    data class CompanyMessage(
        val data: CompanyMessageData
    ) : ImListData()

    data object LastMessageHint : ImListData()
}
