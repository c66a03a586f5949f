/*
 * Runs the AI resume check for one application and drives the progress screen while it runs.
 * getResumeData loads the resume preview, builds a ResumeCheckRequest from the preview, the first
 * delivery entry and the job detail, and posts it. If the answer is still analyzing,
 * loopWaitingResult polls until a final answer arrives. Results go out on resumeCheckResultFlow
 * and errors on exceptionFlow. The checklist flow is separate: the screen moves it with
 * setActiveState and finishes it with stepToEnd.
 */
package dorvovia.app1111.view.Application

import androidx.lifecycle.viewModelScope
import com.android.data.utils.configs.EnvironmentConfig
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.V5ApiRepository
import com.melnero.shared.api.resumecheckup.ResumeCheckupApiService
import com.melnero.shared.dto.Education
import com.melnero.shared.dto.ResumeCheckRequest
import com.melnero.shared.dto.ResumeCheckResponse
import com.melnero.shared.dto.ResumeCheckWorkDto
import com.melnero.shared.dto.SkillTypeName
import com.melnero.shared.ext.LocalDateTimePattern
import com.melnero.shared.ext.format
import com.melnero.shared.ext.toLocalDateTime
import com.skydoves.sandwich.ApiResponse
import dorvovia.app1111.R
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.view.Application.ResumeCheckInProgressFragment.ChecklistState
import dorvovia.app1111.view.Application.resumecheck.SkillType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * 履歷健檢進入AI分析畫面
 */
class ResumeCheckInProgressViewModel(
    private val userData: UserData,
    private val resumeData: ResumeData,
    private val deliveryDataList: List<DeliveryData>,
    private val v5ApiRepository: V5ApiRepository,
    private val apiServiceUat: ResumeCheckupApiService,
    private val apiServiceProd: ResumeCheckupApiService
) : BaseViewModel() {

    /**
     * The choice is made once, on first use, and then kept for the life of the view model; both
     * the first post and every poll go through this same service.
     */
    private val apiService = lazy {
        if (EnvironmentConfig.isTestEnv()) apiServiceUat
        else apiServiceProd
    }

    /**
     * Starts with item 0 ACTIVE and the rest PENDING; it is only ever replaced as a whole list
     * built by createChecklistStates.
     */
    private val _checkListStateFlow = MutableStateFlow<List<ChecklistState>>(createChecklistStates(0))
    val checkListStateFlow: StateFlow<List<ChecklistState>> = _checkListStateFlow.asStateFlow()

    /**
     * Stays null until a success response arrives, either straight from the first post or later
     * from polling.
     */
    private val _resumeCheckResultFlow = MutableStateFlow<ResumeCheckResponse?>(null)
    val resumeCheckResultFlow: StateFlow<ResumeCheckResponse?> = _resumeCheckResultFlow.asStateFlow()

    /**
     * Only one side of the pair is set: error responses give a string resource id, while
     * exceptions and failed analyses give a Throwable.
     */
    val exceptionFlow = MutableSharedFlow<Pair<Throwable?, Int?>>()

    /**
     * Emitted by getResumeData before the request is built, and only when the preview call returns
     * ResumePreviewData.
     */
    val resumePreviewDataFlow = MutableStateFlow<ResumePreviewData?>(null)

    /**
     * Counts whole months only, so 2020/1/15 to 2020/3/14 gives 1 and 2020/1/15 to 2020/3/15 gives
     * 2; strings that don't fit the pattern make parse throw.
     */
    private fun calculateDurationMonths(startDate: String, endDate: String): Int {

        val formatter = DateTimeFormatter.ofPattern("yyyy/M/d")
        val sd = LocalDate.parse(startDate, formatter)

        // An end date equal to this value is read as a job still held, so the duration runs up to
        // today instead.
        val currentEndDate = LocalDate.of(1911, 1, 1)
        val ed = LocalDate.parse(endDate, formatter)
            .let {
                if (it == currentEndDate) {
                    // 填到現年后
                    LocalDate.now()
                } else {
                    it
                }
            }

        val result = ChronoUnit.MONTHS.between(sd, ed).toInt()

        Timber.d("=== MONTH $result, $sd -> $ed")
        return result
    }

    /**
     * For example, step 2 gives COMPLETED, COMPLETED, ACTIVE, PENDING, and step 4 (equal to the
     * item count) gives every item COMPLETED with none active.
     */
    private fun createChecklistStates(step: Int): List<ChecklistState> {

        return (0 until CHECKLIST_ITEM_COUNT).map { index ->
            when {
                index < step -> ChecklistState.COMPLETED
                index == step -> ChecklistState.ACTIVE
                else -> ChecklistState.PENDING
            }
        }
    }

    private suspend fun emitResult(resultData: ResumeCheckResponse.ResumeCheckSuccess) {

        _resumeCheckResultFlow.emit(resultData)
    }

    /**
     * Polls in its own coroutine, 5 seconds apart, up to 20 requests (about 100 seconds). On the
     * 21st pass it emits a timeout before sending another request. Only a success result ends the
     * loop early; errors are emitted and polling goes on.
     */
    private fun loopWaitingResult(detail: ResumeCheckResponse.ResumeCheckAnalyzing) {

        viewModelScope.launch {
            for (i in 0..20) {

                if (i == 20) {

                    exceptionFlow.emit(Pair(null, R.string.error_connect_timeout))
                    break
                }

                delay(5.seconds)

                when (val resultApi = apiService.value.waitForResult(detail)) {

                    is ApiResponse.Failure.Error -> exceptionFlow.emit(
                        Pair(
                            null,
                            R.string.internet_error
                        )
                    )

                    is ApiResponse.Failure.Exception -> exceptionFlow.emit(Pair(resultApi.throwable, null))
                    is ApiResponse.Success -> {
                        // Here continue applies to the for loop, so an analyzing answer simply
                        // waits for the next pass.
                        when (val resultData = resultApi.data) {

                            is ResumeCheckResponse.ResumeCheckAnalyzing -> continue

                            is ResumeCheckResponse.ResumeCheckFailed -> {

                                // A failed analysis is reported but does not stop the loop, so a
                                // later success can still be emitted.
                                exceptionFlow.emit(
                                    Pair(
                                        Exception(resultData.errorMsg), null
                                    )
                                )
                            }

                            is ResumeCheckResponse.ResumeCheckSuccess -> {

                                emitResult(resultData)
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based ApiManager call into a suspend call. It resumes once, when the
     * listener reports a result.
     */
    suspend fun getJobDetail(
        jobID: String,
    ): JobDetailData? = suspendCancellableCoroutine { continuation ->

        ApiManager.getInstance()
            .getJobDetail(
                20014,
                jobID, "", object : ConnectListener {

                    override fun onResult(data: ResultHttpData?) {
                        // 處理API回應
                        when {

                            // Only a non-null response with rtnCode 200 yields job detail; every
                            // other answer resumes with null.
                            data != null && data.rtnCode == 200 ->
                                continuation.resume(data.rtnData as JobDetailData)

                            else -> {
                                // A null job detail leaves tradeList empty and sets role to 1 in
                                // the request built by getResumeData.
                                continuation.resume(null)
                            }
                        }

                    }
                }, true
            )
    }

    /**
     * The resume preview must load first, because the request is built from its steps. The job
     * detail is fetched before the request is assembled, so the post waits for that call too.
     */
    fun getResumeData() {

        viewModelScope.launch {

            val result = v5ApiRepository.getResumePreviewData(userData, resumeData.resumeGuid)

            // The safe cast means any other payload type takes the else branch and is reported as
            // an internet error, with nothing posted.
            val previewData = result.rtnData as? ResumePreviewData
            if (previewData != null) {

                resumePreviewDataFlow.emit(previewData)

                // first() throws on an empty list, so at least one delivery entry is required;
                // only that first application is checked.
                val deliveryData = deliveryDataList.first()

                // Reformats the resume's change time into the pattern the check request carries.
                val changeDate = resumeData.dateChange.toLocalDateTime()
                    .format(LocalDateTimePattern.YYYY_MM_DD_T_HH_MM)

                // 取得當前申請工作資料
                val jobDetail = getJobDetail(deliveryData.jobId.toString())

                // Work entries keep the preview's order and are numbered from 1, each with a month
                // count from calculateDurationMonths.
                val workList = previewData.restep4.detailCorpList
                    .mapIndexed { index, data ->
                        ResumeCheckWorkDto(
                            index = index + 1,
                            content = data.corp_descript,
                            rowGuid = data.corp_id,
                            company = data.corp_organ,
                            title = data.corp_position,
                            durationMonths = calculateDurationMonths(data.corp_sdate, data.corp_edate),
                        )
                    }

                // Request data
                val requestData = ResumeCheckRequest(
                    talentNo = userData.talentNo,
                    resumeId = resumeData.resumeGuid,
                    lastUpdate = changeDate,
                    resumeName = resumeData.resumeName,
                    jobTitle = deliveryData.jobDescription.takeIf { it.isNotBlank() }
                        ?: deliveryData.jobName,
                    position = deliveryData.jobName,
                    jobId = deliveryData.jobId,
                    jobDescription = deliveryData.dutys ?: "",
                    work = workList,
                    autobiographyZh = previewData.restep6.autobiography,
                    autobiographyEn = previewData.restep6.autobiographyENG,
                    duty = deliveryData.dutyNos?.map { it.toInt() } ?: emptyList(),
                    trade = jobDetail?.trade?.map { it.tradeNo } ?: emptyList(),
                    role = jobDetail?.role ?: 1,
                    educations = previewData.restep2.detailEducation
                        .map {

                            // One Education entry is made per education row, from its educationN
                            // and majorN fields.
                            Education(
                                it.educationN, it.majorN
                            )
                        },
                    skills = previewData.restep5.compSkillN.split(",")
                        .map {
                            // The skill list joins three comma-separated fields, in the order
                            // computer skills, work abilities, certificates, each tagged by its
                            // SkillType name; an empty field still splits into one empty entry.
                            SkillTypeName(
                                SkillType.CompSkill.skillName, it
                            )
                        }
                        .plus(
                            previewData.restep5.workAbiltiyN.split(",")
                                .map {
                                    SkillTypeName(
                                        SkillType.WorkSkill.skillName, it
                                    )
                                }
                        )
                        .plus(previewData.restep5.certifyN.split(",")
                            .map {
                                SkillTypeName(
                                    SkillType.Certificate.skillName, it
                                )
                            }),
                    otherSkills = previewData.restep5.otherSkill.split(",")
                )

                // Handled like a poll result, except that an analyzing answer hands over to
                // loopWaitingResult instead of waiting here.
                when (val resultApi = apiService.value.postNewResumeCheck(requestData)) {

                    is ApiResponse.Failure.Error -> exceptionFlow.emit(
                        Pair(
                            null,
                            R.string.internet_error
                        )
                    )

                    is ApiResponse.Failure.Exception -> exceptionFlow.emit(Pair(resultApi.throwable, null))
                    is ApiResponse.Success -> {
                        when (val resultData = resultApi.data) {

                            is ResumeCheckResponse.ResumeCheckAnalyzing -> loopWaitingResult(resultData)

                            is ResumeCheckResponse.ResumeCheckFailed -> {

                                exceptionFlow.emit(
                                    Pair(
                                        Exception(resultData.errorMsg), null
                                    )
                                )
                            }

                            is ResumeCheckResponse.ResumeCheckSuccess ->
                                emitResult(resultData)
                        }
                    }
                }
            } else {

                // Reached when the preview payload is missing or of another type.
                exceptionFlow.emit(
                    Pair(
                        null,
                        R.string.internet_error
                    )
                )
            }
        }
    }

    /**
     * Clamps to 0..CHECKLIST_ITEM_COUNT, so the top value marks every item completed, while
     * negative input restarts at item 0.
     */
    fun setActiveState(step: Int) {

        _checkListStateFlow.value = createChecklistStates(
            step.coerceIn(0, CHECKLIST_ITEM_COUNT)
        )
    }

    /**
     * Steps the checklist to fully completed, one state every 500 ms. For example, with item 1
     * active it sets steps 1, 2, 3 and 4, suspending the caller about 2 seconds. The first step
     * repeats the current state. It returns at once when nothing is active or everything is
     * already completed.
     */
    suspend fun stepToEnd() {

        val currentList = _checkListStateFlow.value
        val activeIndex = currentList.indexOf(ChecklistState.ACTIVE)

        if (currentList.all { it == ChecklistState.COMPLETED } || activeIndex < 0) {
            return
        }

        for (i in (activeIndex..CHECKLIST_ITEM_COUNT)) {
            delay(500.milliseconds)
            setActiveState(i)
        }
    }

    companion object {
        /**
         * The number of checklist items; setActiveState with this value marks every item
         * completed.
         */
        private const val CHECKLIST_ITEM_COUNT = 4
        private const val CURRENT_JOB_END_DATE = "1911/1/1"
    }
}
