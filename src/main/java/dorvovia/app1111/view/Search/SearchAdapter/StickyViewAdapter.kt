/*
 * Provides a base adapter whose defaults report no items, no headers and an empty group name for
 * every position, so a subclass overrides only the StickyHeaderProvider answers it needs; the
 * companion adds a static day-gap helper that Java can call.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

open class StickyViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderProvider {
    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun isItemHeader(position: Int): Boolean {
        return false
    }

    override fun getGroupName(position: Int): String {
        return ""
    }

    /**
     * A subclass that reports any items must override this, because this default always throws;
     * with zero items RecyclerView never asks for a view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        throw NullPointerException()
    }

    companion object {
        // Whole days between the two dates, ignoring the time of day
        @JvmStatic
        fun getGapCount(startDate: Date?, endDate: Date?): Int {
            // A null date leaves the calendar at the current moment, so null stands for today.
            val mCalendar1 = Calendar.getInstance()
            if (startDate != null) {
                mCalendar1.time = startDate
            }
            mCalendar1[Calendar.HOUR_OF_DAY] = 0
            mCalendar1[Calendar.MINUTE] = 0
            mCalendar1[Calendar.SECOND] = 0
            mCalendar1[Calendar.MILLISECOND] = 0
            val date1 = mCalendar1.time
            val mCalendar2 = Calendar.getInstance()
            if (endDate != null) {
                mCalendar2.time = endDate
            }
            mCalendar2[Calendar.HOUR_OF_DAY] = 0
            mCalendar2[Calendar.MINUTE] = 0
            mCalendar2[Calendar.SECOND] = 0
            mCalendar2[Calendar.MILLISECOND] = 0
            val date2 = mCalendar2.time
            val time1 = date1.time
            val time2 = date2.time
            // Both times are floored to midnight first, so 23:00 on one day to 01:00 the next
            // gives 86,400,000 ms and hence 1; an end before the start gives a negative count.
            return ((time2 - time1) / (1000 * 60 * 60 * 24)).toInt()
        }
    }
}
