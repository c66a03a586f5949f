/*
 * Fetches the logged-in user's resume search conditions from the API and caches the latest result
 * in searchConditionData on one shared instance. Both fetch paths first need a login and a
 * non-empty access token. Without them they set the cache to null and return null, making no
 * request. The suspend version wraps the callback-based handler in a coroutine, while the other
 * reports through an optional callback. A response is kept only when it is a
 * SearchConditionResponse with status 1, and anything else stores null.
 */
package dorvovia.app1111.holder

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.SearchConditionResponse
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ResumeDataHolder private constructor() : KoinComponent {
    private val apiRepository: ApiRepository by inject()

    var searchConditionData: SearchConditionResponse.Data? = null
        private set

    fun clearAllData() {
        searchConditionData = null
    }

    suspend fun fetchResumeSearchConditionData(baseActivity: BaseActivity): SearchConditionResponse.Data? {
        val ncAccessToken = UserPreference.getUserData()?.getNcAccessToken() ?: ""
        if (!PreferenceHelper.isLogin() || ncAccessToken.isEmpty()) {
            searchConditionData = null
            return searchConditionData
        }

        val api = apiRepository.searchCondition(ncAccessToken)
        // The coroutine resumes once, from either success or failure. On failure it returns null
        // but leaves the cached searchConditionData as it was.
        return suspendCoroutine {
            api.handler(
                activity = baseActivity,
                onSuccess = {
                    searchConditionData = (api.rtnData as? SearchConditionResponse)
                        ?.takeIf { it.status == 1 }
                        ?.data?.also {
                            it.toString()
                        }
                    it.resume(searchConditionData)
                },
                onFailure = {
                    it.resume(null)
                }
            )
        }
    }

    fun fetchResumeSearchConditionDataWithoutLifecycle(callback: ((SearchConditionResponse.Data?) -> Unit)?) {
        val ncAccessToken = UserPreference.getUserData()?.getNcAccessToken() ?: ""
        if (!PreferenceHelper.isLogin() || ncAccessToken.isEmpty()) {
            searchConditionData = null
            callback?.invoke(searchConditionData)
            return
        }

        apiRepository.searchConditionForJava(ncAccessToken) { data: ResultHttpData ->
            searchConditionData = (data.rtnData as? SearchConditionResponse)
                ?.takeIf { it.status == 1 }
                ?.data?.also {
                    it.toString()
                }
            callback?.invoke(searchConditionData)
        }
    }

    companion object {
        private const val TAG = "ResumeDataHolder"

        @JvmStatic
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance() = ResumeDataHolder()
    }
}
