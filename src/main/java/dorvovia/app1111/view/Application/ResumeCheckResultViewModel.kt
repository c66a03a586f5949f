/*
 * Holds the edits a user accepts from an AI resume check and pushes them to the server. The UI
 * builds a change stack of work, autobiography and skill edits with addChangeToStack and
 * removeChangeFromStack, and it toggles the two selected-skill sets with onSkillClick. Each apply
 * method reads that stack or those sets, writes the new values into the shared resumePreviewData,
 * and sends the update requests. Every apply raises the inProgressStateFlow counter around its
 * network work. On failure, the apply methods and runApplyCatching emit to exceptionFlow, and all
 * of them except applyAutobiography also set updateErrorOccurred. logApplyEvent reports which
 * change keys were applied.
 */
package dorvovia.app1111.view.Application

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.ModifyUserSkillsResponse
import com.lorderel.newapi.model.ModifyWorkExperienceBody
import com.lorderel.newapi.model.ModifyWorkExperienceResponse
import com.google.gson.reflect.TypeToken
import com.jaldelin.newapi.core.getGsonInstance
import com.melnero.shared.dto.ResumeCheckResponse
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.view.Application.resumecheck.AutoBiographyLang
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultClickAction
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultViewEffect
import dorvovia.app1111.view.Application.resumecheck.SkillType
import dorvovia.app1111.view.newResume.toUserSkills
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Of the constructor inputs, only resumePreviewData has fields that get rewritten, by the apply
 * methods. Any later read of restep5 or restep6, including the skill reset in
 * removeChangeFromStack, sees whatever was last written.
 */
class ResumeCheckResultViewModel(
    private val userData: UserData,
    private val resumeData: ResumeData,
    private val deliveryDataList: List<DeliveryData>,
    private val resumePreviewData: ResumePreviewData,
    private val resumeCheckResult: ResumeCheckResponse.ResumeCheckSuccess,
    private val apiRepository: ApiRepository,
    internal val applyEventScope: CoroutineScope,
) : BaseViewModel() {
    companion object {
        private const val CHECKLIST_ITEM_COUNT = 4
    }

    /**
     * Holds at most one entry per target, as isSameTarget defines it. Entries keep insertion
     * order, and a target that is added again moves to the end.
     */
    private val _changeStackFlow = MutableStateFlow(emptyList<ResumeApplyOrRevertActions>())
    val changeStackFlow = _changeStackFlow.asStateFlow()
    val viewEffectFlow = MutableSharedFlow<ResumeCheckResultViewEffect>()
    private val _resumeCheckResultFlow = MutableStateFlow<ResumeCheckResponse?>(null)
    val resumeCheckResultFlow = _resumeCheckResultFlow.asStateFlow()
    /**
     * Each emission in this class has exactly one non-null side: a thrown Throwable from
     * runApplyCatching, or a string resource id from the apply methods. With no replay, an error
     * emitted while nothing collects is dropped.
     */
    val exceptionFlow = MutableSharedFlow<Pair<Throwable?, Int?>>()
    val resumePreviewDataFlow = MutableStateFlow<ResumePreviewData?>(null)

    // 目前選中的技能 id
    private val _selectedCompSkillIds = MutableStateFlow(skillIdsFrom(resumePreviewData.restep5.compSkill))
    val selectedCompSkillIds = _selectedCompSkillIds.asStateFlow()
    private val _selectedWorkSkillIds = MutableStateFlow(skillIdsFrom(resumePreviewData.restep5.workAbility))
    val selectedWorkSkillIds = _selectedWorkSkillIds.asStateFlow()

    // 用來顯示履歷更新中的畫面
    val inProgressStateFlow = MutableStateFlow(0)

    /**
     * Set by any failing skill or work apply, and by runApplyCatching. Nothing in this class
     * resets it.
     */
    internal val updateErrorOccurred: AtomicBoolean = AtomicBoolean(false)

    init {
        initCompSkillMap()
    }

    /**
     * Only changes the selection sets, not the change stack. Because these are sets, adding an id
     * that is already selected, or removing one that is not, leaves the value unchanged.
     */
    fun onSkillClick(click: ResumeApplyOrRevertActions.SkillClick) {
        val flow = when (click.skillType) {
            SkillType.CompSkill -> _selectedCompSkillIds
            SkillType.WorkSkill -> _selectedWorkSkillIds
            SkillType.Certificate -> return // 目前沒有處理證照
        }
        flow.value = if (click.add) {
            flow.value + click.skillId
        } else {
            flow.value - click.skillId
        }
    }

    /**
     * Runs on the IO dispatcher inside viewModelScope, so the work is cancelled when the view
     * model is cleared. The with block makes this view model the receiver of
     * onResumeCheckResultClickActionBlock.
     */
    fun onResumeCheckResultClickAction(action: ResumeCheckResultClickAction) {
        viewModelScope.launch(Dispatchers.IO) {
            with(this@ResumeCheckResultViewModel) {
                handleResumeCheckResultClickAction(action, this@launch)
            }
        }
    }

    /**
     * Built once, on first access, from the cached option JSON. It keeps only layer-2 options,
     * mapped from no to nameA. If parsing gives null, the map is empty, and a repeated no keeps
     * the last name.
     */
    val compSkillMap: Map<Int, String> by lazy { initCompSkillMap() }
    private fun initCompSkillMap(): Map<Int, String> {
        val typeList = getGsonInstance().fromJson<List<BaseOptionType>?>(
            PreferenceHelper.getComputerSkillList(),
            object : TypeToken<List<BaseOptionType>>(){}.type
            ) ?: listOf()

        return typeList.filter { it.layer == 2 }.associate { it.no to it.nameA }
    }

    /**
     * Same as compSkillMap but from the work-ability list, keeping only layer-3 options.
     */
    val workSkillMap: Map<Int, String> by lazy { initWorkSkillMap() }
    private fun initWorkSkillMap(): Map<Int, String> {
        val typeList = getGsonInstance().fromJson<List<BaseOptionType>?>(
            PreferenceHelper.getWorkabilityList(),
            object : TypeToken<List<BaseOptionType>>(){}.type
            ) ?: listOf()

        return typeList.filter { it.layer == 3 }.associate { it.no to it.nameA }
    }

    /**
     * 從修改前 skill 內容算出選中的 id 列表的 set
     */
    private fun skillIdsFrom(skillIds: String?): Set<Int> {
        // A null input gives an empty set. Pieces that are not numbers are dropped, and repeated
        // ids collapse. For example, "3, 5,,5" gives {3, 5}.
        return skillIds?.split(",")
            ?.mapNotNull {
                it.trim().toIntOrNull()
            }?.toSet() ?: setOf()
    }

    /**
     * Replaces rather than duplicates. If the stack holds WorkAdjust(rowGuid g) and another
     * WorkAdjust for g arrives, the old one is removed and the new one is appended. Action kinds
     * that isSameTarget does not handle never match, so they are always appended.
     */
    fun addChangeToStack(change: ResumeApplyOrRevertActions) {
        // 先移除可能會重複的項目, 再把新的項目加入
        _changeStackFlow.value = _changeStackFlow.value.filterNot {
            isSameTarget(it, change)
        } + change
    }

    /**
     * Removes every entry with the same target, not just an identical object.
     */
    fun removeChangeFromStack(change: ResumeApplyOrRevertActions) {
        _changeStackFlow.value = _changeStackFlow.value.filterNot {
            isSameTarget(it, change)
        }

        // A reverted skill adjustment also restores that type's selection from restep5. After a
        // skill apply has run, restep5 holds the applied ids rather than the ones first shown.
        if (change is ResumeApplyOrRevertActions.SkillAdjust && change.revert) {
            when (change.type) {
                SkillType.CompSkill -> {
                    // 如果是回復動作
                    // 移除時需要從原來的值還原原來的選中
                    // 目前只有技能會有這個功能
                    _selectedCompSkillIds.value = skillIdsFrom(resumePreviewData.restep5.compSkill)
                }
                SkillType.WorkSkill -> {
                    _selectedWorkSkillIds.value = skillIdsFrom(resumePreviewData.restep5.workAbility)
                }
                else -> {}
            }
        }
    }

    /**
     * Work edits match by rowGuid, autobiography edits by language, and skill edits by skill type.
     * Two different action kinds never match.
     */
    private fun isSameTarget(first: ResumeApplyOrRevertActions, second: ResumeApplyOrRevertActions): Boolean {
        if (first is ResumeApplyOrRevertActions.WorkAdjust && second is ResumeApplyOrRevertActions.WorkAdjust) {
            return first.rowGuid == second.rowGuid
        }
        if (first is ResumeApplyOrRevertActions.AutobiographyAdjust && second is ResumeApplyOrRevertActions.AutobiographyAdjust) {
            return first.type == second.type
        }
        if (first is ResumeApplyOrRevertActions.SkillAdjust && second is ResumeApplyOrRevertActions.SkillAdjust) {
            return first.type == second.type
        }
        return false
    }

    internal suspend fun logApplyEvent() {
        // Entries with empty keys are left out, and toSet drops duplicates. So two edits that
        // share a key are logged once.
        val keys = _changeStackFlow.value.map { it.key }.filter { it.isNotEmpty() }
            .toSet() // 取得 LogKey List 並 toSet() 來達到去重
        val apiData = mapOf(
            // 上送 LogKey List 的 Set
            "userUpdateList" to keys,
            "item_name" to "AI履歷健檢_套用",
            "job_title" to deliveryDataList.first().jobName,
            "resume_id" to resumeData.resumeGuid
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            CatchLogName.RESUME_AI_APPLY,
            CatchLogEvent.API,
            "AI履歷健檢_套用",
            apiData
        )
    }

    /**
     * Picks the corp entries whose corp_id equals the rowGuid of a WorkAdjust in the stack. It
     * writes contentUpdated into those entries in place, then sends one modify request per entry.
     * For example, corpList [A, B, C] with a WorkAdjust only for B sends a single request, for B.
     */
    internal suspend fun applyResumeChange() {
        val corpList = resumePreviewData.restep4.detailCorpList
        val targetMap = _changeStackFlow.value
            .filterIsInstance<ResumeApplyOrRevertActions.WorkAdjust>()
            // guid -> WorkAdjust Map
            .associateBy { it.rowGuid }

        // 從 changeStack 中找到工作經驗修改後的資料
        // 再把修改後的 WorkDetailInfo 串成一個 List
        val updatedOrEmptyList = corpList.map {
            if (targetMap.containsKey(it.corp_id)) {
                targetMap[it.corp_id]?.let { workAdjust ->
                    Timber.d("修改工作經驗 ${it.corp_descript} -> ${workAdjust.contentUpdated}")
                    // apply mutates the entry inside resumePreviewData itself, so the preview
                    // shows the new description even if the request later fails.
                    it.apply {
                        corp_descript = workAdjust.contentUpdated
                    }
                }
            } else {
                // 如果不在 changeStack 清單裡，照原 list 回傳 index 不變
                // 需要使用 null 表示沒有更新 之後再統一用 filterNotNull() 過濾
                null
            }
        }.filterNotNull()

        // 先做完所有更新, 在全部更新做完之後再判斷要不要跳錯誤
        withContext(Dispatchers.IO) {
            // The counter rises once for the whole batch, not once per request.
            incrementInProgress()
            try {
                // Requests run one after another. resumeGuid must be non-null, or !! throws. A
                // thrown request error skips the flag-and-emit branch and propagates, while
                // finally still lowers the counter.
                updatedOrEmptyList.map { workDetailInfo ->
                    apiRepository.modifyWorkExperience(
                        accessToken = userData.getNcAccessToken() ?: "",
                        modifyData = ModifyWorkExperienceBody(
                            resumeData.resumeGuid!!,
                            ModifyWorkExperienceBody.run { workDetailInfo.convertToCorpInfo() }
                        )
                    ).rtnData as? ModifyWorkExperienceResponse
                }.all {
                    // A response that is not a ModifyWorkExperienceResponse counts as a failure.
                    // An empty list passes all(), so no error is raised.
                    it?.status == 1 // 1 = 成功
                }.let { isSuccess ->
                    // 只要有一個更新不成功就會是 false
                    if (isSuccess.not()) {
                        updateErrorOccurred.set(true)
                        exceptionFlow.emit(null to R.string.internet_error)
                    }
                }
            } finally {
                decrementInProgress()
            }
        }
    }

    /**
     * Returns true without any request when both selections equal the parsed restep5 ids. The
     * comparison is between sets, so the order of ids does not matter.
     */
    internal suspend fun applySkillChange(): Boolean {
        return withContext(Dispatchers.IO) {
            val initCompSkillIds =
                skillIdsFrom(resumePreviewData.restep5.compSkill)
            val initWorkSkillIds =
                skillIdsFrom(resumePreviewData.restep5.workAbility)
            if (
                selectedCompSkillIds.value == initCompSkillIds &&
                selectedWorkSkillIds.value == initWorkSkillIds
            ) {
                return@withContext true
            }
            incrementInProgress()
            try {
                // 更新使用者設定值
                resumePreviewData.restep5.run {
                    // The string follows set iteration order, which is insertion order. For
                    // example, {5, 3} becomes "5,3".
                    compSkill = selectedCompSkillIds.value.joinToString(",")
                    workAbility = selectedWorkSkillIds.value.joinToString(",")
                }

                val responseData = apiRepository.modifyUserSkills(
                    accessToken = userData.getNcAccessToken() ?: "",
                    resumeGuid = resumeData.resumeGuid,
                    userSkills = resumePreviewData.restep5.toUserSkills()
                )
                val result = responseData.rtnData as? ModifyUserSkillsResponse
                // Success needs both a rtnCode of 200 and a status of 1 in the response body. If
                // either is missing, the method reports an error and returns false.
                val isSuccess = responseData.rtnCode == 200 && result?.status == 1
                if (isSuccess.not()) {
                    updateErrorOccurred.set(true)
                    exceptionFlow.emit(null to R.string.internet_error)
                }
                Timber.d("=== update skill result $result")
                isSuccess
            } finally {
                decrementInProgress()
            }

        }
    }

    /**
     * Writes each pending autobiography edit into restep6 by language, then uploads restep6 once.
     * With no edits, it returns before touching the counter. The stack holds at most one edit per
     * language.
     */
    internal suspend fun applyAutobiography() {
        val autobiographyChanges = _changeStackFlow.value
            .filterIsInstance<ResumeApplyOrRevertActions.AutobiographyAdjust>()

        if (autobiographyChanges.isEmpty()) return
        incrementInProgress()
        try {
            val reStep6 = resumePreviewData.restep6
            autobiographyChanges.forEach { change ->
                // 更新 preview content
                when (change.type) {
                    AutoBiographyLang.EN -> {
                        reStep6.autobiographyENG = change.contentUpdated
                    }
                    AutoBiographyLang.ZH -> {
                        reStep6.autobiography = change.contentUpdated
                    }
                }
            }
            withContext(Dispatchers.IO) {
                // Turns the callback API into a suspending call. onResponse resumes with true and
                // onFail resumes with false, and the false case only emits the network error
                // string.
                suspendCancellableCoroutine<Boolean> {
                    ApiManager.getInstance().sendResumeAutobiographyData(
                        20076,
                        reStep6,
                        resumeData.resumeGuid,
                        userData,
                        UpdateBiographyConnectListener(this@ResumeCheckResultViewModel, it)
                    )
                }.let { updateBiographySuccess ->
                    if (updateBiographySuccess.not()) {
                        exceptionFlow.emit(null to R.string.internet_error)
                    }
                }
            }
        } finally {
            decrementInProgress()
        }

    }

    /**
     * Returns true only when the block finishes without throwing. Any Throwable it throws sets
     * updateErrorOccurred and is emitted. A block that reports failure through flags instead of
     * throwing still returns true.
     */
    internal suspend fun runApplyCatching(block: suspend () -> Unit): Boolean {
        runCatching {
            block.invoke()
        }.onFailure {
            updateErrorOccurred.set(true)
            exceptionFlow.emit(it to null)
        }.isSuccess.let { isSuccess ->
            return isSuccess
        }
    }

    /**
     * Stops at 0, so an extra decrement cannot make the count negative.
     */
    private fun decrementInProgress() {
        inProgressStateFlow.update {
            (it - 1).coerceAtLeast(0)
        }
    }
    /**
     * update retries atomically, so increments from several IO threads are not lost.
     */
    private fun incrementInProgress() {
        inProgressStateFlow.update {
            it + 1
        }
    }
}
