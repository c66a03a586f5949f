/*
 * Shows a user's saved companies in a RecyclerView, with one row per company and an optional
 * trailing loading row. The host supplies the list and the callbacks, then drives the adapter
 * through setListData, setEditMode and setAll. Each bind restyles a row from the company's flags.
 * Row taps either open the company or, in edit mode, toggle its selection. The selection is kept
 * in two places: each item's isSelect flag and mSelectList, which is rebuilt from those flags and
 * read back through getmSelectList.
 */
package dorvovia.app1111.view.Collection.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.CollectCompanyData

import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ListSearchCompanyItemBinding

/**
 * mDataList is the caller's list, held without copying, so writes to isSelect here change the
 * caller's objects. The two lambdas receive switch clicks and handpicked-banner clicks. mHandle
 * receives open, collect, more-jobs and load-more events.
 */
class MyCompanyCollectionAdapter(private var mDataList: ArrayList<CollectCompanyData>,
                                 private var editMode: Boolean,
                                 private val mSearchRecordCallback: SearchRecordCallback,
                                 private val mHandle: OnJobListHandle?,
                                 private val onNewJobNotificationSwitchClickListener: (isChecked: Boolean, companyID: String) -> Unit,
                                 private val handpickedClickListener: (data: CollectCompanyData) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to 0 or 1 and added to the data size in getItemCount, so it decides whether the trailing
     * loading row exists.
     */
    private var mNextFlag = 0
    /**
     * Holds the items whose isSelect is true. Every rebuild assigns a new list rather than
     * clearing the old one.
     */
    private var mSelectList = arrayListOf<CollectCompanyData>()

    /**
     * Starts with no loading row, so the item count begins equal to the data size.
     */
    init {
        setNextFlag(false)
    }

    private fun onItemBindViewHolder(holder: JobViewHolder, position: Int) {
        val data = mDataList[position]
        holder.bind(data)
    }

    /**
     * Binding the loading row shows the "next" state, hides the error state and asks the handle to
     * fetch more. Scrolling the footer into view is therefore what triggers paging.
     */
    private fun onLoadingBindViewHolder(holder: LoadingViewHolder) {
        holder.nextLayout.visibility = View.VISIBLE
        holder.errorLayout.visibility = View.GONE
        val handle: OnJobListHandle? = mHandle
        if (handle != null) {
            handle.onLoadMoreLHandle()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JobViewHolder) {
            onItemBindViewHolder(holder, position)
        } else {
            // Any holder that is not a JobViewHolder can only have come from the else branch of
            // onCreateViewHolder, so this cast matches the view types.
            onLoadingBindViewHolder(holder as LoadingViewHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DATA -> {
                val binding = ListSearchCompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                JobViewHolder(binding)
            }
            else -> {
                // Every view type other than TYPE_DATA gets the loading and error footer layout.
                LoadingViewHolder(layoutInflater.inflate(R.layout.list_error_item, parent, false))
            }
        }
    }

    /**
     * Footer holder. Only nextLayout and errorLayout are toggled, and always to next-visible and
     * error-gone.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mainLayout: FrameLayout = itemView.findViewById(R.id.mainLayout)
        var nextLayout: ViewGroup = itemView.findViewById(R.id.nextLayout)
        var errorLayout: ViewGroup = itemView.findViewById(R.id.errorLayout)
    }

    /**
     * Row holder that caches binding views. bind rewrites every visibility, colour and listener,
     * so a recycled row carries no state from its previous company.
     */
    inner class JobViewHolder(private val binding: ListSearchCompanyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val listLayout = binding.listlayout
        val scienceText = binding.science
        val companyNameText = binding.companyNameText
        val locationText = binding.companyArea
        val tradeText = binding.descriptionText

        val collectButton = binding.collectButton
        val jobCount = binding.companyJobCount
        val titleLayout = binding.titleView
        val countLayout = binding.companyJobCountLayout

        fun bind(data: CollectCompanyData) {
            binding.apply {
                val context = root.context
                handpickedLayout.text.text = LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.home_handPickJob)
                companyNameText.text = data.companyName
                locationText.text = data.district
                tradeText.text = data.trade
                // The translated label and the count are joined with a space. A totalCount of 5
                // gives the label followed by " 5".
                jobCount.text = String.format(
                    "%s %s",
                    LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.searchResult_jobVacancy),
                    "" + data.totalCount)
                titleLayout.visibility = View.GONE
                tvClose.visibility = View.GONE
                newJobSwitch.visibility = View.VISIBLE

                // The badge container is shown only when at least one flag is set. Inside it, each
                // badge is set both ways so recycled rows don't keep old badges.
                if (data.isLtd || data.isHappiness || data.isForeign || data.isScience || data.isTop) {
                    typeLayout.visibility = View.VISIBLE

                    if (data.isLtd) {
                        ltdText.visibility = View.VISIBLE
                    } else {
                        ltdText.visibility = View.GONE
                    }

                    if (data.isHappiness) {
                        rinitiativeText.visibility = View.VISIBLE
                    } else {
                        rinitiativeText.visibility = View.GONE
                    }

                    if (data.isForeign) {
                        foreignText.visibility = View.VISIBLE
                    } else {
                        foreignText.visibility = View.GONE
                    }

                    if (data.isScience) {
                        scienceText.visibility = View.VISIBLE
                    } else {
                        scienceText.visibility = View.GONE
                    }

                    if (data.isTop) {
                        topText.visibility = View.VISIBLE
                    } else {
                        topText.visibility = View.GONE
                    }
                } else {
                    typeLayout.visibility = View.GONE
                }

                collectButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_24_list_like))
                // Styles are checked in priority order: closed, then read, then unread. A closed
                // company that is also read still gets the closed styling. INVISIBLE rather than
                // GONE keeps the count's space, so the row layout doesn't shift.
                if (!data.isValid) {
                    tvClose.visibility = View.VISIBLE
                    countLayout.visibility = View.INVISIBLE
                    listLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    companyNameText.setTextColor(ContextCompat.getColor(context, R.color.gray))
                    locationText.setTextColor(ContextCompat.getColor(context, R.color.line_gray))
                    tradeText.setTextColor(ContextCompat.getColor(context, R.color.line_gray))
                    newJobSwitch.setTextColor(ContextCompat.getColor(context, R.color.line_gray))

                } else if (data.isRead) {
                    tvClose.visibility = View.GONE
                    countLayout.visibility = View.VISIBLE
                    listLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.read_background_2))
                    companyNameText.setTextColor(ContextCompat.getColor(context, R.color.black))
                    locationText.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                    tradeText.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                    newJobSwitch.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                } else {
                    tvClose.visibility = View.GONE
                    countLayout.visibility = View.VISIBLE
                    listLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.notice_bar_color))
                    companyNameText.setTextColor(ContextCompat.getColor(context, R.color.black))
                    locationText.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                    tradeText.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                    newJobSwitch.setTextColor(ContextCompat.getColor(context, R.color.normal_text_color))
                }


                // Marks the count area selected only when there are jobs. A count of 0 leaves it
                // unselected, and its click handler below then does nothing.
                countLayout.isSelected = data.totalCount > 0

                if (editMode) {
                    newJobSwitch.visibility = View.GONE
                    collectCheckBox.visibility = View.VISIBLE
                    // The collect button becomes INVISIBLE so the checkbox replaces it without
                    // reflowing the row.
                    collectButton.visibility = View.INVISIBLE
                } else {
                    newJobSwitch.visibility = View.VISIBLE
                    collectCheckBox.visibility = View.GONE
                    collectButton.visibility = View.VISIBLE
                }

                //收藏公司
                collectButton.setOnClickListener {
                    // Reports the adapter position at click time rather than at bind time, so the
                    // position stays correct after items move.
                    mHandle!!.onClickCollect(bindingAdapterPosition, data)
                }

                // isEditMode reads the same editMode field, so tap behaviour always matches the
                // checkbox and switch visibility set just above.
                if (!isEditMode) {
                    listLayout.setOnClickListener {
                        if (data.isValid) {
                            mHandle!!.onClickJobItem(bindingAdapterPosition, data)
                        } else {
                            // Closed companies cannot be opened, so the tap only shows a long
                            // toast.
                            Toast.makeText(context, context.getString(R.string.tips_company_is_closed), Toast.LENGTH_LONG).show()
                        }
                    }
                } else {
                    listLayout.setOnClickListener {
                        // The checkbox and the item flag are flipped separately. Both start from
                        // the same state, set at bind time from mSelectList, so they stay in step.
                        collectCheckBox.isChecked = !collectCheckBox.isChecked
                        data.isSelect = !data.isSelect
                        // rebuild the selection from the current data list
                        mSelectList = arrayListOf()
                        for (i in mDataList.indices) {
                            if (mDataList[i].isSelect) {
                                mSelectList.add(mDataList[i])
                            }
                        }
                        // Lets the host refresh whatever depends on the selection, for example a
                        // count taken from getmSelectList.
                        mSearchRecordCallback.SearchRecordCallback(position)
                    }
                }


                // newJobSwitch 狀態
                newJobSwitch.isChecked = if (data.isNewPosition) {
                    true
                } else {
                    false
                }

                newJobSwitch.setOnClickListener {
                    // Sends the checked state read when the click is handled, together with the
                    // company ID. Persisting it is left to the listener.
                    onNewJobNotificationSwitchClickListener(newJobSwitch.isChecked, data.companyID)
                }

                // 選擇清單 checkbox
                setCheckBox(context, collectCheckBox)
                // view初始化的時候，就讓checkBox的狀態自動一致
                binding.collectCheckBox.isChecked = mSelectList.contains(data)

                //點擊更多 jobCount
                countLayout.setOnClickListener {
                    if (data.totalCount > 0) {
                        mHandle!!.onClickJobMore(bindingAdapterPosition, data)
                    }
                }

                // The handpicked banner needs both an open company and a non-empty URL. A null or
                // empty URL hides it.
                if (data.isValid && !data.handpickedUrl.isNullOrEmpty()) {
                    handpickedLayout.root.visibility = View.VISIBLE
                    handpickedLayout.root.setOnClickListener {
                        handpickedClickListener(data)
                    }
                } else {
                    handpickedLayout.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * ColorStateList uses the first state set that matches. An unchecked box matches the negated
     * state_checked entry and gets the line colour; a checked box gets blue_green.
     */
    private fun setCheckBox(context: Context, checkBox: CheckBox) {
        checkBox.buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                ContextCompat.getColor(context, R.color.line),
                ContextCompat.getColor(context, R.color.blue_green)
            )
        )

    }

    /**
     * Returns the current list instance. Because setAll and row taps replace mSelectList, a
     * reference fetched earlier won't see later selections.
     */
    fun getmSelectList(): ArrayList<CollectCompanyData> = mSelectList

    val isEditMode: Boolean
        get() = editMode

    /**
     * Switching mode clears every item's isSelect and rebinds all rows, so checkboxes and tap
     * handlers are recreated for the new mode.
     */
    fun setEditMode(flag: Boolean) {
        editMode = flag
        mSelectList = arrayListOf()
        mDataList.apply {
            for (i in this.indices) {
                this[i].isSelect = false
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Selects or clears every item in one pass. true yields a selection equal to the whole data
     * list, and false yields an empty one. The callback always gets 0 because there is no single
     * row involved.
     */
    fun setAll(isAll: Boolean) {
        mSelectList = arrayListOf()
        mDataList.apply {
            for (i in this.indices) {
                this[i].isSelect = isAll
                if (isAll) {
                    mSelectList.add(this[i])
                }
            }
        }
        mSearchRecordCallback.SearchRecordCallback(0)
        notifyDataSetChanged()
    }

    private fun setNextFlag(flag: Boolean) {
        mNextFlag = if (flag) 1 else 0
    }

    /**
     * With 10 companies and the flag at 1 there are 11 rows, and position 10 is the loading row.
     */
    override fun getItemCount(): Int {
        return mDataList.size + mNextFlag
    }

    /**
     * Any position at or past the data size is the loading row. This works because the footer is
     * always last.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < mDataList.size) {
            TYPE_DATA
        } else {
            TYPE_LOADING
        }
    }

    /**
     * Replaces the list reference and rebinds everything. mSelectList is not rebuilt here, so it
     * keeps whatever selection it held before.
     */
    fun setListData(data: ArrayList<CollectCompanyData>) {
        mDataList = data
        notifyDataSetChanged()
    }

    companion object {

        /**
         * View type for a company row; any other value creates the loading or error footer.
         */
        private const val TYPE_DATA = 0 //正常工作資料
        private const val TYPE_LOADING = 1 //底部轉圈圈
    }

}
