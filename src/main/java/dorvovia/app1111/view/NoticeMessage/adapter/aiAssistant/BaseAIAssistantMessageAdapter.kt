/*
 * Base for chat-style lists of assistant messages. It sorts each AIAssistantMessage into one of
 * five view types and leaves holder creation to subclasses. Holders bind against one shared
 * ClickListener and must implement release, which the adapter calls when RecyclerView recycles
 * their view. BaseViewHolder also formats day separators relative to today and resolves translated
 * strings through LanguageHelper, while diffing delegates identity and content checks to
 * AIAssistantMessage.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.android.designsystem.extension.inflateBinding
import com.lorderel.newapi.model.AIAssistantEvents
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import core_lib.R
import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ItemAiAssistantDateBinding
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

abstract class BaseAIAssistantMessageAdapter : ListAdapter<AIAssistantMessage, BaseAIAssistantMessageAdapter.BaseViewHolder>(diffCallback) {
	/**
	 * Callbacks from rows back to the hosting screen; holders receive the listener each time they
	 * are bound.
	 */
	interface ClickListener {
		fun onBackgroundClick()
		fun onFeedbackClick(chatId: String, state: AIAssistantMessage.FeedbackState, fullText: String)
		fun onSuggestionQuestionClick(question: String)
		fun onJobCardClick(jobCard: AIAssistantReceiveMessageModel.JobCard, fullText: String)
		fun onJobCardApplyJob(jobCard: AIAssistantReceiveMessageModel.JobCard)
		fun onJobCardApplicationBox(msgId: Int, jobCard: AIAssistantReceiveMessageModel.JobCard)
		fun onShowMoreText(message: String)
		fun onLinkClick(type: LinkType, link: String, fullText: String)
		fun onSatisfactionClick(satisfaction: AIAssistantEvents.AISatisfaction)
	}

	/**
	 * Nullable; the shown holder calls it with ?., so a null listener just drops the tap.
	 */
	var clickListener: ClickListener? = null

	override fun getItemViewType(position: Int): Int {
		// A BaseMessage is split by isMyMessage: true gives VIEW_TYPE_USER_MESSAGE (2), and
		// anything else gives VIEW_TYPE_AI_MESSAGE (3).
		return when (val item = getItem(position)) {
			is AIAssistantMessage.Date -> VIEW_TYPE_DATE
			is AIAssistantMessage.WaitingMessage -> VIEW_TYPE_WAITING
			is AIAssistantMessage.BaseMessage -> when (item.isMyMessage) {
				true -> VIEW_TYPE_USER_MESSAGE
				else -> VIEW_TYPE_AI_MESSAGE
			}
			is AIAssistantMessage.DefaultQAMessage -> VIEW_TYPE_QA_MESSAGE
		}
	}

	override fun onViewRecycled(holder: BaseViewHolder) {
		super.onViewRecycled(holder)
		// Runs after super, so each holder can drop what it set up in bind before the view is
		// reused for another row.
		holder.release()
	}

	abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		abstract fun bind(item: AIAssistantMessage, clickListener: BaseAIAssistantMessageAdapter.ClickListener?)
		abstract fun release()

		/**
		 * timestamp is in epoch seconds and is converted to a date in the device's zone. That date
		 * becomes the translated today or yesterday text, "MM/dd" within the current year, or
		 * "yyyy/MM/dd" otherwise.
		 */
		fun formatDate(timestamp: Long): String {
			val date = Instant.ofEpochSecond(timestamp)
				.atZone(ZoneId.systemDefault())
				.toLocalDate()
			// LocalDate.now also uses the system default zone, so both sides of the comparison are
			// in the same zone.
			val today = LocalDate.now()
			val yesterday = today.minusDays(1)

			return when (date) {
				today -> getTranslatedText(R.string.g_today)
				yesterday -> getTranslatedText(R.string.g_yesterday)
				else -> date.format(
					DateTimeFormatter.ofPattern(
						when (date.year == today.year) {
							true -> "MM/dd"
							else -> "yyyy/MM/dd"
						}
					)
				)
			}
		}

		fun getTranslatedText(strId: Int): String {
			return LanguageHelper.INSTANCE.getTranslatedText(strId)
		}

		fun getTranslatedText(strId: String?): String {
			// A null id yields an empty string instead of a lookup.
			return strId?.let { LanguageHelper.INSTANCE.getTranslatedTextByStrId(it) } ?: ""
		}
	}

	class DateViewHolder(private val binding: ItemAiAssistantDateBinding) : BaseViewHolder(binding.root) {
		override fun bind(item: AIAssistantMessage, clickListener: BaseAIAssistantMessageAdapter.ClickListener?) {
			// This cast throws if any non-Date item reaches this holder, so it relies on
			// getItemViewType mapping only Date to VIEW_TYPE_DATE.
			val item = item as AIAssistantMessage.Date

			binding.tvDate.text = formatDate(item.timestamp)
			// Tapping the date label is reported as a tap on the chat background.
			binding.root.setOnClickListener { clickListener?.onBackgroundClick() }
		}

		/**
		 * bind keeps nothing beyond the view's own click listener, so there is nothing to clear
		 * here.
		 */
		override fun release() {
		}

		companion object {
			fun from(parent: ViewGroup): DateViewHolder {
				val context = parent.context
				val binding = parent.inflateBinding(ItemAiAssistantDateBinding::inflate)

				// The rounded label background is built once per inflation, not on every bind.
				binding.tvDate.background = ResourceMethod.createRoundedRectangleDrawable(
					color = ContextCompat.getColor(context, core.designSystem.R.color.opacity_primary_70),
					radius = 14f.getDP()
				)

				return DateViewHolder(binding)
			}
		}
	}

	companion object {
		const val MAX_TEXT_LINE = 20
		/**
		 * These values are returned by getItemViewType. RecyclerView reuses holders only between
		 * rows with the same value, so each kind needs a distinct number.
		 */
		const val VIEW_TYPE_DATE = 0
		const val VIEW_TYPE_WAITING = 1
		const val VIEW_TYPE_USER_MESSAGE = 2
		const val VIEW_TYPE_AI_MESSAGE = 3
		const val VIEW_TYPE_QA_MESSAGE = 4

		private val diffCallback = object : DiffUtil.ItemCallback<AIAssistantMessage>() {
			override fun areItemsTheSame(oldItem: AIAssistantMessage, newItem: AIAssistantMessage): Boolean {
				// compareKey decides whether two entries are the same row, so DiffUtil can move or
				// update that row instead of removing and re-adding it.
				return with(AIAssistantMessage) { oldItem.compareKey(newItem) }
			}

			override fun areContentsTheSame(
				oldItem: AIAssistantMessage,
				newItem: AIAssistantMessage
			): Boolean {
				// Checked only for pairs that compareKey already matched; false makes the row
				// rebind.
				return with(AIAssistantMessage) { oldItem.compareItem(newItem) }
			}
		}
	}
}
