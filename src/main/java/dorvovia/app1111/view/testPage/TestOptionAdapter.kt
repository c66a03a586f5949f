/*
 * Shows test options in a RecyclerView list as either plain clickable rows or rows with a switch.
 * Both row kinds inflate the same item layout and differ only in which trailing views they show.
 * When a submitted list changes only a switch's checked state, a payload makes RecyclerView update
 * just that switch instead of rebinding the whole row. User actions are passed to the optional
 * callbacks given to the constructor: row clicks go to onOptionClick and user-driven toggles go to
 * onSwitchChange.
 */
package dorvovia.app1111.view.testPage

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import dorvovia.app1111.databinding.ItemTestOptionBinding

class TestOptionAdapter(
    private val onOptionClick: ((TestOption) -> Unit)?,
    private val onSwitchChange: ((TestOption, Boolean) -> Unit)?
) : ListAdapter<TestOptionItem, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val TYPE_BASIC = 0
        private const val TYPE_SWITCH = 1

        private const val PAYLOAD_SWITCH_STATE = "payload_switch_state"


        /**
         * Items count as the same row when their ids match, and the row is rebound when the items
         * are not equal.
         */
        private val diff = object : DiffUtil.ItemCallback<TestOptionItem>() {
            override fun areItemsTheSame(oldItem: TestOptionItem, newItem: TestOptionItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TestOptionItem, newItem: TestOptionItem): Boolean {
                return oldItem == newItem
            }

            // Any change to isChecked between two Switch items yields the partial payload, even if
            // title or subtitle changed as well, so those text changes are not rebound then. Every
            // other difference returns null, which means a full rebind.
            override fun getChangePayload(oldItem: TestOptionItem, newItem: TestOptionItem): Any? {
                if (oldItem is TestOptionItem.Switch && newItem is TestOptionItem.Switch) {
                    if (oldItem.isChecked != newItem.isChecked) {
                        return PAYLOAD_SWITCH_STATE
                    }
                }
                return null
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TestOptionItem.Basic -> TYPE_BASIC
            is TestOptionItem.Switch -> TYPE_SWITCH
        }
    }


    /**
     * Payloads the adapter does not know are ignored. For example, a Switch item going from false
     * to true reaches only updateCheckedState, and the listener from the last full bind stays in
     * place.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position)

            when {
                payloads.contains(PAYLOAD_SWITCH_STATE) -> {
                    if (holder is SwitchItemViewHolder && item is TestOptionItem.Switch) {
                        holder.updateCheckedState(item.isChecked)
                    }
                }
            }
        }
    }

    /**
     * Only the two constants from getItemViewType are valid; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BASIC -> BasicItemViewHolder.from(parent)
            TYPE_SWITCH -> SwitchItemViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * The casts rely on getItemViewType pairing each holder type with its item subclass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is BasicItemViewHolder -> {
                // The click lambda captures the item from this bind.
                holder.bind(item as TestOptionItem.Basic, onItemClick = { onBasicItemClick(item) })
            }
            is SwitchItemViewHolder -> {
                holder.bind(item as TestOptionItem.Switch, onCheckedChange = { isChecked -> onSwitchItemChanged(item, isChecked) })
            }
        }
    }

    /**
     * Only the Basic holder's click reaches this method, so the cast always holds.
     */
    private fun onBasicItemClick(item: TestOptionItem) {
        onOptionClick?.invoke((item as TestOptionItem.Basic).option)
    }

    private fun onSwitchItemChanged(item: TestOptionItem, isChecked: Boolean) {
        onSwitchChange?.invoke((item as TestOptionItem.Switch).option, isChecked)
    }


    class BasicItemViewHolder(
        private val binding: ItemTestOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TestOptionItem.Basic, onItemClick: () -> Unit) {
            with(binding) {
                tvTitle.text = item.title
                tvSubtitle.text = item.subtitle
                // A blank subtitle collapses its view, so the title takes the full height of the
                // row.
                tvSubtitle.visibility = if (item.subtitle.isNotBlank()) View.VISIBLE else View.GONE

                tvTrailingText.visibility = View.GONE
                switchView.visibility = View.GONE

                // The whole row is the click target.
                root.setOnClickListener { onItemClick() }
            }
        }

        companion object {
            fun from(parent: ViewGroup): BasicItemViewHolder {
                val binding = parent.inflateBinding(ItemTestOptionBinding::inflate)
                return BasicItemViewHolder(binding)
            }
        }
    }

    class SwitchItemViewHolder(
        private val binding: ItemTestOptionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TestOptionItem.Switch, onCheckedChange: (Boolean) -> Unit) {
            with(binding) {
                tvTitle.text = item.title
                tvSubtitle.text = item.subtitle
                tvSubtitle.visibility = if (item.subtitle.isNotBlank()) View.VISIBLE else View.GONE

                tvTrailingText.visibility = View.GONE
                switchView.visibility = View.VISIBLE
                switchView.setChecked(item.isChecked)

                // The listener is set after isChecked is assigned, so that assignment cannot reach
                // this new callback.
                switchView.setOnCheckedChangeListener { isChecked, isFromUser ->
                    if (isFromUser) { // 只在使用者操作時回呼
                        onCheckedChange(isChecked)
                    }
                }
            }
        }

        /**
         * Only the switch is touched here; the texts and the listener stay as they were at the
         * last full bind.
         */
        fun updateCheckedState(isChecked: Boolean) {
            binding.switchView.setChecked(isChecked)
        }

        companion object {
            fun from(parent: ViewGroup): SwitchItemViewHolder {
                val binding = parent.inflateBinding(ItemTestOptionBinding::inflate)
                return SwitchItemViewHolder(binding)
            }
        }
    }
}
