/*
 * Turns a request to voice-call a company from call history into either a call screen or a dialog
 * that explains why not. A subclass calls showCallConfirmDialog with an organization number and a
 * history entry. On confirm, that pair is stored in pendingCallData and the microphone permission
 * is requested. The permission result either starts CallActivity with the stored pair or shows a
 * prompt that leads to the app's system settings. Separately, showCallBlockedDialog maps each
 * CallCheckResult.Blocked case to its own dialog or toast.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import com.jaldelin.activity.CallActivity
import com.jaldelin.model.OrganizationNo
import core_lib.R
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.widget.alert.CustomToast
import dorvovia.app1111.core_lib.widget.button.MainButtonView
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment

abstract class BaseCallHistoryFragment : JobBaseFragment() {
    /**
     * Holds the call target between the confirm tap and the permission result. It is set only in
     * onConfirm and cleared after every result, so a grant with nothing stored starts no call.
     */
    var pendingCallData: Pair<Int, CallHistory>? = null

    /**
     * Created as a property initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is started. Every result, granted or not, goes to
     * onMicrophonePermissionResult.
     */
    private val microphonePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        onMicrophonePermissionResult(isGranted)
    }

    // 撥放前檢查
    fun showCallConfirmDialog(uNo: Int, data: CallHistory) {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.notification_call_voice_action),
            message = getTranslatedText(R.string.notification_call_voice_confirm_message),
            cancelText = getTranslatedText(R.string.g_cancel),
            confirmText = getTranslatedText(R.string.notification_call_voice_confirm_action),
            confirmButtonType = MainButtonView.MainButtonViewType.PRIMARY,
        ).setCallback(object : ModalDialog.Callback {
            // The pair must be stored before launching, because the permission callback receives
            // only a boolean and has to read the call target back from pendingCallData.
            override fun onConfirm() {
                pendingCallData = Pair(uNo, data)
                microphonePermissionsLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }).show(childFragmentManager)
    }

    /**
     * Public, unlike the other blocked-case dialogs, so subclasses can show it directly as well as
     * through showCallBlockedDialog. It offers only an OK button.
     */
    fun showJobExpiredDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.notification_job_expired),
            message = getTranslatedText(R.string.notification_job_expired_call_unavailable),
            confirmText = getTranslatedText(R.string.g_ok),
            confirmButtonType = MainButtonView.MainButtonViewType.PRIMARY,
        ).show(childFragmentManager)
    }

    /**
     * A grant starts the call with the stored pair, while a denial shows the settings prompt
     * whether or not a pair is stored.
     */
    private fun onMicrophonePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pendingCallData?.let { (uNo, data) ->
                handleMicrophonePermissionGranted(uNo, data)
            }
        } else {
            handleMicrophonePermissionDenied()
        }
        // Cleared on both branches, so a later permission result cannot reuse an earlier call
        // target.
        pendingCallData = null
    }

    /**
     * The when covers every case of the sealed Blocked type, so a new case added there will not
     * compile until it is handled here. onCompanyInvalid runs only for CompanyInvalid, after the
     * toast, and does nothing by default.
     */
    fun showCallBlockedDialog(reason: CallCheckResult.Blocked, onCompanyInvalid: () -> Unit = {}) {
        when (reason) {
            CallCheckResult.Blocked.SystemBlocked -> showSystemBlockedDialog()
            CallCheckResult.Blocked.CompanyBlocked -> showCompanyBlockedDialog()
            CallCheckResult.Blocked.JobVoiceDisabled -> showJobNotOpenVoipDialog()
            CallCheckResult.Blocked.JobExpired -> showJobExpiredDialog()
            CallCheckResult.Blocked.UserVoiceDisabled -> showNotOpenVoipDialog()
            CallCheckResult.Blocked.CompanyInvalid -> {
                showCompanyInvalidDialog()
                onCompanyInvalid()
            }
            CallCheckResult.Blocked.OtherError -> showOtherErrorDialog()
        }
    }

    private fun handleMicrophonePermissionDenied() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            requireContext(),
            getTranslatedText(R.string.instantMessage_microphonePermissionRequest),
            getTranslatedText(R.string.instantMessage_openMicrophonePermissionHint),
            cancelText = getTranslatedText(R.string.resume_reject),
            confirmText = getTranslatedText(R.string.g_setting),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            // Opens this app's system details page, chosen by the package URI built from the
            // activity's package name, where the user can grant the microphone permission by hand.
            override fun onConfirm(checked: Boolean) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
                startActivity(intent)
            }
        }).show(childFragmentManager)
    }

    private fun handleMicrophonePermissionGranted(uNo: Int, data: CallHistory) {
        // The company id is passed as a string, uNo is wrapped in OrganizationNo as the call
        // target, and modules is always an empty list.
        val companyId = data.companyId.toString()
        startActivity(
            CallActivity.intentCallOrganization(
                context = requireContext(),
                uNo = OrganizationNo(uNo),
                organizationName = data.companyName,
                organizationAvatar = data.companyLogoUrl,
                jobId = data.jobId,
                jobName = data.jobName,
                oNo = companyId,
                uNos = emptyList(),
            ),
        )
    }

    /**
     * Unlike the other blocked cases, this one shows a toast rather than a modal dialog.
     */
    private fun showCompanyInvalidDialog() {
        CustomToast.newInstance(
            message = getTranslatedText(R.string.instantMessage_companyCannotAnswer),
        ).show(childFragmentManager)
    }

    /**
     * Confirming moves to the VoIP settings page through gotoNextPage so the user can turn on
     * voice calls; the secondary action just closes the dialog.
     */
    private fun showNotOpenVoipDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.instantMessage_notOpenVoipTitle),
            message = getTranslatedText(R.string.instantMessage_notOpenVoipContent),
            cancelText = getTranslatedText(R.string.instantMessage_talkToYouLater),
            confirmText = getTranslatedText(R.string.instantMessage_goToOpen),
        ).setCallback(object : ModalDialog.Callback {
            override fun onConfirm() {
                gotoNextPage(VoipSettingFragment.newInstance())
            }
        }).show(
            childFragmentManager,
        )
    }

    /**
     * Informational only: the job has voice calls turned off, and the single OK button leads
     * nowhere.
     */
    private fun showJobNotOpenVoipDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.instantMessage_companyNotOpenVoipTitle),
            message = getTranslatedText(R.string.instantMessage_companyNotOpenVoipContent),
            confirmText = getTranslatedText(R.string.g_ok),
        ).show(
            childFragmentManager,
        )
    }

    private fun showCompanyBlockedDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.instantMessage_callUnavailable),
            message = getTranslatedText(R.string.instantMessage_callVoiceUnavailableMessage),
            confirmText = getTranslatedText(R.string.g_ok),
        ).show(childFragmentManager)
    }

    private fun showOtherErrorDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.instantMessage_networkConnectionFailed),
            message = getTranslatedText(R.string.instantMessage_networkConnectionUnstableMessage),
            confirmText = getTranslatedText(R.string.g_ok),
        ).show(childFragmentManager)
    }

    /**
     * The only blocked dialog with a title but no description.
     */
    private fun showSystemBlockedDialog() {
        ModalDialog.newInstance(
            appMode = AppMode.FULL_TIME,
            title = getTranslatedText(R.string.instantMessage_featureUnavailableContactSupport),
            confirmText = getTranslatedText(R.string.g_ok),
        ).show(childFragmentManager)
    }
}
