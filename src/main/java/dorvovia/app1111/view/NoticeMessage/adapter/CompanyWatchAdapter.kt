/*
 * Feeds a RecyclerView list of watched companies, grouped under sticky headers by how far back
 * each entry's date_in lies: today, this week or longer ago. Rows come from mDataList and can be
 * followed by one loading row, whose binding asks for the next page through onLoadMore. Each
 * company row shows its details, collect state and validity, and in edit mode a check box replaces
 * the collect button. Checked rows are kept in mSelectList, and after each change their count and
 * the all-selected state go to the delete callback. Clicks are passed to the constructor's
 * lambdas.
 */
package dorvovia.app1111.view.NoticeMessage.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.api.data.JobData.CompanyViewData
import core_lib.R
import dorvovia.app1111.InterViewCallback.NoticeMessageDeleteCallback
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ListErrorItemBinding
import dorvovia.app1111.databinding.ListSearchCompanyItemBinding
import dorvovia.app1111.view.Search.SearchAdapter.StickyViewAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CompanyWatchAdapter(
    private val mDataList: ArrayList<CompanyViewData>,
    private var editMode: Boolean,
    private val noticeMessageDeleteCallback: NoticeMessageDeleteCallback?,
    private val onJobItemClick: (data: CompanyViewData) -> Unit,
    private val onCollectButtonClick: (index: Int, data: CompanyViewData) -> Unit,
    private val onJobMoreClick: (data: CompanyViewData) -> Unit,
    private val onHandpickedClick: (data: CompanyViewData) -> Unit,
    private val onLoadMore: () -> Unit
) : StickyViewAdapter() {
    /**
     * Always 0 or 1, and added to the data size in getItemCount, so 1 adds exactly one loading row
     * after the last company.
     */
    private var mNextFlag: Int = 0
    /**
     * Rows checked in edit mode; a check box shows as ticked when this list contains the bound
     * item.
     */
    private var mSelectList = ArrayList<CompanyViewData>()

    init {
        // The adapter starts with no loading row; setNextFlag(true) adds one later.
        setNextFlag(false)
    }

    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_LOADING = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position past the data is the loading row. With 20 companies and the flag set,
        // positions 0 to 19 are data and position 20 is loading.
        return if (position < mDataList.size) {
            TYPE_DATA
        } else TYPE_LOADING
    }

    override fun isItemHeader(position: Int): Boolean {
        // A data row starts a group when it is first or its group name differs from the row above.
        // With rows 0 to 2 dated today and row 3 earlier this week, headers fall on rows 0 and 3.
        // The loading row is never a header.
        if (position < mDataList.size) {
            if (position == 0) return true
            val lastGroupName = getGroupName(position - 1)
            val groupName = getGroupName(position)
            if (lastGroupName != groupName)
                return true
        }
        return false
    }

    override fun getGroupName(position: Int): String {
        val data = mDataList[position]
        val day = getDay(data)
        // A gap under 1 gives today, under 7 gives this week, and anything else gives longer ago.
        // For example, 0 maps to today, 3 to this week and 10 to longer ago.
        return if (day < 1)
            LanguageHelper.INSTANCE.getTranslatedText(R.string.g_today)
        else if (day < 7)
            LanguageHelper.INSTANCE.getTranslatedText(R.string.g_this_week)
        else
            LanguageHelper.INSTANCE.getTranslatedText(R.string.searchResult_longerAgo)
    }

    private fun getDay(deliverData: CompanyViewData): Int {
        // date_in is read as year-month-day only, so any time part is ignored. It is compared with
        // the current moment through getGapCount.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val keepDate = Date(System.currentTimeMillis())
        val parseDate: Date

        return try {
            parseDate = inputFormat.parse(deliverData.date_in)!!
            getGapCount(parseDate, keepDate);
        } catch (e: Exception) {
            e.printStackTrace()
            // A date that fails to parse counts as a gap of 0, so the row is grouped under today.
            0
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return if (i == TYPE_DATA) {
            val binding =
                ListSearchCompanyItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            JobViewHolder(binding)
        } else {
            val binding =
                ListErrorItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            LoadingViewHolder(binding)
        }
    }

    inner class LoadingViewHolder(private val binding: ListErrorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // This row only shows the loading view. The error view stays hidden.
            binding.nextLayout.root.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            // Each bind of the loading row, such as when it scrolls into view, requests the next
            // page, so more data is asked for as the end is reached.
            onLoadMore()
        }
    }

    inner class JobViewHolder(private val binding: ListSearchCompanyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Done once per holder because the text does not depend on the bound item.
            binding.handpickedLayout.text.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.home_handPickJob)
            binding.companyWatchDate.visibility = View.VISIBLE
        }

        fun bind(data: CompanyViewData) {
            with(binding) {
                // Must run before the check box state is set below, so that the selection holds
                // the instance now being bound.
                checkReloadList(data)
                companyNameText.text = data.organ_name
                companyArea.text = data.city
                descriptionText.text = data.trade
                companyJobCount.text = "${LanguageHelper.INSTANCE.getTranslatedText(R.string.searchResult_jobVacancy)} ${data.job_count}"
                tvClose.text = LanguageHelper.INSTANCE.getTranslatedText(R.string.notification_close_job)
                // The group title shows only on the first row of each group; every other row hides
                // it.
                if (bindingAdapterPosition != 0 && isItemHeader(bindingAdapterPosition).not()) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    val groupString = getGroupName(bindingAdapterPosition)
                    titleText.text = groupString
                }
                companyWatchDate.text = data.date_in
                val context = root.context
                if (data.isCollected) {
                    collectButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            dorvovia.app1111.R.drawable.icon_24_list_like
                        )
                    )
                    val colorStateList = AppCompatResources.getColorStateList(context, dorvovia.app1111.R.color.collect_red)
                    ImageViewCompat.setImageTintList(binding.collectButton, colorStateList)
                } else {
                    collectButton.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            dorvovia.app1111.R.drawable.ic_drawer_favorite
                        )
                    )
                    val colorStateList = AppCompatResources.getColorStateList(context, dorvovia.app1111.R.color.new_love)
                    ImageViewCompat.setImageTintList(binding.collectButton, colorStateList)
                }
                // A valid company shows its job count and, when it has a handpicked URL, the
                // handpicked link. An invalid one shows the closed text instead and greys its area
                // and description.
                if (data.isValid) {
                    companyJobCountLayout.visibility = View.VISIBLE
                    tvClose.visibility = View.GONE
                    companyNameText.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.black))
                    companyArea.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.normal_text_color))
                    descriptionText.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.normal_text_color))
                    if (data.getHandpickedUrl().isNullOrEmpty()) {
                        handpickedLayout.root.visibility = View.GONE
                    } else {
                        handpickedLayout.root.visibility = View.VISIBLE
                        handpickedLayout.root.setOnClickListener {
                            onHandpickedClick(data)
                        }
                    }
                } else {
                    companyJobCountLayout.visibility = View.INVISIBLE
                    tvClose.visibility = View.VISIBLE
                    companyNameText.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.black))
                    companyArea.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.line_gray))
                    descriptionText.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.line_gray))
                    handpickedLayout.root.visibility = View.GONE
                }
                if (data.isRead) {
                    listlayout.setBackgroundColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.read_background_2))
                    companyNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                } else {
                    listlayout.setBackgroundColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.notice_bar_color))
                    companyNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

                }
                // The selected state marks the job count as active only when there are vacancies,
                // matching the click handler below.
                binding.companyJobCountLayout.isSelected = (data.job_count > 0)
                collectButton.setOnClickListener {
                    // The position is read at click time, not at bind time, so it follows any
                    // moves since the row was bound.
                    onCollectButtonClick(bindingAdapterPosition, data)
                }
                // In edit mode a row click toggles the check box instead of opening the item
                listlayout.setOnClickListener {
                    if (!isEditMode()) {
                        onJobItemClick(data)
                    } else {
                        collectCheckBox.performClick()
                    }
                }
                // Edit mode swaps the collect button for the check box; INVISIBLE keeps the check
                // box's space in normal mode.
                if (editMode) {
                    collectButton.visibility = View.GONE
                    collectCheckBox.visibility = View.VISIBLE
                } else {
                    collectButton.visibility = View.VISIBLE
                    collectCheckBox.visibility = View.INVISIBLE
                }
                newJobSwitch.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.button_color))
                // Binding resets the recycled check box to this item's selection state before its
                // listener is attached.
                collectCheckBox.isChecked = mSelectList.contains(data)
                // Reports all-selected once the selection is at least as large as the data. With
                // both empty, 0 <= 0 reports true.
                noticeMessageDeleteCallback?.AllCheckBox(mDataList.size <= mSelectList.size);
                collectCheckBox.setOnClickListener {
                    if (collectCheckBox.isChecked) {
                        // The contains check keeps the same item from being added twice.
                        if (!mSelectList.contains(data)) mSelectList.add(data)
                    } else {
                        mSelectList.remove(data)
                    }
                    noticeMessageDeleteCallback?.deleteCallback(mSelectList.size)
                    noticeMessageDeleteCallback?.AllCheckBox(mDataList.size <= mSelectList.size)
                }
                companyJobCountLayout.setOnClickListener {
                    // Taps on the job count are ignored when there are no vacancies.
                    if (data.job_count > 0) {
                        onJobMoreClick(data)
                    }
                }
            }
        }
    }

    // Replaces a selected entry with the freshly bound instance of the same company
    private fun checkReloadList(data: CompanyViewData) {
        // Matching is by organ_no, and the replacement moves the entry to the end of the list. The
        // loop stops at the first match, so the removal does not disturb the iteration.
        val size = mSelectList.size
        for (index in 0 until size) {
            if (mSelectList[index].organ_no == data.organ_no) {
                mSelectList.removeAt(index)
                mSelectList.add(data)
                break
            }
        }
    }

    fun setAll(isAll: Boolean) {
        // The selection is replaced by a new list, so a list returned earlier by getSelectList is
        // left unchanged.
        mSelectList = ArrayList()
        if (isAll) {
            for (data in mDataList) {
                if (!mSelectList.contains(data)) mSelectList.add(data)

            }
        }
        // Rebinds every row so the check boxes reflect the new selection before the count is
        // reported.
        notifyDataSetChanged()
        noticeMessageDeleteCallback?.deleteCallback(mSelectList.size)
    }

    override fun getItemCount(): Int {
        return mDataList.size + mNextFlag
    }

    fun getSelectList(): ArrayList<CompanyViewData> {
        // Returns the adapter's own list, not a copy, so changes made by the caller show up in the
        // check box states.
        return mSelectList
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (viewHolder) {
            is LoadingViewHolder -> viewHolder.bind()
            is JobViewHolder -> {
                // Only JobViewHolder positions reach here, and getItemViewType keeps them below
                // mDataList.size.
                val data = mDataList[i]
                viewHolder.bind(data)
            }
        }
    }

    fun isEditMode() = editMode

    /**
     * Clears each item's select flag and rebinds all rows so the buttons and check boxes switch;
     * mSelectList itself is left as it was.
     */
    fun setEditMode(flag: Boolean) {
        editMode = flag
        for (data: CompanyViewData in mDataList) {
            data.select = false
        }
        notifyDataSetChanged()
    }

    fun setNextFlag(flag: Boolean) {
        // The item count is recomputed on the next call to getItemCount.
        mNextFlag = if (flag) 1 else 0
    }
}
