/*
 * Forwards a category pick from the recommendation dialog to the fragment, which first records it
 * as a search and then refreshes its recommendations.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.SearchData
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class CategoryRecommendCallback(private val fragment: PartTimeHomeFragment) :
    SearchRecommendDialog.Callback {
    override fun onResult(item: SearchData) {
        fragment.saveSearchRecord(item)
        fragment.updateSearchRecommend(item)
    }
}
