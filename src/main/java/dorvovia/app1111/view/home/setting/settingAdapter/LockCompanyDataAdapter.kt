/*
 * Shows a list of hidden-company keywords, each with a title that can be tapped to edit it and an
 * icon to delete it. The list is given once at construction, and this class never calls any notify
 * method, so whoever changes the data must tell the adapter. Taps go to the
 * LockCompanyDeleteAndEdit callback with the row's adapter position and keyword.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CorpHideData
import dorvovia.app1111.InterViewCallback.LockCompanyDeleteAndEdit
import dorvovia.app1111.databinding.ItemLockCompanyDataBinding

class LockCompanyDataAdapter(
    private val mDataList: List<CorpHideData>,
    private val mCallback: LockCompanyDeleteAndEdit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class LockCompanyViewHolder(private val binding: ItemLockCompanyDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): LockCompanyViewHolder {
                return LockCompanyViewHolder(
                    ItemLockCompanyDataBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind(item: CorpHideData, mCallback: LockCompanyDeleteAndEdit) {
            binding.apply {
                tvTradeLockTitle.text = item.companyKey
                tvTradeLockTitle.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                    // follows moved rows. It is RecyclerView.NO_POSITION (-1) if the holder is no
                    // longer bound to adapter data.
                    mCallback.OnEdit(bindingAdapterPosition, item.companyKey)
                }
                imgTradeLockDelete.setOnClickListener {
                    mCallback.OnDelete(bindingAdapterPosition, item.companyKey)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LockCompanyViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, which is the list size, so this index
        // stays in range while the list is unchanged.
        val item = mDataList[position]
        if (holder is LockCompanyViewHolder) {
            holder.bind(item, mCallback)
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
}
