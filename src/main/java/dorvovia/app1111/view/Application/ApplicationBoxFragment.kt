/*
 * Shows the user's saved job applications in two tabs, one for jobs with no screening questions
 * and one for jobs that need them, and lets the user tick jobs to send together. When the adapter
 * is first built, both lists are fetched at the same time and each is turned into a header row
 * followed by item rows. After that, currentViewDataList points at the very same list object as
 * the selected tab's list, so editing it in place also updates that tab. Each checkbox change
 * builds a new list, submits it to the adapter, and only in the commit callback copies it back and
 * refreshes the bottom bar.
 */
package dorvovia.app1111.view.Application

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.DP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.UserDeliverJobListResponse
import com.google.android.material.tabs.TabLayout
import dorvovia.app1111.Data.ApplicationBoxItemData
import dorvovia.app1111.Data.ApplicationBoxViewData
import dorvovia.app1111.Data.DeliveryData
import dorvovia.app1111.Data.SimilarJobDetailView
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.ApplicationBoxQuizState
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.CustomItemDecoration
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.utils.ResourceMethod
import dorvovia.app1111.core_lib.utils.TextMethod
import dorvovia.app1111.databinding.FragmentApplicationBoxBinding
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.Adapter.ApplicationBoxAdapter
import dorvovia.app1111.view.Search.SearchFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import unnamed.showTutorialPages
import java.util.Objects
import kotlin.coroutines.suspendCoroutine

/**
 * 應徵箱 Fragment
 */
class ApplicationBoxFragment : JobBaseFragment(), BelongsToHomeTab {

    /**
     * Keys for the fragment arguments and for the fragment-result protocol. Another screen sends
     * results under APPLICATION_BOX_FRAGMENT_REQUEST_KEY with either FILL_OUT_COMPLETE or
     * REFRESH_DATA.
     */
    companion object {
        private const val SHOW_BOTTOM_BAR = "show_bottom_bar"
        private const val SELECT_ALL = "select_all"
        /**
         * Request key that onCreate listens on. A sender must put a nested Bundle under
         * FILL_OUT_COMPLETE that holds POSITION_ID, or put any value under REFRESH_DATA.
         */
        const val APPLICATION_BOX_FRAGMENT_REQUEST_KEY =
            "application_box_fragment_request_key"
        const val FILL_OUT_COMPLETE = "fill_out_complete"
        const val POSITION_ID = "position_id"
        const val REFRESH_DATA = "refresh_data"
        /**
         * Once more than this many jobs are ticked, the bottom bar swaps the total-count text for
         * a warning that shows how many jobs are over the limit.
         */
        private const val SELECT_UPPER_LIMIT = 50

        @JvmStatic
        fun newInstance(showBottomBar: Boolean, selectAll: Boolean? = true) =
            ApplicationBoxFragment().apply {
                arguments = bundleOf(
                    SHOW_BOTTOM_BAR to showBottomBar,
                    SELECT_ALL to selectAll
                )
            }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through the nullable
     * binding getter, so callbacks that arrive after the view is gone do nothing to the UI.
     */
    private var _binding: FragmentApplicationBoxBinding? = null
    private val binding get() = _binding
    private var applicationBoxAdapter: ApplicationBoxAdapter? = null

    private var noQuizTab: TabLayout.Tab? = null
    private var quizTab: TabLayout.Tab? = null

    val apiRepository: ApiRepository by inject()
    private val tutorialHelper: TutorialHelper by inject()

    /**
     * Lazy and resolved with requireContext, so the first read must happen while the fragment is
     * attached. The app mode is read only once, and the colour is then kept for the fragment's
     * lifetime. NONE shares the full-time colour.
     */
    private val primaryColor: Int by lazy {
        ContextCompat.getColor(
            requireContext(),
            when (AppModeHelper.getAppMode()) {
                AppMode.FULL_TIME, AppMode.NONE -> R.color.blue_color
                AppMode.PART_TIME -> R.color.part_time_blue_color
                AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_primary
            }
        )
    }

    private val selectedTabIndicatorColor: Int by lazy {
        ContextCompat.getColor(
            requireContext(),
            when (AppModeHelper.getAppMode()) {
                AppMode.FULL_TIME, AppMode.NONE -> R.color.core_full_job_application_box_selected_tab_indicator
                AppMode.PART_TIME -> R.color.core_part_job_application_box_selected_tab_indicator
                AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_application_box_selected_tab_indicator
            }
        )
    }

    private val quizFilledOutBackgroundColor: Int by lazy {
        ContextCompat.getColor(
            requireContext(),
            when (AppModeHelper.getAppMode()) {
                AppMode.FULL_TIME, AppMode.NONE -> R.color.dark_blue_color
                AppMode.PART_TIME -> R.color.dark_part_time_blue_color
                AppMode.FAST_ON_JOB -> R.color.core_fast_on_job_application_box_quiz_filled_button
            }
        )
    }

    /**
     * Each tab list holds a Header at index 0 followed by Item rows. The parse functions keep this
     * layout, and every rebuild that overwrites index 0 with a new header depends on it.
     */
    private val quizViewDataList = mutableListOf<ApplicationBoxViewData>()
    private val noQuizViewDataList = mutableListOf<ApplicationBoxViewData>()

    /**
     * Starts as its own empty list. After the first load or any tab selection it refers to one of
     * the two tab lists, so clear/addAll on it changes that tab's data and the item counts.
     */
    private var currentViewDataList = mutableListOf<ApplicationBoxViewData>()
    private var selectedTabType = TabType.NO_QUIZ

    enum class TabType {
        NO_QUIZ,
        QUIZ
    }

    /**
     * The result listener is registered in onCreate, not in onViewCreated, so it is set only once
     * for the fragment instance and survives view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 監聽是否有更新應徵資料
        setFragmentResultListener(APPLICATION_BOX_FRAGMENT_REQUEST_KEY) { _, bundle ->
            when {
                // 填完問題
                bundle.containsKey(FILL_OUT_COMPLETE) -> {
                    // getInt returns 0 when POSITION_ID is missing, and a missing nested bundle
                    // also gives 0, so 0 is treated as "no job" and ignored.
                    val jobId = bundle.getBundle(FILL_OUT_COMPLETE)?.getInt(POSITION_ID) ?: 0
                    if (jobId != 0) {
                        setItemChecked(jobId)
                    }
                }

                // 重新載入資料
                bundle.containsKey(REFRESH_DATA) -> {
                    // Dropping the adapter makes setApplicationBoxAdapter take its creation
                    // branch, which builds a fresh adapter and fetches both lists again from the
                    // API.
                    applicationBoxAdapter = null
                    setApplicationBoxAdapter()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentApplicationBoxBinding.inflate(inflater, container, false)
        // Returns null only if inflation left _binding unset.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        displayActivitySheet()

        setListener()
        // On first view creation this builds the adapter and starts the API load. When the view is
        // recreated with an existing adapter, it redraws from the cached lists instead.
        setApplicationBoxAdapter()

        binding?.nextButton?.background =
            ResourceMethod.createSolidCircleDrawable(primaryColor)
        binding?.emptyView?.findJobButton?.setOnClickListener {
            gotoNextPage(SearchFragment.newInstance())
        }
        // proceedToDelivery returns a lambda, and it reads currentViewDataList when clicked, not
        // when this line runs, so it always uses the latest ticks.
        binding?.nextButton?.setOnClickListener(proceedToDelivery())
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsManager.sendScreenName(
            baseActivity,
            baseActivity.getString(R.string.screen_name_application_box)
        )
    }

    /**
     * Sets the empty-state, find-job and next-step labels from translated string resources. It
     * does nothing if the view is gone.
     */
    private fun translatedTextOnView() = binding?.apply {
        emptyView.emptyText.text =
            getTranslatedText(core_lib.R.string.applicationbox_no_jobs_in_application_box)
        emptyView.findJobButton.text =
            getTranslatedText(core_lib.R.string.notification_go_find_job)
        nextButton.text =
            getTranslatedText(core_lib.R.string.searchResult_nextStep)
    }

    private fun setListener(): FragmentApplicationBoxBinding? = binding?.apply {
        titleBack.setOnClickListener { gotoBack() }

        // Tab selection is the single place that swaps currentViewDataList. setTabLayoutItem
        // triggers it by selecting a freshly added tab.
        tabLayout.addOnTabSelectedListener(createTabSelectedListener())
    }

    private fun displayActivitySheet() {
        // Main.immediate runs the start of showTutorial at once if already on the main thread. The
        // work is tied to the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            showTutorial()
        }
    }

    /**
     * Shows only the tutorial pages for this screen that have not been seen before.
     */
    fun showTutorial() {
        launchAndRepeatStarted {
            val unwatchedTutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.APPLICATION_BOX)
            if (unwatchedTutorials.isEmpty()) {
                return@launchAndRepeatStarted
            }
            // The pages are recorded as watched before they are shown. If the block runs again,
            // getUnwatchedTutorials returns an empty list and it stops early.
            tutorialHelper.saveWatchedDrawableIds(requireContext(), unwatchedTutorials.toDrawableIds())
            unwatchedTutorials.map {
                TutorialSection.Page.WithCustomButton(it.drawableResId)
            }.showTutorialPages(tutorialUIUseCase)
        }
    }

    private fun createTabSelectedListener(): TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 設定目前的頁籤, 改變列表卡片的背景色
                selectedTabType = when (tab?.tag) {
                    TabType.NO_QUIZ -> {
                        callApiCatchLog(
                            CatchLogEvent.SCREEN_VIEW,
                            CatchLogName.JOB_APPLICATION_BOX_NO_QUESTION,
                            R.string.event_application_box_no_question_screen_view,
                            null
                        )
                        TabType.NO_QUIZ
                    }

                    else -> {
                        callApiCatchLog(
                            CatchLogEvent.SCREEN_VIEW,
                            CatchLogName.JOB_APPLICATION_BOX_QUESTION,
                            R.string.event_application_box_question_screen_view,
                            null
                        )
                        TabType.QUIZ
                    }
                }
                // From here on currentViewDataList aliases the chosen tab list. The adapter, the
                // empty view, the bottom bar and the card colour are then brought in line with it.
                currentViewDataList = when (selectedTabType) {
                    TabType.NO_QUIZ -> noQuizViewDataList
                    TabType.QUIZ -> quizViewDataList
                }
                applicationBoxAdapter?.submitList(currentViewDataList)
                setEmptyView(selectedTabType)
                showBottomLayout(getSelectedCount())
                setCardViewBackgroundColor(selectedTabType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }

    /**
     * Creates the adapter only when none exists. Its callbacks are delete, fill-out and
     * card-detail. Creation also starts the list API call, which later fills the lists and tabs.
     * The else branch redraws the existing data without a network call.
     */
    private fun setApplicationBoxAdapter() {
        when {
            applicationBoxAdapter == null -> {
                // The two colours are passed in at construction. This reads the lazy properties,
                // so the fragment must be attached at this point.
                applicationBoxAdapter = ApplicationBoxAdapter(primaryColor, quizFilledOutBackgroundColor, onDeleteButtonClicked(), { data ->
                    onFillOutButtonClick(data)
                }, { jobId ->
                    onCardDetailClick(jobId)
                })
                // api
                callApiUserDeliverJobList()
            }

            else -> {
                // Reuse path, for example after returning from a page further down the back stack:
                // the lists, title, tabs and bottom bar are rebuilt from the lists already held in
                // memory.
                setEmptyView(selectedTabType)
                applicationBoxAdapter?.submitList(currentViewDataList)
                setPageTitle()
                setTabLayoutItem(getNoQuizItemCount(), getQuizItemCount())
                showBottomLayout(getSelectedCount())
            }
        }
        // Both checkbox listeners are attached on each call. Some methods below detach one
        // listener for a while and reattach it once a submitted list has been committed.
        applicationBoxAdapter?.setOnSelectAllCheckBoxChangeListener(onSelectAllCheckBoxChanged())
        applicationBoxAdapter?.setOnItemCheckBoxChangeListener(onItemCheckBoxChanged())

        getRecyclerView()?.adapter = applicationBoxAdapter
        getRecyclerView()?.layoutManager = LinearLayoutManager(context)
        getRecyclerView()?.layoutAnimation = null

        // 設定 item 間距
        if (getRecyclerView()?.itemDecorationCount == 0) getRecyclerView()?.addItemDecoration(
            CustomItemDecoration(
                Objects.requireNonNull(baseActivity),
                ContextCompat.getColor(
                    baseActivity, R.color.transparent
                ),
                8
            )
        )
    }

    /**
     * With zero ticks the bar is hidden. Otherwise it shows the total, and past the limit it
     * replaces the total with a warning. For example, 53 ticks gives overLimit 3: the text is
     * built with 50 and 3, and the "3" is coloured with error red.
     */
    private fun showBottomLayout(selectCount: Int) {
        if (selectCount == 0) {
            binding?.bottomLayout?.isVisible = false
            return
        }
        binding?.bottomLayout?.isVisible = true
        updateTotalSelectText(selectCount)
        if (selectCount > SELECT_UPPER_LIMIT) {
            binding?.totalSelectGroup?.isVisible = false
            binding?.selectUpperLimit?.isVisible = true
            val overLimit = selectCount - SELECT_UPPER_LIMIT
            val wholeText = getTranslatedText(
                core_lib.R.string.applicationbox_select_upper_limit,
                SELECT_UPPER_LIMIT,
                overLimit
            )
            binding?.selectUpperLimit?.text =
                TextMethod.changeColorFromText(
                    wholeText,
                    overLimit.toString(),
                    ContextCompat.getColor(requireContext(), R.color.error_line_red)
                )
        } else {
            binding?.totalSelectGroup?.isVisible = true
            binding?.selectUpperLimit?.isVisible = false
        }
    }

    /**
     * The title counts only Item rows from both tabs, so each header row is left out of the total.
     */
    private fun setPageTitle() {
        val count = getNoQuizItemCount() + getQuizItemCount()
        binding?.title?.text = getTranslatedText(
            core_lib.R.string.applicationbox_application_box_with_count,
            count,
        )
    }

    /**
     * Rebuilds both tabs from scratch with their counts. Tabs are added unselected and then one is
     * picked explicitly. Because the old tabs were removed, selectTab fires onTabSelected, which
     * submits the matching list and logs a screen view.
     */
    private fun setTabLayoutItem(noQuizCount: Int, quizCount: Int) {
        binding?.tabLayout?.run {
            this.removeAllTabs()
            this.setSelectedTabIndicatorColor(selectedTabIndicatorColor)
            noQuizTab = this.newTab().also {
                it.tag = TabType.NO_QUIZ
            }
            quizTab = this.newTab().also {
                it.tag = TabType.QUIZ
            }

            setTabText(noQuizCount, quizCount)

            noQuizTab?.let {
                this.addTab(it, false)
            }
            quizTab?.let {
                this.addTab(it, false)
            }

            when (selectedTabType) {
                TabType.NO_QUIZ -> this.selectTab(noQuizTab)
                TabType.QUIZ -> this.selectTab(quizTab)
            }
        }
        setCardViewBackgroundColor(selectedTabType)
    }

    /**
     * Tab labels include each tab's item count. removeJobFromList calls this after a delete so the
     * labels stay current without rebuilding the tabs.
     */
    private fun setTabText(noQuizCount: Int, quizCount: Int) {
        noQuizTab?.text =
            getTranslatedText(
                core_lib.R.string.applicationbox_no_questions_required,
                noQuizCount
            )
        quizTab?.text =
            getTranslatedText(
                core_lib.R.string.applicationbox_questions_required,
                quizCount
            )
    }

    /**
     * Builds a new list in which every Item is set to match the header checkbox. The per-item
     * listener stays detached until applySelectAllList runs in the submitList commit callback.
     */
    private fun onSelectAllCheckBoxChanged(): (isAllSelected: Boolean) -> Unit {
        return { isAllSelected ->
            applicationBoxAdapter?.setOnItemCheckBoxChangeListener(null)
            val filterViewDataList = currentViewDataList.map {
                if (it is ApplicationBoxViewData.Item) {
                    ApplicationBoxViewData.Item(
                        it.data.copy(
                            isChecked = when {
                                // An item ends up unchecked if its checkbox is hidden, its
                                // questions are unfilled, or the user cleared select-all. For
                                // example, an open job with unfilled questions stays unchecked
                                // even after select-all.
                                !it.data.showCheckBox || it.data.quizState == ApplicationBoxQuizState.UNFILLED || !isAllSelected -> false
                                else -> true
                            }
                        )
                    )
                } else {
                    it
                }
            }.toMutableList()
            // The header is recomputed from the new rows rather than copied from isAllSelected. If
            // no row can be ticked, the header shows unchecked even when the user ticked it.
            val header = ApplicationBoxViewData.Header(isSelectedAllChecked(filterViewDataList))
            filterViewDataList[0] = header
            applicationBoxAdapter?.submitList(filterViewDataList) {
                applySelectAllList(filterViewDataList)
            }
        }
    }

    private fun onItemCheckBoxChanged(): (data: ApplicationBoxItemData, isChecked: Boolean) -> Unit {
        // Ticking a job whose questions are unfilled does not tick it. It opens the question page,
        // and the tick is applied later through the FILL_OUT_COMPLETE result and setItemChecked.
        return { data, isChecked ->
            when (data.quizState) {
                ApplicationBoxQuizState.UNFILLED -> {
                    gotoApplicationQuestion(data)
                }

                else -> {
                    onItemBoxChecked(data.positionId, isChecked)
                }
            }
        }
    }

    private fun onDeleteButtonClicked(): (applicationId: Int) -> Unit {
        return { applicationId -> callApiUserDeliverJobDelete(applicationId) }
    }

    /**
     * Sends the delete request with a progress indicator. On success it removes the row locally
     * instead of reloading both lists.
     */
    private fun callApiUserDeliverJobDelete(applicationId: Int) {
        showProgressView()
        lifecycleScope.launch {
            deliverJobDelete(applicationId)
        }
    }

    /**
     * Takes out every Item whose positionId matches. The header stays at index 0, where it is
     * replaced with a recomputed one. In the commit callback, the aliased tab list is overwritten
     * and the title, empty view, tab labels and bottom bar are refreshed.
     */
    internal fun removeJobFromList(jobNo: Int) {
        val filterViewDataList = currentViewDataList.map {
            if (it is ApplicationBoxViewData.Item && it.data.positionId == jobNo) {
                null
            } else {
                it
            }
        }.filterNotNull().toMutableList()
        val header = ApplicationBoxViewData.Header(isSelectedAllChecked(filterViewDataList))
        filterViewDataList[0] = header
        applicationBoxAdapter?.submitList(filterViewDataList) {
            currentViewDataList.clear()
            currentViewDataList.addAll(filterViewDataList)
            setPageTitle()
            setEmptyView(selectedTabType)
            setTabText(getNoQuizItemCount(), getQuizItemCount())
            showBottomLayout(getSelectedCount())
        }
    }

    /**
     * Loads job details through the callback-based ApiManager and shows them in a dialog.
     */
    private fun onCardDetailClick(jobId: Int) {
        showProgressView()
        lifecycleScope.launch {
            val jobDetailData = getJobDetail(jobId.toString())
            // If the fragment was detached during the request, it returns before showing the
            // dialog.
            if (!isAdded) {
                return@launch
            }
            // A null result shows no dialog. Each field goes through Objects.requireNonNull, which
            // throws if that field is null.
            jobDetailData?.run {
                showSimilarDetailDialog(
                    SimilarJobDetailView(
                        Objects.requireNonNull(this.position),
                        Objects.requireNonNull(this.companyName),
                        Objects.requireNonNull(this.workAddress),
                        Objects.requireNonNull(this.salary),
                        AppModeHelper.getAppMode(),
                        Objects.requireNonNull(this.matter)
                    )
                )
            }
            dismissProgressView()
        }
    }

    /**
     * For a closed job the user must confirm before going to the questions. The confirm callback
     * opens them, and the stay-on-page button has no callback.
     */
    private fun onFillOutButtonClick(data: ApplicationBoxItemData) {
        when {
            data.isClosed -> {
                showCustomDialog(
                    getTranslatedText(core_lib.R.string.g_tips),
                    getTranslatedText(core_lib.R.string.applicationbox_fill_out_but_job_close_message),
                    getTranslatedText(core_lib.R.string.instantMessage_goToFillForm),
                    object : CustomDialogCallBack {
                        override fun dataCallBack(text: String) {}

                        override fun dataCallBack() {
                            gotoApplicationQuestion(data)
                        }
                    },
                    getTranslatedText(core_lib.R.string.resume_stayOnPage),
                    null
                )
            }

            else -> {
                gotoApplicationQuestion(data)
            }
        }
    }

    /**
     * Opens the question page with the job's id, name and current quizzes, taken from the data
     * passed to it.
     */
    private fun gotoApplicationQuestion(data: ApplicationBoxItemData) {
        hideAndGoToNextPage(
            ApplicationQuestionFragment.newInstance(
                data.positionId,
                data.positionName,
                data.quizzes
            )
        )
    }

    /**
     * Changes the tick of the single row whose positionId matches. A row without a checkbox is
     * always left unchecked. The select-all listener stays detached until applyItemBoxChecked runs
     * after the list is committed.
     */
    private fun onItemBoxChecked(applicationId: Int, isChecked: Boolean) {
        applicationBoxAdapter?.setOnSelectAllCheckBoxChangeListener(null)
        val filterViewDataList = currentViewDataList.map {
            if (it is ApplicationBoxViewData.Item &&
                it.data.positionId == applicationId
            ) {
                ApplicationBoxViewData.Item(
                    it.data.copy(isChecked = it.data.showCheckBox && isChecked)
                )
            } else {
                it
            }
        }.toMutableList()
        val header = ApplicationBoxViewData.Header(isSelectedAllChecked(filterViewDataList))
        filterViewDataList[0] = header
        applicationBoxAdapter?.submitList(filterViewDataList) {
            applyItemBoxChecked(filterViewDataList)
        }
    }

    /**
     * Runs once the adapter has committed the list. It puts the select-all listener back, writes
     * the list into the aliased tab list, and recounts the selection.
     */
    private fun applyItemBoxChecked(viewDataList: List<ApplicationBoxViewData>) {
        applicationBoxAdapter?.setOnSelectAllCheckBoxChangeListener(onSelectAllCheckBoxChanged())
        currentViewDataList.clear()
        currentViewDataList.addAll(viewDataList)
        showBottomLayout(getSelectedCount())
    }

    /**
     * Turns the callback API into a suspend call. The listener gets the continuation and must
     * resume it exactly once, because suspendCoroutine throws if it is resumed a second time, and
     * the caller waits forever if it is never resumed.
     */
    private suspend fun getJobDetail(jobID: String): JobDetailData? =
        suspendCoroutine { continuation ->
            ApiManager.getInstance().getJobDetail(
                20014,
                jobID,
                "",
                JobDetailListener(continuation),
                true
            )
        }

    private fun showSimilarDetailDialog(jobDetailViewData: SimilarJobDetailView) {
        val fragment = SimilarDetailDialogFragment.newInstance(jobDetailViewData)
        fragment.show(childFragmentManager)
    }


    /**
     * Loads both tab lists and rebuilds the screen from them. It dismisses the progress view and
     * returns if there is no stored user or access token.
     */
    private fun callApiUserDeliverJobList() {
        showProgressView()
        lifecycleScope.launch {
            val userData = UserPreference.getUserData() ?: run { dismissProgressView(); return@launch }
            val ncAccessToken = userData.ncAccessToken ?: run { dismissProgressView(); return@launch }

            // The two requests run at the same time on this scope. awaitAll returns results in the
            // order of the input list, so index 0 is the no-quiz response and index 1 is the quiz
            // response.
            val responseNoQuizDeferred = async {
                fetchJobListNoQuiz(ncAccessToken)
            }
            val responseQuizDeferred = async {
                fetchJobListQuiz(ncAccessToken)
            }
            val responseList = listOf(responseNoQuizDeferred, responseQuizDeferred).awaitAll()
            val responseNoQuiz = responseList[0]
            val responseQuiz = responseList[1]

            dismissProgressView()

            // The holder's job ids are cleared before parsing, and each parse then adds its ids.
            // Afterwards it holds the union of the ids from both lists.
            ApplicationBoxDataHolder.INSTANCE.clearJobIds()

            parseNoQuizApiData(responseNoQuiz, arguments?.getBoolean(SELECT_ALL) ?: false)
            parseQuizApiData(responseQuiz, arguments?.getBoolean(SELECT_ALL) ?: false)
            // The select-all request applies only to the first load. After it is cleared, a later
            // reload keeps every job unticked.
            arguments?.putBoolean(SELECT_ALL, false)

            val noQuizItemCount = getNoQuizItemCount()
            val quizItemCount = getQuizItemCount()
            // 如果不須填答卻沒有資料，但需填答的有資料，則自動切換至需填答的分頁
            when {
                // For example, 0 no-quiz jobs and 2 quiz jobs open on the quiz tab. If both tabs
                // are empty or the no-quiz tab has items, the no-quiz tab is used.
                noQuizItemCount == 0 && quizItemCount > 0 -> {
                    selectedTabType = TabType.QUIZ
                    currentViewDataList = quizViewDataList
                }

                else -> {
                    selectedTabType = TabType.NO_QUIZ
                    currentViewDataList = noQuizViewDataList
                }
            }

            setEmptyView(selectedTabType)
            applicationBoxAdapter?.submitList(currentViewDataList)

            setPageTitle()
            // Selecting a tab inside setTabLayoutItem fires onTabSelected, which submits the same
            // list again and logs a screen view.
            setTabLayoutItem(noQuizItemCount, quizItemCount)
            showBottomLayout(getSelectedCount())
        }
    }

    /**
     * Both counts look only at Item rows, so the header at index 0 is not counted.
     */
    private fun getNoQuizItemCount(): Int = noQuizViewDataList.filterIsInstance<ApplicationBoxViewData.Item>().size

    private fun getQuizItemCount(): Int = quizViewDataList.filterIsInstance<ApplicationBoxViewData.Item>().size

    /**
     * Maps the no-quiz response into rows and replaces noQuizViewDataList with them, adding a
     * header. The list is changed only when handler runs its success block.
     */
    private fun parseNoQuizApiData(
        responseHttpData: ResultHttpData,
        isSelectAll: Boolean
    ) {
        responseHttpData.handler(baseActivity, {
            val viewDataList = (responseHttpData.rtnData as? UserDeliverJobListResponse)?.data?.map {
                // A job can be ticked only when it is open and deliveType is not 0. A job with
                // jobStatus false is shown as closed, with no checkbox and unticked.
                val showCheckBox = it.jobStatus && it.deliveType != 0
                val isChecked = isSelectAll && it.jobStatus && it.deliveType != 0
                val isClosed = !it.jobStatus
                val quizState = ApplicationBoxQuizState.NO_QUIZ

                ApplicationBoxViewData.Item(
                    ApplicationBoxItemData(
                        positionId = it.jobId,
                        positionName = it.jobName,
                        companyName = it.corpName,
                        workLocation = it.area,
                        workTreatment = it.salary,
                        updatedAt = it.date,
                        showCheckBox = showCheckBox,
                        isChecked = isChecked,
                        isClosed = isClosed,
                        quizState = quizState,
                        quizzes = it.quizzes
                    )
                )
            }
            ApplicationBoxDataHolder.INSTANCE.addJobIds(viewDataList?.map { it.data.positionId }?.toSet() ?: setOf())
            noQuizViewDataList.clear()
            viewDataList?.let {
                noQuizViewDataList.addAll(it)
            }
            val header = ApplicationBoxViewData.Header(isSelectedAllChecked(noQuizViewDataList))
            // The header's state is computed from the items before the header is put at index 0,
            // which gives the layout the rest of the class relies on.
            noQuizViewDataList.add(0, header)
        })
    }

    /**
     * Like parseNoQuizApiData, but each job's quizzes are merged with answers cached in
     * ApplicationBoxDataHolder. Whether the merged quizzes are complete then sets the FILLED or
     * UNFILLED state and whether the job starts ticked.
     */
    private fun parseQuizApiData(responseHttpData: ResultHttpData, isSelectAll: Boolean) {
        responseHttpData.handler(baseActivity, {
            val viewDataList = (responseHttpData.rtnData as? UserDeliverJobListResponse)?.data?.map {
                val quizzesAndAnswersMap = ApplicationBoxDataHolder.INSTANCE.getQuizzesAndAnswers(baseActivity)
                val quizFromCacheList = quizzesAndAnswersMap[it.jobId]
                // If nothing is cached for the job, the server's quizzes are used unchanged.
                // Otherwise updateQuizzes combines the cached answers with the server list.
                val quizzesUpdated = if (quizFromCacheList == null) {
                    it.quizzes
                } else {
                    ApplicationBoxDataHolder.INSTANCE.updateQuizzes(quizFromCacheList, it.quizzes)
                }

                ApplicationBoxViewData.Item(
                    ApplicationBoxItemData(
                        positionId = it.jobId,
                        positionName = it.jobName,
                        companyName = it.corpName,
                        workLocation = it.area,
                        workTreatment = it.salary,
                        updatedAt = it.date,
                        showCheckBox = it.jobStatus && it.deliveType != 0,
                        isChecked = isSelectAll && it.jobStatus && it.deliveType != 0 && ApplicationBoxDataHolder.INSTANCE.isFillOutComplete(quizzesUpdated),
                        isClosed = !it.jobStatus,
                        quizState = if (ApplicationBoxDataHolder.INSTANCE.isFillOutComplete(quizzesUpdated)) {
                            ApplicationBoxQuizState.FILLED
                        } else {
                            ApplicationBoxQuizState.UNFILLED
                        },
                        quizzes = quizzesUpdated
                    )
                )
            }
            ApplicationBoxDataHolder.INSTANCE.addJobIds(viewDataList?.map { it.data.positionId }?.toSet() ?: setOf())
            quizViewDataList.clear()
            viewDataList?.let {
                quizViewDataList.addAll(it)
            }
            val header = ApplicationBoxViewData.Header(isSelectedAllChecked(quizViewDataList))
            quizViewDataList.add(0, header)
        })
    }

    private fun getRecyclerView(): RecyclerView? = binding?.recyclerView

    /**
     * The icon follows the tabType argument, while the empty check counts items for
     * selectedTabType. Every caller passes selectedTabType, so both refer to the same tab.
     */
    private fun setEmptyView(tabType: TabType) {
        binding?.emptyView?.emptyIcon?.setImageResource(
            when (tabType) {
                TabType.NO_QUIZ -> R.drawable.img_notification_null_133_87
                TabType.QUIZ -> R.drawable.img_ill_270x176_search
            }
        )

        binding?.emptyView?.findJobButton?.setTextColor(primaryColor)
        binding?.emptyView?.findJobButton?.background =
            ResourceMethod.createHollowCircleDrawable(1f.DP, primaryColor)

        val itemCount = when (selectedTabType) {
            TabType.NO_QUIZ -> getNoQuizItemCount()
            TabType.QUIZ -> getQuizItemCount()
        }
        // The empty view and the list are shown in turn, never both at once.
        if (itemCount == 0) {
            binding?.emptyView?.root?.isVisible = true
            getRecyclerView()?.isVisible = false
        } else {
            binding?.emptyView?.root?.isVisible = false
            getRecyclerView()?.isVisible = true
        }
    }

    /**
     * The card behind the list gets a different foreground colour resource for each tab.
     */
    private fun setCardViewBackgroundColor(selectedTabType: TabType) {
        val color = when (selectedTabType) {
            TabType.NO_QUIZ -> {
                R.color.application_box_foreground_1
            }
            TabType.QUIZ -> {
                R.color.application_box_foreground_2
            }
        }
        binding?.cardView?.setCardBackgroundColor(
            ContextCompat.getColor(baseActivity, color)
        )
    }

    /**
     * The count inside the translated sentence is coloured with the app-mode primary colour.
     */
    private fun updateTotalSelectText(selectedCounts: Int) {
        binding?.totalSelect?.text =
            TextMethod.changeColorFromText(
                getTranslatedText(
                    core_lib.R.string.applicationbox_total_select,
                    selectedCounts
                ),
                selectedCounts.toString(),
                primaryColor
            )
    }

    /**
     * Handles the FILL_OUT_COMPLETE result. The job is marked FILLED and ticked only if it is
     * open and shows a checkbox, and its quizzes are replaced with the cached answers, or with an
     * empty list if none are cached. Only the currently shown tab's list is searched.
     */
    private fun setItemChecked(applicationId: Int) {
        applicationBoxAdapter?.setOnSelectAllCheckBoxChangeListener(null)
        val filterViewDataList = currentViewDataList.map {
            if (it is ApplicationBoxViewData.Item && it.data.positionId == applicationId) {
                ApplicationBoxViewData.Item(
                    it.data.copy(
                        isChecked = it.data.showCheckBox,
                        quizState = ApplicationBoxQuizState.FILLED,
                        quizzes = ApplicationBoxDataHolder.INSTANCE.getQuizzesAndAnswers(baseActivity)[applicationId] ?: emptyList()
                    )
                )
            } else {
                it
            }
        }.toMutableList()
        val header = ApplicationBoxViewData.Header(isSelectedAllChecked(filterViewDataList))
        filterViewDataList[0] = header
        // The select-all listener is put back and the aliased list updated only after the adapter
        // has committed the new list.
        applicationBoxAdapter?.submitList(filterViewDataList) {
            applicationBoxAdapter?.setOnSelectAllCheckBoxChangeListener(onSelectAllCheckBoxChanged())
            currentViewDataList.clear()
            currentViewDataList.addAll(filterViewDataList)
            showBottomLayout(getSelectedCount())
        }
    }

    /**
     * 選取列表中選中項次, 前往投遞頁
     */
    private fun proceedToDelivery(): (view: View) -> Unit = { view ->
        val deliveryDataList = (currentViewDataList.filterIsInstance<ApplicationBoxViewData.Item>())
            .filter { it.data.isChecked }
            .map {
                DeliveryData(
                    jobId = it.data.positionId,
                    jobName = it.data.positionName,
                    companyName = it.data.companyName,
                    salary = it.data.workTreatment,
                    workplace = it.data.workLocation,
                    quiz = it.data.quizzes,
                    jobDescription = it.data.positionName
                )
            }
        sendFirebaseEventForNextButton(deliveryDataList.size)
        gotoNextPage(DeliveryFragment.newInstance(
            deliveryFrom = DeliveryFragment.DeliveryFrom.APPLICATION_BOX,
            dataList = deliveryDataList,
        ))
    }

    /**
     * The analytics event string is formatted with the number of jobs sent, and a different event
     * is used for each tab.
     */
    private fun sendFirebaseEventForNextButton(applyCount: Int) {
        when (selectedTabType) {
            TabType.NO_QUIZ -> {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_application_box_no_quiz_next, applyCount),
                    CatchLogEvent.CLICK
                )
            }

            TabType.QUIZ -> {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_application_box_quiz_next, applyCount),
                    CatchLogEvent.CLICK
                )
            }
        }
    }

    /**
     * Runs after a select-all list is committed. It reattaches the per-item listener, copies the
     * list into the aliased tab list, and recounts the selection.
     */
    private fun applySelectAllList(viewDataList: List<ApplicationBoxViewData>) {
        applicationBoxAdapter?.setOnItemCheckBoxChangeListener(onItemCheckBoxChanged())
        currentViewDataList.clear()
        currentViewDataList.addAll(viewDataList)

        showBottomLayout(getSelectedCount())
    }

    /**
     * 列表中項次全是選中向目則選中全部, 有未選項次則不選全部
     */
    private fun isSelectedAllChecked(viewDataList: List<ApplicationBoxViewData>): Boolean {
        // Only rows the user could tick are counted, meaning rows with a visible checkbox whose
        // questions are not unfilled. Three such rows all ticked gives true, and if there are no
        // such rows the result is false. An unfilled, unticked row does not stop the header from
        // being ticked.
        val checkBoxList = viewDataList.filterIsInstance<ApplicationBoxViewData.Item>().filter { it.data.showCheckBox && it.data.quizState != ApplicationBoxQuizState.UNFILLED }
        return if (checkBoxList.isEmpty()) {
            false
        } else {
            checkBoxList.all { it.data.isChecked }
        }
    }

    /**
     * Counts ticked Item rows in the selected tab's own list. Because currentViewDataList aliases
     * that list, the count reflects the latest committed state.
     */
    private fun getSelectedCount(): Int {
        val viewDataList = when (selectedTabType) {
            TabType.NO_QUIZ -> noQuizViewDataList
            TabType.QUIZ -> quizViewDataList
        }
        return viewDataList.filterIsInstance<ApplicationBoxViewData.Item>().filter { it.data.isChecked }.count()
    }

    /**
     * The given string resource is resolved and passed on, with its name and event, to the shared
     * log helper.
     */
    private fun callApiCatchLog(
        event: CatchLogEvent,
        name: CatchLogName,
        itemString: Int,
        otd: String? = null
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            name,
            event,
            baseActivity.getString(itemString),
            otd
        )
    }

    override val tabBarType: TabBarType = TabBarType.APPLICATION_BOX

    /**
     * True only when the fragment was created with showBottomBar true. Missing arguments count as
     * false.
     */
    override val tabBarVisible: Boolean
        get() = this.arguments?.getBoolean(SHOW_BOTTOM_BAR) == true

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is kept across view recreation, but the binding is released here. After
        // this, binding-based calls do nothing until the next onCreateView.
        _binding = null
    }
}
