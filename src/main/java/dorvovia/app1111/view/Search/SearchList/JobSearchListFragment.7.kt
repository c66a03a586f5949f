/*
 * Shows a job search result list and handles the actions taken on its rows. One of the isFrom…
 * entry methods is called first; it records the calling screen in the companion's FROM_PAGE and
 * seeds search state. Taps on a row open the detail page, the collect toggle, or a "more" dialog.
 * Hiding a company or excluding an industry appends to the stored SearchData and, when a
 * SearchParam exists, copies the joined list into it. Each of these then resets mPageIndex to 1
 * and reloads via getJobList(true); paging and error retry call getJobList(false).
 */
package dorvovia.app1111.view.Search.SearchList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SearchHistoryHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.QuicklySearch.QuicklySearchMain
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import unnamed.ComposableDispatch2
import unnamed.MultiCaseFunction1
import java.util.ArrayList

// Search-result list fragment: entry points that open the list from other screens,
// handlers for collecting, opening and filtering jobs, and the logic that excludes
// companies and industries from the current search.
class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    /**
     * Filled only by isFromSubscript, from the total count it is given.
     */
    private var mSearchCount = 0

    private var tmpJobList: ArrayList<JobData>? = null

    private var stDataMatch: TextView? = null

    private var mJobList = arrayListOf<JobData>()

    private var isFilter = false

    private var searchParam: SearchParam? = null
    private var categoryCount = 0
    private var isNewWork = false
    private var mTypePage = 0
    /**
     * Rebuilt on every row tap, so it always refers to the last detail page opened.
     */
    private lateinit var jobDetailPageFragmentK: JobDetailPageFragment

    private var isReload = false
    private var isExcludeCompany = false
    private var isExcludeIndustry = false
    /**
     * Page counter; set back to 1 before every reload that changes the search.
     */
    private var mPageIndex = 1

    private var allSearchConditionTypeData: AllSearchConditionTypeData? = null

    private var mCompanyName: String? = null

    private var mIndustryName: String? = null


    override fun getAllSearchConditionTypeData(): AllSearchConditionTypeData? {
        return allSearchConditionTypeData
    }

    /**
     * Clears any stored list filter first. Only when mTypePage is 0 does it also empty the back
     * stack and mark the quick search as no longer first, then open QuicklySearchMain if the home
     * guide flag is set.
     */
    override fun gotoBack(tag: String, isIncludeSelf: Boolean) {
        super.gotoBack(tag, isIncludeSelf)

        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
            DataManager.getInstance(baseActivity).removeData(DataManagerKey.JOB_LIST_FILTER)

        when {
            mTypePage == 0 -> {
                clearBackstack()
                DataManager.getInstance(baseActivity).setData(DataManagerKey.QUICKLY_SEARCH_FIRST, false)
                if (PreferenceHelper.getGuideHome2()) {
                    gotoNextPage(QuicklySearchMain())
                }
            }
        }
    }

    /**
     * Each entry method writes the companion fields, so the value it sets is seen by every
     * instance until another entry method overwrites it.
     */
    fun isFromChooseJob() {
        clearCate()
        FROM_PAGE = 2
    }

    fun isFromMatch(matchData: MatchCategoryData) {
        FROM_PAGE = 3
        mMatchData = matchData
        isCate = true
        isFromPush = false

    }

    /**
     * FROM_PAGE 4 is shared with isFromSubscript; both keep the position list and clear the match
     * category.
     */
    fun isFromPush(getpositionlist: String) {
        FROM_PAGE = 4
        isFromPush = true
        positionList = getpositionlist
        clearCate()
    }

    /**
     * setData receives typePage, so this method does not assign mTypePage itself.
     */
    fun isFromQuickly(mSearchData: SearchData, typePage: Int) {
        setData(mSearchData, typePage)
        FROM_PAGE = 5

    }

    /**
     * totalCount is unwrapped with !!, so a null count throws before the remaining flags are set.
     */
    fun isFromSubscript(getpositionlist: String, totalCount: Int?) {
        FROM_PAGE = 4
        isNewWork = true
        mSearchCount = totalCount!!
        isFromPush = true
        positionList = getpositionlist
        clearCate()
    }

    fun isFromTest(mSearchData: SearchData) {
        FROM_PAGE = 6
        mTypePage = 6
        searchData = mSearchData
        clearCate()
    }

    /**
     * Starts from an empty SearchData and SearchParam. combineWord is set only for a non-null,
     * non-empty param. For a keyword search, fieldSort 1 goes on both objects and categoryCount
     * becomes 1. typePage is stored both as mTypePage and as mFragmentInt.
     */
    fun isFromVoiceSearch(param: String?, typePage: Int, isKeyword: Boolean) {
        searchData = SearchData()
        searchParam = SearchParam()
        searchParam!!.let { it ->
            param?.let { p ->
                if(p.isNotEmpty()) {
                    it.combineWord = param
                }
            }
            if (isKeyword) {
                it.fieldSort = 1
                searchData!!.fieldSort = 1
                categoryCount = 1
            }
        }
        FROM_PAGE = 7
        mTypePage = typePage
        mFragmentInt = typePage
        clearCate()
        isFromPush = false
    }

    /**
     * A logged-out user is sent to login and the collect state is not changed. Otherwise the
     * item's isCollected flag picks delete or add. The callback object carries the item, this
     * fragment and the row position.
     */
    override fun onClickCollect(position: Int, data: Any) {
        val mData = data as JobData

        if (this.isLogin) {
            if (mData.isCollected) {
                JobCollectHelper.INSTANCE.delCollectJob(baseActivity!!, mData.positionID!!, MultiCaseFunction1(mData, this, position, 5))
            } else {
                JobCollectHelper.INSTANCE.collectJob(baseActivity!!, mData.positionID!!, ComposableDispatch2(mData, this, position, 26))
            }
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * Utils.canClickAgain drops repeated taps. The current page index is stored under
     * JOBRESULT_PAGEKEY, and the full mJobList plus the tapped position are handed to the detail
     * page. Any exception from the cast or navigation is caught, and the tap then does nothing.
     */
    override fun onClickJobItem(position: Int, data: Any) {

        if (!Utils.canClickAgain())
            return

        try {
            val mJobData = data as JobData
            DataManager.getInstance(baseActivity).setData(DataManagerKey.JOBRESULT_PAGEKEY, mPageIndex)
            // FROM_PAGE 0 is the only value passed to the detail page as a company job list.
            val isCompanyJob = FROM_PAGE == 0

            jobDetailPageFragmentK = JobDetailPageFragment()
            jobDetailPageFragmentK.setData(mJobList, position, isCompanyJob, this)
            // Voice Search
            if (FROM_PAGE == 7) {
                jobDetailPageFragmentK.fromVoice = true
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_voice_search_job_detail_preview), CatchLogEvent.CLICK)
            }
            gotoNextPage(jobDetailPageFragmentK)

        } catch (ex: Exception) {
            ex.stackTrace
        }

    }

    /**
     * Does nothing when FROM_PAGE is 2 or the item is not a JobData.
     */
    override fun onClickJobMore(position: Int, data: Any) {
        if(FROM_PAGE != 2) {
            when(data) {
                is JobData -> {
                    val dialogFragment = MatterDialogFragment.newInstance(data)
                    dialogFragment.isCancelable = true

                    // With no fragment manager the dialog is not shown and no analytics event is
                    // sent.
                    fragmentManager?.let {
                        dialogFragment.show(it, TAG)
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_job_search_result_preview), CatchLogEvent.CLICK)
                    }
                }
            }
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.float_search_job_list, container, false)
        // The inflated root gets its id from a different layout resource before setTitleBar wraps
        // it.
        view.id = R.layout.search_job_list
        return this.setTitleBar(view, container, inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Puts the stored page key back to 1, so a later reader of JOBRESULT_PAGEKEY does not get
        // this list's page.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.JOBRESULT_PAGEKEY, 1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        tmpJobList = ArrayList()
    }
    //endregion LifeCycle

    override fun onErrorClickHandle() {
        getJobList(false)
    }

    /**
     * Runs only with a stored SearchData. isReload and isExcludeIndustry are set before the
     * lookup, so they stay true even when no trade matches. A matching trade is then added to the
     * exclusion list, and the search is saved and reloaded from page 1.
     */
    override fun onExcludeIndustry(companyTradeId: String) {
        if (searchData != null) {
            isReload = true
            isExcludeIndustry = true
            var baseOptionType: BaseOptionType? = null
            //取出全部行業列表
            val tradeList = PreferenceHelper.getTradeList()
            // tradeList is unwrapped with !!. companyTradeId goes through Integer.valueOf, which
            // throws NumberFormatException for non-numeric text.
            if (tradeList!!.length > 0) {
                val listType = object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                val baseOptionTypeList: ArrayList<BaseOptionType>? = gson.fromJson(tradeList, listType)
                // The loop scans the whole list without breaking, so with duplicate numbers the
                // last match wins. For example, an id "12" picks the final entry whose no is 12.
                for (i in baseOptionTypeList!!.indices) {
                    val tmpBaeseOptionType = baseOptionTypeList[i]
                    if (tmpBaeseOptionType.no == Integer.valueOf(companyTradeId)) {
                        baseOptionType = baseOptionTypeList[i]
                    }
                }
            }
            if (baseOptionType != null) {
                // The exclusion list is created on first use and appended to afterwards.
                if (searchData!!.getExcludeTradeResetList() == null) {
                    val excludeTradeResetList = ArrayList<BaseOptionType>()
                    excludeTradeResetList.add(baseOptionType)
                    searchData!!.setExcludeTradeResetList(excludeTradeResetList)
                } else {
                    searchData!!.getExcludeTradeResetList().add(baseOptionType)
                }

                if (searchParam != null) {
                    if (searchData!!.getExcludeTradeResetListString().isNotEmpty()) {
                        searchParam!!.nt = searchData!!.getExcludeTradeResetListString()
                    }
                }
                mIndustryName = baseOptionType.name
                saveSearchData()

                mPageIndex = 1
                getJobList(true)
            }
        }
    }

    /**
     * The parameter shadows the companion field, so the qualified name is needed to store it
     * there. Clearing searchParam and mJobList makes the reload start from the new filter alone.
     */
    override fun onFilterSearch(searchData: SearchData) {
        isFilter = true
        searchParam = null
        mPageIndex = 1
        JobSearchListFragment.searchData = searchData
        mJobList = ArrayList()
        isReload = true
        val srdFilter = SearchRecordData()
        srdFilter.searchData = searchData
        // Requires stDataMatch to be non-null. The text comes from comparing this filter against
        // the saved job search records.
        stDataMatch!!.text = SearchHistoryHelper.init(baseActivity).checkSearchDataNotMatter(PreferenceHelper.SearchRecordType.Job, srdFilter)
        getJobList(true)
    }

    /**
     * The flags and mCompanyName are set even without a SearchData; everything else needs one.
     */
    override fun onHideCompany(companyId: String, companyName: String) {
        isReload = true
        isExcludeCompany = true
        mCompanyName = companyName
        if (searchData != null) {

            // Names and ids are appended in the same order, so their positions match. For example,
            // "A"/"101" plus hiding "B"/"202" gives "A,B" and "101,202".
            if (searchData?.excludeCompany != null && searchData!!.excludeCompany!!.isNotEmpty()) {
                searchData!!.excludeCompany = "${searchData!!.excludeCompany},$companyName"
                searchData!!.excludeCompanyN = "${searchData!!.excludeCompanyN},$companyId"
            } else {
                searchData!!.excludeCompany = companyName
                searchData!!.excludeCompanyN = companyId
            }


            // The joined id list reaches the request only if a SearchParam already exists;
            // onFilterSearch leaves it null.
            if (searchParam != null) {
                if (searchData!!.excludeCompanyN != null && searchData!!.excludeCompanyN!!.isNotEmpty()) {
                    searchParam!!.nkn = searchData!!.excludeCompanyN
                }
            }

            saveSearchData()

            mPageIndex = 1
            getJobList(true)
        }
    }

    override fun onLoadMoreLHandle() {
        getJobList(false)
    }

    /**
     * Companion fields are shared by every instance and survive the fragment, so state from one
     * entry can carry into the next list until an entry method overwrites it.
     */
    companion object {

        private var mMatchData: MatchCategoryData? = null
        private var isCate = false
        private var searchData: SearchData? = null
        // 上一頁
        private var FROM_PAGE = 0
        // 來自推播
        private var positionList: String? = null
        private var isFromPush = false

        /**
         * Resets the match category state; isFromMatch is the only entry point that sets it
         * instead.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }
    }

}
