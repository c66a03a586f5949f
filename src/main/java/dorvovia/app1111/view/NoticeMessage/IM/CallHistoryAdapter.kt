/*
 * Shows call records in a RecyclerView, one row per record with job, company, date, avatar and a
 * coloured status line. ListAdapter compares each submitted list with the previous one using
 * DiffCallback and rebinds only the rows that changed. Each bound row takes its status colour,
 * text and phone-icon visibility from the record's subtype. Taps on a row or its indicator are
 * passed to the two callbacks given to the constructor.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import core.designSystem.R
import core_lib.R as CoreLibR

import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.core_lib.extension.toFormattedString
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.databinding.ViewCallHistoryItemBinding

/**
 * onItemClick fires for a tap anywhere on the row and onCallDetailClick only for the indicator
 * view; both receive the record bound to that row.
 */
class CallHistoryAdapter(
    private val onItemClick: (CallHistory) -> Unit,
    private val onCallDetailClick: (CallHistory) -> Unit
) : ListAdapter<CallHistory, CallHistoryAdapter.HistoryViewHolder>(DiffCallback()) {
    /**
     * Labels are fetched through LanguageHelper on every bind, so each row uses whatever
     * translation it returns at that moment.
     */
    private fun getTranslatedText(strRes: Int) = LanguageHelper.INSTANCE.getTranslatedText(strRes)

    override fun onBindViewHolder(
        holder: HistoryViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently applied through submitList.
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryViewHolder = HistoryViewHolder(
        ViewCallHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * The class is inner so bind can reach the adapter's callbacks and getTranslatedText.
     */
    inner class HistoryViewHolder(private val binding: ViewCallHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CallHistory) = binding.apply {
            tvJobName.text = data.jobName
            tvCompanyName.text = data.companyName
            // The pattern keeps only month and day, so calls made on the same day of different
            // years show the same text.
            tvDate.text = data.callTime.toFormattedString(datePattern)
            ivAvatar.setAvatar(data.companyLogoUrl, data.companyName)

            // This when covers every subtype, so each record yields a colour resource, a
            // phone-icon flag and a status text. Only Missed uses the danger colour, and only
            // Answered and Missed show the call button.
            val (chatColorRes, shouldShowCallButton, chatText) = when (data) {
                is CallHistory.Answered -> {
                    val colorRes = R.color.general_gray_tertiary
                    val showCall = true
                    val text = buildString {
                        append(getTranslatedText(CoreLibR.string.notification_call_status_incoming))
                        // The duration is added in full-width parentheses only when it is present;
                        // when it is null the row shows just the label. The value is converted to
                        // Int for formatDuration.
                        data.callDurationSeconds?.let { duration ->
                            append(
                                "（${
                                    DateMethod.formatDuration(
                                        duration.toInt()
                                    )
                                }）"
                            )
                        }
                    }
                    Triple(colorRes, showCall, text)
                }

                is CallHistory.Missed -> {
                    val colorRes = R.color.state_danger
                    val showCall = true
                    val text = getTranslatedText(CoreLibR.string.notification_call_status_missed)
                    Triple(colorRes, showCall, text)
                }

                is CallHistory.Cancelled -> {
                    val colorRes = R.color.general_gray_tertiary
                    val showCall = false
                    val text = getTranslatedText(CoreLibR.string.notification_call_status_outgoing) +
                        "（" + getTranslatedText(CoreLibR.string.g_cancel) + "）"
                    Triple(colorRes, showCall, text)
                }

                is CallHistory.Outgoing -> {
                    val colorRes = R.color.general_gray_tertiary
                    val showCall = false
                    val text = buildString {
                        append(getTranslatedText(CoreLibR.string.notification_call_status_outgoing))
                        data.callDurationSeconds?.let { duration ->
                            append(
                                "（${
                                    DateMethod.formatDuration(
                                        duration.toInt()
                                    )
                                }）"
                            )
                        }
                    }
                    Triple(colorRes, showCall, text)
                }

                is CallHistory.NoResponse, is CallHistory.Busy -> {
                    val colorRes = R.color.general_gray_tertiary
                    val showCall = false
                    val text = if (data is CallHistory.NoResponse) {
                        getTranslatedText(CoreLibR.string.notification_call_status_no_response)
                    } else {
                        getTranslatedText(CoreLibR.string.instantMessage_callStatusBusy)
                    }
                    Triple(colorRes, showCall, text)
                }
            }

            // Every branch sets visibility, colour and text, so a recycled row never keeps the
            // previous record's state.
            ivPhone.isVisible = shouldShowCallButton
            val chatColor = ContextCompat.getColor(itemView.context, chatColorRes)
            ivPhone.setColorFilter(chatColor)
            tvStatus.setTextColor(chatColor)
            tvStatus.text = chatText

            // The listeners are replaced on every bind, so each one captures the record now shown
            // rather than an earlier one.
            root.setOnClickListener { onItemClick.invoke(data) }
            ivIndicator.setOnClickListener { onCallDetailClick.invoke(data) }
        }

        // Each holder sets this property when it is constructed, before bind is first called.
        val datePattern = "MM/dd"
    }

    class DiffCallback : DiffUtil.ItemCallback<CallHistory>() {
        override fun areItemsTheSame(
            oldItem: CallHistory,
            newItem: CallHistory
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CallHistory,
            newItem: CallHistory
        ): Boolean = oldItem == newItem
    }
}
