/*
 * Feeds a list of calendar days into a RecyclerView, where each cell shows the day number plus a
 * background, text colour and text style chosen from whether the day is in the current month, is
 * today, is selected or is enabled. When a new list is submitted, DiffUtil matches old and new
 * days by date and builds a change payload. The payload-aware bind then either rebinds the whole
 * cell or only reapplies its look and click listener. Clicks reach onItemClick only for enabled
 * days. The callback is captured at bind time, so holders bound before it is set keep the old
 * value until they are rebound.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import core_lib.R
import core_lib.databinding.ItemCalendarDayBinding

/**
 * 日曆適配器，負責將日期資料綁定到 RecyclerView 的每個項目上。
 */
internal class CalendarSinglePickerAdapter() :
    ListAdapter<CalendarModel.SingleDay, RecyclerView.ViewHolder>(diff) {
    /**
     * 當日期項目被點擊時的回調
     */
    var onItemClick: ((CalendarModel.SingleDay) -> Unit)? = null

    private companion object {
        /**
         * Identity marker returned when none of the tracked flags changed. Any non-null payload
         * lets RecyclerView's default animator reuse the same holder instead of cross-fading it,
         * and the payload bind treats this marker as a request for a full bind.
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()
        private const val PAYLOAD_APPEARANCE = "payload_appearance"

        /**
         * 日期項目的 DiffUtil callback
         */
        private val diff =
            object : DiffUtil.ItemCallback<CalendarModel.SingleDay>() {
                // Days are keyed by date, so a day whose flags change is updated in place rather
                // than removed and reinserted.
                override fun areItemsTheSame(
                    oldItem: CalendarModel.SingleDay,
                    newItem: CalendarModel.SingleDay,
                ): Boolean = oldItem.date == newItem.date

                // Relies on SingleDay equality, and getChangePayload is called only when this
                // returns false.
                override fun areContentsTheSame(
                    oldItem: CalendarModel.SingleDay,
                    newItem: CalendarModel.SingleDay,
                ): Boolean = oldItem == newItem

                override fun getChangePayload(
                    oldItem: CalendarModel.SingleDay,
                    newItem: CalendarModel.SingleDay,
                ): Any? {
                    val payloads = mutableSetOf<Any>()
                    // Only these four flags count. For example, a day going from selected=false to
                    // selected=true yields {PAYLOAD_APPEARANCE}. A change in any other field, such
                    // as day, leaves the set empty and yields the full-rebind marker.
                    val appearanceChanged =
                        (oldItem.isCurrentMonth != newItem.isCurrentMonth) ||
                            (oldItem.isToday != newItem.isToday) ||
                            (oldItem.selected != newItem.selected) ||
                            (oldItem.enabled != newItem.enabled)
                    if (appearanceChanged) {
                        payloads.add(PAYLOAD_APPEARANCE)
                    }
                    return if (payloads.isEmpty()) PAYLOAD_FULL_REBIND_NO_ANIM else payloads
                }
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = CalendarViewHolder.from(parent)

    /**
     * 綁定日期資料與點擊事件到每個 ViewHolder
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        if (holder is CalendarViewHolder) holder.bind(item, onItemClick)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Empty payloads carry no diff information, and super routes them to the two-argument
        // bind.
        if (holder !is CalendarViewHolder || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val item = getItem(position)
        // Payloads from several updates can be merged for one position, and a full bind already
        // covers every smaller change.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            holder.bind(item, onItemClick)
            return
        }
        // Appearance payloads arrive as Sets, and flattening merges them, so [{A}, {A}] becomes
        // {A}. Entries that are not Sets are dropped here.
        val payloadSet =
            payloads
                .mapNotNull { it as? Set<*> }
                .flatten()
                .toSet()
        // Only unrecognised payload types reach this point, and they fall back to a full bind.
        if (payloadSet.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // The old listener captured the previous item, so its enabled flag would be stale without
        // this refresh.
        holder.updateClickListener(item, onItemClick)
        if (payloadSet.contains(PAYLOAD_APPEARANCE)) {
            // This follows the same order as bind: drawables and colour state lists first, then
            // the selected and enabled states.
            holder.applyAppearance(item)
            holder.applySelection(item.selected)
            holder.applyEnabled(item.enabled)
        }
    }

    /**
     * 單一日期項目的 ViewHolder，負責顯示與事件綁定
     */
    internal class CalendarViewHolder(
        private val binding: ItemCalendarDayBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 綁定日期資料、點擊事件與樣式
         */
        fun bind(
            item: CalendarModel.SingleDay,
            onItemClick: ((CalendarModel.SingleDay) -> Unit)?,
        ) {
            binding.tvDay.text = item.day.toString()
            applyAppearance(item)
            applySelection(item.selected)
            applyEnabled(item.enabled)
            updateClickListener(item, onItemClick)
        }

        fun updateClickListener(
            item: CalendarModel.SingleDay,
            onItemClick: ((CalendarModel.SingleDay) -> Unit)?,
        ) {
            binding.tvDay.setOnClickListener { handleClick(item, onItemClick, it) }
        }

        fun applyAppearance(item: CalendarModel.SingleDay) {
            val tvDay = binding.tvDay
            val context = binding.root.context
            // The order of the branches sets priority. Days outside the current month get one
            // fixed drawable whatever their other flags, and today-and-selected is tested before
            // today alone.
            val backgroundRes =
                when {
                    !item.isCurrentMonth -> R.drawable.bg_calendar_not_current_month
                    item.isToday && item.selected -> R.drawable.selector_bg_calendar_today_selected
                    item.isToday -> R.drawable.selector_bg_calendar_today
                    item.selected -> R.drawable.selector_bg_calendar_default_selected
                    else -> R.drawable.selector_bg_calendar_default
                }
            val text24ColorRes =
                when {
                    !item.isCurrentMonth -> core.designSystem.R.color.disable_icon_text
                    item.isToday && item.selected -> R.color.selector_text_calendar_today_selected
                    item.isToday -> R.color.selector_text_calendar_today
                    item.selected -> R.color.selector_text_calendar_default_selected
                    else -> R.color.selector_text_calendar_default
                }
            val textAppearanceRes =
                when {
                    // This rule ignores isCurrentMonth, so a selected day outside the month still
                    // uses Caption16.
                    item.isToday || item.selected -> core.designSystem.R.style.Text_App_Caption16
                    else -> core.designSystem.R.style.Text_App_Body16
                }

            tvDay.background = ContextCompat.getDrawable(context, backgroundRes)
            tvDay.setTextAppearance(textAppearanceRes)
            // The colour is set after setTextAppearance because a style that defines a text colour
            // would otherwise override it.
            tvDay.setTextColor(ContextCompat.getColorStateList(context, text24ColorRes))
        }

        fun applySelection(selected: Boolean) {
            binding.tvDay.isSelected = selected
        }

        fun applyEnabled(enabled: Boolean) {
            binding.tvDay.isEnabled = enabled
        }

        companion object {
            /**
             * The enabled check repeats here because the click decision reads the captured item,
             * not the view's state.
             */
            @JvmStatic
            fun handleClick(item: CalendarModel.SingleDay, onItemClick: ((CalendarModel.SingleDay) -> Unit)?, view: View) {
                if (item.enabled && onItemClick != null) {
                    onItemClick(item)
                }
            }

            /**
             * 靜態方法：產生 ViewHolder 實例
             */
            fun from(parent: ViewGroup): CalendarViewHolder {
                val binding =
                    parent.inflateBinding(
                        ItemCalendarDayBinding::inflate,
                    )
                return CalendarViewHolder(binding)
            }
        }
    }
}
