/*
 * Shows weekday options as SelectedOptionView items and passes taps to onItemClick, leaving the
 * caller to submit an updated list. Items are matched by dayOfWeek. When only the selected flag
 * differs, the diff sends a selection payload, so the existing view just toggles its selected
 * state instead of rebinding. Any other change sends a marker payload that forces a full bind
 * without the default change animation.
 */
package dorvovia.app1111.view.home.setting.voipSetting

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import dorvovia.app1111.core_lib.widget.textField.SelectedOptionView
import java.time.DayOfWeek

class VoipDaysAdapter
: ListAdapter<VoipDaysAdapter.Model , RecyclerView.ViewHolder>(diff) {

    var onItemClick : ((Model) -> Unit)? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val data = getItem(position)
        // Only DaysViewHolder is ever created, so this check only guards the cast.
        if (holder !is DaysViewHolder) return
        holder.bind(data,onItemClick)
    }

    class DaysViewHolder(
        private val selectedOptionView: SelectedOptionView
    ) : RecyclerView.ViewHolder(selectedOptionView) {

        fun bind(
            data: Model,
            onItemClick : ((Model) -> Unit)?
        ) {
            selectedOptionView.text = data.text
            applySelection(data.selected)
            // The listener captures the Model passed to this bind and is replaced on each full
            // bind.
            selectedOptionView.setOnClickListener(
                VoipDaysClickListener(data , onItemClick)
            )
        }

        fun applySelection(selected: Boolean) {
            selectedOptionView.setSelected(selected)
        }

        companion object {

            fun handleItemClick(
                onItemClick : ((Model) -> Unit)?,
                clickData: Model,
                it: View?
            ) {
                onItemClick?.invoke(clickData)
            }

            fun create(parent: ViewGroup): DaysViewHolder {
                // No layout is inflated, so wrapping the parent context is how the theme overlay
                // reaches this view built in code.
                val ctx = ContextThemeWrapper(
                    parent.context,
                    R.style.ThemeOverlay_Job1111_FullTime
                )
                val selectedOptionView = SelectedOptionView(ctx)
                return DaysViewHolder(
                    selectedOptionView
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // Payloads arrive only for partial updates; an empty list or another holder type falls
        // through to the plain bind.
        if (holder is DaysViewHolder && payloads.isNotEmpty()) {
            val item = getItem(position)
            // The marker means something other than selected changed, such as text, so everything
            // is rebound. Because the payload list is non-empty, RecyclerView reuses this holder
            // rather than crossfading a new one.
            if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
                holder.bind(item,onItemClick)
                return
            }
            val customPayloads = payloads
                .filterIsInstance<Set<*>>()
            // Several diffs can be batched before one bind, so all Set payloads are merged; for
            // example, two selection sets collapse into one entry.
            val changes = buildSet { customPayloads.forEach { addAll(it) } }
            // No recognised set payload, so fall back to the full bind.
            if (changes.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            if (changes.contains(PAYLOAD_SELECTION)) {
                holder.applySelection(item.selected)
            }
        } else {
            super.onBindViewHolder(
                holder,
                position,
                payloads
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DaysViewHolder.create(parent)
    }

    // Identity is dayOfWeek, while whole data class equality decides whether contents changed.
    data class Model(
        val dayOfWeek: DayOfWeek ,
        val text : String,
        val selected:Boolean = false
    )

    companion object {
        private class VoipDaysClickListener(
            val data : Model,
            private val onItemClick : ((Model) -> Unit)?,
        ): View.OnClickListener {
            override fun onClick(
                v: View?
            ) {
                DaysViewHolder.handleItemClick(
                    onItemClick,
                    data,
                    v
                )

            }
        }

        private const val PAYLOAD_SELECTION = "payload_selection"

        /**
         * A unique object, so payloads.contains matches it only by identity.
         */
        private val PAYLOAD_FULL_REBIND_NO_ANIM: Any = Any()

        private val diff: DiffUtil.ItemCallback<Model> = object : DiffUtil.ItemCallback<Model>() {

            override fun areItemsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return oldItem.dayOfWeek == newItem.dayOfWeek
            }

            override fun areContentsTheSame(
                oldItem: Model,
                newItem: Model
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: Model,
                newItem: Model
            ): Any? = buildSet {
                // For example, Monday going from unselected to selected with the same text yields
                // {payload_selection}. A text-only change leaves the set empty, which becomes the
                // full rebind marker.
                if (oldItem.selected != newItem.selected) add(PAYLOAD_SELECTION)
            }.takeIf { it.isNotEmpty() } ?: PAYLOAD_FULL_REBIND_NO_ANIM
        }
    }
}
