/*
 * Fetches recommended keywords for the typed keyword and passes them to the related-keyword view.
 * After a cancelled scope, the isActive check skips the stale reply.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.extension.handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.callApiRecommendKey(fragment: RecruitConditionFragment, keyword: String) {
    val data = fragment.v5ApiRepository.getRecommendKey(keyword)
    if (!isActive) return

    data.handler(
        fragment.baseActivity,
        { applyRecommendKeys(data, fragment, keyword) }
    )
}

internal fun applyRecommendKeys(data: ResultHttpData, fragment: RecruitConditionFragment, keyword: String) {
    // Elements that are not KeywordData are dropped, and a non-list rtnData gives an empty list.
    // The view is still updated with the original keyword.
    val keywords = (data.rtnData as? List<*>)?.filterIsInstance<KeywordData>().orEmpty()
    fragment.setRelatedKeywordView(keywords, keyword)
}
