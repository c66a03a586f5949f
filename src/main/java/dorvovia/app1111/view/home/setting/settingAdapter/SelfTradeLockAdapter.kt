/*
 * Lists the user's custom trade locks by name, each with a cancel control. The list and callback
 * are fixed at construction. The holder, as an inner class, reads the adapter's tradeList directly
 * by position. Tapping the row calls onItemClick with no arguments, while cancel reports the row's
 * position, trade number and name with false.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.TradeListData
import dorvovia.app1111.InterViewCallback.SettingItemCallBack
import dorvovia.app1111.databinding.ItemSelflockBinding

class SelfTradeLockAdapter :
    RecyclerView.Adapter<SelfTradeLockAdapter.ViewHolder> {
    val tradeList: ArrayList<TradeListData.Custom>
    val callBack: SettingItemCallBack

    constructor(tradeList: ArrayList<TradeListData.Custom>, callBack: SettingItemCallBack) : super() {
        this.tradeList = tradeList
        this.callBack = callBack
    }

    override fun getItemCount(): Int {
        return tradeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSelflockBinding = ItemSelflockBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ItemSelflockBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The cancel listener captures the bound position. The trade's number and name are read
         * from tradeList with that index at tap time.
         */
        fun bind(position: Int) {
            binding.apply {
                tradeLockTitle.text = tradeList[position].name
                tradeLockLayout.setOnClickListener {
                    callBack.onItemClick()
                }
                tradeLockCancel.setOnClickListener {
                    // The last argument is a checked state. Cancel always sends false, while
                    // SettingListAdapter sends the switch's new value to the same method.
                    callBack.onCheckClick(
                        position,
                        tradeList[position].no,
                        tradeList[position].name,
                        false
                    )
                }
            }
        }
    }
}
