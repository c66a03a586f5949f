/*
 * Shows a paged list of job search results with pull-to-refresh, job-type and sort filters, and
 * moving saved jobs into folders. refreshPage goes back to page 1 and then takes one of three
 * routes: a category match request when isCate is set, a job request built from searchParam, or
 * one built from searchData. A request started with FROM_PAGE 2 or from a push only stops the
 * spinner. Responses come back through this fragment as the listener. refreshPageSuccess then
 * swaps in the new list, works out whether another page exists, and switches between the list and
 * the empty layout.
 */
package dorvovia.app1111.view.Search.SearchList

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobData.toSearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.FindJobMasaLogConnectListener
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.Match.MatchCategoryData
import dorvovia.app1111.view.Search.SearchAdapter.JobSearchListRecycleAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import java.util.ArrayList
import java.util.Objects
import unnamed.DefaultUtils

class JobSearchListFragment : SearchBaseFragment(), DataPageListener, FilterSearchListener, MenuBottomSheetIDListener, KeyWordListener, SearchCallback, JobSearchListButtonCallback, OnJobListHandle {
    /**
     * These fields are static, so every instance of this fragment shares them and they outlive any
     * single instance; whichever instance writes them last decides how all of them refresh.
     */
    companion object{
        private var FROM_PAGE = 0
        private var searchData: SearchData? = null
        private var isCate: Boolean = false
        private var isFromPush: Boolean = false
        private var mMatchData: MatchCategoryData? = null
    }

    private var adapter: JobSearchListRecycleAdapter? = null
    private var stickyView: StickyView? = null
    private var tvType: TextView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    /**
     * refreshPageSuccess reads this with !! and then sets it to null, so it must hold the freshly
     * fetched page each time that method runs.
     */
    private var tmpJobList: ArrayList<JobData>? = null
    private var mJobList: ArrayList<JobData>? = null
    /**
     * Page numbers start at 1; refreshPage resets this to 1 before sending any request.
     */
    private var mPageIndex: Int = 0
    private var mSearchCount: Int = 0
    private var ivType: ImageView? = null
    private var mTypePage = 0
    private var searchNullLayout: LinearLayout? = null
    private var searchNullText: TextView? = null
    private var tvKeyword: TextView? = null
    /**
     * Sort mode, also sent as fieldSort: 1 highlights the recommend button, 3 the newest button,
     * and any other value highlights neither.
     */
    private var categoryCount: Int = 0
    private var commend: TextView? = null
    private var news: TextView? = null
    /**
     * Set to true when a refresh starts and back to false in refreshPageSuccess.
     */
    private var isReload = false
    private var searchParam: SearchParam? = null

    private val searchWorkTreatmentHelper by lazy { SearchWorkTreatmentHelper() }

    private fun refreshPage() {
        try {
            // When FROM_PAGE is 2 the list is never reloaded; the refresh gesture only clears the
            // spinner.
            if (FROM_PAGE == 2) {
                mRefreshLayout?.isRefreshing = false
                return
            }
            // The page is reset before the branches so the category request and the result
            // callback both see page 1.
            mPageIndex = 1
            isReload = true
            // Category results reload through the match-list request using the current sort mode.
            if (isCate) {
                setCateFilterData(categoryCount)
                return
            } else if (isFromPush) {
                mRefreshLayout?.isRefreshing = false
                return
            }

            // searchParam wins over searchData when both are set; either route sends the search as
            // JSON, plus whether this is the first page, to the logging listener.
            if (searchParam != null) {
                searchParam!!.currentPage = mPageIndex

                ApiManager.getInstance().getJobDataList(
                    20003,
                    searchParam,
                    userData,
                    FindJobMasaLogConnectListener(
                        Objects.requireNonNull(baseActivity),
                        searchParam?.toSearchData().toJSONObject().toString(),
                        mPageIndex == 1,
                        this
                    )
                )
            } else {
                // In this route the page number is passed as a separate argument next to
                // searchData.
                ApiManager.getInstance().getJobDataList(
                    20003,
                    searchData,
                    mPageIndex,
                    userData,
                    FindJobMasaLogConnectListener(
                        Objects.requireNonNull(baseActivity),
                        searchData.toJSONObject().toString(),
                        mPageIndex == 1,
                        this
                    )
                )
            }

        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun refreshPageSuccess() {
        mRefreshLayout!!.isRefreshing = false
        isReload = false
        if (mJobList == null) mJobList = ArrayList()

        try {
            mPageIndex = 1
            mJobList!!.clear()
            mJobList = jobList
            // A short page means the end of the results; otherwise more remain while the loaded
            // count is below mSearchCount. Example: 20 fetched, 20 loaded, total 45 gives true;
            // total 20 gives false; 12 fetched always gives false.
            val hasNextFlag = if (tmpJobList!!.size < 20) false else mJobList!!.size < mSearchCount
            if (hasNextFlag) checkpageIndex()
            updatePage(hasNextFlag, tmpJobList!!.size, true)

            tmpJobList = null
            // scroll to top
            if (stickyView!!.getmRecyclerView().adapter != null) {
                // The list only scrolls when the adapter actually holds items.
                if (stickyView!!.getmRecyclerView().adapter?.itemCount!! > 0) stickyView!!.getmRecyclerView().smoothScrollToPosition(0)
            }
            // An empty list swaps the list for the empty layout, except for push-origin lists,
            // which stay visible even when empty.
            if (mJobList!!.size == 0 && !isFromPush) {
                mRefreshLayout!!.visibility = View.GONE
                searchNullLayout!!.visibility = View.VISIBLE
                // Category searches keep the current empty text. Other searches need a non-null
                // searchData, and the message depends on whether a keyword was entered.
                if (!isCate) {
                    searchNullText!!.text = if (searchData!!.keyword.isEmpty()) baseActivity.getString(
                        R.string.search_no_job_no_key
                    ) else baseActivity.getString(R.string.search_no_job_has_key)

                }
                return
            }
            mRefreshLayout!!.visibility = View.VISIBLE
            searchNullLayout!!.visibility = View.GONE
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun saveSearchData() {
        // mTypePage 4 saves the search as a Work record; every other page saves it as a Job
        // record.
        if (mTypePage == 4) SearchHistoryManager.saveSearchRecord(
            PreferenceHelper.SearchRecordType.Work,
            searchData
        ) else SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, searchData)
    }

    private fun saveToSearch() {
        showProgressView()
        // The first entry of the bottom sheet's des list must be a BaseMenuType, and its no
        // becomes the job type.
        searchData!!.type =
            (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).no

        // searchParam is updated as well because refreshPage prefers it over searchData.
        searchParam?.let {
            it.type = (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).no
        }

        ivType!!.setImageDrawable(
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.icon_16_arrow_gray_up
            )
        )
        // The label shows a count of 1 because exactly one type is applied here.
        DefaultUtils.setTextConcat(
            tvType!!,
            baseActivity.getString(R.string.work_type),
            "(1)"
        )
        tvType!!.setTextColor(
            ContextCompat.getColor(
                baseActivity,
                R.color.button_color
            )
        )
        ivType!!.setColorFilter(
            ContextCompat.getColor(
                baseActivity,
                R.color.button_color
            )
        )
        // History is saved before the reload, so the record already holds the new type.
        saveSearchData()
        refreshPage()


        // The event name is built by inserting the chosen type's des into a string resource.
        FirebaseAnalyticsManager.sendEvent(
            String.format(
                getString(R.string.event_job_search_change_type),
                (bottomSheetCheckBoxAdapter.des[0] as BaseMenuType).des
            ), CatchLogEvent.CLICK
        )
    }

    /**
     * 設定是否為工作箱的狀態
     */
    private fun setApplicationBoxState(list: ArrayList<JobData>?) {
        // positionID must be non-null; text that isn't a number becomes null before the lookup.
        list?.forEach {
            it.isDeliverFolder =
                ApplicationBoxDataHolder.INSTANCE.containsJobId(it.positionID!!.toIntOrNull())
        }
    }

    /**
     * Stores the sort mode, writes it into the match data and requests page mPageIndex of that
     * category; with no match data it only hides the progress view.
     */
    private fun setCateFilterData(fieldSort: Int) {
        categoryCount = fieldSort
        mMatchData?.let {
            it.fieldSort = fieldSort
            ApiManager.getInstance().getMatchListByPageNew(
                20139,
                userId,
                it.resumeGuid,
                it.categoryId,
                mPageIndex,
                categoryCount,
                this
            )
        } ?: dismissProgressView()
    }

    /**
     * categoryCount is set before refreshPage so that a category reload picks up sort mode 1. The
     * value is then saved under JOB_LIST_FILTER.
     */
    private fun setCommend() {
        if (!isCate)
            // Only non-category searches carry the sort on searchData; category searches pass it
            // through setCateFilterData instead.
            searchData?.let {
                it.fieldSort = 1
            }

        categoryCount = 1
        refreshPage()
        DataManager.getInstance(baseActivity).setData(
            DataManagerKey.JOB_LIST_FILTER,
            categoryCount
        )
    }

    private fun setEmptyViewVisible(isEmpty: Boolean) {
        searchNullLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    private fun setFilterButton() {
        when (categoryCount) {
            1 -> {
                commend!!.isSelected = true
                news!!.isSelected = false
            }

            3 -> {
                news!!.isSelected = true
                commend!!.isSelected = false
            }

            else -> {
                news!!.isSelected = false
                commend!!.isSelected = false
            }
        }
    }

    private fun setFragmentResultListener() {
        // Callbacks for moving a job into a chosen folder, asking for a new folder name and creating that folder
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isLoading: Boolean -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            },
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            },
            { folderName: String ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { isLoading: Boolean -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            }
        )
    }
}
