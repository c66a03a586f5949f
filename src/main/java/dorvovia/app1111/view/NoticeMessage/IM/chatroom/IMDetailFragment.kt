/*
 * Runs the chat screen between a job seeker and a company about one job. It renders the view
 * model's state: the chat list, the quick-reply chips, the block state, the apply button and the
 * apply-success card. It turns taps into view model calls or IM service requests. State arrives
 * from IMDetailViewModel flows collected in setObserver and goes to handleUIState and
 * handleIMState. The IM service reports connection, incoming messages and send results as EventBus
 * events, handled by the @Subscribe methods while the fragment is between onStart and onStop. The
 * binding, bottom sheets, countdown and posted runnables live only between onCreateView and
 * onDestroyView.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.dP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ChatMsgType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.GetChatDetailResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.jaldelin.IVoIPMessageService
import com.jaldelin.activity.CallActivity
import com.jaldelin.model.OrganizationNo
import com.jaldelin.model.VoIPMessage
import dorvovia.app1111.Data.CustomButtonConfig
import dorvovia.app1111.Data.IMCannedMsgListData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.markdown.model.MarkdownButton
import dorvovia.app1111.core_lib.dialog.modal.ModalDialog
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TimeCounter
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.core_lib.widget.alert.CustomToast
import dorvovia.app1111.databinding.BottomSheetImCustomLayoutBinding
import dorvovia.app1111.databinding.FragmentImDetailBinding
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.IMApplyJobHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.JobDetail.OtherJobFragment
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.NoticeMessage.IM.IMCannedMsgBottomSheetFragment
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.ChatMessage
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.CommonMessage
import dorvovia.app1111.view.Others.FeedbackMainFragment
import dorvovia.app1111.view.home.setting.voipSetting.VoipSettingFragment
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import timber.log.Timber
import tw.com.torrovik.IMAndroidSdk.data.IMData
import tw.com.torrovik.IMAndroidSdk.event.ServiceEvent
import tw.com.torrovik.IMAndroidSdk.utility.IMServiceUtils

class IMDetailFragment : JobBaseFragment() {

    /**
     * Shared by every handler here. Its state, imState and resultHttpData flows are what the
     * screen renders, and click handlers read snapshots of state.value directly.
     */
    internal val viewModel: IMDetailViewModel by viewModel()
    private val voipMessageService: IVoIPMessageService by inject()
    private val tutorialHelper: TutorialHelper by inject()
    private val imApplyJobHelper: IMApplyJobHelper by inject()
    private val gson: Gson by inject()
    private val json: Json by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentImDetailBinding? = null
    /**
     * The !! throws NullPointerException if this is used before onCreateView or after
     * onDestroyView. EventBus handlers avoid this because they are unregistered in onStop, which
     * comes before onDestroyView.
     */
    private val binding: FragmentImDetailBinding
        get() = _binding!!

    /**
     * Resolved lazily on first use from getTalentNo(). It is used as the organNo of the Restricted
     * VoIP message.
     */
    private val tNo: Int by lazy {
        talentNo.toInt()
    }

    /**
     * Created on first access with the injected Gson and Json. As a lazy field it survives view
     * recreation, so one adapter instance serves every view of this fragment.
     */
    private val imMessageAdapter: IMMessageAdapter by lazy {
        IMMessageAdapter(gson = gson, json = json)
    }

    private val imCommonMessageAdapter: IMCommonMessageAdapter by lazy {
        IMCommonMessageAdapter()
    }

    /**
     * Replaced each time the function menu opens. It is kept so the block confirmation and
     * onDestroyView can dismiss whichever menu is current.
     */
    internal var moreToolsBottomSheet: CustomBottomSheet? = null
    /**
     * Rebuilt by showApplyJobMethodDialog on each open and dismissed in onDestroyView.
     */
    private var applyJobBottomSheet: CustomBottomSheet? = null
    /**
     * Behavior of the apply-success card, created in setupApplyJobSuccessCard. It is null before
     * that call and after onDestroyView, so every use is null-safe.
     */
    private var behavior: BottomSheetBehavior<View>? = null
    /**
     * The running cancel-apply countdown. startCountingForApplyJob stops any previous counter
     * before replacing it, so only one ticks at a time.
     */
    private var applyJobCounter: TimeCounter? = null
    /**
     * Cached after the first contact-company tap, so the delivery list adapter is built once per
     * fragment instance.
     */
    private var recruitAdapter: DetailContentAdapterK? = null

    // 是否自動重發訊息：
    // true: 接收到訊息傳送失敗事件時，自動重發一次
    // false: 接收到訊息傳送失敗事件時，顯示一個dialog，詢問使用者是否重新發送
    private var autoResendMessage: Boolean = true

    /**
     * State changes that showApplyJobSuccessPage posts while the sheet is moving. runCatching
     * swallows any exception from setting the state when the runnable finally runs.
     */
    private val hideSheet = Runnable { runCatching { behavior?.state = BottomSheetBehavior.STATE_HIDDEN } }
    private val expandSheet = Runnable { runCatching { behavior?.state = BottomSheetBehavior.STATE_EXPANDED } }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. It is launched from the network-call option of the contact
     * sheet.
     */
    private val microphonePermissionsLauncher = registerForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            handleMicrophonePermissionGrant()
        } else {
            handleMicrophonePermissionReject()
        }
    }

    /**
     * Every analytics log from this screen goes through here under the JOB_REAL_TIME_DETAIL name.
     * otd carries optional JSON detail and defaults to null.
     */
    private fun callApiCatchLog(event: CatchLogEvent, itemName: String, otd: String? = null) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            getBaseActivity(),
            CatchLogName.JOB_REAL_TIME_DETAIL,
            event,
            itemName,
            otd
        )
    }

    /**
     * Logs apply-button taps under one fixed item name and puts the tapped label into the detail
     * JSON. For example, the label "Apply" gives otd {"status":"Apply"}.
     */
    private fun callApiCatchLogForApplyJobButton(itemName: String) {
        val otd = JSONObject().apply {
            put("status", itemName)
        }.toString()
        val logEvent = CatchLogEvent.CLICK
        val item = getString(R.string.event_job_real_time_detail_apply_job_now)
        callApiCatchLog(logEvent, item, otd)
    }

    /**
     * Opens the quick-reply editor with the current messages. Its static hooks are wired before
     * show, so they are in place when the sheet first calls them.
     */
    private fun displayCommonMessageEditDialog() {
        // 取得目前的常用訊息列表
        val currentUiState = viewModel.state.value
        // Only Message entries are passed on, because the Edit entry only opens this dialog and
        // has no text to edit.
        val messageList = currentUiState.commonMessages
            .filterIsInstance<CommonMessage.Message>()
            .map {
                IMCannedMsgListData.ItemList(it.text, it.id)
            }

        val fragment = IMCannedMsgBottomSheetFragment.newInstance(
            cannedMsgList = ArrayList(messageList)
        )
        // The sheet cannot be cancelled by back press or an outside tap; it closes only through
        // its own controls.
        fragment.isCancelable = false
        // 處理增加、編輯、刪除常用訊息後的callback
        IMCannedMsgBottomSheetFragment.addAPIResponseListener { data ->
            if (data.action == 50043 && data.rtnCode == 200 && data.rtnData != null) {
                // Only a response with action 50043, rtnCode 200 and non-null rtnData refreshes
                // the chips. Any other response leaves them as they were.
                viewModel.updateCommonMessages(data)
            }
        }
        // 判斷聊天室是否封鎖
        IMCannedMsgBottomSheetFragment.isBlockIMOnline = { !currentUiState.info.blockMessage.isBlank() }
        // 目前輸入框的文字
        IMCannedMsgBottomSheetFragment.chipSelectedText = { binding.tfMessage.inputText }
        // 選中項目callback
        IMCannedMsgBottomSheetFragment.addCannedItemSelectListener { item ->
            binding.tfMessage.setText(item.itemSelectText)
            // A selection always fills the input box. Only items flagged isSendMsg are also sent
            // at once, through the same path as the send icon.
            if (item.isSendMsg) {
                sendMessage(ChatMsgType.TEXT, item.itemSelectText)
            }
            true
        }
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Builds a fresh function menu from a state snapshot. The snapshot, including eChatHide, stays
     * fixed for this menu's click handlers even if state changes while the menu is open.
     */
    private fun displayMoreToolsDialog() {
        // 取得目前的聊天室資訊
        val uiState = viewModel.state.value
        val eChatHide = uiState.info.eChatHide

        val moreToolsBinding = BottomSheetImCustomLayoutBinding.inflate(layoutInflater)
            .apply {
                // The block row shows the action a tap will perform: unblock when the chat is
                // hidden, block otherwise.
                chatBlockIcon.setImageResource(
                    if (eChatHide) R.drawable.icon_chat_unblock
                    else R.drawable.icon_chat_block
                )
                chatBlockIcon.imageTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    com.lorderel.CustomLib.R.color.gray_job
                )
                chatBlockText.text = if (eChatHide) {
                    getTranslatedText(core_lib.R.string.instantMessage_unbanChat)
                } else {
                    getTranslatedText(core_lib.R.string.instantMessage_banChat)
                }

                infoText.text = getTranslatedText(core_lib.R.string.instantMessage_workInfo)
                tvCompanyInfo.text = getTranslatedText(core_lib.R.string.instantMessage_companyInfo)
                tvVoiceSetting.text = getTranslatedText(core_lib.R.string.setting_voiceCallSettings)
                tvReport.text = getTranslatedText(core_lib.R.string.instantMessage_report)
            }

        moreToolsBinding.imToolsJobInfo.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_im_detail_job_info),
                CatchLogEvent.CLICK
            )
            val fragment = JobDetailPageFragment().apply {
                setId(uiState.info.jobId.toString())
            }
            gotoNextPage(fragment)
            // Each navigation item dismisses the menu after pushing the next page, so the menu is
            // gone when the user returns.
            moreToolsBottomSheet?.dismiss()
        }
        moreToolsBinding.imToolsCompanyInfo.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_im_detail_company_info),
                CatchLogEvent.CLICK
            )
            val fragment = CompanyDetailFragment.newInstance(uiState.info.companyId.toString())
            gotoNextPage(fragment)
            moreToolsBottomSheet?.dismiss()
        }
        moreToolsBinding.llVoiceSetting.setOnClickListener {
            gotoNextPage(VoipSettingFragment.newInstance())
            moreToolsBottomSheet?.dismiss()
        }

        moreToolsBinding.feedBackInfo.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_im_detail_feedback),
                CatchLogEvent.CLICK
            )
            gotoNextPage(FeedbackMainFragment())
            moreToolsBottomSheet?.dismiss()
        }

        // Passes the snapshot value of eChatHide, so the confirmation text and the toggle both use
        // the value from when the menu opened.
        moreToolsBinding.chatBlockLayout.setOnClickListener {
            onChatBlockClicked(eChatHide, it)
        }

        // Job and company shortcuts appear only when the chat was not opened from a job detail
        // page. The telephone and mobile rows are always hidden here.
        moreToolsBinding.imToolsJobInfo.visibility = if (!uiState.isFromJobDetailPage) View.VISIBLE else View.GONE
        moreToolsBinding.imToolsCompanyInfo.visibility = if (!uiState.isFromJobDetailPage) View.VISIBLE else View.GONE
        moreToolsBinding.telLayout.visibility = View.GONE
        moreToolsBinding.mobileLayout.visibility = View.GONE

        // 語音功能設定顯示處理
        val isVoipBlocked = uiState.voipBlocked
        // Uses the same voipBlocked flag that hides the phone icon in updateNavigationBar.
        moreToolsBinding.llVoiceSetting.visibility = if (isVoipBlocked) View.GONE else View.VISIBLE

        // Assigning a new sheet drops the reference to any earlier one. From then on,
        // onChatBlockClicked and onDestroyView dismiss only the sheet held in this field.
        moreToolsBottomSheet = CustomBottomSheet(
            requireContext(),
            4,
            moreToolsBinding.root
        )

        moreToolsBottomSheet?.run {
            setBottomSheetTitle(getTranslatedText(core_lib.R.string.instantMessage_functionMenu))
            setHeightWrapContent()
            show()
        }
    }

    /**
     * Asks for confirmation before changing anything. On confirm it requests the opposite of
     * eChatHide (a hidden chat, true, is toggled to false) and closes the function menu.
     */
    private fun onChatBlockClicked(eChatHide: Boolean, view: View) {
        val callback = object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isCheck: Boolean) {
                if (!eChatHide) viewModel.blockOrganChat() else viewModel.unBlockOrganChat()
                moreToolsBottomSheet?.dismiss()
            }
        }
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(
                if (eChatHide) core_lib.R.string.instantMessage_confirmUnbanChatTitle
                else core_lib.R.string.instantMessage_confirmBanChatTitle
            ),
            message = getTranslatedText(
                if (eChatHide) core_lib.R.string.instantMessage_confirmUnbanChatContent
                else core_lib.R.string.instantMessage_confirmBanChatContent
            ),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure)
        ).setCallback(callback).show(childFragmentManager)
    }

    /**
     * Works from a state snapshot and shows either a no-contact notice or the contact sheet. The
     * sheet's network-call option goes through the microphone permission request before any VoIP
     * checks run.
     */
    private fun displayPhoneCallingDialog() {
        val uiState = viewModel.state.value
        val info = uiState.info
        Timber.d("VoIP Info: ${info.callContactList}")

        // 職缺已關閉且無手機、市話時，顯示一個dialog：企業未提供此資訊無法聯絡
        if (!info.jobStatus && info.jobMobile.isNullOrBlank() && info.jobTel.isNullOrBlank()) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = requireContext(),
                title = getTranslatedText(core_lib.R.string.g_tips),
                message = getTranslatedText(core_lib.R.string.instantMessage_companyNotProvideContact),
                confirmText = getTranslatedText(core_lib.R.string.instantMessage_understand),
                isSingleButton = true
            ).show(childFragmentManager)
        } else {
            // 顯示聯絡資訊的 bottom sheet dialog
            IMPhoneCallingBottomSheetDialog.newInstance(
                isActiveJob = info.jobStatus,
                mobile = info.jobMobile,
                // im 資料的電話分機符號為 "~"，彈跳視窗則需要 "#"
                telephone = info.jobTel.replace("~", "#")
            ).setCallback(object : IMPhoneCallingBottomSheetDialog.Callback {
                override fun onNetworkPhoneClicked() {
                    // The permission result arrives in handleMicrophonePermissionGrant or
                    // handleMicrophonePermissionReject.
                    microphonePermissionsLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }

                override fun onMobileClicked(mobile: String) {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_im_detail_mobile),
                        CatchLogEvent.CLICK
                    )
                    actionToCallPhoneWithoutAlert(mobile)
                }

                override fun onTelephoneClicked(telephone: String) {
                    FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_im_detail_tel),
                        CatchLogEvent.CLICK
                    )
                    // Turns the sheet's '#' extension mark back into the IM '~' form before
                    // dialing. For example, 02-1234#56 becomes 02-1234~56, which reverses the
                    // mapping applied when the sheet was built.
                    val jobTel = telephone.replace("#", "~")
                    actionToCallPhoneWithoutAlert(jobTel)
                }
            }).show(childFragmentManager)
        }
    }

    /**
     * Offered after the automatic retry has also failed. On confirm it resends whatever is in the
     * input box, not the message stored in imState.
     */
    private fun displayResendMessageErrorDialog() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.instantMessage_messageSendFailed),
            message = getTranslatedText(core_lib.R.string.instantMessage_sendFailedPleaseRetry),
            cancelText = getTranslatedText(core_lib.R.string.g_close),
            confirmText = getTranslatedText(core_lib.R.string.instantMessage_reSend)
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isCheck: Boolean) {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_im_detail_message_resend),
                    CatchLogEvent.CLICK
                )
                sendMessage(ChatMsgType.TEXT, binding.tfMessage.inputText)
            }
        }).show(childFragmentManager)
    }

    /**
     * Runs once per view creation: it logs the screen, then prepares the send icon, both lists and
     * the success card, then checks for tutorials. setupApplyJobSuccessCard has to run before
     * state rendering calls showApplyJobSuccessPage, because until then behavior is null and the
     * card cannot move.
     */
    private fun doInitialized() {
        FirebaseAnalyticsManager.sendScreenName(requireActivity(), getString(R.string.event_im_detail))
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, getString(R.string.event_job_real_time_detail_screen_view))

        setupSendingIconColor()
        setupRecyclerView()
        setupApplyJobSuccessCard()

        showFeaturePage()
    }

    /**
     * Maps the helper's button type to a label, an enabled flag, a click action and the
     * success-card visibility. Every branch sets all of these, so nothing from the previous render
     * carries over.
     */
    private fun handleApplyJobState(info: GetChatDetailResponse.ChatDetailData, jobDetail: JobDetailData?) {
        val binding = binding
        val type = imApplyJobHelper.checkApplyJobButtonType(info)
        binding.btnApply.setVisibility(View.VISIBLE)

        when (type) {
            IMApplyJobHelper.ApplyJobButtonType.JOB_CLOSED -> {
                setApplyJobButtonState(false, getTranslatedText(core_lib.R.string.apply_closedJob))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick(null)
            }
            IMApplyJobHelper.ApplyJobButtonType.ONLINE_APPLY -> {
                setApplyJobButtonState(true, getTranslatedText(core_lib.R.string.apply_applyForJob))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick { onApplyJobClicked(info) }
            }
            IMApplyJobHelper.ApplyJobButtonType.APPLY_AGAIN -> {
                setApplyJobButtonState(true, getTranslatedText(core_lib.R.string.detailJob_applyAgain))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick { onApplyAgainClicked(info) }
            }
            // Only this branch shows the success card. Showing it also hides the apply button and
            // starts the cancel countdown.
            IMApplyJobHelper.ApplyJobButtonType.ALREADY_APPLY_COUNTING -> {
                setApplyJobButtonState(false, "")
                showApplyJobSuccessPage(true)
                binding.btnApply.setOnClickListener(null)
            }
            IMApplyJobHelper.ApplyJobButtonType.SENDING -> {
                setApplyJobButtonState(false, getTranslatedText(core_lib.R.string.apply_applyJobSending))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick(null)
            }
            IMApplyJobHelper.ApplyJobButtonType.ALREADY_APPLY -> {
                setApplyJobButtonState(false, getTranslatedText(core_lib.R.string.searchResult_applied))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick(null)
            }
            IMApplyJobHelper.ApplyJobButtonType.CONTACT_COMPANY -> {
                setApplyJobButtonState(true, getTranslatedText(core_lib.R.string.detailJob_contactCompany))
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick { onDeliveryListReady(jobDetail) }
            }
            else -> {
                // For any type not listed above, the button is disabled, left with no action and
                // then hidden, even though it was made visible at the top of the method.
                setApplyJobButtonState(false, "")
                showApplyJobSuccessPage(false)
                binding.btnApply.setButtonClick(null)
                binding.btnApply.visibility = View.GONE
            }
        }
    }

    /**
     * Both apply paths log their own button label and then open the same resume-delivery page for
     * this job.
     */
    private fun onApplyJobClicked(info: GetChatDetailResponse.ChatDetailData) {
        val text = getString(core_lib.R.string.apply_applyForJob)
        callApiCatchLogForApplyJobButton(text)
        imApplyJobHelper.openDeliverResumePage(this, info.jobId.toString(), getUserData())
    }

    private fun onApplyAgainClicked(info: GetChatDetailResponse.ChatDetailData) {
        val text = getString(core_lib.R.string.detailJob_applyAgain)
        callApiCatchLogForApplyJobButton(text)
        imApplyJobHelper.openDeliverResumePage(this, info.jobId.toString(), getUserData())
    }

    /**
     * Does nothing when jobDetail is null. Otherwise it reuses or builds the delivery adapter,
     * rebuilds the sheet around it and shows it.
     */
    private fun onDeliveryListReady(jobDetail: JobDetailData?) {
        jobDetail?.let {
            // The adapter is built once and then reused. Its list comes from the job detail of the
            // first tap, so later taps keep that first list.
            val adapter = recruitAdapter ?: DetailContentAdapterK().apply {
                val list = Utils.getUtils(requireContext().applicationContext)
                    .getDeliveryList(jobDetail, requireContext())
                DetailContentAdapter(requireContext(), list, true, detailContentCallback)
            }
            recruitAdapter = adapter

            showApplyJobMethodDialog(adapter)
            applyJobBottomSheet?.show()
        }
    }

    /**
     * A blank blockMessage means the chat is open. Any non-blank text locks the input and is shown
     * as its hint.
     */
    private fun handleBlockedState(blockMessage: String) {
        val binding = binding
        val isBlocked = !blockMessage.isBlank()

        if (isBlocked) {
            binding.tfMessage.apply {
                toggleEditMode(isEditMode = false)
                setEndingIconEnabled(false)
                // Clears the typed text while blocked, so a draft in progress is lost when a block
                // arrives.
                setText("")
                setHint(blockMessage)
            }
            viewModel.toggleCommonMessageEnabled(enabled = false)
        } else {
            binding.tfMessage.apply {
                toggleEditMode(isEditMode = true)
                setEndingIconEnabled(true)
                setText(inputText)
                setHint(getTranslatedText(core_lib.R.string.instantMessage_inputMessage))
            }
            viewModel.toggleCommonMessageEnabled(enabled = true)
        }
    }

    /**
     * Starts the IM service only when the view model reports it can connect; otherwise this
     * emission changes nothing.
     */
    fun handleIMState(imState: IMDetailViewModel.ImState) {
        if (imState.canConnect) {
            IMServiceUtils.start(requireContext(), imState.imData)
        }
    }

    /**
     * Runs after RECORD_AUDIO is granted and checks blockers in a fixed order, stopping at the
     * first one that applies. The order is: VoIP blocked, chat blocked, company without VoIP or
     * contacts, job closed, VoIP turned off in settings, company unavailable. A call starts only
     * if all checks pass, and reordering them changes which dialog the user sees for the same
     * state.
     */
    private fun handleMicrophonePermissionGrant() {
        val uiState = viewModel.state.value
        val info = uiState.info
        val jobId = info.jobId
        val jobName = info.jobName
        val allowCallApp = info.allowCallApp
        val callContactList = info.callContactList
        val isVoipBlocked = uiState.voipBlocked

        if (isVoipBlocked) {
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(core_lib.R.string.instantMessage_featureUnavailableContactSupport),
                confirmText = getTranslatedText(core_lib.R.string.g_ok)
            ).show(childFragmentManager)
            return
        }

        if (info.blockMessage.isNotBlank()) {
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(core_lib.R.string.instantMessage_callUnavailable),
                message = getTranslatedText(core_lib.R.string.instantMessage_callVoiceUnavailableMessage),
                confirmText = getTranslatedText(core_lib.R.string.g_ok)
            ).show(childFragmentManager)
            return
        }

        if (!allowCallApp || callContactList.isEmpty()) {
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(core_lib.R.string.instantMessage_companyNotOpenVoipTitle),
                message = getTranslatedText(core_lib.R.string.instantMessage_companyNotOpenVoipContent),
                confirmText = getTranslatedText(core_lib.R.string.g_ok)
            ).show(childFragmentManager)
            return
        }

        if (!info.jobStatus) {
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(core_lib.R.string.notification_job_expired),
                message = getTranslatedText(core_lib.R.string.notification_job_expired_call_unavailable),
                confirmText = getTranslatedText(core_lib.R.string.g_ok)
            ).show(childFragmentManager)
            return
        }
        // 缺app使用權限，需要提醒使用者開啟
        if (uiState.voipClosed) {
            // Only the confirm button leads anywhere, and it opens the VoIP settings page.
            ModalDialog.newInstance(
                appMode = AppMode.FULL_TIME,
                title = getTranslatedText(core_lib.R.string.instantMessage_notOpenVoipTitle),
                message = getTranslatedText(core_lib.R.string.instantMessage_notOpenVoipContent),
                cancelText = getTranslatedText(core_lib.R.string.instantMessage_talkToYouLater),
                confirmText = getTranslatedText(core_lib.R.string.instantMessage_goToOpen)
            ).setCallback(object : ModalDialog.Callback {
                override fun onConfirm() {
                    gotoNextPage(VoipSettingFragment.newInstance())
                }
            }).show(childFragmentManager)
            return
        }

        // 需要先顯示一個dialog：企業無法接電話
        if (!info.companyStatus) {
            // Shows the toast and still sends the first contact a Restricted VoIP message carrying
            // tNo and that contact's uNo. No call is started in this case.
            CustomToast.newInstance(
                message = getTranslatedText(core_lib.R.string.instantMessage_companyCannotAnswer)
            ).show(childFragmentManager)

            callContactList.firstOrNull()?.let { contact ->
                val isBusy = VoIPMessage.Restricted(
                    callerId = tNo,
                    calleeId = contact.uNo
                )
                viewModel.sendVoipMessage(
                    message = json.encodeToString(isBusy)
                )
            }
            return
        }

        callContactList.firstOrNull()?.let {
            // Calls only the first contact. companyUserId is a comma-separated list of numbers,
            // for example "12,34" becomes [12, 34], and every piece must parse as an Int for the
            // intent to be built.
            startActivity(
                CallActivity.intentCallOrganization(
                    context = requireContext(),
                    uNo = OrganizationNo(it.uNo),
                    organizationName = info.companyName,
                    organizationAvatar = info.companyLogo,
                    jobId = jobId,
                    jobName = jobName,
                    oNo = info.companyId.toString(),
                    uNos = info.companyUserId
                        .split(",")
                        .map { id -> id.toInt() }
                )
            )
        }
    }

    /**
     * After a denial, the only way forward is the system settings page for this app's package,
     * opened on confirm.
     */
    private fun handleMicrophonePermissionReject() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            context = requireContext(),
            title = getTranslatedText(core_lib.R.string.instantMessage_microphonePermissionRequest),
            message = getTranslatedText(core_lib.R.string.instantMessage_openMicrophonePermissionHint),
            cancelText = getTranslatedText(core_lib.R.string.resume_reject),
            confirmText = getTranslatedText(core_lib.R.string.g_setting)
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isCheck: Boolean) {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireActivity().packageName, null)
                )
                startActivity(intent)
            }
        }).show(childFragmentManager)
    }

    /**
     * Null results are dropped. Non-null results are passed to the inherited onResult.
     */
    fun handleResultHttpData(data: ResultHttpData?) {
        Timber.d("Handle API Result：${data?.action}")
        data?.let { super.onResult(it) }
    }

    /**
     * Renders one full state snapshot. Every call rewrites the bar, both lists, the input block
     * state and the apply button, so the newest state always replaces the whole view. The apply
     * state is handled last, after the list updates.
     */
    fun handleUIState(uiState: IMDetailViewModel.UiState) {
        if (uiState.isLoading) showProgressView() else dismissProgressView()

        // update UI state
        updateNavigationBar(uiState.info, uiState.voipBlocked)
        updateChatMessageList(uiState.chatMessages)
        updateCommonMessageList(uiState.commonMessages)

        // handle blocked and apply job state
        handleBlockedState(uiState.info.blockMessage)
        handleApplyJobState(uiState.info, uiState.jobDetail)
    }

    /**
     * Any VoIP message event, whatever its content, triggers a full data refresh.
     */
    fun handleVoipSendMessageEvent(event: Pair<Long, VoIPMessage?>) {
        Timber.d("收到 Voip 發送訊息事件: $event")
        viewModel.fetchAllData()
    }

    /**
     * Returns whether target belongs to the open room. As a side effect, a message from the same
     * room but a different company user id triggers a full refresh.
     */
    private fun isSameRoomData(current: IMData, target: IMData): Boolean {
        if (current.checkSameRoomData(target)) {
            if (!current.isSameCompanyUserId(target.companyUserId)) {
                viewModel.fetchAllData()
            }
            return true
        }
        return false
    }

    /**
     * Returns false when no behavior exists. showApplyJobSuccessPage uses it to defer state
     * changes while the sheet is settling or being dragged.
     */
    private fun isSettlingOrDragging(): Boolean {
        val state = behavior?.state ?: return false
        return state == BottomSheetBehavior.STATE_SETTLING || state == BottomSheetBehavior.STATE_DRAGGING
    }

    /**
     * Ignores empty or whitespace-only text such as "  ". It disables the send icon until a
     * send-status event re-enables it. The result of updateIMData is what goes to the IM service,
     * and the status handler later reads the type and text back from imState.
     */
    private fun sendMessage(type: ChatMsgType, message: String) {
        if (message.trim().isBlank()) return
        binding.tfMessage.setEndingIconEnabled(false)
        val emptyMsg = viewModel.updateIMData(type, message)
        IMServiceUtils.sendMessage(requireContext(), emptyMsg)
    }

    private fun setApplyJobButtonState(isEnable: Boolean, text: String) {
        val binding = binding
        binding.btnApply.setText(text)
        binding.btnApply.setEnabled(isEnable)
    }

    /**
     * Wires every click source once per view. The fragment result listener is tied to
     * viewLifecycleOwner, so it is dropped with the view and registered again on the next view.
     */
    private fun setListener() {
        val binding = binding

        binding.navTopBar.run {
            setLeadingIconClick { gotoBack() }
            setTrailingIconClick { displayPhoneCallingDialog() }
            setEndingIconClick { displayMoreToolsDialog() }
        }

        binding.tfMessage.setEndingIconClick {
            sendMessage(ChatMsgType.TEXT, binding.tfMessage.inputText)
        }

        binding.cardCancel.setOnClickListener {
            onCancelApplyClicked()
        }

        binding.cardApplyRecord.setOnClickListener {
            onApplyRecordClicked()
        }

        imCommonMessageAdapter.onMessageClick = {
            onCommonMessageClicked(binding, it)
        }

        imCommonMessageAdapter.onEditClick = {
            displayCommonMessageEditDialog()
        }

        imMessageAdapter.onLinkClick = { type, content ->
            onLinkClicked(type, content)
        }

        imMessageAdapter.onSystemButtonClick = {
            onSystemButtonClicked(it)
        }

        // Receives results sent under IM_DETAIL_FRAGMENT_REQUEST_KEY, the same key showFeaturePage
        // gives the tutorial for its custom button.
        childFragmentManager.setFragmentResultListener(
            IM_DETAIL_FRAGMENT_REQUEST_KEY,
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onCustomButtonResult(requestKey, bundle)
        }
    }

    /**
     * Logs the tap with the job id as positionID, then asks the helper to cancel. The outcome
     * comes back through onCancelApplySuccess or onCancelApplyResult.
     */
    private fun onCancelApplyClicked() {
        val jobId = viewModel.state.value.info.jobId

        val text = JSONObject().apply {
            put("positionID", jobId)
        }.toString()
        val logEvent = CatchLogEvent.CLICK
        val item = getString(R.string.event_job_real_time_detail_cancel_apply_job)
        callApiCatchLog(logEvent, item, text)

        imApplyJobHelper.cancelApplyJob(
            fragment = this@IMDetailFragment,
            userId = userId,
            jobId = jobId.toString(),
            onSuccess = { onCancelApplySuccess() },
            onFailed = { message -> onCancelApplyResult(message) }
        )
    }

    /**
     * Hides the success card right away and refetches, so the apply button reflects the cancelled
     * state.
     */
    private fun onCancelApplySuccess() {
        showBaseSnackBar(
            getTranslatedText(core_lib.R.string.apply_cancelSuccess),
            SnackBarType.SUCCESS
        )
        showApplyJobSuccessPage(false)
        viewModel.fetchAllData()
    }

    /**
     * A blank failure message is treated as the cancel window having passed: a snackbar appears,
     * the card is hidden and data is refetched. Any other message is shown unchanged in a
     * single-button dialog.
     */
    private fun onCancelApplyResult(message: String) {
        if (message.isBlank()) {
            showBaseSnackBar(
                getTranslatedText(core_lib.R.string.apply_cancelTimeExceededResumeSent)
            )
            showApplyJobSuccessPage(false)
            viewModel.fetchAllData()
        } else {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = requireContext(),
                title = getTranslatedText(core_lib.R.string.g_systemMessage),
                message = message,
                confirmText = getTranslatedText(core_lib.R.string.g_sure),
                isSingleButton = true
            ).show(childFragmentManager)
        }
    }

    private fun onApplyRecordClicked() {
        callApiCatchLog(CatchLogEvent.CLICK, getString(R.string.event_job_real_time_detail_apply_job_record))
        gotoNextPage(ApplyRecordFragment.newInstance())
    }

    private fun onCommonMessageClicked(binding: FragmentImDetailBinding, messageContent: CommonMessage.Message) {
        // 將常用訊息填入輸入框
        binding.tfMessage.setText(messageContent.text)
    }

    private fun onLinkClicked(type: LinkType, content: String) {
        when (type) {
            LinkType.WEBSITE -> DeepLinkHelper.INSTANCE.openWebLink(this, content)
            LinkType.PHONE -> actionToCallPhone(content)
            LinkType.EMAIL -> actionSendEmail(content)
        }
    }

    /**
     * Logs the button's text, deeplink code and URL, then opens the deeplink code in preference to
     * the URL. When both are blank the tap is only logged.
     */
    private fun onSystemButtonClicked(data: MarkdownButton) {
        val text = JSONObject().apply {
            put("text", data.text)
            put("ajbl", data.actionDeeplinkCode)
            put("url", data.actionUrl)
        }.toString()
        callApiCatchLog(
            event = CatchLogEvent.CLICK,
            itemName = getString(R.string.event_jon_real_time_detail_system_button),
            otd = text
        )
        if (data.actionDeeplinkCode.isNotBlank()) {
            DeepLinkHelper.INSTANCE.handleDeepLink(this, data.actionDeeplinkCode)
        } else if (data.actionUrl.isNotBlank()) {
            DeepLinkHelper.INSTANCE.openWebLink(this, data.actionUrl)
        }
    }

    /**
     * Only the custom button whose id is the VoIP settings tutorial image opens the settings page;
     * all other results are ignored.
     */
    private fun onCustomButtonResult(requestKey: String, bundle: Bundle) {
        // 處理 setting button 點擊
        if (bundle.containsKey("CUSTOM_BUTTON_CLICK")) {
            val buttonResId = bundle.getInt("CUSTOM_BUTTON_CLICK")
            if (buttonResId == R.drawable.im_detail_guide_3_setting) {
                gotoNextPage(VoipSettingFragment.newInstance())
            }
        }
    }

    /**
     * Starts four independent collectors, for API results, UI state, IM connection state and VoIP
     * messages, each routed to its own handler.
     */
    private fun setObserver() {
        launchAndRepeatStarted(
            {
                viewModel.resultHttpData.collect { handleResultHttpData(it) }
            },
            {
                viewModel.state.collect { handleUIState(it) }
            },
            {
                viewModel.imState.collect { handleIMState(it) }
            },
            {
                voipMessageService.lastMessageFlow.collect { handleVoipSendMessageEvent(it) }
            }
        )
    }

    /**
     * Rounds only the top corners, by 10dp. It makes the card a hidden, non-draggable sheet that
     * skips the collapsed state, so code only ever moves it between expanded and hidden.
     */
    private fun setupApplyJobSuccessCard() {
        val binding = binding

        binding.cardApplyJobSuccess.let {
            val shape = it.shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, 10.dP.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, 10.dP.toFloat())
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .build()
            it.shapeAppearanceModel = shape
        }

        behavior = BottomSheetBehavior
            .from<View>(binding.cardApplyJobSuccess).apply {
                isFitToContents = true
                isHideable = true
                skipCollapsed = true
                isDraggable = false
                state = BottomSheetBehavior.STATE_HIDDEN
            }
    }

    /**
     * reverseLayout with stackFromEnd keeps position 0 at the bottom of the chat. That is the
     * position updateChatMessageList and onSystemBarsChanged scroll to. Item animations are off
     * for both lists.
     */
    private fun setupRecyclerView() {
        val binding = binding

        binding.rvMsg.run {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                reverseLayout = true
                stackFromEnd = true
            }
            adapter = imMessageAdapter
            itemAnimator = null
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.VERTICAL,
                    space = 12.dP
                )
            )
        }

        binding.rvCommonlyMessage.run {
            adapter = imCommonMessageAdapter
            itemAnimator = null
            addItemDecoration(
                SpacesItemDecoration(
                    direction = Direction.HORIZONTAL,
                    space = 10.dP
                )
            )
        }
    }

    /**
     * Gives the send icon the primary color and a disabled color, so disabling it in sendMessage
     * is visible until the send result arrives.
     */
    private fun setupSendingIconColor() {
        val binding = binding

        val enable = ContextCompat.getColor(requireContext(), core.designSystem.R.color.general_full_time_primary_start)
        val disable = ContextCompat.getColor(requireContext(), core.designSystem.R.color.disable_icon_text)

        binding.tfMessage.setEndingIcon(
            endingIconTint = ResourceMethod.generateColorStateList(enable, enable, enable, disable)
        )
    }

    /**
     * Dismisses any open apply sheet, then builds a new one with the recruit layout in its custom
     * area and the given adapter in its list. The caller shows it.
     */
    private fun showApplyJobMethodDialog(adapter: DetailContentAdapterK) {
        if ((applyJobBottomSheet?.isShowing) == true) {
            applyJobBottomSheet?.dismiss()
        }
        applyJobBottomSheet = CustomBottomSheet(requireContext(), 1)
        applyJobBottomSheet?.setBottomSheetTitle(getTranslatedText(core_lib.R.string.apply_applyForJob))
        if (applyJobBottomSheet?.checkButton != null) {
            applyJobBottomSheet?.checkButton?.visibility = View.GONE
        }
        if (applyJobBottomSheet?.rightTextView != null) {
            applyJobBottomSheet?.rightTextView?.visibility = View.INVISIBLE
        }
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.recruit_information,
            applyJobBottomSheet?.addCustomViewLayout,
            false
        )
        if (applyJobBottomSheet?.addCustomViewLayout != null) {
            applyJobBottomSheet?.addCustomViewLayout?.addView(view)
        }
        applyJobBottomSheet?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
        }
    }

    /**
     * Shows or hides the success card and the apply button in opposite ways. If the sheet is
     * mid-motion, the state change is posted instead of set, after removing any earlier pending
     * copy, so at most one of each runnable is waiting. Showing also restarts the countdown.
     */
    internal fun showApplyJobSuccessPage(isShow: Boolean) {
        val binding = binding

        if (isShow) {
            binding.btnApply.visibility = View.GONE
            behavior?.apply {
                isHideable = true
                skipCollapsed = true
                if (isSettlingOrDragging()) {
                    binding.cardApplyJobSuccess.run {
                        removeCallbacks(expandSheet)
                        post(expandSheet)
                    }
                } else {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            startCountingForApplyJob()
        } else {
            binding.btnApply.visibility = View.VISIBLE
            behavior?.apply {
                isHideable = true
                skipCollapsed = true
                if (isSettlingOrDragging()) {
                    binding.cardApplyJobSuccess.run {
                        removeCallbacks(hideSheet)
                        post(hideSheet)
                    }
                } else {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    /**
     * Loads the tutorials not yet seen for this page and returns early if there are none. It
     * records them as seen before showing them, so each tutorial appears only once. One image gets
     * an extra settings button at the bottom end, and a tap on it comes back through
     * onCustomButtonResult.
     */
    private fun showFeaturePage() {
        launchAndRepeatStarted {
            val unwatchedTutorials = tutorialHelper.getUnwatchedTutorials(
                context = requireContext(),
                page = Page.IM_DETAIL
            )
            if (unwatchedTutorials.isEmpty()) return@launchAndRepeatStarted

            val drawableIds = unwatchedTutorials.toDrawableIds()
            tutorialHelper.saveWatchedDrawableIds(requireContext(), drawableIds)

            tutorialUIUseCase.showTutorial(
                sections = listOf(
                    TutorialSection.Image(
                        pages = unwatchedTutorials.map { content ->
                            if (content.drawableResId == R.drawable.im_detail_guide_3_20260126) {
                                TutorialSection.Page.WithCustomButton(
                                    imageResId = content.drawableResId,
                                    customButtonConfig = CustomButtonConfig(
                                        imageResId = R.drawable.im_detail_guide_3_setting,
                                        gravity = Gravity.END or Gravity.BOTTOM,
                                        bottomMargin = 33.dP
                                    )
                                )
                            } else {
                                TutorialSection.Page.WithCustomButton(content.drawableResId)
                            }
                        }
                    )
                ),
                fragmentResultRequestKey = IM_DETAIL_FRAGMENT_REQUEST_KEY
            )
        }
    }

    /**
     * Counts down to the end of the cancel window, computed from info.dateSend. The remaining time
     * is rounded up to whole seconds, for example 125400 ms gives (125400 + 999) / 1000 = 126
     * seconds, shown as 2 minutes and 6 seconds.
     */
    private fun startCountingForApplyJob() {
        val uiState = viewModel.state.value
        val info = uiState.info
        val jobDetail = uiState.jobDetail

        val remainingMillis = DateMethod.calculateRemainingMillis(
            null,
            info.dateSend,
            "yyyy-MM-dd HH:mm:ss"
        )

        // 如果剩餘時間為0或負數，直接更新狀態
        if (remainingMillis <= 0) {
            // With no time left, it shows zero and re-renders the button from the current state
            // without starting a counter.
            updateApplyTimerLabel(0)
            handleApplyJobState(info, jobDetail)
            return
        }

        val totalSeconds = ((remainingMillis + 999) / 1000).toInt()
        updateApplyTimerLabel(totalSeconds)

        // Stops any previous counter before creating a new one, so repeated calls do not stack
        // timers.
        applyJobCounter?.stopCounting()
        applyJobCounter = TimeCounter(totalSeconds, 1000)
            .setCallback(object : TimeCounter.OnCallback {
                override fun onCount(count: Int) {
                    // Shows totalSeconds minus the tick count. For example, 126 with a count of 6
                    // gives 120, which is 2 minutes and 0 seconds.
                    updateApplyTimerLabel(totalSeconds - count)
                }

                // On completion the card is hidden and a refetch brings in the button state that
                // follows.
                override fun onTargetReached() {
                    updateApplyTimerLabel(0)
                    showApplyJobSuccessPage(false)
                    viewModel.fetchAllData()
                }
            })
            .apply {
                startCounting()
            }
    }

    /**
     * Fills the static texts once per view. The timer label starts at zero until a countdown sets
     * it.
     */
    private fun translatedTextOnView() {
        binding.run {
            tfMessage.setHint(getTranslatedText(core_lib.R.string.instantMessage_inputMessage))

            tvApplyJobSuccessTitle.text = getTranslatedText(core_lib.R.string.apply_congratulationsOnApply)
            tvApplyJobSuccessContent.text = getTranslatedText(core_lib.R.string.apply_dataSyncTimeNotice)
            updateApplyTimerLabel(0)
            tvApplyRecordText.text = getTranslatedText(core_lib.R.string.apply_viewApplicationHistory)
        }
    }

    /**
     * Splits seconds into minutes and seconds for the translated template. For example, 126 gives
     * 2 and 6, and 0 gives 0 and 0.
     */
    internal fun updateApplyTimerLabel(leftSec: Int) {
        val min = leftSec / 60
        val sec = leftSec % 60
        binding.tvCancelText.text = getTranslatedText(
            core_lib.R.string.apply_cancelApplicationTimer,
            min,
            sec
        )
    }

    /**
     * Submits the new list and scrolls to the latest item only when the list has changed. It
     * always scrolls for the user's own message, but for an incoming one only if the view was
     * already at the bottom, so reading older messages is not interrupted.
     */
    private fun updateChatMessageList(messageList: List<ChatMessage>) {
        val binding = binding
        // A copy is needed because submitList replaces the adapter's currentList, and the later
        // comparison needs the old contents.
        val previousList = imMessageAdapter.currentList.toList() // 複製快照
        // The first Message entry is taken as the newest one, and its sender decides whether to
        // scroll.
        val newEngineerMessage = messageList
            .filterIsInstance<ChatMessage.Message>()
            .firstOrNull()

        val needScrollToBottom = { oldList: List<ChatMessage>, newList: List<ChatMessage>, scrollToTop: Boolean ->
            if (oldList != newList) {
                when {
                    scrollToTop -> {
                        // Posted so the scroll runs after the layout has taken in the new list.
                        binding.rvMsg.post {
                            binding.rvMsg.scrollToPosition(0)
                        }
                    }
                }
            }
        }
        // This commit callback runs once the diff is applied, which is when the bottom check and
        // the scroll are valid.
        imMessageAdapter.submitList(messageList) {
            if (newEngineerMessage?.message?.sender == 1) { // 是自己傳送的訊息，直接滑到底部
                needScrollToBottom.invoke(previousList, messageList, true)
            } else if (newEngineerMessage?.message?.sender == 0) { // 接收到對方的訊息
                val shouldScrollToTop = !binding.rvMsg.canScrollVertically(1) // 檢查是否已經在底部
                if (shouldScrollToTop) {
                    needScrollToBottom.invoke(previousList, messageList, shouldScrollToTop)
                }
            }
        }
    }

    /**
     * Shows at most three quick replies plus the first Edit entry. For example, five messages and
     * one Edit give four chips, with Edit last.
     */
    private fun updateCommonMessageList(messages: List<CommonMessage>) {
        // 提取一般訊息（前3筆）
        val displayMessages = messages
            .filterIsInstance<CommonMessage.Message>()
            .take(3)

        // 提取編輯項目（第一筆）
        val editItem = messages
            .filterIsInstance<CommonMessage.Edit>()
            .firstOrNull()

        // 組合最終列表
        val finalList = buildList {
            addAll(displayMessages)
            editItem?.let { add(it) }
        }

        imCommonMessageAdapter.submitList(finalList)
    }

    /**
     * Title and subtitle come from the job and company names. The trailing phone icon appears only
     * when VoIP is not blocked and blockMessage is empty.
     */
    private fun updateNavigationBar(info: GetChatDetailResponse.ChatDetailData, voipBlocked: Boolean) {
        val binding = binding

        binding.navTopBar.run {
            setTitle(
                title = info.jobName
            )
            setSubtitle(
                subtitle = info.companyName
            )
            setTrailingIcon(
                trailingIconVisible = (!voipBlocked && info.blockMessage.isEmpty())
            )
        }
    }

    // region 生命周期

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Inflates a fresh binding on every view creation. It stays valid until onDestroyView clears
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentImDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Cancels pending sheet runnables, resets the countdown and dismisses both sheets before
     * dropping behavior and the binding, so nothing posted or ticking touches a dead view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.run {
            cardApplyJobSuccess.removeCallbacks(hideSheet)
            cardApplyJobSuccess.removeCallbacks(expandSheet)
        }

        applyJobCounter?.resetCounting()
        applyJobCounter = null

        moreToolsBottomSheet?.dismiss()
        moreToolsBottomSheet = null
        applyJobBottomSheet?.dismiss()
        applyJobBottomSheet = null

        behavior = null
        _binding = null
    }

    /**
     * 處理 IM 連線狀態
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventConnectStatus(event: ServiceEvent.ConnectionStatusEvent) {
        // Status -1 restarts the IM service, and status 1 enters the chat and marks it read; both
        // use a copy of the current imData. Other statuses are ignored. Any throwable is logged
        // and recorded to Crashlytics instead of propagating to EventBus.
        try {
            Timber.i("onEventConnectStatus：${event.status}, Msg: ${event.msg}")
            val emptyMsg = viewModel.imState.value.imData.copy()

            when (event.status) {
                -1 -> {
                    IMServiceUtils.start(requireContext(), emptyMsg)
                }

                1 -> {
                    with(requireContext()) {
                        IMServiceUtils.enterChat(this, emptyMsg)
                        IMServiceUtils.readMessage(this, emptyMsg)
                    }
                }
            }
        } catch (t: Throwable) {
            Timber.e(t, "onEventConnectStatus throw error")
            Firebase.crashlytics.recordException(t)
        }
    }

    /**
     * 處理 IM 接收訊息狀態
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceiveMessageStatus(event: ServiceEvent.MessageEvent) {
        // Only messages for the open room are added, as coming from the other side. The room is
        // then marked read both in the view model and at the IM service.
        try {
            Timber.i("onEventReceiveMessageStatus：$event")
            val emptyMsg = viewModel.imState.value.imData.copy()
            val receiveMsg = event.data.copy()

            if (isSameRoomData(emptyMsg, receiveMsg)) {
                viewModel.addMessage(ChatMsgType.find(receiveMsg.msgType), receiveMsg.msg, false)
                viewModel.updatedMsgRead()
                IMServiceUtils.readMessage(requireContext(), receiveMsg)
            }
        } catch (t: Throwable) {
            Timber.e(t, "onEventReceiveMessageStatus throw error")
            Firebase.crashlytics.recordException(t)
        }
    }

    /**
     * 處理 IM 發送訊息狀態
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSendMessageStatus(event: ServiceEvent.MessageStatusEvent) {
        // Status -2 resends the stored message once automatically; a second -2 in a row resets the
        // flag, re-enables the send icon and asks the user. Status 1 adds the sent message as the
        // user's own, clears the input and re-arms the automatic resend. Status -1 restarts the
        // service.
        try {
            Timber.i("onEventSendMessageStatus：${event.status}, Msg: ${event.msg}")
            val emptyMsg = viewModel.imState.value.imData.copy()

            when (event.status) {
                -2 -> {
                    if (autoResendMessage) {
                        autoResendMessage = false
                        // Resends the type and text held in imState, not the current contents of
                        // the input box.
                        sendMessage(ChatMsgType.find(emptyMsg.msgType), emptyMsg.msg)
                    } else {
                        autoResendMessage = true
                        FirebaseAnalyticsManager.sendScreenName(
                            activity = getBaseActivity(),
                            event = getString(R.string.event_im_detail_message_send_fail)
                        )
                        binding.tfMessage.setEndingIconEnabled(true)
                        displayResendMessageErrorDialog()
                    }
                }

                -1 -> {
                    IMServiceUtils.start(requireContext(), emptyMsg)
                }

                1 -> {
                    viewModel.addMessage(
                        type = ChatMsgType.find(emptyMsg.msgType),
                        message = emptyMsg.msg,
                        isMyMessage = true
                    )
                    binding.tfMessage.setText("")
                    autoResendMessage = true
                    binding.tfMessage.setEndingIconEnabled(true)
                }
            }
        } catch (t: Throwable) {
            Timber.e(t, "onEventSendMessageStatus throw error")
            Firebase.crashlytics.recordException(t)
        }
    }

    /**
     * Refetches on every start and subscribes to IM events only while started. EventBus throws on
     * a second register, which the catch logs and records.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchAllData()
        try {
            EventBus.getDefault().register(this)
        } catch (t: Throwable) {
            Timber.e(t, "EventBus register failed.")
            Firebase.crashlytics.recordException(t)
        }
    }

    /**
     * Unsubscribing here stops EventBus handlers from reaching the binding once the fragment is
     * stopped or its view destroyed.
     */
    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (t: Throwable) {
            Timber.e(t, "EventBus unregister failed.")
            Firebase.crashlytics.recordException(t)
        }
    }

    /**
     * Treats the keyboard as open when the IME inset exceeds the system bar inset, for example IME
     * bottom 900 against system bottom 48. The send area then gets only 10dp of padding; otherwise
     * the navigation bar height is added. If the list was at the latest message, it stays there
     * when the keyboard opens.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        val binding = binding

        val isKeyboardVisible = imeBars.bottom > systemBars.bottom

        binding.navTopBar.updatePadding(top = systemBars.top)
        binding.clMessageSend.updatePadding(
            bottom = if (isKeyboardVisible) {
                10.dP
            } else {
                systemBars.bottom + 10.dP
            }
        )
        binding.clApplyJobCardSuccess.updatePadding(
            bottom = systemBars.bottom + 24.dP
        )

        if (isKeyboardVisible && !binding.rvMsg.canScrollVertically(1)) {
            binding.rvMsg.post {
                binding.rvMsg.scrollToPosition(0)
            }
        }

        // Publishes the current keyboard state through the canned-message sheet's static hook,
        // replacing the previous lambda on every inset change.
        IMCannedMsgBottomSheetFragment.isFocusShowKeyBoard = { isKeyboardVisible }
    }

    /**
     * The order matters: texts and views are prepared before the collectors start rendering state,
     * and listeners are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        doInitialized()
        setObserver()
        setListener()
    }

    // endregion

    private val detailContentCallback = object : DetailConentCallback {
        // Handles contact actions from the delivery list by type string, reading the latest
        // jobDetail. Without a jobDetail nothing happens, and each contact type is skipped when
        // its value is null or blank.
        override fun DetailConentCallback(type: String) {
            val jobDetail = viewModel.state.value.jobDetail ?: return
            when (type) {
                "MOBILE" -> {
                    if (!jobDetail.mobile.isNullOrBlank()) {
                        actionToCallPhone(jobDetail.mobile!!)
                    }
                }

                "SPECIALURL" -> {
                    if (!jobDetail.specialTipLinkUrl.isNullOrBlank()) {
                        DeepLinkHelper.INSTANCE.openWebLink(this@IMDetailFragment, jobDetail.specialTipLinkUrl!!)
                    }
                }

                "FAX" -> {
                    if (!jobDetail.fax.isNullOrBlank()) {
                        actionToCallPhoneWithoutAlert(jobDetail.fax!!)
                    }
                }

                "TEL" -> {
                    if (!jobDetail.tel.isNullOrBlank()) {
                        actionToCallPhone(jobDetail.tel!!)
                    }
                }

                "WEB" -> {
                    if (!jobDetail.interViewFileWeb.isNullOrBlank()) {
                        openActivityWeb(jobDetail.interViewFileWeb!!, false)
                    }
                }

                "MAIL" -> {
                    if (!jobDetail.email.isNullOrBlank()) {
                        actionSendEmail(jobDetail.email!!)
                    }
                }

                "EXPERIENCE" -> {
                    // Opens the company discussion page with companyID as the organNo query value.
                    DeepLinkHelper.INSTANCE.openWebLink(
                        this@IMDetailFragment,
                        "https://www.jobsite.example/1000w/fanshome/discuss.asp?" +
                            "cat=FANS&organNo=${jobDetail.companyID}"
                    )
                }

                "COMPANYWORK" -> {
                    if (!jobDetail.companyID.isNullOrBlank()) {
                        gotoNextPage(
                            OtherJobFragment.newInstance(jobDetail.companyID!!)
                        )
                    }
                }
            }
        }

        // Sends mail only when the address is not null.
        override fun DetailContentMailCallback(mail: String?) {
            if (mail != null) {
                actionSendEmail(mail)
            }
        }

        override fun SalaryWebView(url: String?) {
            DeepLinkHelper.INSTANCE.openWebLink(this@IMDetailFragment, url ?: "")
        }

        override fun ShowSameList(pos: Int) {
            // 同類職缺（目前用不到）
        }
    }

    /**
     * Opens a mail composer through ACTION_SENDTO with a mailto URI built from the address.
     */
    private fun actionSendEmail(mail: String) {
        Intent(Intent.ACTION_SENDTO).run {
            data = Uri.parse("mailto:$mail")
            putExtra(Intent.EXTRA_EMAIL, mail)
            startActivity(this)
        }
    }

    /**
     * Holds the tutorial result key and the argument keys that newInstance writes.
     */
    companion object {
        // 教學頁面的 request key
        const val IM_DETAIL_FRAGMENT_REQUEST_KEY = "im_detail_fragment_request_key"

        /**
         * 建立 IM 詳情頁面實例。
         *
         * @param isFromJobDetailPage 是否從職缺詳情頁進入（預設 false）
         * @param companyId 公司編號（必填）
         * @param jobId 職缺編號（必填）
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            isFromJobDetailPage: Boolean = false,
            companyId: String,
            jobId: String
        ) = IMDetailFragment().apply {
            // @JvmOverloads lets Java callers omit isFromJobDetailPage. The three values are
            // stored in the arguments bundle under the ARG_ keys below.
            arguments = bundleOf(
                ARG_IS_FROM_JOB_DETAIL_PAGE to isFromJobDetailPage,
                ARG_COMPANY_ID to companyId,
                ARG_JOB_ID to jobId
            )
        }

        // 引數 key
        const val ARG_IS_FROM_JOB_DETAIL_PAGE = "arg_is_from_job_detail_page"
        const val ARG_COMPANY_ID = "arg_company_id"
        const val ARG_JOB_ID = "arg_job_id"
    }
}
