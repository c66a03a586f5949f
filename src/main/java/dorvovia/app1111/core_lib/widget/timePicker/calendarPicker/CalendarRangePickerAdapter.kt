/*
 * Shows range-picker day cells in a RecyclerView and diffs new lists by date, so only changed days
 * are rebound. When a visible field of a day changes, the diff returns a set holding an appearance
 * key. The payload bind path then redraws only the background, text style, selected and enabled
 * state, and refreshes the click listener. When the diff finds no such change, it returns a bare
 * marker that forces a full bind without the change animation. Clicks reach callers through
 * onItemClick.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import core_lib.R
import core_lib.databinding.ItemCalendarDayBinding
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarModel.RangeDay

class CalendarRangePickerAdapter : ListAdapter<RangeDay, RecyclerView.ViewHolder>(diff) {
    /**
     * Each bind passes the current value into the holder's listener, so holders bound before this
     * is set keep the old value until they are rebound.
     */
    var onItemClick: ((RangeDay) -> Unit)? = null

    companion object {
        private val diff = object : DiffUtil.ItemCallback<RangeDay>() {
            // Cells are matched by date alone, so a day that shifts position is treated as a move
            // and not as a remove followed by an insert.
            override fun areItemsTheSame(oldItem: RangeDay, newItem: RangeDay) = oldItem.date == newItem.date
            override fun areContentsTheSame(oldItem: RangeDay, newItem: RangeDay) = oldItem == newItem
            // An empty change set still returns a marker so the item is rebound without the change animation.
            override fun getChangePayload(oldItem: RangeDay, newItem: RangeDay): Any? {
                // All four checks add the same key, so the set holds at most one entry.
                val payloads = mutableSetOf<String>()
                if (oldItem.isCurrentMonth != newItem.isCurrentMonth) payloads += PAYLOAD_APPEARANCE
                if (oldItem.isToday != newItem.isToday) payloads += PAYLOAD_APPEARANCE
                if (oldItem.selectionState != newItem.selectionState) payloads += PAYLOAD_APPEARANCE
                if (oldItem.enabled != newItem.enabled) payloads += PAYLOAD_APPEARANCE
                return if (payloads.isEmpty()) PAYLOAD_FULL_REBIND_NO_ANIM else payloads
            }
        }

        private const val PAYLOAD_APPEARANCE = "payload_appearance"
        /**
         * A fresh Any only equals itself, so contains finds it and no other payload can collide
         * with it.
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CalendarViewHolder.from(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CalendarViewHolder -> holder.bind(item, onItemClick)
            else -> {}
        }
    }

    /**
     * If the payloads are empty or the holder is of another type, the base class is called, and it
     * runs the two-argument full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder !is CalendarViewHolder || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)
        // The marker takes precedence even when appearance sets from several queued updates sit in
        // the same payload list.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            holder.bind(item, onItemClick)
            return
        }

        // Payloads from several pending updates are merged and non-Set payloads are dropped. For
        // example, [{appearance}, {appearance}] becomes {appearance}.
        val payloadKeys = payloads.asSequence().mapNotNull { payload ->
            payload as? Set<*>
        }.flatten().toSet()

        if (payloadKeys.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // The old listener captured the old item, so keeping it would pass a RangeDay with a stale
        // selection state to onItemClick.
        holder.updateClickListener(item, onItemClick)

        // The day number is not reset, because items with the same date are the only ones rebound
        // this way.
        if (payloadKeys.contains(PAYLOAD_APPEARANCE)) {
            holder.applyAppearance(item)
            holder.applySelection(item.selected)
            holder.applyEnabled(item.enabled)
        }
    }

    class CalendarViewHolder(
        private val binding: ItemCalendarDayBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup) = CalendarViewHolder(parent.inflateBinding(ItemCalendarDayBinding::inflate))

            /**
             * The item's own enabled flag is checked in addition to the view's enabled state.
             */
            @JvmStatic
            fun handleItemClick(item: RangeDay, onItemClick: ((RangeDay) -> Unit)?, view: View) {
                if (item.enabled) onItemClick?.invoke(item)
            }
        }

        /**
         * The day text is set first, then the same steps the partial path uses.
         */
        fun bind(item: RangeDay, onItemClick: ((RangeDay) -> Unit)?) {
            binding.tvDay.text = item.day.toString()
            applyAppearance(item)
            applySelection(item.selected)
            applyEnabled(item.enabled)
            updateClickListener(item, onItemClick)
        }

        fun applyAppearance(item: RangeDay) {
            val context = binding.root.context

            // The order of the checks sets precedence. An out-of-month day gets its own background
            // even when it is selected or today, and any range state beats today, so today as
            // range Start uses the start background.
            val backgroundResId = when {
                !item.isCurrentMonth -> R.drawable.bg_calendar_not_current_month
                item.selectionState == SelectionState.Start -> R.drawable.selector_bg_calendar_range_start
                item.selectionState == SelectionState.End -> R.drawable.selector_bg_calendar_range_end
                item.selectionState == SelectionState.StartAndEnd -> R.drawable.selector_bg_calendar_range_start_and_end
                item.selectionState == SelectionState.InRange -> R.drawable.selector_bg_calendar_in_range
                item.isToday -> R.drawable.selector_bg_calendar_today
                else -> R.drawable.selector_bg_calendar_default
            }

            // Follows the same precedence as the background, so out-of-month days always use the
            // disabled text color.
            val textColorResId = when {
                !item.isCurrentMonth -> core.designSystem.R.color.disable_icon_text
                item.selectionState == SelectionState.Start ||
                        item.selectionState == SelectionState.End ||
                        item.selectionState == SelectionState.StartAndEnd -> R.color.selector_text_calendar_range_selected
                item.selectionState == SelectionState.InRange -> R.color.selector_text_calendar_in_range_selected
                item.isToday -> R.color.selector_text_calendar_today
                else -> R.color.selector_text_calendar_default
            }

            // Uses selected rather than only the endpoints, so InRange days also get the caption
            // style.
            val textStyle = if (item.isToday || item.selected) {
                core.designSystem.R.style.Text_App_Caption16
            } else core.designSystem.R.style.Text_App_Body16

            binding.tvDay.background = ContextCompat.getDrawable(context, backgroundResId)
            binding.tvDay.setTextAppearance(textStyle)
            // The color is set after the text appearance because a text appearance can carry its
            // own color, and this call overrides it.
            binding.tvDay.setTextColor(ContextCompat.getColorStateList(context, textColorResId))
        }

        fun applyEnabled(enabled: Boolean) {
            binding.tvDay.isEnabled = enabled
        }

        fun applySelection(selected: Boolean) {
            binding.tvDay.isSelected = selected
        }

        fun updateClickListener(item: RangeDay, onItemClick: ((RangeDay) -> Unit)?) {
            binding.tvDay.setOnClickListener { handleItemClick(item, onItemClick, it) }
        }
    }
}
