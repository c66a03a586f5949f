/*
 * Shows region sections as header rows that expand to reveal a wrapped grid of area chips, and
 * forwards section and area clicks to the owner's callbacks. The diff callback matches sections by
 * section code and, when contents differ, reports which parts changed as a set of payload keys.
 * The payload bind then updates only those parts: selection with an expand/collapse animation, the
 * badge count, or the area list. Each view holder builds one nested area adapter on its first bind
 * and reuses it afterwards, and recycling releases the expansion animator. Set both callbacks
 * before the first bind.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import core.designSystem.R
import core_lib.databinding.ItemRegionSectionBinding
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup
import dorvovia.app1111.core_lib.utils.ViewExpansionAnimator
import java.util.LinkedHashSet

class RegionSectionAdapter : ListAdapter<RegionGroup.RegionSection, RecyclerView.ViewHolder>(diff) {

    /**
     * Read on every full bind, so a new value reaches rows the next time they are fully bound.
     */
    var onSectionItemClick: ((RegionGroup.RegionSection) -> Unit)? = null
    /**
     * Handed to a holder's nested adapter only when that adapter is created, so a later change
     * does not reach holders that already exist.
     */
    var onAreaItemClick: ((RegionGroup.RegionArea) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SectionViewHolder) {
            holder.bind(item, onSectionItemClick, onAreaItemClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the superclass routes the call to the two-argument bind, which does a
        // full bind.
        if (holder is SectionViewHolder && payloads.isNotEmpty()) {
            val item = getItem(position)

            // payload 包含 FULL_REBIND_NO_ANIM 代表 diff 無差異，需完整 bind 一次（不帶動畫）
            if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
                holder.bind(item, onSectionItemClick, onAreaItemClick)
                return
            }

            // RecyclerView can gather several pending changes into one list, so all payload sets
            // are merged. For example, [{selection}, {badge}] applies both. Payloads that are not
            // sets are ignored, and if none remain, the superclass falls back to a full bind.
            val sets = payloads.filterIsInstance<Set<Any>>()
            val merged = LinkedHashSet<Any>()
            sets.forEach { merged.addAll(it) }
            if (merged.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            if (merged.contains(PAYLOAD_SELECTION)) {
                // Only payload updates animate; full binds show the final state at once.
                holder.applySelection(item.selected, true)
            }
            if (merged.contains(PAYLOAD_BADGE)) {
                holder.applyBadge(item)
            }
            if (merged.contains(PAYLOAD_AREA)) {
                holder.applyAreaItems(item.items)
            }
            ItemRegionSectionBinding.bind(holder.itemView).covItem.setOnClickListener {
                SectionViewHolder.onCovItemClick(onSectionItemClick, item, it)
            }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is SectionViewHolder) {
            holder.release()
        }
    }

    class SectionViewHolder(
        private val binding: ItemRegionSectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val expansionAnimator = ViewExpansionAnimator(binding.clBody)
        private var areaAdapter: RegionAreaAdapter? = null

        /**
         * Returns null and does nothing if the nested adapter is not yet created, which only
         * happens before the first bind.
         */
        fun applyAreaItems(items: List<RegionGroup.RegionArea>): Unit? {
            val adapter = areaAdapter
            adapter ?: return null  // 還沒設定就直接結束
            adapter.submitList(items)
            return Unit
        }

        fun applySelection(selected: Boolean, animate: Boolean) {
            binding.covItem.setSelected(selected)
            if (animate) {
                // The animator gets an exact width spec equal to the row's current width, along
                // with a 200 ms duration.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.root.width, View.MeasureSpec.EXACTLY)
                expansionAnimator.toggle(selected, widthSpec, fixedExpandDuration = 200L, fixedCollapseDuration = 200L)
            } else {
                // Without animation, visibility is set directly, so a recycled row never shows a
                // half-expanded body.
                binding.clBody.visibility = if (selected) View.VISIBLE else View.GONE
            }
        }

        fun applyBadge(item: RegionGroup.RegionSection) {
            // The badge counts selected areas: 3 selected out of 10 shows 3.
            binding.covItem.setGroupBadge(item.items.count { it.selected })
        }

        fun bind(
            item: RegionGroup.RegionSection,
            onItemClick: ((RegionGroup.RegionSection) -> Unit)?,
            onAreaItemClick: ((RegionGroup.RegionArea) -> Unit)?
        ) {
            // This must run before applyAreaItems, because that method returns early while the
            // adapter is null.
            setupAreaAdapter(onAreaItemClick)
            // 1. 更新區塊資訊
            binding.covItem.setText(item.section.name)
            applySelection(item.selected, false)
            applyBadge(item)

            // 2. 設定 Area 子清單
            applyAreaItems(item.items)

            // 3. 綁定點擊監聽器
            binding.covItem.setOnClickListener { onCovItemClick(onItemClick, item, it) }
        }

        private fun setupAreaAdapter(onAreaItemClick: ((RegionGroup.RegionArea) -> Unit)?) {
            // The adapter is created once per holder, so the area callback from later binds is
            // ignored.
            if (areaAdapter == null) {
                areaAdapter = RegionAreaAdapter().apply {
                    this.onAreaItemClick = onAreaItemClick
                }

                binding.rvArea.apply {
                    layoutManager = FlexboxLayoutManager(context).apply {
                        flexDirection = FlexDirection.ROW
                        flexWrap = FlexWrap.WRAP
                        justifyContent = JustifyContent.FLEX_START
                        alignItems = AlignItems.FLEX_START
                    }
                    adapter = areaAdapter
                    // The chip grid's height changes with its content, so the list cannot have a
                    // fixed size. Removing the item animator makes area list updates appear
                    // without change animations.
                    setHasFixedSize(false)
                    itemAnimator = null
                }
            }
        }

        fun release() {
            expansionAnimator.release()
        }

        companion object {
            @JvmStatic
            fun onCovItemClick(callback: ((RegionGroup.RegionSection) -> Unit)?, section: RegionGroup.RegionSection, view: View) {
                callback?.invoke(section)
            }

            fun from(parent: ViewGroup): SectionViewHolder {
                val binding = parent.inflateBinding(ItemRegionSectionBinding::inflate)
                // The badge colours are set once at inflation and are not reset during binds.
                binding.covItem.setGroupBadgeBackground(
                    ContextCompat.getColor(binding.root.context, android.R.color.transparent),
                    ContextCompat.getColor(binding.root.context, R.color.general_full_time_primary_start)
                )
                return SectionViewHolder(binding)
            }
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<RegionGroup.RegionSection>() {
            override fun areItemsTheSame(
                oldItem: RegionGroup.RegionSection,
                newItem: RegionGroup.RegionSection
            ): Boolean = oldItem.section.code == newItem.section.code

            override fun areContentsTheSame(
                oldItem: RegionGroup.RegionSection,
                newItem: RegionGroup.RegionSection
            ): Boolean = oldItem == newItem

            // This is called only after areContentsTheSame returns false. For example, old (not
            // selected, 2 areas selected) and new (selected, 3 areas selected) give {selection,
            // badge, area}. An empty set, or a changed name, requests a full rebind without
            // animation.
            override fun getChangePayload(
                oldItem: RegionGroup.RegionSection,
                newItem: RegionGroup.RegionSection
            ): Any? {

                val payloads = mutableSetOf<Any>()
                if (oldItem.selected != newItem.selected) {
                    payloads.add(PAYLOAD_SELECTION)
                }

                if (oldItem.items.count { it.selected } != newItem.items.count { it.selected }) {
                    payloads.add(PAYLOAD_BADGE)
                }

                if (oldItem.items != newItem.items) {
                    payloads.add(PAYLOAD_AREA)
                }

                return payloads.takeIf { it.isNotEmpty() && oldItem.section.name == newItem.section.name }
                    ?: PAYLOAD_FULL_REBIND_NO_ANIM
            }
        }

        /**
         * A plain object compared by reference, so it cannot match any of the string keys below.
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_BADGE = "payload_badge"
        private const val PAYLOAD_AREA = "payload_area"
    }
}
