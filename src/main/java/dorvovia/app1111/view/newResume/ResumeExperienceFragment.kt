/*
 * Updates a resume's total work experience in a coroutine tied to the fragment's lifecycle: the
 * API call runs on the IO dispatcher and its result goes to a main-thread handler. Failures are
 * logged, reported to Crashlytics and shown as an error snackbar. The delete prompt's confirm
 * callback logs a click event, then calls the item-edit API for its work entry.
 */
package dorvovia.app1111.view.newResume

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import core_lib.R as CoreLibR

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ResumeExperienceFragment : Fragment() {

    /** 更新總工作年資 */
    private fun callApiUpdateTotalWorkExperience(isShowProgress: Boolean, experience: Int?, onCompleted: () -> Unit, isShowHint: Boolean) {
        lifecycleScope.launch {
            try {
                // 顯示彈窗
                if (isShowProgress) showProgressView()

                /** 呼叫API */
                val result = withContext(Dispatchers.IO) {
                    // A null userData gives an empty token string, and the call is still made.
                    apiRepository.totalWorkExperience(userData?.getNcAccessToken() ?: "", resumeGuid, experience)
                }
                // The handler receives the flags and callback unchanged, so it decides what
                // happens after success.
                withContext(Dispatchers.Main) { handleTotalWorkExperienceResult(isShowProgress, result, onCompleted, isShowHint) }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop quietly when the lifecycle scope
                // is cancelled, instead of showing an error.
                if (e is CancellationException) throw e
                Timber.e(e, "callApiUpdateTotalWorkExperience 錯誤")
                Firebase.crashlytics.apply { recordException(e) }
                // Runs even when isShowProgress was false.
                dismissProgressView()
                // onCompleted is never called on this failure path.
                showBaseSnackBar(getTranslatedText(CoreLibR.string.g_updateFailed), SnackBarType.ERROR)
            }
        }
    }

    /** 刪除提示窗 */
    inner class DeleteItemCallback(private val item: WorkDetailInfo) : PromptMessageDialog.PromptMessageCallback {
        override fun onConfirm(checked: Boolean) {
            FirebaseAnalyticsManager.sendEvent(
                getString(dorvovia.app1111.R.string.event_my_resume_job_look_all_edit_delete), CatchLogEvent.CLICK
            )
            // The last argument is true only when the adapter holds exactly one item.
            callApiEditWorkExperienceItem(item, true, experienceAdapter.itemCount == 1)
        }
    }
}
