/*
 * Lists the options of the "more" bottom sheet, one row each with an optional tinted icon and the
 * title, and reports a tapped row's position to the listener.
 */
package dorvovia.app1111.UtilsView.dialog.moreDialog

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.databinding.ViewMoreItemBinding

class MoreAdapter(
    private val items: List<MoreBottomSheetViewData>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ViewHolder(private val binding: ViewMoreItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoreBottomSheetViewData, listener: OnItemClickListener) {
            binding.title.text = item.title
            // A row without an icon hides the icon view, so the title starts at the edge.
            binding.icon.isVisible = item.titleIcon != null
            item.titleIcon?.let { binding.icon.setImageResource(it) }
            binding.icon.imageTintList = item.titleIconTint?.let { ColorStateList.valueOf(it) }
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount(): Int = items.size
}
