/*
 * Shows a list of TrackDetail records, one row each, with predicament as the title and predate as
 * the time. setData replaces the whole backing list and redraws every row, and the nested view
 * holder builds and fills each row from the item layout binding.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.ApplyRecordData.TrackDetail

import dorvovia.app1111.databinding.NoticeDeliverDetailItemBinding

class NoticeDeliverDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataList = ArrayList<TrackDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NoticeDeliverDetailViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // Only NoticeDeliverDetailViewHolder rows are filled, since onCreateViewHolder creates no
        // other kind.
        if(holder is NoticeDeliverDetailViewHolder) {
            holder.bind(data)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * addAll copies the elements into the adapter's own list, so later changes to the caller's
     * list are not shown until setData is called again; an empty list clears every row.
     */
    fun setData(data: List<TrackDetail>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    class NoticeDeliverDetailViewHolder(private val binding: NoticeDeliverDetailItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrackDetail){
            binding.noticeMessageTitle.text = item.predicament
            binding.noticeMessageTime.text = item.predate
        }

        companion object {
            fun from(parent: ViewGroup): NoticeDeliverDetailViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // The row is not attached to the parent here because RecyclerView attaches it
                // itself.
                val binding = NoticeDeliverDetailItemBinding.inflate(layoutInflater, parent, false)
                return NoticeDeliverDetailViewHolder(binding)
            }
        }
    }

}
