/*
 * Checks whether a voice recording has finished analysis on the server and, once it has, creates a
 * resume from that analysis and reports the recording as finished. checkAndProcess is the only
 * public entry. It asks recordCheckStatus for the recording's state and maps the answer to a
 * private Status. Only on Success does it call createResume and then recordFinished. Each call
 * makes one pass with no retry or polling, so the caller must call again while Processing keeps
 * coming back.
 */
package dorvovia.app1111.helper

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.model.CreateResumeFromVoiceResponse
import com.lorderel.newapi.model.RecordCheckStatusMessageType
import com.lorderel.newapi.model.RecordCheckStatusResponse
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.JsonObject
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.prefs.UserPreference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

object VoiceProcessingWorker : KoinComponent {
    private const val TAG = "VoiceProcessingWorker"
    /**
     * Both repositories are resolved lazily through Koin on first use, so a Koin module must
     * provide them before checkAndProcess runs.
     */
    private val apiRepository: ApiRepository by inject()
    private val i18nApiRepository: I18nApiRepository by inject()
    
    /**
     * 結果類型
     */
    sealed class Result {
        data class Processing(val createTime: String) : Result()
        data class VoiceProcessingFailed(val message: String, val createTime: String) : Result()
        data class CreateResumeSuccess(val resumeGuid: String, val response: CreateResumeFromVoiceResponse) : Result()
        data class CreateResumeFailed(val message: String, val createTime: String?) : Result()
        data class Error(val throwable: Throwable) : Result()
    }
    
    /**
     * 狀態類型
     */
    private sealed class Status {
        data class Processing(val createTime: String) : Status()
        data class Failed(val message: String, val createTime: String) : Status()
        data class Success(
            val analyticsJson: JsonObject?,
            val syncJson: JsonObject?,
            val createTime: String
        ) : Status()
    }
    
    /**
     * 呼叫 API 檢查錄音狀態
     */
    private suspend fun callApiRecordCheckStatus(uuid: String): Status {
        val data = i18nApiRepository.recordCheckStatus(uuid)
        val response = data.rtnData as? RecordCheckStatusResponse
        // A missing response or data gives an empty createTime, so every Status carries a non-null
        // string.
        val createTime = response?.data?.createTime ?: ""
        
        // Success needs all three conditions: rtnCode 200, a body that casts to
        // RecordCheckStatusResponse, and status true. A null status counts as not successful.
        return if (data.rtnCode == 200 && response != null && response.status == true) {
            val analyticsJson = response.data?.analyticsJson
            val syncJson = response.data?.syncJson
            Status.Success(analyticsJson, syncJson, createTime)
        } else {
            // 錯誤狀況，把 message 往外傳
            if (response?.message == RecordCheckStatusMessageType.VOICE_ERROR.value) {
                Status.Failed(response.message, createTime)
            } else {
                Status.Processing(createTime)
            }
        }
    }
    
    /**
     * 呼叫 API 完成錄音
     */
    private suspend fun callApiRecordFinished(uuid: String, analyticsStatus: String): ResultHttpData {
        // checkAndProcess passes the new resume guid as analyticsStatus.
        return i18nApiRepository.recordFinished(uuid, analyticsStatus)
    }
    
    /**
     * 建立履歷 API
     */
    private suspend fun createResume(
        uuid: String,
        syncJson: JsonObject?,
        analyticsJson: JsonObject?
    ): ResultHttpData {
        // With no stored user or token, an empty string is sent as the access token.
        val accessToken = UserPreference.userData?.getAccessToken()
        return apiRepository.createResumeFromVoice(
            accessToken ?: "",
            uuid,
            analyticsJson,
            syncJson
        )
    }
    
    /**
     * 檢查語音處理狀態，如果成功則呼叫建立履歷 API，成功後則呼叫回傳狀態 API
     * @param uuid 檢查狀態並建立履歷用的 uuid
     * @return 處理結果
     */
    suspend fun checkAndProcess(uuid: String): Result {
        return try {
            val status = callApiRecordCheckStatus(uuid)
            when (status) {
                is Status.Processing -> {
                    Result.Processing(status.createTime)
                }
                is Status.Failed -> {
                    Result.VoiceProcessingFailed(status.message, status.createTime)
                }
                is Status.Success -> {
                    // Only the "transformed" member of analyticsJson is sent. In Gson, a missing
                    // member gives null, and a non-object member throws, which ends in
                    // Result.Error.
                    val createResult = createResume(
                        uuid,
                        status.syncJson,
                        status.analyticsJson?.getAsJsonObject("transformed")
                    )
                    
                    val createResponse = createResult.rtnData as? CreateResumeFromVoiceResponse
                    val resumeGuid = createResponse?.resumeGuid.orEmpty()
                    
                    // Success needs a parsed body, status 1 and a non-empty guid. The
                    // recordFinished result is ignored, so a failed finished call still returns
                    // CreateResumeSuccess.
                    if (createResponse != null && createResponse.status == 1 && resumeGuid.isNotEmpty()) {
                        // 建立履歷成功，呼叫 finished API 並記錄已成功的履歷
                        callApiRecordFinished(uuid, resumeGuid)
                        // The set plus the guid forms a new set that is written back, so a
                        // repeated guid leaves the stored set unchanged.
                        PreferenceHelper.successfulVoiceResumeGuidSet =
                            PreferenceHelper.successfulVoiceResumeGuidSet + resumeGuid
                        Result.CreateResumeSuccess(resumeGuid, createResponse)
                    } else {
                        // A body without a message, or no parsed body at all, falls back to a
                        // fixed text.
                        val errorMessage = createResponse?.message ?: "建立履歷失敗，未知錯誤"
                        Result.CreateResumeFailed(errorMessage, status.createTime)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception from the three calls is recorded to Crashlytics and returned as Error,
            // so checkAndProcess itself throws only on cancellation.
            Firebase.crashlytics.recordException(e)
            Result.Error(e)
        }
    }
}
