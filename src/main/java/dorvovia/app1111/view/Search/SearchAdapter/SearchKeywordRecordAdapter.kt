/*
 * Shows saved search keywords, held as plain strings, in a ListAdapter; rows are diffed by string
 * equality, so two identical keywords count as the same item. Each row reports a tap on its body
 * to OnItemClickListener and a tap on its delete button to OnDeleteButtonClickListener, both with
 * the keyword text. The adapter itself never removes rows, so the list changes only when a new
 * list is submitted to it.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.databinding.ViewSearchKeywordRecordItemBinding

class SearchKeywordRecordAdapter(
    private val itemClickListener: OnItemClickListener,
    private val deleteButtonClickListener: OnDeleteButtonClickListener,
) : ListAdapter<String, SearchKeywordRecordAdapter.ViewHolder>(DiffItemCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewSearchKeywordRecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    interface OnItemClickListener {
        fun onItemClick(text: String)
    }

    class DiffItemCallback : DiffUtil.ItemCallback<String>() {
        /**
         * For plain strings, identity and content are the same test, so an edited keyword is seen
         * as one removal plus one insertion.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(val binding: ViewSearchKeywordRecordItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, itemClickListener: OnItemClickListener) {
            val data = getItem(position)
            binding.title.text = data
            binding.root.setOnClickListener {
                itemClickListener.onItemClick(data)
            }
            // Delete only reports the keyword; the row stays until the caller submits a list
            // without it.
            binding.deleteButton.setOnClickListener {
                deleteButtonClickListener.onDeleteButtonClick(data)
            }
        }
    }

    interface OnDeleteButtonClickListener {
        fun onDeleteButtonClick(text: String)
    }
}
