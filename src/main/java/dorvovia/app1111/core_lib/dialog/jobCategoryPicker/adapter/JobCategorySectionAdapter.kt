/*
 * Shows job categories as expandable sections: each row has a header (covItem) with a badge
 * counting selected jobs, and a flexbox body (fbItem) filled with job chips. The diff callback
 * matches sections by section code and reports changed fields as a set of keys. The payload bind
 * then animates expansion, updates the badge or rebuilds the chips, while a full bind sets
 * everything without animation. Each holder owns a ViewExpansionAnimator on its body, which the
 * adapter releases when the view is recycled.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.designsystem.extension.DP
import com.android.designsystem.extension.inflateBinding
import com.google.android.flexbox.FlexboxLayout

import core_lib.R
import core_lib.databinding.ItemJobCategorySectionBinding

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.extension.applyChildren
import dorvovia.app1111.core_lib.utils.ViewExpansionAnimator
import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView

class JobCategorySectionAdapter :
    ListAdapter<JobCategoryGroup.JobCategorySection, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_BADGE = "payload_badge"
        private const val PAYLOAD_JOB = "payload_job"

        /** diff 沒有欄位差異或 section 名稱變更時使用的 payload：完整重綁但不觸發變更動畫。*/
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        /**
         * Sections are matched by section.code. A content change with none of the three tracked
         * differences, or with a changed section name, returns PAYLOAD_FULL_REBIND_NO_ANIM, giving
         * a full bind without a change animation.
         */
        private val diff = object : DiffUtil.ItemCallback<JobCategoryGroup.JobCategorySection>() {

            override fun areItemsTheSame(
                oldItem: JobCategoryGroup.JobCategorySection,
                newItem: JobCategoryGroup.JobCategorySection
            ): Boolean = oldItem.section.code == newItem.section.code

            override fun areContentsTheSame(
                oldItem: JobCategoryGroup.JobCategorySection,
                newItem: JobCategoryGroup.JobCategorySection
            ): Boolean = oldItem == newItem

            /** 只比較 UI 會改變的欄位，避免整個 section 重新 bind。*/
            override fun getChangePayload(
                oldItem: JobCategoryGroup.JobCategorySection,
                newItem: JobCategoryGroup.JobCategorySection
            ): Any = mutableSetOf<String>().apply {
                if (oldItem.selected != newItem.selected) add(PAYLOAD_SELECTION)
                // The badge key is added only when the number of selected jobs changes, for
                // example 2 selected before and 3 after. Swapping which job is selected while
                // keeping the same count skips it.
                if (oldItem.items.count { it.selected } != newItem.items.count { it.selected })
                    add(PAYLOAD_BADGE)
                // Any difference in the item list (a name, a selected or enabled flag, order or
                // length) adds the job key, so selecting a single job usually yields both the
                // badge and job keys.
                if (oldItem.items != newItem.items) add(PAYLOAD_JOB)
            }.takeIf { it.isNotEmpty() && oldItem.section.name == newItem.section.name }
                ?: PAYLOAD_FULL_REBIND_NO_ANIM
        }
    }

    /**
     * Both callbacks are passed into holders at bind time; onJobItemClick is also reattached to
     * every chip whenever the job key triggers applyItems.
     */
    var onSectionItemClick: ((JobCategoryGroup.JobCategorySection) -> Unit)? = null
    var onJobItemClick: ((JobCategoryGroup.Item) -> Unit)? = null

    /**
     * 完整綁定：payload 為空時觸發。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SectionViewHolder) {
            holder.bind(item, onSectionItemClick, onJobItemClick)
        }
    }

    /**
     * 部分更新：payload 包含 PAYLOAD_FULL_REBIND_NO_ANIM 時走完整綁定；
     * 否則只套用差異欄位（選取狀態、badge、job 清單），避免全量 rebind。
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is SectionViewHolder && payloads.isNotEmpty()) {
            val item = getItem(position)
            if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
                holder.bind(item, onSectionItemClick, onJobItemClick)
                return
            }

            // Set<String> 是 diff.getChangePayload 回傳的差異欄位集合，逐項套用避免 full rebind
            val fields = payloads
                .filterIsInstance<Set<*>>()
                .fold(mutableSetOf<Any?>()) { acc, set -> acc.addAll(set); acc }

            // Several batched payloads are merged above; if none of them was a set, the merge is
            // empty and super performs a full bind.
            if (fields.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            // Only this partial path animates the body; bind passes animate = false, so freshly
            // bound or reused rows show their final expanded state at once.
            if (fields.contains(PAYLOAD_SELECTION)) holder.applySelection(item.selected, true)
            if (fields.contains(PAYLOAD_BADGE)) holder.applyBadge(item)
            if (fields.contains(PAYLOAD_JOB)) holder.applyItems(item.items, onJobItemClick)
            ItemJobCategorySectionBinding.bind(holder.itemView).covItem.setOnClickListener {
                SectionViewHolder.onSectionClicked(onSectionItemClick, item, it)
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = SectionViewHolder.from(parent)

    /**
     * Each recycled holder releases its expansion animator; the next bind of that holder sets body
     * visibility directly rather than animating.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SectionViewHolder) {
            holder.release()
        }
    }

    /**
     * RecyclerView ViewHolder，承載單一 [JobCategoryGroup.JobCategorySection]。
     * 內部持有 [ItemJobCategorySectionBinding]（header + FlexboxLayout 展開區）與 [ViewExpansionAnimator]，
     * 透過 payload 僅更新差異欄位。
     */
    class SectionViewHolder(
        private val binding: ItemJobCategorySectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun onSectionClicked(
                callback: ((JobCategoryGroup.JobCategorySection) -> Unit)?,
                section: JobCategoryGroup.JobCategorySection,
                view: View
            ) {
                callback?.invoke(section)
            }

            @JvmStatic
            fun onJobItemClicked(callback: ((JobCategoryGroup.Item) -> Unit)?, item: JobCategoryGroup.Item, view: View) {
                callback?.invoke(item)
            }

            /**
             * Builds one job title chip as a SelectedOptionView under the full-time theme overlay,
             * spaced from its neighbours as the flexbox wraps the chips into rows.
             */
            @JvmStatic
            fun createOptionView(context: Context): SelectedOptionView =
                R.style.ThemeOverlay_Job1111_FullTime.let { style ->
                    ContextThemeWrapper(context, style)
                }.let { themedContext ->
                    SelectedOptionView(themedContext).apply {
                        layoutParams = FlexboxLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Right and bottom margins space the chips apart as the flexbox
                            // wraps them into rows.
                            rightMargin = 10.DP
                            bottomMargin = 8.DP
                        }
                    }
                }

            fun from(parent: ViewGroup): SectionViewHolder = parent
                .inflateBinding(ItemJobCategorySectionBinding::inflate).also {
                    // Badge colors (transparent and full-time primary start) are applied once when
                    // the holder is created, not on each bind.
                    it.covItem.setGroupBadgeBackground(
                        ContextCompat.getColor(it.root.context, android.R.color.transparent),
                        ContextCompat.getColor(
                            it.root.context,
                            core.designSystem.R.color.general_full_time_primary_start
                        )
                    )
                }.let(::SectionViewHolder)
        }

        /**
         * One animator per holder, tied to the clBody expansion area for the holder's whole life.
         */
        private val expansionAnimator = ViewExpansionAnimator(binding.clBody)

        fun applyBadge(item: JobCategoryGroup.JobCategorySection) {
            binding.covItem.setGroupBadge(item.items.count { it.selected })
        }

        /**
         * applyChildren receives the items and a factory that builds each chip as a
         * SelectedOptionView under the full-time theme overlay. It also receives a binder that
         * sets each chip's text, selected and enabled state and click callback; the index argument
         * is unused.
         */
        fun applyItems(items: List<JobCategoryGroup.Item>, onJobItemClick: ((JobCategoryGroup.Item) -> Unit)?) =
            binding.fbItem.applyChildren(
                items,
                { context -> createOptionView(context) }
            ) { child, item, _ ->
                child.apply {
                    text = item.model.name
                    setSelected(item.selected)
                    setEnabled(item.enabled)
                }.setOnClickListener { onJobItemClicked(onJobItemClick, item, it) }
            }

        /**
         * 部分更新：僅更新選取狀態，不重綁整個 item。
         */
        fun applySelection(selected: Boolean, animate: Boolean) {
            binding.covItem.isSelected = selected
            if (animate) {
                // Builds an EXACTLY spec from the row's current width and passes it to the
                // animator with the target state and a 200 ms duration; if the row has not been
                // laid out yet, its width is 0.
                val parentWidth = View.MeasureSpec.makeMeasureSpec(
                    binding.root.width,
                    View.MeasureSpec.EXACTLY
                )
                expansionAnimator.toggle(selected, parentWidth, fixedExpandDuration = 200L, fixedCollapseDuration = 200L)
            } else {
                // Without animation, the body is shown when the section is selected and gone
                // otherwise.
                binding.clBody.isVisible = selected
            }
        }

        fun bind(
            item: JobCategoryGroup.JobCategorySection,
            onSectionItemClick: ((JobCategoryGroup.JobCategorySection) -> Unit)?,
            onJobItemClick: ((JobCategoryGroup.Item) -> Unit)?
        ) {
            binding.covItem.setText(item.section.name)
            applySelection(item.selected, animate = false)
            applyBadge(item)
            applyItems(item.items, onJobItemClick)

            // The section listener captures the item given to this bind; payload binds set it again.
            binding.covItem.setOnClickListener { onSectionClicked(onSectionItemClick, item, it) }
        }

        fun release() {
            expansionAnimator.release()
        }
    }
}
