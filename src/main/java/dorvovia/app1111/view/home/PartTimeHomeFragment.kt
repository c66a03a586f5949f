/*
 * Runs the part-time home screen: a header for switching job modes, a row of hot-keyword chips,
 * condition pickers for category, region, pay and work time, an ad banner pager, a keyword search
 * overlay, and a paged job list that grows as the user scrolls. Every filter change, keyword, chip
 * tap or dialog result edits the shared SearchData and ends in reFetchAllList, which clears the
 * list and asks for page one. Results from the callback-based ApiManager come back through
 * suspendCoroutine wrappers and meet in parseApiData, which branches on the request tag. When the
 * user's own search runs out, a second "changed condition" search is appended under a subtitle,
 * and paging continues in that mode. Paging position, cached chips and scroll position live in the
 * companion object, so they outlive any single view or fragment instance.
 */
package dorvovia.app1111.view.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.designsystem.extension.DP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ChangeConditionResponse
import com.lorderel.newapi.model.OtherAdBannerResponse
import com.lorderel.newapi.model.convertToSearchMap
import com.lorderel.newapi.model.findMatchCondition
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import core_lib.Repository.SearchRecommendRepository
import dorvovia.app1111.Data.ChangeConditionData
import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.Data.HomeJobViewData
import dorvovia.app1111.Data.HomePTChip
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.Data.SearchPage
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
import dorvovia.app1111.core_lib.domain.model.isPartTimeEmptySettings
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.scrollChildToStart
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.databinding.LayoutPtHomeBinding
import dorvovia.app1111.databinding.ViewHomeSearchBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.SearchParamHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.getLocationSelectedCount
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.helper.toGpsLocation
import dorvovia.app1111.helper.toSearchRecommendLocationsCity
import dorvovia.app1111.holder.HomeAdBannerDataHolder
import dorvovia.app1111.holder.MarketingListDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet
import dorvovia.app1111.view.Search.HistoricalRecordFragment
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchKeywordRecordFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchWorkMoreFragment
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog
import dorvovia.app1111.view.home.HomeTab.HomeCustomTabType
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.relex.circleindicator.CircleIndicator3
import org.koin.android.ext.android.inject
import unnamed.CommonHelpers
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PartTimeHomeFragment : HomeBaseFragment(), BelongsToHomeTab {

    private val gson by inject<Gson>()
    private val tutorialHelper by inject<TutorialHelper>()
    private val searchRecommendRepository by inject<SearchRecommendRepository>()
    /**
     * Backing field for the view binding. It is null before onCreateView and after onDestroyView,
     * which is why every view access in this class goes through binding?. and becomes a no-op once
     * the view is gone.
     */
    private var _binding: LayoutPtHomeBinding? = null

    private val binding: LayoutPtHomeBinding?
        get() = _binding

    /**
     * Created once in setupView and kept on the fragment instance, so a view recreated for the
     * same instance reuses the adapter and its list instead of fetching again.
     */
    private var partTimeAdapter: HomeJobAdapter? = null

    private var relatedKeywordAdapter: RelatedKeywordAdapter? = null
    /**
     * Becomes true when parseApiData starts the appended changed-condition search. From then on
     * getSearchData(Boolean) calls getSearchMoreData and isMax compares against totalCount.
     * reFetchAllList resets it to false.
     */
    var isExtraSearchStart = false

    /**
     * Kept so onPause can record the first visible position and onResume can scroll back to it.
     */
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Set only in the completion lambda of showHomePopup. It is written to and read from the
     * saved-state bundle, so setupView can skip showing the popup again when it reuses an existing
     * adapter.
     */
    private var popupIsCompleted: Boolean = false

    /**
     * Added in onResume and removed in onPause, so only one copy is registered while the fragment
     * is resumed. Besides switching the AI assistant view between modes, it triggers loading the
     * next page.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // 滾動停止狀態 - 啟用嵌入模式自動回彈
                    binding?.aiAssistantView?.setAutoExitEmbeddedMode(1)
                }
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    // 用戶開始滾動 - 進入嵌入模式
                    binding?.aiAssistantView?.setEnterEmbeddedMode()
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(1) is false once the list cannot move further down, which is the
            // cue to load more or to close the loading footer.
            if (!recyclerView.canScrollVertically(1)) { // 到達底部
                val currentList = jobDataList.size
                // Before the first page arrives originTotalCount is still Int.MIN_VALUE, so
                // isMax(0) is true. A bottom reached on an empty list therefore closes the footer
                // and never requests a page.
                if (isMax(currentList)) {
                    closeLazyLoad()
                }
                if (!isMax(currentList) && !isLoadingMore) {
                    getNextPage()
                }
            }
        }
    }


    private var searchRecommendDialog: SearchRecommendDialog? = null

    private var nextPageJob: Job? = null

    companion object {
        const val PART_TIME_HOME_FRAGMENT_RESULT_REQUEST_KEY =
            "part_time_home_fragment_result_request_key"
        /**
         * Shared by every instance. pageIndex is the next page to request: it is reset to 1 by
         * getSearchData(true) and by the start of the changed-condition phase, and it is
         * incremented only after a page parses successfully. pageSize stays 20.
         */
        val searchPage = SearchPage(1, 20)
        private const val SAVED_STATE_POPUP_IS_COMPLETED = "popupIsCompleted"
        /**
         * Held in the companion object with recyclerTopOffset, so the list scroll position
         * survives the view, and the fragment instance, being recreated.
         */
        private var recyclerPosition: Int? = null
        private var recyclerTopOffset: Int? = null
        /**
         * Cached hot-keyword chips. When this is non-empty, setupView rebuilds the chips from it
         * instead of calling getOnlyTab again.
         */
        private var homeTabList: List<HomePTChip> = listOf()
        /**
         * Guards the scroll listener against asking twice for the same page. getNextPage sets it
         * to true, and only a parsed page, or a failed first page of the user's own search, sets
         * it back to false.
         */
        private var isLoadingMore = true

        /**
         * Puts deepLink into the arguments under "DEEPLINK_KEY".
         */
        fun newInstance(deepLink: String): PartTimeHomeFragment {
            return PartTimeHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("DEEPLINK_KEY", deepLink)
                }
            }
        }
    }

    /**
     * The rows shown so far. Each parsed page builds a merged copy, and this field is replaced by
     * that copy rather than changed in place. reFetchAllList is the only place that clears it.
     */
    private var jobDataList: MutableList<HomeJobViewData> = ArrayList()

    /**
     * Only meaningful during the changed-condition phase. It is set to changeConditionData.count
     * plus the total of the user's own search at the moment that phase starts, and it stays fixed
     * until the next refetch.
     */
    private var totalCount: Int = Int.MIN_VALUE
    /**
     * Overwritten by the totalCount of every job-list response. During the changed-condition phase
     * it therefore holds that search's total, while totalCount still holds the combined figure.
     */
    private var originTotalCount: Int = Int.MIN_VALUE

    /**
     * The default has a count of 0, which keeps parseApiData from ever starting the appended
     * search. reFetchAllList sets it on every refetch, back to this default when
     * getChangeCondition returns null.
     */
    var changeConditionData: ChangeConditionData = ChangeConditionData("", emptyMap(), 0)

    override val tabBarType: TabBarType = TabBarType.HOME

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * True only while the search overlay is GONE. With no binding the comparison is against null,
     * so the result is false.
     */
    override val tabBarVisible: Boolean
        get() = getSearchLayout()?.root?.visibility == View.GONE

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding root is handed to provideMainView before super.onCreateView runs, and
        // whatever super returns is the view for this fragment.
        _binding = LayoutPtHomeBinding.inflate(inflater, container, false)
        provideMainView(binding?.root)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses dismissAllowingStateLoss because the view can be destroyed after the state has been
        // saved. The reference is then dropped so that no dialog outlives its view.
        if (searchRecommendDialog?.isAdded == true) {
            searchRecommendDialog?.dismissAllowingStateLoss()
        }
        searchRecommendDialog = null
        _binding?.jobRecyclerview?.adapter = null
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the popup flag goes into the bundle. Paging and scroll state already live in the
        // companion object.
        outState.putBoolean(SAVED_STATE_POPUP_IS_COMPLETED, popupIsCompleted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the popup flag before setupView reads it.
        if (savedInstanceState != null) {
            popupIsCompleted =
                savedInstanceState.getBoolean(SAVED_STATE_POPUP_IS_COMPLETED, false)
        }
        translatedTextOnView()
        scrollHomeSwitchItemToStart()
        setupView()
        setAIAssistantView(binding?.aiAssistantView)
        setFestivalStyle()
        setFragmentResultListener()
        // Opening the overlay logs the tap, hides any old related-keyword suggestions, pre-fills
        // the current keyword and shows the soft keyboard. It also hides the bottom tab bar
        // through showSearchLayout.
        binding?.searchBar?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_search_condition_keyword)
            val keyword = searchData.keyword
            setRelatedKeywordView(emptyList(), keyword)
            showSearchLayout(true)
            binding?.searchLayout?.searchBar?.clearButton?.visibility =
                if (keyword.isEmpty()) View.GONE else View.VISIBLE
            // The watcher is detached while the text is set programmatically, so it does not fire
            // for the pre-fill. The clear button's visibility is set directly from the keyword
            // instead, and the watcher is attached again afterwards.
            getSearchLayoutEditText()?.removeTextChangedListener(searchLayoutTextWatcher)
            getSearchLayoutEditText()?.setText(keyword)
            getSearchLayoutEditText()?.requestFocus()
            val inputMethodManager =
                baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(getSearchLayoutEditText(), InputMethodManager.SHOW_IMPLICIT)
            getSearchLayoutEditText()?.addTextChangedListener(searchLayoutTextWatcher)
        }
        // Cancel closes the overlay without changing SearchData, so the current results stay on
        // screen.
        getSearchLayout()?.cancelButton?.setOnClickListener {
            Utils.hideKeyboard(baseActivity)
            getSearchLayoutEditText()?.clearFocus()
            showSearchLayout(false)
        }
        // Clearing the text fires the watcher, which hides the clear button.
        getSearchLayout()?.searchBar?.clearButton?.setOnClickListener {
            getSearchLayoutEditText()?.setText("")
        }
        // The record screen is given PART_TIME_HOME_FRAGMENT_RESULT_REQUEST_KEY, and its choice
        // comes back through the "on_item_click" listener in setFragmentResultListener.
        getSearchLayout()?.checkSearchKeywordRecordButton?.setOnClickListener {
            Utils.hideKeyboard(baseActivity)
            getSearchLayoutEditText()?.clearFocus()
            hideAndGoToNextPage(
                SearchKeywordRecordFragment.newInstance(
                    SearchKeywordRecordViewData(
                        PART_TIME_HOME_FRAGMENT_RESULT_REQUEST_KEY,
                        PreferenceHelper.KeywordRecordType.Work
                    )
                )
            )
        }
        getSearchLayout()?.relatedKeywordRecyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        getSearchLayout()?.relatedKeywordRecyclerView?.apply { CommonHelpers.setupRecyclerView(this) }
        // Returning false lets the touch carry on to the list for scrolling and taps, while still
        // hiding the keyboard first.
        getSearchLayout()?.relatedKeywordRecyclerView?.setOnTouchListener { _, _ ->
            // 收起鍵盤
            Utils.hideKeyboard(baseActivity)
            false
        }
        // Tapping a suggestion runs it through updateSearchLayoutKeyword, the same path as
        // submitting typed text.
        relatedKeywordAdapter = RelatedKeywordAdapter(
            R.drawable.search_gray_16,
            R.color.gray,
            R.color.part_time_blue_color
        ) { keywordRelateKeyword ->
            updateSearchLayoutKeyword(keywordRelateKeyword)
        }
        getSearchLayout()?.relatedKeywordRecyclerView?.adapter = relatedKeywordAdapter
        // Both application-box calls run on every view creation, independently of the job list
        // fetch.
        setApplicationBoxCount()
        callApiGetApplicationBoxJobIds()
    }

    override fun onResume() {
        super.onResume()
        // Scrolls back to the position stored by memorizeLastRecyclerviewScrollingState in
        // onPause. If none has been stored, nothing happens.
        recoverScrollingState()
        // Re-registered on every resume. The callback sends the submitted text through
        // updateSearchLayoutKeyword, which hides the overlay, saves the keyword and refetches the
        // list.
        setEditTextSearchActionListener(getSearchLayoutEditText()) {
            updateSearchLayoutKeyword(it)
        }

        // 設置滾動監聽器
        binding?.jobRecyclerview?.addOnScrollListener(scrollListener)

        // The shimmers run whenever the fragment is resumed. Only visibility decides whether they
        // are actually seen, and onPause stops them.
        startShimmerAnimation()
        setViewBackground()

        // 確保AI助理在頁面切換完成後正確初始化
        binding?.aiAssistantView?.post {
            binding?.aiAssistantView?.setAIAssistantSnapToEdge()
        }
    }


    /**
     * The header's top padding is the system bar inset, so the header content sits below the
     * status bar while the background still bleeds under it. The IME inset is ignored here.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.clHeader?.setPadding(
            20.DP,
            systemBars.top, // 系統列 inset
            20.DP,
            0,
        )
    }

    /**
     * Fetches the hot-keyword chips on their own. The async block is awaited straight away, so
     * this behaves like a single sequential call inside the lifecycle scope.
     */
    private fun getOnlyTab() {
        lifecycleScope.launch {
            val tabDeffer = async {
                getTabData()
            }
            parseApiData(tabDeffer.await())
        }
    }

    /**
     * startLazyLoad puts the footer into its loading state before the request starts.
     * getSearchData(false) keeps the current pageIndex, so this asks for the page after the last
     * one that parsed.
     */
    fun getNextPage() {
        startLazyLoad()
        // Blocks further requests from the scroll listener until parseApiData clears it. If a
        // later page fails, it stays true, and the retry then comes from the adapter's load-more
        // error click.
        isLoadingMore = true
        nextPageJob = lifecycleScope.launch {
            val searchDeffer = async {
                getSearchData(false)
            }
            parseApiData(searchDeffer.await())
        }
    }

    /**
     * 起始頁數為 0 時執行 [callback]
     */
    private fun Int.callOnInitial(callback: () -> Unit) {
        if (this == 0) {
            callback()
        }
    }

    private fun setAdapterUpdateListener() {
        partTimeAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
            }
        })
    }

    /**
     * Applies the optional theme resource. A header image URL shows and loads the top background,
     * and otherwise the background is hidden. Colour strings that parseColorOrNull cannot parse
     * leave the default styling in place.
     */
    private fun setFestivalStyle() {
        val appResource = CustomThemeHelper.getAppResource()
        binding?.apply {
            val url = appResource?.homeHeaderImage?.url
            if (url != null) {
                topBackground.isVisible = true
                val glide =
                    Glide.with(baseActivity)
                        .load(url)
                        .into(topBackground)
                if (glide == null) {
                    topBackground.isGone = true
                }
            } else {
                topBackground.isGone = true
            }
            // The role-tab colour is used for all three tab labels and for the selected part-time
            // tab's background.
            appResource?.roleTypeTabTextColor?.let { Method.parseColorOrNull(it) }?.let {
                tvFullTimeBtn.setTextColor(it)
                tvFastOnJobBtn.setTextColor(it)
                tvPartTimeBtn.background = createRoleTypeTabBackground(it)
                tvPartTimeBtn.setTextColor(it)
            }
            appResource?.searchHistoryTextColor?.let { Method.parseColorOrNull(it) }?.let {
                imgMapFindJob.imageTintList =
                    ColorStateList.valueOf(it)
                searchRecordText.setTextColor(it)
                searchRecordText.compoundDrawableTintList = ColorStateList.valueOf(it)
                searchLayout.cancelButton.setTextColor(it)
            }
        }
    }

    /**
     * Every non-null result is first handed to super.onResult. Only responses with rtnCode 200
     * reach the branch on the tag: 20003 is the job list, 20025 is the collect data, 20103 is the
     * hot keywords. Of the failures, only a failed job list gets handling.
     */
    private fun parseApiData(resultHttpData: ResultHttpData?) {
        resultHttpData?.let { super.onResult(it) }
        if (resultHttpData?.rtnCode == 200) {
            when (resultHttpData.tag) {
                // A 200 response whose data is not a JobListData is treated like a failed request.
                20003 -> {
                    val jobListData = resultHttpData.rtnData as? JobListData
                    if (jobListData == null) {
                        listApiErrorHandle()
                        return
                    }
                    // Suppose the first response has a total of 45 and carries 20 rows. Then 45 >
                    // 20 turns lazy loading on, pageIndex becomes 2, and the 20 rows are shown.
                    // Later pages bring the list to 40 and then 45, when isMax is true and the
                    // scroll listener closes the footer.
                    originTotalCount = jobListData.totalCount()
                    val jobDataResult = ConvertUtils.INSTANCE.convertJobDataList(jobListData)
                    val newDataList = jobDataResult.map { data ->
                        HomeJobViewData.PartJob(data)
                    }
                    // page is read before the increment below, so it is 1 for the first page of
                    // either search, including the first page of the changed-condition search.
                    val (page, _) = searchPage
                    val mergeList = ArrayList<HomeJobViewData>()
                    mergeList.addAll(jobDataList)
                    mergeList.addAll(newDataList)
                    // On the first page, a total no larger than the returned rows means there is
                    // nothing more to page. Example: total 12 with 12 rows closes the footer.
                    if (page == 1) {
                        if (originTotalCount <= jobDataResult.size) {
                            closeLazyLoad()
                        } else {
                            partTimeAdapter?.setCanLazyLoad(true)
                        }
                    }
                    // 會有搜尋不到的情況，必須要有 ViewHolder
                    if (mergeList.isEmpty()) {
                        // An empty search still needs one row, so the adapter can show its empty
                        // holder instead of an empty list.
                        mergeList.add(HomeJobViewData.Empty)
                    }
                    // Advanced only after a successful parse. This is why listApiErrorHandle can
                    // use pageIndex == 1 to tell a failed first page apart from a failed later
                    // page.
                    searchPage.pageIndex++
                    if (isMax(mergeList.size) && !isExtraSearchStart && changeConditionData.count > 0) {
                        // The changed-condition search starts at most once per refetch, and only
                        // when a condition with a positive count exists. Example: own total 45,
                        // list full at 45, condition count 30. totalCount becomes 75, the subtitle
                        // row is appended, paging restarts at page 1, and getNextPage fetches with
                        // the changed condition's map.
                        isExtraSearchStart = true
                        totalCount = changeConditionData.count + originTotalCount
                        searchPage.pageIndex = 1
                        searchPage.pageSize = 20
                        mergeList.add(HomeJobViewData.Subtitle(changeConditionData.title))
                        jobDataList = mergeList
                        getNextPage()
                    } else {
                        // This is the normal path: show the merged list, pass the current
                        // collected job ids to the adapter, and allow the scroll listener to load
                        // again.
                        showWholeListView(true)
                        partTimeAdapter?.updateList(
                            mergeList,
                            JobCollectHelper.INSTANCE.collectJobIds.toMutableList()
                        )
                        jobDataList = mergeList
                        isLoadingMore = false
                    }
                }

                20025 -> {
                    parseCollectData(resultHttpData)
                }

                // Builds a chip model from each part-time top keyword, caches them in homeTabList
                // for later views, then adds the chip views and hides the tab shimmer.
                20103 -> {
                    val data = resultHttpData.rtnData as? TopKeywordData
                    val topKeys =
                        data?.result?.parttime ?: emptyList<TopKeywordData.Result.TopKey>()
                    val chips = topKeys.map {
                        HomePTChip(
                            it.imageURL!!,
                            it.msg!!,
                            it.params!!
                        )
                    }
                    homeTabList = chips
                    createRecommendSelectionView(
                        chips,
                        baseActivity
                    )
                    showTabView()
                }
            }
            return
        }
        // Only a failed job-list request changes the screen. Failed collect or keyword requests
        // are left with what super.onResult did.
        if (resultHttpData?.tag == 20003) {
            listApiErrorHandle()
        }
    }


    /**
     * Builds the list adapter with resolved colours, heart drawables and translated labels. The
     * dp, date and corp/job-status lambdas are evaluated whenever the adapter calls them, so they
     * always see current data.
     */
    private fun provideAdapter(): HomeJobAdapter {
        val activity = baseActivity
        val animation = AnimationUtils.loadAnimation(
            activity,
            R.anim.collect_click
        )
        // The cast below requires R.anim.collect_click to load as a ScaleAnimation; any other
        // animation type throws a ClassCastException.
        return HomeJobAdapter(
            ArrayList(),
            { dp: Float -> Utils.getdp(activity, dp) },
            { format: String -> Utils.getUtils(activity).getToday(format, activity) },
            { mDataManager.getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData },
            ContextCompat.getColor(baseActivity, R.color.black_text_color_2),
            ContextCompat.getColor(baseActivity, R.color.list_background),
            ContextCompat.getColor(baseActivity, R.color.list_read_background),
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.list_heart_selected
            ),
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.list_heart
            ),
            getTranslatedText(core_lib.R.string.home_instantReply),
            getTranslatedText(core_lib.R.string.home_urgent),
            animation as ScaleAnimation,
            HomeCustomTabType.PART_TIME_HOME_TYPE,
        ).apply {
            // The adapter's job and application-box events are wired to handlers that receive this
            // adapter. A tap on the load-more error footer retries through getNextPage.
            setOnJobEventHandle(getOnJobEventHandle(this))
            setOnLoadMoreErrorClick {
                getNextPage()
            }
            setOnApplicationBoxButtonClickListener(getOnApplicationBoxEventHandle(this))
        }
    }

    /**
     * Runs SearchDataTask on the IO dispatcher. isFirst resets paging to page 1 of size 20. Which
     * request is sent depends on isExtraSearchStart: the changed-condition map once that phase has
     * begun, otherwise the current SearchData, typed part-time, with the user data.
     */
    suspend fun getSearchData(isFirst: Boolean): ResultHttpData? = withContext(Dispatchers.IO) {
        SearchDataTask(isFirst, this@PartTimeHomeFragment)()
    }

    /**
     * Adapts ApiManager's callback to a suspend call. The callback's result, which may be null,
     * resumes the coroutine. The tag 20003 is what parseApiData matches for job lists.
     */
    suspend fun getSearchData(
        searchData: SearchData,
        pageIndex: Int,
        pageSize: Int,
        userData: UserData?
    ): ResultHttpData? = suspendCoroutine { continuation ->
        ApiManager.getInstance().getJobDataList(
            20003,
            searchData,
            pageIndex,
            pageSize,
            userData,
            true
        ) { continuation.resume(it) }
    }

    /**
     * Same adapter for the changed-condition search. It sends the search map instead of a
     * SearchData, under the same tag 20003, so both phases share one parse path.
     */
    suspend fun getSearchMoreData(
        searchParams: Map<String, Any>,
        pageIndex: Int,
        pageSize: Int
    ): ResultHttpData? = suspendCoroutine { continuation ->
        ApiManager.getInstance().getJobDataListNew(
            20003,
            getUserData(),
            searchParams,
            pageIndex,
            pageSize,
            true
        ) { continuation.resume(it) }
    }

    /**
     * Converts the current SearchData into a change-condition request and keeps only the match
     * found in the first response item. A missing topic message becomes "" and a missing count
     * becomes 0. It returns null when the call fails, when there is no match, or when the match
     * has no search map.
     */
    suspend fun getChangeCondition(): ChangeConditionData? {
        val condition = SearchHelper.convertToChangeConditionBody(searchData)
        val result = apiRepository.changeCondition(condition)
        val response = result.rtnData as? ChangeConditionResponse
        if (response?.isSuccess == true) {
            val item = response.data?.getOrNull(0)?.findMatchCondition()
            if (item != null) {
                val searchMap = item.item?.convertToSearchMap()
                val topicMessage = item.topicMessage ?: ""
                if (searchMap != null) {
                    return ChangeConditionData(
                        topicMessage,
                        searchMap as Map<String, Any>,
                        item.count ?: 0,
                    )
                }
            }
        }
        return null
    }

    /**
     * Wraps the corp and job status request for the current user under tag 20025. Its result goes
     * through parseCollectData.
     */
    suspend fun getCollectData(): ResultHttpData? = suspendCoroutine { continuation ->
        ApiManager.getInstance().getCropAndJobStatusData(
            20025, userId, true
        ) { continuation.resume(it) }
    }

    /**
     * Wraps the top keyword request under tag 20103.
     */
    suspend fun getTabData(): ResultHttpData? = suspendCoroutine { continuation ->
        ApiManager.getInstance().getTopKeywordData(
            20103, true
        ) { continuation.resume(it) }
    }

    fun goToTop() {
        binding?.jobRecyclerview?.scrollToPosition(0)
    }

    /**
     * Resets the list state and shows the list shimmer, then runs the collect request, the
     * change-condition request and page one of the search in parallel. isExtraSearchStart is
     * cleared before the launch, so the first page always uses the user's own SearchData.
     */
    fun reFetchAllList() {
        wholeListViewLoading()
        // Puts back the sentinel, so isMax treats the list as full until the new total arrives.
        originTotalCount = Int.MIN_VALUE
        jobDataList.clear()
        nextPageJob?.cancel()
        isExtraSearchStart = false
        partTimeAdapter?.updateList(ArrayList<HomeJobViewData>(), null)
        // The coroutines run on Main, but getSearchData(true) switches itself to IO and the others
        // suspend on their own calls, so the three requests overlap.
        lifecycleScope.launch(Dispatchers.Main) {
            val collectDeffer = async {
                getCollectData()
            }
            val changeConditionDeffer = async {
                getChangeCondition()
            }
            val searchDeffer = async {
                getSearchData(true)
            }
            // The change condition is awaited before either result is parsed, so parseApiData
            // already sees the new changeConditionData when it decides whether to append the extra
            // search.
            val data = changeConditionDeffer.await()
            if (data != null) {
                changeConditionData = data
            } else {
                changeConditionData = ChangeConditionData("", emptyMap(), 0)
            }
            val (searchData, collectData) = awaitAll(
                searchDeffer,
                collectDeffer,
            )

            // The collect result is parsed before the job list.
            parseApiData(collectData)
            parseApiData(searchData)
        }
    }

    /**
     * Stores the first visible position and how far that row sits below the list's top padding.
     * Example: first row top 40 px with padding 16 px stores an offset of 24. With no rows, the
     * position is -1 and the offset is 0.
     */
    private fun memorizeLastRecyclerviewScrollingState() {
        recyclerPosition = linearLayoutManager?.findFirstVisibleItemPosition()
        binding?.jobRecyclerview?.let { rv ->
            rv.getChildAt(0).also { view ->
                recyclerTopOffset = view?.top?.minus(rv.paddingTop) ?: 0
            }
        }
    }

    /**
     * Skips restoring when the stored position is -1, that is when the list was empty at pause
     * time.
     */
    private fun recoverScrollingState() {
        recyclerPosition?.let {
            if (it != -1 && recyclerTopOffset != null) {
                linearLayoutManager?.scrollToPositionWithOffset(
                    it,
                    recyclerTopOffset!!
                )
            }
        }
    }


    /**
     * Compares the shown row count with the total for the current phase. Example: 60 rows against
     * a totalCount of 75 during the changed-condition phase gives false, so paging continues.
     */
    private fun isMax(currListCount: Int): Boolean {
        val countThreshold = if (isExtraSearchStart) totalCount else originTotalCount
        return currListCount >= countThreshold
    }

    /**
     * A failed first page of the user's own search replaces the list with the empty-result layout
     * and allows loading again. Any other failed page keeps the rows and switches the footer to
     * its error state.
     */
    private fun listApiErrorHandle() {
        if (searchPage.pageIndex == 1 && !isExtraSearchStart) {
            showWholeListView(false)
            isLoadingMore = false
        } else {
            if (searchPage.pageIndex == 1) {
                partTimeAdapter?.updateList(
                    jobDataList,
                    JobCollectHelper.INSTANCE.collectJobIds.toMutableList()
                )
            }
            showWholeListView(true)
            failLazyLoad()
        }
    }

    /**
     * Creates one Chip per hot keyword and appends it to the chip container. The margins are raw
     * pixels: the first chip gets 35 on both sides, and each later chip only on its right side.
     */
    private fun createRecommendSelectionView(
        homePTChips: List<HomePTChip>,
        context: Context
    ) {

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(35, 0, 35, 0)

        val layoutParams2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams2.setMargins(0, 0, 35, 0)
        homePTChips.forEachIndexed { index, chip ->
            val customChip = Chip(context)
            // Icons arrive asynchronously through a Glide CustomTarget, so each chip first shows
            // only its text and gets its icon once loading finishes. onLoadCleared leaves the icon
            // that was set.
            Glide.with(context)
                .load(chip.chipIconUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        customChip.chipIcon = resource
                        customChip.chipIconSize = 50.toFloat()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            customChip.setChipStrokeColorResource(R.color.pt_chip_border)
            customChip.chipStrokeWidth = 1f
            customChip.chipBackgroundColor =
                ContextCompat.getColorStateList(context, R.color.notice_bar_color)
            customChip.text = chip.chipText
            customChip.elevation = 10f
            customChip.iconStartPadding = 20f


            // The two LayoutParams objects are shared by all chips, and only the first chip uses
            // the one with a left margin.
            customChip.layoutParams = if (index == 0) layoutParams else layoutParams2
            // Logs the chip's JSON and then applies it as a new search.
            customChip.setOnClickListener {
                callApiCatchLog(
                    itemName = R.string.event_job_home_hot_keyword,
                    otd = gson.toJson(chip)
                )
                onHotKeywordChipClick(chip, index)
            }


            binding?.recommendConditionsCollection?.addView(customChip)
        }
    }

    /**
     * A hot keyword replaces the whole search. It starts from a fresh SearchData and then fills it
     * in from the chip's param through SearchParamHelper. The result is saved together with its
     * keyword, the list is refetched, the labels are redrawn, and an analytics event named with
     * the chip text is sent.
     */
    private fun onHotKeywordChipClick(
        homePTChip: HomePTChip,
        index: Int
    ) {
        // Without this reset, filters from the previous search would carry over into the chip's
        // search.
        searchData = SearchData()
        SearchParamHelper.setKeySearchData(
            baseActivity,
            homePTChip.param,
            searchData
        )
        saveSearchRecord(searchData, searchData.keyword)
        reFetchAllList()
        setupConditionText()
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(
                R.string.event_part_time_home_click_hotkey
            ) + "_" + homePTChip.chipText,
            CatchLogEvent.CLICK
        )
        setSearchEditText(searchData.keyword)
    }

    private fun setConditionColor(textView: TextView?, img: ImageView?, @ColorRes textColor: Int) {
        textView?.setTextColor(ContextCompat.getColor(baseActivity, textColor))
        img?.setColorFilter(ContextCompat.getColor(baseActivity, textColor))
    }

    /**
     * Redraws every condition label from the current SearchData. The work-time label is left alone
     * when workTimeTypeList is null. "More" turns blue as soon as any advanced field makes isEmpty
     * return false.
     */
    fun setupConditionText() {
        setPickCategoryText()
        setPickRegionText()
        searchData.advancedData.workTimeTypeList?.also {
            setPickTimeText(binding?.pickTimeText, binding?.pickTimeArrow, it)
        }
        val salaryData = searchData.advancedData.salaryData
        setPickTreatmentText(binding?.pickTreatmentText, binding?.pickTreatmentArrow, salaryData)
        if (isEmpty(searchData)) {
            setConditionColor(binding?.moreText, binding?.moreIcon, R.color.black)
        } else {
            setConditionColor(binding?.moreText, binding?.moreIcon, R.color.home_part_time_blue_color)
        }
        setSearchEditText(searchData.keyword)
    }

    /**
     * Paints the fragment root in the part-time blue. It is called on resume and when the fragment
     * is shown again.
     */
    private fun setViewBackground() {
        val color = ContextCompat.getColor(baseActivity, R.color.home_part_time_blue_color)
        view?.background = ColorDrawable(color)
    }

    /**
     * The category and region pickers open the same recommend dialog with different page types.
     * Its result replaces SearchData through updateSearchRecommend. The dialog is kept in
     * searchRecommendDialog so onDestroyView can dismiss it.
     */
    private val categoryClickListener = View.OnClickListener {
        searchRecommendDialog = SearchRecommendDialog.newInstance(
            AppMode.PART_TIME,
            AppMode.PART_TIME,
            PageType.JobRecommend(searchData),
            true
        ).setCallback(object : SearchRecommendDialog.Callback {
            override fun onResult(item: SearchData) {
                updateSearchRecommend(item)
            }
        })
        searchRecommendDialog?.show(parentFragmentManager)
    }

    private val regionClickListener = View.OnClickListener {
        searchRecommendDialog = SearchRecommendDialog.newInstance(
            AppMode.PART_TIME,
            AppMode.PART_TIME,
            PageType.WorkArea(searchData),
            true
        ).setCallback(object : SearchRecommendDialog.Callback {
            override fun onResult(item: SearchData) {
                updateSearchRecommend(item)
            }
        })
        searchRecommendDialog?.show(parentFragmentManager)
    }

    /**
     * The pay sheet writes its result straight into the current SearchData, then redraws the
     * label, saves the record and refetches.
     */
    private val treatmentClickListener = View.OnClickListener {
        callApiCatchLog(itemName = R.string.event_job_home_search_condition_work_salary)
        PartTreatBottomSheet.show(childFragmentManager, searchData) { start: Int, end: Int, type: BaseMenuType ->
            searchData.advancedData.salaryRangeStart = start.toString()
            // A negative end is stored as an empty string. Example: start 180, end -1 becomes
            // "180" and "".
            searchData.advancedData.salaryRangeEnd = if (end < 0) "" else end.toString()
            searchData.advancedData.salaryData = type
            setPickTreatmentText(
                binding?.pickTreatmentText,
                binding?.pickTreatmentArrow,
                searchData.advancedData.salaryData
            )
            saveSearchRecord(searchData)
            reFetchAllList()
        }
    }

    /**
     * The work-time dialog opens with the current selection, or an empty list. Its result comes
     * back through workTimeSelectedListener.
     */
    private val workTimeClickListener = View.OnClickListener {
        callApiCatchLog(itemName = R.string.event_job_home_search_condition_work_time)
        val helper = PartTimeHomeWorkTimeHelper()
        helper.setOnWorkTimeSelectedListener(workTimeSelectedListener)
        helper.showWorkTimeDialog(
            this@PartTimeHomeFragment,
            searchData.advancedData.workTimeTypeList ?: emptyList()
        )
    }

    private val workTimeSelectedListener =
        object : PartTimeHomeWorkTimeHelper.OnWorkTimeSelectedListener {
            override fun onSelected(workTimeData: List<BaseMenuType>) {
                // Copies the list it receives, so later changes to the dialog's list cannot reach
                // SearchData.
                searchData.advancedData.workTimeTypeList = ArrayList(workTimeData)
                setPickTimeText(
                    binding?.pickTimeText,
                    binding?.pickTimeArrow,
                    workTimeData
                )
                saveSearchRecord(searchData)
                reFetchAllList()
            }
        }

    private val editIconClickListener = View.OnClickListener {
        callApiCatchLog(itemName = R.string.event_job_home_search_condition_advanced_search)
        hideAndGoToNextPage(SearchWorkMoreFragment.newInstance(7, searchData))
    }

    /**
     * One watcher instance is kept in a field, so the search-bar click handler can remove exactly
     * the watcher it added before.
     */
    private val searchLayoutTextWatcher = searchLayoutTextWatcher()

    private fun searchLayoutTextWatcher() = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            getSearchLayout()?.searchBar?.clearButton?.visibility =
                if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * True when none of the advanced conditions is set. An experience, language or character list
     * counts as unset when it is null or empty, or when any entry has no 0. Education, major,
     * vacation, trade and other-filter lists must be empty, and xjt must equal "-1".
     */
    private fun isEmpty(searchData: SearchData): Boolean {
        val experienceTypeList = searchData.advancedData.experienceTypeList
        val educationTypeList = searchData.advancedData.educationTypeList
        val langList = searchData.advancedData.langList
        val characterList = searchData.advancedData.characterList
        val majorList = searchData.advancedData.majorList
        return (searchData.workToMRTDistance.isNullOrEmpty() && searchData.xjt == "-1" && searchData.advancedData.vacationTypeList.isNullOrEmpty() && searchData.tradeList.isEmpty() && searchData.otherFilterType.isEmpty())
                && (experienceTypeList.isNullOrEmpty() || experienceTypeList.any { it.no == 0 }) // 經歷空
                && educationTypeList.isNullOrEmpty() // 學歷空
                && (langList.isNullOrEmpty() || langList.any { it.no == 0 }) // 語系空
                && (characterList.isNullOrEmpty() || characterList.any { it.no == 0 }) // 特質空
                && majorList.isNullOrEmpty() // 學系空
    }

    /**
     * Sets every visible label from getTranslatedText instead of the layout's text. The
     * search-record label gets a trailing " >".
     */
    private fun translatedTextOnView() = binding?.apply {
        tvFullTimeBtn.text = getTranslatedText(core_lib.R.string.g_fullTime)
        tvPartTimeBtn.text = getTranslatedText(core_lib.R.string.home_partTimeWork)
        tvFastOnJobBtn.text = getTranslatedText(core_lib.R.string.home_doJobNow)
        searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        searchRecordText.text = getTranslatedText(core_lib.R.string.home_searchRecord) + " >"
        pickCategoryText.text = getTranslatedText(core_lib.R.string.home_category)
        pickRegionText.text = getTranslatedText(core_lib.R.string.home_place)
        pickTreatmentText.text = getTranslatedText(core_lib.R.string.home_treatment)
        pickTimeText.text = getTranslatedText(core_lib.R.string.home_timeSlot)
        moreText.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        searchNullText.text = getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)
        searchLayout.apply {
            searchBar.searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
            cancelButton.text = getTranslatedText(core_lib.R.string.g_cancel)
            keywordRecordHeader.text = getTranslatedText(core_lib.R.string.home_keywordHistoryTip)
            checkSearchKeywordRecordButton.text =
                getTranslatedText(core_lib.R.string.home_viewKeywordHistory)
        }
    }

    /**
     * Turns lazy loading off, so the adapter takes the loading row away. Called when isMax is
     * reached.
     */
    private fun closeLazyLoad() {
        partTimeAdapter?.setCanLazyLoad(false)
    }

    /**
     * Keeps lazy loading on but flags an error, then refreshes the last item so the footer shows
     * the retry state.
     */
    private fun failLazyLoad() {
        val adapter = partTimeAdapter ?: return
        adapter.setCanLazyLoad(true)
        adapter.setIsLoadMoreError(true)
        try {
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Clears any previous error flag and refreshes the last item, so the footer shows loading
     * again before getNextPage sends its request.
     */
    private fun startLazyLoad() {
        val adapter = partTimeAdapter ?: return
        adapter.setCanLazyLoad(true)
        adapter.setIsLoadMoreError(false)
        try {
            adapter.notifyItemChanged(adapter.itemCount - 1)
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Shows the chip row over the tab shimmer. INVISIBLE rather than GONE keeps the shimmer's
     * space in the layout.
     */
    private fun showTabView() {
        binding?.apply {
            recommendConditionsScrollView.visibility = View.VISIBLE
            shimmerHomeTabContainer.visibility = View.INVISIBLE
            shimmerHomeTabContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows either the list or the empty-result layout, and always hides the list shimmer, because
     * a response, good or bad, has arrived.
     */
    private fun showWholeListView(showList: Boolean) {
        binding?.let {
            if (!showList) {
                it.jobRecyclerview.visibility = View.INVISIBLE
                it.searchNullLayout.visibility = View.VISIBLE
            } else {
                it.jobRecyclerview.visibility = View.VISIBLE
                it.searchNullLayout.visibility = View.INVISIBLE
            }
            it.shimmerHomeListContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the tab shimmer in place of the chips while getOnlyTab runs.
     */
    private fun tabViewLoading() {
        binding?.let {
            it.recommendConditionsScrollView.visibility = View.INVISIBLE
            it.shimmerHomeTabContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Hides both the list and the empty-result layout behind the list shimmer. reFetchAllList
     * calls this first.
     */
    private fun wholeListViewLoading() {
        binding?.let {
            it.jobRecyclerview.visibility = View.INVISIBLE
            it.searchNullLayout.visibility = View.INVISIBLE
            it.shimmerHomeListContainer.visibility = View.VISIBLE
        }
    }

    private fun startShimmerAnimation() {
        binding?.apply {
            shimmerHomeListContainer.startShimmer()
            shimmerHomeTabContainer.startShimmer()
        }
    }

    private fun stopShimmerAnimation() {
        binding?.apply {
            shimmerHomeListContainer.stopShimmer()
            shimmerHomeTabContainer.stopShimmer()
        }
    }

    /**
     * Pairs with onResume: it removes the scroll listener and stops both shimmers, then stores the
     * scroll position that onResume will restore.
     */
    override fun onPause() {
        super.onPause()

        // 移除嵌入式模式的滾動監聽器
        binding?.jobRecyclerview?.removeOnScrollListener(scrollListener)

        stopShimmerAnimation()
        memorizeLastRecyclerviewScrollingState()
    }


    /**
     * Submitting a keyword closes the overlay, writes the keyword to both search fields and into
     * SearchData, saves it as a search record, and starts a fresh search.
     */
    private fun updateSearchLayoutKeyword(keyword: String) {
        Utils.hideKeyboard(baseActivity)
        showSearchLayout(false)
        getSearchLayoutEditText()?.clearFocus()
        setSearchEditText(keyword)
        searchData.keyword = keyword
        saveSearchRecord(searchData, keyword)
        reFetchAllList()
    }

    /**
     * Hides the bottom tab bar through the shared view model while the overlay is open. The
     * overlay uses GONE, which tabBarVisible reads, while the inline keyword bar uses INVISIBLE so
     * the header keeps its height.
     */
    private fun showSearchLayout(isShowSearchLayout: Boolean) {
        val binding = binding
        sharedViewModel.updateBottomTabBarVisible(!isShowSearchLayout)
        if (isShowSearchLayout) {
            getSearchLayout()?.root?.visibility = View.VISIBLE
            binding?.searchKeywordLayout?.visibility = View.INVISIBLE
        } else {
            getSearchLayout()?.root?.visibility = View.GONE
            binding?.searchKeywordLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Saves the keyword only when it is non-empty. The full SearchData is always saved to search
     * history. Its JSON is also kept in partTimeHomeFilterSetting, from which
     * loadPartTimeSearchRecommendToSearchData later takes only pay and work time. runCatching
     * keeps a serialisation failure from interrupting the caller.
     */
    fun saveSearchRecord(searchData: SearchData, keyword: String = "") {
        if (keyword.isNotEmpty()) SearchKeywordManager.saveSearchKeyword(
            PreferenceHelper.KeywordRecordType.Work,
            keyword
        )
        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, searchData)
        runCatching {
            val partTimeSearchData = gson.toJson(searchData)
            PreferenceHelper.partTimeHomeFilterSetting = partTimeSearchData
        }
    }

    /**
     * Posted so the scroll runs after layout, once the mode switch has measured its children.
     */
    private fun scrollHomeSwitchItemToStart() = binding?.apply {
        hsHomeSwitch.post {
            hsHomeSwitch.scrollChildToStart(tvPartTimeBtn, true)
        }
    }

    private fun getSearchLayout(): ViewHomeSearchBinding? {
        return binding?.searchLayout
    }

    private fun getHomeAdIndicator(): CircleIndicator3? {
        return binding?.homeAdIndicator
    }

    private fun getHomeAdViewPager(): ViewPager2? {
        return binding?.homeAdViewPager
    }

    /**
     * Wires the mode tabs, condition pickers and list. It also decides whether to reuse the
     * existing list or wait for the home popup, loads or rebuilds the hot-keyword chips, and
     * finally requests the ad banners.
     */
    private fun setupView() {
        setupConditionText()
        // Switching to another mode replaces this page and records the new AppMode for the bottom
        // tab bar.
        binding?.tvFullTimeBtn?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_switch_full_time)
            FirebaseAnalyticsManager.sendEvent(
                baseActivity.getString(R.string.event_change_to_ft_mode),
                CatchLogEvent.CLICK
            )
            replacePage(HomeFragment())
            AppModeHelper.setAppMode(
                AppMode.FULL_TIME,
                (activity as? MainActivity)?.bottomTabBar
            )
        }
        binding?.tvFastOnJobBtn?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_switch_fast_on_job)
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_change_to_fast_on_job_mode),
                CatchLogEvent.CLICK
            )
            replacePage(FastOnJobHomeFragment.newInstance())
            AppModeHelper.setAppMode(
                AppMode.FAST_ON_JOB,
                (activity as? MainActivity)?.bottomTabBar
            )
        }
        binding?.imgMapFindJob?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_map_find_job)
            gotoNextPage(MapJobFragment.newInstance())
        }
        // Each time the overlay field gains focus, the cursor moves to the end and the keyword
        // history chips are rebuilt.
        getSearchLayoutEditText()?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                val length = getSearchLayoutEditText()?.text?.length ?: 0
                getSearchLayoutEditText()?.setSelection(length)
                setKeywordRecordChipGroup()
            }
        }
        binding?.pickCategory?.setOnClickListener(categoryClickListener)
        binding?.pickRegion?.setOnClickListener(regionClickListener)
        binding?.pickTreatment?.setOnClickListener(treatmentClickListener)
        binding?.pickTime?.setOnClickListener(workTimeClickListener)
        binding?.moreButton?.setOnClickListener(editIconClickListener)
        // An existing adapter means only the view was recreated. When a logged-in user's collected
        // jobs are not initialised yet, the popup path runs again and refetches. Otherwise the
        // kept rows are shown at once and the popup runs only if it never finished.
        val adapter = partTimeAdapter
        if (adapter != null) {
            if (isLogin && !JobCollectHelper.INSTANCE.isInitialized()) {
                showHomePopup()
            } else {
                adapter.updateList(jobDataList, JobCollectHelper.INSTANCE.collectJobIds.toMutableList())
                showWholeListView(true)
                if (!popupIsCompleted) {
                    showHomePopup()
                }
            }
        } else {
            // A fresh fragment instance has no rows yet. The first search runs only when the
            // popup's completion lambda calls syncSearchRecommendDataAndSearch.
            partTimeAdapter = provideAdapter()
            showHomePopup()
        }
        // Fetches chips only when the companion cache is empty. Otherwise it rebuilds the chip
        // views from the cache without a request.
        if (homeTabList.isEmpty()) {
            tabViewLoading()
            getOnlyTab()
        } else {
            createRecommendSelectionView(homeTabList, baseActivity)
            showTabView()
        }
        setAdapterUpdateListener()
        binding?.jobRecyclerview?.let { jobRecyclerview ->
            jobRecyclerview.adapter = partTimeAdapter
            // A LinearLayoutManager with predictive item animations turned off. It is also stored
            // for saving and restoring the scroll position.
            val layoutManager = object : LinearLayoutManager(baseActivity) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            linearLayoutManager = layoutManager
            jobRecyclerview.layoutManager = layoutManager
            jobRecyclerview.addItemDecoration(
                CustomItemDecoration(
                    baseActivity!!,
                    ContextCompat.getColor(baseActivity, R.color.transparent),
                    8,
                    0,
                    8,
                    null
                )
            )
        }
        // Opens the search history screen for work records.
        binding?.searchRecordText?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_search_record)
            gotoNextPage(
                HistoricalRecordFragment.newInstance(PreferenceHelper.SearchRecordType.Work, 7)
            )
        }
        setHomeAdBanner()
    }

    /**
     * The completion lambda runs after the popup manager has finished. It marks the popups as done
     * and starts the recommend sync, which ends with the first search.
     */
    private fun showHomePopup() {
        popupManager.show {
            popupIsCompleted = true
            syncSearchRecommendDataAndSearch()
        }
    }

    /**
     * Reads the recommend model on IO, then back on the main thread merges it into SearchData, may
     * show the first-use dialog, redraws the labels and refetches. It uses the view's lifecycle
     * scope, so it is cancelled together with the view.
     */
    private fun syncSearchRecommendDataAndSearch() {
        viewLifecycleOwner.lifecycleScope.launch {
            val searchRecommend = withContext(Dispatchers.IO) {
                searchRecommendRepository.getSearchRecommendData()
            }
            loadPartTimeSearchRecommendToSearchData(searchRecommend)
            showPartTimeSearchRecommendDialog(searchRecommend)
            setupConditionText()
            reFetchAllList()
        }
    }

    /**
     * Rebuilds the history chips from scratch each time. The group is hidden when there is no
     * history, and each chip submits its keyword through updateSearchLayoutKeyword.
     */
    private fun setKeywordRecordChipGroup() {
        val keywordRecordChipGroup = getSearchLayout()?.keywordRecordChipGroup ?: return
        keywordRecordChipGroup.removeAllViews()

        val keywordRecordList =
            SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.Work)
        if (keywordRecordList.isEmpty()) {
            getSearchLayout()?.keywordViewGroup?.visibility = View.GONE
        } else {
            getSearchLayout()?.keywordViewGroup?.visibility = View.VISIBLE
            for (keyword in keywordRecordList) {
                val chip = LayoutInflater.from(baseActivity).inflate(
                    R.layout.key_chip_layout,
                    keywordRecordChipGroup, false
                ) as Chip
                chip.text = keyword
                keywordRecordChipGroup.addView(chip)
                chip.setOnClickListener {
                    updateSearchLayoutKeyword(keyword)
                }
            }
        }
    }

    /**
     * When a hidden fragment is shown again, the background is reapplied and the keyword history
     * chips are reloaded.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setViewBackground()
            setKeywordRecordChipGroup()
        }
    }

    /**
     * Pairs each suggestion with the typed keyword for the adapter. An empty list hides the
     * suggestions instead of submitting an empty list.
     */
    fun setRelatedKeywordView(
        keywordDataArrayList: List<KeywordData>,
        keyword: String
    ) {
        if (keywordDataArrayList.isNotEmpty()) {
            relatedKeywordAdapter?.let {
                it.submitList(keywordDataArrayList.map { relateKeyword ->
                    RelatedKeywordData(relateKeyword.keyword!!, keyword)
                })
            }
            getSearchLayout()?.relatedKeywordRecyclerView?.visibility = View.VISIBLE
        } else {
            getSearchLayout()?.relatedKeywordRecyclerView?.visibility = View.GONE
        }
    }

    /**
     * Registers three result channels: a keyword picked on the keyword record screen, an updated
     * SearchData from the advanced search screen, and the folder callbacks handled by
     * JobCollectHelper.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener(PART_TIME_HOME_FRAGMENT_RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey("on_item_click")) {
                // Follows the same steps as updateSearchLayoutKeyword, so a keyword picked from
                // the record screen searches exactly like one that was typed.
                val keyword = bundle.getString("on_item_click", "")
                Utils.hideKeyboard(baseActivity)
                showSearchLayout(false)
                getSearchLayoutEditText()?.clearFocus()
                setSearchEditText(keyword)
                searchData.keyword = keyword
                saveSearchRecord(searchData, keyword)
                reFetchAllList()
            }
        }

        // The advanced search screen returns SearchData as JSON. It replaces the current data, is
        // saved as a record, and then goes through updateSearchRecommend, which redraws the labels
        // and refetches.
        setFragmentResultListener("SEARCH_WORK_MORE_FRAGMENT_REQUEST_KEY") { _, bundle ->
            val updatedSearchData = bundle.getString("UPDATED_SEARCH_DATA")
            // A missing or empty result leaves the current search untouched.
            if (!updatedSearchData.isNullOrEmpty()) {
                searchData = gson.fromJson(updatedSearchData, SearchData::class.java)
                saveSearchRecord(searchData)
                updateSearchRecommend(searchData)
            }
        }
        // Moving a job to a folder and creating a folder both show the progress view while loading
        // and report their message in a snackbar. The middle callback opens the dialog for
        // entering a folder name.
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isLoading: Boolean ->
                        if (isLoading) showProgressView() else dismissProgressView()
                    },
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
                    { isLoading: Boolean ->
                        if (isLoading) showProgressView() else dismissProgressView()
                    },
                    { message: String -> showFavoriteSnackbar(message) }
                )
            }
        )
    }

    /**
     * Fetches the banners through the holder. The callback builds the pager adapter, the banner
     * rows and the indicator from the returned list.
     */
    private fun setHomeAdBanner() {
        HomeAdBannerDataHolder.INSTANCE.getPartTimeJobAdBanners(lifecycleScope) { rtnData: List<OtherAdBannerResponse.Data.Data?> ->
            val adapter = HomeAdBannerAdapter(object : HomeAdBannerAdapter.OnItemClickListener {
                override fun onItemClick(data: HomeAdBannerViewData) {
                    // A click opens the banner's link in an external ACTION_VIEW intent, and does
                    // nothing when the link is missing or empty.
                    val linkUrl = data.linkUrl
                    if (!linkUrl.isNullOrEmpty()) {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                    }
                }
            })
            // Null entries still produce a row, with id 0 and empty URLs, so adapter positions
            // stay aligned with rtnData for click lookups.
            val bannerList = rtnData.map { data ->
                HomeAdBannerViewData(
                    data?.adId ?: 0,
                    data?.imageUrl ?: "",
                    data?.linkUrl ?: ""
                )
            }
            adapter.submitList(bannerList)
            // The dots are hidden for zero or one banner.
            getHomeAdIndicator()?.visibility = if (bannerList.size <= 1) View.GONE else View.VISIBLE
            getHomeAdViewPager()?.adapter = adapter
            getHomeAdIndicator()?.let { indicator ->
                indicator.setViewPager(getHomeAdViewPager())
                // Registering the indicator's observer keeps the dots in step with later changes
                // to the adapter list.
                adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
            }
        }
    }

    /**
     * Replaces SearchData at once, and redraws the labels and refetches inside the view's
     * lifecycle scope.
     */
    fun updateSearchRecommend(searchData: SearchData) {
        this.searchData = searchData
        viewLifecycleOwner.lifecycleScope.launch {
            setupConditionText()
            reFetchAllList()
        }
    }

    /**
     * A logged-out user sees the first-use dialog until a result has been chosen once, because the
     * preference flag is set only in onResult. A logged-in user sees it every time the model is
     * null or has no part-time settings.
     */
    fun showPartTimeSearchRecommendDialog(
        searchRecommendModel: SearchRecommendModel?
    ) {
        if (!isLogin) {
            if (!PreferenceHelper.isShowPartTimeSearchRecommendPopup) {
                searchRecommendDialog = SearchRecommendDialog.newInstance(
                    AppMode.PART_TIME,
                    AppMode.PART_TIME,
                    PageType.FirstUse(searchData),
                    true
                ).setCallback(object : SearchRecommendDialog.Callback {
                    override fun onResult(item: SearchData) {
                        PreferenceHelper.isShowPartTimeSearchRecommendPopup = true
                        this@PartTimeHomeFragment.updateSearchRecommend(item)
                        showSearchFilterGuide()
                    }
                })
                searchRecommendDialog?.show(parentFragmentManager)
            }
        } else if (searchRecommendModel == null || searchRecommendModel.isPartTimeEmptySettings()) {
            // The logged-in dialog is not gated by the preference flag and does not set it. After
            // a result, both branches apply it and then try the filter guide.
            searchRecommendDialog = SearchRecommendDialog.newInstance(
                AppMode.PART_TIME,
                AppMode.PART_TIME,
                PageType.FirstUse(searchData),
                true
            ).setCallback(object : SearchRecommendDialog.Callback {
                override fun onResult(item: SearchData) {
                    this@PartTimeHomeFragment.updateSearchRecommend(item)
                    showSearchFilterGuide()
                }
            })
            searchRecommendDialog?.show(parentFragmentManager)
        }
    }

    /**
     * Shows only the tutorial pages not yet watched for this filter, and returns when there are
     * none. The pages are saved as watched before they are displayed.
     */
    private fun showSearchFilterGuide() {
        viewLifecycleOwner.lifecycleScope.launch {
            val tutorialContents = tutorialHelper.getUnwatchedTutorials(
                requireContext(),
                Page.HOME_PART_TIME_FILTER
            )
            if (tutorialContents.isEmpty()) return@launch

            tutorialHelper.saveWatchedDrawableIds(
                requireContext(),
                tutorialContents.toDrawableIds()
            )

            val pages = tutorialContents.map { content ->
                TutorialSection.Page.WithCustomButton(content.drawableResId)
            }
            tutorialUIUseCase.showTutorial(listOf(TutorialSection.Image(pages)))
        }
    }

    /**
     * Writes the recommend model's hotkeys and locations into the current SearchData, or clears
     * both when there is no model. The custom addresses come first, followed by one entry built
     * from the cities. After that, the pay and work time fields saved by saveSearchRecord are
     * copied over, if the stored JSON can be parsed.
     */
    private fun loadPartTimeSearchRecommendToSearchData(model: SearchRecommendModel?) {
        val data = searchData
        if (model != null) {
            data.searchRecommendHotkeyList = MarketingListDataHolder.INSTANCE.getHotListData(model.hotkeys)
            val locations = buildList {
                addAll(model.customAddresses.mapNotNull { it.toGpsLocation() })
                add(model.cities.toSearchRecommendLocationsCity())
            }
            data.searchRecommendLocations = locations
        } else {
            data.searchRecommendHotkeyList = emptyList()
            data.searchRecommendLocations = emptyList()
        }
        // If the stored JSON is missing or cannot be parsed, settings is null and the advanced
        // fields stay as they are.
        val partTimeHomeFilterSetting = PreferenceHelper.partTimeHomeFilterSetting
        val settings = runCatching {
            gson.fromJson(partTimeHomeFilterSetting, SearchData::class.java)
        }.getOrNull()
        settings?.let {
            data.advancedData.apply {
                salaryRangeStart = it.advancedData.salaryRangeStart
                salaryRangeEnd = it.advancedData.salaryRangeEnd
                salaryData = it.advancedData.salaryData
                workTimeTypeList = it.advancedData.workTimeTypeList
            }
        }
    }

    /**
     * Keeps the inline keyword label and the overlay field showing the same keyword.
     */
    private fun setSearchEditText(keyword: String) {
        getSearchText()?.text = keyword
        getSearchLayoutEditText()?.setText(keyword)
    }

    private fun getSearchText(): TextView? {
        return binding?.searchText
    }

    private fun getSearchLayoutEditText(): EditText? {
        return binding?.searchLayout?.searchBar?.searchText
    }

    /**
     * The region label gets the translated count suffix and turns blue when any location is
     * selected. Example: 3 locations give the place label followed by the count text for 3.
     */
    private fun setPickRegionText(): LayoutPtHomeBinding? {
        return binding?.apply {
            val regionCount = searchData.getLocationSelectedCount()
            var regionText = getTranslatedText(core_lib.R.string.home_place)
            if (regionCount > 0) {
                regionText += getTranslatedText(core_lib.R.string.home_count, regionCount)
                setConditionColor(pickRegionText, pickRegionArrow, R.color.home_part_time_blue_color)
            } else {
                setConditionColor(pickRegionText, pickRegionArrow, R.color.black)
            }
            pickRegionText.text = regionText
        }
    }

    /**
     * The category count is the number of recommend hotkeys in SearchData, and a null list counts
     * as zero.
     */
    private fun setPickCategoryText(): LayoutPtHomeBinding? {
        return binding?.apply {
            val searchRecommendHotkeyList = searchData.searchRecommendHotkeyList ?: listOf()
            val categoryCount = searchRecommendHotkeyList.size
            var categoryText = getTranslatedText(core_lib.R.string.home_category)
            if (categoryCount > 0) {
                categoryText += getTranslatedText(core_lib.R.string.home_count, categoryCount)
                setConditionColor(pickCategoryText, pickCategoryArrow, R.color.home_part_time_blue_color)
            } else {
                setConditionColor(pickCategoryText, pickCategoryArrow, R.color.black)
            }
            pickCategoryText.text = categoryText
        }
    }

    /**
     * The label turns blue when at least one selected entry has a non-zero no, but the count shown
     * is the size of the whole list. Example: entries with no 0 and 5 show a count of 2.
     */
    private fun setPickTimeText(
        textView: TextView?,
        imageView: ImageView?,
        selectedWorkTimeList: List<BaseMenuType>,
    ) {
        var timeText = getTranslatedText(core_lib.R.string.home_timeSlot)
        if (selectedWorkTimeList.filter { it.no != 0 }.isNotEmpty()) {
            val count = getTranslatedText(core_lib.R.string.home_count, selectedWorkTimeList.size)
            timeText += count
            setConditionColor(
                textView,
                imageView,
                R.color.home_part_time_blue_color
            )
        } else {
            setConditionColor(textView, imageView, R.color.black)
        }
        textView?.text = timeText
    }

    /**
     * Pay is a single choice, so the suffix always shows a count of 1 when a type with a non-zero
     * no is selected. A null type or no 0 leaves the plain black label.
     */
    private fun setPickTreatmentText(
        textView: TextView?,
        imageView: ImageView?,
        selectedTreatment: BaseMenuType?,
    ) {
        var treatmentText = getTranslatedText(core_lib.R.string.home_treatment)
        if (selectedTreatment != null && selectedTreatment.no != 0) {
            treatmentText += getTranslatedText(core_lib.R.string.home_count, 1)
            setConditionColor(
                textView,
                imageView,
                R.color.home_part_time_blue_color
            )
        } else {
            setConditionColor(textView, imageView, R.color.black)
        }
        textView?.text = treatmentText
    }


}
