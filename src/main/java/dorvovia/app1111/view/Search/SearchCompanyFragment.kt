/*
 * Runs the company search form: a keyword bar, area, industry and company-type pickers,
 * hot-keyword chips and a full-screen keyword overlay with history, trends and live suggestions.
 * All choices go into one SearchData held in mSearchData and mirrored into DataManager under
 * SEARCH_DATA_COMPANY, so pickers and later screens read the same conditions. setMSearchData
 * attaches a change callback, and each change schedules a debounced count request that updates the
 * search button label. Views are wired in a fixed order: onCreateView binds and restores data,
 * onViewCreated translates labels, calls initKeywordSearch and loads hot keywords. searchCompany
 * or a hot chip then opens CompanySearchListFragment.
 */
package dorvovia.app1111.view.Search

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.CustomLib.view.MultiPicker.MultiListData
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyListData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SearchKeywordRecordViewData
import dorvovia.app1111.Data.toRelatedKeywordDataList
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.InterViewCallback.KeywordSearchCallback
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.HotKeywordChipLayoutBinding
import dorvovia.app1111.databinding.KeyChipLayoutBinding
import dorvovia.app1111.databinding.SearchCompanyBinding
import dorvovia.app1111.databinding.ViewSearchKeywordBinding
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.SearchParamHelper
import dorvovia.app1111.holder.HotKeywordDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment
import dorvovia.app1111.helper.toCountDisplayText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.Locale
import java.util.concurrent.CancellationException
import unnamed.bundleHasKey
import unnamed.enableDefaultItemAnimator

class SearchCompanyFragment : SearchBaseFragment(), KeyWordListener {
    /**
     * Area option map, taken from DataManager's SEARCH_AREA_HASHMAP when present; otherwise
     * SearchConditionManager.loadarealist is called and the map stays empty here.
     */
    private var listDataHashMap: HashMap<String, MultiListData> = HashMap()
    private var hotKeyChip: ChipGroup? = null
    private var searchText: TextView? = null
    private var removeKeyword: ImageView? = null
    private var history: LinearLayout? = null
    /**
     * The live search conditions; replace it only through setMSearchData so the change callback
     * moves to the new instance.
     */
    private var mSearchData: SearchData = SearchData()
    private var topKeywordData: TopKeywordData?=null
    private var callback: KeywordSearchCallback? = null
    private var keyWordListener: KeyWordListener? = null
    private var keyChip: ChipGroup? = null
    private var scrollView: HorizontalScrollView? = null
    /**
     * Whether the keyword overlay is open; it lives on the fragment, so onViewCreated reapplies it
     * to a recreated view and back presses check it first.
     */
    private var isShowKeyword = false
    /**
     * Not read or written anywhere in this class.
     */
    private var  keywordDataList: ArrayList<KeywordData>? =null
    /**
     * Pending count request; a new one cancels the old, and onDestroyView and the clear button
     * cancel it too.
     */
    private var searchDebounceJob: Job? = null

    private var searchBarLayout: ConstraintLayout? = null
    private var keywordSearchBar: EditText? = null
    /**
     * Latest text typed in the overlay editor, set on every text change; setCurrentKeyword copies
     * it into the conditions and the suggestion list is shown only while it is non-empty.
     */
    private var keyword: String=""
    private var btConfirm: TextView? = null
    private var keywordResultList: RecyclerView? = null
    private val gson: Gson by inject()
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created; the result goes to onLocationPermissionResult.
     */
    private val companyLocationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onLocationPermissionResult(result)
    }
    private var _binding: SearchCompanyBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every view access here goes through
     * safe calls.
     */
    private val binding get() = _binding

    private var searchCondition: RelativeLayout? = null
    private var tvcompanyType: TextView? = null
    private var tvIndustryCategory: TextView? = null
    private var tvArea: TextView? = null
    /**
     * Getters over the included keyword overlay layout; they return null whenever the binding is
     * gone.
     */
    private val keywordRecordLayout:ViewSearchKeywordBinding? get() = binding?.keywordLayout
    private val searchTrendsChipGroup get() = binding?.keywordLayout?.searchTrendsChipGroup
    private val rootView get()= binding?.root
    private val keywordRecordLayoutGroup get() = binding?.keywordLayout?.keywordRecordLayoutGroup
    private val checkKeywordRecordButton get()= binding?.keywordLayout?.checkKeywordRecordButton

    /**
     * Built on first use, in initKeywordSearch, with onRelatedKeywordSelected as the row click
     * handler.
     */
    private val keywordAdapter : RelatedKeywordAdapter by lazy { createKeywordAdapter() }
    companion object{
        /**
         * Request key shared by the fragment result listener in onCreate and the
         * SearchKeywordRecordFragment opened from the overlay, so a picked record comes back to
         * onItemClickResult.
         */
        const val SEARCH_COMPANY_FRAGMENT_RESULT_REQUEST_KEY = "search_company_fragment_result_request_key"
    }

    override val shouldEnableBackCallback = true
    /**
     * Shared by every clickable view on the form; onContentClick dispatches on the view id.
     */
    private var onClickListener = View.OnClickListener {
        onContentClick(it)
    }

    /**
     * Pickers report back here with a target page number and selected options;
     * onSearchConditionSelected maps 2 to areas and 3 to industries.
     */
    private val searchCallback = SearchCallback { targetPage, areaHashMap ->
        onSearchConditionSelected(targetPage,areaHashMap)
    }

    /**
     * Called by the KeyWordListener interface: shows the key in the main bar and stores it as the
     * keyword, a null key becoming an empty string.
     */
    override fun KeyWordListener(key: String?) {
        searchText?.text = key
        mSearchData.keyword = key ?: ""
    }
    /**
     * Must run only after initKeywordSearch has set keywordSearchBar, since it is force-unwrapped.
     */
    fun  clearFocus(){
        keywordSearchBar!!.clearFocus()
    }
    /**
     * While the overlay is open, back closes it and reports false to the callback instead of
     * leaving the screen.
     */
    override fun handleOnBackPressed() {
        if(isShowKeyword){
            showKeywordLayout(false)
            callback?.callBack(false,51)
        } else {
            super.handleOnBackPressed()
        }

    }

    private val onFocusChangeListener = View.OnFocusChangeListener { view, isFocus ->
        onSearchFocusChanged(view, isFocus)
    }

    /**
     * The listener is registered through the parent fragment, so with no parent no keyword-record
     * result is received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragment?.setFragmentResultListener(SEARCH_COMPANY_FRAGMENT_RESULT_REQUEST_KEY) {s, bundle ->
            onItemClickResult(s,bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restores the shared company SearchData, or creates one and stores it so pickers find the
        // same entry under SEARCH_DATA_COMPANY.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SearchCompanyBinding.inflate(inflater, container, false)
        keyWordListener = this
        val data = DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_DATA_COMPANY)
        if(data != null){
            setMSearchData(data as SearchData)
            DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
        } else {
            setMSearchData(SearchData())
            DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
        }
        // Forces the history type to COMPANY on both restored and new data, so saved records file
        // under the company group.
        mSearchData.historyType = SearchData.Group.COMPANY


        searchCondition = binding?.searchCondition
        binding?.imageArea?.setOnClickListener(onClickListener)
        searchText = binding?.searchText
        // This local shadows the removeKeyword field; the field is later set to the overlay's
        // clear icon in initKeywordSearch.
        val removeKeyword = binding?.removeKeyword
        removeKeyword?.setOnClickListener(onClickListener)
        setSearchTextChange(searchText, removeKeyword, binding?.searchBarImg, binding?.searchKeyword)
        binding?.searchButtonClear?.setOnClickListener(onClickListener)
        binding?.searchButton?.setOnClickListener(onClickListener)


        /// 历史记录
        history = binding?.searchHistory
        history?.setOnClickListener(onClickListener)
        tvArea = binding?.searchBarArea
        tvIndustryCategory = binding?.industryCategoryText
        tvcompanyType = binding?.companyTypeText
        binding?.moreJobLayout?.setOnClickListener(onClickListener)
        binding?.searchAreaLayout?.setOnClickListener(onClickListener)
        binding?.industryCategoryLayout?.setOnClickListener(onClickListener)
        binding?.companyTypeLayout?.setOnClickListener(onClickListener)
        binding?.searchKeyword?.setOnClickListener(onClickListener)
        val hashMapData = DataManager.getInstance(this.baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP)
        if(hashMapData == null){
            SearchConditionManager.loadarealist(context)
        } else {
            listDataHashMap = hashMapData as HashMap<String, MultiListData>
        }
        // Cached hot keyword data, if already loaded, is kept in topKeywordData; the chips
        // themselves come from HotKeywordDataHolder in onViewCreated.
        val hotData = DataManager.getInstance(baseActivity).getData(DataManagerKey.HOT_KEYWORD)
        if(hotData != null){
            topKeywordData = hotData as TopKeywordData
        }
        hotKeyChip = binding?.hotKeyKeywordChip

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels any pending count request so it cannot write to a destroyed view's search
        // button.
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
    }

    /**
     * Showing the fragment again reloads keyword history, since another screen may have added or
     * cleared records.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            getRecordData()
        }
    }
    /**
     * Rebuilds the history chips from the saved company keyword list; an empty list hides the
     * whole history group and leaves old chips in place. keyChip is null until initKeywordSearch
     * runs, so earlier calls add nothing.
     */
    private fun getRecordData(){
        val record = SearchKeywordManager.getKeywordHistory(PreferenceHelper.KeywordRecordType.Company)
        if (record.isNotEmpty()) {
            keywordRecordLayoutGroup?.visibility = View.VISIBLE
            keyChip?.removeAllViews()
            keyChip?.visibility = View.VISIBLE
        } else {
            keywordRecordLayoutGroup?.visibility = View.GONE
        }
        for (index in record.indices) {
            baseActivity?.let {
                val inflater =
                    LayoutInflater.from(this.baseActivity)
                val mKeyWordChip:Chip = KeyChipLayoutBinding.inflate(inflater, hotKeyChip, false).chip
                mKeyWordChip.setChipBackgroundColorResource(R.color.chip_gray)
                // A null record becomes an empty chip label, and clicking it then sets an empty
                // keyword.
                val keyWord = record[index] ?: ""
                mKeyWordChip.text = keyWord
                keyChip?.addView(mKeyWordChip)
                mKeyWordChip.setOnClickListener {
                    // The record index is passed for the analytics event name; the chip's text
                    // becomes the keyword.
                    onRecordKeywordClicked(index, keyWord, it)
                }
                keyChip?.apply {
                    minimumHeight = height
                }
            }
        }
    }

    /**
     * Wires the overlay editor, clear icon, confirm button, history clear button and suggestion
     * list, then loads history; onViewCreated calls it before showKeywordLayout so the editor
     * exists when focus is requested.
     */
    private fun initKeywordSearch() {
        keywordSearchBar = keywordRecordLayout?.etSearchBar
        keywordSearchBar?.setOnEditorActionListener { view, i, keyEvent -> onEditorSearchAction(view, i, keyEvent) }
        keywordSearchBar?.addTextChangedListener(
            object :TextWatcher{
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                // Every change in the overlay editor either hides the suggestions, for blank text,
                // or sends a company list request; onResult turns the reply into suggestion rows.
                override fun onTextChanged(char: CharSequence?, start: Int, before: Int, count: Int){
                   keyword= char.toString()
                  // Blank means empty after trimming, so "   " hides the list and sends no
                  // request.
                  var  isKeyWordEmpty = keyword.trim()==""
                   if(isKeyWordEmpty) {
                       removeKeyword?.visibility = View.GONE
                       keywordResultList?.visibility = View.GONE
                   } else {
                       removeKeyword?.visibility = View.VISIBLE
                       // A fresh SearchData holding only the typed keyword, so suggestions ignore
                       // the chosen area and industry.
                       val data = SearchData()
                       data.historyType=SearchData.Group.COMPANY
                       data.fieldSort = 1
                       data.keyword= keyword
                       // The tag 20002 comes back in ResultHttpData and is what onResult checks to
                       // treat a reply as suggestions; the fragment itself is the result listener.
                       ApiManager.getInstance().getCompanyDataList(
                           20002,
                           data , 1, getUserData(),
                           this@SearchCompanyFragment)
                   }
                }
                override fun afterTextChanged(p0: Editable?) {}
            }
        )

        // From here on, the removeKeyword field refers to the overlay's clear icon, which the text
        // watcher shows and hides.
        removeKeyword = keywordRecordLayout?.ivSearchBarClear
        removeKeyword?.setOnClickListener { onClearKeywordClicked(it) }

       searchBarLayout = keywordRecordLayout?.searchBarContainer
        keywordSearchBar?.onFocusChangeListener = onFocusChangeListener
        keyChip = keywordRecordLayout?.keywordRecordChip


        btConfirm = keywordRecordLayout?.confirmSearchButton

        btConfirm?.setOnClickListener{onSearchBarConfirm(it)}

        val tvKeywordHistoryClear = keywordRecordLayout?.tvKeywordHistoryClear
        tvKeywordHistoryClear?.setOnClickListener { onClearHistoryClicked(it) }

        scrollView = keywordRecordLayout?.scrollView
        keywordResultList = keywordRecordLayout?.rvKeywordSearchResult
        keywordResultList?.layoutManager = LinearLayoutManager(baseActivity)
        keywordResultList?.enableDefaultItemAnimator()
        keywordResultList?.adapter = keywordAdapter
        getRecordData()
    }
    /**
     * Clearing the editor triggers the text watcher with blank text, which also hides the
     * suggestion list.
     */
    private fun onClearKeywordClicked(view: View) {
        setKeywordSearchBarText("")
        removeKeyword?.visibility = View.GONE
    }

    /**
     * Confirm only commits the typed keyword and closes the overlay; unlike the editor action it
     * does not start a search.
     */
    private fun onSearchBarConfirm(view: View) {
        setCurrentKeyword()


    }

    /**
     * Dispatches taps by view id, and only when Utils.canClickAgain() returns true, so quick
     * repeated taps are dropped.
     */
    private fun onContentClick(view:View){
        if(Utils.canClickAgain()){
            val id = view.id
            when (id) {
                R.id.search_area_layout -> {
                    // The area picker writes to the SEARCH_DATA_COMPANY entry, is capped at 10
                    // choices and reports through searchCallback.
                    val searchJobAreaFragment = SearchJobAreaFragment.newInstanceWithMaxCount(searchCallback,DataManagerKey.SEARCH_DATA_COMPANY,10)
                    hideAndGoToNextPage(searchJobAreaFragment)
                }
                R.id.image_area -> companyLocationPermissionLauncher.launch(locationPermissions)
                R.id.industry_category_layout -> {
                    // The industry picker reports through searchCallback with target page 3, which
                    // onSearchConditionSelected stores as the trade list.
                    searchTypeAndTrade(
                        PreferenceHelper.tradeList,
                        mSearchData.tradeList, searchCallback, 3, 6
                    )
                }
                R.id.company_type_layout -> {
                    val dataList = ArrayList<BaseMenuType>()
                    var arrayList = ArrayList<BaseMenuType>()
                    // Nothing opens until the base class has loaded condition types with
                    // attributes.
                    if(allSearchConditionTypeData!=null&&allSearchConditionTypeData.arrAttribute!=null){
                        arrayList.clear()
                        arrayList.addAll(mSearchData.advancedData?.attributeList?: arrayListOf())
                        dataList.clear()
                        dataList.addAll(allSearchConditionTypeData.arrAttribute)
                        // Index 0 is an extra "no matter" entry with id 0 placed ahead of the
                        // loaded attributes; the current attribute list preselects the sheet.
                        dataList.add(0, BaseMenuType(0, getTranslatedText(R.string.resume_nomatter)))

                        setCustomBottomSheet(dataList, arrayList, false, 1)

                        getCustomBottomSheet1().apply{
                            setBottomSheetTitle(getTranslatedText(R.string.search_companyNature))
                            // Confirm reads the sheet's selection in confirmCompanyNature, then
                            // dismisses the sheet.
                            checkButton.setOnClickListener{
                                confirmCompanyNature(this,it)
                            }
                            show()
                        }


                    }
                }
                R.id.more_job_layout -> {
                    FirebaseAnalyticsManager.sendEvent(getString(R.string.search_job_company_more), CatchLogEvent.CLICK)
                    this.gotoNextPage(SearchCompanyMoreFragment())
                }
                R.id.search_button -> searchCompany()
                // Clears only the keyword, keeping area, industry and type, and persists the
                // change.
                R.id.remove_keyword -> {
                    mSearchData.keyword = ""
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
                    searchText?.text = ""
                    setKeywordSearchBarText("")
                }
                // Resets every condition to a new SearchData, which also moves the change callback
                // to it, and shows the "no matter" area and industry labels.
                R.id.search_button_clear -> {
                    setMSearchData(SearchData())
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
                    val resumeNomatter = getTranslatedText(R.string.resume_nomatter)
                    searchText?.text = ""
                    setKeywordSearchBarText("")
                    tvArea?.text = resumeNomatter
                    tvIndustryCategory?.text = resumeNomatter
                    tvcompanyType?.text = getTranslatedText(R.string.g_pleaseSelect)
                    SearchHelper.isInputCompanySearch = false
                    binding?.searchButton?.text = getTranslatedText(R.string.search_search)
                    // Cancels any count request still waiting, so an older count cannot overwrite
                    // the reset button label.
                    searchDebounceJob?.cancel()
                }
                R.id.search_keyword -> {
                    // The overlay opens and receives focus first; showKeyBoard then raises the
                    // keyboard after a short delay.
                    showKeywordLayout(true)
                    showKeyBoard()
                    callback?.callBack(true,51)
                }
                R.id.search_history -> {
                    val historicalRecordFragment =
                    HistoricalRecordFragment.newInstance(PreferenceHelper.SearchRecordType.Company, 2)
                    hideAndGoToNextPage(historicalRecordFragment)
                }
            }
        }
    }
    /**
     * Location counts as allowed if any requested permission was granted; with coarse granted and
     * fine denied, allowed is true and the area is taken from the current location.
     */
    private val onLocationPermissionResult = { result: Map<String, Boolean> ->
        var allowed = false
        for (value in result.values) {
            if (value) {
                allowed = true
                break
            }
        }

        if (allowed) {
            updateAreaFromCurrentLocation()
        } else {
            displayLocationPermissionDialog()
        }

    }


    /**
     * setTvDesList updates the type label and des; des then becomes the attribute list and the
     * data is persisted before the sheet closes.
     */
    private fun confirmCompanyNature(sheet: CustomBottomSheet, it:View){
        setTvDesList(tvcompanyType)
        var advancedData= mSearchData.advancedData
        advancedData.attributeList=getDes()
        mSearchData.advancedData = advancedData
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
        sheet.dismiss()
    }


    /**
     * Target page 2 replaces the area list and 3 the trade list; any other page changes nothing
     * shown but still persists the data.
     */
    private fun onSearchConditionSelected(targetPage: Int, areaHashMap: ArrayList<BaseOptionType>){
        when (targetPage) {
            2 -> {
                mSearchData.areaList = areaHashMap
                tvArea?.text = getIndustryList(areaHashMap, null, true)?:""
            }
            3 -> {
                mSearchData.tradeList = areaHashMap
                tvIndustryCategory?.text = getIndustryList(areaHashMap)?:""

            }
        }
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
    }

    /**
     * A hot keyword replaces all existing conditions: the data is reset, the keyword's params
     * applied, the record saved and the result list opened directly.
     */
    private fun onHotKeywordChipClick(position: Int, topkey: TopKeywordData.Result.TopKey){
        FirebaseAnalyticsManager.sendEvent(getString(R.string.search_job_hot_word, position), CatchLogEvent.CLICK)
        setMSearchData(SearchData())
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY,mSearchData)
        val resumeNomatter = getTranslatedText(R.string.resume_nomatter)
        tvArea?.text = resumeNomatter
        tvIndustryCategory?.text = resumeNomatter
        tvcompanyType?.text = getTranslatedText(R.string.g_pleaseSelect)
        // Keywords with params apply them; one with none is treated as a single "keyword" param
        // carrying its text, so a trend "nurse" with no params searches keyword "nurse".
        if ((topkey.params?.size ?: 0) > 0){
            val paramList = topkey.params ?: arrayListOf()
            for (i in paramList.indices){
                SearchParamHelper.setKeySearchData(this.baseActivity,paramList,mSearchData)
            }
        } else {
            val param = TopKeywordData.Result.TopKey.Param("keyword", topkey.msg)
            val paramList = arrayListOf<TopKeywordData.Result.TopKey.Param>()
            paramList.add(param)
            SearchParamHelper.setKeySearchData(this.baseActivity,paramList,mSearchData)
        }
        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Company,mSearchData)
        val companySearchListFragment = CompanySearchListFragment()
        companySearchListFragment.setData(mSearchData,false, true)
        gotoNextPage(companySearchListFragment)
    }
    private fun onHotKeyChipClicked(index: Int, key: TopKeywordData.Result.TopKey, it:View){
        onHotKeywordChipClick(index,key)
    }
    /**
     * Only keywords with at least one param get a chip here, while the overlay's trend list shows
     * every keyword.
     */
    private fun setHotKeyChip(topKeyList: List<TopKeywordData.Result.TopKey>){
        topKeyList.forEachIndexed { position: Int, topKey: TopKeywordData.Result.TopKey ->
            baseActivity?.let {
                val inflater = LayoutInflater.from(baseActivity)
                val mKeyWordChip: Chip = HotKeywordChipLayoutBinding.inflate(inflater, this.hotKeyChip, false).chip
                mKeyWordChip.text = topKey.msg
                mKeyWordChip.setOnClickListener{
                    onHotKeyChipClicked(position, topKey, it)
                }
                if ((topKey.params?.size ?: 0) > 0){
                    hotKeyChip?.addView(mKeyWordChip)
                }
            }
        }
    }

    /**
     * Searching needs at least one condition: keyword, area codes, industry codes or type codes.
     * With only an area chosen, the empty keyword is still passed to saveSearchKeyword.
     */
    private fun searchCompany(){
        if (mSearchData.keyword.length > 0 ||
            mSearchData.areaCodeListString.length > 0 ||
            mSearchData.tradeCodeListString.length > 0 ||
            mSearchData.advancedData.attributeCodeListString.length > 0) {
            SearchKeywordManager.saveSearchKeyword(PreferenceHelper.KeywordRecordType.Company, mSearchData.keyword)
            SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Company, mSearchData)
            val historyList = SearchHistoryManager.getSearchHistory(PreferenceHelper.SearchRecordType.Company)
            // The record just saved is read back as the last history entry and used as the
            // analytics payload.
            val firebaseBodyKey = historyList.size - 1
            this.sendFirebaseSearch(getString(R.string.event_job_search_company_title), historyList[firebaseBodyKey], true)
            val companySearchListFragment = CompanySearchListFragment()
            companySearchListFragment.setData(mSearchData,false)
            // Marked before navigating, as the clear button unmarks it with
            // setInputCompanySearch(false).
            SearchHelper.isInputCompanySearch = true
            gotoNextPage(companySearchListFragment)
        } else {
            showCustomDialog(
                getTranslatedText(R.string.search_tooFewConditions),
                getTranslatedText(R.string.search_pleaseSelectAnotherCondition),null)

        }
    }

    fun setListener(callback: KeywordSearchCallback?){
        this.callback=callback
    }


    /**
     * Opening the overlay copies the main bar text into the editor, which fires the text watcher
     * and so asks for suggestions when the text is not blank; history is reloaded too.
     */
    fun showKeywordLayout(isShow: Boolean) {
        isShowKeyword = isShow
       keywordRecordLayout?.root?.visibility = if (isShow) View.VISIBLE else View.GONE
        if(isShow){
            keywordSearchBar?.requestFocus()
            val currentValue = searchText?.text ?: ""
            setKeywordSearchBarText(currentValue)
           getRecordData()
        }
    }
    /**
     * Called by HotKeywordDataHolder once hot keywords are ready; it ends the progress view
     * started in onViewCreated and fills both chip groups.
     */
    private fun onHotKeywordsLoaded(list: List<TopKeywordData.Result.TopKey>){
        dismissProgressView()
        setHotKeyChip(list)
        setKeywordRecordSearchTrends(list)
    }
    private fun setKeywordRecordSearchTrends(topKeyList: List<TopKeywordData.Result.TopKey>) {
        topKeyList.forEachIndexed { index, topKey ->
            baseActivity.let {
                val chip = createChip()
                chip.text = topKey?.msg
                chip.setOnClickListener {
                    onSearchTrendChipClicked(index, topKey, it)
                }
                searchTrendsChipGroup?.addView(chip)
            }
        }
    }

    /**
     * A trend chip closes the overlay, notifies the callback, then runs the same reset-and-search
     * as a hot chip.
     */
    private fun onSearchTrendChipClicked(index: Int, trend: TopKeywordData.Result.TopKey, it:View){
        showKeywordLayout(false)
        callback?.callBack(false, 51)
        onHotKeywordChipClick(index,trend)
    }

    private fun createChip(): Chip {
        val mKeyWordChip: Chip = LayoutInflater.from(baseActivity).inflate(
            R.layout.key_chip_layout,
            null,
            false
        ) as Chip
        mKeyWordChip.setChipBackgroundColorResource(R.color.chip_gray)
        mKeyWordChip.setTextColor(ContextCompat.getColor(baseActivity, R.color.blue_green))

        return mKeyWordChip
    }


    /**
     * Clears saved company keyword history and hides the group; the chips stay in keyChip until
     * getRecordData rebuilds them.
     */
    private fun onClearHistoryClicked(view: View){
        SearchKeywordManager.clearKeywordHistory(PreferenceHelper.KeywordRecordType.Company)
        keywordRecordLayoutGroup?.visibility = View.GONE
        keyChip?.visibility = View.GONE
    }

    /**
     * Focus swaps the search bar background; losing focus also hides the keyboard. The text color
     * is the same in both branches.
     */
    private fun onSearchFocusChanged(view: View, isFocus: Boolean) {
        if (isFocus) {
            searchBarLayout?.background = ContextCompat.getDrawable(this.baseActivity, R.drawable.search_hotkey_edit_background)
            keywordSearchBar?.setTextColor(ContextCompat.getColor(this.baseActivity, R.color.black_text_color))
        } else {
            searchBarLayout?.background = ContextCompat.getDrawable(this.baseActivity, R.drawable.item_border_gray_40)
            keywordSearchBar?.setTextColor(ContextCompat.getColor(baseActivity, R.color.black_text_color))
            Utils.hideKeyboard(this.baseActivity, rootView)
        }
    }

    /**
     * Commits the overlay editor's text as the keyword and mirrors it on the main bar;
     * mSearchData's callback then schedules a count refresh.
     */
    private fun setCurrentKeyword() {
        showKeywordLayout(false)
        mSearchData.keyword = keyword
        searchText?.text = keyword
        callback?.callBack(false, 53)
    }

    /**
     * Shows the keyboard 100 ms later on the main thread, after showKeywordLayout has requested
     * focus for the editor.
     */
    private fun showKeyBoard() {
        val runnable = Runnable { Utils.showKeyboard(baseActivity) }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(runnable, 100)
    }
    /**
     * Moves the cursor to the end; setting text also fires the editor's text watcher and so a
     * suggestion request.
     */
    private fun setKeywordSearchBarText(text: CharSequence) {
        keywordSearchBar?.setText(text)
        keywordSearchBar?.setSelection(text.length)
    }

    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // Only successful replies tagged 20002, the suggestion request from the text watcher, are
        // handled here; other tags are left to the base class.
        if (data != null && data.rtnCode == 200 && data.tag == 20002){
            if (data.rtnCode == 200){
                if (data.rtnData != null){
                    val json = data.rtnData as CompanyListData
                    gson.toJson(json)
                    // Suggestions are built against the current keyword, which may have changed
                    // since the request was sent.
                    updateKeywordResults(json.toRelatedKeywordDataList(keyword))
                }
            } else {
                if (data.rtnCode != -5 && data.rtnCode != -2) {
                    showResultFailDialog(data.rtnCode)
                }
            }
        }
    }
    /**
     * The list shows only when both the typed keyword and the results are non-empty; a reply
     * arriving after the editor was cleared is submitted but stays hidden.
     */
    private fun updateKeywordResults(keywordList: List<RelatedKeywordData>) {
        val binding = keywordRecordLayout ?: return
        keywordAdapter.submitList(keywordList)
        binding.rvKeywordSearchResult.visibility =
            if (keyword.isNotEmpty() && keywordList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun createKeywordAdapter() = RelatedKeywordAdapter(
        startIconRes = R.drawable.search_gray_16,
        textColorRes = R.color.core_search_text_secondary,
        highlightTextColorRes = R.color.blue_color,
        onItemClick = ::onRelatedKeywordSelected
    )

    private fun onRelatedKeywordSelected(text: String) {
        updateSearchKeywordView(text)
    }

    private fun updateSearchKeywordView(text: String) {
        mSearchData.keyword = text
        searchText?.text = text
        setKeywordSearchBarText(text)
        showKeywordLayout(false)
        callback?.callBack(false, 53)
    }

    /**
     * Refreshes the area, industry, type and keyword labels from mSearchData, overwriting the
     * defaults set in translatedTextOnView, but only once condition types exist.
     */
    override fun onResume() {
        super.onResume()
        if (allSearchConditionTypeData != null){
            if (mSearchData.areaList != null){
                tvArea?.text = getIndustryList(mSearchData.areaList, null, true)
            }
            if (mSearchData.tradeList != null){
                tvIndustryCategory?.text = getIndustryList(mSearchData.tradeList)
            }
            if (mSearchData.advancedData.attributeList != null){
                tvcompanyType?.text = getDesText(mSearchData.advancedData.attributeList)
            }

            val keyword = mSearchData.keyword
            if (keyword != null){
                searchText?.text = keyword
                // Setting the editor text here fires a suggestion request whenever the stored
                // keyword is not blank.
                setKeywordSearchBarText(keyword)
                keywordSearchBar?.setSelection(keyword.length)
            }
        }
    }

    /**
     * Handles a keyword chosen in SearchKeywordRecordFragment; bundles lacking "on_item_click"
     * under this request key are ignored.
     */
    private fun onItemClickResult(requestKey: String, bundle: Bundle) {
        if (bundle.bundleHasKey(requestKey, "on_item_click")){
            val keyword = bundle.getString("on_item_click", "")
            setKeyword(keyword)
        }
    }

    /**
     * Fills both bars, stores the keyword, closes the overlay and reports 53 to the callback, the
     * same end state as confirming a typed keyword.
     */
    private fun setKeyword(keyword: String) {
        setKeywordSearchBarText(keyword)
        searchText?.text = keyword
        mSearchData.keyword = keyword
        showKeywordLayout(false)
        callback?.callBack(false, 53)
    }


    private fun onRecordKeywordClicked(index: Int, value: String,view: View){
        // The record's index fills the event name format, so the third chip gives index 2.
        val format  = String.format(getString(R.string.event_search_keyword_index_home),index)
        FirebaseAnalyticsManager.sendEvent(format, CatchLogEvent.CLICK)
        FirebaseAnalyticsManager.sendGAEvent(format)
        setKeyword(value)
    }

    /**
     * Any editor action commits the typed keyword and searches at once; returning true consumes
     * the event.
     */
    private fun onEditorSearchAction(view: View, i: Int, keyEvent: KeyEvent?):Boolean{
        setCurrentKeyword()
        searchCompany()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are translated before initKeywordSearch wires the overlay, and showKeywordLayout
        // then restores the saved overlay state.
        translatedTextOnView()
        initKeywordSearch()
        showKeywordLayout(isShowKeyword)
        checkKeywordRecordButton?.setOnClickListener {
            hideAndGoToNextPage(
                SearchKeywordRecordFragment.newInstance(
                    SearchKeywordRecordViewData(
                        SEARCH_COMPANY_FRAGMENT_RESULT_REQUEST_KEY,
                        PreferenceHelper.KeywordRecordType.Company
                    )
                )
            )
        }
        // The progress view stays up until onHotKeywordsLoaded dismisses it.
        showProgressView()
        HotKeywordDataHolder.INSTANCE.getCompanyHotKeywords(::onHotKeywordsLoaded)

    }


    /**
     * Sets every static label and hint through getTranslatedText; returns early when there is no
     * binding.
     */
    private fun translatedTextOnView() {
        val binding = binding?:return
        binding.searchText.hint = getTranslatedText(R.string.home_keywordHint)
        binding.tvHistory.text= getTranslatedText(R.string.search_historyRecords)
        binding.searchArea.text= getTranslatedText(R.string.search_companyLocation)
        binding.searchBarArea.hint= getTranslatedText(R.string.resume_nomatter)
        // The area and industry labels start as "no matter" text, and onResume replaces them when
        // conditions exist.
        binding.searchBarArea.text= getTranslatedText(R.string.resume_nomatter)
        binding.industryCategory.text= getTranslatedText(R.string.search_companyIndustry)
        binding.industryCategoryText.hint= getTranslatedText(R.string.resume_nomatter)
        binding.industryCategoryText.text= getTranslatedText(R.string.resume_nomatter)
        binding.companyType.text= getTranslatedText(R.string.search_companyNature)
        binding.companyTypeText.text= getTranslatedText(R.string.g_pleaseSelect)
        binding.searchButtonClear.text= getTranslatedText(R.string.resume_clean)
            binding.searchButton.text= getTranslatedText(R.string.search_search)
        binding.moreJob.text= getTranslatedText(R.string.searchResult_advancedSearch)
        binding.hotKeyword.text= getTranslatedText(R.string.search_popularSearch)

        val keywordRecordLayout = binding.keywordLayout
        keywordRecordLayout.etSearchBar.hint = getTranslatedText(R.string.home_keywordHint)
        keywordRecordLayout.confirmSearchButton.text= getTranslatedText(R.string.g_sure)
        keywordRecordLayout.keywordRecord.text= getTranslatedText(R.string.search_keywordHistory)
        keywordRecordLayout.tvKeywordHistoryClear.text= getTranslatedText(R.string.resume_clean)
        keywordRecordLayout.checkKeywordRecordButton.text= getTranslatedText(R.string.home_viewKeywordHistory)
        keywordRecordLayout.searchTrendsList.text= getTranslatedText(R.string.home_popularSearchList)
    }
    /**
     * Skips the location lookup when the view is gone, since the result updates tvArea.
     */
    private fun updateAreaFromCurrentLocation() {
        if (binding != null) {
            getCurrentLocation({ area ->
                applyCurrentLocationArea(area)
            })
        }

    }
    /**
     * The current location replaces all chosen areas with one: three picked cities become just the
     * located area.
     */
    private val applyCurrentLocationArea = { area: BaseOptionType ->
        mSearchData.areaList = arrayListOf(area)
        DataManager.getInstance(baseActivity).setData(DataManagerKey.SEARCH_DATA_COMPANY, mSearchData)
        updateCompanyLocationState(arrayListOf(area))

    }
    private fun updateCompanyLocationState(cityList: List<BaseOptionType>) {
        tvArea?.text = getIndustryList(ArrayList(cityList), null, true)?:""
    }
    /**
     * With at least one condition, waits 100 ms and fetches the company count; each new change
     * cancels the waiting job, so changes 50 ms apart send only the last one's request.
     */
    private fun debounceGetTotalSearchCount(data: SearchData){
        if (data.keyword.length > 0 ||
            data.areaCodeListString.length > 0 ||
            data.tradeCodeListString.length > 0 ||
            data.advancedData.attributeCodeListString.length > 0
        ) {
            searchDebounceJob?.cancel()
            searchDebounceJob = lifecycleScope.launch {
                try {
                    delay(100)
                    // The fragment may have been detached during the delay; the count is then not
                    // requested.
                    if (isAdded) {
                        SearchHelper.isInputCompanySearch = true
                        SearchHelper.getCompanySearchTotalCount(data) {
                            updateSearchButtonCount(it)
                        }
                    }
                } catch (cause: Throwable) {
                    // Cancellation from a newer change or destroyed view is expected and not
                    // reported; other failures go to Crashlytics with their message and cause.
                    if(cause !is CancellationException){
                        val throwable = Exception("debounceGetTotalSearchCount 記錄錯誤\n${cause.message}\n${cause.cause}")
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                    }
                }
            }
        } else {
            // No conditions left, so the button drops back to the plain search label.
            binding?.searchButton?.text = getTranslatedText(R.string.search_search)
        }
    }
    /**
     * A count of -1 shows the plain label; any other count is appended in parentheses using
     * toCountDisplayText.
     */
    private fun updateSearchButtonCount(count: Int){
        if (count != -1) {
            binding?.searchButton?.text =
                String.format(Locale.getDefault(), "%s (%s)", getTranslatedText(R.string.search_search), count.toCountDisplayText())
        } else {
            binding?.searchButton?.text = getTranslatedText(R.string.search_search)
        }

    }
    /**
     * The id of the changed field is not used; every change triggers the same debounced count.
     */
    private fun onSearchDataUpdated(data: SearchData, id:String){
        debounceGetTotalSearchCount(data)
    }

    // Detaches the listener from the old data and watches a copy of the new one for changes.
    private fun setMSearchData(value: SearchData) {
        mSearchData.onValueUpdated = null
        val currentData = value.copy()
        // The closure captures currentData, so a count request always uses the instance that
        // changed.
        currentData.onValueUpdated = { id ->
            onSearchDataUpdated(currentData, id)
        }
        mSearchData = currentData
    }
}
