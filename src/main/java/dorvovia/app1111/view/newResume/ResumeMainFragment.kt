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

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.designsystem.extension.DP
import com.android.designsystem.extension.getDP
import com.android.presentation.base.BaseDialogFragment
import com.android.presentation.base.BaseDialogResultCallback
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.DimensionUtil
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AuthData
import com.lorderel.api.data.JobData.BaseResumeResult
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.ProfileData
import com.lorderel.api.data.JobData.ReportData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.I18nParamFactory
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.PdfResumeLogStatus
import com.lorderel.newapi.element.RemoveScheduledDeliveryType
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.element.ResumeUpdateType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.GetResumeUploadListResponse
import com.lorderel.newapi.model.RecordDetectInfoResponse
import com.lorderel.newapi.model.ResumeUpload
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UpdateResumeStatusResponse
import com.lorderel.newapi.model.UploadAvatarState
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import core_lib.R as CoreR
import core_lib.R as tCore
import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.ResumeImportFailureItemData
import dorvovia.app1111.Data.ResumeImportSuccessItemData
import dorvovia.app1111.Data.ResumeImportingItemData
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Data.VoiceImportFailureItemData
import dorvovia.app1111.Data.VoiceImportSuccessItemData
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.PhotoBottomType
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.DataEnum.ResumeHintCodeType
import dorvovia.app1111.R
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.CropImageActivity
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantViewMasaLogEvent
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.EventFlowHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.VoiceProcessingChecker
import dorvovia.app1111.helper.VoiceProcessingWorker
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.CStar.StarMainFragment
import dorvovia.app1111.view.CStar.TestResultDetailFragment
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.newResume.adapter.AddResumeMethodAdapter
import dorvovia.app1111.view.newResume.adapter.OnResumeItemClickListener
import dorvovia.app1111.view.newResume.adapter.PhotoSelectAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeListAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeTipAdapter
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog
import dorvovia.app1111.view.newResume.dialog.CustomResumeDialog
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import unnamed.showTutorialImages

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
    var pendingResumeSwitchGuid: String? = null
    private var autoShowAddResumeMethodDialog: Boolean = false

    /**
     * Koin's inject delegate resolves this on first use, not when the fragment is built; the other
     * injected repositories and helpers below work the same way.
     */
    val apiRepository: ApiRepository by inject()

    val v5ApiRepository: V5ApiRepository by inject()

    val i18nApiRepository: I18nApiRepository by inject()

    val i18nParamFactory: I18nParamFactory by inject()

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Checked first in buildVoiceResumeMethod, so a blocked feature wins over every other voice
     * hint.
     */
    private var isVoiceFeatureBlocked = false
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

    private var chooserPhotoCaller: ActivityResultLauncher<String>? = null
    private var permissionsCaller: ActivityResultLauncher<Array<String>>? = null

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    override val tabBarType: TabBarType = TabBarType.RESUME

    /**
     * Mirrors onUploadAvatar: the progress view is dismissed before the reply reaches the result
     * handler, which passes it to onResult.
     */
    private val onDeleteAvatar: (ResultHttpData) -> Unit = { data ->
        dismissProgressView()
        onDeleteAvatarResult(data)
    }

    private val onUploadAvatar: (ResultHttpData) -> Unit = { data ->
        dismissProgressView()
        onUploadAvatarResult(data)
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
     * and the reply goes to onResult, then to the copy handler, which closes the progress view and
     * refreshes the list when the copy is made.
     */
    internal fun callApiCopyResume(resumeName: String, resumeGuid: String) {
        showProgressView()
        lifecycleScope.launch {
            apiRepository.copyResume(
                userData?.getNcAccessToken() ?: "",
                resumeName,
                resumeGuid
            ) { data ->
                onResult(data)
                handleCopyResumeResponse(data)
            }
        }
    }

    /**
     * onSuccess runs only after onResult and the dismiss, and only when rtnCode is 200; any other
     * code stops after onResult.
     */
    internal fun callApiHideResumeUploaded(importResumeGuid: String, onSuccess: () -> Unit) {
        showProgressView()
        lifecycleScope.launch {
            apiRepository.hideResumeUploaded(
                userData?.getNcAccessToken() ?: "",
                importResumeGuid
            ) { data ->
                onResult(data)
                dismissProgressView()
                if (data.rtnCode == 200) {
                    onSuccess()
                }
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
    fun callApiUpdateResumeStatus(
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


    /*
     * Runs the resume home screen: the member header, the resume list rows for PDF imports and voice
     * resumes, the avatar photo flow, and several background checks. An avatar change goes from the
     * camera or gallery to the crop screen, then the cropped bitmap is decoded and uploaded with the
     * user's access token. takePhotoUri carries the camera file between those steps. userData and
     * resumeDataList are the shared state that the header, avatar calls and list mappers read; while
     * they are null, avatar calls do nothing and successful imports get a blank ResumeData. Longer
     * work is handed to suspend tasks launched in lifecycle scopes.
     */
    /**
     * Resume home tab screen; it builds on ResumeBaseFragment for binding, apiRepository, snackbars
     * and translated text.
     */
    private val funSwitchDataHolder: FunSwitchDataHolder by lazy {
        FunSwitchDataHolder.INSTANCE
    }

    // 選取照片後進入裁切頁
    private fun contractsChooserPhoto(): ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            uri?.let { cropImageCaller?.launch(CropImageActivity.newIntent(baseActivity, it)) }
        }

    /**
     * Shows the progress view first, then runs the upload in the fragment's own lifecycleScope, so
     * the upload is not cancelled when only the view is destroyed.
     */
    internal fun callApiUploadResumePdf(file: File) {
        showProgressView()
        lifecycleScope.launch {
            uploadResumePdfCoroutine(file)
        }
    }

    // 拍照完成後進入裁切頁
    private fun contractsOpenCamera(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The camera writes to takePhotoUri, so that URI, not result data, is what the
                // crop screen receives.
                cropImageCaller?.launch(CropImageActivity.newIntent(baseActivity, takePhotoUri))
            }
        }

    /**
     * The last step of both avatar paths: it decodes the cropped image and uploads it.
     */
    private fun contractsCropImage(): ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The crop screen returns the image location as the Intent's data URI.
                val extras = result.data
                var bitmap: Bitmap? = null
                try {
                    val uri: Uri? = extras?.data
                    // Each ?. short-circuits, so a missing URI, activity or resolver leaves the
                    // stream null.
                    val inputStream = uri?.let { baseActivity?.contentResolver?.openInputStream(it) }
                    bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                if(bitmap != null){
                    // The login-source password is checked before any upload; when it is null, a
                    // warning is shown and the upload stops.
                    val apiPswd = UserPreference.getLoginSourcePassword()
                    // 此 check 重複
                    if (apiPswd == null) {
                        showBaseSnackBar(
                            "${baseActivity.getString(dorvovia.app1111.R.string.error_api_request_password_param)}[ApiAction:20105]",
                            SnackBarType.WARNING
                        )
                        return@registerForActivityResult
                    }
                    // Without userData or a token, the decoded bitmap is dropped silently.
                    userData?.apply{
                        val token = getAccessToken()
                        token?.let {
                            apiRepository.uploadAvatar(it, bitmap) { res -> onUploadAvatar(res)}
                        }
                    }
                }
            }
        }

    /**
     * Opens the camera only when the CAMERA entry in the result map is true; denial or a missing
     * entry does nothing.
     */
    private fun contractsPermissionResult(): ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions: Map<String, Boolean> ->
            val cameraPermissionGranted = permissions[Manifest.permission.CAMERA] == true
            if (cameraPermissionGranted) {
                // A fresh output URI is made for each shot and kept in takePhotoUri for the crop
                // step.
                takePhotoUri = Utils.getOutputMediaFileUri(baseActivity)
                val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri)
                openCameraCaller?.launch(openCameraIntent)
            }
        }

    // 依 pdf 上傳狀態轉換為匯入中、匯入成功或匯入失敗的項目
    private fun createResumeImportItem(resumeUploadList: List<ResumeUpload>): List<ResumeItemData> {
        return resumeUploadList.map { upload ->
            if (upload.pdfResumeLogStatus == PdfResumeLogStatus.UPLOADING.value || upload.pdfResumeLogStatus == PdfResumeLogStatus.CONVERTED.value) {
                // UPLOADING and CONVERTED both show as in progress, with the server message used
                // as the progress text.
                ResumeItemData.Importing(
                    ResumeImportingItemData(
                        resumeCreationMethod = getResumeListImportMethod(upload),
                        resumeName = "${
                            TextMethod.formatDateString(
                                upload.dateCreate,
                                "yyyy/MM/dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                        } ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        importingMessage = upload.message,
                        statusText = getTranslatedText(core_lib.R.string.resume_importing)
                    )
                )
            } else if (upload.pdfResumeLogStatus == PdfResumeLogStatus.CREATED.value) {
                // CREATED becomes a success row; the row id comes from importResumeGuid, but its
                // ResumeData is matched on resumeGuid.
                ResumeItemData.ImportSuccess(
                    ResumeImportSuccessItemData(
                        importResumeGuid = upload.importResumeGuid,
                        message = upload.message,
                        resumeCreationMethod = getResumeListImportMethod(upload),
                        resumeName = "${
                            TextMethod.formatDateString(
                                upload.dateCreate,
                                "yyyy/MM/dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                        } ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        resumeData = resumeDataList?.firstOrNull { it.resumeGuid == upload.resumeGuid } ?: ResumeData()
                    )
                )
            } else {
                // Any other status value, including unknown ones, falls through to a failure row
                // that shows the server message.
                ResumeItemData.ImportFailure(
                    ResumeImportFailureItemData(
                        importResumeGuid = upload.importResumeGuid,
                        resumeCreationMethod = getResumeListImportMethod(upload),
                        resumeName = "${
                            TextMethod.formatDateString(upload.dateCreate, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd")
                        }  ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        importFailureMessage = upload.message
                    )
                )
            }
        }
    }

    // 依語音處理結果建立列表項目
    private fun createVoiceItem(uuid: String, result: VoiceProcessingWorker.Result): List<ResumeItemData> {
        // Only Processing and the two failure results produce a single placeholder row; success
        // and other results return no row.
        return when (result) {
            is VoiceProcessingWorker.Result.Processing -> {
                // Remembers the uuid of the voice job in progress; every end state below clears it
                // with null.
                setVoiceProcessingUuid(uuid)

                val list = listOf<ResumeItemData>(
                    ResumeItemData.Importing(
                        ResumeImportingItemData(
                            resumeCreationMethod = ResumeCreationMethod.VOICE,
                            resumeName = "${ResumeHelper.getVoiceResumeCreateDate(result.createTime)} ${
                                getTranslatedText(core_lib.R.string.resume_voiceResume)
                            }",
                            importingMessage = getTranslatedText(core_lib.R.string.resume_processingNotice),
                            statusText = getTranslatedText(core_lib.R.string.resume_processing)
                        )
                    )
                )
                list
            }

            is VoiceProcessingWorker.Result.VoiceProcessingFailed,
            is VoiceProcessingWorker.Result.CreateResumeFailed -> {
                // Both failure types share one row layout and differ only in where createTime and
                // message come from.
                setVoiceProcessingUuid(null)

                // The smart cast is lost across the shared branch, so each field is pulled out
                // with its own type check; the empty defaults are never shown for these two types.
                var createTime: String? = ""
                when (result) {
                    is VoiceProcessingWorker.Result.VoiceProcessingFailed -> {
                        createTime = result.createTime
                    }
                    is VoiceProcessingWorker.Result.CreateResumeFailed -> {
                        createTime = result.createTime
                    }
                    else -> {}
                }

                var failureMessage = ""
                if (result is VoiceProcessingWorker.Result.VoiceProcessingFailed) {
                    failureMessage = result.message
                } else if(result is VoiceProcessingWorker.Result.CreateResumeFailed) {
                    failureMessage = result.message
                }

                listOf(
                    ResumeItemData.VoiceImportFailure(
                        VoiceImportFailureItemData(
                            resumeName = "${ResumeHelper.getVoiceResumeCreateDate(createTime)} ${
                                getTranslatedText(core_lib.R.string.resume_voiceResume)
                            }",
                            errorMessage = getTranslatedText(core_lib.R.string.resume_processFailed),
                            analyticsStatus = failureMessage,
                            uuid = uuid,
                        )
                    )
                )
            }

            is VoiceProcessingWorker.Result.CreateResumeSuccess -> {
                // On success no placeholder is shown, because the finished resume arrives with the
                // refreshed list.
                setVoiceProcessingUuid(null)

                // Adds the new guid to the stored set; a guid already present is not added twice.
                PreferenceHelper.successfulVoiceResumeGuidSet =
                    PreferenceHelper.successfulVoiceResumeGuidSet + result.resumeGuid

                // The list is reloaded only inside the callback, after the finished record call
                // returns.
                callApiRecordFinished(uuid, result.resumeGuid) { getResumeListFromApi() }
                emptyList()
            }

            else -> {
                // Any other result adds no row and leaves the stored uuid unchanged.
                emptyList()
            }
        }
    }

    // 自動更新開啟時，更新今日尚未更新過的已開啟履歷
    private fun checkResumeAutoUpdate(resumeList: Array<ResumeData>) {
        // Only the first opened resume decides the outcome: the method returns inside the loop, so
        // the switch is turned on or off once.
        for (resume in resumeList) {
            if (resume.isResumeOpened) {
                // With at least one opened resume, the global auto-update flag chooses between
                // collecting stale resumes and turning the switch off.
                if (ResumeHelper.isResumeAutoUpdate()) {
                    setAutoUpdateSwitchOn(true)
                    val unOpenResumeList = mutableListOf<ResumeData>()
                    for (item in resumeList) {
                        // null means skip: the resume is not opened, or dateChange failed to
                        // parse. Example: an opened resume with dateChange "2000-01-01 08:00:00"
                        // gives false and is queued, while one changed today gives true and is
                        // left alone.
                        val todayChange: Boolean? = try {
                            // The parse pattern must match dateChange exactly; any mismatch
                            // throws, and the catch turns it into a skip.
                            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN)
                            val date = format.parse(item.dateChange)
                            if (item.isResumeOpened) DateUtils.isToday(date?.time ?: 0L) else null
                        } catch (e: Exception) {
                            null
                        }
                        todayChange?.let {
                            if (!it) {
                                unOpenResumeList.add(item)
                            }
                        }
                    }
                    // The task runs only when some opened resume was not changed today and
                    // userData is loaded.
                    if (unOpenResumeList.isNotEmpty()) {
                        userData?.let {
                            lifecycleScope.launch {
                                checkResumeAutoUpdateCoroutine(unOpenResumeList, it)
                            }
                        }
                    }
                    return
                }
                setAutoUpdateSwitchOn(false)
                return
            }
        }
        // Reached only when no resume is opened, including an empty array.
        setAutoUpdateSwitchOn(false)
    }

    /**
     * Uses the view's lifecycle owner when there is one; with no view, value is null and the check
     * does not run.
     */
    private fun checkResumeCloseRequirement(resumeData: ResumeData) {
        (viewLifecycleOwnerLiveData.value)?.lifecycleScope?.launch {
            checkResumeCloseRequirementCoroutine(resumeData)
        }
    }

    /**
     * Asks the server to delete the avatar, with the same password guard and token rules as
     * upload; the response goes to onDeleteAvatar.
     */
    internal fun deletePhotoImage() {
        val apiPswd = UserPreference.getLoginSourcePassword()
        // 此 check 重複
        if (apiPswd == null) {
            showBaseSnackBar(
                "${baseActivity.getString(dorvovia.app1111.R.string.error_api_request_password_param)}[ApiAction:20105]",
                SnackBarType.WARNING
            )
            return
        }

        userData?.apply {
            val token = getAccessToken()
            token?.let{
                apiRepository.deleteAvatar(it) { res -> onDeleteAvatar(res)}
            }
        }
    }

    private fun displayActivitySheet() {
        // Main.immediate starts the task at once when already on the main thread. The scope is
        // tied to the view, so the task is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            displayActivitySheetCoroutine()
        }
    }

    /**
     * Returns null without changes when binding is null; otherwise it fills the header from
     * userData.
     */
    private fun defaultDataSet(): ResumeMainFragmentBinding? = binding?.apply {
        // A photo URL that is non-empty hides the red marker and adds a 1.5dp padding frame;
        // otherwise the padding is reset and the default picture is shown.
        if (userData?.photoUrl != null && !TextUtils.isEmpty(userData?.photoUrl)) {
            icRed.visibility = View.GONE
            val dpValue = 1.5f
            // Converts the dp value to pixels for this screen density before the same value is
            // used on all four sides.
            val d = DimensionUtil.dip2px(context, dpValue)
            memberPhoto.setPadding(d, d, d, d)
            ImageUtils.getInstance(baseActivity)
                .squareDisplay(true, memberPhoto, userData?.photoUrl, "mSelfPhotoImage")
        } else {
            memberPhoto.setPadding(0, 0,0,0)
            icRed.visibility = View.VISIBLE
            memberPhoto.setImageResource(dorvovia.app1111.R.drawable.pho_default_pic_rectangle)
        }

        memberName.text = userData?.name
        // Joins the translated label and talentNo with a full-width colon.
        memberNumber.text = "${getTranslatedText(core_lib.R.string.resume_memberNumber)}：${userData?.talentNo}"
    }

    /**
     * newInstance is the factory that passes the screen data through the arguments Bundle.
     */


    /*
     * Shows the user's resume list, their uploaded resume files and the voice-resume status, and
     * offers the ways to add a new resume. getResumeListFromApi starts three loaders at the same time
     * and waits for all of them. If the voice-detection reply carries a uuid, it then fetches that
     * voice result. Every reply goes through onResult, but handleResumeListResult runs only when all
     * three replies succeed. The fields filled from these replies decide which add-resume options and
     * voice tags getAddResumeMethods and buildVoiceResumeMethod produce.
     */
    /**
     * The when has no else branch, so every value find returns must be PDF or CAMERA.
     */
    private fun getResumeListImportMethod(it: ResumeUpload): ResumeCreationMethod {
        val from = ResumeImportFrom.find(it.resumeFrom)
        return when (from) {
            ResumeImportFrom.PDF -> {
                ResumeCreationMethod.PDF_IMPORT
            }

            ResumeImportFrom.CAMERA -> {
                ResumeCreationMethod.IMAGE_IMPORT
            }
        }
    }

    /**
     * New and Copy are always first. Copy is told whether any resume exists, and a null list
     * counts as none. The import options depend on remote config and voice on the feature switch.
     * baseActivity!! throws if the fragment has no activity.
     */
    private fun getAddResumeMethods(): List<AddResumeMethodAdapter.MethodData> {
        val existResume = resumeDataList?.isNotEmpty() ?: false
        return buildList<AddResumeMethodAdapter.MethodData> {
            add(AddResumeMethodAdapter.MethodData.NewResume())
            add(AddResumeMethodAdapter.MethodData.CopyResume(isEnabled = existResume))

            if (!AppConfigUtils.INSTANCE.isHideResumeImport(baseActivity!!)) {
                add(AddResumeMethodAdapter.MethodData.PdfImportResume())
                add(AddResumeMethodAdapter.MethodData.ImageImportResume())
            }

            if (funSwitchDataHolder.isCloseVoiceResumeMethod().not()) {
                add(buildVoiceResumeMethod())
            }
        }
    }

    /**
     * Keeps the index of the latest exam date. If exam 2 parses later than exam 0, possition
     * becomes 2. If the first date is missing or null, positionTime stays null and the loop never
     * moves possition.
     */
    private fun getLatestReport() {
        try {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
            var positionTime: Date? = null
            val examCount: Int = profileData?.payload?.exams?.size ?: 0
            // Pick the exam with the latest date
            if (examCount > 1) {
                for (idx in 0 until examCount) {
                    if (idx == 0) {
                        positionTime = profileData?.payload?.exams?.get(idx)?.examDate?.let { sdf.parse(it) }
                    } else {
                        val newTime: Date? =
                            profileData?.payload?.exams?.get(idx)?.examDate?.let { sdf.parse(it) }
                        if (newTime != null && positionTime != null && newTime.time > positionTime.time) {
                            positionTime = newTime
                            possition = idx
                        }
                    }
                }
            }

            // An empty exam list or a blank talentNo throws here. The catch below absorbs it, so
            // no report is requested.
            profileData?.payload?.exams?.get(possition)?.examID?.let { examId ->
                ApiManager.getInstance().report(
                    40005,
                    (userData?.talentNo ?: "").toInt(),
                    examId,
                    authData?.payload?.ichinokata,
                    this
                )
            }
        } catch (ex: Exception) {
            // Failures are only printed, and the caller gets no signal.
            ex.printStackTrace()
        }
    }

    /**
     * Gives JSON such as {"resumeCount":3}. A list that is not loaded gives 0.
     */
    private fun getOtdResumeCount(): String {
        val obj = JSONObject()
        obj.put("resumeCount", resumeDataList?.size ?: 0)
        return obj.toString()
    }

    /**
     * Clears the stored voice uuid before loading, so a stale one is not reused.
     */
    fun getResumeListFromApi(shouldAutoUpdate: Boolean = true) {
        setVoiceProcessingUuid(null)
        showProgressView()
        lifecycleScope.launch {

            // The three loaders run concurrently within lifecycleScope, which cancels them when
            // the fragment's lifecycle ends.
            val resumeUploadListDefer = async {
                resumeUploadListDeferredCoroutine()
            }
            val resumeListDefer = async {
                resumeListDeferredCoroutine()
            }
            val recordDetectInfoDefer = async {
                recordDetectInfoDeferredCoroutine()
            }

            val resumeUploadListData = resumeUploadListDefer.await()
            val resumeListData = resumeListDefer.await()
            val recordDetectInfoData = recordDetectInfoDefer.await()

            // A safe cast, so a reply of another type leaves the voice fields at their defaults.
            recordDetectInfoResponse = recordDetectInfoData.rtnData as? RecordDetectInfoResponse
            val uuid = recordDetectInfoResponse?.data?.uuid
            voiceCreatedMonthlyCount = recordDetectInfoResponse?.data?.monthlyCount ?: 0
            isNewFlow = recordDetectInfoResponse?.data?.newFlow ?: false
            isVoiceFeatureBlocked = recordDetectInfoResponse?.blocked ?: false
            // Awaiting right after async makes this step sequential. It runs only after all three
            // loads finish.
            val voiceResult = if (!uuid.isNullOrEmpty()) {
                val voiceJob = async {
                    checkAndProcessVoiceResumeResultCoroutine(uuid)
                }
                voiceJob.await()
            } else {
                null
            }

            // Progress is hidden, and each reply goes to onResult whatever its code.
            dismissProgressView()
            onResult(resumeUploadListData)
            onResult(resumeListData)
            onResult(recordDetectInfoData)

            // A single failed reply skips the list update entirely.
            if (resumeUploadListData.rtnCode == 200 && resumeListData.rtnCode == 200 && recordDetectInfoData.rtnCode == 200) {
                handleResumeListResult(
                    resumeUploadListData,
                    resumeListData,
                    uuid,
                    voiceResult,
                    shouldAutoUpdate
                )
            }
        }
    }
    private val binding get() = _binding

    private val autoUpdateSwitch get() = binding?.autoUpdateSwitch
    private val autoUpdateLayout get() = binding?.autoUpdateLayout

    /*
     * Shows the user's resume list screen. It fills the bound views, merges the upload list and the
     * resume list into one ordered item list for a list adapter, and sends clicks to dialogs, bottom
     * sheets and page actions. handleResumeListResult is the merge point: it takes both HTTP results
     * plus any voice import job, rebuilds resumeItemDataList and submits a copy to the adapter. It can
     * then check auto update and request point tips for the first resume. initView needs binding and
     * onClickListener to be set first, because it attaches that listener to several views.
     */
    /**
     * Passed as the connection listener to its own requests (deleteResumeUpload,
     * updateResumeAutoUpdateStatus, checkIsPoint), so their replies come back to this object.
     */
    private val resumeTipAdapter: ResumeTipAdapter by lazy { ResumeTipAdapter() }


    //data
    var resumeDataList: Array<ResumeData>? = null

    /**
     * Returns null without touching any view when there is no binding, otherwise configures and
     * returns that same binding.
     */
    private fun initView(): ResumeMainFragmentBinding? {
        if (binding == null) return null
        binding?.apply {
            pageTitle.text = getTranslatedText(core_lib.R.string.resume_resumes)
            resumeTemplate.text = getTranslatedText(core_lib.R.string.resume_resumeTemplate)
            myResume.text = getTranslatedText(core_lib.R.string.resume_myResumes)
            cStartButton.text = getTranslatedText(core_lib.R.string.resume_goToNineStar)
            addResumeImgMain.text = getTranslatedText(core_lib.R.string.resume_addResume)
            noResumeDes1.text = getTranslatedText(core_lib.R.string.resume_addResumeToLetCompaniesSeeYou)
            noResumeAddButton.text = getTranslatedText(core_lib.R.string.resume_goToAddResume)
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        binding?.backPressIcon?.setOnClickListener(onClickListener)
        if (mNeedBottomMenu)
            binding?.backPressIcon?.visibility = View.GONE
        else
            binding?.backPressIcon?.visibility = View.VISIBLE

        binding?.imSetting?.setOnClickListener(onClickListener)

        btCStar = binding?.cStartButton
        cStarQuestion = binding?.cStartQuestion
        exampleResume = binding?.exampleResumeLayout
        exampleResume?.setOnClickListener(onClickListener)

        nestedScrollView = binding?.resumeNestedScrollView
        nestedScrollView?.setOnScrollChangeListener(mOnScrollListener())

        resumeListView = binding?.hasResume
        resumeListView?.layoutManager = layoutManager
        resumeListView?.addItemDecoration(SpacesItemDecoration(Direction.VERTICAL, 16.getDP(), 0, 0, 16.getDP()))

        binding?.layoutResumePhoto?.setOnClickListener(onClickListener)

        viewNoResume = binding?.noResume
        viewNoResume?.setOnClickListener(onClickListener)

        btAddResume = binding?.addResumeImgMain
        btAddResume?.setOnClickListener(onClickListener)

        defaultDataSet()

        mRefreshLayout = binding?.refreshLayout
        mRefreshLayout?.setOnRefreshListener {
                refresh()
            }

        // 履歷完善度待完成事項
        rvResumeTip = binding?.unfinishTipRecycler
        val rvTipLayoutManager = LinearLayoutManager(context)
        rvTipLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvResumeTip?.adapter = resumeTipAdapter
        rvResumeTip?.layoutManager = rvTipLayoutManager
        // When the test marker file exists, every "www" in the tip's viewData becomes "wwwtest";
        // otherwise the URL goes to setButtonClick unchanged, together with the tip's view id.
        resumeTipAdapter.onItemClick = { data: CheckIsPointData.Result.Data ->
            // 測試環境改用測試站網址
            val testViewData = data.viewData.replace("www", "wwwtest")
            val viewId = data.viewID
            val viewData = if (com.lorderel.function.utils.Utils.isTestFileExist()) testViewData else data.viewData
            setButtonClick(viewId, viewData)
        }

        binding?.autoUpdateHint?.setOnClickListener {
            showCustomDialog(
                title = getTranslatedText(core_lib.R.string.g_remind),
                message = getTranslatedText(core_lib.R.string.resume_autoUpdateResumeTips),
                null
            )
        }

        // Attaching the adapter here also creates the lazy adapter.
        resumeListView?.adapter = resumeListAdapter

        setAIAssistantView()

        return binding
    }

    /**
     * The limit counts every entry in resumeItemDataList, so voice and import items count toward
     * six as well as finished resumes; for example, five resumes plus one importing item already
     * shows the limit dialog. Below the limit, an unfinished voice import asks for confirmation
     * first. Otherwise an empty list sends the first-resume analytics event and passes an empty
     * array.
     */
    private fun handleAddResumeClickEvent() {
        if (resumeItemDataList.count() >= 6) {
            // 最多 6 份履歷
            val fragment = PromptMessageDialog.newInstance(
                title = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.resume_resumeLimitReached),
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_error)
                ),
                message = getTranslatedText(core_lib.R.string.resume_deleteToAddNewResume),
                confirmText = TextMethod.changeColorFromText(
                    getTranslatedText(core_lib.R.string.g_close),
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_hint)
                ),
                isCancelable = true
            )
            fragment.show(childFragmentManager)
        } else {
            if (isVoiceResumeNotCompleted()) {
                showConfirmVoiceImportMessage(
                    confirmButtonText = getTranslatedText(core_lib.R.string.resume_stillToAdd),
                    onConfirmButtonClicked = {
                        showAddResumeBottomSheet(resumeDataList ?: arrayOf())
                    }
                )
            } else {
                if (resumeItemDataList.isEmpty()) {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(dorvovia.app1111.R.string.event_member_add_resume_first),
                        CatchLogEvent.CLICK
                    )
                    showAddResumeBottomSheet(arrayOf())
                } else {
                    FirebaseAnalyticsManager.sendEvent(getString(dorvovia.app1111.R.string.event_member_add_resume), CatchLogEvent.CLICK)
                    showAddResumeBottomSheet(resumeDataList ?: arrayOf())
                }
            }
        }
    }

    private fun handleResumeImageClickEvent() {
    }

    private fun handlePdfImportStatusUpdate() {
        refresh()
    }

    private fun handleResumeListResult(
        resumeUploadListResult: ResultHttpData,
        resumeListResult: ResultHttpData,
        voiceResumeJobUuid: String?,
        voiceResumeWorkInfo: VoiceProcessingWorker.Result?,
        checkAutoUpdate: Boolean,
    ) {
        // A rtnData of an unexpected type becomes null instead of throwing, and array elements
        // that are not ResumeData are dropped.
        val response: GetResumeUploadListResponse? = (resumeUploadListResult.rtnData as? GetResumeUploadListResponse)

        val resumeDataArray: Array<ResumeData>? = (resumeListResult.rtnData as? Array<*>)?.filterIsInstance<ResumeData>()?.toTypedArray()
        // Set to the full list here and replaced by the trimmed list further down.
        resumeDataList = resumeDataArray

        resumeUploadMax = response?.data?.uploadMax ?: 0
        resumeUploadCount = response?.data?.uploadCount ?: 0

        val resumeUploadList = response?.data?.resumeList ?: listOf()
        // 轉換成 Recycler 底下子項目資料
        resumeItemDataList.clear()

        // Items are collected in a temporary list and appended once, which fixes their order.
        val tempList: MutableList<ResumeItemData> = mutableListOf()

        // 語音匯入要置頂
        if (voiceResumeJobUuid != null && voiceResumeWorkInfo != null) {
            // A voice item is added only when both the job uuid and the work result are present.
            tempList.addAll(
                createVoiceItem(
                    voiceResumeJobUuid,
                    voiceResumeWorkInfo
                )
            )
        }

        tempList.addAll(createResumeImportItem(resumeUploadList))
        // 匯入完成（pdfResumeLogStatus 為 CREATED）的履歷 guid
        val importCompleteResumeGuidList =
            resumeUploadList.filter { it.pdfResumeLogStatus == PdfResumeLogStatus.CREATED.value }.map { it.resumeGuid }.toList()

        // 檢查已匯入完成，其 pdfResumeLogStatus == C 的履歷清單，將其從 resumeDataArray 中排除
        val trimmedResumeDataArray = resumeDataArray?.filter { !importCompleteResumeGuidList.contains(it.resumeGuid) }?.toTypedArray()
        // Example: the upload list has A with CREATED and B with another status, and the resume
        // list has A and C. A is dropped here, so only C becomes a resume item and resumeDataList
        // holds just C.
        resumeDataList = trimmedResumeDataArray

        // 保留此順序：語音匯入、履歷匯入/擷取、自由填寫履歷
        trimmedResumeDataArray?.map {
            // A resume whose guid is in the stored successful voice set becomes a success item and
            // raises the confirm prompt. requireNonNull throws if that resume's name is null.
            if (PreferenceHelper.getSuccessfulVoiceResumeGuidSet().contains(it.resumeGuid)) {
                showConfirmVoiceImportMessage(
                    confirmButtonText = getTranslatedText(core_lib.R.string.resume_goToConfirm)
                )
                // 語音匯入成功
                ResumeItemData.VoiceImportSuccess(
                    VoiceImportSuccessItemData(
                        message = getTranslatedText(core_lib.R.string.resume_processSuccess),
                        resumeName = Objects.requireNonNull(it.resumeName),
                        resumeData = it
                    )
                )
            } else {
                ResumeItemData.Resume(it)
            }
        }?.also {
            tempList.addAll(it)
        }
        // Appended after the clear above, so entries from earlier results never mix with the new
        // ones.
        resumeItemDataList.addAll(tempList)
        resumeListViewSet(resumeItemDataList.size)
        updateResumeCountText(resumeItemDataList.size)

        if (resumeItemDataList.isNotEmpty()) {
            // Changed only when items exist, and it comes from the trimmed array. It is null if
            // that array is empty or missing, and it keeps its old value when there are no items.
            resumeData = resumeDataList?.getOrNull(0)
        }
        // A copy is submitted because resumeItemDataList is cleared and refilled in place on the
        // next result, which would otherwise change the list the adapter holds.
        resumeListAdapter.submitList(resumeItemDataList.toMutableList())

        if (checkAutoUpdate) {
            // Receives the trimmed array, or an empty one when there is none.
            checkResumeAutoUpdate(resumeDataList ?: arrayOf())
        }

        // Attached on every result, using the same listener instance each time.
        autoUpdateSwitch?.setOnCheckedChangeListener(onAutoUpdateSwitchCheckChangeListener)
        // 檢查是否要自動打開新增履歷方式
        if (autoShowAddResumeMethodDialog) {
            handleAddResumeClickEvent()
            autoShowAddResumeMethodDialog = false
        }

        // The point check takes its ids from userData rather than loginInfo and the guid from
        // resumeData, so any of them may be null when those fields are unset.
        ApiManager.getInstance().checkIsPoint(
            30016,
            userData?.userID,
            userData?.guidNo,
            userData?.talentNo,
            resumeData?.resumeGuid,
            this
        )
    }

    /**
     * True only when an importing entry came from PDF or image import; other creation methods are
     * ignored.
     */
    private fun isPdfImporting(): Boolean {
        return resumeItemDataList.filterIsInstance<ResumeItemData.Importing>().any {
            it.data.resumeCreationMethod == ResumeCreationMethod.PDF_IMPORT ||
                it.data.resumeCreationMethod == ResumeCreationMethod.IMAGE_IMPORT
        }
    }

    /**
     * Voice success and voice failure items both count as unfinished for as long as they stay in
     * the list.
     */
    private fun isVoiceResumeNotCompleted(): Boolean {
        return resumeItemDataList.any {
            it is ResumeItemData.VoiceImportSuccess || it is ResumeItemData.VoiceImportFailure
        }
    }

    /**
     * True when the remaining quota is zero or negative.
     */
    fun isVoiceResumeOverLimit(): Boolean {
        return remainingVoiceResumeQuota() <= 0
    }

    private fun mOnScrollListener(): NestedScrollView.OnScrollChangeListener {
        // Each scroll event removes any pending runnable and posts it again, so a burst of scroll
        // events before the main loop runs it leads to one exit call rather than many.
        val handler = Handler(Looper.getMainLooper())
        val exitEmbeddedModeRunnable = Runnable {
            binding?.aiAssistantView?.setAutoExitEmbeddedMode(1)
        }
        // 捲動時交給 handler 處理 AI 助理的嵌入模式
        return NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            handler.removeCallbacks(exitEmbeddedModeRunnable)
            handler.post(exitEmbeddedModeRunnable)
        }
    }


    /*
     * Clicks on list rows go through an OnResumeItemClickListener object that moves to detail,
     * preview or pairing flows. Toggling one resume's switch stores its guid in
     * pendingResumeSwitchGuid, and the switch result clears it.
     */
    /**
     * One listener serves several views and dispatches on the view id; a click from any id not
     * listed here does nothing.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.layout_resume_photo -> setPhotoBottomSheet()
            R.id.no_resume -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_member_add_resume_first), CatchLogEvent.CLICK)
                // Only the empty-state view calls this, so it passes an empty array instead of
                // resumeDataList.
                showAddResumeBottomSheet(emptyArray())
            }
            R.id.add_resume_img_main -> {
                handleAddResumeClickEvent()
                callApiCatchLog(CatchLogEvent.CLICK, R.string.event_resume_list_add_resume, getOtdResumeCount())
            }
            R.id.back_press_icon -> gotoBack()
            R.id.im_setting -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_setting), CatchLogEvent.CLICK)
                gotoNextPage(SettingHostFragment.newInstance(SettingHostFragment.ToPage.MemberSetting))
            }

            R.id.example_resume_layout -> {
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_my_resume_exp), CatchLogEvent.CLICK)
                gotoNextPage(ResumeExampleFragment())
            }
        }
    }
    private fun onPdfImportFailureItemClickListener(): ResumeMainFragmentPdfImportFailureListener {
        return ResumeMainFragmentPdfImportFailureListener(this)
    }

    /**
     * Builds a new listener object on every call; its callbacks use this fragment's state.
     */
    private fun onResumeItemClickListener() = object : OnResumeItemClickListener {
        override fun onViewResumeButtonClick(item: ResumeItemData) {
            // 檢視履歷
            when (item) {
                is ResumeItemData.ImportSuccess -> {
                    // Only PDF and image imports open the detail page; any other creation method
                    // does nothing. The resume is stored in DataManager under RESUME_DATA, next to
                    // the view data handed to the new page.
                    when (item.data.resumeCreationMethod) {
                        ResumeCreationMethod.PDF_IMPORT,
                        ResumeCreationMethod.IMAGE_IMPORT -> {
                            // 進入添補資料頁面
                            val data = item.data.resumeData
                            DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                            // A null guid or name becomes an empty string here. The voice branch
                            // below uses !! instead, so a null there throws.
                            gotoNextPage(
                                ResumeDetailFragment.newInstance(
                                    ResumeDetailViewData.PdfImported(
                                        data.resumeGuid.orEmpty(),
                                        data.resumeName.orEmpty(),
                                        data.resume_type,
                                        false,
                                        null,
                                        item.data.importResumeGuid.orEmpty(),
                                        item.data.resumeCreationMethod
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }

                is ResumeItemData.VoiceImportSuccess -> {
                    callApiCatchLog(
                        CatchLogEvent.CLICK,
                        R.string.event_voice_resume_view,
                        getOtdResumeCount()
                    )

                    // The preference is reassigned with this guid removed, so the resume no longer
                    // counts as a fresh voice import after the user opens it.
                    PreferenceHelper.successfulVoiceResumeGuidSet =
                        PreferenceHelper.successfulVoiceResumeGuidSet
                            .minus(item.data.resumeData.resumeGuid)

                    val data = item.data.resumeData

                    // 進入添補資料頁面
                    DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                    gotoNextPage(
                        ResumeDetailFragment.newInstance(
                            ResumeDetailViewData.VoiceImported(
                                data.resumeGuid!!,
                                data.resumeName!!,
                                data.resume_type,
                                false,
                                null
                            )
                        )
                    )
                }

                is ResumeItemData.Resume -> {
                    val data = item.data

                    // 進入修改履歷頁面
                    DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, data)

                    gotoNextPage(
                        ResumeDetailFragment.newInstance(
                            data.convertToResumeDetailDefaultViewData()
                        )
                    )
                }

                else -> Unit
            }
        }

        // A second callback for a resume whose request is still pending is dropped. Opening calls
        // swithChange directly, while closing first goes through checkResumeCloseRequirement. The
        // guard stays until the next onResult.
        override fun onSwitchButtonCheckedChanged(resume: ResumeData, isChecked: Boolean) {
            if (pendingResumeSwitchGuid == resume.resumeGuid) return

            if (isChecked) {
                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_open), CatchLogEvent.CLICK)
            } else {
                FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_close), CatchLogEvent.CLICK)
            }

            pendingResumeSwitchGuid = resume.resumeGuid

            if (isChecked) {
                swithChange(resume, true)
            } else {
                checkResumeCloseRequirement(resume)
            }
        }

        // Does nothing while userData is unset.
        override fun onJobPairButtonClick(resume: ResumeData) {
            val data = userData ?: return
            resumePair(data, resume.resumeGuid)
        }

        override fun onDownloadButtonClick(resumeData: ResumeData) {
            downloadResume(resumeData.resumeGuid, resumeData.resume_type)
        }

        // Two analytics events are sent for every tap, but navigation happens only when the resume
        // has a guid.
        override fun onPreviewButtonClick(resumeData: ResumeData) {
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_member_resume_review), CatchLogEvent.CLICK)
            FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_my_resume_review), CatchLogEvent.CLICK)
            val resumeGuid = resumeData.resumeGuid
            if (resumeGuid != null) {
                gotoNextPage(ResumePreviewFragment.newInstance(resumeGuid))
            }
        }

        override fun onUpdateDateTipButtonClick() {
            showSingleCustomDialog(
                getTranslatedText(core_lib.R.string.g_remind),
                getTranslatedText(core_lib.R.string.resume_regularlyUpdateResumeTips),
                UpdateDateTipCallBack(),
                true
            )
        }

        override fun onInspectButtonClick() {
            resumeReview()
        }
    }

    /**
     * Passes the result to onResult first, which shows the generic error dialog for a failed
     * avatar delete. Success needs rtnCode 200 and non-null data: the saved photo path is cleared,
     * the cached icon is deleted, the default picture and red marker come back, and a toast
     * confirms. Otherwise the server text, or an empty string, is shown as a toast.
     */
    private fun onDeleteAvatarResult(data: ResultHttpData) {
        onResult(data)
        if (data.rtnCode == 200 && data.rtnData != null) { //刪除成功
            saveUserPhotoData("")
            ImageUtils.getInstance(baseActivity.baseContext).deleteIcon("mSelfPhotoImage")
            binding?.memberPhoto?.setPadding(0, 0, 0, 0)
            binding?.memberPhoto?.setImageResource(R.drawable.pho_default_pic_rectangle)
            binding?.icRed?.run { visibility = View.VISIBLE }
            Toast.makeText(baseActivity.baseContext, R.string.tips_delete_photo_success, Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(baseActivity, data.rtnDataString ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    fun onResultAvatar(data: ResultHttpData) {
        onUploadAvatar(data)
    }

    /**
     * Turning it on succeeds as soon as any resume is open: the stored flag is set and the guids
     * are sent. Otherwise the switch is turned back off. Calling setAutoUpdateSwitchOn(false) here
     * fires this listener once more with false, and that second call changes nothing, so the loop
     * stops.
     */
    private val onAutoUpdateSwitchCheckChangeListener =
        CompoundButton.OnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                // 有一份履歷開啟就能啟用自動更新
                for (resume in resumeDataList ?: emptyArray()) {
                    if (resume.isResumeOpened) {
                        ResumeHelper.setResumeAutoUpdate(true)
                        showCustomDialog(
                            getTranslatedText(core_lib.R.string.g_remind),
                            getTranslatedText(core_lib.R.string.resume_autoUpdateIsLaunch),
                            null
                        )
                        checkResumeAutoUpdate(resumeDataList ?: emptyArray())
                        return@OnCheckedChangeListener
                    }
                }
                // 每份履歷都有錯誤訊息時提示補齊履歷
                if (resumeDataList?.all { !it.resumeErrMsg.isNullOrEmpty() } == true) {
                    setAutoUpdateSwitchOn(false)
                    showCustomDialog(
                        getTranslatedText(core_lib.R.string.g_remind),
                        getTranslatedText(core_lib.R.string.resume_fillResumeTips),
                        null
                    )
                    return@OnCheckedChangeListener
                }
                setAutoUpdateSwitchOn(false)
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_remind),
                    getTranslatedText(core_lib.R.string.resume_launchAfterResumeOpen),
                    null
                )
            } else {
                setAutoUpdateSwitchOn(false)
            }
        }

    /**
     * The detail page gets the report and the same exam count as the slider, which is 0 when
     * profileData has no exams.
     */
    private fun onTestResultClick(payloadPlanetsBean: ReportData, view: View) {
        val item = TestResultDetailFragment()
        val examsSize = if (profileData?.payload?.exams?.isNotEmpty() == true) profileData?.payload?.exams?.size ?: 0 else 0
        item.setData(payloadPlanetsBean, examsSize)
        gotoNextPage(item)
    }

    /**
     * The title uses only the first planet's planet and mode, so the report must hold at least one
     * planet.
     */
    private fun onResultDialogClick(it: ReportData, tips: String) {
        val dialog = CustomResumeDialog.newInstance(
            context,
            "${it.payload.planets[0].planet} ${it.payload.planets[0].mode}",
            tips,
            false,
            getTranslatedText(core_lib.R.string.g_sure),
            { }
        )

        dialog.show(fragmentManager)
    }

    private fun onResultStarMainClick() {
        gotoNextPage(StarMainFragment())
    }

    private fun onResumeSnapToEdge() {
        binding?.aiAssistantView?.setAIAssistantSnapToEdge()
    }

    /**
     * Each read of this property builds a new handler and listener. The button shrinks only on a
     * downward step of more than 20px in one event (100 to 130 shrinks, 100 to 115 does not), and
     * it extends on an upward step of more than 20px or at the very top. Beyond 150px the
     * assistant view switches to embedded mode.
     */
    private val onScrollChangeListener: NestedScrollView.OnScrollChangeListener
        get() {
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { }
            return NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

                if (scrollY > oldScrollY) {
                    if (scrollY - oldScrollY > 20) {
                        btAddResume?.shrink()
                    }
                }
                if (scrollY < oldScrollY) {
                    if (oldScrollY - scrollY > 20) {
                        btAddResume?.extend()
                    }
                }
                if (scrollY == 0) {
                    btAddResume?.extend()
                }

                if (scrollY > 150) {
                    binding?.aiAssistantView?.setEnterEmbeddedMode()
                    handler.removeCallbacks(runnable)
                    handler.postDelayed(runnable, 200)
                }
            }
        }


    /*
     * Drives the resume main screen's interactive parts: it applies the avatar upload result, routes
     * hint-code button taps to detail, search, home, web-link or dialog actions, and switches between
     * the resume list and the empty view by list size. The photo bottom sheet turns each choice into a
     * call on an activity-result launcher held in a field. Voice-import progress is tracked by one
     * checker, which is stopped and rebuilt whenever the processing uuid changes. The resume list
     * reloads both from refresh() and from every emission of a shared event flow. Quota fields, such
     * as the upload count and maximum and the monthly voice count, feed the remaining counts shown or
     * passed to other screens.
     */
    // This excerpt is part 6 of 8 of ResumeMainFragment. It covers the photo upload and
    // bottom sheet, the button click routing, the list view visibility and the event listeners.
    // Members used here that are declared in other parts:
    //   constructor ResumeMainFragment()
    //   fun callApiCatchLog(event: CatchLogEvent, itemName: Int, s: String? = null)
    //   private fun defaultDataSet(): ResumeMainFragmentBinding
    //   private val autoUpdateLayout: LinearLayout?
    //   private val autoUpdateSwitch: SwitchCompat?
    //   private val binding: ResumeMainFragmentBinding?
    //   private val funSwitchDataHolder: FunSwitchDataHolder
    //   private fun getResumeListFromApi(shouldAutoUpdate: Boolean)
    //   private fun onPdfImportFailureItemClickListener(): ResumeMainFragmentPdfImportFailureItemClickListener
    //   private fun onResumeItemClickListener(): ResumeMainFragmentResumeItemClickListener
    //   override fun onResult(data: ResultHttpData)
    @JvmField internal var voiceProcessingUuid: String? = null

    /**
     * Lazy, so the three listener factories run only on first access, which happens after the
     * fragment instance exists.
     */
    private val resumeListAdapter by lazy {
        ResumeListAdapter(
            onResumeItemClickListener(),
            onPdfImportFailureItemClickListener(),
            onVoiceImportFailureItemClickListener()
        )
    }

    /**
     * 大頭照上傳結果。
     */
    private fun onUploadAvatarResult(data: ResultHttpData) {
        // onResult handles every response first, whether or not the upload succeeded.
        onResult(data)
        // Success needs both code 200 and a payload; any other response shows the server's
        // message, or an empty toast when there is none.
        if (data.rtnCode == 200 && data.rtnData != null) {
            // A safe cast, so a payload of another type gives a null state: no photo data is
            // saved, and an empty URL is passed to the image loader.
            val state = data.rtnData as? UploadAvatarState
            binding?.let {
                // 1.5 dp converted to pixels for the current density, applied equally to all four
                // sides of the avatar.
                val padding = DimensionUtil.dip2px(baseActivity.baseContext, 1.5f)
                it.memberPhoto.setPadding(padding, padding, padding, padding)
                state?.result?.let { result -> saveUserPhotoData(result) }
                ImageUtils.getInstance(baseActivity.baseContext)
                    .display(true, it.memberPhoto, state?.result ?: "", "mSelfPhotoImage")
                it.icRed.visibility = View.GONE
            }
            Toast.makeText(
                baseActivity.baseContext,
                getTranslatedText(CoreR.string.resume_uploadImageSuccess),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_upload_image_success),
                CatchLogEvent.CLICK
            )
        } else {
            Toast.makeText(baseActivity, data.rtnDataString ?: "", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * requestKey is ignored; only the flag is read, and it defaults to false when missing.
     */
    private fun onAddResumeMethodResult(requestKey: String, bundle: Bundle) {
        autoShowAddResumeMethodDialog = bundle.getBoolean("KEY_SHOW_ADD_METHOD_DIALOG", false)
    }

    private fun onVoiceImportFailureItemClickListener(): ResumeMainFragmentVoiceImportFailureListener {
        return ResumeMainFragmentVoiceImportFailureListener(this)
    }

    /**
     * Reloads with auto update off, the same argument the event-flow listener uses, then
     * re-applies the default data set to the binding.
     */
    internal fun refresh() {
        // Automatically start the refresh animation
        this.mRefreshLayout?.setRefreshing(true)

        // 重新載入目前頁面資料。
        this.getResumeListFromApi(false)
        this.mRefreshLayout?.setRefreshing(false)
        this.defaultDataSet()
    }

    // 本月剩餘可建立的語音履歷數量
    private fun remainingVoiceResumeQuota(): Int =
        funSwitchDataHolder.voiceResumeUseLimitPerMonth() - voiceCreatedMonthlyCount

    /**
     * Zero shows only the empty view and hides both the list and the auto-update row; any other
     * size shows the list and the auto-update row and hides the empty view.
     */
    private fun resumeListViewSet(listSize: Int) {

        if (listSize == 0) {
            this.resumeListView?.visibility = View.GONE
            this.viewNoResume?.visibility = View.VISIBLE
            this.autoUpdateLayout?.visibility = View.GONE
        } else {
            this.resumeListView?.visibility = View.VISIBLE
            this.viewNoResume?.visibility = View.GONE
            this.autoUpdateLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Returns null with no side effects when the binding or its assistant view is missing.
     * Otherwise it sets the name and margins, opens the assistant chat on click after sending an
     * analytics event, and forwards the view's log events to callApiCatchLog.
     */
    private fun setAIAssistantView(): AIAssistantAndMessageView? {
        val aiAssistantView = binding?.aiAssistantView ?: return null
        aiAssistantView.updateAIAssistantName(getTranslatedText(CoreR.string.resume_aiAssistant))
        aiAssistantView.setAIAssistantMargin(20.0f.DP, 170.0f.DP)
        aiAssistantView.setAIAssistantClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_ai_assistant_resume_list_enter),
                CatchLogEvent.CLICK
            )
            gotoNextPage(AIAssistantChatFragment.newInstance())
        }
        aiAssistantView.setAIAssistantViewMasaLogEvent(object : AIAssistantViewMasaLogEvent {
            override fun onAIAssistantClickEvent(event: CatchLogEvent, itemName: Int) {
                callApiCatchLog(event, itemName)
            }
        })
        return aiAssistantView
    }

    /**
     * Stores the setting through ResumeHelper first, then syncs the switch's checked state and its
     * on/off label, so the stored value and the UI agree.
     */
    private fun setAutoUpdateSwitchOn(isOn: Boolean) {
        ResumeHelper.setResumeAutoUpdate(isOn)
        this.autoUpdateSwitch?.setChecked(isOn)
        this.autoUpdateSwitch?.setText(
            if (isOn) getTranslatedText(CoreR.string.resume_automaticDateUpdateOn)
            else getTranslatedText(CoreR.string.resume_automaticDateUpdateOff)
        )
    }

    /**
     * 依提示代碼處理按鈕點擊。
     */
    private fun setButtonClick(viewId: String, viewData: String) {
        // viewId picks the action; viewData is read only by the web-link and pair-page cases.
        when (ResumeHintCodeType.find(viewId)) {
            ResumeHintCodeType.VIEW_ID_1_USER_PHOTO -> setPhotoBottomSheet()
            ResumeHintCodeType.VIEW_ID_2_USER_BASIC_INFORMATION,
            ResumeHintCodeType.VIEW_ID_3_USER_EDUCATIONAL,
            ResumeHintCodeType.VIEW_ID_4_USER_APPLY_CONDITION,
            ResumeHintCodeType.VIEW_ID_9_USER_EDUCATIONAL_STATUS -> {
                // The resume is stored under RESUME_DATA before navigation; with no resume loaded,
                // nothing happens.
                resumeData?.let {
                    mDataManager?.setData(DataManagerKey.RESUME_DATA, it)
                    gotoNextPage(ResumeDetailFragment.newInstance(it.convertToResumeDetailDefaultViewData()))
                }
            }
            // The status hint goes through the underage check, and the callback keeps a reference
            // to this fragment.
            ResumeHintCodeType.VIEW_ID_5_USER_RESUME_STATUS ->
                checkUnderageState(ResumeMainFragmentAgeStateListener(this))
            ResumeHintCodeType.VIEW_ID_6_USER_RESUME_STATUS_EDUCATIONAL,
            ResumeHintCodeType.VIEW_ID_8_USER_RESUME_STATUS_EDUCATIONAL -> {
                resumeData?.let { data ->
                    mDataManager?.setData(DataManagerKey.RESUME_DATA, data)
                    // These hints also set RESUME_DETAIL_PAGE2 to true, which is the only
                    // difference from the detail hints above.
                    mDataManager?.setData(DataManagerKey.RESUME_DETAIL_PAGE2, true)
                    resumeData?.let {
                        gotoNextPage(ResumeDetailFragment.newInstance(it.convertToResumeDetailDefaultViewData()))
                    }
                }
            }
            ResumeHintCodeType.VIEW_ID_7_USER_RESUME_STATUS_EDUCATIONAL ->
                gotoNextPage(SearchFragment.newInstance(1))
            // viewData is opened as a web link, titled with the personal-detail text.
            ResumeHintCodeType.VIEW_ID_10_USER_AGE_STATUS ->
                DeepLinkHelper.INSTANCE.openWebLink(
                    this,
                    viewData,
                    getTranslatedText(CoreR.string.resume_personDetail)
                )
            // viewData is passed straight to the home screen.
            ResumeHintCodeType.VIEW_ID_11_OPEN_PAIR_PAGE ->
                gotoNextPage(HomeFragment.newInstance(viewData))
            // ERROR shows a single-button tips dialog built with ErrorDialogCallback.
            ResumeHintCodeType.ERROR ->
                showSingleCustomDialog(
                    getTranslatedText(CoreR.string.g_tips),
                    baseActivity.getString(R.string.replace_api_no_200),
                    getTranslatedText(CoreR.string.g_sure),
                    SetButtonClickDialogCallBack(),
                    true
                )
        }
    }

    /**
     * 監聽履歷列表更新事件。
     */
    private fun setListener() {
        // The collector lives in the view's lifecycleScope, so it stops when the view is destroyed; each
        // call starts its own collector, and every emission reloads the list with auto update off.
        viewLifecycleOwner.lifecycleScope.launch {
            EventFlowHelper.getUpdateResumeListEventFlow().collect {
                getResumeListFromApi(false)
            }
        }
    }

    private fun setPhotoBottomSheet() {
        // The activity is passed as both constructor arguments.
        val sheet: CropPhotoBottomSheet = CropPhotoBottomSheet(baseActivity, baseActivity)

        // 隨意建立一個自定義的 Adapter 來控制 choices 項目
        val photoSelectAdapter: PhotoSelectAdapter = PhotoSelectAdapter(
            arrayOf(
                PhotoBottomType.PHOTO_SELECTION,
                PhotoBottomType.CAMERA,
                PhotoBottomType.DELETE
            )
        )

        // 設定 Adapter.
        sheet.recyclerView.adapter = photoSelectAdapter

        // 顯示
        sheet.show()

        // 加入點擊 Callback...
        photoSelectAdapter.addOnItemSelectedListener { type ->
            when (type) {
                PhotoBottomType.PHOTO_SELECTION -> this.chooserPhotoCaller?.launch("image/*")
                PhotoBottomType.CAMERA -> this.permissionsCaller?.launch(arrayOf(Manifest.permission.CAMERA))
                PhotoBottomType.DELETE -> {
                    // Delete asks for confirmation first; the dialog can't be cancelled by the
                    // back key or an outside tap but has a close button, and PhotoDeleteCallback
                    // handles the answer.
                    val dialog: BaseDialogFragment<*> = PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        getTranslatedText(CoreR.string.g_systemMessage),
                        getTranslatedText(CoreR.string.resume_confirmDeletePhoto),
                        cancelText = getTranslatedText(CoreR.string.g_cancel),
                        confirmText = getTranslatedText(CoreR.string.g_sure),
                        isCancelable = false
                    ).setCallback(DeletePhotoConfirmCallback(this))
                    dialog.show(childFragmentManager)
                }

                else -> sheet.dismiss()
            }
            // Runs after every branch, so any choice closes the sheet.
            sheet.dismiss()
        }
    }

    /**
     * Stores the uuid and always tears down the running checker; a null or empty uuid stops there.
     */
    internal fun setVoiceProcessingUuid(uuid: String?) {
        voiceProcessingUuid = uuid
        voiceProcessingChecker?.stop()
        voiceProcessingChecker = null
        viewLifecycleOwnerLiveData.removeObservers(this)
        if (!uuid.isNullOrEmpty()) {
            // The checker is built only once a view lifecycle owner is published, and the observer
            // fires again for each new view.
            viewLifecycleOwnerLiveData.observe(this) {
                // Each result goes to onVoiceProcessingResult, which clears the uuid at an end state.
                voiceProcessingChecker = VoiceProcessingChecker(it, uuid) { result ->
                    onVoiceProcessingResult(result)
                }.apply { start() }
            }
        }
    }

    /**
     * fromPage is passed as its ordinal, so the receiving screen relies on the declaration order
     * of FromPage.
     */
    internal fun showAIImportImageResumeFragment(fromPage: AddResumeBottomSheetDialog.FromPage) {
        gotoNextPage(
            AIImportImageResumeFragment.newInstance(
                fromPage.ordinal, this.resumeUploadMax,
                this.resumeUploadMax - this.resumeUploadCount
            )
        )
    }


    /*
     * Drives the resume home screen shown under the home tab. It opens the dialogs and bottom sheets
     * through which a user adds, imports, names, closes, pairs or switches resumes, and it handles the
     * server's reply to a resume switch. The add sheets work out their quotas from fields at the
     * moment they open, so the resume list and the upload and voice counters must be filled in before
     * any sheet is shown. The view binding exists only from onCreateView to onDestroyView, and
     * onDestroyView also stops the voice-processing checker. A switch result clears
     * pendingResumeSwitchGuid and shows a tip or an error; all paths except swithChangeFailure then
     * ask ApiManager for a point check, with this fragment as the ConnectListener.
     */
    /**
     * Acts as a home-tab page: getEdgeToEdgeType, getTabBarType and getTabBarVisible return the fixed
     * fields declared below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read only once here, so every later API call uses this copy of the user.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = ResumeMainFragmentBinding.inflate(inflater, container, false)
        mDataManager = DataManager.getInstance(baseActivity)
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps a snack bar from staying on screen after the user leaves this
        // fragment.
        Utils.dismissSnackBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Utils.dismissSnackBar()
        addResumeBottomSheetDialog = null
        // Stopped before the reference is dropped; otherwise the checker could keep running with
        // no owner.
        voiceProcessingChecker?.stop()
        voiceProcessingChecker = null
        _binding = null
    }

    /**
     * Colours only the digits of "(n/6)". The span starts at 1 to skip "(". For 3 it covers index
     * 1 to 2, the "3", in blue; for 6 or more it turns red.
     */
    private fun updateResumeCountText(resumeCount: Int) =
        binding?.apply {
            val text = "(" + resumeCount.toString() + "/6)"
            binding?.resumeCount?.text = SpannableString(text).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            baseActivity,
                            if (resumeCount >= 6) R.color.red else R.color.blue_color
                        )
                    ), 1, 1 + resumeCount.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    override val tabBarVisible: Boolean get() = mNeedBottomMenu

    /**
     * Filters out the unwatched tutorials for this page and shows the rest. Only the pictures that
     * pass the filter are saved as watched, and they are saved before they are displayed. A
     * picture that was filtered out stays unwatched and can appear later if its switch changes.
     * When every picture is filtered out, nothing is saved and nothing is shown.
     */
    fun showTutorial() {
        launchAndRepeatStarted {
            tutorialHelper
                .getUnwatchedTutorials(requireContext(), Page.RESUME_MAIN)
                // 不要顯示某個教學圖片
                .filter { content ->
                    when (content.drawableResId) {
                        // 上傳履歷教學圖
                        R.drawable.resume_main_guide_1 -> {
                            // The import guide is kept only while remote config does not hide
                            // resume import.
                            val result = !AppConfigUtils.INSTANCE.isHideResumeImport(baseActivity)
                            result
                        }

                        R.drawable.resume_main_guide_2 -> {
                            // The review guide is kept only while the function switch does not
                            // hide resume review.
                            val result = !funSwitchDataHolder.isHideResumeReview()
                            result
                        }
                        // 預設都要顯示
                        else -> true
                    }
                }
                .takeIf { list ->
                    list.isNotEmpty()
                }
                ?.also { list ->
                    tutorialHelper
                        .saveWatchedDrawableIds(requireContext(), list.toDrawableIds())
                }
                ?.let { list ->
                    showTutorialImages(
                        tutorialUiUseCase = tutorialUIUseCase,
                        pages = list.map { content ->
                            TutorialSection.Page.WithCustomButton(
                                imageResId = content.drawableResId,
                            )
                        },
                    )
                }
        }
    }

    fun showResumeCloseConfirmationDialog(
        onConfirm: (Boolean) -> Unit,
        onCancel: () -> Unit
    ) {
        // The dialog reports the close button through onExtraButtonClick, and onDismiss runs after
        // it, so this flag lets onDismiss tell a confirmed close from any other way of leaving.
        var isConfirm = false // 用於記錄用戶是否確認關閉

        val dialogInstance = WarningConfirmDialogFragment.newInstance(
            titleText = getTranslatedText(tCore.string.resume_confirmCloseResume),
            messageText = getTranslatedText(tCore.string.resume_closeWillCancelAutoApply),
            warningText = getTranslatedText(tCore.string.resume_cancelAutoApplySchedule),
            cancelText = getTranslatedText(tCore.string.g_cancel),
            confirmText = getTranslatedText(tCore.string.resume_confirmClose)
        ).setCallback(object : WarningConfirmDialogFragment.Callback {
            override fun onCancel() {
                // 用戶點擊了取消
                onCancel.invoke()
            }
            // onConfirm receives true only when the close button set isConfirm first; a tap
            // outside or the back key leads to onCancel instead.
            override fun onDismiss() {
                // 判斷對話框消失的原因
                if (isConfirm) {
                    // 用戶確認關閉
                    onConfirm.invoke(true)
                } else {
                    // 其他消失原因（如點擊外部、返回鍵等）
                    onCancel.invoke()
                }
            }
            override fun onConfirm(optionChecked: Boolean) {
                // 用戶確認關閉
                isConfirm = true
            }
        })
        dialogInstance.show(childFragmentManager)
    }

    /**
     * Handles the result of a switch. A non-null result with an adapter present shows either a tip
     * dialog and a refresh (status true) or an error snack bar. The point check that follows runs
     * in every case, including a null result, using the current userData and resumeData.
     */
    private fun switchResumeSuccess(baseResumeResult: BaseResumeResult?) {
        pendingResumeSwitchGuid = null
        if (baseResumeResult != null && resumeListView?.adapter != null) {
            if (baseResumeResult.isStatus) {
                showCustomDialog(getTranslatedText(tCore.string.g_tips), baseResumeResult.message, null)
                refresh()
            } else {
                showBaseSnackBar(baseResumeResult.message, SnackBarType.ERROR)
            }
        }
        // 在API完成後更新點數（成功失敗都要更新）
        ApiManager.getInstance().checkIsPoint(
            30016,
            userData?.getUserID(),
            userData?.getGuidNo(),
            userData?.getTalentNo(),
            resumeData?.getResumeGuid(),
            this@ResumeMainFragment
        )
    }

    /**
     * Acts on the fragment passed in rather than on this. It clears the pending switch, shows the
     * message as a tip, refreshes, and then requests the same point check as switchResumeSuccess.
     */
    private fun swithChangeSuccess(fragment: ResumeMainFragment, message: String) {
        
        // 清除待處理的切換狀態
        fragment.pendingResumeSwitchGuid = null

        fragment.showCustomDialog(
                fragment.getTranslatedText(tCore.string.g_tips),
                message,
                null
        )
        fragment.refresh()
        
        // 在API完成後更新點數
        ApiManager.getInstance().checkIsPoint(
                30016,
                fragment.userData?.getUserID(),
                fragment.userData?.getGuidNo(),
                fragment.userData?.getTalentNo(),
                fragment.resumeData?.getResumeGuid(),
                fragment
        )
    }

    /**
     * The failure path shows only an error snack bar. It neither refreshes nor requests a point
     * check.
     */
    private fun swithChangeFailure(fragment: ResumeMainFragment, message: String) {
        // 清除待處理的切換狀態
        fragment.pendingResumeSwitchGuid = null
        
        fragment.showBaseSnackBar(message, SnackBarType.ERROR)
    }

    /**
     * The go-now button calls resumePair with the current user and this resume's GUID. It does
     * nothing when userData is null, and it throws if the GUID is null because of the !! operator.
     */
    private fun showResumePairDialog(resumeData: ResumeData) {
        showCustomDialog(
            getTranslatedText(tCore.string.resume_matchJobNow),
            getTranslatedText(tCore.string.resume_matchJobNowTips),
            getTranslatedText(tCore.string.resume_goNow),
            object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String) {}
                override fun dataCallBack() {
                    userData?.let {
                        resumePair(it, resumeData.getResumeGuid()!!)
                    }
                }
            },
            getTranslatedText(tCore.string.resume_notNow),
            null
        )
    }

    /**
     * The add button passes the typed name to addButtonClick. Cancel has no callback, and
     * defaultResumeName fills the field in advance.
     */
    fun showInputResumeNameDialog(
        title: String,
        addButtonClick: (String) -> Unit,
        defaultResumeName: String = ""
    ) {
        showCustomDialog(
            title,
            getTranslatedText(tCore.string.resume_resumeName),
            true,
            defaultResumeName,
            getTranslatedText(tCore.string.resume_add),
            object : CustomDialogCallBack {
                // This is the only overload that carries the entered text, so it is the one that
                // reports the new name.
                override fun dataCallBack(resumeName: String) {
                    addButtonClick(resumeName)
                }

                override fun dataCallBack() {}
            },
            getTranslatedText(tCore.string.g_cancel),
            null
        ).setmEditTextHint(getTranslatedText(tCore.string.resume_fillName20word))
    }

    /**
     * Keeps the sheet in addResumeBottomSheetDialog and fills it with the current list, the
     * counters and both callbacks. Its voice quota is computed here as the limit minus the monthly
     * count.
     */
    fun showAddResumeBottomSheet(resumeDataList: Array<ResumeData>) {
        addResumeBottomSheetDialog = AddResumeBottomSheetDialog.newInstance(
            mode = AddResumeBottomSheetDialog.Mode.ADD_RESUME.ordinal,
            fromPage = AddResumeBottomSheetDialog.FromPage.ResumeMain.ordinal,
            title = getTranslatedText(tCore.string.resume_addResume) + " (" + "${resumeItemDataList.size}/6" + ")",
            userResumes = resumeDataList.toList(),
            isPdfImporting = isPdfImporting(),
            resumeUploadMax = resumeUploadMax,
            resumeUploadQuota = (resumeUploadMax - resumeUploadCount),
            voiceCreateMax = funSwitchDataHolder.voiceResumeUseLimitPerMonth(),
            voiceCreateQuota = (funSwitchDataHolder.voiceResumeUseLimitPerMonth() - voiceCreatedMonthlyCount),
            methodList = getAddResumeMethods()
        ).setCallback(
            callback = AddResumeBottomSheetItemClickListener(this)
        ).setClickEventCallback(
            callback = addResumeBottomSheetClickEventCallback()
        ).show(childFragmentManager) as AddResumeBottomSheetDialog
    }

    /**
     * Only the confirm button calls back, and the cancel button is hidden. Closing the dialog in
     * any other way does nothing.
     */
    private fun showConfirmVoiceImportMessage(
        confirmButtonText: String,
        onConfirmButtonClicked: (() -> Unit)? = null
    ) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = baseActivity,
            title = getTranslatedText(tCore.string.resume_confirmImportTitle),
            message = getTranslatedText(tCore.string.resume_confirmImportMessage),
            cancelText = getTranslatedText(tCore.string.g_close),
            confirmText = confirmButtonText,
            isSingleButton = true
        ).setCallback(
            callback = object : PromptMessageDialog.PromptMessageCallback {
                override fun onSingleButton(checked: Boolean) {
                    onConfirmButtonClicked?.invoke()
                }
            }
        ).show(childFragmentManager)
    }

    /**
     * Opens the same sheet in PDF_IMPORT mode. It takes its voice quota from
     * remainingVoiceResumeQuota and attaches no click-event callback.
     */
    fun showImportPdfBottomSheet() {
        addResumeBottomSheetDialog = AddResumeBottomSheetDialog.newInstance(
            mode = AddResumeBottomSheetDialog.Mode.PDF_IMPORT.ordinal,
            fromPage = AddResumeBottomSheetDialog.FromPage.ResumeMain.ordinal,
            title = getTranslatedText(tCore.string.resume_addResume) + " (" + "${resumeItemDataList.size}/6" + ")",
            userResumes = resumeDataList?.toList() ?: emptyList(),
            isPdfImporting = isPdfImporting(),
            resumeUploadMax = resumeUploadMax,
            resumeUploadQuota = (resumeUploadMax - resumeUploadCount),
            voiceCreateMax = funSwitchDataHolder.voiceResumeUseLimitPerMonth(),
            voiceCreateQuota = remainingVoiceResumeQuota(),
            methodList = getAddResumeMethods()
        ).setCallback(
            callback = AddResumeBottomSheetItemClickListener(this)
        ).show(childFragmentManager) as AddResumeBottomSheetDialog
    }

    /**
     * Confirming dismisses this prompt and then reopens the add sheet with the current list, which
     * lets the user choose another way to create a resume.
     */
    fun showVoiceResumeOverLimitMessage() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            context = baseActivity,
            title = getTranslatedText(tCore.string.resume_overMax),
            message = getTranslatedText(tCore.string.resume_overMaxMessage),
            cancelText = getTranslatedText(tCore.string.g_close),
            confirmText = getTranslatedText(tCore.string.resume_ussOtherMethod),
            isSingleButton = true
        )
        dialog.setCallback(
            callback = object : PromptMessageDialog.PromptMessageCallback {
                override fun onSingleButton(checked: Boolean) {
                    // Dismissed first so that the prompt does not stay under the reopened sheet.
                    dialog.dismiss()
                    resumeDataList?.let { showAddResumeBottomSheet(it) }
                }
            }
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Informs only, with no callback. The title uses the error colour and the close button uses
     * the hint colour.
     */
    fun showResumeLimitReachedMessage() {
        PromptMessageDialog.newInstance(
            title = TextMethod.changeColorFromText(
                getTranslatedText(tCore.string.resume_resumeLimitReached),
                ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_error)
            ),
            message = getTranslatedText(tCore.string.resume_deleteToAddNewResume),
            confirmText = TextMethod.changeColorFromText(
                getTranslatedText(tCore.string.g_close),
                ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_hint)
            )
        ).show(childFragmentManager)
    }


    /*
     * Drives the resume main screen: it registers the photo, camera, crop and permission launchers,
     * loads the resume list, starts an auth request and reacts to the data it was launched with.
     * Network replies all come back through onResult, which branches on the request tag. The auth
     * reply (40000) asks for the profile (40002); a profile with exams calls getLatestReport, whose
     * reply (40005) fills the star button and its question icon. Tag 30016 fills the tip list and tag
     * 20066 confirms a status change and refreshes. swithChange opens or closes a resume through
     * callApiUpdateResumeStatus, and opening first passes an underage check.
     */
    /**
     * Acts as its own ConnectListener, so every ApiManager call below passes this and gets its reply
     * in onResult.
     */
    /**
     * The progress view is dismissed for every reply before the tag is checked, so a failed or
     * unknown reply still clears it.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        dismissProgressView()
        when (data?.tag) {
            30016 -> {
                // A non-200 or empty reply leaves the tip list as it was.
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val point = data.rtnData as CheckIsPointData
                    // Only a missing or empty data list hides the tips. A non-empty list whose
                    // status is false leaves visibility unchanged.
                    if (point.result?.data?.isNotEmpty() == true) {
                        if (point.result.status) {
                            // Shows at most three tips. With 5 items, indexes 0 to 2 are copied
                            // into a new list. With 2 items, the original list is submitted as it
                            // is.
                            val dataList = if (point.result.data.size > 3) {
                                val pointList = ArrayList<CheckIsPointData.Result.Data>()
                                for (i in 0..2) {
                                    pointList.add(point.result.data[i])
                                }
                                pointList
                            } else point.result.data
                            rvResumeTip?.visibility = View.VISIBLE
                            resumeTipAdapter.submitList(dataList)
                        }
                    } else rvResumeTip?.visibility = View.GONE
                }
            }
            40002 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    profileData = data.rtnData as? ProfileData
                    profileData?.let {
                        // The profile is stored in the shared DataManager before branching, so it
                        // is kept whether or not a report follows.
                        DataManager.getInstance(context).setData(DataManagerKey.PROFILE_DATA, profileData)
                        // A missing exams list counts as 0. Such a profile takes the else branch:
                        // the star button opens the star main page, and no report is
                        // requested.
                        val examsSize = (profileData?.payload?.exams?.size ?: 0)
                        if (examsSize > 0) {
                            getLatestReport()
                        } else {
                            btCStar?.visibility = View.VISIBLE
                            btCStar?.setOnClickListener { onResultStarMainClick() }
                            dismissProgressView()
                        }
                    }
                }
            }
            40005 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val reportData = data.rtnData as? ReportData
                    // A null payload shows nothing, so the star button and question icon keep
                    // their earlier state.
                    reportData?.payload?.let {
                        btCStar?.visibility = View.VISIBLE
                        cStarQuestion?.visibility = View.VISIBLE
                        // Only the first planet entry is read, for both the question text here and
                        // the button label below. The payload must therefore hold at least one
                        // planet.
                        cStarQuestion?.setOnClickListener(
                            View.OnClickListener { _ -> onResultDialogClick(reportData, it.planets[0].desc) }
                        )
                        btCStar?.text = "${it.planets[0].planet} ${it.planets[0].mode}"
                        btCStar?.setOnClickListener(
                            View.OnClickListener { view -> onTestResultClick(reportData, view) }
                        )
                    }
                }
            }
            40000 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    authData = data.rtnData as? AuthData
                    // A reply that is not AuthData leaves authData null, and the chain stops here
                    // without a profile request.
                    authData?.let {
                        DataManager.getInstance(context).setData(DataManagerKey.AUTH_DATA, authData)
                        // Tag 40002 routes the profile reply back into the 40002 branch above. The
                        // request uses the talentNo and the auth payload's ichinokata.
                        ApiManager.getInstance().profile(
                            40002,
                            Integer.valueOf(userData?.talentNo ?: ""),
                            authData?.payload?.ichinokata,
                            this
                        )
                    }
                }
            }
            20066 -> {
                if (data.rtnCode == 200 && data.rtnData != null) {
                    val result = data.rtnData as? ResumeStatusResult
                    // Only a true status shows the success snackbar and refreshes. A false status
                    // or a failed cast changes nothing.
                    if (result?.isStatus == true) {
                        showBaseSnackBar(
                            getTranslatedText(
                                core_lib.R.string.resume_updateResumeSuccess
                            )
                        )
                        refresh()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The task is queued on the assistant view's message queue, so it runs after onResume
        // returns. If the binding or view is null, nothing is queued.
        binding?.aiAssistantView?.post { onResumeSnapToEdge() }
        // The screen name depends on isFromTip: the member event normally, and the tip-to-resume
        // event when the screen was entered from a tip.
        if (!isFromTip) {
            FirebaseAnalyticsManager.sendScreenName(
                activity = baseActivity,
                event = baseActivity.getString(R.string.event_member),
            )
        } else {
            FirebaseAnalyticsManager.sendScreenName(
                activity = baseActivity,
                event = getString(
                    R.string.event_resume_tip_to_resume_main
                ),
            )
        }
        if (isResumeNeedTutorialShow) {
            isResumeNeedTutorialShow = false
        }
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // Only the top padding follows the status bar inset, so the title is not drawn under it.
        // The IME inset is ignored.
        binding?.titleMain?.setPadding(0, systemBars.top, 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_resume_list_screen_view)
        // The launchers are registered here, before the fragment is started, as the Activity
        // Result API requires. Later code can then launch them without registering.
        permissionsCaller = contractsPermissionResult()
        chooserPhotoCaller = contractsChooserPhoto()
        cropImageCaller = contractsCropImage()
        openCameraCaller = contractsOpenCamera()
        initView()
        displayActivitySheet()
        // Results that other screens post under this key are delivered to the dispatcher while
        // this fragment is alive.
        setFragmentResultListener("REQUEST_KEY_VOICE_RESUME_RESULT", ::onAddResumeMethodResult)
        // 抓履歷卡片資料
        getResumeListFromApi()
        // Tag 40000 starts the auth, then profile, then report chain handled in onResult.
        ApiManager.getInstance().auth(
            40000,
            Integer.valueOf(userData?.talentNo ?: ""),
            true,
            this
        )
        val data = arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions read the value untyped
            // and cast it safely, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("resume_main_data", ResumeMainViewData::class.java)
            } else {
                it.getParcelable<Parcelable>("resume_main_data") as? ResumeMainViewData
            }
        }
        // The argument is cleared after use because arguments outlive the view. Without this, a
        // recreated view would show the pair dialog again.
        if (data is ResumeMainViewData.ShowResumePairDialog) {
            arguments?.putParcelable("resume_main_data", null)
            showResumePairDialog(data.resumeData)
        } else if (data is ResumeMainViewData.ShowAddResumeMethodDialog) {
            arguments?.remove("resume_main_data")
            // This case only sets a flag here and does not open a dialog.
            autoShowAddResumeMethodDialog = true
        }
        setListener()
    }

    /**
     * Only stores the value. Nothing shown here reads mNeedBottomMenu.
     */
    fun setData(needBottomMenu: Boolean) {
        mNeedBottomMenu = needBottomMenu
    }

    /**
     * isCheck true opens the resume and false closes it. removeScheduledDelivery is used only when
     * closing.
     */
    fun swithChange(resumeData: ResumeData, isCheck: Boolean, removeScheduledDelivery: Boolean = false) {
        if (isCheck) {
            showProgressView()
            // The age check's adult branch opens the resume; ResumeMainFragmentSwitchChangeListener
            // shows the result and clears pendingResumeSwitchGuid.
            checkUnderageState(ResumeMainFragmentSwitchChangeListener(this, resumeData))
        } else {
            // Closing skips the underage check and shows no progress view. Its callbacks are
            // swithChangeSuccess and swithChangeFailure.
            callApiUpdateResumeStatus(
                resumeGuid = resumeData.resumeGuid,
                updateType = ResumeUpdateType.CLOSE,
                removeScheduledDelivery = removeScheduledDelivery,
                onSuccess = { message -> swithChangeSuccess(this, message) },
                onFailure = { message -> swithChangeFailure(this, message) }
            )
        }
    }
}
