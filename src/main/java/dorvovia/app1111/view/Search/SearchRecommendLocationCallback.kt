/*
 * Takes the location choice from SearchRecommendDialog and copies only its locations into the
 * fragment's search data. It saves that data unless the fragment came from the part-time home
 * page, then refreshes the work-area count.
 */
package dorvovia.app1111.view.Search

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class SearchRecommendLocationCallback(private val fragment: SearchWorkMoreFragment): SearchRecommendDialog.Callback {
    override fun onResult(item: SearchData) {
        fragment.mSearchData.searchRecommendLocations = item.searchRecommendLocations
        if (!fragment.isFromPartTimeHomePage) {
            DataManager.getInstance(fragment.baseActivity)
                .setData(DataManagerKey.SEARCH_DATA_WORK, fragment.mSearchData)
        }
        // The count comes from workAreaCount, not from the size of the copied list.
        fragment.toggleWorkAreaCount(fragment.mSearchData.workAreaCount)
    }
}
