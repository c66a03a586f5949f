/*
 * Shows a single header row whose fixed text is hidden while the related data is empty. The owner
 * switches it through updateDataEmpty, which rebinds the row so that visibility follows the latest
 * flag.
 */
package dorvovia.app1111.view.newResume.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.databinding.ItemCollectionHeaderBinding

/**
 * isDataEmpty is a public var. Assigning it directly changes nothing on screen until the next
 * bind, while updateDataEmpty also triggers that bind.
 */
class CollectionHeaderAdapter(
    private val headerS: String,
    var isDataEmpty: Boolean,
) : RecyclerView.Adapter<CollectionHeaderAdapter.HeaderViewHolder>() {

    // Return the number of items in the adapter, which is always 1 for the header.
    override fun getItemCount(): Int = 1

    // Bind the headerS to the TextView in the ViewHolder
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.tvCollectionHeader.text = headerS
        // GONE collapses the text so it takes no space. The row itself stays, because the count is
        // always 1.
        if (isDataEmpty) {
            holder.tvCollectionHeader.visibility = View.GONE
        } else {
            holder.tvCollectionHeader.visibility = View.VISIBLE
        }
    }

    // Inflate the layout for the header item and return a ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = ItemCollectionHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return HeaderViewHolder(binding)
    }

    fun updateDataEmpty(isDataEmpty: Boolean) {
        this.isDataEmpty = isDataEmpty
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(binding: ItemCollectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Reference to the TextView in the ViewHolder
        val tvCollectionHeader: TextView = binding.tvCollectionHeader
    }
}
