/*
 * Lists self-improvement entries showing organName, courseName and date range, plus an add row,
 * each drawn by its own view holder type. The three click callbacks are fixed at construction. The
 * inner view holders read them straight from the adapter, so every row calls the same handlers.
 * DiffUtil matches entries by data.no and add rows by title, and rebinds a row whenever equals
 * reports a difference.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.Data.SelfImprovementViewData
import dorvovia.app1111.databinding.ViewSelfImprovementAddItemBinding
import dorvovia.app1111.databinding.ViewSelfImprovementItemBinding

class SelfImprovementAdapter(
    val onItemClick: (SelfImprovementViewData.Item) -> Unit,
    val onDeleteButtonClick: (SelfImprovementViewData.Item) -> Unit,
    val onAddButtonClick: () -> Unit,
): ListAdapter<SelfImprovementViewData, RecyclerView.ViewHolder>(
    DiffItemCallback()
) {

    class DiffItemCallback: DiffUtil.ItemCallback<SelfImprovementViewData>(){
        override fun areItemsTheSame(
            oldItem: SelfImprovementViewData,
            newItem: SelfImprovementViewData
        ): Boolean {
            // Entries of different kinds never match, so an Item replaced by an Add at the same
            // position is animated as a removal plus an insertion.
            return if (oldItem is SelfImprovementViewData.Item && newItem is SelfImprovementViewData.Item){
                oldItem.data.no == newItem.data.no
            } else if (oldItem is SelfImprovementViewData.Add && newItem is SelfImprovementViewData.Add){
                oldItem.title == newItem.title
            } else false
        }

        override fun areContentsTheSame(
            oldItem: SelfImprovementViewData,
            newItem: SelfImprovementViewData
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else branch, so it depends on Item and Add being the only subtypes of
        // SelfImprovementViewData. The 0 and 1 returned here must agree with the cases in
        // onCreateViewHolder.
        return when(item){
            is SelfImprovementViewData.Item -> 0
            is SelfImprovementViewData.Add -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            0 -> ItemViewHolder(
                ViewSelfImprovementItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            1 -> AddViewHolder(
                ViewSelfImprovementAddItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder){
            // The cast holds because ItemViewHolder is created only for type 0, and
            // getItemViewType gives type 0 only to Item entries.
            val item = getItem(position) as SelfImprovementViewData.Item
            holder.bind(item)
        } else if (holder is AddViewHolder){
            val item = getItem(position) as SelfImprovementViewData.Add
            holder.bind(item)
        }
    }

    inner class AddViewHolder(val binding: ViewSelfImprovementAddItemBinding): RecyclerView.ViewHolder(binding.root){

        fun bind(data: SelfImprovementViewData.Add){
            binding.root.text = data.title
            binding.root.setOnClickListener {
                onAddButtonClick()
            }
        }
    }

    inner class ItemViewHolder(val binding: ViewSelfImprovementItemBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: SelfImprovementViewData.Item){
            val data = item.data
            binding.organName.text = data.organName
            binding.courseName.text = data.courseName
            binding.dateRange.text = data.dateRange
            // Tapping the whole row opens the entry, while the trash icon deletes it. Both
            // callbacks receive the Item wrapper, not its data.
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.ivTrash.setOnClickListener {
                onDeleteButtonClick(item)
            }
            // Both views are set in each branch because holders are recycled. A holder that last
            // showed a deletable entry would otherwise keep its trash icon and hide the arrow.
            if (data.showDeleteButton){
                binding.ivTrash.isVisible = true
                binding.ivArrowRight.isVisible = false
            } else {
                binding.ivTrash.isVisible = false
                binding.ivArrowRight.isVisible = true
            }
        }
    }
}
