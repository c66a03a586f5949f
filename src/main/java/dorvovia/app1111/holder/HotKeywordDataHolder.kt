/*
 * Caches the company, full-time and part-time hot keyword lists, all filled from one top keyword
 * request, in a single shared instance. Each getter returns its cached list at once when it is
 * non-null. Otherwise it calls callApiTopKeyword, whose response handler writes all three fields
 * before running the getter's deliver function, which then reads the requested field. One request
 * therefore serves all three kinds, and later getters for the other kinds are answered from the
 * cache.
 */
package dorvovia.app1111.holder

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.function.connect.ResultHttpData

/**
 * 首頁熱門關鍵字快取
 *
 * @property companyHotKeywords  公司<br></br>
 * @property jobHotKeywords      全職<br></br>
 * @property partTimeHotKeywords 兼職<br></br>
 */
class HotKeywordDataHolder private constructor() {

    private var companyHotKeywords: List<TopKeywordData.Result.TopKey>? = null

    private var jobHotKeywords: List<TopKeywordData.Result.TopKey>? = null

    private var partTimeHotKeywords: List<TopKeywordData.Result.TopKey>? = null

    /**
     * onComplete runs only after onTopKeywordResponse has written all three fields, so it always
     * sees the values just stored.
     */
    private fun callApiTopKeyword(onComplete: () -> Unit) {
        ApiManager.getInstance()
            .getTopKeywordData(
                // 熱門關鍵字查詢類型代碼
                20103,
                true
            ) { data ->
                onTopKeywordResponse(onComplete, this, data)
            }
    }

    /**
     * 公司 熱門關鍵字
     *
     * @param onComplete
     */
    fun getCompanyHotKeywords(onComplete: (List<TopKeywordData.Result.TopKey>) -> Unit) {

        // Copying the field to a local lets the else branch smart-cast it to a non-null list.
        val results = companyHotKeywords

        when (results) {
            // Inside this lambda, this is the enclosing holder, which the companion deliver
            // function reads from.
            null -> callApiTopKeyword {
                deliverCompanyHotKeywords(onComplete, this)
            }
            else -> onComplete.invoke(results)
        }
    }

    /**
     * 全職 熱門關鍵字
     * @param onComplete
     */
    fun getJobHotKeywords(onComplete: (List<TopKeywordData.Result.TopKey>) -> Unit) {

        val results = jobHotKeywords

        when (results) {
            null -> callApiTopKeyword {
                deliverJobHotKeywords(onComplete, this)
            }
            else -> onComplete.invoke(results)
        }
    }

    /**
     * 兼職 熱門關鍵字
     *
     * @param onComplete
     */
    fun getPartTimeHotKeywords(onComplete: (List<TopKeywordData.Result.TopKey>) -> Unit) {

        val results = partTimeHotKeywords

        when (results) {
            null -> callApiTopKeyword {
                deliverPartTimeHotKeywords(onComplete, this)
            }
            else -> onComplete.invoke(results)
        }
    }

    companion object {
        @JvmStatic
        val INSTANCE: HotKeywordDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HotKeywordDataHolder()
        }

        private fun onTopKeywordResponse(
            callback: () -> Unit,
            holder: HotKeywordDataHolder,
            data: ResultHttpData
        ) {
            // A missing or mistyped reply makes rtnData null, so all three fields become empty
            // lists rather than staying null. They then count as cached and are not fetched again.
            // For example, a reply with job = [x] and company = null caches company as
            // emptyList().
            val rtnData = (data.rtnData as? TopKeywordData)
            holder.jobHotKeywords = rtnData?.result?.job ?: emptyList()
            holder.partTimeHotKeywords = rtnData?.result?.parttime ?: emptyList()
            holder.companyHotKeywords = rtnData?.result?.company ?: emptyList()

            // This is invoked only after all three assignments, which the deliver functions rely
            // on.
            callback.invoke()
        }

        private fun deliverCompanyHotKeywords(
            callback: (List<TopKeywordData.Result.TopKey>) -> Unit,
            holder: HotKeywordDataHolder
        ) {
            // Reads the field instead of the reply, so the caller gets whatever the latest handler
            // stored.
            callback.invoke(holder.companyHotKeywords ?: emptyList())
        }

        private fun deliverJobHotKeywords(
            callback: (List<TopKeywordData.Result.TopKey>) -> Unit,
            holder: HotKeywordDataHolder
        ) {
            callback.invoke(holder.jobHotKeywords ?: emptyList())
        }

        private fun deliverPartTimeHotKeywords(
            callback: (List<TopKeywordData.Result.TopKey>) -> Unit,
            holder: HotKeywordDataHolder
        ) {
            callback.invoke(holder.partTimeHotKeywords ?: emptyList())
        }
    }
}
