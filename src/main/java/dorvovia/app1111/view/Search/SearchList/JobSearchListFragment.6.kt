/*
 * Shows a paged list of job search results and lets the user re-sort it, search by keyword, save
 * jobs to an application box and contact companies. LoadMorePage asks ApiManager for a page, built
 * from either a SearchParam or the shared SearchData, and passes this fragment to the result
 * listener. updatePage either builds a fresh JobSearchListRecycleAdapter or notifies the one
 * already attached. Sorting goes through a bottom sheet whose checkbox adapter reports selections
 * to BottomSheetCountListener, which clicks the hidden confirm button to apply the sort. Search
 * state such as searchData, the category flag and the match data lives in the companion object, so
 * every instance of this fragment shares it.
 */
package dorvovia.app1111.view.Search.SearchList

import android.view.View
import android.widget.TextView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobData.toSearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.FindJobMasaLogConnectListener
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import java.util.Objects

class JobSearchListFragment : SearchBaseFragment(),
    DataPageListener,
    FilterSearchListener,
    MenuBottomSheetIDListener,
    KeyWordListener,
    SearchCallback,
    JobSearchListButtonCallback,
    OnJobListHandle {

    /**
     * Request code for searches built from searchData. The SearchParam path uses 20003 and the job
     * detail lookup uses 20014, so the three calls carry distinct codes.
     */
    private val API_JOB_ACTION_SEARCH_JOB_PAGE = 0
    private var stickyView: StickyView? = null
    private var adapter: JobSearchListRecycleAdapter? = null
    /**
     * When set, this takes precedence over searchData in LoadMorePage. A non-empty keyword clears
     * it.
     */
    private var searchParam: SearchParam? = null
    private val mSortMenuList = ArrayList<BaseMenuType>()
    private var tvKeyword: TextView? = null
    /**
     * Result rows handed to the adapter. updatePage uses its size to find where newly appended
     * rows start.
     */
    private var mJobList: ArrayList<JobData>? = null
    /**
     * Forces updatePage to build a new adapter once. updatePage then sets it back to false.
     */
    private var isFilter = false
    private var news: TextView? = null
    private var commend: TextView? = null
    /**
     * Sort number last confirmed in the sheet. Zero means unset, and updatePage turns it into 3.
     */
    private var categoryCount = 0

    private fun showSortSelector() {
        customBottomSheet = CustomBottomSheet(baseActivity, 1)
        val selectList = ArrayList<BaseMenuType>()
        val sortList = ArrayList(mSortMenuList)
        // Outside category mode the current sort comes from searchData and defaults to 1.
        // Otherwise it comes from the match data and defaults to 3. For example, a fieldSort of 0
        // becomes 1, and the menu entry whose no is 1 starts checked.
        if (!isCate && searchData != null) {
            if (searchData!!.fieldSort <= 0) {
                searchData!!.fieldSort = 1
            }
            for (data in mSortMenuList) {
                if (data.no == searchData!!.fieldSort) {
                    selectList.add(data)
                }
            }
        } else if (mMatchData != null) {
            if (mMatchData!!.fieldSort <= 0) {
                mMatchData!!.fieldSort = 3
            }
            for (data in mSortMenuList) {
                if (data.no == mMatchData!!.fieldSort) {
                    selectList.add(data)
                }
            }
        }
        // sortList is a new list, so the adapter works on its own copy of mSortMenuList. This
        // fragment receives the adapter's selection counts through BottomSheetCountListener.
        val mAdapter = BottomSheetCheckBoxAdapter(baseActivity, sortList, selectList, true, this)
        customBottomSheet.recyclerView.adapter = mAdapter
        customBottomSheet.setBottomSheetTitle(getString(R.string.item_sorting))
        customBottomSheet.rightTextView.visibility = View.INVISIBLE
        // The button is never shown. It is clicked from BottomSheetCountListener through
        // callOnClick once a single-select choice exists.
        customBottomSheet.checkButton.visibility = View.GONE
        customBottomSheet.checkButton.setOnClickListener {
            showProgressView()
            try {
                val event = String.format(
                    getString(R.string.event_job_search_order_by),
                    mAdapter.des[0].des
                )
                FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                // Takes the first selected entry. If nothing is selected, the indexing throws, the
                // catch below prints it, and the sheet stays open.
                val no = mAdapter.des[0].no
                // In category mode the choice is kept only in categoryCount and never written to
                // searchData.
                if (!isCate) {
                    searchData!!.fieldSort = no
                    if (searchParam != null) {
                        searchParam!!.fieldSort = no
                    }
                }
                categoryCount = no
                // Sort 1 highlights the commend tab and sort 3 highlights the news tab. Any other
                // value, such as 2, clears both.
                if (no == 1) {
                    commend!!.isSelected = true
                    news!!.isSelected = false
                } else if (no != 3) {
                    news!!.isSelected = false
                    commend!!.isSelected = false
                } else {
                    news!!.isSelected = true
                    commend!!.isSelected = false
                }
                customBottomSheet.dismiss()
                refreshPage()
                DataManager.getInstance(baseActivity).setData(DataManagerKey.JOB_LIST_FILTER, no)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        customBottomSheet.show()
    }

    /**
     * A non-empty keyword drops searchParam, so later pages go through the searchData path. An
     * empty keyword keeps searchParam. Nothing is searched when searchData is null.
     */
    override fun KeyWordListener(key: String) {
        showProgressView()
        if (searchData != null) {
            searchData!!.keyword = key
            if (key.isNotEmpty()) {
                searchParam = null
            }
            tvKeyword!!.text = key
            refreshPage()
        }
    }

    /**
     * With searchParam, the page number is stored in its currentPage and the log JSON comes from
     * converting it to SearchData. With searchData, the page index is passed separately. index ==
     * 1 tells the listener this is the first page.
     */
    override fun LoadMorePage(index: Int) {
        if (searchParam != null) {
            searchParam!!.currentPage = index
            ApiManager.getInstance().getJobDataList(
                20003,
                searchParam, userData,
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(baseActivity),
                    toJSONObject(searchParam?.let { toSearchData(it) }).toString(),
                    index == 1, this
                )
            )
        } else if (searchData != null) {
            ApiManager.getInstance().getJobDataList(
                API_JOB_ACTION_SEARCH_JOB_PAGE,
                searchData, index, userData,
                FindJobMasaLogConnectListener(
                    Objects.requireNonNull(baseActivity),
                    toJSONObject(searchData).toString(), index == 1, this
                )
            )
        }
    }

    /**
     * Logs the contact-company event, then requests the job detail with code 20014 and this
     * fragment as the callback.
     */
    override fun RecruitFlag(postionId: String) {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_job_search_list_contact_company),
            CatchLogEvent.CLICK
        )
        showProgressView()
        ApiManager.getInstance().getJobDetail(
            20014,
            postionId, userId, this
        )
    }

    private fun updatePage(hasNextFlag: Boolean, addCount: Int, isRefresh: Boolean) {
        try {
            // A new adapter is built only when the list has none or a filter change demands one.
            // Otherwise the attached adapter is reused and notified.
            if (stickyView!!.mRecyclerView.adapter == null || isFilter) {
                // Default sort 3 when none has been chosen yet.
                if (categoryCount == 0) {
                    categoryCount = 3
                }
                val isMatchPage = mMatchData != null
                setApplicationBoxState(mJobList)
                val newAdapter = JobSearchListRecycleAdapter(
                    baseActivity, mJobList, isMatchPage, this, this, this
                )
                // Adds or removes the job from the application box; guests are sent to login
                newAdapter.setOnApplicationBoxButtonClickListener { position, data ->
                    if (!isLogin) {
                        gotoNextPage(LoginFragment())
                    } else {
                        val positionId = data.positionID!!.toInt()
                        // On success, the first callback records the id with addJobId and the
                        // second with removeJobId. Each flips isDeliverFolder and redraws only
                        // that row. A failure only shows an error snackbar.
                        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                            baseActivity!!, positionId, data.isDeliverFolder,
                            { isSuccess, message ->
                                if (isSuccess) {
                                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                                    ApplicationBoxDataHolder.INSTANCE.addJobId(positionId)
                                    data.isDeliverFolder = !data.isDeliverFolder
                                    adapter?.notifyItemChanged(position)
                                } else {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            },
                            { isSuccess, message ->
                                if (isSuccess) {
                                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                                    ApplicationBoxDataHolder.INSTANCE.removeJobId(positionId)
                                    data.isDeliverFolder = !data.isDeliverFolder
                                    adapter?.notifyItemChanged(position)
                                } else {
                                    showBaseSnackBar(message, SnackBarType.ERROR)
                                }
                            }
                        )
                    }
                }
                newAdapter.setType(2)
                // When the list has no adapter but one is still held and isFilter is false, the
                // held adapter is kept and newAdapter is discarded.
                if (adapter == null || isFilter) {
                    adapter = newAdapter
                }
                // Reset so that the next update takes the notify path unless a filter sets it
                // again.
                isFilter = false
                // Later assignments override earlier ones, and the FROM_PAGE branch wins last. For
                // example, FROM_PAGE 2 hides the menu and sets fieldSort to -1 whatever the
                // earlier steps chose.
                if (isCate) {
                    adapter!!.fieldSort = categoryCount
                }
                if (searchData != null) {
                    // Category mode or an entry from a push uses the sheet's sort number.
                    // Otherwise the adapter uses the sort stored in searchData.
                    adapter!!.fieldSort = if (isCate || isFromPush) {
                        categoryCount
                    } else searchData!!.fieldSort
                }
                when (FROM_PAGE) {
                    3 -> {
                        adapter!!.fieldSort = categoryCount
                    }
                    2 -> {
                        adapter!!.hideMenu()
                        adapter!!.fieldSort = -1
                    }
                    4 -> {
                        adapter!!.hideMenu()
                        setPageTitle()
                    }
                }
                adapter!!.setNextFlag(hasNextFlag)
                stickyView!!.setStickyViewAdapter(adapter)
            } else {
                if (categoryCount == 0) {
                    categoryCount = 3
                }
                adapter = stickyView!!.mRecyclerView.adapter as JobSearchListRecycleAdapter
                // Reuses the attached adapter and only refreshes its sort, next-page flag and
                // application box states.
                adapter!!.fieldSort = if (isCate) categoryCount else searchData!!.fieldSort
                adapter!!.setNextFlag(hasNextFlag)
                setApplicationBoxState(mJobList)
                try {
                    if (isRefresh) {
                        adapter!!.notifyDataSetChanged()
                    } else {
                        // Appended rows are the last addCount entries. For example, a 40-row list
                        // with addCount 20 gives startPosition 20, so rows 20 to 39 are redrawn
                        // 750 ms later. An addCount of 0 redraws everything instead.
                        val startPosition = mJobList!!.size - addCount
                        stickyView!!.mRecyclerView.postDelayed({
                            if (addCount == 0) {
                                adapter!!.notifyDataSetChanged()
                            } else {
                                adapter!!.notifyItemRangeChanged(startPosition, addCount)
                            }
                        }, 750L)
                    }
                } catch (ex: IndexOutOfBoundsException) {
                    ex.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }


    /**
     * Prefills the sheet from the search's advanced data. Each value is null when advancedData is
     * absent.
     */
    private fun showWorkTreatmentBottomSheet() {
        getSearchWorkTreatmentHelper().showWorkTreatmentBottomSheet(
            this,
            getSearchData().advancedData?.salaryRangeStart,
            getSearchData().advancedData?.salaryRangeEnd,
            getSearchData().advancedData?.salaryData,
            workTreatmentSelectedListener()
        )
    }

    private fun workTreatmentSelectedListener(): SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener {
        return object : SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener {
            override fun onSelected(
                salaryRangeStart: String,
                salaryRangeEnd: String,
                salaryTypeData: BaseMenuType
            ) {
                // Fields are written only when advancedData exists. searchData is then saved under
                // SEARCH_DATA_WORK.
                getSearchData().advancedData?.salaryRangeStart = salaryRangeStart
                getSearchData().advancedData?.salaryRangeEnd = salaryRangeEnd
                getSearchData().advancedData?.salaryData = salaryTypeData
                DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, searchData)
            }
        }
    }

    /**
     * In single-select mode, any checked item confirms right away through the hidden button. In
     * multi-select mode, the button is enabled only while at least one item is checked.
     */
    override fun BottomSheetCountListener(isSingle: Boolean, isCheckCount: Int, moreCount: Int) {
        if (customBottomSheet != null) {
            if (isSingle) {
                if (isCheckCount > 0) {
                    customBottomSheet.checkButton.callOnClick()
                }
            } else {
                if (isCheckCount > 0) {
                    customBottomSheet.checkButton.isSelected = true
                    customBottomSheet.checkButton.isClickable = true
                } else {
                    customBottomSheet.checkButton.isSelected = false
                    customBottomSheet.checkButton.isClickable = false
                }
            }
        }
    }

    /**
     * Passes the fetched detail on to checkUnderageState.
     */
    override fun JobInterviewed(jobDetailData: JobDetailData) {
        checkUnderageState(jobDetailData = jobDetailData)
    }

    /**
     * Held on the class rather than the instance, so these values are shared by every
     * JobSearchListFragment and outlive any single one.
     */
    companion object {

        private var FROM_PAGE = 0
        private var isCate = false
        private var mMatchData: MatchCategoryData? = null
        private var searchData : SearchData? = null
        private var isFromPush = false

        /**
         * Leaves category mode and drops the match data. The sort sheet then falls back to
         * searchData when it exists.
         */
        private fun clearCate() {
            mMatchData = null
            isCate = false
        }

    }
}
