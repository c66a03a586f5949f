/*
 * Shows nationality options as a RecyclerView list, one GroupOptionView per item, and passes taps
 * to onItemClick. The companion's diff matches items by model.code and, when an item's contents
 * change, builds a payload naming which of selected and enabled differ. The payload-aware
 * onBindViewHolder then updates only those view states. Changes to anything else produce a marker
 * payload that causes a full bind on the existing holder.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityItem
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.widget.cascader.GroupOptionView

class NationalityItemAdapter :
    ListAdapter<NationalityItem, RecyclerView.ViewHolder>(diff) {

    /**
     * This is read each time a holder is bound, so assign it before submitting the list; rows
     * already bound keep the lambda they captured.
     */
    var onItemClick: ((NationalityItem) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ItemViewHolder -> holder.bind(item, onItemClick)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, or another holder type, the base Adapter falls back to the
        // two-argument full bind.
        if (holder !is ItemViewHolder || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        // The marker means contents changed outside selected and enabled, such as a new name, so
        // the whole row is rebound on the same holder.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            holder.bind(item, onItemClick)
            return
        }

        // Payloads are sets of change keys built by diff.getChangePayload
        val merged = payloads
            .mapNotNull { it as? Set<*> }
            .flatMapTo(linkedSetOf<Any?>()) { it }

        // This is reached when no payload is a Set, so there is nothing partial to apply and a
        // full bind runs instead.
        if (merged.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Several updates can queue before a bind. For example, [{selection}, {enabled}] merges
        // into both keys, and each state is read from the current item.
        if (merged.contains(PAYLOAD_SELECTION)) {
            holder.applySelection(item.selected)
        }

        if (merged.contains(PAYLOAD_ENABLED)) {
            holder.applyEnabled(item.enabled)
        }
        holder.itemView.setOnClickListener { ItemViewHolder.invokeItemClick(onItemClick, item, it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder.create(parent)
    }

    class ItemViewHolder(
        private val groupOptionView: GroupOptionView
    ) : RecyclerView.ViewHolder(groupOptionView) {

        fun applyEnabled(enabled: Boolean) {
            groupOptionView.isEnabled = enabled
        }

        fun applySelection(selected: Boolean) {
            groupOptionView.isSelected = selected
        }

        companion object {
            @JvmStatic
            fun invokeItemClick(callback: ((NationalityItem) -> Unit)?, item: NationalityItem, view: View) {
                callback?.invoke(item)
            }

            fun create(parent: ViewGroup): ItemViewHolder {
                // Wrapping the parent's context applies the overlay theme to the view and to the
                // color lookups below.
                val themedContext = ContextThemeWrapper(
                    parent.context,
                    R.style.ThemeOverlay_Job1111_FullTime
                )
                val groupOptionView = GroupOptionView(themedContext).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    setBackgroundColor(
                        ResourceMethod.generateColorStateList(
                            0,
                            0,
                            ContextCompat.getColor(
                                themedContext,
                                core.designSystem.R.color.general_white_gray_primary
                            ),
                            ContextCompat.getColor(
                                themedContext,
                                core.designSystem.R.color.disable_filled
                            )
                        )
                    )

                    type = GroupOptionView.Type.ITEM
                }
                return ItemViewHolder(groupOptionView)
            }
        }

        /**
         * The full bind sets the text and both states, and replaces the click listener so it
         * reports this item.
         */
        fun bind(item: NationalityItem, onItemClick: ((NationalityItem) -> Unit)?) {
            groupOptionView.apply {
                setText(item.model.name)
                applySelection(item.selected)
                applyEnabled(item.enabled)
                setOnClickListener { invokeItemClick(onItemClick, item, it) }
            }
        }
    }

    companion object {
        private const val PAYLOAD_SELECTION = "payload_selection"
        private const val PAYLOAD_ENABLED = "payload_enabled"
        /**
         * A bare Any() equals only itself, so it cannot be confused with the string keys.
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        private val diff = object : DiffUtil.ItemCallback<NationalityItem>() {
            override fun areItemsTheSame(
                oldItem: NationalityItem,
                newItem: NationalityItem
            ): Boolean {
                // Identity is the nationality code, so an entry with the same code but a changed
                // name counts as changed, not replaced.
                return oldItem.model.code == newItem.model.code
            }

            override fun areContentsTheSame(
                oldItem: NationalityItem,
                newItem: NationalityItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: NationalityItem,
                newItem: NationalityItem
            ): Any? {
                val payload = buildSet {
                    if (oldItem.selected != newItem.selected) {
                        add(PAYLOAD_SELECTION)
                    }

                    if (oldItem.enabled != newItem.enabled) {
                        add(PAYLOAD_ENABLED)
                    }
                }

                // For example, old selected=false and new selected=true with enabled unchanged
                // gives {PAYLOAD_SELECTION}, so only applySelection(true) runs. If only the name
                // changed, the set is empty and the marker is returned.
                return payload.takeIf { it.isNotEmpty() && oldItem.model.name == newItem.model.name }
                    ?: PAYLOAD_FULL_REBIND_NO_ANIM
            }
        }
    }
}
