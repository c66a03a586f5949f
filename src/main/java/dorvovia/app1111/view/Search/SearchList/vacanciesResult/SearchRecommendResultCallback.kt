/*
 * Copies the locations chosen in the recommendation dialog into the fragment's current search
 * data, saves the search under the fragment's record key if one is set, then runs the search
 * again.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class SearchRecommendResultCallback(
    private val fragment: JobSearchResultFragment
) : SearchRecommendDialog.Callback {
    override fun onResult(item: SearchData) {
        fragment.searchJobData?.searchRecommendLocations = item.searchRecommendLocations
        fragment.searchRecordKey?.let { SearchHistoryManager.saveSearchRecord(it, fragment.searchJobData) }
        fragment.resetSearchCallApi()
    }
}
