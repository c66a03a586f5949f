/*
 * Asks the API for alternative search conditions and, when one of them would return jobs, tells
 * the AI assistant to suggest it. The fragment's searchJobData is converted into a
 * change-condition body. The entry with the highest count in the first data group is turned into
 * query pairs, and these replace {KEY} in the insufficient-keywords event message.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import com.lorderel.newapi.model.ChangeConditionResponse
import com.lorderel.newapi.model.convertToSearchMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.holder.AIAssistantDataHolder

// Helper Lambda Class for Coroutine
class JobSearchResultFragmentChangeConditionToSendEvent1(
    private val fragment: JobSearchResultFragment
) {

    suspend fun invokeSuspend() {
        try {
            val currentSearchData = fragment.searchJobData ?: return
            val changeConditionResult = fragment.apiRepository.changeCondition(
                SearchHelper.convertToChangeConditionBody(currentSearchData)
            )

            val bodyResponse = changeConditionResult.rtnData as? ChangeConditionResponse
            if (bodyResponse?.isSuccess == true) {
                // A missing count is treated as 0, so counts 3, null and 7 pick the entry with 7,
                // and an empty list yields null.
                val maxModifySearchCur = bodyResponse.data?.getOrNull(0)
                    ?.dataList
                    ?.maxByOrNull { it.count ?: 0 }

                if ((maxModifySearchCur?.count
                        ?: 0) > 0
                ) {
                    val item = maxModifySearchCur?.item ?: return
                    val queries = item.convertToSearchMap()
                    // Null or blank values are dropped, so keyword=java with an empty city gives
                    // just "keyword=java".
                    val queriesText = queries?.entries?.filter {
                        it.value != null && it.value.toString().isNotBlank()
                    }?.joinToString("&") { "${it.key}=${it.value}" } ?: return
                    fragment.sendAIAssistantEventMessage(
                        message = AIAssistantDataHolder.TriggerEvent.USER_SEARCH_KEYWORDS_INSUFFICIENT.message.replace(
                            "{KEY}",
                            queriesText
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            // Any failure, including from the API call, is sent to Crashlytics and is not passed
            // on to the caller.
            FirebaseCrashlytics.getInstance()
                .recordException(Exception("changeConditionToSendEvent 記錄錯誤\n${e.message}\n${e.cause}"))
        }
    }
}
