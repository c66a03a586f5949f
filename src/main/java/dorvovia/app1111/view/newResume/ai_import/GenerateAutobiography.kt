/*
 * Requests an AI autobiography template for the current resume and passes the first result to the
 * fragment's saveAutobiography. A missing resumeGuid or access token fails at once. Such a failure
 * is recorded and switches the fragment to the not-generated result mode.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AutobiographyTemplateResponseV5
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 產生 AI 自傳，並將結果儲存到後端
 */
internal suspend fun VoiceResumeResultFragment.generateAutobiography(): Result<Unit> = coroutineScope {
    runCatching {
        if (TextUtils.isEmpty(resumeGuid)) error("resumeGuid 不能為空")

        val accessToken = UserPreference.getUserData()?.accessToken
            ?: error("accessToken 不能為空")

        // The reply is handled in this callback. The save it triggers is launched in the
        // fragment's view lifecycle scope, so it is cancelled along with the view.
        apiRepository.getAutobiographyTemplateV5(accessToken, resumeGuid) { data ->
            handleTemplateData(data = data, scope = this@coroutineScope, fragment = this@generateAutobiography)
        }

        Unit
    }.onFailure { throwable ->
        crashlytics.recordException(throwable)
        currentResultMode = VoiceResumeResultFragment.ResultMode.NotGenerateAutobiography
    }
}

internal fun handleTemplateData(
    data: ResultHttpData,
    scope: CoroutineScope,
    fragment: VoiceResumeResultFragment,
) = data.handler(
    fragment.baseActivity,
    onSuccess = {
        val dataObj = (data.rtnData as? AutobiographyTemplateResponseV5)
        if (data.rtnCode == 200 && dataObj != null) {
            // Only the first template result is saved. A null or empty result shows the message in a
            // snackbar, with empty text when there is none, and then throws.
            dataObj.result?.firstOrNull()?.let { autobiography ->
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.saveAutobiography(
                        resumeGuid = fragment.resumeGuid,
                        result = autobiography,
                    )
                }
            } ?: run {
                fragment.showBaseSnackBar(dataObj.message ?: "")
                error(dataObj.message ?: "自傳生成結果為空\nResult：${fragment.gson.toJson(data)}")
            }
        } else {
            error("產生 AI 自傳 API 回傳錯誤\nResult：${fragment.gson.toJson(data)}")
        }
    },
    onFailure = { throwTemplateError(fragment, data) },
)

/**
 * Always throws, with the serialized reply in the message.
 */
private fun throwTemplateError(
    fragment: VoiceResumeResultFragment,
    data: ResultHttpData,
) {
    error("getAutobiographyTemplateV5 Error\nResult：${fragment.gson.toJson(data)}")
}
