/*
 * Drives a job search form where the user sets a keyword, job type, job category and work area,
 * sees a live match count on the search button, and then opens a result list. The criteria live in
 * one SearchData held by this fragment and mirrored into DataManager under SEARCH_DATA, which the
 * picker screens and the result screen read. Edits to that object fire a debounced count request
 * through SearchHelper, and each finished change is written back with setData. A keyword overlay
 * sits over the form and holds API suggestions, keyword history chips and trend chips. The overlay
 * reports its open and closed state through KeywordSearchCallback.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.CustomLib.view.MultiPicker.MultiListData
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.TopKeywordData.Result.TopKey
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.Data.toRelatedKeywordDataList
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.KeywordSearchCallback
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.SearchJobBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.SearchParamHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.holder.HotKeywordDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.ItemDecorationHelper
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * When isNeedFocus is true at the first onResume, the keyword overlay opens once and the flag is
 * then cleared. The fragment passes itself as SearchCallback, KeyWordListener and dialog callback
 * to the screens and dialogs it opens.
 */
class SearchJobFragment(var isNeedFocus: Boolean = false) :
    SearchBaseFragment(), SearchCallback, KeyWordListener,
    SearchRecordCallback,
    CustomDialogCallBack {
    companion object {
        /**
         * Request key for the fragment result listener registered in onCreate. The same key is
         * given to SearchKeywordRecordFragment, so a keyword picked from history comes back here.
         */
        const val SEARCH_JOB_FRAGMENT_RESULT_REQUEST_KEY =
            "search_job_fragment_result_request_key"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through the nullable
     * binding getter and does nothing once the view is gone.
     */
    private var _binding: SearchJobBinding? = null

    private val binding get() = _binding
    /**
     * Injected through Koin and used only to parse the stored job category JSON in onSearchClick.
     */
    private val gson by inject<Gson>()

    /**
     * Both fields are set to this fragment in onCreateView. customDialogCallBack is passed to the
     * too-few-conditions dialog in searchJob.
     */
    private var customDialogCallBack: CustomDialogCallBack? = null
    private var keyWordListener: KeyWordListener? = null

    // Every assignment keeps a copy whose updates trigger a recount of the matching jobs
    private var mSearchData: SearchData? = null
        set(value) {
            // Detaches the listener from the previous copy, so the old object no longer triggers
            // counts for this screen if something else edits it.
            field?.onValueUpdated = null
            // The field holds value.copy() and stays null for null, so after assignment the
            // argument and the field are separate objects. Updates tagged with source
            // isFromMapFilter are ignored. No count is requested while DataManager holds no
            // SEARCH_DATA.
            field = value?.copy()?.also { copied ->
                copied.onValueUpdated = { source ->
                    if (source != "isFromMapFilter" &&
                        DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_DATA) != null
                    ) {
                        // Passes the copy captured at assignment rather than re-reading the field,
                        // so the count uses the object whose update fired.
                        debounceGetTotalSearchCount(copied)
                    }
                }
            }
        }
    /**
     * Clear icon inside the keyword overlay. It is separate from the local removeKeyword in
     * onCreateView, which is the form's own clear button.
     */
    private var removeKeyword: ImageView? = null
    private var searchBarLayout: ConstraintLayout? = null

    override val shouldEnableBackCallback: Boolean = true

    /**
     * Empty: this screen takes nothing from this callback overload.
     */
    override fun dataCallBack(editstr: String) {
    }

    /**
     * Requests a count only when at least one criterion is set: a non-empty keyword, a non-zero
     * type, or a non-empty area or duty code string. With nothing set, the button shows the plain
     * search label and no request is made. Each call cancels the pending job, so a burst of
     * updates within 100 ms yields one request for the last state.
     */
    private fun debounceGetTotalSearchCount(searchData: SearchData) {
        if (searchData.keyword.isNotEmpty() ||
            searchData.type != 0 ||
            searchData.areaCodeListString.isNotEmpty() ||
            searchData.dutyCodeListString.isNotEmpty()
        ) {
            // Cancelling here drops the earlier delay and its request. The CancellationException
            // this causes is filtered out in the catch below.
            searchDebounceJob?.cancel()
            searchDebounceJob = lifecycleScope.launch {
                try {
                    delay(100)
                    // The fragment can be detached during the delay, and the request is skipped in
                    // that case.
                    if (isAdded) {
                        // Marks job search input as active in SearchHelper before counting. The
                        // clear button sets it back to false.
                        SearchHelper.isInputJobSearch = true
                        SearchHelper.getJobSearchTotalCount(
                            searchData
                        ) { totalCount ->
                            updateSearchButtonText(totalCount)
                        }
                    }
                } catch (e: Throwable) {
                    // Cancellation is the normal result of debouncing or of onDestroyView, so only
                    // other failures reach Crashlytics.
                    if (e !is CancellationException) {
                        FirebaseCrashlytics.getInstance().recordException(
                            Exception("debounceGetTotalSearchCount 記錄錯誤\n${e.message}\n${e.cause}")
                        )
                    }
                }
            }
        } else {
            binding?.searchButton?.text = getTranslatedText(core_lib.R.string.search_search)
        }
    }

    /**
     * A count of -1 means no count is available and leaves the plain label. Any other value is
     * appended in parentheses: a count of 42 gives the search label, a space, then the display
     * text of 42 inside parentheses. Nothing happens once the view is gone.
     */
    private fun updateSearchButtonText(totalCount: Int) {
        binding?.searchButton?.let { button ->
            if (totalCount != -1) {
                button.text = String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    getTranslatedText(core_lib.R.string.search_search),
                    totalCount.toCountDisplayText()
                )
            } else {
                button.text = getTranslatedText(core_lib.R.string.search_search)
            }
        }
    }

    /**
     * References taken from the binding when the view is built. isShowKeyword tracks whether the
     * keyword overlay is open and is read by handleOnBackPressed and onViewCreated.
     */
    private var history: LinearLayout? = null
    private var hotKeyChip: ChipGroup? = null
    private var isShowKeyword = false
    private var keyChip: ChipGroup? = null
    private var scrollView: HorizontalScrollView? = null
    private var btConfirm: TextView? = null
    private var keywordSearchBar: EditText? = null
    private var tvType: TextView? = null
    private var tvPosition: TextView? = null
    private var tvArea: TextView? = null
    private var searchText: TextView? = null
    private var callback: KeywordSearchCallback? = null
    private var keywordDataList: ArrayList<KeywordData>? = null
    private var keywordResultList: RecyclerView? = null
    private var searchCallback: SearchCallback? = null
    /**
     * Holds the pending count job so that a new request, the clear button and onDestroyView can
     * cancel it.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. It is launched from the location icon with
     * locationPermissions.
     */
    private val workAreaPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            onLocationPermissionResult(permissions)
        }

    /**
     * Built on first access, which happens in initKeywordSearch during onCreateView. A tapped
     * suggestion becomes the keyword through updateSearchKeywordView.
     */
    private val keywordAdapter: RelatedKeywordAdapter by lazy {
        createKeywordAdapter()
    }

    private fun createKeywordAdapter(): RelatedKeywordAdapter {
        return RelatedKeywordAdapter(
            R.drawable.search_gray_16,
            R.color.core_search_text_secondary,
            R.color.blue_color
        ) { clicked ->
            updateSearchKeywordView(clicked)
        }
    }

    /**
     * Used for the trend chips in the keyword overlay. It is inflated without a parent, so its
     * layout params come from the ChipGroup it is added to.
     */
    private fun createChip(): Chip {
        val chip = LayoutInflater.from(baseActivity)
            .inflate(R.layout.key_chip_layout, null, false) as Chip
        chip.setChipBackgroundColorResource(R.color.chip_gray)
        chip.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))
        return chip
    }

    /**
     * Wires the keyword overlay. The keyboard action commits the text and searches, each text
     * change drives suggestions, and the clear icon and clear-history link reset state. The
     * suggestion list gets its layout manager, dividers and adapter. This must run after the
     * binding is inflated.
     */
    private fun initKeywordSearch() {
        keywordSearchBar = binding?.keywordLayout?.etSearchBar
        // Any editor action, not only a specific IME action id, commits the typed text via
        // setCurrentKeyword and then runs searchJob with it.
        keywordSearchBar?.setOnEditorActionListener { _, _, _ ->
            setCurrentKeyword()
            searchJob()
            true
        }
        keywordSearchBar?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // keyword mirrors the bar text on every change, including changes made by
                    // setKeywordSearchBarText, so setCurrentKeyword and onResult read the latest
                    // text.
                    keyword = s.toString()
                    // Whitespace-only text counts as empty: it hides the clear icon and the
                    // suggestion list instead of sending a request. Any other change sends a
                    // suggestions request, answered in onResult.
                    if ("" != keyword.trim()) {
                        removeKeyword?.visibility = View.VISIBLE
                        getKeywordsList(keyword)
                    } else {
                        removeKeyword?.visibility = View.GONE
                        keywordResultList?.visibility = View.GONE
                    }
                }
            }
        )
        removeKeyword = binding?.keywordLayout?.ivSearchBarClear
        removeKeyword?.setOnClickListener {
            // Setting the text to empty fires the watcher, which also hides the suggestion list.
            // The form keyword in mSearchData stays unchanged until a keyword is committed.
            setKeywordSearchBarText("")
            removeKeyword?.visibility = View.GONE
        }
        searchBarLayout = binding?.keywordLayout?.searchBarContainer
        keywordSearchBar?.onFocusChangeListener = onFocusChangeListener
        keyChip = binding?.keywordLayout?.keywordRecordChip
        scrollView = binding?.keywordLayout?.scrollView
        btConfirm = binding?.keywordLayout?.confirmSearchButton
        // The confirm button only commits the keyword and closes the overlay; it does not start a
        // search.
        btConfirm?.setOnClickListener { setCurrentKeyword() }

        binding?.keywordLayout?.tvKeywordHistoryClear?.setOnClickListener {
            // Wipes the stored job keyword history and hides the history section and chips at
            // once, without waiting for getRecordData.
            SearchKeywordManager.clearKeywordHistory(PreferenceHelper.KeywordRecordType.Job)
            getKeywordRecordLayoutGroup()?.visibility = View.GONE
            keyChip?.visibility = View.GONE
        }

        keywordResultList = binding?.keywordLayout?.rvKeywordSearchResult
        keywordResultList?.layoutManager = LinearLayoutManager(baseActivity)
        keywordResultList?.let { ItemDecorationHelper.addSquareLineDecoration(it) }
        keywordResultList?.adapter = keywordAdapter
    }

    /**
     * Current text of the keyword bar, set by the TextWatcher and committed into mSearchData by
     * setCurrentKeyword.
     */
    private var keyword = ""

    private val onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        onSearchBarFocusChanged(view, hasFocus)
    }

    /**
     * Swaps the search bar background to match focus state; the text color is the same in both
     * branches. Losing focus also hides the keyboard.
     */
    private fun onSearchBarFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            searchBarLayout?.background = ContextCompat.getDrawable(
                baseActivity,
                R.drawable.search_hotkey_edit_background
            )
            keywordSearchBar?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black_text_color
                )
            )
        } else {
            searchBarLayout?.background = ContextCompat.getDrawable(
                baseActivity,
                R.drawable.item_border_gray_40
            )
            keywordSearchBar?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black_text_color
                )
            )
            Utils.hideKeyboard(baseActivity, getRootView())
        }
    }

    /**
     * One listener serves all form buttons, and onSearchClick dispatches on the view id.
     */
    private val onClickListener = View.OnClickListener { onSearchClick(it) }
    /**
     * canClickAgain throttles repeated taps. The category and area pickers get searchCallback, so
     * their choices return through searchPosition.
     */
    private fun onSearchClick(v: View) {
        if (!Utils.canClickAgain()) return
        val id = v.id
        if (id == R.id.search_type_layout) {
            mSearchData?.isFromMapFilter = false
            setJobTypeSelectClick(mSearchData, tvType, 0, false)
        } else if (id == R.id.search_work_layout) {
            // Job category options come from a stored JSON string for list 1. When nothing is
            // stored, or the JSON parses to null, the tap does nothing. The parsed BaseOptionType
            // entries seed SearchJobPositionFragment together with the current duty list.
            if (PreferenceHelper.getWorkTypeList(1).isNotEmpty()) {
                val listJobTypeString = PreferenceHelper.getWorkTypeList(1)
                val type = object : TypeToken<ArrayList<BaseOptionType>>() {
                }.type
                val getProductBeanList = gson.fromJson<ArrayList<BaseOptionType>>(
                    listJobTypeString,
                    type
                ) ?: return
                val fragment = SearchJobPositionFragment().also {
                    it.setData(
                        getProductBeanList,
                        mSearchData?.dutyList,
                        searchCallback,
                        1,
                        10
                    )
                }
                hideAndGoToNextPage(fragment)
            }
        } else if (id == R.id.search_area_layout) {
            // The area picker reads and writes the criteria under SEARCH_DATA and is created with
            // 10 as its max count argument.
            val fragment = SearchJobAreaFragment.newInstanceWithMaxCount(
                searchCallback,
                DataManagerKey.SEARCH_DATA, 10
            )
            hideAndGoToNextPage(fragment)
        } else if (id == R.id.image_area) {
            // Asks for location permissions. onLocationPermissionResult then either fills the area
            // from the device location or shows a dialog.
            workAreaPermissionLauncher.launch(locationPermissions)
        } else if (id == R.id.more_job_layout) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.search_job_job_more),
                CatchLogEvent.CLICK
            )
            // Stores the criteria first so the advanced search screen reads the current state from
            // DataManager.
            DataManager.getInstance(baseActivity)
                .setData(DataManagerKey.SEARCH_DATA, mSearchData)
            val fragment = SearchJobMoreFragment().also {
                it.setData(0)
            }
            gotoNextPage(fragment)
        } else if (id == R.id.search_button) {
            searchJob()
        } else if (id == R.id.remove_keyword) {
            // Clears only the keyword and stores the change; the type, category and area choices
            // stay.
            if (mSearchData != null) {
                mSearchData?.keyword = ""
                DataManager.getInstance(baseActivity)
                    .setData(DataManagerKey.SEARCH_DATA, mSearchData)
            }
            searchText?.text = ""
            setKeywordSearchBarText("")
        } else if (id == R.id.search_button_clear) {
            // Replaces the criteria with a fresh SearchData, which attaches a new update listener
            // through the setter, and resets all labels. The type 23 applied on first creation in
            // onCreateView is not applied here.
            mSearchData = SearchData()
            DataManager.getInstance(baseActivity)
                .setData(DataManagerKey.SEARCH_DATA, mSearchData)
            val msg: String =
                getTranslatedText(core_lib.R.string.resume_nomatter)
            searchText?.text = ""
            setKeywordSearchBarText("")
            tvType?.text = msg
            tvPosition?.text = msg
            tvArea?.text = msg

            // 設置狀態為false
            SearchHelper.isInputJobSearch = false
            binding?.searchButton?.text = getTranslatedText(core_lib.R.string.search_search)
            // Cancels any count still pending, so a late reply cannot overwrite the plain label
            // set just above.
            searchDebounceJob?.cancel()
        } else if (id == R.id.search_keyword) {
            searchKeyword()
        } else if (id == R.id.search_history) {
            val fragment = HistoricalRecordFragment.newInstance(
                PreferenceHelper.SearchRecordType.Job,
                1
            )
            hideAndGoToNextPage(fragment)
        }
    }

    /**
     * Area options, taken from DataManager when cached there. Otherwise
     * SearchConditionManager.loadarealist is called and this map stays empty.
     */
    private var listDataHashMap = hashMapOf<String, MultiListData>()

    /**
     * Opens the full keyword history with this screen's request key. The chosen keyword arrives
     * through the listener set in onCreate.
     */
    private fun onViewCreatedKeywordRecordClick(view: View) {
        hideAndGoToNextPage(
            SearchKeywordRecordFragment.newInstance(
                SearchKeywordRecordViewData(
                    SEARCH_JOB_FRAGMENT_RESULT_REQUEST_KEY,
                    PreferenceHelper.KeywordRecordType.Job
                )
            )
        )
    }

    /**
     * Applies a keyword picked from history to the bar, the form text and mSearchData, then closes
     * the overlay. The bar text change also sends a suggestions request through the TextWatcher.
     */
    private fun setKeyword(keyword: String) {
        setKeywordSearchBarText(keyword)
        searchText?.text = keyword
        mSearchData?.keyword = keyword
        showKeywordLayout(false)
        callback?.callBack(false, 51)
    }

    /**
     * A hot or trend keyword runs a search immediately, using only that keyword's parameters. The
     * criteria are reset to a new SearchData, stored, and their labels reset before the parameters
     * are applied. The keyword and the record are then saved and the result list opens.
     */
    private fun onHotKeywordChipClick(index: Int, topKeywordListBean: TopKey) {
        FirebaseAnalyticsManager.sendEvent(
            getBaseActivity().getString(R.string.search_job_hot_word, index),
            CatchLogEvent.CLICK
        )
        mSearchData = SearchData()
        DataManager.getInstance(
            baseActivity
        ).setData(DataManagerKey.SEARCH_DATA, mSearchData)
        val msg =
            getTranslatedText(core_lib.R.string.resume_nomatter)
        tvType?.text = msg
        tvPosition?.text = msg
        tvArea?.text = msg

        if (topKeywordListBean.params.isNotEmpty()) {
            for (i in topKeywordListBean.params.indices) {
                SearchParamHelper.setKeySearchData(
                    baseActivity,
                    topKeywordListBean.params,
                    mSearchData ?: continue
                )
            }
        } else {
            // Reached only from trend chips, because setHotKeyChip adds a chip only when it has
            // params. The chip text becomes a single keyword parameter: a chip with msg "nurse"
            // and no params searches for keyword "nurse".
            val paramBean = TopKey.Param("keyword", topKeywordListBean.msg)
            val paramBeans = ArrayList<TopKey.Param>()
            paramBeans.add(paramBean)
            mSearchData?.let {
                SearchParamHelper.setKeySearchData(baseActivity, paramBeans, it)
            }
        }

        SearchKeywordManager.saveSearchKeyword(
            PreferenceHelper.KeywordRecordType.Job,
            searchData.keyword
        )
        SearchHistoryManager.saveSearchRecord(
            PreferenceHelper.SearchRecordType.Job,
            mSearchData
        )

        gotoNextPage(
            JobSearchResultFragment.newInstance(
                mSearchData
            )
        )
    }

    private fun getKeywordLayout() = binding?.keywordLayout
    private fun getKeywordRecordLayoutGroup() = binding?.keywordLayout?.keywordRecordLayoutGroup
    private fun getCheckKeywordRecordButton() = binding?.keywordLayout?.checkKeywordRecordButton
    private fun getRootView() = binding?.root

    /**
     * Refuses to search when no criterion is set, using the same test as
     * debounceGetTotalSearchCount, and shows a too-few-conditions dialog instead. Otherwise it
     * saves the keyword and criteria to history and logs the last stored history entry to
     * analytics. It then marks input as active and opens the results with mSearchData.
     */
    private fun searchJob() {
        if (mSearchData?.keyword!!.isEmpty() && mSearchData?.type == 0 && mSearchData?.areaCodeListString!!.isEmpty() && mSearchData?.dutyCodeListString!!.isEmpty()) {
            showCustomDialog(
                getTranslatedText(core_lib.R.string.search_tooFewConditions),
                getTranslatedText(core_lib.R.string.search_pleaseSelectAnotherCondition),
                customDialogCallBack,
                true
            )
            return
        }
        SearchKeywordManager.saveSearchKeyword(
            PreferenceHelper.KeywordRecordType.Job,
            mSearchData?.keyword ?: ""
        )
        SearchHistoryManager.saveSearchRecord(
            PreferenceHelper.SearchRecordType.Job,
            mSearchData
        )

        val searchHistory =
            SearchHistoryManager.getSearchHistory(PreferenceHelper.SearchRecordType.Job)
        // lastIndex is the list size, so lastIndex - 1 is the final entry; with 3 entries it reads
        // index 2.
        val lastIndex = searchHistory.size
        sendFirebaseSearch(
            getString(R.string.event_job_search_job_title),
            searchHistory[lastIndex - 1],
            false
        )

        SearchHelper.isInputJobSearch = true
        gotoNextPage(
            JobSearchResultFragment.newInstance(
                mSearchData
            )
        )
    }

    private fun onLocationPermissionResult(permissions: Map<String, Boolean>) {
        // Any single grant, such as coarse location alone, is enough to look up the current area.
        if (permissions.values.any { it }) {
            updateAreaFromCurrentLocation()
        } else {
            displayLocationPermissionDialog()
        }
    }

    /**
     * Starts the location lookup only while the view exists. The result arrives in
     * onCurrentLocationResult.
     */
    private fun updateAreaFromCurrentLocation(): SearchJobBinding? = binding?.also {
        getCurrentLocation({ result -> onCurrentLocationResult(result) })
    }

    private fun onCurrentLocationResult(result: BaseOptionType) {
        // The current location replaces any earlier chosen areas with one entry, and the change is
        // stored for other screens.
        mSearchData?.areaList = arrayListOf(result)
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA, mSearchData)
        updateWorkAreaState(listOf(result))
    }

    private fun updateWorkAreaState(cityList: List<BaseOptionType>) {
        // Falls back to an empty label when getIndustryList returns null.
        tvArea?.text = getIndustryList(ArrayList(cityList)) ?: ""
    }

    private val runnableShow = Runnable {
        Utils.showKeyboard(baseActivity)
    }

    /**
     * Shows the keyboard 200 ms later on the main looper, after the focus request that
     * showKeywordLayout posts.
     */
    private fun showKeyBoard() {
        Handler(Looper.getMainLooper()).postDelayed(runnableShow, 200)
    }

    /**
     * Sets every static label and hint from getTranslatedText. It is called in onViewCreated,
     * after the binding exists.
     */
    private fun translatedTextOnView() = binding?.also {
        it.searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        it.tvHistory.text = getTranslatedText(core_lib.R.string.search_historyRecords)
        it.searchType.text = getTranslatedText(core_lib.R.string.g_jobCategoryType)
        it.searchBarType.text = getTranslatedText(core_lib.R.string.resume_nomatter)
        it.searchWork.text = getTranslatedText(core_lib.R.string.resume_jobCategory)
        it.searchBarWork.text = getTranslatedText(core_lib.R.string.resume_nomatter)
        it.searchArea.text = getTranslatedText(core_lib.R.string.search_workRegion)
        it.searchBarArea.text = getTranslatedText(core_lib.R.string.resume_nomatter)
        it.searchButtonClear.text = getTranslatedText(core_lib.R.string.resume_clean)
        it.searchButton.text = getTranslatedText(core_lib.R.string.search_search)
        it.moreJob.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        it.hotKeyword.text = getTranslatedText(core_lib.R.string.search_popularSearch)
        it.keywordLayout.apply {
            etSearchBar.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
            confirmSearchButton.text = getTranslatedText(core_lib.R.string.g_sure)
            keywordRecord.text = getTranslatedText(core_lib.R.string.search_keywordHistory)
            tvKeywordHistoryClear.text = getTranslatedText(core_lib.R.string.resume_clean)
            checkKeywordRecordButton.text =
                getTranslatedText(core_lib.R.string.home_viewKeywordHistory)
            searchTrendsList.text = getTranslatedText(core_lib.R.string.home_popularSearchList)
        }
    }

    /**
     * Builds the view, loads or creates the shared criteria, fires the first count and wires all
     * click listeners. The first count is requested directly because the mSearchData setter only
     * reacts to later updates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SearchJobBinding.inflate(inflater, container, false)
        customDialogCallBack = this
        keyWordListener = this
        initKeywordSearch()
        searchCallback = this
        // Existing criteria in DataManager are reused, so returning to this screen keeps earlier
        // choices. On first use, a new SearchData with type 23 is created and stored, so
        // DataManager holds SEARCH_DATA, which the setter's listener requires before it counts.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_DATA) != null) {
            mSearchData = DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.SEARCH_DATA) as SearchData
        } else {
            mSearchData = SearchData()
            mSearchData?.type = 23
            DataManager.getInstance(baseActivity)
                .setData(DataManagerKey.SEARCH_DATA, mSearchData)
        }
        // Both branches above assign a non-null value before this call.
        debounceGetTotalSearchCount(mSearchData!!)

        val search_type_layout = binding?.searchTypeLayout
        val search_work_layout = binding?.searchWorkLayout
        val search_area_layout = binding?.searchAreaLayout
        tvType = binding?.searchBarType
        tvPosition = binding?.searchBarWork
        tvArea = binding?.searchBarArea
        val search_keyword = binding?.searchKeyword
        searchText = binding?.searchText
        // This local button clears the form keyword through onSearchClick. The field with the same
        // name belongs to the overlay.
        val removeKeyword = binding?.removeKeyword
        removeKeyword?.setOnClickListener(onClickListener)

        val searchBarImg = binding?.searchBarImg

        setSearchTextChange(searchText, removeKeyword, searchBarImg, search_keyword)

        val image_area = binding?.imageArea
        image_area?.setOnClickListener(onClickListener)

        val more_job_layout = binding?.moreJobLayout
        val search_button_clear = binding?.searchButtonClear
        val search_button = binding?.searchButton
        search_button_clear?.setOnClickListener(onClickListener)
        search_button?.setOnClickListener(onClickListener)
        history = binding?.searchHistory
        history?.setOnClickListener(onClickListener)
        more_job_layout?.setOnClickListener(onClickListener)
        search_type_layout?.setOnClickListener(onClickListener)
        search_work_layout?.setOnClickListener(onClickListener)
        search_area_layout?.setOnClickListener(onClickListener)
        search_keyword?.setOnClickListener(onClickListener)
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null
        ) {
            SearchConditionManager.loadarealist(context)
        } else {
            listDataHashMap =
                DataManager.getInstance(baseActivity)
                    .getData(DataManagerKey.SEARCH_AREA_HASHMAP) as HashMap<String, MultiListData>
        }
        return binding?.root
    }

    /**
     * Detaches the listener and cancels any pending count before dropping the binding, so no
     * update or reply reaches a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mSearchData?.onValueUpdated = null
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
    }

    /**
     * While the keyword overlay is open, back closes it and reports the closed state instead of
     * leaving the screen.
     */
    override fun handleOnBackPressed() {
        if (isShowKeyword) {
            showKeywordLayout(false)
            callback?.callBack(false, 51)
        } else {
            super.handleOnBackPressed()
        }
    }

    /**
     * Handles API replies for this screen. Action 20095 is the keyword suggestion request sent by
     * getKeywordsList. Elements that are not KeywordData are dropped, and a missing array gives an
     * empty list, which hides the suggestion list. getKeywordsList drops replies for text the bar
     * no longer holds, so suggestions match the current keyword.
     */
    override fun onResult(result: ResultHttpData?) {
        super.onResult(result)
        if (result != null && result.rtnCode == 200) {
            when (result.action) {
                20095 -> {
                    if (result.rtnCode == 200) {
                        val rtnData = (result.rtnData as? Array<*>)?.filterIsInstance<KeywordData>()
                        val relatedKeywordDataList =
                            (rtnData ?: emptyList()).toRelatedKeywordDataList(keyword)
                        updateKeywordResults(relatedKeywordDataList)
                    } else if (result.rtnCode != -2) {
                        showResultFailDialog(result.rtnCode)
                    }
                }
            }
        }
    }

    /**
     * Returns null and does nothing once the view is gone. It hides the list when there are no
     * suggestions.
     */
    private fun updateKeywordResults(keywordList: List<RelatedKeywordData>) = binding?.keywordLayout?.also {
        keywordAdapter.submitList(keywordList)
        it.rvKeywordSearchResult.visibility =
            if (keywordList.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun getKeywordsList(keyword: String) {
        ApiManager.getInstance().getKeywordsList(
            20095,
            keyword,
            userId,
            ConnectListener { if (keyword == this.keyword) onResult(it) }
        )
    }

    /**
     * Listens on the parent fragment's result API. A bundle with a non-null on_item_click string
     * is applied as the keyword through setKeyword; other bundles are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.setFragmentResultListener(
            SEARCH_JOB_FRAGMENT_RESULT_REQUEST_KEY
        ) { requestKey, bundle ->
            if (bundle.getString("on_item_click") != null) {
                bundle.getString("on_item_click", "")
                    .let {
                        setKeyword(it)
                    }
            }
        }
    }

    /**
     * Translates the labels and restores the overlay state. It then shows a progress view until
     * HotKeywordDataHolder delivers the job hot keywords, which fill both the hot keyword chips
     * and the overlay's trend chips.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        hotKeyChip = binding?.hotKeyKeywordChip
        showKeywordLayout(isShowKeyword)
        getCheckKeywordRecordButton()?.setOnClickListener { onViewCreatedKeywordRecordClick(it) }

        showProgressView()
        HotKeywordDataHolder.INSTANCE.getJobHotKeywords { topKeyList ->
            dismissProgressView()
            setHotKeyChip(topKeyList)
            setKeywordRecordSearchTrends(topKeyList)
        }
    }

    /**
     * Skips keywords without params, so every chip shown here runs a search defined by its params.
     * index is the position in the full list, counting skipped entries.
     */
    private fun setHotKeyChip(topKeywordList: List<TopKey>) {
        topKeywordList.forEachIndexed { index, topKeywordListBean: TopKey ->
            val chip = LayoutInflater.from(baseActivity)
                .inflate(R.layout.hot_keyword_chip_layout, hotKeyChip, false) as Chip
            chip.text = topKeywordListBean.msg
            chip.setOnClickListener { onHotKeywordChipClick(index, topKeywordListBean) }
            if (topKeywordListBean.params != null && topKeywordListBean.params.isNotEmpty()) {
                hotKeyChip?.addView(chip)
            }
        }
    }

    /**
     * Unlike setHotKeyChip, this gives every keyword a chip. A tap closes the overlay and reports
     * it before starting the search.
     */
    private fun setKeywordRecordSearchTrends(topKeywordList: List<TopKey>) {
        topKeywordList.forEachIndexed { index, topKeywordListBean: TopKey ->
            val chip = createChip().also { chip ->
                chip.text = topKeywordListBean.msg
                chip.setOnClickListener {
                    showKeywordLayout(false)
                    callback?.callBack(false, 51)
                    onHotKeywordChipClick(index, topKeywordListBean)
                }
            }
            getSearchTrendsChipGroup()?.addView(chip)
        }
    }

    private fun getSearchTrendsChipGroup() = binding?.keywordLayout?.searchTrendsChipGroup

    /**
     * Rebuilds the history chips from stored keywords each time the overlay opens or the fragment
     * is shown again; removeAllViews prevents duplicate chips. An empty history hides the whole
     * section, and null entries show as empty text.
     */
    private fun getRecordData() =
        SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.Job).let {
            if (it.isNotEmpty()) {
                getKeywordRecordLayoutGroup()?.visibility = View.VISIBLE
                keyChip?.removeAllViews()
                keyChip?.visibility = View.VISIBLE
                var t = 0
                val len = it.size
                while (t < len) {
                    // Captured per iteration so each chip's listener logs its own position; for
                    // the third chip clickedIndex is 2.
                    val clickedIndex = t
                    val chip = LayoutInflater.from(baseActivity)
                        .inflate(R.layout.key_chip_layout, hotKeyChip, false) as Chip
                    chip.setChipBackgroundColorResource(R.color.chip_gray)
                    val key = it[t] ?: ""
                    chip.text = key
                    keyChip?.addView(chip)
                    chip.setOnClickListener { view -> onKeywordRecordClick(clickedIndex, key, view) }
                    keyChip?.let { chipGroup ->
                        chipGroup.minimumHeight = chipGroup.height
                    }
                    t++
                }
            } else {
                getKeywordRecordLayoutGroup()?.visibility = View.GONE
            }
        }

    /**
     * Formats the chip position into the event name, sends it to both analytics calls, then
     * applies the keyword.
     */
    private fun onKeywordRecordClick(clickedIndex: Int, clicked: String, view: View) {
        val index = String.format(
            getBaseActivity().getString(R.string.event_search_keyword_index_home),
            clickedIndex
        )
        FirebaseAnalyticsManager.sendEvent(index, CatchLogEvent.CLICK)
        FirebaseAnalyticsManager.sendGAEvent(index)
        setKeyword(clicked)
    }

    /**
     * Opens the overlay, shows the keyboard after a delay and reports the open state.
     */
    private fun searchKeyword() {
        showKeywordLayout(true)
        showKeyBoard()
        callback?.callBack(true, 51)
    }

    /**
     * Commits the last typed text as the form keyword and closes the overlay. The keyword goes
     * only into mSearchData and is not stored to DataManager here.
     */
    private fun setCurrentKeyword() {
        showKeywordLayout(false)
        mSearchData?.keyword = keyword
        searchText?.text = keyword
        callback?.callBack(false, 51)
    }

    fun setListener(callback: KeywordSearchCallback?) {
        this.callback = callback
    }

    /**
     * Records the state for handleOnBackPressed and toggles the overlay. On opening, focus is
     * requested after the next layout pass, the bar is filled from the form's keyword text and the
     * history chips are rebuilt.
     */
    fun showKeywordLayout(isShow: Boolean) {
        isShowKeyword = isShow
        getKeywordLayout()?.root?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            keywordSearchBar?.let { searchBar ->
                searchBar.post {
                    searchBar.requestFocus()
                }
            }
            setKeywordSearchBarText(searchText?.text ?: "")
            getRecordData()
        }
    }

    /**
     * Applies a tapped suggestion in the same way as a committed keyword.
     */
    private fun updateSearchKeywordView(selectedKeyword: String) {
        mSearchData?.keyword = selectedKeyword
        searchText?.text = selectedKeyword
        setKeywordSearchBarText(selectedKeyword)
        showKeywordLayout(false)
        callback?.callBack(false, 51)
    }

    /**
     * Puts the cursor at the end of the new text. setText fires the TextWatcher, so keyword and
     * the suggestion state follow the new text.
     */
    private fun setKeywordSearchBarText(text: CharSequence) {
        keywordSearchBar?.setText(text)
        keywordSearchBar?.setSelection(text.length)
    }

    /**
     * A null key clears the keyword in mSearchData.
     */
    override fun KeyWordListener(key: String?) {
        searchText?.text = key
        mSearchData?.keyword = key ?: ""
    }

    /**
     * Opens a saved search: pos indexes the stored job history sorted newest first, and that entry's criteria are
     * logged, stored as SEARCH_DATA and passed to the result screen. An empty history does
     * nothing.
     */
    override fun SearchRecordCallback(pos: Int) {
        val historyList =
            SearchHistoryManager.getSearchHistory(PreferenceHelper.SearchRecordType.Job)
        if (historyList.isEmpty()) return
        val sortedHistoryList = historyList.sortedWith { o1, o2 -> o2.time.compareTo(o1.time) }
        sendFirebaseSearch(
            getString(R.string.event_job_search_job_title),
            sortedHistoryList[pos],
            false
        )

        DataManager.getInstance(baseActivity)
            .setData(DataManagerKey.SEARCH_DATA, sortedHistoryList[pos]?.searchData)
        gotoNextPage(
            JobSearchResultFragment.newInstance(
                sortedHistoryList[pos].searchData
            )
        )
    }

    /**
     * Refreshes the history chips whenever the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getRecordData()
        }
    }

    override fun SearchRecordDeleteCallback(pos: Int) {
//不用實作
    }

    override fun dataCallBack() {
//不用實作
    }

    /**
     * Receives picker results: i is 1 for job categories and 2 for areas. A null list keeps the
     * earlier selection in mSearchData. In both cases the overlay is reported closed and the
     * criteria are stored.
     */
    override fun searchPosition(i: Int, arrayList: ArrayList<BaseOptionType>?) {
        if (i == 1) {
            arrayList?.let {
                mSearchData?.dutyList = it
            }
            // Falls back to an empty label when getIndustryList returns null.
            tvPosition?.text = getIndustryList(arrayList) ?: ""
        } else if (i == 2) {//地區
            arrayList?.let {
                mSearchData?.areaList = it
            }
            tvArea?.text = getIndustryList(arrayList) ?: ""
        }
        callback?.callBack(false, 51)
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA, mSearchData)
    }

    /**
     * Runs each time the screen resumes and rebuilds the type label from mSearchData. Type 23
     * shows the all label. Otherwise type is used as a bit mask, and a role is listed when its no
     * shares a bit with it: type 6 lists roles with no 2 and 4 but not 1.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedFocus) {
            isNeedFocus = false
            searchKeyword()
        }
        JobBaseFragment.mFragmentInt = 1
        if (allSearchConditionTypeData != null && mSearchData != null) {
            val jobTypeList = ArrayList<BaseMenuType>()
            if (mSearchData?.type == 23) {
                val data = BaseMenuType(
                    mSearchData!!.type,
                    getTranslatedText(core_lib.R.string.searchResult_all)
                )
                jobTypeList.add(data)
            } else {
                for (item in allSearchConditionTypeData.arrRole) {
                    if ((item.no and mSearchData!!.type) > 0) {
                        jobTypeList.add(item)
                    }
                }
            }
            val userSearchX =
                getTypeDesText(jobTypeList.menuTranslate(), false).toString()
            var typeDes: String? = null
            // An xjt of "0" appends the all label in parentheses. Otherwise xjt is a comma list of
            // option numbers, so "3,,5" becomes {"3","5"}, and the names of matching arrXJT
            // entries are appended in parentheses. If none match, the plain type text stays.
            if (mSearchData?.xjt == "0") {
                typeDes =
                    "$userSearchX(${getTranslatedText(core_lib.R.string.searchResult_all)})"
            } else if (allSearchConditionTypeData.arrXJT != null && allSearchConditionTypeData.arrXJT.size > 0) {
                val userXJT = mSearchData?.xjt?.split(",")?.filter { it.isNotBlank() }?.toSet()
                    ?: emptySet()
                val arrXJT = allSearchConditionTypeData.arrXJT
                val xjtFilterItems = arrXJT.filter { it.no.toString() in userXJT }
                val desXJT = ArrayList(xjtFilterItems).menuTranslate()
                if (desXJT.isNotEmpty()) {
                    typeDes =
                        "$userSearchX(${desXJT.joinToString(",") { it.des.toString() }})"
                }
            }

            var textSearchType = typeDes ?: userSearchX
            // No matched role means no type filter, so the label falls back to the no-preference
            // text.
            if (jobTypeList.isEmpty()) {
                textSearchType =
                    getTranslatedText(core_lib.R.string.resume_nomatter)
            }
            tvType?.text = textSearchType
            if (mSearchData?.dutyList != null) {
                tvPosition?.text = getIndustryList(mSearchData?.dutyList)
            }
            if (mSearchData?.areaList != null) {
                tvArea?.text = getIndustryList(mSearchData?.areaList)
            }
            // Also refills the keyword bar, whose TextWatcher then requests suggestions for a
            // non-blank keyword.
            if (mSearchData?.keyword != null) {
                searchText?.text = mSearchData?.keyword
                keywordSearchBar!!.setText(mSearchData?.keyword)
            }
        }
    }
}
