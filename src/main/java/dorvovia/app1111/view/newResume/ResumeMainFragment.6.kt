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
package dorvovia.app1111.view.newResume

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

import com.android.designsystem.extension.DP
import com.android.presentation.base.BaseDialogFragment
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.DimensionUtil
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.UploadAvatarState
import core_lib.R as CoreR
import dorvovia.app1111.Data.ResumeMainViewData
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.PhotoBottomType
import dorvovia.app1111.DataEnum.ResumeHintCodeType
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantViewMasaLogEvent
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.EventFlowHelper
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.VoiceProcessingChecker
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.newResume.adapter.PhotoSelectAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeListAdapter
import dorvovia.app1111.view.newResume.adapter.ResumeTipAdapter
import dorvovia.app1111.view.newResume.ai_import.AIImportImageResumeFragment
import dorvovia.app1111.view.newResume.dialog.AddResumeBottomSheetDialog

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
class ResumeMainFragment : ResumeBaseFragment(), ConnectListener, BelongsToHomeTab {
    /**
     * Set only by onAddResumeMethodResult, from the boolean in the fragment result bundle; it is
     * false unless that bundle carries true.
     */
    private var autoShowAddResumeMethodDialog: Boolean = false

    private var chooserPhotoCaller: ActivityResultLauncher<String>? = null

    private var mDataManager: DataManager? = null

    private var mRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Launched with an array holding only the camera permission when the camera option is tapped;
     * a null launcher makes the tap a no-op.
     */
    private var permissionsCaller: ActivityResultLauncher<Array<String>>? = null

    /**
     * The resume that detail-page hint buttons store in the data manager before navigating; while
     * it is null those buttons do nothing.
     */
    private var resumeData: ResumeData? = null

    private var resumeListView: RecyclerView? = null

    /**
     * Paired with resumeUploadMax to derive the remaining upload count: with a max of 5 and a
     * count of 2, showAIImportImageResumeFragment passes 5 and 3.
     */
    private var resumeUploadCount: Int = 0

    private var resumeUploadMax: Int = 0

    private var viewNoResume: LinearLayout? = null

    /**
     * Subtracted from the monthly voice limit in remainingVoiceResumeQuota: a limit of 3 with 1
     * created leaves 2.
     */
    private var voiceCreatedMonthlyCount: Int = 0

    /**
     * At most one checker is kept: setVoiceProcessingUuid stops and drops the current one before
     * it may create another.
     */
    private var voiceProcessingChecker: VoiceProcessingChecker? = null

    private var voiceProcessingUuid: String? = null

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

    private val resumeTipAdapter by lazy { ResumeTipAdapter() }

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

    private fun onVoiceImportFailureItemClickListener(): ResumeMainFragmentVoiceImportFailureItemClickListener {
        return ResumeMainFragmentVoiceImportFailureItemClickListener(this)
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
                checkUnderageState(ResumeStatusUnderageCheckCallback(this))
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
                    baseActivity?.getString(R.string.replace_api_no_200),
                    getTranslatedText(CoreR.string.g_sure),
                    ErrorDialogCallback(),
                    true
                )
        }
    }

    /**
     * 監聽履歷列表更新事件。
     */
    private fun setListener() {
        // The collector lives in lifecycleScope, so it stops when the fragment is destroyed; each
        // call starts its own collector, and every emission reloads the list with auto update off.
        lifecycleScope.launch {
            EventFlowHelper.updateResumeListEventFlow.collect {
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
                    val dialog: BaseDialogFragment = PromptMessageDialog.newInstanceWithDefaultStyle(
                        requireContext(),
                        getTranslatedText(CoreR.string.g_systemMessage),
                        getTranslatedText(CoreR.string.resume_confirmDeletePhoto),
                        cancelText = getTranslatedText(CoreR.string.g_cancel),
                        confirmText = getTranslatedText(CoreR.string.g_sure),
                        cancelable = false,
                        showCloseButton = true
                    ).setCallback(PhotoDeleteCallback(this))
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
        if (!uuid.isNullOrEmpty()) {
            // The checker is built only once a view lifecycle owner is published, and the observer
            // fires again for each new view.
            viewLifecycleOwnerLiveData.observe(this) {
                voiceProcessingChecker = VoiceProcessingChecker.newInstance(
                    this,
                    BaseActivity.httpPoolExector!!,
                    uuid,
                    {
                        // A non-null uuid from the checker re-enters this method and starts a new
                        // checker for it; a null uuid is ignored. The other four callbacks clear
                        // the uuid, which stops the checker.
                        it?.let { setVoiceProcessingUuid(it) }
                    },
                    { setVoiceProcessingUuid(null) },
                    { setVoiceProcessingUuid(null) },
                    { setVoiceProcessingUuid(null) },
                    { setVoiceProcessingUuid(null) },
                )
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

    companion object {
        @JvmStatic
        fun newInstance(data: ResumeMainViewData): ResumeMainFragment {
            val fragment = ResumeMainFragment()
            // The view data goes under "resume_main_data"; bundleOf throws for a value type it
            // can't store.
            val args = bundleOf(
                "resume_main_data" to data
            )
            fragment.arguments = args
            return fragment
        }
    }
}
