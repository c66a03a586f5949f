/*
 * The list logic of the job search results: the header's counts, the pages of jobs joined and
 * marked as read or saved, the exclusion of a company or an industry, and the filter sheets (sort,
 * job type, work time, shifts) that change the search. A sheet's choice is written into a copy of
 * the search and handed back through the listener, which runs the search again. getConditions,
 * called for every page, keeps the search that the sheets then start from.
 */
package dorvovia.app1111.helper

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import dorvovia.app1111.Data.SearchResultViewData
import dorvovia.app1111.InterViewCallback.BottomSheetCountListener
import dorvovia.app1111.InterViewCallback.KeyWordListener
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Data.ReadData
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.view.MenuBottomSheetIDListener
import dorvovia.app1111.InterViewCallback.SearchDataUpdateListener as ResultUpdateListener

class SearchResultListHelper private constructor(private val activity: BaseActivity) {

    /**
     * Which search the results are of; it decides the header's filters.
     */
    enum class SearchFlagType {
        JOB_SEARCH,
        WORK_SEARCH,
        FAST_ON_JOB_SEARCH
    }

    /**
     * What the result page does with the changes made on its list and filters.
     */
    interface SearchDataUpdateListener : KeyWordListener, MenuBottomSheetIDListener {
        override fun KeyWordListener(key: String?)
        fun oCollectUpdate()
        override fun onExcludeIndustry(tradeID: String)
        fun onFilterSearch(item: SearchData?)
        override fun onHideCompany(scUID: String?, companyName: String?)
        fun searchPosition(workDepartList: Int, jobCategoryMenuSelectList: ArrayList<BaseOptionType>?)
        fun searchWorkType(bottomSheetTypeCode: Int?, jobTimeMenuOptions: ArrayList<BaseMenuType>, filtersMenuOptions: ArrayList<BaseMenuType>)
        fun sortWorkType(filtersMenuOptions: ArrayList<BaseMenuType>)
    }

    /**
     * The search of the page shown last, the starting point of the filter sheets.
     */
    private var searchData: SearchData? = null

    private val gson = Gson()

    // ---------------------------------------------------------------- list

    /**
     * The header of the results: the total, the keyword and how many choices each filter has.
     */
    fun getConditions(type: SearchFlagType, searchData: SearchData?, totalCount: Int): SearchResultViewData.HeaderResultData {
        this.searchData = searchData
        val title = Utils.formatTosepara(totalCount)
        return when (type) {
            SearchFlagType.JOB_SEARCH -> SearchResultViewData.HeaderResultData(
                titleCount = title,
                workNatureCount = if ((searchData?.type ?: 0) != 0) 1 else null,
                companyDutyCount = searchData?.dutyList?.size ?: 0,
                workAreaCount = searchData?.areaList?.size ?: 0,
                enterKeyword = searchData?.keyword
            )
            SearchFlagType.WORK_SEARCH -> SearchResultViewData.HeaderResultData(
                titleCount = title,
                workNatureCount = searchData?.advancedData?.workTimeTypeList?.size ?: 0,
                companyDutyCount = if ((searchData?.advancedData?.salaryData?.no ?: 0) != 0) 1 else 0,
                workAreaCount = searchData?.areaList?.size ?: 0,
                enterKeyword = searchData?.keyword
            )
            SearchFlagType.FAST_ON_JOB_SEARCH -> SearchResultViewData.HeaderResultData(
                titleCount = title,
                workNatureCount = null,
                companyDutyCount = null,
                partTimeJobCategoryCount = searchData?.dutyList?.size ?: 0,
                workLocationCount = searchData?.areaList?.size ?: 0,
                enterKeyword = searchData?.keyword
            )
        }
    }

    /**
     * The jobs shown: a further page is added after the jobs shown, a first page replaces them.
     */
    fun getNewJobDataList(itemJobList: ArrayList<JobData>, jobListData: JobListData?, isMoreItemPage: Boolean): ArrayList<JobData> {
        val page = jobListData?.let { ConvertUtils.INSTANCE.convertJobDataList(it) } ?: arrayListOf()
        return if (isMoreItemPage) ArrayList(itemJobList + page) else ArrayList(page)
    }

    /**
     * The jobs with their read mark from the read records and their saved mark from the saved
     * job ids.
     */
    fun getSearchNewJobList(itemJobList: ArrayList<JobData>, readList: ArrayList<ReadData>, collectJobIds: ArrayList<String>): ArrayList<JobData> {
        val readIds = readList.mapNotNull { it.readId }.toSet()
        itemJobList.forEach { job ->
            job.isRead = job.positionID in readIds
            job.isCollected = job.positionID in collectJobIds
        }
        return ArrayList(itemJobList)
    }

    /**
     * How the list groups its jobs: sort 3 (latest first) by date, any other by area.
     */
    fun convertFieldSortType(fieldSort: Int): SearchResultViewData.SortGroupType =
        if (fieldSort == 3) SearchResultViewData.SortGroupType.UPDATE_TIME_NEW_TO_OLD
        else SearchResultViewData.SortGroupType.WORK_AREA

    // ---------------------------------------------------------------- exclusions

    /**
     * The saved search with the exclusion the current search has just gained: the hidden
     * companies, or the excluded industries.
     */
    fun setupExcludeData(nowSearchData: SearchData, searchJobData: SearchData?, isExcludeCompany: Boolean, excludeName: String?): SearchData {
        if (searchJobData == null) return nowSearchData
        if (isExcludeCompany) {
            nowSearchData.excludeCompany = searchJobData.excludeCompany
            nowSearchData.excludeCompanyN = searchJobData.excludeCompanyN
        } else {
            nowSearchData.excludeTradeResetList = ArrayList(searchJobData.excludeTradeResetList)
        }
        return nowSearchData
    }

    /**
     * Adds the industry with the id to the excluded industries of the search, and to its
     * parameters when there are any; the callback gets both and the industry.
     */
    fun getExcludeTrade(
        searchData: SearchData?,
        searchParam: SearchParam?,
        tradeID: String,
        callback: (SearchData?, SearchParam?, BaseOptionType?) -> Unit
    ) {
        val tradeList: ArrayList<BaseOptionType> = runCatching {
            gson.fromJson<ArrayList<BaseOptionType>>(
                PreferenceHelper.getTradeList(),
                object : TypeToken<ArrayList<BaseOptionType>>() {}.type
            )
        }.getOrNull() ?: arrayListOf()
        val trade = tradeList.lastOrNull { it.no.toString() == tradeID }
        if (searchData != null && trade != null) {
            searchData.excludeTradeResetList.add(trade)
            val codes = searchData.excludeTradeResetList.joinToString(",") { it.no.toString() }
            if (codes.isNotEmpty()) searchParam?.nt = codes
        }
        callback(searchData, searchParam, trade)
    }

    /**
     * Adds the company to the hidden companies of the search (names and ids in the same order),
     * and to its parameters when there are any; the callback gets both.
     */
    fun getExcludeCompany(
        searchData: SearchData?,
        searchParam: SearchParam?,
        companyId: String?,
        companyName: String?,
        callback: (SearchData?, SearchParam?) -> Unit
    ) {
        if (searchData != null) {
            if (!searchData.excludeCompany.isNullOrEmpty()) {
                searchData.excludeCompany = "${searchData.excludeCompany},$companyName"
                searchData.excludeCompanyN = "${searchData.excludeCompanyN},$companyId"
            } else {
                searchData.excludeCompany = companyName
                searchData.excludeCompanyN = companyId
            }
            if (!searchData.excludeCompanyN.isNullOrEmpty()) searchParam?.nkn = searchData.excludeCompanyN
        }
        callback(searchData, searchParam)
    }

    // ---------------------------------------------------------------- sheets

    /**
     * The sort sheet, with the current sort checked; the chosen sort goes into a copy of the
     * search handed to the listener.
     */
    fun getSortMenuSelectList(fieldSort: Int?, arrFieldSort: ArrayList<BaseMenuType>?, listener: ResultUpdateListener) {
        val options = arrFieldSort.menuTranslate()
        val selected = ArrayList(options.filter { it.no == fieldSort })
        showSingleSheet(getTranslatedText(core_lib.R.string.searchResult_sort), options, selected) { choice ->
            DataManager.getInstance(activity).setData(DataManagerKey.JOB_LIST_FILTER, choice.no)
            listener.onGetSearchData(copySearch()?.apply { this.fieldSort = choice.no }, TAG_SORT)
        }
    }

    /**
     * The job type sheet (full time, part time...), with the current type checked.
     */
    fun getWorkRoleData(type: Int?, arrRole: ArrayList<BaseMenuType>?, listener: ResultUpdateListener) {
        val options = arrRole.menuTranslate()
        val selected = ArrayList(options.filter { it.no == type })
        showSingleSheet(getTranslatedText(core_lib.R.string.g_jobCategoryType), options, selected) { choice ->
            listener.onGetSearchData(copySearch()?.apply { this.type = choice.no }, TAG_ROLE)
        }
    }

    /**
     * The work time sheet, several times at once, with the current ones checked.
     */
    fun getWorkTime(searchJobData: SearchData?, allSearchConditionTypeData: AllSearchConditionTypeData?, listener: ResultUpdateListener) {
        val options = allSearchConditionTypeData?.arrWorktime.menuTranslate()
        val chosen = searchJobData?.advancedData?.workTimeTypeList ?: arrayListOf()
        val selected = ArrayList(options.filter { option -> chosen.any { it.no == option.no } })
        showMultiSheet(getTranslatedText(core_lib.R.string.search_workShift), options, selected) { adapter ->
            val data = (searchJobData ?: copySearch())?.let { gson.fromJson(gson.toJson(it), SearchData::class.java) }
            data?.advancedData?.workTimeTypeList = ArrayList(adapter.des.filter { it.no != 0 })
            listener.onGetSearchData(data, TAG_WORK_TIME)
        }
    }

    /**
     * Turns the open sheet into the shift list, with the shifts of the search checked; its
     * confirm hands the list to onChanged and closes the sheet.
     */
    fun setupPartTimeCustomBottomSheet(
        customBottomSheet: CustomBottomSheet,
        searchJobData: SearchData?,
        selected: BaseMenuType,
        arrXJT: ArrayList<BaseMenuType>?,
        onChanged: (BottomSheetCheckBoxAdapter?) -> Unit
    ) {
        val options = arrXJT.menuTranslate()
        val codes = searchJobData?.xjt?.split(",")?.map { it.trim() }.orEmpty()
        val checked = ArrayList(options.filter { it.no.toString() in codes })
        val adapter = BottomSheetCheckBoxAdapter(activity, options, checked, false, sheetCountListener(customBottomSheet))
        customBottomSheet.recyclerView.adapter = adapter
        customBottomSheet.setBottomSheetTitle(selected.des ?: "")
        customBottomSheet.checkButton.setOnClickListener {
            onChanged(adapter)
            customBottomSheet.dismiss()
        }
    }

    /**
     * Fills the sheet with the work times, several at once, the current ones checked; its confirm
     * hands the adapter to onSelected. The arrow points down while the sheet is open.
     */
    fun setupWorkTimeCustomBottomSheet(
        customBottomSheet: CustomBottomSheet,
        searchJobData: SearchData?,
        jobTimeMenuOptions: ArrayList<BaseMenuType>,
        filtersMenuOptions: ArrayList<BaseMenuType>,
        imageWorkType: AppCompatImageView?,
        onSelected: (BottomSheetCheckBoxAdapter) -> Unit
    ) {
        val adapter = BottomSheetCheckBoxAdapter(
            activity, jobTimeMenuOptions.menuTranslate(), filtersMenuOptions, false, sheetCountListener(customBottomSheet)
        )
        fillSheet(customBottomSheet, getTranslatedText(core_lib.R.string.search_workShift), adapter) {
            onSelected(adapter)
            customBottomSheet.dismiss()
        }
        imageWorkType?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_16_arrow_gray_down))
        customBottomSheet.setOnDismissListener {
            imageWorkType?.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_16_arrow_gray_up))
        }
        customBottomSheet.show()
    }

    /**
     * Fills the sheet with the sort options, one at a time; its confirm hands the chosen sort to
     * onSelected.
     */
    fun setupSortCustomBottomSheet(
        customBottomSheet: CustomBottomSheet,
        allSearchConditionTypeData: AllSearchConditionTypeData?,
        filtersMenuOptions: ArrayList<BaseMenuType>,
        onSelected: (Int) -> Unit
    ) {
        val adapter = BottomSheetCheckBoxAdapter(
            activity, allSearchConditionTypeData?.arrFieldSort.menuTranslate(), filtersMenuOptions, true, sheetCountListener(customBottomSheet)
        )
        fillSheet(customBottomSheet, getTranslatedText(core_lib.R.string.searchResult_sort), adapter) {
            adapter.des.firstOrNull()?.let { onSelected(it.no) }
            customBottomSheet.dismiss()
        }
        customBottomSheet.show()
    }

    private fun showSingleSheet(title: String, options: ArrayList<BaseMenuType>, selected: ArrayList<BaseMenuType>, onChosen: (BaseMenuType) -> Unit) {
        val sheet = CustomBottomSheet(activity, 1)
        val adapter = BottomSheetCheckBoxAdapter(activity, options, selected, true, sheetCountListener(sheet))
        fillSheet(sheet, title, adapter) {
            adapter.des.firstOrNull()?.let(onChosen)
            sheet.dismiss()
        }
        sheet.showClearButton(false)
        sheet.show()
    }

    private fun showMultiSheet(title: String, options: ArrayList<BaseMenuType>, selected: ArrayList<BaseMenuType>, onConfirm: (BottomSheetCheckBoxAdapter) -> Unit) {
        val sheet = CustomBottomSheet(activity, 1)
        val adapter = BottomSheetCheckBoxAdapter(activity, options, selected, false, sheetCountListener(sheet))
        fillSheet(sheet, title, adapter) {
            onConfirm(adapter)
            sheet.dismiss()
        }
        sheet.rightTextView.setOnClickListener { adapter.clear() }
        sheet.show()
    }

    /**
     * Puts the options into the sheet's list under the title, with a confirm button.
     */
    private fun fillSheet(sheet: CustomBottomSheet, title: String, adapter: BottomSheetCheckBoxAdapter, onConfirm: (View) -> Unit) {
        sheet.recyclerView.layoutManager = LinearLayoutManager(activity)
        sheet.recyclerView.adapter = adapter
        sheet.setBottomSheetTitle(title)
        sheet.checkButton.visibility = View.VISIBLE
        sheet.checkButton.setOnClickListener(onConfirm)
    }

    /**
     * The confirm button can be pressed once something is checked.
     */
    private fun sheetCountListener(sheet: CustomBottomSheet) = BottomSheetCountListener { _, isCheckCount, _ ->
        sheet.checkButton?.isSelected = isCheckCount > 0
        sheet.checkButton?.isClickable = isCheckCount > 0
    }

    /**
     * A copy of the search of the page shown, so that a sheet's change reaches the page only
     * through the listener.
     */
    private fun copySearch(): SearchData? = searchData?.let { gson.fromJson(gson.toJson(it), SearchData::class.java) }

    private fun getTranslatedText(resId: Int): String = LanguageHelper.INSTANCE.getTranslatedText(resId)

    companion object {
        private const val TAG_SORT = 1
        private const val TAG_ROLE = 2
        private const val TAG_WORK_TIME = 3

        @JvmStatic
        fun init(activity: BaseActivity): SearchResultListHelper = SearchResultListHelper(activity)
    }

    /** Gives the top of the first visible row (0 if it is not laid out) and that row's position. */
    fun getPositionAndOffset(recyclerView: RecyclerView, onResult: (offset: Int, position: Int) -> Unit) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = manager.findFirstVisibleItemPosition()
        onResult(manager.findViewByPosition(position)?.top ?: 0, position)
    }
}
