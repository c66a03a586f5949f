/*
 * Fetches recommended keywords for the typed keyword and hands them to the fragment's
 * related-keyword view. The result is dropped if the calling scope was cancelled while the request
 * was running. The list is filtered through the handler extension before it is shown.
 */
package dorvovia.app1111.view.Login.Register

import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.extension.handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * CreateSimplifiedResumeFragment.callApiRecommendKey 的協程區塊:
 * 依關鍵字取得推薦關鍵字並更新畫面。
 */
internal class RecommendKeyCoroutine(
    private val fragment: CreateSimplifiedResumeFragment,
    private val keyword: String
) {
    suspend fun run(scope: CoroutineScope) {
        val data = fragment.v5ApiRepository.getRecommendKey(keyword)
        // 協程已被取消時丟棄結果
        if (!scope.coroutineContext.isActive) return
        data.handler(fragment.baseActivity, { handleRecommendKeyResult(data, fragment, keyword) })
    }

    companion object {
        /**
         * 相關關鍵字:`ResultHttpData.rtnData` 為 List 時取出其中的 KeywordData,
         * 否則以空清單更新相關關鍵字。
         */
        fun handleRecommendKeyResult(data: ResultHttpData, fragment: CreateSimplifiedResumeFragment, keyword: String) {
            // Keeps only KeywordData items, so [a, "x", null] becomes [a]. A null or non-list
            // rtnData gives an empty list, and the view is still refreshed with it.
            val libs = (data.rtnData as? List<*>)?.filterIsInstance<KeywordData>() ?: emptyList()
            fragment.setRelatedKeywordView(libs, keyword)
        }

    }
}
