/*
 * Shows a list of bonus entries, each with a title, an icon and either an add button or an edit
 * button, and reports taps using the entry's type. New lists go in through ListAdapter, so
 * DiffCallback decides which rows are kept, moved or rebound. ViewHolder binds each row and
 * forwards clicks to the listener given at construction.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.Data.AddBonusItemViewData
import dorvovia.app1111.DataEnum.AddBonusItemType
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ViewAddBonusItemBinding
import java.util.Objects

class AddBonusItemAdapter(
    val onItemClickListener: OnItemClickListener
) : ListAdapter<AddBonusItemViewData, RecyclerView.ViewHolder>(
    DiffCallback()
) {
    /**
     * Every holder comes from onCreateViewHolder, so this check always passes; it narrows the type
     * so bind can be called.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            Objects.requireNonNull(
                ViewAddBonusItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        )
    }

    /**
     * Rows are matched by type alone, so a list should hold at most one entry per
     * AddBonusItemType; two entries with the same type would look like the same row to the diff.
     */
    class DiffCallback : DiffUtil.ItemCallback<AddBonusItemViewData>(){
        override fun areItemsTheSame(
            oldItem: AddBonusItemViewData, newItem: AddBonusItemViewData
        ): Boolean {
            return oldItem.type == newItem.type
        }

        /**
         * Uses the equals of AddBonusItemViewData; when it reports a difference, the matched row
         * is bound again.
         */
        override fun areContentsTheSame(
            oldItem: AddBonusItemViewData, newItem: AddBonusItemViewData
        ): Boolean {
            return oldItem == newItem
        }

    }

    inner class ViewHolder(
        private val binding: ViewAddBonusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Exactly one button is visible: isEdit true shows edit and hides add, false does the
         * reverse. The edit label is fetched from LanguageHelper on each bind rather than taken
         * from the layout. Click listeners are replaced on every bind, so a recycled view reports
         * the type of the entry it now shows.
         */
        fun bind(data: AddBonusItemViewData) {
            with(binding) {
                title.setText(data.title)
                icon.setImageResource(data.icon)
                editButton.setText(
                    LanguageHelper.INSTANCE
                        .getTranslatedText(R.string.resume_edit)
                )
                addButton.visibility = if (data.isEdit) View.GONE else View.VISIBLE
                editButton.visibility = if (data.isEdit) View.VISIBLE else View.GONE
                addButton.setOnClickListener { onItemClickListener.onAddButtonClick(data.type) }
                editButton.setOnClickListener { onItemClickListener.onEditButtonClick(data.type) }
            }
        }
    }

    /**
     * Callbacks receive only the entry's type, not its position or data.
     */
    interface OnItemClickListener {
        fun onAddButtonClick(type: AddBonusItemType)
        fun onEditButtonClick(type: AddBonusItemType)
    }
}
