/*
 * Shows job chips from a list of JobChipModel, using ListAdapter's diffing to update only changed
 * rows. Two items are the same row when their item.id matches. When only the selected flag
 * differs, the diff sends a payload, and the payload bind just toggles the chip's selected state.
 * Any other change leads to a full bind, which sets the translated text, the selection and the
 * click listener.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel.JobChipModel

class JobChipAdapter(
    private val colorMode: AppMode
) : ListAdapter<JobChipModel, RecyclerView.ViewHolder>(diff) {

    /**
     * This value is captured in each row's listener when the row binds. Reassigning it later only
     * reaches rows that bind again.
     */
    var onItemClick: ((JobChipModel) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JobChipViewHolder) {
            holder.bind(getItem(position), onItemClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A selection-only change just updates the selected state instead of rebinding
        if (holder is JobChipViewHolder && payloads.contains(PAYLOAD_SELECTION)) {
            // contains is used because several payloads can be merged into one list before a bind.
            holder.applySelection(getItem(position).selected)
        } else {
            // With no selection payload, the base implementation falls through to the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return JobChipViewHolder.create(colorMode, parent)
    }

    class JobChipViewHolder(private val selectedOptionView: SelectedOptionView) :
        RecyclerView.ViewHolder(selectedOptionView) {

        companion object {
            fun create(colorMode: AppMode, parent: ViewGroup): JobChipViewHolder {
                val wrappedView = ContextThemeWrapper(parent.context, R.style.ThemeOverlay_Job1111_InstantJob)
                val selectedOptionView = SelectedOptionView(wrappedView).apply {
                    useOldThemeStyle(colorMode)
                }
                return JobChipViewHolder(selectedOptionView)
            }
        }

        fun bind(model: JobChipModel, onItemClick: ((JobChipModel) -> Unit)?) {
            selectedOptionView.text = LanguageHelper.INSTANCE.getTranslatedTextByStrId(model.item.localized)
            // Shares applySelection with the payload path, so a full bind and a selection-only
            // update set the selected state the same way.
            applySelection(model.selected)
            selectedOptionView.setOnClickListener {
                onItemClick?.invoke(model)
            }
        }

        fun applySelection(selected: Boolean) {
            selectedOptionView.setSelected(selected)
        }
    }

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"

        private val diff = object : DiffUtil.ItemCallback<JobChipModel>() {
            override fun areItemsTheSame(oldItem: JobChipModel, newItem: JobChipModel): Boolean {
                // Identity is item.id alone, so an entry whose other fields change is treated as
                // an update in place, not a removal plus insertion.
                return oldItem.item.id == newItem.item.id
            }

            override fun areContentsTheSame(oldItem: JobChipModel, newItem: JobChipModel): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: JobChipModel, newItem: JobChipModel): Any? {
                // Returns the selection payload whenever the selected flag differs, and null
                // otherwise, which makes the adapter do a full rebind.
                return if (oldItem.selected != newItem.selected) PAYLOAD_SELECTION else null
            }
        }
    }
}
