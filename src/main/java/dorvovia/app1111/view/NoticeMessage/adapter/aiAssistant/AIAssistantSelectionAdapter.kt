/*
 * Shows each option's question text as a tappable row, and a tap hands that row's whole Model to
 * onItemClick. There is one view type: from() inflates the row and gives it a rounded background
 * whose color depends on its state, once per holder rather than on each bind. needLogin and title
 * are never shown, but they travel with the Model to the click listener and count in the content
 * comparison.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.android.designsystem.extension.inflateBinding
import com.lorderel.newapi.model.AIAssistantQuestions

import core.designSystem.R

import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ItemAiAssistantQuestionBinding

/**
 * 1:1 AI 小幫手的選項列表 Adapter
 * */
class AIAssistantSelectionAdapter : ListAdapter<AIAssistantSelectionAdapter.Model, ViewHolder>(diff) {

    /**
     * Only selection.questionText is drawn, while needLogin and title ride along for whoever
     * handles the click.
     */
    data class Model(
        val needLogin: Boolean,
        val title: String,
        val selection: AIAssistantQuestions.QuestionList,
    )

    /**
     * Item Click Listener
     */
    var onItemClick: ((Model) -> Unit)? = null


    companion object {
        private val diff = object : DiffUtil.ItemCallback<Model>() {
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
                // Options are matched by question text, so two options with the same text count as
                // one item.
                return oldItem.selection.questionText == newItem.selection.questionText
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Every view type produces a SelectionViewHolder, so the `when` in onBindViewHolder always
        // takes its single branch.
        return SelectionViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when (holder) {
            is SelectionViewHolder -> holder.bind(getItem(position), onItemClick)
        }
    }


    class SelectionViewHolder(private val binding: ItemAiAssistantQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Model,
            onItemClick: ((Model) -> Unit)?
        ) {
            binding.run {
                tvText.text = item.selection.questionText

                // The whole row is the click target, not only the text.
                root.setOnClickListener { view: View ->
                    handleItemClick(onItemClick, item, view)
                }

            }

        }

        private fun handleItemClick(
            onItemClick: ((Model) -> Unit)?,
            selection: Model,
            view: View
        ) {
            onItemClick?.invoke(selection)
        }

        companion object {
            fun from(parent: ViewGroup): SelectionViewHolder {
                val binding = parent.inflateBinding(ItemAiAssistantQuestionBinding::inflate)

                binding.root.run {
                    // The colors are resolved from the parent's context, so they follow the theme
                    // of the hosting screen.
                    val context = parent.context
                    val backgroundColor = ContextCompat.getColor(context, R.color.background_component)
                    val pressedColor = ContextCompat.getColor(context, R.color.background_secondary)
                    val disableColor = ContextCompat.getColor(context, R.color.disable_filled)

                    // pressedColor fills both the second and third slots, so those two states
                    // share one shade; the argument order must match what generateColorStateList
                    // expects.
                    background = ResourceMethod.generateStatefulRoundedBackground(
                        ResourceMethod.generateColorStateList(
                            backgroundColor,
                            pressedColor,
                            pressedColor,
                            disableColor,
                        )
                    )
                }

                return SelectionViewHolder(binding)
            }
        }
    }
}
