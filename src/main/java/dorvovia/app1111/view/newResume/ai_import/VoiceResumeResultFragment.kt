/*
 * Drives the last screen of the voice resume flow as a state machine over ResultMode: each
 * assignment to currentResultMode redraws the view, and the button, guide and back handlers branch
 * on the current mode. A resume is generated in one of two ways. With no audio segments it calls
 * the create-from-voice API directly. Otherwise it merges, uploads and registers the recording,
 * then hands a record UUID to VoiceProcessingChecker, whose callback later sets the resume GUID
 * and the next mode. Autobiography generation builds text from that resume and saves it back. The
 * screen then finds the new GUID in the user's resume list and opens the resume detail page.
 */
package dorvovia.app1111.view.newResume.ai_import

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.ToOrgan
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.CreateResumeFromVoiceResponse
import com.lorderel.newapi.model.RecordCreateInfoMessageType
import com.lorderel.newapi.model.RecordCreateInfoResponse
import com.lorderel.newapi.model.RecordUploadResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonObject
import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.FragmentVoiceResumeResultBinding
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.VoiceProcessingChecker
import dorvovia.app1111.helper.VoiceProcessingWorker
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import okhttp3.ResponseBody
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.UUID
import unnamed.showTutorialImages

/**
 * 錄音結果畫面，包含：
 * - 錄音檔合併、上傳
 * - 呼叫產生履歷/ 自傳 API
 * - 生成失敗重試功能
 */
class VoiceResumeResultFragment : VoiceResumeBaseFragment() {
    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; the currentResultMode
     * setter checks it so no redraw happens when no view exists.
     */
    private var _binding: FragmentVoiceResumeResultBinding? = null
    /**
     * Throws if read while _binding is null, so code that may run after the view is destroyed must
     * check _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * GUID of the resume produced by this flow. It stays empty until a create call or the
     * processing checker fills it, and navigationResumeDetailFragment treats a blank value as no
     * resume.
     */
    internal var resumeGuid: String = ""

    /**
     * Record UUID of the upload being processed. Every assignment, including null, is routed into
     * handleVoiceProcessingStatus, so writing this field is what starts or stops status
     * monitoring.
     */
    private var voiceProcessingUuid: String? = null
        set(value) {
            field = value
            handleVoiceProcessingStatus(value)
        }

    /**
     * Current status watcher; a new one is created for each non-empty UUID, and it is stopped on
     * an empty UUID or on view destruction.
     */
    private var voiceProcessingChecker: VoiceProcessingChecker? = null

    private val tutorialHelper: TutorialHelper by inject()
    internal val apiRepository: ApiRepository by inject()
    private val v5ApiRepository: V5ApiRepository by inject()
    internal val i18nApiRepository: I18nApiRepository by inject()
    internal val apiManager: ApiManager by lazy { ApiManager.getInstance() }
    internal val crashlytics: FirebaseCrashlytics by lazy { Firebase.crashlytics }
    internal val gson: Gson by lazy { Gson() }

    /**
     * Resolved once on first access. It takes restep2 from the shared ResumeDataHolder only when
     * the ARG_IS_SYNC_RESTEP_2_DATA argument is true, otherwise null; the holder is not read again
     * afterwards.
     */
    private val syncRestep2Data: JsonObject? by lazy {
        if (arguments?.getBoolean(ARG_IS_SYNC_RESTEP_2_DATA) == true) {
            ResumeDataHolder.INSTANCE.searchConditionData?.restep2
        } else {
            null
        }
    }

    /**
     * Same rule as syncRestep2Data, keyed on ARG_IS_SYNC_RESTEP_3_DATA and the holder's restep3.
     */
    private val syncRestep3Data: JsonObject? by lazy {
        if (arguments?.getBoolean(ARG_IS_SYNC_RESTEP_3_DATA) == true) {
            ResumeDataHolder.INSTANCE.searchConditionData?.restep3
        } else {
            null
        }
    }

    /**
     * Same rule, keyed on ARG_IS_SYNC_RESTEP_4_DATA and the holder's restep4.
     */
    private val syncRestep4Data: JsonObject? by lazy {
        if (arguments?.getBoolean(ARG_IS_SYNC_RESTEP_4_DATA) == true) {
            ResumeDataHolder.INSTANCE.searchConditionData?.restep4
        } else {
            null
        }
    }

    /**
     * Shared recorder singleton holding the recorded segments; this fragment merges, measures,
     * clears and releases them through it.
     */
    private val audioRecordUtil: VoiceResumeAudioRecordUtil by lazy { VoiceResumeAudioRecordUtil.INSTANCE }

    /**
     * Single source of truth for the screen state. It starts as NotMergedAudioFile, and each set
     * launches updateResultUI only while a binding exists, so assignments after onDestroyView
     * change the state without touching views.
     */
    internal var currentResultMode: ResultMode = ResultMode.NotMergedAudioFile
        set(value) {
            field = value
            if (_binding != null) {
                updateResultUI(value)
            }
        }

    /**
     * 將錄音結果可能有的 3 個步驟資料，轉成 API 需要的 JsonObject 格式
     */
    private fun createSyncJson(): JsonObject? {
        // Adds only the keys whose data is present; for example, if only the restep3 flag was
        // passed, the result is {"restep3": {...}}. Any serialization failure is reported to
        // Crashlytics, and the method returns null instead of throwing.
        return try {
            val json = JsonObject().apply {
                syncRestep2Data?.let {
                    add("restep2", gson.toJsonTree(it).asJsonObject)
                }
                syncRestep3Data?.let {
                    add("restep3", gson.toJsonTree(it).asJsonObject)
                }
                syncRestep4Data?.let {
                    add("restep4", gson.toJsonTree(it).asJsonObject)
                }
            }
            // With no flags set the object is empty, and null is returned so the APIs receive no
            // sync payload rather than an empty object.
            json.takeIf { it.size() > 0 }
        } catch (t: Throwable) {
            crashlytics.recordException(t)
            null
        }
    }

    /**
     * 沒有錄音片段時，直接產生履歷
     */
    private suspend fun createVoiceResume() {
        // Reached from generateResume only when no segments exist. A missing user yields an empty
        // access token rather than an early exit.
        val userData = UserPreference.getUserData()
        val accessToken = userData?.getAccessToken() ?: ""
        val restepJson = createSyncJson()

        // Both nulls are passed because this path has no recording to attach.
        val rtnResult = apiRepository.createResumeFromVoice(accessToken, null, null, restepJson)
        val response = rtnResult.rtnData as? CreateResumeFromVoiceResponse

        // The serialized response is logged before it is checked, so failed or null responses are
        // recorded too.
        callApiCatchLog(
            CatchLogEvent.API,
            getString(R.string.event_create_resume_from_voice),
            gson.toJson(response)
        )
        // The duration is logged as zero seconds, giving {"voicecost":0}, since nothing was
        // recorded.
        callApiCatchLog(
            itemName = getString(R.string.event_voice_resume_generate_resume_next),
            otd = getVoiceCostOtd(0)
        )

        // A non-200 code, an unparsed body or a status other than 1 all fail. error() throws an
        // IllegalStateException, which generateResume turns into ResumeBuildFailed.
        if (rtnResult.rtnCode != 200 || response == null || response.status != 1) {
            // Message precedence: the server's message, then the raw error body text, then a dump
            // of the whole result.
            val errorMsg = response?.message
                ?: (rtnResult.rtnData as? ResponseBody)?.string()
                ?: ("CreateResume API 回傳錯誤\nResult：" + gson.toJson(rtnResult))
            error(errorMsg)
        }

        resumeGuid = response.resumeGuid
        // Records the GUID as successfully created; navigationResumeDetailFragment removes it once
        // the resume has been found and opened.
        PreferenceHelper.successfulVoiceResumeGuidSet += resumeGuid
        // resumeType 0 leads to the incomplete-resume review, and any other value offers
        // autobiography generation next. The checker callback in handleVoiceProcessingStatus uses
        // the same mapping.
        currentResultMode = when (response.resumeType) {
            0 -> ResultMode.ResumeIncomplete
            else -> ResultMode.NotGenerateAutobiography
        }
    }

    /**
     * 建立錄音履歷資訊
     */
    private suspend fun createVoiceResumeInfo(recordUUID: String) {
        // Registers the uploaded record under the same UUID passed to uploadVoiceFile, together
        // with any sync payload.
        val talentNo = talentNo
        val restepJson = createSyncJson()

        val rtnResult = i18nApiRepository.recordCreateInfo(talentNo, recordUUID, restepJson)

        // The repository may return a parsed model or a raw error body. The raw body is parsed
        // with Gson so that server messages can still be read.
        val response: RecordCreateInfoResponse? = when (val rtnData = rtnResult.rtnData) {
            is RecordCreateInfoResponse               -> rtnData

            is ResponseBody -> {
                gson.fromJson(rtnData.string(), RecordCreateInfoResponse::class.java)
            }

            else -> null
        }

        // 檢查是否已有錄音歷史尚未結束
        if (response?.message == RecordCreateInfoMessageType.HAS_UNFINISHED_RECORD.value) {
            // This check runs before the status check, so an unfinished-record message wins even
            // when status is false. The distinct exception type lets generateResume set
            // hasUnfinishedRecord to true.
            throw HasUnfinishedRecordException("有未完成的錄音記錄")
        }

        // Other failures throw a plain IllegalStateException, which generateResume maps to
        // ResumeBuildFailed without the unfinished flag.
        if (rtnResult.rtnCode != 200 || response == null || !response.status) {
            val errorMsg = response?.message
                ?: ("RecordCreateInfo API 回傳錯誤\nResult：" + gson.toJson(rtnResult))
            error(errorMsg)
        }
    }

    /**
     * Runs the entry sequence on the main thread without redispatching. It starts the logo, waits
     * ANIMATION_STEP_DURATION (800 ms), reveals the guide, close button and body, then sets the
     * initial mode and offers unseen tutorials. The job lives in the view lifecycle scope, so it
     * is cancelled if the view is destroyed during the delay.
     */
    private fun doInitialized(): Job {
        // Captured once, so the coroutine keeps using the binding of the view that launched it.
        val binding = binding

        return viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            binding.videoLogo.initializeLogo()
            delay(ANIMATION_STEP_DURATION)
            binding.imgGuide.visibleWithAnim(isFadeIn = true)
            binding.imgClose.visibleWithAnim(isFadeIn = true)
            binding.clBody.visibleWithAnim(isFadeIn = true)

            // This assignment triggers the first updateResultUI draw.
            currentResultMode = ResultMode.NotMergedAudioFile
            // In non-rewatch mode only tutorial pages not yet marked as watched are shown.
            showGenerateResumeTutorial(false)
        }
    }

    /**
     * Catches every failure, logs it and sets ResumeBuildFailed instead of rethrowing. On the
     * upload path a successful run does not change the mode itself; the result arrives later
     * through the checker started by setting voiceProcessingUuid.
     */
    internal suspend fun generateResume() = withContext(Dispatchers.IO) {
        try {
            // One UUID ties together the merged audio file, the upload, the record info call and
            // the status watcher; it goes unused when there are no segments.
            val recordUuid = UUID.randomUUID().toString()

            // With no recorded segments there is nothing to upload, so the resume is created at
            // once from the sync data alone.
            if (audioRecordUtil.checkAnySegment().not()) {
                createVoiceResume()
            } else {
                // The file is uploaded before the record info is created, and monitoring starts
                // only after both succeed; a throw in either step skips the rest.
                uploadVoiceFile(recordUuid)
                createVoiceResumeInfo(recordUuid)

                // Qualified to reach the fragment property from inside withContext; its setter
                // starts the VoiceProcessingChecker.
                this@VoiceResumeResultFragment.voiceProcessingUuid = recordUuid
            }
        } catch (e: Throwable) {
            // hasUnfinishedRecord is true only for HasUnfinishedRecordException. The flag changes
            // both the retry button label and what the start button does.
            crashlytics.recordException(e)
            this@VoiceResumeResultFragment.currentResultMode =
                ResultMode.ResumeBuildFailed(hasUnfinishedRecord = e is HasUnfinishedRecordException)
        }
    }

    /**
     * Bridges the callback-based ApiManager call into a suspend function. The coroutine stays
     * suspended until the reply arrives, then resumes with its restep6 autobiography, or with
     * empty autobiography data when there is none.
     */
    internal suspend fun getResumeAutobiographyDataData(resumeGuid: String): AutobiographyData =
        suspendCoroutine { continuation ->
            apiManager.getResumePreviewData(
                20060,
                resumeGuid,
                "",
                "",
                false,
                false,
                getUserData(),
                ResumeAutobiographyDataListener(continuation)
            )
        }

    /**
     * Builds the log payload; for example, 95 seconds gives {"voicecost":95}.
     */
    private fun getVoiceCostOtd(totalSecond: Int) = JSONObject().apply {
        put("voicecost", totalSecond)
    }.toString()

    /**
     * Only the two pre-generation modes have a guide event; any other mode maps to an empty string
     * and returns without logging.
     */
    private fun guideClickCatchLog() {
        val guideCatchLogEvent = when (currentResultMode) {
            ResultMode.NotMergedAudioFile -> getString(R.string.event_voice_resume_generate_resume_guide)
            ResultMode.NotGenerateAutobiography -> getString(R.string.event_voice_resume_generate_autobiography_guide)
            else -> ""
        }.takeIf { it.isNotEmpty() } ?: return

        callApiCatchLog(itemName = guideCatchLogEvent)
    }

    /**
     * Logs first, then reopens the full tutorial for the current step; rewatch shows every page
     * regardless of watched history.
     */
    private fun handleGuideClickEvent() {
        guideClickCatchLog()

        when (currentResultMode) {
            ResultMode.NotMergedAudioFile -> showGenerateResumeTutorial(rewatch = true)
            ResultMode.NotGenerateAutobiography -> showGenerateAutobiographyTutorial(rewatch = true)
            else -> Unit
        }
    }

    /**
     * In NotGenerateAutobiography the hint button skips autobiography generation and opens the
     * resume. After a build failure it leaves the flow back past the intro page
     * (includeInclusive).
     */
    private fun handleHintBtnClickEvent(resultMode: ResultMode) {
        val binding = binding
        hintBtnClickCatchLog()

        when (resultMode) {
            // 跳過產生自傳，前往履歷明細
            ResultMode.NotGenerateAutobiography -> navigationResumeDetailFragment()

            // 生成履歷失敗(包含錄音檔上傳失敗的行為)
            is ResultMode.ResumeBuildFailed -> {
                gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
            }

            else -> Unit
        }
    }

    /**
     * The two pre-generation modes only switch to their generating state, which shows the loading
     * view. The review modes open the resume detail, and a failure either returns to the intro
     * page or rechecks availability, depending on hasUnfinishedRecord.
     */
    private fun handleStartBtnClickEvent(resultMode: ResultMode) {
        val binding = binding
        startBtnClickCatchLog()

        when (resultMode) {
            // 下一步到履歷生成中階段
            ResultMode.NotMergedAudioFile -> {
                currentResultMode = ResultMode.ResumeGenerating
            }

            // 下一步到自傳生成中階段
            ResultMode.NotGenerateAutobiography -> {
                currentResultMode = ResultMode.AutobiographyGenerating
            }

            // 前往履歷明細
            ResultMode.AutobiographyGenerated,
            ResultMode.ResumeIncomplete -> {
                navigationResumeDetailFragment()
            }

            is ResultMode.ResumeBuildFailed -> {
                if (resultMode.hasUnfinishedRecord) {
                    // 回到錄音介紹頁
                    gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
                } else {
                    // 重新確認是否可以使用錄音履歷
                    viewLifecycleOwner.lifecycleScope.launch { checkVoiceResumeAvailable() }
                }
            }

            else -> Unit
        }
    }

    /**
     * 訂閱 WorkManager 的狀態異動，管理錄音製作履歷的進度
     */
    private fun handleVoiceProcessingStatus(recordUuid: String?) {
        // A null or empty UUID stops the current watcher. The callback below clears
        // voiceProcessingUuid after each terminal result, and that assignment lands here.
        if (recordUuid.isNullOrEmpty()) {
            // 解除註冊 WorkManager 監聽
            voiceProcessingChecker?.stop()

            return
        }

        // A new checker is created and started for each non-empty UUID, bound to the view
        // lifecycle owner.
        voiceProcessingChecker =
            VoiceProcessingChecker(viewLifecycleOwner, recordUuid) { result ->
                when (result) {
                    is VoiceProcessingWorker.Result.CreateResumeSuccess -> {
                        // resumeGuid is set before the mode changes, so the next start-button
                        // press can navigate to it.
                        resumeGuid = result.resumeGuid
                        voiceProcessingUuid = null // 製作履歷完成
                        callApiCatchLog(
                            CatchLogEvent.API,
                            getString(R.string.event_create_resume_from_voice),
                            gson.toJson(result.response)
                        )

                        currentResultMode = when (result.response.resumeType) {
                            0 -> ResultMode.ResumeIncomplete
                            else -> ResultMode.NotGenerateAutobiography
                        }
                    }

                    is VoiceProcessingWorker.Result.CreateResumeFailed -> {
                        // recordFinished reads the UUID before the next line clears it, since
                        // clearing it also routes to the stop branch above.
                        i18nApiRepository.recordFinished(voiceProcessingUuid!!, result.message)
                        voiceProcessingUuid = null // 製作履歷失敗
                        currentResultMode = ResultMode.ResumeBuildFailed(hasUnfinishedRecord = false)
                    }

                    is VoiceProcessingWorker.Result.VoiceProcessingFailed -> {
                        // Same order as the creation failure: report with the current UUID first,
                        // then clear it.
                        i18nApiRepository.recordFinished(voiceProcessingUuid!!, result.message)
                        voiceProcessingUuid = null // 上傳錄音檔失敗
                        currentResultMode = ResultMode.ResumeBuildFailed(hasUnfinishedRecord = false)
                    }

                    else -> Unit
                }
            }.apply { start() }
    }

    /**
     * Logs hint-button taps only in the two modes where that button has an action.
     */
    private fun hintBtnClickCatchLog() {
        val catchLogEvent = when {
            // 在預覽頁面按下跳過，前往履歷明細
            currentResultMode == ResultMode.NotGenerateAutobiography -> {
                getString(R.string.event_voice_resume_generate_autobiography_skip)
            }

            // 在生成失敗頁面，回到歷程列表
            currentResultMode is ResultMode.ResumeBuildFailed -> {
                getString(R.string.event_voice_resume_build_failed_goto_resume_list)
            }

            else -> ""
        }.takeIf { it.isNotEmpty() } ?: return

        callApiCatchLog(itemName = catchLogEvent)
    }

    /**
     * Each leave event names the step the user quit from; the generating modes have none because
     * handleOnBackPressed ignores back there.
     */
    private fun leaveClickCatchLog() {
        val leaveClickCatchLogEvent = when (currentResultMode) {
            ResultMode.NotMergedAudioFile -> getString(R.string.event_voice_resume_generate_resume_leave)
            ResultMode.NotGenerateAutobiography -> getString(R.string.event_voice_resume_generate_autobiography_before_leave)
            ResultMode.AutobiographyGenerated -> getString(R.string.event_voice_resume_generate_autobiography_after_leave)
            ResultMode.ResumeIncomplete -> getString(R.string.event_voice_resume_watch_resume_leave)
            is ResultMode.ResumeBuildFailed -> getString(R.string.event_voice_resume_build_failed_leave)
            else -> ""
        }.takeIf { it.isNotEmpty() } ?: return

        callApiCatchLog(itemName = leaveClickCatchLogEvent)
    }

    /**
     * Runs on the main thread in the view's scope. A blank GUID or user ID, a list result that is
     * not an array, or no matching resume all end the same way: popping back past the intro page
     * without opening anything.
     */
    private fun navigationResumeDetailFragment() = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        val userId = UserPreference.getUserData()?.userID ?: ""

        if (resumeGuid.isBlank() || userId.isBlank()) {
            gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
            return@launch
        }

        showProgressView()

        // Fetches the user's resume list with ToOrgan.INCLUDE_HUNTER, drops elements that are not
        // ResumeData, and picks the entry whose GUID matches the one created here.
        val resumeData = v5ApiRepository.getResumeList(
            userId,
            ToOrgan.INCLUDE_HUNTER
        ).rtnData.let {
            val array = it as? Array<*>
            array?.filterIsInstance<ResumeData>()
        }?.find {
            resumeGuid == it.resumeGuid
        }

        // Progress is dismissed before branching, so neither outcome leaves it showing.
        dismissProgressView()

        // The detail page is built with resumeGuid!! and resumeName!!, so the matched resume must
        // carry both.
        if (resumeData != null) {
            // Stores the found resume in the shared DataManager under RESUME_DATA before the
            // detail page is opened.
            DataManager.getInstance(context).setData(DataManagerKey.RESUME_DATA, resumeData)

            // Once the resume is reached, its GUID is dropped from the success set that
            // createVoiceResume added it to.
            PreferenceHelper.successfulVoiceResumeGuidSet -= resumeGuid

            // Pops back past the intro page, as every exit from this screen does, before pushing
            // the detail page.
            gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
            // 導向 ResumeDetailFragment
            gotoNextPage(
                ResumeDetailFragment.newInstance(
                    ResumeDetailViewData.VoiceImported(
                        resumeData.resumeGuid!!,
                        resumeData.resumeName!!,
                        resumeData.resume_type
                    )
                )
            )
        } else {
            gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
        }
    }

    private fun setListener() {
        val binding = binding

        // A guide tap logs the event and reopens the tutorial for the current step.
        binding.imgGuide.setOnClickListener { guideImageView ->
            handleGuideClickEvent()
        }
        // Close goes through the activity's back dispatcher instead of leaving directly.
        binding.imgClose.setOnClickListener { closeImageView ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Start and hint taps are dropped whenever Utils.canClickAgain() returns false, so a quick
        // double tap cannot fire two transitions.
        binding.clStartButton.setOnClickListener { startButtonLayout ->
            if (Utils.canClickAgain().not()) {
                return@setOnClickListener
            }

            // The mode is read at tap time and passed in, so the handler branches on the state
            // shown when the user tapped.
            handleStartBtnClickEvent(currentResultMode)
        }
        binding.tvHintBtnText.setOnClickListener { hintTextView ->
            if (Utils.canClickAgain().not()) {
                return@setOnClickListener
            }

            handleHintBtnClickEvent(currentResultMode)
        }
    }

    /**
     * Does nothing unless the fragment is resumed. Rewatch shows every page of the autobiography
     * tutorial; otherwise only unwatched pages appear, and they are saved as watched before
     * display.
     */
    internal fun showGenerateAutobiographyTutorial(rewatch: Boolean) {
        if (!isResumed) {
            return
        }

        if (rewatch) {
            val tutorialUIUseCase = tutorialUIUseCase

            Page.VOICE_RESUME_GENERATE_AUTOBIOGRAPHY.tutorials.map { tutorialContent ->
                TutorialSection.Page.WithCustomButton(imageResId = tutorialContent.drawableResId)
            }.apply {
                showTutorialImages(tutorialUiUseCase = tutorialUIUseCase)
            }
        } else {
            // Launched through launchAndRepeatStarted, whereas showGenerateResumeTutorial uses a
            // plain lifecycleScope launch.
            launchAndRepeatStarted {
                // 僅提示沒看過的教學
                val unwatchedTutorialList = tutorialHelper.getUnwatchedTutorials(
                    requireContext(),
                    Page.VOICE_RESUME_GENERATE_AUTOBIOGRAPHY
                )

                if (unwatchedTutorialList.isEmpty()) {
                    return@launchAndRepeatStarted
                }

                // Pages are marked as watched before they are shown, so leaving partway still
                // counts them as seen.
                tutorialHelper.saveWatchedDrawableIds(
                    requireContext(),
                    unwatchedTutorialList.toDrawableIds(),
                )

                val tutorialUIUseCase = tutorialUIUseCase

                unwatchedTutorialList.map { tutorialContent ->
                    TutorialSection.Page.WithCustomButton(imageResId = tutorialContent.drawableResId)
                }.apply {
                    showTutorialImages(tutorialUiUseCase = tutorialUIUseCase)
                }
            }
        }
    }

    /**
     * Same flow as showGenerateAutobiographyTutorial, applied to the generate-resume page set.
     */
    private fun showGenerateResumeTutorial(rewatch: Boolean) {
        if (!isResumed) {
            return
        }

        if (rewatch) {
            val tutorialUIUseCase = tutorialUIUseCase

            Page.VOICE_RESUME_GENERATE_RESUME.tutorials.map { tutorialContent ->
                TutorialSection.Page.WithCustomButton(imageResId = tutorialContent.drawableResId)
            }.apply {
                showTutorialImages(tutorialUiUseCase = tutorialUIUseCase)
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                // 僅提示沒看過的教學
                val unwatchedTutorialList = tutorialHelper.getUnwatchedTutorials(
                    requireContext(),
                    Page.VOICE_RESUME_GENERATE_RESUME
                )

                // An empty list means every page has been seen, so nothing is saved or shown.
                if (unwatchedTutorialList.isEmpty()) {
                    return@launch
                }

                tutorialHelper.saveWatchedDrawableIds(
                    requireContext(),
                    unwatchedTutorialList.toDrawableIds(),
                )

                val tutorialUIUseCase = tutorialUIUseCase

                unwatchedTutorialList.map { tutorialContent ->
                    TutorialSection.Page.WithCustomButton(imageResId = tutorialContent.drawableResId)
                }.apply {
                    showTutorialImages(tutorialUiUseCase = tutorialUIUseCase)
                }
            }
        }
    }

    /**
     * Only modes whose start button leads somewhere get an event here. For NotMergedAudioFile the
     * resume-generation next event is logged instead, with the audio duration, by
     * createVoiceResume or uploadVoiceFile.
     */
    private fun startBtnClickCatchLog() {
        val startBtnCatchLogEvent = when {
            // 在預覽頁面按下下一步，進入自傳產生中
            currentResultMode == ResultMode.NotGenerateAutobiography -> {
                getString(R.string.event_voice_resume_generate_autobiography_next)
            }

            // 自傳產生後按下查看，前往履歷明細
            currentResultMode == ResultMode.AutobiographyGenerated -> {
                getString(R.string.event_voice_resume_generate_autobiography_watch)
            }

            // 在預覽頁面按下查看履歷，前往履歷明細
            currentResultMode == ResultMode.ResumeIncomplete -> {
                getString(R.string.event_voice_resume_watch_resume_next)
            }

            // 在生成失敗頁面，重新開始
            currentResultMode is ResultMode.ResumeBuildFailed -> {
                getString(R.string.event_voice_resume_build_failed_restart)
            }
            // 其他狀況都不處理
            else -> ""
        }.takeIf { it.isNotEmpty() } ?: return

        callApiCatchLog(itemName = startBtnCatchLogEvent)
    }

    /**
     * Screen states. The usual path is NotMergedAudioFile, then ResumeGenerating, then
     * ResumeIncomplete, NotGenerateAutobiography or ResumeBuildFailed; NotGenerateAutobiography
     * leads through AutobiographyGenerating to AutobiographyGenerated. Only the two generating
     * states show the loading view.
     */
    sealed class ResultMode {
        /**
         * Starting state: recorded segments may exist, but no resume has been requested yet.
         */
        data object NotMergedAudioFile : ResultMode()

        // 履歷生成中
        data object ResumeGenerating : ResultMode()

        data object AutobiographyGenerating : ResultMode()

        data object NotGenerateAutobiography : ResultMode()

        data object AutobiographyGenerated : ResultMode()

        data object ResumeIncomplete : ResultMode()

        // 生成履歷失敗
        data class ResumeBuildFailed(val hasUnfinishedRecord: Boolean) : ResultMode()
    }

    /**
     * Returns early when the loading view already matches the request, so repeated calls do not
     * rerun the animations. Otherwise it swaps the body, close button and logo against the loading
     * view.
     */
    internal fun toggleLoadingUI(isShow: Boolean) {
        val binding = binding

        if (binding.clLoading.isVisible == isShow) {
            return
        }

        binding.imgClose.visibleWithAnim(isFadeIn = !isShow)
        binding.clBody.visibleWithAnim(isFadeIn = !isShow)
        binding.videoLogo.visibleWithAnim(isFadeIn = !isShow)
        binding.clLoading.visibleWithAnim(isFadeIn = isShow)

        if (isShow) {
            binding.videoLoading.initializeLoading()
        }
    }

    /**
     * Redraws through the updateResultUI extension with the current binding; it sets the views of
     * the mode and starts the work of the two generating modes.
     */
    private fun updateResultUI(resultMode: ResultMode) = updateResultUI(resultMode, binding)

    /**
     * Merges the recorded segments into one compressed file keyed by the UUID, measures its length
     * for the voicecost log, then uploads it. Any failure throws, so generateResume records
     * ResumeBuildFailed and skips the record info call.
     */
    private suspend fun uploadVoiceFile(uuid: String) {
        val file = audioRecordUtil.mergeAndCompress(uuid)
        val audioDurationSec = audioRecordUtil.getAudioDurationSec(file)

        callApiCatchLog(
            itemName = getString(R.string.event_voice_resume_generate_resume_next),
            otd = getVoiceCostOtd(audioDurationSec)
        )

        val rtnResult = i18nApiRepository.recordUpload(uuid, file)

        // Like createVoiceResumeInfo, it accepts either a parsed model or a raw error body, which
        // is parsed with Gson.
        val response: RecordUploadResponse? = when (val rtnData = rtnResult.rtnData) {
            is RecordUploadResponse -> rtnData

            is ResponseBody -> {
                gson.fromJson(rtnData.string(), RecordUploadResponse::class.java)
            }

            else -> null
        }

        if (rtnResult.rtnCode != 200 || response == null || !response.status) {
            val errorMsg = response?.message
                ?: ("RecordUpload API 回傳錯誤\nResult：" + gson.toJson(rtnResult))
            error(errorMsg)
        }
    }

    /**
     * Extends IllegalStateException so it takes the same catch path as error(); generateResume
     * tells it apart by its type.
     */
    internal class HasUnfinishedRecordException(message: String) : kotlin.IllegalStateException(message)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /**
         * Inflates with the fragment's own layoutInflater and without the container, so nothing is
         * attached to a parent here.
         */
        _binding = FragmentVoiceResumeResultBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Releases the recorder with the application context, stops and drops the watcher, and clears
     * the binding last.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val appContext = baseActivity.applicationContext
        audioRecordUtil.release(appContext)
        voiceProcessingChecker?.stop()
        voiceProcessingChecker = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The entry animation starts before the listeners are wired; both need the binding created
        // in onCreateView.
        doInitialized()
        setListener()
    }

    /**
     * In every settled mode, back asks for confirmation, and confirming pops past the intro page.
     * The two dialogs differ only in their tips text. During ResumeGenerating and
     * AutobiographyGenerating back presses are ignored.
     */
    override fun handleOnBackPressed() {
        when (currentResultMode) {
            // 錄音檔尚未合併、尚未生成履歷
            ResultMode.NotMergedAudioFile -> {
                // 確認離開會直接離開錄音流程，所有狀況統一返回到錄音介紹頁面
                displayDialog(
                    getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTitle),
                    getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTips),
                    getTranslatedText(core_lib.R.string.g_confirmLeave),
                    onConfirm = {
                        leaveClickCatchLog()
                        gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
                    }
                )
            }

            // 生成履歷失敗/生成自傳前/生成自傳後/生成履歷後
            ResultMode.NotGenerateAutobiography,
            ResultMode.AutobiographyGenerated,
            ResultMode.ResumeIncomplete,
            is ResultMode.ResumeBuildFailed -> {
                // 確認離開會直接離開錄音流程，所有狀況統一返回到錄音介紹頁面
                displayDialog(
                    getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTitle),
                    getTranslatedText(core_lib.R.string.resume_aiVoiceImportConfirmLeaveTips2),
                    getTranslatedText(core_lib.R.string.g_confirmLeave),
                    onConfirm = {
                        leaveClickCatchLog()
                        gotoBack(FragmentSwitchManager.getTag(VoiceResumeIntroFragment::class), isIncludeSelf = true)
                    }
                )
            }

            else -> Unit
        }
    }

    companion object {
        private const val ANIMATION_STEP_DURATION = 800L

        private const val ARG_IS_SYNC_RESTEP_2_DATA = "ARG_IS_SYNC_RESTEP_2_DATA"
        private const val ARG_IS_SYNC_RESTEP_3_DATA = "ARG_IS_SYNC_RESTEP_3_DATA"
        private const val ARG_IS_SYNC_RESTEP_4_DATA = "ARG_IS_SYNC_RESTEP_4_DATA"

        const val REQUEST_KEY = "REQUEST_KEY_VOICE_RESUME_RESULT"

        const val KEY_SHOW_ADD_METHOD_DIALOG = "KEY_SHOW_ADD_METHOD_DIALOG"

        /**
         * Stores the three sync flags as arguments; the lazy syncRestep fields read them on first
         * use to decide which holder data createSyncJson sends.
         */
        @JvmStatic
        fun newInstance(
            isSyncRestep2Data: Boolean,
            isSyncRestep3Data: Boolean,
            isSyncRestep4Data: Boolean,
        ) = VoiceResumeResultFragment().apply {
            arguments = bundleOf(
                ARG_IS_SYNC_RESTEP_2_DATA to isSyncRestep2Data,
                ARG_IS_SYNC_RESTEP_3_DATA to isSyncRestep3Data,
                ARG_IS_SYNC_RESTEP_4_DATA to isSyncRestep4Data,
            )
        }
    }
}
