/*
 * Asks the data-science repository to predict job categories for a keyword and shows them as
 * recommended chips. The isActive check drops the reply if the scope was cancelled during the
 * call. The handler runs applyPredictedJobCategories with the same result.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.PredictJobCategoryResponse
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.replaceAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.callApiPredictJobCategory(fragment: RecruitConditionFragment, keyword: String) {
    val result = fragment.dataScienceApiRepository.predictJobCategory(keyword)
    if (!isActive) return

    result.handler(
        fragment.baseActivity,
        { applyPredictedJobCategories(result, fragment) }
    )
}

internal fun applyPredictedJobCategories(data: ResultHttpData, fragment: RecruitConditionFragment) {
    // Each output item is a list of a number and a name, and the number arrives as a Double. For
    // example, [1402.0, "x"] becomes BaseOptionType(1402, 3, "x"). Missing entries become 0 and
    // "".
    val output = (data.rtnData as? PredictJobCategoryResponse)?.apiRes?.output
    val jobCategories = output?.map { item ->
        val no = (item.getOrNull(0) as? Double)?.toInt() ?: 0
        val name = item.getOrNull(1) as? String ?: ""
        BaseOptionType(no, 3, name)
    }

    // A missing or mistyped response gives an empty list, so the chips are still refreshed.
    fragment.recommendJobCategories.replaceAll(jobCategories.orEmpty())
    fragment.setRecommendJobCategoryChipGroup()
}
