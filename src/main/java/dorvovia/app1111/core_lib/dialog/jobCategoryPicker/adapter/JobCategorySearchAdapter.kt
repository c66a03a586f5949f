/*
 * Shows job category search results as a list of single-option rows, each a themed
 * GroupOptionView. The DiffUtil callback matches rows by model code and, when contents differ,
 * returns either a set of changed field keys or PAYLOAD_FULL_REBIND_NO_ANIM. The payload overload
 * of onBindViewHolder reads these to toggle only selection or enabled state, and falls back to a
 * full bind otherwise. Click handling is handed to each holder at full and payload bind time, so
 * onItemClick must be set before rows are bound to reach them.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import core_lib.R

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView

class JobCategorySearchAdapter :
    ListAdapter<JobCategoryGroup.Item, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_ENABLED = "payload_enabled"

        /** diff 沒有欄位差異時使用的 payload：完整重綁但不觸發變更動畫。*/
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        /**
         * Rows are identified by model.code, so two items sharing a code are treated as one row;
         * any other difference in the data object counts as a content change.
         */
        private val diff = object : DiffUtil.ItemCallback<JobCategoryGroup.Item>() {

            override fun areItemsTheSame(
                oldItem: JobCategoryGroup.Item,
                newItem: JobCategoryGroup.Item
            ): Boolean = oldItem.model.code == newItem.model.code

            override fun areContentsTheSame(
                oldItem: JobCategoryGroup.Item,
                newItem: JobCategoryGroup.Item
            ): Boolean = oldItem == newItem

            /** 只比較 UI 會改變的欄位，避免整個 item 重新 bind。*/
            override fun getChangePayload(
                oldItem: JobCategoryGroup.Item,
                newItem: JobCategoryGroup.Item
            ): Any = mutableSetOf<String>().apply {
                // Example: an item going from selected false to true with enabled unchanged yields
                // {"payload_selection"}. If only the name changed, the set is empty and
                // PAYLOAD_FULL_REBIND_NO_ANIM is returned instead, which still gives RecyclerView
                // a non-null payload.
                if (oldItem.selected != newItem.selected) add(PAYLOAD_SELECTION)
                if (oldItem.enabled != newItem.enabled) add(PAYLOAD_ENABLED)
            }.takeIf { it.isNotEmpty() && oldItem.model.name == newItem.model.name }
                ?: PAYLOAD_FULL_REBIND_NO_ANIM
        }
    }

    /**
     * Read when a row is bound, fully or by payload, and passed to the holder as a value, so
     * reassigning it later only reaches rows bound afterwards.
     */
    var onItemClick: ((JobCategoryGroup.Item) -> Unit)? = null

    /**
     * 完整綁定：payload 為空時觸發。
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ItemViewHolder) holder.bind(item, onItemClick)
    }

    /**
     * 部分更新：payload 包含 PAYLOAD_FULL_REBIND_NO_ANIM 時走完整綁定；否則只套用差異欄位，避免全量 rebind。
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a plain bind request; super routes it to the two-argument overload
        // for a full bind.
        if (holder is ItemViewHolder && payloads.isNotEmpty()) {
            val item = getItem(position)
            if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
                holder.bind(item, onItemClick)
                return
            }

            // Set<String> 是 diff.getChangePayload 回傳的差異欄位集合，逐項套用避免 full rebind
            val fields = payloads
                .filterIsInstance<Set<*>>()
                .fold(mutableSetOf<Any?>()) { acc, set -> acc.addAll(set); acc }

            // Payloads that are not sets, such as objects from another notifyItemChanged call,
            // leave the merged set empty and fall back to a full bind.
            if (fields.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            if (fields.contains(PAYLOAD_SELECTION)) holder.applySelection(item.selected)
            if (fields.contains(PAYLOAD_ENABLED)) holder.applyEnabled(item.enabled)
            holder.itemView.setOnClickListener { ItemViewHolder.onItemClicked(onItemClick, item, it) }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ItemViewHolder.create(parent)

    /**
     * RecyclerView ViewHolder，承載單一 [GroupOptionView] 選項。
     * 提供 [applySelection]／[applyEnabled] 供 payload 部分更新使用，以及 [bind] 完整綁定。
     */
    class ItemViewHolder(
        private val groupOptionView: GroupOptionView
    ) : RecyclerView.ViewHolder(groupOptionView) {

        companion object {
            @JvmStatic
            fun onItemClicked(callback: ((JobCategoryGroup.Item) -> Unit)?, item: JobCategoryGroup.Item, view: View) {
                callback?.invoke(item)
            }

            /**
             * Wraps the parent context in the full-time theme overlay before building the view, so
             * the option view resolves its styled attributes from that theme. The background is a
             * color state list built from the white-gray primary and disabled-filled colors.
             */
            fun create(parent: ViewGroup): ItemViewHolder = R.style.ThemeOverlay_Job1111_FullTime
                .let { style -> ContextThemeWrapper(parent.context, style) }
                .let { context ->
                    GroupOptionView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        setBackgroundColor(
                            ResourceMethod.generateColorStateList(
                                0,
                                0,
                                ContextCompat.getColor(
                                    context,
                                    core.designSystem.R.color.general_white_gray_primary
                                ),
                                ContextCompat.getColor(
                                    context,
                                    core.designSystem.R.color.disable_filled
                                )
                            )
                        )

                        type = GroupOptionView.Type.ITEM
                    }.let(::ItemViewHolder)
                }
        }

        /**
         * 部分更新：僅更新啟用狀態，不重綁整個 item。
         */
        fun applyEnabled(enabled: Boolean) = groupOptionView.setEnabled(enabled)

        // Only flips the view's selected state; the text stays as last set by bind.
        fun applySelection(selected: Boolean) = groupOptionView.setSelected(selected)

        /**
         * 綁定項目資料與點擊監聽器。
         */
        fun bind(item: JobCategoryGroup.Item, onItemClick: ((JobCategoryGroup.Item) -> Unit)?) =
            item.apply { groupOptionView.setText(model.name) }.also {
                applySelection(it.selected)
                applyEnabled(it.enabled)
            }.run {
                // The listener captures the item passed to this bind; payload binds set it again
                // with the current item.
                groupOptionView.setOnClickListener { onItemClicked(onItemClick, this, it) }
            }
    }
}
