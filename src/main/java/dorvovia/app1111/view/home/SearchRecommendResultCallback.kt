/*
 * Adapts a plain function into the search-recommend dialog's callback, passing each chosen
 * SearchData to that function unchanged.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.SearchData

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog

private class SearchRecommendResultCallback(
    private val resultHandler: (SearchData) -> Unit
) : SearchRecommendDialog.Callback{
    override fun onResult(item: SearchData) {
        resultHandler(item)
    }
}
