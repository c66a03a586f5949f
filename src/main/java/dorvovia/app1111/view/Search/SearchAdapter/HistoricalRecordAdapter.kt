/*
 * Lists saved search keywords in a RecyclerView, one row per entry in dataList, each with an
 * optional timestamp from timeList at the same index. Each row shows the keyword and its time
 * converted to a 12-hour format. The delete button removes the entry from dataList, then reports
 * the removed index through searchRecordCallback so the owner can update its own copy.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.databinding.KeywordRecordItemBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoricalRecordAdapter(
    val dataList: ArrayList<String>,
    val timeList: ArrayList<String>?,
    var searchRecordCallback: SearchRecordCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val viewHolder: ViewHolder = holder
            viewHolder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: KeywordRecordItemBinding = KeywordRecordItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    inner class ViewHolder(val binding: KeywordRecordItemBinding) : RecyclerView.ViewHolder(
        binding.getRoot()
    ) {
        private val title: TextView
            get() = binding.itemTitle
        private val time: TextView
            get() = binding.timeTitle

        /**
         * Reads the stored text as a 24-hour "yyyy/MM/dd HH:mm:ss" value and writes it back with
         * the Taiwan-locale AM/PM marker and a 12-hour hour, so a time of 14:05:09 becomes the
         * afternoon marker followed by 02:05:09. A null timeList gives an empty string to parse,
         * and any ParseException ends with an empty result.
         */
        private fun getTimeDate(position: Int): String {
            val df: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.TAIWAN)
            val df1: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd aahh:mm:ss", Locale.TAIWAN)
            var returnString = ""
            try {
                val tempString: String = timeList?.get(position) ?: ""
                val date: Date? = df.parse(tempString)
                if (date != null) {
                    returnString = df1.format(date)
                }
            } catch (exc: ParseException) {
                exc.printStackTrace()
            }
            return returnString
        }

        fun bind(position: Int) {
            title.text = dataList[position]
            time.text = getTimeDate(position)
            binding.reportLayout.setOnClickListener {
                // RecyclerView uses -1 when the holder is no longer bound to an adapter position,
                // so clicks during removal are ignored.
                if (bindingAdapterPosition != -1) {
                    searchRecordCallback.SearchRecordCallback(bindingAdapterPosition)
                }
            }
            // The position is the one captured when the row was bound. The range check guards
            // against a stale index after earlier removals.
            binding.deleteButton.setOnClickListener { v: View? ->
                if (position >= 0 && position < dataList.size) {
                    dataList.removeAt(position)
                    searchRecordCallback.SearchRecordDeleteCallback(position)
                    notifyItemRemoved(position)
                    // Rebinds every row after the removed one so their listeners capture the
                    // shifted indexes. With 5 items, deleting index 1 leaves 4 and rebinds
                    // positions 1 to 3.
                    notifyItemRangeChanged(position, dataList.size - position)
                }
            }
        }
    }
}
