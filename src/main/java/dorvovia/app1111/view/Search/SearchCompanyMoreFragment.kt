/*
 * Builds the advanced company search form: a keyword row, company location, industry, excluded
 * companies and industries, and pickers for company type, capital, headcount and benefits, ending
 * in a search or filter action. The chosen conditions live in one SearchData held by the fragment.
 * That object is mirrored into DataManager under SEARCH_DATA_COMPANY, so onCreateView can restore
 * it and each picker result writes it back. Clicks go through one listener into handleViewClick,
 * and picker results go through searchCallback into handleSearchCallback. Edits to the data fire
 * onValueUpdated, which starts a debounced request for the matching company count shown on the
 * search button. Views are bound in onCreateView, given default text in onViewCreated and filled
 * from the stored conditions in onResume, in that order.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.CustomLib.view.MultiPicker.MultiListData
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import dorvovia.app1111.R
import dorvovia.app1111.InterViewCallback.FilterSearchListener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment

import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Implements KeyWordListener so the keyword page can hand back the typed keyword. Implements
 * CustomDialogCallBack so the edit dialog for excluded companies can return its text. Both results
 * land in mSearchData.
 */
class SearchCompanyMoreFragment : SearchBaseFragment(),
    KeyWordListener,
    CustomDialogCallBack {
    /**
     * The handlers here take the fragment as an explicit parameter and reach its private fields
     * directly. The instance members below only forward to them.
     */
    companion object {
        /**
         * Receives picker results routed through searchCallback, and the code i selects the
         * target. Codes 3 and 10 are the searchCode values passed for the industry and excluded
         * industry rows in handleViewClick. Code 2 fills the area list. Any other code changes
         * nothing, but the data is still saved.
         */
        private fun handleSearchCallback(
            fragment: SearchCompanyMoreFragment,
            i: Int,
            list: ArrayList<BaseOptionType>,
        ) {
            // Used when getIndustryList returns null, so the label is blanked instead of keeping
            // its old text.
            val emptyText = ""
            when (i) {
                3 -> {
                    // The picked list replaces tradeList as a whole, so deselected entries drop
                    // out too.
                    fragment.mSearchData.tradeList = list
                    fragment.tvIndustryCategoryText?.text = fragment.getIndustryList(
                        list
                    ) ?: emptyText
                }
                10 -> {
                    fragment.mSearchData.excludeTradeList = list
                    fragment.excludeIndustryText?.text = fragment.getIndustryList(
                        list
                    ) ?: emptyText
                }

                // Area results replace areaList and are formatted with isArea set, the same
                // formatting onResume uses for this row.
                2 -> {
                    fragment.mSearchData.areaList = list
                    fragment.tvArea?.text = fragment.getIndustryList(
                        list,
                        isNameType = true
                    ) ?: emptyText
                }
            }
            // Runs for every code, so the entry under SEARCH_DATA_COMPANY matches mSearchData
            // after a picker returns. onCreateView reads this key to restore the form.
            DataManager.getInstance(fragment.getBaseActivity())
                .setData(DataManagerKey.SEARCH_DATA_COMPANY, fragment.mSearchData)
        }

        /**
         * Routes every click registered in onCreateView by view id. arr holds the current
         * selection and arrSelect holds the options shown. Both are rebuilt on each click, so no
         * list carries over between clicks.
         */
        private fun handleViewClick(fragment: SearchCompanyMoreFragment, view: View) {
            var arrSelect = ArrayList<BaseMenuType>()
            var arr = ArrayList<BaseMenuType>()
            when (view.id) {
                R.id.search_area_layout -> {
                    // Opens the area picker with 10 as its max count argument; the choice comes
                    // back through searchCallback with code 2.
                    val fragment2 = SearchJobAreaFragment.newInstanceWithMaxCount(
                        fragment.searchCallback,
                        DataManagerKey.SEARCH_DATA_COMPANY, 10
                    )
                    fragment.gotoNextPage(fragment2, null, true)
                }
                R.id.exclude_company_layout -> {
                    // Builds the explanation text with the comma term coloured blue, telling the
                    // user how to separate several company names.
                    val strExplain = TextMethod.changeColorFromText(
                        fragment.getTranslatedText(core_lib.R.string.search_multiKeywordsCommaSeparated),
                        fragment.getTranslatedText(core_lib.R.string.search_halfWidthComma),
                        ContextCompat.getColor(
                            fragment.getBaseActivity(),
                            R.color.blue,
                        ),
                    )
                    // Opens an editable dialog prefilled with the current excluded companies, or
                    // empty text when there are none. The entered text returns through
                    // dataCallBack(editstr) on this fragment.
                    fragment.showCustomDialogCloseCount(
                        title = fragment.getTranslatedText(core_lib.R.string.search_excludeCompany),
                        message = strExplain,
                        hasEditText = true,
                        editText = if (fragment.mSearchData.excludeCompany?.isNotEmpty() == true) {
                            fragment.mSearchData.excludeCompany!!
                        } else {
                            ""
                        },
                        null,
                        callBack = fragment.customDialogCallBack,
                    )
                }
                R.id.image_area -> {
                    // Requests the location permissions. The result map goes to
                    // onLocationPermissionResult, which fills the area from the current location
                    // if any permission was granted.
                    fragment.workAreaPermissionLauncher.launch(fragment.locationPermissions)
                }

                R.id.industry_category_layout -> {
                    // Opens the trade picker over the cached trade list with the current
                    // selection. Code 3 brings the result back into tradeList, and the final 6 is
                    // passed through as given.
                    fragment.searchTypeAndTrade(
                        json = PreferenceHelper.getTradeList(),
                        dataList = fragment.mSearchData.tradeList,
                        callback = fragment.searchCallback,
                        searchType = 3,
                        6,
                    )
                }
                R.id.company_type_layout -> {
                    // Without loaded condition types or attribute options there is nothing to
                    // show, so the click is ignored.
                    if (fragment.allSearchConditionTypeData == null ||
                        fragment.allSearchConditionTypeData.arrAttribute == null
                    ) {
                        return
                    }

                    // arr starts as the saved attribute selection, or empty when attributeList is
                    // null, and is handed to the sheet as its preselection.
                    arr.clear()
                    val tempArr = fragment.mSearchData.advancedData.attributeList
                    tempArr?.let {
                        arr.addAll(it)
                    }
                    arrSelect.clear()
                    // The options are the server attribute list with a no-matter entry of id 0
                    // inserted at index 0; for options [A, B] the sheet shows [no matter, A, B].
                    arrSelect.addAll(fragment.allSearchConditionTypeData.arrAttribute)
                    arrSelect.add(
                        0, BaseMenuType(
                            0, fragment.getTranslatedText(core_lib.R.string.resume_nomatter)
                        )
                    )

                    // Single select with a default count of 1, unlike the capital and headcount
                    // pickers, which are multi select.
                    fragment.setCustomBottomSheet(arrSelect, arr, false, 1)
                    val customBottommake = fragment.customBottomSheet
                    customBottommake.setBottomSheetTitle(fragment.getTranslatedText(core_lib.R.string.search_companyNature))

                    // On confirm, setTvDesList writes the chosen labels into the row text and the
                    // list from getDes replaces attributeList. The data is then stored again
                    // before the sheet closes.
                    customBottommake.getCheckButton().setOnClickListener {
                        // 取得選取type後
                        fragment.setTvDesList(fragment.tvCompanyTypeText)
                        val searchAdvancedObj = fragment.mSearchData.advancedData
                        searchAdvancedObj.attributeList = fragment.getDes()
                        fragment.mSearchData.advancedData = searchAdvancedObj
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(
                                DataManagerKey.SEARCH_DATA_COMPANY,
                                fragment.mSearchData,
                            )
                        customBottommake.dismiss()
                    }
                    customBottommake.show()
                }

                // Follows the same flow as the company type picker, but reads and writes
                // advanceCompanyData.capitalTypeList and takes its options from arrCapital.
                R.id.capital_layout -> {
                    // 此項為多選
                    if (fragment.allSearchConditionTypeData == null ||
                        fragment.allSearchConditionTypeData.arrCapital == null
                    ) {
                        return
                    }
                    arr.clear()
                    // capitalTypeList is passed to addAll directly, so it must be non-null here,
                    // unlike attributeList above, which is null-checked.
                    arr.addAll(fragment.mSearchData.advanceCompanyData.capitalTypeList)
                    arrSelect.clear()
                    arrSelect.addAll(fragment.allSearchConditionTypeData.arrCapital)
                    arrSelect.add(
                        0,
                        BaseMenuType(
                            0,
                            fragment.getTranslatedText(core_lib.R.string.resume_nomatter),
                        ),
                    )
                    fragment.setCustomBottomSheet(
                        alloption = arrSelect,
                        selectOption = arr,
                        hasCheckButton = true,
                        type = 1,
                    )
                    val customBottomSheet = fragment.customBottomSheet
                    customBottomSheet.setBottomSheetTitle(fragment.getTranslatedText(core_lib.R.string.search_capitalAmount))
                    // Confirming replaces capitalTypeList and stores the data; the next onResume
                    // shows this selection.
                    customBottomSheet.getCheckButton().setOnClickListener {
                        fragment.setTvDesList(fragment.tvCapitalText)
                        val searchAdvancedObj = fragment.mSearchData.advanceCompanyData
                        searchAdvancedObj.capitalTypeList = fragment.getDes()
                        fragment.mSearchData.advanceCompanyData = searchAdvancedObj
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(
                                DataManagerKey.SEARCH_DATA_COMPANY,
                                fragment.mSearchData,
                            )
                        customBottomSheet.dismiss()
                    }
                    customBottomSheet.show()
                }

                // Headcount picker with the same flow, backed by arrStaff for options and
                // advanceCompanyData.staffTypeList for the selection.
                R.id.employee_count_layout -> {
                    if (fragment.allSearchConditionTypeData == null ||
                        fragment.allSearchConditionTypeData.arrStaff == null
                    ) {
                        return
                    }
                    // 此項為多選
                    arr.clear()
                    arr.addAll(fragment.mSearchData.advanceCompanyData.staffTypeList)
                    arrSelect.clear()
                    arrSelect.addAll(fragment.allSearchConditionTypeData.arrStaff)
                    arrSelect.add(
                        0,
                        BaseMenuType(
                            0,
                            fragment.getTranslatedText(core_lib.R.string.resume_nomatter),
                        ),
                    )
                    fragment.setCustomBottomSheet(
                        alloption = arrSelect,
                        selectOption = arr,
                        hasCheckButton = true,
                        type = 1,
                    )
                    val customBottomSheet = fragment.customBottomSheet
                    customBottomSheet.setBottomSheetTitle(fragment.getTranslatedText(core_lib.R.string.resume_employeeCount))
                    customBottomSheet.getCheckButton().setOnClickListener {
                        fragment.setTvDesList(fragment.tvEmployeeCountText)
                        val searchAdvancedObj = fragment.mSearchData.advanceCompanyData
                        searchAdvancedObj.staffTypeList = fragment.getDes()
                        fragment.mSearchData.advanceCompanyData = searchAdvancedObj
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(
                                DataManagerKey.SEARCH_DATA_COMPANY,
                                fragment.mSearchData,
                            )
                        customBottomSheet.dismiss()
                    }
                    customBottomSheet.show()
                }
                R.id.exclude_industry_layout -> {
                    // Same trade picker as the industry row, but code 10 routes the result into
                    // excludeTradeList and the excluded industry label.
                    fragment.searchTypeAndTrade(
                        json = PreferenceHelper.getTradeList(),
                        dataList = fragment.mSearchData.excludeTradeList,
                        callback = fragment.searchCallback,
                        searchType = 10,
                        6,
                    )
                }
                // Benefit picker, single select, with options from arrBenefit, which onCreateView
                // replaces with ConvertUtils data.
                R.id.employee_benefits_layout -> {
                    if (fragment.allSearchConditionTypeData == null ||
                        fragment.allSearchConditionTypeData.arrBenefit == null
                    ) {
                        return
                    }
                    arr.clear()
                    arr.addAll(fragment.mSearchData.advanceCompanyData.benefitList)
                    arrSelect.clear()
                    arrSelect.addAll(fragment.allSearchConditionTypeData.arrBenefit)
                    arrSelect.add(
                        0,
                        BaseMenuType(
                            0,
                            fragment.getTranslatedText(core_lib.R.string.resume_nomatter),
                        ),
                    )

                    fragment.setCustomBottomSheet(arrSelect, arr, false, 1)
                    val customBottommake = fragment.customBottomSheet
                    customBottommake.setBottomSheetTitle(fragment.getTranslatedText(core_lib.R.string.search_benefitsSystem))
                    customBottommake.getCheckButton().setOnClickListener {
                        fragment.setTvDesList(fragment.tvEmployeeBenefitsText)
                        val searchAdvancedObj = fragment.mSearchData.advanceCompanyData
                        searchAdvancedObj.benefitList = fragment.getDes()
                        fragment.mSearchData.advanceCompanyData = searchAdvancedObj
                        DataManager.getInstance(fragment.getBaseActivity())
                            .setData(
                                DataManagerKey.SEARCH_DATA_COMPANY,
                                fragment.mSearchData,
                            )
                        customBottommake.dismiss()
                    }
                    customBottommake.show()
                }
                R.id.search_keyword -> {
                    val frg = JobKeyWordSearchFragment()
                    // Hands the keyword page the current text and this fragment as its
                    // KeyWordListener, so the chosen keyword comes back through
                    // KeyWordListener(key_word). 53 is passed as given. searchText must be bound,
                    // which onCreateView does.
                    frg.setData(fragment.searchText!!.text.toString(), fragment, 53)
                    fragment.gotoNextPage(frg, null, true)
                }
                R.id.search_button -> {
                    // A search needs at least one of keyword, area codes or trade codes. With all
                    // three empty, the too-few-conditions dialog is shown instead.
                    if (fragment.mSearchData.keyword.isNotEmpty() || fragment.mSearchData.areaCodeListString.isNotEmpty() || fragment.mSearchData.tradeCodeListString.isNotEmpty()) {
                        // Normal mode, or filter mode without a listener, opens a new result list.
                        // Only filter mode with a listener returns the data to the caller.
                        if (!fragment.isfilter || fragment.onJobListHandle == null) {
                            SearchHistoryManager.saveSearchRecord(
                                PreferenceHelper.SearchRecordType.Company,
                                fragment.mSearchData,
                            )

                            // Takes the last entry of the company history, read after
                            // saveSearchRecord above, as the record sent with the analytics event.
                            // Indexing size - 1 needs at least one record.
                            val companyHistoryList = SearchHistoryManager.getSearchHistory(PreferenceHelper.SearchRecordType.Company)
                            val searchRecordData = companyHistoryList[companyHistoryList.size - 1]
                            fragment.sendFirebaseSearch(fragment.getString(R.string.event_job_search_company_title), searchRecordData, true)
                            // Marks that a company search was entered, so a later onCreateView
                            // refreshes the count at once.
                            SearchHelper.isInputCompanySearch = true
                            val fragment2 = CompanySearchListFragment()
                            fragment2.setData(fragment.mSearchData, false)
                            fragment.gotoNextPage(fragment2)

                            // Returning here keeps the filter branch below from also saving the
                            // record and closing the page.
                            return
                        }

                        SearchHistoryManager.saveSearchRecord(
                            PreferenceHelper.SearchRecordType.Company,
                            fragment.mSearchData,
                        )

                        // In filter mode the caller receives the conditions and this page closes
                        // instead of opening a new list.
                        fragment.onJobListHandle?.onFilterSearch(fragment.mSearchData)
                        fragment.gotoBack()
                    } else {
                        fragment.showCustomDialog(
                            title = fragment.getTranslatedText(core_lib.R.string.search_tooFewConditions),
                            message = fragment.getTranslatedText(core_lib.R.string.search_enterRequiredFieldForSearch),
                            callBack = fragment.customDialogCallBack,
                            true,
                        )
                    }
                }

                R.id.img_cancel -> {
                    fragment.gotoBack()
                }
                R.id.clear_btn -> {
                    // Replaces the conditions with a new SearchData through setMSearchData, so the
                    // change listener moves to the new object. The new data is stored so a later
                    // restore starts empty.
                    fragment.setMSearchData(SearchData())
                    DataManager.getInstance(fragment.getBaseActivity())
                        .setData(DataManagerKey.SEARCH_DATA_COMPANY, fragment.mSearchData)
                    // Rows that show a placeholder when empty get the please-select text, and the
                    // company condition rows get the no-matter text, matching the defaults from
                    // translatedTextOnView.
                    val textNomatter = fragment.getTranslatedText(core_lib.R.string.resume_nomatter)
                    val textPleaseSelect = fragment.getTranslatedText(core_lib.R.string.g_pleaseSelect)
                    // 清空關鍵字
                    fragment.searchText?.text = ""
                    // update 選單
                    fragment.tvArea?.text = textPleaseSelect
                    fragment.tvIndustryCategoryText?.text = textPleaseSelect
                    fragment.tvCompanyTypeText?.text = textNomatter
                    fragment.tvCapitalText?.text = textNomatter
                    fragment.tvEmployeeCountText?.text = textNomatter
                    fragment.tvEmployeeBenefitsText?.text = textNomatter
                    fragment.excludeCompanyText?.text = textNomatter
                    fragment.excludeIndustryText?.text = textNomatter
                    // Clears the flag so the next onCreateView does not fetch a count, and resets
                    // the button label. Cancelling the pending job keeps a late count from writing
                    // a number onto the cleared form.
                    SearchHelper.isInputCompanySearch = false
                    fragment.tvSearchButton?.text = fragment.getTranslatedText(core_lib.R.string.search_saveAndSearch)
                    fragment.searchDebounceJob?.cancel()
                }
            }
        }
        /**
         * Replaces any selected areas with the single current-location entry and shows it on the
         * area row.
         */
        private fun onCurrentLocationResult(
            fragment: SearchCompanyMoreFragment,
            type: BaseOptionType,
        ) {
            fragment.mSearchData.areaList = arrayListOf(type)
            fragment.tvArea?.text = fragment.getIndustryList(
                tradeList = fragment.mSearchData.areaList,
                isNameType = true,
            )
        }
        private fun onLocationPermissionResult(
            fragment: SearchCompanyMoreFragment,
            map: Map<String, Boolean>,
        ) {
            // Any granted permission is enough, for example coarse location alone. The permission
            // dialog is shown only when every entry is false or the map is empty.
            for (b in map.values) {
                if (b) {
                    fragment.updateAreaFromCurrentLocation()
                    return
                }
            }
            fragment.displayLocationPermissionDialog()
        }

        /**
         * Listener target for SearchData.onValueUpdated. parameterName is not used, so every field
         * change triggers the same debounced count request for the data object that changed.
         */
        private fun onSearchDataChanged(
            fragment: SearchCompanyMoreFragment,
            data: SearchData,
            parameterName: String,
        ) {
            fragment.TAG
            fragment.debounceGetTotalSearchCount(data)
        }

        /**
         * A count of -1 resets the button to its plain label. Any other count is appended through
         * "%s (%s)", giving "label (count text)", with the text from toCountDisplayText.
         */
        private fun updateSearchCountButton(
            fragment: SearchCompanyMoreFragment,
            count: Int,
        ) {
            fragment.TAG
            if (count != -1) {
                fragment.tvSearchButton?.text = String.format(
                    Locale.getDefault(),
                    "%s (%s)",
                    fragment.getTranslatedText(core_lib.R.string.search_saveAndSearch),
                    count.toCountDisplayText(),
                )
            } else {
                fragment.tvSearchButton?.text = fragment.getTranslatedText(core_lib.R.string.search_saveAndSearch)
            }
        }
    }

    /**
     * Injected by Koin, and used only to parse the condition types JSON cached in preferences.
     */
    private val gson: Gson by inject()

    /**
     * The pending count request. At most one is kept, because each new request cancels the
     * previous one.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Debounces count requests by 100 ms, because each call cancels the previous job. For example,
     * three edits 40 ms apart start three jobs, but only the last one gets past the delay and
     * calls getCompanySearchTotalCount, about 100 ms after the last edit. When keyword, area codes
     * and trade codes are all empty, no request starts and the button shows its plain label.
     */
    private fun debounceGetTotalSearchCount(data: SearchData) {
        if (data.keyword.isNotEmpty() || data.areaCodeListString.isNotEmpty() || data.tradeCodeListString.isNotEmpty()) {
            searchDebounceJob?.cancel()
            // Launched in lifecycleScope, so the job is also cancelled when the fragment's
            // lifecycle is destroyed.
            searchDebounceJob = lifecycleScope.launch {
                var error: Throwable? = null
                try {
                    delay(100)
                    // The fragment may have been detached during the delay; in that case no
                    // request is made.
                    if (isAdded) {
                        SearchHelper.isInputCompanySearch = true
                        SearchHelper.getCompanySearchTotalCount(data) { count ->
                            updateSearchCountButton(this@SearchCompanyMoreFragment, count)
                        }
                    }
                } catch (e: Throwable) {
                    error = e
                }
                // Cancellation is the normal outcome of debouncing and is not reported. Any other
                // failure is recorded in Crashlytics with its message and cause.
                error?.let {
                    if (it !is CancellationException) {
                        FirebaseCrashlytics.getInstance().recordException(Exception("debounceGetTotalSearchCount 記錄錯誤\n${it.message}\n${it.cause}"))
                    }
                }
            }
        } else {
            tvSearchButton?.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
        }
    }

    /**
     * One listener shared by all clickable rows; handleViewClick tells them apart by view id.
     */
    var onClickListener: View.OnClickListener =
        View.OnClickListener { v -> handleViewClick(this, v) }

    /**
     * Set by setFilter. Together with onJobListHandle it decides whether the search button opens a
     * result list or returns the conditions to the caller.
     */
    private var isfilter = false

    private var onJobListHandle: FilterSearchListener? = null

    private var customDialogCallBack: CustomDialogCallBack? = null

    /**
     * Read only in onCreateView to hide the keyword row, so setFromReset has to be called before
     * the view is created.
     */
    private var isFromReset = false

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val workAreaPermissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), { map -> onLocationPermissionResult(this, map) })

    /**
     * The working conditions for this form. Replace it only through setMSearchData so the change
     * listener follows the current object.
     */
    private var mSearchData = SearchData()

    override fun dataCallBack() {
    }

    /**
     * Detaches the listener from the old object first, so that object no longer triggers count
     * requests. Then it installs a listener on value.copy() that passes that copy to
     * onSearchDataChanged.
     */
    private fun setMSearchData(value: SearchData) {
        mSearchData.onValueUpdated = null
        val copiedData = value.copy()
        copiedData.onValueUpdated = { property ->
            onSearchDataChanged(this, copiedData, property)
        }
        mSearchData = copiedData
    }

    /**
     * Taken from DataManager's SEARCH_AREA_HASHMAP when that key is set. Otherwise it stays empty
     * while SearchConditionManager loads the area list.
     */
    private var listDataHashMap = hashMapOf<String, MultiListData>()
    private var tvSearchArea: TextView? = null
    private var tvArea: TextView? = null
    private var tvIndustryCategory: TextView? = null
    private var tvIndustryCategoryText: TextView? = null
    private var tvExcludeText: TextView? = null
    private var tvExcludeCompany: TextView? = null
    private var tvExcludeIndustry: TextView? = null
    private var tvCompanyRestriction: TextView? = null
    private var tvCompanyType: TextView? = null
    private var tvCompanyTypeText: TextView? = null
    private var tvCapital: TextView? = null
    private var tvCapitalText: TextView? = null
    private var tvEmployeeCount: TextView? = null
    private var tvEmployeeCountText: TextView? = null
    private var tvEmployeeBenefits: TextView? = null
    private var tvEmployeeBenefitsText: TextView? = null
    private var tvClear: TextView? = null
    private var excludeCompanyText: TextView? = null
    private var excludeIndustryText: TextView? = null
    internal var tvSearchButton: TextView? = null
    private var searchText: TextView? = null

    /**
     * A null keyword is stored as an empty string, so the isNotEmpty checks on the search button
     * and in the debounce see no keyword rather than null.
     */
    override fun KeyWordListener(key_word: String?) {
        searchText?.text = key_word
        mSearchData.keyword = key_word ?: ""
    }

    /**
     * Result of the excluded company dialog. Null or empty text shows the no-matter label;
     * anything else shows the text itself.
     */
    override fun dataCallBack(editstr: String?) {
        mSearchData.excludeCompany = editstr
        excludeCompanyText?.text = if (mSearchData.excludeCompany != null && mSearchData.excludeCompany!!.isNotEmpty()) {
            mSearchData.excludeCompany!!
        } else {
            getTranslatedText(core_lib.R.string.resume_nomatter)
        }
    }

    /**
     * Passed to the area and trade pickers, whose results return here as a code and an option
     * list.
     */
    private val searchCallback: SearchCallback =
        SearchCallback { i, list -> handleSearchCallback(this, i, list) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.more_company_layout, container, false)

        customDialogCallBack = this

        // Restores the stored conditions when present. Otherwise it starts from a new SearchData
        // and stores it right away, so later handlers and pages find it under SEARCH_DATA_COMPANY.
        if (DataManager.getInstance(getBaseActivity())
                .getData(DataManagerKey.SEARCH_DATA_COMPANY) == null
        ) {
            setMSearchData(SearchData())

            // 儲存預設資料
            DataManager.getInstance(getBaseActivity())
                .setData(DataManagerKey.SEARCH_DATA_COMPANY, mSearchData)
        } else {
            setMSearchData(
                DataManager.getInstance(getBaseActivity()).getData(DataManagerKey.SEARCH_DATA_COMPANY) as SearchData
            )
        }

        // When a company search was entered before and not cleared, the count is refreshed right
        // away instead of waiting for an edit.
        if (SearchHelper.isInputCompanySearch) {
            debounceGetTotalSearchCount(mSearchData)
        }

        val llayout_industry_category = view.findViewById<RelativeLayout>(R.id.industry_category_layout)

        val llayout_work_area = view.findViewById<RelativeLayout>(R.id.search_area_layout)

        val llayout_company_type = view.findViewById<RelativeLayout>(R.id.company_type_layout)

        val llayout_capital = view.findViewById<RelativeLayout>(R.id.capital_layout)

        val llayout_employee_count = view.findViewById<RelativeLayout>(R.id.employee_count_layout)

        val llayout_employee_benefits = view.findViewById<RelativeLayout>(R.id.employee_benefits_layout)

        val llayout_exclude_company = view.findViewById<RelativeLayout>(R.id.exclude_company_layout)

        val llayout_exclude_industry = view.findViewById<RelativeLayout>(R.id.exclude_industry_layout)
        // 地區圖示
        val img_area: ImageView? = view.findViewById(R.id.image_area)
        img_area?.setOnClickListener(onClickListener)
        tvSearchButton = view.findViewById(R.id.search_button)
        tvSearchButton?.setOnClickListener(onClickListener)
        searchText = view.findViewById(R.id.search_text)
        val llayout_search_keyword = view.findViewById<RelativeLayout>(R.id.search_keyword)
        // The keyword row is hidden when the page was opened from a reset, per setFromReset.
        llayout_search_keyword?.visibility = if (isFromReset) View.GONE else View.VISIBLE
        tvArea = view.findViewById(R.id.search_bar_area) // 地區選單
        tvIndustryCategoryText = view.findViewById(R.id.industry_category_text) // 類別
        tvCompanyTypeText = view.findViewById(R.id.company_type_text) // 企業性質
        tvCapitalText = view.findViewById(R.id.capital_text) // 資本額
        tvEmployeeCountText = view.findViewById(R.id.employee_count_text) // 員工人數
        tvEmployeeBenefitsText = view.findViewById(R.id.employee_benefits_text) // 福利制度
        excludeCompanyText = view.findViewById(R.id.exclude_company_count)
        excludeIndustryText = view.findViewById(R.id.exclude_industry_count)

        tvSearchArea = view.findViewById(R.id.search_area)
        tvIndustryCategory = view.findViewById(R.id.industry_category)
        tvExcludeText = view.findViewById(R.id.exclude_text)
        tvExcludeCompany = view.findViewById(R.id.exclude_company)
        tvExcludeIndustry = view.findViewById(R.id.exclude_industry)
        tvCompanyRestriction = view.findViewById(R.id.company_restriction)
        tvCompanyType = view.findViewById(R.id.company_type)
        tvCapital = view.findViewById(R.id.capital)
        tvEmployeeCount = view.findViewById(R.id.employee_count)
        tvEmployeeBenefits = view.findViewById(R.id.employee_benefits)
        val llayout_basic_requirements = view.findViewById<TextView>(R.id.basic_onditions)
        // The required marker is wrapped in an HTML font tag so it shows in its own colour next to
        // the heading.
        val title = "${getTranslatedText(core_lib.R.string.search_basicRequirements)}<font color=\"#58C1C0\">${getTranslatedText(core_lib.R.string.resume_requiredWithBrackets)}</font>"
        llayout_basic_requirements?.text =
            Html.fromHtml(
                title,
                Html.FROM_HTML_MODE_COMPACT,
            )

        val img_cancel = view.findViewById<ImageView>(R.id.img_cancel)
        tvClear = view.findViewById(R.id.clear_btn)
        llayout_search_keyword?.setOnClickListener(onClickListener)
        img_cancel?.setOnClickListener(onClickListener)
        tvClear?.setOnClickListener(onClickListener)
        llayout_work_area?.setOnClickListener(onClickListener)
        llayout_industry_category?.setOnClickListener(onClickListener)
        llayout_company_type?.setOnClickListener(onClickListener)
        llayout_capital?.setOnClickListener(onClickListener)
        llayout_employee_count?.setOnClickListener(onClickListener)
        llayout_employee_benefits?.setOnClickListener(onClickListener)
        llayout_exclude_company?.setOnClickListener(onClickListener)
        llayout_exclude_industry?.setOnClickListener(onClickListener)

        // The area map is loaded only when DataManager has none, so repeated openings reuse the
        // cached map.
        if (DataManager.getInstance(getBaseActivity())
                .getData(DataManagerKey.SEARCH_AREA_HASHMAP) == null
        ) {
            SearchConditionManager.loadarealist(context)
        } else {
            listDataHashMap = DataManager.getInstance(getBaseActivity()).getData(
                DataManagerKey.SEARCH_AREA_HASHMAP,
            ) as HashMap<String, MultiListData>
        }

        // When the condition types are not yet set, they are rebuilt from the JSON cached in
        // preferences, parsed with Gson, provided that cache is not empty.
        if (allSearchConditionTypeData == null) {
            if (PreferenceHelper.getSearchConditionTypeList().orEmpty().isNotEmpty()) {
                val typeTemp = gson.fromJson(
                    PreferenceHelper.getSearchConditionTypeList(),
                    AllSearchConditionTypeData::class.java,
                )
                allSearchConditionTypeData = typeTemp
            }
        }
        // The benefit options are replaced with the FIND_BF list from ConvertUtils on every view
        // creation, whatever the cached types held.
        allSearchConditionTypeData.arrBenefit =
            context?.let { ConvertUtils.INSTANCE.getSearchJobEmpInfo(it, "FIND_BF") }
        return view
    }

    /**
     * Sets labels, hints and placeholder texts. It is called from onViewCreated, so onResume,
     * which runs later, overwrites the placeholders with any saved selections.
     */
    private fun translatedTextOnView() {
        tvClear?.text = getTranslatedText(core_lib.R.string.resume_clean)
        // 關鍵字
        searchText?.hint = getTranslatedText(core_lib.R.string.home_keywordHint)

        tvSearchArea?.text = getTranslatedText(core_lib.R.string.search_companyLocation)
        tvArea?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvArea?.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)

        tvIndustryCategory?.text = getTranslatedText(core_lib.R.string.search_companyIndustry)
        tvIndustryCategoryText?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvIndustryCategoryText?.text = getTranslatedText(core_lib.R.string.g_pleaseSelect)

        tvExcludeText?.text =
            getTranslatedText(core_lib.R.string.search_excludeKeywords)
        tvExcludeCompany?.text = getTranslatedText(core_lib.R.string.search_excludeCompany)
        tvExcludeIndustry?.text = getTranslatedText(core_lib.R.string.search_excludeIndustry)
        tvCompanyRestriction?.text =
            getTranslatedText(core_lib.R.string.search_companyConditions)
        tvCompanyType?.text = getTranslatedText(core_lib.R.string.search_companyNature)
        tvCompanyTypeText?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvCapital?.text = getTranslatedText(core_lib.R.string.search_capitalAmount)
        tvCapitalText?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvEmployeeCount?.text = getTranslatedText(core_lib.R.string.resume_employeeCount)
        tvEmployeeCountText?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvEmployeeBenefits?.text =
            getTranslatedText(core_lib.R.string.search_benefitsSystem)
        tvEmployeeBenefitsText?.hint = getTranslatedText(core_lib.R.string.resume_nomatter)
        tvSearchButton?.text = getTranslatedText(core_lib.R.string.search_saveAndSearch)
    }

    override fun onResume() {
        super.onResume()
        // Without condition types the rows keep the placeholders from translatedTextOnView.
        if (allSearchConditionTypeData == null || mSearchData == null) {
            return
        }

        if (mSearchData.keyword != null) {
            searchText?.text = mSearchData.keyword
        }

        if (mSearchData.areaList != null) {
            tvArea?.text =
                getIndustryList(tradeList = mSearchData.areaList, isNameType = true)
        }

        if (mSearchData.tradeList != null) {
            tvIndustryCategoryText?.text = getIndustryList(tradeList = mSearchData.tradeList)
        }

        // attributeList is the only advanced list checked for null here; the capital, headcount
        // and benefit lists below are read directly.
        if (mSearchData.advancedData.attributeList != null) {
            tvCompanyTypeText!!.text =
                getDesText(list = mSearchData.advancedData.attributeList)
        }

        tvCapitalText?.text =
            getDesText(list = mSearchData.advanceCompanyData.capitalTypeList)

        tvEmployeeCountText?.text =
            getDesText(list = mSearchData.advanceCompanyData.staffTypeList)

        tvEmployeeBenefitsText?.text =
            getDesText(list = mSearchData.advanceCompanyData.benefitList)

        // Null or empty excluded company text shows the no-matter label, matching
        // dataCallBack(editstr).
        if (mSearchData.excludeCompany != null && mSearchData.excludeCompany!!.isNotEmpty()) {
            excludeCompanyText?.text = mSearchData.excludeCompany
        } else {
            excludeCompanyText?.text =
                getTranslatedText(core_lib.R.string.resume_nomatter)
        }

        // Excluded industries use getExcludeIndustryText instead of getIndustryList, unlike the
        // label set in handleSearchCallback.
        if (mSearchData.excludeTradeList != null) {
            excludeIndustryText?.text =
                getExcludeIndustryText(list = mSearchData.excludeTradeList)
        }
    }

    /**
     * Cancels a pending count so it cannot update the views of a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        searchDebounceJob?.cancel()
        searchDebounceJob = null
    }

    /**
     * getCurrentLocation reports one option, which replaces the area selection through
     * onCurrentLocationResult.
     */
    private fun updateAreaFromCurrentLocation() {
        getCurrentLocation({ type: BaseOptionType ->
            onCurrentLocationResult(this, type)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
    }
    /**
     * Call before the search button is pressed. With filter true and a non-null handle, the
     * conditions go back to handle instead of opening a result list.
     */
    fun setFilter(filter: Boolean, handle: FilterSearchListener?) {
        isfilter = filter
        onJobListHandle = handle
    }

    /**
     * Must be set before onCreateView, the only place isFromReset is read.
     */
    fun setFromReset(isReset: Boolean) {
        isFromReset = isReset
    }
}
