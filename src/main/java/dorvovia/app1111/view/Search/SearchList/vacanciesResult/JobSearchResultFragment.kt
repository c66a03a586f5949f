/*
 * Shows a paged, filterable list of job-search results and handles everything done from that list.
 * On view creation it either runs a fresh search or reuses the list and adapter it already holds.
 * Filter pickers, sort chips, the keyword page and the reset pages all call back into
 * searchDataUpdateListener, which replaces searchJobData and restarts paging at page 1. List
 * replies come back through onResult with tag 20003, are merged into itemJobList and handed to the
 * sticky recycler view. moreItemPage and isMoreItemPage carry the paging state between requests,
 * load-more calls and the next reply.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.designsystem.extension.DP
import com.android.presentation.extension.launchAndRepeatStarted
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectFolderResultItem
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SearchParam
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.api.data.JobData.toSearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogGroup
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.EnterSearchResultResponse
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.Data.SearchResultViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.TutorialSection
import dorvovia.app1111.DataEnum.JobSearchResultMoreType
import dorvovia.app1111.InterViewCallback.JobSearchListButtonCallback
import dorvovia.app1111.InterViewCallback.OnJobListHandle
import dorvovia.app1111.InterViewCallback.SearchDataUpdateListener
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.FindJobMasaLogConnectListener
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantViewMasaLogEvent
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.databinding.ResultSearchJobListLayoutBinding
import dorvovia.app1111.helper.AIAssistantLogHelper
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.MatchDataHelper
import dorvovia.app1111.helper.Page
import dorvovia.app1111.helper.SearchHistoryHelper
import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.helper.SearchResultsLogHelper
import dorvovia.app1111.helper.SearchWorkTreatmentHelper
import dorvovia.app1111.helper.TutorialHelper
import dorvovia.app1111.helper.toDrawableIds
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.view.Application.ApplicationBoxFragment
import dorvovia.app1111.view.Collection.adapter.ChooseFolderAdapter
import dorvovia.app1111.view.CustomView.PartTreatBottomSheet
import dorvovia.app1111.view.CustomView.StickyView
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.MatchConditionSetFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.Search.Area.SearchJobAreaFragment
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment
import dorvovia.app1111.view.Search.SearchAdapter.SearchResultAdapter
import dorvovia.app1111.view.Search.SearchBaseFragment
import dorvovia.app1111.view.Search.SearchJobMoreFragment
import dorvovia.app1111.view.Search.SearchList.ConvertUtils
import dorvovia.app1111.view.Search.SearchList.MatterDialogFragment
import dorvovia.app1111.view.Search.SearchWorkMoreFragment
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.PageType
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Result screen built on SearchBaseFragment. It also serves as the OnJobListHandle, so the list
 * adapter sends item clicks, collect taps, load-more and retry requests back here.
 */
class JobSearchResultFragment : SearchBaseFragment(), OnJobListHandle {

    /**
     * Adapter currently attached to the sticky recycler view. setAdapterItemType replaces it
     * whenever the view mode changes or no adapter is attached yet, so never cache it elsewhere.
     */
    var adapter: SearchResultAdapter? = null
    /**
     * Current search conditions. Filter callbacks overwrite or mutate this object, and every
     * request for page 1 is built from it.
     */
    var searchJobData: SearchData? = null
    /**
     * When non-null, setupExclusionsSaveAndToast consumes it after the next list reply and then
     * sets it back to null, so it takes effect only once.
     */
    var excludeData: SearchResultViewData.ExcludeData? = null
    /**
     * Last header data shown by setupConditionsCount. checkIsCallSearchApi reapplies it when the
     * view is rebuilt without a new request.
     */
    private var conditionsData: SearchResultViewData.HeaderResultData? = null

    /**
     * View binding, set in onCreateView and cleared in onDestroyView. Every view getter below goes
     * through it, so callbacks that arrive while no view exists do nothing.
     */
    var binding: ResultSearchJobListLayoutBinding? = null

    val apiRepository: ApiRepository by inject()
    private val tutorialHelper: TutorialHelper by inject()
    private val gson: Gson by inject()

    /**
     * Lazy because it needs baseActivity, which can only be read once the fragment is attached.
     */
    val dataHelper: SearchResultListHelper by lazy {
        SearchResultListHelper.init(baseActivity)
    }
    private val searchWorkTreatmentHelper by lazy {
        SearchWorkTreatmentHelper()
    }

    /**
     * Read from arguments once, on first access, using the typed getParcelable on API 33 and later
     * and the older untyped call before that. It is null when no arguments or no record type were
     * passed.
     */
    val searchRecordKey: PreferenceHelper.SearchRecordType? by lazy {
        val arguments = arguments ?: return@lazy null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(SEARCH_RECORD_KEY, PreferenceHelper.SearchRecordType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(SEARCH_RECORD_KEY) as? PreferenceHelper.SearchRecordType
        }
    }

    /**
     * Shortcuts into the current binding. Each one returns null while no view exists.
     */
    private val refreshLayout: SwipeRefreshLayout?
        get() = binding?.refreshLayout

    val tvKeyword: TextView?
        get() = binding?.searchKeywordText

    val imageWorkType: AppCompatImageView?
        get() = binding?.imageWorkType

    private val textWorkType: TextView?
        get() = binding?.textWorkType

    private val imageAreaOption: AppCompatImageView?
        get() = binding?.imageAreaOption

    private val textAreaOption: TextView?
        get() = binding?.textAreaOption

    val chipUpToDateButton: Chip?
        get() = binding?.chipUpToDateButton

    val chipCommendButton: Chip?
        get() = binding?.chipCommendButton

    private val customStickyRecyclerView: StickyView?
        get() = binding?.customStickyRecyclerView

    private val searchNullLayout: LinearLayout?
        get() = binding?.searchNullLayout

    /**
     * Limits callApiEnterSearchResult to the first view creation of this fragment instance. It is
     * cleared only where that call is actually made.
     */
    private var isFirstCreate = true

    /**
     * Pixel top of the first visible row, recorded while scrolling. setAdapterItemType uses it
     * with mLastPosition to put a rebuilt adapter back at the same spot.
     */
    var mLastOffset = 0
    var mLastPosition = 0
    var oldDy = 0

    /**
     * Alternate request form. When present, updateSearchData sends this with its own currentPage
     * and ignores searchJobData for the request.
     */
    var searchParam: SearchParam? = null
    /**
     * True from a load-more or retry call until its reply arrives. It makes getNewJobDataList
     * treat the reply as a further page and makes setupRecycleViewData advance moreItemPage.
     */
    private var isMoreItemPage = false
    /**
     * Next page to request. It starts at -1, which means nothing has been fetched yet. A new
     * search sets it to 2 while asking for page 1, and each load-more reply adds one. For example,
     * it goes -1 → 2 (page 1 sent) → 3 after page 2 arrives.
     */
    private var moreItemPage = PAGE_INITIAL_INDEX

    /**
     * All jobs loaded so far across pages. It is handed to the adapter and to the detail page,
     * which pages through the same list.
     */
    var itemJobList = arrayListOf<JobData>()
    /**
     * View mode for the adapter, toggled between 0 and 1 from the more menu. It survives view
     * recreation because it is a field.
     */
    private var itemTypeFlag = 0
    /**
     * Set by every new search. updateSmoothScrollToPositionOne clears it, so only the first reply
     * after a reset scrolls to the top.
     */
    private var updateResetFlag = false

    /**
     * Animator of the current card fly-out. It is held so onPause can cancel it.
     */
    private var valueAnimator: ValueAnimator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the view getters and binding?. calls become no-ops after the
        // view is gone.
        binding = null
        // The shared page key goes back to 1 each time the view is destroyed. onClickJobItem
        // writes the real moreItemPage into it before opening a detail page.
        dataManager.setData(DataManagerKey.JOBRESULT_PAGEKEY, 1) //重置頁碼
    }

    override fun onPause() {
        super.onPause()
        // Android's cancel also delivers onAnimationEnd, so animateSnapshot still removes its
        // snapshot view, recycles the bitmap and runs the end callback when the screen pauses
        // mid-flight.
        valueAnimator?.cancel()
    }

    companion object {
        private const val JOB_SEARCH_DATA_KEY = "JOB_SEARCH_DATA_KEY"
        private const val JOB_SEARCH_KEYWORD_KEY = "JOB_SEARCH_KEYWORD_KEY"
        private const val JOB_SEARCH_TYPE_KEY = "JOB_SEARCH_TYPE_KEY"
        /**
         * Value meaning nothing has been fetched. checkIsCallSearchApi compares moreItemPage
         * against it to choose between a fresh search and reuse of the list.
         */
        private const val PAGE_INITIAL_INDEX = -1
        private const val FRAGMENT_REQUEST_KEY = "FRAGMENT_REQUEST_KEY"
        private const val SEARCH_RECORD_KEY = "SEARCH_RECORD_KEY"

        const val JOB_SEARCH_RESULT_FRAGMENT_REQUEST_KEY = "JOB_SEARCH_RESULT_FRAGMENT_REQUEST_KEY"
        const val JOB_SEARCH_RESULT_MORE_BOTTOM_SHEET_REQUEST_KEY =
            "JOB_SEARCH_RESULT_MORE_BOTTOM_SHEET_REQUEST_KEY"

        const val ON_BACK_PRESSED = "ON_BACK_PRESSED"

        /**
         * Builds the fragment with its arguments bundle. Null values are left out of the bundle,
         * so onCreate reads them back as null. searchType is stored as mFragmentInt, which chooses
         * the layout, filters and logging for the rest of the screen.
         */
        @JvmStatic
        fun newInstance(
            searchData: SearchData? = null,
            searchParam: SearchParam? = null,
            searchType: Int = 1,
            fragmentRequestKey: String? = null,
            searchRecordKey: PreferenceHelper.SearchRecordType? = null
        ): JobSearchResultFragment {
            return JobSearchResultFragment().apply {
                arguments = Bundle().apply {
                    searchData?.let { putSerializable(JOB_SEARCH_DATA_KEY, it) }
                    searchParam?.let { putSerializable(JOB_SEARCH_KEYWORD_KEY, it) }
                    putInt(JOB_SEARCH_TYPE_KEY, searchType)
                    fragmentRequestKey?.let { putString(FRAGMENT_REQUEST_KEY, it) }
                    searchRecordKey?.let { putParcelable(SEARCH_RECORD_KEY, it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the search objects with the typed getSerializable on API 33 and later and with
        // a cast before that. A missing key or wrong type gives null.
        arguments?.let { arguments ->
            searchJobData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(JOB_SEARCH_DATA_KEY, SearchData::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(JOB_SEARCH_DATA_KEY) as? SearchData
            }
            searchParam = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(JOB_SEARCH_KEYWORD_KEY, SearchParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(JOB_SEARCH_KEYWORD_KEY) as? SearchParam
            }
            // getInt returns 0 when the key is absent. newInstance always writes it, with 1 as its
            // default.
            mFragmentInt = arguments.getInt(JOB_SEARCH_TYPE_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ResultSearchJobListLayoutBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // The subscription-success flag is consumed once: it is removed after being shown, so the
        // banner appears on only one resume.
        val isMatchSuccess =
            (dataManager.getData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS) as? Boolean) == true
        if (isMatchSuccess) {
            binding?.applicationBoxButton?.visibility = View.GONE
            binding?.subscriptSuccessLayout?.visibility = View.VISIBLE

            dataManager.removeData(DataManagerKey.MATCH_SUBSCRIPT_SUCCESS)
        } else {
            binding?.applicationBoxButton?.visibility = View.VISIBLE
            binding?.subscriptSuccessLayout?.visibility = View.GONE
        }

        // In mode 6 the voice-search header replaces the normal search header. This runs on every
        // resume, so the visibility is always set again.
        if (mFragmentInt == 6) {
            binding?.layoutJobSearch?.visibility = View.GONE
            binding?.layoutVoiceSearch?.visibility = View.VISIBLE
        } else {
            binding?.layoutJobSearch?.visibility = View.VISIBLE
            binding?.layoutVoiceSearch?.visibility = View.GONE
        }
    }

    /**
     * The steps run in order: screen log, translated labels, tutorial, screen event, click wiring,
     * then the search or restore. initView must come before checkIsCallSearchApi because the
     * restore path uses the sticky view the scroll listener was attached to.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_search_job_list_screen_view)
        translatedTextOnView()
        checkTutorial()
        sendFirebaseEvent(false)
        initView()
        checkIsCallSearchApi()
        setFragmentResultListener()

        if (isFirstCreate) {

            // When the sync holder asks to skip, the method returns while isFirstCreate is still
            // true, so the check runs again on the next view creation.
            if (SearchAndJobConditionSyncDataHolder.INSTANCE.skipCallApiEnterSearchResult) {
                return
            }

            // Only modes 1 and 4 make the enter-result call, and only once per instance, since
            // isFirstCreate is cleared right here.
            if (mFragmentInt == 1 || mFragmentInt == 4) {
                isFirstCreate = false
                callApiEnterSearchResult()
            }
        }
    }

    /**
     * Clears the list filter key and the AI assistant's active-delivery steps before leaving.
     */
    override fun handleOnBackPressed() {
        if (dataManager.getData(DataManagerKey.JOB_LIST_FILTER) != null) {
            dataManager.removeData(DataManagerKey.JOB_LIST_FILTER)
        }
        AIAssistantLogHelper.INSTANCE.clearProcessSteps(AIAssistantLogHelper.Event.ProcessActiveDelivery)
        // Only when a request key was passed in newInstance does the caller receive a result with
        // ON_BACK_PRESSED set to true, and it receives it before gotoBack runs.
        arguments?.getString(FRAGMENT_REQUEST_KEY)?.let { requestKey ->
            setFragmentResult(requestKey, bundleOf(ON_BACK_PRESSED to true))
        }
        gotoBack()
    }

    /**
     * 顯示看看懂面板
     */
    private fun checkTutorial() {
        // Gets the tutorials not yet watched for the search-chat page and returns at once when
        // there are none. It records their drawable ids as watched before the panel is shown.
        launchAndRepeatStarted {
            // 只取得尚未看過的教學內容
            val tutorials = tutorialHelper.getUnwatchedTutorials(requireContext(), Page.SEARCH_CHAT)

            if (tutorials.isEmpty()) return@launchAndRepeatStarted

            // 記錄本次顯示的圖片已看過
            tutorialHelper.saveWatchedDrawableIds(requireContext(), tutorials.toDrawableIds())

            // 產出要顯示的 pages
            val pages = tutorials.map { content ->
                val drawableId = content.drawableResId
                // Every page in this panel needs text, so a tutorial without a string resource
                // stops the block with an IllegalStateException instead of showing a page without
                // text.
                val stringId = content.stringResId
                    ?: error("stringResId cannot be null for this tutorial type")

                TutorialSection.Page.WithText(drawableId, stringId)
            }
            tutorialUIUseCase.showTutorial(
                listOf(
                    TutorialSection.BottomControl(pages)
                )
            )
        }
    }

    /**
     * All buttons share one listener instance type, and onClickListener tells them apart by view
     * id. Pull-to-refresh resets the search without the progress dialog, because the refresh
     * spinner is already showing.
     */
    private fun initView() {
        binding?.apply {
            icBack.setOnClickListener(onClickListener()) // 退回
            imgItemSortingNew.setOnClickListener(onClickListener()) // 排序背景
            searchKeyword.setOnClickListener(onClickListener()) // 關鍵字搜尋
            workTypeLayout.setOnClickListener(onClickListener()) // 工作型態
            areaOptionLayout.setOnClickListener(onClickListener()) // 地區篩選
            resetFilterLayout.setOnClickListener(onClickListener()) // 重置篩選
            applicationBoxButton.setOnClickListener(onClickListener()) // 應徵箱
            gotoMatchButton.setOnClickListener(onClickListener()) // 去配對
            refreshLayout.setOnRefreshListener {
                resetSearchCallApi(false)
            } // 下拉更新
            moreButton.setOnClickListener(onClickListener()) // 更多功能
            searchNullButton.setOnClickListener(onClickListener()) // 沒有搜尋結果，去問問小幫手
            fastOnJobCategoryOptionLayout.setOnClickListener(onClickListener())
            workLocationOptionLayout.setOnClickListener(onClickListener())
        }

        // The scroll listener keeps the first visible row and its offset up to date, so a later
        // adapter rebuild can return to them.
        customStickyRecyclerView?.apply {
            hideDivider()
            stickyView?.setBackgroundColor(
                ContextCompat.getColor(baseActivity, R.color.read_background_2)
            )
            getmRecyclerView()?.addOnScrollListener(scrollViewChangeDataListener())
        }

        setAIAssistantView()

        // The sort chips are wired only in mode 6. Checking the relevance chip here fires the
        // check-change listener, which unchecks the latest chip. It does not fire the click
        // listener, so no request is sent.
        if (mFragmentInt == 6) {
            binding?.imgSortingNew?.setOnClickListener(onClickListener()) // 排序
            chipCommendButton?.setOnClickListener(onClickListener())
            chipCommendButton?.setOnCheckedChangeListener(onChipCheckChangeListener())
            chipUpToDateButton?.setOnClickListener(onClickListener())
            chipUpToDateButton?.setOnCheckedChangeListener(onChipCheckChangeListener())
            chipCommendButton?.isChecked = mFragmentInt == 6
        }

        setApplicationBoxCount()
    }

    /**
     * Callback for buttons inside each result card. Both actions send users who are not logged in
     * to the login page.
     */
    private fun jobSearchListButtonListener() = object : JobSearchListButtonCallback {

        override fun JobInterviewed(jobDetailData: JobDetailData) {
            if (isLogin) {
                checkUnderageState(JobSearchResultFragmentJobSearchListButtonListener1JobInterviewed1(this@JobSearchResultFragment, jobDetailData))
            } else {
                gotoNextPage(LoginFragment())
            }
        }

        override fun RecruitFlag(postionId: String) {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_job_search_list_contact_company), CatchLogEvent.CLICK
            )

            showProgressView()
            // Shows the progress view and requests job details with tag 20014, passing this
            // fragment as the receiver of the reply.
            ApiManager.getInstance().getJobDetail(20014, postionId, userId, this@JobSearchResultFragment)
        }
    }

    private fun onInterviewedChecked(jobDetailData: JobDetailData) {

    }

    /**
     * Keeps the two sort chips mutually exclusive. Checking one unchecks the other, but unchecking
     * one leaves both unchecked.
     */
    private fun onChipCheckChangeListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { button, isChecked ->
            when (button.id) {
                R.id.chip_commend_button -> {
                    if (isChecked) {
                        chipUpToDateButton?.isChecked = false
                    }
                }
                R.id.chip_up_to_date_button -> {
                    if (isChecked) {
                        chipCommendButton?.isChecked = false
                    }
                }
            }
        }
    }

    /**
     * Single dispatcher for every clickable header view, chosen by view id.
     */
    private fun onClickListener(): View.OnClickListener {
        return View.OnClickListener {
            when (it.id) {
                R.id.ic_back -> { // 退回
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
                // Both sort buttons open the same sort menu. The current fieldSort is marked as
                // selected, and the chosen value comes back through searchDataUpdateListener.
                R.id.img_item_sorting_new,
                R.id.img_sorting_new -> { // 排序背景
                    dataHelper.getSortMenuSelectList(
                        searchJobData?.fieldSort,
                        allSearchConditionTypeData.arrFieldSort,
                        searchDataUpdateListener()
                    )
                }
                // Builds the more menu: sort, view toggle, and add-to-matching, which is left out
                // in mode 10. Taps come back through the request-key listener set up in
                // setFragmentResultListener.
                R.id.more_button -> { // 更多選項
                    val list = arrayListOf<MoreBottomSheetViewData>()

                    list.add(
                        MoreBottomSheetViewData(
                            JobSearchResultMoreType.SORT.code,
                            getTranslatedText(core_lib.R.string.searchResult_sort),
                            R.drawable.icon_control_16_sort,
                            ContextCompat.getColor(baseActivity, R.color.gray)
                        )
                    )

                    list.add(
                        MoreBottomSheetViewData(
                            JobSearchResultMoreType.VIEW_MODE.code,
                            getTranslatedText(core_lib.R.string.searchResult_viewToggle),
                            R.drawable.icon_view_agenda
                        )
                    )

                    if (mFragmentInt != 10) {
                        list.add(
                            MoreBottomSheetViewData(
                                JobSearchResultMoreType.PAIR.code,
                                getTranslatedText(core_lib.R.string.searchResult_addToMatching),
                                R.drawable.icon_pair
                            )
                        )
                    }

                    // Shown on childFragmentManager, which is where the
                    // "more_bottom_sheet_dialog_fragment_request_key" listener is registered.
                    MoreBottomSheetDialogFragment.newInstance(list)
                        .show(childFragmentManager, "")
                }
                // Opens the keyword page with the keyword currently shown. A new keyword comes
                // back through searchDataUpdateListener and restarts the search.
                R.id.search_keyword -> { // 關鍵字搜尋
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity.getString(R.string.event_job_search_select_keyword),
                        CatchLogEvent.CLICK
                    )
                    val searchFragment = JobKeyWordSearchFragment()
                    searchFragment.setData(
                        tvKeyword?.text.toString(),
                        SearchDataUpdateHandler(this@JobSearchResultFragment),
                        51
                    )
                    searchFragment.isFromList = true
                    gotoNextPage(searchFragment, null, true)
                }
                // Mode 5 and full-time app mode get the role picker. Every other mode gets the
                // work-time picker, which opens only when the condition list has at least one
                // work-time entry.
                R.id.work_type_layout -> { // 工作型態
                    if (mFragmentInt == 5 || AppModeHelper.appMode == AppMode.FULL_TIME) {
                        dataHelper.getWorkRoleData(
                            searchJobData?.type,
                            allSearchConditionTypeData.arrRole,
                            searchDataUpdateListener()
                        )
                    } else {
                        allSearchConditionTypeData.arrWorktime?.let { arrWorktime ->
                            if (arrWorktime.isNotEmpty()) {
                                dataHelper.getWorkTime(
                                    searchJobData,
                                    allSearchConditionTypeData,
                                    searchDataUpdateListener()
                                )
                            }
                        }
                    }
                }
                // In mode 5 or full-time app mode this slot filters by area; in all other modes
                // the same slot opens the salary sheet. setupConditionsCount writes the slot's
                // label to match.
                R.id.area_option_layout -> { // 地區篩選
                    // 全職
                    if (mFragmentInt == 5 || AppModeHelper.appMode == AppMode.FULL_TIME) {

                        val searchesData = searchJobData?.areaList ?: arrayListOf()

                        // A copy of an empty list is used when no areas are set. The callback
                        // writes the new list back, saves it as a Work-type search record and
                        // resets paging.
                        SearchJobAreaFragment.newInstance(searchesData, 10) { _, list ->
                            searchJobData?.areaList = list
                            SearchHistoryManager.saveSearchRecord(
                                PreferenceHelper.SearchRecordType.Work,
                                searchJobData
                            )
                            resetSearchCallApi()
                        }.also {
                            hideAndGoToNextPage(it)
                        }
                    } else { // 不分類 / 短期
                        val currentData = searchJobData ?: SearchData()

                        // A negative upper bound from the sheet means no upper limit and becomes
                        // an empty string. For example, 30000 and -1 become "30000" and "".
                        PartTreatBottomSheet.show(
                            baseActivity.supportFragmentManager,
                            currentData
                        ) { salaryRangeStart, salaryRangeEnd, salaryType ->
                            selectTreatment(
                                salaryRangeStart.toString(),
                                if (salaryRangeEnd < 0) "" else salaryRangeEnd.toString(),
                                salaryType
                            )
                        }
                    }
                }
                // Opens the full filter page for the current mode, and its result comes back
                // through searchDataUpdateListener. Modes 1 and the default case pass the data
                // through the shared DataManager; modes 5 and 8 pass it to newInstance.
                R.id.reset_filter_layout -> { // 重置
                    when (mFragmentInt) {
                        1 -> {
                            dataManager.setData(DataManagerKey.SEARCH_DATA, searchJobData)
                            gotoNextPage(
                                SearchJobMoreFragment().apply {
                                    setData(0)
                                    setFromReset(true)
                                    setFilter(true, searchDataUpdateListener())
                                }
                            )
                        }
                        5 -> { // 全職
                            gotoNextPage(
                                SearchJobMoreFragment.newInstance(5, searchJobData).apply {
                                    setFromReset(true)
                                    setFilter(true, searchDataUpdateListener())
                                }
                            )
                        }
                        8 -> {
                            gotoNextPage(
                                SearchJobMoreFragment.newInstance(8, searchJobData).apply {
                                    setFromReset(true)
                                    setFilter(true, searchDataUpdateListener())
                                }
                            )
                        }
                        else -> {
                            dataManager.setData(DataManagerKey.SEARCH_DATA_WORK, searchJobData)
                            gotoNextPage(
                                SearchWorkMoreFragment().apply {
                                    setFromReset(true)
                                    setFilter(true) { searchDataUpdateListener().onGetSearchData(it, 0) }
                                }
                            )
                        }
                    }
                }
                // Opens the application box when logged in, otherwise the login page.
                R.id.application_box_button -> { // 應徵箱
                    if (isLogin) {
                        gotoNextPage(ApplicationBoxFragment())
                    } else {
                        gotoNextPage(LoginFragment())
                    }
                }
                R.id.goto_match_button -> {
                    gotoNextPage(ResumePairFragmentNew())
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity.getString(R.string.event_job_search_list_read_look),
                        CatchLogEvent.CLICK
                    )
                }
                // The sort chips set fieldSort to 1 (relevance) or 3 (latest), record the same
                // value under JOB_LIST_FILTER and restart from page 1. handleOnBackPressed removes
                // the key again.
                R.id.chip_commend_button -> {
                    showProgressView()
                    searchJobData?.fieldSort = 1
                    DataManager.getInstance(baseActivity)
                        .setData(DataManagerKey.JOB_LIST_FILTER, 1)
                    resetSearchCallApi()
                }
                R.id.chip_up_to_date_button -> {
                    showProgressView()
                    searchJobData?.fieldSort = 3
                    DataManager.getInstance(baseActivity)
                        .setData(DataManagerKey.JOB_LIST_FILTER, 3)
                    resetSearchCallApi()
                }
                // Shown only when setListViewVisible decided the AI assistant may be offered for
                // an empty result.
                R.id.search_null_button -> {
                    askAIAssistantHelpSearch()
                }
                // These two options exist only in mode 10, where setupConditionsCount makes them
                // visible. Without search data nothing opens.
                R.id.fastOnJobCategoryOptionLayout -> {
                    searchJobData?.let { searchJobData ->
                        SearchRecommendDialog.newInstance(
                            AppMode.FULL_TIME,
                            AppMode.FAST_ON_JOB,
                            PageType.JobRecommend(searchJobData),
                            false
                        ).setCallback {

                        }.show(parentFragmentManager)
                    }
                }

                R.id.workLocationOptionLayout -> {
                    searchJobData?.let { searchJobData ->
                        SearchRecommendDialog.newInstance(
                            AppMode.FULL_TIME,
                            AppMode.FAST_ON_JOB,
                            PageType.WorkArea(searchJobData),
                            false
                        ).setCallback {

                        }.show(parentFragmentManager)
                    }
                }

            }
        }
    }

    /**
     * Sends the AI assistant a help-me-find message built from the current conditions, logs the
     * tap, then opens the chat. Modes other than 1, 4 and 10 return before anything is sent.
     */
    private fun askAIAssistantHelpSearch() {
        val recordType: PreferenceHelper.SearchRecordType = when (mFragmentInt) {
            1 -> PreferenceHelper.SearchRecordType.Job
            4 -> PreferenceHelper.SearchRecordType.Work
            10 -> PreferenceHelper.SearchRecordType.FastOnJob
            else -> return
        }

        val currentSearchData = SearchRecordData().apply {
            setSearchData(searchJobData)
        }
        // Turns the current conditions, as a search record of the chosen type, into the text
        // placed in the message.
        val originalSearchRecord =
            SearchHistoryHelper.init(baseActivity).checkSearchDataNotMatter(recordType, currentSearchData)

        (baseActivity as? MainActivity)?.aiAssistantWebSocketService?.sendMessage(
            baseActivity,
            getTranslatedText(core_lib.R.string.searchResult_helpMeFindWith, originalSearchRecord.orEmpty())
        )
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.AI_SECRETARY,
            getString(R.string.event_ai_assistant_search_job_result_recommend)
        )
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_ai_assistant_search_job_result_recommend),
            CatchLogEvent.CLICK
        )
        gotoNextPage(AIAssistantChatFragment.newInstance())
    }

    /**
     * Sends a search-job-list catch log, using the given string resource as the item name and otd
     * as optional extra data.
     */
    private fun callApiCatchLog(
        event: CatchLogEvent,
        itemNameRes: Int,
        otd: String? = null
    ) {
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.SEARCH_JOB_LIST,
            event,
            baseActivity.getString(itemNameRes),
            otd
        )
    }

    /**
     * Uses the first checked entry of the bottom-sheet adapter as the new work type. It is written
     * to both searchJobData and searchParam, so the next request carries it whichever form is
     * sent.
     */
    private fun saveToSearch() {
        searchJobData?.type = bottomSheetCheckBoxAdapter.des[0].no
        searchParam?.apply {
            type = bottomSheetCheckBoxAdapter.des[0].no
        }

        assistImageWorkType()

        // The record is saved for every mode except 8.
        if (mFragmentInt != 8) {
            SearchHistoryManager.saveSearchRecord(
                PreferenceHelper.SearchRecordType.Job,
                searchJobData
            )
        }

        FirebaseAnalyticsManager.sendEvent(
            String.format(
                getString(R.string.event_job_search_change_type),
                bottomSheetCheckBoxAdapter.des[0].des
            ),
            CatchLogEvent.CLICK
        )
    }

    //地區
    fun setupCompanyDutyView(size: Int?) {
        // A count of 0 shows the plain area label in black. Any other value is added in brackets,
        // as in "label (3)", and label and icon take the button colour to show that a filter is
        // active.
        if (size == 0) {
            textAreaOption?.text =
                getTranslatedText(core_lib.R.string.g_regionalOptions)
            textAreaOption?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
            imageAreaOption?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
        } else {
            textAreaOption?.text =
                getTranslatedText(core_lib.R.string.g_regionalOptions) + " (" + size + ")"
            textAreaOption?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
            imageAreaOption?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
        }
    }

    //工作班別與時段
    fun setupWorkTimeView(selectCode: Int?) {
        // The same pattern as the area label, for the work-shift label: 0 shows it plain and
        // black, and any other value shows it with the number in brackets in the highlight colour.
        if (selectCode == 0) {
            textWorkType?.text = getTranslatedText(core_lib.R.string.search_workShift)
            textWorkType?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
            imageWorkType?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
        } else {
            textWorkType?.text =
                getTranslatedText(core_lib.R.string.search_workShift) + " (" + selectCode + ")"
            textWorkType?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
            imageWorkType?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
        }
    }

    //薪資待遇
    private fun setupTreatmentView(selectCode: Int?) {
        // Writes into the area text and icon, because outside full-time mode that slot opens the
        // salary sheet. 0 shows the plain salary label; other values are added in brackets and
        // highlighted.
        if (selectCode == 0) {
            textAreaOption?.text = getTranslatedText(core_lib.R.string.search_workSalary)
            textAreaOption?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
            imageAreaOption?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.black
                )
            )
        } else {
            textAreaOption?.text = getTranslatedText(core_lib.R.string.search_workSalary) +
                    " (" + selectCode + ")"
            textAreaOption?.setTextColor(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
            imageAreaOption?.setColorFilter(
                ContextCompat.getColor(
                    baseActivity,
                    R.color.button_color
                )
            )
        }
    }

    /**
     * Mode-10 job-category label: plain and black for 0, and the count in brackets with highlight
     * colour otherwise. It returns the binding, or null when there is no view.
     */
    private fun setupPartTimeJobCategoryView(count: Int?): ResultSearchJobListLayoutBinding? =
        binding?.apply {
            if (count == 0) {
                tvFastOnJobCategoryOption.text =
                    getTranslatedText(core_lib.R.string.resume_jobCategory)
                tvFastOnJobCategoryOption.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.black
                    )
                )
                ivFastOnJobCategoryOption.setColorFilter(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.black
                    )
                )
            } else {
                tvFastOnJobCategoryOption.text =
                    getTranslatedText(core_lib.R.string.resume_jobCategory) + " (" + count + ")"
                tvFastOnJobCategoryOption.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.button_color
                    )
                )
                ivFastOnJobCategoryOption.setColorFilter(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.button_color
                    )
                )
            }
        }

    /**
     * Mode-10 work-location label. It follows the same 0 versus count rule as the job-category
     * label.
     */
    private fun setupWorkLocationView(count: Int?): ResultSearchJobListLayoutBinding? =
        binding?.apply {
            if (count == 0) {
                tvWorkLocationOption.text =
                    getTranslatedText(core_lib.R.string.resume_workingPlace)
                tvWorkLocationOption.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.black
                    )
                )
                ivWorkLocationOption.setColorFilter(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.black
                    )
                )
            } else {
                tvWorkLocationOption.text =
                    getTranslatedText(core_lib.R.string.resume_workingPlace) + " (" + count + ")"
                tvWorkLocationOption.setTextColor(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.button_color
                    )
                )
                ivWorkLocationOption.setColorFilter(
                    ContextCompat.getColor(
                        baseActivity,
                        R.color.button_color
                    )
                )
            }
        }

    /**
     * Only a LinearLayoutManager can report the first visible position, so with any other manager
     * the listener does nothing.
     */
    private fun scrollViewChangeDataListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // 記錄目前位置，重建列表時捲回原處
            mLastPosition = manager.findFirstVisibleItemPosition()
            // The offset is the top of the first visible row, which is negative when that row is
            // partly scrolled off. It is 0 if the view is no longer laid out.
            mLastOffset = manager.findViewByPosition(mLastPosition)?.top ?: 0
            oldDy = dy
        }
    }

    /**
     * Shared by pickers, filter pages, the keyword page, the adapter and the detail page. A new
     * SearchData replaces the current conditions and restarts from page 1 without the progress
     * dialog; null is ignored.
     */
    private fun searchDataUpdateListener() = object : SearchDataUpdateListener {

        override fun onGetSearchData(searchData: SearchData?, tag: Int) { //將參數改變成目前搜尋結果顯示
            if (searchData == null) {
                return
            }

            this@JobSearchResultFragment.searchJobData = searchData
            this@JobSearchResultFragment.resetSearchCallApi(false)
        }

        override fun onSkip(type: Int) {

        }
    }

    /**
     * Sends the list request with tag 20003. searchParam takes precedence. Without it, a page
     * index is required, and a null index sends nothing. The logging listener gets the search as
     * JSON, whether this is page 1, and this fragment.
     */
    private fun callAPIGetJobDataList(
        searchData: SearchData? = null,
        pageIndex: Int? = null,
        searchParam: SearchParam? = null,
        userData: UserData?
    ) {
        if (searchParam != null) {
            ApiManager.getInstance().getJobDataList(
                20003, searchParam, userData,
                FindJobMasaLogConnectListener(
                    baseActivity!!,
                    searchParam.toSearchData().toJSONObject().toString(),
                    searchParam.currentPage == 1,
                    this
                )
            )
            return
        }
        if (pageIndex != null) {
            ApiManager.getInstance().getJobDataList(
                20003, searchData, pageIndex, userData,
                FindJobMasaLogConnectListener(
                    baseActivity!!,
                    searchData.toJSONObject().toString(),
                    pageIndex == 1,
                    this
                )
            )
        }
    }

    /**
     * Shows the progress view and starts the enter-result call in lifecycleScope, so it is
     * cancelled when the fragment is destroyed.
     */
    private fun callApiEnterSearchResult() {

        showProgressView()

        lifecycleScope.launch {
            callApiEnterSearchResultBody()
        }
    }

    /**
     * Sends the current search and shows the first returned alert, if there is one. The progress
     * view is dismissed whether or not an alert came back.
     */
    private suspend fun callApiEnterSearchResultBody() {
        JobSearchResultFragmentCallApiEnterSearchResult1(this).invokeSuspend()
    }

    /**
     * Sent when a search returns fewer than 10 jobs: asks for alternative conditions and lets the
     * AI assistant suggest the one with the most jobs.
     */
    private fun changeConditionToSendEvent(): Job {
        return lifecycleScope.launch {
            changeConditionToSendEventBody()
        }
    }

    private suspend fun changeConditionToSendEventBody() {
        JobSearchResultFragmentChangeConditionToSendEvent1(this).invokeSuspend()
    }

    /**
     * Mode 1 maps to job search and mode 10 to fast-on-job search. Every other mode counts as work
     * search, which affects both the enter-result call and the header conditions.
     */
    private fun searchFlagType(): SearchResultListHelper.SearchFlagType {
        return when (mFragmentInt) {
            1 -> SearchResultListHelper.SearchFlagType.JOB_SEARCH
            10 -> SearchResultListHelper.SearchFlagType.FAST_ON_JOB_SEARCH
            else -> SearchResultListHelper.SearchFlagType.WORK_SEARCH
        }
    }

    /**
     * Toggles a job's collected state. The flag flips and the row redraws only after the server
     * reports success, so a failed call leaves the card as it was.
     */
    override fun onClickCollect(position: Int, data: Any) {
        val jobData = data as JobData

        if (isLogin) {
            if (jobData.isCollected) {
                JobCollectHelper.INSTANCE.delCollectJob(this.baseActivity, jobData.positionID) { isSuccess ->
                    if (isSuccess) {
                        jobData.isCollected = !jobData.isCollected
                        adapter?.notifyItemChanged(position)
                        JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                        if (mFragmentInt == 1 || mFragmentInt == 4) {
                            FirebaseAnalyticsManager.sendEvent(
                                baseActivity.getString(R.string.event_job_search_result_collect_cancel),
                                CatchLogEvent.CLICK
                            )
                        }
                    }
                }
            } else {
                JobCollectHelper.INSTANCE.collectJob(this.baseActivity, jobData.positionID) { isSuccess, message ->
                    if (isSuccess) {
                        jobData.isCollected = !jobData.isCollected
                        adapter?.notifyItemChanged(position)
                        showFavoriteSnackbar(message.orEmpty())
                        if (mFragmentInt == 1 || mFragmentInt == 4) {
                            FirebaseAnalyticsManager.sendEvent(
                                baseActivity.getString(R.string.event_job_search_result_collect),
                                CatchLogEvent.CLICK
                            )
                        }
                    } else {
                        // A failed collect shows the error message; a failed removal shows
                        // nothing.
                        showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                    }
                }
            }
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    private fun setFragmentResultListener() {
        // more bottom sheet dialog fragment request key
        childFragmentManager.setFragmentResultListener(
            "more_bottom_sheet_dialog_fragment_request_key", this) { _, bundle ->
            if (bundle.containsKey("on_click")) {
                // The menu sends back the code of the tapped item, and fromCode turns it back into
                // the menu type.
                when (JobSearchResultMoreType.fromCode(bundle.getInt("on_click"))) {
                    // 排序
                    JobSearchResultMoreType.SORT -> {
                        dataHelper.getSortMenuSelectList(
                            searchJobData?.fieldSort,
                            allSearchConditionTypeData.arrFieldSort,
                            searchDataUpdateListener()
                        )
                    }

                    // 卡片 / 列表顯示
                    JobSearchResultMoreType.VIEW_MODE -> {
                        // Flips between mode 0 and mode 1. setAdapterItemType then builds a new
                        // adapter, because the view type is read only when the adapter is created.
                        itemTypeFlag = if (itemTypeFlag == 0) {
                            1
                        } else {
                            0
                        }
                        setAdapterItemType(itemTypeFlag)
                    }
                    JobSearchResultMoreType.PAIR -> {
                        FirebaseAnalyticsManager.sendEvent(
                            baseActivity.getString(R.string.event_job_search_list_read),
                            CatchLogEvent.CLICK
                        )
                        if (isLogin) {
                            checkUnderageState(AgeStateCallback(this@JobSearchResultFragment))
                        } else {
                            gotoNextPage(LoginFragment())
                        }
                    }
                }
            }
        }

        // When the more sheet reports that it was dismissed, a full-screen guide image is laid
        // over the root view and removed by a tap on it.
        setFragmentResultListener(JOB_SEARCH_RESULT_MORE_BOTTOM_SHEET_REQUEST_KEY) { _, bundle ->
            if (bundle.containsKey("ON_DISMISS")) {
                // 顯示操作引導圖，點擊後移除
                val guideView = ImageView(baseActivity)
                guideView.scaleType = ImageView.ScaleType.CENTER_CROP
                guideView.setImageResource(R.drawable.job_search_result_guide_1)
                guideView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                guideView.setOnClickListener {
                    binding?.root?.removeView(guideView)
                }
                binding?.root?.addView(guideView)
            }
        }

        // Wires the collect-folder sheet results: a chosen folder moves the job there, the create
        // option asks for a name, and a name creates the folder. Progress and snackbar feedback
        // come through the lambdas.
        JobCollectHelper.INSTANCE.setFragmentResultListener(this, { data ->
            moveToCollectFolder(data)
        }, {
            JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
        }, { folderName ->
            JobCollectHelper.INSTANCE.createJobCollectFolder(this, folderName, {
                toggleProgressForFavorite(it)
            }, {
                showFavoriteSnackbar(it)
            })
        })
    }

    private fun moveToCollectFolder(data: ChooseFolderAdapter.ItemData.Item) {
        JobCollectHelper.INSTANCE
            .moveCollectFolder(this, data, {
                toggleProgressForFavorite(it)
            }, {
                showFavoriteSnackbar(it)
            })
    }

    /**
     * Collect snackbar whose action opens the folder list, so the just-collected job can be filed.
     */
    private fun showFavoriteSnackbar(message: String) {
        JobCollectHelper.INSTANCE
            .showFavoriteSnackbar(view, 0, message) {
                showFavoriteFolderList()
            }
    }

    /**
     * 顯示「選擇收藏資料夾」的Bottom Sheet
     */
    private fun showFavoriteFolderList() {
        // Fetches the folders while showing progress, then opens the chooser sheet with them.
        JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
            this, {
                toggleProgressForFavorite(it)
            }, {
                showChooseFolderSheet(it)
            })
    }

    private fun showChooseFolderSheet(list: List<CollectFolderResultItem>?) {
        JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, list)
    }

    private fun toggleProgressForFavorite(isShow: Boolean) {
        if (isShow) {
            showProgressView()
        } else {
            dismissProgressView()
        }
    }

    /**
     * Before the detail page opens, moreItemPage is stored under the shared page key. The detail
     * page gets the whole loaded list and the tapped position, and asks for later pages through
     * fetchDetailPageJobList.
     */
    override fun onClickJobItem(position: Int, data: Any) {
        DataManager.getInstance(baseActivity).setData(DataManagerKey.JOBRESULT_PAGEKEY, moreItemPage)

        val jobDetailPageFragment = JobDetailPageFragment()

        jobDetailPageFragment.setData(itemJobList, position, true) { nextPageIndex ->
            fetchDetailPageJobList(jobDetailPageFragment, nextPageIndex)
        }

        if (mFragmentInt == 6) {
            jobDetailPageFragment.setFromVoice(true)
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_voice_search_job_detail_preview),
                CatchLogEvent.CLICK
            )
        }
        jobDetailPageFragment.setCollecUpdateListListener(SearchDataUpdateHandler(this))
        gotoNextPage(jobDetailPageFragment)
    }

    /**
     * Fetches a page for the detail pager only, through a callback instead of onResult. It adds
     * converted jobs to that fragment and leaves itemJobList and the result list unchanged.
     */
    private fun fetchDetailPageJobList(
        fragment: JobDetailPageFragment,
        nextPageIndex: Int) {
        showProgressView()
        ApiManager.getInstance().getJobDataList(
            20003, searchData, nextPageIndex, getUserData()
        ) { result: ResultHttpData ->
            dismissProgressView()
            val jobListData = result.rtnData as? JobListData
            // The result count is logged only for page 1, even when a page comes back empty.
            if (nextPageIndex == 1) {
                I18nApiLogHelper.INSTANCE.callApiCatchLog(
                    baseActivity,
                    CatchLogName.JOB_SEARCH_RESULT_JOBS,
                    CatchLogEvent.API,
                    baseActivity.getString(R.string.event_job_search_result_jobs, jobListData?.totalCount()),
                    searchData.toJSONObject().toString()
                )
            }
            if (jobListData != null) {
                fragment.setNextData(ConvertUtils.INSTANCE.convertJobDataList(jobListData))
            }
        }
    }

    override fun onClickJobMore(position: Int, data: Any) {
        if (data is JobData) {
            val dialogFragment = MatterDialogFragment.newInstance(data)

            dialogFragment.isCancelable = true
            dialogFragment.show(baseActivity.supportFragmentManager, TAG)
        }
        // The preview event is sent even when data is not a JobData and no dialog opens.
        sendFirebaseEvent(true)
    }

    //次數過多提醒
    fun showEnterSearchResultAlertDialog(response: EnterSearchResultResponse.Alert) {
        // Shows the too-many-searches alert only when exactly two actions come back. Action 1
        // becomes the left button and action 0 the right; a missing title becomes an empty string
        // before translation.
        val title = getTranslatedText(response.alertTitle)
        val message = getTranslatedText(response.alertMessage)

        val alertAction = response.alertAction
        if (alertAction.size == 2) {

            val leftButton = alertAction.getOrNull(1)?.actionTitle ?: ""
            val leftText = getTranslatedText(leftButton)

            val rightButton = alertAction.getOrNull(0)?.actionTitle ?: ""
            val rightText = getTranslatedText(rightButton)

            PromptMessageDialog.newInstanceWithDefaultStyle(
                context = baseActivity,
                title = title,
                message = message,
                cancelText = leftText,
                confirmText = rightText,
                isCancelable = false
            ).setCallback(AlertDialogCallback(alertAction, this)).show(childFragmentManager)
        }
    }

    /**
     * Handles two replies: tag 20003 carries a job-list page, and tag 20054 carries the resume
     * list used for the match condition page.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)

        // Only code 200 with data is treated as a page. Any other code shows the failure dialog,
        // except -2, which fails without a dialog.
        if (data != null && data.tag == 20003) { //取得工作列表
            if (data.rtnCode == 200 && data.rtnData != null) {
                val jobListData = data.rtnData as? JobListData
                val totalCount = jobListData?.totalCount()

                // A total of 0 or null leaves itemJobList as it was, but the empty-state check
                // below still runs.
                if (totalCount != null && totalCount != 0) {
                    updateSmoothScrollToPositionOne()

                    itemJobList = dataHelper.getNewJobDataList(
                        itemJobList, jobListData, isMoreItemPage
                    )
                }

                val posts = jobListData?.list
                // The list counts as empty only when the reply has a list and it holds no items. A
                // missing list keeps the result list visible.
                val isFilterEmpty = (posts != null && posts.size == 0)

                setListViewVisible(!isFilterEmpty)
                setupConditionsCount(
                    dataHelper.getConditions(searchFlagType(), searchJobData, totalCount ?: 0)
                )
                // Marks read and collected state on each job, using the local read table and the
                // current collected ids, before the list goes to the adapter.
                setupRecycleViewData(
                    totalCount ?: 0,
                    dataHelper.getSearchNewJobList(
                        itemJobList,
                        localSQLiteManager.loadReadData("DBJob"),
                        ArrayList(JobCollectHelper.INSTANCE.collectJobIds)
                    )
                )

                // Reports which job ids this page showed. Note that moreItemPage is still the
                // value from before setupRecycleViewData advanced it.
                SearchResultsLogHelper.callApiSearchResultsLogForFindJob(
                    baseActivity,
                    searchJobData,
                    posts?.map { it.job_id } ?: emptyList(),
                    moreItemPage,
                    totalCount ?: 0
                )

                // A small result, from 1 to 9 jobs, also asks for alternative search conditions.
                if (totalCount != null && totalCount < 10 && searchJobData != null) {
                    changeConditionToSendEvent()
                }

                sendAIAssistantResumePairEvent(totalCount ?: 0)

            } else if (data.rtnCode != -2) {
                showResultFailDialog(data.rtnCode)
            }

            // Runs for both success and failure of tag 20003, so the progress view never stays up
            // after a list reply.
            dismissProgressView()
            refreshLayout?.isRefreshing = false

        } else if (data != null && data.tag == 20054) { //取得履歷列表
            // Keeps only resumes whose resumeRole starts with the two characters in the set string
            // resource. Match data is built from those and saved under the MATCH keys before the
            // match condition page opens.
            val azArray = data.rtnData as? Array<*>
            val list = azArray?.filterIsInstance<ResumeData>()

            val openList = arrayListOf<ResumeData>()
            list?.forEach { resumeData ->
                if (resumeData.resumeRole.substring(0, 2) == baseActivity.getString(R.string.set)) {
                    openList.add(resumeData)
                }
            }

            MatchDataHelper.init(baseActivity)
                .setMatchData(searchJobData, openList) { customMatchData ->
                    dataManager.setData(DataManagerKey.MATCH_ALL_DATA, openList)
                    dataManager.setData(DataManagerKey.MATCH_DATA, customMatchData)
                    dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EDIT, false)
                    dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_RESUME, false)
                    dataManager.setData(DataManagerKey.MATCH_CONDITION_IS_EMPTY, false)
                }

            val fragment = MatchConditionSetFragment()
            fragment.setSubscript(true)
            gotoNextPage(fragment)
            dismissProgressView()
        }
    }

    /**
     * Only logs if step A of the active-delivery flow was already recorded. Once the log call
     * completes, step B is recorded, so the flow only moves forward.
     */
    private fun sendAIAssistantResumePairEvent(totalCount: Int) {
        if (!AIAssistantLogHelper.INSTANCE.isContainsStep(
                AIAssistantLogHelper.Event.ProcessActiveDelivery,
                AIAssistantLogHelper.Event.ActiveDeliveryStep.A
            )
        )
            return

        // Flattens the search JSON into key=value pairs joined by commas, in the object's key
        // order. For example, {"a":1,"b":"x"} becomes "a=1,b=x".
        val searchJson = searchJobData.toJSONObject()
        val params = searchJson
            .keys()
            .asSequence()
            .joinToString(separator = ",") { key ->
                "$key=${searchJson.get(key)}"
            }

        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.APP_JOB,
            CatchLogEvent.CLICK,
            CatchLogGroup.AI_SECRETARY,
            getString(R.string.event_ai_assistant_resume_pair_count, totalCount),
            params
        ) { _ ->
            AIAssistantLogHelper.INSTANCE.recordStep(
                AIAssistantLogHelper.Event.ProcessActiveDelivery,
                AIAssistantLogHelper.Event.ActiveDeliveryStep.B
            )
        }
    }

    /**
     * isClick = true sends preview events and false sends list-view events. Modes 1/4 and 6 have
     * their own names; every other mode sends nothing.
     */
    private fun sendFirebaseEvent(isClick: Boolean) {
        if (isClick) {
            when (mFragmentInt) {
                1, 4 -> FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_job_search_result_preview),
                    CatchLogEvent.CLICK
                )

                6 -> FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_voice_search_job_detail_preview),
                    CatchLogEvent.CLICK
                )
            }
        } else {
            when (mFragmentInt) {
                1, 4 -> FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_job_search_result),
                    CatchLogEvent.CLICK
                )

                6 -> FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_voice_search_list),
                    CatchLogEvent.CLICK
                )
            }
        }
    }

    private fun setupItemViewType(flag: Int) {
    }

    /**
     * The result list and the empty layout are always shown opposite to each other.
     */
    private fun setListViewVisible(isHasData: Boolean) {
        searchNullLayout?.visibility = if (isHasData) View.GONE else View.VISIBLE
        refreshLayout?.visibility = if (isHasData) View.VISIBLE else View.GONE
        binding?.searchJobList?.visibility = if (isHasData) View.VISIBLE else View.GONE

        //要顯示小幫手的條件
        val isJobFragment = mFragmentInt == 1 || mFragmentInt == 4
        val onAIAssistantDisplay = PreferenceHelper.aiAssistantDisplay
        val aiAssistantAvailable = !FunSwitchDataHolder.INSTANCE.isHideAIAssistant()
        // The assistant is offered only in modes 1 and 4, when the display preference is off, and
        // when the feature switch doesn't hide it.
        val displayAIAssistant = isJobFragment && !onAIAssistantDisplay && aiAssistantAvailable

        //api無搜尋到結果，檢查是否有顯示小幫手
        //---有的話顯示其他文字
        //---沒有的話顯示此文字
        binding?.searchNullText?.text = if (displayAIAssistant) {
            getTranslatedText(core_lib.R.string.searchResult_noDataElfTips)
        } else {
            // An empty keyword suggests resetting conditions. Any other keyword, including a null
            // one, suggests trying different keywords.
            if (searchJobData?.keyword?.isEmpty() == true) {
                getTranslatedText(core_lib.R.string.home_resetConditionsTryAgain)
            } else {
                getTranslatedText(core_lib.R.string.searchResult_tryDifferentKeywordsForBetterResults)
            }
        }

        binding?.searchNullButton?.visibility = if (displayAIAssistant) View.VISIBLE else View.GONE
    }

    /**
     * Fills the header labels with translated text. It runs before initView and before any result,
     * so the count labels are replaced later by setupConditionsCount.
     */
    private fun translatedTextOnView() = binding?.apply {
        searchKeywordText.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        textWorkType.text = getTranslatedText(core_lib.R.string.g_jobCategoryType)
        textAreaOption.text = getTranslatedText(core_lib.R.string.g_regionalOptions)
        textAdvancedSearch.text = getTranslatedText(core_lib.R.string.searchResult_advancedSearch)
        chipCommendButton.text = getTranslatedText(core_lib.R.string.searchResult_relevance)
        chipUpToDateButton.text = getTranslatedText(core_lib.R.string.searchResult_latest)
        tvItemSorting.text = getTranslatedText(core_lib.R.string.searchResult_sort)
        applicationBoxButton.text = getTranslatedText(core_lib.R.string.g_applyBox)
        textSubscriptSuccess.text = getTranslatedText(core_lib.R.string.searchResult_subscribeJobAlertsSuccess)
        textGoSee.text = getTranslatedText(core_lib.R.string.searchResult_viewNow)
        searchNullButton.text = getTranslatedText(core_lib.R.string.searchResult_tryItNow)
    }

    /**
     * When nothing has been fetched yet, a new search starts. Otherwise the view was rebuilt after
     * a return, so the loaded list is reattached without a request.
     */
    private fun checkIsCallSearchApi() {
        if (moreItemPage == PAGE_INITIAL_INDEX) {
            performSearchCallApi()
            saveNowSearchData(searchJobData) //紀錄最新關鍵字
        } else {

            // Refreshes each job's application-box flag, because the box may have changed while
            // this view was gone. Ids that are not numbers give null.
            itemJobList.forEach { jobData ->
                jobData.isDeliverFolder =
                    ApplicationBoxDataHolder.INSTANCE.containsJobId(jobData.positionID.toIntOrNull())
            }

            customStickyRecyclerView?.setStickyViewDiffAdapter(adapter)
            setListViewVisible(itemJobList.size != 0)
            // Restores the header from the last result, since no reply will arrive to set it.
            conditionsData?.let { setupConditionsCount(it) }

            setupItemViewType(itemTypeFlag)
        }
    }

    /**
     * Starts a new search and chooses the sort from the keyword: a blank keyword gives 3 (latest)
     * and a non-blank keyword gives 1 (relevance). A null keyword fails the isBlank check and also
     * gets 1.
     */
    private fun performSearchCallApi() {
        showProgressView()
        // Page 1 is requested now, so the next load-more must ask for page 2.
        moreItemPage = 2
        updateResetFlag = true

        searchJobData?.apply {
            //自動排序
            fieldSort = if (keyword?.isBlank() == true) {
                3
            } else {
                1
            }
        }

        updateSearchData(1)
    }

    /**
     * Restarts the current search from page 1 without changing the sort. Setting updateResetFlag
     * makes the first reply scroll back to the top.
     */
    fun resetSearchCallApi(isShowProgressView: Boolean = true) {
        if (isShowProgressView) {
            showProgressView()
        }
        moreItemPage = 2
        isMoreItemPage = false
        updateResetFlag = true
        updateSearchData(1)
    }

    /**
     * Requests one page. Without searchParam it sends searchJobData with the given index. With
     * searchParam it overwrites currentPage, using 1 for a reset and moreItemPage for everything
     * else, whatever index was passed.
     */
    private fun updateSearchData(pageIndex: Int?) {
        val job = searchParam

        if (job == null) {
            if (pageIndex == 1) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_job_search_list),
                    CatchLogEvent.CLICK
                )
            }

            callAPIGetJobDataList(searchJobData, pageIndex, userData = getUserData())
        } else {
            if (pageIndex == 1) {
                job.currentPage = 1

                FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_job_search_list),
                    CatchLogEvent.CLICK
                )
            } else {
                job.currentPage = moreItemPage
            }

            callAPIGetJobDataList(searchParam = job, userData = getUserData())
        }
    }

    /**
     * Load-more and retry behave the same: both request moreItemPage, which advances only when a
     * reply arrives, so a retry asks for the same page that failed.
     */
    override fun onLoadMoreLHandle() {
        isMoreItemPage = true
        updateSearchData(moreItemPage)
    }

    override fun onErrorClickHandle() {
        isMoreItemPage = true
        updateSearchData(moreItemPage)
    }

    /**
     * Runs only on the first non-empty reply after a reset. It stops the refresh spinner and
     * scrolls to the top when the adapter already holds rows, and later pages never scroll.
     */
    private fun updateSmoothScrollToPositionOne() {
        if (updateResetFlag) {
            refreshLayout?.isRefreshing = false
            updateResetFlag = false

            customStickyRecyclerView?.getmRecyclerView()?.adapter?.let { adapter ->
                if (adapter.itemCount > 0) {
                    customStickyRecyclerView?.getmRecyclerView()?.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Sets up the floating assistant with its name and a margin of 20 dp and 170 dp. A tap opens
     * the chat, and its click logs are sent on through callApiCatchLog.
     */
    private fun setAIAssistantView(): AIAssistantAndMessageView? {
        return binding?.aiAssistantView?.apply {
            updateAIAssistantName(getTranslatedText(core_lib.R.string.search_aiAssistant))
            setAIAssistantMargin(
                20F.DP,
                170F.DP
            )
            setAIAssistantClickListener {
                openAIAssistantChat()
            }
            setAIAssistantViewMasaLogEvent(object : AIAssistantViewMasaLogEvent {
                override fun onAIAssistantClickEvent(event: CatchLogEvent, itemName: Int) {
                    callApiCatchLog(event, itemName)
                }
            })
        }
    }

    /**
     * Logs the entry and opens the assistant chat.
     */
    private fun openAIAssistantChat() {
        FirebaseAnalyticsManager.sendEvent(
            getString(R.string.event_ai_assistant_search_result_enter),
            CatchLogEvent.CLICK
        )
        gotoNextPage(AIAssistantChatFragment.newInstance())
    }

    /**
     * With enabled false the callback runs at once. Otherwise a snapshot of the card flies along a
     * curve and shrinks, and the callback runs only when the animation ends, so the box state
     * change starts after the animation.
     */
    private fun animateSnapshot(enabled: Boolean, itemView: View, onAnimateEndListener: () -> Unit) {
        if (!enabled) {
            onAnimateEndListener()
            return
        }
        // 截取卡片畫面，沿曲線飛向應徵箱
        val bitmap = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.ARGB_8888)
        // Draws the card into a bitmap the same size as the card, shown by an ImageView added to
        // the window's root view at the card's screen position.
        itemView.draw(Canvas(bitmap))
        val snapshotView = ImageView(itemView.context)
        snapshotView.setImageBitmap(bitmap)
        val location = IntArray(2)
        itemView.getLocationOnScreen(location)
        val params = ViewGroup.LayoutParams(itemView.width, itemView.height)
        snapshotView.x = location[0].toFloat()
        snapshotView.y = location[1].toFloat()
        (itemView.rootView as ViewGroup).addView(snapshotView, params)

        // Curve runs from the card's position to a point 250 px to the right and 50 px lower,
        // bending 200 px up. For example, a start at (100, 800) uses control point (225, 600) and
        // ends at (350, 850).
        val startX = location[0].toFloat()
        val startY = location[1].toFloat()
        val endX = startX + 250.0F
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo((startX + endX) / 2.0F, startY - 200.0F, endX, startY + 50.0F)
        val pathMeasure = PathMeasure(path, false)
        val length = pathMeasure.length

        // Animates the distance along the path from 0 to its measured length over 750 ms. Each
        // frame moves the snapshot to the point at that distance.
        valueAnimator = ValueAnimator.ofFloat(0.0F, length)
        valueAnimator?.duration = 750L
        valueAnimator?.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            val position = FloatArray(2)
            pathMeasure.getPosTan(value, position, null)
            snapshotView.x = position[0]
            snapshotView.y = position[1]
            // Shrinks in a straight line from full size to half size as the distance grows.
            // Halfway along, the scale is 1 - 0.5 × 0.5 = 0.75.
            val scale = 1.0F - value / length * 0.5F
            snapshotView.scaleX = scale
            snapshotView.scaleY = scale
        }
        valueAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                (itemView.rootView as? ViewGroup)?.removeView(snapshotView)
                // Removes the snapshot and frees the bitmap before the callback, so nothing is
                // left behind even when onPause cancels.
                bitmap.recycle()
                onAnimateEndListener()
            }
        })
        valueAnimator?.start()
    }

    /**
     * Builds a new adapter for the given view mode and fills it with itemJobList. The third
     * callback toggles the application box for a card, and the last argument turns on mode-10
     * behaviour.
     */
    private fun setAdapterItemType(itemType: Int) {
        itemTypeFlag = itemType
        adapter = SearchResultAdapter(
            this,
            SearchDataUpdateHandler(this),
            jobSearchListButtonListener(),
            { position: Int, jobData: JobData, view: View ->
                if (Utils.canClickAgain()) {
                    // The click is ignored while Utils.canClickAgain reports a recent click. Users
                    // who are not logged in go to login and no animation runs.
                    if (!isLogin) {
                        gotoNextPage(LoginFragment())
                    } else {
                        // The fly-out plays only when the job is being added, not when it is
                        // removed. The first result lambda handles adding and sets the flag to
                        // true; the second handles removing and sets it to false. Both refresh the
                        // row and the box badge.
                        animateSnapshot(!jobData.isDeliverFolder, view) {
                            ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                                baseActivity,
                                jobData.positionID.toInt(),
                                jobData.isDeliverFolder,
                                { isSuccess, message ->
                                    if (isSuccess) {
                                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                                        jobData.isDeliverFolder = true
                                        adapter?.notifyItemChanged(position)
                                        setApplicationBoxCount()
                                    } else {
                                        showBaseSnackBar(message, SnackBarType.ERROR)
                                    }
                                },
                                { isSuccess, message ->
                                    if (isSuccess) {
                                        showBaseSnackBar(message, SnackBarType.SUCCESS)
                                        jobData.isDeliverFolder = false
                                        adapter?.notifyItemChanged(position)
                                        setApplicationBoxCount()
                                    } else {
                                        showBaseSnackBar(message, SnackBarType.ERROR)
                                    }
                                },
                                true
                            )
                        }
                    }
                }
            },
            mFragmentInt == 10
        ).apply {
            // The sort-group and item-type values are passed as lambdas. The adapter gets the sort
            // from searchJobData each time it asks, but the item type is fixed at the value given
            // here.
            submitList(itemJobList)
            setSortGroupFlag { dataHelper.convertFieldSortType(searchJobData?.fieldSort ?: 0) }
            setItemChangeType { itemType }
        }

        // Puts the list back at the row and offset recorded by the scroll listener before the new
        // adapter is attached.
        customStickyRecyclerView?.scrollToPosition(mLastPosition, mLastOffset)
        customStickyRecyclerView?.setStickyViewDiffAdapter(adapter)
    }

    private fun setupRecycleViewData(
        count: Int,
        jobStateList: ArrayList<JobData>
    ) {
        // Only a reply that followed load-more or retry advances the next page number and ends
        // that state. Reset replies leave moreItemPage at 2.
        if (isMoreItemPage) {
            moreItemPage++
            isMoreItemPage = false
        }

        //直接給StickView data
        setupUpdateItemData(jobStateList, count)

        setupExclusionsSaveAndToast()
    }

    /**
     * Gives the adapter the merged job list and sets the has-next flag: more remain while the
     * loaded size differs from the total. For example, 20 of 57 loaded means more pages, and 57 of
     * 57 means none.
     */
    private fun setupUpdateItemData(jobData: ArrayList<JobData>?, count: Int) {

        val adapter = customStickyRecyclerView?.getmRecyclerView()?.adapter

        // With no adapter attached yet, one is built from itemJobList, so the passed list isn't
        // submitted here.
        if (adapter == null) {
            val type = itemTypeFlag
            setAdapterItemType(type)
            SearchResultAdapter.nextFlag = { if (jobData?.size != count) 1 else 0 }
            return
        }

        // Uses the adapter already attached to the recycler view, which may be a newer instance
        // than the cached one.
        this.adapter = customStickyRecyclerView?.getmRecyclerView()?.adapter as? SearchResultAdapter

        this.adapter?.apply {

            setSortGroupFlag { dataHelper.convertFieldSortType(searchJobData?.fieldSort ?: 0) }

            // A first page is submitted at once. A total of 0 returns before submitting, so the
            // old rows stay in the adapter while setListViewVisible hides the list.
            if (moreItemPage <= 2) {
                if (count == 0) return

                jobData?.let {
                    submitList(it)
                }

                SearchResultAdapter.nextFlag = { if (jobData?.size != count) 1 else 0 }
                return
            }

            // Later pages are submitted after 750 ms. The has-next flag is updated only then, at
            // the same time as the new rows.
            customStickyRecyclerView?.getmRecyclerView()?.postDelayed({
                jobData?.let {
                    submitList(it)
                }
                SearchResultAdapter.nextFlag = { if (jobData?.size != count) 1 else 0 }
            }, 750L)
        }
    }

    /**
     * Applies a pending exclusion once: it merges the excluded company or name into the saved
     * current-search data, shows the hint toast with that name, then clears excludeData.
     */
    private fun setupExclusionsSaveAndToast() {
        excludeData?.let { excludeData ->

            getNowSearchData()?.let { nowSearchData ->
                val newSearchData =
                    dataHelper.setupExcludeData(nowSearchData, searchJobData, excludeData.isExcludeCompany, excludeData.excludeName)
                this.saveNowSearchData(newSearchData)
            }

            Toast.makeText(
                baseActivity, getTranslatedText(excludeData.hintMsg, excludeData.excludeName ?: ""), Toast.LENGTH_LONG
            ).show()

            this@JobSearchResultFragment.excludeData = null
        }
    }

    /**
     * Writes the title count and keyword, then picks the filter row for the mode: mode 10 gets
     * category and location, mode 5 or full-time gets work type and area, and all other modes get
     * work shift and salary. The data is kept for view restores.
     */
    private fun setupConditionsCount(data: SearchResultViewData.HeaderResultData): ResultSearchJobListLayoutBinding? =
        binding?.apply {
            conditionsData = data
            titleName.text = data.titleCount
            tvKeyword?.text = data.enterKeyword
            if (mFragmentInt == 10) {
                workTypeLayout.visibility = View.GONE
                areaOptionLayout.visibility = View.GONE
                resetFilterLayout.visibility = View.GONE
                fastOnJobCategoryOptionLayout.visibility = View.VISIBLE
                workLocationOptionLayout.visibility = View.VISIBLE
                setupPartTimeJobCategoryView(data.partTimeJobCategoryCount)
                setupWorkLocationView(data.workLocationCount)
            } else if (mFragmentInt == 5 || AppModeHelper.appMode == AppMode.FULL_TIME) {
                //  區分工作類型
                workTypeLayout.visibility = View.VISIBLE
                areaOptionLayout.visibility = View.VISIBLE
                resetFilterLayout.visibility = View.VISIBLE
                setupCompanyDutyView(data.companyDutyCount)
                // Any work-nature count marks the work-type label with a fixed "(1)". The area
                // label is then written again using the length of searchJobData's area list.
                if (data.workNatureCount != null) {
                    textWorkType.text =
                        getTranslatedText(core_lib.R.string.g_jobCategoryType) +
                                "(1)"
                    textWorkType.setTextColor(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.button_color
                        )
                    )
                    imageWorkType.setColorFilter(
                        ContextCompat.getColor(
                            baseActivity,
                            R.color.button_color
                        )
                    )

                    setupCompanyDutyView(searchJobData?.areaList?.size ?: 0)
                }
            } else {
                workTypeLayout.visibility = View.VISIBLE
                areaOptionLayout.visibility = View.VISIBLE
                resetFilterLayout.visibility = View.VISIBLE
                setupTreatmentView(data.companyDutyCount)
                setupWorkTimeView(data.workNatureCount)
            }
        }

    /**
     * The badge is hidden at zero; otherwise it shows the count held by ApplicationBoxDataHolder.
     */
    private fun setApplicationBoxCount() {

        val applicationBoxCount =
            ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()

        if (applicationBoxCount == 0)
            binding?.applicationBoxCount?.visibility = View.GONE
        else {
            binding?.applicationBoxCount?.visibility = View.VISIBLE
            binding?.applicationBoxCount?.text = applicationBoxCount.toString()
        }
    }

    /**
     * Changes the work-type arrow to the gray up arrow once a type has been chosen.
     */
    private fun assistImageWorkType() {
        imageWorkType?.setImageDrawable(
            ContextCompat.getDrawable(
                baseActivity,
                R.drawable.icon_16_arrow_gray_up
            )
        )
    }

    /**
     * Writes the salary range and type into advancedData. If advancedData is null nothing is
     * written, but the record is still saved and the search still reset.
     */
    private fun selectTreatment(salaryRangeStart: String, salaryRangeEnd: String, salaryTypeData: BaseMenuType) {
        searchJobData?.advancedData?.salaryRangeStart = salaryRangeStart
        searchJobData?.advancedData?.salaryRangeEnd = salaryRangeEnd
        searchJobData?.advancedData?.salaryData = salaryTypeData

        SearchHistoryManager.saveSearchRecord(PreferenceHelper.SearchRecordType.Work, searchJobData)

        // A salary type with no 0 logs only its description. Other types add the range, for
        // example "des30000 ~ 50000", and an open upper bound shows as nothing after the tilde.
        if (searchJobData?.advancedData?.salaryData?.no == 0) {
            FirebaseAnalyticsManager.sendEvent(
                String.format(
                    getString(R.string.event_job_search_change_salary),
                    searchJobData?.advancedData?.salaryData?.des
                ),
                CatchLogEvent.CLICK
            )
        } else {
            val advancedData = searchJobData?.advancedData
            FirebaseAnalyticsManager.sendEvent(
                String.format(
                    getString(R.string.event_job_search_change_salary),
                    "${advancedData?.salaryData?.des}${advancedData?.salaryRangeStart} ~ ${advancedData?.salaryRangeEnd}"
                ),
                CatchLogEvent.CLICK
            )
        }

        resetSearchCallApi()
    }

    /**
     * When the first checked entry's no is not 6, the shift list is cleared to "-1" and the choice
     * is applied at once. When it is 6, the sheet switches to the shift sub-list and waits for
     * onMenuListCheckChanges.
     */
    fun onMenuListClickListener(): View.OnClickListener {
        return View.OnClickListener {
            if (bottomSheetCheckBoxAdapter.des[0].no != 6) {
                searchJobData?.xjt = "-1"
                saveToSearch()
                resetSearchCallApi()
                customBottomSheet.dismiss()
            } else {
                //- 工作班別 onClickListener
                dataHelper.setupPartTimeCustomBottomSheet(
                    customBottomSheet,
                    searchJobData,
                    bottomSheetCheckBoxAdapter.des[0],
                    allSearchConditionTypeData.arrXJT,
                    onMenuListCheckChanges()
                )
            }
        }
    }

    /**
     * Joins the checked shift numbers after removing repeats. For example, checked items 3, 1 and
     * 3 give "3,1". A null adapter gives "-1", and nothing is written when there is no search
     * data.
     */
    private fun onMenuListCheckChanges(): (BottomSheetCheckBoxAdapter?) -> Unit {
        return { checkBoxAdapter ->
            if (searchJobData != null) {
                val joinToString =
                    checkBoxAdapter?.des?.distinctBy { item -> item.no }?.joinToString(",") { item -> item.no.toString() } ?: "-1"
                searchJobData?.xjt = joinToString
            }
            // Saves and restarts the search whether or not the shift list was written.
            saveToSearch()
            resetSearchCallApi()
        }
    }
}
