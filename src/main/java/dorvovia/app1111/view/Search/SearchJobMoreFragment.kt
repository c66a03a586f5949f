/*
 * Lets the user edit full-time job search conditions beyond the basic form, all held in one
 * SearchData kept in mSearchData. The data comes from the arguments (newInstance) or else from the
 * shared DataManager SEARCH_DATA entry, and every change is written back to the same place.
 * After each change the matching job count is fetched again and shown on the search button. The
 * search button either hands the data to the filter listener (filter mode, opened from a result
 * list) or opens the result list.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.WorkToMrtDistanceType
import com.google.gson.Gson
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.InterViewCallback.SearchDataUpdateListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.MoreJobLayoutBinding
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Picker pages report back through SearchCallback.searchPosition, and the keyword page reports
 * back through KeyWordListener.
 */
class SearchJobMoreFragment : SearchBaseFragment(), SearchCallback, KeyWordListener {

    private var _binding: MoreJobLayoutBinding? = null
    private val binding get() = _binding

    /**
     * Read by the count callback, which shows the count on this button.
     */
    val searchButton: TextView? get() = binding?.searchButton

    /**
     * Replaced as a whole by loadSearchData (on create and on each resume) and by the clear
     * button; every other edit changes it in place and then calls saveSearchData.
     */
    var mSearchData = SearchData()
    /**
     * The page that opened this one, passed on to the job type picker (5 is quick search).
     */
    private var fromPage = 0
    /**
     * Read only in search, together with filterSearchListener; without a listener the page behaves
     * as in normal mode.
     */
    private var isFilter = false
    /**
     * Hides the keyword row and is passed on to the job type picker.
     */
    private var isFromReset = false
    private var filterSearchListener: FilterSearchListener? = null
    /**
     * The pending count coroutine; each new request cancels it, and onDestroyView cancels it too.
     */
    private var searchDebounceJob: Job? = null
    /**
     * Created at the first tap on the salary row.
     */
    private val searchWorkTreatmentHelper by lazy { SearchWorkTreatmentHelper() }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; one granted permission out of the set is enough to ask for the
     * location.
     */
    private val areaPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.any { it }) {
            // The current place becomes the whole area list (type 2), which searchPosition saves
            // and repaints.
            getCurrentLocation({ result -> searchPosition(2, arrayListOf(result)) })
        } else {
            displayLocationPermissionDialog()
        }
    }

    fun setData(fromPage: Int) {
        this.fromPage = fromPage
    }

    fun setFromReset(isFromReset: Boolean) {
        this.isFromReset = isFromReset
    }

    /**
     * Must be called before the view is created. In filter mode the search button returns the
     * data to the listener and goes back instead of opening a new result list.
     */
    fun setFilter(filter: Boolean, filterSearchListener: FilterSearchListener?) {
        isFilter = filter
        this.filterSearchListener = filterSearchListener
    }

    /**
     * Adapts a SearchDataUpdateListener to the filter listener, always passing 0 as its second
     * argument.
     */
    fun setFilter(filter: Boolean, listener: SearchDataUpdateListener) {
        setFilter(filter, FilterSearchListener { listener.onGetSearchData(it, 0) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = MoreJobLayoutBinding.inflate(inflater, container, false)
        // The flag stays true while this view exists and is cleared again in onDestroyView.
        JobBaseFragment.isMore = true
        // Loaded before the listeners and check boxes below are set up, so the initial check
        // states come from the loaded data.
        loadSearchData()
        binding?.apply {
            searchKeyword.visibility = if (isFromReset) View.GONE else View.VISIBLE
            // All rows share one listener, and onItemClick tells them apart by view id.
            listOf(
                imgCancel, clearBtn, searchButton, searchKeyword, searchTypeLayout, searchWorkLayout,
                searchAreaLayout, imageArea, workTimeLayout, holidaySystemLayout, educationLayout,
                foreignLanguageLayout, identityCategoryLayout, companyTypeLayout, workWelfareLayout,
                wfhTypeLayout, companyCapitalLayout, workExperienceLayout, industryCategoryLayout,
                departmentLayout, workTreatmentLayout, interviewFromHomeLayout, managementLayout,
                companyReplyLayout, compSkillLayout, professionCertifyLayout
            ).forEach { it.setOnClickListener(onClickListener) }
            // Only search reads this box, and it rebuilds excludeSaw from the read history;
            // ticking it saves nothing by itself.
            checkBoxAlreadySaw.isChecked = mSearchData.excludeSaw.isNotEmpty()
            // Also fires when showSearchData sets isChecked to a different value; that pass stores
            // the value just shown and only adds a count request.
            checkBoxSend.setOnCheckedChangeListener { _, isChecked ->
                mSearchData.isExcludeSend = isChecked
                saveSearchData()
            }
            layoutIncludeResumeWork.checkBoxAcceptResume.setOnCheckedChangeListener { _, isChecked ->
                mSearchData.otherFilterType = if (isChecked) "1" else ""
                saveSearchData()
            }
            nearMrtLayout.nearMrtSwitch.setOnCheckedChangeListener { _, isChecked ->
                mSearchData.workToMRTDistance = if (isChecked) WorkToMrtDistanceType.SHORT_DISTANCE.value else ""
                saveSearchData()
            }
            translatedTextOnView()
        }
        // The option lists are rebuilt from the stored code menus, as on the part-time page.
        if (PreferenceHelper.searchConditionTypeList.isNotEmpty()) {
            // With no context the option lists keep whatever allSearchConditionTypeData already
            // holds.
            context?.let {
                allSearchConditionTypeData.arrWorktime = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_WK")
                allSearchConditionTypeData.arrVacation = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_VA")
                allSearchConditionTypeData.arrEducation = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_GR")
                allSearchConditionTypeData.arrLang = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_LANG0")
                allSearchConditionTypeData.arrAttribute = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_AT")
                allSearchConditionTypeData.arrFeature = ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_XFT")
                // The identity list is built from two code groups, and the capital list from its
                // own builder.
                allSearchConditionTypeData.arrCharacter = ConvertUtils.INSTANCE.getArrCharacterArray(it, "FIND_CH", "FIND_MND")
                allSearchConditionTypeData.arrCapital = ConvertUtils.INSTANCE.getArrCapitalArray(it, "FIND_CA")
            }
        }
        return _binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Pickers opened as separate pages write into the stored search data while this page is
        // away, so the data is loaded again, repainted and recounted on every return.
        loadSearchData()
        showSearchData()
        debounceGetTotalSearchCount(mSearchData)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelled here so that no count is applied after the view is gone; binding is cleared
        // right after.
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
        JobBaseFragment.isMore = false
    }

    /**
     * A property initializer, so it already exists when onCreateView attaches it, although it is
     * declared below that method.
     */
    private val onClickListener = View.OnClickListener { view -> onItemClick(view) }

    private fun onItemClick(view: View) {
        // Captured when the row is tapped; the store lambdas and the salary callback below write
        // into this object.
        val advancedData = mSearchData.advancedData
        // Null when there are no stored code menus; pickOptions then returns at once and the row
        // does nothing.
        val conditions = if (PreferenceHelper.searchConditionTypeList.isNotEmpty()) allSearchConditionTypeData else null
        when (view.id) {
            R.id.img_cancel -> gotoBack()
            R.id.clear_btn -> {
                // The already-seen box is not part of SearchData, so it is reset by hand below,
                // before the repaint.
                mSearchData = SearchData()
                saveSearchData()
                // Stays false until the next successful search sets it again.
                SearchHelper.isInputJobSearch = false
                binding?.checkBoxAlreadySaw?.isChecked = false
                showSearchData()
            }
            R.id.search_button -> search()
            // The keyword page calls KeyWordListener on this page with the result.
            R.id.search_keyword -> gotoNextPage(JobKeyWordSearchFragment().also {
                it.setData(mSearchData.keyword, this, 51)
            }, null, true)
            // The job type picker writes the type into mSearchData and the label itself.
            R.id.search_type_layout -> setJobTypeSelectClick(mSearchData, binding?.searchBarType, fromPage, isFromReset)
            // The fourth argument is the type that comes back in searchPosition: 1 means the job
            // category list.
            R.id.search_work_layout -> searchTypeAndTrade(PreferenceHelper.getWorkTypeList(1), mSearchData.dutyList, this, 1, 10)
            // The area page is given this page as callback and the SEARCH_DATA key; onResume
            // reloads whatever it stored.
            R.id.search_area_layout -> hideAndGoToNextPage(SearchJobAreaFragment.newInstanceWithMaxCount(this, DataManagerKey.SEARCH_DATA, 10))
            // The result is handled by areaPermissionLauncher, which asks for the current
            // location.
            R.id.image_area -> areaPermissionLauncher.launch(locationPermissions)
            // Comes back as type 3, the industry list; 529 below comes back as 11, the major list.
            R.id.industry_category_layout -> searchTypeAndTrade(PreferenceHelper.tradeList, mSearchData.tradeList, this, 3, 6)
            R.id.department_layout -> searchTypeAndTrade(PreferenceHelper.majorList, advancedData.majorList, this, 11, 6)
            R.id.work_time_layout -> pickOptions(conditions?.arrWorktime, advancedData.workTimeTypeList, core_lib.R.string.search_workShift) {
                advancedData.workTimeTypeList = it
            }
            R.id.holiday_system_layout -> pickOptions(conditions?.arrVacation, advancedData.vacationTypeList, core_lib.R.string.g_vacationSystem) {
                advancedData.vacationTypeList = it
            }
            R.id.education_layout -> pickOptions(conditions?.arrEducation, advancedData.educationTypeList, core_lib.R.string.search_educationRequirement) {
                advancedData.educationTypeList = it
            }
            R.id.foreign_language_layout -> pickOptions(conditions?.arrLang, advancedData.langList, core_lib.R.string.search_languageRequirement) {
                advancedData.langList = it
            }
            R.id.identity_category_layout -> pickOptions(conditions?.arrCharacter, advancedData.characterList, core_lib.R.string.search_identityCategory) {
                advancedData.characterList = it
            }
            R.id.company_type_layout -> pickOptions(conditions?.arrAttribute, advancedData.attributeList, core_lib.R.string.search_companyNature) {
                advancedData.attributeList = it
            }
            R.id.work_welfare_layout -> pickOptions(conditions?.arrFeature, advancedData.featureList, core_lib.R.string.search_benefitsSystem) {
                advancedData.featureList = it
            }
            // This list, like those for staff and experience, is not rebuilt in onCreateView; the
            // row uses what allSearchConditionTypeData already holds.
            R.id.wfh_type_layout -> pickOptions(conditions?.arrWorkFromHome, advancedData.workFromHomeList, R.string.work_from_home) {
                advancedData.workFromHomeList = it
            }
            R.id.company_capital_layout -> pickOptions(conditions?.arrCapital, advancedData.companyCapitalList, core_lib.R.string.search_capitalAmount) {
                advancedData.companyCapitalList = it
            }
            // Experience is one choice: its number goes to jobExp1 with a zero start, as on the
            // part-time page.
            R.id.work_treatment_layout -> searchWorkTreatmentHelper.showWorkTreatmentBottomSheet(
                this, advancedData.salaryRangeStart, advancedData.salaryRangeEnd, advancedData.salaryData,
                object : SearchWorkTreatmentHelper.OnWorkTreatmentSelectedListener {
                    // The chosen range and salary type are stored, then saved and repainted as in
                    // pickOptions.
                    override fun onSelected(salaryRangeStart: String, salaryRangeEnd: String, salaryTypeData: BaseMenuType) {
                        advancedData.salaryRangeStart = salaryRangeStart
                        advancedData.salaryRangeEnd = salaryRangeEnd
                        advancedData.salaryData = salaryTypeData
                        saveSearchData()
                        showSearchData()
                    }
                })
            // One option each, with the codes the search parameters read back (ts, ri).
            R.id.interview_from_home_layout -> pickOptions(
                arrayListOf(BaseMenuType(288667, getString(R.string.can_interview_from_home))),
                advancedData.interviewFromHomeList, R.string.can_interview_from_home
            ) { advancedData.interviewFromHomeList = it }
            // A single option with code 1, so the sheet offers only it and "no matter".
            R.id.company_reply_layout -> pickOptions(
                arrayListOf(BaseMenuType(1, getString(R.string.rinitiative))), advancedData.companyReplyList, R.string.rinitiative
            ) { advancedData.companyReplyList = it }
            R.id.management_layout -> pickOptions(conditions?.arrStaff, mSearchData.advanceCompanyData.staffTypeList, R.string.management) {
                mSearchData.advanceCompanyData.staffTypeList = it
            }
            // Computer skills come back as type 12 and certificates (582) as type 13.
            R.id.comp_skill_layout -> searchTypeAndTrade(PreferenceHelper.computerSkillList, mSearchData.compSkillList, this, 12, 6)
            R.id.profession_certify_layout -> searchTypeAndTrade(PreferenceHelper.getCertifyList(), mSearchData.certifyList, this, 13, 6, true)
            R.id.work_experience_layout -> pickOptions(conditions?.arrExperience, advancedData.experienceTypeList, core_lib.R.string.search_workExperienceYen) {
                advancedData.experienceTypeList = it
                // Example: picking the option numbered 3 stores jobExp0 0 and jobExp1 3; picking
                // "no matter" arrives as an empty list, so jobExp1 becomes 0.
                advancedData.jobExp0 = 0
                advancedData.jobExp1 = it.firstOrNull()?.no ?: 0
            }
        }
    }

    /**
     * Opens a check-box sheet of the options with "no matter" (0) first and the current choice
     * selected. Confirming stores the choice, an empty list when "no matter" is picked, then saves
     * and repaints. Without options the row does nothing.
     */
    private fun pickOptions(
        options: ArrayList<BaseMenuType>?,
        selected: ArrayList<BaseMenuType>?,
        title: Int,
        store: (ArrayList<BaseMenuType>) -> Unit
    ) {
        // No options are available when there are no stored code menus or the list was never
        // filled.
        if (options == null) return
        // A copy, so inserting "no matter" leaves the shared condition list unchanged.
        val all = ArrayList(options)
        // Added only when absent: options [3, 5] become [0, 3, 5], while a list already holding 0
        // is left as it is.
        if (all.none { it.no == 0 }) all.add(0, BaseMenuType(0, getTranslatedText(core_lib.R.string.resume_nomatter)))
        // The current choice is copied, so the sheet's ticks do not change the stored list before
        // it is confirmed.
        setCustomBottomSheet(all, ArrayList(selected ?: emptyList()), false, 1)
        // Read after setCustomBottomSheet, which configures the sheet that this method then titles
        // and shows.
        val sheet = customBottomSheet
        sheet.setBottomSheetTitle(getTranslatedText(title))
        // The click listener is set again on each open, so it always stores into the row that
        // opened the sheet.
        sheet.getCheckButton().setOnClickListener {
            val chosen = ArrayList(getDes())
            // Only the first chosen item is tested: [0, 5] is stored as an empty list (no filter),
            // while [3, 5] is stored as it is.
            store(if (chosen.firstOrNull()?.no == 0) ArrayList() else chosen)
            saveSearchData()
            showSearchData()
            sheet.dismiss()
        }
        sheet.show()
    }

    /**
     * Results of the job category (1), area (2), industry (3) and major (11) pickers. A null list
     * keeps the earlier choice.
     */
    override fun searchPosition(type: Int, list: ArrayList<BaseOptionType>?) {
        // A null list still saves and repaints, which also asks for a new count.
        if (list != null) {
            // Any type not listed below changes nothing.
            when (type) {
                1 -> mSearchData.dutyList = list
                2 -> mSearchData.areaList = list
                3 -> mSearchData.tradeList = list
                11 -> mSearchData.advancedData.majorList = list
                12 -> mSearchData.compSkillList = list
                13 -> mSearchData.certifyList = list
            }
        }
        saveSearchData()
        showSearchData()
    }

    override fun KeyWordListener(key: String?) {
        // Null becomes the empty string, which search treats as no keyword.
        mSearchData.keyword = key.orEmpty()
        saveSearchData()
        // Only the keyword text is repainted here, although the save still asks for a new count.
        binding?.searchText?.text = mSearchData.keyword
    }

    /**
     * Filter mode needs a listener and hands the data back. Otherwise a keyword, a type or a
     * category or area is required before the result list opens.
     */
    private fun search() {
        // Example: with an empty keyword, type 0 and checkData returning 0, the dialog shows and
        // nothing is saved or opened.
        if (mSearchData.keyword.isEmpty() && mSearchData.type == 0 && checkData(mSearchData) == 0) {
            showCustomDialog(
                getTranslatedText(core_lib.R.string.search_tooFewConditions),
                getTranslatedText(core_lib.R.string.search_pleaseSelectAnotherCondition),
                null
            )
            return
        }
        // Rebuilt on every search, so any earlier value is replaced and an unticked box clears it.
        mSearchData.excludeSaw = if (binding?.checkBoxAlreadySaw?.isChecked == true) {
            // Takes the first 100 rows in the order loadReadData returns them, drops null or empty
            // ids and joins the rest with commas, so ids a and b give "a,b".
            localSQLiteManager.loadReadData("DBJob").take(100).mapNotNull { it.readId?.ifEmpty { null } }.joinToString(",")
        } else {
            ""
        }
        // Saved to the history before either branch below, so filter mode records the search too.
        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, mSearchData)
        // Also saved as the now-search data, the same entry the exclude page edits.
        saveNowSearchData(mSearchData)
        SearchHelper.isInputJobSearch = true
        val listener = filterSearchListener
        if (isFilter && listener != null) {
            // In filter mode the data is also written under the SEARCH_DATA key, even when it was
            // loaded from the arguments.
            dataManager.setData(DataManagerKey.SEARCH_DATA, mSearchData)
            listener.onFilterSearch(mSearchData)
            gotoBack()
        } else {
            // The result page receives the edited data directly.
            gotoNextPage(JobSearchResultFragment.newInstance(mSearchData))
        }
    }

    private fun loadSearchData() {
        val arguments = arguments
        // The arguments win; they hold the key only when newInstance was given search data.
        if (arguments?.containsKey(SEARCH_DATA) == true) {
            // A null parse keeps the current data, and with neither source mSearchData keeps its
            // value, at first an empty SearchData.
            gson.fromJson(arguments.getString(SEARCH_DATA), SearchData::class.java)?.let { mSearchData = it }
        } else {
            (dataManager.getData(DataManagerKey.SEARCH_DATA) as? SearchData)?.let { mSearchData = it.copy() }
        }
    }

    /**
     * Writes the data back where it was loaded from and asks for a new count.
     */
    private fun saveSearchData() {
        val arguments = arguments
        // Follows the same rule as loadSearchData, so edits go back to the source they were loaded
        // from.
        if (arguments?.containsKey(SEARCH_DATA) == true) {
            // The edited JSON lives in the arguments Bundle, which the next loadSearchData on
            // resume reads back.
            arguments.putString(SEARCH_DATA, gson.toJson(mSearchData))
        } else {
            // Stores this fragment's own object under the key; the next loadSearchData takes a
            // copy of it again.
            dataManager.setData(DataManagerKey.SEARCH_DATA, mSearchData)
        }
        debounceGetTotalSearchCount(mSearchData)
    }

    /**
     * Repaints every row from mSearchData; each picker calls it after saving.
     */
    private fun showSearchData() = binding?.apply {
        val advancedData = mSearchData.advancedData
        searchText.text = mSearchData.keyword
        searchBarType.text = getTypeText(mSearchData)
        searchBarWork.text = getDutyText(mSearchData)
        searchBarArea.text = getAreaText(mSearchData)
        industryCategoryText.text = getTradeText(mSearchData)
        departmentText.text = getIndustryList(advancedData.majorList)
        workTimeText.text = getDesText(advancedData.workTimeTypeList)
        holidaySystemText.text = getDesText(advancedData.vacationTypeList)
        educationText.text = getDesText(advancedData.educationTypeList)
        foreignLanguageText.text = getDesText(advancedData.langList)
        identityCategoryText.text = getDesText(advancedData.characterList)
        companyTypeText.text = getDesText(advancedData.attributeList)
        workWelfareText.text = getDesText(advancedData.featureList)
        wfhTypeText.text = getDesText(advancedData.workFromHomeList)
        companyCapitalText.text = getDesText(advancedData.companyCapitalList)
        workExperienceText.text = getDesText(advancedData.experienceTypeList)
        // Without an activity the row text is set to null.
        workTreatmentText.text = baseActivity?.let {
            SearchHelper.getHistoryRecordWorkTreatmentText(it, advancedData.salaryName, advancedData.salaryRangeStart, advancedData.salaryRangeEnd)
        }
        interviewFromHomeText.text = getDesText(advancedData.interviewFromHomeList)
        companyReplyText.text = getDesText(advancedData.companyReplyList)
        managementText.text = getDesText(mSearchData.advanceCompanyData.staffTypeList)
        compSkillText.text = getIndustryList(mSearchData.compSkillList)
        professionCertifyText.text = getIndustryList(mSearchData.certifyList)
        // Counts the non-empty names in the comma-joined list: "A,,B" gives 2 and null gives 0.
        excludeCompanyCountNew.text = (mSearchData.excludeCompany?.split(",")?.count { it.isNotEmpty() } ?: 0).toString()
        excludeIndustryCountNew.text = mSearchData.excludeTradeResetList.size.toString()
        checkBoxSend.isChecked = mSearchData.isExcludeSend
        layoutIncludeResumeWork.checkBoxAcceptResume.isChecked = mSearchData.otherFilterType == "1"
        // Setting these states can fire the check listeners set in onCreateView when a value
        // differs from the one on screen.
        nearMrtLayout.nearMrtSwitch.isChecked = !mSearchData.workToMRTDistance.isNullOrEmpty()
    }

    /** Titles of the page, its sections and rows, as the part-time page gives them. */
    private fun translatedTextOnView() = binding?.apply {
        titleName.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        clearBtn.text = getTranslatedText(core_lib.R.string.resume_clean)
        searchText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        basicOnditions.text = getTranslatedText(core_lib.R.string.search_basicRequirements)
        searchType.text = getTranslatedText(core_lib.R.string.resume_jobType)
        searchWork.text = getTranslatedText(core_lib.R.string.resume_jobCategory)
        searchArea.text = getTranslatedText(core_lib.R.string.search_workRegion)
        workTreatment.text = getTranslatedText(core_lib.R.string.search_workSalary)
        personalCondition.text = getTranslatedText(core_lib.R.string.search_jobConditions)
        workTime.text = getTranslatedText(core_lib.R.string.search_workShift)
        holidaySystem.text = getTranslatedText(core_lib.R.string.g_vacationSystem)
        wfhType.text = getString(R.string.work_from_home)
        interviewTitleText.text = getString(R.string.can_interview_from_home)
        workExperience.text = getTranslatedText(core_lib.R.string.search_workExperienceYen)
        education.text = getTranslatedText(core_lib.R.string.search_educationRequirement)
        department.text = getTranslatedText(core_lib.R.string.search_departmentRequirement)
        foreignLanguage.text = getTranslatedText(core_lib.R.string.search_languageRequirement)
        identityCategory.text = getTranslatedText(core_lib.R.string.search_identityCategory)
        compSkill.text = getString(R.string.resume_otherComputerSkills)
        professionCertify.text = getString(R.string.resume_otherCertify)
        companyCondition.text = getTranslatedText(core_lib.R.string.search_companyConditions)
        industryCategory.text = getTranslatedText(core_lib.R.string.search_companyIndustry)
        companyType.text = getTranslatedText(core_lib.R.string.search_companyNature)
        management.text = getString(R.string.management)
        companyCapital.text = getTranslatedText(core_lib.R.string.search_capitalAmount)
        workWelfare.text = getTranslatedText(core_lib.R.string.search_benefitsSystem)
        companyReply.text = getString(R.string.rinitiative)
        excludeKeyNew.text = getTranslatedText(core_lib.R.string.search_excludeCriteria)
        checkBoxAlreadySaw.text = getTranslatedText(core_lib.R.string.search_excludeRecentlyViewedPositions)
        checkBoxSend.text = getTranslatedText(core_lib.R.string.search_excludeDispatch)
        excludeCompanyNew.text = getTranslatedText(core_lib.R.string.search_excludeCompany)
        tvAlreadyHideCompany.text = getTranslatedText(core_lib.R.string.search_excludedCompanies)
        tvCompanyHideCount.text = getTranslatedText(core_lib.R.string.search_category)
        tvExcludeIndustry.text = getTranslatedText(core_lib.R.string.search_excludeIndustry)
        tvIndustryHideCount.text = getTranslatedText(core_lib.R.string.search_category)
        searchButton.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
        layoutIncludeResumeWork.tvAcceptResume.text = getTranslatedText(core_lib.R.string.search_resumeAccepted)
        layoutIncludeResumeWork.checkBoxAcceptResume.text = getTranslatedText(core_lib.R.string.search_resumeSubmittable)
        nearMrtLayout.nearMrt.text = getTranslatedText(core_lib.R.string.search_nearMRTStation)
    }

    /**
     * Each call cancels the pending count, so only the last change of a burst is counted.
     */
    private fun debounceGetTotalSearchCount(data: SearchData) {
        searchDebounceJob?.cancel()
        // lifecycleScope follows the fragment rather than its view, which is why onDestroyView
        // cancels the job explicitly.
        searchDebounceJob = lifecycleScope.launch {
            SearchJobMoreFragmentDebounceGetTotalSearchCount1(this@SearchJobMoreFragment, data)()
        }
    }

    /**
     * A KoinComponent, so gson is resolved through Koin on first use and shared by every instance.
     */
    companion object : KoinComponent {
        private val gson by inject<Gson>()
        private const val SEARCH_PAGE_CODE = "SEARCH_PAGE_CODE"
        /**
         * The key for the arguments Bundle; it is not the DataManagerKey.SEARCH_DATA entry used
         * when no arguments are given.
         */
        const val SEARCH_DATA = "SEARCH_DATA"

        /**
         * The data travels as JSON in the arguments, and edits are kept there.
         */
        fun newInstance(searchPageCode: Int?, searchData: SearchData?): SearchJobMoreFragment {
            return SearchJobMoreFragment().apply {
                arguments = Bundle().apply {
                    // A null page code leaves the key out of the arguments.
                    searchPageCode?.let { putInt(SEARCH_PAGE_CODE, it) }
                    // A null searchData leaves the key out, so loadSearchData and saveSearchData
                    // fall back to the DataManager entry.
                    searchData?.let { putString(SEARCH_DATA, gson.toJson(it)) }
                }
            }
        }
    }
}
