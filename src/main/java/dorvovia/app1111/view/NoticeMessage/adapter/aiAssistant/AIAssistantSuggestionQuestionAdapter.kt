/*
 * Shows suggested questions as rounded chips in a RecyclerView, each either enabled or greyed out.
 * Every row uses one view holder type. Its factory builds the colour state lists and the rounded
 * background once per inflated view, and bind only sets the text, the enabled flag and the click
 * listener. DiffUtil matches rows by their text and redraws a row when its text or enabled flag
 * changes.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.android.designsystem.extension.inflateBinding
import core.designSystem.R
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ItemAiAssistantSuggestionQuestionBinding

class AIAssistantSuggestionQuestionAdapter : ListAdapter<AIAssistantSuggestionQuestionAdapter.Model, RecyclerView.ViewHolder>(diff) {
    /**
     * Read in onBindViewHolder and captured by each row's listener, so a new value reaches only
     * rows bound after the assignment. While it is null, taps do nothing.
     */
    var onItemClick: ((Model) -> Unit)? = null

    /**
     * enabled sets the row view's state, which picks the disabled colours from the state lists;
     * text also serves as the row's identity when diffing.
     */
    data class Model(
        val enabled: Boolean,
        val text: String
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        /**
         * Only SuggestionQuestionViewHolder is ever created by onCreateViewHolder, so this check
         * always passes here.
         */
        if (holder is SuggestionQuestionViewHolder) {
            holder.bind(item, onItemClick)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SuggestionQuestionViewHolder.from(parent)
    }

    class SuggestionQuestionViewHolder(private val binding: ItemAiAssistantSuggestionQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Styling is done here rather than in bind, so it runs once per inflated view instead
             * of on every rebind. The colours are resolved against this view's context.
             */
            fun from(parent: ViewGroup): SuggestionQuestionViewHolder {
                val binding = parent.inflateBinding(ItemAiAssistantSuggestionQuestionBinding::inflate)

                val context = binding.root.context
                val enableTextColor = ContextCompat.getColor(context, R.color.general_gray_primary)
                val disableTextColor = ContextCompat.getColor(context, R.color.disable_icon_text)

                val enableBackgroundColor = ContextCompat.getColor(context, R.color.background_component)
                val pressedBackgroundColor = ContextCompat.getColor(context, R.color.general_full_time_bright_secondary)
                val disableBackgroundColor = ContextCompat.getColor(context, R.color.disable_filled)

                val enableBorderColor = ContextCompat.getColor(context, R.color.border_full_time_primary)
                val disableBorderColor = ContextCompat.getColor(context, R.color.disable_border)

                val textColorStateList = ResourceMethod.generateColorStateList(
                    normal = enableTextColor,
                    selected = enableTextColor,
                    pressed = enableTextColor,
                    disabled = disableTextColor
                )

                // This is the only state list whose focused and pressed colours differ from the
                // default, which gives the tap feedback. Text and border change only when
                // disabled.
                val backgroundColorStateList = ResourceMethod.generateColorStateList(
                    normal = enableBackgroundColor,
                    selected = pressedBackgroundColor,
                    pressed = pressedBackgroundColor,
                    disabled = disableBackgroundColor
                )

                val borderColorStateList = ResourceMethod.generateColorStateList(
                    normal = enableBorderColor,
                    selected = enableBorderColor,
                    pressed = enableBorderColor,
                    disabled = disableBorderColor
                )

                binding.tvText.setTextColor(textColorStateList)
                // The corner radius is 14 and the stroke is 1, both passed through getDP before
                // the drawable is built.
                binding.root.background = ResourceMethod.generateStatefulRoundedBackground(
                    fillColors = backgroundColorStateList,
                    radius = 14f.getDP(),
                    stroke = 1f.getDP(),
                    strokeColors = borderColorStateList
                )

                return SuggestionQuestionViewHolder(binding)
            }
        }

        fun bind(item: Model, onItemClick: ((Model) -> Unit)?) {
            binding.tvText.text = item.text
            // Toggling isEnabled on the root switches its background and stroke to the disabled
            // colours. A disabled view does not deliver clicks, so the callback fires only for
            // enabled items.
            binding.root.isEnabled = item.enabled
            binding.root.setOnClickListener { onItemClick?.invoke(item) }
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<Model>() {
            override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
                // Two suggestions with the same text count as the same item, so flipping only
                // enabled is handled as a content change in place.
                return oldItem.text == newItem.text
            }

            override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
                // Data class equality compares both enabled and text.
                return oldItem == newItem
            }
        }
    }
}
