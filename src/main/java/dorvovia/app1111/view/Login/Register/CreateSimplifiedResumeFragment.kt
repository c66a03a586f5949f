/*
 * Builds a one-page simplified résumé form that gathers education and job-condition answers and
 * submits them as a new résumé, in one of two layouts picked by the argument's view data: a
 * post-registration variant and a résumé-main variant. Both layouts include the same items layout,
 * held in itemsBinding. Field listeners and search callbacks write into educationInfo,
 * jobConditionsData, selectedDutyList and selectedCityList, and every change re-runs checkData to
 * enable the confirm button. Confirming chains three requests in a fixed order (create the résumé
 * for its guid, save education, save job conditions), and each runs only after the previous one
 * reports success. Typing a job keyword starts keyword-suggestion and category-prediction requests
 * whose results fill a suggestion list and chips.
 */
package dorvovia.app1111.view.Login.Register

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumeStatusResult
import com.lorderel.api.data.JobData.ResumeStep
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.EducationInfo
import com.lorderel.api.data.JobPost.newBaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.DataScienceApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.PredictJobCategoryResponse
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import dorvovia.app1111.Data.CreateSimplifiedResumeViewData
import dorvovia.app1111.Data.CustomAlertDialogViewData
import dorvovia.app1111.Data.RelatedKeywordData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Data.convertToResumeDetailDefaultViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.SearchCallback
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.CustomEditText
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.actionBarSize
import dorvovia.app1111.core_lib.extension.limitMaxVisibleItems
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.CreateSimplifiedResumeItemsBinding
import dorvovia.app1111.databinding.FragmentRegisterCreateSimplifiedResumeBinding
import dorvovia.app1111.databinding.FragmentResumeMainCreateSimplifiedResumeBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.menuTranslate
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.extension.replaceAll
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew
import dorvovia.app1111.view.CustomView.CustomAlertDialogFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.SearchAdapter.RelatedKeywordAdapter
import dorvovia.app1111.view.home.HomeGuideFragment
import dorvovia.app1111.view.newResume.FirstResumeFinishFragment
import dorvovia.app1111.view.newResume.ResumeBaseFragment
import dorvovia.app1111.view.newResume.ResumeDetailFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.MenuTypeListProvider

/**
 * Created through newInstance; without view data in the arguments, neither layout is inflated,
 * onCreateView returns null and the view setup steps do nothing.
 */
class CreateSimplifiedResumeFragment : ResumeBaseFragment(){

    /**
     * Inflated only in the Register variant; the getter below turns null after onDestroyView, so
     * every use goes through a safe call.
     */
    private var _registerBinding: FragmentRegisterCreateSimplifiedResumeBinding? = null
    private val registerBinding: FragmentRegisterCreateSimplifiedResumeBinding? get() = _registerBinding

    /**
     * Inflated only in the ResumeMain variant; exactly one of this and the register binding is set
     * while the view exists.
     */
    private var _resumeMainBinding: FragmentResumeMainCreateSimplifiedResumeBinding? = null
    private val resumeMainBinding: FragmentResumeMainCreateSimplifiedResumeBinding? get() = _resumeMainBinding

    /**
     * Points at the itemsLayout of whichever variant was inflated, so the shared form code works
     * the same for both layouts.
     */
    private var _itemsBinding: CreateSimplifiedResumeItemsBinding? = null
    private val itemsBinding: CreateSimplifiedResumeItemsBinding? get() = _itemsBinding

    /**
     * Shortcut getters return null when no view exists, which turns late network or dialog
     * callbacks into no-ops instead of crashes.
     */
    private val etJobApplyKeyword: CustomEditText? get() = itemsBinding?.etJobApplyKeyword
    private val registerConfirmButton: TextView? get() = registerBinding?.confirmButton
    private val resumeMainConfirmButton: TextView? get() = resumeMainBinding?.confirmButton
    private val relatedKeywordView: MaterialCardView? get() = itemsBinding?.cvRelatedKeyword
    private val rvRelatedKeyword: RecyclerView? get() = itemsBinding?.rvRelatedKeyword
    private val recommendJobCategoryChipGroup: ChipGroup? get() = itemsBinding?.cgRecommendJobCategory
    private val recommendJobCategoryGroup: Group? get() = itemsBinding?.recommendJobCategoryGroup

    val apiRepository: ApiRepository by inject()
    val v5ApiRepository: V5ApiRepository by inject()
    private val dataScienceApiRepository: DataScienceApiRepository  by inject()
    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Read once from the arguments and cached. On API 33 and later the typed getParcelable is
     * used; earlier versions cast the untyped result. Missing arguments or a value of another type
     * give null.
     */
    val viewData: CreateSimplifiedResumeViewData? by lazy {
        val arguments = arguments ?: return@lazy null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(VIEW_DATA, CreateSimplifiedResumeViewData::class.java)
        } else {
            arguments.getParcelable<Parcelable>(VIEW_DATA) as? CreateSimplifiedResumeViewData
        }
    }

    /**
     * Tapping a suggestion row hands its text to updateRelatedKeywordView, which fills the keyword
     * field without starting a new suggestion request.
     */
    private val keywordAdapter: RelatedKeywordAdapter by lazy {
        RelatedKeywordAdapter(
            textColorRes = R.color.core_home_guide_job_condition_text_primary,
            highlightTextColorRes = R.color.blue_color,
            onItemClick = { keyword ->
                updateRelatedKeywordView(keyword)
            }
        )
    }

    /**
     * Chosen job categories. Suggestion chips cap it at five, and it also filters which
     * recommended categories are still shown as chips.
     */
    private val selectedDutyList = ArrayList<BaseOptionType>()

    /**
     * Chosen work areas, filled from the area search page or replaced by a single entry from the
     * device location.
     */
    private val selectedCityList = ArrayList<BaseOptionType>()

    /**
     * Created on first use with role 1 and salary type 16 already set, so the role and salary
     * checks in checkData pass before the user touches those fields.
     */
    private val jobConditionsData: JobConditionsData by lazy { createDefaultJobConditions() }

    /**
     * Replaced in onCreate by the education info carried in Register view data; ResumeMain starts
     * from an empty instance.
     */
    private var educationInfo = EducationInfo()

    /**
     * Set only in the ResumeMain flow as each request succeeds; the fragment-result listener reads
     * these three to build the ResumeData for the detail page.
     */
    private var createdResumeStep: List<ResumeStep>? = null
    private var createdResumeGuid: String? = null
    private var createdResumeName: String? = null

    /**
     * Latest category predictions for the keyword; the chip group shows at most five of them that
     * are not already selected.
     */
    private val recommendJobCategories = arrayListOf<BaseOptionType>()

    /**
     * Kept so the next keyword change can cancel a request still in flight and its late result is
     * dropped.
     */
    private var recommendKeyJob: Job? = null
    private var predictJobCategoryJob: Job? = null

    private var displayDateFormat: SimpleDateFormat? = null
    private var educationTypeList: ArrayList<BaseMenuType>? = null
    /**
     * Recomputed from the education level on every school click and passed to searchTypeAndTrade.
     */
    private var isSelectOption = 0
    private var educationLevelTypeList: ArrayList<BaseMenuType>? = null
    private var educationSystemTypeList: ArrayList<BaseMenuType>? = null
    /**
     * Registered in onCreate, because Activity Result launchers must be registered before the
     * fragment is started.
     */
    private var requestLocationPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override val edgeToEdgeType: EdgeToEdgeType
        get() = EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME

    /**
     * Replaces the whole selection with what the search page returns, so removals made there take
     * effect, then refreshes the duty text and the button.
     */
    private val jobDutySearchCallback = SearchCallback { _, arrayList ->
        selectedDutyList.replaceAll(arrayList)
        setSelectedJobCategoryViewText()
        checkConfirmButtonEnable()
    }

    /**
     * City names come back comma-joined and each comma becomes a line break, so "A,B" is shown as
     * "A" and "B" on two lines; an empty or unnamed result clears the field.
     */
    private val jobAreaSearchCallback = SearchCallback { _, arrayList ->
        selectedCityList.clear()
        selectedCityList.addAll(arrayList)
        if (selectedCityList.isNotEmpty()) {
            itemsBinding?.etJobArea?.text = getHasNameBText(selectedCityList.optionTranslate())?.replace(",", "\n") ?: ""
        } else {
            itemsBinding?.etJobArea?.text = ""
        }
        checkConfirmButtonEnable()
    }

    /**
     * Takes the last returned school as the choice; a null or empty result leaves the previous
     * school and the button state unchanged.
     */
    private val schoolSearchCallback = SearchCallback { _, arrayList ->
        if (arrayList != null && !arrayList.isEmpty()) {
            educationInfo.school = arrayList[arrayList.size - 1].name
            itemsBinding?.etSchoolName?.text = educationInfo.school
            checkConfirmButtonEnable()
        }
    }

    /**
     * Sets both buttons; only the one belonging to the inflated layout exists, the other call is a
     * null no-op.
     */
    private fun checkConfirmButtonEnable() {
        registerConfirmButton?.isEnabled = checkData()
        resumeMainConfirmButton?.isEnabled = checkData()
    }

    /**
     * Rules for submitting: role and salary type non-zero with names, keyword of at least two
     * characters, at least one category and one area, education level and system with names,
     * school name of at least two characters, and a major of at least two characters unless
     * education is 1. For example, education 1 with an empty major passes, while education 4 with
     * major "A" fails.
     */
    private fun checkData(): Boolean {
        if (jobConditionsData.role == 0) return false
        if (jobConditionsData.roleN.isNullOrEmpty()) return false
        if (jobConditionsData.salaryType == 0) return false
        val keyword = etJobApplyKeyword?.text ?: ""
        if (keyword.length < 2) return false
        if (selectedDutyList.isEmpty()) return false
        if (selectedCityList.isEmpty()) return false
        if (educationInfo.education == 0) return false
        if (educationInfo.educationN.isNullOrEmpty()) return false
        if (educationInfo.educationSystem == 0) return false
        if (educationInfo.educationSystemN.isNullOrEmpty()) return false
        if (educationInfo.school.isNullOrEmpty()) return false
        if (educationInfo.school.length < 2) return false
        // Education 1 is exempt because onEducationLevelItemClick fills a general major and hides
        // the major field for it.
        if (educationInfo.education != 1 && educationInfo.majorDes.isNullOrEmpty()) return false
        if (educationInfo.education != 1 && educationInfo.majorDes.length < 2) return false
        return true
    }

    /**
     * Finds the entry whose no matches the salary type and returns its min. A missing list or no
     * match gives 0, and then the "below minimum" check in onSalaryItemClick never rejects a
     * positive amount.
     */
    private fun getMinSalary(salaryType: Int): Int {
        val arrSalaryType = allSearchConditionTypeData.arrSalaryType ?: return 0
        val data = arrSalaryType.find { it.no == salaryType }
        return data?.min ?: 0
    }

    /**
     * Tapping a chip adds its category; rebuilding the chip group then drops that chip because
     * selected categories are filtered out. Taps are ignored once five categories are chosen.
     */
    private fun createRecommendJobCategoryChip(data: BaseOptionType): Chip {
        return Chip(baseActivity).apply {
            setChipBackgroundColorResource(R.color.core_resume_recruit_condition_chip_background)
            setTextColor(ContextCompat.getColor(baseActivity, R.color.core_text_on_primary))
            text = data.nameA
            setOnClickListener {
                // At most five job categories can be selected
                if (selectedDutyList.size >= 5) return@setOnClickListener
                selectedDutyList.add(data)
                setRecommendJobCategoryChipGroup()
                setSelectedJobCategoryViewText()
                checkConfirmButtonEnable()
            }
        }
    }

    /**
     * Defaults applied on first access to jobConditionsData; the names are translated at that
     * moment, so they follow the language active then.
     */
    private fun createDefaultJobConditions(): JobConditionsData {
        return JobConditionsData().apply {
            role = 1
            roleN = getTranslatedText(core_lib.R.string.g_fullTime)
            salaryType = 16
            salaryTypeN = getTranslatedText(core_lib.R.string.resume_negotiable)
        }
    }

    /**
     * Shows the progress view and creates an empty résumé under the given name for the current
     * employee. onSuccess receives the new guid when the reply reports success; otherwise its
     * message is shown.
     */
    private fun callApiCreateResume(resumeName: String, onSuccess: (String) -> Unit) {
        showProgressView()
        lifecycleScope.launch {
            CreateResumeCoroutine(this@CreateSimplifiedResumeFragment, resumeName, onSuccess).run()
        }
    }

    /**
     * The job is stored so setApplyKeywordTextWatcher can cancel it. The typed keyword travels
     * with the results so each suggestion can highlight it.
     */
    private fun callApiRecommendKey(keyword: String) {
        recommendKeyJob = lifecycleScope.launch {
            RecommendKeyCoroutine(this@CreateSimplifiedResumeFragment, keyword).run(this)
        }
    }

    /**
     * An empty keyword sends no request and leaves the previous predictions in place. Also called
     * directly when a suggestion is picked, since the watcher is detached then.
     */
    private fun callApiPredictJobCategory(keyword: String) {
        if (keyword.isEmpty()) return
        predictJobCategoryJob = lifecycleScope.launch {
            val resultHttpData = dataScienceApiRepository.predictJobCategory(keyword)
            if (!coroutineContext.isActive) return@launch
            resultHttpData.handler(baseActivity, {
                val predictJobCategoryResponse = resultHttpData.rtnData as? PredictJobCategoryResponse
                val output = predictJobCategoryResponse?.apiRes?.output
                // Each output entry is [category number, category name]
                val jobCategories = output?.map {
                    // The number is read as a Double and truncated, so 12.0 becomes 12; a missing
                    // or non-numeric number becomes 0 and a missing name an empty string.
                    BaseOptionType(
                        (it.getOrNull(0) as? Double)?.toInt() ?: 0,
                        3,
                        it.getOrNull(1) as? String ?: "",
                    )
                }
                // A null output clears the predictions, and the chip group then hides itself.
                recommendJobCategories.replaceAll(jobCategories.orEmpty())
                setRecommendJobCategoryChipGroup()
            })
        }
    }

    /**
     * Sends the single educationInfo entry as the résumé's education list, using request code
     * 20068 as given; the reply goes to checkEducationSaveResult.
     */
    private fun callUpdateEducationDataApi(resumeGuid: String, onSuccess: () -> Unit) {
        showProgressView()
        ApiManager.getInstance().sendResumeEducationData(
            20068,
            EducationData().apply { detailEducation = arrayListOf(educationInfo) },
            resumeGuid,
            getUserData(),
            { data -> checkEducationSaveResult(data, onSuccess) }
        )
    }

    /**
     * Dismisses the progress view and passes the raw result to onResult first. A result that is
     * not a ResumeStatusResult stops here silently; a false status shows the server message; only
     * a true status continues the chain.
     */
    private fun checkEducationSaveResult(data: ResultHttpData, onSuccess: () -> Unit) {
        dismissProgressView()
        onResult(data)
        val status = data.rtnData as? ResumeStatusResult ?: return
        if (status.isStatus) {
            onSuccess()
        } else {
            showSimpleMessage(status.message)
        }
    }

    /**
     * Copies the form state into jobConditionsData just before sending, so the stored conditions
     * only reflect the form as it was at submit time. Selected numbers 100 and 200 become duty
     * "100,200"; names are joined the same way.
     */
    private fun callUpdateJobConditionDataApi(resumeGuid: String, onSuccess: (List<ResumeStep>) -> Unit) {
        jobConditionsData.position0 = etJobApplyKeyword?.text
        jobConditionsData.duty = selectedDutyList.map { it.no }.joinToString(",")
        jobConditionsData.dutyN = selectedDutyList.joinToString(",") { it.name }
        jobConditionsData.city = selectedCityList.map { it.no }.joinToString(",")
        // The city names sent are built from the untranslated selection, whereas the on-screen
        // text uses the translated names.
        jobConditionsData.cityN = getHasNameBText(selectedCityList) ?: ""
        showProgressView()
        ApiManager.getInstance().sendResumeJobConditionsData(
            20070,
            jobConditionsData,
            resumeGuid,
            getUserData(),
            { data -> checkJobConditionsSaveResult(data, onSuccess) }
        )
    }

    /**
     * Same checks as the education result; on success it forwards the résumé steps from the reply,
     * or an empty list when there are none.
     */
    private fun checkJobConditionsSaveResult(data: ResultHttpData, onSuccess: (List<ResumeStep>) -> Unit) {
        dismissProgressView()
        onResult(data)
        val resumeStatusResult = data.rtnData as? ResumeStatusResult ?: return
        if (resumeStatusResult.isStatus) {
            onSuccess(resumeStatusResult.resumeStep?.toList() ?: emptyList())
        } else {
            showSimpleMessage(resumeStatusResult.message)
        }
    }

    /**
     * Loads the three education menu lists (13, 14 and 15) used by the level and system pickers.
     * The location launcher proceeds when any requested permission is granted and shows a warning
     * snackbar when all are refused.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        educationTypeList = MenuTypeListProvider.getMenuTypeList(13)
        educationLevelTypeList = MenuTypeListProvider.getMenuTypeList(14)
        educationSystemTypeList = MenuTypeListProvider.getMenuTypeList(15)
        requestLocationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.any { it.value }) {
                setAreaDataFromLocation()
            } else {
                showBaseSnackBar(
                    baseActivity.resources.getString(R.string.permission_location_no_granted_loc),
                    SnackBarType.WARNING
                )
            }
        }
        // Back handling is registered here, before the view exists, and stays bound to this
        // fragment's lifecycle.
        setBackPressedCallback()
        displayDateFormat = SimpleDateFormat(getString(R.string.workexp_date), Locale.getDefault())
        setFragmentResultListener()
        // Only Register view data carries education info; otherwise an empty instance is used.
        educationInfo = (viewData as? CreateSimplifiedResumeViewData.Register)?.educationInfo ?: EducationInfo()
    }

    /**
     * Inflates the layout that matches the view data and points itemsBinding at its included items
     * layout before any shared setup runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Job type 32 is removed from the list used by the job type sheet; onJobDutyItemClick
        // still maps role 32 to 16.
        mJobTypes = ArrayList(mJobTypes.filterNot { it.no == 32 })
        return when (viewData) {
            is CreateSimplifiedResumeViewData.Register -> {
                _registerBinding = FragmentRegisterCreateSimplifiedResumeBinding.inflate(inflater, container, false)
                _itemsBinding = registerBinding?.itemsLayout
                registerBinding?.root
            }
            is CreateSimplifiedResumeViewData.ResumeMain -> {
                _resumeMainBinding = FragmentResumeMainCreateSimplifiedResumeBinding.inflate(inflater, container, false)
                _itemsBinding = resumeMainBinding?.itemsLayout
                resumeMainBinding?.root
            }
            else -> null
        }
    }

    /**
     * The variant setup wires its own confirm button before initItemView fills the shared fields;
     * the tutorial guide is shown only in the ResumeMain variant.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (viewData) {
            is CreateSimplifiedResumeViewData.Register -> initRegisterView()
            is CreateSimplifiedResumeViewData.ResumeMain -> {
                initResumeMainView()
                showResumeMainGuide()
            }
            else -> {}
        }
        initItemView()
    }

    /**
     * The screen-name event is sent only for the ResumeMain variant, on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (viewData is CreateSimplifiedResumeViewData.ResumeMain) {
            FirebaseAnalyticsManager.sendScreenName(baseActivity, baseActivity.getString(R.string.event_resume_add_simplified_page))
        }
    }

    /**
     * Clearing all three bindings makes the getter properties return null, so callbacks arriving
     * after the view is gone touch nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _registerBinding = null
        _resumeMainBinding = null
        _itemsBinding = null
    }

    /**
     * The title bar grows by the status-bar inset. While the keyboard is up (imeBars.bottom > 0)
     * the bottom padding is 0; otherwise it equals the navigation-bar inset, applied to the scroll
     * view in Register and to the bottom bar in ResumeMain.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        registerBinding?.apply {
            titleBar.updatePadding(top = systemBars.top)
            titleBar.layoutParams.height = requireContext().actionBarSize + systemBars.top
            scrollView.updatePadding(bottom = if (imeBars.bottom > 0) 0 else systemBars.bottom)
        }
        resumeMainBinding?.apply {
            titleBar.updatePadding(top = systemBars.top)
            titleBar.layoutParams.height = requireContext().actionBarSize + systemBars.top
            bottomLayout.updatePadding(bottom = if (imeBars.bottom > 0) 0 else systemBars.bottom)
        }
    }

    /**
     * In Register, back is ignored while this fragment is the last one in the manager and only
     * leaves when another fragment is on top. In ResumeMain, being on top asks for confirmation
     * first; otherwise it goes back directly.
     */
    override fun handleOnBackPressed() {
        when (viewData) {
            is CreateSimplifiedResumeViewData.Register -> {
                if (fragmentManager?.fragments?.last() !is CreateSimplifiedResumeFragment) {
                    gotoBack()
                }
            }
            is CreateSimplifiedResumeViewData.ResumeMain -> {
                if (fragmentManager?.fragments?.last() is CreateSimplifiedResumeFragment) {
                    showLeaveReminderDialog {
                        gotoBack()
                    }
                } else {
                    gotoBack()
                }
            }
            else -> {}
        }
    }

    /**
     * Sets the translated labels and fills each field from educationInfo and jobConditionsData, so
     * Register data or defaults appear already chosen.
     */
    private fun initItemView() {
        itemsBinding?.apply {
            educationHeader.text = getTranslatedText(core_lib.R.string.resume_educationInfo)
            conditionHeader.text = getTranslatedText(core_lib.R.string.resume_deliverConditions)

            etEducationLevel.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_highestEducation))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                // The level text is shown only when both the level and the sub-level name are
                // present.
                if (educationInfo.education != 0 && !educationInfo.educationUpN.isNullOrEmpty()) {
                    text = (
                        baseActivity.getString(
                            R.string.create_simplified_resume_education_level,
                            getTranslatedText(educationInfo.educationN), getTranslatedText(educationInfo.educationUpN)
                        )
                    )
                }
                setOnClickListener {
                    onEducationLevelItemClick()
                }
            }

            schoolDaytime.text = getTranslatedText(core_lib.R.string.resume_dayDivision)
            schoolNighttime.text = getTranslatedText(core_lib.R.string.resume_nightDivision)
            schoolInservice.text = getTranslatedText(core_lib.R.string.resume_inServiceProgram)
            // Radio ids map to positions 0, 1 and 2 of educationSystemTypeList in
            // onEducationSystemSelected; an educationSystem other than 1, 2 or 4 preselects
            // daytime.
            educationSystemView.setOnCheckedChangeListener { _, checkedId ->
                educationSystemTypeList?.let { onEducationSystemSelected(it, checkedId) }
            }
            when (educationInfo.educationSystem) {
                1 -> schoolDaytime.isChecked = true
                2 -> schoolNighttime.isChecked = true
                4 -> schoolInservice.isChecked = true
                else -> schoolDaytime.isChecked = true
            }

            etSchoolName.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_schoolName))
                hint = getTranslatedText(core_lib.R.string.resume_pleaseFillin)
                text = getTranslatedText(educationInfo.school)
                setOnClickListener { onSchoolItemClick() }
            }

            etMajorName.apply {
                setTitle(
                    getString(
                        R.string.create_simplified_major_name,
                        getTranslatedText(core_lib.R.string.g_departmentName),
                        getTranslatedText(core_lib.R.string.resume_major)
                    )
                )
                hint = getTranslatedText(core_lib.R.string.resume_pleaseFillin)
                // Every edit of the major text is written to majorDes and re-runs the submit
                // check.
                doAfterTextChanged = {
                    educationInfo.majorDes = it
                    checkConfirmButtonEnable()
                }
                text = getTranslatedText(educationInfo.majorDes)
            }

            etJobType.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_jobCategoryType))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                text = jobConditionsData.roleN ?: ""
                setOnClickListener { onJobTypeItemClick() }
            }

            doJobNowTitle.text = getTranslatedText(core_lib.R.string.resume_canYouDoJobNow)
            doJobNowYes.text = getTranslatedText(core_lib.R.string.resume_acceptable)
            doJobNowNo.text = getTranslatedText(core_lib.R.string.resume_notAccepted)
            // Yes stores fastOnJob 1 and No stores 0; No is checked by default just below.
            doJobNowRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == doJobNowYes.id) {
                    jobConditionsData.fastOnJob = 1
                } else if (checkedId == doJobNowNo.id) {
                    jobConditionsData.fastOnJob = 0
                }
            }
            doJobNowNo.isChecked = true

            etJobApplyKeyword.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_applyJobName))
                hint = getTranslatedText(core_lib.R.string.resume_pleaseFillin)
                // Caps the keyword at KEYWORD_MAX_COUNT (50) characters.
                maxLength = KEYWORD_MAX_COUNT
            }
            rvRelatedKeyword.layoutManager = LinearLayoutManager(baseActivity)
            rvRelatedKeyword.adapter = keywordAdapter
            // Attached after the adapter is set, so suggestion results always have a list to fill.
            setApplyKeywordTextWatcher()

            etJobDuty.apply {
                setTitle(getTranslatedText(core_lib.R.string.resume_applyJobCategory))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                setOnClickListener { onJobDutyItemClick() }
            }

            tvRecommendJobCategory.text = getTranslatedText(core_lib.R.string.firstSelectJobConditions_pleaseSelectSuggestedCategory)

            etSalary.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_salaryWish))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                text = jobConditionsData.salaryTypeN ?: ""
                setOnClickListener { onSalaryItemClick() }
            }

            etJobArea.apply {
                setTitle(getTranslatedText(core_lib.R.string.g_workPlace))
                hint = getTranslatedText(core_lib.R.string.g_pleaseSelect)
                setOnClickListener { onJobAreaItemClick() }
                // The end icon asks for location permission; the launcher registered in onCreate
                // fills the area from the current location when granted.
                setEndIconClickListener { requestLocationPermission() }
            }
        }
    }

    /**
     * Picks the menu entry by position; a missing entry or an unknown id returns without changing
     * educationInfo.
     */
    private fun onEducationSystemSelected(educationSystemTypeList: List<BaseMenuType>, checkedId: Int) {
        val educationSystemType = when (checkedId) {
            R.id.school_daytime -> educationSystemTypeList.getOrNull(0)
            R.id.school_nighttime -> educationSystemTypeList.getOrNull(1)
            R.id.school_inservice -> educationSystemTypeList.getOrNull(2)
            else -> null
        } ?: return
        educationInfo.educationSystem = educationSystemType.no
        educationInfo.educationSystemN = educationSystemType.des
    }

    /**
     * Two-step picker: the first sheet chooses the level and its confirm opens the sub-level page;
     * the four education fields are written only after a sub-level is chosen. When a level is
     * already set, deslist is non-empty and the confirm is clicked programmatically right after
     * show, jumping straight to the sub-level page.
     */
    private fun onEducationLevelItemClick() {
        val binding = itemsBinding ?: return
        val deslist = getDeslist(this.educationInfo.education, educationTypeList) ?: ArrayList()
        val titleText = getTranslatedText(core_lib.R.string.g_educationLevel)
        setCustomBottomViewSheet(titleText, {
            val des = bottomSheetCheckBoxAdapter.des
            if (!des.isNullOrEmpty()) {
                val type = des[0]
                val educationN = type.des ?: ""
                showEducationLevelStatusView(educationN) { list ->
                    if (list.isNotEmpty()) {
                        this.educationInfo.education = type.no
                        this.educationInfo.educationN = educationN
                        this.educationInfo.educationUp = list[0].no
                        this.educationInfo.educationUpN = list[0].des
                        binding.etEducationLevel.text = baseActivity.getString(
                            R.string.create_simplified_resume_education_level,
                            this.educationInfo.educationN, this.educationInfo.educationUpN
                        )
                        // Level 1 fills the general major and hides the field; level 9 fills the
                        // same major but keeps it visible and editable; any other level clears
                        // majorDes, so the user must type at least two characters before
                        // submitting.
                        when (this.educationInfo.education) {
                            1 -> {
                                // No department is required at this level, so a general major is filled in
                                this.educationInfo.major = "180101"
                                this.educationInfo.majorN = getTranslatedText(baseActivity.getString(R.string.resume_general_synthesis))
                                this.educationInfo.majorDes = baseActivity.getString(R.string.general)
                                binding.etMajorName.visibility = View.GONE
                                binding.etMajorName.text = ""
                            }
                            9 -> {
                                this.educationInfo.major = "180101"
                                this.educationInfo.majorN = getTranslatedText(baseActivity.getString(R.string.resume_general_synthesis))
                                this.educationInfo.majorDes = getTranslatedText(baseActivity.getString(R.string.general))
                                binding.etMajorName.visibility = View.VISIBLE
                                binding.etMajorName.text = this.educationInfo.majorDes
                            }
                            else -> {
                                this.educationInfo.majorDes = ""
                                binding.etMajorName.visibility = View.VISIBLE
                                binding.etMajorName.text = ""
                            }
                        }
                        checkConfirmButtonEnable()
                    }
                }
            }
        }, educationTypeList, deslist, true)
        val customSheet = customBottomSheet
        customSheet.show()
        if (!deslist.isNullOrEmpty()) {
            customSheet.checkButton.callOnClick()
        }
    }

    /**
     * Adds the sub-level list as a page of the same bottom sheet, preselecting the current
     * educationUp. Confirm dismisses the sheet and passes the adapter's selection, which the
     * caller ignores when empty.
     */
    private fun showEducationLevelStatusView(
        selectedEducationLevelText: String, onSelected: (ArrayList<BaseMenuType>) -> Unit
    ) {
        val view = RecyclerView(baseActivity)
        view.layoutManager = LinearLayoutManager(baseActivity)
        val deslist = getDeslist(educationInfo.educationUp, educationLevelTypeList)
        val adapter = BottomSheetCheckBoxAdapter(baseActivity, educationLevelTypeList, deslist, true, null)
        view.adapter = adapter
        customBottomSheet.checkButton.isSelected = true
        customBottomSheet.addView(
            getTranslatedText(core_lib.R.string.g_educationLevel),
            {
                customBottomSheet.dismiss()
                onSelected(adapter.des)
            },
            selectedEducationLevelText,
            view,
            true
        )
    }

    /**
     * Preselects the current role. Roles 2 and 4 open a work-type page and the role is saved only
     * when that page confirms; any other role is saved at once and the work-type fields are reset
     * to 0 and null.
     */
    private fun onJobTypeItemClick() {
        val duty = listOf(this.jobConditionsData.role)
        val jobTypes = mJobTypes.filter { duty.contains(it.no) }
        setCustomBottomViewSheet(
            getTranslatedText(core_lib.R.string.g_jobCategoryType),
            {
                val des = bottomSheetCheckBoxAdapter.des
                if (des != null && des.isNotEmpty()) {
                    val jobType = des[0]
                    when (jobType.no) {
                        2, 4 -> {
                            // Part-time roles ask for the work types in a second sheet
                            val jobTypeN = jobType.des ?: ""
                            showPartTimeBottomSheet(jobTypeN) { list ->
                                this.jobConditionsData.role = jobType.no
                                this.jobConditionsData.roleN = jobType.des
                                this.jobConditionsData.jobType = getTotalNo(list)
                                this.jobConditionsData.jobTypeN = getDesText(list)
                                // The field shows the role followed by the chosen work-type names
                                // in parentheses, for example "role(a,b)".
                                itemsBinding?.etJobType?.text = jobTypeN + "(" + this.jobConditionsData.jobTypeN + ")"
                                checkConfirmButtonEnable()
                            }
                        }
                        else -> {
                            customBottomSheet.dismiss()
                            this.jobConditionsData.role = jobType.no
                            this.jobConditionsData.roleN = jobType.des
                            this.jobConditionsData.jobType = 0
                            this.jobConditionsData.jobTypeN = null
                            itemsBinding?.etJobType?.text = getTranslatedText(this.jobConditionsData.roleN.orEmpty())
                            checkConfirmButtonEnable()
                        }
                    }
                }
            },
            mJobTypes,
            ArrayList(jobTypes),
            true
        )
        // When a role is preselected and the sheet is on its first page, the confirm is clicked
        // for the user, moving straight to the next step.
        customBottomSheet.setCountArray(jobTypes.size)
        if (!jobTypes.isNullOrEmpty() && customBottomSheet.isFirst) {
            customBottomSheet.checkButton.callOnClick()
        }
        customBottomSheet.show()
    }

    /**
     * jobType is treated as a bit mask: an entry counts as selected when its no shares a bit with
     * it, so jobType 6 with entries 2, 4 and 8 selects 2 and 4. When nothing or every real type
     * matches, only the leading "all" entry is preselected. Only work types whose name contains
     * the role text are offered.
     */
    private fun showPartTimeBottomSheet(text: String, onSelected: (ArrayList<BaseMenuType>) -> Unit) {
        val workTypeList = ArrayList<BaseMenuType>()
        // The first entry stands for all work types
        workTypeList.add(BaseMenuType(0, getTranslatedText(core_lib.R.string.searchResult_all)))
        workTypeList.addAll(mArrWorkType.filter { it.des?.contains(text) == true })
        // The leading entry has no 0, so the bit test never selects it; it is added back below
        // when needed.
        val selectedWorkTypeList = workTypeList.filter { (it.no and jobConditionsData.jobType) > 0 }.toMutableList()
        val allWorkTypes = workTypeList.drop(1)
        val allWorkTypeNos = allWorkTypes.map { it.no }.toSet()
        val selectedWorkTypeNos = selectedWorkTypeList.map { it.no }.toSet()
        if (selectedWorkTypeList.isEmpty() || selectedWorkTypeNos == allWorkTypeNos) {
            selectedWorkTypeList.clear()
            selectedWorkTypeList.add(workTypeList.first())
        }
        val view = RecyclerView(baseActivity)
        view.layoutManager = LinearLayoutManager(baseActivity)
        val adapter = BottomSheetCheckBoxAdapter(
            baseActivity, ArrayList(workTypeList), ArrayList(selectedWorkTypeList), false, this
        )
        view.adapter = adapter
        customBottomSheet.setCountArray(selectedWorkTypeList.size)
        customBottomSheet.addView(
            text + " " + getTranslatedText(core_lib.R.string.resume_jobType),
            {
                val des = adapter.des ?: emptyList()
                if (des.isNotEmpty()) {
                    // Choosing the "all" entry, alone or with others, sends every real work type
                    // to the caller; an empty choice leaves the sheet open.
                    val isAllSelected = des.any { it.no == 0 }
                    onSelected(ArrayList(if (isAllSelected) allWorkTypes else des))
                    customBottomSheet.dismiss()
                }
            },
            text,
            view,
            true
        )
        customBottomSheet.checkButton.isSelected = true
    }

    /**
     * Builds the salary type choices and preselects the current type. Type 16 is saved right away
     * with amount 0; any other type opens a minimum-amount page prefilled with salary0. An amount
     * of 0 shows a reminder, an amount below the type's minimum shows a minimum-wage message for
     * types 1, 2, 4 and 8, and both keep the page open; otherwise the salary is saved and the
     * sheet closes.
     */
    private fun onSalaryItemClick() {
        val salaryTypeBaseBaseMenuTypeList = ArrayList<BaseMenuType>(mSalaryTypes.size)
        for (type in mSalaryTypes) {
            salaryTypeBaseBaseMenuTypeList.add(newBaseMenuType(type.no, type.des))
        }
        val salaryTypes = salaryTypeBaseBaseMenuTypeList.filter { it.no == jobConditionsData.salaryType }
        // Sets the RESUME_SALARY_NEGOTIABLE flag in DataManager before the sheet is built.
        DataManager.getInstance(baseActivity).setData(DataManagerKey.RESUME_SALARY_NEGOTIABLE, true)
        setCustomBottomViewSheet(
            getTranslatedText(core_lib.R.string.g_salaryWish),
            {
                val des = bottomSheetCheckBoxAdapter.des
                if (!des.isNullOrEmpty()) {
                    val selectedSalaryType = des[0]
                    val salaryType = selectedSalaryType.no
                    val salaryTypeN = selectedSalaryType.des ?: ""
                    if (salaryType == 16) {
                        customBottomSheet.dismiss()
                        setSalary(salaryType, salaryTypeN, 0)
                    } else {
                        val minSalary = getMinSalary(salaryType)
                        showMinSalaryBottomSheet(salaryType, salaryTypeN, jobConditionsData.salary0) { salary ->
                            if (salary == 0) {
                                showCustomDialog(
                                    getTranslatedText(core_lib.R.string.g_remind),
                                    getTranslatedText(core_lib.R.string.resume_preferredSalary, salaryTypeN),
                                    null
                                )
                            } else if (salary < minSalary) {
                                val minWageTextId = when (salaryType) {
                                    1 -> core_lib.R.string.resume_monthlyWageMin
                                    2 -> core_lib.R.string.resume_dailyWageMin
                                    4 -> core_lib.R.string.resume_hourlyWageMin
                                    8 -> core_lib.R.string.resume_annualWageMin
                                    else -> null
                                }
                                if (minWageTextId != null) {
                                    showCustomDialog(
                                        getTranslatedText(core_lib.R.string.g_remind),
                                        getTranslatedText(minWageTextId, minSalary),
                                        null
                                    )
                                }
                            } else {
                                customBottomSheet.dismiss()
                                setSalary(salaryType, salaryTypeN, salary)
                            }
                        }
                    }
                }
            },
            ArrayList(salaryTypeBaseBaseMenuTypeList).menuTranslate(),
            ArrayList(salaryTypes),
            true
        )
        // The server tip is used when present; otherwise the tip is composed from the min values
        // of entries 2 and 1, the first passed twice.
        val salaryTip = allSearchConditionTypeData.salaryTip ?: ""
        val minSalaryTip: String = if (salaryTip.isNotEmpty()) {
            salaryTip
        } else {
            val arrSalaryType = allSearchConditionTypeData.arrSalaryType
            val part = arrSalaryType.getOrNull(2)?.min ?: 0
            val full = arrSalaryType.getOrNull(1)?.min ?: 0
            getTranslatedText(core_lib.R.string.resume_salaryTips, part, part, full)
        }
        customBottomSheet.setSalaryTab(minSalaryTip)
        customBottomSheet.rightTextView.visibility = View.VISIBLE
        // An empty preselection yields null, which also differs from 0, so in that case the
        // confirm is clicked as well when the sheet is on its first page.
        if (salaryTypes.getOrNull(0)?.no != 0 && customBottomSheet.isFirst) {
            customBottomSheet.checkButton.callOnClick()
        }
        customBottomSheet.show()
    }

    /**
     * Stores the type and minimum and always resets salary1 to 0. The text shows nothing for type
     * 0, only the type name for 16, and the name plus the "above" phrase with the amount for any
     * other type.
     */
    private fun setSalary(selectedSalaryType: Int, selectedSalaryTypeN: String, minSalary: Int) {
        jobConditionsData.salaryType = selectedSalaryType
        jobConditionsData.salaryTypeN = selectedSalaryTypeN
        jobConditionsData.salary0 = minSalary
        jobConditionsData.salary1 = 0
        itemsBinding?.etSalary?.text = when (jobConditionsData.salaryType) {
            0 -> ""
            16 -> getTranslatedText(selectedSalaryTypeN)
            else -> getTranslatedText(selectedSalaryTypeN) +
                getTranslatedText(core_lib.R.string.resume_above, minSalary)
        }
        checkConfirmButtonEnable()
    }

    /**
     * Switches the shared sheet to its compact confirm layout before adding the amount page. Text
     * that is not a whole number becomes 0, which triggers the reminder in onSalaryItemClick.
     */
    private fun showMinSalaryBottomSheet(
        selectedSalaryType: Int, selectedSalaryTypeN: String, minSalary: Int, onConfirmButtonClick: (Int) -> Unit
    ) {
        customBottomSheet.apply {
            book.visibility = View.GONE
            setRightTextViewConfirm()
            setWrapHeight()
        }
        val bssln = BottomSheetSalaryLayoutNew(baseActivity, selectedSalaryType)
        bssln.setSalaryHint(getTranslatedText(core_lib.R.string.resume_pleaseFillin))

        customBottomSheet.addView(
            getTranslatedText(core_lib.R.string.resume_minSalary),
            { onConfirmButtonClick(bssln.salary.toIntOrNull() ?: 0) },
            selectedSalaryTypeN,
            bssln,
            false
        )
        // Only a positive previous amount is prefilled; otherwise the field shows its hint.
        if (minSalary > 0) {
            bssln.setSalary(minSalary.toFloat())
            bssln.setSalaryText(minSalary.toFloat())
        }
    }

    /**
     * Stores the education level in DataManager and maps it to a search option: 0, 2, 3 and 9 give
     * 1005, 1 gives 1004, and 4, 5 and 6 give 1003; any other level keeps 0.
     */
    private fun onSchoolItemClick() {
        isSelectOption = 0
        DataManager.getInstance(baseActivity).setData(DataManagerKey.RESUME_SCHOOL_EDUCATION, educationInfo.education)
        val education = educationInfo.education
        if (education == 0 || education == 2 || education == 3) {
            isSelectOption = 1005
        } else if (education == 1) {
            isSelectOption = 1004
        } else if (education == 4 || education == 5 || education == 6) {
            isSelectOption = 1003
        } else if (education == 9) {
            isSelectOption = 1005
        }
        searchTypeAndTrade(PreferenceHelper.getSchoolList().orEmpty(), ArrayList<BaseOptionType>(), schoolSearchCallback, isSelectOption, 1, false)
    }

    /**
     * Opens the area search page with the current selection; its result comes back through
     * jobAreaSearchCallback.
     */
    private fun onJobAreaItemClick() {
        val searchJobAreaFragment = SearchJobAreaFragment.newInstance(selectedCityList, 10, jobAreaSearchCallback)
        gotoNextPage(searchJobAreaFragment, null, true)
    }

    /**
     * Both pending requests are cancelled on every change, so only responses for the latest text
     * are applied. Clearing the field hides the suggestion card and the chips, and since nothing
     * is requested, nothing reopens them.
     */
    private fun setApplyKeywordTextWatcher() {
        itemsBinding?.etJobApplyKeyword?.doAfterTextChanged = { keyword ->
            recommendKeyJob?.cancel()
            predictJobCategoryJob?.cancel()
            if (keyword.isNotEmpty()) {
                relatedKeywordView?.visibility = View.VISIBLE
                callApiRecommendKey(keyword)
                callApiPredictJobCategory(keyword)
            } else {
                relatedKeywordView?.visibility = View.GONE
                recommendJobCategoryGroup?.visibility = View.GONE
            }
            checkConfirmButtonEnable()
        }
    }

    /**
     * Detaches the keyword watcher so the text can be set without starting requests; returns the
     * items binding, or null when there is no view.
     */
    fun removeApplyKeywordTextWatcher(): CreateSimplifiedResumeItemsBinding? {
        return itemsBinding?.apply {
            etJobApplyKeyword.doAfterTextChanged = null
        }
    }

    /**
     * Each suggestion is paired with the typed keyword for highlighting. The visible-row limit is
     * applied in the submit callback, after the list is committed.
     */
    internal fun setRelatedKeywordView(keywordDataArrayList: List<KeywordData>, keyword: String) {
        if (keywordDataArrayList.isNotEmpty()) {
            keywordAdapter.submitList(
                keywordDataArrayList.map { RelatedKeywordData(it.keyword, keyword) }
            ) {
                limitRelatedKeywordVisible()
            }
            relatedKeywordView?.visibility = View.VISIBLE
        } else {
            relatedKeywordView?.visibility = View.GONE
        }
    }

    /**
     * Limits the suggestion list to three visible rows.
     */
    private fun limitRelatedKeywordVisible() {
        rvRelatedKeyword?.limitMaxVisibleItems(3)
    }

    /**
     * Order matters: the watcher is removed before the text is set, so choosing a suggestion
     * neither requests new suggestions nor reopens the card, and it is reattached afterwards. The
     * cursor goes to the end, and category prediction runs for the chosen text directly.
     */
    private fun updateRelatedKeywordView(text: String) {
        val binding = itemsBinding ?: return
        Utils.hideKeyboard(baseActivity)
        binding.etJobApplyKeyword.clearFocus()
        binding.cvRelatedKeyword.visibility = View.GONE
        removeApplyKeywordTextWatcher()
        binding.etJobApplyKeyword.text = text
        binding.etJobApplyKeyword.editText.setSelection(binding.etJobApplyKeyword.editText.text?.length ?: 0)
        setApplyKeywordTextWatcher()
        callApiPredictJobCategory(text)
    }

    /**
     * Rebuilds the chips from scratch. Predictions already selected are skipped and at most five
     * are shown; when none remain, the group is hidden and the function returns without adding
     * chips.
     */
    private fun setRecommendJobCategoryChipGroup() {
        recommendJobCategoryChipGroup?.removeAllViews()
        val selectedDutyIds = selectedDutyList.map { it.no }
        recommendJobCategories
            .filter { it.no !in selectedDutyIds }
            .take(5)
            .apply {
                if (isEmpty()) {
                    recommendJobCategoryGroup?.visibility = View.GONE
                    return
                } else {
                    recommendJobCategoryGroup?.visibility = View.VISIBLE
                }
                map { chipData -> createRecommendJobCategoryChip(chipData) }
                    .forEach { chip -> recommendJobCategoryChipGroup?.addView(chip) }
            }
    }

    /**
     * Shows the selected category names, or clears the field when none are left.
     */
    private fun setSelectedJobCategoryViewText() {
        itemsBinding?.etJobDuty?.apply {
            if (selectedDutyList.isNotEmpty()) {
                text = getWorkText(selectedDutyList)
            } else {
                text = ""
            }
        }
    }

    /**
     * Role 32 searches as 16; the current selection and the duty callback are passed so the search
     * page starts from the existing choices.
     */
    private fun onJobDutyItemClick() {
        val role = jobConditionsData.role
        searchTypeAndTrade(
            if (role == 32) 16 else role, selectedDutyList, jobDutySearchCallback, 1, 5, false, true
        )
    }

    /**
     * Single-button prompt used for server error messages from the save steps.
     */
    internal fun showSimpleMessage(message: String) {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            title = getTranslatedText(core_lib.R.string.g_tips),
            message = message,
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
            isSingleButton = true,
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Confirming logs the leave event and then runs the callback; cancelling only closes the
     * dialog.
     */
    internal fun showLeaveReminderDialog(leaveButtonClick: () -> Unit) {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            title = getTranslatedText(core_lib.R.string.g_tips),
            message = getTranslatedText(core_lib.R.string.resume_exitWithoutSavingWarning),
            cancelText = getTranslatedText(core_lib.R.string.g_cancel),
            confirmText = getTranslatedText(core_lib.R.string.g_sure),
        )
        dialog.setCallback(object : PromptMessageDialog.PromptMessageCallback {
            override fun onConfirm(isChecked: Boolean) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_resume_add_new_simplified_leave),
                    CatchLogEvent.CLICK
                )
                leaveButtonClick()
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Confirm runs create, education and job conditions in sequence. The guid and name are kept
     * right after creation and the steps after the last save; only a full success logs the done
     * event and shows the success dialog.
     */
    private fun initResumeMainView(): FragmentResumeMainCreateSimplifiedResumeBinding? {
        return resumeMainBinding?.apply {
            title.text = getTranslatedText(core_lib.R.string.resume_addResume)
            requiredTitle.text = getTranslatedText(core_lib.R.string.resume_requiredItems)
            confirmButton.text = getTranslatedText(core_lib.R.string.resume_save)
            description.text = getTranslatedText(core_lib.R.string.resume_submitImmediately)
            backButton.setOnClickListener { showLeaveReminderDialog { gotoBack() } }
            resumeMainConfirmButton?.setOnClickListener {
                (viewData as? CreateSimplifiedResumeViewData.ResumeMain)?.let { resumeMain ->
                    callApiCreateResume(resumeMain.resumeName) { resumeGuid ->
                        createdResumeName = resumeMain.resumeName
                        createdResumeGuid = resumeGuid
                        callUpdateEducationDataApi(resumeGuid) {
                            callUpdateJobConditionDataApi(resumeGuid) { resumeSteps ->
                                createdResumeStep = resumeSteps
                                FirebaseAnalyticsManager.sendEvent(
                                    baseActivity.getString(R.string.event_resume_add_new_simplified_done),
                                    CatchLogEvent.CLICK
                                )
                                showCreateSuccessDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the résumé under a fixed name from resources, then saves education and conditions;
     * only after all three succeed is the app mode set and the finish page opened. Skip goes to
     * the home guide when no app mode is set yet, and otherwise clears the back stack.
     */
    private fun initRegisterView(): FragmentRegisterCreateSimplifiedResumeBinding? {
        return registerBinding?.apply {
            title.text = getTranslatedText(core_lib.R.string.resume_createResume)
            registerSuccess.text = getTranslatedText(core_lib.R.string.resume_registrationSuccessful)
            description.text = getTranslatedText(core_lib.R.string.resume_helpYouFindSuitableJobTips)
            confirmButton.text = getTranslatedText(core_lib.R.string.g_sure)
            skipButton.text = getTranslatedText(core_lib.R.string.resume_skip)
            registerConfirmButton?.setOnClickListener {
                val resumeName = baseActivity.getString(R.string.first_simplified_resume_name)
                callApiCreateResume(resumeName) { resumeGuid ->
                    callUpdateEducationDataApi(resumeGuid) {
                        callUpdateJobConditionDataApi(resumeGuid) {
                            setAppMode()
                            navigateToFirstResumeFinishFragment(resumeGuid)
                        }
                    }
                }
            }
            skipButton.setOnClickListener {
                if (AppModeHelper.appMode == AppMode.NONE) {
                    gotoNextPage(HomeGuideFragment())
                } else {
                    clearBackstack()
                }
            }
        }
    }

    /**
     * Roles 2 and 4 give PART_TIME, any other role FULL_TIME. The bottom tab bar is passed only
     * when the host is a MainActivity, otherwise null.
     */
    private fun setAppMode() {
        val appMode =
            if (jobConditionsData.role == 2 || jobConditionsData.role == 4) AppMode.PART_TIME else AppMode.FULL_TIME
        AppModeHelper.setAppMode(
            appMode, (activity as? MainActivity)?.bottomTabBar
        )
    }

    /**
     * The title is colored black and the content pink over their whole length. The buttons report
     * back through the fragment-result listener registered in onCreate.
     */
    private fun showCreateSuccessDialog() {
        val titleText = SpannableString(getTranslatedText(core_lib.R.string.resume_basicResumeCompletedTips)).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(baseActivity, R.color.black_text_color)),
                0, length, 0
            )
        }
        val contentText = SpannableString(
            getTranslatedText(core_lib.R.string.resume_nextStepFillPlusItemsTips)
        ).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(baseActivity, R.color.pink)),
                0, length, 0
            )
        }
        CustomAlertDialogFragment.newInstance(
            CustomAlertDialogViewData(
                getTranslatedText(core_lib.R.string.resume_completeBasicResume),
                titleText,
                contentText,
                getTranslatedText(core_lib.R.string.resume_save),
                getTranslatedText(core_lib.R.string.searchResult_nextStep)
            )
        ).show(parentFragmentManager, "")
    }

    /**
     * The current location replaces any selected areas with a single entry, shown on its own line.
     */
    private fun setAreaDataFromLocation() {
        getCurrentLocation(onSuccess = {
            selectedCityList.clear()
            selectedCityList.add(it)
            itemsBinding?.etJobArea?.text = getHasNameBText(selectedCityList.optionTranslate())?.replace(",", "\n") ?: ""
            checkConfirmButtonEnable()
        })
    }

    /**
     * The callback is always enabled and bound to this fragment's lifecycle, so it is removed when
     * the fragment is destroyed.
     */
    private fun setBackPressedCallback() {
        baseActivity.onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@CreateSimplifiedResumeFragment.handleOnBackPressed()
                }
            }
        )
    }

    /**
     * Positive goes back, then builds ResumeData from the stored guid, name and steps, saves it in
     * DataManager and opens the résumé detail. Negative only goes back. The steps fall back to an
     * empty list when none were stored.
     */
    private fun setFragmentResultListener() {
        setFragmentResultListener("custom_alert_dialog_fragment_request_key") { _, bundle ->
            when {
                bundle.getBoolean("positive_button_click") -> {
                    gotoBack()
                    val data = ResumeData().also { resume ->
                        resume.resumeGuid = createdResumeGuid
                        resume.resumeName = createdResumeName
                        resume.resumeStep = ArrayList(createdResumeStep ?: emptyList())
                    }
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.RESUME_DATA, data)
                    gotoNextPage(ResumeDetailFragment.newInstance(data.convertToResumeDetailDefaultViewData()))
                }

                bundle.getBoolean("negative_button_click") -> {
                    gotoBack()
                }
            }
        }
    }

    private fun navigateToFirstResumeFinishFragment(resumeGuid: String) {
        val viewLogFragment = FirstResumeFinishFragment.newInstance(resumeGuid)
        gotoNextPage(viewLogFragment)
    }

    /**
     * Unwatched tutorials are marked watched before they are shown, so a later run finds none and
     * returns early.
     */
    private fun showResumeMainGuide() {
        launchAndRepeatStarted {
            val unwatchedTutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.CREATE_RESUME)
            if (unwatchedTutorials.isEmpty()) {
                return@launchAndRepeatStarted
            }
            val ids = unwatchedTutorials.toDrawableIds()
            tutorialHelper.saveWatchedDrawableIds(requireContext(), ids)
            val sections = unwatchedTutorials.map { TutorialSection.Page.WithCustomButton(it.drawableResId) }
            tutorialUIUseCase.showTutorial(listOf(TutorialSection.Image(sections)))
        }
    }

    /**
     * The launcher is set in onCreate, so before that this call does nothing.
     */
    private fun requestLocationPermission() {
        requestLocationPermissionLauncher?.launch(locationPermissions)
    }

    /**
     * newInstance stores the view data under VIEW_DATA, the key the lazy viewData reads back.
     */
    companion object {
        private const val KEYWORD_MAX_COUNT = 50
        private const val VIEW_DATA = "view_data"

        @JvmStatic
        fun newInstance(data: CreateSimplifiedResumeViewData) =
            CreateSimplifiedResumeFragment().apply {
                arguments = bundleOf(VIEW_DATA to data)
            }
    }
}
