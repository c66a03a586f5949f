/*
 * The rows of the chat list: the AI assistant first, then one row per company chat, then a closing
 * hint. Rows are diffed by ImListData's compareKey and compareItem. A tap on the assistant row or on
 * a company row goes to the listener set by setOnAssistantItemClick or setOnCompanyItemClick; the
 * company listener gets the chat's company id and job id.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import core_lib.R
import dorvovia.app1111.Data.ImListData
import dorvovia.app1111.Data.ImListData.Companion.compareItem
import dorvovia.app1111.Data.ImListData.Companion.compareKey
import dorvovia.app1111.DataEnum.CompanyMessageData
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemChatListMessageBinding
import dorvovia.app1111.helper.CustomThemeHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImListAdapter : ListAdapter<ImListData, RecyclerView.ViewHolder>(DIFF) {

    /**
     * getItemViewType and onBindViewHolder both switch on the item's kind with no else branch, so
     * the compiler flags any new ImListData kind that is not handled.
     */
    private var onAssistantItemClick: () -> Unit = {}
    /**
     * Both listeners start as no-ops, so a tap before a setter runs does nothing instead of
     * failing.
     */
    private var onCompanyItemClick: (Int, Int) -> Unit = { _, _ -> }

    fun setOnAssistantItemClick(listener: () -> Unit) {
        onAssistantItemClick = listener
    }

    /**
     * engineId and compEngno only label the two positions; the stored field is a plain (Int, Int)
     * callback.
     */
    fun setOnCompanyItemClick(listener: (engineId: Int, compEngno: Int) -> Unit) {
        onCompanyItemClick = listener
    }

    /**
     * The type returned here picks the holder built in onCreateViewHolder, and onBindViewHolder
     * casts to it, so the two must stay in step or the cast throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ImListData.AssistantMessage -> TYPE_ASSISTANT
        is ImListData.CompanyMessage -> TYPE_COMPANY
        // LastMessageHint is an object, so it is matched by equality rather than by is.
        ImListData.LastMessageHint -> TYPE_HINT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ASSISTANT -> AssistantViewHolder(ItemChatListMessageBinding.inflate(inflater, parent, false))
            TYPE_COMPANY -> CompanyViewHolder(ItemChatListMessageBinding.inflate(inflater, parent, false))
            else -> HintViewHolder(TextView(parent.context).apply {
                // The code-built TextView needs RecyclerView.LayoutParams to fill the list's width
                // and wrap its text height.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast to the class that getItemViewType chose for this same position.
        when (val item = getItem(position)) {
            is ImListData.AssistantMessage -> (holder as AssistantViewHolder).bind(item, onAssistantItemClick)
            is ImListData.CompanyMessage -> (holder as CompanyViewHolder).bind(item.data, onCompanyItemClick)
            ImListData.LastMessageHint -> (holder as HintViewHolder).bind()
        }
    }

    class AssistantViewHolder(private val binding: ItemChatListMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImListData.AssistantMessage, onClick: () -> Unit) {
            val name = LanguageHelper.INSTANCE.getTranslatedText(R.string.instantMessage_aiAssistant)
            // The avatar gets no URL, only the name; Glide then loads the themed assistant logo,
            // circle-cropped, into the same view.
            binding.ivAvatar.setAvatar(null, name)
            Glide.with(binding.ivAvatar).load(CustomThemeHelper.getAssistantLogoUrl()).circleCrop().into(binding.ivAvatar)
            binding.tvName.text = name
            binding.tvMessage.text = item.message
            // date is in seconds and Date takes milliseconds, so 90 becomes 90000; zero or less
            // leaves the time blank. The format follows the device locale.
            binding.tvTime.text = if (item.date > 0) SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(item.date * 1000)) else ""
            binding.imgCount.setQuantity(item.unreadCount)
            // The badge is given its count on every bind but only shown when the count is above 0.
            binding.imgCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            // The listener is set again on every bind because recycled holders keep the previous
            // row's listener.
            binding.root.setOnClickListener { onClick() }
        }
    }

    class CompanyViewHolder(private val binding: ItemChatListMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CompanyMessageData, onClick: (Int, Int) -> Unit) {
            binding.ivAvatar.setAvatar(data.companyLogoUrl, data.companyName)
            binding.tvName.text = data.companyName
            // A text message shows its content, a call shows its status text, and an unsupported
            // message falls back to the job name.
            binding.tvMessage.text = when (val last = data.lastMessage) {
                is CompanyMessageData.LastMessageInfo.Text -> last.content
                is CompanyMessageData.LastMessageInfo.CallMessage -> last.statusText
                CompanyMessageData.LastMessageInfo.Unsupported -> data.jobName
            }
            binding.tvTime.text = data.time
            binding.imgCount.setQuantity(data.unreadCount)
            binding.imgCount.visibility = if (data.unreadCount > 0) View.VISIBLE else View.GONE
            // Each bind makes a new click listener around this row's data, so a recycled row never
            // reports the old chat.
            binding.root.setOnClickListener(CompanyMessageClickListener(data, onClick))
        }

        companion object {
            @JvmStatic
            fun bindClick(callback: (Int, Int) -> Unit, data: CompanyMessageData, view: View) {
                callback(data.companyId, data.jobId)
            }
        }
    }

    class HintViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        fun bind() {
            // The hint text is looked up again on every bind through LanguageHelper.
            textView.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.instantMessage_noPersonalNotification)
        }
    }

    companion object {
        /**
         * The three type values only need to differ from one another.
         */
        private const val TYPE_ASSISTANT = 0
        private const val TYPE_COMPANY = 1
        private const val TYPE_HINT = 2

        /**
         * ListAdapter uses this callback to diff old and new lists: compareKey decides whether two
         * entries are the same row, and compareItem decides whether that row must be rebound.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ImListData>() {
            override fun areItemsTheSame(oldItem: ImListData, newItem: ImListData): Boolean = oldItem.compareKey(newItem)

            override fun areContentsTheSame(oldItem: ImListData, newItem: ImListData): Boolean = oldItem.compareItem(newItem)
        }
    }
}
