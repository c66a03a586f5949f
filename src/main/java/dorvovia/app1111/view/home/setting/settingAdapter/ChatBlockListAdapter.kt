/*
 * Shows blocked chat organisations in a diffing list and turns each row's unblock tap into a call
 * that carries that organisation's number. The adapter inflates one binding per holder. Each bind
 * reads the current item by position and wires the button to the wrapper listener given at
 * construction. Rows arrive through submitList, which DiffUtil compares item by item.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.ChatBlockData
import dorvovia.app1111.databinding.ViewChatBlockItemBinding

class ChatBlockListAdapter(
    private val onUnblockButtonClickListener: OnUnblockButtonClickListener
) : ListAdapter<ChatBlockData, ChatBlockListAdapter.ChatBlockViewHolder>(DiffItemCallback()) {


    inner class ChatBlockViewHolder(private val binding: ViewChatBlockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Because the holder is an inner class, it reads the adapter's current list through
         * getItem. A null item leaves the row's views as they were, with nothing bound.
         */
        fun bind(
            position: Int,
            onUnblockButtonClickListener: OnUnblockButtonClickListener
        ) {
            val item = getItem(position)
            if (item != null) {
                binding.apply {
                    organName.text = item.organName
                    chatUnblockButton.setOnClickListener {
                        // The organ number is captured from the item at bind time, so a later tap
                        // reports the row's data as it was when bound.
                        onUnblockButtonClickListener.onClick(item.organNo)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatBlockViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ViewChatBlockItemBinding.inflate(layoutInflater, parent, false)
        return ChatBlockViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatBlockViewHolder, position: Int) {
        holder.bind(position, onUnblockButtonClickListener)
    }

    /**
     * Wraps a lambda so the adapter can hold one listener object and forward organ numbers to it.
     */
    class OnUnblockButtonClickListener(val clickListener: (organNo: Int) -> Unit) {
        fun onClick(organNo: Int) = clickListener(organNo)
    }

    class DiffItemCallback : DiffUtil.ItemCallback<ChatBlockData>() {
        /**
         * Identity and contents both use equality, so when any field changes, DiffUtil treats the
         * row as a removal plus an insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: ChatBlockData, newItem: ChatBlockData): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ChatBlockData, newItem: ChatBlockData): Boolean {
            return oldItem == newItem
        }
    }
}
