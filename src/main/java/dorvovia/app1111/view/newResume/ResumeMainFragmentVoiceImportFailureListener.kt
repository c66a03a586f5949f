/*
 * Handles rerecord and discard on a failed voice resume item. Each click first logs a click event
 * carrying the record-finished body as JSON. It then closes out the failed recording through
 * callApiRecordFinished and refreshes the resume list when that call completes.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson

import dorvovia.app1111.Data.VoiceImportFailureItemData
import dorvovia.app1111.R
import dorvovia.app1111.view.newResume.adapter.OnVoiceImportFailureItemClickListener
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeIntroFragment

class ResumeMainFragmentVoiceImportFailureListener(private val fragment: ResumeMainFragment) :
    OnVoiceImportFailureItemClickListener {

    override fun onRerecordButtonClick(data: VoiceImportFailureItemData) {
        val recordFinishedBody = fragment.i18nParamFactory.recordFinishedBody(
            data.uuid,
            data.analyticsStatus
        )
        val jsonData = Gson().toJson(recordFinishedBody)
        fragment.callApiCatchLog(
            CatchLogEvent.CLICK,
            R.string.event_voice_resume_rerecord,
            jsonData
        )
        // Two limits are checked in order: at six or more resumes the resume-limit message is
        // shown, otherwise the voice over-limit check is tried. Either one stops the rerecord
        // before any record-finished call.
        val resumeCountReachedLimit = fragment.resumeItemDataList.size >= 6
        val isOverLimit = fragment.isVoiceResumeOverLimit()

        if (resumeCountReachedLimit) {
            fragment.showResumeLimitReachedMessage()
        } else if (isOverLimit) {
            fragment.showVoiceResumeOverLimitMessage()
        } else {
            // The list size passed to the intro screen is read when this callback runs, right
            // after getResumeListFromApi has been called.
            fragment.callApiRecordFinished(recordFinishedBody.uuid, recordFinishedBody.analyticsStatus) {
                fragment.getResumeListFromApi()
                fragment.gotoNextPage(
                    VoiceResumeIntroFragment.newInstance(
                        fragment.isNewFlow,
                        fragment.resumeItemDataList.size
                    )
                )
            }
        }
    }

    override fun onDiscardButtonClick(data: VoiceImportFailureItemData) {
        val recordFinishedBody = fragment.i18nParamFactory.recordFinishedBody(
            data.uuid,
            data.analyticsStatus
        )
        val jsonData = Gson().toJson(recordFinishedBody)
        fragment.callApiCatchLog(
            CatchLogEvent.CLICK,
            R.string.event_voice_resume_discard,
            jsonData
        )

        // Discard has no limit checks, so it always closes the record and then refreshes the list.
        fragment.callApiRecordFinished(data.uuid, data.analyticsStatus) {
            fragment.getResumeListFromApi()
        }
    }

}
