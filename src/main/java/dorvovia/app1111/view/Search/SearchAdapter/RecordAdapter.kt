/*
 * Shows a list of keyword search records, each with its keyword, an optional formatted timestamp
 * and a delete button. Taps on a row and on its delete button both go to the RecordCallBack. On
 * delete, the adapter also removes the record from its own copy and notifies both the removal and
 * a range change, so the rows after it rebind with their new positions.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.MapKeywordItemData
import dorvovia.app1111.InterViewCallback.RecordCallBack
import dorvovia.app1111.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class RecordAdapter(context: Context, callback: RecordCallBack, list: ArrayList<MapKeywordItemData>) : RecyclerView.Adapter<RecordAdapter.ViewHolder>() {
    private val mCallBack: RecordCallBack =callback
    /**
     * Own copy of the records, filled in init, so removing a row on delete changes this list and
     * not the caller's list.
     */
    private val dataList = ArrayList<MapKeywordItemData>()
    private val inflater: LayoutInflater
    private val arrayViewHolder = arrayListOf<ViewHolder>()
    private val lastPos = -1
    private var starY = 0f
    private var endY = 0f

    init {
        dataList.addAll(list)
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.title.text = data.keyword
        arrayViewHolder.add(holder)
        // A time of 0 means no timestamp: the text is left unset and the time view is hidden
        // below.
        if (data.time != (0).toLong()) {
            val d = Date(data.time)
            // The 'a' inserts the Taiwan-locale AM/PM marker before 'h', the hour from 1 to 12.
            val sf = SimpleDateFormat("yyyy年MM月dd日 ah:mm:ss", Locale.TAIWAN)
            holder.time.text = sf.format(d)
        }
        holder.time.visibility = if (data.time != (0).toLong()) View.VISIBLE else View.GONE
        holder.mainLayout.setOnClickListener {
            mCallBack.SearchRecordCallback(data)
        }
        holder.delete.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION || pos >= dataList.size) return@setOnClickListener
            mCallBack.SearchRecordDeleteCallback(dataList[pos])
            // Removes by the holder's current adapter position; the range change after it
            // makes the later rows rebind with their shifted positions.
            dataList.removeAt(pos)
            notifyItemRemoved(pos)
            notifyItemRangeChanged(pos, dataList.size - pos)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.keyword_record_item, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var title: TextView
        var time: TextView
        var mainLayout: RelativeLayout
        var delete: ImageView

        init {

            mainLayout = view.findViewById(R.id.mainlayout)
            delete = view.findViewById(R.id.delete_button)
            title = view.findViewById(R.id.item_title)
            time = view.findViewById(R.id.time_title)
        }
    }
}
