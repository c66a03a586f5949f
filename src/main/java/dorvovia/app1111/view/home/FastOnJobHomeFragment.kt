/*
 * Runs the fast-on-job home screen. It shows a paged job list filtered by keyword, job category,
 * region, salary and work time, along with an ad banner, a keyword-entry overlay, and role tabs
 * that swap to the full-time or part-time home. The fragment holds only view logic. The search
 * conditions, job list and keyword-mode state live in FastOnJobHomeViewModel and come back through
 * three flows that are collected while the view is started. Every filter or keyword action takes
 * the same path: persist the new SearchData with saveSearchRecord, push it to the view model, then
 * call fetchJobList(false) to reload from the first page. Scrolling down near the end calls
 * fetchJobList(true) for the next page, and the resulting search state decides whether the
 * shimmer, the empty view or the list with its load-more footer is shown.
 */
package dorvovia.app1111.view.home

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.designsystem.extension.DP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.search.JobVacanciesType
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import core_lib.R as core_libR
import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.Data.HomeJobViewData
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.domain.model.SearchRecommendModel
import dorvovia.app1111.core_lib.domain.model.isFastOnJobEmptySettings
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.scrollChildToStart
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentFastOnJobHomeBinding
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.PartTimeHomeWorkTimeHelper
import dorvovia.app1111.helper.getLocationSelectedCount
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.HomeAdBannerDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Search.HistoricalRecordFragment
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchKeywordRecordFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_FINISHED
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_FIRST_NO_SEARCH_RESULT
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_LOADING_MORE
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_NO_SEARCH_RESULT
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_REFRESH
import dorvovia.app1111.view.home.FastOnJobHomeViewModel.SearchState.IS_SEARCHED_RESULT
import dorvovia.app1111.view.home.HomeTab.HomeCustomTabType
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reports TabBarType.HOME through BelongsToHomeTab, so the bottom tab bar treats this page as the
 * home tab.
 */
class FastOnJobHomeFragment : HomeBaseFragment(), BelongsToHomeTab {

    companion object {
        /**
         * The same key is handed to SearchKeywordRecordFragment and listened on in
         * setFragmentResultListener, so a keyword picked there comes back here as a search.
         */
        private const val REQUEST_KEY_KEYWORD_HISTORY = "request_key_keyword_history"

        @JvmStatic
        fun newInstance(): FastOnJobHomeFragment {
            // An empty bundle is set so that arguments is never null for this fragment.
            return FastOnJobHomeFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    /**
     * The view model outlives the fragment's view, so search data, page and search state survive
     * onDestroyView and are redrawn when the view is created again.
     */
    val viewModel: FastOnJobHomeViewModel by viewModel()

    val gson: Gson by inject()

    private var _binding: FragmentFastOnJobHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException because of the non-null assertion.
     */
    val binding: FragmentFastOnJobHomeBinding get() = _binding!!

    /**
     * Held so that onDestroyView can dismiss a dialog that is still showing when the view goes
     * away.
     */
    private var searchRecommendDialog: SearchRecommendDialog? = null

    override val tabBarType: TabBarType = TabBarType.HOME

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Read from the current keyword state each time it is asked, so the bottom tab bar is hidden
     * while the keyword overlay is open.
     */
    override val tabBarVisible: Boolean
        get() = !viewModel.keywordState.value.isKeywordMode

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before provideMainView hands its root to the base class, and only
        // then does super.onCreateView build the returned view.
        _binding = FragmentFastOnJobHomeBinding.inflate(layoutInflater)
        provideMainView(binding.root)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // dismissAllowingStateLoss is used because the view can be destroyed after state has been
        // saved, when a plain dismiss would throw.
        if (searchRecommendDialog?.isAdded == true) {
            searchRecommendDialog?.dismissAllowingStateLoss()
        }
        searchRecommendDialog = null
        // The adapter object is kept in a field across view recreations and setupRecyclerView
        // registers the observer again each time, so unregistering here keeps it from being
        // attached twice.
        jobListAdapter?.unregisterAdapterDataObserver(jobListAdapterDataObserver)
        _binding = null
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // Only the status bar inset is applied, as top padding on the header, with a fixed 20dp on
        // each side. The IME inset is ignored, in line with HOST_FULL_BLEED_NO_IME.
        binding.clHeader.setPadding(20.DP, systemBars.top, 20.DP, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and views are set up before the flows start rendering state into them. Listeners
        // and fragment-result callbacks come last, once the views they act on exist.
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
        setFragmentResultListener()
    }

    private fun setObserver() {
        // Each lambda collects one view-model flow. The three handlers below are the only places
        // where view-model state is turned into views.
        launchAndRepeatStarted(
            {
                viewModel.state.collect(::handleUIState)
            },
            {
                viewModel.keywordState.collect(::handleKeywordState)
            },
            {
                viewModel.resultHttpData.collect(::handleResultHttpData)
            }
        )
    }

    private fun translatedTextOnView() = binding.run {
        tvFullTimeBtn.text = getTranslatedText(core_libR.string.g_fullTime)
        tvPartTimeBtn.text = getTranslatedText(core_libR.string.home_partTimeWork)
        tvFastOnJobBtn.text = getTranslatedText(core_libR.string.home_doJobNow)

        tvSearchText.hint = getTranslatedText(core_libR.string.home_keywordHint)
        // The translated label is shown with a trailing " >" appended to it.
        tvHistorySearch.text = "${getTranslatedText(core_libR.string.home_searchRecord)} >"

        sovCategory.text = getTranslatedText(core_libR.string.home_job_category)
        sovRegion.text = getTranslatedText(core_libR.string.home_place)
        sovSalary.text = getTranslatedText(core_libR.string.home_treatment)
        sovTime.text = getTranslatedText(core_libR.string.home_timeSlot)

        tvNoJobList.text = getTranslatedText(core_libR.string.home_resetConditionsTryAgain)

        searchLayout.run {
            searchBar.searchText.hint = getTranslatedText(core_libR.string.home_keywordHint)
            cancelButton.text = getTranslatedText(core_libR.string.g_cancel)
            keywordRecordHeader.text = getTranslatedText(core_libR.string.home_keywordHistoryTip)
            checkSearchKeywordRecordButton.text = getTranslatedText(core_libR.string.home_viewKeywordHistory)
        }
    }

    private fun doInitialized() {
        binding.run {
            // The scroll is posted so it runs after layout has measured the children, which puts
            // the fast-on-job tab, the current mode, at the start of the switch.
            hsHomeSwitch.post { hsHomeSwitch.scrollChildToStart(tvFastOnJobBtn, true) }
            searchLayout.searchBar.searchBarImg.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.core_fast_on_job_home_search_icon)
            setAIAssistantView(aiAssistantView)

            /* 各功能顯示隱藏 */
            setFunctionVisible()
            /* 自定義皮膚風格 */
            setFestivalStyle()
            /* 取得廣告資料 */
            setHomeAdBanner()
            /* 設定列表 */
            setupRecyclerView()

            /* 設定快速應徵箱數量 */
            setApplicationBoxCount()
            callApiGetApplicationBoxJobIds()
            // A fetch is made only when the state is IS_REFRESH. After a view recreation that
            // finds results already held in the view model, the retained list is redrawn from the
            // state flow instead of being fetched again.
            if (viewModel.state.value.jobListState.searchState == IS_REFRESH) {
                fetchJobList(false)
            }
        }
    }

    private fun setFunctionVisible() {
        binding.run {
            imgSpeechSearchIcon.isVisible = needToShowSpeechBtn()
            // These switches only hide the chips; updateFilterItem still keeps their text and
            // count current.
            sovSalary.isVisible = !FunSwitchDataHolder.INSTANCE.hideFastOnJobSearchSalaryFilters()
            sovTime.isVisible = !FunSwitchDataHolder.INSTANCE.hideFastOnJobSearchDateFilters()
        }
    }

    private fun setFestivalStyle() {
        binding.run {
            // When getAppResource returns null nothing is applied and the layout's default styling
            // stays. Without a header image URL, the background image is hidden.
            CustomThemeHelper.getAppResource()?.also { res ->
                res.homeHeaderImage?.url?.let { imgUrl ->
                    topBackground.isVisible = true
                    Glide.with(baseActivity).load(imgUrl).into(topBackground)
                } ?: run {
                    topBackground.isVisible = false
                }

                res.roleTypeTabTextColor?.also { color ->
                    Method.parseColorOrNull(color)?.also { colorInt ->
                        tvFullTimeBtn.setTextColor(colorInt)
                        tvPartTimeBtn.setTextColor(colorInt)
                        // The fast-on-job tab also gets a background built from the same color, so
                        // its outline matches the tab text.
                        tvFastOnJobBtn.background = createRoleTypeTabBackground(colorInt)
                        tvFastOnJobBtn.setTextColor(colorInt)
                    }
                }

                res.searchHistoryTextColor?.also { color ->
                    Method.parseColorOrNull(color)?.also { colorInt ->
                        imgMapFindJob.imageTintList = ColorStateList.valueOf(colorInt)
                        tvHistorySearch.setTextColor(colorInt)
                        searchLayout.cancelButton.setTextColor(colorInt)

                        TextViewCompat.setCompoundDrawableTintList(tvHistorySearch, ColorStateList.valueOf(colorInt))
                    }
                }
            }
        }
    }

    private fun setFragmentResultListener() {
        // A bundle without "on_item_click" is ignored. Otherwise its string (empty when absent) is
        // searched exactly as if it had been typed.
        setFragmentResultListener(REQUEST_KEY_KEYWORD_HISTORY) { _, bundle ->
            if (!bundle.containsKey("on_item_click")) return@setFragmentResultListener
            val keyword = bundle.getString("on_item_click", "")
            handleSearchKeyword(keyword)
        }
        // Wires the collection-folder results: moving a job, asking for a folder name, and
        // creating a folder. The loading callbacks toggle the progress view and messages appear as
        // a snackbar.
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isLoading -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            },
            { JobCollectHelper.INSTANCE.showFolderNameInputDialog(this) },
            { folderName ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { isLoading -> if (isLoading) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            }
        )
    }

    fun handleResultHttpData(data: ResultHttpData?) {
        // Every non-null result first goes to the base class's onResult. After that, only a
        // response with rtnCode 200 and tag 20025 gets extra handling here, through
        // parseCollectData.
        if (data != null) {
            super.onResult(data)
        }
        //success
        if (data?.rtnCode == 200) {
            when (data.tag) {
                20025 -> {
                    parseCollectData(data)
                }
            }
        }
    }

    fun handleKeywordState(keywordState: FastOnJobHomeViewModel.KeywordUiState) {
        updateKeywordPage(keywordState)
        updateSearchKeywordRecord(keywordState.searchRecordList)
    }

    fun handleUIState(uiState: FastOnJobHomeViewModel.UiState) = binding.run {
        // 是否是第一次使用，顯示AI推薦職類Dialog
        if (!popupManager.isCompleted() && uiState.isLoadedLocalData) {
            popupManager.show {
                showFirstUseSearchRecommendDialog(uiState.searchData, uiState.localSearchRecommend)
            }
        }

        // The header search text mirrors the keyword in the current search data on every emission.
        tvSearchText.text = uiState.searchData.keyword
        updateFilterItem(uiState.searchData)
        updateJobListState(uiState.jobList, uiState.jobListState)
    }

    private fun handleSearchKeyword(keyword: String) {
        // The keyboard and the overlay are closed before the search starts, so the list is visible
        // while it reloads.
        Utils.hideKeyboard(requireActivity())
        viewModel.switchKeywordMode(false)

        // 儲存最新搜尋條件與關鍵字
        val searchData = viewModel.state.value.searchData.copy(_keyword = keyword)
        saveSearchRecord(searchData, keyword)

        viewModel.updateSearchData(searchData)
        fetchJobList(false)
    }

    fun saveSearchRecord(searchData: SearchData, keyword: String = "") {
        // The stored copy is always tagged with the FAST_ON_JOB code, whatever fullOrPartTime the
        // state holds, so history and the saved filter belong to this mode. An empty keyword is
        // left out of keyword history, but the search record is still saved.
        val data = searchData.copy(_type = JobVacanciesType.FAST_ON_JOB.code)
        if (keyword.isNotEmpty()) {
            SearchKeywordManager.saveSearchKeyword(PreferenceHelper.KeywordRecordType.FastOnJob, keyword)
        }
        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.FastOnJob, data)
        // A Gson failure is swallowed, which only skips updating the stored home filter setting.
        runCatching {
            PreferenceHelper.fastOnJobHomeFilterSetting = gson.toJson(data)
        }
    }

    private fun updateFilterItem(searchData: SearchData) {
        val searchRecommendHotkeyList = searchData.searchRecommendHotkeyList.orEmpty()
        // With two hotkeys selected, the chip reads the category label plus " 2" and is marked
        // selected. With none, it shows the bare label and is not selected.
        val categorySelectedCount = searchRecommendHotkeyList.size

        binding.sovCategory.run {
            text = getTranslatedText(core_libR.string.home_job_category) + (if (categorySelectedCount > 0) " $categorySelectedCount" else "")
            isSelected = categorySelectedCount > 0
        }

        // The region chip follows the same count-and-select rule, using the count from
        // getLocationSelectedCount.
        val locationSelectedCount = searchData.getLocationSelectedCount()
        binding.sovRegion.run {
            text = getTranslatedText(core_libR.string.home_place) + (if (locationSelectedCount > 0) " $locationSelectedCount" else "")
            isSelected = locationSelectedCount > 0
        }

        // Both salary lists are summed. For example, one fast-on-job salary type plus two salary
        // items shows " 3".
        val salaryCount = searchData.fastOnJobSalaryType.size + searchData.salaryItem.size
        binding.sovSalary.run {
            text = getTranslatedText(core_libR.string.home_treatment) + (if (salaryCount > 0) " $salaryCount" else "")
            isSelected = salaryCount > 0
        }

        // Entries whose no is 0 are not counted. For example, work-time entries numbered 0, 2 and
        // 5 give a count of 2.
        val dateCount = searchData.advancedData.workTimeTypeList.orEmpty().filterNot { it.no == 0 }.size
        binding.sovTime.run {
            text = getTranslatedText(core_libR.string.home_timeSlot) + (if (dateCount > 0) " $dateCount" else "")
            isSelected = dateCount > 0
        }
    }

    private fun setListener() {
        binding.run {
            /* 全職兼職切換 btn */
            tvFullTimeBtn.setOnClickListener {
                // Logs the tap to the catch log and Firebase, replaces this page with the
                // full-time home, then switches the app mode so the bottom tab bar follows.
                callApiCatchLog(itemName = R.string.event_job_home_switch_full_time)
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_change_to_ft_mode),
                    CatchLogEvent.CLICK
                )
                replacePage(HomeFragment())
                AppModeHelper.setAppMode(AppMode.FULL_TIME, (activity as? MainActivity)?.bottomTabBar)
            }

            tvPartTimeBtn.setOnClickListener {
                // Mirrors the full-time button, but targets PartTimeHomeFragment and
                // AppMode.PART_TIME.
                callApiCatchLog(itemName = R.string.event_job_home_switch_part_time)
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_change_to_pt_mode),
                    CatchLogEvent.CLICK
                )
                replacePage(PartTimeHomeFragment())
                AppModeHelper.setAppMode(AppMode.PART_TIME, (activity as? MainActivity)?.bottomTabBar)
            }

            /* 找工作地圖 btn */
            imgMapFindJob.setOnClickListener {
                callApiCatchLog(itemName = R.string.event_job_home_map_find_job)
                gotoNextPage(MapJobFragment.newInstance())
            }

            /* 搜尋列 */
            clSearchBar.setOnClickListener {
                callApiCatchLog(itemName = R.string.event_job_home_search_condition_keyword)
                // Only flips the view model's keyword mode. The overlay appears once
                // updateKeywordPage receives the new state.
                viewModel.switchKeywordMode(true)
            }

            /* 退出關鍵字模式*/
            searchLayout.cancelButton.setOnClickListener {
                Utils.hideKeyboard(requireActivity())
                // Focus is cleared before leaving keyword mode, so the hidden field does not keep
                // the cursor.
                searchLayout.searchBar.searchText.clearFocus()
                viewModel.switchKeywordMode(false)
            }

            /* 搜尋欄文字改變監聽*/
            searchLayout.searchBar.searchText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // setKeywordFlag swallows exactly one change. updateKeywordPage sets it just
                    // before filling in the saved keyword, so that prefill triggers neither a
                    // related-keyword search nor a clear-button update.
                    if (setKeywordFlag) {
                        setKeywordFlag = false
                        return
                    }
                    val text = s.toString()
                    // update clear search text button
                    searchLayout.searchBar.clearButton.isVisible = text.isNotEmpty()
                    // search related keyword
                    viewModel.searchRelatedKeywordList(userId, text)
                }
            })

            // 清除搜尋欄文字的按鈕，點擊後會清除搜尋欄文字
            searchLayout.searchBar.clearButton.setOnClickListener { searchLayout.searchBar.searchText.setText("") }

            // 關鍵字紀錄按鈕，點擊後會顯示關鍵字紀錄
            searchLayout.checkSearchKeywordRecordButton.setOnClickListener {
                Utils.hideKeyboard(requireActivity())
                // The record page reports a chosen keyword back under REQUEST_KEY_KEYWORD_HISTORY,
                // which handleSearchKeyword then searches.
                hideAndGoToNextPage(
                    SearchKeywordRecordFragment.newInstance(
                        SearchKeywordRecordViewData(
                            REQUEST_KEY_KEYWORD_HISTORY,
                            PreferenceHelper.KeywordRecordType.FastOnJob
                        )
                    )
                )
            }

            // 搜尋欄鍵盤搜尋按鈕
            setEditTextSearchActionListener(searchLayout.searchBar.searchText) {
                // The keyboard's search action submits the field's text the same way a tapped
                // suggestion or chip does.
                handleSearchKeyword(it)
            }

            /* 搜尋列語音 btn */
            imgSpeechSearchIcon.setOnClickListener(onSpeechBtnClick)

            /* 搜尋紀錄 */
            tvHistorySearch.setOnClickListener {
                callApiCatchLog(itemName = R.string.event_job_home_search_record)
                gotoNextPage(HistoricalRecordFragment.newInstance(PreferenceHelper.SearchRecordType.FastOnJob, 10))
            }

            /* 找職類 btn */
            sovCategory.setOnClickListener {
                // Category and region follow the same path. Unlike salary and time, they go
                // through updateSearchRecommendData, which also receives the user data.
                displaySearchRecommendDialog(PageType.JobRecommend(viewModel.state.value.searchData)) { searchData ->
                    saveSearchRecord(searchData)
                    viewModel.updateSearchRecommendData(getUserData(), searchData)
                    fetchJobList(false)
                }
            }

            /* 找地區 btn */
            sovRegion.setOnClickListener {
                displaySearchRecommendDialog(PageType.WorkArea(viewModel.state.value.searchData)) { searchData ->
                    saveSearchRecord(searchData)
                    viewModel.updateSearchRecommendData(getUserData(), searchData)
                    fetchJobList(false)
                }
            }

            /* 找月薪 btn */
            sovSalary.setOnClickListener {
                // This dialog is shown on childFragmentManager, while the recommend dialog uses
                // parentFragmentManager.
                SalaryTypeDialog.newInstance(AppModeHelper.appMode, viewModel.state.value.searchData, true)
                    .setCallback(object : SalaryTypeDialog.Callback {
                        override fun onConfirm(searchData: SearchData) {
                            saveSearchRecord(searchData)
                            viewModel.updateSearchData(searchData)
                            fetchJobList(false)
                        }
                    })
                    .show(childFragmentManager)
            }

            /* 找日期 btn */
            sovTime.setOnClickListener {
                // The snapshot is read at click time. The chosen list replaces only
                // advancedData.workTimeTypeList in that copy, and an empty current list is passed
                // in as the preselection when none is stored.
                val searchData = viewModel.state.value.searchData
                PartTimeHomeWorkTimeHelper().apply {
                    setOnWorkTimeSelectedListener(object : PartTimeHomeWorkTimeHelper.OnWorkTimeSelectedListener {
                        override fun onSelected(workTimeTypeList: List<BaseMenuType>) {
                            val newSearchData = searchData.copy(
                                _advancedData = searchData.advancedData.copy(workTimeTypeList = ArrayList(workTimeTypeList))
                            )
                            saveSearchRecord(newSearchData)
                            viewModel.updateSearchData(newSearchData)
                            fetchJobList(false)
                        }
                    })
                    showWorkTimeDialog(this@FastOnJobHomeFragment, searchData.advancedData.workTimeTypeList.orEmpty())
                }
            }
        }
    }

    private fun displaySearchRecommendDialog(pageType: PageType, onResult: (SearchData) -> Unit) {
        // Each call builds a new dialog and replaces the stored reference. Only onSearch forwards
        // a result, so closing the dialog without searching leaves the filters unchanged.
        searchRecommendDialog = SearchRecommendDialog
            .newInstance(
                colorMode = AppMode.FAST_ON_JOB,
                dataMode = AppMode.FAST_ON_JOB,
                pageType = pageType,
                isPreviewJobCount = true,
            )
            .setCallback(object : SearchRecommendDialog.Callback {
                override fun onResult(item: SearchData) {
                    onResult.invoke(item)
                }
            })
        searchRecommendDialog?.show(parentFragmentManager)
    }

    /**
     * Kept outside the binding so the same adapter, with its loaded rows, can be attached to the
     * RecyclerView of a recreated view.
     */
    private var jobListAdapter: HomeJobAdapter? = null

    private fun setupRecyclerView() {
        binding.rvJobList.run {
            // A new RecyclerView has no adapter. The existing jobListAdapter is attached when
            // there is one, and a new adapter with its handlers is built only the first time.
            if (adapter == null) {
                jobListAdapter = (jobListAdapter ?: HomeJobAdapter(
                    mutableListOf(),
                    { value: Float -> value.DP.roundToInt() },
                    { date: String -> Utils.getUtils(requireContext()).getToday(date, requireContext()) },
                    { mDataManager.getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData },
                    ContextCompat.getColor(baseActivity, R.color.black_text_color_2),
                    ContextCompat.getColor(baseActivity, R.color.list_background),
                    ContextCompat.getColor(baseActivity, R.color.list_read_background),
                    ContextCompat.getDrawable(baseActivity, R.drawable.list_heart_selected),
                    ContextCompat.getDrawable(baseActivity, R.drawable.list_heart),
                    getTranslatedText(core_libR.string.home_instantReply),
                    getTranslatedText(core_libR.string.home_urgent),
                    AnimationUtils.loadAnimation(requireContext(), R.anim.collect_click) as ScaleAnimation,
                    HomeCustomTabType.PART_TIME_HOME_TYPE
                ).also {
                    it.setOnJobEventHandle(getOnJobEventHandle(it))
                    // Tapping the footer after a load-more error retries the next page.
                    it.setOnLoadMoreErrorClick { fetchJobList(true) }
                    it.setOnApplicationBoxButtonClickListener(getOnApplicationBoxEventHandle(it))
                })
                adapter = jobListAdapter
            }

            // Registered every time this runs. The matching unregister in onDestroyView keeps one
            // registration per view.
            jobListAdapter?.registerAdapterDataObserver(jobListAdapterDataObserver)

            // The decoration count check adds the 8dp spacing only once, so it does not stack when
            // the setup repeats.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpacesItemDecoration(Direction.VERTICAL, 8.DP))
            }
        }

        binding.searchLayout.relatedKeywordRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            itemAnimator = DefaultItemAnimator()
            if (adapter == null) {
                // Tapping a suggestion searches its keyword, the same path as submitting typed
                // text.
                adapter = relatedKeywordAdapter ?: RelatedKeywordAdapter(
                    R.drawable.search_gray_16,
                    R.color.gray,
                    R.color.core_fast_on_job_home_list_item
                ) { keyword ->
                    handleSearchKeyword(keyword)
                }.also { relatedKeywordAdapter = it }
            }
        }
    }

    private var relatedKeywordAdapter: RelatedKeywordAdapter? = null

    // Skips the next text change when the keyword is filled in by code
    private var setKeywordFlag = false

    /**
     * Before the view-model call, it logs the search data as JSON together with the page size,
     * page and user id read from the current state. isNextPage false asks the view model for a
     * fresh first page, and true asks for the following page.
     */
    fun fetchJobList(isNextPage: Boolean) {
        val uiState = viewModel.state.value
        callApiCatchLog(
            CatchLogEvent.API,
            R.string.event_job_home_api_find_job,
            uiState.searchData.toJSONObject().apply {
                put("pageSize", uiState.jobListState.pageSize)
                put("page", uiState.jobListState.page)
                put("userID", userId)
            }.toString()
        )

        // The lambda converts the raw JobListData into the list items shown by the adapter, using
        // ConvertUtils.
        viewModel.fetchJobList(getUserData(), isNextPage) { data: JobListData ->
            ConvertUtils.INSTANCE.convertJobDataList(data)
        }
    }

    /* ************************************************ UI State ************************************************ */

    private fun updateJobListState(
        jobList: List<HomeJobViewData>,
        state: FastOnJobHomeViewModel.JobListState
    ) = binding.run {
        // IS_REFRESH shows only the shimmer and IS_FIRST_NO_SEARCH_RESULT shows only the empty
        // view. The remaining states show the list and set the footer, and only IS_FINISHED and
        // IS_SEARCHED_RESULT push jobList into the adapter.
        when (state.searchState) {
            IS_REFRESH -> {
                rvJobList.isVisible = false
                clNoJobList.isVisible = false
                shimmerJobList.isVisible = true
                shimmerJobList.startShimmer()
            }

            IS_FIRST_NO_SEARCH_RESULT -> {
                rvJobList.isVisible = false
                clNoJobList.isVisible = true
                shimmerJobList.isVisible = false
                shimmerJobList.stopShimmer()
            }

            IS_LOADING_MORE -> {
                rvJobList.isVisible = true
                clNoJobList.isVisible = false
                shimmerJobList.isVisible = false
                shimmerJobList.stopShimmer()
                // The footer is enabled only once at least one full page has arrived. With
                // pageSize 20 and 12 jobs, no loading footer is shown.
                if (jobList.size >= state.pageSize) {
                    startLazyLoad()
                }
            }

            IS_NO_SEARCH_RESULT -> {
                rvJobList.isVisible = true
                clNoJobList.isVisible = false
                shimmerJobList.isVisible = false
                shimmerJobList.stopShimmer()
                // Switches the footer to its error look, whose click handler calls
                // fetchJobList(true).
                failedLazyLoad()
            }

            IS_FINISHED,
            IS_SEARCHED_RESULT -> {
                rvJobList.isVisible = true
                clNoJobList.isVisible = false
                shimmerJobList.isVisible = false
                shimmerJobList.stopShimmer()
                closeLazyLoad()

                // The collected job ids are passed along so the heart icons match the current
                // favorites.
                jobListAdapter?.updateList(
                    jobList.toMutableList(),
                    JobCollectHelper.INSTANCE.collectJobIds.toMutableList()
                )
            }
        }
    }

    private fun startLazyLoad() {
        // The footer is the adapter's last row, so itemCount - 1 redraws it. Any exception from
        // the adapter calls is swallowed by runCatching.
        runCatching {
            jobListAdapter?.apply {
                setCanLazyLoad(true)
                setIsLoadMoreError(false)
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    private fun failedLazyLoad() {
        runCatching {
            jobListAdapter?.apply {
                setCanLazyLoad(true)
                setIsLoadMoreError(true)
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    fun closeLazyLoad() {
        // Turns off lazy loading before updateList replaces the rows in the finished and searched
        // states.
        runCatching {
            jobListAdapter?.apply {
                setCanLazyLoad(false)
                notifyItemChanged(itemCount)
            }
        }
    }

    private fun showFirstUseSearchRecommendDialog(searchData: SearchData, local: SearchRecommendModel?) {
        // For a guest, the dialog depends on a stored flag that is set only when a search is made
        // from the dialog. For a logged-in user, it shows when there is no local recommendation or
        // it holds no fast-on-job settings, and only that branch saves a search record.
        if (!isLogin) {
            // 未登入
            if (!PreferenceHelper.isShowFastOnJobSearchRecommendPopup) {
                displaySearchRecommendDialog(PageType.FirstUse(searchData)) { result ->
                    PreferenceHelper.isShowFastOnJobSearchRecommendPopup = true
                    viewModel.updateSearchRecommendData(getUserData(), result)
                    fetchJobList(false)
                }
            }
        } else {
            // 已登入
            if (local == null || local.isFastOnJobEmptySettings()) {
                displaySearchRecommendDialog(PageType.FirstUse(searchData)) { result ->
                    saveSearchRecord(result)
                    viewModel.updateSearchRecommendData(getUserData(), result)
                    fetchJobList(false)
                }
            }
        }
    }

    private fun updateKeywordPage(state: FastOnJobHomeViewModel.KeywordUiState) {
        // The visibility before this update tells whether this is the transition into keyword
        // mode. The prefill, cursor placement, focus and keyboard then happen once per entry, not
        // on every keyword-state emission.
        val beforeVisible = binding.searchLayout.root.isVisible

        if (state.isKeywordMode && !beforeVisible) {
            // Set before setText so the text watcher skips this programmatic change.
            setKeywordFlag = true
            viewModel.state.value.searchData.keyword.let { keyword ->
                binding.searchLayout.searchBar.searchText.run {
                    setText(keyword)
                    setSelection(keyword.length)
                    requestFocus()
                    Utils.showKeyboard(requireActivity(), this)
                }
            }
        }

        // The overlay replaces the header search and the body, and the bottom tab bar is hidden
        // through the shared view model for the same span.
        binding.clSearchKeyword.isVisible = !state.isKeywordMode
        binding.clBody.isVisible = !state.isKeywordMode
        binding.searchLayout.root.isVisible = state.isKeywordMode
        if (state.isKeywordMode) {
            // Suggestions are refreshed only while the overlay is shown.
            updateRelatedKeywordListState(state.relatedKeyword, state.relatedKeywordList)
        }

        sharedViewModel.updateBottomTabBarVisible(!state.isKeywordMode)
    }

    private fun updateSearchKeywordRecord(records: List<String>) = binding.searchLayout.keywordRecordChipGroup.apply {
        // Chips are rebuilt from scratch on each emission, and the whole record group is hidden
        // when there are no records. Each chip searches its own text.
        removeAllViews()
        binding.searchLayout.keywordViewGroup.isVisible = records.isNotEmpty()
        records.forEach { record ->
            layoutInflater.inflate(R.layout.key_chip_layout, this, false).let { chip ->
                (chip as Chip).text = record
                chip.setOnClickListener {
                    handleSearchKeyword(record)
                }
                this.addView(chip)
            }
        }
    }

    private fun updateRelatedKeywordListState(keyword: String, relatedKeywordList: List<KeywordData>) {
        binding.searchLayout.run {
            // Suggestions show only when the list and the typed keyword are both non-empty. Each
            // row pairs a suggestion with the typed keyword.
            if (isVisible && relatedKeywordList.isNotEmpty() && keyword.isNotEmpty()) {
                relatedKeywordAdapter?.submitList(relatedKeywordList.map { RelatedKeywordData(it.keyword!!, keyword) })
                relatedKeywordRecyclerView.isVisible = true
            } else {
                relatedKeywordRecyclerView.isVisible = false
            }
        }
    }

    private fun setHomeAdBanner() {
        binding.run {
            // Each delivery builds a new adapter. A click looks up the original item by position
            // and ignores a position that is out of range.
            HomeAdBannerDataHolder.INSTANCE.getPartTimeJobAdBanners(lifecycleScope) { list ->
                val adapter = HomeAdBannerAdapter(object : HomeAdBannerAdapter.OnItemClickListener {
                    override fun onItemClick(data: HomeAdBannerViewData) {
                        val banner = list.find { it?.adId == data.adId } ?: return
                        callApiCatchLog(itemName = R.string.event_job_home_top_banner, otd = gson.toJson(banner))
                        onAdBottomSheetClick(data.linkUrl)
                    }
                })
                // Null items become an id of 0 and empty image and link strings.
                val bannerList = list.map { item ->
                    HomeAdBannerViewData(
                        item?.adId ?: 0,
                        item?.imageUrl ?: "",
                        item?.linkUrl ?: ""
                    )
                }
                adapter.submitList(bannerList)
                // The page indicator is shown only when there is more than one banner.
                indicatorAd.isVisible = bannerList.size > 1
                vpHomeAd.adapter = adapter
                indicatorAd.setViewPager(vpHomeAd)
                adapter.registerAdapterDataObserver(indicatorAd.adapterDataObserver)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads keyword records when the page is shown again, so keywords saved elsewhere in
            // the meantime appear.
            viewModel.updateSearchKeywordRecord()
        }
    }

    override fun onPause() {
        super.onPause()
        // The listener is attached only between onResume and onPause, so no page requests are
        // started while the page is not in the foreground. The lazy single instance makes the
        // remove match the add.
        binding.rvJobList.removeOnScrollListener(jobListScrollListener)
    }

    override fun onResume() {
        super.onResume()
        binding.rvJobList.addOnScrollListener(jobListScrollListener)
    }

    /*
     * ****************************************** 監聽滾動列表 ******************************************
     */

    private val jobListScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Upward scrolls and a missing layout manager are ignored. Layout managers other
                // than the three handled below also end the check.
                if (dy <= 0) return

                val layoutManager = recyclerView.layoutManager ?: return
                val lastVisibleItemPosition = when (layoutManager) {
                    is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null)
                        .reduce { acc, position -> max(acc, position) }

                    is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
                    is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
                    else -> return
                }
                // The view model decides from the last visible position whether another page may
                // load. It is marked as loading before the request is made.
                if (viewModel.isCanLoadMore(lastVisibleItemPosition)) {
                    viewModel.setWillLoadMore(true)
                    fetchJobList(true)
                }
            }
        }
    }

    private val jobListAdapterDataObserver by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Insertions and removals both report the adapter's full item count, or 0 when
                // there is no adapter.
                viewModel.updateItemCount(jobListAdapter?.itemCount ?: 0)
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                viewModel.updateItemCount(jobListAdapter?.itemCount ?: 0)
            }
        }
    }
}
