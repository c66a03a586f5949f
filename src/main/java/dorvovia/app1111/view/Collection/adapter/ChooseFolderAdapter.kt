/*
 * Lists collection folders so the user can pick one as a move target, with a separate "add" row.
 * It is a ListAdapter, so callers submit lists of the sealed ItemData and DiffCallback decides
 * which rows to rebind. The single selection lives in selectedPosition rather than in the items.
 * The first bound Item flagged isSelected seeds it, and later radio clicks move it through
 * updateSelection, which redraws only the old and new rows. Taps on the add row and on a folder go
 * to the two constructor lambdas.
 */
package dorvovia.app1111.view.Collection.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ViewChooseFolderAddItemBinding
import dorvovia.app1111.databinding.ViewChooseFolderItemBinding
import kotlinx.parcelize.Parcelize

class ChooseFolderAdapter(
    private val onAddItemClick: () -> Unit,
    private val onItemClick: (ChooseFolderAdapter.ItemData.Item) -> Unit
) : ListAdapter<ChooseFolderAdapter.ItemData, RecyclerView.ViewHolder>(ChooseFolderAdapter.DiffCallback()) {

    /**
     * Index of the checked folder row, or -1 while none is checked. The submitted items'
     * isSelected values are not updated when it changes.
     */
    private var selectedPosition = -1

    /**
     * Layout resource ids double as view types, so onCreateViewHolder can switch on the same ids;
     * any other value throws there.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ItemData.Add -> R.layout.view_choose_folder_add_item
        is ItemData.Item -> R.layout.view_choose_folder_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        R.layout.view_choose_folder_add_item -> AddViewHolder(
            ViewChooseFolderAddItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        R.layout.view_choose_folder_item -> ItemViewHolder(
            ViewChooseFolderItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        else -> throw IllegalStateException("Unknown view type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddViewHolder -> holder.bind(onAddItemClick)
            is ItemViewHolder -> holder.bind(position, onItemClick)
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<ItemData>,
        currentList: MutableList<ItemData>
    ) {
        val selected = previousList.getOrNull(selectedPosition) as? ItemData.Item ?: return
        selectedPosition = currentList.indexOfFirst { it is ItemData.Item && it.name == selected.name }
    }

    private fun updateSelection(newPosition: Int) {
        // Clicking the row that is already checked causes no redraw. Otherwise, moving from 1 to 3
        // rebinds row 1 to uncheck it and row 3 to check it.
        if (selectedPosition == newPosition) return
        val oldPosition = selectedPosition
        selectedPosition = newPosition
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    sealed class ItemData {
        @Parcelize
        data class Item(
            val id: Int,
            val name: String,
            val isSelected: Boolean = false
        ) : ItemData(), Parcelable

        @Parcelize
        data object Add : ItemData(), Parcelable
    }

    class DiffCallback : DiffUtil.ItemCallback<ItemData>() {

        override fun areItemsTheSame(
            oldItem: ItemData,
            newItem: ItemData
        ) = when {
            oldItem is ItemData.Add && newItem is ItemData.Add -> true
            // Folders are matched by name only, so the diff treats two folders that share a name
            // as the same row.
            oldItem is ItemData.Item && newItem is ItemData.Item -> oldItem.name == newItem.name
            else -> false
        }

        override fun areContentsTheSame(
            oldItem: ItemData,
            newItem: ItemData
        ) = when {
            oldItem is ItemData.Add && newItem is ItemData.Add -> true
            oldItem is ItemData.Item && newItem is ItemData.Item -> {
                // Because identity already requires equal names, only isSelected is compared; a
                // changed id alone is not a content change, and the row is not rebound.
                oldItem.isSelected == newItem.isSelected
            }
            else -> false
        }
    }

    inner class AddViewHolder(
        val binding: ViewChooseFolderAddItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(onItemClick: () -> Unit) {
            binding.tvTitle.text =
                LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.g_addClassification)
            binding.root.setOnClickListener { onItemClick.invoke() }
        }
    }

    inner class ItemViewHolder(
        val binding: ViewChooseFolderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, onItemClick: (ItemData.Item) -> Unit) {
            val item = getItem(position) as ItemData.Item
            // The selection is seeded from the data only once; after selectedPosition is set, an
            // item's isSelected flag is no longer read. For example, with items flagged at
            // positions 2 and 4, row 2 stays checked if it binds first.
            if (selectedPosition == -1 && item.isSelected) {
                selectedPosition = position
            }

            binding.tvTitle.text = item.name
            binding.rbMove.isChecked = (position == selectedPosition)
            // The click reads the row's current position and item. updateSelection runs before
            // the callback, so the radio state has already moved when the caller reacts.
            binding.rbMove.setOnClickListener {
                val current = bindingAdapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                updateSelection(current)
                onItemClick.invoke(getItem(current) as ItemData.Item)
            }
        }
    }
}
