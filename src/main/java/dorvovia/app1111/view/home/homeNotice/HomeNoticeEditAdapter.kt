/*
 * Shows home notice entries as checkbox rows in a RecyclerView. One constructor flag decides
 * whether every row renders as selected or unselected. DiffUtil matches rows by id and compares
 * whole data objects to detect content changes. Each bound row reports checkbox clicks through
 * onItemClicked with the item and its new checked state.
 */
package dorvovia.app1111.view.home.homeNotice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemHomeNoticeEditBinding

class HomeNoticeEditAdapter(private val isSelected: Boolean) :
    ListAdapter<HomeNoticeDataModel, RecyclerView.ViewHolder>(diffItemCallback) {

    companion object {
        private val diffItemCallback = object : DiffUtil.ItemCallback<HomeNoticeDataModel>() {
            override fun areItemsTheSame(oldItem: HomeNoticeDataModel, newItem: HomeNoticeDataModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HomeNoticeDataModel, newItem: HomeNoticeDataModel): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The callback is read when a row is bound, so rows bound before it is assigned keep the old
     * value until they are rebound.
     */
    var onItemClicked: ((item: HomeNoticeDataModel, isChecked: Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeNoticeEditViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val homeItem = getItem(position)

        // Only HomeNoticeEditViewHolder rows get bound.
        if (holder is HomeNoticeEditViewHolder) {
            holder.bind(homeItem, isSelected, onItemClicked)
        }
    }

    class HomeNoticeEditViewHolder(private val binding: ItemHomeNoticeEditBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): HomeNoticeEditViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemHomeNoticeEditBinding.inflate(layoutInflater, parent, false)
                return HomeNoticeEditViewHolder(binding)
            }
        }

        fun bind(item: HomeNoticeDataModel, isSelected: Boolean, onItemClicked: ((item: HomeNoticeDataModel, isChecked: Boolean) -> Unit)?) {
            // The checked state comes from the adapter flag, not from the item, so all rows in one
            // adapter start out alike.
            binding.checkBox.isChecked = isSelected
            binding.imgIcon.setImageResource(item.imageRes)
            binding.tvName.text = LanguageHelper.INSTANCE.getTranslatedText(item.titleRes)
            // The move handle appears only in the selected list.
            binding.imgMove.isVisible = isSelected

            // The click listener runs after the checkbox toggles, so isChecked carries the new
            // state.
            binding.checkBox.setOnClickListener { onItemClicked?.invoke(item, binding.checkBox.isChecked) }
        }
    }
}
