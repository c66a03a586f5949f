/*
 * Runs a chat screen with push-to-talk voice input. When the activity reports the voice service
 * ready, the fragment creates the player and recorder, starts streaming microphone audio, and
 * links view model and services through flows: typed messages, received messages, TTS requests,
 * ASR results, TTS audio and errors. The mic button's touch handler toggles shouldSendAudioChunk,
 * which decides whether recorded chunks reach the voice socket. Releasing outside the button drops
 * the current ASR turn. Messages from the view model render as Markdown in a Compose list that
 * scrolls to the newest one, and lifecycle callbacks stop or release recording and playback.
 */
package dorvovia.app1111.view.aichat

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoicePlayer
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import com.lorderel.newapi.core.logger.DebugLogger
import com.google.common.collect.EvictingQueue
import com.mikepenz.markdown.compose.Markdown
import com.mikepenz.markdown.model.MarkdownColors
import com.mikepenz.markdown.model.MarkdownTypography
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Service.AIAssistantVoiceService
import dorvovia.app1111.Service.AIAssistantWebSocketService
import dorvovia.app1111.databinding.FragmentAiChatBinding
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Response
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Opt-in is needed because Clock and Instant come from kotlin.time, which is marked experimental.
 */
@OptIn(ExperimentalTime::class)
class AIChatFragment : JobBaseFragment() {

	// region Field

	private var voiceEndTimerJob: Job? = null
	/**
	 * Scoped to this fragment. It owns the message list and the outgoing, TTS and ASR flows that
	 * the service callbacks connect.
	 */
	val viewModel by viewModels<AIChatViewModel>()

	/**
	 * Injected lazily by Koin. Its logFlow is copied into wsLog.
	 */
	private val debugLogger: DebugLogger by inject()

	// endregion

	// region Flag

	var shouldSendAudioChunk = false

	// endregion

	// region Component

	lateinit var binding: FragmentAiChatBinding

	/**
	 * Set only in onVoiceServiceReady, so it is null until the voice service is bound. That is why
	 * the touch handler and onCancelledOutside use safe calls on it.
	 */
	var _wsVoiceImpl: AIAssistantVoiceWSImpl? = null
	/**
	 * Created in doInitialize and cleared in onDestroy. Code that reads it through the recorder
	 * getter must run between those two points.
	 */
	var _recorder: AIAssistantAudioRecorder? = null
	var voicePlayer: AIAssistantVoicePlayer? = null

	// endregion

	// region Internal Data

	// 上次語音問問題的時間
	var lastVoiceQuestionInstant = Instant.DISTANT_FUTURE

	/**
	 * Guava's EvictingQueue drops its oldest element once it is full, so this keeps at most 180
	 * strings. It is cleared whenever recording starts or stops.
	 */
	val queue = EvictingQueue.create<String>(180)
	/**
	 * Keeps the last 15 recording events, voice-socket errors and player status values.
	 */
	val recordingLog = EvictingQueue.create<String>(15)
	/**
	 * Keeps the last 15 debug-logger emissions as Spannable text.
	 */
	val wsLog = EvictingQueue.create<Spannable>(15)

	// endregion

	// region Create
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToParent is false because the fragment framework adds the returned root to the
		// container itself.
		binding = FragmentAiChatBinding.inflate(inflater, container, false)
		return binding.root
	}

	// endregion

	override fun onDestroy() {
		super.onDestroy()
		// Release happens here rather than in onDestroyView, which only stops playback, so the
		// player outlives the view.
		voicePlayer?.release()
		_wsVoiceImpl?.cancelTts()

		// After this, the recorder getter throws, so no recording call may follow destruction.
		_recorder = null
	}

	override fun onDestroyView() {
		super.onDestroyView()
		voicePlayer?.stop()
	}

	override fun onPause() {
		super.onPause()
		// Recording stops on every pause. In this code it is restarted only by
		// onVoiceServiceReady, through startRecording with force set to true.
		_recorder?.stopRecording()
		voicePlayer?.stop()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Installed as LocalUriHandler in renderChatScreen, so link taps inside rendered Markdown
		// reach this handler.
		val customUriHandler = object : UriHandler {
			override fun openUri(uri: String) {
				// Links inside the chat messages are not opened
			}
		}
		binding.debug.setOnClickListener(::toggleDebugScroll)
		binding.tvClose.setOnClickListener(::onCloseClicked)
		// The close text and the close icon both stop any playing voice before calling gotoBack.
		binding.ivClose.setOnClickListener(::onMicBackClicked)

		val scaleAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse_mic_glow)

		scaleAnim.repeatCount = Animation.INFINITE
		// Shared across touch events. ACTION_DOWN fills it with the button's bounds, and ACTION_UP
		// tests the release point against it.
		val micTouchRect = Rect()
		binding.btnMic.setOnTouchListener { micView, motionEvent ->
			onViewCreatedTouch(micTouchRect, micView, motionEvent)
		}

		binding.composeMicGlowing.setContent {
			// Draws a blob that follows the live microphone level.
			renderVoiceBlob()
		}

		binding.composeView.apply {
			// Disposes the composition when the view tree's lifecycle is destroyed, so its
			// collectors and effects stop with the view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent { renderChatRoot(customUriHandler) }
		}

		ViewCompat.setOnApplyWindowInsetsListener(binding.root, ::applyWindowInsetsPadding)

		// Toasts for the WebSocket connection states; not attached to any listener here
		val onConnected: () -> Unit = {
			context?.let { Toast.makeText(it, "AI Assistant Connected", Toast.LENGTH_SHORT).show() }
		}
		val onReconnecting: () -> Unit = {
			context?.let { Toast.makeText(it, "AI Assistant Reconnecting", Toast.LENGTH_SHORT).show() }
		}
		val onClosing: (Int, String) -> Unit = { code, reason ->
			context?.let { Toast.makeText(it, "AI Assistant onClosing: $code, $reason", Toast.LENGTH_SHORT).show() }
		}
		val onClosed: (Int, String) -> Unit = { code, reason ->
			context?.let { Toast.makeText(it, "AI Assistant onClosed: $code, $reason", Toast.LENGTH_SHORT).show() }
		}
		val onFailure: (Throwable, Response?) -> Unit = { throwable, response ->
			context?.let {
				val message = response?.message
				val body = response?.body?.string()
				Toast.makeText(it, "AI Assistant onFailure: $throwable, $message, $body", Toast.LENGTH_SHORT).show()
			}
		}

		// Starts the polling loops and asks the activity for both services. The voice service
		// callback triggers all voice setup.
		startObserver()
	}

	// region UI Action
	private fun doInitialize() {
		// For a MainActivity, an existing WebSocket service is reconnected, and otherwise the
		// service is started. Player and recorder are created in either case.
		val activity = baseActivity as? MainActivity
		activity?.let {
			if (activity.aiAssistantWebSocketService != null) {
				activity.aiAssistantWebSocketService?.connect(baseActivity)
			} else {
				activity.startAIAssistantWebSocketService()
			}
		}

		voicePlayer?.release()
		voicePlayer = AIAssistantVoicePlayer()
		_recorder?.stopRecording()
		_recorder = AIAssistantAudioRecorder(requireContext())
	}

	// endregion

	@Composable
	private fun renderVoiceBlob() {
		// The loop runs only while this composable is in composition and is cancelled when it
		// leaves. It samples the recorder level every 50 ms and reads 0 when there is no recorder.
		val volume by produceState(0f) {
			// Poll the current input level of the recorder
			while (true) {
				value = _recorder?.volumeFlow?.value ?: 0f
				delay(50)
			}
		}

		// Multiplying by 1 or 0 makes the blob move only while the button is held. For example, a
		// level of 0.4 with the button up draws 0.
		WobblyCircleBlob(volume * if (shouldSendAudioChunk) 1 else 0)
	}

	@Composable
	private fun renderChatRoot(customUriHandler: UriHandler) {
		// This scope is tied to the composition and runs the scroll animations launched from the
		// effects below.
		val scope = rememberCoroutineScope()

		MaterialTheme {
			renderChatScreen(scope, customUriHandler)
		}
	}

	@OptIn(ExperimentalFoundationApi::class)
	@Composable
	private fun renderChatScreen(scope: CoroutineScope, customUriHandler: UriHandler) {
		// The cache window prefetches and keeps items within 500 dp ahead of and behind the
		// viewport.
		val listState = rememberLazyListState(LazyLayoutCacheWindow(500.dp, 500.dp))
		val listSaver = Saver<SnapshotStateList<String>, List<String>>(
			save = { ArrayList(it.toList()) },
			restore = { it.toMutableStateList() }
		)
		rememberSaveable(saver = listSaver) { mutableStateListOf(".") }
		// True while the list auto-scrolls to the newest message. renderMessageList disables user
		// scrolling while it is set.
		val isStreaming = remember { mutableStateOf(false) }
		// Viewport size in pixels, used as the minimum height of the last item.
		val lazyListVisibleHeight = remember { mutableStateOf(IntSize(0, 0)) }

		val markdownColorActual = rememberMarkdownColor(colorResource(core.designSystem.R.color.general_gray_primary))
		// The three largest heading levels render at 24 sp bold, h4 renders bold at the default
		// size, and body text renders at 16 sp.
		val typographyActual = rememberMarkdownTypography(
			h1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
			h2 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
			h3 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
			h4 = TextStyle(fontWeight = FontWeight.Bold),
			text = TextStyle(fontSize = 16.sp),
		)

		LaunchedEffect(isStreaming.value) {
			Timber.d("isStreaming: ${isStreaming.value}")
		}

		val messages by viewModel.messagesExplode.collectAsStateWithLifecycle()
		var isUserScrolling by remember { mutableStateOf(false) }

		// Track whether the list is currently being scrolled
		LaunchedEffect(listState) {
			// snapshotFlow emits each change of isScrollInProgress, keeping isUserScrolling
			// current.
			snapshotFlow { listState.isScrollInProgress }.collect { isUserScrolling = it }
		}

		// A new message starts following the end of the list, unless the user is scrolling
		LaunchedEffect(messages.size) {
			if (!isUserScrolling) {
				// A change in message count starts auto-scroll only when the list is not being
				// dragged. An empty list leaves it off.
				isStreaming.value = messages.isNotEmpty()
			}
		}

		// Scroll the newest message into view
		LaunchedEffect(messages.size, isStreaming.value, lazyListVisibleHeight.value) {
			// Because the viewport size is also a key, storing a new size restarts this effect
			// once. For example, the first run stores 0×0 as 0×1200, then runs again with the real
			// height. Storing the same size again does not restart it.
			lazyListVisibleHeight.value = listState.layoutInfo.viewportSize
			if (!isStreaming.value || messages.isEmpty()) {
				return@LaunchedEffect
			}
			// Launched in the outer scope, so a restart of this effect, from a new message or a
			// size update, does not cancel an animation that is already running.
			scope.launch {
				listState.animateScrollToItem(messages.lastIndex)
				// Resetting both flags after the scroll finishes lets the user scroll again.
				isStreaming.value = false
				isUserScrolling = false
			}
		}

		CompositionLocalProvider(LocalUriHandler provides customUriHandler) {
			renderMessageList(
				listState = listState,
				isStreaming = isStreaming,
				markdownColor = markdownColorActual,
				typography = typographyActual,
				lazyListVisibleHeight = lazyListVisibleHeight,
				messages = messages
			)
		}
	}

	@Composable
	private fun renderMessageList(
		listState: LazyListState,
		isStreaming: MutableState<Boolean>,
		markdownColor: MarkdownColors,
		typography: MarkdownTypography,
		lazyListVisibleHeight: MutableState<IntSize>,
		messages: List<AIChatMessage>
	) {
		// A 64 dp top padding sits outside the scroll area. The 16 dp bottom content padding sits
		// inside it, after the last message.
		LazyColumn(
			Modifier
				.fillMaxSize()
				.padding(0.dp, 64.dp, 0.dp, 0.dp)
			, listState, PaddingValues(0.dp, 0.dp, 0.dp, 16.dp),
			userScrollEnabled = !isStreaming.value
		) {
			// Items are keyed by message id so that each row keeps its state as messages are
			// added. LazyColumn requires these keys to be unique.
			itemsIndexed(messages, key = { _, message -> message.id }) { index, message ->
				// The last message takes at least the visible height, so it can be scrolled to the top
				val minHeight = if (index == messages.lastIndex) {
					// Converts the viewport height from pixels to dp. At density 3, 1200 px
					// becomes 400 dp, so the last message can be scrolled fully to the top of the
					// viewport.
					with(LocalDensity.current) { lazyListVisibleHeight.value.height.toDp() }
				} else {
					0.dp
				}

				Markdown(
					content = message.content,
					colors = markdownColor,
					typography = typography,
					modifier = Modifier.heightIn(min = minHeight)
				)
			}
		}
	}

	sealed class VadTimerEvent {
		/**
		 * ActiveNoDelay is a plain object, while the other two are data objects whose toString
		 * prints their names.
		 */
		object ActiveNoDelay : VadTimerEvent()
		data object ActiveFor1500ms : VadTimerEvent()
		data object StoppedFor3s : VadTimerEvent()
	}

	// region Private Function

	private fun startObserver() {
		launchAndRepeatStarted({
			while (true) {
				// Each tick runs onWebSocketStateChanged on the main thread, then waits one
				// second.
				withContext(Dispatchers.Main) {
					onWebSocketStateChanged()
				}
				delay(1000)
			}
		})

		// Runs in the view lifecycle's scope, so this loop continues until the view is
		// destroyed. Each tick hops to the main thread.
		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
			while (true) {
				withContext(Dispatchers.Main) {
					onVoiceStateChanged()
				}
				delay(1000)
			}
		}

		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
			// Every debug-logger emission is stored as plain text in wsLog, evicting the oldest
			// entry after 15.
			debugLogger.logFlow.collect {
				wsLog.add(SpannableString(it.toString()))
			}
		}

		val activity = requireActivity() as? MainActivity

		// Errors from the WebSocket service lookup are discarded by the empty lambda, while voice
		// service errors go to logObserverError.
		activity?.launchWithService(
			AIAssistantWebSocketService::class.java,
			::onWebSocketServiceReady,
			{ }
		)
		activity?.launchWithService(
			AIAssistantVoiceService::class.java,
			::onVoiceServiceReady,
			::logObserverError
		)
	}

	private fun onWebSocketServiceReady(service: AIAssistantWebSocketService) {
		// View-model transcripts go out as chat messages through the service, and every new
		// connection starts recording again.
		launchAndRepeatStarted(
			TranscriptCollection(this, service),
			{ observeConnectedFlow(service, this) }
		)
	}

	private fun onVoiceServiceReady(service: AIAssistantVoiceService) {
		// The order matters here. doInitialize must run before startRecording, which reads the
		// recorder through a non-null getter, and the socket implementation is reset before it is
		// stored for the touch handler.
		doInitialize()
		val serviceUnwrap = service.getAIAssistantVoiceWSImpl()
		serviceUnwrap.reset()
		_wsVoiceImpl = serviceUnwrap
		// force skips the btnMic enabled check, so recording always starts once the service is
		// ready.
		startRecording(serviceUnwrap, force = true)

		// Five collectors connect the voice socket: view-model TTS texts go out, TTS streams go to
		// the player, transcripts become questions, assistant replies are shown and spoken, and
		// player status goes to recordingLog.
		launchAndRepeatStarted(
			{ observeTtsFlow(this, serviceUnwrap) },
			{ playTtsStreams(serviceUnwrap, this) },
			{ handleSttTranscripts(serviceUnwrap, this) },
			{ MessageListObserver(this, serviceUnwrap).observe() },
			{
				voicePlayer?.status?.collect {
					recordingLog.add(it.toString())
				}
			}
		)

		// Requested last, after the collector for ttsFlow has been launched.
		viewModel.requestWelcomeTts()
	}

	private fun logObserverError(e: Exception) {
		Timber.e(e)
	}

	fun startRecording(wsVoiceImpl: AIAssistantVoiceWSImpl, force: Boolean = false) {
		// Without force, the call returns early while the mic button is enabled.
		if (binding.btnMic.isEnabled && !force) {
			Timber.d("startRecording, return, already started")
			return
		}

		queue.clear()
		recorder.startRecording()
		recordingLog.add("開始錄音")

		// The recorder streams continuously. send forwards each chunk only while
		// shouldSendAudioChunk is true, so audio captured with the button up is dropped.
		recorder.readStream { send(wsVoiceImpl, it) }
	}

	private fun send(impl: AIAssistantVoiceWSImpl, s: String) {
		if (shouldSendAudioChunk) {
			impl.sendAudioChunk(s)
		}
	}

	fun stopRecording() {
		recordingLog.add("停止錄音")
		recorder.stopRecording()
		queue.clear()
	}

	private fun onWebSocketStateChanged() {}

	private fun onVoiceStateChanged() {}

	// endregion

	private fun toggleDebugScroll(button: View) {
		// Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE.
		val curState = binding.debugScroll.visibility
		binding.debugScroll.setVisibility(if (curState == View.VISIBLE) View.GONE else View.VISIBLE)
	}

	private fun onMicBackClicked(view: View) {
		// Playback is stopped only while the player reports IS_PLAYING.
		if (voicePlayer?.status?.value == AIAssistantVoicePlayer.Status.IS_PLAYING) {
			voicePlayer?.stop()
		}

		gotoBack()
	}

	private fun onCloseClicked(view: View) {
		if (voicePlayer?.status?.value == AIAssistantVoicePlayer.Status.IS_PLAYING) {
			voicePlayer?.stop()
		}

		gotoBack()
	}

	/**
	 * Throws NullPointerException when read before doInitialize or after onDestroy.
	 */
	val recorder: AIAssistantAudioRecorder
		get() = _recorder!!

	/**
	 * 當使用者 按下/放開/取消按鈕時
	 *
	 * @param macTouchRect 最後一個按鈕按下的區域，確認在範圍內
	 * @param v 按鈕本身
	 * @param  event 觸控事件資料
	 * */
	private fun onViewCreatedTouch(macTouchRect: Rect, v: View, event: MotionEvent): Boolean {
		// Used for ACTION_CANCEL, which Android sends when a gesture is aborted. It resets the
		// gate and image, then ends the turn like a release outside the button.
		fun cancel() {
			shouldSendAudioChunk = false
			(v as AppCompatImageView).setImageResource(R.drawable.btn_speak_default)
			onCancelledOutside()
		}

		fun startRecord() {
			val hint = binding.hint
			hint.setVisibility(View.GONE)
			// These are view-local bounds, matching MotionEvent x and y. On a 200×200 button, a
			// release at (250, 100) falls outside the bounds and cancels the turn.
			macTouchRect.set(
				0,
				0,
				binding.btnMic.width,
				binding.btnMic.height
			)

			// Opens the gate after stopping nothing yet. The playback stop and TTS cancel below
			// keep the answer audio from overlapping the question.
			shouldSendAudioChunk = true

			// 避免語音依然在播放
			voicePlayer?.stop()
			// 確定目前沒有 tts 在 dispatch
			_wsVoiceImpl?.cancelTts()

			(v as AppCompatImageView).setImageResource(R.drawable.btn_speak_pressed)

			voiceEndTimerJob?.cancel()
		}

		// Returning true for ACTION_DOWN is what keeps ACTION_UP and ACTION_CANCEL arriving at
		// this listener. Other actions, such as moves, return false.
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				startRecord()
			}
			MotionEvent.ACTION_UP -> {
				shouldSendAudioChunk = false

				// 刪除麥克風按鈕點撃狀態
				(v as AppCompatImageView).setImageResource(R.drawable.btn_speak_default)

				if (macTouchRect.contains(
						event.x.toInt(),
						event.y.toInt()
					)
				) {
					lifecycleScope.launch {
						// Only a release inside the button updates the timestamp, which stays at
						// DISTANT_FUTURE until the first such release.
						lastVoiceQuestionInstant = Clock.System.now()
					}
				} else {
					onCancelledOutside()
				}
			}
			MotionEvent.ACTION_CANCEL -> {
				cancel()
			}
			else -> {
				return false
			}
		}

		return true
	}

	private fun onCancelledOutside() {
		Timber.d("==== onCancelledOutside")

		// Does nothing until the voice service is ready. Otherwise it ignores the current ASR turn
		// before signalling the end of voice.
		val wsVoiceImpl = _wsVoiceImpl ?: return
		wsVoiceImpl.ignoreCurrentAsrTurnId()
		wsVoiceImpl.sendVoiceEnd()
	}

	private fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

		val density = resources.displayMetrics.density
		// Converts dp to pixels. At density 2.75, 20 dp is 55 px and 24 dp is 66 px. The top
		// padding adds the system bar height on top of that.
		val baseTop = (20 * density).toInt()
		val baseSide = (24 * density).toInt()

		binding.composeView.setPadding(
			baseSide,
			systemBars.top + baseTop,
			baseSide,
			baseSide
		)

		// Insets are returned unconsumed, so child views still receive them.
		return insets
	}

	companion object {

		@JvmStatic
		fun newInstance() = AIChatFragment()
	}
}
