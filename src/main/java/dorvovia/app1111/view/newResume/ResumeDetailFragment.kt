/*
 * Shows one resume as an editable summary page. It loads every section from the server, renders
 * the required and the optional bonus sections, and sends taps to each section's editor page.
 * callApiRStepAll fills the section fields and then runs the set* renderers.
 * callApiResumeStepScore marks which of the first three required steps are done. Editor pages
 * report changes as fragment results that replace the matching field, re-render that section and
 * refresh the score. Leaving the page sends any pending update event and a refresh result to the
 * caller.
 */
package dorvovia.app1111.view.newResume

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.data.JobData.AutobiographyData
import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.EducationData
import com.lorderel.api.data.JobData.FileAttachmentData
import com.lorderel.api.data.JobData.JobConditionsData
import com.lorderel.api.data.JobData.LinkAttachmentItem
import com.lorderel.api.data.JobData.ResumeStep
import com.lorderel.api.data.JobData.ResumeStepAllData
import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.api.data.JobPost.EducationInfo
import com.lorderel.api.data.JobPost.ExtraExpInfo
import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.CheckIsPointSessionId
import com.lorderel.newapi.element.ResumeSyncFieldType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ResumeStepScoreResponse
import com.lorderel.newapi.model.SelfImprovement
import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import core_lib.R.string.*
import dorvovia.app1111.Data.AddBonusItemViewData
import dorvovia.app1111.Data.ResumeDetailViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.AddBonusItemType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.DataEnum.ResumeCreationMethod
import dorvovia.app1111.InterViewCallback.AutobiographyListener
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CenterImageSpan
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.extension.reformatDate
import dorvovia.app1111.core_lib.extension.getActionBarSize
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentResumeDetailBinding
import dorvovia.app1111.databinding.ViewResumeDetailWorkExperienceBinding
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.ResumeHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.helper.toCertificateSummary
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.CustomView.ResumeDetailItemView
import dorvovia.app1111.view.CustomView.setViewDefaultTranslatedText
import dorvovia.app1111.view.newResume.dialog.WarningConfirmDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import dorvovia.app1111.view.newResume.callApiDeleteResume as deleteResumeRequest
import dorvovia.app1111.view.newResume.callApiHideResumeUploaded as hideResumeUploadedRequest

/**
 * Screen for a single resume, identified by viewData.resumeGuid. The section fields hold the
 * latest loaded or edited data. Every view is reached through the nullable binding, so coroutines
 * that finish after the view is destroyed change nothing on screen.
 */
class ResumeDetailFragment : ResumeBaseFragment() {

    companion object {
        /**
         * Argument key under which newInstance stores the ResumeDetailViewData; the viewData
         * delegate reads it back.
         */
        private const val VIEW_DATA = "RESUME_DATA"

        // view data 有三種情況 :Default PdfImported VoiceImported
        @JvmStatic
        fun newInstance(viewData: ResumeDetailViewData): ResumeDetailFragment {
            return ResumeDetailFragment().apply {
                // The view data must be Parcelable, because it is stored in arguments and read
                // back with getParcelable.
                arguments = bundleOf(VIEW_DATA to viewData)
            }
        }

        /**
         * The keys below are used inside the UPDATE_DATA result bundle. Each key says which
         * section changed, and its value carries that section's new data, either as Gson JSON or,
         * for self improvement, as a Parcelable.
         */
        const val BASIC_INFO_DATA = "BASIC_INFO_DATA"

        /**
         * Request key that editor pages use with setFragmentResult; the listener registered in
         * setFragmentResultListener handles it.
         */
        const val UPDATE_DATA = "UPDATE_DATA"

        const val EDUCATION_DATA = "EDUCATION_DATA"

        const val WORK_EXPERIENCE_DATA = "WORK_EXPERIENCE_DATA"

        const val SCHOOL_EXPERIENCE_DATA = "SCHOOL_EXPERIENCE_DATA"

        const val LANGUAGE_SKILL_DATA = "LANGUAGE_SKILL_DATA"

        const val COMPUTER_SKILL_DATA = "COMPUTER_SKILL_DATA"

        const val RECOMMEND_DATA = "RECOMMEND_DATA"

        const val COLLECTION_DATA = "COLLECTION_DATA"

        const val SELF_IMPROVEMENT_DATA = "SELF_IMPROVEMENT_DATA"

        /**
         * A required step counts as complete only when its setpRequired string equals exactly
         * "100". Any other value, or a missing step, leaves the "needs filling" status visible.
         */
        private const val STEP_COMPLETED_SCORE = "100"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Code that may run after the view is gone
     * must go through binding, which returns null once the view is destroyed.
     */
    private var _binding: FragmentResumeDetailBinding? = null

    internal val binding get() = _binding

    private val addBonusButton get() = binding?.addBonusButton

    private val addBonusReminderView get() = binding?.addBonusReminderView

    private val resumeUpdateReminderLayout get() = binding?.resumeUpdateReminderLayout

    private val resumeImportConfirmLayout get() = binding?.resumeImportConfirmLayout

    private val bonusItemLayout get() = binding?.bonusItemLayout

    /**
     * The required sections live in requiredItemLayout, and the bonus sections below live in
     * bonusItemLayout. The scroll math in onResumeUpdateReminderChipClick depends on this split.
     */
    private val basicInfoView get() = binding?.requiredItemLayout?.basicInfoView

    private val educationInfoView get() = binding?.requiredItemLayout?.educationInfoView

    private val jobConditionView get() = binding?.requiredItemLayout?.jobConditionView

    private val workExperienceView get() = binding?.requiredItemLayout?.workExperienceView

    private val schoolExperienceView get() = binding?.bonusItemLayout?.schoolExperienceView

    private val languageExperienceView get() = binding?.bonusItemLayout?.languageExperienceView

    private val computerSkillView get() = binding?.bonusItemLayout?.computerSkillView

    private val autobiographyView get() = binding?.bonusItemLayout?.autobiographyView

    private val selfImprovementView get() = binding?.bonusItemLayout?.selfImprovementView

    private val recommenderView get() = binding?.bonusItemLayout?.recommenderView

    private val collectionView get() = binding?.bonusItemLayout?.collectionView

    /**
     * Repositories come from Koin injection and are resolved lazily on first use.
     */
    val apiRepository: ApiRepository by inject()

    val v5ApiRepository: V5ApiRepository by inject()

    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Section data starts as empty default objects (or null where nullable), so the is*Filled
     * checks and the renderers work before the first load finishes.
     */
    internal var basicInfoData: BasicInfoData? = null

    internal var educationData = EducationData()

    internal var conditionsData = JobConditionsData()

    internal var experienceData = WorkExperienceData()

    internal var mLangSkillData = TalentData()

    internal var mAutobiographyData = AutobiographyData()

    internal var selfImprovementData: SelfImprovement? = null

    internal var mCollectionsLinkList: List<LinkAttachmentItem>? = null

    internal var mCollectionsFileList: List<FileAttachmentData>? = null

    @JvmField var userData: UserData? = null

    /**
     * At most the first three steps from the score API. By position they are basic info, education
     * and job conditions, as used by renderRequiredItemStep and isRequiredItemCompleted.
     */
    private var requiredResumeSteps: List<ResumeStep> = emptyList()

    /**
     * Resolved on first access from the arguments and throws if they are missing. Every API call
     * and page opening goes through it, so newInstance must have been used.
     */
    internal val viewData: ResumeDetailViewData by lazy {
        val data = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(VIEW_DATA, ResumeDetailViewData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(VIEW_DATA) as? ResumeDetailViewData
            }
        }
        data ?: throw IllegalArgumentException("viewData must be provided to ResumeDetailFragment")
    }

    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    /**
     * Passed to AutobiographyFragment in openAutobiographyPage. It receives the saved
     * autobiography, stores it and re-renders the section and the bonus layout before it looks at
     * the server result.
     */
    private val autobiographyListener = object : AutobiographyListener {
        override fun autobiograplyCallback(
            resultHttpData: ResultHttpData?,
            autobiographyData: AutobiographyData
        ) {
            // The data is applied even when the save failed, so the screen shows what the user
            // entered.
            mAutobiographyData = autobiographyData
            setBonusItemLayoutVisible()
            setAutobiography()

            // A code of 200 marks the resume as updated for gotoBack. Any other code with a
            // payload shows a save-failed dialog, except code -2. A null result, or a result with
            // no payload, is silently ignored.
            when {
                resultHttpData?.rtnCode == 200 -> recordResumeUpdated()
                resultHttpData?.rtnData != null && resultHttpData.rtnCode != -2 -> {
                    showCustomDialog(
                        getTranslatedText(g_systemMessage),
                        baseActivity.getString(R.string.error_failed_to_save),
                        null
                    )
                }
            }
        }
    }

    /**
     * Before leaving, this flushes a pending "resume updated" marker set by recordResumeUpdated.
     * It removes the marker, sends the job-conditions event for this resume and refetches search
     * conditions, all once per pending marker.
     */
    override fun gotoBack(tag: String?, isIncludeSelf: Boolean) {
        if (DataManager.getInstance(baseActivity).getData("resume_updated_wait_send_event") != null) {
            DataManager.getInstance(baseActivity).removeData("resume_updated_wait_send_event")
            ResumeHelper.callApiJobConditionsDataToSendEvent(
                baseActivity,
                viewData.resumeGuid
            )
            ResumeDataHolder.INSTANCE.fetchResumeSearchConditionDataWithoutLifecycle(null)
        }

        // The refresh result is posted after super.gotoBack, and it is posted on every exit
        // whether or not anything changed. This lets the listener under
        // DELIVERY_FRAGMENT_REQUEST_KEY reload its resume data.
        super.gotoBack(tag, isIncludeSelf)
        // 傳遞刷新訊息
        setFragmentResult(
            "DELIVERY_FRAGMENT_REQUEST_KEY",
            bundleOf(
                "UPDATE_RESUME" to true,
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The user data is read once here. Every API call that needs a token or user reads this
        // cached value, and most of them skip their work when it is null.
        userData = getUserData()

        dataManager = DataManager.getInstance(baseActivity)

        // Result listeners are registered in onCreate rather than in onViewCreated, so they exist
        // once per fragment instance and can receive results delivered while the view is being
        // recreated.
        setFragmentResultListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentResumeDetailBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here makes every view accessor return null, which turns late UI
        // updates into no-ops.
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 如果不是被隱藏的狀態,需要呼叫 Step api
        if (!hidden) {
            callApiResumeStepScore()
            callApiRStepAll()
        }
    }

    /**
     * Pushes the title bar below the status bar. For example, an action bar of 168 px with a 72 px
     * top inset gives a 72 px top padding and a 240 px bar height.
     */
    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        binding?.run {
            resumeTitleBar.setPadding(
                resumeTitleBar.paddingLeft,
                systemBars.top,
                resumeTitleBar.paddingRight,
                resumeTitleBar.paddingBottom
            )
            // The height is changed in place on the existing layoutParams object and is not
            // reassigned.
            resumeTitleBar.layoutParams.height = requireContext().getActionBarSize() + systemBars.top
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels are set before initView and before the data loads, so sections show their default
        // texts until the renderers replace them.
        translatedTextOnView()

        initView()
        adjustPageTitleLayout()

        // Both loads start on every view creation. Progress display and result handling are done
        // independently inside each call.
        callApiResumeStepScore()
        callApiRStepAll()
        showResumeGuide()

        // Deep-link route, consumed once. It is cleared before dispatch so that a later
        // onViewCreated on the same view-data object does not open the page again. Only
        // JOB_CONDITION currently leads anywhere.
        viewData.resumeRoute?.let {
            // 將route參數清空
            viewData.resumeRoute = null
            when(it){
                DeepLinkHelper.ResumeRoute.JOB_CONDITION -> openJobConditionPage()
                // 暫時沒有使用
                DeepLinkHelper.ResumeRoute.BASIC_INFO -> {}
                DeepLinkHelper.ResumeRoute.EDUCATION -> {}
                DeepLinkHelper.ResumeRoute.WORK_EXPERIENCE -> {}
                DeepLinkHelper.ResumeRoute.SCHOOL_EXPERIENCE -> {}
                DeepLinkHelper.ResumeRoute.LANGUAGE -> {}
                DeepLinkHelper.ResumeRoute.SKILL -> {}
                DeepLinkHelper.ResumeRoute.AUTOBIOGRAPHY -> {}
                DeepLinkHelper.ResumeRoute.RECOMMENDER -> {}
                DeepLinkHelper.ResumeRoute.PORTFOLIO -> {}
            }
        }

    }

    /**
     * Fills every static label with translated text. The reminder description joins three texts
     * and colours only the marked-feature part blue through TextMethod.changeColorFromText.
     */
    private fun translatedTextOnView() = binding?.apply {
        pageTitle.text = getTranslatedText(resume_editResume)
        tvResumeReview.text = getTranslatedText(resume_resumeHealthCheckup)
        tvResumePreview.text = getTranslatedText(resume_resumePriview)

        basicInfoView?.setTitle(getTranslatedText(resume_normalInfo))
        basicInfoView?.setViewDefaultTranslatedText()
        jobConditionView?.setTitle(getTranslatedText(resume_deliverConditions))
        jobConditionView?.setViewDefaultTranslatedText()
        educationInfoView?.setTitle(getTranslatedText(resume_educationInfo))
        educationInfoView?.setViewDefaultTranslatedText()
        workExperienceView?.setTitle(getTranslatedText(resume_workExperience))
        workExperienceView?.setViewDefaultTranslatedText()

        bonusItemLayout.bonusItemTitle.text = getTranslatedText(resume_plusItems)
        selfImprovementView?.setTitle(getTranslatedText(resume_selfImprovement))
        selfImprovementView?.setViewDefaultTranslatedText()
        schoolExperienceView?.setTitle(getTranslatedText(resume_schoolSociety))
        schoolExperienceView?.setViewDefaultTranslatedText()
        languageExperienceView?.setTitle(getTranslatedText(resume_languageAbility))
        languageExperienceView?.setViewDefaultTranslatedText()
        computerSkillView?.setTitle(getTranslatedText(resume_skillsCertificate))
        computerSkillView?.setViewDefaultTranslatedText()
        autobiographyView?.setTitle(getTranslatedText(resume_personalAutobiography))
        autobiographyView?.setViewDefaultTranslatedText()
        recommenderView?.setTitle(getTranslatedText(resume_recommender))
        recommenderView?.setViewDefaultTranslatedText()
        collectionView?.setTitle(getTranslatedText(resume_portfolio))
        collectionView?.setViewDefaultTranslatedText()

        addBonusButton.text = getTranslatedText(resume_editPlusItems)
        addBonusReminderView.title.text = getTranslatedText(resume_fillPlusItemsGetInterview)
        addBonusReminderView.description.text = TextMethod.changeColorFromText(
            getTranslatedText(resume_fillin) +
                    getTranslatedText(resume_plusItemsAlertFeatureMarked) +
                    getTranslatedText(resume_letBossKnowYou),
            getTranslatedText(resume_plusItemsAlertFeatureMarked),
            ContextCompat.getColor(baseActivity, R.color.blue_color)
        )
        // The chip-group header is the "needs update" text followed by a full-width colon.
        resumeUpdateReminderLayout.resumeUpdateReminderChipHeader.text =
            "${getTranslatedText(resume_needUpdate)}："
    }

    /**
     * Runs after layout through post, because the right edge of pageTitle and the left edge of
     * tvResumeReview are only valid once measured.
     */
    private fun adjustPageTitleLayout() = binding?.apply {
        pageTitle.post {
            (pageTitle.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // If the centred title would overlap the review button, it is constrained between
                // the back button and the review button instead. Otherwise it stays centred on the
                // parent. Both branches unset the opposite constraint pair so that the two sets
                // never mix.
                if (pageTitle.right > tvResumeReview.left) {
                    it.startToStart = ConstraintLayout.LayoutParams.UNSET
                    it.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    it.startToEnd = R.id.title_back
                    it.endToStart = R.id.tvResumeReview
                } else {
                    it.startToEnd = ConstraintLayout.LayoutParams.UNSET
                    it.endToStart = ConstraintLayout.LayoutParams.UNSET
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                // Reassigning layoutParams requests a new layout so that the changed constraints
                // take effect.
                pageTitle.layoutParams = it
            }
        }
    }

    /**
     * Wires the header actions and the per-section sync buttons, then chooses the
     * import-confirmation UI based on the kind of view data.
     */
    private fun initView() = binding?.apply {
        resumeName.text = viewData.resumeName
        resumeNameEditIcon.setOnClickListener { showResumeRenameDialog() }

        tvResumeReview.setOnClickListener { resumeReview() }
        tvResumePreview.setOnClickListener { openResumePreviewPage() }
        titleBack.setOnClickListener { gotoBack() }
        tvMore.setOnClickListener { showMorePopupMenu(resumeTitleBar) }

        // actions
        educationInfoView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.EDUCATION
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        workExperienceView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.WORK_EXPERIENCE
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        selfImprovementView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.SELF_IMPROVEMENT
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        schoolExperienceView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.SCHOOL
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        languageExperienceView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.SKILL
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        computerSkillView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.LICENSE
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        recommenderView?.setSyncButtonClickListener {
            val type = ResumeSyncFieldType.RECOMMENDER
            showResumeSyncDialog(type) { callApiResumeSync(type) }
        }
        collectionView?.setSyncButtonVisible(false)

        // 關閉首次填寫提示
        addBonusReminderView.closeButton.setOnClickListener {
            addBonusReminderView.root.visibility = View.GONE
        }

        // 填寫bonus item
        addBonusButton.setOnClickListener { onAddBonusButtonClick() }

        // 根據不同情境呈現相應的： checkIsPoint api
        when (viewData) {
            is ResumeDetailViewData.Default -> {
                resumeImportConfirmLayout.root.visibility = View.GONE

                callApiCheckIsPoint((viewData as ResumeDetailViewData.Default).resumeGuid)
            }

            is ResumeDetailViewData.PdfImported -> {
                resumeImportConfirmLayout.root.visibility = View.VISIBLE

                (viewData as ResumeDetailViewData.PdfImported).also { importedViewData ->
                    resumeImportConfirmLayout.resumeConfirmMessage.text =
                        getImportedResumeCheckMessage(importedViewData.resumeCreationMethod)

                    resumeImportConfirmLayout.resumeConfirmButton.text =
                        getTranslatedText(resume_alreadyContentVerified)
                    // Confirming hides the uploaded-import record on the server. Only on success
                    // does it send the analytics event, show the returned message as a success
                    // snackbar, hide the banner and leave the page.
                    resumeImportConfirmLayout.resumeConfirmButton.setOnClickListener {
                        callApiHideResumeUploaded(importedViewData.importResumeGuid) {
                            sendImportedResumeCheckSuccessEvent()
                            showBaseSnackBar(it, SnackBarType.SUCCESS)
                            resumeImportConfirmLayout.root.visibility = View.GONE
                            gotoBack()
                        }
                    }
                }
            }

            is ResumeDetailViewData.VoiceImported -> {
                resumeImportConfirmLayout.root.visibility = View.GONE

                callApiCheckIsPoint((viewData as ResumeDetailViewData.VoiceImported).resumeGuid)

                // The "resume generated" prompt is shown every time initView runs for a
                // voice-imported resume, which includes each view recreation.
                PromptMessageDialog.newInstanceWithDefaultStyle(
                    baseActivity,
                    getTranslatedText(resume_resumeGenerated),
                    getTranslatedText(resume_resumeNote),
                    confirmText = getTranslatedText(g_sure),
                    isCancelable = true,
                ).show(childFragmentManager)

            }
        }

    }

    /**
     * Message for the PDF import confirmation banner. VOICE returns an empty string, because only
     * PdfImported view data reaches this method.
     */
    private fun getImportedResumeCheckMessage(resumeCreationMethod: ResumeCreationMethod): String {
        return when (resumeCreationMethod) {
            ResumeCreationMethod.PDF_IMPORT -> {
                getTranslatedText(resume_pdfImportResumeCheck)
            }

            ResumeCreationMethod.IMAGE_IMPORT -> {
                getTranslatedText(resume_imageImportResumeCheck)
            }

            ResumeCreationMethod.VOICE -> {
                ""
            }
        }
    }

    /**
     * Sends the click event for a confirmed import. It sends only for PdfImported view data
     * created by PDF or image import; every other case sends nothing.
     */
    private fun sendImportedResumeCheckSuccessEvent() {
        when (viewData) {
            is ResumeDetailViewData.PdfImported -> {
                when ((viewData as ResumeDetailViewData.PdfImported).resumeCreationMethod) {
                    ResumeCreationMethod.PDF_IMPORT -> {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_resume_import_pdf_check_confirm),
                            CatchLogEvent.CLICK
                        )
                    }

                    ResumeCreationMethod.IMAGE_IMPORT -> {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_resume_import_photo_check_confirm),
                            CatchLogEvent.CLICK
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Delete-click counterpart of the confirm event, with the same cases. It is called as soon as
     * the delete request starts, not after the request succeeds.
     */
    internal fun sendImportedResumeDeleteSuccessEvent() {
        when (viewData) {
            is ResumeDetailViewData.PdfImported -> {
                when ((viewData as ResumeDetailViewData.PdfImported).resumeCreationMethod) {
                    ResumeCreationMethod.PDF_IMPORT -> {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_resume_import_pdf_check_delete),
                            CatchLogEvent.CLICK
                        )
                    }

                    ResumeCreationMethod.IMAGE_IMPORT -> {
                        FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_resume_import_photo_check_delete),
                            CatchLogEvent.CLICK
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Clears the outline on every section, so that after highlightItemView at most one section
     * remains outlined.
     */
    private fun clearAllHighlightItemView() {
        basicInfoView?.setStrokeWidth(0)
        basicInfoView?.setStrokeColor(0)
        educationInfoView?.setStrokeWidth(0)
        educationInfoView?.setStrokeColor(0)
        jobConditionView?.setStrokeWidth(0)
        jobConditionView?.setStrokeColor(0)
        workExperienceView?.setStrokeWidth(0)
        workExperienceView?.setStrokeColor(0)
        schoolExperienceView?.setStrokeWidth(0)
        schoolExperienceView?.setStrokeColor(0)
        languageExperienceView?.setStrokeWidth(0)
        languageExperienceView?.setStrokeColor(0)
        computerSkillView?.setStrokeWidth(0)
        computerSkillView?.setStrokeColor(0)
        autobiographyView?.setStrokeWidth(0)
        autobiographyView?.setStrokeColor(0)
        recommenderView?.setStrokeWidth(0)
        recommenderView?.setStrokeColor(0)
        collectionView?.setStrokeWidth(0)
        collectionView?.setStrokeColor(0)
    }

    private fun highlightItemView(itemView: ResumeDetailItemView?) {
        // The 2-unit width goes through getDP, so the outline is 2 dp, for example 6 px at a
        // density of 3.
        itemView?.setStrokeWidth(2.getDP())
        itemView?.setStrokeColor(
            ContextCompat.getColor(baseActivity, R.color.core_resume_detail_item_border)
        )
    }

    /**
     * Loads the per-step completion scores. It is skipped entirely when no access token is
     * available.
     */
    private fun callApiResumeStepScore() {
        val accessToken = userData?.getNcAccessToken() ?: ""
        if (accessToken.isEmpty()) return

        // This call runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. The other API calls here use the fragment's own scope.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = apiRepository.resumeStepScore(accessToken, viewData.resumeGuid)
            onResult(result)
            if (result.rtnCode == 200) {
                val response = result.rtnData as? ResumeStepScoreResponse ?: return@launch
                updateResumeStep(response.data.resumeStep.toList())
            }
        }
    }

    private fun updateResumeStep(resumeStep: List<ResumeStep>) {
        // Only the first three steps are kept; renderRequiredItemStep and isRequiredItemCompleted
        // read them by position.
        requiredResumeSteps = resumeStep.take(3)
        renderRequiredItemStep()
    }

    /**
     * Used after a section edit. It re-reads the scores and also sets the pending-update marker
     * that gotoBack later flushes.
     */
    private fun refreshResumeStepScore() {
        callApiResumeStepScore()
        recordResumeUpdated()
    }

    /**
     * Loads the full resume in one request and replaces every section field. It returns early
     * without a progress spinner when user data is missing.
     */
    private fun callApiRStepAll() {
        val userData = userData ?: return

        showProgressView()
        lifecycleScope.launch { callApiRStepAll(userData) }
    }

    /**
     * Pushes one section to all resumes on the server. The network call runs on the IO dispatcher
     * and the progress and result handling run on Main. Nothing on this page is re-rendered
     * afterwards.
     */
    private fun callApiResumeSync(syncFieldType: ResumeSyncFieldType) {
        showProgressView()
        lifecycleScope.launch { ResumeSyncBlock(this@ResumeDetailFragment, syncFieldType)() }
    }

    /**
     * Renames the resume on the server. The title on screen changes only when the response code is
     * 200.
     */
    private fun callApiUpdateResumeName(editstr: String) {
        showProgressView()
        lifecycleScope.launch { ResumeNameUpdateBlock(this@ResumeDetailFragment, editstr)() }
    }

    /**
     * On a successful delete the page goes back, and gotoBack posts the refresh result to the
     * caller.
     */
    internal fun callApiDeleteResume() {
        showProgressView()
        lifecycleScope.launch { deleteResumeRequest() }
    }

    /**
     * Fetches the list of sections the server suggests updating and turns it into reminder chips.
     * It does nothing without user data.
     */
    private fun callApiCheckIsPoint(resumeGuid: String) {
        val userData = userData ?: return

        lifecycleScope.launch { callApiCheckIsPoint(userData, resumeGuid) }
    }

    /**
     * onSuccess receives the response payload as the snackbar message, or an empty string when the
     * payload is not a String.
     */
    internal fun callApiHideResumeUploaded(importResumeGuid: String, onSuccess: (String) -> Unit) {
        showProgressView()
        lifecycleScope.launch { hideResumeUploadedRequest(importResumeGuid, onSuccess) }
    }

    /**
     * Marker in the DataManager that gotoBack checks. Setting it again before leaving has no
     * further effect, because gotoBack removes it once.
     */
    private fun recordResumeUpdated() {
        DataManager.getInstance(baseActivity)
            .setData("resume_updated_wait_send_event", true)
    }

    /**
     * Keeps only items whose sessionID is one of the known CheckIsPointSessionId values, and drops
     * repeats while keeping the first. For example, ids [A, unknown, A, B] give chips A and B. A
     * null result or an empty list hides the reminder.
     */
    internal fun setResumeUpdateReminderView(data: CheckIsPointData) {
        val reminderList = data.result?.data
            ?.filter { item ->
                CheckIsPointSessionId.entries.map { it.value }.contains(item.sessionID)
            }
            ?.distinctBy { it.sessionID }
            ?: emptyList()

        if (reminderList.isNotEmpty()) {
            resumeUpdateReminderLayout?.root?.visibility = View.VISIBLE
            resumeUpdateReminderLayout?.resumeConfirmMessage?.text = data.result?.profileTopicMessage
            // Old chips are removed first, so repeated calls do not stack duplicate chips.
            resumeUpdateReminderLayout?.resumeUpdateReminderChipGroup?.removeAllViews()
            resumeUpdateReminderLayout?.resumeUpdateReminderChipGroup?.let { chipGroup ->
                reminderList.forEach { item ->
                    chipGroup.addView(
                        createResumeUpdateReminderChip(item.sessionID ?: "", item.sessionName ?: "")
                    )
                }
            }
        } else {
            resumeUpdateReminderLayout?.root?.visibility = View.GONE
            resumeUpdateReminderLayout?.resumeConfirmMessage?.text = ""
        }
    }

    /**
     * Each chip stores its session id as its tag and passes the same id to the click handler.
     */
    private fun createResumeUpdateReminderChip(sessionId: String, title: String): Chip {
        return Chip(baseActivity).apply {
            tag = sessionId
            text = title
            setTextColor(ContextCompat.getColor(baseActivity, R.color.only_white))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setChipBackgroundColorResource(R.color.blue_color)
            chipStartPadding = 12.getDP().toFloat()
            chipEndPadding = 12.getDP().toFloat()
            setOnClickListener { onResumeUpdateReminderChipClick(sessionId) }
        }
    }

    // 捲動至對應的欄位並標示
    private fun onResumeUpdateReminderChipClick(sessionId: String) {
        // The offsets turn section positions into scroll positions. A required section's top is
        // relative to requiredItemLayout, so it is shifted by spaceTop.top minus 16 dp. A bonus
        // section's top is relative to bonusItemLayout, which starts at the bottom of
        // requiredItemLayout.
        val requiredItemOffset = (binding?.spaceTop?.top ?: 0) - 16.getDP()
        val bonusItemOffset = binding?.requiredItemLayout?.root?.bottom ?: 0

        // For example, with spaceTop.top at 200 px and 16 dp equal to 48 px, an educationInfoView
        // top of 300 px scrolls to 452 px. An unknown session id does nothing. ADD_BONUS opens the
        // bonus-item sheet instead of scrolling.
        when (sessionId) {
            CheckIsPointSessionId.BASIC_INFO.value -> {
                clearAllHighlightItemView()
                highlightItemView(basicInfoView)
                binding?.scrollView?.smoothScrollTo(0, (basicInfoView?.top ?: 0) + requiredItemOffset)
            }

            CheckIsPointSessionId.EDUCATION_INFO.value -> {
                clearAllHighlightItemView()
                highlightItemView(educationInfoView)
                binding?.scrollView?.smoothScrollTo(0, (educationInfoView?.top ?: 0) + requiredItemOffset)
            }

            CheckIsPointSessionId.JOB_CONDITION.value -> {
                clearAllHighlightItemView()
                highlightItemView(jobConditionView)
                binding?.scrollView?.smoothScrollTo(0, (jobConditionView?.top ?: 0) + requiredItemOffset)
            }

            CheckIsPointSessionId.WORK_EXPERIENCE.value -> {
                clearAllHighlightItemView()
                highlightItemView(workExperienceView)
                binding?.scrollView?.smoothScrollTo(0, (workExperienceView?.top ?: 0) + requiredItemOffset)
            }

            CheckIsPointSessionId.SCHOOL_EXPERIENCE.value -> {
                clearAllHighlightItemView()
                highlightItemView(schoolExperienceView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (schoolExperienceView?.top ?: 0))
            }

            CheckIsPointSessionId.LANGUAGE_SKILL.value -> {
                clearAllHighlightItemView()
                highlightItemView(languageExperienceView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (languageExperienceView?.top ?: 0))
            }

            CheckIsPointSessionId.PROFESSIONAL_SKILL.value -> {
                clearAllHighlightItemView()
                highlightItemView(computerSkillView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (computerSkillView?.top ?: 0))
            }

            CheckIsPointSessionId.AUTOBIOGRAPHY.value -> {
                clearAllHighlightItemView()
                highlightItemView(autobiographyView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (autobiographyView?.top ?: 0))
            }

            CheckIsPointSessionId.RECOMMENDER.value -> {
                clearAllHighlightItemView()
                highlightItemView(recommenderView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (recommenderView?.top ?: 0))
            }

            CheckIsPointSessionId.PORTFOLIO.value -> {
                clearAllHighlightItemView()
                highlightItemView(collectionView)
                binding?.scrollView?.smoothScrollTo(0, bonusItemOffset + (collectionView?.top ?: 0))
            }

            CheckIsPointSessionId.ADD_BONUS.value -> onAddBonusButtonClick()
        }
    }

    /**
     * Renders the four job-condition lines. The internship part reads the educationData field, not
     * the parameter, so education changes must call this again, as the EDUCATION_DATA handler
     * does.
     */
    internal fun setConditionText(jobConditionsData: JobConditionsData?) {
        jobConditionView?.setOnClickListener {
            if (Utils.canClickAgain()) {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_my_resume_modify),
                    CatchLogEvent.CLICK
                )
                openJobConditionPage()
            }
        }

        val notFillYet = getTranslatedText(resume_notFillYet)

        val role = jobConditionsData?.roleN
        val natureOfJobApplication = getTranslatedText(resume_natureOfJobApplication)

        // When a role is set, the first line is the label, then the translated role, then optional
        // details in parentheses. For example, role R, job types "R,X" and an accepted internship
        // P give "label R (,X,internAccept,P)", because the translated role text is removed from
        // the options text.
        val conditionText = if (!role.isNullOrEmpty()) {
            val eduGotJobInfoList = buildList {
                // A non-empty role implies jobConditionsData is not null here, so the members can
                // be read without a null check.
                val jobType = jobConditionsData.jobTypeN
                if (!jobType.isNullOrEmpty()) {
                    add(
                        ResumeHelper.getTranslatedOptionsText(jobConditionsData.jobTypeN)
                            .replace(getTranslatedText(role), "")
                    )
                }

                //實習
                val practiceN = educationData.practiceN
                if (checkInternship(educationData) && !practiceN.isNullOrEmpty()) {
                    add("${getTranslatedText(resume_internAccept)},${getTranslatedText(practiceN)}")
                }
            }
            val eduGotJobInfoText = if (eduGotJobInfoList.isNotEmpty()) {
                " (${eduGotJobInfoList.joinToString(separator = ",")})"
            } else {
                ""
            }
            "$natureOfJobApplication${getTranslatedText(role)}$eduGotJobInfoText"
        } else {
            "$natureOfJobApplication$notFillYet"
        }

        //期望職務
        val desiredJobTitle = jobConditionsData?.position0
            ?.takeIf { it.isNotEmpty() }
            ?: notFillYet
        val positionText = "${getTranslatedText(resume_lookingToApplyForPositions)}$desiredJobTitle"

        // The category codes are passed through getTranslatedOptionsText only when present.
        // Otherwise the "not filled" text is shown.
        val desiredJobCategory = jobConditionsData?.dutyN
            ?.takeIf { it.isNotEmpty() }
            ?.let<String, String?> { ResumeHelper.getTranslatedOptionsText(it) }
            ?: notFillYet
        val categoryText = "${getTranslatedText(resume_jobCategoriesToApplyFor)}$desiredJobCategory"

        //工作地區
        val cityName = jobConditionsData?.cityN?.takeIf { it.isNotEmpty() }
            ?.let { ResumeHelper.getTranslatedCityName(jobConditionsData.city) }
            ?: notFillYet
        val locationText = "${getTranslatedText(resume_desiredWorkingLocation)}$cityName"

        // 收集所有條件項目
        val conditionItems = listOf(conditionText, positionText, categoryText, locationText)

        // The order is fixed: nature and role, positions, categories, then location.
        jobConditionView?.setContentList(conditionItems)
    }

    /**
     * Posted to the collection view's message queue. When the view does not exist, nothing runs
     * and the section keeps its current state.
     */
    internal fun setResumeCollection() = collectionView?.post {
        if (isCollectionFilled()) {
            collectionView?.visibility = View.VISIBLE

            val text = mutableListOf<CharSequence>()
            // Only the first file and the first link are summarised; the full lists are passed to
            // the collection page.
            mCollectionsFileList?.getOrNull(0)?.also {
                text.add(getFileAttachmentText(it))
            }

            mCollectionsLinkList?.getOrNull(0)?.also { linkData ->
                val urlText = "  ${linkData.fileUrl}"
                // The text starts with two spaces. The span replaces the first space with the link
                // icon, and the second keeps a gap before the URL.
                val spannable = SpannableString(urlText)
                spannable.setSpan(
                    CenterImageSpan(baseActivity!!, R.drawable.icon_16_link),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                text.add(spannable)
            }

            collectionView?.setContentList(text)
            collectionView?.setOnClickListener { openCollectionPage() }
        } else {
            collectionView?.visibility = View.GONE
        }
    }

    /**
     * Builds "  name.ext" from attachName and the extension of fileName. An icon chosen by
     * extension is drawn over the first space.
     */
    private fun getFileAttachmentText(fileAttachment: FileAttachmentData): CharSequence {
        val extension = Utils.getFileExtension(fileAttachment.fileName, false)
        val filename = "  ${fileAttachment.attachName}.$extension"
        return SpannableString(filename).apply {
            val iconResId = ResumeHelper.getFileIconResIdByExtension(extension)
            setSpan(CenterImageSpan(baseActivity!!, iconResId), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * The section is visible when any skill, certificate or typing field is set, but its content
     * lists only computer skills. With only certificates filled, the section shows with no content
     * lines.
     */
    internal fun setComputerSkill() {
        if (isCertificateFilled()) {
            val contentList = mutableListOf<String>()
            if (!mLangSkillData.compSkillN.isNullOrEmpty()) {
                contentList.add(
                    "${getTranslatedText(resume_computerSkills)} : ${
                        ResumeHelper.getTranslatedOptionsText(
                            mLangSkillData.compSkillN
                        )
                    }"
                )
            }
            computerSkillView?.visibility = View.VISIBLE
            computerSkillView?.setContentList(contentList)
            computerSkillView?.setOnClickListener { openCertificatePage() }
        } else {
            computerSkillView?.visibility = View.GONE
        }
    }

    /**
     * Shows the organisation, name and date range of the first improvement entry only. It also
     * updates the bonus section's visibility, because it can be called by itself from a fragment
     * result.
     */
    internal fun setSelfImprovement() {
        if (isSelfImprovementFilled()) {
            selfImprovementView?.visibility = View.VISIBLE
            selfImprovementData?.improvementList?.getOrNull(0)?.also { data ->
                val contentList = mutableListOf<String?>()
                contentList.add(data.organ)
                contentList.add(data.name)
                contentList.add(
                    ResumeHelper.getSelfImprovementDateRangeText(
                        data.startDate,
                        data.endDate
                    )
                )

                selfImprovementView?.setContentList(contentList.map { it.orEmpty() })
            }
            selfImprovementView?.setOnClickListener { openSelfImprovementPage() }
        } else {
            selfImprovementView?.visibility = View.GONE
        }

        setBonusItemLayoutVisible()
    }

    /**
     * Shows the first school-experience entry. The click listener is attached only when that entry
     * exists.
     */
    internal fun setSchoolExperience() {
        if (isSchoolExperienceFilled()) {
            schoolExperienceView?.visibility = View.VISIBLE
            educationData.detailExtraExp.getOrNull(0)?.also { data ->
                schoolExperienceView?.setContentList(getSchoolExperienceText(data))
                schoolExperienceView?.setOnClickListener { openSchoolExperiencePage() }
            }
        } else {
            schoolExperienceView?.visibility = View.GONE
        }
    }


    /**
     * Visibility counts both languages and dialects, but content comes only from the first
     * language. With only dialects filled, the section shows with no content lines.
     */
    internal fun setLanguageExperience() {
        if (isLanguageExperienceFilled()) {
            languageExperienceView?.visibility = View.VISIBLE
            val contentList = mutableListOf<String>()
            mLangSkillData.tDetail1Lang.getOrNull(0)?.also { lang ->
                contentList.add(getTranslatedText(lang.langN))
                // 當有語言能力等級的內容
                val ability = lang.langLevelN.split(",")
                // The level field must split on commas into exactly four parts, mapped in order to
                // listen, speak, read and write. For example, "a,b,c,d" gives four labelled
                // values. Any other count skips the level line.
                if (ability.size == 4) {
                    contentList.add(
                        String.format(
                            "%s：%s  %s：%s  %s：%s  %s：%s",
                            getTranslatedText(resume_listen),
                            getTranslatedText(ability[0]),
                            getTranslatedText(resume_speak),
                            getTranslatedText(ability[1]),
                            getTranslatedText(resume_read),
                            getTranslatedText(ability[2]),
                            getTranslatedText(resume_write),
                            getTranslatedText(ability[3]),
                        )
                    )
                }

                if (!lang.langCertify.isNullOrEmpty()) {
                    contentList.add(lang.langCertify.firstOrNull().toCertificateSummary())
                }
            }

            languageExperienceView?.setContentList(contentList)
            languageExperienceView?.setOnClickListener { openLanguageExperiencePage() }

        } else {
            languageExperienceView?.visibility = View.GONE
        }
    }

    internal fun setAutobiography() {
        if (isAutobiographyFilled()) {
            autobiographyView?.visibility = View.VISIBLE
            autobiographyView?.setOnClickListener { openAutobiographyPage() }
        } else {
            autobiographyView?.visibility = View.GONE
        }
    }

    /**
     * The whole bonus block is hidden only when all seven bonus checks are false. Any single
     * filled section makes it visible.
     */
    internal fun setBonusItemLayoutVisible() {
        if (!isSelfImprovementFilled() && !isSchoolExperienceFilled() && !isLanguageExperienceFilled()
            && !isCertificateFilled() && !isAutobiographyFilled() && !isRecommenderFilled() && !isCollectionFilled()
        ) {
            bonusItemLayout?.root?.visibility = View.GONE
        } else {
            bonusItemLayout?.root?.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the education data as a parameter, but the click handler opens the editor with the
     * educationData field. Callers pass that same field.
     */
    internal fun setEducation(educationData: EducationData) {
        // 設定學歷
        educationInfoView?.setOnClickListener {
            if (Utils.canClickAgain()) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_my_resume_look_all),
                    CatchLogEvent.CLICK
                )
                openEducationDetailPage()
            }
        }

        educationInfoView?.setContentList(
            buildList {
                // Only the first education entry is summarised; with no entries the section gets
                // an empty content list.
                educationData.detailEducation?.getOrNull(0)?.let { addAll(getEducationInfoTextList(it)) }
            }
        )

    }


    /**
     * Shows the total experience and the first employer entry, or clears the content when there is
     * no entry.
     */
    internal fun setJobExperience() {
        workExperienceView?.run {
            experienceData.detailCorpList?.getOrNull(0)?.also {
                setContent(
                    getWorkExperienceInfoView(
                        getTranslatedText(experienceData.experienceN),
                        it
                    )
                )
            } ?: setContent(null)
            // The sync button shows only when the experience value is above 1 and at least one
            // employer entry exists. For example, an experience value of 1 with entries still
            // hides it.
            setSyncButtonVisible(
                experienceData.experience > 1 && !experienceData.detailCorpList.isNullOrEmpty()
            )
        }
        workExperienceView?.setOnClickListener {
            openResumeExperienceFragment()
        }
    }

    /**
     * Inflated without a parent. The first line is "total label：years" using a full-width colon.
     */
    private fun getWorkExperienceInfoView(workExperienceTotal: String, info: WorkDetailInfo): View {
        val itemBinding = ViewResumeDetailWorkExperienceBinding.inflate(LayoutInflater.from(context))
        itemBinding.workExperienceTotal.text = String.format(
            "%s：%s",
            getTranslatedText(resume_totalYearOfWorkExperience),
            workExperienceTotal
        )
        itemBinding.companyName.text = info.corp_organ
        itemBinding.positionName.text = info.corp_position
        itemBinding.dateRange.text = ResumeHelper.getWorkExperienceDateRangeText(info)
        return itemBinding.root
    }

    /**
     * Basic info has no summary content here; only the click that opens its editor is wired.
     */
    internal fun setBasicInfo() {
        basicInfoView?.setOnClickListener {
            if (Utils.canClickAgain()) {
                openBasicInfoPage()
            }
        }

    }

    private fun isAutobiographyFilled(): Boolean {
        return !mAutobiographyData.autobiography.isNullOrEmpty() ||
                !mAutobiographyData.autobiographyENG.isNullOrEmpty()
    }

    /**
     * Counts as filled when any text list or field is non-empty, or when either typing value is
     * non-zero.
     */
    private fun isCertificateFilled(): Boolean {
        return !mLangSkillData.compSkill.isNullOrEmpty() ||
                !mLangSkillData.otherCompSkill.isNullOrEmpty() ||
                !mLangSkillData.certify.isNullOrEmpty() ||
                !mLangSkillData.otherCertify.isNullOrEmpty() ||
                !mLangSkillData.workAbility.isNullOrEmpty() ||
                !mLangSkillData.otherSkill.isNullOrEmpty() ||
                mLangSkillData.keyinC != 0 ||
                !mLangSkillData.keyMethodN.isNullOrEmpty() ||
                mLangSkillData.keyinE != 0
    }

    private fun isCollectionFilled(): Boolean {
        return !mCollectionsFileList.isNullOrEmpty() || !mCollectionsLinkList.isNullOrEmpty()
    }

    private fun isLanguageExperienceFilled(): Boolean {
        return !mLangSkillData.tDetail1Lang.isNullOrEmpty() || !mLangSkillData.tDetail1Dialect.isNullOrEmpty()
    }

    private fun isRecommenderFilled(): Boolean {
        return !mAutobiographyData.detail1Propose.isNullOrEmpty()
    }

    // 前三個必填項目皆已完成
    private fun isRequiredItemCompleted(): Boolean {
        // True only when at least three steps are loaded and each of the first three is exactly
        // "100". Fewer loaded steps always count as incomplete.
        if (requiredResumeSteps.size >= 3) {
            return requiredResumeSteps.take(3).all { it.setpRequired == STEP_COMPLETED_SCORE }
        }
        return false
    }

    private fun isSchoolExperienceFilled(): Boolean {
        return !educationData.detailExtraExp.isNullOrEmpty()
    }

    private fun isSelfImprovementFilled(): Boolean {
        return !selfImprovementData?.improvementList.isNullOrEmpty()
    }

    /**
     * Builds the seven bonus options in a fixed order, each with its filled state, and shows them
     * in a bottom sheet. The chosen type comes back through the add_bonus_item request key handled
     * in setFragmentResultListener.
     */
    private fun onAddBonusButtonClick() {
        val bonusItemDataList = mutableListOf<AddBonusItemViewData>()
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.SELF_IMPROVEMENT,
                R.drawable.icon_self_improvement,
                getTranslatedText(resume_selfImprovement),
                isSelfImprovementFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.SCHOOL_EXPERIENCE,
                R.drawable.icon_school_experience,
                getTranslatedText(resume_schoolSociety),
                isSchoolExperienceFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.LANGUAGE,
                R.drawable.translation,
                getTranslatedText(resume_languageAbility),
                isLanguageExperienceFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.CERTIFICATE,
                R.drawable.medal_star,
                getTranslatedText(resume_skillsCertificate),
                isCertificateFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.AUTOBIOGRAPHY,
                R.drawable.icon_autobiography,
                getTranslatedText(resume_personalAutobiography),
                isAutobiographyFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.RECOMMENDER,
                R.drawable.like,
                getTranslatedText(resume_recommender),
                isRecommenderFilled()
            )
        )
        bonusItemDataList.add(
            AddBonusItemViewData(
                AddBonusItemType.COLLECTION,
                R.drawable.attach_circle,
                getTranslatedText(resume_portfolio),
                isCollectionFilled()
            )
        )

        val bottomSheet = AddBonusItemBottomSheetFragment.newInstance(bonusItemDataList)

        // The sheet is shown on the activity's fragment manager. setFragmentResultListener
        // registers on this fragment's parent manager, so a selection reaches the handler only
        // when those two managers are the same.
        bottomSheet.show(baseActivity.supportFragmentManager, "")
    }

    /**
     * Maps step positions to sections: 0 is basic info, 1 is education, 2 is job conditions. For
     * example, scores "100", "60", "100" hide the status on basic info, show it on education and
     * hide it on job conditions. A missing step leaves its view untouched.
     */
    internal fun renderRequiredItemStep() {
        val baseInfoStepScore = requiredResumeSteps.getOrNull(0)?.setpRequired
        val educationStepScore = requiredResumeSteps.getOrNull(1)?.setpRequired
        val conditionStepScore = requiredResumeSteps.getOrNull(2)?.setpRequired

        if (baseInfoStepScore != null) {
            basicInfoView?.setStatusVisible(!(baseInfoStepScore == STEP_COMPLETED_SCORE))
        }

        if (educationStepScore != null) {
            educationInfoView?.setStatusVisible(!(educationStepScore == STEP_COMPLETED_SCORE))
        }

        if (conditionStepScore != null) {
            val isCompleted = conditionStepScore == STEP_COMPLETED_SCORE
            jobConditionView?.setStatusVisible(!isCompleted)
            // Job conditions show their content lines only once that step is complete; until then
            // only the status is visible.
            jobConditionView?.setContentVisible(isCompleted)
        }
    }

    private fun openAutobiographyPage() {
        // Stores true when all three required steps are complete. Otherwise it stores null rather
        // than false, for the autobiography page to read.
        DataManager.getInstance(baseActivity)?.setData(
            DataManagerKey.RESUME_NEED_STEP_ALL_WRITE, if (isRequiredItemCompleted()) true else null
        )
        val fragment = AutobiographyFragment.newInstance(viewData.resumeGuid, mAutobiographyData)
        // The listener must be attached before navigating so that the saved result is delivered
        // back here.
        fragment.setData(autobiographyListener)
        gotoNextPage(fragment, null, true)
    }

    private fun openBasicInfoPage() {
        val fragment = ResumePersonalFragment.newInstance(viewData.resumeGuid)
        gotoNextPage(fragment, null, true)
    }

    private fun openCertificatePage() {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_my_resume_expertise),
            CatchLogEvent.CLICK
        )
        gotoNextPage(TalentSkillFragment.newInstance(viewData.resumeGuid), null, true)
    }

    private fun openCollectionPage() {
        gotoNextPage(
            ResumeCollectionFragment.newInstance(
                viewData.resumeGuid,
                mCollectionsLinkList ?: emptyList(),
                mCollectionsFileList ?: emptyList()
            ), null, true
        )
    }

    private fun openEducationDetailPage() {
        gotoNextPage(
            EducationDetailFragment.newInstance(viewData.resumeGuid, educationData),
            null,
            true
        )
    }

    private fun openJobConditionPage() {
        gotoNextPage(
            RecruitConditionFragment.newInstance(
                viewData.resumeGuid,
                RecruitConditionFragment.FromPage.ResumeDetail
            )
        )
    }

    private fun openLanguageExperiencePage() {
        gotoNextPage(
            ResumeLanguageAbilityFragment.newInstance(viewData.resumeGuid),
            null,
            true
        )
    }

    private fun openRecommenderPage() {
        gotoNextPage(
            ResumeRefererFragment.newInstance(viewData.resumeGuid, mAutobiographyData),
            null,
            true
        )
    }

    private fun openResumeExperienceFragment() {
        // Some pages are opened with hideAndGoToNextPage and others with gotoNextPage.
        // onHiddenChanged reloads the data when this fragment is shown again.
        hideAndGoToNextPage(ResumeExperienceFragment.newInstance(viewData.resumeGuid))

    }

    private fun openResumePreviewPage() {
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(R.string.event_my_resume_review),
            CatchLogEvent.CLICK
        )
        // 前往履歷預覽
        hideAndGoToNextPage(ResumePreviewFragment.newInstance(viewData.resumeGuid))
    }

    private fun openSchoolExperiencePage() {
        gotoNextPage(
            SchoolDetailFragment.newInstance(viewData.resumeGuid, educationData),
            null,
            true
        )
    }

    private fun openSelfImprovementPage() {
        hideAndGoToNextPage(SelfImprovementListFragment.newInstance(viewData.resumeGuid))
    }


    /**
     * Shows the first recommender's name and an "organ-title" line. The click listener is attached
     * only when that entry exists.
     */
    internal fun setResumeRecomm() {
        if (isRecommenderFilled()) {
            recommenderView?.visibility = View.VISIBLE
            val propose = mAutobiographyData.detail1Propose
            propose?.getOrNull(0)?.also { proposeData ->
                val contentList = mutableListOf<String>()
                contentList.add(proposeData.proposeName ?: "")
                contentList.add("${proposeData.proposeOrgan}-${proposeData.proposeTitle}")
                recommenderView?.setContentList(contentList)
                recommenderView?.setOnClickListener { openRecommenderPage() }
            }
        } else {
            recommenderView?.visibility = View.GONE
        }
    }

    /**
     * Registered once in onCreate. Each listener replaces the affected field, re-renders, and
     * refreshes scores through refreshResumeStepScore, which also marks the resume as updated.
     */
    private fun setFragmentResultListener() {
        // 收到response，根據 bundle 內的 key 分別處理不同邏輯
        setFragmentResultListener(UPDATE_DATA) { _, bundle ->
            when {
                // The when checks keys in this order and handles only the first one present. A
                // bundle carrying several keys updates only one section.
                bundle.containsKey(BASIC_INFO_DATA) -> {
                    basicInfoData = Gson().fromJson(
                        bundle.getString(BASIC_INFO_DATA),
                        BasicInfoData::class.java
                    )
                    setBasicInfo()
                    refreshResumeStepScore()
                }

                bundle.containsKey(EDUCATION_DATA) -> {
                    educationData = Gson().fromJson(
                        bundle.getString(EDUCATION_DATA),
                        EducationData::class.java
                    )
                    // The updated education is also stored in the DataManager. The condition text
                    // is re-rendered because its internship part depends on educationData.
                    DataManager.getInstance(baseActivity)
                        .setData(DataManagerKey.API_JOB_ACTION_RESUME_EDUCATION, educationData)
                    setEducation(educationData)
                    setConditionText(conditionsData)
                    refreshResumeStepScore()
                }

                // Work experience changes only refresh the scores here. Its section is re-rendered
                // when the full data is reloaded.
                bundle.containsKey(WORK_EXPERIENCE_DATA) -> {
                    refreshResumeStepScore()
                }

                bundle.containsKey(SELF_IMPROVEMENT_DATA) -> {
                    selfImprovementData = BundleCompat.getParcelable(
                        bundle,
                        SELF_IMPROVEMENT_DATA,
                        SelfImprovement::class.java
                    )
                    setSelfImprovement()
                    refreshResumeStepScore()
                }

                bundle.containsKey(SCHOOL_EXPERIENCE_DATA) -> {
                    // The school-experience payload replaces the whole educationData, because
                    // school entries live inside EducationData.
                    educationData = Gson().fromJson(
                        bundle.getString(SCHOOL_EXPERIENCE_DATA),
                        EducationData::class.java
                    )
                    setBonusItemLayoutVisible()
                    setSchoolExperience()
                    refreshResumeStepScore()
                }

                // Language and computer-skill results both replace the entire TalentData, so each
                // payload must carry the other section's data too.
                bundle.containsKey(LANGUAGE_SKILL_DATA) -> {
                    mLangSkillData = Gson().fromJson(
                        bundle.getString(LANGUAGE_SKILL_DATA),
                        TalentData::class.java
                    )
                    setBonusItemLayoutVisible()
                    setLanguageExperience()
                    refreshResumeStepScore()
                }

                bundle.containsKey(COMPUTER_SKILL_DATA) -> {
                    mLangSkillData = Gson().fromJson(
                        bundle.getString(COMPUTER_SKILL_DATA),
                        TalentData::class.java
                    )
                    setBonusItemLayoutVisible()
                    setComputerSkill()
                    refreshResumeStepScore()
                }

                // The recommender payload replaces the whole AutobiographyData, because
                // recommenders are stored in it.
                bundle.containsKey(RECOMMEND_DATA) -> {
                    mAutobiographyData = Gson().fromJson(
                        bundle.getString(RECOMMEND_DATA),
                        AutobiographyData::class.java
                    )
                    setBonusItemLayoutVisible()
                    setResumeRecomm()
                    refreshResumeStepScore()
                }

                bundle.containsKey(COLLECTION_DATA) -> {
                    // Attachments are not sent in the bundle; all resume data is reloaded from the
                    // server.
                    callApiRStepAll()
                    refreshResumeStepScore()
                }
            }
        }

        // 更新應徵條件
        setFragmentResultListener("update_data_success") { _, bundle ->
            conditionsData = Gson().fromJson(
                bundle.getString("condition_data"),
                JobConditionsData::class.java
            )

            // Re-renders the job conditions from the new data and marks the resume updated.
            setConditionText(conditionsData)
            refreshResumeStepScore()
        }

        setFragmentResultListener("add_bonus_item_bottom_sheet_fragment_request_key") { _, bundle ->

            if (bundle.containsKey("on_item_click")) {
                // The selected bonus type is read with the same version split as viewData. A
                // missing or mistyped value becomes null and is ignored.
                val selectedType: AddBonusItemType? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("on_item_click", AddBonusItemType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("on_item_click") as? AddBonusItemType
                    }

                when (selectedType) {
                    AddBonusItemType.SELF_IMPROVEMENT -> openSelfImprovementPage()
                    AddBonusItemType.SCHOOL_EXPERIENCE -> openSchoolExperiencePage()
                    AddBonusItemType.LANGUAGE -> openLanguageExperiencePage()
                    AddBonusItemType.CERTIFICATE -> openCertificatePage()
                    AddBonusItemType.AUTOBIOGRAPHY -> openAutobiographyPage()
                    AddBonusItemType.RECOMMENDER -> openRecommenderPage()
                    AddBonusItemType.COLLECTION -> openCollectionPage()
                    null -> {}
                }
            }
        }
    }

    private fun showResumeRenameDialog() {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_member_add_resume_rename),
            CatchLogEvent.CLICK
        )
        showCustomDialog(
            getTranslatedText(resume_modify),
            getTranslatedText(resume_resumeName),
            true,
            viewData.resumeName,
            null,
            object : CustomDialogCallBack {
                override fun dataCallBack() {}
                override fun dataCallBack(editstr: String) {
                    // An empty name, or missing user data, closes the dialog without a request.
                    if (editstr.isNotEmpty() && userData != null) {
                        callApiUpdateResumeName(editstr)
                    }
                }
            },
            null,
            null
        ).setmEditTextHint(getTranslatedText(resume_fillName20word))
    }

    /**
     * Shows a confirm dialog naming the section to sync, in the form "message-「section」". Only the
     * confirm callback runs the sync.
     */
    private fun showResumeSyncDialog(
        syncFieldType: ResumeSyncFieldType,
        onConfirmButtonClick: () -> Unit
    ) {
        val fieldName: Any = when (syncFieldType) {
            ResumeSyncFieldType.EDUCATION -> getTranslatedText(resume_educationInfo)
            ResumeSyncFieldType.WORK_EXPERIENCE -> getTranslatedText(resume_workExperience)
            ResumeSyncFieldType.SCHOOL -> getTranslatedText(resume_schoolSociety)
            ResumeSyncFieldType.SKILL -> getTranslatedText(resume_languageAbility)
            ResumeSyncFieldType.LICENSE -> getTranslatedText(resume_skillsCertificate)
            ResumeSyncFieldType.RECOMMENDER -> getTranslatedText(resume_recommender)
            ResumeSyncFieldType.PROUD -> getTranslatedText(resume_portfolio)
            ResumeSyncFieldType.SELF_IMPROVEMENT -> getTranslatedText(resume_selfImprovement)
            else -> 0
        }

        showCustomDialog(
            getTranslatedText(g_tips),
            String.format(
                "%s-「%s」",
                getTranslatedText(resume_synchronizeUpdatesToAllResumes),
                fieldName
            ),
            getTranslatedText(g_sure),
            object : CustomDialogCallBack {
                override fun dataCallBack() {
                    onConfirmButtonClick()
                }

                override fun dataCallBack(editstr: String) {}
            },
            getTranslatedText(g_cancel),
            null
        )
    }

    private fun showDeleteResumeDialog() {
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(R.string.event_member_resume_delete),
            CatchLogEvent.CLICK
        )

        // The title includes the resume name. Deletion starts only from the dialog's confirm
        // callback.
        WarningConfirmDialogFragment.newInstance(
            titleText = getTranslatedText(resume_confirmDeleteResume, viewData.resumeName),
            messageText = getTranslatedText(resume_deleteWillCancelAutoApply),
            warningText = getTranslatedText(resume_deleteResumeHint),
            cancelText = getTranslatedText(g_cancel),
            confirmText = getTranslatedText(resume_confirmDeleteAction),
        )
            .setCallback(object : WarningConfirmDialogFragment.Callback {
                override fun onConfirm(optionChecked: Boolean) {
                    callApiDeleteResume()
                    sendImportedResumeDeleteSuccessEvent()
                }
            })
            .show(childFragmentManager)
    }

    private fun showMorePopupMenu(view: View) {
        val wrapper = ContextThemeWrapper(view.context, R.style.ResumeDetailPopupMenuStyle)
        PopupMenu(wrapper, view).apply {
            gravity = Gravity.END
            menu.apply {
                // The string resource IDs double as menu item IDs, so the click handler can match
                // on the same constants used to build the menu.
                add(0, resume_jobMatch, 0, getTranslatedText(resume_jobMatch))
                add(0, resume_download, 1, getTranslatedText(resume_download))
                add(0, g_delete, 2, getTranslatedText(g_delete))
            }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    resume_jobMatch -> {
                        // Job matching runs only when user data exists, but the click is reported
                        // as handled either way.
                        userData?.let { resumePair(it, viewData.resumeGuid) }
                        true
                    }

                    resume_download -> {
                        downloadResume(viewData.resumeGuid, viewData.resumeType)
                        true
                    }

                    g_delete -> {
                        showDeleteResumeDialog()
                        true
                    }

                    else -> false
                }
            }
        }.show()
    }

    /**
     * Shows the resume-detail tutorial pages the user has not seen yet. Any failure is recorded to
     * Crashlytics instead of being thrown.
     */
    private fun showResumeGuide() {
        launchAndRepeatStarted {
            try {
                // The third guide image is removed when resume review is switched off, so it is
                // neither shown nor marked as watched.
                val resumeGuideList =
                    tutorialHelper.getUnwatchedTutorials(requireContext(),page = Page.RESUME_DETAIL).filter { data ->
                        !(FunSwitchDataHolder.INSTANCE.isHideResumeReview() && data.drawableResId == R.drawable.edit_resume_guide_3)
                    }

                if (resumeGuideList.isEmpty()) return@launchAndRepeatStarted

                // The pages are marked as watched before they are shown, so a later run finds an
                // empty list and returns early.
                tutorialHelper.saveWatchedDrawableIds(requireContext(), resumeGuideList.toDrawableIds())
                tutorialUIUseCase.showTutorial(
                    sections = listOf(
                        TutorialSection.Image(
                            pages = resumeGuideList.map { data ->
                                TutorialSection.Page.WithCustomButton(imageResId = data.drawableResId)
                            }
                        )
                    )
                )
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Builds up to three lines: level with department, school, and date range. For example, level
     * S with department D gives "S (D)". A missing level or school shows "label：not filled", and
     * empty lines are dropped.
     */
    private fun getEducationInfoTextList(
        educationInfo: EducationInfo
    ): List<String> {
        val educationStage = educationInfo.educationN
        val educationDepartment = educationInfo.educationUpN
        val school = educationInfo.school

        val schoolAndDept =
            if (educationStage.isNullOrEmpty()) "${
                getTranslatedText(
                    g_educationLevel
                )
            }：${getTranslatedText(resume_notFillYet)}" else StringBuilder()
                .apply {
                    append(getTranslatedText(educationStage))
                    if (!educationDepartment.isNullOrEmpty()) {
                        append(" (${getTranslatedText(educationDepartment)})")
                    }
                }.toString()

        val school2 = if (!school.isNullOrEmpty()) getTranslatedText(school) else
            "${getTranslatedText(
                g_schoolName
            )}：${getTranslatedText(resume_notFillYet)}"

        fun getDateRangeText(): String {
            var dateRangeText = ""

            val startDate = Utils.excludeDefaultEducationDate(educationInfo.education_sdate)
            val endDate = Utils.excludeDefaultEducationDate(educationInfo.education_edate)

            // A date range is shown only when both dates remain after excludeDefaultEducationDate.
            // Each date is reformatted from yyyy/MM/dd to the translated year-month pattern.
            if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                val targetFormat = getTranslatedText(resume_yyyyMonth)
                dateRangeText = "${startDate.reformatDate(
                    "yyyy/MM/dd", targetFormat
                )} ~ ${
                    endDate.reformatDate(
                        "yyyy/MM/dd", targetFormat
                    )
                }"
            }
            return dateRangeText
        }

        return listOf(schoolAndDept, school2, getDateRangeText()).filter { it.isNotEmpty() }
    }

    /**
     * Lines for one school-experience entry: its name, its position, and a date range built from
     * expMonths.
     */
    private fun getSchoolExperienceText(data: ExtraExpInfo): List<String> {
        return mutableListOf<String>().apply {
            add(data.expName)
            add(data.expPositionName)
            add(ResumeHelper.getDateRangeText(data.expMonths))
        }
    }
}
