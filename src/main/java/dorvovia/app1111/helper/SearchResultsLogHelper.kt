/*
 * Logs which job positions a search showed by building a SearchResultsLogBody and sending it
 * through the shared ApiRepository. The call runs in the activity's lifecycleScope, so it is
 * cancelled when that lifecycle is destroyed, and its response is ignored.
 */
package dorvovia.app1111.helper

import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.SearchResultsLogBody
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SearchResultsLogHelper : KoinComponent {

    /**
     * This is resolved lazily from Koin on first use and shared by both methods.
     */
    private val apiRepository by inject<ApiRepository>()

    fun callApiSearchResultsLogForFindJob(
        activity: BaseActivity,
        searData: SearchData?,
        positionIdList: List<String>,
        page: Int,
        totalPositionCount: Int
    ) {
        activity.lifecycleScope.launch {
            // keywordData flattens the search JSON into unencoded key=value pairs joined by "&",
            // so {"a":1,"b":"x"} becomes "a=1&b=x". Position ids are joined with commas, and the
            // numbers are sent as strings.
            apiRepository.searchResultsLog(
                SearchResultsLogBody(
                    searchUrl = searData.toJSONObject().let { jsonBody ->
                        jsonBody.keys().asSequence().joinToString("&") { key ->
                            "$key=${jsonBody[key]}"
                        }
                    },
                    empList = positionIdList.joinToString(","),
                    page = page.toString(),
                    empCount = totalPositionCount.toString()
                ),
                // The response is not used.
                { _: ResultHttpData -> }
            )
        }
    }

    fun callApiSearchResultsLogForPersonalSearch(
        activity: BaseActivity,
        personalId: String,
        positionIdList: List<String>
    ) {
        activity.lifecycleScope.launch {
            // A personal search always reports page "1" and a total equal to the list size, so ids
            // a, b and c give position_id "a,b,c" and total_count "3".
            apiRepository.searchResultsLog(
                SearchResultsLogBody(
                    searchUrl = personalId,
                    empList = positionIdList.joinToString(","),
                    page = "1",
                    empCount = positionIdList.size.toString()
                ),
                // The response is not used.
                { _: ResultHttpData -> }
            )
        }
    }
}
