/*
 * Saves generated autobiography text onto a resume and chooses the next result mode from the
 * outcome. saveAutobiography fetches the current autobiography record, overwrites its text and
 * sends it, and the reply goes to onSaveAutobiographyResult, which reads the status.
 */
package dorvovia.app1111.view.newResume.ai_import

import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.function.connect.ResultHttpData
import dorvovia.app1111.view.newResume.ai_import.VoiceResumeResultFragment.ResultMode

internal suspend fun VoiceResumeResultFragment.saveAutobiography(
    resumeGuid: String,
    result: String
) {

    // Any exception while fetching or sending is recorded and moves the screen back to
    // NotGenerateAutobiography instead of propagating.
    runCatching {
        val autoData = getResumeAutobiographyDataData(resumeGuid)
        autoData.autobiography = result
        apiManager.sendResumeAutobiographyData(
            20076,
            autoData,
            resumeGuid,
            getUserData(),
            { onSaveAutobiographyResult(it) }
        )
    }.onFailure {
        crashlytics.recordException(it)
        currentResultMode = ResultMode.NotGenerateAutobiography
    }

}

private fun VoiceResumeResultFragment.onSaveAutobiographyResult(data: ResultHttpData) {
    val result = data.rtnData as? ResumeStatusResult
    // A non-200 code and a reply that is not a ResumeStatusResult are both treated as errors.
    if (data.rtnCode != 200 || result == null) {
        error(
            "儲存自傳 API 回傳結果錯誤\nResult：${gson.toJson(data)}"
        )
    } else if (result.isStatus) {
        currentResultMode = ResultMode.AutobiographyGenerated
    } else {
        showBaseSnackBar(result.message)
        error(
            result.message ?: "儲存自傳 API 回傳結果錯誤\nResult：${gson.toJson(data)}"
        )
    }
}
