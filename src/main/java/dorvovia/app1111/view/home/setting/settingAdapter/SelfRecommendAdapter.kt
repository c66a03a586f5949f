/*
 * Shows self-recommendation memos as title and content rows, each with an edit icon that passes
 * the memo to onEditClick. The caller supplies rows through setDataList, which swaps in the whole
 * list and redraws every row. The list starts empty, so nothing is shown until the first call.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.MemoData
import dorvovia.app1111.databinding.SelfRecommendItemBinding

class SelfRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SelfRecommendViewHolder(private val binding: SelfRecommendItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): SelfRecommendViewHolder {
                return SelfRecommendViewHolder(
                    SelfRecommendItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

        fun bind(item: MemoData, onEditClick: ((item: MemoData) -> Unit)? = null) {
            binding.apply {
                valueTitle.text = item.memoTitle
                valueText.text = item.memoContent
                editResumeNameImage.setOnClickListener {
                    onEditClick?.invoke(item)
                }
            }
        }
    }

    private var dataList: List<MemoData> = emptyList()
    /**
     * Read during each bind, so rows that are already bound keep the old value until they are
     * bound again.
     */
    var onEditClick: ((item: MemoData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SelfRecommendViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if (holder is SelfRecommendViewHolder) {
            holder.bind(item, onEditClick)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setDataList(dataList: List<MemoData>) {
        this.dataList = dataList
        // No item-level diffing is done, so a full data-set change is signalled. RecyclerView then
        // rebinds every visible row and runs no item animations.
        notifyDataSetChanged()
    }

}
