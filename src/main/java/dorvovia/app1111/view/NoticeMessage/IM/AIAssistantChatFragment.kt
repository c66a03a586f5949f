/*
 * Runs the AI assistant chat screen: it shows the message list kept in a shared data holder, sends
 * typed text, quick-question actions and recorded voice through WebSocket services owned by
 * MainActivity, and puts the scroll position back when the user returns from another page.
 * onViewCreated calls doInitialized first (RecyclerView setup, history and survey fetch, socket
 * connect, creation of the voice player and recorder), then setObserver, whose combined flows feed
 * handleMessageList and handleQuestionSectionList, then setListener. The isResponding flag is
 * recomputed on every message-list emission and gates sending, recording and question taps.
 * Recorded audio chunks wait in a bounded queue until the voice socket reports ready, and are then
 * flushed in order. Scroll state is saved before leaving the page and applied once, after the next
 * list submission.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.android.designsystem.extension.dp
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.MultiPicker.MultiListData
import com.lorderel.CustomLib.view.ext.dismissKeyboard
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoicePlayer
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.AIAssistantChatHistoryResponse
import com.lorderel.newapi.model.AIAssistantEvents
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import com.google.common.collect.EvictingQueue
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import core_lib.R as core_R
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Service.AIAssistantVoiceService
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SearchConditionManager
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.enumeration.LinkType
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.DividerItemDecoration
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.core_lib.widget.textField.TextFieldView
import dorvovia.app1111.databinding.FragmentAiAssistantChatBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.AIAssistantQuestionsHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantMarkdownMessageAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantQuestionAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.AIAssistantSelectionAdapter
import dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant.BaseAIAssistantMessageAdapter
import dorvovia.app1111.view.aichat.AIChatFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Objects
import kotlin.math.abs
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * The opt-in is needed because lastVoiceQuestionInstant uses the experimental kotlin.time Instant
 * type.
 */
@OptIn(ExperimentalTime::class)
class AIAssistantChatFragment : JobBaseFragment() {

    /**
     * Supplies getNotLoginAIAssistantLimit, the number of messages a guest may send before
     * isNotLoginLimitReached blocks them.
     */
    private val funSwitchDataHolder: FunSwitchDataHolder by lazy {
        FunSwitchDataHolder.INSTANCE
    }
    /**
     * Set in onCreateView and cleared in onDestroyView. Every helper reads binding and returns
     * null when the view is gone, so posted callbacks and late flow emissions after teardown do
     * nothing.
     */
    private var _binding: FragmentAiAssistantChatBinding? = null
    val binding: FragmentAiAssistantChatBinding?
        get() = _binding

    // 視覺元件
    private val aiAssistantMessageAdapter: AIAssistantMarkdownMessageAdapter by lazy {
        // Created lazily once per fragment instance and attached again by setupRecyclerView, so
        // the same adapter and its currentList outlive a view recreation.
        AIAssistantMarkdownMessageAdapter()
    }

    /**
     * Feeds the horizontal quick-question strip. handleQuestionSectionList always puts a
     * SystemMessage item first, followed by one item per visible question section.
     */
    private val aiAssistantQuestionAdapter: AIAssistantQuestionAdapter by lazy {
        AIAssistantQuestionAdapter()
    }

    /**
     * Lists the questions of the currently expanded section. handleQuestionSelectEvent refills it
     * each time a section opens.
     */
    private val aiAssistantSelectionAdapter: AIAssistantSelectionAdapter by lazy {
        AIAssistantSelectionAdapter()
    }

    /**
     * The section whose selection list is open, or null when the list is closed. It is changed
     * only through setQuestionSelected, which treats a second tap on the same section as a close.
     */
    private var questionSelected: AIAssistantQuestions.QuestionSection? = null

    // 資料模型
    val aiAssistantDataHolder: AIAssistantDataHolder by lazy {
        // Shared holder of the message list, feedbacks, satisfactions, system messages and
        // question sections. This fragment writes to it, and the writes come back through the
        // flows collected in setObserver rather than by touching the adapters directly.
        AIAssistantDataHolder.INSTANCE
    }

    // 其他資料
    val aiAssistantQuestionsHelper: AIAssistantQuestionsHelper by lazy {
        // Parses the quick-question configuration (doInitialized) and loads new jobs for question
        // action 6.
        AIAssistantQuestionsHelper.INSTANCE
    }
    private val applicationBoxDataHolder: ApplicationBoxDataHolder by lazy {
        // Tracks which job ids are in the application box. addOrRemoveApplicationBox reads it to
        // choose between adding and removing.
        ApplicationBoxDataHolder.INSTANCE
    }
    private val i18nApiLogHelper: I18nApiLogHelper by lazy {
        // Shared logging helper used by both oldCallApiCatchLog and callApiCatchLog; the two
        // differ only in the log name, group and event they pass.
        I18nApiLogHelper.INSTANCE
    }
    /**
     * Injected by Koin. Used only for the satisfaction survey events.
     */
    private val i18nApiRepository: I18nApiRepository by inject()

    /**
     * Injected by Koin. Used for chat history and for sending message feedback.
     */
    private val dataScienceApiRepository: DataScienceApiRepository by inject()

    private val apiManager: ApiManager by lazy {
        // Callback-style API used by fetchJobDetail, which wraps it in a CompletableDeferred.
        ApiManager.getInstance()
    }
    /**
     * Holds audio chunks recorded before the voice socket reports ready. EvictingQueue keeps at
     * most 180 entries and drops the oldest when full, so a long wait flushes only the most recent
     * 180 chunks.
     */
    private val queue = EvictingQueue.create<String>(180)

    // RecyclerView 狀態
    private var lastVisiblePositionBefore: Int = 0
    /**
     * Assigned in setupRecyclerView from the layout set on rvMsg. saveRecyclerViewScrollState
     * checks isInitialized first; scrollToBottom relies on its own catch.
     */
    private lateinit var rvMsgLayoutManager: LinearLayoutManager
    /**
     * The pair is (message id of the first visible item, top pixel offset of that item's view). A
     * non-null value means a restore is pending; handleMessageListOnScrollEvent consumes it and
     * sets it back to null.
     */
    private var messageScrollState: Pair<Int, Int>? = null
    /**
     * Used only to serialise failed responses into exception messages.
     */
    private val gson: Gson by lazy { Gson() }

    // 進入 Chat 頁面 Flag
    private var isFirstInPage = true
    /**
     * True when this fragment's TAG appears more than once in the parent back stack. It skips the
     * history fetch and keeps the stored scroll state in DataManager.
     */
    private var isRepeatedInPage = false
    /**
     * handleMessageListOnScrollEvent does nothing until this is true, so early submissions made
     * before history arrives never move the list.
     */
    private var historyFetchDone = false
    /**
     * Set while the user drags the list and cleared when it settles while not responding. While
     * true, new messages do not force a scroll to the bottom.
     */
    private var isUserScrolled = false
    private var rvMsgLayoutChangeListener: View.OnLayoutChangeListener? = null
    /**
     * Created in doInitialized only when the host is MainActivity, so every use goes through a
     * null-safe call.
     */
    var recorder: AIAssistantAudioRecorder? = null

    // 語音 Flag
    private var wsVoice: AIAssistantVoiceWSImpl? = null
    /**
     * Guards startVoiceRecording and stopVoiceRecording so that repeated calls do nothing.
     * changeSendIconState also reads it to grey out the send button during recording.
     */
    private var isRecordingVoice = false
    /**
     * Created in doInitialized; stopped in onDestroyView and released in onDestroy.
     */
    var voicePlayer: AIAssistantVoicePlayer? = null
    /**
     * Recomputed by checkResponding on every message-list emission. Handlers that fire between
     * emissions see the value from the last emission.
     */
    private var isResponding: Boolean = false // Socket 是否連線中 or 小精靈是否正在回應

    /**
     * True once the recorder's voice activity detection hears speech during a recording.
     * Until then, readStream buffers chunks in queue instead of sending them.
     */
    var shouldSendAudioChunk = false
    /**
     * Starts at DISTANT_FUTURE and is replaced with the transcript's time each time the voice
     * socket returns a transcribed question.
     */
    var lastVoiceQuestionInstant: Instant = Instant.DISTANT_FUTURE
    /**
     * Checked before each TTS clip is played. onPause clears it when another back-stack entry is
     * on top, and onResume sets it again.
     */
    var isFragmentActive = true

    // 結果狀態
    private var cacheLocationCity: String? = null

    /**
     * 申請定位權限
     */
    private val locationPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        try {
            // Any single granted entry counts, so a coarse-only grant is enough: {fine=false,
            // coarse=true} gives true. An empty result map, for example from a cancelled request,
            // falls through to the settings dialog.
            val permissionsGranted = (permissions.isNotEmpty() && permissions.values.any { it })
            if (permissionsGranted) {
                // No callback is passed, so a grant here only fills cacheLocationCity and the data
                // holder. An onPermissionGranted lambda given to ensureAddressFromLocation before
                // the prompt is not invoked from this path.
                getAddressInfoAndSaveIt(null)
            } else {
                // On denial, the right button opens this app's system settings page, where the
                // permission can be changed by hand.
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    context = baseActivity,
                    title = getTranslatedText(core_R.string.search_openGps),
                    message = getTranslatedText(core_R.string.search_searchJobWithOpenGps),
                    cancelText = getTranslatedText(core_R.string.g_cancel),
                    confirmText = getTranslatedText(core_R.string.g_setting)
                )
                    // 開啟外部設定頁面
                    .setCallback(object : PromptMessageDialog.PromptMessageCallback { override fun onConfirm(checked: Boolean) {
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:${requireContext().packageName}")
                            )
                        )
                    } })
                    .show(childFragmentManager)
            }
        } catch (e: Throwable) {
            // Any failure while handling the result is logged, reported to Crashlytics and shown
            // as a short denial toast rather than crashing the launcher callback.
            Timber.e(e, "請求定位權限錯誤")
            Firebase.crashlytics.recordException(e)
            Toast.makeText(
                requireContext(),
                getTranslatedText(core_R.string.search_locationPermissionDenied),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Permission result for inline recording through the text field's trailing icon. A grant
     * starts recording at once.
     */
    private val recordAudioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            startVoiceRecording()
        } else {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = baseActivity,
                title = getTranslatedText(core_R.string.instantMessage_microphonePermissionRequest),
                message = getTranslatedText(core_R.string.instantMessage_openMicrophonePermissionToUseVoice),
                cancelText = getTranslatedText(core_R.string.resume_reject),
                confirmText = getTranslatedText(core_R.string.g_setting)
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback { override fun onConfirm(checked: Boolean) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                    )
                } })
                .show(childFragmentManager)
        }
    }

    /**
     * Same permission request as the inline one, but a grant opens AIChatFragment. Two launchers
     * are needed because each registered contract has a fixed result handler.
     */
    private val recordAudioPermissionLauncherAIChat = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            gotoNextPage(AIChatFragment())
        } else {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = baseActivity,
                title = getTranslatedText(core_R.string.instantMessage_microphonePermissionRequest),
                message = getTranslatedText(core_R.string.instantMessage_openMicrophonePermissionToUseVoice),
                cancelText = getTranslatedText(core_R.string.resume_reject),
                confirmText = getTranslatedText(core_R.string.g_setting)
            )
                .setCallback(object : PromptMessageDialog.PromptMessageCallback { override fun onConfirm(checked: Boolean) {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                    )
                } })
                .show(childFragmentManager)
        }
    }

    /**
     * Replaced in doInitialized with the area map from DataManager when SearchConditionManager
     * reports that the area list is loaded.
     */
    private var listDataHashMap = HashMap<String, MultiListData>()

    /**
     * Computed once per fragment instance on first use by fetchHistory or the feedback call.
     */
    private val userTalentNo: String by lazy {
        talentNo
    }

    /**
     * The host draws behind the system bars and resizes for the keyboard. onSystemBarsChanged
     * supplies the matching paddings.
     */
    override val edgeToEdgeType: EdgeToEdgeType get() {
        return EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The host container attaches the returned root.
        _binding = FragmentAiAssistantChatBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 寫訊息至 Log
        callApiCatchLog(
            event = CatchLogEvent.SCREEN_VIEW,
            itemName = getString(R.string.event_job_airealtimemessage_screen_view)
        )
        // 設定介面文字
        translatedTExtOnView()

        // doInitialized must run first, because it assigns rvMsgLayoutManager and the adapters
        // that the observers in setObserver and the listeners in setListener use.
        doInitialized()
        setObserver()
        setListener()
    }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // The keyboard counts as shown when the IME inset is larger than the system bar inset.
        // Example: nav bar 48px and IME 900px gives true; IME 0 gives false.
        val isShowingSoftInput = imeBars.bottom > systemBars.bottom

        // navTopBar
        binding?.navTopBar?.apply {
            // Only the top padding changes, to the status bar height, so the top bar sits below
            // it.
            setPadding(
                paddingLeft,
                systemBars.top,
                paddingRight,
                paddingBottom
            )
        }

        // clMessageSend
        binding?.clMessageSend?.apply {
            // With the keyboard up, the IME resize already lifts the input row, so only 10dp is
            // kept. Otherwise the navigation bar height is added: 48px + 10dp.
            val newBottomSpace = if (isShowingSoftInput) {
                10.dp
            } else {
                systemBars.bottom + 10.dp
            }
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                newBottomSpace
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback is allowed again whenever the page is resumed.
        isFragmentActive = true
        // Uses the cached city or silently refreshes it when permission exists. It prompts only if
        // the user has never been asked, because forceGet is false here.
        ensureAddressFromLocation()
    }

    override fun onPause() {
        super.onPause()
        // 停止錄音
        recorder?.stopRecording()

        // 判斷此頁面是否仍位於返回堆疊頂端
        val backStackEntryCount = parentFragmentManager.backStackEntryCount
        // Name of the top back-stack entry, or null when the stack is empty.
        val backStackEntryAtTop =
            if (backStackEntryCount > 0) {
                parentFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            } else {
                null
            }
        // Stays true when the stack is empty or its top entry is this fragment's TAG, which is the
        // case when the pause comes from something not on the back stack. Otherwise TTS audio
        // arriving while another page is on top is not played.
        isFragmentActive = backStackEntryAtTop == null || backStackEntryAtTop == TAG
    }

    override fun onDestroy() {
        super.onDestroy()
        // 釋放音訊資源
        voicePlayer?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // setCallback is then called on the MainActivity socket service with no arguments,
        // replacing the five callbacks installed in setListener, which capture the old binding.
        binding?.rvMsg?.removeOnLayoutChangeListener(rvMsgLayoutChangeListener)
        (baseActivity as? MainActivity)
            ?.aiAssistantWebSocketService
            ?.setCallback()
        // Stops TTS and ends any recording, which also sends the voice-end signal, before the
        // binding is dropped.
        voicePlayer?.stop()
        stopVoiceRecording()
        // Cleared last, so stopVoiceRecording can still read the text field when it refreshes the
        // icons.
        _binding = null
    }

    /**
     * 寫訊息至 Log (舊版)
     */
    private fun oldCallApiCatchLog(
        itemName: String,
        otd: String? = null
    ) {
        // Legacy log variant: it always uses the APP_JOB name, the AI_SECRETARY group and the
        // CLICK event, and the caller's text goes in as itemName.
        i18nApiLogHelper.callApiCatchLog(
            activity = baseActivity,
            logName = CatchLogName.APP_JOB,
            event = CatchLogEvent.CLICK,
            group = CatchLogGroup.AI_SECRETARY,
            itemName = itemName,
            otd = otd
        )
    }

    /**
     * 寫訊息至 Log (新版)
     */
    private fun callApiCatchLog(
        event: CatchLogEvent = CatchLogEvent.CLICK,
        itemName: String,
        otd: String? = null
    ) {
        // 記錄 log
        i18nApiLogHelper.callApiCatchLog(
            activity = baseActivity,
            logName = CatchLogName.JOB_AI_REALTIME_MESSAGE,
            event = event,
            itemName = itemName,
            otd = otd
        )
    }

    /**
     * The string jobId must parse as an Int; for example "abc" returns without any request. Guests
     * without an access token are also skipped, even though callers have already checked isLogin.
     */
    private fun addOrRemoveApplicationBox(msgId: Int, jobId: String) {
        val jobIdValue = jobId.toIntOrNull() ?: return
        // 需有登入權杖才能變更應徵匣狀態
        if (getUserData()?.ncAccessToken == null) return

        // The third argument is the current membership. The first callback handles the result of
        // an add and the second the result of a remove; each updates the local set only on success
        // and then redraws the matching card.
        applicationBoxDataHolder.changApplicationBoxState(
            baseActivity,
            jobIdValue,
            applicationBoxDataHolder.containsJobId(jobIdValue),
            { isSuccess, message ->
                if (isSuccess) {
                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                    applicationBoxDataHolder.addJobId(jobIdValue)
                    binding?.rvMsg?.let { rvMsg ->
                        aiAssistantMessageAdapter.updateJobCardState(rvMsg, msgId, jobId)
                    }
                } else {
                    showBaseSnackBar(message, SnackBarType.ERROR)
                }
            },
            { isSuccess, message ->
                if (isSuccess) {
                    showBaseSnackBar(message, SnackBarType.SUCCESS)
                    applicationBoxDataHolder.removeJobId(jobIdValue)
                    binding?.rvMsg?.let { rvMsg ->
                        aiAssistantMessageAdapter.updateJobCardState(rvMsg, msgId, jobId)
                    }
                } else {
                    showBaseSnackBar(message, SnackBarType.ERROR)
                }
            }
        )
    }

    /**
     * Chooses the send-button icon and its enabled state from the text, the field state and
     * isResponding; the first matching rule wins. Example: "hi" with the field enabled gives a
     * send icon with primary tint and no background. Blank text while idle gives a soundwave icon
     * on the primary background. Any text while responding gives the disabled look.
     */
    private fun changeSendIconState(
        messageText: String,
        isTextFieldEnabled: Boolean,
        isResponding: Boolean
    ): FragmentAiAssistantChatBinding? {
        // Returns null without touching any view once the binding is cleared.
        val binding = binding ?: return null

        val soundWaveDrawable =
            if (messageText.isNotBlank()) {
                core.designSystem.R.drawable.vector_send_fill
            } else {
                R.drawable.soundwave
            }

        val soundWaveTintId =
            when {
                // Responding, or recording with an empty draft, always shows the disabled tint,
                // whatever the field state.
                isResponding || (isRecordingVoice && messageText.isBlank()) -> {
                    core.designSystem.R.color.disable_icon_text
                }

                isTextFieldEnabled && messageText.isNotBlank() -> {
                    core.designSystem.R.color.general_full_time_primary_start
                }

                messageText.isBlank() -> {
                    core.designSystem.R.color.button_full_time_text_in_primary_button
                }

                else -> {
                    core.designSystem.R.color.disable_icon_text
                }
            }

        // Follows the same rule order as the tint, so icon colour and background always agree.
        val speakButtonBackgroundResId =
            when {
                isResponding || (isRecordingVoice && messageText.isBlank()) -> {
                    R.drawable.bg_fulltime_primary_disable_r14
                }

                isTextFieldEnabled && messageText.isNotBlank() -> {
                    // Null removes the background, so the primary-tinted send icon stands alone.
                    null
                }

                messageText.isBlank() -> {
                    R.drawable.bg_fulltime_primary_start_r14
                }

                else -> {
                    R.drawable.bg_fulltime_primary_disable_r14
                }
            }

        // 更新對話框發送按鈕狀態
        binding.soundWave.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), soundWaveDrawable)
        )
        binding.soundWave.imageTintList =
            ContextCompat.getColorStateList(requireContext(), soundWaveTintId)
        binding.aiSpeakBtn.background =
            speakButtonBackgroundResId?.let {
                ContextCompat.getDrawable(requireContext(), it)
            }
        // Only isResponding disables the button. While recording it stays clickable, and its click
        // handler returns early instead.
        binding.aiSpeakBtn.isEnabled = !isResponding
        binding.aiSpeakBtn.isClickable = !isResponding
        return binding
    }

    /**
     * A guest at the limit gets their text added locally with a canned limit reply, and nothing is
     * sent. Example: limit 3 and 3 uses gives a local reply. Otherwise a guest's counter goes up
     * by one before the socket send.
     */
    private fun checkAvailableSendMessage(
        messageText: String,
    ) {
        if (isNotLoginLimitReached()) {
            aiAssistantDataHolder.addMyNewMessage(messageText)
            sendLimitReachedMessage()
            return
        }

        // The counter is increased before the socket call, so it counts attempts even if the send
        // does nothing because the service is absent.
        if (!isLogin()) {
            // 累加未登入使用 AI 小精靈的次數
            PreferenceHelper.notLoginAIAssistantUsedTimes += 1
        }
        (requireActivity() as? MainActivity)
            ?.aiAssistantWebSocketService
            ?.sendMessage(baseActivity, messageText)
    }

    /**
     * isResponding is true only when the socket service reports connected and the last message is
     * a WaitingMessage or a SystemMessage whose endTimestamp is still 0. A disconnected socket or
     * an empty list always gives false.
     */
    private fun checkResponding(messageList: List<AIAssistantMessage>) {
        val lastMessage = messageList.lastOrNull()
        isResponding =
            (baseActivity as? MainActivity)
                ?.aiAssistantWebSocketService
                ?.isConnected() == true &&
                lastMessage != null &&
                (
                    (
                        lastMessage is AIAssistantMessage.SystemMessage &&
                            lastMessage
                                .endTimestamp == 0L
                    ) ||
                        lastMessage is AIAssistantMessage.WaitingMessage
                )
    }

    /** 大步驟: 初始化資料 **/

    /**
     * 初始化資料
     */
    private fun doInitialized(): FragmentAiAssistantChatBinding? {
        // Every later step needs a live view, so the whole setup is skipped when the binding is
        // null.
        val binding = binding ?: return null

        // Clears any progress indicator left over from the previous page before this page starts
        // its own loading.
        dismissProgressView()

        // 初始化元件
        setupRecyclerView()

        // 取得資料
        messageScrollState =
            DataManager.getInstance(baseActivity).getData(DATA_KEY_SCROLL_STATE) as? Pair<Int, Int>

        // 檢查是否在同一頁面重複紀錄
        isRepeatedInPage =
            parentFragmentManager
                .backStackEntryCount
                .minus(1)
                .downTo(0)
                .count { i ->
                    parentFragmentManager.getBackStackEntryAt(i).name == TAG
                } > 1

        // 若並未在同一頁面重複紀錄，則移除上次留存的滑動狀態
        if (messageScrollState != null && !isRepeatedInPage) {
            // isRepeatedInPage counts back-stack entries named TAG from the top down; for example
            // [TAG, Detail, TAG] counts 2 and gives true. Only when it is false is the stored
            // entry removed, and messageScrollState keeps the value read above, so it is still
            // applied once.
            DataManager.getInstance(baseActivity).setData(DATA_KEY_SCROLL_STATE, null)
        }

        // The area map is read only when the area list is loaded; the cast from DataManager is
        // unchecked.
        SearchConditionManager.loadarealist(context); if (DataManager.getInstance(baseActivity).getData(DataManagerKey.SEARCH_AREA_HASHMAP) != null) {
            listDataHashMap =
                DataManager.getInstance(baseActivity)
                    .getData(DataManagerKey.SEARCH_AREA_HASHMAP) as HashMap<String, MultiListData>
        }

        // 設定此頁面之問答設定檔
        aiAssistantQuestionsHelper.parseQuestions()

        // History and survey loading run concurrently as child coroutines. Both are cancelled with
        // the view lifecycle, so a slow response cannot update a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                fetchHistory()
            }

            launch {
                fetchAIAssistantSatisfactions()
            }
        }

        // 啟動 WebSocket 連線
        (baseActivity as? MainActivity)?.let { mainActivity ->
            if (mainActivity.aiAssistantWebSocketService != null) {
                // An existing service is reconnected; otherwise MainActivity starts it.
                mainActivity.aiAssistantWebSocketService?.connect(baseActivity)
            } else {
                mainActivity.startAIAssistantWebSocketService()
            }
        }

        // 初始化語音播放功能
        if (baseActivity is MainActivity) {
            // The player and the echo-cancelling recorder are created only for a MainActivity
            // host. Without it, recorder stays null and the voice paths do nothing.
            voicePlayer?.release()
            voicePlayer = AIAssistantVoicePlayer()
            recorder =
                AIAssistantAudioRecorder(
                    context = Objects.requireNonNull(
                        requireContext()
                    )
                )
        }

        return binding
    }

    /** 大步驟: 其他 **/

    suspend fun fetchAIAssistantSatisfactions() {
        // Any failure, including a missing payload or a non-success result raised inside the
        // handler, is caught here. It is logged and replaced with an empty list, so
        // handleMessageList's firstOrNull yields no survey.
        try {
            i18nApiRepository.getEvents { data ->
                data.handler(
                    activity = baseActivity,
                    onSuccess = {
                        val events = data.rtnData as? AIAssistantEvents
                            ?: error("AI 小精靈問卷資料為空\nResult：" + gson.toJson(data))
                        aiAssistantDataHolder.updateSatisfactions(events.aiSatisfaction)
                    },
                    onFailure = {
                        throw IllegalStateException(
                            "fetchAIAssistantSatisfactions 錯誤\nResult：" + gson.toJson(data)
                        )
                    }
                )
            }
        } catch (e: Throwable) {
            Timber.e(e, "取得 AI 小精靈問卷資料錯誤")
            Firebase.crashlytics.recordException(e)

            aiAssistantDataHolder.updateSatisfactions(emptyList())
        }
    }

    /**
     * Turns the whole input area on or off: the field's edit mode, the send-button look and the
     * enabled flag of the quick-question items. handleMessageListOnTypingEvent, sendMyMessage and
     * the socket callbacks all call it.
     */
    private fun enableMessageSend(isEnabled: Boolean): FragmentAiAssistantChatBinding? {
        val binding = binding ?: return null

        // 若關閉輸入框，則同時收鍵盤
        if (!isEnabled) {
            // Hides the keyboard first so that disabling the field does not leave the keyboard
            // over a read-only input.
            Utils.hideKeyboard(requireActivity(), binding.tfMessage.editText)
        }

        // 如果需要更改這行，要一併檢查 sendMyMessage()
        binding.tfMessage.toggleEditMode(isEnabled)

        val messageText = binding.tfMessage.inputText
        // The second argument is true only for a non-blank draft in an enabled field. A disabled
        // field with text therefore falls into the disabled-style branch.
        changeSendIconState(
            messageText,
            !binding.tfMessage.inputText.isBlank() && isEnabled,
            isResponding
        )

        // The quick-question items use the same enabled state, so they cannot be tapped while
        // input is blocked.
        updateQuestionEnableState(isEnabled)
        return binding
    }

    /**
     * Resolves a city in three tiers: a non-blank cached value calls back at once; an existing
     * permission fetches a fresh location; otherwise the permission prompt appears once per holder
     * lifetime, or every time when forceGet is true.
     */
    private fun ensureAddressFromLocation(
        forceGet: Boolean = false,
        onPermissionGranted: ((String) -> Unit)? = null
    ) {
        // 檢查是否有座標資料
        if (!cacheLocationCity.isNullOrBlank()) {
            // The empty-string fallback is never reached after the isNullOrBlank check; it only
            // satisfies the String parameter type.
            onPermissionGranted?.invoke(cacheLocationCity ?: "")
            return
        }

        // 檢查是否有定位權限
        if (checkLocationPermission()) {
            // A null address reaches the caller as an empty string.
            getAddressInfoAndSaveIt { address ->
                onPermissionGranted?.invoke(address ?: "")
            }
            return
        }

        // 是否已詢問過是否需要定位權限
        if (!aiAssistantDataHolder.isAskRequireLocationPermission || forceGet) {
            // The asked flag is set before launching, so the onResume calls that follow the prompt
            // do not ask again.
            aiAssistantDataHolder.updateAskRequireLocationPermission(true)
            locationPermissionsLauncher.launch(locationPermissions)
        }
    }

    /**
     * The location becomes nameB, a dot and nameA; for example nameB "B" and nameA "A" give "B.A".
     * The result is cached, stored in the data holder and passed to the optional callback.
     */
    private fun getAddressInfoAndSaveIt(
        onGetAddress: ((String?) -> Unit)? = null
    ) {
        getCurrentLocation(
            onSuccess = { address ->
                (address.nameB + "." + address.nameA)
                    .also { addressStr ->
                        cacheLocationCity = addressStr
                        // 儲存城市至資料模型
                        aiAssistantDataHolder.updateCurrentLocationCity(addressStr)
                        onGetAddress?.invoke(addressStr)
                    }
            }
        )
    }

    /** 大步驟：CallBack 事件 **/

    suspend fun fetchHistory() {
        // Guests, repeat calls and repeated back-stack entries skip the request. The flag is still
        // set so that scroll handling is no longer held back.
        if (!isLogin() || historyFetchDone || isRepeatedInPage) {
            historyFetchDone = true
            return
        }

        showProgressView()
        // 執行取得歷史紀錄
        val response = dataScienceApiRepository.aiAssistantChatHistory(
            userId = userTalentNo,
            limit = 100
        )
        // A response whose payload is not a history response is passed on as null.
        val aiAssistantHistoryResponse =
            response.rtnData as? AIAssistantChatHistoryResponse
        aiAssistantDataHolder.updateAllMessages(aiAssistantHistoryResponse)
        dismissProgressView()
        // Set only after the messages are in the holder, so the debounced list emission that
        // follows is the first one allowed to scroll.
        historyFetchDone = true
    }

    /**
     * Bridges the callback API to a suspend call through a CompletableDeferred. Guests and failed
     * responses return null with the progress view dismissed. On success the progress view is left
     * for the caller to dismiss.
     */
    suspend fun fetchJobDetail(jobId: String): JobDetailData? {
        showProgressView()
        if (!isLogin()) {
            dismissProgressView()
            return null
        }

        val deferred = CompletableDeferred<JobDetailData?>()
        apiManager.getJobDetail(20014, jobId, userId, { data ->
            if (data.rtnCode == 200) {
                deferred.complete(data.rtnData as? JobDetailData)
            } else {
                dismissProgressView()
                deferred.complete(null)
            }
        }, true)
        // Suspends until the callback completes the deferred. If the callback never fires, the
        // coroutine waits until the view lifecycle scope is cancelled.
        return deferred.await()
    }

    /**
     * Rebuilds every message with its current feedback, the shared isResponding flag and the first
     * survey entry, then submits the list. Scrolling and input state are handled after the diff is
     * applied. Returns null once the view is gone.
     */
    private fun handleMessageList(
        messageList: List<AIAssistantMessage>,
        feedbacks: List<Pair<String, AIAssistantMessage.FeedbackState>>,
        satisfactions: List<AIAssistantEvents.AISatisfaction>
    ): FragmentAiAssistantChatBinding? {
        val bin = binding ?: return null
        // 取得目前載入狀態
        checkResponding(messageList = messageList)

        // 更新好評 / 負評
        val feedbackPairs: Map<String, AIAssistantMessage.FeedbackState> = feedbacks.toMap()

        // 問卷調查的內容
        val satisfaction = satisfactions.firstOrNull()

        // 更新資料至 RecyclerView 畫面
        val updatedMessageList = ArrayList<AIAssistantMessage>(messageList.size)
        // Only GeneralMessage and SystemMessage carry feedback, so other types pass through
        // unchanged. Example: feedbacks [("c1", state)] give chatId c1 that state, and every other
        // message gets DEFAULT.
        messageList.forEach {
            val updatedMessage =
                when (it) {
                    is AIAssistantMessage.GeneralMessage -> {
                        it.copy(
                            feedbackState = feedbackPairs[it.chatId]
                                ?: AIAssistantMessage.FeedbackState.DEFAULT,
                            isResponding = isResponding,
                            satisfaction = satisfaction
                        )
                    }

                    is AIAssistantMessage.SystemMessage -> {
                        it.copy(
                            feedbackState = feedbackPairs[it.chatId]
                                ?: AIAssistantMessage.FeedbackState.DEFAULT,
                            isResponding = isResponding,
                            satisfaction = satisfaction
                        )
                    }

                    else -> it
                }

            // The new list has the same length and order as the input, so message positions match
            // the holder's list.
            updatedMessageList.add(updatedMessage)
        }

        // 更新 recylerView 項目
        aiAssistantMessageAdapter.submitList(updatedMessageList) {
            // Runs in submitList's commit callback, so the scroll code sees the adapter's new item
            // count and positions.
            handleMessageListOnScrollEvent(updatedMessageList)
            handleMessageListOnTypingEvent(updatedMessageList)
        }
        return bin
    }

    /**
     * Runs after each committed submission once history is done. With no user drag and nothing to
     * restore it scrolls to the bottom: smoothly on the first pass, by a plain jump afterwards.
     * With a saved state it scrolls back to the saved message and offset.
     */
    private fun handleMessageListOnScrollEvent(messageList: List<AIAssistantMessage>) {
        if (!historyFetchDone) return

        // The first call passes isEndOfList = true; after that isFirstInPage is false, so later
        // messages use a plain scrollToPosition.
        if (!isUserScrolled && messageScrollState == null) {
            // 沒有需要還原的滑動狀態，滑動至底部
            scrollToBottom(isEndOfList = isFirstInPage)
            isFirstInPage = false
            return
        }

        // 已持有滑動紀錄資料，代表由其他頁面返回
        val scrollState = messageScrollState ?: return
        // The saved state is matched by message id, not position, so new messages inserted above
        // it do not shift the restore target.
        val position =
            messageList.indexOfFirst {
                it.id == scrollState.first
            }
        // Example: saved (42, -35) with id 42 at position 7 puts item 7 with its top 35px above
        // the list top. A missing id scrolls to the bottom instead.
        if (position != -1) {
            // 還原之前滑動至的狀態
            rvMsgLayoutManager.scrollToPositionWithOffset(
                position,
                scrollState.second
            )
        } else {
            // 找不到還原資料，則滑動至底部
            scrollToBottom(isEndOfList = true)
        }
        // 將滑動狀態移除
        messageScrollState = null
    }

    /**
     * Input is enabled when the list is empty or the assistant is not responding. An empty list
     * means an open socket with no history still allows typing.
     */
    private fun handleMessageListOnTypingEvent(messageList: List<AIAssistantMessage>) {
        enableMessageSend(messageList.isEmpty() || !isResponding)
    }

    /**
     * Logs the tap and sends guests to login when the section needs it. It then dispatches on the
     * action code: 1 and 2 send text over the socket, 3 and 6 answer locally, 4 opens a web link
     * and 5 sends a message with the current city filled in.
     */
    private fun handleQuestionClick(
        needLogin: Boolean,
        title: String,
        question: AIAssistantQuestions.QuestionList,
    ) {
        (
            getString(
                R.string.event_ai_assistant_question_section_click,
                title,
                question.questionText
            )
            ).let { otd ->
            // 寫訊息至 Log
            oldCallApiCatchLog(otd)
            // 使用 Firebase 紀錄事件
            FirebaseAnalyticsManager.sendEvent(
                otd,
                CatchLogEvent.CLICK
            )
        }
        // 跳轉登入頁面
        if (needLogin && !isLogin()) {
            // The question is not queued; the user must tap it again after logging in.
            gotoNextPage(LoginFragment())
            return
        }

        // 根據指定動作執行不同的事件
        when (question.action) {
            1 -> {
                // 直接送出問題文字
                sendMyMessage(question.questionText)
            }

            2 -> {
                // 送出隱藏文字，若無則送出問題文字
                val sendText = question.secretText ?: ""
                // Example: secretText null becomes "", ifEmpty then falls back to questionText,
                // and that text is sent.
                sendMyMessage(sendText.ifEmpty { question.questionText })
            }

            3 -> {
                // 由小精靈直接回覆隱藏文字
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    aiAssistantDataHolder.addMyNewMessage(question.questionText)
                    // 加入等待訊息
                    aiAssistantDataHolder.addWaitingMessage()
                    // 等待1秒
                    delay(1000L)

                    // The limit is checked after the delay. A guest at the limit still sees their
                    // question echoed, followed by the limit reply instead of the secret text.
                    if (isNotLoginLimitReached()) {
                        sendLimitReachedMessage()
                        return@launch
                    }

                    sendAIAssistantMessage(question.secretText ?: "")
                }
            }

            4 -> {
                // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                saveRecyclerViewScrollState()

                // 前往對應網頁
                DeepLinkHelper.INSTANCE.openWebLink(
                    activityOrFragment = this,
                    url = question.secretText ?: ""
                )
            }

            5 -> {
                // forceGet prompts even if asked before. The lambda runs only on the cache or
                // existing-permission paths. When the prompt is shown, its result handler calls
                // getAddressInfoAndSaveIt(null), so nothing is sent on that tap.
                ensureAddressFromLocation(
                    forceGet = true,
                    onPermissionGranted = { cityName ->
                        val formatMessage = (question.secretText ?: "")
                            .replace("{location-cityN}", cityName)

                        sendMyMessage(formatMessage)
                    }
                )
            }

            6 -> {
                // Action 6 shows the question and a waiting bubble, then answers locally from
                // getNewJobList. On success each job becomes its own text block joined into the
                // placeholder; on failure a fixed empty-result text is used.
                aiAssistantDataHolder.addMyNewMessage(question.questionText)
                aiAssistantDataHolder.addWaitingMessage()

                aiAssistantQuestionsHelper.getNewJobList(
                    onSuccess = { jobList ->
                        sendAIAssistantMessage(
                            getTranslatedText(core_R.string.elfQuickQuestion_questionText1003respondText)
                                .replace(
                                    "[{companyName}{positionName}{link}]",
                                    jobList.joinToString("") { job ->
                                        "\n" + job.companyName + " " + job.position +
                                            "\nhttps://www.jobbank.example/?ajbl=A01_14_P01-" +
                                            job.positionID + "\n"
                                    }
                                )
                        )
                    },
                    onFailed = {
                        sendAIAssistantMessage(
                            getTranslatedText(core_R.string.elfQuickQuestion_questionText1003respondTextEmpty)
                        )
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Builds the quick-question strip: sections that need login are hidden from guests, and empty
     * sections are always dropped. Every item is enabled only while the assistant is not
     * responding.
     */
    private fun handleQuestionSectionList(
        unreadMessageCount: Int,
        questionSectionList: List<AIAssistantQuestions.QuestionSection>,
    ) {
        // 將問題分類轉換為可餵給 RecyclerView 資訊
        val questionSectionModels =
            questionSectionList
                // 未登入且是需登入的分類，或分類內沒有問題時，不列入
                .filter {
                    // Example: a login-only section is kept for a logged-in user, dropped for a
                    // guest, and dropped for anyone when its questionList is empty.
                    !((it.isLogin && !PreferenceHelper.isLogin) || it.questionList.isEmpty())
                }.map {
                    AIAssistantQuestionAdapter.Model.Question(!isResponding, it)
                }

        // 餵給 Adapter
        val adapterItems =
            listOf<AIAssistantQuestionAdapter.Model>(
                AIAssistantQuestionAdapter.Model.SystemMessage(!isResponding, unreadMessageCount)
            ) + questionSectionModels

        // The strip always starts with the system-message entry carrying the unread count, even
        // when no question section remains.
        aiAssistantQuestionAdapter.submitList(adapterItems)
    }

    /**
     * A non-null section fills the selection list and slides the panel up over 300ms. Null slides
     * it down over 250ms. The transition runs only when the visibility actually changes, so
     * switching between sections just swaps the list.
     */
    private fun handleQuestionSelectEvent(
        questionSection: AIAssistantQuestions.QuestionSection?
    ): FragmentAiAssistantChatBinding? {
        val bin = binding ?: return null
        if (questionSection != null) {
            // 打算開啟選單
            val models =
                questionSection.questionList.map { question ->
                    AIAssistantSelectionAdapter.Model(
                        needLogin = questionSection.isLogin,
                        title = questionSection.questionSectionTitle,
                        selection = question
                    )
                }

            aiAssistantSelectionAdapter.submitList(models)
            if (bin.clQuestions.visibility != View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    bin.clContent,
                    Slide(Gravity.BOTTOM)
                        .apply {
                            duration = 300L
                            addTarget(bin.clQuestions)
                        }
                )
                bin.clQuestions.visibility = View.VISIBLE
            }
        } else {
            // 打算收起選單
            if (bin.clQuestions.visibility == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    bin.clContent,
                    Slide(Gravity.BOTTOM)
                        .apply {
                            duration = 250L
                            addTarget(bin.clQuestions)
                        }
                )
                bin.clQuestions.visibility = View.GONE
            }
        }
        return bin
    }

    /**
     * Posted to the root view so the work runs on the main thread after the current frame. The
     * expression's value is post's Boolean, or null when the view is gone.
     */
    private fun handleUnexpectedDisconnectEvent(isReconnect: Boolean) =
        binding?.root?.post {
            // Any exception is logged and reported instead of being thrown out of the posted
            // Runnable.
            try {
                // 移除等待回應的訊息
                aiAssistantDataHolder.removeWaitingMessage()

                // 讓使用者無法輸入訊息
                enableMessageSend(false)

                // 提示使用者系統正在嘗試重新連線
                if (isReconnect) {
                    // Only the reconnecting callback shows this toast. The other disconnect
                    // callbacks block input silently.
                    Toast
                        .makeText(
                            baseActivity,
                            getTranslatedText(core_lib.R.string.instantMessage_reconnecting),
                            Toast.LENGTH_SHORT
                        ).show()
                }
            } catch (e: Throwable) {
                Timber.e(e, "處理斷線事件發生錯誤")
                Firebase.crashlytics.recordException(e)
            }
        }

    /**
     * Shows the unread count on the top bar badge; nothing happens once the view is gone.
     */
    private fun handleUnreadMessageCount(unreadMessageCount: Int) {
        val binding = binding ?: return
        binding.navTopBar.setCount(unreadMessageCount)
    }

    /**
     * Logged-in users never reach the limit. Example: a guest with 5 uses and a limit of 5 gives
     * true; with 4 uses it gives false.
     */
    private fun isNotLoginLimitReached(): Boolean {
        return !isLogin() &&
            PreferenceHelper.notLoginAIAssistantUsedTimes >=
            funSwitchDataHolder.getNotLoginAIAssistantLimit()
    }

    /**
     * Shows progress, checks the age state and the token, then loads the job detail and opens the
     * resume delivery page with it. The underage callback is empty.
     */
    private fun openDeliverResumePage(jobId: String) {
        showProgressView()
        checkUnderageState(
            object : OnCheckAgeStateListener {
                override fun adultState() {
                    checkToken(
                        userId,
                        getUserPwd()
                    ) {
                        // Launched in the view lifecycle scope, so leaving the page cancels the
                        // pending detail request.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // 取得職缺資料後前往投遞履歷
                            val jobDetail = fetchJobDetail(jobId) ?: return@launch
                            dismissProgressView()
                            gotoDeliverResumePage(jobDetail)
                        }
                    }
                }

                override fun underageState() {}
            }
        )
    }

    /**
     * Opens the resume delivery page for the one job the assistant suggested.
     */
    private fun gotoDeliverResumePage(jobDetail: JobDetailData) {
        gotoNextPage(DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.OTHER, listOf(jobDetail.toDeliveryData())))
    }

    /**
     * Records the first visible message's id and the top of child 0 (the first laid-out view),
     * then stores them in the field and in DataManager under DATA_KEY_SCROLL_STATE so that
     * doInitialized can read them after view recreation. Example: id 42 with top -35 gives (42,
     * -35).
     */
    private fun saveRecyclerViewScrollState() {
        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
        if (!::rvMsgLayoutManager.isInitialized) return
        // With no laid-out children there is nothing to save, so the method returns early.
        val offset = binding?.rvMsg?.getChildAt(0)?.top ?: return
        val currentPosition = rvMsgLayoutManager.findFirstVisibleItemPosition()
        // getOrNull returns null for NO_POSITION (-1), so nothing is saved for an empty list.
        aiAssistantMessageAdapter.currentList
            .getOrNull(currentPosition)
            ?.let {
                // 將 key 設定為訊息 ID
                messageScrollState = Pair(it.id, offset)

                // 儲存至 DataManager，待重新進入頁面時還原
                DataManager.getInstance(baseActivity).setData(DATA_KEY_SCROLL_STATE, messageScrollState)
            }
    }

    /**
     * Always targets the adapter's last position, itemCount - 1. The end-of-list mode jumps there,
     * then smoothly scrolls by Int.MAX_VALUE pixels on the next frame to reach the bottom of a
     * last item taller than the screen. The other mode only jumps.
     */
    private fun scrollToBottom(isEndOfList: Boolean): FragmentAiAssistantChatBinding? {
        val pos =
            binding ?: return null
        // An uninitialized rvMsgLayoutManager throws UninitializedPropertyAccessException, which
        // this catch logs and reports.
        try {
            rvMsgLayoutManager.apply {
                val position = itemCount - 1
                pos.rvMsg.apply {
                    if (isEndOfList) {
                        // 滑動到底部
                        post {
                            scrollToPosition(position)
                            post {
                                smoothScrollBy(
                                    0,
                                    (Int.MAX_VALUE)
                                )
                            }
                        }
                    } else {
                        // 滑動至該筆訊息
                        post {
                            rvMsgLayoutManager.scrollToPosition(position)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "滾動至底部時發生錯誤")
            Firebase.crashlytics.recordException(e)
        }
        return pos
    }

    /**
     * Adds a locally generated GENERAL reply with an empty qid, and both timestamps set to the
     * current epoch seconds. It goes through the holder like a socket reply, so it triggers the
     * usual list update.
     */
    private fun sendAIAssistantMessage(message: String) {
        aiAssistantDataHolder.addAssistantNewMessage(
            AIAssistantReceiveMessageModel(
                chatId = "",
                chatType = AIAssistantV4Model.ChatType.GENERAL,
                content = message,
                beginTimestamp = java.time.Instant.now().epochSecond,
                endTimestamp = java.time.Instant.now().epochSecond
            )
        )
    }

    private fun sendLimitReachedMessage() {
        // The limit notice appears as an assistant reply, not as a toast.
        val contentText = getTranslatedText(core_lib.R.string.instantMessage_chat_arrive_limit)
        sendAIAssistantMessage(contentText)
    }

    /**
     * Blank text is ignored. Otherwise it closes the selection panel, sends or handles the limit,
     * disables input until the next list emission clears isResponding, and resets isUserScrolled
     * so the reply scrolls into view.
     */
    private fun sendMyMessage(message: String) {
        if (message.isNotBlank()) {
            setQuestionSelected(null)
            checkAvailableSendMessage(message)
            enableMessageSend(false)
            isUserScrolled = false
        }
    }

    /**
     * Wires all UI and socket callbacks. Every handler reads fields at event time, so it sees the
     * isResponding and recording state of that moment.
     */
    private fun setListener(): FragmentAiAssistantChatBinding? {
        val binding = binding ?: return null

        // 設定 關閉按鈕 事件
        binding.navTopBar.setLeadingIconClick {
            gotoBack()
        }

        // 設定 設定按鈕 事件
        binding.navTopBar.setTrailingIconClick {
            // The dialog's callback clears the holder's message list, and the observers then empty
            // the RecyclerView.
            AIAssistantSettingDialog.newInstance()
                .setCallback(object : AIAssistantSettingDialog.Callback { override fun onDeleteChatHistory() {
                    // 清除對話紀錄
                    aiAssistantDataHolder.updateAllMessages(null)
                } })
                .show(childFragmentManager)
        }

        // 點擊背景並關閉答案選單
        binding.clBody.setOnClickListener {
            setQuestionSelected(null)
        }

        // 點擊開始 / 停止錄音
        binding.tfMessage.setTrailingIconClick {
            // The trailing icon toggles recording. While responding the tap is ignored; while the
            // recorder is recording it stops.
            if (isResponding) return@setTrailingIconClick

            if (recorder?.recorderStateFlow?.value == AIAssistantAudioRecorder.State.RECORDING) {
                stopVoiceRecording()
                return@setTrailingIconClick
            }

            // With the permission already granted, recording starts without a prompt; otherwise
            // the recordAudio launcher starts it after a grant.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startVoiceRecording()
            } else {
                recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        // 點擊發送訊息，無輸入文字時前往語音對話
        binding.aiSpeakBtn.setOnClickListener {
            // Ignored while recording, so the soundwave button cannot open voice chat
            // mid-recording.
            if (isRecordingVoice) return@setOnClickListener

            // A non-blank draft is sent and cleared. An empty draft leads to the voice chat page
            // instead.
            if (binding.tfMessage.inputText.isNotBlank()) {
                sendMyMessage(binding.tfMessage.inputText)
                binding.tfMessage.setText("")
                return@setOnClickListener
            }

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                gotoNextPage(AIChatFragment())
            } else {
                recordAudioPermissionLauncherAIChat.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        // Message-level actions. Every action that leaves the page saves the scroll state first,
        // so returning restores the same message.
        aiAssistantMessageAdapter.clickListener = (
                object : BaseAIAssistantMessageAdapter.ClickListener {
                    override fun onBackgroundClick() {
                        // 收起選單
                        setQuestionSelected(null)
                    }

                    override fun onSuggestionQuestionClick(question: String) {
                        sendMyMessage(question)
                    }

                    override fun onShowMoreText(message: String) {
                        gotoNextPage(AllMessageContentFragment.newInstance(message))
                    }

                    // Logs the survey tap with the legacy and Firebase loggers, then opens the
                    // survey's action URL.
                    override fun onSatisfactionClick(satisfaction: AIAssistantEvents.AISatisfaction) {
                        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                        saveRecyclerViewScrollState()

                        (
                            getString(
                                R.string.event_ai_assistant_satisfaction_click,
                                satisfaction.eventName
                            )
                            ).let { otd ->
                            // 通知滿意度
                            oldCallApiCatchLog(otd)
                            // Firebase 通知滿意度
                            FirebaseAnalyticsManager.sendEvent(
                                otd,
                                CatchLogEvent.CLICK
                            )
                        }
                        DeepLinkHelper.INSTANCE.openWebLink(
                            activityOrFragment = this@AIAssistantChatFragment,
                            url = satisfaction.action
                        )
                    }

                    override fun onJobCardClick(jobCard: AIAssistantReceiveMessageModel.JobCard, fullText: String) {
                        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                        saveRecyclerViewScrollState()
                        // A card without a URL opens the native job detail page; a card with one
                        // goes through the deep-link helper. The non-null assertion follows from
                        // the isNullOrBlank check.
                        if (jobCard.url.isNullOrBlank()) {
                            gotoNextPage(
                                JobDetailPageFragment().apply { setId(jobCard.jobId) }
                            )
                        } else {
                            DeepLinkHelper.INSTANCE.handleAIAssistantDeepLink(this@AIAssistantChatFragment, jobCard.url!!, fullText)
                        }
                    }

                    // Guests are sent to login; logged-in users go through the age, token and
                    // detail flow in openDeliverResumePage.
                    override fun onJobCardApplyJob(jobCard: AIAssistantReceiveMessageModel.JobCard) {
                        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                        saveRecyclerViewScrollState()
                        // 判斷是否有登入，以觸發進入投遞履歷流程
                        if (!isLogin()) {
                            gotoNextPage(LoginFragment())
                            return
                        }

                        openDeliverResumePage(jobCard.jobId)
                    }

                    // msgId is passed through so that the adapter can redraw the card's
                    // application-box state after the change.
                    override fun onJobCardApplicationBox(
                        msgId: Int,
                        jobCard: AIAssistantReceiveMessageModel.JobCard
                    ) {
                        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                        saveRecyclerViewScrollState()

                        // 判斷是否有登入，以變更應徵匣狀態
                        if (isLogin()) {
                            addOrRemoveApplicationBox(
                                msgId,
                                jobCard.jobId
                            )
                        } else {
                            gotoNextPage(LoginFragment())
                        }
                    }

                    override fun onFeedbackClick(
                        chatId: String,
                        state: AIAssistantMessage.FeedbackState,
                        fullText: String
                    ) {
                        // The local feedback state is updated first, so the icon changes before
                        // the network call. Main.immediate runs this at once when already on the
                        // main thread.
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                            // 更新回饋狀態並送出至後端
                            aiAssistantDataHolder.updateMessageFeedback(chatId, state)
                            dataScienceApiRepository.aiAssistantFeedback(chatId, state == AIAssistantMessage.FeedbackState.POSITIVE)
                        }
                    }

                    // Websites go through the deep-link helper, phone numbers are dialled directly
                    // and emails open a mail chooser.
                    override fun onLinkClick(type: LinkType, link: String, fullText: String) {
                        Timber.d("onLinkClick: type = $type, link = $link")
                        // 將此頁面滑動狀態儲存以便後續還原之後顯示位置
                        saveRecyclerViewScrollState()

                        when (type) {
                            LinkType.WEBSITE -> {
                                DeepLinkHelper.INSTANCE.handleAIAssistantDeepLink(this@AIAssistantChatFragment, link, fullText)
                            }

                            LinkType.PHONE -> actionToCallPhoneWithoutAlert(link)
                            LinkType.EMAIL -> {
                                // A mailto URI with ACTION_SENDTO limits the chooser to mail apps,
                                // and the address is also set as EXTRA_EMAIL.
                                val intent =
                                    Intent(Intent.ACTION_SENDTO).apply {
                                        data = Uri.parse("mailto:$link")
                                        putExtra(Intent.EXTRA_EMAIL, link)
                                    }
                                startActivity(
                                    Intent.createChooser(
                                        intent,
                                        getTranslatedText(core_R.string.g_pleaseSelect)
                                    )
                                )
                            }
                        }
                    }
                }
        )

        // 設定 點選問題 事件
        aiAssistantQuestionAdapter.onItemClick = { item ->
            when (item) {
                is AIAssistantQuestionAdapter.Model.SystemMessage -> {
                    // Moves pending system messages into the chat list and scrolls to the end;
                    // with none, shows a toast.
                    if (aiAssistantDataHolder.systemMessageList.value.isNotEmpty()) {
                        aiAssistantDataHolder.syncSystemMessageToMessageList()
                        scrollToBottom(true)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getTranslatedText(core_lib.R.string.instantMessage_noPersonalNotification),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is AIAssistantQuestionAdapter.Model.Question -> {
                    // Tapping a section opens its list, and tapping the same section again closes
                    // it through setQuestionSelected.
                    setQuestionSelected(item.question)
                }
            }
        }

        // Taps are ignored while responding. Otherwise the panel closes before the action runs.
        aiAssistantSelectionAdapter.onItemClick = { item ->
            if (!isResponding) {
                setQuestionSelected(null)
                // needLogin carries the section's isLogin flag, so every question in a login-only
                // section requires login.
                handleQuestionClick(item.needLogin, item.title, item.selection)
            }
        }

        // 在每次文字更改事件發生後收集輸入結果
        binding.tfMessage.setAfterTextChanged { messageText ->
            changeSendIconState(messageText, messageText.isNotBlank(), isResponding)
        }

        // 設定 TexFieldView State 事件
        binding.tfMessage.onStateChangedListener = { state ->
            when (state) {
                // Records the last visible position when the field is pressed or edited, before
                // the keyboard shrinks the list, for the layout listener below.
                TextFieldView.TextFieldState.PRESSED,
                TextFieldView.TextFieldState.EDITING -> {
                    lastVisiblePositionBefore = rvMsgLayoutManager.findLastVisibleItemPosition()
                }

                else -> {}
            }
        }

        // 畫面高度縮小時，若原本停在底部附近則維持顯示最新訊息
        rvMsgLayoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val itemCount = rvMsgLayoutManager.itemCount
            // Keeps the latest message in view when the list shrinks and the user was near the
            // bottom. Example: 20 items, 19 visible before and 15 after gives an offset of 4 and
            // abs(20-15-1) = 4 <= 4, so it scrolls. Had the user been at 10 and then 6, abs(13) >
            // 4 and nothing happens.
            val lastVisiblePosition = rvMsgLayoutManager.findLastVisibleItemPosition()
            val positionOffset = lastVisiblePositionBefore - lastVisiblePosition
            if (bottom < oldBottom && abs(itemCount - lastVisiblePosition - 1) <= positionOffset) {
                scrollToBottom(true)
            }
        }
        binding.rvMsg.addOnLayoutChangeListener(rvMsgLayoutChangeListener)

        // 監聽用戶滾動狀態
        binding.rvMsg.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // A drag marks the list as user-scrolled. It is cleared on idle only while not
                // responding, so a drag during a reply keeps auto-scroll off until the list
                // settles again after the reply.
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 用戶開始拖曳，標記為已滾動狀態
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isUserScrolled = true
                        // 如果未在等待 AI 回覆，重置滾動狀態
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        !isResponding
                    ) {
                        isUserScrolled = false
                    }
                }
            }
        )

        // 設定 Socket 連線狀態 CallBack
        (baseActivity as? MainActivity)
            ?.aiAssistantWebSocketService
            ?.setCallback(
                {
                    // 讓使用者可以輸入訊息
                    binding.root.post { enableMessageSend(true) }
                },
                {
                    // The first callback enables input once connected. This one blocks input and
                    // shows the reconnecting toast. The three two-argument callbacks block input
                    // silently.
                    handleUnexpectedDisconnectEvent(true)
                },
                { _, _ ->
                    handleUnexpectedDisconnectEvent(false)
                },
                { _, _ ->
                    handleUnexpectedDisconnectEvent(false)
                },
                { _, _ ->
                    handleUnexpectedDisconnectEvent(false)
                }
            )

        return binding
    }

    /**
     * The message flows are combined and debounced by 100ms, so emissions that arrive closer
     * together than that are collapsed into one submission of the latest state. The system-message
     * and question-section flows feed the quick-question strip without a debounce. Afterwards it
     * binds the voice service's flows.
     */
    private fun setObserver() {
        launchAndRepeatStarted(
            {
                combine(
                    aiAssistantDataHolder.messageList,
                    aiAssistantDataHolder.messageFeedbacks,
                    aiAssistantDataHolder.satisfactions
                ) { messageList, feedbacks, satisfactions ->
                    Triple(messageList, feedbacks, satisfactions)
                }
                    .debounce(100L)
                    .collect { (messageList, feedbacks, satisfactions) ->
                        handleMessageList(messageList, feedbacks, satisfactions)
                    }
            },
            {
                // Only the size of the system-message list is used here, as the unread count in
                // the strip's first item.
                combine(
                    aiAssistantDataHolder.systemMessageList,
                    aiAssistantDataHolder.questionSections
                ) { systemMessageList, questionSections ->
                    systemMessageList to questionSections
                }
                    .collect { (systemMessageList, questionSections) ->
                        handleQuestionSectionList(systemMessageList.size, questionSections)
                    }
            }
        )

        (requireActivity() as? MainActivity)?.launchWithService(
            AIAssistantVoiceService::class.java,
            { service ->
                val wsVoice = service.getAIAssistantVoiceWSImpl()
                // The voice socket is reset before its flows are collected for this fragment.
                wsVoice?.reset()
                this.wsVoice = wsVoice
                // Four collectors, all restarted with the STARTED state: TTS playback, the
                // voice-activity gate, transcripts and recorder-state sync.
                launchAndRepeatStarted(
                    {
                        // 播放語音回覆
                        wsVoice?.ttsStreamStateFlow?.filterNotNull()?.collect { audio ->
                            if (isFragmentActive) {
                                // Audio that arrives while another page is on top of the stack is
                                // dropped, not queued.
                                voicePlayer?.play(audio)
                            }
                        }
                    },
                    {
                        // 偵測到說話後開始傳送錄音片段
                        wsVoice?.let { VadActiveObserver(this, it)() }
                    },
                    {
                        // 收到語音提問時記錄時間
                        wsVoice?.let { AiTextOutputObserver(this, it)() }
                    },
                    {
                        // 錄音器停止時同步錄音狀態
                        recorder?.recorderStateFlow?.collect { state ->
                            if (state != AIAssistantAudioRecorder.State.RECORDING && isRecordingVoice) {
                                // When the recorder leaves the RECORDING state on its own, this
                                // ends the session and sends the voice-end signal.
                                stopVoiceRecording()
                            }
                        }
                    }
                )
            },
            {
                // A failure to bind the voice service is only logged; the voice fields stay null
                // and the voice paths do nothing.
                Timber.e(it)
            }
        )
    }

    /**
     * 設定 按住 question 後的回饋
     */
    private fun setQuestionSelected(value: AIAssistantQuestions.QuestionSection?) {
        // Selecting the section that is already open closes the panel. Example: tap A opens A, tap
        // A again closes it, tap B then switches to B. Passing null always closes it.
        val isSameQuestion = questionSelected == value
        questionSelected = if (isSameQuestion) null else value
        handleQuestionSelectEvent(questionSelected)
    }

    /**
     * 設定 RecyclerView
     */
    private fun setupRecyclerView(): FragmentAiAssistantChatBinding? {
        // Sets up the three lists with spacing, no item animator to avoid flicker on frequent
        // resubmissions, and their long-lived adapters. It also captures rvMsgLayoutManager.
        val binding = binding ?: return null
        // rvMsg
        binding.rvMsg.apply {
            // 紀錄 layout manager
            rvMsgLayoutManager = layoutManager as LinearLayoutManager

            // 設定 Spaces Decoration
            if (itemDecorationCount <= 0) {
                // The count check prevents a second decoration if setup runs again on the same
                // view.
                addItemDecoration(
                    SpacesItemDecoration(
                        Direction.VERTICAL,
                        10.dp,
                        10.dp
                    )
                )
            }

            // 取消 RecyclerView 動畫，資料更新時將不會出現閃爍
            itemAnimator = null

            // 設定 Adapter
            adapter = aiAssistantMessageAdapter
        }

        // rvQuicklyQA
        binding.rvQuicklyQA.apply {
            // 設定 Spaces Decoration
            if (itemDecorationCount <= 0) {
                // Horizontal spacing between quick-question items, added only once for the same
                // reason.
                addItemDecoration(
                    SpacesItemDecoration(
                        Direction.HORIZONTAL,
                        10.dp
                    )
                )
            }

            // 取消 RecyclerView 動畫，資料更新時將不會出現閃爍
            itemAnimator = null

            // 設定 Adapter
            adapter = aiAssistantQuestionAdapter
        }

        // rvQuestion
        binding.rvQuestions.apply {
            // 設定 Decoration
            if (itemDecorationCount <= 0) {
                // A 1dp divider in the border colour between selection items.
                addItemDecoration(
                    DividerItemDecoration(
                        direction = Direction.VERTICAL,
                        size = 1.dp,
                        drawable =
                            ResourceMethod.createDividerDrawable(
                                color =
                                    ContextCompat.getColor(
                                        requireContext(),
                                        core.designSystem.R.color.border_light
                                    )
                            )
                    )
                )
            }

            // 取消 RecyclerView 動畫，資料更新時將不會出現閃爍
            itemAnimator = null

            // 設定 Adapter
            adapter = aiAssistantSelectionAdapter
        }
        return binding
    }

    /**
     * Starts a recording session once: it hides the keyboard, greys the button, closes the send
     * gate, clears stale chunks, stops playback and cancels server TTS, so the user is not
     * recorded over the assistant's voice. It then starts the recorder.
     */
    private fun startVoiceRecording() {
        if (isRecordingVoice) return
        activity?.dismissKeyboard()
        isRecordingVoice = true
        val binding = binding
        changeSendIconState(
            binding?.tfMessage?.inputText ?: "",
            (binding?.tfMessage?.inputText?.isNotBlank()) ?: true,
            isResponding
        )
        // The gate is closed until voice activity is detected in this session; speech heard
        // earlier does not carry over.
        shouldSendAudioChunk = false
        queue.clear()
        voicePlayer?.stop()
        // 取消當前 TTS 語音輸出
        wsVoice?.cancelTts()
        recorder?.startRecording()
        // Chunks arrive in order. Once the gate opens, the buffered chunks are sent first and the
        // queue is cleared, then the current chunk is sent, keeping the order on the socket.
        recorder?.readStream { chunk ->
            // 尚不可傳送時先暫存錄音片段，可傳送後一併送出
            if (shouldSendAudioChunk) {
                if (!queue.isEmpty()) {
                    queue.forEach {
                        wsVoice?.sendAudioChunk(it)
                    }
                    queue.clear()
                }
                wsVoice?.sendAudioChunk(chunk)
            } else {
                // While the gate is closed, chunks wait here; beyond 180 the oldest are dropped.
                queue.add(chunk)
            }
        }
    }

    /**
     * Ends a recording session once: it restores the button look, drops unsent chunks, stops the
     * recorder and tells the voice socket the utterance is over.
     */
    fun stopVoiceRecording() {
        if (!isRecordingVoice) return
        isRecordingVoice = false
        val binding = binding
        changeSendIconState(
            binding?.tfMessage?.inputText ?: "",
            (binding?.tfMessage?.inputText?.isNotBlank()) ?: true,
            isResponding
        )
        queue.clear()
        shouldSendAudioChunk = false
        recorder?.stopRecording()
        // The end signal is sent after the recorder stops, so no chunk from this session follows
        // it.
        wsVoice?.sendVoiceEnd()
    }

    /** 大步驟: 更新介面文字 **/

    private fun translatedTExtOnView(): FragmentAiAssistantChatBinding? {
        // Sets the translated title, with the settings icon shown, and the input hint.
        val binding = binding ?: return null

        binding.navTopBar.setTitle(
            getTranslatedText(core_R.string.instantMessage_aiAssistant)
        )
        binding.navTopBar.setTrailingIcon(trailingIconVisible = true)

        binding.tfMessage.setHint(
            getTranslatedText(core_R.string.instantMessage_askAnyQuestionsAboutJob)
        )

        return binding
    }

    /**
     * Copies each strip item with the new enabled flag and resubmits the list, leaving its order
     * and content unchanged.
     */
    fun updateQuestionEnableState(enable: Boolean) {
        aiAssistantQuestionAdapter.submitList(
            aiAssistantQuestionAdapter.currentList.map {
                it.copyEnabled(enable)
            }
        )
    }

    companion object {
        /**
         * DataManager key under which saveRecyclerViewScrollState stores the (message id, offset)
         * pair and doInitialized reads it back.
         */
        private const val DATA_KEY_SCROLL_STATE = "AIAssistantChatFragment.scrollState"

        @JvmStatic
        fun newInstance() =
            AIAssistantChatFragment().apply {
                // An empty arguments bundle; the fragment reads no arguments.
                arguments = bundleOf()
            }
    }
}
