/*
 * Shows a list of button rows that mixes system-message entries with question entries, and both
 * kinds inflate the same button layout. ListAdapter works out row changes through the diff
 * callback whenever a new list is submitted. getItemViewType turns each Model subtype into a
 * number, onCreateViewHolder turns that number back into the matching holder, and onBindViewHolder
 * casts the item to that holder's type, so all three must stay in step. Each bind captures the
 * current onItemClick, so a later change to it only reaches rows bound after the change.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.android.designsystem.extension.inflateBinding
import com.lorderel.newapi.model.AIAssistantQuestions

import core_lib.R

import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemAiAssistantQuestionButtonBinding
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantQuestionAdapter.Model.Question
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantQuestionAdapter.Model.SystemMessage

/**
 * 1:1 AI 小幫手的問題列表 Adapter
 * */
class AIAssistantQuestionAdapter : ListAdapter<AIAssistantQuestionAdapter.Model, ViewHolder>(diff) {

    /**
     * Because Model is sealed, the `when` blocks over it need no else branch, and a new subtype
     * will not compile until each of them handles it.
     */
    sealed interface Model {

        val enabled: Boolean

        /**
         * Keeps the concrete subtype and changes only enabled, e.g. Question(true,
         * q).copyEnabled(false) gives Question(false, q); calling it with no argument gives a
         * plain copy.
         */
        fun copyEnabled(enabled: Boolean = this.enabled): Model = when (this) {
            is SystemMessage -> this.copy(enabled = enabled)
            is Question -> this.copy(enabled = enabled)
        }

        data class SystemMessage(
            override val enabled: Boolean,
            val unreadCount: Int
        ) : Model

        data class Question(
            override val enabled: Boolean,
            val question: AIAssistantQuestions.QuestionSection
        ) : Model

    }


    /**
     * Item Click Listener
     */
    var onItemClick: ((Model) -> Unit)? = null


    companion object {
        private val diff = object : DiffUtil.ItemCallback<Model>() {
            // Data-class equality compares every field, so a change to enabled or unreadCount
            // alone still rebinds the row.
            override fun areContentsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return when {
                    // A SystemMessage row is identified by its unreadCount, so a change from 0 to
                    // 3 counts as a removed row plus a new one rather than an update of the same
                    // row.
                    oldItem is SystemMessage && newItem is SystemMessage -> oldItem.unreadCount == newItem.unreadCount
                    // Questions are matched by section title, so two sections with the same title
                    // count as the same item.
                    oldItem is Question && newItem is Question -> oldItem.question.questionSectionTitle == newItem.question.questionSectionTitle
                    else -> false
                }
            }

        }
    }

    /**
     * These numbers are the contract with onCreateViewHolder; changing one side alone sends rows
     * to the exception below.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SystemMessage -> 0
            is Question -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when(viewType) {
            0 -> SystemMessageViewHolder.from(parent)
            1 -> QuestionViewHolder.from(parent)
            else -> {
                // Thrown for any number other than the two that getItemViewType returns.
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // The casts hold because the holder was created from this position's view type.
        // onItemClick takes any Model, so it can be passed where a listener for one subtype is
        // expected.
        when (holder) {
            is SystemMessageViewHolder -> holder.bind(item as SystemMessage, onItemClick)
            is QuestionViewHolder -> holder.bind(item as Question, onItemClick)
        }
    }


    class SystemMessageViewHolder(private val binding: ItemAiAssistantQuestionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: SystemMessage,
            onItemClick: ((SystemMessage) -> Unit)?
        ) {
            binding.run {
                // The label is a fixed translated string; nothing in the item changes it.
                sovQuestion.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.instantMessage_personalNotification)
                sovQuestion.isEnabled = item.enabled
                // The badge is hidden when the count is zero or negative and shown for any
                // positive count, e.g. 1.
                qvNotify.visibility = if (item.unreadCount <= 0) { View.GONE } else { View.VISIBLE }

                // The listener is replaced on every bind, so a recycled view reports the item it
                // currently shows.
                sovQuestion.setOnClickListener { view: View ->
                    handleItemClick(onItemClick, item, view)
                }
            }
        }

        private fun handleItemClick(
            onItemClick: ((SystemMessage) -> Unit)?,
            systemMessage: SystemMessage,
            view: View
        ) {
            // Does nothing when no listener is set; the view argument is not read.
            onItemClick?.invoke(systemMessage)
        }


        companion object {
            fun from(parent: ViewGroup): SystemMessageViewHolder {
                val binding = parent.inflateBinding(ItemAiAssistantQuestionButtonBinding::inflate)
                return SystemMessageViewHolder(binding)
            }
        }

    }


    class QuestionViewHolder(private val binding: ItemAiAssistantQuestionButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Question,
            onItemClick: ((Question) -> Unit)?
        ) {
            binding.run {
                // Unlike the system row, the label comes from the item's section title.
                sovQuestion.text = item.question.questionSectionTitle
                sovQuestion.isEnabled = item.enabled
                sovQuestion.setOnClickListener { view: View ->
                    handleItemClick(onItemClick, item, view)
                }
            }

        }

        private fun handleItemClick(
            onItemClick: ((Question) -> Unit)?,
            question: Question,
            view: View
        ) {
            onItemClick?.invoke(question)
        }

        companion object {
            fun from(parent: ViewGroup): QuestionViewHolder {
                val binding = parent.inflateBinding(ItemAiAssistantQuestionButtonBinding::inflate)
                return QuestionViewHolder(binding)
            }
        }
    }
}
