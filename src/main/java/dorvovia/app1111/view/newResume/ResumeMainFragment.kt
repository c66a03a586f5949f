/*
 * Shows the signed-in user's resume list and holds the state for acting on those resumes,
 * including the full list, the resume being worked on, upload counts and an in-progress voice
 * resume. Network calls run in coroutines between showProgressView and dismissProgressView, and
 * each reply goes to onResult before any success or failure callback runs. Callbacks from the
 * add-resume bottom sheet feed callApiCatchLog, which files every event under the resume-list log
 * name. Assigning voiceProcessingUuid starts a VoiceProcessingChecker that clears the uuid when it
 * finishes. While the uuid is set, buildVoiceResumeMethod shows the voice method as disabled.
 */
package dorvovia.app1111.view.newResume

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.element.RemoveScheduledDeliveryType
import com.lorderel.newapi.element.ResumeUpdateType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.RecordDetectInfoResponse
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UpdateResumeStatusResponse
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.VoiceProcessingChecker
import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 履歷列表
 */
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {

    private var _binding: ResumeMainFragmentBinding? = null
    private var resumeUploadMax = 0
    private var takePhotoUri: Uri? = null
    private var openCameraCaller: ActivityResultLauncher<Intent>? = null
    private var cropImageCaller: ActivityResultLauncher<Intent>? = null
    private var resumeListView: RecyclerView? = null  //履歷列表的view
    private var mDataManager: DataManager? = null
    private var nestedScrollView: NestedScrollView? = null
    private var viewNoResume: LinearLayout? = null
    private var rvResumeTip: RecyclerView? = null
    private var btAddResume: ExtendedFloatingActionButton? = null
    internal var isNewFlow = false
    private var mRefreshLayout: SwipeRefreshLayout? = null

    private var isResumeNeedTutorialShow = false

    internal var addResumeBottomSheetDialog: AddResumeBottomSheetDialog? = null
    internal var userData: UserData? = null
    private var resumeUploadCount = 0
    private var voiceCreatedMonthlyCount = 0
    private var possition = 0
    private var exampleResume: LinearLayout? = null
    private var cStarQuestion: ImageView? = null
    private var btCStar: TextView? = null
    private var mNeedBottomMenu = false
    internal var pendingResumeSwitchGuid: String? = null
    private var autoShowAddResumeMethodDialog: Boolean = false

    /**
     * Koin's inject delegate resolves this on first use, not when the fragment is built; the other
     * injected repositories and helpers below work the same way.
     */
    private val apiRepository: ApiRepository by inject()

    private val v5ApiRepository: V5ApiRepository by inject()

    private val i18nApiRepository: I18nApiRepository by inject()

    private val i18nParamFactory: I18nParamFactory by inject()

    private val tutorialHelper: ResumeTutorialHelper by inject()

    /**
     * Built lazily by this fragment and owned by it, not taken from Koin, so each fragment
     * instance has its own holder.
     */
    private val funSwitchDataHolder: FunSwitchDataHolder by lazy { FunSwitchDataHolder() }

    /**
     * Checked first in buildVoiceResumeMethod, so a blocked feature wins over every other voice
     * hint.
     */
    private var isVoiceFeatureBlocked = false

    // 設定時若有進行中的語音履歷，便開始輪詢處理狀態
    private var voiceProcessingUuid: String? = null
        set(value) {
            // The setter runs on every assignment, null included; voiceProcessingChecker always
            // holds the checker started most recently.
            field = value
            // When no view lifecycle owner exists, before the view is created or after it is
            // destroyed, the uuid is stored but no polling starts.
            viewLifecycleOwnerLiveData.value?.let { owner ->
                val uuid = voiceProcessingUuid
                if (uuid != null) {
                    voiceProcessingChecker = VoiceProcessingChecker(
                        owner,
                        uuid,
                        onComplete = { voiceProcessingUuid = null }
                    ).also { it.start() }
                }
            }
        }
    /**
     * Gson turns this into the otd text of the voice back-button log; when it is null, Gson writes
     * the text "null".
     */
    internal var recordDetectInfoResponse: RecordDetectInfoResponse? = null
    private var voiceProcessingChecker: VoiceProcessingChecker? = null

    private var isFromTip: Boolean = false
    internal val resumeItemDataList: MutableList<ResumeItemData> = ArrayList()  //全部資料列表
    internal var resumeData: ResumeData? = null  //操作履歷的資料物件
    private var profileData: ProfileData? = null  //操作履歷往來輔助資料
    private var authData: AuthData? = null  //操作履歷往來輔助資料
    /**
     * Built on first access, with the same drawable passed for all three icon arguments.
     */
    private val resumeTipAdapter by lazy {
        ResumeTipAdapter(
            dorvovia.app1111.R.drawable.ic_p_resume_untap_white_24,
            dorvovia.app1111.R.drawable.ic_p_resume_untap_white_24,
            dorvovia.app1111.R.drawable.ic_p_resume_untap_white_24
        )
    }  //履歷Tip列表

    private var chooserPhotoCaller: ActivityResultLauncher<String>? = null
    private var permissionsCaller: ActivityResultLauncher<Array<String>>? = null
    internal var resumeDataList: Array<ResumeData?>? = null  //全部資料

    //履歷列表adapter
    private val resumeListAdapter by lazy {
        // Built on first access and given this fragment, so the adapter is tied to this instance.
        ResumeListAdapter(this)
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override val tabBarType: TabBarType = TabBarType.RESUME

    /**
     * Every click this listener gets opens the add-resume flow, whichever view was clicked.
     */
    private val onClickListener = View.OnClickListener {
        handleAddResumeClickEvent()
    }

    /**
     * Has the same body as onUploadAvatar: the progress view is dismissed before the reply reaches
     * onResult.
     */
    private val onDeleteAvatar: (ResultHttpData) -> Unit = { data ->
        dismissProgressView()
        onResult(data)
    }

    private val onUploadAvatar: (ResultHttpData) -> Unit = { data ->
        dismissProgressView()
        onResult(data)
    }

    /**
     * Passes only the new checked state to swithChange; the button itself is ignored.
     */
    private val onAutoUpdateSwitchCheckChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            swithChange(isChecked)
        }

    /**
     * Returns a new callback object on each call. The add, back and close events are logged only
     * in VOICE mode, and other modes do nothing.
     */
    private fun addResumeBottomSheetClickEventCallback() =
        object : AddResumeBottomSheetDialog.ClickEventCallback {
            override fun onAddMethodItemClick(mode: AddResumeBottomSheetDialog.Mode) {
                if (mode == AddResumeBottomSheetDialog.Mode.VOICE) {
                    // The otd payload here is the text from getOtdResumeCount.
                    callApiCatchLog(
                        CatchLogEvent.CLICK,
                        dorvovia.app1111.R.string.event_add_resume_method_voice_resume_button,
                        getOtdResumeCount()
                    )
                }
            }

            override fun onBackButtonClick(mode: AddResumeBottomSheetDialog.Mode) {
                if (mode == AddResumeBottomSheetDialog.Mode.VOICE) {
                    callApiCatchLog(
                        CatchLogEvent.CLICK,
                        dorvovia.app1111.R.string.event_add_voice_resume_back,
                        Gson().toJson(recordDetectInfoResponse)
                    )
                }
            }

            override fun onCloseButtonClick(mode: AddResumeBottomSheetDialog.Mode) {
                if (mode == AddResumeBottomSheetDialog.Mode.VOICE) {
                    callApiCatchLog(
                        CatchLogEvent.CLICK,
                        dorvovia.app1111.R.string.event_add_voice_resume_close
                    )
                }
            }

            override fun onVoiceResumeGuideButtonClick() {
                callApiCatchLog(
                    CatchLogEvent.CLICK,
                    dorvovia.app1111.R.string.event_add_voice_resume_guide
                )
            }
        }

    /**
     * Any item click closes the sheet; the chosen methodData is not read.
     */
    private fun addResumeBottomSheetItemClickListener() =
        object : AddResumeBottomSheetDialog.ItemClickListener {
            override fun onItemClick(methodData: AddResumeMethodAdapter.MethodData) {
                addResumeBottomSheetDialog?.dismiss()
            }
        }

    /**
     * The hint follows a fixed order: blocked, then processing, then not completed, then over
     * limit, then empty. For example, blocked while a uuid is processing gives the red "did not
     * follow" hint.
     */
    private fun buildVoiceResumeMethod(): AddResumeMethodAdapter.MethodData.VoiceResume {
        val isProcessing = voiceProcessingUuid != null
        val hint: CharSequence = when {
            isVoiceFeatureBlocked -> TextMethod.changeColorFromText(
                getTranslatedText(core_lib.R.string.resume_aiVoiceImportDidNotFollow),
                ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_label_error_background)
            )

            isProcessing -> getTranslatedText(core_lib.R.string.resume_aiVoiceImportUnCompleteTips)

            isVoiceResumeNotCompleted() -> getTranslatedText(core_lib.R.string.resume_unconfirmedReminder)

            isVoiceResumeOverLimit() -> TextMethod.changeColorFromText(
                getTranslatedText(core_lib.R.string.resume_overMaxUseNextMounth),
                ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_label_error_background)
            )

            else -> ""
        }
        // Enabled only when none of the four conditions holds, so an enabled item always has an
        // empty hint.
        return AddResumeMethodAdapter.MethodData.VoiceResume(
            isEnabled = !isProcessing && !isVoiceFeatureBlocked && !isVoiceResumeOverLimit() && !isVoiceResumeNotCompleted(),
            description = hint
        )
    }

    /**
     * Turns itemNameRes into text through baseActivity.getString and always logs under
     * JOB_RESUME_LIST; otd is null unless given.
     */
    internal fun callApiCatchLog(event: CatchLogEvent, itemNameRes: Int, otd: String? = null) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_RESUME_LIST,
            event,
            baseActivity.getString(itemNameRes),
            otd
        )
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's. A null userData sends an empty token,
     * and the reply goes to onResult before the progress view closes.
     */
    internal fun callApiCopyResume(resumeName: String, resumeGuid: String) {
        showProgressView()
        lifecycleScope.launch {
            val data = apiRepository.copyResume(
                userData?.getNcAccessToken() ?: "",
                resumeName,
                resumeGuid
            )
            onResult(data)
            dismissProgressView()
        }
    }

    /**
     * onSuccess runs only after onResult and the dismiss, and only when rtnCode is 200; any other
     * code stops after onResult.
     */
    internal fun callApiHideResumeUploaded(importResumeGuid: String, onSuccess: () -> Unit) {
        showProgressView()
        lifecycleScope.launch {
            val data = apiRepository.hideResumeUploaded(
                userData?.getNcAccessToken() ?: "",
                importResumeGuid
            )
            onResult(data)
            dismissProgressView()
            if (data.rtnCode == 200) {
                onSuccess()
            }
        }
    }

    /**
     * The recordFinished reply is ignored: onSuccess runs whenever the call returns. Here, unlike
     * the other calls, the progress view is shown inside the coroutine.
     */
    internal fun callApiRecordFinished(uuid: String, analyticsStatus: String, onSuccess: () -> Unit) {
        lifecycleScope.launch {
            showProgressView()
            i18nApiRepository.recordFinished(uuid, analyticsStatus)
            dismissProgressView()
            onSuccess()
        }
    }

    /**
     * Returns at once, with no progress view, when the fragment has no view; otherwise the call is
     * bound to the view lifecycle. Outcomes: code 200 with status 1 calls onSuccess(message), 200
     * with another status calls onFailure(message), any other code calls onFailure(""), and 200
     * with rtnData that is not an UpdateResumeStatusResponse calls neither.
     */
    private fun callApiUpdateResumeStatus(
        resumeGuid: String,
        updateType: ResumeUpdateType,
        removeScheduledDelivery: Boolean,
        onSuccess: ((String) -> Unit)?,
        onFailure: ((String) -> Unit)?
    ) {
        val owner = viewLifecycleOwnerLiveData.value ?: return
        showProgressView()
        owner.lifecycleScope.launch {
            val data = apiRepository.updateResumeStatus(
                userData?.getNcAccessToken() ?: "",
                UpdateResumeStatusBody(
                    resumeGuid,
                    updateType,
                    if (removeScheduledDelivery) RemoveScheduledDeliveryType.REMOVE
                    else RemoveScheduledDeliveryType.KEEP
                )
            )
            onResult(data)
            dismissProgressView()
            if (data.rtnCode == 200) {
                // If rtnData has an unexpected type, the coroutine ends here with no callback,
                // after onResult and the dismiss have already run.
                val response = data.rtnData as? UpdateResumeStatusResponse ?: return@launch
                if (response.status == 1) {
                    onSuccess?.invoke(response.message)
                } else {
                    onFailure?.invoke(response.message)
                }
            } else {
                onFailure?.invoke("")
            }
        }
    }

    companion object {
        private const val ARG_RESUME_MAIN_DATA = "resume_main_data"
        private const val MAX_RESUME_COUNT = 6

        @JvmStatic
        fun newInstance(data: ResumeMainViewData): ResumeMainFragment {
            val fragment = ResumeMainFragment()
            fragment.arguments = bundleOf(ARG_RESUME_MAIN_DATA to data)
            return fragment
        }
    }
}
