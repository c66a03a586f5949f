/*
 * Takes the hotkey choice from SearchRecommendDialog and copies only its hotkey list into the
 * fragment's search data. It saves that data under SEARCH_DATA_WORK unless the fragment came from
 * the part-time home page, then refreshes the count display.
 */
package dorvovia.app1111.view.Search

import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

class SearchRecommendHotkeyCallback(private val fragment: SearchWorkMoreFragment): SearchRecommendDialog.Callback {
    override fun onResult(item: SearchData) {
        fragment.mSearchData.searchRecommendHotkeyList = item.searchRecommendHotkeyList
        if (!fragment.isFromPartTimeHomePage) {
            DataManager.getInstance(fragment.baseActivity)
                .setData(DataManagerKey.SEARCH_DATA_WORK, fragment.mSearchData)
        }
        // A null list counts as 0.
        fragment.toggleSearchWorkCount(fragment.mSearchData.searchRecommendHotkeyList?.size?:0)
    }
}
