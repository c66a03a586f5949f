/*
 * Tracks a resume import started before login, storing its source type and id in preferences,
 * polling the import status, and linking the import to the account once the user is logged in.
 * startTimingCheckImportingResumeStatus runs one background loop that calls
 * checkImportingResumeStatus every 30 seconds; each check waits on a CompletableDeferred that the
 * repository listener completes. The loop ends when a non-uploading status arrives, when the
 * stored id is cleared, or when its coroutines are cancelled. bindResumeIdToAccount sends a login
 * or register analytics event, requests the link, and always clears the stored id afterward.
 */
package dorvovia.app1111.helper

import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.PdfResumeLogStatus
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.NotLoginGetResumePdfListResponse
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor is private, so the lazily built INSTANCE is the only instance, and its polling
 * flags are shared by every caller.
 */
class SignupImportingResumeHelper private constructor() : KoinComponent {

    companion object {
        private const val TAG = "SignupImportingResumeHelper"

        @JvmStatic
        val INSTANCE: SignupImportingResumeHelper by lazy { createInstance() }

        private fun createInstance(): SignupImportingResumeHelper {
            return SignupImportingResumeHelper()
        }

        private fun onBindResumeResult(activity: BaseActivity, data: ResultHttpData) {
            data.handler(
                activity,
                onFailure = {
                    throwBindResumeIdError()
                }
            )
        }

        private fun throwBindResumeIdError() {
            throw Exception("綁定履歷 ID 錯誤")
        }

        /**
         * Receives the status response; it completes the deferred with null in the
         * doSomethingBeforeSuccess branch, or checks and unwraps the data in the block branch.
         */
        private fun onCheckImportingResumeResult(
            activity: BaseActivity,
            completableDeferred: CompletableDeferred<NotLoginGetResumePdfListResponse?>,
            helper: SignupImportingResumeHelper,
            data: ResultHttpData
        ) {
            data.handler(
                activity,
                onSuccess = {
                    handleCheckResumeStatusResponse(data, completableDeferred, helper)
                },
                onFailure = {
                    completableDeferredWithNull(completableDeferred)
                }
            )
        }

        private fun completableDeferredWithNull(completableDeferred: CompletableDeferred<NotLoginGetResumePdfListResponse?>) {
            completableDeferred.complete(null)
        }

        /**
         * The deferred gets the response only when rtnCode is 200 and rtnData has the expected
         * type; every other path completes it with null, so the waiting check is not left
         * suspended.
         */
        private fun handleCheckResumeStatusResponse(
            data: ResultHttpData,
            completableDeferred: CompletableDeferred<NotLoginGetResumePdfListResponse?>,
            helper: SignupImportingResumeHelper
        ) {
            if (data.rtnCode != 200) {
                completableDeferred.complete(null)
            } else {
                (data.rtnData as? NotLoginGetResumePdfListResponse)?.let {
                    completableDeferred.complete(it)
                } ?: completableDeferred.complete(null)
            }
        }
    }

    private val apiRepository: ApiRepository by inject()
    /**
     * Under the SupervisorJob, a failing child does not cancel the scope, and cancelChildren can
     * stop polling while leaving the scope usable for later launches.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * isPolling allows only one polling loop at a time; resumeImportingDone ends the loop;
     * isSendFailedReason limits the failure event to one per failed upload.
     */
    private val isPolling = AtomicBoolean(false)
    private val resumeImportingDone = AtomicBoolean(false)
    private val isSendFailedReason = AtomicBoolean(false)
    /**
     * Chooses between the register and login success events in checkConditionAndSendEvent.
     */
    private var isSignupAccount = false

    fun hasImportingResume(): Boolean {
        // A pending import exists exactly when the stored id, the second part of the pair, is
        // non-empty.
        return PreferenceHelper.getSignupImportingResume()!!.second.isNotEmpty()
    }

    fun sendEvent(baseActivity: BaseActivity, event: String) {
        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.NOT_LOGIN_RESUME_IMPORT,
            event
        )
    }

    fun setupHasSignupAccount(isSignupAccount: Boolean) {
        this.isSignupAccount = isSignupAccount
    }

    /**
     * resumeImportingDone is reset whenever an id is stored or cleared, so a new import is polled
     * even after an earlier one finished.
     */
    fun setupImportingResumeId(type: Int, id: String) {
        resumeImportingDone.set(false)
        PreferenceHelper.setSignupImportingResume(Pair(type, id))
    }

    suspend fun bindResumeIdToAccount(baseActivity: BaseActivity) {
        if (!hasImportingResume()) {
            return
        }
        if (!PreferenceHelper.isLogin()) {
            return
        }
        try {
            checkConditionAndSendEvent(baseActivity)

            val ncAccessToken = UserPreference.getUserData()?.ncAccessToken
                ?: throw Exception("找不到 NcAccessToken")

            val (_, id) = PreferenceHelper.getSignupImportingResume()!!

            apiRepository.linkResumePdf(
                accessToken = ncAccessToken,
                importResumeGuid = id,
                listener = { data ->
                    onBindResumeResult(baseActivity, data)
                }
            )
        } catch (e: Exception) {
            // Errors are dropped; the pending import id is cleared below either way.
        } finally {
            // Runs after success, after a caught error, and after the missing-token throw, so each
            // stored id gets one link attempt.
            setupImportingResumeId(-1, "")
        }
    }

    private fun checkConditionAndSendEvent(activity: BaseActivity) {
        // The signup branches come first, so a new account that imported a PDF sends the register
        // event rather than the login event; an unknown type sends nothing.
        val logEventName = when {
            isSignupAccount && ResumeImportFrom.find(PreferenceHelper.getSignupImportingResume()!!.first) == ResumeImportFrom.PDF -> activity.getString(
                R.string.event_resume_pdf_import_register_success
            )

            isSignupAccount && ResumeImportFrom.find(PreferenceHelper.getSignupImportingResume()!!.first) == ResumeImportFrom.CAMERA -> activity.getString(
                R.string.event_resume_photo_import_register_success
            )

            ResumeImportFrom.find(PreferenceHelper.getSignupImportingResume()!!.first) == ResumeImportFrom.PDF -> activity.getString(
                R.string.event_resume_pdf_import_login_success
            )

            ResumeImportFrom.find(PreferenceHelper.getSignupImportingResume()!!.first) == ResumeImportFrom.CAMERA -> activity.getString(
                R.string.event_resume_photo_import_login_success
            )

            else -> ""
        }
        if (logEventName.isNotEmpty()) {
            sendEvent(activity, logEventName)
        }
    }

    fun startTimingCheckImportingResumeStatus(baseActivity: BaseActivity) {
        // && binds tighter than ||, so this returns when there is no pending import while logged
        // in, or when a loop is already running; compareAndSet is evaluated, and claims the flag,
        // only when the first part is false.
        if (!hasImportingResume() && PreferenceHelper.isLogin() || !isPolling.compareAndSet(false, true)) {
            return
        }

        scope.launch {
            // A finished status, a cleared id or cancellation ends the loop, which then releases
            // isPolling for the next start.
            while (isActive && hasImportingResume() && !resumeImportingDone.get()) {
                try {
                    // The icon stays visible only while the status is UPLOADING. CONVERTED or
                    // PARSE_FAILED also cancels this coroutine; that cancellation is swallowed
                    // inside the check, and the delay below then ends the coroutine.
                    checkImportingResumeStatus(baseActivity) {
                        stopImportingAnimation(baseActivity, it)
                        when (it) {
                            PdfResumeLogStatus.CONVERTED,
                            PdfResumeLogStatus.PARSE_FAILED -> {
                                stopTimingCheckImportingResumeStatus(baseActivity)
                            }

                            else -> Unit
                        }
                    }
                } catch (e: Exception) {
                    // A failed check is retried on the next round.
                }
                // The next status request is sent 30 seconds later.
                delay(30000L)
            }
            isPolling.set(false)
        }
    }

    fun stopTimingCheckImportingResumeStatus(baseActivity: BaseActivity) {
        stopImportingAnimation(baseActivity, PdfResumeLogStatus.PARSE_FAILED)
        isPolling.set(false)
        // cancelChildren stops the running loop but leaves the SupervisorJob active, so polling
        // can be started again.
        job.cancelChildren()
    }

    suspend fun checkImportingResumeStatus(
        baseActivity: BaseActivity,
        onResult: (PdfResumeLogStatus) -> Unit
    ) {
        // Uses the same guard as the polling start, so a check still runs when the user is logged
        // out even if no id is stored.
        if (!hasImportingResume() && PreferenceHelper.isLogin()) {
            return
        }
        try {
            val completableDeferred = CompletableDeferred<NotLoginGetResumePdfListResponse?>()
            val (_, id) = PreferenceHelper.getSignupImportingResume()!!

            apiRepository.notLoginGetResumePdfList(id) { data ->
                onCheckImportingResumeResult(baseActivity, completableDeferred, this, data)
            }
            // A missing or rejected response clears the stored id, so the polling loop condition
            // fails on its next test.
            val response = completableDeferred.await() ?: run {
                setupImportingResumeId(-1, "")
                throw Exception("找不到履歷資料")
            }
            val status = PdfResumeLogStatus.find(response.data.pdfResumeLogStatus)

            // Any status other than UPLOADING marks the import as done, including statuses not
            // handled below.
            resumeImportingDone.set(status != PdfResumeLogStatus.UPLOADING)
            when (status) {
                PdfResumeLogStatus.UPLOADING -> {
                    // Re-arms the failure event, so a later upload that fails again is reported
                    // again.
                    isSendFailedReason.set(false)
                }

                PdfResumeLogStatus.PARSE_FAILED -> {
                    checkResumeImportFailedReasonAndSendEvent(baseActivity)
                }

                else -> Unit
            }

            // The callback changes the activity's icon, so it runs on the main dispatcher.
            withContext(Dispatchers.Main) {
                onResult(status)
            }
        } catch (e: Exception) {
            // Failures, cancellation included, end this check silently.
        }
    }

    private fun checkResumeImportFailedReasonAndSendEvent(activity: BaseActivity) {
        // After the first PARSE_FAILED report, later polls with the same failure send nothing
        // until an UPLOADING status resets the flag.
        if (isSendFailedReason.get()) {
            return
        }

        isSendFailedReason.set(true)

        val type = PreferenceHelper.getSignupImportingResume()!!.first
        val logEventName = when {
            type == ResumeImportFrom.PDF.value -> activity.getString(R.string.event_login_page_click_resume_pdf_import_failed)
            type == ResumeImportFrom.CAMERA.value -> activity.getString(R.string.event_login_page_click_resume_photo_import_failed)
            else -> ""
        }

        if (logEventName.isNotEmpty()) {
            sendEvent(activity, logEventName)
        }
    }

    /**
     * Called with PARSE_FAILED by the stop method, so stopping always hides the icon.
     */
    private fun stopImportingAnimation(
        activity: BaseActivity,
        status: PdfResumeLogStatus
    ) {
        (activity as? MainActivity)?.showResumeImportingIcon(status == PdfResumeLogStatus.UPLOADING)
    }
}
