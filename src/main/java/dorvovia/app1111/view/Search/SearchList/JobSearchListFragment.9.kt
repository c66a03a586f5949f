/*
 * Builds the job search result screen: onViewCreated binds views, attaches click and refresh
 * listeners, then picks a display path from the companion's FROM_PAGE value and isCate flag. Page
 * 2 turns cached home recommendations into JobData rows. Page 4 requests a position list from
 * ApiManager with this fragment as the callback. Page 7 and the category path reuse the match
 * category's job array. The default path shows keyword search filters, saves the search once, and
 * either starts loading page 1 or reattaches the adapter it already has. The companion holds the
 * input state that every path reads.
 */
package dorvovia.app1111.view.Search.SearchList

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.HomeRecommedDataNew
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.SearchHistoryHelper
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import unnamed.DefaultUtils
import unnamed.JobSearchListClickListener
import unnamed.JobSearchListListener

/**
 * The fragment implements every listener and callback interface itself, so it passes this to
 * ApiManager and to the JobSearchList click and refresh listeners instead of creating separate
 * objects.
 */
class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    private var filterSearchListener: FilterSearchListener? = null
    private var searchCallback: SearchCallback? = null
    private var commend: TextView? = null
    private var news: TextView? = null
    /**
     * Only the page 4 path reads this; when true, that path also hides the old search bar.
     */
    private var isNewWork = false
    private var imgItemType: ImageView? = null
    private var adapter: JobSearchListRecycleAdapter? = null
    private var stickyView: StickyView? = null
    /**
     * Rows to display. The page 2 path fills this from recommendations, and the category paths
     * point it at mCategoryArray before the list is shown.
     */
    private var tmpJobList: ArrayList<JobData>? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var searchNullLayout: LinearLayout? = null
    private var searchNullText: TextView? = null
    private var searchNullButton: TextView? = null
    private var subscriptLayout: LinearLayout? = null
    private var successLayout: LinearLayout? = null
    private var stDataMatch: TextView? = null
    private var keywordLayout: RelativeLayout? = null
    private var workType: LinearLayout? = null
    private var companyDuty: LinearLayout? = null
    private var resetFilter: LinearLayout? = null
    private var tvType: TextView? = null
    private var ivType: ImageView? = null
    private var tvDuty: TextView? = null
    private var ivDuty: ImageView? = null
    private var tvKeyword: TextView? = null
    private var btSubscript: ExtendedFloatingActionButton? = null
    /**
     * Total shown in searchCount. It is copied from mMatchData.matchCount only when that count is
     * nonzero, so a zero count leaves the earlier value, which starts at 0.
     */
    private var mSearchCount = 0
    private var sortingLayout: RelativeLayout? = null
    private var filterLayout: RelativeLayout? = null
    /**
     * A value of -1 makes the page 7 and keyword paths reset this to 1 and fetch from scratch with
     * getJobList(true). Any other value makes them reattach the existing adapter.
     */
    private var mPageIndex = 0
    private var mCategoryArray: ArrayList<JobData>? = null
    /**
     * Selected sort tab. 1 selects the commend button and 3 selects the news button. The keyword
     * path treats 0 as "not chosen yet".
     */
    private var categoryCount = 0
    private var searchCount: TextView? = null

    /**
     * Chooses which filter labels the keyword path fills: 4 gives work time and treatment, while
     * 0, 1 and 6 give company duty and work type.
     */
    private var mTypePage = 0
        private set
    /**
     * Makes saveNowSearchData run only once per fragment instance, even when the view is created
     * again.
     */
    private var isFirst = true
    /**
     * Lets the category path force fieldSort 3 and categoryCount 3 only on its first pass, so a
     * later pass keeps the sort the user picked.
     */
    private var first = true
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {}
    /**
     * A single handler shared by the sorting, filter, work type, duty, reset, subscript and
     * item-type views. changeType tells them apart by the clicked view.
     */
    private val onClickListener = View.OnClickListener { v: View? ->
        changeType(v)
    }
    /**
     * Keeps the subscript button's collapsed state across view recreation, so it is extended or
     * shrunk to match.
     */
    private var isShrink = false

    /**
     * All views are bound and the shared listeners attached before the FROM_PAGE switch runs,
     * because each branch changes visibility or text on fields bound here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        filterSearchListener = this
        searchCallback = this
        imgItemType = view.findViewById(R.id.img_item_type)
        imgItemType?.visibility = View.VISIBLE
        val searchBarLayout = view.findViewById<RelativeLayout>(R.id.list_title_bar)
        val searchBarLayoutNew = view.findViewById<RelativeLayout>(R.id.list_title_bar_new)
        val filterLayoutNew = view.findViewById<LinearLayout>(R.id.filter_layout)
        val noHistoryTip = view.findViewById<RelativeLayout>(R.id.count_layout)
        stickyView = view.findViewById(R.id.sticky)
        stickyView?.hideDivider()
        stickyView?.stickyView?.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.read_background_2))
        // The stored scroll listener overrides no methods, so attaching it adds no scroll
        // behaviour.
        stickyView?.getmRecyclerView()?.setOnScrollListener(scrollListener)
        val statusBarFixLayout = view.findViewById<LinearLayout>(R.id.title_bar_icon_layout)
        commend = view.findViewById(R.id.commend_button)
        news = view.findViewById(R.id.up_to_date_button)
        searchCount = view.findViewById(R.id.search_all_count)
        filterLayout = view.findViewById(R.id.item_filter_layout)
        sortingLayout = view.findViewById(R.id.item_sorting_layout)
        val sortingLayoutNew = view.findViewById<RelativeLayout>(R.id.item_sorting_layout_new)
        sortingLayoutNew.setOnClickListener(onClickListener)
        searchNullLayout = view.findViewById(R.id.search_null_layout)
        searchNullText = view.findViewById(R.id.search_null_text)
        searchNullButton = view.findViewById(R.id.search_null_button)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        // Pull-to-refresh is handed to a JobSearchListListener that holds this fragment.
        mRefreshLayout?.setOnRefreshListener(JobSearchListListener(this, 3))
        subscriptLayout = view.findViewById(R.id.toolbar_subscript)
        successLayout = view.findViewById(R.id.subscript_success_layout)
        stDataMatch = view.findViewById(R.id.search_text)
        keywordLayout = view.findViewById(R.id.search_keyword)
        keywordLayout?.setOnClickListener(JobSearchListClickListener(this, 8))
        tvKeyword = view.findViewById(R.id.search_keyword_text)
        workType = view.findViewById(R.id.work_type)
        companyDuty = view.findViewById(R.id.company_duty)
        resetFilter = view.findViewById(R.id.reset_filter)
        workType?.setOnClickListener(onClickListener)
        companyDuty?.setOnClickListener(onClickListener)
        resetFilter?.setOnClickListener(onClickListener)
        imgItemType?.setOnClickListener(onClickListener)
        tvType = view.findViewById(R.id.text_work_type)
        ivType = view.findViewById(R.id.image_work_type)
        tvDuty = view.findViewById(R.id.text_area_option)
        ivDuty = view.findViewById(R.id.image_area_option)
        btSubscript = view.findViewById(R.id.button_subscript)
        // When match data exists, its job array becomes the source for the page 7 and category
        // paths.
        if (mMatchData != null) {
            mCategoryArray = mMatchData?.jobArray
            if (mMatchData?.matchCount != 0) {
                mSearchCount = mMatchData?.matchCount!!
            }
        }
        // Stored condition types are parsed from preference JSON only when the stored string is
        // non-empty and nothing has been loaded yet, so returning to the screen does not parse
        // them again.
        if (PreferenceHelper.searchConditionTypeList.isNotEmpty() && allSearchConditionTypeData == null) {
            allSearchConditionTypeData = gson.fromJson(PreferenceHelper.searchConditionTypeList, AllSearchConditionTypeData::class.java)
        }
        sortingLayout?.setOnClickListener(onClickListener)
        filterLayout?.setOnClickListener(onClickListener)
        btSubscript?.setOnClickListener(onClickListener)
        // Hidden by default; only the page 4 branch shows it again.
        noHistoryTip.visibility = View.GONE
        setReadList()
        when (FROM_PAGE) {
            2 -> {
                searchBarLayout.visibility = View.GONE
                val searchToolbarTitle = getString(R.string.choose_job)
                setTitle(searchToolbarTitle)
                // Each recommendation is copied field by field, covering position, IDs, company
                // name and logo, district and salary. Every other JobData field keeps its default.
                // A null recommendlist throws at the !! below.
                if (dataManager.getData(dorvovia.app1111.Utils.DataManagerKey.RECOMMEND_WORK) != null) {
                    tmpJobList = ArrayList()
                    val homeRecommedDataNew1 = dataManager.getData(dorvovia.app1111.Utils.DataManagerKey.RECOMMEND_WORK) as HomeRecommedDataNew
                    for (i in homeRecommedDataNew1.recommendlist!!.indices) {
                        val r = homeRecommedDataNew1.recommendlist?.get(i)!!
                        val temp = JobData()
                        temp.position = r.position
                        temp.positionID = r.positionID
                        temp.companyName = r.companyName
                        temp.companyID = r.companyID
                        temp.companyLogo = r.companyLogo
                        temp.district = r.district
                        temp.salary = r.salary
                        tmpJobList?.add(temp)
                    }
                    // The list is shown straight from tmpJobList with no network request.
                    getJobListSuccess()
                }
            }

            4 -> {
                if (isNewWork) {
                    searchBarLayout.visibility = View.GONE
                }
                statusBarFixLayout.visibility = View.GONE
                noHistoryTip.visibility = View.VISIBLE
                commend?.visibility = View.GONE
                news?.visibility = View.GONE
                // The position list from the companion is sent with request code 30019. The reply
                // comes back through this fragment's callback methods.
                ApiManager.getInstance().getPositionList(30019, positionList, this)
            }

            7 -> {
                filterLayout?.visibility = View.GONE
                tmpJobList = mCategoryArray
                setFilterButton()
                setPageTitle()
                searchCount?.text = mSearchCount.toString()
                // Any categoryCount other than 1, including 3, highlights the news button.
                if (categoryCount == 1) {
                    commend?.isSelected = true
                    news?.isSelected = false
                } else {
                    commend?.isSelected = false
                    news?.isSelected = true
                }
                // On the first load the list is fetched. When the fragment comes back with an
                // adapter, that adapter is reattached and the empty view is shown only if the
                // adapter has no items.
                if (mPageIndex == -1) {
                    mPageIndex = 1
                    getJobList(true)
                } else {
                    stickyView?.setStickyViewAdapter(adapter)
                    setEmptyViewVisible((adapter?.itemCount ?: 0) == 0)
                }
            }

            else -> if (isCate) {
                filterLayout?.visibility = View.GONE
                tmpJobList = mCategoryArray
                if (first) {
                    first = false
                    if (mMatchData != null) {
                        mMatchData?.fieldSort = 3
                    }
                    categoryCount = 3
                }
                // The category path always resets to page 1 and displays mCategoryArray directly,
                // without calling getJobList.
                mPageIndex = 1
                setFilterButton()
                setPageTitle()
                searchCount?.text = mSearchCount.toString()
                getJobListSuccess()
            } else {
                searchBarLayout.visibility = View.GONE
                searchBarLayoutNew.visibility = View.VISIBLE
                filterLayoutNew.visibility = View.VISIBLE
                setPageTitle()
                if (searchData != null) {
                    // The sort is chosen only when none has been picked yet. A non-empty keyword
                    // selects fieldSort 1 and the commend tab. A null or empty keyword selects
                    // fieldSort 3 and the news tab.
                    if (categoryCount == 0) {
                        if (searchData?.keyword != null && searchData?.keyword?.isNotEmpty()!!) {
                            if (!isCate) {
                                searchData?.fieldSort = 1
                            }
                            categoryCount = 1
                            commend?.isSelected = true
                            news?.isSelected = false
                        } else {
                            if (!isCate) {
                                searchData?.fieldSort = 3
                            }
                            categoryCount = 3
                            commend?.isSelected = false
                            news?.isSelected = true
                        }
                    }
                    // The current search is recorded the first time only, so returning from a
                    // detail page does not save it again.
                    if (isFirst) {
                        isFirst = false
                        saveNowSearchData(searchData)
                    }
                    if (searchData?.keyword != null && searchData?.keyword?.isNotEmpty()!!) {
                        tvKeyword?.text = searchData?.keyword
                    }
                    if (mTypePage == 4) {
                        tvType?.text = baseActivity.getString(R.string.work_time)
                        tvDuty?.text = baseActivity.getString(R.string.work_treatment)
                        // A null list counts as 0. For example, two selected work-time types make
                        // the label read work time plus "(2)" in the highlight colour.
                        val workTimeListSize = if (searchData?.advancedData?.workTimeTypeList == null) 0 else searchData?.advancedData!!.workTimeTypeList!!.size
                        if (workTimeListSize > 0) {
                            tvType?.text = baseActivity.getString(R.string.work_time) + "(" + searchData?.advancedData!!.workTimeTypeList!!.size + ")"
                            tvType?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivType?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                        // Salary counts as filtered only when salaryType is non-null, non-empty
                        // and not "0". The label always shows "(1)". A null advancedData throws at
                        // the !! here.
                        if (searchData?.advancedData!!.salaryType != null && searchData?.advancedData!!.salaryType!!.isNotEmpty() && searchData?.advancedData!!.salaryType != "0") {
                            tvDuty?.let { DefaultUtils.setTextConcat(it, baseActivity.getString(R.string.work_treatment), "(1)") }
                            tvDuty?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivDuty?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                    } else if (mTypePage == 0 || mTypePage == 1 || mTypePage == 6) {
                        // The duty label shows how many duties are selected. Any nonzero type
                        // marks the work type label with "(1)".
                        if (searchData?.dutyList != null && !searchData?.dutyList!!.isEmpty()) {
                            tvDuty?.text = baseActivity.getString(R.string.company_duty) + "(" + searchData?.dutyList!!.size + ")"
                            tvDuty?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivDuty?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                        if (searchData?.type != 0) {
                            tvType?.let { DefaultUtils.setTextConcat(it, baseActivity.getString(R.string.work_type), "(1)") }
                            tvType?.setTextColor(ContextCompat.getColor(baseActivity, R.color.button_color))
                            ivType?.setColorFilter(ContextCompat.getColor(baseActivity, R.color.button_color))
                        }
                    }
                }
                // searchData is wrapped in a SearchRecordData so SearchHistoryHelper can build the
                // summary text shown in stDataMatch.
                val mSearchData = SearchRecordData()
                mSearchData.searchData = searchData
                stDataMatch?.text = SearchHistoryHelper.init(baseActivity).checkSearchDataNotMatter(PreferenceHelper.SearchRecordType.Job, mSearchData)
                btSubscript?.visibility = View.VISIBLE
                // Restores the extended or shrunk state that isShrink remembers.
                if (!isShrink) {
                    btSubscript?.extend()
                } else {
                    btSubscript?.shrink()
                }
                val gotoMatch = view.findViewById<LinearLayout>(R.id.goto_match_button)
                gotoMatch.setOnClickListener(JobSearchListClickListener(this, 0))
                if (mPageIndex == -1) {
                    mPageIndex = 1
                    getJobList(true)
                } else {
                    stickyView?.setStickyViewAdapter(adapter)
                    setEmptyViewVisible((adapter?.itemCount ?: 0) == 0)
                }
            }
        }
        // These listeners are attached after the switch so every path gets them, including those
        // that hide the buttons.
        commend?.setOnClickListener(JobSearchListClickListener(this, 1))
        news?.setOnClickListener(JobSearchListClickListener(this, 2))
        // When an adapter already exists and reports isShowBottom, changeType(true) runs again to
        // restore that layout.
        if (null != adapter && adapter?.isShowBottom!!) {
            changeType(true)
        }
        checkTutorial()
        setFragmentResultListener()
    }

    /**
     * Static state shared by every instance of this fragment, which also survives view recreation.
     * onViewCreated reads it, so it has to be set before the view is created.
     */
    companion object {
        private var isCate = false
        private var positionList: String? = null
        private var mMatchData: MatchCategoryData? = null
        private var searchData: SearchData? = null
        private var FROM_PAGE = 0
        /**
         * Clears only the category inputs. FROM_PAGE, searchData and positionList keep their
         * values.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }
    }
}
