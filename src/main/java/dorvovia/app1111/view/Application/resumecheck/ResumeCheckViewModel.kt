/*
 * Fetches the user's remaining AI count and tracks whether a check bundle has been marked.
 * getRemainCount publishes through two StateFlows: success fills remainCountFlow and clears
 * errorFlow, while failures set only errorFlow and keep the previous count. markResumeCheck and
 * clearResumeCheck toggle the stored bundle that activitySheetKey reads, so the order of calls
 * decides which key is returned.
 */
package dorvovia.app1111.view.Application.resumecheck

import androidx.lifecycle.viewModelScope

import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.data.utils.configs.EnvironmentConfig
import com.android.presentation.base.BaseViewModel
import com.melnero.shared.api.resumecheckup.ResumeCheckupApiService
import com.melnero.shared.dto.ResumeAiCountResponse
import com.skydoves.sandwich.ApiResponse

import dorvovia.app1111.prefs.UserPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class ResumeCheckViewModel(
    private val apiServiceUat: ResumeCheckupApiService,
    private val apiServiceProd: ResumeCheckupApiService,
) : BaseViewModel() {

    /**
     * The service is chosen once, on first use. A later change of environment does not switch
     * services.
     */
    private val apiService: ResumeCheckupApiService by lazy {
        if (EnvironmentConfig.isTestEnv()) apiServiceUat else apiServiceProd
    }

    private var resumeCheckBundle: ResumeCheckBundle? = null

    val remainCountFlow = MutableStateFlow<ResumeAiCountResponse?>(null)
    val errorFlow = MutableStateFlow<Exception?>(null)

    fun getRemainCount() {
        // Returns without a request when there is no user data or talentNo isn't numeric. For
        // example, "A12" gives null from toIntOrNull.
        val talentNo = UserPreference.getUserData()?.talentNo ?: return
        val talentNoInt = talentNo.toIntOrNull() ?: return
        viewModelScope.launch(Dispatchers.IO) {
            val result = apiService.getResumeAiCount(talentNoInt)
            when (result) {
                is ApiResponse.Failure.Error -> {
                    val e = Exception(result.toString())
                    Timber.e(e, "getResumeAiCount API error")
                    errorFlow.value = e
                }

                is ApiResponse.Failure.Exception -> {
                    Timber.e(result.throwable, "getResumeAiCount exception")
                    // Throwables that aren't Exceptions are wrapped, so errorFlow keeps its
                    // Exception type.
                    errorFlow.value =
                        result.throwable as? Exception ?: Exception(result.throwable)
                }

                is ApiResponse.Success -> {
                    remainCountFlow.value = result.data
                    errorFlow.value = null
                }
            }
        }
    }

    fun markResumeCheck(bundle: ResumeCheckBundle) {
        resumeCheckBundle = bundle
    }

    fun clearResumeCheck() {
        resumeCheckBundle = null
    }

    fun activitySheetKey(): JobActivityViewKey = if (resumeCheckBundle == null) {
        JobActivityViewKey.PAGE_AFTER_APPLIED
    } else {
        JobActivityViewKey.PAGE_AI_CHECK_USED
    }
}
