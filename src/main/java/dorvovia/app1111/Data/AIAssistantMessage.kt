/*
 * Models the entries of an AI assistant chat list as a sealed hierarchy: date entries, a waiting
 * entry, chat messages that share the BaseMessage fields, and default question entries. The
 * companion extensions compare two entries, compareKey by kind and id, and compareItem by kind and
 * full data-class equality.
 */
package dorvovia.app1111.Data

import com.lorderel.newapi.model.AIAssistantEvents
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model

sealed interface AIAssistantMessage {
    val id: Int

    companion object {
        // Same kind of message and equal in content.
        fun AIAssistantMessage.compareItem(target: AIAssistantMessage): Boolean {
            // Because && binds tighter than ||, each line is one kind test. Only Date, BaseMessage
            // and DefaultQAMessage pairs can be true, and every other pair returns false. A
            // GeneralMessage and a SystemMessage are both BaseMessage, but data-class equality
            // between the two classes is always false.
            return this is Date && target is Date && this == target
                || this is BaseMessage && target is BaseMessage && this == target
                || this is DefaultQAMessage && target is DefaultQAMessage && this == target
        }

        // Same kind of message with the same id.
        fun AIAssistantMessage.compareKey(target: AIAssistantMessage): Boolean {
            // The id comes from AIAssistantMessage, since BaseMessage declares none. For example,
            // GeneralMessage(id = 5) and SystemMessage(id = 5) match here but not in compareItem.
            return this is Date && target is Date && this.id == target.id
                || this is BaseMessage && target is BaseMessage && this.id == target.id
                || this is DefaultQAMessage && target is DefaultQAMessage && this.id == target.id
        }
    }

    data class Date(
        override val id: Int,
        val timestamp: Long
    ) : AIAssistantMessage

    data class WaitingMessage(
        override val id: Int
    ) : AIAssistantMessage

    /**
     * Does not extend AIAssistantMessage, so each chat message class implements both interfaces.
     */
    sealed interface BaseMessage {
        val chatId: String
        val chatType: AIAssistantV4Model.ChatType
        val isMyMessage: Boolean
        val message: String
        val beginTimestamp: Long
        val endTimestamp: Long
        val isResponding: Boolean
        val rawContent: String
        val suggestQuestions: List<String>
        val feedbackState: FeedbackState
        val satisfaction: AIAssistantEvents.AISatisfaction?
    }

    enum class FeedbackState {
        DEFAULT, POSITIVE, NEGATIVE
    }

    data class GeneralMessage(
        override val id: Int,
        override val chatId: String,
        override val chatType: AIAssistantV4Model.ChatType,
        override val isMyMessage: Boolean,
        override val message: String,
        override val beginTimestamp: Long,
        override val endTimestamp: Long,
        override val isResponding: Boolean,
        override val suggestQuestions: List<String>,
        override val rawContent: String,
        override val feedbackState: FeedbackState = FeedbackState.DEFAULT,
        override val satisfaction: AIAssistantEvents.AISatisfaction? = null
    ): AIAssistantMessage, BaseMessage

    /**
     * isRead follows the defaulted parameters, so callers that skip those defaults must pass
     * isRead by name.
     */
    data class SystemMessage(
        override val id: Int,
        override val chatId: String,
        override val chatType: AIAssistantV4Model.ChatType,
        override val isMyMessage: Boolean,
        override val message: String,
        override val beginTimestamp: Long,
        override val endTimestamp: Long,
        override val isResponding: Boolean,
        override val suggestQuestions: List<String>,
        override val rawContent: String,
        override val feedbackState: FeedbackState = FeedbackState.DEFAULT,
        override val satisfaction: AIAssistantEvents.AISatisfaction? = null,
        val isRead: Boolean
    ): AIAssistantMessage, BaseMessage

    /**
     * Not a BaseMessage; it carries its own message and timestamps alongside the questions.
     */
    data class DefaultQAMessage(
        override val id: Int,
        val message: String,
        val beginTimestamp: Long,
        val endTimestamp: Long,
        val questions: AIAssistantQuestions
    ): AIAssistantMessage
}
