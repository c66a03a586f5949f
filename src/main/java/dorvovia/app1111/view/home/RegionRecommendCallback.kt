/*
 * Handles a region pick from the recommendation dialog by saving it as a search record and then
 * updating the fragment's recommendations.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.SearchData
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class RegionRecommendCallback(private val fragment: PartTimeHomeFragment) :
    SearchRecommendDialog.Callback {
    override fun onResult(item: SearchData) {
        fragment.saveSearchRecord(item)
        fragment.updateSearchRecommend(item)
    }
}
