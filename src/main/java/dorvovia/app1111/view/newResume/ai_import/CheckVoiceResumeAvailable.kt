/*
 * Asks the record-detect API whether the user may keep using the voice resume, then routes the
 * fragment. A blocked user, or one who has used up this month's quota, gets a dialog that leads
 * back to the intro page. Otherwise the fragment returns to its own result page. Any failure is
 * recorded and also ends at the intro page.
 */
package dorvovia.app1111.view.newResume.ai_import

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorderel.newapi.model.RecordDetectInfoResponse
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * 檢查使用者是否可以使用錄音轉檔履歷功能
 * - 會檢查使用者「是否被 BAN」、「是否超過每月使用次數」等
 */
internal suspend fun VoiceResumeResultFragment.checkVoiceResumeAvailable() {
    try {
        // The request runs on the IO dispatcher. A missing user or a non-numeric talentNo sends 0.
        val response = withContext(Dispatchers.IO) {
            i18nApiRepository.recordDetectInfo(UserPreference.getUserData()?.talentNo?.toIntOrNull() ?: 0)
        }

        // rtnData may already be parsed, or it may be a raw ResponseBody that is read as a string
        // and parsed with Gson. Any other type leaves data null.
        val data = response.rtnData as? RecordDetectInfoResponse
            ?: (response.rtnData as? ResponseBody)?.let { gson.fromJson(it.string(), RecordDetectInfoResponse::class.java) }

        if (response.rtnCode == 200 && data != null) {
            val monthlyCount = data.data.monthlyCount

            when {
                data.blocked -> { // (1) 資格受限
                    displayDialog(
                        title = getTranslatedText(core_lib.R.string.g_warning),
                        message = getTranslatedText(core_lib.R.string.resume_isBlockedTips),
                        confirmText = getTranslatedText(core_lib.R.string.g_finish),
                        onConfirm = { gotoIntroFragment() },
                    )
                    return
                }
                // The remaining uses are the limit minus this month's count. For example, a limit
                // of 3 with a count of 3 leaves 0, so the dialog shows, while a count of 2 leaves
                // 1 and falls through to the main flow.
                FunSwitchDataHolder.INSTANCE.voiceResumeUseLimitPerMonth() - monthlyCount <= 0 -> { // (2) 超過使用限制次數
                    displayDialog(
                        title = getTranslatedText(core_lib.R.string.resume_overMax),
                        message = getTranslatedText(core_lib.R.string.resume_overMaxMessage),
                        confirmText = getTranslatedText(core_lib.R.string.resume_ussOtherMethod),
                        cancelText = getTranslatedText(core_lib.R.string.g_close),
                        onConfirm = { setResultAndGotoIntroFragment() },
                    )
                    return
                }
            }

            // (3) 主流程：可以繼續閱讀此轉換履歷
            gotoBack(FragmentSwitchManager.getTag(VoiceResumeResultFragment::class), true)
        } else {
            // error throws IllegalStateException, which the catch below records before going to
            // the intro page.
            error(
                data?.message ?: "RecordDetectInfo API 回傳錯誤\nResult：${gson.toJson(response)}"
            )
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        crashlytics.recordException(throwable)
        gotoIntroFragment()
    }
}

/**
 * 返回錄音轉檔履歷介紹頁
 */
internal fun VoiceResumeResultFragment.gotoIntroFragment() {
    gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), true)
}

/**
 * 通知上層顯示新增方式對話框，並返回錄音轉檔履歷介紹頁
 */
internal fun VoiceResumeResultFragment.setResultAndGotoIntroFragment() {
    // The upper layer reads this key and flag to show the add-method dialog.
    setFragmentResult(
        requestKey = "REQUEST_KEY_VOICE_RESUME_RESULT",
        result = bundleOf(
            "KEY_SHOW_ADD_METHOD_DIALOG" to true,
        ),
    )
    gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), true)
}
