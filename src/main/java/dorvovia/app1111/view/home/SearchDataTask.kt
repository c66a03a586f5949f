/*
 * Runs one page of the part-time job search. It reads paging from the shared
 * PartTimeHomeFragment.searchPage and tags the fragment's searchData as part-time. It logs the
 * request, then fetches with either the change-condition parameters or the regular search data and
 * user.
 */
package dorvovia.app1111.view.home

import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.search.JobVacanciesType
import dorvovia.app1111.R

class SearchDataTask(private val isFirst: Boolean, private val fragment: PartTimeHomeFragment) {
    suspend operator fun invoke(): ResultHttpData? {
        // A first search resets the shared paging, so it always requests page 1 with 20 results.
        if (isFirst) {
            PartTimeHomeFragment.searchPage.pageIndex = 1
            PartTimeHomeFragment.searchPage.pageSize = 20
        }
        // Read once, so the log and the request below use the same page and size.
        val (page, pageSize) = PartTimeHomeFragment.searchPage
        fragment.searchData.type = JobVacanciesType.PART_TIME.code
        // Logged before the fetch, so the event is recorded even if the request fails.
        fragment.callApiCatchLog(
            CatchLogEvent.API,
            R.string.event_job_home_api_find_job,
            fragment.searchData.toJSONObject().apply {
                put("pageSize", pageSize)
                put("page", page)
                put("userID", fragment.userId)
            }.toString()
        )
        return when (fragment.isExtraSearchStart) {
            true -> {
                val searchParams = fragment.changeConditionData.searchParams
                // A copy, so getSearchMoreData works on its own map rather than the stored
                // searchParams.
                val searchMoreParams = searchParams.toMutableMap()
                fragment.getSearchMoreData(searchMoreParams, page, pageSize)
            }
            else -> {
                val searchData = fragment.searchData
                val userData = fragment.getUserData()
                fragment.getSearchData(searchData, page, pageSize, userData)
            }
        }
    }
}
