/*
 * Edits the job-seeking conditions of one resume. On view creation it loads the resume's education
 * record and condition record, fills the form from them, and lets the user change job type,
 * categories, salary, area, work time, vacation, start date, dispatch willingness and keyword
 * through bottom sheets and pickers inherited from ResumeBaseFragment. Every choice is written
 * straight into mJobConditionsData, and internship answers go into educationData, so those two
 * objects are the shared state the whole screen mutates. Typing a keyword starts delayed
 * suggestion and category-prediction calls whose results feed a keyword list and category chips.
 * Saving checks five required fields, sends both records and, when the reply carries a resume
 * step, posts a fragment result and goes back.
 */
package dorvovia.app1111.view.newResume

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.SoftKeyBoardListener
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.CustomEditText
import dorvovia.app1111.UtilsView.widget.ErrorRule
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.extension.toStringList
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ResumeRecruitconditionViewBinding
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.extension.replaceAll
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.helper.toCountDisplayText
import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew
import dorvovia.app1111.view.CustomView.CustomDatePicker
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.home.HomeFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.parcelize.Parcelize
import org.json.JSONObject
import org.koin.android.ext.android.inject
import java.util.Locale
import kotlin.coroutines.resume
import core_lib.R as CoreR

/**
 * Acts as its own SearchCallback, so searchPosition receives picker results by type: 1 writes
 * duty, 2 writes city, 3 writes trade. The industry picker is opened with this fragment and type
 * 3, while job categories use the separate jobDutySearchCallback.
 */
class RecruitConditionFragment : ResumeBaseFragment(), SearchCallback {
    /**
     * Backing binding, set in onCreateView and nulled in onDestroyView. UI methods read it through
     * binding and return early when it is null, so late callbacks after the view is gone do
     * nothing to the UI.
     */
    private var _binding: ResumeRecruitconditionViewBinding? = null
    private val binding get() = _binding

    val v5ApiRepository: V5ApiRepository by inject()

    val dataScienceApiRepository: DataScienceApiRepository by inject()

    /**
     * Loaded resume conditions, null until callApiEducationAndCondition finishes. Many handlers
     * use it with !!, so the form listeners are only attached in recruitConditionViewSet after a
     * non-null load.
     */
    var mJobConditionsData: JobConditionsData? = null
    /**
     * Education record loaded at start and sent back on save; on this screen only its practice and
     * practiceN fields change, through the internship pages.
     */
    var educationData: EducationData? = null

    /**
     * Option shown as selected when the start-date sheet opens; setCurrentGotoWorkDayType derives
     * it from hireToOnboard and expire.
     */
    private var mCurrentGotoWorkDayType: BaseMenuType? = null
    /**
     * These three flags only record that the job category, salary or area picker was opened;
     * sendFirebaseEvent reads them when saving.
     */
    private var isJobChange = false
    private var isSalaryChange = false
    private var isLocationChange = false
    private var userData: UserData? = null
    /**
     * Kept so the keyword text watcher can cancel a pending suggestion or prediction call before
     * starting the next one.
     */
    private var recommendKeyJob: Job? = null
    private var predictJobCategoryJob: Job? = null
    /**
     * Pending job-count request; a new debounceGetTotalSearchCount call cancels it, and
     * onDestroyView cancels and clears it.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Reads the origin stored by newInstance, with the typed getParcelable on API 33 and later and
     * the deprecated cast form below. Missing arguments or a missing entry fall back to UnKnown.
     */
    private val fromPage: FromPage by lazy {
        arguments?.let { safeArgs ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                safeArgs.getParcelable(FROM_PAGE, FromPage::class.java)
            } else {
                @Suppress("DEPRECATION")
                safeArgs.getParcelable(FROM_PAGE) as? FromPage
            }
        } ?: FromPage.UnKnown
    }

    /**
     * Resume id from newInstance, or an empty string when absent; it is used unchanged in every
     * load and save request.
     */
    private val resumeGuid by lazy {
        arguments?.getString(RESUME_GUID) ?: ""
    }

    /**
     * Logs an event under the condition-screen log name. itemName is a string resource id resolved
     * with getString, and otd is optional extra JSON text.
     */
    private fun callApiCatchLog(
        event: CatchLogEvent = CatchLogEvent.CLICK,
        itemName: Int,
        otd: String? = null
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_RESUME_DETAIL_CONDITION,
            event,
            getString(itemName),
            otd
        )
    }

    /**
     * Categories returned by the prediction call; the chip group shows up to five of them that are
     * not already chosen.
     */
    internal var recommendJobCategories: MutableList<BaseOptionType> = mutableListOf()
    /**
     * Categories the user has picked. Where this code adds to it, it is held to five.
     * updateJobCategoriesData rebuilds duty and dutyN on mJobConditionsData from this list.
     */
    internal var selectedJobCategories: MutableList<BaseOptionType> = mutableListOf()

    /**
     * Adapter for related keyword suggestions; tapping one sends the keyword to
     * updateRelatedKeywordView, which puts it into the input.
     */
    private val keywordAdapter: RelatedKeywordAdapter by lazy {
        RelatedKeywordAdapter(
            textColorRes = R.color.core_home_guide_job_condition_text_primary,
            highlightTextColorRes = R.color.blue_color,
            onItemClick = { keyword -> updateRelatedKeywordView(keyword) },
        )
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Handles the two dispatch radio buttons. Each writes both the numeric dispatch value and its
     * translated label. getConditionsDataSuccessAndShow later reads 0 as not agreeing and any
     * other value as agreeing.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.rb_agree -> {
                mJobConditionsData!!.apply {
                    dispatch = 16777216
                    dispatchN = getTranslatedText(CoreR.string.g_acceptDispatch)
                }
            }

            R.id.rb_unagree -> {
                mJobConditionsData!!.apply {
                    dispatch = 0
                    dispatchN = getTranslatedText(CoreR.string.g_notDispatch)
                }
            }

            else -> {
            }
        }
    }

    // 選完職類後，以選取結果取代已選職類
    private val jobDutySearchCallback = SearchCallback { _, list ->
        selectedJobCategories.replaceAll(list)
        // The order matters: duty and dutyN are rebuilt first, then the counter and the field
        // text, and the field text update also reruns required-field validation.
        updateJobCategoriesData()
        setSelectedJobCategoryCountText()
        setSelectedJobCategoryViewText()
    }

    /**
     * Loads education and then conditions inside a lifecycle coroutine. The progress view is
     * hidden before either result is handled, so an error result is reported with the loading view
     * already gone.
     */
    private fun callApiEducationAndCondition() {
        showProgressView()
        lifecycleScope.launch {
            // Each call suspends until its callback fires, so the conditions request starts only
            // after the education reply arrives.
            val educationResult = callApiGetResumeEducationData()
            val conditionResult = callApiGetResumeJobConditionsData()
            dismissProgressView()
            onResult(educationResult)
            onResult(conditionResult)
            // A reply whose payload is not of the expected type leaves the field null.
            educationData = educationResult.rtnData as? EducationData
            mJobConditionsData = conditionResult.rtnData as? JobConditionsData
            // Without condition data nothing is bound, so the form keeps no listeners and no
            // values.
            if (mJobConditionsData == null) return@launch
            recruitConditionViewSet()
            // Pending search data in the sync holder may be copied into the resume, so the prompt
            // is offered only after the form has been filled from the loaded data.
            if (SearchAndJobConditionSyncDataHolder.INSTANCE.searchData != null) {
                showSearchAndJobConditionMismatchMessage()
            }
        }
    }

    /**
     * Wraps the callback-based ApiManager request in a suspending function; the coroutine resumes
     * with whatever result the callback delivers.
     */
    suspend fun callApiGetResumeEducationData(): ResultHttpData = suspendCancellableCoroutine { continuation ->
        ApiManager.getInstance().getResumeEducationData(20067, resumeGuid, userData, true) { resultHttpData ->
            continuation.resume(resultHttpData)
        }
    }

    /**
     * Same wrapping as the education request, for the condition record of the same resume.
     */
    suspend fun callApiGetResumeJobConditionsData(): ResultHttpData = suspendCancellableCoroutine { continuation ->
        ApiManager.getInstance().getResumeJobConditionsData(20069, resumeGuid, userData, true) { resultHttpData ->
            continuation.resume(resultHttpData)
        }
    }

    /**
     * 取得求職關鍵字的推薦字詞
     */
    private fun callApiRecommendKey(keyWord: String) {
        // The 1500 ms delay acts as a debounce. The text watcher cancels this job on every change,
        // so only a pause in typing reaches the request.
        recommendKeyJob = lifecycleScope.launch {
            delay(1500)
            callApiRecommendKey(this@RecruitConditionFragment, keyWord)
        }
    }

    /**
     * Predicts categories for a keyword and shows them as chips. An empty keyword returns at once
     * and leaves earlier chips as they are.
     */
    private fun callApiPredictJobCategory(keyword: String) {
        if (keyword.isEmpty()) return

        predictJobCategoryJob = lifecycleScope.launch {
            callApiPredictJobCategory(this@RecruitConditionFragment, keyword)
        }
    }

    /**
     * 先執行Patch履歷職求條件，再Patch履歷教育資料
     */
    private fun callApiSendJobConditionAndEducation() {
        // Copies the keyword and description inputs into the condition data first, so the stored
        // copy, the request and the fragment result all carry the typed text.
        val data = getmJobConditionsData()
        showProgressView() //SHOW Loading
        // Analytics events go out on every save that passes validation, whatever the server
        // replies.
        sendFirebaseEvent()
        // The outgoing data is also stored in the data manager under RESUME_RSTEP_3.
        dataManager.setData(
            DataManagerKey.RESUME_RSTEP_3,
            data
        )
        ApiManager.getInstance().sendResumeJobConditionsData(
            20070,
            data,
            resumeGuid,
            userData
        ) { data1: ResultHttpData ->
            dismissProgressView()
            onResult(data1)
            // A reply that is not a ResumeStatusResult leaves the screen open with no further
            // action.
            val rtnData = data1.rtnData as? ResumeStatusResult
            if (rtnData != null) {
                // A present status that is false shows the server message. Only otherwise, and
                // only with a non-null resumeStep, is the save treated as finished.
                if (rtnData.status != null && !rtnData.isStatus) {
                    showCustomDialog(
                        getTranslatedText(CoreR.string.g_systemMessage),
                        rtnData.message,
                        null
                    )
                } else if (rtnData.resumeStep != null) {
                    // Listeners on UPDATE_DATA_SUCCESS receive the raw reply and the conditions as
                    // JSON text; onDestroyView clears this key again.
                    parentFragmentManager.setFragmentResult(
                        UPDATE_DATA_SUCCESS,
                        Bundle().apply {
                            putSerializable(RESULT_HTTP_DATA, data1)
                            putString(CONDITION_DATA, Gson().toJson(data))
                        }
                    )
                    // Marks this resume as selected and asks the home screen to refresh its resume
                    // page before leaving.
                    PreferenceHelper.setSelectedResumeGuid(resumeGuid)
                    HomeFragment.isRefreshResumePage = true
                    gotoBack()
                }
            }
        }

        // Education is sent right after the condition request is issued and has no callback, so
        // its outcome never affects the dialog or navigation above.
        ApiManager.getInstance().sendResumeEducationData(
            20068,
            educationData,
            resumeGuid,
            userData,
            null
        )
    }

    /**
     * Builds one recommendation chip labeled with nameA. A tap adds the category only while fewer
     * than five are chosen, then rebuilds the chip group so the picked one disappears from it.
     * With four chosen a tap makes five; at five further taps do nothing.
     */
    private fun createRecommendJobCategoryChip(data: BaseOptionType): Chip {
        return Chip(baseActivity).apply {
            setChipBackgroundColorResource(R.color.core_resume_recruit_condition_chip_background)
            setTextColor(ContextCompat.getColor(baseActivity, R.color.core_text_on_primary))
            text = data.nameA
            setOnClickListener {
                if (selectedJobCategories.size < 5) {
                    selectedJobCategories.add(data)
                    updateJobCategoriesData()
                    setRecommendJobCategoryChipGroup()
                    setSelectedJobCategoryCountText()
                    setSelectedJobCategoryViewText()
                }
            }
        }
    }

    /**
     * Waits 500 ms and then fetches the matching job count. Each call cancels the previous job, so
     * rapid changes send only the last request. A failed request (count -1) leaves the text as it
     * is.
     */
    fun debounceGetTotalSearchCount(searchData: SearchData) {
        searchDebounceJob?.cancel()
        searchDebounceJob = lifecycleScope.launch {
            delay(500)
            SearchHelper.getJobSearchTotalCount(searchData) { totalCount ->
                if (totalCount != -1) {
                    setJobCountTextView(totalCount)
                }
            }
        }
    }

    /**
     * Joins the picked options' numbers and names with commas, for example options numbered 3 and
     * 7 give "3,7". Unknown types are ignored.
     */
    override fun searchPosition(type: Int, arrayList: ArrayList<BaseOptionType>) {
        if (type == 1) {
            val value = StringBuilder()
            val description = StringBuilder()
            for (i in arrayList.indices) {
                val tBaseOptionType = arrayList[i]
                value.append(tBaseOptionType.no)
                description.append(tBaseOptionType.name)
                if (i < arrayList.size - 1) {
                    value.append(",")
                    description.append(",")
                }
            }
            mJobConditionsData!!.duty = value.toString()
            mJobConditionsData!!.dutyN = description.toString()
            // The shown text is translated and then passed through getChangeCommaText.
            binding?.etJobCategory?.text = getChangeCommaText(ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.dutyN))
        } else if (type == 2) {
            val value = StringBuilder()
            // For areas the description comes from getHasNameBText, and the loop only builds the
            // number list.
            val description = StringBuilder(getHasNameBText(arrayList))
            for (i in arrayList.indices) {
                val tBaseOptionType = arrayList[i]
                value.append(tBaseOptionType.no)
                if (i < arrayList.size - 1) {
                    value.append(",")
                }
            }

            mJobConditionsData!!.city = value.toString()
            mJobConditionsData!!.cityN = description.toString()
            // The field shows names translated from the stored city numbers, not the description
            // built above.
            binding?.etJobArea?.text = ResumeHelper.getTranslatedCityName(mJobConditionsData!!.city)

            // Area is a required field, so validation reruns to update the unfilled prompt.
            isRequiredFieldsValid()
        } else if (type == 3) {
            val value = StringBuilder()
            val description = StringBuilder()
            for (i in arrayList.indices) {
                val tBaseOptionType = arrayList[i]
                value.append(tBaseOptionType.no)
                description.append(tBaseOptionType.name)
                if (i < arrayList.size - 1) {
                    value.append(",")
                    description.append(",")
                }
            }
            mJobConditionsData!!.trade = value.toString()
            mJobConditionsData!!.tradeN = description.toString()
            binding?.etIndustryKind?.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.tradeN)
        }
    }

    /**
     * Writes the current keyword and description text into the data object and returns it; empty
     * inputs are stored as empty strings.
     */
    private fun getmJobConditionsData(): JobConditionsData? {
        mJobConditionsData?.position0 = etJobApplyKeyword?.editText?.text.toString()
        mJobConditionsData?.position0_des = this.binding?.etJobDescription?.text.toString()
        return mJobConditionsData
    }

    private val etJobApplyKeyword: CustomEditText?
        get() = this.binding?.etJobApplyKeyword

    private val recommendJobCategoryGroup: Group?
        get() = this.binding?.recommendJobCategoryGroup

    private val recommendJobCategoryChipGroup: ChipGroup?
        get() = this.binding?.cgRecommendJobCategory

    /**
     * Recomputed on each read from the chosen categories; used to hide recommendations that are
     * already chosen.
     */
    private val selectedJobCategoryIds: List<Int>
        get() = selectedJobCategories.map { it.no }

    /**
     * Looks up the minimum salary for a salary type in the shared search condition data; 0 when
     * the type is not listed.
     */
    private fun getMinSalary(salaryType: Int): Int {
        return this.allSearchConditionTypeData.arrSalaryType?.firstOrNull {
            it.no == salaryType
        }?.min ?: 0
    }

    /**
     * Formats "current/max" with only the current count colored. For 12 and 50 the text is "12/50"
     * and the span covers the first 2 characters.
     */
    fun getCounterText(editTextLength: Int, maxLength: Int): SpannableString {
        val forceLablePream = SpannableString("$editTextLength/$maxLength")
        forceLablePream.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(
                baseActivity,
                R.color.core_text_on_primary
            )),
            0,
            editTextLength.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return forceLablePream
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // User data is read once here and passed into every request on this screen.
        userData = getUserData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and does not attach to container.
        _binding = ResumeRecruitconditionViewBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any unread result under UPDATE_DATA_SUCCESS, detaches the value-updated listener
        // and cancels the count request before the binding is released.
        parentFragmentManager.clearFragmentResult(UPDATE_DATA_SUCCESS)
        mJobConditionsData?.onValueUpdated = null
        searchDebounceJob?.cancel()
        searchDebounceJob = null
        _binding = null
    }

    override fun onSystemBarsChanged(
        systemBarsInsets: Insets,
        imeInsets: Insets
    ) {
        // Pushes the title bar below the status bar and grows its height by the same inset, so its
        // content area keeps the action bar height.
        binding?.resumeTitleBar?.let { titleBar ->
            titleBar.setPadding(
                titleBar.paddingLeft,
                systemBarsInsets.top,
                titleBar.paddingRight,
                titleBar.paddingBottom
            )
            titleBar.layoutParams.height = requireContext().getActionBarSize() + systemBarsInsets.top
        }
        binding?.bottomLayout?.let { bottomLayout ->
            val bottomPadding = if (imeInsets.bottom > 0) 0 else systemBarsInsets.bottom
            bottomLayout.setPadding(
                bottomLayout.paddingLeft,
                bottomLayout.paddingTop,
                bottomLayout.paddingRight,
                bottomPadding
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A screen-view log is sent only when the screen was opened from the resume-match origin.
        if (fromPage is FromPage.ResumeMatchSource) {
            callApiCatchLog(
                CatchLogEvent.SCREEN_VIEW,
                R.string.event_job_resumedetailcondition_screen_view,
            )
        }
        // Static labels are set first; data-bound setup waits for the load started on the next
        // line.
        translatedTextOnView()
        // The load through CallApiEducationAndCondition.kt also selects the resume's duties among
        // mDutyTypes, which the private copy above leaves out.
        showProgressView()
        lifecycleScope.launch { callApiEducationAndCondition(this@RecruitConditionFragment) }
        // Hiding the keyboard reruns required-field validation through this listener.
        setKeyboardLister()
    }

    /**
     * Detaching the watcher lets code set the keyword text without firing suggestion and
     * prediction calls; callers reattach it with setApplyKeywordTextWatcher.
     */
    fun removeApplyKeywordTextWatcher() {
        etJobApplyKeyword?.doAfterTextChanged = null
    }

    private fun setKeyboardLister() {
        SoftKeyBoardListener.setListener(
            baseActivity,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                }

                override fun keyBoardHide(height: Int) {
                    isRequiredFieldsValid()
                }
            })
    }

    /**
     * Checks the five required inputs, shows a prompt naming the failing ones and returns true
     * only if all pass. With no view it returns false and shows nothing.
     */
    internal fun isRequiredFieldsValid(): Boolean {
        val currentBinding = binding ?: return false

        // All five checks run before they are combined, so every failing field is named in the
        // prompt, not just the first.
        val isJobTypeValid = currentBinding.etJobType.isValid()
        val isJobApplyKeywordValid = currentBinding.etJobApplyKeyword.isValid()
        val isJobCategoryValid = currentBinding.etJobCategory.isValid()
        val isSalaryValid = currentBinding.etSalary.isValid()
        val isJobAreaValid = currentBinding.etJobArea.isValid()

        val invalidJobTypes = mutableListOf<String>()
        if (!isJobTypeValid) {
            invalidJobTypes.add(getTranslatedText(CoreR.string.g_jobCategoryType))
        }
        if (!isJobApplyKeywordValid) {
            invalidJobTypes.add(getTranslatedText(CoreR.string.resume_jobApplicationKeywords))
        }
        if (!isJobCategoryValid) {
            invalidJobTypes.add(getTranslatedText(CoreR.string.resume_applyJobCategory))
        }
        if (!isSalaryValid) {
            invalidJobTypes.add(getTranslatedText(CoreR.string.g_salaryWish))
        }
        if (!isJobAreaValid) {
            invalidJobTypes.add(getTranslatedText(CoreR.string.g_workPlace))
        }

        setUnfilledPrompt(invalidJobTypes)

        return (isJobTypeValid && isJobApplyKeywordValid && isJobCategoryValid && isSalaryValid && isJobAreaValid)
    }

    /**
     * 設定資料未填寫的提示訊息
     * @param errorTitleList 記錄哪些資料沒有填寫的list
     */
    private fun setUnfilledPrompt(errorTitleList: List<String>) {
        // For two missing fields the text is the please-fill label, a space, the two names joined
        // by 、 and a closing 。.
        if (errorTitleList.isNotEmpty()) {
            binding?.tvUnfilledPrompt?.visibility = View.VISIBLE
            binding?.tvUnfilledPrompt?.text = errorTitleList.joinToString(
                prefix = "${getTranslatedText(CoreR.string.resume_pleaseFill)} ",
                separator = "、",
                postfix = "。"
            )
        } else {
            // With nothing missing the prompt is hidden and emptied.
            binding?.tvUnfilledPrompt?.visibility = View.GONE
            binding?.tvUnfilledPrompt?.text = ""
        }
    }

    /**
     * Attaches listeners, validation rules and initial values to the form. It must run after
     * mJobConditionsData is loaded, since many handlers use it with !!. It returns null when the
     * view no longer exists.
     */
    fun recruitConditionViewSet(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        res.titleBack.setOnClickListener { gotoBack() }
        res.saveButton.setOnClickListener {
            // The save log carries the resume id and the resumeCount from the launch origin.
            if (fromPage is FromPage.ResumeMatchSource) {
                val otd = JSONObject().apply {
                    put("resumeGUID", resumeGuid)
                    put("resumeCount", (fromPage as FromPage.ResumeMatchSource).resumeCount)
                }.toString()
                callApiCatchLog(itemName = R.string.event_job_resumedetailcondition_save, otd = otd)
            }
            // Nothing is sent unless all required fields pass; the same call also updates the
            // prompt.
            if (isRequiredFieldsValid()) {
                callApiSendJobConditionAndEducation()
            }
        }

        val etJobType = res.etJobType
        etJobType.title = getTranslatedText(CoreR.string.g_jobCategoryType)
        etJobType.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        // A blank value fails with the select-job-type message; category, salary, area and keyword
        // are guarded the same way.
        etJobType.setValidationRules(
            listOf(ErrorRule({ it.isBlank() }, getTranslatedText(CoreR.string.resume_selectJobType)))
        )
        etJobType.setOnClickListener { openJobTypeBottomSheet() }

        res.doJobNowTitle.text = getTranslatedText(CoreR.string.resume_canYouDoJobNow)
        res.doJobNowYes.text = getTranslatedText(CoreR.string.resume_acceptable)
        res.doJobNowNo.text = getTranslatedText(CoreR.string.resume_notAccepted)
        // Only the two known buttons change fastOnJob: yes writes 1 and no writes 0.
        res.doJobNowRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == res.doJobNowYes.id) {
                mJobConditionsData?.fastOnJob = 1
            } else if (checkedId == res.doJobNowNo.id) {
                mJobConditionsData?.fastOnJob = 0
            }
        }
        // Any value other than 1 checks no. Setting isChecked also fires the group listener above,
        // which writes 1 or 0 back, so any other stored value becomes 0.
        if (mJobConditionsData?.fastOnJob == 1) {
            res.doJobNowYes.isChecked = true
        } else {
            res.doJobNowNo.isChecked = true
        }

        val etJobCategory = res.etJobCategory
        etJobCategory.title = getTranslatedText(CoreR.string.resume_applyJobCategory)
        etJobCategory.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        // The counter shows the chosen-category count out of five through
        // setSelectedJobCategoryCountText.
        etJobCategory.showCounter = true
        etJobCategory.setValidationRules(
            listOf(ErrorRule({ it.isBlank() }, getTranslatedText(CoreR.string.resume_selectJobCategory)))
        )
        etJobCategory.setOnClickListener { openJobDutyBottomSheet() }

        val etSalary = res.etSalary
        etSalary.title = getTranslatedText(CoreR.string.g_salaryWish)
        etSalary.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        etSalary.setValidationRules(
            listOf(ErrorRule({ it.isBlank() }, getTranslatedText(CoreR.string.resume_selectSalary)))
        )
        etSalary.setOnClickListener { showSalaryBottomSheet() }

        val etJobArea = res.etJobArea
        etJobArea.title = getTranslatedText(CoreR.string.g_workPlace)
        etJobArea.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        etJobArea.setValidationRules(
            listOf(ErrorRule({ it.isBlank() }, getTranslatedText(CoreR.string.resume_selectLocation)))
        )
        etJobArea.setOnClickListener { openJobAreaPage() }

        // The dispatch radios use click listeners, so only user taps change dispatch; the initial
        // isChecked in getConditionsDataSuccessAndShow leaves it as loaded.
        res.rbAgree.setOnClickListener(onClickListener)
        res.rbUnagree.setOnClickListener(onClickListener)

        val etJobApplyKeyword = res.etJobApplyKeyword
        etJobApplyKeyword.title = getTranslatedText(CoreR.string.g_applyJobName)
        etJobApplyKeyword.hint = getTranslatedText(CoreR.string.resume_jobTitleSuggestion)
        // The keyword input is capped at 50 characters and shows the colored counter.
        etJobApplyKeyword.maxLength = JOB_APPLY_KEYWORD_NAX_LENGTH
        etJobApplyKeyword.showCounter = true
        etJobApplyKeyword.setCounterFormatter { _, current, max -> getCounterText(current, max) }
        etJobApplyKeyword.setValidationRules(
            listOf(ErrorRule({ it.isBlank() }, getTranslatedText(CoreR.string.resume_pleaseEnterJobApplicationKeywords)))
        )
        res.rvRelatedKeyword.layoutManager = LinearLayoutManager(baseActivity)
        res.rvRelatedKeyword.adapter = keywordAdapter
        // The saved keyword is set before the watcher is attached, so filling the form does not
        // start suggestion or prediction calls.
        res.etJobApplyKeyword.editText.setText(mJobConditionsData?.position0)
        setApplyKeywordTextWatcher()

        val etJobDescription = res.etJobDescription
        etJobDescription.title = getTranslatedText(CoreR.string.resume_applyNote)
        etJobDescription.hint = getTranslatedText(CoreR.string.resume_pleaseSpecifyJobContent)
        etJobDescription.maxLength = JOB_DESCRIPTION_NAX_LENGTH
        etJobDescription.showCounter = true
        etJobDescription.setCounterFormatter { _, current, max -> getCounterText(current, max) }

        val etIndustryKind = res.etIndustryKind
        etIndustryKind.title = getTranslatedText(CoreR.string.g_industryType)
        etIndustryKind.hint = getTranslatedText(CoreR.string.resume_noLimitAnyIndustry)
        etIndustryKind.setOnClickListener {
            // canClickAgain blocks repeated opens. Stored trade numbers are matched against
            // mTradesTypes to preselect, and the result comes back to searchPosition as type 3,
            // with 5 passed as in the category picker.
            if (Utils.canClickAgain()) {
                val tradeList = mJobConditionsData!!.trade.toStringList()
                val selectedTrades = mTradesTypes.filter { tradeList.contains(it.no.toString()) }
                searchTypeAndTrade(
                    PreferenceHelper.getTradeList(),
                    ArrayList(selectedTrades),
                    this,
                    3,
                    5,
                    true
                )
            }
        }

        val etWorkTime = res.etWorkTime
        etWorkTime.title = getTranslatedText(CoreR.string.resume_workTime)
        etWorkTime.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        etWorkTime.setOnClickListener {
            // Preselects the options whose numbers appear in the stored comma list, then reuses
            // the shared sheet and checkbox adapter from the base class.
            val workTimeList = mJobConditionsData!!.worktime.toStringList()
            val selectedWorkTimes = mWorkTimeTypes.filter { workTimeList.contains(it.no.toString()) }
            setCustomBottomSheet(mWorkTimeTypes, ArrayList(selectedWorkTimes), false, 1)
            val sheet = customBottomSheet
            sheet.rightTextView.visibility = View.VISIBLE
            sheet.setBottomSheetTitle(getTranslatedText(CoreR.string.resume_workTime))
            sheet.checkButton.setOnClickListener {
                val des = bottomSheetCheckBoxAdapter.des
                // An empty selection stores "0" as the value, while the names are stored as
                // returned.
                if (TextUtils.isEmpty(getDataNos(des))) {
                    mJobConditionsData!!.worktime = "0"
                } else {
                    mJobConditionsData!!.worktime = getDataNos(des)
                }
                mJobConditionsData!!.worktimeN = getDataDes(des)
                etWorkTime.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.worktimeN)
                sheet.dismiss()
            }
            sheet.show()
        }

        val etVacation = res.etVacation
        etVacation.title = getTranslatedText(CoreR.string.g_vacationSystem)
        etVacation.hint = getTranslatedText(CoreR.string.g_pleaseSelect)
        etVacation.setOnClickListener {
            val vacationList = mJobConditionsData!!.vacation.toStringList()
            val selectedVacations = mVacationTypes.filter { vacationList.contains(it.no.toString()) }
            setCustomBottomSheet(mVacationTypes, ArrayList(selectedVacations), false, 1)
            val sheet = customBottomSheet
            sheet.rightTextView.visibility = View.VISIBLE
            sheet.setBottomSheetTitle(getTranslatedText(CoreR.string.g_vacationSystem))
            sheet.checkButton.setOnClickListener {
                val des = bottomSheetCheckBoxAdapter.des
                // Same rule as work time: an empty selection is saved as "0".
                mJobConditionsData!!.vacation = if (getDataNos(des).isEmpty()) "0" else getDataNos(des)
                mJobConditionsData!!.vacationN = getDataDes(des)
                etVacation.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.vacationN)
                sheet.dismiss()
            }
            sheet.show()
        }

        val etCanWorkDay = res.etCanWorkDay
        etCanWorkDay.title = getTranslatedText(CoreR.string.g_canStartWorkDate)
        etCanWorkDay.setOnClickListener {
            // Shows the start-date options with the current one preselected, falling back to the
            // first option when none is known yet.
            val selectedData = ArrayList<BaseMenuType>()
            if (mCurrentGotoWorkDayType == null) {
                mCurrentGotoWorkDayType = mGotoWorkDayTypes.firstOrNull()
            }
            selectedData.add(mCurrentGotoWorkDayType!!)
            setCustomBottomViewSheet(
                getTranslatedText(CoreR.string.g_canStartWorkDate),
                { onGotoWorkDaySelected(res) },
                mGotoWorkDayTypes,
                selectedData,
                true
            )
            // When the preselected option is number 1, confirm is clicked at once, so
            // onGotoWorkDaySelected opens the date picker page straight away.
            if (selectedData.getOrNull(0)?.no == 1) {
                customBottomSheet.checkButton.callOnClick()
            }
            customBottomSheet.show()
        }

        getConditionsDataSuccessAndShow()
        return res
    }

    // 可上班日選項的確認事件，1 為指定日期
    private fun onGotoWorkDaySelected(res: ResumeRecruitconditionViewBinding) {
        // Number 1 opens a date picker seeded from expire; choosing a date stores it and sets
        // hireToOnboard to 0. Any other number resets expire and stores the number in
        // hireToOnboard.
        val des = bottomSheetCheckBoxAdapter.des
        // With nothing checked, confirm does nothing and the sheet stays open.
        if (des.isNullOrEmpty()) return
        val no = bottomSheetCheckBoxAdapter.des[0].no
        if (no == 1) {
            setDateBottomSheet(getDatePicker(mJobConditionsData?.expire, 2)) { date ->
                mJobConditionsData?.expire = date
                mJobConditionsData?.hireToOnboard = 0
                res.etCanWorkDay.text = canWorkDay(mJobConditionsData)
                setCurrentGotoWorkDayType()
                customBottomSheet.dismiss()
            }
            return
        }
        // Resetting expire matters: setCurrentGotoWorkDayType treats hireToOnboard 0 with any
        // other expire as the date option.
        mJobConditionsData?.expire = DEFAULT_EXPIRE_DATE
        mJobConditionsData?.hireToOnboard = no
        res.etCanWorkDay.text = canWorkDay(mJobConditionsData)
        setCurrentGotoWorkDayType()
        customBottomSheet.dismiss()
    }

    /**
     * Fills the form from mJobConditionsData. setTypeText and setSalary write their arguments back
     * into the data, so passing the current values keeps them, except that setSalary always resets
     * salary1 to 0.
     */
    private fun getConditionsDataSuccessAndShow(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        setTypeText(
            mJobConditionsData?.role ?: 0,
            mJobConditionsData?.roleN ?: "",
            mJobConditionsData?.jobType ?: 0,
            mJobConditionsData?.jobTypeN ?: ""
        )
        setSalary(
            mJobConditionsData?.salaryType ?: 0,
            mJobConditionsData?.salaryTypeN ?: "",
            mJobConditionsData?.salary0 ?: 0
        )
        // dispatch 0 checks the not-agree button; any other value checks agree.
        if (mJobConditionsData!!.dispatch == 0) {
            res.rbUnagree.isChecked = true
        } else {
            res.rbAgree.isChecked = true
        }
        res.etWorkTime.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.worktimeN)
        setSelectedJobCategoryCountText()
        res.etJobCategory.text = getChangeCommaText(ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.dutyN))
        res.etVacation.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.vacationN)
        res.etIndustryKind.text = ResumeHelper.getTranslatedOptionsText(mJobConditionsData!!.tradeN)
        res.etJobArea.text = ResumeHelper.getTranslatedCityName(mJobConditionsData!!.city)
        res.etCanWorkDay.text = canWorkDay(mJobConditionsData)
        // Derives which start-date option the sheet shows as selected from the loaded values.
        setCurrentGotoWorkDayType()
        res.etJobDescription.text = mJobConditionsData?.position0_des ?: ""
        return res
    }

    /**
     * Turns the stored comma list of city numbers into options, hands them to the area page
     * through the data manager under RESUME_AREA, and opens that page with 10 passed as its
     * maximum count.
     */
    private fun openJobAreaPage() {
        isLocationChange = true
        val areaId = mJobConditionsData?.city?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()
        SearchData().let { areaList ->
            val areaInJob: ArrayList<BaseOptionType> = ArrayList()
            if (areaId.isNotEmpty() && areaId[0].isNotEmpty()) {
                areaId.forEach { it ->
                    for (i in mCityTypes.indices) {
                        // Numbers that match no entry in mCityTypes are dropped.
                        if (it.toInt() == mCityTypes[i].no) {
                            areaInJob.add(mCityTypes[i])
                            break
                        }
                    }
                }
            }
            // With no matches, areaList keeps whatever SearchData starts with.
            if (areaInJob.size > 0) {
                areaList.areaList = areaInJob
            }
            DataManager.getInstance(baseActivity)
                .setData(DataManagerKey.RESUME_AREA, areaList)

            val searchJobAreaFragment = SearchJobAreaFragment.newInstanceWithMaxCount(
                this,
                DataManagerKey.RESUME_AREA,
                10,
            )

            gotoNextPage(searchJobAreaFragment, null, true)
        }
    }

    /**
     * Opens the category picker for the current role, with role 32 looked up as 16. The current
     * choices are passed translated, and results replace the selection in jobDutySearchCallback.
     */
    private fun openJobDutyBottomSheet() {
        if (Utils.canClickAgain()) {
            isJobChange = true
            val role = mJobConditionsData!!.role
            val workTypeRole = if (role == 32) 16 else role
            searchTypeAndTrade(
                PreferenceHelper.getWorkTypeList(workTypeRole),
                ArrayList(selectedJobCategories).optionTranslate(),
                jobDutySearchCallback,
                1,
                5,
                false
            )
        }
    }

    // 職態的bottomsheet
    private fun openJobTypeBottomSheet() {
        // Preselects the job type whose number equals the stored role.
        val jobTypeheckBoxData: ArrayList<BaseMenuType> = mJobTypes
        val jobType: MutableList<BaseMenuType> = ArrayList<BaseMenuType>()

        for (tBaseMenuType in jobTypeheckBoxData) {
            if (mJobConditionsData != null && tBaseMenuType.no == mJobConditionsData?.role) {
                jobType.add(tBaseMenuType)
            }
        }
        val selectedData = ArrayList(jobType)

        setCustomBottomViewSheet(
            getTranslatedText(CoreR.string.g_jobCategoryType),
            { openJobTypeBottomSheetClick() },
            mJobTypes,
            selectedData,
            true
        )
        // countArray gets the preselection size. When a type is preselected and the sheet reports
        // isFirst, confirm is clicked at once, so the follow-up page for that type opens straight
        // away.
        customBottomSheet.setCountArray(selectedData.size)
        //計數
        if (selectedData.isNotEmpty() && customBottomSheet.isFirst) {
            customBottomSheet.checkButton.callOnClick()
        }
        customBottomSheet.show()
    }

    /**
     * Confirm handler for the job-type sheet. Types other than 2 and 4 go straight to the optional
     * internship step and then finalize with no sub-type. Types 2 and 4 first show a sub-type
     * page, whose combined number and names are saved as jobType and jobTypeN.
     */
    private fun openJobTypeBottomSheetClick() {
        val des = bottomSheetCheckBoxAdapter.des
        val firstOrNull = des.firstOrNull() ?: return
        val selectedJobTypeId = firstOrNull.no
        val selectedJobTypeName = firstOrNull.des ?: ""
        if (selectedJobTypeId != 2 && selectedJobTypeId != 4) {
            openJobTypeBottomSheetRunInternshipFlow(selectedJobTypeName) {
                openJobTypeBottomSheetFinalize(selectedJobTypeId, selectedJobTypeName)
            }
            return
        }
        setWorkType(selectedJobTypeName, selectedJobTypeId) { types ->
            val totalNo = getTotalNo(types)
            val desText = getDesText(types)
            openJobTypeBottomSheetRunInternshipFlow(desText) {
                openJobTypeBottomSheetFinalize(selectedJobTypeId, selectedJobTypeName, totalNo, desText)
            }
        }
    }

    /**
     * Writes role and sub-type and closes the sheet; null sub-type values become 0 and null inside
     * setTypeText.
     */
    private fun openJobTypeBottomSheetFinalize(
        selectedRole: Int,
        selectedRoleN: String,
        selectedJobType: Int? = null,
        selectedJobTypeN: String? = null
    ) {
        this.setTypeText(
            selectedRole,
            selectedRoleN,
            selectedJobType,
            selectedJobTypeN
        )
        customBottomSheet.dismiss()
    }

    private fun openJobTypeBottomSheetRunInternshipFlow(
        selectedJobTypeN: String,
        function: () -> Unit
    ) {
        // The internship questions only appear when checkInternship accepts educationData;
        // otherwise the flow continues at once.
        if (!checkInternship(educationData)) {
            function.invoke()
            return
        }

        setInternship(selectedJobTypeN) { bllean ->
            openJobTypeBottomSheetInternship(function, bllean)
        }
    }

    private fun openJobTypeBottomSheetInternship(
        function: () -> Unit,
        internReceive: Boolean
    ) {
        // Accepting shows the schedule page and saves its numbers and names into practice and
        // practiceN before continuing; declining clears both, continues and closes the sheet.
        if (internReceive) {
            setInternshipTime { selected ->
                educationData?.practice = getDataNos(selected)
                educationData?.practiceN = getDataDes(selected)
                function.invoke()
            }
        } else {
            educationData?.practice = ""
            educationData?.practiceN = ""
            function.invoke()
            customBottomSheet.dismiss()
        }
    }

    /**
     * Adds a two-option page, 0 for not accepting and 1 for accepting, to the shared sheet. It is
     * preselected from practice: a non-empty value other than "0" selects 1, an empty value or "0"
     * selects 0, and null selects nothing.
     */
    private fun setInternship(jobTypeN1: String, onIntershipIntentionSelected: (Boolean) -> Unit) {
        //實習意願的bottomSheet
        val internReceive = newBaseMenuType(
            0, getTranslatedText(CoreR.string.resume_internNotAccept)
        )
        val internDispatch =
            newBaseMenuType(1, getTranslatedText(CoreR.string.resume_internAccept))

        //BottomSheet的內容
        val internBottomSheetCheckBoxData: ArrayList<BaseMenuType> = ArrayList()
        internBottomSheetCheckBoxData.add(internReceive)
        internBottomSheetCheckBoxData.add(internDispatch)


        val intershipRecyclerView = RecyclerView(baseActivity)
        intershipRecyclerView.layoutManager = LinearLayoutManager(baseActivity)
        val defaultInternshipBottomSheetSelectList: ArrayList<BaseMenuType> = ArrayList()

        if (educationData!!.practice != null) {
             if (educationData!!.practice!!.isNotEmpty()) {
                if (educationData!!.practice != "0") {
                     val list = getDeslist(1, internBottomSheetCheckBoxData)
                     defaultInternshipBottomSheetSelectList.addAll(list)
                } else {
                     val list = getDeslist(0, internBottomSheetCheckBoxData)
                     defaultInternshipBottomSheetSelectList.addAll(list)
                }
            } else {
                 val list = getDeslist(0, internBottomSheetCheckBoxData)
                 defaultInternshipBottomSheetSelectList.addAll(list)
            }
        }

        val intershipCheckBoxAdapter = BottomSheetCheckBoxAdapter(
            baseActivity,
            internBottomSheetCheckBoxData,
            defaultInternshipBottomSheetSelectList,
            true,
            this
        )
        intershipRecyclerView.adapter = intershipCheckBoxAdapter
        customBottomSheet.setCountArray(defaultInternshipBottomSheetSelectList.size)
        customBottomSheet.addView(
            getTranslatedText(CoreR.string.resume_internWillingness),
            {
                // Only the first checked option counts, and nothing happens when none is checked.
                val selected = intershipCheckBoxAdapter.des.firstOrNull()
                if (selected != null) {
                    onIntershipIntentionSelected(selected.no == 1)
                }
            },
            jobTypeN1, intershipRecyclerView, false)
        customBottomSheet.checkButton.isSelected = true

        // 自動點選 "選實習"
        if (defaultInternshipBottomSheetSelectList.size > 0 && defaultInternshipBottomSheetSelectList[0].no == 1 && customBottomSheet.isFirst) {
            customBottomSheet.checkButton.callOnClick()
        }
    }

    /**
     * Adds the schedule page, preselecting options whose numbers appear in the comma list in
     * practice; confirm passes the checked options on and closes the sheet.
     */
    private fun setInternshipTime(onInternshipTimeSelected: (ArrayList<BaseMenuType>) -> Unit) {
        //實習時間的bottomSheet
        val internshipRecyclerView = RecyclerView(baseActivity)
        internshipRecyclerView.layoutManager = LinearLayoutManager(baseActivity)
        val defaultInternshipTimeBottomSheetSelectList: ArrayList<BaseMenuType> = ArrayList()

        //判斷做初始化時屬於哪一種的實習時間。
        (educationData?.practice ?: "").split(",")
            .dropLastWhile { it.isEmpty() }
            .let {
                if (it.isNotEmpty() && it[0].isNotEmpty()) {
                    for (practice in it) {
                        // Each number is parsed with toInt and matched against mInternShipTypes;
                        // numbers with no match are skipped.
                        val practiceInt = practice.toInt()
                        for (index in mInternShipTypes.indices) {
                            val internShipType = mInternShipTypes[index]
                            if (practiceInt == internShipType.no) {
                                defaultInternshipTimeBottomSheetSelectList.add(internShipType)
                                break
                            }
                        }
                    }
                }
            }
        val internshipCheckBoxAdapter: BottomSheetCheckBoxAdapter = BottomSheetCheckBoxAdapter(
            baseActivity, mInternShipTypes,
            defaultInternshipTimeBottomSheetSelectList, false, this
        )

        //設置實習時間滑動可選的陣列
        internshipRecyclerView.adapter = internshipCheckBoxAdapter
        customBottomSheet.setCountArray(defaultInternshipTimeBottomSheetSelectList.size)
        customBottomSheet.addView(
            getTranslatedText(CoreR.string.resume_internSchedule),
            {
                if (internshipCheckBoxAdapter.des != null) {
                    onInternshipTimeSelected(ArrayList(internshipCheckBoxAdapter.des ?: emptyList()))
                }
                customBottomSheet.dismiss()
            },
            getTranslatedText(CoreR.string.resume_internAccept), internshipRecyclerView, true
        )

        customBottomSheet.checkButton.isSelected = true
    }

    /**
     * Applies a role and optional sub-type to the data, then rebuilds the job-type text as the
     * translated role name, followed in parentheses by the sub-type names and, when internship
     * applies and practiceN is set, the internship label and practice names.
     */
    private fun setTypeText(
        selectedRole: Int,
        selectedRoleN: String?,
        selectedJobType: Int? = null,
        selectedJobTypeN: String? = null
    ): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null

        // A new role invalidates the chosen categories, so they and the duty fields are cleared;
        // for roles other than 2 and 4 the job type is reset too.
        if (mJobConditionsData?.role != selectedRole) {
            // 清理類別數據
            selectedJobCategories.clear()
            res.etJobCategory.text = ""
            mJobConditionsData?.duty = ""
            mJobConditionsData?.dutyN = ""

            if (selectedRole != 2 && selectedRole != 4) {
                mJobConditionsData?.jobType = 0
                mJobConditionsData?.jobTypeN = ""
            }
        }

        mJobConditionsData?.role = selectedRole
        mJobConditionsData?.roleN = selectedRoleN
        // The job type is then written from the arguments in every case, 0 when none is given.
        mJobConditionsData?.jobType = selectedJobType ?: 0
        mJobConditionsData?.jobTypeN = selectedJobTypeN

        val typeList: ArrayList<String> = arrayListOf()

        val textBuilder = StringBuilder()
        textBuilder.append(getTranslatedText(mJobConditionsData?.roleN.orEmpty()))

        mJobConditionsData?.jobTypeN?.let {
            if (it.isNotEmpty()) typeList += ResumeHelper.getTranslatedOptionsText(it)
        }

        if (checkInternship(educationData)) {
            val practiceN = educationData?.practiceN
            if (!practiceN.isNullOrEmpty()) {
                typeList += "${getTranslatedText(CoreR.string.resume_internAccept)},${getTranslatedText(
                    educationData?.practiceN.orEmpty())}"
            }
        }

        if (typeList.isNotEmpty()) {
            // For a role name R and sub-type text A the field shows "R (A)"; with no extras it
            // shows just R.
            textBuilder.append(" (${typeList.joinToString(",")})")
        }
        res.etJobType.text = textBuilder.toString()
        return res
    }

    /**
     * Rebuilds duty as comma-joined numbers and dutyN as comma-joined nameA; categories 12 and 34
     * give "12,34".
     */
    private fun updateJobCategoriesData() {
        mJobConditionsData?.duty = (selectedJobCategories.joinToString(",") {
            it.no.toString()
        })
        mJobConditionsData?.dutyN = (
            selectedJobCategories.joinToString(",") {
                it.nameA
            }
        )
    }

    //設置職類的推薦 chip
    fun setRecommendJobCategoryChipGroup() {
        // The group is rebuilt from scratch each time. It shows up to five recommendations not
        // already chosen and is hidden when none remain.
        recommendJobCategoryChipGroup?.removeAllViews()

        val availableJobCategories = recommendJobCategories
            .filterNot { category ->
                selectedJobCategoryIds.contains(category.no)
            }.take(5)
        if (availableJobCategories.isEmpty()) {
            recommendJobCategoryGroup?.visibility = View.GONE
            return
        }

        recommendJobCategoryGroup?.visibility = View.VISIBLE
        availableJobCategories.forEach { category ->
            recommendJobCategoryChipGroup?.addView(createRecommendJobCategoryChip(category))
        }
    }

    fun setRelatedKeywordView(
        keywordDataArrayList: List<KeywordData>,
        keyword: String
    ): ResumeRecruitconditionViewBinding? {
        // The suggestion card is shown only when there are suggestions; each keyword is paired
        // with the typed text for the adapter.
        val res = binding ?: return null
        res.cvRelatedKeyword.visibility =
            if (keywordDataArrayList.isNotEmpty()) View.VISIBLE else View.GONE
        keywordAdapter.submitList(keywordDataArrayList.map {
            RelatedKeywordData(it.keyword!!, keyword)
        })
        return res
    }

    private fun setSelectedJobCategoryCountText(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        val count = selectedJobCategories.size
        // The count is shown out of five, the same limit the chip handler and picker use.
        res.etJobCategory.setCounterText(getCounterText(count,5)) // 最多五個類別
        return res
    }

    private fun setSelectedJobCategoryViewText(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        // Shows the chosen names comma-joined and revalidates, since category is required.
        res.etJobCategory.text = (selectedJobCategories.joinToString(",") {
            it.nameA
        })
        isRequiredFieldsValid()
        return res
    }

    /**
     * 更新薪資顯示
     * @param selectedSalaryType 選取的薪資 type
     * @param selectedSalaryTypeN 薪資名稱
     * @param minSalary 最低薪資
     */
    private fun setSalary(
        selectedSalaryType: Int,
        selectedSalaryTypeN: String,
        minSalary: Int
    ): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null

        // salary1 is always reset to 0. Type 0 shows an empty field, 16 shows only the type name,
        // and any other type shows the name followed by the translated above-text formatted with
        // the minimum.
        mJobConditionsData?.apply {
            salaryType = selectedSalaryType
            salary0 = minSalary
            salary1 = 0
            res.etSalary.text = (
                when (salaryType) {
                    0 -> "" //請選擇

                    16 -> getTranslatedText(selectedSalaryTypeN)

                    else -> getTranslatedText(selectedSalaryTypeN) + getTranslatedText(
                        CoreR.string.resume_above,
                        minSalary
                    )
                }
            )
        }
        return res
    }

    /**
     * 最低薪資分頁
     * @param selectedSalaryType 薪資 type
     * @param selectedSalaryTypeN 薪資名稱
     * @param minSalary 最低薪資
     * @param onConfirmButtonClick 點選後事件
     */
    private fun showMinSalaryBottomSheet(
        selectedSalaryType: Int,
        selectedSalaryTypeN: String,
        minSalary: Int,
        onConfirmButtonClick: (Int) -> Unit
    ) {
        // Switches the shared sheet to a compact page with a confirm label and adds a salary
        // input. Confirm passes the entered amount as an integer, or 0 when the text is not a
        // number.
        customBottomSheet.book.visibility = View.GONE
        customBottomSheet.setRightTextViewConfirm() //給確定文字
        customBottomSheet.setWrapHeight()

        val bssln = BottomSheetSalaryLayoutNew(baseActivity, selectedSalaryType).apply {
            setSalaryHint(getTranslatedText(CoreR.string.resume_pleaseFillin))
        }

        customBottomSheet.addView(
            getTranslatedText(CoreR.string.resume_minSalary),
            { onConfirmButtonClick(bssln.salary.toIntOrNull() ?: 0) },
            selectedSalaryTypeN,
            bssln,
            false
        )

        // A positive earlier minimum is filled in; 0 leaves the input empty.
        if (minSalary > 0) {
            val salary = minSalary.toFloat()
            bssln.setSalary(salary)
            bssln.setSalaryText(salary)
        }
    }

    //薪資的 bottomsheet
    private fun showSalaryBottomSheet() {
        // Marks the salary picker as opened even if the sheet is then closed unchanged.
        isSalaryChange = true

        //將mSalaryTypes複製到list內
        val list = mSalaryTypes.map {
            newBaseMenuType(
                it.no,
                it.des
            )
        }

        val salaryBottomSheetCheckBoxData: ArrayList<BaseMenuType> = ArrayList(list)

        val selectedData: ArrayList<BaseMenuType> = ArrayList()

        //bottomsheet初始選到的選項
        for (tBaseMenuType in salaryBottomSheetCheckBoxData) {
            // Preselects the type whose number equals the stored salaryType.
            if (mJobConditionsData != null && tBaseMenuType.no == mJobConditionsData!!.salaryType) {
                selectedData.add(tBaseMenuType)
            }
        }

        // Sets RESUME_SALARY_NEGOTIABLE to true in the data manager before the sheet is shown.
        DataManager.getInstance(baseActivity).setData(
            DataManagerKey.RESUME_SALARY_NEGOTIABLE, java.lang.Boolean.TRUE
        )

        setCustomBottomViewSheet(
            getTranslatedText(CoreR.string.g_salaryWish),
            { onSalaryTypeSelected() },
            salaryBottomSheetCheckBoxData.menuTranslate(),
            ArrayList(selectedData),
            true
        )
        // Uses the server tip when present. Otherwise it formats a local tip from the minimums of
        // the third and second salary types, each 0 when missing.
        var salaryTip = allSearchConditionTypeData.salaryTip
        if (salaryTip.isNullOrEmpty()) {
            val thirdTypeMin = allSearchConditionTypeData.arrSalaryType!!.getOrNull(2)?.min ?: 0
            val secondTypeMin = allSearchConditionTypeData.arrSalaryType!!.getOrNull(1)?.min ?: 0
            salaryTip = getTranslatedText(CoreR.string.resume_salaryTips, thirdTypeMin, thirdTypeMin, secondTypeMin)
        }
        customBottomSheet.setSalaryTab(salaryTip)
        customBottomSheet.rightTextView.visibility = View.VISIBLE
        val selectedSalary = selectedData.getOrNull(0)

        //計數
        if ((selectedSalary?.no != 0) && customBottomSheet.isFirst) {
            customBottomSheet.checkButton.callOnClick()
        }
        customBottomSheet.show()
    }

    // 選定薪資類型後，16 直接套用，其餘進入最低薪資分頁
    private fun onSalaryTypeSelected() {
        val des = bottomSheetCheckBoxAdapter.des
        if (des.isNullOrEmpty()) return
        val selectedType = bottomSheetCheckBoxAdapter.des[0]
        val salaryType = selectedType.no
        val salaryTypeN = selectedType.des ?: ""
        if (salaryType == 16) {
            customBottomSheet.dismiss()
            setSalary(salaryType, salaryTypeN, 0)
            return
        }
        // The entered amount is checked. 0 shows a reminder. Below the type's minimum, types 1, 2,
        // 4 and 8 get their own minimum message and the page stays open. Anything else is saved.
        // With minimum 200, an entry of 150 is refused and 250 is saved.
        val minSalary = getMinSalary(salaryType)
        // The input is prefilled from the stored salary0, not from the type's minimum.
        showMinSalaryBottomSheet(salaryType, salaryTypeN, mJobConditionsData?.salary0 ?: 0) { salary ->
            if (salary == 0) {
                showCustomDialog(
                    getTranslatedText(CoreR.string.g_remind),
                    getTranslatedText(CoreR.string.resume_preferredSalary, salaryTypeN),
                    null
                )
            } else if (salary < minSalary) {
                val minWageResId = when (salaryType) {
                    1 -> CoreR.string.resume_monthlyWageMin
                    2 -> CoreR.string.resume_dailyWageMin
                    4 -> CoreR.string.resume_hourlyWageMin
                    8 -> CoreR.string.resume_annualWageMin
                    else -> null
                }
                if (minWageResId != null) {
                    salaryDialogListener(getTranslatedText(minWageResId, minSalary))
                }
            } else {
                customBottomSheet.dismiss()
                setSalary(salaryType, salaryTypeN, salary)
            }
        }
    }

    private fun salaryDialogListener(text: String) {
        showCustomDialog(getTranslatedText(CoreR.string.g_remind), text, null)
    }

    /**
     * Offers to copy the pending search data into the resume conditions; confirming copies it, and
     * dismissing clears the pending data in the holder.
     */
    fun showSearchAndJobConditionMismatchMessage() {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            getTranslatedText(CoreR.string.g_tips),
            getTranslatedText(CoreR.string.resume_searchAndJobConditionMismatchMessage),
            "",
            getTranslatedText(CoreR.string.resume_searchAndJobConditionMismatchActionLater),
            getTranslatedText(CoreR.string.resume_searchAndJobConditionMismatchActionReplace),
            false
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(checked: Boolean) {
                replaceJobConditionWithSearchCondition()
            }

            override fun onDismiss() {
                SearchAndJobConditionSyncDataHolder.INSTANCE.searchData = null
            }
        }).show(childFragmentManager)
    }

    /**
     * Copies role, keyword, categories and areas from the pending search data. Type 23 leaves the
     * role untouched. Type 6 selects job type 2 with every work type numbered 32 or less combined
     * into jobType. Other types select the job type with the same number if one exists.
     */
    private fun replaceJobConditionWithSearchCondition() {
        val searchData = SearchAndJobConditionSyncDataHolder.INSTANCE.searchData
        searchData?.let {
            if (searchData.type != 23) {
                if (searchData.type == 6) {
                    val bossMenuType = mJobTypes.firstOrNull { it.no == 2 }

                    if (bossMenuType != null) {
                        mJobConditionsData?.role = bossMenuType.no
                        mJobConditionsData?.roleN = bossMenuType.des

                        // The numbers are summed, for example 1, 2 and 4 give 7, and setWorkType
                        // later finds each one again with a bitwise and.
                        mJobConditionsData?.jobType = (
                            mArrWorkType.filter { it.no <= 32 }
                                .sumOf { it.no }
                        )
                        mJobConditionsData?.jobTypeN = (
                            mArrWorkType.filter { it.no <= 32 }
                                .map { it.des }
                                .joinToString(",")
                        )
                    }
                } else {
                    val childMenuType = mJobTypes.firstOrNull { it.no == searchData.type }

                    if (childMenuType != null) {
                        val hasSubType = childMenuType.no == 2 || childMenuType.no == 4
                        setTypeText(
                            childMenuType.no,
                            childMenuType.des,
                            if (hasSubType) mJobConditionsData?.jobType else null,
                            if (hasSubType) mJobConditionsData?.jobTypeN else null
                        )
                        mJobConditionsData?.role = childMenuType.no
                        mJobConditionsData?.roleN = childMenuType.des
                    }
                }

                val jobRole = mJobConditionsData?.role ?: 0
                val jobRoleN = mJobConditionsData?.roleN
                val jobType = mJobConditionsData?.jobType
                setTypeText(jobRole, jobRoleN, jobType, mJobConditionsData?.jobTypeN)
            }

            // The new keyword is set without firing the watcher, and the chosen categories are
            // dropped.
            if (searchData.keyword.isNotEmpty()) {
                removeApplyKeywordTextWatcher()
                etJobApplyKeyword?.editText?.setText(searchData.keyword)
                setApplyKeywordTextWatcher()
                selectedJobCategories.clear()
            }

            if (searchData.dutyList.isNotEmpty()) {
                // Categories from the search replace the selection, first five only.
                selectedJobCategories.replaceAll(searchData.dutyList.take(5))
            }
            // With no categories left, prediction runs for the keyword; an empty keyword makes
            // callApiPredictJobCategory return at once.
            if (selectedJobCategories.isEmpty()) {
                callApiPredictJobCategory(searchData.keyword)
            }
            updateJobCategoriesData()
            setSelectedJobCategoryCountText()
            setSelectedJobCategoryViewText()

            // Areas are stored as comma-joined numbers and as "nameB nameA" names.
            if (searchData.areaList.isNotEmpty()) {
                mJobConditionsData?.city = (searchData.areaList.joinToString(",") {
                    it.no.toString()
                })
                mJobConditionsData?.cityN = (searchData.areaList.joinToString(",") {
                    "${it.nameB} ${it.nameA}"
                })
                binding?.etJobArea?.text = ResumeHelper.getTranslatedCityName(mJobConditionsData?.city)
            }

        }
    }

    /**
     * Sends one event for each picker that was opened on this screen, even when its value ended
     * unchanged.
     */
    private fun sendFirebaseEvent() {
        if (isJobChange) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_my_resume_modify_job),
                CatchLogEvent.CLICK
            )
        }
        if (isSalaryChange) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_my_resume_modify_salary),
                CatchLogEvent.CLICK
            )
        }
        if (isLocationChange) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_my_resume_modify_location),
                CatchLogEvent.CLICK
            )
        }
    }

    //求職加搜尋關鍵字的 listener
    private fun setApplyKeywordTextWatcher(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        // Each change cancels the pending suggestion and prediction jobs. Non-empty text restarts
        // both; empty text hides the suggestion card and the chips.
        res.etJobApplyKeyword.doAfterTextChanged = {
            recommendKeyJob?.cancel()
            predictJobCategoryJob?.cancel()
            if (it.isNotEmpty()) {
                callApiRecommendKey(it)
                callApiPredictJobCategory(it)
            } else {
                res.cvRelatedKeyword.visibility = View.GONE
                res.recommendJobCategoryGroup.visibility = View.GONE
            }
        }
        return res
    }

    private fun setCurrentGotoWorkDayType() {
        val hireToOnboard = mJobConditionsData?.hireToOnboard
        // hireToOnboard 0 with an expire other than DEFAULT_EXPIRE_DATE maps to the last option.
        // Otherwise it is the option whose number equals hireToOnboard, or null when none does.
        mCurrentGotoWorkDayType = if (hireToOnboard == 0 && mJobConditionsData?.expire != DEFAULT_EXPIRE_DATE) {
            mGotoWorkDayTypes.lastOrNull()
        } else mGotoWorkDayTypes.firstOrNull { it.no == hireToOnboard }
    }

    //可上班日期的 bottomsheet
    private fun setDateBottomSheet(
        datePicker: CustomDatePicker,
        onDateSelected: (String) -> Unit
    ): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        // Adds a date picker page whose confirm passes the picker's selectDate string, hides the
        // right text and shows the sheet.
        customBottomSheet.addView(
            getTranslatedText(CoreR.string.g_canStartWorkDate),
            { onDateSelected(datePicker.selectDate) },
            getTranslatedText(CoreR.string.resume_specifiedDate),
            datePicker,
            true
        )
        customBottomSheet.checkButton.isSelected = true
        customBottomSheet.rightTextView.visibility = View.INVISIBLE
        customBottomSheet.show()
        return res
    }

    private fun setWorkType(
        jobTypeN: String,
        jobType: Int,
        onJobTypeSelected: (ArrayList<BaseMenuType>) -> Unit
    ) {
        // Builds the sub-type page for job type 2, using work types numbered 32 or less, or type
        // 4, using those above 32. An all option numbered 0 heads the list.
        val request: MutableList<BaseMenuType> = mutableListOf(
            BaseMenuType(
                0, getTranslatedText(CoreR.string.searchResult_all)
            )
        )

        if (jobType == 2) {
            request.addAll(mArrWorkType.filter { it.no <= 32 })
        } else if (jobType == 4) {
            request.addAll(mArrWorkType.filter { it.no > 32 })
        }

        val selectedData: MutableList<BaseMenuType> = mutableListOf()
        // Preselects options whose number shares a bit with the stored jobType. For a stored 6,
        // options 2 and 4 match because 6 and 2 is 2 and 6 and 4 is 4, while 1 does not.
        selectedData.addAll(request.filter { tBaseMenuType -> ((tBaseMenuType.no and (mJobConditionsData?.jobType ?: 0)) > 0) })

        // The list without the all option; it is passed on in place of the checked items when all
        // is chosen.
        val all = request.drop(1)
        val jobTypeList = selectedData

        // When a name is given and nothing matches, or every option matches, only the all option
        // is preselected.
        if (jobTypeN.isNotEmpty()) {
            if (jobTypeList.isEmpty() || all.map { it.no }.toSet() ==
                jobTypeList.map { it.no }.toSet()) {
                jobTypeList.clear()
                jobTypeList.add(request[0])
            }
        }

        val jobTypeRecyclerView = RecyclerView(baseActivity)
        jobTypeRecyclerView.layoutManager = LinearLayoutManager(baseActivity)
        val jobTypeCheckBoxAdapter = BottomSheetCheckBoxAdapter(
            baseActivity, request.toCollection(ArrayList()),
            jobTypeList.toCollection(ArrayList()), false, this
        )

        //設置bottomsheet可以選到的資料
        jobTypeRecyclerView.adapter = jobTypeCheckBoxAdapter
        customBottomSheet.setCountArray(jobTypeList.size)

        customBottomSheet.addView(
            "$jobTypeN ${getTranslatedText(CoreR.string.resume_jobType)}",
            {
                val des: Collection<BaseMenuType> = jobTypeCheckBoxAdapter.des ?: emptyList()
                if (des.isNotEmpty()) {
                    // 選「全部」時以所有類型回傳
                    val isAllSelected = getTotalNo(ArrayList(des)) == 0
                    onJobTypeSelected(ArrayList(if (!isAllSelected) des else all))
                }
            },
            jobTypeN,
            jobTypeRecyclerView,
            true
        )

        customBottomSheet.checkButton.isSelected = true

        // Auto-confirm needs a preselection, a first show and an educationData that
        // checkInternship accepts.
        if (jobTypeList.isNotEmpty() && customBottomSheet.isFirst && checkInternship(educationData)) { //計數
            customBottomSheet.checkButton.callOnClick()
        }
    }

    private fun translatedTextOnView(): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        res.title.text = getTranslatedText(CoreR.string.resume_deliverConditions)
        res.save.text = getTranslatedText(CoreR.string.resume_save)
        res.tvNeedwrite.text = getTranslatedText(CoreR.string.resume_requiredItems)
        res.tvChosewrite.text = getTranslatedText(CoreR.string.resume_optionalItems)
        res.titleWishOfDispatch.text = getTranslatedText(CoreR.string.resume_willingnessToDispatch)
        res.rbAgree.text = getTranslatedText(CoreR.string.g_acceptDispatch)
        res.rbUnagree.text = getTranslatedText(CoreR.string.g_notDispatch)
        res.saveButton.text = getTranslatedText(CoreR.string.resume_save)
        res.tvRecommendJobCategory.text =
            getTranslatedText(CoreR.string.firstSelectJobConditions_pleaseSelectSuggestedCategory)
        // The job count starts at 0 and changes only through debounceGetTotalSearchCount.
        setJobCountTextView(0)
        return res
    }

    /**
     * Applies a tapped suggestion. It hides the keyboard and the card, sets the text without
     * triggering the watcher, moves the cursor to the end, then requests category prediction for
     * it directly.
     */
    private fun updateRelatedKeywordView(text: String): ResumeRecruitconditionViewBinding? {
        val res = binding ?: return null
        Utils.hideKeyboard(baseActivity)
        res.etJobApplyKeyword.clearFocus()
        res.cvRelatedKeyword.visibility = View.GONE
        removeApplyKeywordTextWatcher()
        res.etJobApplyKeyword.editText.setText(text)
        res.etJobApplyKeyword.editText.setSelection(res.etJobApplyKeyword.editText.text?.length ?: 0)
        setApplyKeywordTextWatcher()
        callApiPredictJobCategory(text)
        return res
    }

    fun setJobCountTextView(count: Int) {
        val res = binding ?: return
        val resumeNameText = getTranslatedText(CoreR.string.resume_matchingJobOpenings)
        // Shows the translated label, a full-width colon and the count formatted by
        // toCountDisplayText.
        res.jobCount.text = String.format(
            Locale.getDefault(),
            "%s：%s",
            resumeNameText,
            count.toCountDisplayText()
        )
    }

    /**
     * Origins passed through the arguments. Only ResumeMatchSource changes behavior: it turns on
     * the screen-view and save logs, and the save log carries its resumeCount.
     */
    sealed class FromPage : Parcelable {
        @Parcelize
        data object ResumeDetail : FromPage()

        @Parcelize
        data object UnKnown : FromPage()

        @Parcelize
        data class ResumeMatchSource(val resumeCount: Int) : FromPage()
    }

    companion object {
        /**
         * Fragment-result key and bundle keys used when a save succeeds.
         */
        const val UPDATE_DATA_SUCCESS = "update_data_success"
        const val RESULT_HTTP_DATA = "result_http_data"
        const val CONDITION_DATA = "condition_data"
        private const val FROM_PAGE = "from_page"
        private const val RESUME_GUID = "resume_guid"

        const val JOB_DESCRIPTION_NAX_LENGTH = 2000
        const val JOB_APPLY_KEYWORD_NAX_LENGTH = 50

        /**
         * Expire value meaning no specific start date; it is written when a non-date start option
         * is chosen and compared in setCurrentGotoWorkDayType.
         */
        private const val DEFAULT_EXPIRE_DATE = "1911/01/01"
        /**
         * Stores the resume id and origin as arguments; without them the id reads as an empty
         * string and the origin as UnKnown.
         */
        fun newInstance(resumeGuid: String, fromPage: FromPage): RecruitConditionFragment =
            RecruitConditionFragment().apply {
                arguments = bundleOf(
                    RESUME_GUID to resumeGuid,
                    FROM_PAGE to fromPage
                )
            }
    }
}
