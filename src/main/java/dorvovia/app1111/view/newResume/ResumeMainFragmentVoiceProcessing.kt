/*
 * Applies a finished voice-processing worker result to the resume fragment. Each of the three
 * outcomes clears voiceProcessingUuid and reloads the resume list. Only a created resume first
 * logs its response, serialized to JSON.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import dorvovia.app1111.R
import dorvovia.app1111.helper.VoiceProcessingWorker

internal suspend fun ResumeMainFragment.onVoiceProcessingResult(result: VoiceProcessingWorker.Result?) {
    when (result) {
        // A null result keeps voiceProcessingUuid and skips the reload.
        null -> Unit
        is VoiceProcessingWorker.Result.VoiceProcessingFailed -> {
            voiceProcessingUuid = null
            getResumeListFromApi()
        }
        is VoiceProcessingWorker.Result.CreateResumeSuccess -> {
            callApiCatchLog(
                CatchLogEvent.API,
                R.string.event_create_resume_from_voice,
                Gson().toJson(result.response)
            )
            voiceProcessingUuid = null
            getResumeListFromApi()
        }
        is VoiceProcessingWorker.Result.CreateResumeFailed -> {
            voiceProcessingUuid = null
            getResumeListFromApi()
        }
        else -> Unit
    }
}
