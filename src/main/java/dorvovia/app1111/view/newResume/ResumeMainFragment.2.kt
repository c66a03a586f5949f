/*
 * Runs the resume home screen: the member header, the resume list rows for PDF imports and voice
 * resumes, the avatar photo flow, and several background checks. An avatar change goes from the
 * camera or gallery to the crop screen, then the cropped bitmap is decoded and uploaded with the
 * user's access token. takePhotoUri carries the camera file between those steps. userData and
 * resumeDataList are the shared state that the header, avatar calls and list mappers read; while
 * they are null, avatar calls do nothing and successful imports get a blank ResumeData. Longer
 * work is handed to suspend tasks launched in lifecycle scopes.
 */
package dorvovia.app1111.view.newResume

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lorderel.CustomLib.utils.DimensionUtil
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.PdfResumeLogStatus
import com.lorderel.newapi.model.ResumeUpload
import dorvovia.app1111.Data.ResumeImportFailureItemData
import dorvovia.app1111.Data.ResumeImportSuccessItemData
import dorvovia.app1111.Data.ResumeImportingItemData
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.VoiceImportFailureItemData
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.CropImageActivity
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.VoiceProcessingWorker
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Resume home tab screen; it builds on ResumeBaseFragment for binding, apiRepository, snackbars
 * and translated text.
 */
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    /**
     * Receives the deleteAvatar response; deletePhotoImage passes it straight through.
     */
    private val onDeleteAvatar: (ResultHttpData) -> Unit
    /**
     * Written just before the camera opens and read again when the camera returns, so it must
     * survive between the two results.
     */
    private var takePhotoUri: Uri? = null
    /**
     * Nullable launchers: while one is still null, the ?.launch calls below start nothing.
     */
    private var openCameraCaller: ActivityResultLauncher<Intent>? = null
    private var cropImageCaller: ActivityResultLauncher<Intent>? = null

    /**
     * Source of the header fields and the access token; avatar upload and delete are skipped while
     * it is null.
     */
    private var userData: UserData? = null
    /**
     * Looked up by resumeGuid when an import finishes; a missing list or match yields an empty
     * ResumeData.
     */
    private var resumeDataList: Array<ResumeData>? = null

    /**
     * Receives the uploadAvatar response from the crop result handler.
     */
    private val onUploadAvatar: (ResultHttpData) -> Unit

    private val funSwitchDataHolder: FunSwitchDataHolder by lazy {
        FunSwitchDataHolder.INSTANCE
    }

    // 選取照片後進入裁切頁
    private fun contractsChooserPhoto(): ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            cropImageCaller?.launch(CropImageActivity.newIntent(baseActivity, uri))
        }

    /**
     * Shows the progress view first, then runs the upload in the fragment's own lifecycleScope, so
     * the upload is not cancelled when only the view is destroyed.
     */
    internal fun callApiUploadResumePdf(file: File) {
        showProgressView()
        lifecycleScope.launch {
            uploadResumePdfTask(this@ResumeMainFragment, file)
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
                    bitmap = BitmapFactory.decodeStream(inputStream)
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
                        creationMethod = getResumeListImportMethod(upload),
                        creationDate = "${
                            TextMethod.formatDateString(
                                upload.dateCreate,
                                "yyyy/MM/dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                        } ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        readingProgressRate = upload.message,
                        status = getTranslatedText(core_lib.R.string.resume_importing)
                    )
                )
            } else if (upload.pdfResumeLogStatus == PdfResumeLogStatus.CREATED.value) {
                // CREATED becomes a success row; the row id comes from importResumeGuid, but its
                // ResumeData is matched on resumeGuid.
                ResumeItemData.ImportSuccess(
                    ResumeImportSuccessItemData(
                        resumeGuid = upload.importResumeGuid,
                        title = upload.message,
                        creationMethod = getResumeListImportMethod(upload),
                        creationDate = "${
                            TextMethod.formatDateString(
                                upload.dateCreate,
                                "yyyy/MM/dd HH:mm:ss",
                                "yyyy-MM-dd"
                            )
                        } ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        data = resumeDataList?.firstOrNull { it.resumeGuid == upload.resumeGuid } ?: ResumeData()
                    )
                )
            } else {
                // Any other status value, including unknown ones, falls through to a failure row
                // that shows the server message.
                ResumeItemData.ImportFailure(
                    ResumeImportFailureItemData(
                        resumeGuid = upload.importResumeGuid,
                        creationMethod = getResumeListImportMethod(upload),
                        creationDate = "${
                            TextMethod.formatDateString(upload.dateCreate, "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd")
                        }  ${getTranslatedText(core_lib.R.string.resume_resumeFromImport)}",
                        failureMessage = upload.message
                    )
                )
            }
        }
    }

    // 依語音處理結果建立列表項目
    private fun createVoiceItem(uuid: String?, result: VoiceProcessingWorker.Result): List<ResumeItemData> {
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
                            creationMethod = ResumeCreationMethod.VOICE,
                            creationDate = "${ResumeHelper.getVoiceResumeCreateDate(result.createTime)} ${
                                getTranslatedText(core_lib.R.string.resume_voiceResume)
                            }",
                            readingProgressRate = getTranslatedText(core_lib.R.string.resume_processingNotice),
                            status = getTranslatedText(core_lib.R.string.resume_processing)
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
                var createTime = ""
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
                            creationDate = "${ResumeHelper.getVoiceResumeCreateDate(createTime)} ${
                                getTranslatedText(core_lib.R.string.resume_voiceResume)
                            }",
                            failureReason = getTranslatedText(core_lib.R.string.resume_processFailed),
                            failureMessage = failureMessage,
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
                if (ResumeHelper.isResumeAutoUpdate) {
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
                                checkResumeAutoUpdateTask(unOpenResumeList, this@ResumeMainFragment, it)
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
            checkResumeCloseRequirementTask(this@ResumeMainFragment, resumeData)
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
            displayActivitySheetTask(this@ResumeMainFragment)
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
    companion object {
        @JvmStatic
        fun newInstance(data: ResumeMainViewData): ResumeMainFragment {
            val fragment = ResumeMainFragment()
            // bundleOf accepts only types a Bundle can hold, so ResumeMainViewData has to be one
            // of them; "resume_main_data" is the key it is stored under.
            fragment.arguments = bundleOf("resume_main_data" to data)
            return fragment
        }
    }
}
