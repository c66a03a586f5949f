/*
 * Lists region groups as full-width rows and reports taps through onItemClick. Each row shows its
 * selected state and a badge counting the selected items across its sections. Diffing matches
 * groups by group code, and getChangePayload flags a selection change and a change in that
 * selected-item count. The payload overload of onBindViewHolder applies only the flagged parts.
 * When neither changed, or the name changed, the sentinel payload forces a full bind of the row.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.adapter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup
import dorvovia.app1111.core_lib.extension.themeColor
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.cascader.ClassOptionView

class RegionGroupAdapter :
    ListAdapter<RegionGroup, RecyclerView.ViewHolder>(diff) {

    /**
     * 點擊 Listener
     */
    var onItemClick: ((RegionGroup) -> Unit)? = null

    class GroupViewHolder(private val classOptionView: ClassOptionView) :
        RecyclerView.ViewHolder(classOptionView) {

        fun bind(item: RegionGroup, onItemClick: ((RegionGroup) -> Unit)?) {
            classOptionView.setText(item.group.name)
            applySelection(item.selected)
            applyBadge(item)
            classOptionView.setOnClickListener {
                dispatchGroupClick(onItemClick, item, it)
            }
        }

        /** 更新選取狀態 */
        fun applySelection(selected: Boolean) {
            classOptionView.isSelected = selected
        }

        /** 更新 badge：已選取區域的數量 */
        fun applyBadge(item: RegionGroup) {
            // Counts selected items over all sections; e.g. sections with two and one selected
            // items give a badge of 3. The diff callback counts the same way to decide when the
            // badge must refresh.
            val count = item.sections.sumOf { section -> section.items.count { it.selected } }
            classOptionView.setBadge(count)
        }

        companion object {
            @JvmStatic
            fun dispatchGroupClick(callback: ((RegionGroup) -> Unit)?, group: RegionGroup, view: View) {
                callback?.invoke(group)
            }

            fun create(parent: ViewGroup): GroupViewHolder {
                val themedContext = ContextThemeWrapper(parent.context, R.style.ThemeOverlay_Job1111_FullTime)
                val view = ClassOptionView(themedContext).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // The two middle colors of the state list both use the theme's primary color,
                    // and the first and last come from design-system colors.
                    val primaryColor = themedContext.themeColor(R.attr.general_bright_primary)
                    setBackgroundColor(
                        ResourceMethod.generateColorStateList(
                            ContextCompat.getColor(themedContext, core.designSystem.R.color.background_component),
                            primaryColor,
                            primaryColor,
                            ContextCompat.getColor(themedContext, core.designSystem.R.color.disable_filled)
                        )
                    )
                }
                return GroupViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GroupViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? GroupViewHolder)?.bind(item = item, onItemClick = onItemClick)
    }

    /**
     * Payload 約定：最外層只收 Set<String>
     * - payload_selection：selected 變了（只更新 selected UI）
     * - payload_badge：區域 selected 數量變了（只更新 badge）
     * - PAYLOAD_FULL_REBIND_NO_ANIM：強制全量 bind
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        val vh = holder as? GroupViewHolder

        // With no payload or a different holder, super falls through to the two-argument overload,
        // which binds fully.
        if (vh == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        // The sentinel wins over any flag sets merged from other queued diffs and causes a full
        // bind.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            vh.bind(item, onItemClick)
            return
        }

        // Payloads from diffs queued before the row is rebound are merged, so a selection change
        // and a later count change are both applied.
        val flags =
            payloads
                .filterIsInstance<Set<String>>()
                .fold(mutableSetOf<String>()) { acc, pl -> acc += pl; acc }

        // Payloads of any other type leave no flags, so the row is bound fully.
        if (flags.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (PAYLOAD_SELECTION in flags) vh.applySelection(item.selected)
        // applyBadge recounts from the current item rather than reusing the counts computed in the
        // diff.
        if (PAYLOAD_BADGE in flags) vh.applyBadge(item)
        vh.itemView.setOnClickListener { GroupViewHolder.dispatchGroupClick(onItemClick, item, it) }
    }

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_BADGE = "payload_badge"
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        private val diff = object : DiffUtil.ItemCallback<RegionGroup>() {
            // Identity is the group code, and every other field of the group counts as content.
            override fun areItemsTheSame(oldItem: RegionGroup, newItem: RegionGroup): Boolean =
                oldItem.group.code == newItem.group.code

            override fun areContentsTheSame(oldItem: RegionGroup, newItem: RegionGroup): Boolean =
                oldItem == newItem

            override fun getChangePayload(oldItem: RegionGroup, newItem: RegionGroup): Any? {
                val flags = mutableSetOf<String>()

                if (oldItem.selected != newItem.selected) {
                    flags += PAYLOAD_SELECTION
                }

                val oldCount = oldItem.sections.sumOf { s -> s.items.count { it.selected } }
                val newCount = newItem.sections.sumOf { s -> s.items.count { it.selected } }
                // Only the total is compared. If one area is deselected and another selected, the
                // count stays at 2 and no badge flag is added. If selected is also unchanged, the
                // sentinel triggers a full bind, because the contents still differ.
                if (oldCount != newCount) {
                    flags += PAYLOAD_BADGE
                }

                return flags.takeIf { it.isNotEmpty() && oldItem.group.name == newItem.group.name }
                    ?: PAYLOAD_FULL_REBIND_NO_ANIM
            }
        }
    }
}
