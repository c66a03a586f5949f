/*
 * Shows ad banner images in a RecyclerView list. Submitted lists are diffed by DiffItemCallback,
 * which treats banners with the same adId as one item and rebinds it only when its data differs.
 * Each bound holder loads its image with Glide and sends taps to the OnItemClickListener given to
 * the adapter.
 */
package dorvovia.app1111.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.databinding.ViewHomeAdBannerItemBinding

class HomeAdBannerAdapter(
    private val itemClickListener: OnItemClickListener
) : ListAdapter<HomeAdBannerViewData, HomeAdBannerAdapter.ViewHolder>(DiffItemCallback()) {

    fun interface OnItemClickListener {
        fun onItemClick(data: HomeAdBannerViewData)
    }

    class DiffItemCallback : DiffUtil.ItemCallback<HomeAdBannerViewData>() {
        override fun areItemsTheSame(oldItem: HomeAdBannerViewData, newItem: HomeAdBannerViewData): Boolean {
            // adId is the identity key, so a banner whose image or link changes is updated in
            // place instead of being removed and reinserted.
            return oldItem.adId == newItem.adId
        }

        override fun areContentsTheSame(oldItem: HomeAdBannerViewData, newItem: HomeAdBannerViewData): Boolean {
            // Uses equals on HomeAdBannerViewData; any difference it reports causes that row to be
            // rebound.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewHomeAdBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position, itemClickListener)
    }

    /**
     * It is inner so that bind can call the adapter's getItem on the current list.
     */
    inner class ViewHolder(
        val binding: ViewHomeAdBannerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, itemClickListener: OnItemClickListener) {
            // The position comes straight from onBindViewHolder, so it indexes the list currently
            // shown.
            val item = getItem(position)
            Glide.with(binding.root.context).load(item.imageUrl).into(binding.image)
            // The listener is reset on every bind, so a recycled view reports the banner it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { onBindClick(itemClickListener, item, it) }
        }

        /**
         * The clicked view is ignored; only the bound item is passed to the listener.
         */
        private fun onBindClick(itemClickListener: OnItemClickListener, item: HomeAdBannerViewData, view: View?) {
            itemClickListener.onItemClick(item)
        }
    }
}
