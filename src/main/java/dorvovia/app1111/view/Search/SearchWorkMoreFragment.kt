/*
 * Lets the user edit part-time job search conditions, all held in one SearchData object that the
 * fragment keeps in mSearchData. onCreateView loads that object from the fragment arguments or
 * from the shared DataManager entry, wires every row to onItemClick and fills the option lists.
 * onResume loads the object again and repaints every summary label from it. Each picker writes its
 * choice into mSearchData, and saveSearchData then stores it back in the same place it was loaded
 * from. The search button goes through checkViewRequiredFieldAndGoToBack, which ends in one of
 * three ways: a filter listener callback, a fragment result, or a push of the result page.
 */
package dorvovia.app1111.view.Search

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.MultiPicker.MultiListData
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.AdvancedType
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.WorkToMrtDistanceType
import com.google.gson.Gson
import dorvovia.app1111.InterViewCallback.CustomDialogListener
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.SalaryDialogListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.MoreWorkLayoutBinding
import dorvovia.app1111.databinding.ViewNearMrtBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.CustomView.CustomRangePicker
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.Exclude.ExcludeFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements SearchCallback, KeyWordListener and SalaryDialogListener on itself, so results from
 * the industry or major picker, the keyword page and the salary tips come back into this same
 * instance.
 */
class SearchWorkMoreFragment : SearchBaseFragment(), SearchCallback, KeyWordListener, SalaryDialogListener {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so every view access below goes through a null-safe call.
     */
    private var _binding: MoreWorkLayoutBinding? = null

    /**
     * Public accessor that returns null once the view is destroyed, so outside callers must handle
     * null.
     */
    val binding
        get() = _binding

    //更多職缺搜尋條件Fragment
    var mSearchData = SearchData()
        private set
    /**
     * The "exclude viewed" checkbox has no change listener. Its checked state is read only when
     * the search button is pressed in filter mode.
     */
    private var mCheckSaw:CheckBox? = null
    /**
     * The "exclude sent" checkbox writes isExcludeSend straight into mSearchData through its
     * listener.
     */
    private var mCheckSend:CheckBox? = null
    /**
     * Mirrors otherFilterType, which is "1" when checked and empty otherwise.
     */
    private var checkBoxAcceptResume: CheckBox? = null
    /**
     * Set when an ExcludeFragment is opened and cleared by onResume after it reconciles the
     * exclude lists on return.
     */
    private var isFromExclude=false
    /**
     * Decides which exclude list onResume reconciles on return: true means companies, false means
     * industries.
     */
    private var isCompany=false
    /**
     * Set through setFilter. It picks the search path, whether the exclude-industry block is
     * shown, and whether the industry exclude count is displayed.
     */
    private var isfilter=false
    /**
     * Read only in onCreateView to hide the keyword row, so setFromReset must be called before the
     * view is created.
     */
    private var isFromReset=false
    private var filterSearchListener: FilterSearchListener? = null
    private var keyWordListener: KeyWordListener? = null
    private var excludeIndustryTextNew: TextView? = null
    private var excludeCompanyTextNew: TextView? = null
    private var searchCallback: SearchCallback? = null
    private var tvWorkTime: TextView? = null
    private var tvWorkTreatment: TextView? = null
    private var tvHoliday: TextView? = null
    private var tvWorkExperience: TextView? = null
    private var tvEducationText: TextView? = null
    private var tvLanguage: TextView? = null
    private var tvIndustryCategory: TextView? = null
    private var tvIdentityCategory: TextView? = null
    private var tvMajor: TextView? = null
    private var searchText: TextView? = null
    private var salaryDialogListener: SalaryDialogListener? = null
    /**
     * Area list cache, taken from DataManager when it is already there (see onCreateView).
     */
    private var listDataHashMap: HashMap<String, MultiListData> = HashMap()
    /**
     * Holds the pending job of debounceGetTotalSearchCount so a newer call or onDestroyView can
     * cancel it.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Derived view accessors. Each returns null while no view exists, so writes through them are
     * silently skipped.
     */
    private val nearMRTLayout: ViewNearMrtBinding?
        get() = binding?.nearMrtLayout
    private val nearMrtSwitch: SwitchCompat?
        get() = nearMRTLayout?.nearMrtSwitch
    private val partTimePeriodText
        get() = binding?.partTimePeriodText

    /**
     * Builds the view and decides the starting data. getNowSearchData is applied first. Then the
     * arguments JSON, or failing that the DataManager SEARCH_DATA_WORK entry, replaces it, so the
     * last available source wins.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MoreWorkLayoutBinding.inflate(inflater, container, false)
        keyWordListener = this
        salaryDialogListener = this
        // Static flag that stays true while this view exists and is set back to false in
        // onDestroyView.
        JobBaseFragment.isMore = true
        searchCallback = this
        // 初始化介面和數據邏輯
        getNowSearchData()?.let { setMSearchData(it) }
        // Arguments carry the data as JSON, written by newInstance or by saveSearchData on the
        // part-time home path.
        if (arguments?.containsKey(SEARCH_DATA) == true) {
            val searchData = gson.fromJson(arguments?.getString(SEARCH_DATA), SearchData::class.java)
            setMSearchData(searchData)
        } else if (dataManager.getData(DataManagerKey.SEARCH_DATA_WORK) != null) {
            // The DataManager entry is cast to SearchData without a check, so anything else stored
            // under this key would throw here.
            setMSearchData(dataManager.getData(DataManagerKey.SEARCH_DATA_WORK) as SearchData)
        }
        // Row containers used only to attach the shared click listener below.
        val ConditionWorkLayout = binding?.workTimeLayout
        val JobWorkLayout = binding?.searchWorkLayout
        val LocationWorkLayout = binding?.workTreatmentLayout
        val holidaySystemLayout = binding?.holidaySystemLayout
        val IndustryLayout = binding?.industryCategoryLayout
        val workLayout = binding?.workExperienceLayout
        val educationLayout = binding?.educationLayout
        val languageLayout = binding?.foreignLanguageLayout
        val characterLayout = binding?.identityCategoryLayout
        val majorLayout = binding?.departmentLayout
        val excludeIndustryLayoutNew = binding?.excludeIndustryLayoutNew
        tvIndustryCategory = binding?.industryCategoryText
        checkBoxAcceptResume = binding?.layoutIncludeResumePart?.checkBoxAcceptResume
        // The listener is attached before the initial state is set. Setting isChecked to true then
        // fires it, which writes "1" again and leaves the data unchanged.
        checkBoxAcceptResume?.setOnCheckedChangeListener { _, isChecked ->
            mSearchData.otherFilterType = if (isChecked) "1" else ""
            saveSearchData()
        }
        checkBoxAcceptResume?.isChecked = mSearchData.otherFilterType == "1"

        val searchKeyword = binding?.searchKeyword
        // A reset flow hides the keyword row entirely.
        searchKeyword?.visibility = if (isFromReset) View.GONE else View.VISIBLE
        searchText = binding?.searchText
        tvWorkTime = binding?.workTimeText
        //工作待遇(顯示薪水)
        tvWorkTreatment = binding?.workTreatmentText
        //休假制度
        tvHoliday = binding?.holidaySystemText
        //工作經驗
        tvWorkExperience = binding?.workExperienceText
        //學歷要求
        tvEducationText = binding?.educationText
        //外語條件
        tvLanguage = binding?.foreignLanguageText
        val imgBack = binding?.imgCancel
        //清空條件
        val clearBtn = binding?.clearBtn
        tvIdentityCategory = binding?.identityCategoryText
        tvMajor = binding?.departmentText


        val basicOnditions = binding?.basicOnditions
        val location = binding?.location
        // Suffix text that marks a row as required and is colored orange below.
        val required = getTranslatedText(core_lib.R.string.resume_requiredWithBrackets)
        // The part-time home page shows both headings without the required marker.
        if (!isFromPartTimeHomePage) {
            // A tab separates heading and marker. indexOf finds the first occurrence of the
            // marker, so the orange span covers exactly the marker text at the end.
            basicOnditions?.text = SpannableString("${getTranslatedText(core_lib.R.string.search_basicRequirements)}\t$required").apply {
                val startIndex = indexOf(required)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(baseActivity, R.color.orange)), startIndex, startIndex + required.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // No separator here; the marker follows the heading directly.
            location?.text = SpannableString("${getTranslatedText(core_lib.R.string.search_locationBasedOn)}$required").apply {
                val startIndex = indexOf(required)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(baseActivity, R.color.orange)),startIndex,startIndex + required.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            location?.text = getTranslatedText(core_lib.R.string.search_locationBasedOn)
            basicOnditions?.text = getTranslatedText(core_lib.R.string.search_basicRequirements)
        }

        val searchClick = binding?.searchButton
        //確定搜尋
        searchClick?.setOnClickListener(onClickListener)
        // Evaluated only at view creation, so setFilter(true, …) must come first for the
        // exclude-industry block to show.
        if (!isfilter) {
            excludeIndustryLayoutNew?.visibility = View.GONE
        }

        excludeCompanyTextNew = binding?.excludeCompanyCountNew
        val excludeCompanyLayoutNew = binding?.excludeCompanyLayoutNew

        excludeIndustryTextNew = binding?.excludeIndustryCountNew
        val excludeIndustryLayoutNew2 = binding?.excludeIndustryNew
        excludeCompanyLayoutNew?.setOnClickListener(onClickListener)
        excludeIndustryLayoutNew2?.setOnClickListener(onClickListener)
        // Paints the exclude counters from the data loaded above.
        setExcludeCount()


        mCheckSaw = binding?.checkBoxAlreadySaw
        mCheckSend = binding?.checkBoxSend

        // setCheckBox only tints the box and returns the same instance, or null when the binding
        // gave none.
        mCheckSaw= setCheckBox(popCheck = mCheckSaw)

         mCheckSend = setCheckBox(mCheckSend)
        mCheckSend?.setOnCheckedChangeListener { _, isChecked ->
            mSearchData.isExcludeSend = isChecked
            saveSearchData()
        }

        // All rows share one listener that dispatches on view id in onItemClick.
        ConditionWorkLayout?.setOnClickListener(onClickListener)
        JobWorkLayout?.setOnClickListener(onClickListener)
        binding?.workAreaLayout?.setOnClickListener(onClickListener)
        searchKeyword?.setOnClickListener(onClickListener)
        LocationWorkLayout?.setOnClickListener(onClickListener)
        holidaySystemLayout?.setOnClickListener(onClickListener)
        IndustryLayout?.setOnClickListener(onClickListener)
        workLayout?.setOnClickListener(onClickListener)
        educationLayout?.setOnClickListener(onClickListener)
        languageLayout?.setOnClickListener(onClickListener)
        characterLayout?.setOnClickListener(onClickListener)
        majorLayout?.setOnClickListener(onClickListener)
        imgBack?.setOnClickListener(onClickListener)
        //清空條件
        clearBtn?.setOnClickListener(onClickListener)

        // The part-time period row has its own listener because it builds its menu from arrXJT
        // instead of going through onItemClick.
        binding?.partTimePeriodLayout?.setOnClickListener(onPartTimePeriodLayoutClickListener)

        // Loads the area list when it is not cached yet. Otherwise the cached map is reused with
        // an unchecked cast.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null) {
            SearchConditionManager.loadarealist(context)
        } else {

            listDataHashMap = DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) as HashMap<String, MultiListData>
        }

        // When the shared condition data is missing, it is rebuilt from the JSON kept in
        // preferences, but only if that string is not empty.
        if (allSearchConditionTypeData == null) {
            if (PreferenceHelper.searchConditionTypeList.isNotEmpty()){
                allSearchConditionTypeData = gson.fromJson(PreferenceHelper.searchConditionTypeList, AllSearchConditionTypeData::class.java)
            }

        }

        // Each option array is replaced by ConvertUtils output for the given code. Because of
        // context?.let, a detached fragment stores null, and the pickers in onItemClick then do
        // not open.
        allSearchConditionTypeData.arrWorktime = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_WK")
        }

        allSearchConditionTypeData.arrVacation = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_VA")
        }

        // Unlike the others, the salary list is passed through the converter together with its
        // current contents.
        allSearchConditionTypeData.arrSalaryType = context?.let {
            ConvertUtils.INSTANCE.getSalaryItemEmpInfo(it, allSearchConditionTypeData.arrSalaryType)
        }

        allSearchConditionTypeData.arrEducation = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_GR")
        }

        allSearchConditionTypeData.arrLang = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_LANG0")
        }

        allSearchConditionTypeData.arrAttribute = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_AT")
        }

        allSearchConditionTypeData.arrFeature = context?.let {
            ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_XFT")
        }

        // The identity list is built from two codes combined into one array.
        allSearchConditionTypeData.arrCharacter = context?.let {
            ConvertUtils.INSTANCE.getArrCharacterArray(it, "FIND_CH", "FIND_MND")
        }

        return _binding?.root
    }

    /**
     * Cancels any pending debounced job before the binding is dropped, and clears the static
     * isMore flag.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
        JobBaseFragment.isMore = false
        // The exclude-change marker is removed only when it is stored as Boolean true. A false
        // value is left in place.
        if (DataManager.getInstance(baseActivity).getData(DataManagerKey.HAVE_CHANGE_EXCLUDE_DATA) != null) {
            if (DataManager.getInstance(baseActivity).getData(DataManagerKey.HAVE_CHANGE_EXCLUDE_DATA) as Boolean) DataManager.getInstance(baseActivity).removeData(DataManagerKey.HAVE_CHANGE_EXCLUDE_DATA)
        }
    }

    /**
     * One listener instance is shared by every row so that onItemClick does the dispatching.
     */
    private val onClickListener = View.OnClickListener { view -> onItemClick(view) }

    /**
     * Offers "all" (no 0) followed by arrXJT, and preselects the entries listed in xjt. For
     * example, xjt "2,5" preselects the options numbered 2 and 5. When nothing matches, such as
     * for "0", "-1" or null, the "all" entry is preselected instead.
     */
    private val onPartTimePeriodLayoutClickListener = View.OnClickListener {
        val periodOptions: ArrayList<BaseMenuType> = ArrayList()
        periodOptions.add(BaseMenuType(0, getTranslatedText(core_lib.R.string.searchResult_all)))
        allSearchConditionTypeData.arrXJT?.let { periodOptions.addAll(it) }
        // Blank pieces are dropped, so "2,,5" and "2,5" select the same set.
        val selectedNos = mSearchData.xjt?.split(",")?.filter { !it.isBlank() }?.toSet() ?: emptySet()
        val selectedPeriods = ArrayList(
            periodOptions.filter { selectedNos.contains(it.no.toString()) }.takeIf { it.isNotEmpty() }
                ?: listOf(periodOptions.first())
        )
        setCustomBottomSheet(periodOptions.menuTranslate(), selectedPeriods.menuTranslate(), false, 1)
        customBottomSheet.showTab(getTranslatedText(core_lib.R.string.g_pleaseSelect))
        customBottomSheet.setBottomSheetTitle(getTranslatedText(core_lib.R.string.search_partTimePeriod))
        customBottomSheet.getCheckButton().setOnClickListener {
            // An empty confirmation stores "0". Otherwise the chosen numbers are de-duplicated and
            // comma-joined, so picking 3, 3 and 5 gives "3,5", while picking only "all" also gives
            // "0".
            mSearchData.xjt = if (getDes().isEmpty()) {
                "0"
            } else {
                getDes().distinctBy { it.no }.joinToString(",") { it.no.toString() }
            }
            setPartTimePeriodText(mSearchData.xjt)
            saveSearchData()
            customBottomSheet.dismiss()
        }
        customBottomSheet.show()
    }

    /**
     * A count of zero or less shows the placeholder text and hides the badge. A count such as 3
     * hides the placeholder and shows the badge with "3".
     */
    fun toggleSearchWorkCount(searchWorkCount: Int) {
        binding?.searchBarWork?.visibility = if (searchWorkCount <= 0) View.VISIBLE else View.GONE
        binding?.searchWorkCount.apply {
            this?.visibility = if (searchWorkCount <= 0) View.GONE else View.VISIBLE
            this?.setCircleImageCenterText("$searchWorkCount")
        }
    }


    /**
     * Same switch as toggleSearchWorkCount, applied to the work area placeholder and its badge.
     */
    fun toggleWorkAreaCount(workAreaCount: Int) {
        binding?.workAreaText?.visibility = if (workAreaCount <= 0) View.VISIBLE else View.GONE
        binding?.workAreaCount.apply {
            this?.visibility = if (workAreaCount <= 0) View.GONE else View.VISIBLE
            this?.setCircleImageCenterText("$workAreaCount")
        }
    }

    /**
     * Part-time home exit. Both recommended locations and hotkeys must be present. The message
     * names whichever of the two is missing, or both.
     */
    private fun checkSearchDataFromPartTimeHome() {
        val locationNoSelect = mSearchData.searchRecommendLocations.isNullOrEmpty()
        val jobCategoryNoSelect = mSearchData.searchRecommendHotkeyList.isNullOrEmpty()
        val toastMessage = when {
            locationNoSelect && jobCategoryNoSelect -> getTranslatedText(core_lib.R.string.search_needSelectJobCategoryAndLocation)
            locationNoSelect -> getTranslatedText(core_lib.R.string.search_needSelectLocation)
            jobCategoryNoSelect -> getTranslatedText(core_lib.R.string.search_needSelectJobCategory)
            else -> ""
        }
        // An empty message means both are set. The data is then returned as JSON under the request
        // key and the page is popped, so the caller reads UPDATED_SEARCH_DATA from the fragment
        // result.
        if (toastMessage.isEmpty()) {
            val gsData = gson.toJson(mSearchData)
            setFragmentResult(
                SEARCH_WORK_MORE_FRAGMENT_REQUEST_KEY,
                bundleOf(UPDATED_SEARCH_DATA to gsData)
            )
            gotoBack()
        } else {
            // A cancellable prompt lists what is missing, and the user stays on this page.
            val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getTranslatedText(core_lib.R.string.search_tooFewConditions),
                toastMessage,
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isCancelable = true
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Routes the search button. Filter mode with a listener runs the filter search, the part-time
     * home page returns a fragment result, and any other entry opens the result page. The first
     * and last paths both require a keyword or a non-zero checkWorkData.
     */
    private fun checkViewRequiredFieldAndGoToBack() {
        if (isfilter && filterSearchListener != null) {
            if (mSearchData.keyword.isEmpty() && checkWorkData(mSearchData) == 0) {
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.search_tooFewConditions),
                    getTranslatedText(core_lib.R.string.search_pleaseSelectAnotherCondition),
                    null
                )
                return
            }
            // Builds excludeSaw from the locally stored read records of "DBJob". Only the first
            // 100 entries are used, and blank ids are not appended.
            if (mCheckSaw!!.isChecked) {
                val excludeSawList: ArrayList<ReadData> = localSQLiteManager.loadReadData("DBJob")
                if (excludeSawList.isNotEmpty()) {
                    val stringBuilder = StringBuilder()
                    val limit = if (excludeSawList.size < 100) excludeSawList.size else 100
                    for (i in 0 until limit) {
                        if (!TextUtils.isEmpty(excludeSawList[i].readId)) stringBuilder.append(excludeSawList[i].readId)
                        if (i != limit - 1) stringBuilder.append(",")
                    }
                    mSearchData.excludeSaw = stringBuilder.toString()
                } else {
                    mSearchData.excludeSaw = ""
                }
            } else {
                mSearchData.excludeSaw = ""
            }
            // The filter flag is cleared once the filter search has run.
            isfilter = false
            // Every search from this page is tagged with the part-time work type before it is
            // saved or sent.
            mSearchData.type = PART_TIME_WORK_TYPE
            // History, current search data and the DataManager copy are all written before the
            // listener is notified, so the listener sees them already stored.
            SearchHistoryManager.saveSearchRecord(
                PreferenceHelper.SearchRecordType.Work,
                mSearchData
            )
            saveNowSearchData(mSearchData)
            dataManager.setData(DataManagerKey.SEARCH_DATA, mSearchData)
            filterSearchListener?.onFilterSearch(mSearchData)
            gotoBack()
        } else if (isFromPartTimeHomePage) {
            checkSearchDataFromPartTimeHome()
        } else {
            // Requires either a keyword or at least one counted condition before a search.
            val fromHome = mSearchData.keyword.isNotEmpty() || checkWorkData(mSearchData) != 0
            if (fromHome) {
                SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work,mSearchData)
                // The last entry of the work search history is sent as the search event payload.
                val searchRecords = SearchHistoryManager.getSearchHistory(PreferenceHelper.SearchRecordType.Work)
                val position = searchRecords.size - 1
                sendFirebaseSearch(getString(R.string.event_job_search_work_title),searchRecords[position],false)
                mSearchData.type = PART_TIME_WORK_TYPE
                // Marks that a work search was entered. The clear button sets it back to false.
                SearchHelper.isInputWorkSearch = true
                // Opens the result list with page code 4 and the current data.
                gotoNextPage(
                    JobSearchResultFragment.newInstance(searchData = mSearchData, searchType = 4)
                )
            } else {
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.search_tooFewConditions),
                    getTranslatedText(core_lib.R.string.search_enterRequiredFieldForSearch),
                    null
                )
            }
        }
    }

    /**
     * Opens the picker for the tapped row. selectedJobInfo holds the current choice and
     * selectedArrCnt the offered options. Both are rebuilt in each branch before the bottom sheet
     * is configured.
     */
    private fun onItemClick(view: View) {
        val selectedJobInfo: ArrayList<BaseMenuType> = ArrayList()
        val selectedArrCnt: ArrayList<BaseMenuType> = ArrayList()
        when (view.id) {
            // Work shift. A "no matter" option with number 0 is put first. On confirm, an empty
            // choice shows "please select" and the choice is stored as workTimeTypeList.
            R.id.work_time_layout -> {
                if (allSearchConditionTypeData.arrWorktime != null) {
                    selectedJobInfo.clear()
                    if (mSearchData.advancedData.workTimeTypeList != null) {
                        mSearchData.advancedData.workTimeTypeList?.let { selectedJobInfo.addAll(it) }
                    }
                    selectedArrCnt.clear()
                    selectedArrCnt.addAll(allSearchConditionTypeData.arrWorktime)
                    selectedArrCnt.add(
                        0,
                        BaseMenuType(
                            0,
                            getTranslatedText(core_lib.R.string.resume_nomatter)
                        )
                    )
                    setCustomBottomSheet(selectedArrCnt, selectedJobInfo, false, 1)
                    val customBottomSheet = customBottomSheet
                    customBottomSheet.setBottomSheetTitle(
                        getTranslatedText(
                            core_lib.R.string.search_workShift
                        )
                    )
                    customBottomSheet.getCheckButton().setOnClickListener {
                        if (getDes().isNotEmpty()) {
                            setTvDesList(tvWorkTime)
                        } else {
                            tvWorkTime?.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                        }
                        val advancedData = mSearchData.advancedData
                        advancedData.workTimeTypeList = getDes()
                        mSearchData.advancedData = advancedData
                        saveSearchData()
                        customBottomSheet.dismiss()
                    }

                    customBottomSheet.show()
                }
            }
            // The job category and work area rows open the same recommendation dialog with
            // different page types. userMode follows the part-time home flag, while initialMode is
            // always PART_TIME.
            R.id.search_work_layout -> SearchRecommendDialog.newInstance(
                colorMode = if (isFromPartTimeHomePage) AppMode.PART_TIME else AppMode.FULL_TIME,
                dataMode = AppMode.PART_TIME,
                pageType = PageType.JobRecommend(mSearchData),
                false
            ).setCallback(
                SearchRecommendHotkeyCallback(this)
            ).show(requireActivity().supportFragmentManager)
            R.id.work_area_layout -> SearchRecommendDialog.newInstance(
                colorMode = if (isFromPartTimeHomePage) AppMode.PART_TIME else AppMode.FULL_TIME,
                dataMode = AppMode.PART_TIME,
                pageType = PageType.WorkArea(mSearchData),
                false
            ).setCallback(
                SearchRecommendLocationCallback(this)
            ).show(requireActivity().supportFragmentManager)
            // Salary uses its own sheet; see showWorkTreatmentBottomSheet.
            R.id.work_treatment_layout -> showWorkTreatmentBottomSheet()

            // Vacation options are shown as given, without an added "no matter" entry. The label
            // is always redrawn through setTvDesList.
            R.id.holiday_system_layout -> if (allSearchConditionTypeData.arrVacation != null) {
                selectedJobInfo.clear()
                mSearchData.advancedData.vacationTypeList?.let { selectedJobInfo.addAll(it) }
                selectedArrCnt.clear()
                selectedArrCnt.addAll(allSearchConditionTypeData.arrVacation)
                setCustomBottomSheet(selectedArrCnt, selectedJobInfo, false, 1)
                val customBottomSheet = customBottomSheet
                customBottomSheet.setBottomSheetTitle(
                    getTranslatedText(
                        core_lib.R.string.g_vacationSystem
                    )
                )
                customBottomSheet.getCheckButton().setOnClickListener {
                    setTvDesList(tvHoliday)
                    val advancedData = mSearchData.advancedData
                    advancedData.vacationTypeList = getDes()
                    mSearchData.advancedData = advancedData
                    saveSearchData()
                    customBottomSheet.dismiss()
                }

                customBottomSheet.show()
            }
            // Only the first two arrExperience entries are offered, relabelled to "no matter" or
            // "no work experience" when their text matches. A third option, number 2, stands for
            // specific years.
            R.id.work_experience_layout -> if (allSearchConditionTypeData.arrExperience != null) {
                selectedJobInfo.clear()
                mSearchData.advancedData.experienceTypeList?.let { selectedJobInfo.addAll(it) }
                selectedArrCnt.clear()
                for (index in 0..1) {
                    selectedArrCnt.add(allSearchConditionTypeData.arrExperience[index])
                    if (selectedArrCnt[index] != null) {
                        // des is changed on the objects held by the shared condition data, so
                        // other readers of arrExperience see the new label.
                        if (selectedArrCnt[index].des == getTranslatedText(core_lib.R.string.g_noLimit)) {
                            selectedArrCnt[index].des = getTranslatedText(core_lib.R.string.resume_nomatter)
                        }
                        if (selectedArrCnt[index].des == getTranslatedText(core_lib.R.string.search_noExperience)) {
                            selectedArrCnt[index].des = getTranslatedText(core_lib.R.string.search_noWorkExperience)
                        }
                    }
                }
                selectedArrCnt.add(BaseMenuType(2, getTranslatedText(core_lib.R.string.search_specificYears)))
                setCustomBottomViewSheet(
                    titleStr = getTranslatedText(core_lib.R.string.search_workExperienceYen),
                    onClickListener = View.OnClickListener {
                        val advancedData = mSearchData.advancedData
                        advancedData.experienceTypeList = getDes()
                        // Choosing option 2 adds a min/max range picker. Every other choice stores
                        // jobExp0 = 0 and jobExp1 = that option's number; for example, option 1
                        // stores 0 and 1.
                        if (getDes().isNotEmpty() && getDes()[0].no == 2) {
                            //指定年資:以起訖年資選擇
                            var jobExpStartTexts = arrayOfNulls<String>(0)
                            val noMatterType = BaseMenuType(0, getTranslatedText(core_lib.R.string.resume_nomatter))
                            val jobExpStartList: ArrayList<BaseMenuType> = ArrayList()
                            if (allSearchConditionTypeData.arrJobExp0 != null) {
                                jobExpStartList.addAll(allSearchConditionTypeData.arrJobExp0)
                            }
                            // Both the start list and the end list get "no matter" (0) at index 0,
                            // so position 0 always means no bound.
                            jobExpStartList.add(0, noMatterType)
                            var startPosition = 0
                            if (jobExpStartList.size > 0) {
                                jobExpStartTexts = arrayOfNulls(jobExpStartList.size)
                                for (i in jobExpStartList.indices) {
                                    // Preselects the stored bounds. For example, jobExp0 = 3 moves
                                    // startPosition to the index whose number is 3, and stays 0
                                    // when none matches.
                                    if (advancedData.jobExp0 == jobExpStartList[i].no) {
                                        startPosition = i
                                    }
                                    jobExpStartTexts[i] = jobExpStartList[i].des
                                }
                            }
                            var jobExpEndTexts = arrayOfNulls<String>(0)
                            val jobExpEndList: ArrayList<BaseMenuType> = ArrayList()
                            if (allSearchConditionTypeData.arrJobExp1 != null) {
                                jobExpEndList.addAll(allSearchConditionTypeData.arrJobExp1)
                            }
                            jobExpEndList.add(0, noMatterType)
                            var endPosition = 0
                            if (jobExpEndList.size > 0) {
                                jobExpEndTexts = arrayOfNulls(jobExpEndList.size)
                                for (i in jobExpEndList.indices) {
                                    if (advancedData.jobExp1 == jobExpEndList[i].no) {
                                        endPosition = i
                                    }
                                    jobExpEndTexts[i] = jobExpEndList[i].des
                                }
                            }
                            val picker = CustomRangePicker(baseActivity, startPosition, endPosition, jobExpStartTexts, jobExpEndTexts)
                            customBottomSheet.getCheckButton().isSelected = true
                            customBottomSheet.addView(
                                getTranslatedText(core_lib.R.string.search_minMaxYears),
                                View.OnClickListener {
                                    // checkPicker decides whether the pair is accepted. When it
                                    // fails, a notice says the maximum must not be below the
                                    // minimum and the sheet stays open.
                                    if (picker.checkPicker()) {
                                        advancedData.jobExp0 = jobExpStartList[picker.onePos].no
                                        advancedData.jobExp1 = jobExpEndList[picker.twePos].no
                                        // When both bounds are "no matter", the choice falls back
                                        // to the first option, so the row reads as unrestricted
                                        // and not as a range.
                                        if (advancedData.jobExp0 == 0 && advancedData.jobExp1 == 0) {
                                            val noLimitList: ArrayList<BaseMenuType> = ArrayList()
                                            noLimitList.add(selectedArrCnt[0])
                                            advancedData.experienceTypeList = noLimitList
                                        }
                                        setWorkExp(advancedData)
                                        customBottomSheet.dismiss()
                                    } else {
                                        showSingleCustomDialog(
                                            getTranslatedText(core_lib.R.string.g_remind),
                                            getTranslatedText(core_lib.R.string.search_maxYearsNotBelowMinYears),
                                            getTranslatedText(core_lib.R.string.g_sure),
                                            object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack()
                                                override fun dataCallBack() {
                                                }
                                            },
                                            true
                                        )
                                    }
                                },
                                getDes()[0].des,
                                picker,
                                true
                            )
                        } else {
                            // Non-range choices encode the chosen option in jobExp1 with a zero
                            // start.
                            advancedData.jobExp0 = 0
                            advancedData.jobExp1 = getDes()[0].no
                            setWorkExp(advancedData)
                            customBottomSheet.dismiss()
                        }
                    },
                    selectedArrCnt,
                    selectedJobInfo,
                    hasCheckButton = true
                )
                // When reopening with a stored range (option 2) on the sheet's first display, the
                // confirm button is clicked in code so the range picker appears at once.
                if(selectedJobInfo.size>0){
                    if (selectedJobInfo[0].no==2 && customBottomSheet.isFirst ){
                        customBottomSheet.checkButton.callOnClick()
                    }
                }
                customBottomSheet.show()
            }
            // Education. A "no limit" entry is relabelled to "no matter", and a "no matter" option
            // with number 0 is added only when none exists.
            R.id.education_layout -> if (allSearchConditionTypeData.arrEducation != null) {
                selectedJobInfo.clear()
                mSearchData.advancedData.educationTypeList?.let { selectedJobInfo.addAll(it) }
                selectedArrCnt.clear()
                for (index in 0 until allSearchConditionTypeData.arrEducation.size) {
                    selectedArrCnt.add(allSearchConditionTypeData.arrEducation[index])
                    if (selectedArrCnt[index].des == getTranslatedText(core_lib.R.string.g_noLimit)) {
                        selectedArrCnt[index].des = getTranslatedText(core_lib.R.string.resume_nomatter)
                    }
                }
                var isAddMatter = -1
                for ((index, jobInfo) in selectedArrCnt.withIndex()) {
                    if (jobInfo.des == getTranslatedText(core_lib.R.string.resume_nomatter)) {
                        isAddMatter = index
                        break
                    }
                }
                if (isAddMatter == -1) selectedArrCnt.add(
                    0,
                    BaseMenuType(
                        0,
                        getTranslatedText(core_lib.R.string.resume_nomatter)
                    )
                )
                setCustomBottomSheet(selectedArrCnt, selectedJobInfo, true, 1)
                val customBottomSheet = customBottomSheet
                customBottomSheet.setBottomSheetTitle(
                    getTranslatedText(
                        core_lib.R.string.search_educationRequirement
                    )
                )
                customBottomSheet.getCheckButton().setOnClickListener {
                    setTvDesList(tvEducationText)
                    mSearchData.advancedData.educationTypeList = getDes()
                    // Picking "no matter" (number 0) as the first choice empties the stored list,
                    // so no education filter is sent.
                    if (getDes().isNotEmpty() && getDes()[0].no == 0) {
                        mSearchData.advancedData.educationTypeList?.clear()
                    }
                    saveSearchData()
                    debounceGetTotalSearchCount(mSearchData)
                    customBottomSheet.dismiss()
                }
                customBottomSheet.show()
            }
            // Language. Same pattern as work shift, with "no matter" (0) put first.
            R.id.foreign_language_layout -> if (allSearchConditionTypeData.arrLang != null) {
                selectedJobInfo.clear()
                mSearchData.advancedData.langList?.let { selectedJobInfo.addAll(it) }
                selectedArrCnt.clear()
                selectedArrCnt.addAll(allSearchConditionTypeData.arrLang)
                selectedArrCnt.add(
                    0,
                    BaseMenuType(
                        0,
                        getTranslatedText(core_lib.R.string.resume_nomatter)
                    )
                )
                setCustomBottomSheet(selectedArrCnt, selectedJobInfo, false, 1)
                val customBottomSheet = customBottomSheet
                customBottomSheet.setBottomSheetTitle(
                    getTranslatedText(
                        core_lib.R.string.search_languageRequirement
                    )
                )
                customBottomSheet.show()
                customBottomSheet.getCheckButton().setOnClickListener {
                    setTvDesList(tvLanguage)
                    val advancedData = mSearchData.advancedData
                    advancedData.langList = getDes()
                    mSearchData.advancedData = advancedData
                    saveSearchData()
                    customBottomSheet.dismiss()
                }

                customBottomSheet.show()
            }
            // Industry picker with code 3. The result comes back through searchPosition.
            R.id.industry_category_layout -> searchTypeAndTrade(
                PreferenceHelper.tradeList,
                mSearchData.tradeList,
                searchCallback,
                3,
                PART_TIME_WORK_TYPE
            )
            R.id.search_button -> checkViewRequiredFieldAndGoToBack()
            // Identity category. Same pattern as language; the result is stored in characterList.
            R.id.identity_category_layout -> if (allSearchConditionTypeData.arrCharacter != null) {
                selectedJobInfo.clear()
                mSearchData.advancedData.characterList?.let { selectedJobInfo.addAll(it) }
                selectedArrCnt.clear()
                selectedArrCnt.addAll(allSearchConditionTypeData.arrCharacter)
                selectedArrCnt.add(
                    0,
                    BaseMenuType(
                        0,
                        getTranslatedText(core_lib.R.string.resume_nomatter)
                    )
                )
                setCustomBottomSheet(selectedArrCnt, selectedJobInfo, false, 1)
                val customBottomSheet = customBottomSheet
                customBottomSheet.setBottomSheetTitle(
                    getTranslatedText(
                        core_lib.R.string.search_identityCategory
                    )
                )
                customBottomSheet.show()
                customBottomSheet.getCheckButton().setOnClickListener {
                    setTvDesList(tvIdentityCategory)
                    val advancedData = mSearchData.advancedData
                    advancedData.characterList = getDes()
                    mSearchData.advancedData = advancedData
                    saveSearchData()
                    customBottomSheet.dismiss()
                }

                customBottomSheet.show()
            }
            // Opens keyword entry with the current text. The typed text comes back through
            // KeyWordListener.
            R.id.search_keyword -> {
                val keywordFragment = JobKeyWordSearchFragment()
                keywordFragment.setData(
                    searchText!!.text.toString(),
                    keyWordListener,
                    52
                )
                gotoNextPage(keywordFragment, null, true)
            }
            R.id.img_cancel ->
                gotoBack()
            // Replaces the data with a fresh SearchData through setMSearchData so the update
            // callback moves to the new object. The type is set before saving so the stored copy
            // is tagged too.
            R.id.clear_btn -> {
                //清空條件
                setMSearchData(SearchData())
                mSearchData.type = PART_TIME_WORK_TYPE
                saveSearchData()
                val RESUME_NOMATTER = getTranslatedText(core_lib.R.string.resume_nomatter)
                val PLEASE_SELECT_TEXT = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                //全部資料清空
                searchText?.text = ""
                toggleSearchWorkCount(0)
                toggleWorkAreaCount(0)
                tvWorkTreatment?.text = PLEASE_SELECT_TEXT
                tvWorkTime?.text = PLEASE_SELECT_TEXT
                tvHoliday?.text = RESUME_NOMATTER
                tvWorkExperience?.text = RESUME_NOMATTER
                tvEducationText?.text = RESUME_NOMATTER
                tvLanguage?.text = RESUME_NOMATTER
                tvIndustryCategory?.text = RESUME_NOMATTER
                tvIdentityCategory?.text = RESUME_NOMATTER
                tvMajor?.text = RESUME_NOMATTER

                // The switch and checkbox listeners read the mSearchData property when they fire,
                // so these resets write into the new object. Setting a box that was already false
                // does not fire its listener.
                nearMrtSwitch?.isChecked = false
                setExcludeCount()
                mCheckSaw?.isChecked = false
                mCheckSend?.isChecked = false
                checkBoxAcceptResume?.isChecked = false
                // Redraws the period label from the fresh object's xjt value.
                setPartTimePeriodText(mSearchData.xjt)
                SearchHelper.isInputWorkSearch = false
                binding?.searchButton?.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
                mSearchData.type = PART_TIME_WORK_TYPE
            }
            // The exclude pages open only when there is something to show. The flags tell onResume
            // which list to reconcile on return.
            R.id.exclude_company_layout_new -> {
                if (mSearchData.excludeCompany != null && mSearchData.excludeCompany!!.isNotEmpty()) {
                    isFromExclude = true
                    isCompany = true
                    val excludeFragment = ExcludeFragment(
                        mSearchData.excludeCompany,
                        mSearchData.excludeCompanyN
                    )
                    gotoNextPage(excludeFragment)
                }
            }
            R.id.exclude_industry_new -> {
                if (mSearchData.excludeTradeResetList.isNotEmpty()) {
                    isFromExclude = true
                    isCompany = false
                    val excludeFragment = ExcludeFragment(
                        mSearchData.excludeTradeResetList
                    )
                    gotoNextPage(excludeFragment)
                }
            }
            // Major requirement with code 11, guarded by Utils.canClickAgain against repeated
            // taps.
            R.id.department_layout -> // 科系要求/主修科系
                if (Utils.canClickAgain()) {
                    searchTypeAndTrade(
                        PreferenceHelper.majorList,
                        mSearchData.advancedData.majorList,
                        searchCallback,
                        11,
                        PART_TIME_WORK_TYPE
                    )
                }
        }
    }


    /**
     * The company count is the number of comma-separated parts, so "12,34,56" shows 3 in
     * blue_green, and an empty or null value shows "0" in line_gray. The industry count appears
     * only in filter mode.
     */
    private fun setExcludeCount() {
        val excludeCompanyTextColor: Int
        val excludeIndustryTextColor: Int
        if (mSearchData.excludeCompany != null && mSearchData.excludeCompany!!.isNotEmpty()) {
            val split = mSearchData.excludeCompany!!.split(",".toRegex())
                .toTypedArray()
            excludeCompanyTextNew?.text = split.size.toString()
            excludeCompanyTextColor = ContextCompat.getColor(baseActivity, R.color.blue_green)
        } else {
            excludeCompanyTextNew?.text = "0"
            excludeCompanyTextColor = ContextCompat.getColor(baseActivity, R.color.line_gray)
        }
        excludeCompanyTextNew?.setTextColor(excludeCompanyTextColor)
        if (isfilter && mSearchData.excludeTradeResetList.isNotEmpty()) {
            excludeIndustryTextNew?.text = mSearchData.excludeTradeResetList.size.toString()
            excludeIndustryTextColor = ContextCompat.getColor(baseActivity, R.color.blue_green)
        } else {
            excludeIndustryTextNew?.text = "0"
            excludeIndustryTextColor = ContextCompat.getColor(baseActivity, R.color.line_gray)
        }
        excludeIndustryTextNew?.setTextColor(excludeIndustryTextColor)
    }

    /**
     * Stores the experience data, redraws the label from jobExp0 and jobExp1, saves, and logs an
     * event only in filter mode.
     */
    private fun setWorkExp(data: AdvancedType) {
        mSearchData.advancedData = data
        tvWorkExperience?.text = jobExpText(data.jobExp0, data.jobExp1)
        saveSearchData()
        if (isfilter && filterSearchListener != null) {
            sendFirebaseEvent(getString(R.string.work_experience), tvWorkExperience?.text.toString())
        }
    }

    /**
     * Detaches the update callback from the old object, then keeps the object returned by copy()
     * with a callback that calls debounceGetTotalSearchCount. The argument itself is not kept.
     */
    private fun setMSearchData(searchData: SearchData) {
        this.mSearchData.onValueUpdated = null
        this.mSearchData=searchData.copy().apply {
            onValueUpdated = { debounceGetTotalSearchCount(this) }
        }
    }

    /**
     * The part-time home path keeps the data as JSON in this fragment's arguments, which
     * onCreateView and onResume read back. Other paths use the DataManager SEARCH_DATA_WORK entry.
     */
    private fun saveSearchData() {
        if (isFromPartTimeHomePage) {
            arguments?.putString(SEARCH_DATA, gson.toJson(mSearchData))
        } else {
            DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_WORK, mSearchData)
        }
    }

    /**
     * "-1" shows all seasons and "0" shows all. Any other value lists the matching arrXJT names
     * joined by commas, for example "2,5" gives the two translated names. A null value gives an
     * empty label.
     */
    private fun setPartTimePeriodText(xjt: String?) {
        when (xjt) {
            "-1" -> partTimePeriodText?.text = getTranslatedText(core_lib.R.string.search_allSeasons)
            "0" -> partTimePeriodText?.text = getTranslatedText(core_lib.R.string.searchResult_all)
            else -> {
                val selectedNos = xjt?.split(",")?.filter { !it.isBlank() }?.toSet() ?: emptySet()
                val selectedPeriods = ArrayList(
                    allSearchConditionTypeData.arrXJT.filter { selectedNos.contains(it.no.toString()) }
                ).menuTranslate()
                partTimePeriodText?.text = selectedPeriods.joinToString(",") { it.des ?: "" }
            }
        }
    }


    /**
     * Reloads from the same sources that saveSearchData writes, so edits made while child pages
     * were open show up. getNowSearchData is not consulted here.
     */
    override fun onResume() {
        super.onResume()
        if (arguments?.containsKey(SEARCH_DATA) == true) {
            val searchData = gson.fromJson(arguments?.getString(SEARCH_DATA), SearchData::class.java)
            setMSearchData(searchData)
        } else if (dataManager.getData(DataManagerKey.SEARCH_DATA_WORK) != null) {
            setMSearchData(dataManager.getData(DataManagerKey.SEARCH_DATA_WORK) as SearchData)
        }

        this.mSearchData.let {
            val advancedData = it.advancedData
            // An empty or null shift list shows "please select" and not the "no matter" hint.
            if (advancedData.workTimeTypeList != null && (advancedData.workTimeTypeList?.size?:0) > 0) {
                tvWorkTime?.text = getDesText(advancedData.workTimeTypeList)
            } else {
                tvWorkTime?.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
            }
            searchText?.text = mSearchData.keyword
            toggleSearchWorkCount(mSearchData.searchRecommendHotkeyList?.size?:0)
            toggleWorkAreaCount(mSearchData.workAreaCount)

            // Salary label: option 0 reads "no matter", a start of "0" shows only the salary name,
            // and anything else shows the formatted range.
            advancedData.salaryData?.let { salaryData ->
                if (salaryData.no==0){
                    tvWorkTreatment?.text = getTranslatedText(core_lib.R.string.resume_nomatter) //不設定
                }else {
                    if (advancedData.salaryRangeStart == "0") {
                        tvWorkTreatment?.text = advancedData.salaryName
                    } else {
                        tvWorkTreatment?.text = SearchHelper.getWorkTreatmentText(baseActivity, advancedData.salaryName, advancedData.salaryRangeStart, advancedData.salaryRangeEnd)
                    }
                }

            }

            tvHoliday?.text = getDesText(advancedData.vacationTypeList)
            tvWorkExperience?.text = jobExpText(advancedData.jobExp0, advancedData.jobExp1)
            tvEducationText?.text = getDesText(advancedData.educationTypeList)
            tvLanguage?.text = getDesText(advancedData.langList)
            tvIdentityCategory?.text = getDesText(advancedData.characterList)
            tvMajor?.text = getIndustryList(mSearchData.advancedData.majorList)
            // A null trade list leaves the current industry label as it is.
            if(mSearchData.tradeList!=null){
                tvIndustryCategory?.text = getIndustryList( mSearchData.tradeList)
            }
            // The viewed checkbox is derived from whether excludeSaw holds any ids.
            mCheckSaw?.isChecked = mSearchData.excludeSaw.isNotEmpty()
            mCheckSend?.isChecked = mSearchData.isExcludeSend
            setExcludeCount()
            setPartTimePeriodText(mSearchData.xjt)
        }

        debounceGetTotalSearchCount(mSearchData)
        // Runs once after returning from an ExcludeFragment in filter mode. When no EXCLUDE_LIST
        // is stored, the method returns here and setNearMrtSwitch below is not reached.
        if (isfilter && isFromExclude) {
            isFromExclude = false
            if (dataManager.getData(DataManagerKey.EXCLUDE_LIST) == null) return
            val excludeList: ArrayList<String> = dataManager.getData(DataManagerKey.EXCLUDE_LIST) as ArrayList<String>
            // For companies, the exclude fields are copied from the current search data.
            if (isCompany) {
                val searchData = getNowSearchData()
                searchData?.let {
                    mSearchData.excludeCompany = it.excludeCompany
                    mSearchData.excludeCompanyN = it.excludeCompanyN
                }
            } else {
                // Keeps only the industries whose name appears in the returned list, in the order
                // of the original list. For example, [A, B, C] with [C, A] gives [A, C]. A name
                // repeated in the returned list adds its industry twice.
                val industryList: ArrayList<BaseOptionType> = mSearchData.excludeTradeResetList
                val resetList: ArrayList<BaseOptionType> = ArrayList()
                val industryListSize = industryList.size
                for (i in 0 until industryListSize) {
                    for (j in excludeList.indices) {
                        if (industryList[i].name == excludeList[j]) {
                            resetList.add(industryList[i])
                        }
                    }
                }
                mSearchData.excludeTradeResetList = resetList
            }
            setExcludeCount()
        }
        setNearMrtSwitch()
    }

    /**
     * The switch is on whenever a distance value is stored. Turning it on stores SHORT_DISTANCE,
     * and turning it off stores an empty string.
     */
    private fun setNearMrtSwitch() {
        nearMrtSwitch?.let {
            it.isChecked = !mSearchData.workToMRTDistance.isNullOrEmpty()
        }
        nearMrtSwitch?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mSearchData.workToMRTDistance = WorkToMrtDistanceType.SHORT_DISTANCE.value
            } else {
                mSearchData.workToMRTDistance = ""
            }
            saveSearchData()
        }
    }

    /**
     * Tints the box with the line color when unchecked and blue_color when checked, and returns
     * the same instance, or null for null input.
     */
    private fun setCheckBox(popCheck: CheckBox?): CheckBox? {
        if (popCheck == null) return null
        popCheck.apply {
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(baseActivity, R.color.line),
                    ContextCompat.getColor(baseActivity, R.color.blue_color)
                )
            )
            return this
        }
    }
    /**
     * Shows salary tips in a dialog whose confirm button does nothing more.
     */
    override fun salaryDialogListener(tips: String?) {
        showCustomDialog(getTranslatedText(core_lib.R.string.g_tips), tips.orEmpty(), object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack()
            override fun dataCallBack() {
            }
        })
    }

    /**
     * Receives picker results. Code 3 stores the trade list only when it is not null but always
     * redraws the label. Code 11 stores majorList even when null. Both save afterwards.
     */
    override fun searchPosition(code: Int, array: ArrayList<BaseOptionType>?) {
        when(code){
            3 -> {
                if (array != null) {
                    mSearchData.tradeList = array
                }
                tvIndustryCategory?.text = getIndustryList(array)
            }
            11 -> {
                mSearchData.advancedData.majorList = array
                tvMajor?.text = getIndustryList(array)
                debounceGetTotalSearchCount(mSearchData)
            }
        }

        saveSearchData()
    }

    /**
     * Updates the label and the keyword; null becomes an empty string.
     */
    override fun KeyWordListener(text: String?) {
        searchText?.text = text
        mSearchData.keyword = text.orEmpty()
        saveSearchData()
    }

    /**
     * Must be called before the view is created, because onCreateView reads isfilter once to hide
     * the exclude-industry block.
     */
    fun setFilter(filter: Boolean, filterSearchListener: FilterSearchListener?) {
        isfilter = filter
        this.filterSearchListener = filterSearchListener
    }

    fun setFromReset(isFromReset: Boolean) {
        this.isFromReset = isFromReset
    }

    /**
     * Gson comes from Koin and is shared by all instances for bundle and argument JSON.
     */
    companion object : KoinComponent {
        private val gson by inject<Gson>()
        /**
         * Search type written into every search sent from this page.
         */
        private const val PART_TIME_WORK_TYPE = 6
        private const val SEARCH_PAGE_CODE = "SEARCH_PAGE_CODE"
        const val SEARCH_DATA = "SEARCH_DATA"
        const val SEARCH_WORK_MORE_FRAGMENT_REQUEST_KEY = "SEARCH_WORK_MORE_FRAGMENT_REQUEST_KEY"
        const val UPDATED_SEARCH_DATA = "UPDATED_SEARCH_DATA"
        /**
         * Null arguments are left out of the bundle, and searchData is stored as JSON under
         * SEARCH_DATA.
         */
        fun newInstance(searchPageCode: Int?, searchData: SearchData?): SearchWorkMoreFragment {
            return SearchWorkMoreFragment().apply {
                arguments = Bundle().apply {
                    searchPageCode?.let {
                        putInt(SEARCH_PAGE_CODE, it)
                    }
                    searchData?.let {
                        putString(SEARCH_DATA, gson.toJson(it))
                    }
                }
            }
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing page code matches only a pageCode of
     * 0.
     */
    private fun isFromPage(pageCode: Int): Boolean {
        return arguments?.getInt(SEARCH_PAGE_CODE) == pageCode
    }

    /**
     * Page code 7 switches this screen to the part-time home behavior: no required markers,
     * fragment result exit, argument storage and part-time colors.
     */
    val isFromPartTimeHomePage: Boolean get() {
        return isFromPage(7)
    }


    /**
     * Picks the part-time or the default color set for the search bar icon, badges, switch track,
     * resume checkbox and search button.
     */
    private fun setupColorTint() = binding?.apply {
        val mainColor =
            if (isFromPartTimeHomePage) ContextCompat.getColor(requireContext(), R.color.home_part_time_blue_color)
            else ContextCompat.getColor(requireContext(), R.color.blue_green)
        searchBarImg.imageTintList = ColorStateList.valueOf(mainColor)
        workAreaCount.setBackgroundColor(mainColor)
        searchWorkCount.setBackgroundColor(mainColor)
        nearMrtLayout?.apply {
            nearMrtSwitch.trackTintList = if (isFromPartTimeHomePage) {
                ContextCompat.getColorStateList(requireContext(), R.color.core_part_time_switch_track_selector)
            } else {
                ContextCompat.getColorStateList(requireContext(), R.color.core_switch_track_selector_1)
            }
        }
        layoutIncludeResumePart.checkBoxAcceptResume.buttonTintList = if (isFromPartTimeHomePage) {
            ContextCompat.getColorStateList(requireContext(), R.color.checkbox_part_time_color)
        } else {
            ContextCompat.getColorStateList(requireContext(), R.color.checkbox_color)
        }
        searchButton.background = if (isFromPartTimeHomePage) {
            ContextCompat.getDrawable(requireContext(), R.drawable.btn_secondary_2_part)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.blue_green_circle)
        }
    }

    /**
     * Runs after onCreateView, so the translated defaults and tints are applied before onResume
     * repaints the labels from the data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        setupColorTint()
    }

    /**
     * Sets every static heading and the default placeholders. The summary texts set here are
     * overwritten in onResume from mSearchData.
     */
    private fun translatedTextOnView() = binding?.apply {
        //清空條件
        clearBtn.text = getTranslatedText(core_lib.R.string.resume_clean)
        //※搜尋工作內容或關鍵字
        searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        //排除搜尋條件
        excludeKeyNew.text = getTranslatedText(core_lib.R.string.search_excludeCriteria)
        //排除已看過的職缺
        checkBoxAlreadySaw.text = getTranslatedText(core_lib.R.string.search_excludeRecentlyViewedPositions)
        //排除投遞過的職缺
        checkBoxSend.text = getTranslatedText(core_lib.R.string.search_excludeDispatch)
        //排除指定公司
        excludeCompanyNew.text = getTranslatedText(core_lib.R.string.search_excludeCompany)
        //已排除公司
        tvAlreadyExcludeCompany.text = getTranslatedText(core_lib.R.string.search_excludedCompanies)
        //個
        tvCompanyHideCount.text = getTranslatedText(core_lib.R.string.search_category)
        //排除產業
        tvExcludeIndustry.text = getTranslatedText(core_lib.R.string.search_excludeIndustry)
        //已排除產業
        tvAlreadyExcludeIndustry.text = getTranslatedText(core_lib.R.string.search_excludedIndustries)
        //個
        tvIndustryHideCount.text = getTranslatedText(core_lib.R.string.search_category)
        workArea.text = getTranslatedText(core_lib.R.string.search_areaSetup)
        workAreaText.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        workTreatment.text = getTranslatedText(core_lib.R.string.search_workSalary)
        workTreatmentText.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        partTimePeriod.text = getTranslatedText(core_lib.R.string.search_partTimePeriod)
        partTimePeriodText.text = getTranslatedText(core_lib.R.string.search_allSeasons)
        workTime.text = getTranslatedText(core_lib.R.string.search_workShift)
        workTimeText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        workTimeText.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        workRestriction.text = getTranslatedText(core_lib.R.string.search_jobConditions)
        searchWork.text = getTranslatedText(core_lib.R.string.search_partTimeJobCategory)
        searchBarWork.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)
        holidaySystem.text = getTranslatedText(core_lib.R.string.g_vacationSystem)
        holidaySystemText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        industryCategory.text = getTranslatedText(core_lib.R.string.search_companyIndustry)
        industryCategoryText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        workExperience.text = getTranslatedText(core_lib.R.string.search_workExperienceYen)
        workExperienceText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        education.text = getTranslatedText(core_lib.R.string.search_educationRequirement)
        educationText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        foreignLanguage.text = getTranslatedText(core_lib.R.string.search_languageRequirement)
        foreignLanguageText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        identityCategory.text = getTranslatedText(core_lib.R.string.search_identityCategory)
        identityCategoryText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        department.text = getTranslatedText(core_lib.R.string.search_departmentRequirement)
        departmentText.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        searchButton.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
        layoutIncludeResumePart.tvAcceptResume.text = getTranslatedText(core_lib.R.string.search_resumeAccepted)
        layoutIncludeResumePart.checkBoxAcceptResume.text = getTranslatedText(core_lib.R.string.search_resumeSubmittable)
        nearMrtLayout.nearMrt.text = getTranslatedText(core_lib.R.string.search_nearMRTStation)
    }

    /**
     * Stores the chosen salary range. A negative end becomes "" for an open upper bound, so start
     * 200 with end -1 stores "200" and "". The label follows the same three cases as in onResume.
     */
    private fun showWorkTreatmentBottomSheet() {
        PartTreatBottomSheet.show(
            childFragmentManager,
            mSearchData
        ) { startSalary, endSalary, selectedClickName ->
            val salaryRangeEnd = if (endSalary < 0) "" else endSalary.toString()
            mSearchData.advancedData?.salaryRangeStart = "$startSalary"
            mSearchData.advancedData?.salaryRangeEnd = salaryRangeEnd
            mSearchData.advancedData?.salaryData = selectedClickName

            saveSearchData()
            //完全無限制
            if (mSearchData.advancedData.salaryData.no == 0) {
                tvWorkTreatment?.text = getTranslatedText(core_lib.R.string.resume_nomatter)
            } else {
                if (startSalary == 0) {
                    tvWorkTreatment?.text = selectedClickName.des
                } else {
                    tvWorkTreatment?.text = SearchHelper.getWorkTreatmentText(
                        baseActivity,
                        mSearchData.advancedData.salaryName,
                        startSalary.toString(),
                        salaryRangeEnd
                    )
                }
            }
            debounceGetTotalSearchCount(mSearchData)
        }
    }

    /**
     * Each call cancels the pending job and starts a new one in lifecycleScope that waits 200 ms,
     * so only the last call in a burst finishes its delay. onDestroyView cancels whatever is left.
     */
    private fun debounceGetTotalSearchCount(data: SearchData) {
        searchDebounceJob?.cancel()
        searchDebounceJob = lifecycleScope.launch {
            delay(200)
        }
    }
}
