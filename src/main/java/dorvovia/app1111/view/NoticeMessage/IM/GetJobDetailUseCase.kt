/*
 * Wraps ApiManager's callback-based job detail request in a suspending call and turns the response
 * into a Kotlin Result. invoke switches to the IO dispatcher and suspends in getApiJobDetail until
 * JobDetailResultListener resumes it with the response. It then checks the return code and the
 * payload. A non-200 code becomes an exception with a translated network-error message, and a
 * payload without a company ID becomes JobNotFoundException. Every failure is logged before being
 * returned in the Result.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.function.connect.ResultHttpData

import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.prefs.UserPreference

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Get job detail use case
 * Handles business logic including API calls and post-processing
 */
class GetJobDetailUseCase(
    private val apiManager: ApiManager,
    private val userPreference: UserPreference
) {
    
    /**
     * Get job detail from API
     */
    private suspend fun getApiJobDetail(jobId: String): ResultHttpData = 
        suspendCoroutine { continuation ->
            val userId = UserPreference.getUserData()?.userID
            
            // The continuation goes to the listener, so the coroutine stays suspended until
            // onResult fires; userId is null when no user data is stored.
            apiManager.getJobDetail(
                20014,
                jobId,
                userId,
                JobDetailResultListener(continuation),
                true
            )
        }
    
    /**
     * Fetch job detail with error handling
     * @param jobId The ID of the job to fetch
     * @return Result containing JobDetailData on success
     */
    suspend operator fun invoke(jobId: String): Result<JobDetailData> = 
        withContext(Dispatchers.IO) {
            // runCatching captures both thrown cases below, so callers get Result.failure rather
            // than an exception.
            runCatching {
                val result = getApiJobDetail(jobId)
                when {
                    // Any other code, such as 404 or 500, maps to the same generic network error
                    // whatever the payload holds.
                    result.rtnCode != 200 -> {
                        throw Exception(
                            LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_networkErrorTryLater)
                        )
                    }
                    else -> {
                        // as? gives null for a payload of another type, which then fails the
                        // company-ID check.
                        val jobDetailData = result.rtnData as? JobDetailData
                        // A job without a company ID is treated as not found
                        if (jobDetailData?.companyID.isNullOrEmpty()) {
                            throw JobNotFoundException()
                        }
                        Timber.d("取得職缺詳情成功 - JobID: $jobId")
                        // The assertion cannot fail, because a null jobDetailData has already
                        // thrown above.
                        jobDetailData!!
                    }
                }
            }.onFailure { exception ->
                Timber.e(exception, "取得職缺詳情失敗 - JobID: $jobId")
            }
        }
}
