/*
 * Shows salary-type choices as a list of checkboxes, one row per SalaryModel. ListAdapter diffs
 * each new list with the diff callback. When an item's selected flag is the only change, it gets
 * PAYLOAD_SELECTION, so only the checkbox state is rebound instead of the whole row. A tap reports
 * the item's no through onItemClick. The view holder builds its checkbox in code, with no layout
 * file.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import android.view.ContextThemeWrapper
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.getDP

import core_lib.R

import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView

internal class SalaryTypeAdapter(
    private val colorMode: AppMode,
) : ListAdapter<SalaryTypeViewModel.SalaryModel, RecyclerView.ViewHolder>(diff) {

    /**
     * Set this before rows are bound, because bind captures the current value into each row's
     * listener.
     */
    var onItemClick: ((no: Int) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SalaryTypeViewHolder) {
            val item = getItem(position)
            holder.bind(item, onItemClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A selection-only update refreshes the check mark and keeps the listener attached
        // earlier. That listener still reports the right no, because this payload is only produced
        // for items with the same no. An empty payload list or any other payload falls through to
        // a full bind.
        if (holder is SalaryTypeViewHolder && payloads.contains(PAYLOAD_SELECTION)) {
            val item = getItem(position)
            holder.applySelection(item.selected)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SalaryTypeViewHolder.create(colorMode, parent)
    }


    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"

        private val diff = object : DiffUtil.ItemCallback<SalaryTypeViewModel.SalaryModel>() {
            override fun areItemsTheSame(
                oldItem: SalaryTypeViewModel.SalaryModel,
                newItem: SalaryTypeViewModel.SalaryModel,
            ): Boolean {
                // Rows are matched by item.no, so two models with the same no count as the same
                // row even if their labels differ.
                return oldItem.item.no == newItem.item.no
            }

            override fun areContentsTheSame(
                oldItem: SalaryTypeViewModel.SalaryModel,
                newItem: SalaryTypeViewModel.SalaryModel,
            ): Boolean {
                return oldItem == newItem
            }

            // Example: item no 3 changes selected from false to true and nothing else changes. It
            // matches by no, its contents differ, and it gets PAYLOAD_SELECTION. Any other
            // difference returns null, which makes RecyclerView do a full rebind.
            override fun getChangePayload(
                oldItem: SalaryTypeViewModel.SalaryModel,
                newItem: SalaryTypeViewModel.SalaryModel,
            ): Any? {
                return when {
                    oldItem.selected != newItem.selected -> PAYLOAD_SELECTION
                    else -> null
                }
            }
        }
    }


    class SalaryTypeViewHolder(
        private val checkbox: CheckboxView,
    ) : RecyclerView.ViewHolder(checkbox) {

        fun applySelection(selected: Boolean) {
            checkbox.isChecked = selected
        }

        fun bind(
            model: SalaryTypeViewModel.SalaryModel,
            onItemClick: ((no: Int) -> Unit)?,
        ) {
            checkbox.text = LanguageHelper.INSTANCE.getTranslatedText(model.item.des)
            applySelection(model.selected)
            // The new state is ignored: every change reports only the item's no to onItemClick.
            checkbox.setOnTriStateChangedListener { newState ->
                onItemClick?.invoke(model.item.no)
            }
        }


        companion object {
            /**
             * The theme overlay wrapped around the parent context styles the checkbox. The row
             * fills the parent's width and has a 10 dp start padding.
             */
            fun create(colorMode: AppMode, parent: ViewGroup): SalaryTypeViewHolder {
                val checkbox =
                    CheckboxView(
                        ContextThemeWrapper(
                            parent.context,
                            R.style.ThemeOverlay_Job1111_InstantJob
                        )
                    ).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setPadding(10.getDP(), 0, 0, 0)
                        setTextAppearance(core.designSystem.R.style.Text_App_Body16)
                        useOldThemeStyle(colorMode)
                    }
                return SalaryTypeViewHolder(checkbox)
            }
        }
    }
}
