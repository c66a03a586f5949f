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
package dorvovia.app1111.view.newResume

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.android.presentation.base.BaseDialogResultCallback
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.BaseResumeResult
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import core_lib.R as tCore
import dorvovia.app1111.Data.ResumeItemData
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.R
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.ResumeMainFragmentBinding
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.VoiceProcessingChecker
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment
import unnamed.StaticHelpers

/**
 * Acts as a home-tab page: getEdgeToEdgeType, getTabBarType and getTabBarVisible return the fixed
 * fields declared below.
 */
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    private var userData: UserData? = null
    /**
     * May be null until it is loaded; showImportPdfBottomSheet then passes an empty list, and
     * showVoiceResumeOverLimitMessage skips reopening the add sheet.
     */
    private var resumeDataList: Array<ResumeData>? = null
    /**
     * Its size is the n in the "(n/6)" part of the add-sheet titles, so a list of 2 items gives
     * "(2/6)".
     */
    private val resumeItemDataList: MutableList<ResumeItemData> = ArrayList()
    /**
     * Set to null in onDestroyView, so code that runs after the view is gone must not expect a
     * binding.
     */
    private var _binding: ResumeMainFragmentBinding? = null

    private var mDataManager: DataManager? = null
    private var resumeData: ResumeData? = null
    private var voiceProcessingChecker: VoiceProcessingChecker? = null
    /**
     * Subtracted from the monthly voice-resume limit to get the quota left. For example, a limit
     * of 5 with 2 used leaves 3.
     */
    private var voiceCreatedMonthlyCount = 0
    private var addResumeBottomSheetDialog: AddResumeBottomSheetDialog? = null
    /**
     * Sheet quota is resumeUploadMax minus this value. Max 3 with 1 used passes 2, and nothing
     * keeps the result from going below zero.
     */
    private var resumeUploadCount = 0
    private var resumeUploadMax = 0
    /**
     * Cleared to null by every switch result handler, whether the switch succeeded or failed.
     */
    private var pendingResumeSwitchGuid: String? = null
    /**
     * switchResumeSuccess shows its message only when this view has an adapter attached.
     */
    private var resumeListView: RecyclerView? = null
    private val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.Fragment
    private val tabBarType: TabBarType = TabBarType.Base(R.layout.layout_bottom_main)

    companion object {
        @JvmStatic
        fun newInstance(data: ResumeMainViewData): ResumeMainFragment {
            return ResumeMainFragment().apply {
                // Stores the data under the key "resume_main_data", and any code that reads the
                // arguments must use the same key. bundleOf accepts only types that a Bundle can
                // hold.
                arguments = bundleOf("resume_main_data" to data)
            }
        }
    }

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

    override fun getEdgeToEdgeType(): EdgeToEdgeType = edgeToEdgeType

    override fun getTabBarType(): TabBarType = tabBarType

    /**
     * Starts as false, so getTabBarVisible reports the tab bar as hidden unless the value is
     * changed.
     */
    private var mNeedBottomMenu: Boolean = false

    override fun getTabBarVisible(): Boolean = mNeedBottomMenu

    /**
     * Filters out the unwatched tutorials for this page and shows the rest. Only the pictures that
     * pass the filter are saved as watched, and they are saved before they are displayed. A
     * picture that was filtered out stays unwatched and can appear later if its switch changes.
     * When every picture is filtered out, nothing is saved and nothing is shown.
     */
    fun showTutorial() {
        launchAndRepeatStarted {
            getTutorialHelper()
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
                            val result = !getFunSwitchDataHolder().isHideResumeReview()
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
                    getTutorialHelper()
                        .saveWatchedDrawableIds(requireContext(), list.toDrawableIds())
                }
                ?.let { list ->
                    StaticHelpers.showTutorialImages(
                        uiUseCase = getTutorialUIUseCase(),
                        imagesResId = list.map { content ->
                            TutorialSection.Page.WithCustomButton(
                                imageId = content.drawableResId,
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
            title = getTranslatedText(tCore.string.resume_confirmCloseResume),
            message2 = getTranslatedText(tCore.string.resume_closeWillCancelAutoApply),
            message3 = getTranslatedText(tCore.string.resume_cancelAutoApplySchedule),
            cancelButtonText = getTranslatedText(tCore.string.g_cancel),
            confirmButtonText = getTranslatedText(tCore.string.resume_confirmClose),
            showCancelButton = true
        ).setCallback(object : BaseDialogResultCallback<Nothing?> {
            override fun onResult(result: Nothing?) {}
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
            override fun onConfirm(result: Nothing?) {}
            override fun onExtraButtonClick(result: Nothing?) {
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
            voiceCreateMax = getFunSwitchDataHolder().voiceResumeUseLimitPerMonth(),
            voiceCreateQuota = (getFunSwitchDataHolder().voiceResumeUseLimitPerMonth() - voiceCreatedMonthlyCount),
            addResumeMethods = getAddResumeMethods()
        ).setCallback(
            callback = addResumeBottomSheetItemClickListener()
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
            activity = baseActivity,
            title = getTranslatedText(tCore.string.resume_confirmImportTitle),
            message = getTranslatedText(tCore.string.resume_confirmImportMessage),
            cancelButtonText = getTranslatedText(tCore.string.g_close),
            confirmButtonText = confirmButtonText,
            showCancelButton = false
        ).setCallback(
            callback = object : BaseDialogResultCallback<Nothing?> {
                override fun onResult(result: Nothing?) {}
                override fun onCancel() {}
                override fun onDismiss() {}
                override fun onConfirm(result: Nothing?) {
                    onConfirmButtonClicked?.invoke()
                }
                override fun onExtraButtonClick(result: Nothing?) {}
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
            voiceCreateMax = getFunSwitchDataHolder().voiceResumeUseLimitPerMonth(),
            voiceCreateQuota = remainingVoiceResumeQuota(),
            addResumeMethods = getAddResumeMethods()
        ).setCallback(
            callback = addResumeBottomSheetItemClickListener()
        ).show(childFragmentManager) as AddResumeBottomSheetDialog
    }

    /**
     * Confirming dismisses this prompt and then reopens the add sheet with the current list, which
     * lets the user choose another way to create a resume.
     */
    fun showVoiceResumeOverLimitMessage() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            activity = baseActivity,
            title = getTranslatedText(tCore.string.resume_overMax),
            message = getTranslatedText(tCore.string.resume_overMaxMessage),
            cancelButtonText = getTranslatedText(tCore.string.g_close),
            confirmButtonText = getTranslatedText(tCore.string.resume_ussOtherMethod),
            showCancelButton = false
        )
        dialog.setCallback(
            callback = object : BaseDialogResultCallback<Nothing?> {
                override fun onResult(result: Nothing?) {}
                override fun onCancel() {}
                override fun onDismiss() {}
                override fun onConfirm(result: Nothing?) {
                    // Dismissed first so that the prompt does not stay under the reopened sheet.
                    dialog.dismiss()
                    resumeDataList?.let { showAddResumeBottomSheet(it) }
                }
                override fun onExtraButtonClick(result: Nothing?) {}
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
            confirmButtonText = TextMethod.changeColorFromText(
                getTranslatedText(tCore.string.g_close),
                ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_text_hint)
            ),
            showOldStyle = true
        ).show(childFragmentManager)
    }

}
