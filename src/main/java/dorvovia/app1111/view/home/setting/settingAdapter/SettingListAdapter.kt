/*
 * Shows fixed trade notification settings, one row per entry with a title, an optional value text,
 * an on/off switch and a divider. Two constructors share one list and callback, and the longer one
 * also sets valueList, which is matched to rows by index. Row taps call onItemClick, and switch
 * changes report the position, trade number, title and new state to onCheckClick. The divider is
 * hidden on the last row only.
 */
package dorvovia.app1111.view.home.setting.settingAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.TradeListData
import dorvovia.app1111.InterViewCallback.SettingItemCallBack
import dorvovia.app1111.databinding.ItemNoticeSwitchBinding

class SettingListAdapter :
    RecyclerView.Adapter<SettingListAdapter.ViewHolder> {
    val tradeList: ArrayList<TradeListData.Fixed>
    val callBack: SettingItemCallBack
    /**
     * Stays empty unless the three-argument constructor is used. When it is not empty, bind
     * indexes it with each row position, so it needs at least as many entries as tradeList.
     */
    private var valueList: ArrayList<String> = arrayListOf()

    constructor(
        tradeList: ArrayList<TradeListData.Fixed>,
        valueList: ArrayList<String>,
        callBack: SettingItemCallBack
    ) : this(tradeList, callBack) {
        this.valueList = valueList
    }

    constructor(tradeList: ArrayList<TradeListData.Fixed>, callBack: SettingItemCallBack) : super() {
        this.tradeList = tradeList
        this.callBack = callBack
    }

    override fun getItemCount(): Int {
        return tradeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemNoticeSwitchBinding = ItemNoticeSwitchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty tradeList makes getItemCount zero, so this guard just returns without binding.
        if (tradeList.size == 0) {
            return
        }
        holder.bind(position)
    }

    inner class ViewHolder(private val binding: ItemNoticeSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.apply {
                noticeCellTitle.text = tradeList[position].title
                // An empty valueList shows blank text. With three trades and no values, for
                // example, every row's value reads "".
                noticeCellValue.text = if (valueList.size != 0) valueList[position] else ""
                noticeItemLayout.setOnClickListener {
                    callBack.onItemClick()
                }
                // The stored status sets the switch before this bind's listener is attached.
                noticeCellSwitch.setOnCheckedChangeListener(null)
                noticeCellSwitch.isChecked = tradeList[position].status
                noticeCellSwitch.setOnCheckedChangeListener { compoundButton, b ->
                    callBack.onCheckClick(
                        position,
                        tradeList[position].no,
                        tradeList[position].title,
                        b
                    )

                }
                // With three trades, positions 0 and 1 show the divider and position 2 hides it.
                // Both branches set visibility because holders are recycled between rows.
                if (position == tradeList.size - 1) {
                    dividingLineView.visibility = View.GONE
                } else {
                    dividingLineView.visibility = View.VISIBLE
                }
            }
        }
    }
}
