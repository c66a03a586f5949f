/*
 * Requests the enter-search-result alerts for the fragment's current search and shows the first
 * one. invokeSuspend sends the stored user's access token, or an empty string if there is none,
 * together with searchJobData, which must be non-null. The repository callback passes the result
 * to handleResult, which hides the progress view and opens a dialog when the status is 1.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.EnterSearchResultResponse
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference

class JobSearchResultFragmentCallApiEnterSearchResult1(
    private val fragment: JobSearchResultFragment
) {

    companion object {
        fun handleResult(data: ResultHttpData?, fragment: JobSearchResultFragment) {
            fragment.dismissProgressView()
            data!!.handler(fragment.baseActivity, {
                // Any other result type ends the handler quietly.
                val response = data.rtnData as? EnterSearchResultResponse ?: return@handler
                if (response.status == 1) {
                    // Show the first alert returned by the API, if any
                    response.data.getOrNull(0)?.let { fragment.showEnterSearchResultAlertDialog(it) }
                }
            })
        }

    }

    suspend fun invokeSuspend() {
        fragment.apiRepository.enterSearchResult(
            UserPreference.getUserData()?.ncAccessToken ?: "",
            fragment.searchJobData!!
        ) { data -> handleResult(data, fragment) }
    }
}
