/*
 * Shows one home tab's paged job list, built from either the user's resume match conditions or a
 * saved search record, and extends it with a recommended "changed condition" search once the
 * original results are exhausted. setupView picks the loader for the tab type, which ends in
 * reFetchAllList; that runs the collection request, the change-condition request and the first
 * search page together. parseApiData then merges each page into jobDataList and pushes it to
 * HomeJobAdapter. The scroll listener asks for the next page when the list hits bottom, with
 * isLoadingMore, isExtraSearchStart, searchPage and the two counts as shared state between them.
 * Collect and application-box taps update the tapped JobData in place and redraw only that row.
 */
package dorvovia.app1111.view.home.HomeTab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.ChangeConditionResponse
import com.lorderel.newapi.model.convertToSearchMap
import com.lorderel.newapi.model.findMatchCondition
import com.google.gson.Gson
import dorvovia.app1111.Data.ChangeConditionData
import dorvovia.app1111.Data.HomeJobPairReadData
import dorvovia.app1111.Data.HomeJobViewData
import dorvovia.app1111.Data.SearchPage
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Type.LabelType
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.databinding.FragmentHomeSearchBinding
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.HomeJobPairReadDataHelper
import dorvovia.app1111.helper.HomePageAdCampaignsHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.labelSource.HomeLabelSourceFragment
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Implements HomeJobAdapter.OnJobEventHandle so the adapter it creates in provideAdapter can call
 * onClickCollect and onClickJobItem back on this fragment.
 */
class HomeSearchFragment : JobBaseFragment(), HomeJobAdapter.OnJobEventHandle {
    /**
     * Receives scroll start and stop events from scrollListener; both methods default to no-ops,
     * so an implementer overrides only what it needs.
     */
    interface Callback {
        fun onScrollBegin() {
        }

        fun onScrollStop() {
        }
    }

    // fragment arguments
    private var pageType: String? = null
    /**
     * Used only as the format argument of the job-card click log event in onClickJobItem.
     */
    private var keyName: String? = null

    private var _binding: FragmentHomeSearchBinding? = null
    /**
     * Null between onDestroyView and the next onCreateView, so every view getter below is nullable
     * and calls through them do nothing while no view exists.
     */
    private val binding get() = _binding
    private val jobRecyclerview get() = binding?.jobRecyclerview
    private val swipeRefreshLayout get() = binding?.swipeRefreshLayout

    private val shimmerHomeListContainer get() = binding?.shimmerHomeListContainer
    private var homeListAdapter: HomeJobAdapter? = null
    /**
     * Lifts snackbars above MainActivity's bottom tab bar; falls back to 0 when the host activity
     * is not a MainActivity.
     */
    private val snackbarBottomMargin
        get() = (baseActivity as? MainActivity)?.bottomTabBarHeight ?: 0

    private val apiRepository: ApiRepository by inject()

    // 是否正在觸底
    private var isLoadingMore = true
    // 搜尋分頁
    private val searchPage = SearchPage(1, 20)
    /**
     * Criteria for the original search; replaced by loadResumePairData or loadSearchRecordData
     * before each full refetch and also fed to getChangeCondition to build its request body.
     */
    private var mSearchData = SearchData()

    /**
     * Rows gathered across pages, including the Subtitle and Empty marker rows, so its size is
     * what isMax compares against the totals; parseApiData replaces it with a new list per page,
     * while pull-to-refresh clears it in place.
     */
    private var jobDataList: MutableList<HomeJobViewData> = mutableListOf()
    /**
     * Set from totalCount() of every job-list response. While it holds Int.MIN_VALUE, isMax
     * returns true for any list size, so the scroll listener never asks for a page before a full
     * refetch's first page has been parsed.
     */
    private var originTotalCount = Int.MIN_VALUE
    /**
     * Once true, later pages come from changeConditionData.searchMap and isMax compares against
     * totalCount; only pull-to-refresh sets it back to false.
     */
    private var isExtraSearchStart = false
    /**
     * The default count of 0 keeps the extended search from ever starting unless
     * getChangeCondition has returned a match.
     */
    private var changeConditionData = ChangeConditionData("", mapOf(), 0)
    /**
     * Holds originTotalCount plus changeConditionData.count, computed at the moment the extended
     * search starts.
     */
    private var totalCount = Int.MIN_VALUE

    private val homePageAdCampaignsHelper by lazy { HomePageAdCampaignsHelper() }

    // local function
    private fun isMax(currListCount: Int): Boolean {
        // Example: the original search reports 45 jobs; with 40 rows loaded this is false, with 45
        // it is true. After switching with a change-condition count of 30, the limit becomes 75.
        return currListCount >= if (isExtraSearchStart) totalCount else originTotalCount
    }

    // api
    private suspend fun getChangeCondition(): ChangeConditionData? {
        // The body is built from the current mSearchData, so this must run after the loader has
        // set it.
        val body = SearchHelper.convertToChangeConditionBody(mSearchData)
        val result = apiRepository.changeCondition(body)
        // Only a response whose isSuccess is exactly true counts, and only its first data entry is
        // checked with findMatchCondition; any miss along the chain returns null.
        return (result.rtnData as? ChangeConditionResponse)?.takeIf { it.isSuccess == true }
            ?.data?.getOrNull(0)?.findMatchCondition()?.let {
                val keyWord: String = it.topicMessage ?: ""
                // A condition without a convertible item yields null, while a missing topic
                // message becomes an empty string and a missing count becomes 0.
                val searchMap = it.item?.convertToSearchMap() ?: return null
                ChangeConditionData(keyWord, searchMap as Map<String, Any>, it.count ?: 0)
            }
    }

    /**
     * Called from the adapter's header action. It opens the label source page for resume matches
     * or for search history; the part-time type does nothing.
     */
    private fun openLabelFragment(currType: HomeCustomTabType) {
        when (currType) {
            HomeCustomTabType.HOME_RESUME_PAIR_TYPE -> {
                hideAndGoToNextPage(
                    HomeLabelSourceFragment.newInstance(
                        LabelType.RESUME_MATCH
                    )
                )
            }

            HomeCustomTabType.HOME_SEARCH_RECORD_TYPE -> {
                hideAndGoToNextPage(
                    HomeLabelSourceFragment.newInstance(
                        LabelType.SEARCH_HISTORICAL
                    )
                )
            }

            HomeCustomTabType.PART_TIME_HOME_TYPE -> {}
        }
    }

    /**
     * Added in onResume and removed in onPause, so paging and scroll callbacks only happen while
     * the fragment is resumed.
     */
    private val scrollListener = object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Idle means scrolling stopped; dragging and settling both report a scroll start to
            // the optional callback.
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    callback?.onScrollStop()
                }

                RecyclerView.SCROLL_STATE_DRAGGING,
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    callback?.onScrollBegin()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is false once the list can't move further down. onScrolled
            // keeps firing there, so isLoadingMore is what stops duplicate page requests.
            if (!recyclerView.canScrollVertically(1)) {
                val listCount = jobDataList.size
                // With every row loaded the footer is switched off; otherwise a page is fetched
                // only when no request is already running.
                if (isMax(listCount)) {
                    closeLazyLoad()
                }

                if (!isMax(listCount) && !isLoadingMore) {
                    getNextPage()
                }
            }
        }
    }

    /**
     * Adapts callApiChangeApplicationBoxState to the adapter's listener interface, passing the
     * tapped position and job through.
     */
    private fun onApplicationBoxButtonClickListener(): OnApplicationBoxButtonClickListener =
        object : OnApplicationBoxButtonClickListener {
            override fun onApplicationButtonBoxClick(position: Int, data: JobData) = callApiChangeApplicationBoxState(data, position)
        }

    /**
     * Runs the callback only when the receiving Int is 0; any other value does nothing.
     */
    fun Int.callOnInitial(callback: () -> Unit) {
        // 如果起始值為0, 就執行 callback
        if (this == 0) {
            callback()
        }
    }

    private fun callApiChangeApplicationBoxState(
        jobData: JobData,
        pos: Int
    ) {
        val positionId = jobData.positionID.toInt()
        // The logged event name reflects the state before the toggle: removal if the job is
        // already in the application box, addition otherwise.
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_HOME,
            CatchLogEvent.CLICK,
            if (jobData.isDeliverFolder) {
                getString(R.string.event_job_home_job_remove_application_box)
            } else {
                getString(R.string.event_job_home_job_add_application_box)
            },
            JSONObject().apply {
                put("positionID", positionId)
            }.toString()
        )

        // The first callback records the job id in ApplicationBoxDataHolder and the second removes
        // it. On success both flip isDeliverFolder, redraw only that row and post a result under
        // home_fragment_result_request_key so the listener can refresh the box count. A failure
        // with an empty message shows nothing.
        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
            baseActivity,
            positionId,
            jobData.isDeliverFolder,
            { isSuccess: Boolean, message: String ->
                if (isSuccess) {
                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                    ApplicationBoxDataHolder.INSTANCE.addJobId(positionId)
                    jobData.isDeliverFolder = !jobData.isDeliverFolder
                    homeListAdapter?.notifyItemChanged(pos)
                    setFragmentResult(
                        "home_fragment_result_request_key",
                        bundleOf("update_application_box_count" to true)
                    )
                } else if (message.isNotEmpty()) {
                    showBaseSnackBar(message, SnackBarType.ERROR)
                }
            },
            { isSuccess: Boolean, message: String ->
                if (isSuccess) {
                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                    ApplicationBoxDataHolder.INSTANCE.removeJobId(positionId)
                    jobData.isDeliverFolder = !jobData.isDeliverFolder
                    homeListAdapter?.notifyItemChanged(pos)
                    setFragmentResult(
                        "home_fragment_result_request_key",
                        bundleOf("update_application_box_count" to true)
                    )
                } else if (message.isNotEmpty()) {
                    showBaseSnackBar(message, SnackBarType.ERROR)
                }
            }
        )
    }

    /**
     * Shows the shimmer, resets originTotalCount so isMax blocks paging during the load, and
     * empties the adapter. It then starts the collection request, the change-condition request and
     * the first search page together on the main dispatcher.
     */
    private fun reFetchAllList() {
        wholeListViewLoading()
        originTotalCount = Int.MIN_VALUE
        homeListAdapter?.updateList(arrayListOf(), null)
        lifecycleScope.launch(Dispatchers.Main) {
            val collectDeferred = async { getCollectData() }
            val changeConditionDeferred = async { getChangeCondition() }
            val searchDeferred = async { getSearchData(true) }

            // Awaited before any parsing so that changeConditionData is ready for the extension
            // check in parseApiData. A null result puts back the default, whose count of 0 starts
            // no extension.
            this@HomeSearchFragment.changeConditionData =
                changeConditionDeferred.await() ?: ChangeConditionData("", mapOf(), 0)

            // The results come back in argument order: index 0 is the search page and index 1 is
            // the collection data. Collections are parsed first so that collectJobIds are current
            // when the search branch calls updateList.
            val response = awaitAll(searchDeferred, collectDeferred)
            parseApiData(response[1])
            parseApiData(response[0])
        }
    }

    /**
     * Shows the loading footer and sets isLoadingMore so the scroll listener won't fire again. The
     * page fetched is whatever searchPage.pageIndex parseApiData last advanced it to.
     */
    private fun getNextPage() {
        startLazyLoad()
        isLoadingMore = true
        lifecycleScope.launch {
            val result = async { getSearchData(false) }.await()
            parseApiData(result)
        }
    }

    /**
     * Sends a "refresh_home_like" broadcast through LocalBroadcastManager so in-app receivers can
     * refresh their collected-job state.
     */
    private fun notifyHomeLikeChange() {
        val intent = Intent("refresh_home_like")
        LocalBroadcastManager.getInstance(baseActivity).sendBroadcast(intent)
    }

    // override interface function
    override fun onClickCollect(
        isCollect: Boolean,
        position: Int,
        jobData: JobData
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_HOME,
            CatchLogEvent.CLICK,
            if (isCollect) {
                getString(R.string.event_job_home_job_add_favorite)
            } else {
                getString(R.string.event_job_home_job_remove_favorite)
            },
            JSONObject().apply { put("positionID", jobData.positionID) }.toString()
        )

        // A logged-out user is sent to the login page and no collect request is made.
        if (!isLogin()) {
            gotoNextPage(LoginFragment())
            return
        }
        // isCollect is the requested new state. Adding shows the favorite snackbar, whose action
        // offers folder choice; removing shows the unfavorite snackbar on the parent fragment's
        // view.
        if (isCollect) {
            JobCollectHelper.INSTANCE.collectJob(
                baseActivity,
                jobData.positionID
            ) { isSuccess: Boolean, message: String? ->
                if (isSuccess) {
                    notifyHomeLikeChange()
                    jobData.isCollected = true
                    homeListAdapter?.notifyItemChanged(position)
                    showFavoriteSnackbar(message.orEmpty())
                } else {
                    showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                }
            }
        } else {
            JobCollectHelper.INSTANCE.delCollectJob(
                baseActivity,
                jobData.positionID
            ) { isSuccess: Boolean ->
                if (isSuccess) {
                    notifyHomeLikeChange()
                    jobData.isCollected = false
                    homeListAdapter?.notifyItemChanged(position)
                    JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(
                        parentFragment?.view,
                        snackbarBottomMargin
                    )
                }
            }
        }
    }

    override fun onClickJobItem(jobData: JobData) {
        // Returns at once when Utils.canClickAgain() is false, so a repeated tap does nothing.
        if (!Utils.canClickAgain()) return
        // Logging, navigation, analytics and saving the read record share one try, so an exception
        // in an earlier step skips the later ones.
        try {
            I18nApiLogHelper.INSTANCE.callApiCatchLog(
                baseActivity,
                CatchLogName.JOB_HOME,
                CatchLogEvent.CLICK,
                getString(R.string.event_job_home_job_card_tab_type, keyName),
                Gson().toJson(jobData)
            )
            // The detail page receives the same JobData instance the list row holds.
            val jobDetailFragment = JobDetailPageFragment().apply {
                setJobData(jobData)
            }
            gotoNextPage(jobDetailFragment)
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_part_time_home_click_job_detail),
                CatchLogEvent.CLICK
            )
            // 儲存已讀資料
            HomeJobPairReadDataHelper.saveReadData(
                baseActivity,
                HomeJobPairReadData(jobData.positionID, Calendar.getInstance())
            )
        } catch (e: Exception) {
            e.stackTrace
        }

    }

    // 連接ＡＰＩ
    private suspend fun getSearchData(isFirst: Boolean): ResultHttpData =
        withContext(Dispatchers.IO) {
            // 擴充搜尋開始後改用推薦條件查詢
            if (isFirst || !isExtraSearchStart) {
                // The first page of a full refetch always uses the original criteria, as does
                // every page until the extended search starts.
                getSearchData(mSearchData, searchPage.pageIndex, searchPage.pageSize, getUserData())
            } else {
                // After the switch, pages come from the recommended search map through
                // getJobDataListNew, counted from the page index that parseApiData reset to 1.
                getSearchMoreData(changeConditionData.searchParams, searchPage.pageIndex, searchPage.pageSize)
            }
        }

    /**
     * suspendCoroutine turns the callback API into a suspend call that resumes with the result; if
     * the callback were never invoked, the coroutine would stay suspended.
     */
    private suspend fun getCollectData(): ResultHttpData = suspendCoroutine { continuation ->
        ApiManager.getInstance().getCropAndJobStatusData(
            20025,
            userId,
            true
        ) { result -> continuation.resume(result) }
    }

    /**
     * Same bridge for the original search. Its results carry request tag 20003, which parseApiData
     * routes to the job-list branch.
     */
    private suspend fun getSearchData(
        searchData: SearchData,
        pageIndex: Int,
        pageSize: Int,
        userData: UserData?
    ): ResultHttpData = suspendCoroutine { continuation ->
        ApiManager.getInstance().getJobDataList(
            20003,
            searchData,
            pageIndex,
            pageSize,
            userData,
            true
        ) { result -> continuation.resume(result) }
    }

    /**
     * Same tag as the original search, so extended pages are parsed by the same branch, but the
     * criteria are a plain parameter map instead of SearchData.
     */
    private suspend fun getSearchMoreData(
        searchParams: Map<String, Any>,
        pageIndex: Int,
        pageSize: Int
    ): ResultHttpData = suspendCoroutine { continuation ->
        ApiManager.getInstance().getJobDataListNew(
            20003,
            getUserData(),
            searchParams,
            pageIndex,
            pageSize,
            true
        ) { result -> continuation.resume(result) }
    }

    /**
     * Requests job conditions for HomeFragment.targetResumeData's resume guid. A 200 response
     * carrying JobConditionsData becomes the new mSearchData followed by a full refetch; anything
     * else goes to listApiErrorHandle.
     */
    private fun loadResumePairData() {
        wholeListViewLoading()
        ApiManager.getInstance().getResumeJobConditionsData(
            20069,
            HomeFragment.targetResumeData?.resumeGuid,
            getUserData()
        ) { result ->
            val conditionsData =
                if (result.rtnCode == 200) result.rtnData as? JobConditionsData else null
            if (conditionsData != null) {
                mSearchData = SearchHelper.convertToSearchData(baseActivity, conditionsData, -1)
                reFetchAllList()
            } else {
                listApiErrorHandle()
            }
        }
    }

    /**
     * Uses the target search record's criteria, or an empty SearchData when there is none, then
     * refetches.
     */
    private fun loadSearchRecordData() {
        val searchData = HomeFragment.targetSearchRecordData?.searchData ?: SearchData()
        mSearchData = searchData
        reFetchAllList()
    }

    /**
     * On first creation it builds the adapter and loads by tab type; a resume-pair tab loads only
     * when logged in, otherwise the list stays empty. When the view is recreated, the surviving
     * adapter gets the stored jobDataList again without any network call. The observer and
     * RecyclerView setup run every time because the view is new.
     */
    private fun setupView() {
        if (homeListAdapter == null) {
            homeListAdapter = provideAdapter()
            when {
                pageType == HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type && isLogin() -> {
                    loadResumePairData()
                }

                pageType == HomeCustomTabType.HOME_SEARCH_RECORD_TYPE.type -> {
                    loadSearchRecordData()
                }

                else -> {}
            }
        } else {
            homeListAdapter?.updateList(
                jobDataList,
                JobCollectHelper.INSTANCE.collectJobIds.toMutableList()
            )
            showWholeListView()
        }
        setAdapterUpdateListener()
        setUpRecyclerView()
    }

    /**
     * The snackbar's action fetches the user's collect folders, with a progress view while
     * loading, and opens the folder chooser bottom sheet with them.
     */
    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(
            parentFragment?.view,
            snackbarBottomMargin,
            message
        ) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this@HomeSearchFragment,
                { isShow: Boolean ->
                    if (isShow) showProgressView() else dismissProgressView()
                },
                { folders: List<CollectFolderResultItem>? ->
                    JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this@HomeSearchFragment, folders)
                }
            )
        }
    }

    /**
     * Handles the bottom sheet's results: a picked folder moves the collected job, the create
     * option opens the name dialog, and a confirmed name creates a folder. Both success paths show
     * the favorite snackbar again with the returned message.
     */
    private fun setFragmentResultListener() {
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this@HomeSearchFragment,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this@HomeSearchFragment,
                    item,
                    { isShow: Boolean ->
                        if (isShow) showProgressView() else dismissProgressView()
                    },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            },
            { JobCollectHelper.INSTANCE.showFolderNameInputDialog(this@HomeSearchFragment) },
            { folderName: String ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this@HomeSearchFragment,
                    folderName,
                    { isShow: Boolean ->
                        if (isShow) showProgressView() else dismissProgressView()
                    },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            }
        )
    }

    /**
     * Whenever the adapter reports rows inserted at position 0, as when a list is filled from
     * empty, the list scrolls back to the top.
     */
    private fun setAdapterUpdateListener() {
        homeListAdapter?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    // 從頭插入資料時回到列表頂部
                    if (positionStart == 0) {
                        goToTop()
                    }
                }
            }
        )
    }

    private fun setUpRecyclerView() {
        jobRecyclerview?.run {
            adapter = homeListAdapter
            // A LinearLayoutManager with predictive item animations turned off.
            val linearLayoutManager = object : LinearLayoutManager(baseActivity) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            layoutManager = linearLayoutManager
        }

        // The built-in spinner is hidden at once because the shimmer shows progress. Paging and
        // the extension switch are reset before reloading by tab type; a tab of any other type is
        // only reset.
        swipeRefreshLayout?.setOnRefreshListener {
            swipeRefreshLayout?.isRefreshing = false
            jobDataList.clear()
            searchPage.pageIndex = 1
            searchPage.pageSize = 20
            isExtraSearchStart = false
            if (pageType == HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type && isLogin()) {
                loadResumePairData()
                return@setOnRefreshListener
            }
            if (pageType == HomeCustomTabType.HOME_SEARCH_RECORD_TYPE.type) {
                loadSearchRecordData()
            }
        }
    }

    // 顯現列表
    private fun showWholeListView() {
        // INVISIBLE rather than GONE keeps both views laid out while they swap.
        jobRecyclerview?.visibility = View.VISIBLE
        shimmerHomeListContainer?.visibility = View.INVISIBLE
    }

    /**
     * Any tab type other than resume pair is treated as search record. The collection lambda reads
     * CropAndJobStatusData from DataManager under CORP_AND_JOB on each call, which the collection
     * branch of parseApiData fills.
     */
    private fun provideAdapter(): HomeJobAdapter {
        val context = baseActivity

        val pageTypeValue =
            if (pageType == HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type)
                HomeCustomTabType.HOME_RESUME_PAIR_TYPE
            else
                HomeCustomTabType.HOME_SEARCH_RECORD_TYPE
        val homeAdCampaigns = homePageAdCampaignsHelper.getCommercialAdCampaigns(this)

        return HomeJobAdapter(
            homeAdCampaigns,
            { dp: Float -> Utils.getdp(context, dp) },
            { date: String -> Utils.getUtils(context).getToday(date, context) },
            { DataManager.getInstance(context).getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData },

            ContextCompat.getColor(context, R.color.black_text_color_2),
            ContextCompat.getColor(context, R.color.list_background),
            ContextCompat.getColor(context, R.color.list_read_background),
            ContextCompat.getDrawable(context, R.drawable.list_heart_selected),
            ContextCompat.getDrawable(context, R.drawable.list_heart),
            context.getString(R.string.job_top_day),
            context.getString(R.string.job_top_quick),
            AnimationUtils.loadAnimation(
                context,
                R.anim.collect_click
            ) as ScaleAnimation,
            pageTypeValue,
            { openLabelFragment(pageTypeValue) }
        ).apply {
            // Routes row events back here, makes the error footer's retry tap fetch the next page
            // again, and forwards application-box taps.
            onJobEventHandle = this@HomeSearchFragment
            onLoadMoreErrorClick = { getNextPage() }
            onApplicationBoxButtonClickListener = this@HomeSearchFragment.onApplicationBoxButtonClickListener()
        }
    }

    private fun startShimmerAnimation() {
        shimmerHomeListContainer?.startShimmer()
    }

    private fun stopShimmerAnimation() {
        shimmerHomeListContainer?.stopShimmer()
    }

    private fun wholeListViewLoading() {
        binding?.run {
            jobRecyclerview.visibility = View.INVISIBLE
            shimmerHomeListContainer.visibility = View.VISIBLE
        }
    }

    /**
     * A failure of the first page of the own search shows whatever the list holds and clears
     * isLoadingMore. Any other failure shows the error footer and leaves isLoadingMore set, so
     * scrolling won't retry; only the footer's retry tap calls getNextPage. A failed first extended
     * page first pushes the stored rows, which were not yet given to the adapter.
     */
    private fun listApiErrorHandle() {
        if (searchPage.pageIndex == 1 && !isExtraSearchStart) {
            showWholeListView()
            isLoadingMore = false
        } else {
            if (searchPage.pageIndex == 1) {
                homeListAdapter?.updateList(jobDataList, JobCollectHelper.INSTANCE.collectJobIds.toMutableList())
            }
            showWholeListView()
            failLazyLoad()
        }
    }

    // adapter
    private fun startLazyLoad() {
        // The footer is the last adapter item, so redrawing itemCount - 1 switches it to its
        // loading look.
        homeListAdapter?.let {
            it.canLazyLoad = true
            it.setIsLoadMoreError(false)
            try {
                it.notifyItemChanged(it.itemCount - 1)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * Same footer redraw as startLazyLoad, but with the error flag set so the footer offers a
     * retry.
     */
    private fun failLazyLoad() {
        homeListAdapter?.let {
            it.canLazyLoad = true
            it.setIsLoadMoreError(true)
            try {
                it.notifyItemChanged(it.itemCount - 1)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    /**
     * Turns the load-more footer off once every row is loaded.
     */
    private fun closeLazyLoad() {
        homeListAdapter?.let {
            it.canLazyLoad = false
            try {
                it.notifyItemChanged(it.itemCount)
            } catch (e: Exception) {
                e.stackTrace
            }
        }
    }

    private fun parseApiData(result: ResultHttpData?) {
        // Any non-null result goes to the base class's onResult first. After that, only a failed
        // job-list request triggers error handling; a failed collection request is ignored.
        result?.also { super.onResult(it) }
        if (result == null || result.rtnCode != 200) {
            if (result?.tag == 20003) {
                listApiErrorHandle()
            }
            return
        }

        when (result.tag) {
            // 職缺列表
            20003 -> {
                // A success code without JobListData is handled like a failed request.
                val data = result.rtnData as? JobListData ?: run {
                    listApiErrorHandle()
                    return
                }

                originTotalCount = data.totalCount()

                val newData = ConvertUtils.INSTANCE.convertJobDataList(data)
                    .map { HomeJobViewData.FullJob(it) }.toMutableList()

                val pageIndex = searchPage.pageIndex

                // A fresh list of the old rows plus the new page, so the adapter gets a new list
                // instead of a mutated one.
                val nextData = mutableListOf<HomeJobViewData>().apply {
                    addAll(jobDataList)
                    addAll(newData)
                }

                if (pageIndex == 1) {
                    // Lazy loading is decided only on page 1. Example: a total of 45 with 20 rows
                    // returned enables it; 12 of 12 closes it. The first page of the extended
                    // search passes through here too, because the index was reset to 1.
                    if (originTotalCount > newData.size) {
                        // 開啟懶加載
                        homeListAdapter?.canLazyLoad = true
                    } else {
                        // 關閉懶加載
                        closeLazyLoad()
                    }
                }
                // 頁碼加一
                searchPage.pageIndex = searchPage.pageIndex + 1

                // 無資料時顯示空狀態
                if (nextData.isEmpty()) {
                    // The Empty marker counts as one row, so an empty search still has a size of 1
                    // in the isMax check below.
                    nextData.add(HomeJobViewData.Empty)
                }

                // 擴充數據 加載
                if (isMax(nextData.size) && !isExtraSearchStart && changeConditionData.count > 0) {
                    // 拉起開關
                    isExtraSearchStart = true
                    // 總數的计算
                    totalCount = originTotalCount + changeConditionData.count
                    // 從第一頁開始
                    searchPage.pageIndex = 1
                    // Example: the original total is 45, the third page brings the list to 45 rows
                    // and the change-condition count is 30. totalCount becomes 75, paging restarts
                    // at page 1 with size 20, a subtitle row is appended and the list is stored
                    // without being pushed to the adapter.
                    searchPage.pageSize = 20

                    nextData.add(HomeJobViewData.Subtitle(changeConditionData.title))
                    // getNextPage then fetches the first extended page, and parsing it pushes
                    // original rows, subtitle and new rows to the adapter together.
                    jobDataList = nextData
                    // 直接获取下一页
                    getNextPage()
                } else {
                    // Normal path: show the list, push it with the current collected ids, store it
                    // and clear isLoadingMore so the next bottom scroll can page.
                    showWholeListView()
                    homeListAdapter?.updateList(nextData, JobCollectHelper.INSTANCE.collectJobIds.toMutableList())
                    jobDataList = nextData
                    isLoadingMore = false
                }
            }

            // 收藏列表
            20025 -> {
                // Missing data becomes an empty CropAndJobStatusData, so the cached ids are
                // cleared instead of left stale. setup() runs before the lists are read, and ids
                // are stored as strings for the collect helpers.
                val data = result.rtnData as? CropAndJobStatusData ?: CropAndJobStatusData()
                data.setup()
                DataManager.getInstance(baseActivity).setData(DataManagerKey.CORP_AND_JOB, data)
                val jobIds = data.jobCollectionList.map { it.id.toString() }
                JobCollectHelper.INSTANCE.setCollectJobIds(jobIds)

                val companyIds = data.companyCollectionList.map { it.id.toString() }
                CompanyCollectHelper.INSTANCE.collectCompanyIds = companyIds
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the tab type and key name that newInstance stored in the arguments.
        arguments?.run {
            // 取出參數
            pageType = getString(TAB_TYPE_KEY)
            keyName = getString(TAB_KEY_NAME)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // initial view binding
        _binding = FragmentHomeSearchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing the binding drops the view references, but homeListAdapter and jobDataList stay on
     * the fragment, so setupView can restore the list later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // remove view binding
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // The shimmer and scroll listener are tied to pause and resume, so neither runs while the
        // tab is in the background.
        stopShimmerAnimation()
        jobRecyclerview?.removeOnScrollListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        startShimmerAnimation()
        jobRecyclerview?.addOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only after the view exists, because it attaches the adapter and refresh
        // listener to binding views.
        setupView()
        setFragmentResultListener()

    }

    // 回到列表頂部
    fun goToTop() {
        // Called by the adapter observer on inserts at position 0 and open to the parent for its
        // own scroll-to-top.
        binding?.jobRecyclerview?.scrollToPosition(0)
    }

    // callback
    private var callback: Callback? = null

    /**
     * Returns this so a parent can chain it after newInstance; passing null stops the scroll
     * notifications.
     */
    fun setCallback(callback: Callback?): HomeSearchFragment {
        this.callback = callback
        return this
    }

    companion object {
        private const val TAB_KEY_NAME = "TAB_KEY_NAME"
        private const val TAB_TYPE_KEY = "TAB_TYPE_KEY"

        @JvmStatic
        fun newInstance(pageType: String, keyName: String): HomeSearchFragment {
            return HomeSearchFragment().apply {
                arguments = bundleOf(
                    TAB_TYPE_KEY to pageType,
                    TAB_KEY_NAME to keyName
                )
            }
        }
    }
}
