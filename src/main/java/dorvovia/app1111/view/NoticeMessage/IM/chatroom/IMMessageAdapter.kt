/*
 * Feeds a RecyclerView chat timeline from a list of ChatMessage items, and gives each item one of
 * four row layouts: company bubble, user bubble, date separator or system notice. ListAdapter
 * diffs each new list with the companion's callback. getItemViewType picks a type code,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item and passes
 * it the shared Gson, Json and the two click callbacks. Bubbles render markdown text, swap
 * bracketed placeholders in system text for button markup built from dynamicDataToC, or decode
 * call records as VoIPMessage. Holders share their formatting and JSON helpers through
 * BaseViewHolder, and RecyclerView calls release on each holder when it recycles the row.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.android.designsystem.extension.inflateBinding
import com.lorderel.newapi.element.ChatMsgType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jaldelin.model.VoIPMessage
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.widget.markdown.MarkdownView
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ItemImCompanyMessageBinding
import dorvovia.app1111.databinding.ItemImDateMessageBinding
import dorvovia.app1111.databinding.ItemImSystemMessageBinding
import dorvovia.app1111.databinding.ItemImUserMessageBinding
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.ChatMessage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * gson turns each MarkdownButton into the JSON placed inside button markup, and json decodes call
 * payloads. Holders do not store either one; both are passed to bind every time a row is bound.
 */
class IMMessageAdapter(
    private val gson: Gson,
    private val json: Json,
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val TYPE_COMPANY = 0
        private const val TYPE_USER = 1
        private const val TYPE_DATE = 2
        /**
         * The codes only need to be distinct and to match between getItemViewType and
         * onCreateViewHolder; 99 is simply another unused value.
         */
        private const val TYPE_SYSTEM = 99

        private val diff = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                // Identity comes from ChatMessage.compareKey. When this returns true but
                // compareItem returns false, the row is rebound in place instead of being removed
                // and inserted again.
                return with(ChatMessage) { oldItem.compareKey(newItem) }
            }

            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
                return with(ChatMessage) { oldItem.compareItem(newItem) }
            }
        }
    }

    /**
     * The adapter reads this when a row is bound, not when it is clicked. Bind receives the
     * current value, so a new lambda assigned later only reaches rows bound after that. Null means
     * link taps do nothing.
     */
    var onLinkClick: ((LinkType, String) -> Unit)? = null
    /**
     * Bind captures this the same way as onLinkClick. Null means taps on markdown buttons do
     * nothing.
     */
    var onSystemButtonClick: ((MarkdownButton) -> Unit)? = null

    /**
     * The checks run in order. A Date always maps to TYPE_DATE. Sender 0 maps to TYPE_COMPANY, and
     * sender 1 maps to TYPE_USER unless its msgType is SYSTEM. Every other Message maps to
     * TYPE_SYSTEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is ChatMessage.Date) {
            TYPE_DATE
        } else if (item is ChatMessage.Message && item.message.sender == 0) {
            TYPE_COMPANY
        } else if (item is ChatMessage.Message && item.message.sender == 1 && item.message.msgType != ChatMsgType.SYSTEM) {
            TYPE_USER
        } else if (item is ChatMessage.Message) {
            TYPE_SYSTEM
        } else {
            // This throws only for a ChatMessage subtype that is neither Date nor Message.
            throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts are safe only because getItemViewType chose this holder's type from the same
        // item at the same position. SystemViewHolder gets no Json because it never decodes call
        // payloads.
        when (holder) {
            is CompanyViewHolder -> {
                holder.bind(item as ChatMessage.Message, gson, json, onLinkClick, onSystemButtonClick)
            }

            is UserViewHolder -> {
                holder.bind(item as ChatMessage.Message, gson, json, onLinkClick, onSystemButtonClick)
            }

            is DateViewHolder -> {
                holder.bind(item as ChatMessage.Date)
            }

            is SystemViewHolder -> {
                holder.bind(item as ChatMessage.Message, gson, onLinkClick, onSystemButtonClick)
            }

            else -> throw IllegalArgumentException("Invalid view holder type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_COMPANY -> {
                CompanyViewHolder.from(parent)
            }

            TYPE_USER -> {
                UserViewHolder.from(parent)
            }

            TYPE_DATE -> {
                DateViewHolder.from(parent)
            }

            TYPE_SYSTEM -> {
                SystemViewHolder.from(parent)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    /**
     * Each message holder's release calls tvMsg.release before the holder can be bound to another
     * item. DateViewHolder is matched here only to make clear it has nothing to release.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is CompanyViewHolder -> holder.release()
            is UserViewHolder -> holder.release()
            is SystemViewHolder -> holder.release()
            is DateViewHolder -> {
                // No listener to clean up
            }
        }
    }

    /**
     * Left-aligned bubble for company messages. It shows an avatar, a revoked style, and call
     * statuses that all collapse to the missed label except for a finished call.
     */
    class CompanyViewHolder(
        private val binding: ItemImCompanyMessageBinding,
    ) : BaseViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): CompanyViewHolder {
                return CompanyViewHolder(parent.inflateBinding(ItemImCompanyMessageBinding::inflate))
            }
        }

        fun bind(
            item: ChatMessage.Message,
            gson: Gson,
            json: Json,
            onLinkClick: ((LinkType, String) -> Unit)?,
            onSystemButtonClick: ((MarkdownButton) -> Unit)?,
        ) = with(binding) {
            val context = root.context
            val msgType = item.message.msgType

            imgAvatar.setAvatar(item.companyLogo, item.companyName)

            // A revoked message gets a grey background and grey text, and its tail and time are
            // hidden. Every branch sets both styles explicitly, so a recycled row never keeps the
            // look of the item it showed before.
            val isRevoke = item.message.revokeFlag
            if (isRevoke) {
                clMsg.background = ContextCompat.getDrawable(context, R.drawable.background_im_company_revoke_message)
                tvMsg.setMarkdownParams(
                    ContextCompat.getColor(context, core.designSystem.R.color.disable_icon_text)
                )
                tail.isVisible = false
                tvDate.isVisible = false
            } else {
                clMsg.background = ContextCompat.getDrawable(context, R.drawable.bg_im_left_message)
                tvMsg.setMarkdownParams(
                    ContextCompat.getColor(context, core.designSystem.R.color.general_gray_primary)
                )
                tail.isVisible = true
                tvDate.isVisible = true
            }

            // Using function to make this function shorter
            when (msgType) {
                ChatMsgType.TEXT -> handleGeneralMessage(context, item)
                ChatMsgType.SYSTEM -> handleSystemMessage(context, gson, item)
                ChatMsgType.PHONE_CALL_JSON -> handlePhoneMessage(json, item)
                else -> {
                    tvMsg.isVisible = false
                    clPhoneMessage.isVisible = false
                }
            }

            // getTimeString returns an empty string when the time cannot be parsed, so the date
            // view stays visible but blank.
            tvDate.text = getTimeString(item.message.time)

            // Padding is set in code, 12dp horizontally and 10dp vertically, converted by getDP,
            // so every bind applies the same padding whatever the layout declares.
            clMsg.setPadding(12.getDP(), 10.getDP(), 12.getDP(), 10.getDP())

            // A new listener replaces the previous one on every bind. It forwards to the lambdas
            // captured at bind time, and a null lambda makes the tap a no-op.
            tvMsg.setClickListener(object : MarkdownView.ClickListener {
                override fun onLinkClick(
                    type: LinkType,
                    linkStr: String,
                ) {
                    onLinkClick?.invoke(type, linkStr)
                }

                override fun onButtonClick(model: MarkdownButton) {
                    onSystemButtonClick?.invoke(model)
                }
            })
        }

        private fun handleGeneralMessage(
            context: Context,
            item: ChatMessage.Message,
        ) = with(binding) {
            showMarkdownMessage()
            tvMsg.setMarkdownText(
                item.message.replaceMessage.takeIf { item.message.revokeFlag } ?: item.message.msg,
                ContextCompat.getColor(context, R.color.blue_green),
            )
        }

        /**
         * Builds markdown from msg by replacing each bracketed key of dynamicDataToC with a button
         * block. For example, with the key k and msg "Go [k]", the text becomes "Go " followed by
         * a blank line, (button), the button's JSON, (/button) and another blank line.
         */
        private fun handleSystemMessage(
            context: Context,
            gson: Gson,
            item: ChatMessage.Message,
        ) = with(binding) {
            showMarkdownMessage()
            // A missing or non-object dynamicDataToC gives an empty map, so msg is rendered
            // unchanged.
            val dataToC = item.message.dynamicDataToC.asMapOrEmpty()

            val buttonBackground = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button)
            val buttonTextColor = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button_text)
            val hyperTextColor = ContextCompat.getColor(context, R.color.blue_green)

            var message = item.message.msg

            // Entries are applied one after another to the evolving message. Keys without a
            // matching placeholder leave it unchanged.
            dataToC.forEach { (assessPath, dataToCOfCurItem) ->
                val buttonText = dataToCOfCurItem.getStringOrNull("text")
                val buttonUrl = dataToCOfCurItem.getStringOrNull("url")
                val buttonAjbl = dataToCOfCurItem.getStringOrNull("ajbl")

                // A button is made when text is non-blank, or when both url and ajbl are
                // non-blank. Otherwise the placeholder stays in the text as written.
                if (buttonText.isNullOrBlank().not() || (buttonUrl.isNullOrBlank().not() && buttonAjbl.isNullOrBlank().not())) {
                    val button = MarkdownButton(
                        buttonText ?: buttonUrl ?: "",
                        buttonBackground,
                        buttonTextColor,
                        buttonUrl ?: "",
                        buttonAjbl ?: "",
                    )
                    // Replace the placeholder with the button markup
                    message = Regex("""\[\Q$assessPath\E]""").replace(message) {
                        "\n\n(button)${gson.toJson(button)}(/button)\n\n"
                    }
                }
            }

            tvMsg.setMarkdownText(message, hyperTextColor)
        }

        private fun handlePhoneMessage(
            json: Json,
            item: ChatMessage.Message,
        ) = with(binding) {
            showPhoneMessage()

            // A payload that is malformed or of an unknown kind decodes to null. Null leaves both
            // texts empty and hides the sub-line, instead of throwing during bind.
            val phoneMessage = runCatching {
                val message = item.message.msg
                json.decodeFromString<VoIPMessage>(message)
            }.getOrNull()

            // On the company side, every call outcome except Finished shows the same missed-call
            // label.
            val phoneMessageString = when (phoneMessage) {
                is VoIPMessage.Finished -> getTranslatedText(core_lib.R.string.instantMessage_voip)
                is VoIPMessage.Busy -> getTranslatedText(core_lib.R.string.instantMessage_callStatusMissed)
                is VoIPMessage.Restricted -> getTranslatedText(core_lib.R.string.instantMessage_callStatusMissed)
                is VoIPMessage.Missed -> getTranslatedText(core_lib.R.string.instantMessage_callStatusMissed)
                is VoIPMessage.Rejected -> getTranslatedText(core_lib.R.string.instantMessage_callStatusMissed)
                is VoIPMessage.Cancelled -> getTranslatedText(core_lib.R.string.instantMessage_callStatusMissed)
                else -> ""
            }

            // Only a finished call has a duration. For other outcomes this stays empty, which
            // hides tvPhoneSubmessage below.
            val durationString = when (phoneMessage) {
                is VoIPMessage.Finished -> DateMethod.formatDuration(phoneMessage.durationSeconds)
                else -> ""
            }

            tvPhoneMessage.text = phoneMessageString
            tvPhoneSubmessage.text = durationString
            tvPhoneSubmessage.isVisible = durationString.isBlank().not()
        }

        /**
         * This holder's only cleanup is tvMsg.release. The adapter calls it from onViewRecycled.
         */
        override fun release() {
            binding.tvMsg.release()
        }

        /**
         * The markdown view and the call block share one bubble. Each handler calls one of these
         * toggles, so exactly one of the two is visible after it runs.
         */
        private fun showMarkdownMessage() = with(binding) {
            tvMsg.isVisible = true
            clPhoneMessage.isVisible = false
        }

        private fun showPhoneMessage() = with(binding) {
            tvMsg.isVisible = false
            clPhoneMessage.isVisible = true
        }
    }

    /**
     * Bubble for messages from sender 1. It follows CompanyViewHolder step for step but has no
     * avatar or revoked styling. Its call labels distinguish busy, no answer and cancelled.
     */
    class UserViewHolder(
        private val binding: ItemImUserMessageBinding,
    ) : BaseViewHolder(binding.root) {


        companion object {
            fun from(parent: ViewGroup): UserViewHolder {
                return UserViewHolder(parent.inflateBinding(ItemImUserMessageBinding::inflate))
            }

        }

        fun bind(
            item: ChatMessage.Message,
            gson: Gson,
            json: Json,
            onLinkClick: ((LinkType, String) -> Unit)?,
            onSystemButtonClick: ((MarkdownButton) -> Unit)?,
        ) = with(binding) {
            val context = root.context
            val msgType = item.message.msgType

            // Using function to make this function shorter
            when (msgType) {
                ChatMsgType.TEXT -> handleGeneralMessage(context, item)
                ChatMsgType.SYSTEM -> handleSystemMessage(context, gson, item)
                ChatMsgType.PHONE_CALL_JSON -> handlePhoneMessage(json, item)
                else -> {
                    tvMsg.isVisible = false
                    clPhoneMessage.isVisible = false
                }
            }

            // Applied on every bind, whatever the message type, so even unhandled types show their
            // time.
            tvDate.text = getTimeString(item.message.time)

            clMsg.setPadding(12.getDP(), 10.getDP(), 12.getDP(), 10.getDP())

            tvMsg.setClickListener(object : MarkdownView.ClickListener {
                override fun onLinkClick(
                    type: LinkType,
                    linkStr: String,
                ) {
                    onLinkClick?.invoke(type, linkStr)
                }

                override fun onButtonClick(model: MarkdownButton) {
                    onSystemButtonClick?.invoke(model)
                }
            })
        }

        private fun handleGeneralMessage(
            context: Context,
            item: ChatMessage.Message,
        ) = with(binding) {
            showMarkdownMessage()
            tvMsg.setMarkdownText(
                item.message.replaceMessage.takeIf { item.message.revokeFlag } ?: item.message.msg,
                ContextCompat.getColor(context, R.color.blue_green),
            )
        }

        private fun handleSystemMessage(
            context: Context,
            gson: Gson,
            item: ChatMessage.Message,
        ) = with(binding) {
            showMarkdownMessage()
            // Same placeholder substitution as the company bubble: a missing or non-object
            // dynamicDataToC leaves msg unchanged.
            val dataToC = item.message.dynamicDataToC.asMapOrEmpty()

            val buttonBackground = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button)
            val buttonTextColor = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button_text)
            val hyperTextColor = ContextCompat.getColor(context, R.color.blue_green)

            var message = item.message.msg

            dataToC.forEach { (assessPath, dataToCOfCurItem) ->
                val buttonText = dataToCOfCurItem.getStringOrNull("text")
                val buttonUrl = dataToCOfCurItem.getStringOrNull("url")
                val buttonAjbl = dataToCOfCurItem.getStringOrNull("ajbl")

                // The button rule matches the company holder: non-blank text, or both url and ajbl
                // non-blank.
                if (buttonText.isNullOrBlank().not() || (buttonUrl.isNullOrBlank().not() && buttonAjbl.isNullOrBlank().not())) {
                    val button = MarkdownButton(
                        buttonText ?: buttonUrl ?: "",
                        buttonBackground,
                        buttonTextColor,
                        buttonUrl ?: "",
                        buttonAjbl ?: "",
                    )
                    // Replace the placeholder with the button markup
                    message = Regex("""\[\Q$assessPath\E]""").replace(message) {
                        "\n\n(button)${gson.toJson(button)}(/button)\n\n"
                    }
                }
            }

            tvMsg.setMarkdownText(message, hyperTextColor)
        }

        private fun handlePhoneMessage(
            json: Json,
            item: ChatMessage.Message,
        ) = with(binding) {
            showPhoneMessage()

            val phoneMessage = runCatching {
                val message = item.message.msg
                json.decodeFromString<VoIPMessage>(message)
            }.getOrNull()

            // Unlike the company side, Busy gets its own label, while Restricted, Missed and
            // Rejected share the no-response label. Cancelled uses the short outgoing-cancelled
            // label.
            val phoneMessageString = when (phoneMessage) {
                is VoIPMessage.Finished -> getTranslatedText(core_lib.R.string.instantMessage_voip)
                is VoIPMessage.Busy -> getTranslatedText(core_lib.R.string.instantMessage_callStatusBusy)
                is VoIPMessage.Restricted -> getTranslatedText(core_lib.R.string.instantMessage_callStatusNoRespond)
                is VoIPMessage.Missed -> getTranslatedText(core_lib.R.string.instantMessage_callStatusNoRespond)
                is VoIPMessage.Rejected -> getTranslatedText(core_lib.R.string.instantMessage_callStatusNoRespond)
                is VoIPMessage.Cancelled -> getTranslatedText(core_lib.R.string.instantMessage_callStatusOutgoingCancelledShort)
                else -> ""
            }

            val durationString = when (phoneMessage) {
                is VoIPMessage.Finished -> DateMethod.formatDuration(phoneMessage.durationSeconds)
                else -> ""
            }

            tvPhoneMessage.text = phoneMessageString
            tvPhoneSubmessage.text = durationString
            // The sub-line showing the duration is visible only for a finished call whose
            // formatted duration is not blank.
            tvPhoneSubmessage.isVisible = durationString.isBlank().not()
        }

        override fun release() {
            binding.tvMsg.release()
        }

        private fun showMarkdownMessage() = with(binding) {
            tvMsg.isVisible = true
            clPhoneMessage.isVisible = false
        }

        private fun showPhoneMessage() = with(binding) {
            tvMsg.isVisible = false
            clPhoneMessage.isVisible = true
        }
    }

    /**
     * Separator row that labels a group of messages by day, relative to the device's current date.
     */
    class DateViewHolder(
        private val binding: ItemImDateMessageBinding,
    ) : BaseViewHolder(binding.root) {

        /**
         * Only used to parse item.date. The output patterns are created inside bind.
         */
        private val inputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        companion object {
            fun from(parent: ViewGroup): DateViewHolder {
                val context = parent.context
                val binding = parent.inflateBinding(ItemImDateMessageBinding::inflate)

                // The rounded background is built once when the holder is created, using the
                // opacity_primary_70 color and 14f converted by getDP. Binds reuse it.
                binding.tvDate.background = ResourceMethod.createRoundedRectangleDrawable(
                    ContextCompat.getColor(context, core.designSystem.R.color.opacity_primary_70),
                    14f.getDP(),
                )
                return DateViewHolder(binding)
            }
        }

        /**
         * item.date must match yyyy/MM/dd. The label is chosen by the number of days from that
         * date to today: 0 gives today, 1 gives yesterday, a same-year date gives MM/dd, and any
         * other date gives the full yyyy/MM/dd.
         */
        fun bind(item: ChatMessage.Date) = with(binding) {
            tvDate.text = runCatching {
                val date = LocalDate.parse(item.date, inputFormatter)
                val today = LocalDate.now()

                // A date after today gives a negative count, so it skips the relative labels and
                // goes to the year comparison.
                val daysBetween = ChronoUnit.DAYS.between(date, today)

                when {
                    daysBetween == 0L -> getTranslatedText(core_lib.R.string.g_today)
                    daysBetween == 1L -> getTranslatedText(core_lib.R.string.g_yesterday)
                    // For example, a date three days back in the current year shows only its month
                    // and day.
                    date.year == today.year -> date.format(DateTimeFormatter.ofPattern("MM/dd"))
                    else -> date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                }
            }.getOrElse {
                Timber.Forest.e(it)
                item.date
            }
        }

        override fun release() {
            // No listener to clean up in DateViewHolder
        }
    }

    /**
     * Row for messages that getItemViewType sends to TYPE_SYSTEM. It always renders msg as
     * markdown with button substitution, whatever msgType says, and never decodes call payloads.
     */
    class SystemViewHolder(
        private val binding: ItemImSystemMessageBinding,
    ) : BaseViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): SystemViewHolder {
                val binding = parent.inflateBinding(ItemImSystemMessageBinding::inflate)

                return SystemViewHolder(binding)
            }
        }

        fun bind(
            item: ChatMessage.Message,
            gson: Gson,
            onLinkClick: ((LinkType, String) -> Unit)?,
            onSystemButtonClick: ((MarkdownButton) -> Unit)?,
        ) = with(binding) {
            val context = root.context
            // The time sits in tvTime here, and it is blank if parsing fails.
            tvTime.text = getTimeString(item.message.time)
            val dataToC = item.message.dynamicDataToC.asMapOrEmpty()

            val buttonBackground = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button)
            val buttonTextColor = ContextCompat.getColor(context, R.color.core_im_detail_system_message_button_text)
            // Links here use the system hyperlink color rather than the blue_green used in
            // bubbles. Buttons use the same colors as in bubbles.
            val hyperTextColor = ContextCompat.getColor(context, R.color.core_im_detail_system_message_hyper_link)

            var message = item.message.msg

            dataToC.forEach { (assessPath, dataToCOfCurItem) ->
                val buttonText = dataToCOfCurItem.getStringOrNull("text")
                val buttonUrl = dataToCOfCurItem.getStringOrNull("url")
                val buttonAjbl = dataToCOfCurItem.getStringOrNull("ajbl")

                if (buttonText.isNullOrBlank().not() || (buttonUrl.isNullOrBlank().not() && buttonAjbl.isNullOrBlank().not())) {
                    val button = MarkdownButton(
                        buttonText ?: buttonUrl ?: "",
                        buttonBackground,
                        buttonTextColor,
                        buttonUrl ?: "",
                        buttonAjbl ?: "",
                    )
                    // Replace the placeholder with the button markup
                    message = Regex("""\[\Q$assessPath\E]""").replace(message) {
                        "\n\n(button)${gson.toJson(button)}(/button)\n\n"
                    }
                }
            }

            // Markdown text is set before the click listener is attached. Both happen on every
            // bind, so a recycled row carries over neither text nor callbacks.
            tvMsg.setMarkdownText(message, hyperTextColor)

            tvMsg.setClickListener(object : MarkdownView.ClickListener {
                override fun onLinkClick(
                    type: LinkType,
                    linkStr: String,
                ) {
                    onLinkClick?.invoke(type, linkStr)
                }

                override fun onButtonClick(model: MarkdownButton) {
                    onSystemButtonClick?.invoke(model)
                }
            })
        }

        override fun release() {
            // Called from onViewRecycled, like the bubble holders' release.
            binding.tvMsg.release()
        }
    }

    /**
     * Base ViewHolder for view holders that need cleanup
     */
    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each subclass implements this. onViewRecycled calls it on the message holders before
         * their views are reused.
         */
        abstract fun release()

        /**
         * Turns a yyyy/MM/dd HH:mm:ss string into HH:mm; for example, a time part of 14:05:09
         * becomes 14:05. Any failure gives an empty string instead of throwing.
         */
        fun getTimeString(time: String): String {
            return runCatching { TextMethod.formatDateString(time, "yyyy/MM/dd HH:mm:ss", "HH:mm") }.getOrElse { "" }
        }

        /**
         * Returns the value only when the receiver is a JSON object and the key holds a JSON
         * string. A missing key, a number, a boolean, null or a nested object all give null.
         */
        fun JsonElement?.getStringOrNull(key: String): String? {
            if (this == null || this.isJsonObject.not()) return null
            return asJsonObject[key].let {
                if (it?.isJsonPrimitive == true && it.asJsonPrimitive.isString) {
                    it.asString
                } else {
                    null
                }
            }
        }

        /**
         * These helpers are member extensions, so they can be called only inside BaseViewHolder
         * subclasses. A null or non-object element gives an empty map. Otherwise each key maps to
         * its raw element, in the object's own entry order.
         */
        fun JsonElement?.asMapOrEmpty(): Map<String, JsonElement> {
            if (this == null || this.isJsonObject.not()) return emptyMap()

            return asJsonObject.entrySet().associate { (key, value) ->
                key to value
            }
        }

        /**
         * Looks up the text through LanguageHelper.INSTANCE instead of the view's Context
         * resources.
         */
        fun getTranslatedText(strId: Int): String {
            return LanguageHelper.INSTANCE.getTranslatedText(strId)
        }
    }
}
