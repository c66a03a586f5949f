/*
 * Renders a row of CommonMessage items of two kinds: an edit pen icon and short selectable message
 * options, each built in code rather than inflated. ListAdapter diffs submitted lists using
 * CommonMessage.compareKey for identity and compareItem for content. getItemViewType maps Edit to
 * 0 and Message to 1, onCreateViewHolder builds the matching holder, and onBindViewHolder hands
 * each holder the adapter's current click lambda. The lambda is passed by value at bind time, so a
 * rows bound before onMessageClick or onEditClick is reassigned keeps the old handler until it is
 * rebound.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP

import core.designSystem.R

import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.CommonMessage

class IMCommonMessageAdapter : ListAdapter<CommonMessage, RecyclerView.ViewHolder>(diff) {

    companion object {

        private val diff = object : DiffUtil.ItemCallback<CommonMessage>() {
            override fun areItemsTheSame(
                oldItem: CommonMessage,
                newItem: CommonMessage
            ): Boolean =
                with(CommonMessage) { oldItem.compareKey(newItem) }

            override fun areContentsTheSame(
                oldItem: CommonMessage,
                newItem: CommonMessage
            ): Boolean =
                with(CommonMessage) { oldItem.compareItem(newItem) }

        }
    }

    var onMessageClick: ((CommonMessage.Message) -> Unit)? = null
    var onEditClick: (() -> Unit)? = null

    /**
     * The when has no else branch, so Edit and Message must cover every CommonMessage subtype for
     * this to compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CommonMessage.Edit -> 0
            is CommonMessage.Message -> 1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            // These view type numbers must stay in step with getItemViewType; any other value
            // throws.
            0 -> EditViewHolder.create(parent)
            1 -> MessageViewHolder.create(parent)
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        when (holder) {
            is EditViewHolder -> {
                // The cast holds because the holder was created from getItemViewType of an item of
                // the same kind.
                item as CommonMessage.Edit
                holder.bind(item, onEditClick)
            }
            is MessageViewHolder -> {
                item as CommonMessage.Message
                holder.bind(item, onMessageClick)
            }
        }
    }

    class EditViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

        companion object {
            fun create(parent: ViewGroup): EditViewHolder {
                val context = parent.context
                return EditViewHolder(
                    ImageView(context).apply {
                        // The icon is a fixed 24dp wide and fills the row height.
                        layoutParams = ViewGroup.LayoutParams(24.getDP(), ViewGroup.LayoutParams.MATCH_PARENT)
                        setImageResource(R.drawable.vector_edit_pen)
                        val enableColor = ContextCompat.getColor(context, R.color.general_gray_primary)
                        val disableColor = ContextCompat.getColor(context, R.color.disable_icon_text)
                        // Three of the four state colors are the gray primary and one is
                        // disable_icon_text. This lets the tint follow the isEnabled value that
                        // bind sets.
                        imageTintList = ResourceMethod.generateColorStateList(
                            enableColor,
                            enableColor,
                            enableColor,
                            disableColor
                        )
                    }
                )
            }
        }

        fun bind(item: CommonMessage.Edit, onEditClick: (() -> Unit)?) {
            imageView.isEnabled = item.enabled
            imageView.setOnClickListener { onEditClick?.invoke() }
        }

    }

    class MessageViewHolder(private val selectedOptionView: SelectedOptionView) : RecyclerView.ViewHolder(selectedOptionView) {

        companion object {
            fun create(parent: ViewGroup): MessageViewHolder {
                // The theme overlay wraps the parent context so that SelectedOptionView is styled
                // with that overlay, whatever theme the parent uses.
                val context = ContextThemeWrapper(parent.context, core_lib.R.style.ThemeOverlay_Job1111_FullTime)
                return MessageViewHolder(
                    SelectedOptionView(context).apply {
                        isFillBackground = false
                    }
                )
            }
        }

        fun bind(item: CommonMessage.Message, onMessageClick: ((CommonMessage.Message) -> Unit)?) {
            selectedOptionView.apply {
                // Text longer than 12 characters is cut to its first 12 followed by "...". For
                // example, a 20-character message shows 12 characters and the ellipsis.
                text = if (item.text.length > 12) item.text.take(12) + "..." else item.text
                isEnabled = item.enabled
                // The listener is replaced on every bind and captures the current item, so a
                // recycled view reports the message it now shows.
                setOnClickListener {
                    onMessageClick?.invoke(item)
                }
            }
        }

    }

}
