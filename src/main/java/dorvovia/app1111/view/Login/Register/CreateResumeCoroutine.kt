/*
 * Creates a simplified resume with the signed-in user's NC access token and turns the reply into a
 * callback or a message. run passes a finish callback to apiRepository.createResume. That callback
 * always dismisses the progress view first. It then hands the result to the handler extension,
 * which leads to handleCreateResumeData.
 */
package dorvovia.app1111.view.Login.Register

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ResumeNameResponse
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference

/**
 * CreateSimplifiedResumeFragment.callApiCreateResume 的協程區塊:
 * 以使用者的 NC access token 建立簡易履歷,結果交由 [handleCreateResumeFinished] 處理。
 */
internal class CreateResumeCoroutine(
    private val fragment: CreateSimplifiedResumeFragment,
    private val resumeName: String,
    private val onSuccess: (resumeGuid: String) -> Unit
) {
    suspend fun run() {
        // With no stored user data the token is an empty string, so the request is still sent
        // rather than skipped.
        fragment.apiRepository.createResume(
            UserPreference.getUserData()?.getNcAccessToken() ?: "",
            resumeName,
            { data -> handleCreateResumeFinished(data, onSuccess, fragment) }
        )
    }

    companion object {
        /**
         * 成功回呼:`ResultHttpData.rtnData` 為 ResumeNameResponse 且 status == 1 時 → onSuccess(resumeGuid);
         * 否則顯示 message。
         */
        fun handleCreateResumeData(
            data: ResultHttpData,
            onSuccess: (resumeGuid: String) -> Unit,
            fragment: CreateSimplifiedResumeFragment
        ) {
            // A safe cast: if rtnData is null or another type, nc is null and the failure branch
            // runs.
            val nc = data.rtnData as? ResumeNameResponse
            if (nc != null && nc.status == 1) {
                onSuccess(nc.data.resumeGuid)
            } else {
                // Shows the server's message, or an empty string when the reply could not be read
                // as ResumeNameResponse.
                fragment.showSimpleMessage(nc?.message ?: "")
            }
        }

        /**
         * 結束回呼:先收進度圈,再交由 handler 處理結果。
         */
        fun handleCreateResumeFinished(
            data: ResultHttpData,
            onSuccess: (resumeGuid: String) -> Unit,
            fragment: CreateSimplifiedResumeFragment
        ) {
            // Runs before the handler no matter how the request ended, so the progress view never
            // stays up after a reply.
            fragment.dismissProgressView()
            data.handler(fragment.baseActivity, { handleCreateResumeData(data, onSuccess, fragment) })
        }
    }
}
