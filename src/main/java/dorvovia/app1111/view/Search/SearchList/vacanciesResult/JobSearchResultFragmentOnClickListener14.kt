/*
 * Applies the recommendation dialog's choice. It copies the chosen hotkey list into the fragment's
 * current search and saves that search to history when searchRecordKey is non-null. It then reruns
 * the search through resetSearchCallApi.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.api.data.JobData.SearchData
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class JobSearchResultFragmentOnClickListener14(
    private val fragment: JobSearchResultFragment
) : SearchRecommendDialog.Callback {

    override fun onResult(item: SearchData) {
        fragment.searchJobData?.apply {
            searchRecommendHotkeyList = item.searchRecommendHotkeyList
        }
        fragment.searchRecordKey?.apply {
            SearchHistoryManager.saveSearchRecord(this, fragment.searchJobData)
        }
        fragment.resetSearchCallApi()
    }
}
