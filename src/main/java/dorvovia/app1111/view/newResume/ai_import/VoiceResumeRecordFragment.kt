/*
 * Runs a step-by-step voice recording screen. For each tip in VoiceResumeTipData.getDefaultData() it
 * shows the question and its key/value hints, then lets the user record, play back, delete and
 * move on; after the last tip it opens VoiceResumeResultFragment. Click listeners call
 * handleRecordBtnClickEvent, which drives VoiceResumeAudioRecordUtil and then assigns
 * currentRecordMode; that property's setter redraws the controls, and setCurrentTipsIndex likewise
 * reloads the tip. All handlers and the analytics methods share the tip index, the mode and
 * currentRecordFile, and the analytics methods turn the tip's questionNumber into an event string.
 * Views exist only between onCreateView and onDestroyView, so both setters skip UI work while the
 * binding is null.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.lifecycleScope

import com.android.designsystem.extension.DP
import com.android.presentation.extension.launchAndRepeatStarted
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject

import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentVoiceResumeRecordBinding
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.view.newResume.data.VoiceResumeTipData

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.android.ext.android.inject

import unnamed.showTutorialPages

/**
 * Build instances through newInstance so hasResumeCount finds its argument; without it the count
 * falls back to 0 and the sync-from-resume hint is never offered.
 */
class VoiceResumeRecordFragment : VoiceResumeBaseFragment() {

    /**
     * States of the single record button. Idle goes to Recording on tap once permission is held,
     * and Recording goes to Recorded on stop or when the recorder's completion callback runs.
     * Recorded goes to Playing on tap, and Playing returns to Recorded on tap or when playback
     * ends. Recorded and Playing return to Idle through the delete dialog or when a new tip loads.
     */
    enum class RecordMode {
        Idle,
        Recording,
        Recorded,
        Playing
    }

    /**
     * Injected through Koin and used only by the first-time tutorials, to fetch pages not yet seen
     * and to save their drawable ids as seen.
     */
    private val tutorialHelper: TutorialHelper by inject()

    companion object {

        // Bundle key for how many resumes the user already has; a count above 0 lets required tips
        // offer sync from an existing resume.
        private const val ARG_HAS_RESUME_COUNT = "ARG_HAS_RESUME_COUNT"
        private const val ANIMATION_STEP_DURATION = 300L

        // Stores hasResumeCount in the fragment arguments, so the value is still there when the
        // system recreates the fragment.
        @JvmStatic
        fun newInstance(hasResumeCount: Int) = VoiceResumeRecordFragment().apply {
            arguments = bundleOf(
                ARG_HAS_RESUME_COUNT to hasResumeCount
            )
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that can run outside that window
     * checks this field instead of reading binding.
     */
    private var _binding: FragmentVoiceResumeRecordBinding? = null

    /**
     * Non-null accessor for the binding; reading it while _binding is null throws, so use it only
     * while the view exists.
     */
    private val binding: FragmentVoiceResumeRecordBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        this._binding = FragmentVoiceResumeRecordBinding.inflate(this.layoutInflater)
        return this.binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The order is fixed: texts first, then doInitialized starts the delayed reveal and loads
        // the first tip, and listeners are attached last.
        this.translatedTextOnView()
        this.doInitialized()
        this.setListener()
    }

    /**
     * Read lazily from arguments; 0 when the fragment was created without arguments.
     */
    private val hasResumeCount by lazy {
        this.arguments?.getInt(ARG_HAS_RESUME_COUNT) ?: 0
    }

    private val crashlytics by lazy {
        Firebase.crashlytics
    }
    private val gson by lazy {
        Gson()
    }
    /**
     * The ordered tip list. Its size also marks the end of the flow: setting the index to size
     * opens the result page.
     */
    private val voiceResumeTipsData by lazy {
        VoiceResumeTipData.getDefaultData()
    }

    private val audioRecordUtil by lazy {
        // Shared recorder and player. This screen releases it on entry and again when the user
        // confirms leaving through the back dialog.
        VoiceResumeAudioRecordUtil.INSTANCE
    }
    /**
     * Audio file of the current tip's recording. It is set when a segment starts and again when it
     * stops, cleared by delete, and read for durations and playback. Moving to the next tip keeps
     * the reference until the next recording replaces it.
     */
    private var currentRecordFile: File? = null
    /**
     * Existing resume search data, read once. When it is null no step is copied on sync and the
     * sync hint stays hidden.
     */
    private val resumeData by lazy {
        ResumeDataHolder.INSTANCE.searchConditionData
    }
    /**
     * Non-null means the user accepted sync for that step; VoiceResumeResultFragment receives only
     * whether each field is null.
     */
    private var syncRestep2Data: JsonObject? = null
    private var syncRestep3Data: JsonObject? = null
    private var syncRestep4Data: JsonObject? = null
    /**
     * Stays -1 until doInitialized sets it to 0. Values from 0 to size - 1 show a tip, and size
     * ends the flow.
     */
    private var currentTipsIndex: Int = -1
    /**
     * Every assignment, even of the same value, redraws the controls. Change state by assigning
     * this property rather than by touching the views directly.
     */
    private var currentRecordMode: RecordMode = RecordMode.Idle
        set(value) {
            field = value
            if (this._binding != null) {
                this.updateRecordControllerUI(mode = value)
            } else {
                return
            }
        }

    /**
     * Counterpart of the mode setter for the tip index. It stores the index and, while views
     * exist, loads that tip or opens the result page at index == size; loading a tip also resets
     * the mode to Idle.
     */
    private fun setCurrentTipsIndex(value: Int) {
        this.currentTipsIndex = value
        if (this._binding != null) {
            this.loadTipsData(index = value)
        } else {
            return
        }
    }

    /**
     * Sets the initial labels; updateRecordControllerUI later overwrites both according to the
     * mode and the tip.
     */
    private fun translatedTextOnView() {
        val binding = binding
        binding.tvActionText.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportClickToRecord)
        binding.tvHintText.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportSyncFromOtherResume)
    }

    /**
     * Leaving the screen while recording or playing acts like one tap on the button. Recording
     * stops and keeps the segment, Playing stops playback, and both end in Recorded. Idle and
     * Recorded stay as they are.
     */
    override fun onPause() {
        super.onPause()
        if (currentRecordMode == RecordMode.Recording) {
            handleRecordBtnClickEvent(mode = currentRecordMode)
        } else if (currentRecordMode == RecordMode.Playing) {
            handleRecordBtnClickEvent(mode = currentRecordMode)
        }
    }

    /**
     * Clearing the binding lets the two setters skip UI updates from callbacks that arrive after
     * the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    /**
     * Back shows a confirm dialog. Only on confirm is the leave event logged, the recorder
     * released with the application context, and navigation taken back to the intro fragment's
     * tag.
     */
    override fun handleOnBackPressed() {
        this.displayDialog(
            title = getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTitle),
            message = getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTips),
            confirmText = getTranslatedText(core_lib.R.string.g_confirmLeave),
            onConfirm = {
                leaveClickCatchLog()
                audioRecordUtil.release(baseActivity.applicationContext)
                gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), true)
            }
        )
    }

    /**
     * Runs on Dispatchers.Main.immediate inside the view lifecycle scope, so it is cancelled if
     * the view is destroyed during the delay. The order matters. The recorder is released before
     * any recording can start. Setting the index to 0 loads the first tip and draws Idle controls,
     * which read currentTipsIndex and need a valid index. Finally the first-run start tutorial is
     * offered.
     */
    private fun doInitialized() = with(binding) {
        return@with viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            videoLogo.initializeLogo()
            // Gives the logo 300 ms before the guide, close button and body appear without
            // animation.
            delay(300L)
            imgGuide.visibility = View.VISIBLE
            imgClose.visibility = View.VISIBLE
            clBody.visibility = View.VISIBLE
            // Clears anything left in the shared recorder before this screen uses it.
            audioRecordUtil.release(baseActivity.applicationContext)
            this@VoiceResumeRecordFragment.setCurrentTipsIndex(value = 0)
            // Redraws the Idle controls once more for tip 0, after loadTipsData has already done
            // so.
            this@VoiceResumeRecordFragment.currentRecordMode = RecordMode.Idle
            this@VoiceResumeRecordFragment.showStartRecordTutorial(rewatch = false)
        }
    }

    /**
     * Ignores indices outside 0 to size. At index == size the page fades out to
     * VoiceResumeResultFragment with one flag per non-null sync field. Otherwise it fills the
     * number, explanation and hints for that tip, scrolls the hints to the top and resets the mode
     * to Idle. For example, with 5 tips, index 4 shows the last tip, 5 opens the result page and 6
     * does nothing.
     */
    private fun loadTipsData(index: Int) = with(binding) {
        if (index < 0 || index > voiceResumeTipsData.size) return@with
        if (index == voiceResumeTipsData.size) {
            this@VoiceResumeRecordFragment.fadeOutPageAndGotoNextPage(
                fragment = VoiceResumeResultFragment.newInstance(
                    isSyncRestep2Data = syncRestep2Data != null,
                    isSyncRestep3Data = syncRestep3Data != null,
                    isSyncRestep4Data = syncRestep4Data != null
                )
            )
        } else {
            val tipData = voiceResumeTipsData[index]
            // Shows the question number followed by a dot, so "2-1" becomes "2-1.".
            tvQuestionNumber.text = "%s.".format(
                Locale.getDefault(),
                tipData.questionNumber
            )
            tvExplainText.text = tipData.explainText
            tvTips.text = buildSpannedString {
                // Each hint renders as a bold key line, a half-height spacer line, then the value.
                // A blank line separates hints, but none follows the last one, so there is no
                // trailing gap. The lambda's index shadows the function parameter and counts
                // hints.
                tipData.tips.forEachIndexed { index, tip ->
                    inSpans(
                        ForegroundColorSpan(ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_text_key)),
                        StyleSpan(Typeface.BOLD)
                    ) {
                        append(tip.key).append("\n")
                    }
                    // Half-height empty line as spacing between key and value
                    inSpans(
                        RelativeSizeSpan(0.5F)
                    ) {
                        // The zero-width space puts an invisible character on the spacer line
                        // inside the 0.5 size span, so that line takes the reduced size.
                        append("\u200B").append("\n")
                    }
                    inSpans(
                        ForegroundColorSpan(ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_text_value))
                    ) {
                        append(tip.value)
                        if (index != tipData.tips.lastIndex) {
                            append("\n").append("\n")
                        }
                    }
                }
            }
            // Resets the scroll so a long earlier hint does not leave the new one scrolled down.
            sclText.fullScroll(View.FOCUS_UP)
            this@VoiceResumeRecordFragment.currentRecordMode = RecordMode.Idle
        }
    }

    private fun setListener() = with(binding) {
        imgGuide.setOnClickListener {
            handleGuideClickEvent()
        }
        imgClose.setOnClickListener {
            // Sends close through the activity's back dispatcher, so it takes the same path as a
            // system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The hint label has two meanings. On an optional tip it skips to the next required tip,
        // or to the result page when none follows. On a required tip it offers sync from an
        // existing resume, and only when the user has at least one. Any exception goes to
        // Crashlytics instead of crashing.
        tvHintText.setOnClickListener {
            try {
                if (!voiceResumeTipsData[currentTipsIndex].isRequired) {
                    hintTextClickCatchLog()
                    findNextRequiredQuestionIndex(
                        questionData = voiceResumeTipsData,
                        currentQuestionIndex = currentTipsIndex
                    )?.let { nextIndex ->
                        setCurrentTipsIndex(value = nextIndex)
                    } ?: run {
                        // No required tip follows, so passing size makes loadTipsData open the
                        // result page.
                        setCurrentTipsIndex(value = voiceResumeTipsData.size)
                    }
                } else {
                    if (hasResumeCount > 0) {
                        hintTextClickCatchLog()
                        displayDialog(
                            title = getTranslatedText(core_lib.R.string.resume_aiVoiceImportWantSyncFromOtherResume),
                            message = getTranslatedText(core_lib.R.string.resume_aiVoiceImportSyncFromOtherResumeTips),
                            confirmText = getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmSync),
                            onConfirm = {
                                handleResumeSync()
                            },
                            onCancel = {
                                syncResumeCancelClickCatchLog()
                            }
                        )
                    }
                }
            } catch (ex: Throwable) {
                crashlytics.recordException(ex)
            }
        }
        imgRecordBtn.setOnClickListener {
            // Taps that Utils.canClickAgain rejects are dropped before any state change.
            if(!Utils.canClickAgain()){
                return@setOnClickListener
            }
            handleRecordBtnClickEvent(mode = currentRecordMode)
        }
        imgDeleteBtn.setOnClickListener {
            displayDeleteFileDialog()
        }
        // Logs the current recording's length (0 when there is none), stops any playback and
        // advances one tip; stepping past the last tip opens the result page.
        imgNextBtn.setOnClickListener {
            try {
                nextQuestionClickCatchLog(
                    totalSecond = currentRecordFile?.let { audioFile ->
                        audioRecordUtil.getAudioDurationSec(file = audioFile)
                    } ?: 0
                )
                audioRecordUtil.stopAudio()
                setCurrentTipsIndex(value = currentTipsIndex.inc())
            } catch (ex: Throwable) {
                crashlytics.recordException(ex)
            }
        }
    }

    /**
     * Picks the tutorial for the current stage: the start tutorial before or during recording, the
     * finish tutorial once a recording exists. rewatch = true shows all pages, including ones
     * already seen.
     */
    private fun handleGuideClickEvent() {
        guideClickCatchLog()
        when (currentRecordMode) {
            RecordMode.Idle, RecordMode.Recording -> {
                showStartRecordTutorial(rewatch = true)
            }

            RecordMode.Recorded, RecordMode.Playing -> {
                showFinishRecordTutorial(rewatch = true)
            }
        }
    }

    /**
     * One tap moves the state machine by mode, and each branch ends by assigning
     * currentRecordMode, which redraws the controls. Recorder exceptions are caught, sent to
     * Crashlytics and returned as a failed Result. If the throw comes before the assignment, the
     * mode stays as it was.
     */
    private fun handleRecordBtnClickEvent(mode: RecordMode): Result<Unit> {
        // Read once; the timer and completion callbacks below write through this captured binding.
        val binding = binding
        return runCatching {
            when (mode) {
                RecordMode.Idle -> {
                    // Without permission the tap only requests it. The mode stays Idle, and the
                    // user must tap again once permission is granted.
                    if (!audioRecordUtil.hasRecordAudioPermission(baseActivity)) {
                        audioRecordUtil.requestRecordAudioPermission(baseActivity)
                    } else {
                        // startNewSegment returns the file being written and reports elapsed
                        // seconds to the label. When the recorder calls the trailing lambda, it
                        // shows the file's duration and moves to Recorded.
                        currentRecordFile = audioRecordUtil.startNewSegment(
                            activity = baseActivity,
                            onRecordingTimeChange = { recordedCurrentSecond ->
                                binding.tvActionText.text = TextMethod.formatSecondsString(recordedCurrentSecond)
                            }
                        ) {
                            binding.tvActionText.text = TextMethod.formatSecondsString(currentRecordFile?.let { audioFile ->
                                audioRecordUtil.getAudioDurationSec(file = audioFile)
                            } ?: 0)
                            currentRecordMode = RecordMode.Recorded
                        }
                        startRecordClickCatchLog()
                        // Set only after startNewSegment returns, so a throw from the recorder
                        // leaves the mode Idle.
                        currentRecordMode = RecordMode.Recording
                    }
                }

                RecordMode.Recording -> {
                    // stopSegment's result replaces the file taken at start; a null result gives a
                    // duration of 0.
                    currentRecordFile = audioRecordUtil.stopSegment()
                    val currentFileDuration = currentRecordFile?.let { audioFile ->
                        audioRecordUtil.getAudioDurationSec(file = audioFile)
                    } ?: 0
                    binding.tvActionText.text = TextMethod.formatSecondsString(currentFileDuration)
                    stopRecordClickCatchLog(totalSecond = currentFileDuration)
                    currentRecordMode = RecordMode.Recorded
                }

                RecordMode.Recorded ->  {
                    // Read before playback so the play event carries the full clip length, for
                    // example 42 for a 42-second clip.
                    val currentFileDuration = currentRecordFile?.let { audioFile ->
                        audioRecordUtil.getAudioDurationSec(file = audioFile)
                    } ?: 0
                    currentRecordFile?.let { audioFile ->
                        audioRecordUtil.playAudio(
                            audioFile = audioFile,
                            onPlaybackTimeChange = { playedCurrentSecond ->
                                binding.tvActionText.text = TextMethod.formatSecondsString(playedCurrentSecond)
                            }
                        ) {
                            // The end of playback returns to Recorded, which brings back the play
                            // icon.
                            currentRecordMode = RecordMode.Recorded
                        }
                    }
                    startPlayClickCatchLog(totalSecond = currentFileDuration)
                    currentRecordMode = RecordMode.Playing
                }

                // Stops playback and puts the label back from elapsed time to the full clip
                // length.
                RecordMode.Playing ->  {
                    audioRecordUtil.stopAudio()
                    binding.tvActionText.text = TextMethod.formatSecondsString(currentRecordFile?.let { audioFile ->
                        audioRecordUtil.getAudioDurationSec(file = audioFile)
                    } ?: 0)
                    currentRecordMode = RecordMode.Recorded
                }
            }
        }.onFailure { ex ->
            crashlytics.recordException(ex)
        }
    }

    /**
     * Copies the existing resume step for the current question: questionIndex 1 takes restep2, 2
     * takes restep4 and 3 takes restep3, and other values copy nothing. It then jumps to the next
     * required tip, or to the result page when none is left. A null resumeData leaves the field
     * null, so the result page sees no sync for it.
     */
    private fun handleResumeSync() {
        syncResumeConfirmClickCatchLog()
        when(voiceResumeTipsData[currentTipsIndex].questionIndex) {
            1 -> {
                syncRestep2Data = resumeData?.restep2
            }
            2 -> {
                syncRestep4Data = resumeData?.restep4
            }
            3 -> {
                syncRestep3Data = resumeData?.restep3
            }
        }
        findNextRequiredQuestionIndex(
            questionData = voiceResumeTipsData,
            currentQuestionIndex = currentTipsIndex
        )?.let { nextIndex ->
            setCurrentTipsIndex(value = nextIndex)
        } ?: run {
            setCurrentTipsIndex(value = voiceResumeTipsData.size)
        }
    }

    /**
     * The single place that maps mode to controls. Delete and next appear only once a recording
     * exists (Recorded, Playing), and the hint label can show only in Idle. The button shows a
     * mic, stop square or play icon, each with its own padding, background and tint.
     */
    private fun updateRecordControllerUI(mode: RecordMode) = with(binding) {
        when (mode) {
            RecordMode.Idle -> {
                imgDeleteBtn.visibility = View.GONE
                imgNextBtn.visibility = View.GONE
                // INVISIBLE keeps the label's layout space, so the controls do not shift when it
                // appears.
                tvHintText.visibility = View.INVISIBLE

                tvActionText.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportClickToRecord)
                // Reads the tip at currentTipsIndex, so Idle must be set only after a valid index
                // is stored.
                val tipData = voiceResumeTipsData[currentTipsIndex]
                // Optional tips always offer Skip. Required tips offer sync only when the user has
                // another resume and the matching step has data: at least one tDetail1Education
                // entry for questionIndex 1, at least one tDetail1Corp entry for 2, or any restep3
                // for 3. For example, questionIndex 2 with an empty tDetail1Corp array keeps the
                // label hidden.
                if (!tipData.isRequired) {
                    tvHintText.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportSkipQuestion)
                    tvHintText.visibility = View.VISIBLE
                } else {
                    if (hasResumeCount > 0) {
                        val educationList = resumeData?.restep2?.getAsJsonArray("tDetail1Education")
                        val isSync2Ready = tipData.questionIndex == 1 && educationList != null && educationList.size() > 0
                        val corpList = resumeData?.restep4?.getAsJsonArray("tDetail1Corp")
                        val isSync4Ready = tipData.questionIndex == 2 && corpList != null && corpList.size() > 0
                        val isSync3Ready = tipData.questionIndex == 3 && resumeData?.restep3 != null
                        if (isSync2Ready || isSync4Ready || isSync3Ready) {
                            tvHintText.text = getTranslatedText(core_lib.R.string.resume_aiVoiceImportSyncFromOtherResume)
                            tvHintText.visibility = View.VISIBLE
                        }
                    }
                }

                imgRecordBtn.setImageResource(dorvovia.app1111.R.drawable.vector_mic)
                // The mic uses 16 dp padding and the other icons 22 dp, so the mic is drawn with
                // less inset in the same button.
                val iconPadding = 16.DP
                imgRecordBtn.setPadding(
                    iconPadding,
                    iconPadding,
                    iconPadding,
                    iconPadding
                )
                imgRecordBtn.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.bg_voice_resume_record_icon))
                imgRecordBtn.setColorFilter(
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_on_bg_icon),
                    PorterDuff.Mode.SRC_IN
                )
            }
            RecordMode.Recording -> {
                imgDeleteBtn.visibility = View.GONE
                imgNextBtn.visibility = View.GONE
                tvHintText.visibility = View.INVISIBLE

                imgRecordBtn.setImageResource(dorvovia.app1111.R.drawable.vector_square)
                val iconPadding = 22.DP
                imgRecordBtn.setPadding(
                    iconPadding,
                    iconPadding,
                    iconPadding,
                    iconPadding
                )
                imgRecordBtn.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.bg_voice_resume_record_icon))
                imgRecordBtn.setColorFilter(
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_on_bg_icon),
                    PorterDuff.Mode.SRC_IN
                )
            }
            RecordMode.Recorded -> {
                imgDeleteBtn.visibility = View.VISIBLE
                imgNextBtn.visibility = View.VISIBLE
                tvHintText.visibility = View.INVISIBLE

                imgRecordBtn.setImageResource(dorvovia.app1111.R.drawable.vector_play)
                val iconPadding = 22.DP
                imgRecordBtn.setPadding(
                    iconPadding,
                    iconPadding,
                    iconPadding,
                    iconPadding
                )
                imgRecordBtn.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.bg_voice_resume_play_icon))
                imgRecordBtn.setColorFilter(
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_on_bg_icon_play),
                    PorterDuff.Mode.SRC_IN
                )
                // Runs on every switch to Recorded, including after playback ends;
                // showFinishRecordTutorial returns early unless the fragment is resumed.
                showFinishRecordTutorial(rewatch = false)
            }
            RecordMode.Playing -> {
                imgDeleteBtn.visibility = View.VISIBLE
                imgNextBtn.visibility = View.VISIBLE
                tvHintText.visibility = View.INVISIBLE

                imgRecordBtn.setImageResource(dorvovia.app1111.R.drawable.vector_square)
                val iconPadding = 22.DP
                imgRecordBtn.setPadding(
                    iconPadding,
                    iconPadding,
                    iconPadding,
                    iconPadding
                )
                imgRecordBtn.setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, dorvovia.app1111.R.drawable.bg_voice_resume_play_icon))
                imgRecordBtn.setColorFilter(
                    ContextCompat.getColor(baseActivity, dorvovia.app1111.R.color.core_voice_resume_record_on_bg_icon_play),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * Confirm stops any playback, deletes the segment file, drops the reference and returns to
     * Idle so the user can record again. Exceptions go to Crashlytics.
     */
    private fun displayDeleteFileDialog() {
        this.displayDialog(
            title = getTranslatedText(core_lib.R.string.resume_aiVoiceImportResumeDeleteAudioTitle),
            message = getTranslatedText(core_lib.R.string.resume_aiVoiceImportResumeDeleteAudioContent),
            confirmText = getTranslatedText(core_lib.R.string.resume_aiVoiceImportResumeReRecording),
            onConfirm = {
                try {
                    audioRecordUtil.stopAudio()
                    currentRecordFile?.let { audioFile ->
                        audioRecordUtil.deleteSegment(file = audioFile)
                    }
                    currentRecordFile = null
                    reRecordClickCatchLog()
                    currentRecordMode = RecordMode.Idle
                } catch (ex: Throwable) {
                    crashlytics.recordException(ex)
                }
            }
        )
    }

    /**
     * Searches strictly after the current index and returns the first required tip. It returns
     * null when the index is out of range or no required tip follows. For example, with required
     * flags [true, false, true, false], starting from 1 returns 2 and starting from 2 returns
     * null, so callers then pass size and reach the result page.
     */
    private fun findNextRequiredQuestionIndex(questionData: List<VoiceResumeTipData>, currentQuestionIndex: Int): Int? {
        if (currentQuestionIndex < 0 || currentQuestionIndex >= questionData.size) {
            return null
        }
        for (index in  currentQuestionIndex.inc() .. questionData.lastIndex) {
            if (questionData[index].isRequired) {
                return index
            }
        }
        return null
    }

    /**
     * Wraps the seconds as a small JSON string, so 42 becomes {"voicecost":42}; this is the data
     * sent with the timed analytics events.
     */
    private fun getVoiceCostOtd(totalSecond: Int): String {
        val jsonObject = JSONObject()
        jsonObject.put("voicecost", totalSecond)
        return jsonObject.toString()
    }

    /**
     * Does nothing unless the fragment is resumed. Rewatch shows every start-record page.
     * Otherwise, in a view-lifecycle coroutine, it asks the helper for pages not yet seen, does
     * nothing if there are none, and saves their drawable ids as seen before showing them.
     */
    private fun showStartRecordTutorial(rewatch: Boolean) {
        if (!isResumed) {
            return
        }
        if (rewatch) {
            Page.VOICE_RESUME_START_RECORD.tutorials.map { tutorial ->
                TutorialSection.Page.WithCustomButton(tutorial.drawableResId)
            }.showTutorialPages(tutorialUIUseCase)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val watchedTutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.VOICE_RESUME_START_RECORD)
                if (watchedTutorials.isEmpty()) {
                    return@launch
                }
                tutorialHelper.saveWatchedDrawableIds(requireContext(), watchedTutorials.toDrawableIds())
                watchedTutorials.map { tutorial ->
                    TutorialSection.Page.WithCustomButton(tutorial.drawableResId)
                }.showTutorialPages(tutorialUIUseCase)
            }
        }
    }

    /**
     * Same as the start tutorial but for the finish-record pages; the first-time path also runs as
     * a one-shot launch in the view lifecycle scope.
     */
    private fun showFinishRecordTutorial(rewatch: Boolean) {
        if (!isResumed) {
            return
        }
        if (rewatch) {
            Page.VOICE_RESUME_FINISH_RECORD.tutorials.map { tutorial ->
                TutorialSection.Page.WithCustomButton(tutorial.drawableResId)
            }.showTutorialPages(tutorialUIUseCase)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                val watchedTutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.VOICE_RESUME_FINISH_RECORD)
                if (watchedTutorials.isEmpty()) {
                    return@launch
                }
                tutorialHelper.saveWatchedDrawableIds(requireContext(), watchedTutorials.toDrawableIds())
                watchedTutorials.map { tutorial ->
                    TutorialSection.Page.WithCustomButton(tutorial.drawableResId)
                }.showTutorialPages(tutorialUIUseCase)
            }
        }
    }

    /**
     * Chooses the event from the current tip's questionNumber and from whether a recording exists
     * (Recorded or Playing). Unknown numbers log nothing.
     */
    private fun guideClickCatchLog() {
        val isRecordFinished = currentRecordMode == RecordMode.Recorded || currentRecordMode == RecordMode.Playing
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> {
                if (isRecordFinished) {
                    dorvovia.app1111.R.string.event_voice_resume_education_guide_finish
                } else {
                    dorvovia.app1111.R.string.event_voice_resume_education_guide
                }
            }

            "2-1" -> {
                if (isRecordFinished) {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_1_guide_finish
                } else {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_1_guide
                }
            }

            "2-2" -> {
                if (isRecordFinished) {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_2_guide_finish
                } else {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_2_guide
                }
            }

            "2-3" -> {
                if (isRecordFinished) {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_3_guide_finish
                } else {
                    dorvovia.app1111.R.string.event_voice_resume_work_exp_3_guide
                }
            }

            "3" -> {
                if (isRecordFinished) {
                    dorvovia.app1111.R.string.event_voice_resume_position_guide_finish
                } else {
                    dorvovia.app1111.R.string.event_voice_resume_position_guide
                }
            }

            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }

    /**
     * The per-action loggers below share one pattern. questionNumber "1", "2-1", "2-2", "2-3" or
     * "3" selects a string resource, getString turns it into the event name, and callApiCatchLog
     * runs only when a name was found.
     */
    private fun startRecordClickCatchLog() {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_start_record
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_start_record
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_start_record
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_start_record
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_start_record
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }

    /**
     * Also sends the recorded length as voicecost JSON.
     */
    private fun stopRecordClickCatchLog(totalSecond: Int) {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_stop_record
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_stop_record
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_stop_record
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_stop_record
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_stop_record
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(
                itemName = eventName,
                otd = getVoiceCostOtd(totalSecond = totalSecond)
            )
        }
    }

    /**
     * Receives the length that was read before playback started, so the event carries the whole
     * clip's seconds.
     */
    private fun startPlayClickCatchLog(totalSecond: Int) {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_play_record
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_play_record
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_play_record
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_play_record
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_play_record
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(
                itemName = eventName,
                otd = getVoiceCostOtd(totalSecond = totalSecond)
            )
        }
    }

    /**
     * Called from the delete dialog after the file is dropped, while currentTipsIndex still points
     * at the same tip.
     */
    private fun reRecordClickCatchLog() {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_again_record
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_again_record
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_again_record
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_again_record
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_again_record
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }

    /**
     * Called before the index advances, so the event belongs to the tip being left.
     */
    private fun nextQuestionClickCatchLog(totalSecond: Int) {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_next_record
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_next_record
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_next_record
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_next_record
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_next_record
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(
                itemName = eventName,
                otd = getVoiceCostOtd(totalSecond = totalSecond)
            )
        }
    }

    /**
     * Called from the leave dialog's confirm and reads the tip that was shown when back was
     * pressed.
     */
    private fun leaveClickCatchLog() {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_leave
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_leave
            "2-2" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_2_leave
            "2-3" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_3_leave
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_leave
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }

    /**
     * Pairs data with an event name. For "1", "2-1" and "3" it sends the matching resume step
     * (restep2, restep4, restep3) serialized by Gson with the sync event, and a null step becomes
     * the text null. For "2-2" and "2-3" it sends a skip event with no data. Sync taps log before
     * the dialog, so the event fires even if the user then cancels.
     */
    private fun hintTextClickCatchLog() {
        val data = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> gson.toJson(resumeData?.restep2) to getString(dorvovia.app1111.R.string.event_voice_resume_education_sync_resume)
            "2-1" -> gson.toJson(resumeData?.restep4) to getString(dorvovia.app1111.R.string.event_voice_resume_work_exp_1_sync_resume)
            "3" -> gson.toJson(resumeData?.restep3) to getString(dorvovia.app1111.R.string.event_voice_resume_position_sync_resume)
            "2-2" -> null to getString(dorvovia.app1111.R.string.event_voice_resume_work_exp_2_skip)
            "2-3" -> null to getString(dorvovia.app1111.R.string.event_voice_resume_work_exp_3_skip)
            else -> null
        }
        val eventName = data?.second
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(
                itemName = eventName,
                otd = data?.first
            )
        }
    }

    /**
     * Only questions "1", "2-1" and "3" have a sync-cancel event; other numbers log nothing.
     */
    private fun syncResumeCancelClickCatchLog() {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_sync_resume_cancel
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_sync_resume_cancel
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_sync_resume_cancel
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }

    /**
     * Logged by handleResumeSync before it changes the index, so the event still names the
     * question whose sync was confirmed.
     */
    private fun syncResumeConfirmClickCatchLog() {
        val eventName = when (voiceResumeTipsData[currentTipsIndex].questionNumber) {
            "1" -> dorvovia.app1111.R.string.event_voice_resume_education_sync_resume_confirm
            "2-1" -> dorvovia.app1111.R.string.event_voice_resume_work_exp_1_sync_resume_confirm
            "3" -> dorvovia.app1111.R.string.event_voice_resume_position_sync_resume_confirm
            else -> null
        }?.let {
            getString(it)
        }
        if (!eventName.isNullOrEmpty()) {
            this.callApiCatchLog(itemName = eventName)
        }
    }
}
