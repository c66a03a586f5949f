/*
 * Shows region areas as wrap-content chips in a flexbox list and reports taps through
 * onAreaItemClick. ListAdapter diffs each submitted list with the companion's callback and matches
 * rows by area code. When a matched row differs, getChangePayload names only what changed. The
 * payload overload of onBindViewHolder turns those names into applySelection or applyEnabled calls
 * instead of a full bind. The payload strings and the sentinel object are shared by the callback
 * and the adapter, so both sides must change together.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import com.google.android.flexbox.FlexboxLayoutManager
import core_lib.R
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView

class RegionAreaAdapter :
    ListAdapter<RegionGroup.RegionArea, RecyclerView.ViewHolder>(diff) {

    /**
     * 點擊 Listener
     */
    var onAreaItemClick: ((RegionGroup.RegionArea) -> Unit)? = null

    class AreaViewHolder(
        private val selectedOptionView: SelectedOptionView
    ) : RecyclerView.ViewHolder(selectedOptionView) {

        /**
         * A full bind is used on creation and whenever the payload path falls back; it is the only
         * place where the text and click listener are set.
         */
        fun bind(item: RegionGroup.RegionArea, onAreaItemClick: ((RegionGroup.RegionArea) -> Unit)?) {
            selectedOptionView.text = item.area.name
            applySelection(item.selected)
            applyEnabled(item.enabled)
            selectedOptionView.setOnClickListener {
                val current = (bindingAdapter as? RegionAreaAdapter)
                    ?.currentList?.getOrNull(bindingAdapterPosition) ?: item
                dispatchAreaClick(onAreaItemClick, current, it)
            }
        }

        /**
         * 局部更新：只改選取狀態
         */
        fun applySelection(selected: Boolean) {
            selectedOptionView.setSelected(selected)
        }

        /**
         * 局部更新：只改 enabled 狀態
         */
        fun applyEnabled(enabled: Boolean) {
            selectedOptionView.isEnabled = enabled
        }

        companion object {
            @JvmStatic
            fun dispatchAreaClick(callback: ((RegionGroup.RegionArea) -> Unit)?, area: RegionGroup.RegionArea, view: View) {
                callback?.invoke(area)
            }

            fun create(parent: ViewGroup): AreaViewHolder {
                val themedContext = ContextThemeWrapper(
                    parent.context,
                    R.style.ThemeOverlay_Job1111_FullTime
                )
                val view = SelectedOptionView(themedContext).apply {
                    // Flexbox params suit a FlexboxLayoutManager host; the right and bottom
                    // margins space neighbouring chips.
                    layoutParams =
                        FlexboxLayoutManager.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            rightMargin = 10.getDP()
                            bottomMargin = 8.getDP()
                        }
                }
                return AreaViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AreaViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? AreaViewHolder)?.bind(item, onAreaItemClick)
    }

    /**
     * 局部更新：
     * - PAYLOAD_FULL_REBIND_NO_ANIM → bind 全量刷新
     * - 展開 Set<String> payload(s)，交給 AreaViewHolder 的 applySelection / applyEnabled
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        val vh = holder as? AreaViewHolder
        // With no payload or a holder of another type, super calls the two-argument overload,
        // which binds fully.
        if (vh == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        // 若是我們自訂的 full rebind（無動畫）→ 走 bind 全量刷新
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            vh.bind(item, onAreaItemClick)
            return
        }

        // payload 約定：最外層只允許是 Set<String>
        val sets = payloads.filterIsInstance<Set<String>>()
        // Several diffs may queue payloads before the row is rebound; merging them applies all of
        // them, e.g. [{payload_selection}, {payload_enabled}] gives both updates.
        val flags = buildSet { sets.forEach { addAll(it) } }

        // 若 payload 不是我們認得的格式，退回 full bind（保底）
        if (flags.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // 只做對應的局部更新
        if (PAYLOAD_SELECTION in flags) vh.applySelection(item.selected)
        if (PAYLOAD_ENABLED in flags) vh.applyEnabled(item.enabled)
    }

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_ENABLED = "payload_enabled"

        /**
         * 特殊 payload：沒有 selected / enabled 差異時回傳，adapter 看到它就走 full bind
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        private val diff = object : DiffUtil.ItemCallback<RegionGroup.RegionArea>() {
            // Identity is the area code, so a changed name on the same code counts as a content
            // change, not a different row.
            override fun areItemsTheSame(
                oldItem: RegionGroup.RegionArea,
                newItem: RegionGroup.RegionArea
            ): Boolean = oldItem.area.code == newItem.area.code

            override fun areContentsTheSame(
                oldItem: RegionGroup.RegionArea,
                newItem: RegionGroup.RegionArea
            ): Boolean = oldItem == newItem

            /**
             * 只回「狀態」類 payload：
             * - selected 變了 → PAYLOAD_SELECTION
             * - enabled 變了 → PAYLOAD_ENABLED
             * - 都沒變 → PAYLOAD_FULL_REBIND_NO_ANIM
             */
            override fun getChangePayload(
                oldItem: RegionGroup.RegionArea,
                newItem: RegionGroup.RegionArea
            ): Any? {
                // This is only reached for rows whose codes match but whose contents differ.
                // Example: if selected goes false to true and enabled is unchanged, it returns
                // {payload_selection}. If only another field such as the name differs, the set
                // stays empty and the sentinel forces a full bind.
                val flags = mutableSetOf<String>()
                if (oldItem.selected != newItem.selected) flags += PAYLOAD_SELECTION
                if (oldItem.enabled != newItem.enabled) flags += PAYLOAD_ENABLED
                return flags.takeIf { it.isNotEmpty() && oldItem.area.name == newItem.area.name }
                    ?: PAYLOAD_FULL_REBIND_NO_ANIM
            }
        }
    }
}
