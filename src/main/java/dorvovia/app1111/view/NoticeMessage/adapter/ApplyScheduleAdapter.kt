/*
 * Shows a paged list of schedule rows in a RecyclerView and tracks which rows are checked for bulk
 * actions. Callers pass the raw list to setData, switch edit mode with settingDeliver and set the
 * more-pages flag with setNextFlag. Each of these rebuilds a display list of Schedule wrappers,
 * adds a trailing Loading row when more pages exist, and hands the list to ListAdapter for
 * diffing. The selection lives in selectedScheduleMap, keyed by sid. Every change to it reports
 * the new count and the all-checked state through the two callbacks.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ApplyScheduleItemBinding
import dorvovia.app1111.databinding.ListErrorItemBinding

class ApplyScheduleAdapter(
    private val onDeleteClick: (ScheduleUiModel) -> Unit,
    private val onSelectionCountChanged: (selectedCount: Int) -> Unit = {},
    private val onAllCheckedChanged: (isAllChecked: Boolean) -> Unit = {}
) : ListAdapter<ApplyScheduleAdapter.AdapterItem, RecyclerView.ViewHolder>(DiffCallback()) {

    private companion object {
        const val TYPE_DATA = 0
        const val TYPE_LOADING = 1
    }

    // Each row carries isSelected and isSetting, so data-class equality in DiffCallback notices a
    // change of selection or mode and rebinds that row.
    sealed interface AdapterItem {
        data class Schedule(
            val data: ScheduleUiModel,
            val isSelected: Boolean,
            val isSetting: Boolean
        ) : AdapterItem

        object Loading : AdapterItem
    }

    data class ScheduleUiModel(
        val sid: String,
        val employeeno: String,
        val scheduleTimeText: String,
        val jobTitle: String,
        val companyName: String
    )

    private var hasNextPage = false
    private var scheduleItems: List<ScheduleUiModel> = emptyList()
    private var isSetting = false
    // Rows with an empty sid are never added. Values are replaced by the newest ScheduleUiModel
    // for the same sid whenever setData runs.
    val selectedScheduleMap = LinkedHashMap<String, ScheduleUiModel>()

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AdapterItem.Schedule -> TYPE_DATA
            AdapterItem.Loading -> TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_DATA -> {
                val binding = ApplyScheduleItemBinding.inflate(inflater, parent, false)
                ViewHolder(binding)
            }
            else -> {
                val binding = ListErrorItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolder -> {
                val item = getItem(position)
                if (item is AdapterItem.Schedule) {
                    holder.bind(item)
                }
            }
            is LoadingViewHolder -> holder.bind()
        }
    }

    // Keeps only the selections whose sid is still in the new list. For example, a selection of a
    // and b with a new list of b and c leaves only b and reports a count of 1.
    fun setData(items: List<ScheduleUiModel>) {
        scheduleItems = items
        syncSelectedItemsWithCurrentList()
        submitDisplayList()
    }

    // Replaces the whole selection with every row that has a non-empty sid, or empties it. The
    // callbacks fire even when nothing changed.
    fun setAll(isAll: Boolean) {
        selectedScheduleMap.clear()
        if (isAll) {
            scheduleItems.forEach { item ->
                val sid = item.sid
                if (sid.isNotEmpty()) {
                    selectedScheduleMap[sid] = item
                }
            }
        }
        submitDisplayList()
        onSelectionCountChanged(selectedScheduleMap.size)
        updateAllCheckBoxState()
    }

    fun setNextFlag(flag: Boolean) {
        // Returns early when the flag is unchanged, so an identical list is not resubmitted.
        if (hasNextPage == flag) return
        hasNextPage = flag
        submitDisplayList()
    }

    fun settingDeliver(isSetting: Boolean) {
        if (this.isSetting == isSetting) return
        this.isSetting = isSetting
        submitDisplayList()
    }

    // The callbacks fire even when the selection is already empty, so the UI can reset. The list
    // is only resubmitted when something was actually cleared.
    fun clearSelection() {
        if (selectedScheduleMap.isEmpty()) {
            onSelectionCountChanged(0)
            onAllCheckedChanged(false)
            return
        }

        selectedScheduleMap.clear()
        submitDisplayList()
        onSelectionCountChanged(0)
        onAllCheckedChanged(false)
    }

    private fun submitDisplayList() {
        val displayList = scheduleItems.map { schedule ->
            AdapterItem.Schedule(
                data = schedule,
                isSelected = selectedScheduleMap.containsKey(schedule.sid),
                isSetting = isSetting
            )
        }.toMutableList<AdapterItem>()

        if (hasNextPage) {
            displayList += AdapterItem.Loading
        }

        submitList(displayList)
    }

    private fun syncSelectedItemsWithCurrentList() {
        // The old keys are copied before the map is cleared, because the keys view would empty
        // along with it.
        val originalSelectedSids = selectedScheduleMap.keys.toSet()
        selectedScheduleMap.clear()

        scheduleItems.forEach { schedule ->
            val sid = schedule.sid
            if (sid.isNotEmpty() && sid in originalSelectedSids) {
                selectedScheduleMap[sid] = schedule
            }
        }

        onSelectionCountChanged(selectedScheduleMap.size)
        updateAllCheckBoxState()
    }

    private fun updateAllCheckBoxState() {
        // An empty list never counts as all checked. If two rows share a sid, selecting everything
        // stores only one entry for them. With three rows, two of them sharing a sid, the size is
        // then 2 against 3, which reports false.
        val isAllChecked = scheduleItems.isNotEmpty() && selectedScheduleMap.size >= scheduleItems.size
        onAllCheckedChanged(isAllChecked)
    }

    private fun updateSelectedList(isChecked: Boolean, data: ScheduleUiModel) {
        val sid = data.sid
        // A sid is needed as the map key, so a row with an empty sid never reaches the map or the
        // callbacks.
        if (sid.isEmpty()) return

        if (isChecked) {
            selectedScheduleMap[sid] = data
        } else {
            selectedScheduleMap.remove(sid)
        }

        submitDisplayList()
        onSelectionCountChanged(selectedScheduleMap.size)
        updateAllCheckBoxState()
    }

    // Rows match by sid and the Loading row matches itself. A change in selection therefore shows
    // up as a content change of the same item, not as a remove plus an insert.
    class DiffCallback : DiffUtil.ItemCallback<AdapterItem>() {
        override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return when {
                oldItem is AdapterItem.Schedule && newItem is AdapterItem.Schedule ->
                    oldItem.data.sid == newItem.data.sid
                oldItem is AdapterItem.Loading && newItem is AdapterItem.Loading -> true
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ApplyScheduleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AdapterItem.Schedule) {
            val data = item.data

            binding.tvScheduleTime.text = data.scheduleTimeText
            binding.tvJobTitle.text = data.jobTitle
            binding.tvCompanyName.text = data.companyName
            binding.tvDelete.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.g_delete)
            binding.btnDelete.setOnClickListener {
                onDeleteClick(data)
            }

            if (item.isSetting) {
                binding.checkBox.visibility = View.VISIBLE
                binding.btnDelete.visibility = View.INVISIBLE
                // In edit mode, a tap anywhere on the row flips the checkbox and records the new
                // state.
                binding.root.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    updateSelectedList(binding.checkBox.isChecked, data)
                }
            } else {
                binding.checkBox.visibility = View.GONE
                binding.btnDelete.visibility = View.VISIBLE
                // Holders are recycled between modes. Without clearing this listener, a row that
                // came from edit mode would still toggle selection.
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }

            // Setting isChecked in code does not fire the click listener, so binding never writes
            // back into the selection.
            binding.checkBox.isChecked = item.isSelected
            binding.checkBox.setOnClickListener {
                updateSelectedList(binding.checkBox.isChecked, data)
            }
        }
    }

    inner class LoadingViewHolder(
        private val binding: ListErrorItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The loading row reuses the error layout and shows only its next-page part.
            binding.nextLayout.root.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
        }
    }
}
