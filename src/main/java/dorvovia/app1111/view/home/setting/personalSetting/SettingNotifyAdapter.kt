/*
 * Binds a list of push-notification settings to rows that each hold a label and a switch, using
 * DiffUtil so that updates can be partial. Items are matched by key. When one changes, the diff
 * callback builds a payload that tells onBindViewHolder whether only the switch state needs
 * updating or the whole row must be rebound. User toggles are forwarded through onSwitchChanged,
 * which each row captures when it is bound.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.inflateBinding
import com.lorderel.newapi.model.GetPushFlagResponse
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ItemSettingNotifyBinding

class SettingNotifyAdapter : ListAdapter<GetPushFlagResponse.PushSetting, RecyclerView.ViewHolder>(diff) {
    companion object {
        /**
         * Set element marking that the value field differs between the old and new item.
         */
        private const val PAYLOAD_ENABLED = "payload_enabled"

        // Payload that forces a full rebind without the change animation
        private val PAYLOAD_FULL_REBIND_NO_ANIM = Any()

        private val diff = object : DiffUtil.ItemCallback<GetPushFlagResponse.PushSetting>() {
            override fun areItemsTheSame(
                oldItem: GetPushFlagResponse.PushSetting,
                newItem: GetPushFlagResponse.PushSetting
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: GetPushFlagResponse.PushSetting,
                newItem: GetPushFlagResponse.PushSetting
            ): Boolean {
                return oldItem == newItem
            }

            // Called only for items that have the same key but unequal contents. Example: if value
            // goes from true to false and the name stays the same, the result is a set holding
            // PAYLOAD_ENABLED; if only another field changed, the set stays empty and the sentinel
            // is returned instead.
            override fun getChangePayload(
                oldItem: GetPushFlagResponse.PushSetting,
                newItem: GetPushFlagResponse.PushSetting
            ): Any? {
                val payloads = mutableSetOf<String>()

                if (oldItem.value != newItem.value) {
                    payloads.add(PAYLOAD_ENABLED)
                }
                return if (payloads.isEmpty()) {
                    PAYLOAD_FULL_REBIND_NO_ANIM
                } else {
                    payloads
                }
            }
        }
    }

    /**
     * Captured when a row is bound, so a new callback only reaches rows bound after it is
     * assigned.
     */
    var onSwitchChanged: ((GetPushFlagResponse.PushSetting) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as? NotifyViewHolder)?.bind(item, onSwitchChanged)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val vh = holder as? NotifyViewHolder
        // With no payloads, the base adapter falls back to the two-argument bind, which is a full
        // rebind.
        if (vh == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)

        // Several diffs can be merged into one payload list; if any of them asks for a full
        // rebind, that takes priority over partial updates.
        if (payloads.contains(PAYLOAD_FULL_REBIND_NO_ANIM)) {
            vh.bind(item, onSwitchChanged)
            return
        }

        // Merges the string keys from every Set payload; payloads of other types are dropped.
        val changed = payloads
            .mapNotNull { it as? Set<*> }
            .flatMap { it }
            .toSet()

        // Payloads that carried no key set fall back to a full bind.
        if (changed.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        if (changed.contains(PAYLOAD_ENABLED)) {
            // The switch changes; the row is rebound so the listener hands back the current item.
            vh.bind(item, onSwitchChanged)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotifyViewHolder.from(parent)
    }

    class NotifyViewHolder(
        private val binding: ItemSettingNotifyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): NotifyViewHolder {
                val binding = parent.inflateBinding(ItemSettingNotifyBinding::inflate)
                return NotifyViewHolder(binding)
            }
        }

        fun applySwitchChanged(enabled: Boolean) {
            binding.swNotify.setChecked(enabled)
        }

        fun bind(
            item: GetPushFlagResponse.PushSetting,
            onSwitchChanged: ((GetPushFlagResponse.PushSetting) -> Unit)?
        ) = with(binding) {
            // item.name is passed to LanguageHelper as a string id, and the translated text is
            // what the row shows.
            tvNotify.text = LanguageHelper.INSTANCE.getTranslatedTextByStrId(item.name)
            applySwitchChanged(item.value)
            // Set after the checked state is applied. The listener ignores changes not flagged as
            // coming from the user and hands back the item captured here rather than the new
            // checked value.
            swNotify.setOnCheckedChangeListener { _, fromUser ->
                if (fromUser) {
                    onSwitchChanged?.invoke(item)
                }
            }
        }
    }
}
