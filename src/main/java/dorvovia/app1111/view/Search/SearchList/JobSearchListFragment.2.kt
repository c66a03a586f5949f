/*
 * Shows job search results page by page and handles the filter, sort and reset controls above
 * them. getJobList picks the request source (searchParam first, then the shared searchData, else
 * the category filter), and passes the current page index to the API. jobListSuccess then merges
 * the fetched page in tmpJobList into mJobList, advances the page index, and switches between the
 * list and the empty-result layout. It compares against mSearchCount, which getAllCount sets. The
 * companion keeps search state shared by every instance, and its click handler saves that state
 * before opening the filter pages.
 */
package dorvovia.app1111.view.Search.SearchList

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobData.toSearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.FindJobMasaLogConnectListener
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchJobMoreFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import dorvovia.app1111.view.Search.SearchWorkMoreFragment
import java.util.Objects

/**
 * Fragment that also serves as its own page, filter, menu, keyword, search and list callback, so
 * listeners it creates can be handed `this`.
 */
class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener,
    MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback,
    OnJobListHandle
{
    // Companion fields are shared by all instances, so a new search list sees the FROM_PAGE,
    // isCate, isFromPush and searchData left by the previous one.
    companion object {
        private var FROM_PAGE = 0
        private var isCate = false
        private var isFromPush = false
        private var searchData: SearchData? = null
        /**
         * Only a true isChecked changes anything; nodeName is used as the adapter position of the
         * row to redraw.
         */
        private fun onCollectToggled(
            jobData: JobData,
           fragment: JobSearchListFragment,
            nodeName: Int,
            isChecked: Boolean
        ) {
            // Flips the stored collected flag instead of setting a fixed value, so calling it
            // twice for one row restores the original state.
            if (isChecked) {
                jobData.setCollected(!jobData.isCollected())
                val adapter = fragment.adapter
                adapter?.notifyItemChanged(nodeName)
                JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(fragment.view)
            }
        }
        /**
         * Here nodeName is the fragment and position is the row; message is shown in both
         * outcomes.
         */
        private fun onCollectToggledWithMessage(
            jobData: JobData,
            nodeName: JobSearchListFragment,
            position: Int,
            isChecked: Boolean,
            message: String
        ) {
            if (isChecked) {
                jobData.setCollected(!jobData.isCollected())
                val adapter = nodeName.adapter
                adapter?.notifyItemChanged(position)
                nodeName.showFavoriteSnackbar(message)
            } else {
                nodeName.showBaseSnackBar(
                    message,
                    SnackBarType.ERROR
                )
            }
        }

        private fun onClickListener(
            fragment: JobSearchListFragment,
            view: View
        ) {
            // Dispatches on the clicked view id; ids not listed are ignored.
            when (view.id) {
                R.id.item_sorting_layout,R.id.item_sorting_layout_new  -> {
                    // 分析事件
                    if (fragment.mTypePage == 0) {
                        val event = if (JobBaseFragment.isFromMenu) {
                            fragment.getString(R.string.event_list_quickly_orderby)
                        } else {
                            fragment.getString(R.string.event_fast_match_match_orderby)
                        }
                        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    }

                    val allConditionData = fragment.getAllSearchConditionTypeData()
                    val sortFields = allConditionData?.arrFieldSort
                    // The sort menu is rebuilt only when both the condition data and its sort
                    // fields exist; otherwise the click does nothing beyond analytics.
                    if (allConditionData != null && sortFields != null) {
                        // Cleared first so repeated taps do not append duplicate sort entries.
                        fragment.mSortMenuList.clear()
                        fragment.mSortMenuList.addAll(sortFields)
                        fragment.showSortSelector()
                    }
                }
                R.id.reset_filter -> {
                    if (fragment.mTypePage == 0) {
                        val event = if (JobBaseFragment.isFromMenu) {
                            fragment.getString(R.string.event_list_quickly_reset)
                        } else {
                            fragment.getString(R.string.event_fast_match_reset)
                        }
                        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    }

                    // 依頁面儲存資料
                    if (fragment.mTypePage == 1) {
                        if (FROM_PAGE == 5) {
                            DataManager.getInstance(fragment.getBaseActivity())
                                .setData(DataManagerKey.QUICKLY_SEARCH_DATA, searchData)
                        } else {
                            DataManager.getInstance(fragment.getBaseActivity())
                                .setData(DataManagerKey.SEARCH_DATA, searchData)
                        }
                    }

                    // Page type 4 stores the data under its own work key and opens the work filter
                    // page; every other type opens the job filter page with FROM_PAGE.
                    if (fragment.mTypePage == 4) {
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
                        val searchWork = SearchWorkMoreFragment()
                        searchWork.setFromReset(true)
                        searchWork.setFilter(true, fragment.filterSearchListener)
                        fragment.gotoNextPage(searchWork)
                    } else {
                        val searchJob = SearchJobMoreFragment()
                        searchJob.setData(FROM_PAGE)
                        searchJob.setFromReset(true)
                        searchJob.setFilter(true, fragment.filterSearchListener)
                        fragment.gotoNextPage(searchJob)
                    }
                }

                // The same button sets work time on page type 4 and work type on other pages.
                R.id.work_type -> {
                    if (fragment.mTypePage == 4) {
                        fragment.setWorkTime()
                    } else {
                        fragment.setWorkType()
                    }
                }

                R.id.company_duty -> {
                    if (fragment.mTypePage == 4) {
                        fragment.showWorkTreatmentBottomSheet()
                    } else {
                        // The picker gets preference list 1 and is pre-selected with the duty
                        // codes already in searchData, or none when searchData is null.
                        val pndListData = PreferenceHelper.getWorkTypeList(1)
                        fragment.searchTypeAndTrade(
                            pndListData,
                            searchData?.getDutyList(),
                            fragment.searchCallback,
                            1,
                            10
                        )
                    }
                }

                R.id.img_item_type -> {
                    val adapter = fragment.adapter
                    // Returns without action when there is no adapter; otherwise the opposite of
                    // the adapter's current bottom state is passed to changeType.
                    val bShow = !(adapter?.isShowBottom ?: return)
                    fragment.changeType(bShow)
                }

                R.id.button_subscript -> {
                    val event = fragment.getBaseActivity().getString(R.string.event_job_search_list_read)
                    FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                    fragment.checkUnderageState(true)
                }
            }

        }
    }
    // Created on first use and kept for the fragment's life.
    private val gson: Gson by lazy { Gson() }
    private var adapter: JobSearchListRecycleAdapter? = null
    // Holds the most recent fetched page until jobListSuccess merges it; jobListSuccess sets it
    // back to null afterwards.
    private var tmpJobList: ArrayList<JobData>? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mJobList: ArrayList<JobData>? = null
    // Total number of matching jobs, read from the first non-top job in a result.
    private var mSearchCount = 0
    private var searchParam: SearchParam? = null
    private val tutorialHelper: TutorialHelper by lazy { TutorialHelper(getBaseActivity()) }
    private val searchWorkTreatmentHelper: SearchWorkTreatmentHelper by lazy { SearchWorkTreatmentHelper() }

    /** 搜尋資料的類別數量  */
    private var categoryCount = 0
    private var searchCallback: SearchCallback? = null
    private var filterSearchListener: FilterSearchListener? = null
    private var searchNullLayout: LinearLayout? = null
    private var searchNullText: TextView? = null
    private var searchNullButton: TextView? = null
    private var allSearchConditionTypeData: AllSearchConditionTypeData? = null
    /**
     * 排序 Menu 列表
     */
    private val mSortMenuList = ArrayList<BaseMenuType?>()
    /**
     * 頁面類型
     */
    private var mTypePage = 0
    
    // Page number sent to the API; checkpageIndex advances it and a value stored under
    // JOBRESULT_PAGEKEY overrides it.
    private var mPageIndex = 0

    private var first = false

    /**
     * 計算搜尋結果總數
     */
    private fun getAllCount(apiJobListData: ArrayList<JobData>?) {
        // A null result leaves the count and title untouched; an empty one still resets the count
        // to 0 and logs the empty-search event.
        if (null != apiJobListData) {
            if (apiJobListData.isEmpty()){
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_job_search_null),
                    CatchLogEvent.CLICK
                )
            }
            mSearchCount = 0
            // Top jobs are skipped because the total is read from the first regular job; if every
            // job is a top job the count stays 0.
            for (jobData in apiJobListData) {
                    if (!jobData.isTop) {
                        mSearchCount = jobData.totalCount
                        break
                    }
            }
            setPageTitle()
        }
    }
    /**
     * 要將目前的頁面數存起來 每次點選到下一頁的時候丟到api的
     */
    private fun checkpageIndex(): Int {
        // Pages hold 20 jobs and integer division is used, so for mSearchCount 45 the limit is 2:
        // index 1 becomes 2, 2 becomes 3, and 3 stays 3, which stops the index from growing past
        // the last page.
        if (mPageIndex >= mSearchCount / 20) {
            mPageIndex = mSearchCount / 20 + 1
        } else {
            mPageIndex++
        }
        return mPageIndex
    }
    /**
     * 獲取職缺
     */
    private fun getJobList(bShowProgress: Boolean) {
        if (bShowProgress) {
            showProgressView()
        }

        // A page index saved under JOBRESULT_PAGEKEY replaces the in-memory one; jobListSuccess
        // removes that key after the next result arrives.
        if (DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.JOBRESULT_PAGEKEY) != null) {
                mPageIndex = DataManager.getInstance(getBaseActivity())
                    .getData(DataManagerKey.JOBRESULT_PAGEKEY) as Int
        }
        // searchParam takes priority over the shared searchData; the page index is copied into it
        // before it is serialised, so the logged JSON matches the request.
        if (searchParam != null) {
            searchParam!!.currentPage = mPageIndex

            val jsonObject =
                (if (searchParam != null) toSearchData(searchParam!!) else null)
                    .toJSONObject()

            // The JSON request body and a first-page flag (mPageIndex == 1) go to the listener
            // together with this fragment as the callback.
            ApiManager.getInstance().getJobDataList(20003,
                searchParam, userData,
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(getBaseActivity()), jsonObject.toString(),
                    mPageIndex == 1, this
                )
            )
        } else {
            // Without searchParam, category mode or a missing searchData falls through to the
            // category filter using categoryCount.
            if (!isCate && searchData != null) {
                ApiManager.getInstance()
                    .getJobDataList(20003, searchData, mPageIndex,
                        userData,
                        FindJobMasaLogConnectListener(
                            Objects.requireNonNull(
                                getBaseActivity()
                            ), searchData.toJSONObject().toString(), mPageIndex == 1, this
                        )
                    )
            } else {
                setCateFilterData(categoryCount)
            }
        }
    }
    /**
     * 刷新
     */
    private val jobListSuccess: Unit
        get() {
            // Reads tmpJobList with !!, so it must already hold the fetched page when this getter
            // is read.
            dismissProgressView()
            var addCount = 0
            if (DataManager.getInstance(getBaseActivity())
                    .getData(DataManagerKey.JOBRESULT_PAGEKEY) != null
            ) {
                DataManager.getInstance(getBaseActivity())
                    .removeData(DataManagerKey.JOBRESULT_PAGEKEY)
            }
            if (mJobList == null) {
                mJobList = ArrayList<JobData>()
            }
            addCount = tmpJobList!!.size
            if (!tmpJobList!!.isEmpty()) {
                // addCount starts as the fetched size and becomes 0 when the list already reaches
                // mSearchCount or already contains the page's first job. In those cases the page
                // is treated as already shown and mJobList is left unchanged.
                if (mJobList!!.size > 0 && mJobList!!.size >= mSearchCount) {
                    addCount = 0
                } else if (!mJobList!!.contains(tmpJobList!![0])) {
                    mJobList = getJobList()
                } else {
                    addCount = 0
                }
            }
            var hasNextFlag = false
            // A next page is assumed only when the fetch was a full page of 20 and fewer jobs than
            // the total are shown; with 20 fetched, 20 shown and a total of 45, the page index
            // advances.
            if (tmpJobList!!.size >= 20 && mJobList!!.size < mSearchCount) {
                hasNextFlag = true
            }
            if (hasNextFlag) {
                checkpageIndex()
            }
            updatePage(hasNextFlag, addCount, false)
            if (isFromPush) {
                setPageTitle()
            }
            // The empty layout appears only when nothing is listed and the page was not opened
            // from a push. Its text depends on whether the search had a keyword, and in category
            // mode a retry button calls getJobList again with a progress view.
            if (mJobList!!.size == 0 && !isFromPush) {
                mRefreshLayout!!.visibility = View.GONE
                searchNullLayout!!.visibility = View.VISIBLE
                if (!isCate) {
                    searchNullText!!.text = getBaseActivity().getString(
                        if (searchData!!.keyword.isEmpty())
                            R.string.search_no_job_no_key
                        else R.string.search_no_job_has_key
                    )
                } else {
                    searchNullText!!.text = getBaseActivity().getString(R.string.re_edit_resume)
                    searchNullButton!!.visibility = View.VISIBLE
                    searchNullButton!!.setOnClickListener { getJobList(true) }
                }
            } else {
                mRefreshLayout!!.visibility = View.VISIBLE
                searchNullLayout!!.visibility = View.GONE
            }
            // Cleared so the next result must supply a new page before this getter runs again.
            tmpJobList = null
        }
   
    // Keeps the items whose number appears in the comma-separated xjt codes of searchData,
    // ignoring blank parts. For example, xjt "3,,7" with items 1, 3 and 5 gives [3]. If nothing
    // matches, or xjt is null, the first item is returned, and an empty input gives an empty list.
    private fun getJobtypeDeslist(itemList: ArrayList<BaseMenuType>): ArrayList<BaseMenuType> {
        if (itemList.isEmpty()) return ArrayList()

        val xjtSet = searchData?.xjt
            ?.split(",")
            ?.filter { it.isNotBlank() }
            ?.toSet()
            ?: emptySet()

        val filteredList = itemList.filter { xjtSet.contains(it.no.toString()) }

        // 如果沒有匹配到，就取第一個元素
        val resultList = if (filteredList.isEmpty()) {
            listOf(itemList.first())
        } else {
            filteredList
        }

        return ArrayList(resultList)
    }
}
