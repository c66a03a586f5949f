/*
 * Shows a job search result list in a RecyclerView: rows come from an AsyncListDiffer, are drawn
 * as a small card, a large card or a trailing loading/error row, and are grouped under sticky
 * headers by overriding getGroupName and isItemHeader from StickyViewDiffAdapter. The caller
 * supplies three things: the row type through setItemChangeType, the grouping through
 * setSortGroupFlag, and the companion nextFlag offset that turns the last rows into the loading
 * row. These are read on every layout pass, so set them before submitList. Each bind wires that
 * row's buttons to the listeners passed to the constructor. The loading row asks for the next page
 * and switches to a retry view when a new list does not change the row count.
 */
package dorvovia.app1111.view.Search.SearchAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.newapi.element.Role

import core_lib.R

import dorvovia.app1111.Data.SearchResultViewData.SortGroupType
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.databinding.ListErrorItemBinding
import dorvovia.app1111.databinding.ListSearchWorkItemBinding
import dorvovia.app1111.databinding.ListSearchWorkItemLargeBinding
import dorvovia.app1111.helper.JobViewHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.TestHelper
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheet
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 職務列表的ListAdapter
 */
@Keep
class SearchResultAdapter(private val addJobListHandleListener: OnJobListHandle,
                          private val addMenuBottomSheetIDListener: MenuBottomSheetIDListener,
                          private val addJobSearchListButtonListener: JobSearchListButtonCallback,
                          private val onApplicationBoxButtonClickListener: OnApplicationBoxButtonClickListener,
                          private val forceMenuButtonInvisible: Boolean = false) :
        StickyViewDiffAdapter() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. nextFlag
     * lives in the companion, so every adapter instance shares the same offset function.
     */
    companion object {
        const val TYPE_DATA_ITEM = 0
        const val TYPE_DATA_ITEM_LARGE = 1
        const val TYPE_LOADING_VIEW = 2

        // 用來調整觸發載入下一批資料的位置偏移量
        var nextFlag: (() -> Int)? = null
    }

    /**
     * 一個function，拿來區辨使用哪種item type
     * 比如說、哪個position要使用TYPE_DATA_ITEM，哪個要用TYPE_DATA_ITEM_LARGE
     */
    private var itemChangeType: (() -> Int)? = null

    /**
     * 某個職務列表新增分類的function，有些分類要先跟VM要才能判斷分類，比如說工作地
     */
    private var sortGroupFlag: (() -> SortGroupType)? = null
    /**
     * Reports whether a row should show a group title, and which one. Titles are only produced for
     * the WORK_AREA and UPDATE_TIME_NEW_TO_OLD groupings, and only on rows that isItemHeader
     * accepts. For WORK_AREA the title is the row's district; for UPDATE_TIME_NEW_TO_OLD it is the
     * bucket name from getGroupName.
     */
    private fun getShowGroupTitle(context: Context,
                                  sortType: SortGroupType?,
                                  position: Int,
                                  data: JobData,
                                  callback: (showTitle: Boolean, title: String) -> Unit) {
        val isHeader = isItemHeader(context, position)
        // 分類必須是工作地或更新時間
        if ((sortType != SortGroupType.WORK_AREA && sortType != SortGroupType.UPDATE_TIME_NEW_TO_OLD)
                // 必須是header的item
                || !isHeader) {
            // A non-header row or another grouping gets showTitle false with an empty title, so
            // the bind code hides the title view.
            callback(false, "")
            return
        }
        when (sortType) {
            SortGroupType.WORK_AREA -> callback(true, data.district)
            SortGroupType.UPDATE_TIME_NEW_TO_OLD -> callback(true, getGroupName(context, position))
            else -> {}
        }
    }

    /**
     * 取得翻譯的函式
     */
    private fun getTranslatedText(@StringRes strRes: Int): String {
        // Texts are looked up through the shared LanguageHelper rather than the view's Context
        // resources.
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    /**
     * 回應item內一些button動作的interface
     */
    @Keep
    fun interface OnApplicationBoxButtonClickListener {
        /**
         * itemView is the row's layoutItem card, not the whole row view, as passed from both
         * holders.
         */
        fun onApplicationButtonBoxClick(position: Int, jobData: JobData, itemView: View)
    }

    /**
     * 設定列表item要使用哪種item type的function
     * 比如說、哪個position要使用TYPE_DATA_ITEM，哪個要用TYPE_DATA_ITEM_LARGE
     */
    fun setItemChangeType(itemChangeType: (() -> Int)?) {
        // The function takes no position, so every data row in the list gets the same type. Null
        // makes getItemViewType fall back to TYPE_DATA_ITEM.
        this.itemChangeType = itemChangeType
    }

    fun getItemChangeType(): (() -> Int)? = itemChangeType

    /**
     * 某個職務列表新增分類的function，有些分類要先跟VM要才能判斷分類，比如說工作地
     */
    fun setSortGroupFlag(sortGroupFlag: (() -> SortGroupType)?) {
        // The function is called again on each getGroupName, isItemHeader and bind. A change in
        // what it returns only shows after rows are rebound; this setter does not notify the
        // adapter.
        this.sortGroupFlag = sortGroupFlag
    }

    fun getSortGroupFlag(): (() -> SortGroupType)? = sortGroupFlag

    /**
     * These getters let the inner view holders reach the constructor listeners and flags.
     */
    fun getAddJobListHandleListener(): OnJobListHandle {
        return addJobListHandleListener
    }

    fun getAddMenuBottomSheetIDListener(): MenuBottomSheetIDListener {
        return addMenuBottomSheetIDListener
    }

    fun getAddJobSearchListButtonListener(): JobSearchListButtonCallback {
        return addJobSearchListButtonListener
    }

    fun getOnApplicationBoxButtonClickListener(): OnApplicationBoxButtonClickListener {
        return onApplicationBoxButtonClickListener
    }

    fun getForceMenuButtonInvisible(): Boolean {
        return forceMenuButtonInvisible
    }

    /**
     * The diff runs in the background and currentList is replaced only when it finishes, so
     * getItemCount and binds see the old list until then. A null list clears it.
     */
    fun submitList(list: MutableList<JobData>?) {
        asyncListDiffer.submitList(list)
    }

    /**
     * The single source of rows. Every count, type, group name and bind reads currentList, so the
     * list passed to submitList should not be changed in place afterwards.
     */
    private val asyncListDiffer: AsyncListDiffer<JobData> = AsyncListDiffer(this, DiffItemCallback())

    /**
     * The last nextFlag rows become the loading row. For example, with 20 items and nextFlag
     * returning 1: position 18 gives 19 < 20, a data row; position 19 gives 20 < 20, false, so
     * TYPE_LOADING_VIEW. With nextFlag unset, the offset is 0 and every position is a data row.
     */
    override fun getItemViewType(position: Int): Int {
        // 這邊加的nextFlag一律不能加>=的等號，如果加等號還能進來代表數量比較怪怪的
        return if (position + (nextFlag?.invoke() ?: 0) < asyncListDiffer.currentList.size)
            itemChangeType?.invoke() ?: TYPE_DATA_ITEM
        else TYPE_LOADING_VIEW
    }

    /**
     * Any type other than the two data types, including TYPE_LOADING_VIEW, inflates the
     * error/loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickyViewDiffAdapter.DiffViewHolder {
        return when (viewType) {
            TYPE_DATA_ITEM -> ItemViewHolder(ListSearchWorkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_DATA_ITEM_LARGE -> LargeItemViewHolder(ListSearchWorkItemLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                LoadingViewHolder(ListErrorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * No extra row is added for loading, so the loading row takes the place of the last data rows
     * rather than following them.
     */
    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    /**
     * Gives the sticky header text for a position, or "" when the row has no group. The base
     * result is discarded.
     */
    override fun getGroupName(context: Context, position: Int): String {
        super.getGroupName(context, position)
        val sortType: SortGroupType? = sortGroupFlag?.invoke()
        return when (sortType) {
            // This branch does no bounds check; isItemHeader checks position < size before it
            // reaches here for WORK_AREA.
            SortGroupType.WORK_AREA -> (asyncListDiffer.currentList[position] as JobData).district
            SortGroupType.UPDATE_TIME_NEW_TO_OLD -> {
                // A position past the end gives "", which isItemHeader treats as not a header.
                if (asyncListDiffer.currentList.size <= position) {
                    return ""
                }
                val data = asyncListDiffer.currentList[position] as JobData
                // Top (pinned) rows have no date bucket of their own. At position 0 they use the
                // within12Days title; later they take the previous row's name, recursing back
                // until a non-top row or position 0.
                if (data.isTop) {
                    // 近12天已上架 的標題
                    if (position == 0) {
                        getTranslatedText(R.string.searchResult_within12Days)
                    } else {
                        // For example, rows 0 to 2 are all top, so row 2 asks row 1, row 1 asks
                        // row 0, and all three resolve to the within12Days title. The recursion
                        // runs once per consecutive top row above.
                        getGroupName(context, position - 1)
                    }
                } else {
                    // An unparseable or missing postTime gives a null date and an empty group
                    // name.
                    val itemDate: Date? = getDateFormat(data.postTime)
                    if (itemDate != null) {
                        // 用來比較的基準日
                        val currentDate: Date = Date(System.currentTimeMillis())
                        // The day gap from the post time to now picks a bucket. For example, 1 day
                        // gives searchResult_within12Days, 5 gives searchResult_3DaysToWeekAgo, 20
                        // gives searchResult_weekAgo, 45 gives searchResult_monthAgo, and 90 gives
                        // searchResult_longerAgo. Boundaries are inclusive, so exactly 7 still
                        // maps to searchResult_3DaysToWeekAgo.
                        val days = getGapCount(itemDate, currentDate)
                        when {
                            days <= 2 -> getTranslatedText(R.string.searchResult_within12Days)
                            days <= 7 -> getTranslatedText(R.string.searchResult_3DaysToWeekAgo)
                            days <= 30 -> getTranslatedText(R.string.searchResult_weekAgo)
                            days <= 60 -> getTranslatedText(R.string.searchResult_monthAgo)
                            else -> getTranslatedText(R.string.searchResult_longerAgo)
                        }
                    } else {
                        ""
                    }
                }
            }
            else -> ""
        }

    }

    /**
     * A row is a header when it has a non-empty group name and either is the first row or differs
     * in group from the row before. The bounds check binds only to WORK_AREA: (inRange &&
     * WORK_AREA) || UPDATE_TIME. UPDATE_TIME relies on getGroupName's own bounds guard instead.
     */
    override fun isItemHeader(context: Context, position: Int): Boolean {
        super.isItemHeader(context, position)
        val sortType: SortGroupType? = sortGroupFlag?.invoke()
        return if ((position < asyncListDiffer.currentList.size
                        && sortType == SortGroupType.WORK_AREA)
                || sortType == SortGroupType.UPDATE_TIME_NEW_TO_OLD) {
            // Rows with an empty group name never start a group, even at position 0.
            if (getGroupName(context, position).isEmpty()) {
                false
            } else if (position == 0) {
                true
            } else {
                when (sortType) {
                    // WORK_AREA starts a new group whenever the district string changes from the
                    // previous row, so the same district split by another one forms two groups.
                    SortGroupType.WORK_AREA ->
                        (asyncListDiffer.currentList[position] as JobData).district != (asyncListDiffer.currentList[position - 1] as JobData).district
                    // For UPDATE_TIME, compares bucket names. For example, a row 5 days old after
                    // a row 1 day old changes from searchResult_within12Days to
                    // searchResult_3DaysToWeekAgo, so it is a header. A top row after any row
                    // copies that row's name and is never a header.
                    SortGroupType.UPDATE_TIME_NEW_TO_OLD ->
                        getGroupName(context, position - 1) != getGroupName(context, position)
                    else -> false
                }
            }
        } else {
            false
        }
    }

    /**
     * Dispatches by holder class. Data holders read the row from currentList themselves; the
     * loading holder needs no row.
     */
    override fun onBindViewHolder(viewHolder: StickyViewDiffAdapter.DiffViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            viewHolder.bind(asyncListDiffer.currentList, position)
        } else {
            if (viewHolder is LargeItemViewHolder) {
                viewHolder.bind(asyncListDiffer.currentList, position)
            } else {
                if (viewHolder is LoadingViewHolder) {
                    viewHolder.bind()
                }
            }
        }
    }

    /**
     * Binds a small job card. bind runs five setup steps in order, then the one-time application
     * box hint. Click handlers capture the bound JobData and are replaced on every rebind.
     */
    inner class ItemViewHolder(val binding: ListSearchWorkItemBinding) : StickyViewDiffAdapter.DiffViewHolder(binding) {

        val context: Context = itemView.context

        /**
         * 用來設定item受禁選後的色色
         */
        private fun setupItemDeliverState(binding: ListSearchWorkItemBinding, data: JobData) {
            // getJobDeliverState supplies a colour resource id, which is resolved against this
            // row's context for the card background.
            getJobDeliverState(data) { isDeliverOrBanned, backgroundColor ->
                binding.layoutItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColor))
            }
            val isCollected = data.isCollected
            changeCollectButtonView(itemView.context, isCollected, binding.collectButton)

            // Reports the collect action before the click animation plays. The icon itself is only
            // updated by changeCollectButtonView on the next bind.
            binding.collectButton.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickCollect(position, data)
                    val animation: Animation = AnimationUtils.loadAnimation(itemView.context, dorvovia.app1111.R.anim.collect_click)
                    binding.collectButton.startAnimation(animation as? ScaleAnimation)
                }
            }
        }

        /**
         * Runs the callback only while the holder is bound to an adapter position.
         * bindingAdapterPosition is RecyclerView.NO_POSITION while a row is being removed or the
         * list is recomputing, and such clicks are dropped.
         */
        private fun callOnPositionValid(position: Int, callbackWithPosition: (Int) -> Unit) {
            if (position != RecyclerView.NO_POSITION) {
                callbackWithPosition(position)
            }
        }

        private fun setupItemClickEvent(binding: ListSearchWorkItemBinding, data: JobData) {
            binding.menuButton.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    val context = itemView.context
                    val isTop = data.isTop
                    // The menu reads the row from currentList at click time, while the other
                    // handlers use the data captured at bind time.
                    val listener = onMenuBottomSheetListener(getAddMenuBottomSheetIDListener(), asyncListDiffer.currentList[position])
                    MenuBottomSheet(context, isTop, listener).show()
                }
            }
            binding.contentLayout.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickJobItem(position, data)
                    // The read flag is set on the shared JobData after the listener call, so the
                    // listener still sees the unread state.
                    data.setRead(true)
                }
            }
            binding.contentLayout.setOnLongClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickJobMore(position, data)
                }
                // Returning true consumes the long press, so the click does not also fire on
                // release.
                true
            }
            // 網拿裡面有沒有這個工作
            val isDeliver = data.isDeliverFolder
            // The application box icon reflects isDeliverFolder at bind time; a change needs a
            // rebind to show.
            if (isDeliver) {
                binding.applicationBoxButton.setImageResource(dorvovia.app1111.R.drawable.icon_list_application_box_selected)
            } else {
                binding.applicationBoxButton.setImageResource(dorvovia.app1111.R.drawable.icon_list_application_box)
            }
            binding.applicationBoxButton.setOnClickListener {
                // Unlike the other buttons, this passes bindingAdapterPosition without the
                // NO_POSITION check, so the listener may receive RecyclerView.NO_POSITION.
                getOnApplicationBoxButtonClickListener().onApplicationButtonBoxClick(bindingAdapterPosition, data, binding.layoutItem)
            }
        }

        /**
         * 設定間距，屬於item本身擺列需要的值
         */
        private fun setupItemView(binding: ListSearchWorkItemBinding, data: JobData) {
            // setupItemMargin decides elevation and layout params from the positionID and hands
            // them back through the two callbacks.
            setupItemMargin(data.positionID, { elevation: Float ->
                binding.layoutItem.elevation = elevation
            }, { params: LinearLayout.LayoutParams ->
                binding.layoutItem.layoutParams = params
            })
            // The title is decided from bindingAdapterPosition, so it follows the adapter's
            // current position for this holder.
            getShowGroupTitle(itemView.context, getSortGroupFlag()?.invoke(), bindingAdapterPosition, data) { showTitle: Boolean, title: String ->
                binding.titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
                binding.titleText.text = title
            }
            binding.topBadge.visibility = if (data.isTop) View.VISIBLE else View.GONE
            // The forced mode uses INVISIBLE, which keeps the button's space in the layout;
            // otherwise top rows use GONE and lose that space.
            if (forceMenuButtonInvisible) {
                binding.menuButton.visibility = View.INVISIBLE
            } else {
                binding.menuButton.visibility = if (data.isTop) View.GONE else View.VISIBLE
            }
        }

        /**
         * 設定列表item要繪製的文字和顏色
         */
        @SuppressLint("SetTextI18n")
        private fun setupItemInfo(binding: ListSearchWorkItemBinding, data: JobData) {
            val companyInfo = setupItemCompanyInfo(data)
            // The title passes through Utils.getHtmlFromTitle and is rendered as compact HTML, so
            // tags in it become styling.
            binding.positionText.text = Html.fromHtml(Utils.getHtmlFromTitle(companyInfo.jobVacancyTitle), Html.FROM_HTML_MODE_COMPACT)
            // Test accounts see the company name reformatted together with the deliveryType.
            if (TestHelper.isTestAccount()) {
                binding.companyNameText.text = TestHelper.formatTestCompanyName(companyInfo.companyName, data.deliveryType)
            } else {
                binding.companyNameText.text = companyInfo.companyName
            }
            // A drawable id of 0 clears the left icon, so recycled rows without
            // isShowLinkPlaceImage lose a previous photo icon.
            binding.companyNameText.setCompoundDrawablesWithIntrinsicBounds(if (data.isShowLinkPlaceImage) dorvovia.app1111.R.drawable.icon_photo else 0, 0, 0, 0)

            // District and salary are combined into one text, with blue_color as the highlight and
            // salaryCommit passed along.
            binding.companySalaryText.text = JobViewHelper.getWorkLocationAndWorkTreatmentText(this.context,
                    data.district, data.salary,
                    ContextCompat.getColor(this.context, dorvovia.app1111.R.color.blue_color),
                    data.salaryCommit)
            binding.postTimeText.text = companyInfo.date
        }

        /**
         * 用來設定列表原本的文字和其餘資料綁定
         */
        fun bind(jobDataList: List<JobData>, position: Int) {
            // Returns early when the position lies beyond the list size.
            if (jobDataList.size < position) return
            val data = jobDataList[position]
            val binding = this.binding
            // 只需要在第一次添加時顯示
            binding.applicationBoxHint.tvAddApplicationBox.text = getTranslatedText(R.string.searchResult_addToApplicationsBox)
            // 1.設定item view
            setupItemView(binding, data)

            // 2.設定item info 文字顏色等
            setupItemInfo(binding, data)

            // 3.setup item click event
            setupItemClickEvent(binding, data)

            // 4.處理收藏和已投遞
            setupItemDeliverState(binding, data)

            // 5.設定tag
            JobViewHelper.setTagLayout(binding.tagLayout, data.isRemind, data.isRinitiative, data.experience,
                    !data.handpickedUrl.isNullOrEmpty(), Role.fromCode(data.role) == Role.FAST_ON_JOB,
                    data.searchConditionInfo,data.fastOnJobTime
                    )

            // SearchHelper.searchResultApplicationBoxHintWatched is set on the first bind whatever
            // the position. The hint therefore appears only if that first bound row is position 0,
            // and every later bind hides it.
            if (!SearchHelper.searchResultApplicationBoxHintWatched) {
                // 只顯示一次
                binding.applicationBoxHint.root.visibility = if (position == 0) View.VISIBLE else View.GONE
                SearchHelper.searchResultApplicationBoxHintWatched = true
            } else {
                binding.applicationBoxHint.root.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the large job card. It works like ItemViewHolder but adds the job description text and
     * an apply button whose text, colour and action depend on delivery status, first mail time and
     * isRecruitFlag. It does not show the application box hint.
     */
    inner class LargeItemViewHolder(val binding: ListSearchWorkItemLargeBinding) : StickyViewDiffAdapter.DiffViewHolder(binding) {

        private val context = itemView.context
        /**
         * 用來設定item受禁選後的色色
         */
        private fun setupItemDeliverState(binding: ListSearchWorkItemLargeBinding, data: JobData) {
            // 首先無條件再判斷一次item的選取是否需要
            getJobDeliverState(data) { isDeliverOrBanned, backgroundColor ->
                binding.layoutItem.setCardBackgroundColor(ContextCompat.getColor(itemView.context, backgroundColor))
            }
            val isCollected = data.isCollected
            changeCollectButtonView(itemView.context, isCollected, binding.collectButton)

            binding.collectButton.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickCollect(position, data)
                    val animation: Animation = AnimationUtils.loadAnimation(itemView.context, dorvovia.app1111.R.anim.collect_click)
                    binding.collectButton.startAnimation(animation as? ScaleAnimation)
                }
            }
        }

        private fun callOnPositionValid(position: Int, callbackWithPosition: (Int) -> Unit) {
            if (position != RecyclerView.NO_POSITION) {
                callbackWithPosition(position)
            }
        }

        private fun setupItemClickEvent(binding: ListSearchWorkItemLargeBinding, data: JobData) {
            binding.menuButton.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    val context = itemView.context
                    val isTop = data.isTop
                    val listener = onMenuBottomSheetListener(getAddMenuBottomSheetIDListener(), asyncListDiffer.currentList[position])
                    MenuBottomSheet(context, isTop, listener).show()
                }
            }
            binding.contentLayout.setOnClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickJobItem(position, data)
                    data.setRead(true)
                }
            }
            binding.contentLayout.setOnLongClickListener {
                callOnPositionValid(bindingAdapterPosition) { position ->
                    getAddJobListHandleListener().onClickJobMore(position, data)
                }
                true
            }
            // 網拿裡面有沒有這個工作
            val isDeliver = data.isDeliverFolder
            if (isDeliver) {
                binding.applicationBoxButton.setImageResource(dorvovia.app1111.R.drawable.icon_list_application_box_selected)
            } else {
                binding.applicationBoxButton.setImageResource(dorvovia.app1111.R.drawable.icon_list_application_box)
            }
            binding.applicationBoxButton.setOnClickListener {
                getOnApplicationBoxButtonClickListener().onApplicationButtonBoxClick(bindingAdapterPosition, data, binding.layoutItem)
            }
        }

        /**
         * 設定大item應該要有的間距資訊
         */
        private fun setupItemView(binding: ListSearchWorkItemLargeBinding, data: JobData) {
            setupItemMargin(data.positionID, { elevation: Float ->
                binding.layoutItem.elevation = elevation
            }, { params: LinearLayout.LayoutParams ->
                binding.layoutItem.layoutParams = params
            })
            getShowGroupTitle(itemView.context, getSortGroupFlag()?.invoke(), bindingAdapterPosition, data) { showTitle: Boolean, title: String ->
                binding.titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
                binding.titleText.text = title
            }
            binding.topBadge.visibility = if (data.isTop) View.VISIBLE else View.GONE
            if (forceMenuButtonInvisible) {
                binding.menuButton.visibility = View.INVISIBLE
            } else {
                binding.menuButton.visibility = if (data.isTop) View.GONE else View.VISIBLE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun setupItemInfo(binding: ListSearchWorkItemLargeBinding, data: JobData) {
            val companyInfo = setupItemCompanyInfo(data)
            binding.positionText.text = Html.fromHtml(Utils.getHtmlFromTitle(companyInfo.jobVacancyTitle), Html.FROM_HTML_MODE_COMPACT)
            if (TestHelper.isTestAccount()) {
                binding.companyNameText.text = TestHelper.formatTestCompanyName(companyInfo.companyName, data.deliveryType)
            } else {
                binding.companyNameText.text = companyInfo.companyName
            }
            binding.companyNameText.setCompoundDrawablesWithIntrinsicBounds(if (data.isShowLinkPlaceImage) dorvovia.app1111.R.drawable.icon_photo else 0, 0, 0, 0)
            binding.companySalaryText.text = JobViewHelper.getWorkLocationAndWorkTreatmentText(this.context,
                    data.district, data.salary,
                    ContextCompat.getColor(this.context, dorvovia.app1111.R.color.blue_color),
                    data.salaryCommit)
            // Only the large card shows jobVacancyContent.
            binding.detailContentText.text = companyInfo.jobVacancyContent
            binding.postTimeText.text = companyInfo.date
        }

        /**
         * 設定應徵按鈕的狀態與點擊事件
         */
        private fun setupItemApplyWorkState(binding: ListSearchWorkItemLargeBinding, data: JobData) {
            // 決定應徵結果顯示狀態
            val isApply = cropAndJobStatusData?.jobDeliverHashSet?.contains(data.positionID)

            // 設定應徵結果Button文字
            setLargeItemButtonText(binding, isApply, data)

            // isApply above is null when getCropAndJobStatusData or its set is missing, and
            // setLargeItemButtonText treats null like "not applied" for text but not for
            // isClickable. A recruiting job sends a JobDetailData built from this row to
            // JobInterviewed; any other job sends only the positionID to RecruitFlag.
            binding.resumeInterview.setOnClickListener {
                if (data.isRecruitFlag) {
                    // The title has HTML removed before it is handed on; a null position stays
                    // null.
                    val positionTitle = data.position?.let { Utils.clearHtml(it) }
                    val jobDetailData = JobDetailData()
                    jobDetailData.setPositionID(data.positionID)
                    jobDetailData.setPosition(positionTitle)
                    jobDetailData.setCompanyName(data.companyName)
                    jobDetailData.setDeliveryType(data.deliveryType)
                    jobDetailData.setIsMultiApply(data.isMultiApply)
                    jobDetailData.setDistrict(data.district)
                    jobDetailData.setSalary(data.salary)
                    getAddJobSearchListButtonListener().JobInterviewed(jobDetailData)
                } else {
                    getAddJobSearchListButtonListener().RecruitFlag(data.positionID)
                }
            }
            // Registering the listener makes the button clickable, so only the dimmed applied look
            // (applied, recruiting, first mail within 24 hours) is made not clickable again here.
            binding.resumeInterview.isClickable = !(isApply == true && binding.resumeInterview.alpha < 1f)
        }

        /**
         * 更換大item的顯示文字
         */
        private fun setLargeItemButtonText(binding: ListSearchWorkItemLargeBinding, isApply: Boolean?, data: JobData) {
            val context = itemView.context
            // The button state is built in three layers, each able to override the last: the
            // applied or not-applied look, then applyAgain when the first mail is over 24 hours
            // old, then contactCompany when isRecruitFlag is false.
            binding.resumeInterview.text = this@SearchResultAdapter.getTranslatedText(if (isApply == true) {
                R.string.searchResult_applied
            } else {
                R.string.searchResult_directApplication
            })
            binding.resumeInterview.setTextColor(ContextCompat.getColor(context,
                    if (isApply == true) {
                        dorvovia.app1111.R.color.black_text_color_4
                    } else {
                        dorvovia.app1111.R.color.only_white
                    }))

            binding.resumeInterview.background = ContextCompat.getDrawable(context, if (isApply == true) {
                dorvovia.app1111.R.drawable.keyword_background
            } else {
                dorvovia.app1111.R.drawable.btn_secondary_2
            })

            binding.resumeInterview.alpha = if (isApply == true) {
                0.3f
            } else {
                1f
            }

            // Only an explicit false enables the button; null from missing status data leaves it
            // not clickable.
            binding.resumeInterview.isClickable = isApply == false

            // For example, with isApply true and firstMailTime 30 hours ago, the text becomes
            // searchResult_applyAgain with full alpha. isClickable keeps the value set above.
            if (data.firstMailTime != null) {
                try {
                    // 轉換第一次應徵時間和現在比較
                    val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
                    // firstMailTime is read as "yyyy/MM/dd HH:mm:ss" in the device's default
                    // locale and time zone.
                    val firstMailDate = sdf.parse(data.firstMailTime)
                    if (firstMailDate != null) {
                        if (!isIn24hour(firstMailDate)) {
                            binding.resumeInterview.text = this@SearchResultAdapter.getTranslatedText(R.string.searchResult_applyAgain)
                            binding.resumeInterview.setTextColor(ContextCompat.getColor(context, dorvovia.app1111.R.color.only_white))
                            binding.resumeInterview.background = ContextCompat.getDrawable(context, dorvovia.app1111.R.drawable.btn_secondary_2)
                            binding.resumeInterview.alpha = 1f
                        }
                    }
                } catch (e: ParseException) {
                    // A malformed time only logs; the applied or not-applied look set above stays.
                    e.printStackTrace()
                }
            }

            // This last override resets text, colour, background and alpha, so a non-recruiting
            // row always shows at full alpha.
            if (!data.isRecruitFlag) {
                // 視為一般應徵，僅顯示"聯絡企業"、字體為白色並無透明度搭配
                binding.resumeInterview.text = this@SearchResultAdapter.getTranslatedText(R.string.searchResult_contactCompany)
                binding.resumeInterview.setTextColor(ContextCompat.getColor(itemView.context, dorvovia.app1111.R.color.only_white))
                binding.resumeInterview.background = ContextCompat.getDrawable(itemView.context, dorvovia.app1111.R.drawable.btn_secondary_2)
                binding.resumeInterview.alpha = 1f
            }
        }

        /**
         * 檢查一下應徵日期通不通過
         */
        private fun isIn24hour(date: Date): Boolean {
            // The age is measured against the device clock. A first mail time in the future gives
            // a negative difference and counts as within 24 hours.
            val currentTime = Calendar.getInstance().time.time
            val firstMailTime = date.time
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int before being compared with
            // the Long difference.
            return currentTime - firstMailTime < 24 * 60 * 60 * 1000
        }

        /**
         * 用來設定大item原本的文字和其餘資料綁定
         */
        fun bind(jobDataList: List<JobData>, position: Int) {
            // Returns early when the position lies beyond the list size.
            if (jobDataList.size < position) return
            val data = jobDataList[position]
            val binding = this.binding
            // 1.設定item view
            setupItemView(binding, data)

            // 2.設定item info 文字顏色等
            setupItemInfo(binding, data)

            // 3.setup item click event
            setupItemClickEvent(binding, data)

            // 4.處理收藏和已投遞
            setupItemDeliverState(binding, data)

            // 5.設定應徵狀態
            setupItemApplyWorkState(binding, data)

            // 6.TagLayout需要顯示
            JobViewHelper.setTagLayout(binding.tagLayout, data.isRemind, data.isRinitiative, data.experience,
                    !data.handpickedUrl.isNullOrEmpty(), Role.fromCode(data.role) == Role.FAST_ON_JOB,
                    data.searchConditionInfo,data.fastOnJobTime
            )
        }
    }

    /**
     * Binds the trailing row that doubles as the load-more spinner and the retry prompt, depending
     * on the next list the differ delivers.
     */
    inner class LoadingViewHolder(val binding: ListErrorItemBinding) : StickyViewDiffAdapter.DiffViewHolder(binding) {

        private var listListener: AsyncListDiffer.ListListener<JobData>? = null

        fun bind() {
            val binding = this.binding
            val adapter = this@SearchResultAdapter
            binding.tvHint.text = adapter.getTranslatedText(R.string.searchResult_unableToConnectTapToRetry)
            binding.nextLayout.tvLoading.text = adapter.getTranslatedText(R.string.searchResult_loading)
            // 只有在列表已有內容時才載入下一批資料
            if (adapter.asyncListDiffer.currentList.isNotEmpty()) {
                binding.nextLayout.root.visibility = View.VISIBLE
                binding.errorLayout.visibility = View.GONE
                // Binding this row is what triggers paging: each time it is bound,
                // onLoadMoreLHandle is called once.
                adapter.getAddJobListHandleListener().onLoadMoreLHandle()
            }

            // 列表更新後數量沒有變化時，顯示錯誤畫面讓使用者點擊重試
            listListener?.let { adapter.asyncListDiffer.removeListListener(it) }
            val listener = AsyncListDiffer.ListListener<JobData> { oldList, newList ->
                if (oldList.size == newList.size) {
                    // This listener is added to the adapter's differ on every bind, replacing
                    // this holder's previous one, and captures this holder's binding. When a
                    // submitted list has the same size as the previous one, taken here as a
                    // failed page, the spinner is swapped for the error layout and a tap calls
                    // onErrorClickHandle.
                    binding.nextLayout.root.visibility = View.GONE
                    binding.errorLayout.visibility = View.VISIBLE
                    binding.errorLayout.setOnClickListener {
                        adapter.getAddJobListHandleListener().onErrorClickHandle()
                    }
                }
            }
            listListener = listener
            adapter.asyncListDiffer.addListListener(listener)
        }
    }
}
