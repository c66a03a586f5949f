/*
 * Shows job search results and reacts to HTTP results in onResult, choosing a branch by the
 * result's tag. List results rebuild tmpJobList and then take either the refresh path or the
 * first-load path. A match search fills the shared match data, and a company lookup adds its trade
 * to the exclusion list and calls getJobList. A detail load opens a bottom sheet, and a résumé
 * list leads to the match condition page. onResume picks an analytics event by mTypePage,
 * reapplies the sort value stored under JOB_LIST_FILTER to whichever of searchData or mMatchData
 * exists, and switches the subscription layouts. The flags isReload, isExcludeCompany and
 * isExcludeIndustry are read when a result arrives, so they must already hold the intended state
 * by then.
 */
package dorvovia.app1111.view.Search.SearchList

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Match.MatchConditionSetFragment
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import java.util.ArrayList

class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    /**
     * Result tag whose job list goes to jobDetailPageFragmentK as its next data instead of to this
     * list.
     */
    private val API_JOB_ACTION_SEARCH_JOB_PAGE: Int
    private var stickyView: StickyView? = null
    /**
     * Selects the analytics event in onResume: 0, 1 and 5 are handled, and any other value sets no
     * event.
     */
    private var mTypePage = 0

    private var jobDetailData: JobDetailData? = null

    private var adapter: JobSearchListRecycleAdapter? = null
    private var categoryCount = 0
    private var isExcludeCompany = false
    private var isExcludeIndustry = false
    private var isNewWork = false
    private var isSubscript = false
    /**
     * Replaced by a new list on every successful list or match result, so it holds only the latest
     * response.
     */
    private var tmpJobList: ArrayList<JobData>? = null
    private val conentCallback: DetailConentCallback

    private var mCompanyName: String? = null
    private var mIndustryName: String? = null
    /**
     * Filled from the résumé result with only the résumés whose role passes the R.string.set
     * prefix check.
     */
    private var pairArray: ArrayList<ResumeData?>? = null
    private var jobDetailPageFragmentK: JobDetailPageFragment? = null
    private var searchNullLayout: LinearLayout? = null
    private var subscriptLayout: LinearLayout? = null
    private var successLayout: LinearLayout? = null
    private var btSubscript: ExtendedFloatingActionButton? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Decides whether a list result ends in refreshPageSuccess (with empty-state layouts) or
     * getJobListSuccess.
     */
    private var isReload = false

    /**
     * Every result passes through super.onResult first, then only the tags listed below are
     * handled here, and any other tag is ignored.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        when (data?.tag) {
            // These three tags share one branch, but 30019 carries a plain JobData array while the
            // others carry a JobListData that must be converted.
            API_JOB_ACTION_SEARCH_JOB_PAGE, 20003, 30019 -> {
                if (data.rtnCode == 200) {
                    // A fresh list is made on each success, so a null rtnData leaves it empty
                    // rather than keeping the previous jobs.
                    tmpJobList = arrayListOf()
                    if (data.rtnData != null) {
                        if (data.tag == 30019) {
                            tmpJobList!!.addAll(listOf(*(data.rtnData as Array<JobData>)))
                        } else {
                            var dataList = JobListData()
                            dataList = data.rtnData as JobListData
                            // Conversion runs only for a non-null, non-empty list, so an empty
                            // page leaves tmpJobList empty.
                            if (dataList.list != null && dataList.list.isNotEmpty()) {
                                tmpJobList!!.addAll(if(context != null) ConvertUtils.INSTANCE.convertJobDataList(dataList) else null!!)
                            }
                        }
                    }
                    // The paging result returns here, before the count, layout and exclusion steps
                    // and before dismissProgressView at the end of this branch.
                    if (data.tag == API_JOB_ACTION_SEARCH_JOB_PAGE) {
                        jobDetailPageFragmentK!!.setNextData(tmpJobList!!)
                        return
                    }
                    // The count update is skipped whenever isNewWork is true.
                    if(!isNewWork) getAllCount(tmpJobList!!)

                    // On reload, an empty result shows searchNullLayout and hides the refresh
                    // layout; for example, 0 jobs gives searchNullLayout VISIBLE and
                    // mRefreshLayout GONE, while 3 jobs gives the reverse.
                    if (isReload) {
                        searchNullLayout!!.visibility = if (tmpJobList!!.size > 0) View.GONE else View.VISIBLE
                        mRefreshLayout!!.visibility = if (tmpJobList!!.size > 0) View.VISIBLE else View.GONE
                        refreshPageSuccess()
                    } else
                        getJobListSuccess()
                    // The flag is cleared before the copy, so the exclusion is saved and the toast
                    // is shown only for the first list result after a company exclusion.
                    if(isExcludeCompany && mCompanyName != null) {
                        isExcludeCompany = false
                        val excludeCompany = searchData!!.excludeCompany
                        val excludeCompanyN = searchData!!.excludeCompanyN
                        val nowSearchData = this.nowSearchData
                        nowSearchData?.setExcludeCompany(excludeCompany)
                        nowSearchData?.setExcludeCompanyN(excludeCompanyN)
                        saveNowSearchData(nowSearchData)
                        val message = getString(R.string.is_success_hide) + mCompanyName + getString(R.string.hide_this_industry)
                        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show()
                    } else if(isExcludeIndustry && mIndustryName != null) {
                        isExcludeIndustry = false
                        val nowSearchData = this.nowSearchData
                        if(nowSearchData != null) nowSearchData.setExcludeTradeResetList( searchData?.excludeTradeResetList ?: arrayListOf<BaseOptionType>())
                        saveNowSearchData(nowSearchData)
                        val message = getString(R.string.is_success_exclude) + mIndustryName + getString(R.string.hide_this_industry)
                        Toast.makeText(baseActivity, message, Toast.LENGTH_LONG).show()
                    }
                } else if (data.rtnCode != -2)
                    showResultFailDialog(data.rtnCode)
                dismissProgressView()
            }
            // 配對搜尋
            20139 -> {
                // The same ArrayList object is stored in the shared mMatchData and in tmpJobList,
                // so a change through one is seen through the other.
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val dataArray = data.rtnData as Array<JobData>
                    val jobList = java.util.ArrayList(listOf(*dataArray))
                    mMatchData!!.jobArray = jobList
                    tmpJobList = jobList
                    if (isReload) {
                        refreshPageSuccess()
                    } else
                        getJobListSuccess()
                } else if (data.rtnCode != -2)
                    showResultFailDialog(data.rtnCode)
                dismissProgressView()
            }

            // 排除公司、排除產業
            20015 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val companyDetail = data.rtnData as CompanyDetail
                    // The company's trade is kept in mIndustryName, which the list branch later
                    // puts into its industry toast.
                    mIndustryName = companyDetail.trade
                    searchData!!.excludeTradeList
                    val excludeJobN: String = searchData?.excludeTradeListString ?: ""

                    // The trade is appended to a comma-separated string; for example, an existing
                    // "A" and the trade "B" give "A,B", and an empty string gives just "B".
                    if (excludeJobN.isEmpty()) {
                        searchData!!.excludeJob = mIndustryName.toString()
                    } else {
                        searchData!!.excludeJob = excludeJobN + "," + mIndustryName
                    }
                    getJobList(true)
                }
                // The progress view is dismissed whether or not the lookup succeeded, and no
                // failure dialog is shown for this tag.
                dismissProgressView()
            }
            // 查看完整內容
            20014 -> if (data.rtnCode == 200 && data.rtnData != null) {
                jobDetailData = data.rtnData as JobDetailData
                val adapter = DetailContentAdapterK()
                // This local data shadows the result parameter and holds the list built from
                // jobDetailData by getDeliveryList.
                val data = Utils.getUtils(baseActivity)
                    .getDeliveryList(jobDetailData!!, requireContext())
                adapter.DetailContentAdapter(
                    baseActivity,
                    data,
                    true,
                    conentCallback
                )

                showBottomSheetDialog(adapter)
                dismissProgressView()
            }
            // 訂閱
            20054 -> {
                // Only elements that are ResumeData are kept; if rtnData is not an array, the safe
                // cast gives null and the list stays empty.
                val list: ArrayList<ResumeData?> = java.util.ArrayList()
                if (data.rtnData != null) {
                    val dataArray = data.rtnData as? Array<Any?>
                    if (dataArray != null) {
                        for(element in dataArray)
                        {
                            if (element is ResumeData) {
                                list.add(element)
                            }
                        }
                    }
                }
                pairArray = java.util.ArrayList()
                if (list.isNotEmpty()) {
                    for (resumeData: ResumeData? in list) {
                        val rolename: String = resumeData!!.resumeRole
                        // Compares the first two characters of the role with the R.string.set text
                        // to pick which résumés go into pairArray.
                        val prefix = rolename.substring(0, 2)
                        if (prefix.startsWith(baseActivity.getString(R.string.set))) {
                            pairArray!!.add(resumeData)
                        }
                    }
                }
                // setMatchData runs before navigation, and the condition page opens in subscript
                // mode even when pairArray is empty.
                setMatchData()
                val matchConditionSetFragment = MatchConditionSetFragment()
                matchConditionSetFragment.subscript = true
                gotoNextPage(matchConditionSetFragment)
                dismissProgressView()
            }
        }
    }

    /**
     * The analytics event is chosen before super.onResume() is called, so mFireBaseEvent already
     * holds it by the time the base method runs.
     */
    override fun onResume() {
        when (mTypePage) {
            0 -> if (!isLogin) {
                val homeUnLoginSearch = getString(R.string.event_home_unlogin_search)
                mFireBaseEvent = homeUnLoginSearch
            }

            // When FROM_PAGE is 7, a screen name is sent directly and mFireBaseEvent is left
            // unchanged.
            1 -> if (FROM_PAGE == 7) FirebaseAnalyticsManager.sendScreenName(baseActivity, baseActivity.getString(R.string.event_voice_search_list)) else {
                val jobSearchResult = baseActivity.getString(R.string.event_job_search_result)
                mFireBaseEvent = jobSearchResult
            }

            5 -> {
                val keywordListEvent = baseActivity.getString(R.string.event_search_keyword_list)
                mFireBaseEvent = keywordListEvent
            }
        }
        super.onResume()
        // With an adapter in place, the list is redrawn and the sort is reapplied only if a value
        // is stored; without one, categoryCount keeps its current value when nothing is stored.
        if(stickyView!!.getmRecyclerView().adapter != null)
        {
            stickyView!!.getmRecyclerView().adapter!!.notifyDataSetChanged()
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
            {
                // 設定過濾器
                categoryCount = DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) as Int
                if(searchData != null)
                {
                    searchData!!.setFieldSort(categoryCount)
                    // Writes the same value back under JOB_LIST_FILTER, so the key stays set for
                    // later resumes.
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.JOB_LIST_FILTER, categoryCount)
                    setFilterButton()
                }
                if(mMatchData != null)
                {
                    mMatchData!!.setFieldSort(categoryCount)
                    setFilterButton()
                }
            }
        }
        else
        {
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) != null)
                categoryCount = DataManager.getInstance(baseActivity).getData(DataManagerKey.JOB_LIST_FILTER) as Int
            if(searchData != null) {
                searchData!!.setFieldSort(categoryCount)
                setFilterButton()
            }

            if(mMatchData != null)
            {
                mMatchData!!.setFieldSort(categoryCount)
                setFilterButton()
            }
        }

        // The success flag is consumed once: it is removed after reading, so later resumes take
        // the else branch with the isSubscript value kept from this one.
        if (dataManager.getData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS) != null)
        {
            isSubscript = dataManager.getData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS) as Boolean
            if(isSubscript == true)
            {
                btSubscript!!.visibility = View.GONE
                subscriptLayout!!.visibility = View.GONE
                successLayout!!.visibility = View.VISIBLE
            }
            dataManager.removeData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS)
        } else {
            // 若無訂閱成功頁，則直接觸發，不顯示訂閱成功文章頁
            if (isSubscript) {
                btSubscript!!.visibility = View.GONE
                subscriptLayout!!.visibility = View.GONE
                successLayout!!.visibility = View.GONE
                // Drops the shared match data and resets isCate once the subscription layouts are
                // hidden.
                clearCate()
            }
        }
    }

    /**
     * These fields live on the companion, so every instance of this fragment reads and writes the
     * same search data, match data and FROM_PAGE.
     */
    companion object {
        private var FROM_PAGE = 0
        private var searchData: SearchData? = null
        private var mMatchData: MatchCategoryData? = null

        /**
         * Clears the shared match data; after this call, code that dereferences mMatchData with !!
         * would throw until it is set again.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }
    }
}
