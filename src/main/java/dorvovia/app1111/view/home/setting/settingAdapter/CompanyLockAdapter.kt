/*
 * Lists companies from a search, showing each one's logo, name, district and trade, and reports a
 * row tap to whoever set onItemClick. Rows come from submitList and are diffed by company id, with
 * a content check on the four shown fields. Holders are built through a factory on the holder
 * class and bound with the item and the current callback.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CompanyData
import dorvovia.app1111.databinding.ItemLockCompanySearchBinding

class CompanyLockAdapter :
    ListAdapter<CompanyData, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Read at bind time, so a value assigned after rows are bound reaches them only on their next
     * bind. While it is null, taps do nothing.
     */
    var onItemClick: ((item: CompanyData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompanyLockViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only CompanyLockViewHolder is ever created here, so this branch always matches.
        when (holder) {
            is CompanyLockViewHolder -> {
                holder.bind(item, onItemClick)
            }
        }
    }

    class CompanyLockViewHolder(private val binding: ItemLockCompanySearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): CompanyLockViewHolder {
                return CompanyLockViewHolder(
                    ItemLockCompanySearchBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(item: CompanyData, onItemClick: ((item: CompanyData) -> Unit)? = null) {
            binding.apply {
                logoView.setContent(item.companyName, item.companyLogoURL)
                tvCompanyName.text = item.companyName
                tvAreaText.text = item.district
                tvWorkType.text = item.companyTrade
                root.setOnClickListener {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<CompanyData>() {
        override fun areItemsTheSame(oldItem: CompanyData, newItem: CompanyData): Boolean {
            // Rows with the same companyId count as the same item, so a renamed company is updated
            // in place instead of being removed and reinserted.
            return oldItem.companyId == newItem.companyId
        }

        override fun areContentsTheSame(oldItem: CompanyData, newItem: CompanyData): Boolean {
            // Only the fields drawn on screen are compared. A change to any other field of
            // CompanyData does not cause the row to rebind.
            return oldItem.companyName == newItem.companyName &&
                    oldItem.companyLogoURL == newItem.companyLogoURL &&
                    oldItem.companyTrade == newItem.companyTrade &&
                    oldItem.district == newItem.district
        }
    }

}
