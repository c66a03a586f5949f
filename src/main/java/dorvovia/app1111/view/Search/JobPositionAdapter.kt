/*
 * Backs a RecyclerView of option rows for choosing job positions, built from one flat list of
 * BaseOptionType sorted into three levels held in baseOptionTypeC, baseOptionTypeB and
 * baseOptionTypeA. The constructor's mType picks how the list is sorted. For the types in
 * checkType, the option number decides the level and each row is a B entry. For all other types,
 * the layer field decides and each row is a C entry that expands to list its B children.
 * setmSelectedList recomputes the selected-child counts and redraws, while the companion functions
 * gather the A entries that share a nameB and pass them to the ListItemOnclickListener.
 */
package dorvovia.app1111.view.Search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseOptionType

import dorvovia.app1111.InterViewCallback.ListItemOnclickListener
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.view.CustomView.JobPositionItemView

import java.util.Locale

import unnamed.ComposeAndHttpUtils

class JobPositionAdapter(private val context: Context, baseOptionType: ArrayList<BaseOptionType>,
                         private val mType: Int, private val mAlloptionset: Boolean,
                         private val listItemOnclickListener: ListItemOnclickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val baseOptionTypeC = ArrayList<BaseOptionType>()
    private val baseOptionTypeB = ArrayList<BaseOptionType>()
    private val baseOptionTypeA = ArrayList<BaseOptionType>()
    /**
     * Positions of expanded rows, stored as strings, so a row that is rebound after scrolling
     * opens again in the same state; entries are added and removed by the row click handler in
     * setData.
     */
    private val layoutPos = ArrayList<String>()
    /**
     * Written by both companion functions with the position they receive.
     */
    private var changePos: Int = 0
    private var isDoubleLevel: Boolean = false
    private val inflater: LayoutInflater
    /**
     * Decides the double-level mode. For the listed types the level comes from the option number;
     * for all others, including 10, it comes from the layer field.
     */
    private fun checkType(mType: Int): Boolean {
        return when (mType) {
            5, 6, 7, 8, 11, 12, 1001, 1003, 1004, 1005 -> true
            else -> false
        }
    }

    private fun getTranslatedText(resId:Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(resId)
    }
    /**
     * Must stay below the list and flag declarations: setDataList fills those lists during
     * construction, so they must already be initialised.
     */
    init {
        inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setDataList(baseOptionType)
    }

    /**
     * Binds one row. In single-level mode the row is baseOptionTypeC[pos] with its B children
     * nested inside; in double-level mode the row is baseOptionTypeB[pos] with no nested children.
     */
    private fun setData(myHolder: MyHolder, pos: Int) {
        if (!isDoubleLevel && baseOptionTypeC != null) {
            // Shows nameC, falling back to nameB when nameC is null or empty.
            if (baseOptionTypeC[pos].nameC == null || baseOptionTypeC[pos].nameC!!.isEmpty())
                myHolder.itemText.text = baseOptionTypeC[pos].nameB
            else
                myHolder.itemText.text = baseOptionTypeC[pos].nameC
            if (baseOptionTypeC[pos].selectedChildCount > 0) {
                myHolder.totalCount.visibility = View.VISIBLE
                ComposeAndHttpUtils.formatToTextView(arrayOf<Any?>(baseOptionTypeC[pos].selectedChildCount), 1,
                        "%d", myHolder.totalCount)
            } else
                myHolder.totalCount.visibility = View.GONE
            // The holder may be recycled from another position, so old child views are cleared
            // before the B entries for this row are added.
            myHolder.linearLayout.removeAllViews()
            for (optionType in baseOptionTypeB) {
                // A B entry belongs to this row when its nameC equals the row's nameC; a null
                // nameC never matches.
                if (optionType.nameC != null && optionType.nameC == baseOptionTypeC[pos].nameC) {
                    val itemView = JobPositionItemView(context)
                    itemView.positionText.text = optionType.nameB
                    val new_baseOptionType = ArrayList<BaseOptionType>()
                    val name = itemView.positionText.text.toString()
                    // Each child gets a freshly created empty list, the adapter, its option, its
                    // displayed name and the row position.
                    itemView.positionLayout.setOnClickListener { v -> dispatchAllOptionSelection(
                            new_baseOptionType, this, optionType, name, pos, v) }

                    // Each child view is newly created, so when the count is zero its count text
                    // is simply left as the view created it.
                    if (optionType.selectedChildCount > 0) {
                        ComposeAndHttpUtils.formatToTextView(arrayOf<Any?>(optionType.selectedChildCount), 1,
                                "%d", itemView.countText)
                    }
                    myHolder.linearLayout.addView(itemView)
                }
            }
            // Restores the expanded or collapsed look from layoutPos, because recycled holders
            // keep whatever state they last showed.
            if (layoutPos.indexOf(pos.toString() + "") != -1) {
                myHolder.linearLayout.visibility = View.VISIBLE
                myHolder.itemImg.setImageResource(R.drawable.icon_16_arrow_gray_up)
                myHolder.backgroundLayout.setBackgroundResource(R.drawable.rounded_gray)
            } else {
                myHolder.linearLayout.visibility = View.GONE
                myHolder.itemImg.setImageResource(R.drawable.icon_16_arrow_gray_down)
                myHolder.backgroundLayout.setBackgroundResource(R.drawable.recycle_item_layout_type_gray)
            }
            // Toggles the child list and updates layoutPos so that the state survives rebinding.
            myHolder.layout.setOnClickListener { v ->
                if (myHolder.linearLayout.visibility == View.GONE) {
                    myHolder.linearLayout.visibility = View.VISIBLE
                    myHolder.itemImg.setImageResource(R.drawable.icon_16_arrow_gray_up)
                    myHolder.backgroundLayout.setBackgroundResource(R.drawable.rounded_gray)
                    layoutPos.add(pos.toString() + "")
                } else {
                    myHolder.linearLayout.visibility = View.GONE
                    myHolder.itemImg.setImageResource(R.drawable.icon_16_arrow_gray_down)
                    myHolder.backgroundLayout.setBackgroundResource(R.drawable.recycle_item_layout_type_gray)
                    layoutPos.remove(pos.toString() + "")
                }
            }
        } else if (baseOptionTypeB != null) {
            // In double-level mode the row's text is nameA of the B entry.
            myHolder.itemText.text = baseOptionTypeB[pos].nameA
            if (baseOptionTypeB[pos].selectedChildCount > 0) {
                myHolder.totalCount.visibility = View.VISIBLE
                ComposeAndHttpUtils.formatToTextView(arrayOf<Any?>(baseOptionTypeB[pos].selectedChildCount), 1,
                        "%d", myHolder.totalCount)
            } else
                myHolder.totalCount.visibility = View.GONE
            myHolder.linearLayout.removeAllViews()
            val new_baseOptionType = ArrayList<BaseOptionType>()
            val name = myHolder.itemText.text.toString()
            myHolder.layout.setOnClickListener(null)
            for (optionType in baseOptionTypeB) {
                // The listener is set only if some B entry's nameA equals nameB of baseOptionTypeA
                // at the same position; otherwise the row is left with no listener.
                if (pos < baseOptionTypeA.size && optionType.nameA == baseOptionTypeA[pos].nameB) {
                    myHolder.layout.setOnClickListener { v -> dispatchFilteredSelection(new_baseOptionType,
                            this, name, pos, v) }
                }
            }
        }
    }

    /**
     * Sorts the input into the three lists and sets isDoubleLevel; it is called only from init.
     */
    private fun setDataList(baseOptionType: ArrayList<BaseOptionType>) {
        isDoubleLevel = checkType(mType)
        for (optionType in baseOptionType) {
            if (!isDoubleLevel) {
                if (optionType.layer == 1) {
                    baseOptionTypeC.add(optionType)
                    // For type 10, each layer-1 option also gets a B entry made by
                    // newBaseOptionType, whose nameB has the translated "all" text appended after
                    // a space.
                    if (mType == 10) {
                        val comboBoxRangeBaseOption = newBaseOptionType(optionType)
                        comboBoxRangeBaseOption.nameB = comboBoxRangeBaseOption.nameB+" "+ getTranslatedText(core_lib.R.string.searchResult_all)
                        baseOptionTypeB.add(comboBoxRangeBaseOption)
                    }
                } else if (optionType.layer == 2)
                    baseOptionTypeB.add(optionType)
                else
                    baseOptionTypeA.add(optionType)
            } else {
                // 編號整除10000者略過，整除100者為第二層，其餘為第三層
                if (optionType.no % 10000 != 0) {
                    if (optionType.no % 100 == 0) {
                        baseOptionTypeB.add(optionType)
                    } else {
                        baseOptionTypeA.add(optionType)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Gives the same result as isDoubleLevel: C rows in single-level mode, B rows otherwise.
        return if (!checkType(mType))
            baseOptionTypeC.size
        else
            baseOptionTypeB.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        // The cast always holds, because onCreateViewHolder only ever returns MyHolder.
        val myHolder = viewHolder as MyHolder
        // Exceptions from setData are caught here, so a bad row is left partly bound instead of
        // ending the bind pass.
        try {
            setData(myHolder, pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater
                .inflate(R.layout.job_position_item, viewGroup, false)
        return MyHolder(view)
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemText: TextView = itemView.findViewById<View>(R.id.job_positionC) as TextView
        var totalCount: TextView = itemView.findViewById<View>(R.id.total_count) as TextView
        var itemImg: ImageView = itemView.findViewById<View>(R.id.ic_switch) as ImageView
        var layout: RelativeLayout = itemView.findViewById<View>(R.id.position_bor) as RelativeLayout
        var linearLayout: LinearLayout = itemView.findViewById<View>(R.id.job_positionB) as LinearLayout
        var backgroundLayout: RelativeLayout = itemView.findViewById<View>(R.id.background_layout) as RelativeLayout
    }

    /**
     * Recounts how many selected options fall under each B and C entry, then redraws every row so
     * the count badges update.
     */
    fun setmSelectedList(mSelectedList: ArrayList<BaseOptionType>) {
        for (optionTypeB in baseOptionTypeB) {
            var selectedCount = 0
            // For type 11 a match also needs the same number block: 140203 / 100 = 1402 matches a
            // B entry numbered 140200, because 140200 / 100 = 1402 as well.
            if (mType == 11) {
                for (optionTypeR in mSelectedList) {
                    if (optionTypeR.nameB == optionTypeB.nameB &&
                            optionTypeR.no / 100 == optionTypeB.no / 100) {
                        selectedCount++
                    }
                }
            } else {
                for (optionTypeR in mSelectedList) {
                    if (optionTypeR.nameB == optionTypeB.nameB) {
                        selectedCount++
                    }
                }
            }

            optionTypeB.selectedChildCount = selectedCount
        }

        // C counts only exist in single-level mode. A selected option counts toward a C entry when
        // their nameC values are equal.
        if (!isDoubleLevel) {
            for (i in baseOptionTypeC.indices) {
                var selectedCount = 0
                for (j in mSelectedList.indices) {
                    if (mSelectedList[j].nameC == baseOptionTypeC[i].nameC) {
                        selectedCount++
                    }
                }
                baseOptionTypeC[i].selectedChildCount = selectedCount
            }
        }
        notifyDataSetChanged()
    }

    companion object {

        /**
         * Reuses the caller's list: it is cleared first, so repeated calls do not pile up entries.
         * It is then filled with every A entry whose nameB matches, in list order.
         */
        @JvmStatic
        fun dispatchFilteredSelection(changeList: ArrayList<BaseOptionType>,
                                      adapter: JobPositionAdapter,
                                      nameB: String,
                                      changePos: Int, view: View) {
            changeList.clear()
            for (optionType in adapter.baseOptionTypeA)
                if (optionType.nameB == nameB)
                    changeList.add(optionType)
            adapter.changePos = changePos
            adapter.listItemOnclickListener.listItemOnclickListener(changeList)
        }

        @JvmStatic
        fun dispatchAllOptionSelection(changeList: ArrayList<BaseOptionType>,
                                       adapter: JobPositionAdapter,
                                       optionType: BaseOptionType,
                                       nameB: String, changePos: Int, view: View) {
            changeList.clear()
            // When mAlloptionset is true, the list starts with the result of newBaseOptionType for
            // the clicked option. The translated "all" text is appended to its name unless the
            // lower-cased name already contains that text.
            if (adapter.mAlloptionset) {
                val comboBoxRangeBaseOption = newBaseOptionType(optionType)
                val allStringJianti = comboBoxRangeBaseOption.name.lowercase(Locale.ROOT)
                if (! allStringJianti.contains( adapter.getTranslatedText(core_lib.R.string.searchResult_all)))
                    comboBoxRangeBaseOption.name = comboBoxRangeBaseOption.name +
                        " " + adapter.getTranslatedText(core_lib.R.string.searchResult_all)
                changeList.add(comboBoxRangeBaseOption)
            }
            // Collects A entries whose nameB matches. A mismatch stops the scan once the list
            // holds more than one item. Example: with the "all" entry first and A names X, X, Y,
            // X, the list ends after the second X; without the "all" entry and names X, Y, X, both
            // X entries are kept.
            for (i in adapter.baseOptionTypeA.indices) {
                if (adapter.baseOptionTypeA[i].nameB == nameB) {
                    changeList.add(adapter.baseOptionTypeA[i])
                } else {
                    if (changeList.size > 1)
                        break
                    else continue
                }
            }
            adapter.changePos = changePos
            adapter.listItemOnclickListener.listItemOnclickListener(changeList)
        }
    }
}
