/*
 * Shows a fixed list of autobiography helper entries, each with a title, a description and a
 * right-hand icon, and reports the id of the tapped entry. The list is given at construction and
 * never replaced, so the item count stays the same for the adapter's lifetime. The click listener
 * is optional and can be attached later.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.databinding.ItemAutobiographySecretaryBinding
import dorvovia.app1111.view.newResume.data.AutobiographySecretaryItemData

class AutobiographySecretaryAdapter(val dataList: List<AutobiographySecretaryItemData>) : RecyclerView.Adapter<AutobiographySecretaryAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called; taps before then do nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemAutobiographySecretaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(id: String)
    }

    inner class ViewHolder(private val binding: ItemAutobiographySecretaryBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every field is read from dataList by position, and the click handler reads the id again
         * when the tap happens.
         */
        fun bind(position: Int) {
            binding.title.setText(dataList[position].title)
            binding.description.setText(dataList[position].description)
            binding.rightIcon.setImageResource(dataList[position].rightIcon)
            binding.root.setOnClickListener { onItemClickListener?.onItemClick(dataList[position].id) }
        }
    }
}
