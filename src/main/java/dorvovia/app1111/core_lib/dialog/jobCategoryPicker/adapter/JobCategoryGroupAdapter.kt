/*
 * Shows a list of job category groups, each holding a nested list of sections, and updates rows in
 * part where it can. DiffUtil matches groups by group code and, for a changed group, builds a set
 * of string payload keys. The payload bind merges those sets and refreshes only the selection,
 * badge or sections, while a lone sentinel payload forces a full bind without animation. Each row
 * creates one section adapter the first time it binds, and every nested list shares the
 * adapter-wide view pool.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import core_lib.databinding.ItemJobCategoryGroupBinding
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.utils.ViewExpansionAnimator

/**
 * # JobCategoryGroupAdapter
 *
 * Adapter for group.
 */
class JobCategoryGroupAdapter :
    ListAdapter<JobCategoryGroup, RecyclerView.ViewHolder>(diff) {

    /**
     * One pool is shared by every group row's nested section list, so section item views can be
     * reused across groups.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    var onGroupItemClick: ((JobCategoryGroup) -> Unit)? = null

    /**
     * The section and job callbacks are handed to a row's section adapter only on that row's first
     * bind. Assigning them later does not reach rows that already exist.
     */
    var onSectionItemClick: ((JobCategoryGroup.JobCategorySection) -> Unit)? = null

    var onJobItemClick: ((JobCategoryGroup.Item) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GroupViewHolder.from(parent, viewPool)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is GroupViewHolder) {
            holder.bind(
                item,
                onGroupItemClick,
                onSectionItemClick,
                onJobItemClick
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this becomes a plain full bind, because the base class falls back to
        // the two-argument onBindViewHolder.
        if (holder !is GroupViewHolder || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        // This sentinel comes from getChangePayload when the contents differ but none of the
        // tracked keys changed. The row is rebound fully, and bind never animates.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            holder.bind(
                item,
                onGroupItemClick,
                onSectionItemClick,
                onJobItemClick
            )
            return
        }

        // Several updates can queue payloads before a single bind, so their key sets are joined,
        // e.g. {selection} and {badge} become {selection, badge}.
        val merged = payloads.filterIsInstance<Set<String>>().fold(mutableSetOf<String>()) { set, s ->
            set.addAll(s)
            set
        }

        // Payloads that hold no key set fall back to a full bind.
        if (merged.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (merged.contains(PAYLOAD_SELECTION)) {
            // Only this payload path animates the expansion.
            holder.applySelection(item.selected, true)
        }

        if (merged.contains(PAYLOAD_BADGE)) {
            holder.applyBadge(item)
        }

        if (merged.contains(PAYLOAD_SECTION)) {
            holder.applySections(item.sections)
        }
        ItemJobCategoryGroupBinding.bind(holder.itemView).covItem.setOnClickListener {
            GroupViewHolder.onGroupClick(onGroupItemClick, item, it)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is GroupViewHolder) {
            // Releases the row's expansion animator before the holder goes back to the pool.
            holder.release()
        }
    }

    class GroupViewHolder(
        private val binding: ItemJobCategoryGroupBinding,
        private val viewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {

        private var sectionAdapter: JobCategorySectionAdapter? = null

        private val expansionAnimator = ViewExpansionAnimator(binding.clBody)

        private fun setupSectionAdapter(
            onSectionItemClick: ((JobCategoryGroup.JobCategorySection) -> Unit)?,
            onJobItemClick: ((JobCategoryGroup.Item) -> Unit)?
        ) {
            // The section adapter is created once per holder, and later binds reuse it with the
            // callbacks captured the first time.
            if (sectionAdapter != null) return
            sectionAdapter = JobCategorySectionAdapter().apply {
                this.onSectionItemClick = onSectionItemClick
                this.onJobItemClick = onJobItemClick
            }.also {
                binding.rvCategory.apply {
                    adapter = it
                    setRecycledViewPool(viewPool)
                    setHasFixedSize(false)
                    itemAnimator = null
                }
            }
        }

        fun applyBadge(item: JobCategoryGroup) {
            // The badge counts selected items across all sections, e.g. sections with 2 and 1
            // selected items give 3.
            val selectedCount = item.sections.sumOf { section ->
                section.items.count { it.selected }
            }
            binding.covItem.setGroupBadge(selectedCount)
        }

        /**
         * Returns null until the first bind has created the section adapter.
         */
        fun applySections(sections: List<JobCategoryGroup.JobCategorySection>): Unit? {
            return sectionAdapter?.submitList(sections)
        }

        fun applySelection(selected: Boolean, animate: Boolean) {
            binding.covItem.isSelected = selected
            if (animate) {
                // Before layout this width is 0. The exact spec makes the body measure at the
                // row's own width.
                val targetWidth = itemView.width
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    targetWidth, View.MeasureSpec.EXACTLY
                )
                expansionAnimator.toggle(
                    expand = selected,
                    widthMeasureSpec = widthSpec,
                    fixedExpandDuration = 200L, fixedCollapseDuration = 200L
                )
            } else {
                binding.clBody.visibility = if (selected) View.VISIBLE else View.GONE
            }
        }

        fun bind(
            item: JobCategoryGroup,
            onGroupItemClick: ((JobCategoryGroup) -> Unit)?,
            onSectionItemClick: ((JobCategoryGroup.JobCategorySection) -> Unit)?,
            onJobItemClick: ((JobCategoryGroup.Item) -> Unit)?
        ) {
            setupSectionAdapter(
                onSectionItemClick = onSectionItemClick,
                onJobItemClick = onJobItemClick
            )

            binding.covItem.apply {
                setText(item.group.name)
                // A bind always jumps straight to the current state, so a reused row never
                // animates another group's expansion.
                applySelection(selected = item.selected, animate = false)
                applyBadge(item)
                applySections(item.sections)
            }
            // The listener is set again on each bind, so a click reports the item this row now
            // shows.
            binding.covItem.setOnClickListener { onGroupClick(onGroupItemClick, item, it) }
        }

        fun release() {
            expansionAnimator.release()
        }

        companion object {
            /**
             * A tap on a group row hands the row's group to the callback.
             */
            @JvmStatic
            fun onGroupClick(callback: ((JobCategoryGroup) -> Unit)?, group: JobCategoryGroup, view: View) {
                callback?.invoke(group)
            }

            fun from(
                parent: ViewGroup,
                viewPool: RecyclerView.RecycledViewPool
            ): GroupViewHolder {
                val binding: ItemJobCategoryGroupBinding = parent.inflateBinding(
                    ItemJobCategoryGroupBinding::inflate
                )
                return GroupViewHolder(binding, viewPool)
            }
        }
    }

    internal companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"

        private const val PAYLOAD_SECTION = "payload_section"

        private const val PAYLOAD_BADGE = "payload_badge"

        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        private val diff = object : DiffUtil.ItemCallback<JobCategoryGroup>() {
            override fun areItemsTheSame(
                oldItem: JobCategoryGroup,
                newItem: JobCategoryGroup
            ): Boolean {
                // Identity is the group code alone, so a group whose other fields change is
                // treated as updated, not removed and re-inserted.
                return oldItem.group.code == newItem.group.code
            }

            override fun areContentsTheSame(
                oldItem: JobCategoryGroup,
                newItem: JobCategoryGroup
            ): Boolean {
                return oldItem == newItem
            }

            // DiffUtil calls this only for groups with the same code whose contents differ.
            override fun getChangePayload(oldItem: JobCategoryGroup, newItem: JobCategoryGroup): Any? {
                val payloads = mutableSetOf<String>()

                if (oldItem.selected != newItem.selected) {
                    payloads.add(PAYLOAD_SELECTION)
                }

                val oldCount = oldItem.sections.sumOf { section -> section.items.count { it.selected } }
                val newCount = newItem.sections.sumOf { section -> section.items.count { it.selected } }
                if (oldCount != newCount) {
                    payloads.add(PAYLOAD_BADGE)
                }

                val oldSelectedSections = oldItem.sections.filter { it.selected }
                val newSelectedSections = newItem.sections.filter { it.selected }
                // Selected item counts within the selected sections only
                val oldSelectedCount = oldSelectedSections.sumOf { section -> section.items.count { it.selected } }
                val newSelectedCount = newSelectedSections.sumOf { section -> section.items.count { it.selected } }
                val oldAllItems = oldItem.sections.flatMap { it.items }
                val newAllItems = newItem.sections.flatMap { it.items }
                // The sections key is added when the selected sections, their selected-item count
                // or any item differ. For example, ticking one job in an open section changes both
                // the item list and the count.
                if (oldSelectedSections != newSelectedSections ||
                    oldSelectedCount != newSelectedCount ||
                    oldAllItems != newAllItems
                ) {
                    payloads.add(PAYLOAD_SECTION)
                }

                // An empty set here means some untracked field changed, such as the group name, so
                // the row needs a full rebind.
                return payloads.takeIf { it.isNotEmpty() && oldItem.group.name == newItem.group.name }
                    ?: PAYLOAD_FULL_REBIND_NO_ANIM
            }
        }
    }
}
