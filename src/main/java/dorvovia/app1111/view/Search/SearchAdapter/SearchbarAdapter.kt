/*
 * Shows a selectable list of BaseOptionType options, colours the current search keyword inside
 * each name, and keeps its own list of selected options. Selection is matched by each option's no
 * field, not by object identity, and every bind rebuilds isSelected from selectlist before styling
 * the row. Tapping a row toggles it within maxCount, then sends the whole selected list to
 * ChangeSelectedList and rebinds that row. setConditionList swaps the option list and keyword,
 * setSelectList replaces the selection, and cancelAllSelectedItems clears the selection and
 * reports the empty list.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.annotation.SuppressLint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobPost.BaseOptionType
import dorvovia.app1111.InterViewCallback.ChangeSelectedList
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import java.util.ArrayList

class SearchbarAdapter(
    allList: ArrayList<BaseOptionType>,
    selectList: ArrayList<BaseOptionType>,
    private var maxCount: Int,
    private val mListener: ChangeSelectedList,
    ) : RecyclerView.Adapter<SearchbarAdapter.ItemViewHolder>() {

    private var alllist: ArrayList<BaseOptionType> = allList
    /**
     * Starts as a copy of the constructor's selectList, so toggling rows does not change the
     * caller's list; setSelectList, by contrast, adopts the passed list object itself.
     */
    private var selectlist: ArrayList<BaseOptionType> = arrayListOf()
    private var keyWord: String = ""

    init {
        selectlist.addAll(selectList)
    }

    fun cancelAllSelectedItems() {
        selectlist.clear()
        // The listener receives this adapter's own list object, not a copy, so later toggles
        // change what the listener holds.
        mListener.changeSelectedList(selectlist)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return alllist.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.searchbar_item, parent, false)
        )
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainlayout: RelativeLayout = itemView.findViewById(R.id.searchbar_item_layout)
        var nameText: TextView = itemView.findViewById(R.id.searchbar_item_text)
        var done: ImageView = itemView.findViewById(R.id.searchbar_item_done)
        fun bind(position: Int) {
            val data: BaseOptionType = alllist[position]
            // isSelected is reset and then recomputed from selectlist at every bind. This keeps
            // the row right after setSelectList or cancelAllSelectedItems, even though the flag is
            // stored on the shared option object.
            data.isSelected = false
            for (i in 0 until selectlist.size) {
                if (selectlist[i].no == data.no) {
                    data.isSelected = true
                }
            }
            if (data.isSelected) {
                nameText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.black_text_color
                    )
                )
                done.visibility = View.VISIBLE
                mainlayout.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.bottom_sheet_select_color
                    )
                )
            } else {
                nameText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,

                        R.color.black_text_color_5
                    )
                )
                done.visibility = View.GONE
                mainlayout.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.white
                    )
                )
            }
            // The result of Utils.setKeywordColor is rendered with Html.fromHtml, so any markup it
            // returns shows as styling.
            val textValue = Utils.setKeywordColor(
                data.nameA,
                keyWord
            )
            nameText.text = Html.fromHtml(textValue, Html.FROM_HTML_MODE_COMPACT)
            // Toggle the selection; maxCount == -1 means no limit
            mainlayout.setOnClickListener {
                if (data.isSelected) {
                    // Removes the first selected entry with the same no, which may be a different
                    // object from data.
                    for (i in 0 until selectlist.size) {
                        if (selectlist[i].no == data.no) {
                            selectlist.removeAt(i)
                            break
                        }
                    }
                    data.isSelected = false
                    done.visibility = View.GONE
                    mainlayout.setBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                } else {
                    // When the limit is reached, for example maxCount 3 with 3 already selected,
                    // the tap adds nothing, but the listener is still called and the row still
                    // rebinds.
                    if (maxCount == -1 || selectlist.size < maxCount) {
                        selectlist.add(data)
                        data.isSelected = true
                        done.visibility = View.VISIBLE
                        mainlayout.setBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.bottom_sheet_select_color
                            )
                        )
                    }
                }
                mListener.changeSelectedList(selectlist)
                // The rebind recomputes isSelected from selectlist, so the row's final styling
                // follows the list rather than the changes just made above.
                notifyItemChanged(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setConditionList(allList: ArrayList<BaseOptionType>, keyWord: String) {
        this.alllist = allList
        this.keyWord = keyWord
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectList(selectList: ArrayList<BaseOptionType>) {
        this.selectlist = selectList
        notifyDataSetChanged()
    }
}
