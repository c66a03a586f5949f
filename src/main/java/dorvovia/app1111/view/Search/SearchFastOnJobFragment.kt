/*
 * Builds the fast-on-job search form: a keyword field with a suggestion overlay, work-location and
 * job-category pickers, a near-MRT switch, salary, date-range and shift filters, a clear button,
 * and a search button that shows a live result count. All filters live in one SearchData held in
 * mSearchData and mirrored in DataManager under DataManagerKey.SEARCH_FAST_ON_JOB. bindData
 * reloads that SearchData on every onResume, and each dialog callback writes its result back into
 * it. onCreateView inflates the binding, onViewCreated sets texts and listeners, and onResume
 * fills the views and requests a count through a debounced coroutine. Dates and shifts are picked
 * in a two-screen bottom sheet that saves start and end together.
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
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.MultiPicker.DateData
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.newapi.element.Role
import com.lorderel.newapi.element.WorkToMrtDistanceType
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dorvovia.app1111.R
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.Data.toRelatedKeywordDataList
import dorvovia.app1111.InterViewCallback.KeywordSearchCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.reformatDate
import dorvovia.app1111.core_lib.extension.toCalendar
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentSearchFastOnJobBinding
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.Search.filterDialog.salaryType.SalaryTypeDialog
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import core_lib.R as CoreR

class SearchFastOnJobFragment: SearchBaseFragment() {

    companion object {
        /**
         * Stored start and end dates use this pattern. updateWorkDateState reformats from it for
         * display, and the date dialogs parse it back with toCalendar.
         */
        private const val API_DATE_FORMAT = "yyyy/MM/dd"
        /**
         * Shared with SearchKeywordRecordFragment through SearchKeywordRecordViewData; the
         * listener that setListener registers on the parent fragment receives that page's results
         * under this key.
         */
        private const val SEARCH_FAST_ON_JOB_FRAGMENT_RESULT_REQUEST_KEY =
            "search_fast_on_job_fragment_result_request_key"
        @JvmStatic
        fun newInstance() = SearchFastOnJobFragment ()
    }

    private val gson: Gson by inject()
    /**
     * Pending count request. Each debounceGetTotalSearchCount call cancels it before launching a
     * new one, so at most one is in flight.
     */
    private var searchDebounceJob: Job? = null
    /**
     * Receives callBack(true, 56) when the keyword overlay opens and callBack(false, 56) whenever
     * it closes.
     */
    private var callback: KeywordSearchCallback? = null
    /**
     * Every assignment goes through this setter. It detaches the hook from the outgoing instance
     * so that instance stops requesting counts, keeps a copy rather than the passed object, hooks
     * the copy to re-run the debounced count, and stores that copy in DataManager. Field writes
     * such as mSearchData.keyword = x do not go through the setter and change the held copy in
     * place.
     */
    private var mSearchData = SearchData()
        set(value) {
            field.onValueUpdated = null
            val data = value.copy()
            // 搜尋條件變動時重新查詢筆數
            data.onValueUpdated = { debounceGetTotalSearchCount(data) }
            DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_FAST_ON_JOB, data)
            field = data
        }
    /**
     * Trimmed text of the overlay search bar, refreshed by the TextWatcher in initKeywordSearch;
     * setCurrentKeyword and setKeyword read it.
     */
    private var keyword = ""
    private var _binding: FragmentSearchFastOnJobBinding? = null
    /**
     * Null outside the window from onCreateView to onDestroyView, which is why every view helper
     * below runs through binding?.apply and does nothing outside it.
     */
    private val binding: FragmentSearchFastOnJobBinding?
        get() = _binding
    /**
     * Tracks whether the keyword overlay is open. onViewCreated restores the overlay from this
     * value, and handleOnBackPressed uses it to close the overlay before leaving the page.
     */
    private var isShowKeyword = false
    private val funSwitchDataHolder by lazy { FunSwitchDataHolder.INSTANCE }

    fun setListener(callback: KeywordSearchCallback) {
        this.callback = callback
    }

    /**
     * Posted with a delay by showKeyBoard so that the keyboard opens after the search bar has
     * taken focus.
     */
    private val runnableShow = Runnable { Utils.showKeyboard(baseActivity) }
    /**
     * Built on first use. Tapping a suggestion fills in the keyword through
     * updateSearchKeywordView.
     */
    private val keywordAdapter by lazy {
        RelatedKeywordAdapter(
            startIconRes = R.drawable.search_gray_16,
            textColorRes = R.color.core_search_text_secondary,
            highlightTextColorRes = R.color.blue_color,
            onItemClick = { keyword -> updateSearchKeywordView(keyword) },
        )
    }

    /**
     * Sets every label and hint from translated strings. It runs once per view in onViewCreated,
     * before bindData fills in values on resume.
     */
    private fun translatedTextOnView() = binding?.apply {
        searchText.hint = getTranslatedText(CoreR.string.home_keywordHint)

        tvHistory.text = getTranslatedText(CoreR.string.search_historyRecords)
        tvLocationByHeader.text = getTranslatedText(CoreR.string.search_locationBasedOn)
        tvWorkLocation.text = getTranslatedText(CoreR.string.resume_workingPlace)
        tvWorkLocationContent.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        tvNearMrt.text = getTranslatedText(CoreR.string.search_nearMRTStation)

        tvWorkConditionHeader.text = getTranslatedText(CoreR.string.search_jobConditions)
        tvJobCategory.text = getTranslatedText(CoreR.string.resume_jobCategory)
        tvJobCategoryContent.text = getTranslatedText(CoreR.string.resume_nomatter)
        tvWorkTreatment.text = getTranslatedText(CoreR.string.search_workSalary)
        tvWorkTreatmentContent.hint = getTranslatedText(CoreR.string.resume_nomatter)
        tvWorkTimeHeader.text = getTranslatedText(CoreR.string.search_workingHours)
        tvStartDate.text = getTranslatedText(CoreR.string.resume_startDate)
        tvStartDateContent.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        tvEndDate.text = getTranslatedText(CoreR.string.resume_endDate)
        tvEndDateContent.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        tvWorkTime.text = getTranslatedText(CoreR.string.search_workShift)
        tvWorkTimeContent.hint = getTranslatedText(CoreR.string.g_pleaseSelect)

        tvClear.text = getTranslatedText(CoreR.string.resume_clean)
        tvSearch.text = getTranslatedText(CoreR.string.search_search)

        keywordLayout.apply {
            etSearchBar.hint = getTranslatedText(CoreR.string.home_keywordHint)
            confirmSearchButton.text = getTranslatedText(CoreR.string.g_sure)
            keywordRecord.text = getTranslatedText(CoreR.string.search_keywordHistory)
            tvKeywordHistoryClear.text = getTranslatedText(CoreR.string.resume_clean)
            checkKeywordRecordButton.text = getTranslatedText(CoreR.string.home_viewKeywordHistory)
        }
    }

    /**
     * Reloads the form from DataManager on every resume, so changes made on pages opened from here
     * appear on return, then asks for a fresh count.
     */
    override fun onResume() {
        super.onResume()
        bindData()
        debounceGetTotalSearchCount(mSearchData)
    }

    /**
     * Uses the shared SearchData or, if none exists yet, creates one typed as Role.FAST_ON_JOB and
     * stores it; either way the setter swaps in a hooked copy. It then pushes each filter into its
     * view and shows or hides the salary and date sections according to the remote switches.
     */
    private fun bindData() = binding?.apply {
        if (DataManager.getInstance(baseActivity)
                .getData(DataManagerKey.SEARCH_FAST_ON_JOB) != null
        ) {
            mSearchData = DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_FAST_ON_JOB) as SearchData
        } else {
            mSearchData = SearchData()
            // The type is set after the assignment, so it lands on the copy the setter keeps,
            // which is then stored again.
            mSearchData.type = Role.FAST_ON_JOB.code
            DataManager.getInstance(baseActivity).setData(
                DataManagerKey.SEARCH_FAST_ON_JOB,
                mSearchData
            )
        }
        gson.toJson(mSearchData)


        // search bar
        setSearchTextChange(
            searchText = searchText,
            removeKeyword = removeKeyword,
            ivSearch = searchBarImg,
            background = searchKeyword
        )

        keywordLayout.searchTrendsList.visibility = View.GONE
        searchText.text = mSearchData.keyword
        // Writing to the overlay bar fires its TextWatcher, which also refreshes keyword and, for
        // non-empty text, requests suggestions.
        keywordLayout.etSearchBar.setText(mSearchData.keyword)
        // 上班地點
        toggleWorkLocationCount(mSearchData.workAreaCount)

        // The switch is on exactly when a distance value is stored, which matches the listener in
        // setListener that writes SHORT_DISTANCE or an empty string. That listener is attached in
        // onViewCreated, before this runs, so a change of checked state here also triggers it.
        swNearMrt.isChecked = mSearchData.workToMRTDistance.isNullOrEmpty().not()

        // 工作類別
        togglePartTimeJobCategoryCount(
            mSearchData.searchRecommendHotkeyList?.size ?: 0
        )

        // When the remote switch hides salary, its row is removed; otherwise the row shows the
        // current salary summary.
        if (funSwitchDataHolder.hideFastOnJobSearchSalaryFilters()) {
            // 隱藏工作待遇
            workTreatmentLayout.visibility = View.GONE
        } else {
            // 顯示工作待遇
            workTreatmentLayout.visibility = View.VISIBLE
            // 工作待遇
            updateWorkTreatmentState()
        }


        // The header and the three date and shift rows are hidden or shown as a group. The else
        // branch sets each one back to visible, so the result depends only on the current switch
        // value and not on an earlier resume.
        if (funSwitchDataHolder.hideFastOnJobSearchDateFilters()) {
            // 隱藏工作時段標題
            tvWorkTimeHeader.visibility = View.GONE

            // 隱藏整個開始日期布局
            startDateLayout.visibility = View.GONE

            // 隱藏整個結束日期布局
            endDateLayout.visibility = View.GONE

            // 隱藏整個工作班別布局
            workTimeLayout.visibility = View.GONE
        } else {
            tvWorkTimeHeader.visibility = View.VISIBLE
            startDateLayout.visibility = View.VISIBLE
            endDateLayout.visibility = View.VISIBLE
            workTimeLayout.visibility = View.VISIBLE
            // 開始與結束日期
            updateWorkDateState()
            // 工作班別
            updateWorkTimeState()
        }
    }

    /**
     * 更新日期
     */
    private fun updateWorkDateState() = binding?.apply {
        runCatching {
            tvStartDateContent.text =
                mSearchData.fastOnJobSDate?.reformatDate(
                    inputFormat = API_DATE_FORMAT,
                    outputFormat = getTranslatedText(CoreR.string.search_dateFormatFull)
                )
            tvEndDateContent.text =
                mSearchData.fastOnJobEDate?.reformatDate(
                    inputFormat = API_DATE_FORMAT,
                    outputFormat = getTranslatedText(CoreR.string.search_dateFormatFull)
                )
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * 更新時間
     */
    private fun updateWorkTimeState() = binding?.apply {
        runCatching {
            val startTime = mSearchData.fastOnJobSTime
            val endTime = mSearchData.fastOnJobETime

            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                tvWorkTimeContent.text = ""
            } else {
                tvWorkTimeContent.text =
                    "${mSearchData.fastOnJobSTime} ~ ${mSearchData.fastOnJobETime}"
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * 更新工作待遇
     */
    private fun updateWorkTreatmentState() = binding?.apply {
        runCatching {
            val salaryTypes = mSearchData.fastOnJobSalaryType + mSearchData.salaryItem

            // 選到編號 0 的選項時不顯示內容
            if (salaryTypes.firstOrNull { it.no == 0 } != null) {
                tvWorkTreatmentContent.text = ""
            } else {
                tvWorkTreatmentContent.text = salaryTypes.joinToString(",") { it.des ?: "" }
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Produces end choices in half-hour steps from "00:30" to "24:00". The loop skips 00:00 (total
     * minutes 0) and ends at "23:30", then "24:00" is appended, giving 48 entries. Every start
     * choice except "00:00" appears here, which switchToEndWorkTimeScreen relies on to locate the
     * start.
     */
    fun generateEndTimeOptions(): Array<String> {
        val timeList = mutableListOf<String>()
        val minutesOptions = listOf(0, 30)

        for (hour in 0 until 24) {
            for (minute in minutesOptions) {
                val totalMinutes = hour * 60 + minute
                if (totalMinutes == 0) continue

                timeList.add(String.format("%02d:%02d", hour, minute))
            }
        }

        timeList.add("24:00")

        return timeList.toTypedArray()
    }

    /**
     * Produces start choices from "00:00" to "23:30" in half-hour steps, 48 entries. The 23:30
     * branch adds the last entry and returns early, the same list the full loop would give.
     */
    fun generateStartTimeOptions(): Array<String> {
        val timeList = mutableListOf<String>()
        val minutesOptions = listOf(0, 30)

        for (hour in 0 until 24) {
            for (minute in minutesOptions) {
                if (hour == 23 && minute == 30) {
                    timeList.add("23:30")
                    return timeList.toTypedArray()
                }
                timeList.add(String.format("%02d:%02d", hour, minute))
            }
        }

        return timeList.toTypedArray()
    }

    /**
     * Cancels any pending request, then waits 100 ms on lifecycleScope before querying. For
     * example, three filter changes within 100 ms send only the last query. It only launches while
     * the binding exists, and it skips the query once the fragment is no longer added. A count of
     * -1 shows the plain label; any other count shows "label (count text)".
     */
    private fun debounceGetTotalSearchCount(data: SearchData) = binding?.apply {
        searchDebounceJob?.cancel()
        searchDebounceJob = lifecycleScope.launch {
            runCatching {
                delay(100)
                if (isAdded) {
                    SearchHelper.isInputWorkSearch = true
                    SearchHelper.getJobSearchTotalCount(data) { count ->
                        if (count != -1) {
                            tvSearch.text =
                                "%s (%s)".format(
                                    Locale.getDefault(),
                                    getTranslatedText(CoreR.string.search_search),
                                    count.toCountDisplayText()
                                )
                        } else {
                            tvSearch.text = getTranslatedText(CoreR.string.search_search)
                        }
                    }
                }
            }.onFailure {
                // Cancellation from a newer call or from the lifecycle scope ending arrives here
                // as CancellationException and is ignored. Other failures are wrapped with their
                // message and cause and recorded.
                when (it) {
                    is CancellationException -> {}
                    else -> {
                        Exception("debounceGetTotalSearchCount 記錄錯誤\n${it.message}\n${it.cause}").also { e ->
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the overlay search bar: the IME action, live suggestions, the focus styling, the
     * confirm button and the suggestion list. It runs once per view from onViewCreated, after
     * setListener.
     */
    private fun initKeywordSearch() = binding?.apply {
        val keywordLayout1 = keywordLayout

        // Any editor action commits the typed keyword and starts the search immediately; returning
        // true consumes the action.
        keywordLayout1.etSearchBar.setOnEditorActionListener { _, _, _ ->
            setCurrentKeyword()
            searchFastOnJob()
            true // 表示已處理事件
        }
        keywordLayout1.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s?.trim().toString()
                if (keyword.isNotEmpty()) {
                    keywordLayout1.ivSearchBarClear.visibility = View.VISIBLE

                    val userId = userId
                    // Each non-empty change requests suggestions for the trimmed text and the
                    // current user id. Entries in rtnData that are not KeywordData are dropped,
                    // and the rest are converted together with the typed keyword for the adapter.
                    val requestKeyword = keyword
                    ApiManager.getInstance().getKeywordsList(20095, requestKeyword, userId, ConnectListener { data ->
                        if (requestKeyword == keyword) {
                            val list = (data.rtnData as? Array<*>)?.mapNotNull { it as? KeywordData }.orEmpty()
                            updateKeywordResults(list.toRelatedKeywordDataList(inputKeyword = requestKeyword))
                        }
                    })
                } else {
                    // Empty text hides the clear button and the suggestion list without sending a
                    // request.
                    keywordLayout1.ivSearchBarClear.visibility = View.GONE
                    keywordLayout1.rvKeywordSearchResult.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Focus changes swap the bar background; losing focus also hides the keyboard.
        keywordLayout.etSearchBar.onFocusChangeListener = onFocusChangeListener

        // Confirm only commits the keyword and closes the overlay; it does not start a search.
        keywordLayout.confirmSearchButton.setOnClickListener {
            setCurrentKeyword()
        }
        with(keywordLayout.rvKeywordSearchResult) {
            layoutManager = LinearLayoutManager(requireActivity())
            addScrollListenerToHideKeyboard()
            adapter = keywordAdapter
        }
    }

    /**
     * 更新關鍵字查詢
     */
    private fun updateKeywordResults(totalKeywordList: List<RelatedKeywordData>) = binding?.apply {
        val keywordLayout1 = keywordLayout
        keywordAdapter.submitList(totalKeywordList)
        if (totalKeywordList.isNotEmpty()) {
            keywordLayout1.rvKeywordSearchResult.visibility = View.VISIBLE
        } else {
            keywordLayout1.rvKeywordSearchResult.visibility = View.GONE
        }
    }

    /**
     * Applies a tapped suggestion to the search data, the main field and the overlay bar. Writing
     * to the bar fires the TextWatcher again before the overlay is hidden and the callback is told
     * it closed.
     */
    private fun updateSearchKeywordView(text: String) {
        mSearchData.keyword = text
        binding?.searchText?.text = text
        setKeywordSearchBarText(text)

        showKeywordLayout(false)
        callback?.callBack(false, 56)
    }

    /**
     * Commits the overlay's trimmed text from keyword into the search data and the main field,
     * then closes the overlay.
     */
    private fun setCurrentKeyword() = binding?.apply {
        showKeywordLayout(false)
        mSearchData.keyword = keyword
        searchText.text = keyword
        callback?.callBack(false, 56)
    }

    /**
     * Attaches every click, switch and result handler of the form. It runs once per view from
     * onViewCreated.
     */
    private fun setListener() = binding?.apply {
        // Results from the keyword-record page arrive on the parent fragment under the shared
        // request key. An "on_item_click" string is applied as the keyword, and a missing value
        // becomes "".
        parentFragment?.setFragmentResultListener(SEARCH_FAST_ON_JOB_FRAGMENT_RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey("on_item_click")) {
                setKeyword(bundle.getString("on_item_click", ""))
            }
        }

        // 歷史紀錄
        searchHistory.setOnClickListener {
            hideAndGoToNextPage(
                HistoricalRecordFragment.newInstance(
                    /* type = */ PreferenceHelper.SearchRecordType.FastOnJob,
                    10
                )
            )
        }
        // 上班地點
        workLocationLayout.setOnClickListener {
            // The location dialog receives the current mSearchData. On result only
            // searchRecommendLocations is copied, so other filters stay as they were; the data is
            // stored again and the badge is refreshed from workAreaCount.
            SearchRecommendDialog.newInstance(
                colorMode = AppMode.FULL_TIME,
                dataMode = AppMode.FAST_ON_JOB,
                pageType = PageType.WorkArea(mSearchData),
                isPreviewJobCount = false
            )
                .setCallback(object : SearchRecommendDialog.Callback {
                    override fun onResult(item: SearchData) {
                        mSearchData.searchRecommendLocations = item.searchRecommendLocations
                        DataManager.getInstance(baseActivity).setData(
                            DataManagerKey.SEARCH_FAST_ON_JOB,
                            mSearchData
                        )
                        toggleWorkLocationCount(mSearchData.workAreaCount)
                    }
                })
                .show(requireActivity().supportFragmentManager)
        }

        // Checked stores the SHORT_DISTANCE value and unchecked stores an empty string, which
        // bindData reads back as unchecked.
        swNearMrt.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mSearchData.workToMRTDistance = WorkToMrtDistanceType.SHORT_DISTANCE.value
            } else {
                mSearchData.workToMRTDistance = ""
            }
        }

        // 工作類別
        jobCategoryLayout.setOnClickListener {
            // The category result copies only the hotkey list; the badge shows that list's size,
            // or 0 when it is null.
            SearchRecommendDialog.newInstance(
                colorMode = AppMode.FULL_TIME,
                dataMode = AppMode.FAST_ON_JOB,
                pageType = PageType.JobRecommend(mSearchData),
                isPreviewJobCount = false
            )
                .setCallback(object : SearchRecommendDialog.Callback {
                    override fun onResult(item: SearchData) {
                        mSearchData.searchRecommendHotkeyList = item.searchRecommendHotkeyList
                        togglePartTimeJobCategoryCount(
                            mSearchData.searchRecommendHotkeyList?.size ?: 0
                        )
                    }
                })
                .show(requireActivity().supportFragmentManager)
        }

        // 工作待遇
        workTreatmentLayout.setOnClickListener {
            // Opens the salary dialog in single-choice mode (isMulti false) on
            // childFragmentManager. Its result replaces both salary lists, stores the data and
            // refreshes the summary.
            SalaryTypeDialog.newInstance(
                searchRole = AppMode.FULL_TIME,
                searchData = mSearchData,
                isPreviewJobCount = false
            ).setCallback(object : SalaryTypeDialog.Callback {
                override fun onResult(item: SearchData) {
                    mSearchData.fastOnJobSalaryType = item.fastOnJobSalaryType
                    mSearchData.salaryItem = item.salaryItem
                    DataManager.getInstance(baseActivity).setData(
                        DataManagerKey.SEARCH_FAST_ON_JOB,
                        mSearchData
                    )
                    updateWorkTreatmentState()
                }
            }).show(childFragmentManager)
        }

        // 開始日期
        startDateLayout.setOnClickListener {
            // Both date rows open the same two-screen sheet. Passing true from the end row makes
            // the sheet jump to the end screen when a start date already exists.
            displayWorkDateBottomSheetDialog(false)
        }

        // 結束日期
        endDateLayout.setOnClickListener {
            displayWorkDateBottomSheetDialog(true)
        }

        // 工作班別
        workTimeLayout.setOnClickListener {
            displayWorkTimeBottomSheetDialog()
        }

        // Opens the overlay, which focuses the bar, copies in the main text and loads the history.
        // The keyboard then opens after a delay, and the callback is told the overlay opened.
        searchKeyword.setOnClickListener {
            showKeywordLayout(true)
            showKeyBoard()
            callback?.callBack(true, 56)
        }

        // Clears the keyword in the data and the main field only; the overlay bar gets the main
        // text again the next time it opens.
        removeKeyword.setOnClickListener {
            mSearchData.keyword = ""
            searchText.text = ""
        }

        // Clearing the bar through setText fires the TextWatcher, which empties keyword and hides
        // the suggestions. The main field is unchanged until something is committed.
        keywordLayout.ivSearchBarClear.setOnClickListener {
            setKeywordSearchBarText("")
        }

        keywordLayout.confirmSearchButton.setOnClickListener {
            setCurrentKeyword()
        }

        // Opens the record page with the shared request key, so a picked entry comes back through
        // the listener registered above.
        keywordLayout.checkKeywordRecordButton.setOnClickListener {
            hideAndGoToNextPage(
                fragment = SearchKeywordRecordFragment.newInstance(
                    viewData = SearchKeywordRecordViewData(
                        fragmentResultRequestKey = SEARCH_FAST_ON_JOB_FRAGMENT_RESULT_REQUEST_KEY,
                        recordDataType = PreferenceHelper.KeywordRecordType.FastOnJob,
                    )
                )
            )
        }

        // Deletes the stored FastOnJob keyword history and hides its views at once, without
        // waiting for the next reload.
        keywordLayout.tvKeywordHistoryClear.setOnClickListener {
            SearchKeywordManager.clearKeywordHistory(PreferenceHelper.KeywordRecordType.FastOnJob)
            keywordLayout.keywordRecordLayoutGroup.visibility = View.GONE
            keywordLayout.keywordRecordChip.visibility = View.GONE
        }

        // Assigns a fresh SearchData typed FAST_ON_JOB through the setter (which saves a hooked
        // copy), saves it again, then resets each view. updateWorkDateState and
        // updateWorkTimeState read the now empty fields, and the label loses its count.
        tvClear.setOnClickListener {
            mSearchData = SearchData().apply {
                type = Role.FAST_ON_JOB.code
            }
            DataManager.getInstance(baseActivity).setData(
                DataManagerKey.SEARCH_FAST_ON_JOB,
                mSearchData
            )
            searchText.text = ""
            setKeywordSearchBarText("")
            toggleWorkLocationCount(0)
            swNearMrt.isChecked = false
            togglePartTimeJobCategoryCount(0)
            tvWorkTreatmentContent.text = ""
            updateWorkDateState()
            updateWorkTimeState()
            tvSearch.text = getTranslatedText(CoreR.string.search_search)
        }

        tvSearch.setOnClickListener {
            searchFastOnJob()
        }
    }

    /**
     * Saves the current filters to the search history and the keyword to the keyword history,
     * stores the data and sets the input flag, then opens the result page with the same data and
     * record type.
     */
    private fun searchFastOnJob() {
        val searchRecordType = PreferenceHelper.SearchRecordType.FastOnJob
        SearchHistoryManager.saveSearchRecord(searchRecordType, mSearchData)
        SearchKeywordManager.saveSearchKeyword(
            PreferenceHelper.KeywordRecordType.FastOnJob,
            mSearchData.keyword
        )
        DataManager.getInstance(baseActivity)
            .setData(DataManagerKey.SEARCH_FAST_ON_JOB, mSearchData)
        SearchHelper.isInputWorkSearch = true
        val nextFragment = JobSearchResultFragment.newInstance(
            searchData = mSearchData,
            searchType = 10,
            searchRecordKey = searchRecordType,
        )
        gotoNextPage(nextFragment)
    }

    /**
     * Sets the text and moves the cursor to the end, so "abc" gives selection 3. setText fires the
     * TextWatcher, so keyword and the suggestions follow the new text.
     */
    private fun setKeywordSearchBarText(text: CharSequence) = binding?.keywordLayout?.apply {
        etSearchBar.setText(text)
        etSearchBar.setSelection(text.length)
    }

    /**
     * Creates a CustomDatePicker preset with the range and selection from dateData.
     */
    private fun getDatePicker(dateData: DateData): CustomDatePicker {
        val datePicker = CustomDatePicker(requireContext())
        datePicker.setDefultDate(dateData)
        return datePicker
    }

    // 開始日期bottomSheetDialog
    private fun displayWorkDateBottomSheetDialog(selectEndDate: Boolean) {
        runCatching {
            // 開始日期為當前日期
            val currentDate = Calendar.getInstance()
            val dateData = DateData().apply {
                setStartDate(currentDate.timeInMillis)

                // 結束日期為當前日期+90天
                val endDate = Calendar.getInstance()
                endDate.add(Calendar.DAY_OF_MONTH, 90)
                setEndDate(endDate.timeInMillis)

                // 默認選擇當前日期，如果已有開始日期則使用該日期
                val selectedDate =
                    if (!mSearchData.fastOnJobSDate.isNullOrEmpty()) {
                        mSearchData.fastOnJobSDate?.toCalendar(
                            format = API_DATE_FORMAT
                        )?.time ?: currentDate.time
                    } else {
                        currentDate.time
                    }

                setSelectDate(selectedDate)
            }

            val datePicker = getDatePicker(dateData)

            // Declared before the sheet is built so the confirm lambda can refer to it. It is
            // assigned before show, so any click already sees it set.
            var datesBottomSheet: CustomBottomSheet? = null
            val startDateBottomSheet = CustomBottomSheet(
                requireContext(),
                8,
                getTranslatedText(CoreR.string.resume_startDate),
                {
                    val selectedDate = datePicker.selectDate
                    switchToEndWorkDateScreen(
                        datesBottomSheet = datesBottomSheet,
                        startDate = selectedDate
                    )
                },
                datePicker,
                true
            )

            // Preselects the confirm button and hides the right-hand text for the start screen.
            startDateBottomSheet.apply {  // 預設日期 -> 切換下一個選填
                checkButton.isSelected = true
                rightTextView.visibility = View.INVISIBLE
            }
            datesBottomSheet = startDateBottomSheet
            startDateBottomSheet.show()
            // When the end row opened the sheet and a start date is stored, a simulated confirm
            // click jumps straight to the end screen using the preselected stored start.
            if (selectEndDate && !mSearchData.fastOnJobSDate.isNullOrBlank()) {
                startDateBottomSheet.checkButton.callOnClick()
            }
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * End screen of the date sheet. The earliest end is the chosen start, or the DateData default
     * if that start cannot be parsed, and the latest is today plus 90 days. The selection is the
     * stored end date or else the chosen start. Confirming writes start and end together, so
     * dismissing after the start screen leaves both stored dates unchanged.
     */
    private fun switchToEndWorkDateScreen(
        datesBottomSheet: CustomBottomSheet?,
        startDate: String
    ) {
        runCatching {
            val startCalendar = startDate.toCalendar(
                format = API_DATE_FORMAT
            )

            val endDateData = DateData().apply {
                // 結束日期從起始日期當天開始
                if (startCalendar != null) {
                    setStartDate(startCalendar.timeInMillis)
                }

                // 結束日期為當前日期+90天
                val endDate = Calendar.getInstance()
                endDate.add(Calendar.DAY_OF_MONTH, 90)
                setEndDate(endDate.timeInMillis)

                // 如果已有結束日期則使用該日期，否則使用開始日期
                val selectedDate =
                    if (!mSearchData.fastOnJobEDate.isNullOrEmpty()) {
                        mSearchData.fastOnJobEDate?.toCalendar(
                            format = API_DATE_FORMAT
                        )?.time ?: startCalendar?.time
                    } else {
                        startCalendar?.time
                    }

                setSelectDate(selectedDate)
            }
            val endDatePicker = getDatePicker(endDateData)
            // 添加結束日期界面
            datesBottomSheet?.addView(
                getTranslatedText(CoreR.string.resume_endDate),
                {
                    val finalEndDate = endDatePicker.selectDate
                    mSearchData.fastOnJobSDate = startDate
                    mSearchData.fastOnJobEDate = finalEndDate
                    updateWorkDateState()
                    datesBottomSheet?.dismiss()
                },
                startDate,
                endDatePicker,
                true
            )
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * 開始時間bottomSheetDialog
     */
    private fun displayWorkTimeBottomSheetDialog() {
        val numberPicker = NumberPicker(baseActivity)
        val timeOptions = generateStartTimeOptions()

        numberPicker.minValue = 0
        numberPicker.maxValue = timeOptions.size - 1
        numberPicker.displayedValues = timeOptions

        val defaultTime = "08:30"

        val selectedStartTime = mSearchData.fastOnJobSTime ?: ""

        val targetTime = if (selectedStartTime.isNotEmpty()) {
            selectedStartTime
        } else {
            defaultTime
        }

        val index = timeOptions.indexOf(targetTime)

        if (index != -1) {
            numberPicker.value = index
        }

        val datesBottomSheet = CustomBottomSheet(
            requireContext(),
            8,
            getTranslatedText(CoreR.string.search_workShift),
            {
                switchToEndWorkTimeScreen(
                    datesBottomSheet = customBottomSheet,
                    startDate = timeOptions[numberPicker.value]
                )
            },
            numberPicker,
            true
        )

        customBottomSheet = datesBottomSheet.apply {  // 預設時間 -> 切換下一個選填
            showClearButton(false)
            setWrapHeight()
            checkButton.isSelected = true
            show()
        }

        // With a stored non-blank start time, a simulated confirm click jumps straight to the end
        // screen.
        if (mSearchData.fastOnJobSTime?.isBlank()?.not() == true) {
            customBottomSheet.checkButton?.callOnClick()
        }
    }

    /**
     * 結束時間bottomSheetDialog
     **/
    private fun switchToEndWorkTimeScreen(
        datesBottomSheet: CustomBottomSheet?,
        startDate: String
    ) {
        runCatching {
            val numberPicker = NumberPicker(baseActivity)
            val allTimeOptions = generateEndTimeOptions()
            var startIndex = -1

            // 找到開始時間的索引
            for (i in allTimeOptions.indices) {
                if (allTimeOptions[i] == startDate) {
                    startIndex = i
                    break
                }
            }

            // 只取開始時間之後的選項
            val options = allTimeOptions.drop(startIndex + 1).toTypedArray()

            numberPicker.minValue = 0
            numberPicker.maxValue = options.size - 1
            numberPicker.displayedValues = options

            // 直接設置結束時間的默認值
            val defaultEndTime = mSearchData.fastOnJobETime ?: ""
            if (defaultEndTime.isNotEmpty()) {
                val targetIndex = options.indexOf(defaultEndTime)
                if (targetIndex != -1) {
                    numberPicker.value = targetIndex
                }
            }

            datesBottomSheet?.addView(
                getTranslatedText(CoreR.string.resume_endTime),
                {
                    mSearchData.fastOnJobSTime = startDate
                    mSearchData.fastOnJobETime = options.getOrNull(numberPicker.value)
                    updateWorkTimeState()
                    datesBottomSheet?.dismiss()
                },
                getTranslatedText(CoreR.string.resume_startTime),
                numberPicker,
                true
            )
        }.onFailure {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * A count of 0 or less shows the placeholder text and hides the badge; otherwise the badge
     * shows the number, so 3 shows "3". The badge text is set even while the badge is hidden.
     */
    private fun toggleWorkLocationCount(count: Int) = binding?.apply {
        tvWorkLocationContent.visibility = if (count <= 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivWorkLocationCount.visibility = if (count <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivWorkLocationCount.setCircleImageCenterText(count.toString())
    }

    /**
     * Same placeholder and badge rule as toggleWorkLocationCount, applied to the job category row.
     */
    private fun togglePartTimeJobCategoryCount(count: Int) = binding?.apply {
        tvJobCategoryContent.visibility = if (count <= 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ivJobCategoryCount.visibility = if (count <= 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivJobCategoryCount.setCircleImageCenterText(count.toString())
    }

    /**
     * Sets texts, then click handlers, then the keyword field, then restores the overlay from
     * isShowKeyword. Filter values are bound later, in onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        setListener()
        initKeywordSearch()
        showKeywordLayout(isShowKeyword)
    }

    /**
     * Records the state for back handling. Showing the overlay focuses the bar, copies the main
     * text into it (which fires the TextWatcher) and rebuilds the history chips; hiding only
     * changes visibility.
     */
    fun showKeywordLayout(isShow: Boolean) = binding?.apply {
        isShowKeyword = isShow

        keywordLayout.root.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (isShow) {
            keywordLayout.etSearchBar.requestFocus()
            setKeywordSearchBarText(searchText.text)
            getRecordData()
        }
    }

    /**
     * Always true, so this fragment always asks to handle back presses.
     */
    override val shouldEnableBackCallback = true

    /**
     * Back closes the overlay first and reports false to the callback; only when the overlay is
     * closed does the default handling run.
     */
    override fun handleOnBackPressed() {
        if (isShowKeyword) {
            showKeywordLayout(false)
            callback?.callBack(false, 56)
        } else {
            super.handleOnBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes every later view helper and pending callback a no-op.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; this fragment returns its own binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentSearchFastOnJobBinding.inflate(inflater, container, false)

        return binding?.root
    }

    /**
     * Posts runnableShow to the main thread after 100 ms; the post is never cancelled.
     */
    private fun showKeyBoard() { Handler(Looper.getMainLooper()).postDelayed(runnableShow, 100) }

    /**
     * Rebuilds the history chips each time the overlay opens. An empty history hides the group and
     * stops. Otherwise old chips are removed and one chip is inflated per entry, with null entries
     * shown as "", and each chip applies its text through setKeyword.
     */
    private fun getRecordData() = binding?.apply {
        val searchHis = SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.FastOnJob)
        if (searchHis.isEmpty()) {
            with(keywordLayout) {
                keywordRecordLayoutGroup.visibility = View.GONE
            }
            return@apply
        }

        keywordLayout.keywordRecordLayoutGroup.visibility = View.VISIBLE
        keywordLayout.keywordRecordChip.visibility = View.VISIBLE

        keywordLayout.keywordRecordChip.removeAllViews()

        val size = searchHis.size

        for (i in 0 until size) {
            val inflater = LayoutInflater.from(baseActivity)
            val view = inflater?.inflate(R.layout.key_chip_layout, null, false)
            val chip = view as Chip
            chip.setChipBackgroundColorResource(R.color.chip_gray)
            val text = searchHis[i] ?: ""
            chip.text = text
            keywordLayout.keywordRecordChip.addView(chip)
            chip.setOnClickListener { setKeyword(text) }
        }
    }

    /**
     * setKeywordSearchBarText must run first: its setText fires the TextWatcher, which stores the
     * trimmed text in keyword, and the next two lines read that field. The overlay is then closed
     * directly and the callback receives false.
     */
    private fun setKeyword(text: String) = binding?.apply {
        setKeywordSearchBarText(text)
        searchText.text = keyword
        mSearchData.keyword = keyword

        isShowKeyword = false
        keywordLayout.root.visibility = View.GONE
        callback?.callBack(false, 56)

    }

    /**
     * Gaining focus sets the highlighted bar background. Losing focus restores the gray border and
     * hides the keyboard. After the view is destroyed it returns without doing anything.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        val sb = binding ?: return@OnFocusChangeListener
        val keywordLayout = sb.keywordLayout
        val searchBg = keywordLayout.searchBarContainer

        if (hasFocus) {
            searchBg.background =
                ContextCompat.getDrawable(
                    baseActivity,
                    R.drawable.search_hotkey_edit_background
                )
        } else {
            searchBg.background =
                ContextCompat.getDrawable(
                    baseActivity,
                    R.drawable.item_border_gray_40
                )
            Utils.hideKeyboard(baseActivity, keywordLayout.root)
        }
    }

}
