/*
 * Applies changes from the result list and its filter sheets to the fragment's searchJobData and
 * searchParam, saves a history record where one is wanted, and always ends by running the search
 * again through resetSearchCallApi. Some callbacks edit the data directly. Others hand it to
 * dataHelper, whose completion lambdas call the static helpers in the companion object, so those
 * helpers are the shared final step. The history record type depends on
 * JobBaseFragment.mFragmentInt, and the value 8 skips saving in the exclude, hide and position
 * paths. All state lives on the fragment; this class keeps only a reference to it.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import android.content.DialogInterface
import android.view.View

import androidx.core.content.ContextCompat

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import core_lib.R

import dorvovia.app1111.Data.SearchResultViewData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Data.SearchRecordData

class SearchDataUpdateHandler(
    private val fragment: JobSearchResultFragment
) : SearchResultListHelper.SearchDataUpdateListener {

    companion object {
        @JvmStatic
        fun applySearchData(
            fragment: JobSearchResultFragment,
            data: SearchData?,
            param: SearchParam?
        ) {
            fragment.searchJobData = data
            fragment.searchParam = param
        }

        @JvmStatic
        fun applyWorkTypeSelection(
            fragment: JobSearchResultFragment,
            adapter: BottomSheetCheckBoxAdapter
        ) {
            // If the first selected entry has no 0, the view gets a count of zero; otherwise it
            // gets the size of des. des is expected to be non-empty.
            fragment.setupWorkTimeView(if (adapter.des[0].no == 0) 0 else adapter.des.size)
            fragment.dataManager.setData(DataManagerKey.SEARCH_DATA_WORK, fragment.searchJobData)
            SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, fragment.searchJobData)
            fragment.resetSearchCallApi()
        }

        @JvmStatic
        fun resetWorkTypeArrowOnClose(
            fragment: JobSearchResultFragment,
            sheet: CustomBottomSheet,
            view: View
        ) {
            // The close button puts back the up arrow and dismisses the sheet itself, because it
            // does not go through the cancel listener.
            fragment.imageWorkType?.setImageDrawable(ContextCompat.getDrawable(fragment.baseActivity, dorvovia.app1111.R.drawable.icon_16_arrow_gray_up))
            sheet.dismiss()
        }

        @JvmStatic
        fun applySortSelection(
            fragment: JobSearchResultFragment,
            selected: Int
        ) {
            // The sort value is written to the data manager, searchJobData and searchParam, so all
            // three agree before the reload.
            fragment.dataManager.setData(DataManagerKey.JOB_LIST_FILTER, selected)
            fragment.searchJobData?.fieldSort = selected
            fragment.searchParam?.fieldSort = selected
            // When mFragmentInt is 6 the chips follow the sort value: 1 checks the commend chip, 3
            // checks the up-to-date chip, and any other value unchecks both.
            if (JobBaseFragment.mFragmentInt == 6) {
                fragment.chipCommendButton?.isChecked = selected == 1
                fragment.chipUpToDateButton?.isChecked = selected == 3
            }
            fragment.resetSearchCallApi()
        }

        @JvmStatic
        fun resetWorkTypeArrowOnDismiss(
            fragment: JobSearchResultFragment,
            di: DialogInterface
        ) {
            fragment.imageWorkType?.setImageDrawable(ContextCompat.getDrawable(fragment.baseActivity, dorvovia.app1111.R.drawable.icon_16_arrow_gray_up))
        }

        @JvmStatic
        fun applyExcludeIndustry(
            fragment: JobSearchResultFragment,
            data: SearchData?,
            param: SearchParam?,
            tradeOption: BaseOptionType?
        ) {
            fragment.searchJobData = data
            fragment.searchParam = param
            // A value of 1 saves a Job record, 8 saves nothing, and every other value saves a Work
            // record.
            when (JobBaseFragment.mFragmentInt) {
                1 -> SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, fragment.searchJobData)
                8 -> { }
                else -> SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, fragment.searchJobData)
            }
            fragment.resetSearchCallApi()
            // false marks an excluded industry, while onHideCompany passes true for a hidden
            // company; the message text comes from the option's name.
            fragment.excludeData = SearchResultViewData.ExcludeData(
                false,
                tradeOption?.name,
                R.string.searchResult_successfullyExcludeWord
            )
        }
    }

    /**
     * Nothing happens when searchJobData is null. A null key is stored as an empty keyword. A
     * non-empty key clears searchParam, so the typed keyword replaces the earlier parameters.
     */
    override fun KeyWordListener(key: String?) {
        fragment.searchJobData?.let { data ->
            data.keyword = key ?: ""
            if (key?.isNotEmpty() == true) {
                fragment.searchParam = null
            }
            fragment.tvKeyword?.text = key
            fragment.resetSearchCallApi()
        }
    }

    /**
     * Rebuilds the list from itemJobList, the read records loaded from "DBJob" and the current
     * collected job IDs, so only the read and collected marks change, and no new request is made.
     */
    override fun oCollectUpdate() {
        val list = fragment.dataHelper.getSearchNewJobList(
            fragment.itemJobList,
            fragment.localSQLiteManager.loadReadData("DBJob"),
            ArrayList(JobCollectHelper.INSTANCE.collectJobIds)
        )
        fragment.adapter?.submitList(list)
    }

    /**
     * dataHelper builds the data and params with the trade excluded and passes them, together with
     * the matching option, to applyExcludeIndustry.
     */
    override fun onExcludeIndustry(tradeID: String) {
        fragment.dataHelper.getExcludeTrade(
            fragment.searchJobData,
            fragment.searchParam,
            tradeID
        ) { data, param, tradeOption ->
            applyExcludeIndustry(fragment, data, param, tradeOption)
        }
    }

    /**
     * searchJobData is replaced even by a null item, and searchParam keeps its earlier value.
     */
    override fun onFilterSearch(item: SearchData?) {
        fragment.apply {
            searchJobData = item
            SearchRecordData().apply {
                searchData = item
            }
            resetSearchCallApi()
        }
    }

    override fun onHideCompany(scUID: String?, companyName: String?) {
        // The save and reload below read fragment.searchJobData after getExcludeCompany returns,
        // so they depend on its callback having already applied the new data.
        fragment.dataHelper.getExcludeCompany(
            fragment.searchJobData,
            fragment.searchParam,
            scUID,
            companyName
        ) { data, param ->
            applySearchData(fragment, data, param)
        }
        when (JobBaseFragment.mFragmentInt) {
            1 -> SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, fragment.searchJobData)
            8 -> { }
            else -> SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, fragment.searchJobData)
        }
        fragment.resetSearchCallApi()
        fragment.excludeData = SearchResultViewData.ExcludeData(
            true,
            companyName,
            R.string.searchResult_successfullyHiddenWord
        )
    }

    override fun searchPosition(workDepartList: Int, jobCategoryMenuSelectList: java.util.ArrayList<BaseOptionType>?) {
        // If searchJobData is null, only the save and the reload run. A null selection keeps the
        // existing dutyList.
        fragment.searchJobData?.let { data ->
            jobCategoryMenuSelectList?.let { data.dutyList = it }
            // 若分類有選則使用新的值，沒有選擇則使用原本的值
            if (data.dutyCodeListString.isNotEmpty()) {
                fragment.searchParam?.let { it.jobCategory = data.dutyCodeListString }
            }
            fragment.setupCompanyDutyView(data.dutyList.size)
            // Sends one analytics click event for each selected duty, with the duty's name placed
            // into the event text.
            data.dutyList.forEach {
                FirebaseAnalyticsManager.sendEvent(
                    String.format(fragment.baseActivity.getString(dorvovia.app1111.R.string.event_job_search_change_work_position), it.name),
                    CatchLogEvent.CLICK
                )
            }
        }
        // Position changes are always saved as Job records, except when mFragmentInt is 8.
        if (JobBaseFragment.mFragmentInt != 8) {
            SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Job, fragment.searchJobData)
        }
        fragment.resetSearchCallApi()
    }

    override fun searchWorkType(bottomSheetTypeCode: Int?, jobTimeMenuOptions: java.util.ArrayList<BaseMenuType>, filtersMenuOptions: java.util.ArrayList<BaseMenuType>) {
        fragment.apply {
            // Mode 5 or full-time app mode reuses the fragment's configured sheet. Otherwise a
            // type code of 1 builds a new sheet through dataHelper, and any other code does
            // nothing.
            if (JobBaseFragment.mFragmentInt == 5 || AppModeHelper.getAppMode() == AppMode.FULL_TIME) {
                // 職缺時段
                setCustomBottomViewSheet(
                    getTranslatedText(R.string.g_jobCategoryType),
                    onMenuListClickListener(),
                    jobTimeMenuOptions.menuTranslate(),
                    filtersMenuOptions.menuTranslate(),
                    true
                )
                customBottomSheet?.apply {
                    // Cancelling and the close button both bring back the up arrow; the down arrow
                    // shows while the sheet is open.
                    setOnCancelListener { resetWorkTypeArrowOnDismiss(fragment, it) }
                    getCloseButton().setOnClickListener { resetWorkTypeArrowOnClose(fragment, this, it) }
                    imageWorkType?.setImageDrawable(ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.icon_16_arrow_gray_down))
                    // When isFirst is set, the data type is 6 and filter options exist, the check
                    // button is clicked in code before the sheet shows, so the current selection
                    // is applied at once.
                    if (filtersMenuOptions.size > 0 && isFirst && searchJobData?.type == 6) {
                        getCheckButton().callOnClick()
                    }
                    show()
                }
            }
            else if (bottomSheetTypeCode != null && bottomSheetTypeCode == 1) {
                customBottomSheet = CustomBottomSheet(baseActivity, bottomSheetTypeCode)
                dataHelper.setupWorkTimeCustomBottomSheet(
                    customBottomSheet,
                    searchJobData,
                    jobTimeMenuOptions,
                    filtersMenuOptions,
                    imageWorkType
                ) { adapter ->
                    applyWorkTypeSelection(fragment, adapter)
                }
            }
        }
    }

    override fun sortWorkType(filtersMenuOptions: java.util.ArrayList<BaseMenuType>) {
        fragment.apply {
            // Each sort request builds a new sheet with type code 1, and dataHelper reports the
            // chosen value to applySortSelection.
            customBottomSheet = CustomBottomSheet(baseActivity, 1)
            dataHelper.setupSortCustomBottomSheet(
                customBottomSheet,
                allSearchConditionTypeData,
                filtersMenuOptions
            ) { selected ->
                applySortSelection(fragment, selected)
            }
        }
    }
}
