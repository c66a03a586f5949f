/*
 * Lets the user apply to one main job and, optionally, to a chosen set of similar jobs in one go.
 * The job data arrives as Gson JSON in the arguments, is parsed in onCreate into
 * similarApplyJobsData, and that object is the single source of truth: every checkbox, select-all,
 * collect or application-box action changes it or the shared helper state, then calls
 * updateAdapterList and the count text to redraw. Views are reached only through nullable binding
 * getters, so callbacks that finish after onDestroyView leave the UI alone. The next-step button
 * turns the main job plus the selected similar jobs into delivery data and opens DeliveryFragment.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.designsystem.extension.getDP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectListByPageResult
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.gson.Gson
import dorvovia.app1111.Data.SimilarApplyJobsData
import dorvovia.app1111.Data.SimilarJobDetailView
import dorvovia.app1111.Data.SimilarJobSelectData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.Data.toApplyMoreItemDataList
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.databinding.FragmentSimilarApplyBinding
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialContent
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.Adapter.ApplyHeaderAdapter
import dorvovia.app1111.view.Application.Adapter.ApplyMoreAdapter
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.android.ext.android.inject
import unnamed.showTutorialImages

class SimilarApplyFragment: JobBaseFragment() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(jobDetailData: JobDetailData, similarJobs: List<SimilarJobData>, deliveryFrom: DeliveryFragment.DeliveryFrom? = null) =
            SimilarApplyFragment().apply {
                // Every similar job starts unselected, so a fresh screen always opens with only
                // the main job counted.
                val similarJobsData = SimilarApplyJobsData(jobDetailData, similarJobs.map {
                    SimilarJobSelectData(false, it)
                }.toMutableList())
                arguments = Bundle().apply {
                    // The whole bundle is stored as one JSON string, and onCreate must parse it
                    // with the same SimilarApplyJobsData type.
                    putString(ARG_PARAM1, Gson().toJson(similarJobsData))
                    // The origin is stored by enum name only when one is given; onNextStepClick
                    // falls back to SIMILAR_JOB_APPLY when the key is missing.
                    deliveryFrom?.let {
                        this.putString(DELIVERY_FROM, it.name)
                    }
                }
            }

        private const val DELIVERY_FROM = "DELIVERY_FROM"
        private const val ARG_PARAM1 = "param1"
    }

    private var _binding: FragmentSimilarApplyBinding? = null
    private var applyMoreAdapter: ApplyMoreAdapter? = null
    /**
     * Empty placeholder that keeps the field non-null until onCreate replaces it with the parsed
     * arguments.
     */
    private var similarApplyJobsData: SimilarApplyJobsData = SimilarApplyJobsData(JobDetailData(), mutableListOf())
    /**
     * Detail cache keyed by similar job id, filled by onCardDetailClick so each job's detail is
     * fetched at most once per fragment instance; it is not cleared with the view.
     */
    private val jobsDetailMap = mutableMapOf<String, SimilarJobDetailView>()

    /**
     * Created on first use and kept for the fragment's lifetime, so it reads AppModeHelper.appMode
     * only once.
     */
    private val headerAdapter: ApplyHeaderAdapter by lazy {
        ApplyHeaderAdapter(AppModeHelper.appMode)
    }

    /**
     * Resolved when the fragment object is constructed, so a later app mode change does not
     * recolour this screen.
     */
    private val colorPrimary = when (AppModeHelper.appMode) {
        AppMode.FULL_TIME -> R.color.blue_color
        AppMode.PART_TIME -> R.color.home_part_time_blue_color
        AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
        AppMode.NONE -> R.color.blue_color
    }

    /**
     * All view getters chain off this nullable binding and become null between onDestroyView and
     * the next onCreateView.
     */
    private val binding get() = _binding
    private val applyMainJobLayout get() = binding?.applyMainJobLayout
    private val jobTitleText get() = applyMainJobLayout?.jobName
    private val companyNameText get() = applyMainJobLayout?.companyName
    private val workLocationText get() = applyMainJobLayout?.workLocation
    private val workTreatmentText get() = applyMainJobLayout?.workTreatment
    private val similarJobRecyclerView get() = binding?.similarJobRecyclerView
    private val selectAllButton get() = binding?.selectAllText
    private val nextStepText get() = binding?.nextStepText
    private val imageBack get() = binding?.imageBack
    private val totalText get() = binding?.totalText

    private val tutorialHelper: TutorialHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The selection state always comes back from the arguments here, which hold the
            // initial all-unselected list, so selections are not carried into a new fragment
            // instance.
            val fromJson = Gson().fromJson(it.getString(ARG_PARAM1), SimilarApplyJobsData::class.java)
            similarApplyJobsData = fromJson
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is owned by the view lifecycle, is set here and is cleared in onDestroyView.
        _binding = FragmentSimilarApplyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: labels are translated first, initView then overrides the select-all
        // label, and updateAdapterList needs the adapter that initView creates.
        translatedTextOnView()
        initView()
        updateAdapterList()
        showTutorial()
        setFragmentResultListener()
    }

    private fun initView() {
        // The adapter is kept across view recreation, so its callbacks are wired only once, while
        // the RecyclerView is new each time.
        if (applyMoreAdapter == null) {
            applyMoreAdapter = ApplyMoreAdapter(AppModeHelper.appMode,
                ::onCardDetailClick,
                { pos, isChecked ->
                    updateDataSelected(pos, isChecked)
                    // Checking a box may complete the set, so the label is recomputed; unchecking
                    // can never leave everything selected, so the label goes straight back to the
                    // select-all text.
                    if (isChecked) {
                        updateAllSelectButtonText()
                    } else {
                        selectAllButton?.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
                    }
                    updateAdapterList()
                    updateNextStepText()
                },
                { position, isCurrentlyCollected ->
                    val jobId = similarApplyJobsData.similarList[position].similarJobData.job_id

                    JobCollectHelper.INSTANCE.let {
                        // The flag says whether the job is already collected, so true removes it
                        // and false adds it.
                        if (isCurrentlyCollected) {
                            it.delCollectJob(
                                baseActivity,
                                jobId
                            ) { isSuccess ->
                                if (isSuccess) {
                                    // Redrawing re-reads JobCollectHelper.collectJobIds, so the
                                    // icon reflects the helper's updated set instead of any local
                                    // flag.
                                    updateAdapterList()
                                    JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                                }
                            }
                        } else {
                            it.collectJob(
                                baseActivity,
                                jobId
                            ) { isSuccess, msg ->
                                if (isSuccess) {
                                    updateAdapterList()
                                    // This snackbar also offers moving the job into a collect
                                    // folder.
                                    showFavoriteSnackbar(msg.orEmpty())
                                } else {
                                    showBaseSnackBar(msg.orEmpty(), SnackBarType.ERROR)
                                }
                            }
                        }
                    }
                },
                { pos, isChecked ->
                    val userData = UserPreference.getUserData()
                    // Application-box changes are attempted only when the stored user has an
                    // access token; without one the tap does nothing.
                    userData?.ncAccessToken?.let {
                        // The string job id is converted to Int because the application-box holder
                        // keys jobs by number; a job id that is not a decimal integer makes no request.
                        val similarJobId = similarApplyJobsData.similarList.get(pos).similarJobData.job_id.toIntOrNull() ?: return@let
                        ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                            baseActivity,
                            similarJobId,
                            isChecked,
                            { isSuccess, msg ->
                                if (isSuccess) {
                                    showBaseSnackBar(msg, SnackBarType.SUCCESS)
                                    // The first callback handles success by adding the id to the
                                    // holder, so the redraw shows the job as boxed.
                                    ApplicationBoxDataHolder.INSTANCE.addJobId(similarJobId)
                                    updateAdapterList()
                                } else {
                                    showBaseSnackBar(msg, SnackBarType.ERROR)
                                }
                            },
                            { isSuccess, msg ->
                                if (isSuccess) {
                                    showBaseSnackBar(msg, SnackBarType.SUCCESS)
                                    // The second callback handles success by removing the id from
                                    // the holder before redrawing.
                                    ApplicationBoxDataHolder.INSTANCE.removeJobId(similarJobId)
                                    updateAdapterList()
                                } else {
                                    showBaseSnackBar(msg, SnackBarType.ERROR)
                                }
                            }
                        )
                    }
                })
        }

        imageBack?.setOnClickListener {
            gotoBack()
        }

        updateNextStepText()
        jobTitleText?.text = similarApplyJobsData.jobDetailData.position
        applyMainJobLayout?.collectButton?.visibility = View.GONE
        applyMainJobLayout?.applicationBoxButton?.visibility = View.GONE
        applyMainJobLayout?.root?.setOnClickListener {
            onMainJobDetailClick()
        }
        companyNameText?.text = similarApplyJobsData.jobDetailData.companyName

        // Header and job cards share one RecyclerView, with header items first; the adapter is
        // non-null here because the block above created it if missing.
        similarJobRecyclerView?.adapter = ConcatAdapter(headerAdapter, applyMoreAdapter!!)
        similarJobRecyclerView?.layoutManager = LinearLayoutManager(context)
        // A fresh decoration is added to each newly inflated RecyclerView, with 8dp spacing.
        similarJobRecyclerView?.addItemDecoration(
            SpacesItemDecoration(Direction.VERTICAL, 8.getDP(), 0, 0, 8.getDP())
        )

        selectAllButton?.let {
            val select = when(AppModeHelper.appMode) {
                AppMode.FULL_TIME -> R.color.checkbox_green_color
                AppMode.PART_TIME -> R.color.home_part_time_blue_color
                AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
                AppMode.NONE -> R.color.checkbox_green_color
            }
            it.setTextColor(ContextCompat.getColor(baseActivity, select))
        }

        workLocationText?.let {
            // The location icon is tinted with the mode's primary colour via a colour state list.
            TextViewCompat.setCompoundDrawableTintList(it, ContextCompat.getColorStateList(baseActivity, colorPrimary))
            it.text = similarApplyJobsData.jobDetailData.district
        }

        workTreatmentText?.let {
            // Fast-on-job mode uses its own card text colour for the salary; the other modes reuse
            // colorPrimary.
            val textColorRes = when(AppModeHelper.appMode) {
                AppMode.FULL_TIME -> colorPrimary
                AppMode.PART_TIME -> colorPrimary
                AppMode.FAST_ON_JOB -> R.color.core_job_card_work_treatment_text
                AppMode.NONE -> colorPrimary
            }
            it.setTextColor(ContextCompat.getColor(baseActivity, textColorRes))
            it.text = similarApplyJobsData.jobDetailData.salary
        }

        selectAllButton?.setOnClickListener {
            onSelectAllClick()
        }
        nextStepText?.let {
            // The next-step button gets a solid circle background in the primary colour.
            it.background = ResourceMethod.createSolidCircleDrawable(ContextCompat.getColor(requireContext(), colorPrimary))
        }
        nextStepText?.setOnClickListener {
            onNextStepClick()
        }

        // Syncs the select-all label with the restored selection state after the translated
        // default was set.
        updateAllSelectButtonText()
    }

    private fun setFragmentResultListener() {
        // Three handlers are registered: a chosen folder moves the collected job, a create request
        // opens the name dialog, and a submitted name creates the folder.
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item: ChooseFolderAdapter.ItemData.Item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { isLoading ->
                        if (isLoading) {
                            // Loading callbacks toggle the shared progress view, so true and false
                            // must come in pairs.
                            showProgressView()
                        } else {
                            dismissProgressView()
                        }
                    },
                    { message ->
                        showFavoriteSnackbar(message)
                    }
                )
            },
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            },
            { folderName ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { isLoading ->
                        if (isLoading) {
                            showProgressView()
                        } else {
                            dismissProgressView()
                        }
                    },
                    { message ->
                        showFavoriteSnackbar(message)
                    }
                )
            }
        )
    }

    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE.
        showFavoriteSnackbar(
            view = view,
            message = message
        ) {
            // The snackbar action loads the user's collect folders first and only then opens the
            // folder picker with them.
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this,
                { isLoading ->
                    if (isLoading) {
                        showProgressView()
                    } else {
                        dismissProgressView()
                    }
                },
                { folders ->
                    JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folders)
                }
            )
        }
    }

    private fun updateDataSelected(pos: Int, isChecked: Boolean) {
        // The entry is replaced with a copy rather than changed in place, so the list handed to
        // the adapter next gets a new item object.
        similarApplyJobsData.similarList[pos] = similarApplyJobsData.similarList[pos].copy(isSelected = isChecked)
    }

    // Helper functions
    private fun getSelectedJobCount(): Int {
        // The main job is always applied, hence the +1; with 3 similar jobs of which 2 are
        // selected, this returns 3.
        return similarApplyJobsData.similarList.count { it.isSelected } + 1
    }

    private fun updateNextStepText() {
        val text = getSimilarNextText()
        val jobCount = "${getSelectedJobCount()}"
        // The count string is passed alongside the full sentence so it is drawn in the primary
        // colour.
        val spannableString = TextMethod.changeColorFromText(
            text,
            jobCount,
            ContextCompat.getColor(baseActivity, colorPrimary)
        )
        totalText?.text = spannableString
    }

    private fun getSimilarNextText(): String {
        // The same +1 count fills the translated total-records template.
        return getTranslatedText(core_lib.R.string.apply_totalRecords, getSelectedJobCount())
    }

    private fun updateAdapterList() {
        // Builds a new item list from the selection state and the current collected ids; call it
        // after any change to either.
        applyMoreAdapter?.submitList(similarApplyJobsData.toApplyMoreItemDataList(JobCollectHelper.INSTANCE.collectJobIds))
    }

    private fun updateAllSelectButtonText() {
        // Kotlin's all returns true for an empty list, so with no similar jobs the label shows the
        // cancel-all text.
        if (isAllSelected()) {
            selectAllButton?.text = getTranslatedText(core_lib.R.string.g_sancelSelectAllOption)
        } else {
            selectAllButton?.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
        }
    }

    private fun isAllSelected(): Boolean {
        return similarApplyJobsData.similarList.all { it.isSelected }
    }

    /**
     * Does nothing when the view is not inflated, since it runs through the nullable binding.
     */
    private fun translatedTextOnView() = binding?.apply {
        appBarTitle.text = getTranslatedText(core_lib.R.string.apply_applyForJob)
        mainItemTitleText.text = getTranslatedText(core_lib.R.string.searchResult_mainApplicationItem)
        similarTitleText.text = getTranslatedText(core_lib.R.string.searchResult_applySimilarJobs)
        selectAllText.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
        nextStepText.text = getTranslatedText(core_lib.R.string.searchResult_nextStep)
    }

    private fun showTutorial() {
        launchAndRepeatStarted {
            // Fetches only tutorials not yet seen on this page, and marks them watched before
            // showing them, so the same images are not returned again next time.
            tutorialHelper.getUnwatchedTutorials(requireContext(), Page.SIMILAR_APPLY).let {
                if (it.isNotEmpty()) {
                    tutorialHelper.saveWatchedDrawableIds(requireContext(), it.toDrawableIds())
                    // Each tutorial drawable becomes one page with a custom button.
                    it.map { content: TutorialContent ->
                        TutorialSection.Page.WithCustomButton(content.drawableResId)
                    }.showTutorialImages(tutorialUIUseCase)
                }
            }
        }
    }

    private fun onMainJobDetailClick() {
        showSimilarDetailDialog(
            similarJobDetailView = similarApplyJobsData.jobDetailData.run {
                SimilarJobDetailView(
                    position,
                    companyName,
                    workAddress,
                    salary,
                    AppModeHelper.appMode,
                    matter
                )
            }
        )
    }

    private fun onSelectAllClick() {
        // 檢查當前是否是 "全選" 還是 "取消全選"
        val isSelectingAll = selectAllButton?.text == getTranslatedText(core_lib.R.string.g_selectAllOption)

        if (isSelectingAll) {
            // "全選" 模式：將所有子工作設為選中狀態
            for (i in 0 until similarApplyJobsData.similarList.size) {
                updateDataSelected(i, true)
            }
            selectAllButton?.text = getTranslatedText(core_lib.R.string.g_sancelSelectAllOption)
        } else {
            // "取消全選" 模式：將所有子工作設為未選中狀態
            for (i in 0 until similarApplyJobsData.similarList.size) {
                updateDataSelected(i, false)
            }
            selectAllButton?.text = getTranslatedText(core_lib.R.string.g_selectAllOption)
        }

        // 更新 adapter 和計數文字
        updateAdapterList()
        updateNextStepText()
    }

    private fun onNextStepClick() {
        val mainJob = similarApplyJobsData.jobDetailData
        val selectedSimilarJobs = similarApplyJobsData.similarList.filter { it.isSelected }

        // Both numbers include the main job; with 4 similar jobs and 1 selected, sendNumber is 2
        // and totalNumber is 5.
        val (sendNumber, totalNumber) = Pair(selectedSimilarJobs.size + 1, similarApplyJobsData.similarList.size + 1)
        val inputValue = baseActivity.getString(R.string.multi_similar_to_delivery, sendNumber, totalNumber)
        // The analytics label is the formatted string carrying both counts.
        FirebaseAnalyticsManager.sendEvent(inputValue, CatchLogEvent.CLICK)

        // A stored origin name is looked up by find; a missing key gives an empty string and the
        // SIMILAR_JOB_APPLY default.
        val deliveryFrom = (arguments?.getString(DELIVERY_FROM) ?: "").run {
            if (this.isNotEmpty()) DeliveryFragment.DeliveryFrom.find(this)
            else DeliveryFragment.DeliveryFrom.SIMILAR_JOB_APPLY
        }

        // With nothing selected only the main job is delivered, but totalNumber still counts every
        // similar job.
        if (selectedSimilarJobs.isEmpty()) {
            val mainJobWrapper = mainJob.toDeliveryData()
            val single = DeliveryFragment.newInstance(
                deliveryFrom,
                listOf(mainJobWrapper),
                totalNumber
            )
            gotoNextPage(single)
        } else {
            val multiple = DeliveryFragment.newInstance(
                deliveryFrom,
                getMultipleJobList(mainJob, selectedSimilarJobs).map { jobs -> jobs.toDeliveryData() },
                totalNumber
            )
            gotoNextPage(multiple)
        }
    }

    /**
     * Both job kinds are mapped onto CollectListByPageResult so they share one toDeliveryData
     * conversion.
     */
    private fun getMultipleJobList(mainJob: JobDetailData, selectedSimilarJobs: List<SimilarJobSelectData>) = listOf(CollectListByPageResult().run {
        this.position = mainJob.position
        this.positionID = mainJob.positionID
        this.district = mainJob.district
        this.companyName = mainJob.companyName
        this.deliveryType = mainJob.deliveryType
        this.salary = mainJob.salary
        this
    }) + selectedSimilarJobs.map {
        val data = it.similarJobData
        CollectListByPageResult().run {
            this.position = data.job_name
            this.positionID = data.job_id
            this.district = data.area
            this.companyName = data.corp_name
            // Similar jobs all get this fixed delivery type, while the main job keeps its own.
            this.deliveryType = 3
            this.salary = data.salary
            this
        }
    }

    /**
     * Wraps the callback-based API in a suspend function; it returns null when there is no result
     * or rtnCode is not 200, otherwise rtnData cast to JobDetailData.
     */
    private suspend fun getJobDetail(jobID: String) : JobDetailData?{
        return suspendCancellableCoroutine { continuation ->
            ApiManager.getInstance().getJobDetail(
                20014,
                jobID,
                "",
                object : ConnectListener {
                    override fun onResult(resultHttpData: ResultHttpData?) {
                        if (resultHttpData == null || resultHttpData.rtnCode != 200) {
                            continuation.resume(null)
                        }
                        else {
                            continuation.resume(resultHttpData.rtnData as JobDetailData)
                        }
                    }
                },
                true
            )
        }
    }
    /**
     * Cached details open immediately; otherwise the detail is fetched, cached and shown.
     */
    private fun onCardDetailClick(pos: Int) {
        val jobId = similarApplyJobsData.similarList.get(pos).similarJobData.job_id
        if (jobsDetailMap.containsKey(jobId)) {
            showSimilarDetailDialog(jobsDetailMap[jobId]!!)
        }
        else {
            showProgressView()
           // Runs in the fragment's lifecycle scope, so leaving the fragment cancels the pending
           // fetch.
           lifecycleScope.launch {
               try {
                   val data = getJobDetail(jobID = jobId)
                   // A failed fetch caches nothing and shows no dialog, so a later tap tries again.
                   data?.let {
                       jobsDetailMap[jobId] = SimilarJobDetailView(
                           it.position,
                           it.companyName,
                           it.workAddress,
                           it.salary,
                           AppModeHelper.appMode,
                           it.matter
                       )
                       showSimilarDetailDialog(jobsDetailMap[jobId]!!)
                   }
               } finally {
                   // The progress view is dismissed after success, failure or cancellation.
                   dismissProgressView()
               }
           }
        }
    }
    private fun showSimilarDetailDialog(similarJobDetailView: SimilarJobDetailView) {
        // Uses the child fragment manager, so the dialog is tied to this fragment.
        SimilarDetailDialogFragment.newInstance(similarJobDetailView).show(childFragmentManager)
    }
}
