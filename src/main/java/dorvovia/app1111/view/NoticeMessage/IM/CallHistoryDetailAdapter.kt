/*
 * Feeds a RecyclerView with a call-history detail screen made of one job card, one alert banner
 * and then a run of call records. updateData builds that fixed-order list, marks the first and
 * last record so their backgrounds can round the outer corners of the group, and hands it to
 * ListAdapter for diffing. getItemViewType and onCreateViewHolder map each sealed item to one of
 * three holders, and onBindViewHolder casts to the matching holder. The job card holder reports
 * its laid-out height through onFirstItemMeasured, while clicks leave through the other two
 * callbacks. All visible labels go through LanguageHelper translation.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP

import core.designSystem.R

import dorvovia.app1111.Data.CallHistoryJobInfo
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.Utils.CenterImageSpan
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.extension.reformatDate
import dorvovia.app1111.core_lib.extension.toFormattedString
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.databinding.ViewCallHistoryDetailAlertBinding
import dorvovia.app1111.databinding.ViewCallHistoryDetailItemBinding
import dorvovia.app1111.databinding.ViewCallHistoryDetailJobBinding

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class CallHistoryDetailAdapter(
    // 第一則 JobCard 量測完成時回傳含上下 margin 的版面高度
    private var onFirstItemMeasured: ((height: Int) -> Unit)? = null,
    private val onViewJobClick: () -> Unit,
    private val onCallRecordClick: (CallHistory) -> Unit,
) :
    ListAdapter<CallHistoryDetailAdapter.CallHistoryItem, RecyclerView.ViewHolder>(DiffCallback()) {

    private fun getTranslatedText(@StringRes strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    private fun getTranslatedText(@StringRes strRes: Int, vararg args: Any): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes, *args)
    }

    /**
     * View type ids returned by getItemViewType and read back by onCreateViewHolder, so the two
     * must stay in step.
     */
    companion object {
        const val VIEW_TYPE_JOB_CARD = 0
        const val VIEW_TYPE_ALERT = 1
        const val VIEW_TYPE_CALL_RECORD = 2
    }

    sealed class CallHistoryItem {
        data class JobCard(val jobInfo: CallHistoryJobInfo) : CallHistoryItem()
        data class Alert(val text: String) : CallHistoryItem()
        /**
         * isFirst and isLast are set only by updateData, from the record's index within
         * callRecords, not its adapter position.
         */
        data class CallRecord(val data: CallHistory, val isFirst: Boolean, val isLast: Boolean) : CallHistoryItem()
    }

    /**
     * The when is exhaustive over the sealed class with no else, so adding a new item subtype
     * fails to compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CallHistoryItem.JobCard -> VIEW_TYPE_JOB_CARD
            is CallHistoryItem.Alert -> VIEW_TYPE_ALERT
            is CallHistoryItem.CallRecord -> VIEW_TYPE_CALL_RECORD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than job card or alert falls to the call record layout.
        return when (viewType) {
            VIEW_TYPE_JOB_CARD -> JobCardViewHolder(ViewCallHistoryDetailJobBinding.inflate(inflater, parent, false))
            VIEW_TYPE_ALERT -> AlertViewHolder(ViewCallHistoryDetailAlertBinding.inflate(inflater, parent, false))
            else -> CallRecordViewHolder(ViewCallHistoryDetailItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The casts hold only because getItemViewType and onCreateViewHolder agree; a mismatch would
     * throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item) {
            is CallHistoryItem.JobCard -> (holder as JobCardViewHolder).bind(item)
            is CallHistoryItem.Alert -> (holder as AlertViewHolder).bind(item)
            is CallHistoryItem.CallRecord -> (holder as CallRecordViewHolder).bind(item)
        }
    }

    inner class JobCardViewHolder(private val binding: ViewCallHistoryDetailJobBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Per-holder flag, so rebinding the same holder posts no new measurement, but a freshly
         * created holder measures and reports again.
         */
        private var isMeasured = false

        fun bind(item: CallHistoryItem.JobCard) = binding.apply {
            // 工作資訊
            item.jobInfo.let {
                binding.tvJobTitle.text = it.title // 標題
                binding.tvCompany.text = it.company // 公司名稱
                // orEmpty gives an empty date argument when reformatDate returns null, rather than
                // passing null into the format string.
                binding.tvUpdateDate.text =
                    getTranslatedText(core_lib.R.string.notification_job_update_date, it.updateDate.reformatDate("yyyy/MM/dd", "MM/dd").orEmpty()) //更新日期
                binding.tvViewJob.text = getTranslatedText(core_lib.R.string.notification_view_job) // 查看職缺
            }

            setupBackground()
            setupJobInfoSpans(item.jobInfo)
            handleMeasurement()

            // The listener is replaced on every bind, and the callback gets no argument, so the
            // caller must already know which job is shown.
            cvViewJob.setOnClickListener {
                onViewJobClick()
            }
        }

        /**
         * Shadow color, field background, a 14dp inner radius and a 16dp outer radius are passed
         * to ResourceMethod.applyFloatingShadow.
         */
        private fun setupBackground() = binding.clContainer.apply {
            with(ResourceMethod) { applyFloatingShadow(
                ContextCompat.getColor(context, R.color.shadow_opacity_blue_50), // 陰影顏色
                ContextCompat.getColor(context, R.color.background_field), // 背景顏色
                14f.getDP().toFloat(), // 內部圓角
                16f.getDP().toFloat() // 外部容器圓角
            ) }
        }

        private fun setupJobInfoSpans(jobInfo: CallHistoryJobInfo) = binding.apply {
            val context = root.context

            // 經歷、薪資、地點
            val jobInfoText = SpannableStringBuilder().apply {
                append(jobInfo.experience)
                append(spaceSpan(10.getDP()))
                append(iconSpan(context, jobInfo.salary, R.drawable.vector_salary))
                append(spaceSpan(10.getDP()))
                append(iconSpan(context, jobInfo.location, R.drawable.vector_map))
            }
            // SpannedString takes an immutable snapshot of the builder for the TextView.
            tvInfo.text = SpannedString(jobInfoText)
        }

        // 尚未量測時，於版面配置後取得容器高度（含上下 margin）並回傳
        private fun handleMeasurement(): ConstraintLayout {
            val clContainer = binding.clContainer
            val host = this@CallHistoryDetailAdapter
            // post defers the read until after layout, when height is real; if height is still 0
            // the flag stays false and the next bind retries.
            if (isMeasured.not()) {
                val self = this@JobCardViewHolder
                clContainer.post {
                    val height = clContainer.height
                    if (height > 0) {
                        self.isMeasured = true
                        // Adds vertical margins to the measured height, for example 300 px plus 12
                        // px top and 12 px bottom gives 324; the cast needs layout params that
                        // support margins.
                        val totalHeight = height + (clContainer.layoutParams as ViewGroup.MarginLayoutParams).let { it.topMargin + it.bottomMargin }
                        host.onFirstItemMeasured?.invoke(totalHeight)
                    }
                }
            }
            return clContainer
        }

        // 在文字前加上著色的圖示
        private fun iconSpan(context: Context, text: String, icon: Int, iconTintColor: Int = R.color.general_gray_tertiary, size: Int = 20): SpannableString {
            // The leading space is the character the image span replaces at index 0 to 1, so the
            // icon sits right before the text; an empty text still leaves one character for the
            // span.
            val spaceText = " " + text
            val spannable = SpannableString(spaceText)
            // If the drawable cannot be loaded, no span is set and the text shows with a plain
            // leading space.
            val drawable = ContextCompat.getDrawable(context, icon)?.apply {
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(context, iconTintColor),
                    BlendModeCompat.SRC_IN
                )
                // Bounds are square, size dp converted to pixels, 20dp by default, so the icon
                // ignores the text size.
                setBounds(0, 0, Utils.dpToPx(size), Utils.dpToPx(size))
            }

            drawable?.let {
                spannable.setSpan(
                    CenterImageSpan(it),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }

        // 固定寬度的空白
        private fun spaceSpan(widthPx: Int): SpannableString {
            val spaceText = " "
            val spannable = SpannableString(spaceText)
            // getSize returns widthPx whatever the font, and draw paints nothing, so the single
            // space becomes an invisible gap of exactly that width.
            spannable.setSpan(object : ReplacementSpan() {
                override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = widthPx

                override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
                    // 只佔寬度，不繪製內容
                }
            }, 0, spaceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }

    inner class AlertViewHolder(private val binding: ViewCallHistoryDetailAlertBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CallHistoryItem.Alert) = binding.apply {
            alertCallHistory.setAlertText(data.text)
        }
    }

    inner class CallRecordViewHolder(private val binding: ViewCallHistoryDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CallHistoryItem.CallRecord) = binding.apply {
            /**
             * 包含 6 種 ViewState
             * Answered - 顯示通話時長
             * Outgoing - 顯示通話時長
             * Cancelled - 顯示已取消
             * Missed - 顯示未接來電
             * NoResponse - 顯示無應答
             * Busy - 顯示忙線
             */
            val data = item.data
            // The listener captures this bind's record, so a recycled holder always reports the
            // record it currently shows.
            root.setOnClickListener {
                onCallRecordClick(data)
            }

            setupBackground(item)
            setupCallDetails(data)
        }

        private fun setupBackground(item: CallHistoryItem.CallRecord) = binding.clContainer.apply {
            // GradientDrawable reads cornerRadii as x and y pairs for top-left, top-right,
            // bottom-right and bottom-left; a lone record rounds all four, the first only the top,
            // the last only the bottom, and middle records get null for square corners.
            val cornerRadiusPx = 14.getDP().toFloat()
            val cornerRadii =
                when {
                    item.isFirst && item.isLast ->
                        floatArrayOf(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx)

                    item.isFirst ->
                        floatArrayOf(cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, 0f, 0f, 0f, 0f)

                    item.isLast ->
                        floatArrayOf(0f, 0f, 0f, 0f, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx, cornerRadiusPx)

                    else -> null
                }

            // A new drawable is built on every bind so the corner shape always matches the current
            // isFirst and isLast.
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.background_field))
                this.cornerRadii = cornerRadii
            }
        }

        private fun setupCallDetails(data: CallHistory) = binding.apply {
            val context = root.context

            // 時間
            tvTime.text = data.callTime.toFormattedString("yyyy/MM/dd HH:mm")

            // 通話類型
            val isIncoming = data is CallHistory.Answered || data is CallHistory.Missed
            ivCall.setImageResource(if (isIncoming) R.drawable.vector_phone_calling_in_fill else R.drawable.vector_phone_calling_out_fill)
            tvCallType.text = if (isIncoming) {
                getTranslatedText(core_lib.R.string.notification_call_status_incoming)
            } else {
                getTranslatedText(core_lib.R.string.notification_call_status_outgoing)
            }

            // 狀態與顏色
            val (statusText, statusColorRes) = when (data) {
                is CallHistory.Answered -> (data.callDurationSeconds?.let { DateMethod.formatDuration(it.toInt()) } ?: "") to R.color.general_gray_secondary
                is CallHistory.Outgoing -> (data.callDurationSeconds?.let { DateMethod.formatDuration(it.toInt()) } ?: "") to R.color.general_gray_secondary
                is CallHistory.Cancelled -> getTranslatedText(core_lib.R.string.notification_call_status_cancelled) to R.color.general_gray_secondary
                is CallHistory.Missed -> getTranslatedText(core_lib.R.string.notification_call_status_missed) to R.color.state_danger
                is CallHistory.NoResponse -> getTranslatedText(core_lib.R.string.notification_call_status_no_response) to R.color.general_gray_secondary
                is CallHistory.Busy -> getTranslatedText(core_lib.R.string.notification_call_status_busy) to R.color.general_gray_secondary
            }

            tvCallTime.text = statusText
            tvCallTime.setTextColor(ContextCompat.getColor(context, statusColorRes))
        }
    }

    /**
     * Produces the JobCard at position 0, the Alert at 1 and the records from 2 on; with no
     * records the list holds just those two items.
     */
    fun updateData(jobInfo: CallHistoryJobInfo, alertText: String, callRecords: List<CallHistory>) {
        val items = mutableListOf<CallHistoryItem>(
            CallHistoryItem.JobCard(jobInfo),
            CallHistoryItem.Alert(alertText)
        )
        items.addAll(
            callRecords.mapIndexed { index, item ->
                CallHistoryItem.CallRecord(item, isFirst = index == 0, isLast = index == callRecords.lastIndex)
            }
        )
        // submitList diffs against the current list through DiffCallback and dispatches only the
        // changed positions.
        submitList(items)
    }

    class DiffCallback : DiffUtil.ItemCallback<CallHistoryItem>() {
        /**
         * JobCard and Alert appear once each, so matching types mean the same item; records match
         * by id, and mixed types never match.
         */
        override fun areItemsTheSame(oldItem: CallHistoryItem, newItem: CallHistoryItem): Boolean = when {
            // 只有一個 JobCard，型別相同即為同一個 item
            oldItem is CallHistoryItem.JobCard && newItem is CallHistoryItem.JobCard -> true
            // 只有一個 Alert，型別相同即為同一個 item
            oldItem is CallHistoryItem.Alert && newItem is CallHistoryItem.Alert -> true
            // call record 通話紀錄，ID 相同就代表是同一個 item
            oldItem is CallHistoryItem.CallRecord && newItem is CallHistoryItem.CallRecord -> oldItem.data.id == newItem.data.id
            else -> false
        }

        /**
         * Data class equality compares every property, so a record whose isFirst or isLast changes
         * is rebound and its corners update, while unchanged items skip rebinding.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: CallHistoryItem, newItem: CallHistoryItem): Boolean = oldItem == newItem
    }
}
