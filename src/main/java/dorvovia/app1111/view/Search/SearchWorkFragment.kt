/*
 * Drives a part-time job search form: the user picks a keyword, shift, salary range and work area,
 * and each choice is written into one SearchData that is also stored in DataManager under
 * SEARCH_DATA_WORK, so other screens and later onResume calls can read it back. Any change to that
 * SearchData, through its onValueUpdated hook or an explicit call, starts a 100 ms debounced count
 * request whose result is shown on the search button. A keyword overlay sits above the form.
 * Typing in it sends request 20095, whose reply comes back through onResult and fills the
 * suggestion list, while history and hot-keyword chips fill it in too. Confirming a search saves
 * the history and keyword record, then opens JobSearchResultFragment with the type forced to
 * PART_TIME_WORK_TYPE.
 */
package dorvovia.app1111.view.Search

import android.annotation.SuppressLint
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dorvovia.app1111.R
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.Data.toRelatedKeywordDataList
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.KeywordSearchCallback
import dorvovia.app1111.InterViewCallback.SalaryDialogListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.InterViewCallback.SearchRecordCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.SearchWorkBinding
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.SearchParamHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.holder.HotKeywordDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.applyKeywordRecyclerDefaults

class SearchWorkFragment :
    SearchBaseFragment(),
    SearchCallback,
    SearchRecordCallback,
    KeyWordListener,
    SalaryDialogListener {
    /**
     * Current search conditions, and the only place the form's choices are held before they are
     * stored in DataManager and handed to the result page.
     */
    var mSearchData: SearchData = SearchData()
        private set(value) {
            // Detaches the hook from the outgoing object, so an object that is no longer current
            // can't start count requests.
            field.onValueUpdated = null
            // Work on a copy and refresh the result count whenever it changes
            field =
                value.copy().also { newSearchData ->
                    newSearchData.onValueUpdated = {
                        debounceGetTotalSearchCount(newSearchData)
                    }
                }
        }
    private var _binding: SearchWorkBinding? = null
    private var btConfirm: TextView? = null
    private var history: LinearLayout? = null
    private var hotKeyChip: ChipGroup? = null
    /**
     * Whether the keyword overlay is open; handleOnBackPressed and onViewCreated read it to close
     * or restore the overlay.
     */
    private var isShowKeyword = false
    private var keyChip: ChipGroup? = null
    private var keyWordListener: KeyWordListener? = null
    /**
     * Latest text of the overlay's search bar. Only the TextWatcher sets it, so it changes on
     * every setText call on that bar, including the fragment's own.
     */
    private var keyword: String = ""
    private var keywordResultList: RecyclerView? = null
    private var keywordSearchBar: EditText? = null
    private var removeKeyword: ImageView? = null
    private var salaryDialogListener: SalaryDialogListener? = null
    private var scrollView: HorizontalScrollView? = null
    private var searchBarLayout: ConstraintLayout? = null
    private var searchCallback: SearchCallback? = null
    /**
     * Pending count request; it is replaced on each debounce call and cancelled in onDestroyView.
     */
    private var searchDebounceJob: Job? = null
    private var searchText: TextView? = null
    private var topKeywordData: TopKeywordData? = null
    private var tvWorkTime: TextView? = null
    private var tvWorkTreatment: TextView? = null

    override val shouldEnableBackCallback: Boolean = true

    /**
     * Created on first use, when initKeywordSearch attaches it to the suggestion list.
     */
    private val keywordAdapter by lazy {
        createKeywordAdapter()
    }

    /**
     * Invoked by the adapter when a suggestion row is tapped.
     */
    private val keywordAdapterFunction: (String) -> Unit = { updateSearchKeywordView(it) }

    /**
     * Area lookup map, read from DataManager when cached; when it is not cached,
     * SearchConditionManager is asked to load it.
     */
    private var listDataHashMap = HashMap<String, MultiListData>()
    /**
     * Swaps the search bar border on focus. Losing focus also hides the keyboard, so leaving the
     * field dismisses the keyboard with no extra code.
     */
    private val onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchBarLayout?.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.search_hotkey_edit_background)
                keywordSearchBar?.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.black_text_color),
                )
            } else {
                searchBarLayout?.background =
                    ContextCompat.getDrawable(baseActivity, R.drawable.item_border_gray_40)
                keywordSearchBar?.setTextColor(
                    ContextCompat.getColor(baseActivity, R.color.black_text_color),
                )
                Utils.hideKeyboard(baseActivity, rootView)
            }
        }

    private val onClickListener =
        View.OnClickListener { v ->
            if (Utils.canClickAgain()) {
                val multiSearchData = ArrayList<BaseMenuType>()
                var dataSelect = ArrayList<BaseMenuType>()
                when (v.id) {
                    R.id.work_time_layout -> {
                        // Without a loaded shift list there is nothing to offer, so the tap does
                        // nothing.
                        if (allSearchConditionTypeData.arrWorktime == null) {
                            return@OnClickListener
                        }
                        dataSelect.clear()
                        // Preselects the shifts already chosen so the sheet reopens in its last
                        // state.
                        if (mSearchData.advancedData.workTimeTypeList != null) {
                            dataSelect.addAll(mSearchData.advancedData.workTimeTypeList!!)
                        }
                        allSearchConditionTypeData.arrWorktime =
                            context?.let {
                                ConvertUtils.INSTANCE.getSearchJobEmpInfo(
                                    it,
                                    "FIND_WK",
                                )
                            }
                        multiSearchData.clear()
                        multiSearchData.addAll(allSearchConditionTypeData.arrWorktime)
                        // Puts a "no matter" entry with id 0 at index 0, so for example three
                        // loaded shifts appear as four rows with "no matter" first.
                        multiSearchData.add(
                            0,
                            BaseMenuType(0, getTranslatedText(core_lib.R.string.resume_nomatter)),
                        )
                        setCustomBottomSheet(multiSearchData, dataSelect, false, 1)
                        val customBottomSheet = this.customBottomSheet
                        customBottomSheet.setBottomSheetTitle(getTranslatedText(core_lib.R.string.search_workShift))

                        // On confirm, the selection held in des becomes the shift list. An empty
                        // selection shows "no matter" in the label, and the updated data is stored
                        // in DataManager before the sheet closes.
                        customBottomSheet.checkButton.setOnClickListener {
                            if (getDes().isNotEmpty()) {
                                setTvDesList(tvWorkTime)
                            } else {
                                tvWorkTime?.text = getTranslatedText(core_lib.R.string.resume_nomatter)
                            }
                            val advancedData = mSearchData.advancedData
                            advancedData.workTimeTypeList = getDes()
                            mSearchData.advancedData = advancedData
                            DataManager.getInstance(baseActivity).setData(
                                DataManagerKey.SEARCH_DATA_WORK,
                                mSearchData,
                            )
                            customBottomSheet.dismiss()
                        }
                        customBottomSheet.show()
                    }

                    R.id.work_treatment_layout -> {
                        showWorkTreatmentBottomSheet()
                    }

                    R.id.work_area_layout -> {
                        // Opens the area picker on the current data. Only searchRecommendLocations
                        // is taken from the result, so every other field of the returned
                        // SearchData is ignored.
                        SearchRecommendDialog
                            .newInstance(
                                AppMode.FULL_TIME,
                                AppMode.PART_TIME,
                                PageType.WorkArea(mSearchData),
                                false,
                            ).setCallback(
                                object : SearchRecommendDialog.Callback {
                                    override fun onResult(item: SearchData) {
                                        mSearchData.searchRecommendLocations = item.searchRecommendLocations
                                        DataManager.getInstance(baseActivity).setData(
                                            DataManagerKey.SEARCH_DATA_WORK,
                                            mSearchData,
                                        )
                                        toggleWorkAreaCount(mSearchData.workAreaCount)
                                    }
                                },
                            ).show(requireActivity().supportFragmentManager)
                    }

                    R.id.more_job_layout -> {
                        // Saves the current conditions before leaving, so the advanced search page
                        // starts from this form's state.
                        saveNowSearchData(mSearchData)
                        DataManager.getInstance(baseActivity).setData(
                            DataManagerKey.SEARCH_DATA_WORK,
                            mSearchData,
                        )
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.search_job_work_more),
                            CatchLogEvent.CLICK,
                        )
                        gotoNextPage(SearchWorkMoreFragment())
                    }

                    R.id.search_button -> {
                        searchWork()
                    }

                    R.id.remove_keyword -> {
                        // Clears only the keyword and keeps every other condition; setText("")
                        // also runs the TextWatcher, which hides the suggestion list.
                        mSearchData?.keyword = ""
                        DataManager.getInstance(baseActivity).setData(
                            DataManagerKey.SEARCH_DATA_WORK,
                            mSearchData,
                        )
                        searchText?.text = ""
                        keywordSearchBar!!.setText("")
                    }

                    R.id.search_button_clear -> {
                        // Replacing the whole object goes through the setter, so the new empty
                        // SearchData gets the count hook; every label is then reset to "no matter"
                        // or empty to match it.
                        mSearchData = SearchData()
                        DataManager.getInstance(baseActivity).setData(
                            DataManagerKey.SEARCH_DATA_WORK,
                            mSearchData,
                        )
                        val noMatterString = getTranslatedText(core_lib.R.string.resume_nomatter)
                        searchText?.text = ""
                        setKeywordSearchBarText("")
                        tvWorkTreatment?.text = noMatterString
                        toggleWorkAreaCount(0)
                        tvWorkTime?.text = noMatterString
                        SearchHelper.isInputWorkSearch = false
                        binding?.searchButton?.setText(getTranslatedText(core_lib.R.string.search_search))
                        mSearchData.type = PART_TIME_WORK_TYPE
                    }

                    R.id.search_keyword -> {
                        // Opens the overlay and shows the keyboard after a short post. The
                        // callback receives 51 when the overlay opens and 52 when it closes after
                        // a choice.
                        showKeywordLayout(true)
                        showKeyBoard()
                        callback?.callBack(true, 51)
                    }

                    R.id.search_history -> {
                        // Opens the work-type search history page with the value 4, the same
                        // searchType passed to the result page.
                        hideAndGoToNextPage(HistoricalRecordFragment.newInstance(PreferenceHelper.SearchRecordType.Work, 4))
                    }
                }
            }
        }

    private fun showKeyBoard() {
        // The 100 ms post lets the overlay become visible and take focus before the keyboard is
        // requested.
        Handler(Looper.getMainLooper()).postDelayed({
            Utils.showKeyboard(baseActivity)
        }, 100L)
    }

    /**
     * Applies the salary sheet's result to advancedData and rebuilds the salary label from it.
     */
    private fun showWorkTreatmentBottomSheet() {
        PartTreatBottomSheet.show(childFragmentManager, mSearchData) { minSalary, maxSalary, salaryData ->
            val maxStr = if (maxSalary < 0) "" else maxSalary.toString()
            mSearchData.advancedData?.salaryRangeStart = minSalary.toString()
            mSearchData.advancedData?.salaryRangeEnd = maxStr
            mSearchData.advancedData?.salaryData = salaryData

            DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, mSearchData)

            // Label rules: a salaryData with no 0 shows "no matter", a min of 0 shows the option's
            // own description, and any other min is formatted by SearchHelper from the name, min
            // and max.
            if (mSearchData.advancedData?.salaryData?.no == 0) {
                tvWorkTreatment?.text = getTranslatedText(core_lib.R.string.resume_nomatter)
            } else {
                if (minSalary == 0) {
                    tvWorkTreatment?.text = salaryData.des
                } else {
                    if (tvWorkTreatment != null) {
                        tvWorkTreatment?.text =
                            SearchHelper.getWorkTreatmentText(
                                baseActivity,
                                mSearchData.advancedData.salaryName,
                                minSalary.toString(),
                                maxStr,
                            )
                    }
                }
            }

            // Called directly because these writes to advancedData go through a nested object, not
            // a setter on mSearchData.
            debounceGetTotalSearchCount(mSearchData)
        }
    }

    @SuppressLint("SetTextI18n")
    fun toggleWorkAreaCount(count: Int) {
        binding?.workAreaText?.isVisible = count <= 0
        binding?.workAreaCount?.isVisible = count > 0
        binding?.workAreaCount?.setCircleImageCenterText("$count")
    }

    @SuppressLint("SetTextI18n")
    private fun setHotKeyChip(topKeyList: List<TopKeywordData.Result.TopKey>) {
        topKeyList.forEachIndexed { index, item ->
            val bindingData = LayoutInflater.from(baseActivity).inflate(R.layout.hot_keyword_chip_layout, hotKeyChip, false) as Chip
            bindingData.text = item.msg
            // A chip is added only when its entry has params, but the index passed on is its
            // position in the full list, so hidden entries still count when the analytics index is
            // built.
            if (item.params != null && item.params.size > 0) {
                hotKeyChip?.addView(bindingData)
            }

            bindingData.setOnClickListener {
                onHotKeywordChipClick(index, item)
            }
        }
    }

    /**
     * Inflates with no parent, so layout params are set when the chip group adds the chip.
     */
    private fun createChip(): Chip =
        (
            LayoutInflater
                .from(baseActivity)
                .inflate(
                    R.layout.key_chip_layout,
                    null,
                    false,
                ) as Chip
        ).apply {
            setChipBackgroundColorResource(R.color.chip_gray)
            setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))
        }

    /**
     * Fills the trend chips inside the overlay. A tap closes the overlay first (callback 52) and
     * then runs the same path as a hot-keyword chip.
     */
    private fun setKeywordRecordSearchTrends(topKeyList: List<TopKeywordData.Result.TopKey>) {
        topKeyList.forEachIndexed { index, item ->
            val chip = createChip()
            chip.text = item.msg
            chip.setOnClickListener {
                showKeywordLayout(false)
                callback?.callBack(false, 52)
                onHotKeywordChipClick(index, item)
            }
            searchTrendsChipGroup?.addView(chip)
        }
    }

    /**
     * Takes a keyword from the listener interface and puts it into both the label and the search
     * data; a null key becomes an empty keyword.
     */
    override fun KeyWordListener(key: String?) {
        searchText?.text = key
        mSearchData.keyword = key.orEmpty()
    }

    /**
     * Rebuilds the keyword history chips each time it is called. removeAllViews prevents duplicate
     * chips, and an empty history hides the whole record group.
     */
    private fun getRecordData() {
        val keywordList = SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.Work)
        if (keywordList.isNotEmpty()) {
            keywordRecordLayoutGroup?.visibility = View.VISIBLE
            keyChip?.visibility = View.VISIBLE
            keyChip?.removeAllViews()
            for ((index, i) in keywordList.withIndex()) {
                val bindingData = LayoutInflater.from(baseActivity)?.inflate(R.layout.key_chip_layout, hotKeyChip, false)
                (bindingData as Chip).setChipBackgroundColorResource(R.color.chip_gray)
                bindingData.text = i ?: ""
                keyChip?.addView(bindingData)
                bindingData.setOnClickListener {
                    // The chip's position in the history is put into the analytics event name,
                    // which is sent through both analytics calls.
                    val gaEvent = String.format(baseActivity.getString(R.string.event_search_keyword_index_home), index)
                    FirebaseAnalyticsManager.sendEvent(
                        gaEvent,
                        CatchLogEvent.CLICK,
                    )
                    FirebaseAnalyticsManager.sendGAEvent(gaEvent)
                    setKeyword(i ?: "")
                }
                keyChip?.minimumHeight = keyChip?.height?.toInt() ?: 0
            }
        } else {
            keywordRecordLayoutGroup?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the parent's result channel under this fragment's request key; the keyword
        // record page returns a picked keyword as "on_item_click", which is then applied like a
        // chip tap.
        parentFragment?.setFragmentResultListener(SEARCH_WORK_FRAGMENT_RESULT_REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey("on_item_click")) {
                val clickedKeyword = bundle.getString("on_item_click", "")
                setKeyword(clickedKeyword)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding must exist before initKeywordSearch runs, since every overlay view is read
        // from it.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SearchWorkBinding.inflate(inflater, container, false)

        keyWordListener = this
        salaryDialogListener = this
        initKeywordSearch()
        searchCallback = this
        // Seeds the form from the saved current search, or an empty one; the assignment goes
        // through the setter, so the count hook is attached here.
        mSearchData = getNowSearchData() ?: SearchData()
        val workTimeLayout = binding?.workTimeLayout
        val workTreatmentLayout = binding?.workTreatmentLayout
        tvWorkTreatment = binding?.workTreatmentText
        val searchKeyword = binding?.searchKeyword
        searchText = binding?.searchText
        tvWorkTime = binding?.workTimeText

        val removeKeyword = binding?.removeKeyword
        removeKeyword?.setOnClickListener(onClickListener)

        setSearchTextChange(searchText, removeKeyword, binding?.searchBarImg, searchKeyword)

        val moreJob = binding?.moreJobLayout
        val buttonClear = binding?.searchButtonClear
        val searchButton = binding?.searchButton

        buttonClear?.setOnClickListener(onClickListener)
        searchButton?.setOnClickListener(onClickListener)
        history = binding?.searchHistory
        history?.setOnClickListener(onClickListener)

        moreJob?.setOnClickListener(onClickListener)
        workTimeLayout?.setOnClickListener(onClickListener)
        workTreatmentLayout?.setOnClickListener(onClickListener)

        workAreaLayout?.setOnClickListener(onClickListener)
        searchKeyword?.setOnClickListener(onClickListener)

        // Uses the cached area map when DataManager has one; otherwise asks SearchConditionManager
        // to load the list.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null) {
            SearchConditionManager.loadarealist(context)
        } else {
            listDataHashMap =
                DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) as HashMap<String, MultiListData>
        }

        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.HOT_KEYWORD) != null) {
            topKeywordData = DataManager.getInstance(baseActivity).getData(DataManagerKey.HOT_KEYWORD) as TopKeywordData
        }
        hotKeyChip = binding?.hotKeyKeywordChip

        // Salary types and shift options are loaded here so the shift sheet has data on the first
        // tap; the shift tap handler rebuilds the shift options again before showing the sheet.
        allSearchConditionTypeData.arrSalaryType = context?.let { ConvertUtils.INSTANCE.getSalaryItemEmpInfo(it, allSearchConditionTypeData.arrSalaryType) }
        allSearchConditionTypeData.arrWorktime =
            context?.let {
                ConvertUtils.INSTANCE.getSearchJobEmpInfo(
                    it,
                    "FIND_WK",
                )
            }

        return binding?.root
    }

    override fun onDestroyView() {
        // Cancelling the pending count request before the binding is cleared stops a late result
        // from writing to views that no longer exist.
        super.onDestroyView()
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
    }

    /**
     * Refreshes the history chips whenever the fragment is shown again, since other pages may have
     * changed the record.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getRecordData()
        }
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // Only successful replies to action 20095, the keyword suggestion request sent from the
        // TextWatcher, reach the list update.
        if (data == null || data.rtnCode != 200) {
            return
        }
        if (data.action != 20095) {
            return
        }
        when (data.rtnCode) {
            // Keeps only KeywordData items from the raw array and converts them together with the
            // current typed keyword.
            200 ->
                updateKeywordResults(
                    (data.rtnData as? Array<Any>)?.filterIsInstance<KeywordData>().orEmpty().toRelatedKeywordDataList(
                        keyword,
                    ),
                )

            -2 -> return
            else -> showResultFailDialog(data.rtnCode)
        }
    }

    override fun onResume() {
        // Reloads the stored conditions, because other pages write SEARCH_DATA_WORK while this one
        // is in the background.
        super.onResume()
        // 嘗試刷新資料
        val workData =
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_DATA_WORK) != null) {
                DataManager.getInstance(
                    baseActivity,
                ).getData(DataManagerKey.SEARCH_DATA_WORK) as SearchData
            } else {
                SearchData()
            }
        mSearchData = workData
        mSearchData?.let {
            val advancedData = it.advancedData
            // A non-empty shift list is shown as its joined descriptions; a null or empty list
            // shows "no matter".
            if (advancedData!!.workTimeTypeList != null && advancedData!!.workTimeTypeList!!.size > 0) {
                tvWorkTime?.text = getDesText(advancedData!!.workTimeTypeList)
            } else {
                tvWorkTime?.text = getTranslatedText(core_lib.R.string.resume_nomatter)
            }

            searchText?.text = mSearchData.keyword
            toggleWorkAreaCount(mSearchData.workAreaCount)
            if (mSearchData.keyword != null) {
                searchText?.text = mSearchData.keyword
                setKeywordSearchBarText(mSearchData.keyword)
            }

            // Mirrors the salary label rules of the bottom sheet, but here a range start of "0"
            // shows salaryName, not the option description.
            if (advancedData!!.salaryData != null) {
                if (advancedData!!.salaryData.no == 0) {
                    tvWorkTreatment?.text = getTranslatedText(core_lib.R.string.resume_nomatter)
                } else {
                    val isMinimumSalary = advancedData!!.salaryRangeStart == "0"
                    if (isMinimumSalary) {
                        tvWorkTreatment?.text = advancedData!!.salaryName
                    } else {
                        if (tvWorkTreatment != null) {
                            tvWorkTreatment?.text =
                                SearchHelper.getWorkTreatmentText(
                                    baseActivity,
                                    advancedData!!.salaryName,
                                    advancedData!!.salaryRangeStart,
                                    advancedData!!.salaryRangeEnd,
                                )
                        }
                    }
                }
            }
        }

        // Refreshes the button count for the reloaded conditions.
        debounceGetTotalSearchCount(mSearchData)
    }

    /**
     * Debounces count requests: each call cancels the previous job and waits 100 ms, so three
     * changes within 100 ms send only one request, carrying the data from the last call.
     */
    private fun debounceGetTotalSearchCount(searchData: SearchData?) {
        searchDebounceJob?.cancel()
        searchDebounceJob =
            lifecycleScope.launch {
                try {
                    delay(100L)
                    // After the delay the fragment may have been removed, and then no request is
                    // sent.
                    if (!isAdded) return@launch
                    SearchHelper.isInputWorkSearch = true
                    // The count is always asked for with the type forced to PART_TIME_WORK_TYPE,
                    // so it matches what searchWork will search.
                    SearchHelper.getJobSearchTotalCount(
                        searchData!!.copy(_type = PART_TIME_WORK_TYPE),
                    ) { totalCount ->
                        onSearchCountResult(totalCount)
                    }
                } catch (ex: Throwable) {
                    // Cancellation is how a newer call replaces this job, so it is not logged;
                    // every other error is sent to Crashlytics with its message and cause.
                    if (ex !is kotlinx.coroutines.CancellationException) {
                        val traceMsg = "debounceGetTotalSearchCount 記錄錯誤\n${ex.message}\n${ex.cause}"
                        val exception = Exception(traceMsg)
                        FirebaseCrashlytics.getInstance().recordException(exception)
                    }
                }
            }
    }

    private fun onSearchCountResult(totalCount: Int) {
        // A count of -1 shows the plain button text; any other count is appended in brackets after
        // it, formatted by toCountDisplayText.
        if (totalCount != -1) {
            binding?.searchButton?.text =
                String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    getTranslatedText(core_lib.R.string.search_search),
                    totalCount.toCountDisplayText(),
                )
        } else {
            binding?.searchButton?.text = getTranslatedText(core_lib.R.string.search_search)
        }
    }

    private fun searchWork() {
        // A search needs a keyword or at least one condition counted by checkWorkData; otherwise a
        // dialog asks for another condition and nothing is saved.
        if (mSearchData.keyword.isEmpty() && checkWorkData(mSearchData) == 0) {
            showCustomDialog(
                getTranslatedText(core_lib.R.string.search_tooFewConditions),
                getTranslatedText(core_lib.R.string.search_pleaseSelectAnotherCondition),
                null,
            )
            return
        }
        mSearchData.type = PART_TIME_WORK_TYPE
        // 儲存搜尋紀錄
        val recordType = PreferenceHelper.SearchRecordType.Work
        SearchHistoryManager.saveSearchRecord(recordType, mSearchData)
        SearchKeywordManager.saveSearchKeyword(PreferenceHelper.KeywordRecordType.Work, mSearchData.keyword)
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, mSearchData)
        // Takes the last entry of the stored work history for the analytics event.
        val historyList = SearchHistoryManager.getSearchHistory(recordType)
        sendFirebaseSearch(
            getString(R.string.event_job_search_work_title),
            historyList[historyList.size - 1],
            false,
        )
        SearchHelper.isInputWorkSearch = true
        gotoNextPage(JobSearchResultFragment.newInstance(mSearchData, searchType = 4))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        // Restores the overlay's open or closed state after the view is recreated.
        showKeywordLayout(isShowKeyword)

        checkKeywordRecordButton?.setOnClickListener {
            hideAndGoToNextPage(
                SearchKeywordRecordFragment.newInstance(
                    SearchKeywordRecordViewData(
                        SEARCH_WORK_FRAGMENT_RESULT_REQUEST_KEY,
                        PreferenceHelper.KeywordRecordType.Work,
                    ),
                ),
            )
        }
        // The progress view stays up until the hot keywords arrive; the same list then fills both
        // the hot-keyword chips and the trend chips.
        showProgressView()
        HotKeywordDataHolder.INSTANCE.getPartTimeHotKeywords { hotKeywords ->
            dismissProgressView()
            setHotKeyChip(hotKeywords)
            setKeywordRecordSearchTrends(hotKeywords)
        }
    }

    private fun setKeywordSearchBarText(text: CharSequence) {
        keywordSearchBar?.setText(text)
        // Puts the cursor at the end, so for example "nurse" leaves the cursor at position 5.
        keywordSearchBar?.setSelection(text.length)
    }

    /**
     * Commits the typed text as the keyword and closes the overlay, sending callback 52.
     */
    private fun setCurrentKeyword() {
        showKeywordLayout(false)
        mSearchData.keyword = keyword
        searchText?.text = keyword
        callback?.callBack(false, 52)
    }

    fun setListener(back: KeywordSearchCallback?) {
        callback = back
    }

    /**
     * setText runs the TextWatcher first, which updates keyword; only because of this order do the
     * label and search data get the new text and not the previous one.
     */
    private fun setKeyword(text: String) {
        setKeywordSearchBarText(text)
        searchText?.text = keyword
        mSearchData.keyword = keyword
        showKeywordLayout(false)
        callback?.callBack(false, 52)
    }

    private var callback: KeywordSearchCallback? = null

    /**
     * Applies a tapped suggestion to the search data, the label and the bar, then closes the
     * overlay.
     */
    private fun updateSearchKeywordView(text: String) {
        mSearchData.keyword = text
        searchText?.text = text
        setKeywordSearchBarText(text)
        showKeywordLayout(false)
        callback?.callBack(false, 52)
    }

    /**
     * Null outside onCreateView to onDestroyView, so every view accessor below returns null then.
     */
    private val binding get() = _binding

    private val keywordLayout get() = binding?.keywordLayout
    private val searchTrendsChipGroup get() = keywordLayout?.searchTrendsChipGroup
    private val checkKeywordRecordButton get() = keywordLayout?.checkKeywordRecordButton
    private val keywordRecordLayoutGroup get() = keywordLayout?.keywordRecordLayoutGroup
    private val rootView: RelativeLayout? get() = binding?.root
    private val workAreaLayout: RelativeLayout? get() = binding?.workAreaLayout

    /**
     * Wires the overlay: the editor action commits and searches at once, and each text change
     * sends a suggestion request.
     */
    private fun initKeywordSearch() {
        keywordSearchBar = keywordLayout?.etSearchBar
        keywordSearchBar?.apply {
            // Any editor action, whatever its id, commits the keyword and starts the search.
            setOnEditorActionListener { _, _, _ ->
                setCurrentKeyword()
                searchWork()
                true
            }
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                        this@SearchWorkFragment.keyword = p0.toString()
                        // Blank or whitespace-only text hides the clear icon and the suggestion
                        // list and sends no request; any other text sends request 20095 with the
                        // full text on every change.
                        if (keyword.trim() == "") {
                            removeKeyword?.visibility = View.GONE
                            keywordResultList?.visibility = View.GONE
                        } else {
                            removeKeyword?.visibility = View.VISIBLE
                            val requestKeyword = keyword
                            ApiManager.getInstance().getKeywordsList(
                                20095,
                                requestKeyword,
                                userId,
                                ConnectListener { if (requestKeyword == keyword) this@SearchWorkFragment.onResult(it) },
                            )
                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {}
                },
            )
        }
        // The watcher reads this field when it runs, so the clear icon assigned here is the one it
        // toggles.
        removeKeyword = keywordLayout?.ivSearchBarClear
        removeKeyword?.setOnClickListener {
            setKeywordSearchBarText("")
            removeKeyword?.visibility = View.GONE
        }
        searchBarLayout = keywordLayout?.searchBarContainer
        keywordSearchBar?.onFocusChangeListener = onFocusChangeListener

        keyChip = binding?.keywordLayout?.keywordRecordChip
        scrollView = binding?.keywordLayout?.scrollView
        btConfirm = binding?.keywordLayout?.confirmSearchButton
        btConfirm?.setOnClickListener {
            setCurrentKeyword()
        }

        // Clearing the history removes the stored keywords and hides the record views without
        // rebuilding any chips.
        binding?.keywordLayout?.tvKeywordHistoryClear?.setOnClickListener {
            SearchKeywordManager.clearKeywordHistory(PreferenceHelper.KeywordRecordType.Work)
            keywordRecordLayoutGroup?.visibility = View.GONE
            keyChip?.visibility = View.GONE
        }

        keywordResultList = binding?.keywordLayout?.rvKeywordSearchResult
        keywordResultList?.layoutManager = LinearLayoutManager(baseActivity)
        keywordResultList?.applyKeywordRecyclerDefaults()
        keywordResultList?.adapter = keywordAdapter
    }

    private fun createKeywordAdapter(): RelatedKeywordAdapter =
        RelatedKeywordAdapter(
            R.drawable.search_gray_16,
            R.color.core_search_text_secondary,
            R.color.blue_color,
            keywordAdapterFunction,
        )

    /**
     * Opening the overlay copies the label text into the bar. That setText runs the TextWatcher,
     * so a non-empty keyword also requests suggestions, and the history chips are rebuilt.
     */
    fun showKeywordLayout(show: Boolean) {
        isShowKeyword = show
        keywordLayout?.root?.isVisible = show
        if (show) {
            keywordSearchBar?.requestFocus()

            setKeywordSearchBarText(searchText?.text ?: "")
            getRecordData()
        }
    }

    private fun updateKeywordResults(keywordList: List<RelatedKeywordData>) {
        // A reply that arrives after the view is gone is dropped; otherwise the list is shown only
        // when there are suggestions.
        val layout = keywordLayout ?: return
        keywordAdapter.submitList(keywordList)
        layout.rvKeywordSearchResult.isVisible = keywordList.isNotEmpty()
    }

    override fun handleOnBackPressed() {
        // While the overlay is open, back closes it and sends 51; this requires setListener to
        // have set the callback first.
        if (isShowKeyword) {
            showKeywordLayout(false)
            callback!!.callBack(false, 51)
        } else {
            super.handleOnBackPressed()
        }
    }

    /**
     * pos indexes the history sorted newest first, and the entry at pos is stored as the current
     * search and opened in the results page.
     */
    override fun SearchRecordCallback(pos: Int) {
        val type = PreferenceHelper.SearchRecordType.Work
        val historyList = SearchHistoryManager.getSearchHistory(type)
            .sortedWith { record, otherRecord -> otherRecord.time.compareTo(record.time) }
        sendFirebaseSearch(
            getString(R.string.event_job_search_work_title),
            historyList[pos],
            false,
        )
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, historyList[pos]?.searchData)
        gotoNextPage(JobSearchResultFragment.newInstance(historyList[pos].searchData, searchType = 4))
    }

    override fun SearchRecordDeleteCallback(pos: Int) {
    }

    /**
     * Sets every static label from getTranslatedText; it needs a binding, so it runs from
     * onViewCreated.
     */
    private fun translatedTextOnView() {
        val binding = this.binding ?: return
        binding.searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        binding.tvHistory.text = getTranslatedText(core_lib.R.string.search_historyRecords)
        binding.workArea.text = getTranslatedText(core_lib.R.string.search_areaSetup)
        binding.workAreaText.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        binding.workTreatment.text = getTranslatedText(core_lib.R.string.search_workSalary)
        binding.workTreatmentText.text = getTranslatedText(core_lib.R.string.resume_nomatter)
        binding.workTime.text = getTranslatedText(core_lib.R.string.search_workShift)
        binding.workTimeText.text = getTranslatedText(core_lib.R.string.resume_nomatter)

        binding.searchButtonClear.text = getTranslatedText(core_lib.R.string.resume_clean)
        binding.searchButton.text = getTranslatedText(core_lib.R.string.search_search)
        binding.moreJob.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        binding.hotKeyword.text = getTranslatedText(core_lib.R.string.search_popularSearch)

        val keywordLayout = binding.keywordLayout
        keywordLayout.etSearchBar.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        keywordLayout.confirmSearchButton.text = getTranslatedText(core_lib.R.string.g_sure)

        keywordLayout.keywordRecord.text = getTranslatedText(core_lib.R.string.search_keywordHistory)
        keywordLayout.tvKeywordHistoryClear.text = getTranslatedText(core_lib.R.string.resume_clean)

        keywordLayout.checkKeywordRecordButton.text = getTranslatedText(core_lib.R.string.home_viewKeywordHistory)
        keywordLayout.searchTrendsList.text = getTranslatedText(core_lib.R.string.home_popularSearchList)
    }

    override fun searchPosition(
        type: Int,
        baseList: ArrayList<BaseOptionType>?,
    ) {
        // Type 2 replaces the area list when one is given. Type 8 takes the first item as the
        // school and keeps the whole list, while a null or empty list clears both.
        when (type) {
            2 -> {
                if (baseList != null) {
                    this.mSearchData.areaList = baseList
                }
            }

            8 -> {
                val size = baseList?.size ?: 0
                if (size > 0) {
                    this.mSearchData.schoolData = baseList?.get(0)
                    if (baseList != null) {
                        this.mSearchData.schoolList = baseList
                    }
                } else {
                    this.mSearchData.schoolData = null
                    this.mSearchData.schoolList = ArrayList()
                }
            }
        }
        // Stored for every type, including ones that changed nothing.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, this.mSearchData)
    }

    @SuppressLint("SetTextI18n")
    private fun onHotKeywordChipClick(
        index: Int,
        item: TopKeywordData.Result.TopKey,
    ) {
        // The chip's index is put into the analytics event name.
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(R.string.search_job_hot_word, index),
            CatchLogEvent.CLICK,
        )
        // A hot keyword starts a fresh search: conditions and labels are reset before its params
        // are applied.
        mSearchData = SearchData()
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, mSearchData)

        val noMatterString = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvWorkTreatment?.text = noMatterString
        toggleWorkAreaCount(0)
        tvWorkTime?.text = noMatterString
        // Entries without params get one built from their text, so the chip's text becomes the
        // keyword search.
        if (item.params.size > 0) {
            for (i in item.params.indices) {
                SearchParamHelper.setKeySearchData(
                    baseActivity,
                    item.params,
                    mSearchData,
                )
            }
        } else {
            val testString = ArrayList<TopKeywordData.Result.TopKey.Param>()
            val param = TopKeywordData.Result.TopKey.Param("keyword", item.msg)
            testString.add(param)
            SearchParamHelper.setKeySearchData(baseActivity, testString, mSearchData)
        }
        // 儲存搜尋紀錄
        SearchKeywordManager.saveSearchKeyword(PreferenceHelper.KeywordRecordType.Work, mSearchData.keyword)
        // Saves both records and opens results directly, without the too-few-conditions check that
        // searchWork does.
        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, mSearchData)
        gotoNextPage(JobSearchResultFragment.newInstance(mSearchData, searchType = 4))
    }

    /**
     * Shows the message in a tips dialog whose callbacks do nothing.
     */
    override fun salaryDialogListener(message: String?) {
        showCustomDialog(
            getTranslatedText(core_lib.R.string.g_tips),
            message.orEmpty(),
            object : CustomDialogCallBack {
                override fun dataCallBack() {}

                override fun dataCallBack(editstr: String) {}
            },
            true,
        )
    }

    companion object {
        /**
         * Shared with SearchKeywordRecordViewData, so results from the record page reach the
         * listener registered in onCreate.
         */
        const val SEARCH_WORK_FRAGMENT_RESULT_REQUEST_KEY = "search_work_fragment_result_request_key"
        /**
         * Forced onto every count request and every search started from searchWork.
         */
        private const val PART_TIME_WORK_TYPE = 6
    }
}
