/*
 * Shows a horizontally swiped pager of job detail pages, fetching one detail at a time and
 * widening the loaded window left and right around the job that was opened. The caller must hand
 * over the search results with setData (or setJobData/setId) before the view exists. onCreateView
 * then picks a full-time or part-time adapter by app mode and requests the first detail. Each
 * detail response goes through onResult, is inserted into jobDetailDataArrayList at arrayPos, and
 * then setupNearbyPage requests the next neighbour. Swiping runs getShowPos, which moves showPos,
 * loads similar jobs for the new page and extends the window when an end is reached. Steps that
 * need a login leave flags in the shared DataManager so that onResume can finish the action after
 * the login page returns.
 */
package dorvovia.app1111.view.JobDetail

import dorvovia.app1111.view.JobDetail.sendViewLogFromDetail as sendViewLog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.DP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CompanyDetail
import com.lorderel.api.data.JobData.JobData
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.SimilarJobListData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.SalaryTipType
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.GetPositionDetailBody
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.gson.Gson
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import dorvovia.app1111.Data.IMJobOnlineAskMagData
import dorvovia.app1111.Data.MoreBottomSheetViewData
import dorvovia.app1111.Data.SimilarJobViewData
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.DataEnum.JobDetailPageMoreType
import dorvovia.app1111.DataEnum.JobOnlineAskMsgEventType
import dorvovia.app1111.InterViewCallback.DataPageListener
import dorvovia.app1111.InterViewCallback.DetailConentCallback
import dorvovia.app1111.InterViewCallback.JobDetailListener
import dorvovia.app1111.InterViewCallback.JobInterViewBottomHandle
import dorvovia.app1111.InterViewCallback.MapListListener
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.PageSwipeLayoutManager
import dorvovia.app1111.Utils.ScrollLeftAndRightSnapHelper
import dorvovia.app1111.Utils.ShareHelper
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.dialog.moreDialog.MoreBottomSheetDialogFragment
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantViewMasaLogEvent
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.JobOnlineAskIMDataHelper
import dorvovia.app1111.helper.SearchResultListHelper
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.ApplicationBoxFragment
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.SimilarApplyFragment
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.CompanyDetail.CompanyPlaceFragment
import dorvovia.app1111.view.CustomView.SelfEmployedReminderDialogFragment
import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK
import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import dorvovia.app1111.view.Search.Data.ReadData
import unnamed.enableDefaultItemAnimator
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment also serves as the bottom-sheet item handler, the detail adapters' listener and the
 * Google Maps ready callback, so the adapters, sheets and map fragment all report back to this one
 * instance and its shared fields.
 */
class JobDetailPageFragment : JobBaseFragment(), JobInterViewBottomHandle, JobDetailListener, OnMapReadyCallback {
    private var recyclerJobDetail: RecyclerView? = null
    private var jobDetailAdapter: JobDetailAdapterK? = null
    private var partTimeJobDetailAdapter: PartTimeJobDetailAdapter? = null
    private var aiAssistantView: AIAssistantAndMessageView? = null
    /**
     * Job summaries from the search list. Indexes leftPos..rightPos are the ones whose details
     * have been requested. setNextData appends later pages to the end of this list.
     */
    private var jobDataArrayList: java.util.ArrayList<JobData> = arrayListOf()
    /**
     * Search page number, derived on the assumption of 20 results per page. For example, 45 loaded
     * items give 45 / 20 + 1 = 3.
     */
    private var mPageIndex = 0
    /**
     * leftPos and rightPos are the inclusive bounds, inside jobDataArrayList, of the details
     * already requested. Both start at the opened position and move outward by one with each load.
     */
    private var leftPos = 0
    private var rightPos = 0
    @JvmField var jobDetailData: JobDetailData? = null
    /**
     * Loaded details in pager order; adapter positions index into this list. A left-side load
     * inserts at index 0, which shifts every existing index up by one.
     */
    private val jobDetailDataArrayList: java.util.ArrayList<JobDetailData> = arrayListOf()
    private var bottomSheetDialog: CustomBottomSheet? = null
    private var titleName: TextView? = null
    /**
     * Total number of search results, taken from the summaries by getAllCount and used by
     * isHasNext.
     */
    private var mSearchCount = 0
    private var hasNextPage = false
    /**
     * True when the caller passes a paged list. It turns on neighbour preloading in
     * setupNearbyPage and the first-open hint image.
     */
    private var isPage = false
    /**
     * Set while a detail request is outstanding. getShowPos ignores scrolling during that time, so
     * showPos cannot move against a list that is about to change.
     */
    private var isLoading = false
    private var jobData: JobData? = null
    /**
     * Adapter position of the page currently shown, and so an index into jobDetailDataArrayList.
     */
    private var showPos = 0
    /**
     * The position first opened. setupNearbyPage compares leftPos and rightPos against it so that
     * exactly one neighbour is preloaded on each side.
     */
    private var firstPos = 0
    /**
     * Flipped by showMode on every toggle; true while the map fragment is attached.
     */
    private var isMapMode = false
    private var mMapLayout: FrameLayout? = null
    private var mSubButton: TextView? = null
    private var imageToast: ImageView? = null
    private var isFromVoice = false
    private var mapFrag: SupportMapFragment? = null
    /**
     * Set when the self-employed reminder is dismissed so that a web page can open.
     * onHiddenChanged shows the reminder again once this page is visible.
     */
    private var isSelfEmployedReminderDialogShow = false

    /**
     * Similar jobs keyed by position ID. A missing key means the list has not been requested yet.
     * The map is converted into fresh view data every time an adapter is refreshed.
     */
    private val similarJobDataList: HashMap<String, java.util.ArrayList<SimilarJobData>> = HashMap()
    val distinctSimilarList: HashMap<String, List<SimilarJobData>> = HashMap()
    val handler: Handler = Handler(Looper.getMainLooper())

    private var dataPageListener: DataPageListener? = null
    private var mapContainer: FrameLayout? = null
    private var searchListListener: SearchResultListHelper.SearchDataUpdateListener? = null
    /**
     * Index in jobDetailDataArrayList where the next detail response is inserted. loadNextPage
     * sets it to the list size and loadLastPage sets it to 0.
     */
    private var arrayPos = 0
    /**
     * Prefix for analytics event and screen names; setType turns null into an empty string.
     */
    private var typeString = ""
    /**
     * Base for the company experience page; the company ID is appended by string concatenation.
     */
    private val experienceURL = "https://www.jobsite.example/1000w/fanshome/discuss.asp?cat=FANS&organNo="
    private var collectButton: ImageView? = null
    private var mapListLintener: MapListListener? = null
    /**
     * Marks that the pending response is a left-side load. updateDetailDataToJobDetailAdapter then
     * scrolls back to showPos after the insert at index 0 and clears the flag.
     */
    private var isLoadLast = false

    private var selfEmployedReminderdialogFragment: SelfEmployedReminderDialogFragment? = null

    /**
     * Shared key-value store that carries the job and "return to" flags across the login page.
     */
    private val mDataManager: DataManager by lazy {
        DataManager.getInstance(baseActivity)
    }
    /**
     * Holds the hint-dialog flags that checkIsShowKeepDialog reads; onDestroy resets them.
     */
    val imDataHolder: JobOnlineAskIMDataHelper by lazy {
        JobOnlineAskIMDataHelper()
    }

    /**
     * Number of similar-job hops that led to this page. It is read from the arguments and is 0
     * when they are absent.
     */
    private val depthLevel: Int by lazy {
        arguments?.getInt(ARG_DEPTH_LEVEL) ?: 0
    }

    private val myOnClickListener = View.OnClickListener {
        if (it.id == R.id.ic_back) {
            gotoBack()
        }
    }

    /**
     * Routes string-keyed actions from the detail content rows and the contact bottom sheet. Every
     * branch needs a loaded jobDetailData, so nothing happens before the first response.
     */
    private val conentCallback: DetailConentCallback = object : DetailConentCallback {
        override fun DetailConentCallback(type: String) {
            if (baseActivity == null) {
                return
            }
            if (jobDetailData == null) return
            when (type) {
                "MOBILE" -> {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_work_apply_type_phone),
                        CatchLogEvent.CLICK
                    )
                    // The phone is dialled only when the detail has a mobile number; a null number
                    // skips the call but the click is still logged.
                    jobDetailData?.getMobile()?.let {
                        actionToCallPhone(it)
                    }
                }
                "TEL" -> {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_work_apply_type_tel),
                        CatchLogEvent.CLICK
                    )
                    jobDetailData?.getTel()?.let {
                        actionToCallPhone(it)
                    }
                }
                "WEB" -> {
                    // Empty interview URLs are skipped, so the row does nothing when the position
                    // has no web application.
                    jobDetailData?.getInterViewFileWeb()?.let { url ->
                        if (url.isNotEmpty()) {
                            openActivityWeb(url, false)
                        }
                    }
                }
                "MAIL" -> {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_work_apply_type_email),
                        CatchLogEvent.CLICK
                    )
                    actionSendEmail(jobDetailData?.getEmail())
                }
                "MAP" -> {
                    // Toggles map mode through switchMode, which acts only when the detail's
                    // coordinates are valid.
                    setMap(jobDetailData?.workAddress)
                }
                "FAX" -> {
                    // Fax numbers go through actionToCallPhoneWithoutAlert, unlike the MOBILE and
                    // TEL branches.
                    jobDetailData?.getFax()?.let {
                        actionToCallPhoneWithoutAlert(it)
                    }
                }
                "TYPE" -> {
                    // This action only logs the click and opens nothing.
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_work_apply_type),
                        CatchLogEvent.CLICK
                    )
                }
                "EXPERIENCE" -> {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_description_application),
                        CatchLogEvent.CLICK
                    )
                    DeepLinkHelper.INSTANCE.openWebLink(
                        this@JobDetailPageFragment,
                        (experienceURL + jobDetailData?.getCompanyID()),
                        getString(R.string.resume_experience)
                    )
                }
                "MAP_VISIT" -> {
                    // The contact sheet is dismissed first so the map is not left under it.
                    bottomSheetDialog?.dismiss()
                    setMap(jobDetailData?.contactAddress)
                }
                "MAP_MAIL" -> {
                    bottomSheetDialog?.dismiss()
                    setMap(jobDetailData?.mailAddress)
                }
                "SPECIALURL" -> {
                    // A missing special-tip link is passed on as an empty string.
                    DeepLinkHelper.INSTANCE.openWebLink(
                        this@JobDetailPageFragment,
                        jobDetailData?.specialTipLinkUrl ?: ""
                    )
                }
                "COMPANYWORK" -> {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_description_other),
                        CatchLogEvent.CLICK
                    )
                    // Opens the company's other openings; the last argument of gotoNextPage is
                    // true here, as in openCompanyDetail.
                    jobDetailData?.getCompanyID()?.let {
                        gotoNextPage(OtherJobFragment.newInstance(it), null, true)
                    }
                }
            }
        }

        // Used when the user picks one address from a list of mail contacts, so the chosen address
        // goes straight to the mail intent.
        override fun DetailContentMailCallback(mail: String) {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity!!.getString(R.string.event_work_apply_type_email),
                CatchLogEvent.CLICK
            )
            actionSendEmail(mail)
        }

        override fun ShowSameList(pos: Int) {
        }

        // A null salary URL is passed on as an empty string.
        override fun SalaryWebView(url: String?) {
            DeepLinkHelper.INSTANCE.openWebLink(
                this@JobDetailPageFragment,
                url ?: "",
                baseActivity!!.getString(R.string.work_treatment)
            )
        }
    }

    /**
     * Opens the chat room for this company and position. Both IDs are asserted non-null and throw
     * if either is missing.
     */
    fun goToChatPage(jobDetailData: JobDetailData) {
        gotoNextPage(
            IMDetailFragment.newInstance(
                true,
                jobDetailData.companyID!!,
                jobDetailData.positionID!!
            )
        )
    }

    /**
     * Keeps the subscribe button that the adapter reports. Its selected state and text are read
     * later when the competition analysis page opens.
     */
    override fun CompeteDetailListener(subButton: TextView?) {
        mSubButton = subButton
    }

    /**
     * Handles view clicks forwarded by the adapters, dispatching on the view ID.
     */
    override fun DetailClickListener(view: View?) {
        if (baseActivity == null) {
            return
        }
        when (view?.id) {
            R.id.bt_chat_chat -> {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity!!.getString(R.string.event_job_chat_chat),
                    CatchLogEvent.CLICK
                )
                if (isLogin) {
                    // canClickAgain rejects rapid repeat taps, so the age and resume check chain
                    // cannot start twice at once.
                    if (!Utils.canClickAgain()) {
                        return
                    }
                    // Starts the check chain at the age step. Each result runs getHintMessage,
                    // which either shows a dialog or runs the next step.
                    checkJobOnlineAskProcess(JobOnlineAskMsgEventType.ProcessEvent.CHECK_USER_AGE_STATE) { result ->
                        result?.getHintMessage()
                    }
                } else {
                    // Stores the job and the chat flag for the login flow to read.
                    mDataManager.setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
                    mDataManager.setData(DataManagerKey.FROM_CHAT_CHAT, true)
                    gotoNextPage(LoginFragment())
                }
            }
            R.id.compete_layout -> {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity!!.getString(R.string.event_compete_analysis),
                    CatchLogEvent.CLICK
                )
                // The job is stored before the login check, so it is available on both paths.
                mDataManager.setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
                if (isLogin) {
                    // Needs the subscribe button from CompeteDetailListener and a position ID;
                    // without either, the tap does nothing.
                    if (mSubButton != null && jobDetailData?.positionID != null) {
                        CompeteDetailFragment().apply {
                            setData(jobDetailData?.positionID, mSubButton?.isSelected == true, mSubButton?.text.toString())
                        }.also { fragment ->
                            gotoNextPage(fragment)
                        }
                    }
                } else {
                    // After login, onResume sees FROM_COMPETE and opens the competition analysis
                    // itself.
                    mDataManager.setData(DataManagerKey.IS_FROM_JOB_LIST, true)
                    mDataManager.setData(DataManagerKey.FROM_COMPETE, true)
                    gotoNextPage(LoginFragment())
                }
            }

            R.id.company_name, R.id.companyNameText -> openCompanyDetail()

            // The experience page opens only when the detail has a company ID.
            R.id.resume_experience_layout ->
                jobDetailData?.let { data ->
                    if (data.companyID != null) {
                        FirebaseAnalyticsManager.sendEvent(
                            baseActivity!!.getString(R.string.event_description_application),
                            CatchLogEvent.CLICK
                        )
                        DeepLinkHelper.INSTANCE.openWebLink(
                            this@JobDetailPageFragment,
                            experienceURL + data.companyID,
                            baseActivity!!.getString(R.string.resume_experience)
                        )
                    }
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.job_detail_page_layout, container, false)
        view.findViewById<ImageView>(R.id.ic_back).setOnClickListener(myOnClickListener)
        // Builds a two-item share/report sheet. The tapped item comes back as a fragment result
        // handled in setFragmentResultListener.
        view.findViewById<ImageView>(R.id.more_button).setOnClickListener {
            val moreBottomSheetDataList: MutableList<MoreBottomSheetViewData> = mutableListOf()
            moreBottomSheetDataList.add(
                MoreBottomSheetViewData(
                    JobDetailPageMoreType.SHARE.code,
                    Objects.requireNonNull(baseActivity!!.getString(R.string.share_job)),
                )
            )
            moreBottomSheetDataList.add(
                MoreBottomSheetViewData(
                    JobDetailPageMoreType.REPORT.code,
                    Objects.requireNonNull(baseActivity!!.getString(R.string.report_job)),
                )
            )
            MoreBottomSheetDialogFragment.newInstance(moreBottomSheetDataList).show(childFragmentManager, "")
        }
        recyclerJobDetail = view.findViewById<RecyclerView>(R.id.recycler_job_detail)
        // The layout manager, snap helper and scroll listener are set before either adapter is
        // attached.
        setRecyclerView()
        mMapLayout = view.findViewById<FrameLayout>(R.id.mapLayout)
        titleName = view.findViewById<TextView>(R.id.title_name)
        titleName?.text = getTranslatedText(core_lib.R.string.detailJob_jobDescription)
        mapContainer = view.findViewById<FrameLayout>(R.id.mapContainer)
        imageToast = view.findViewById(R.id.image_toast)
        aiAssistantView = view.findViewById(R.id.aiAssistantView)
        // The hint shows for 3000 ms only while FIRST_OPEN_JOB_DETAIL is unset in the DataManager,
        // so it appears once per store lifetime.
        if (isPage) {
            if (mDataManager.getData(DataManagerKey.FIRST_OPEN_JOB_DETAIL) == null) {
                mDataManager.setData(DataManagerKey.FIRST_OPEN_JOB_DETAIL, true)
                showImage(3000)
            } else {
                imageToast?.visibility = View.GONE
            }
        }
        // The app mode picks the adapter. Part-time mode uses PartTimeJobDetailAdapter, which also
        // receives the summary list.
        when (AppModeHelper.getAppMode()) {
            AppMode.FULL_TIME,
            AppMode.FAST_ON_JOB,
            AppMode.NONE
            -> {
                aiAssistantView?.updateAIAssistantName(getTranslatedText(core_lib.R.string.detailJob_aiAssistant_fullTime))
                setJobDetailAdapter()
            }
            AppMode.PART_TIME
            -> {
                aiAssistantView?.updateAIAssistantName(getTranslatedText(core_lib.R.string.detailJob_aiAssistant_partTime))
                setParTimeJobDetailAdapter()
            }
        }
        // Detail fetching is skipped when details already exist, as when the view is recreated on
        // the way back; the loaded list and adapters are reused then.
        if (jobDetailDataArrayList.size == 0) {
            // When firstPos is out of range the first summary is used; an empty list loads
            // nothing.
            if (firstPos in 0..jobDataArrayList.lastIndex) {
                getJobDetail(jobDataArrayList[firstPos])
                // Similar jobs are fetched only below the depth limit of 4. For example, depth 3
                // fetches them and depth 4 does not.
                if (shouldShowSimilarJob()) {
                    callSimilarJobApi(jobDataArrayList[firstPos].positionID)
                }
            } else if (jobDataArrayList.isNotEmpty()) {
                getJobDetail(jobDataArrayList[0])
                if (shouldShowSimilarJob()) {
                    callSimilarJobApi(jobDataArrayList[0].positionID)
                }
            }
        }
        // The path-planning button is always hidden here.
        view.findViewById<ImageButton>(R.id.btnPathPlanning).apply {
            visibility = View.GONE
            setOnClickListener(myOnClickListener)
        }
        return view
    }

    fun setType(typeString: String?) {
        this.typeString = typeString ?: ""
    }

    /**
     * The hint flags are reset so a later detail page does not reopen the last hint, and the
     * map-list listener is told this page is closing.
     */
    override fun onDestroy() {
        super.onDestroy()
        imDataHolder.isAnchorDialogFlag = false
        imDataHolder.isNoResumeDialogFlag = false
        mapListLintener?.onMapListListener()
    }

    /**
     * When the page is shown again, the similar lists are rebuilt from the current collect, read
     * and application-box state, which other pages may have changed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            jobDetailAdapter?.refreshSimilarJobList(convertToSimilarJobViewData(similarJobDataList), showPos)
            partTimeJobDetailAdapter?.updateSimilarJobList(convertToSimilarJobViewData(similarJobDataList), showPos)

            // showSelfEmployedReminderDialog
            if (isSelfEmployedReminderDialogShow) {
                isSelfEmployedReminderDialogShow = false
                selfEmployedReminderdialogFragment?.show(childFragmentManager, "")
            }

            // Also refreshes the application-box count shown on the current page.
            setJobDetailAdapterApplicationBoxCount(showPos)
        }
    }

    override fun onScrollBegin() {
        // Scrolling puts the AI assistant view into embedded mode; onScrollStop lets it leave
        // again.
        aiAssistantView?.setEnterEmbeddedMode()
    }

    override fun onScrollChange(isScroll: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onScrollStop() {
        aiAssistantView?.setAutoExitEmbeddedMode(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view once per created view.
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_job_detail_screen_view)

        collectButton = view.findViewById<ImageView>(R.id.collect_button)
        collectButton?.setOnClickListener {
            // The collect button acts on the detail now on screen. getOrNull ignores taps made
            // before any detail has loaded.
            jobDetailDataArrayList.getOrNull(showPos)?.let { onCollectButtonClickListener(it) }
        }
        setAIAssistantView()
        // These three calls restore state on return: a pending hint dialog, collect flags changed
        // elsewhere, and the fragment-result listeners.
        checkIsShowKeepDialog()
        checkBackPageCollectJobStatus()
        setFragmentResultListener()
    }

    fun setCollecUpdateListListener(searchListListener: SearchResultListHelper.SearchDataUpdateListener) {
        this.searchListListener = searchListListener
    }

    /**
     * Wraps one job as a list at position 0 with paging off, so setupNearbyPage loads no
     * neighbours.
     */
    fun setJobData(mJobdata: JobData) {
        val mArrayList = arrayListOf<JobData>()
        mArrayList.add(mJobdata)
        setData(mArrayList, 0, false, null)
    }

    /**
     * Must be called before the view is created, because onCreateView reads the list and firstPos.
     * Items are appended to any list already held.
     */
    fun setData(
        jobDataArrayList: java.util.ArrayList<JobData>,
        pos: Int,
        isPage: Boolean,
        dataPageListener: DataPageListener?
    ) {
        leftPos = pos
        rightPos = pos
        firstPos = pos
        this.isPage = isPage
        this.jobDataArrayList.addAll(jobDataArrayList)
        this.dataPageListener = dataPageListener
        // For example, 20 summaries give page index 20 / 20 + 1 = 2.
        mPageIndex = jobDataArrayList.size / 20 + 1
        getAllCount(jobDataArrayList)
        isHasNext()
    }

    /**
     * Builds a summary that holds only the position ID; the detail request fills in the rest. It
     * is used for similar-job hops.
     */
    fun setId(positionId: String) {
        val mJobData = JobData()
        mJobData.positionID = positionId
        setJobData(mJobData)
    }

    /**
     * Switches onResume and the action button to the voice-search analytics names.
     */
    fun setFromVoice(isFromVoice: Boolean) {
        this.isFromVoice = isFromVoice
    }

    private fun getAllCount(dataList: java.util.ArrayList<JobData>?) {
        // An empty list logs the search-null event and leaves the total at 0; a null list leaves
        // mSearchCount untouched.
        dataList?.let {
            if (it.isEmpty()) {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_job_search_null),
                    CatchLogEvent.CLICK
                )
            }
            mSearchCount = 0
            // The total count comes from the first item that is not pinned to the top
            for (item in dataList) {
                if (!item.isTop) {
                    mSearchCount = item.totalCount
                    break
                }
            }
        }
    }

    private fun isHasNext() {
        // Example with 20 loaded and a total of 50: the page index is 2, 50 / 20 = 2 and 50 % 20 =
        // 10 > 0, so a next page exists. With 45 loaded of 45, 3 is neither below nor equal to 2,
        // so it does not.
        hasNextPage = mPageIndex < mSearchCount / 20 || mPageIndex == mSearchCount / 20 &&
            mSearchCount % 20 > 0
    }

    /**
     * Shared result handler for detail and report calls. The similar-job and resume-list listeners
     * forward here too, so their network failures also raise the dialog.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // A code of -1 shows the connection-failure dialog; the check below then returns for
        // requests other than the detail request.
        if (data != null && data.rtnCode == -1) {
            dismissProgressView()
            if (baseActivity == null) {
                return
            }
            showCustomDialog(
                baseActivity!!.getString(R.string.title_tip),
                baseActivity!!.getString(R.string.error_internet_connection_failed_tryLater),
                null,
                true
            )
        }
        if (data == null || (data.rtnCode != 200 && data.tag != 20014)) {
            dismissProgressView()
            return
        }
        when (data.tag) {
            // Detail response for callApiGetJobDetail. ApiLogHelper sends the request body
            // recorded when the call was made.
            20014 -> {
                ApiLogHelper.callApi(baseActivity!!)
                if (data.rtnCode == 200) {
                    if (data.rtnData != null) {
                        val jobDetailData = data.rtnData as JobDetailData
                        // Duplicates are caught with contains, which relies on JobDetailData
                        // equality. arrayPos is still used for the notification below.
                        if (!jobDetailDataArrayList.contains(jobDetailData)) {
                            // Example: details [A, B] and a left load of Z at arrayPos 0 give [Z,
                            // A, B]; a right load at arrayPos 2 gives [A, B, Z].
                            jobDetailDataArrayList.add(arrayPos, jobDetailData)
                        }
                        // Only the very first detail becomes current here. Later neighbours become
                        // current through getShowPos when swiped to.
                        if (jobDetailDataArrayList.size < 2) {
                            this.jobDetailData = jobDetailData
                            setJobDetailData(jobDetailData)
                            setCollectButtonStatus(this@JobDetailPageFragment.jobDetailData?.isCollect ?: false)
                        }
                        // The collect state is synced into the shared ID list before the adapter
                        // rebinds the new page.
                        updateCollectData()
                        updateDetailDataToJobDetailAdapter(arrayPos)
                        dismissProgressView()
                        // Continues the preload chain; see setupNearbyPage.
                        setupNearbyPage()
                    }
                } else {
                    dismissProgressView()
                    isLoading = false
                    if (data.rtnCode == -5 || data.rtnCode == -2 || data.rtnCode == -1) {
                        return
                    }
                    // The server message is cut to 100 characters, and its OK button leaves the
                    // page.
                    data.rtnDataString?.takeIf { it.isNotEmpty() }?.let {
                        PromptMessageDialog.newInstanceWithDefaultStyle(
                            baseActivity!!,
                            getString(R.string.system_title),
                            data.rtnDataString.take(100),
                            "",
                            "",
                            getString(R.string.btn_ok),
                            true,
                            false
                        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                            override fun onSingleButton(checked: Boolean) {
                                gotoBack()
                            }
                        }).show(childFragmentManager)
                    }
                }
            }
            // Report submission result from sendReport.
            30012 -> {
                dismissProgressView()
                if (data.rtnCode == 200) {
                    FirebaseAnalyticsManager.sendEvent(
                        baseActivity!!.getString(R.string.event_description_report_success),
                        CatchLogEvent.CLICK
                    )
                    showBaseSnackBar(baseActivity!!.getString(R.string.submit_success), SnackBarType.SUCCESS)
                } else {
                    showBaseSnackBar(baseActivity!!.getString(R.string.submit_failure), SnackBarType.ERROR)
                }
            }
        }
    }

    /**
     * Called by the list owner after LoadMorePage delivers results. The new items are appended,
     * and loadNextPage then finds rightPos below the last index and requests the next detail.
     */
    fun setNextData(tmpJobList: java.util.ArrayList<JobData>) {
        if (tmpJobList.size > 0) {
            jobDataArrayList = getJobList(tmpJobList)
            loadNextPage()
        }
    }

    private fun getJobList(tmpJobList: java.util.ArrayList<JobData>): java.util.ArrayList<JobData> {
        // Each new summary is marked read from the local "DBJob" records and marked collected from
        // the shared collect IDs. It is appended to jobDataArrayList, and that same list instance
        // is returned.
        val collectJobIdList = JobCollectHelper.INSTANCE.collectJobIds
        val mReadData = HashSet<String?>()
        val api = localSQLiteManager.loadReadData("DBJob")
        for (data in api) {
            if (!TextUtils.isEmpty(data.readId)) {
                mReadData.add(data.readId)
            }
        }
        try {
            val mJobList = arrayListOf<JobData>()
            for (`object` in tmpJobList) {
                val data = `object`
                data.setRead(mReadData.contains(data.positionID))
                data.setCollected(collectJobIdList.contains(data.positionID))
                mJobList.add(data)
            }
            jobDataArrayList.addAll(mJobList)
        } catch (e: Exception) {
            e.stackTrace
            jobDataArrayList.addAll(tmpJobList)
        }
        return jobDataArrayList
    }

    private fun getJobDetail(jobData: JobData) {
        // isLoading stays set until setupNearbyPage runs on the matching response.
        this.jobData = jobData
        isLoading = true
        callApiGetJobDetail(jobData)
    }

    /**
     * Toggles the favourite state through JobCollectHelper. The local flag and the heart icon
     * change only when the request succeeds; logged-out users go to login with the job and flag
     * stored.
     */
    private fun onCollectButtonClickListener(jobDetailData: JobDetailData) {
        if (isLogin) {
            if (jobDetailData.isCollect) {
                JobCollectHelper.INSTANCE.delCollectJob(baseActivity!!, jobDetailData.positionID!!) { isSuccess ->
                    if (isSuccess) {
                        jobDetailData.setCollect(!jobDetailData.isCollect)
                        setCollectButtonStatus(false)
                        JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                    }
                }
                return
            }
            JobCollectHelper.INSTANCE.collectJob(baseActivity!!, jobDetailData.positionID!!) { isSuccess, message ->
                if (isSuccess) {
                    jobDetailData.setCollect(!jobDetailData.isCollect)
                    setCollectButtonStatus(true)
                    showFavoriteSnackbar(message.orEmpty())
                } else {
                    showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                }
            }
        } else {
            DataManager.getInstance(context).setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
            DataManager.getInstance(context).setData(DataManagerKey.FROM_JOB_DETAIL_COLLECT, true)
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * The blocked-company hint takes precedence over the missing-resume hint when both flags are
     * set.
     */
    private fun checkIsShowKeepDialog() {
        val isHasAnchorFlag = imDataHolder.isAnchorDialogFlag
        val isHasNoResumeDialogFlag = imDataHolder.isNoResumeDialogFlag
        if (isHasAnchorFlag) {
            showHintMsgHasActionToResumeMain(
                JobOnlineAskMsgEventType.ButtonAction.GO_TO_SET_MEMBER_MANAGEMENT,
                R.string.im_msg_hint_user_block_companies,
                R.string.go_edit
            )
        } else if (isHasNoResumeDialogFlag) {
            showHintMsgHasActionToResumeMain(
                JobOnlineAskMsgEventType.ButtonAction.GO_TO_RESUME_MAIN_SHOW_DIALOG,
                R.string.im_msg_hint_no_resume_or_incomplete,
                R.string.go_edit
            )
        }
    }

    private fun setCollectButtonStatus(isCollect: Boolean) {
        val resId = if (isCollect) R.drawable.list_heart_selected else R.drawable.list_heart
        collectButton?.setImageResource(resId)
    }

    /**
     * The adapter is created once, with callbacks in the order JobDetailAdapterK's constructor
     * takes them. On a recreated view the existing adapter is reattached and scrolled back to
     * showPos after the first layout.
     */
    private fun setJobDetailAdapter() {
        if (jobDetailAdapter == null) {
            JobDetailAdapterK(
                if (AppModeHelper.getAppMode() == AppMode.FAST_ON_JOB) {
                    R.color.core_fast_on_job_primary
                } else {
                    R.color.blue_color
                },
                { position, similarJobViewData ->
                    handleSimilarJobCollectButtonClick(similarJobViewData) {
                        // After a collect toggle succeeds, the view data is rebuilt from current
                        // state and the similar list at that page is refreshed.
                        jobDetailAdapter?.refreshSimilarJobList(convertToSimilarJobViewData(similarJobDataList), position)
                    }
                },
                { position, similarJobViewData ->
                    handleSimilarJobApplicationBoxButtonClick(similarJobViewData) {
                        jobDetailAdapter?.refreshSimilarJobList(convertToSimilarJobViewData(similarJobDataList), position)
                        setJobDetailAdapterApplicationBoxCount(position)
                    }
                },
                { position ->
                    jobDetailAdapter?.refreshSimilarJobList(convertToSimilarJobViewData(similarJobDataList), position)
                },
                { position, jobId ->
                    handleSimilarJobItemClick(position, jobId)
                },
                { salaryTipType ->
                    if (SalaryTipType.fromCode(salaryTipType) == SalaryTipType.NO_BASIC_SALARY_SELF_EMPLOYED) {
                        showSelfEmployedReminderDialog(R.color.blue_color)
                    }
                },
                {
                    handleApplicationBoxButtonClick()
                },
                { position, detailData ->
                    updateApplicationBoxState(
                        detailData,
                        {
                            // The payload string makes the adapter rebind only the application-box
                            // button, not the whole page.
                            jobDetailAdapter?.notifyItemChanged(position, "NotifyAddToApplicationBoxButton")
                            setJobDetailAdapterApplicationBoxCount(position)
                        },
                        {
                            jobDetailAdapter?.notifyItemChanged(position, "NotifyAddToApplicationBoxButton")
                            setJobDetailAdapterApplicationBoxCount(position)
                        }
                    )
                },
                { placeList ->
                    openCompanyPlaceFragment(R.string.job_and_company_stay, placeList)
                },
                ::openLineLink
            ).also {
                // The field is assigned before setData runs, so callbacks fired during setData can
                // already reach the adapter.
                jobDetailAdapter = it
            }.setData(
                jobDetailDataArrayList,
                convertToSimilarJobViewData(similarJobDataList),
                this,
                this@JobDetailPageFragment,
                conentCallback,
                ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()
            )
            recyclerJobDetail?.adapter = jobDetailAdapter
        } else {
            recyclerJobDetail?.adapter = jobDetailAdapter
            recyclerJobDetail?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself, so the scroll back to showPos happens once
                    // after reattaching.
                    recyclerJobDetail?.scrollToPosition(showPos)
                    recyclerJobDetail?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Mirrors setJobDetailAdapter for part-time mode. There is no refresh-only callback, and the
     * place list uses the work-environment title.
     */
    private fun setParTimeJobDetailAdapter() {
        if (partTimeJobDetailAdapter == null) {
            PartTimeJobDetailAdapter(
                { position, similarJobViewData ->
                    handleSimilarJobCollectButtonClick(similarJobViewData) {
                        partTimeJobDetailAdapter?.updateSimilarJobList(convertToSimilarJobViewData(similarJobDataList), position)
                    }
                },
                { position, similarJobViewData ->
                    handleSimilarJobApplicationBoxButtonClick(similarJobViewData) {
                        partTimeJobDetailAdapter?.updateSimilarJobList(convertToSimilarJobViewData(similarJobDataList), position)
                        setPartTimeJobDetailAdapterApplicationBoxCount(position)
                    }
                },
                { position, jobId ->
                    handleSimilarJobItemClick(position, jobId)
                },
                { salaryTipType ->
                    if (SalaryTipType.fromCode(salaryTipType) == SalaryTipType.NO_BASIC_SALARY_SELF_EMPLOYED) {
                        showSelfEmployedReminderDialog(R.color.blue_color)
                    }
                },
                {
                    handleApplicationBoxButtonClick()
                },
                { position, detailData ->
                    updateApplicationBoxState(
                        detailData,
                        {
                            partTimeJobDetailAdapter?.notifyItemChanged(position, "NotifyAddToApplicationBoxButton")
                            setPartTimeJobDetailAdapterApplicationBoxCount(position)
                        },
                        {
                            partTimeJobDetailAdapter?.notifyItemChanged(position, "NotifyAddToApplicationBoxButton")
                            setPartTimeJobDetailAdapterApplicationBoxCount(position)
                        }
                    )
                },
                { placeList ->
                    openCompanyPlaceFragment(core_lib.R.string.detailJob_workEnvironment, placeList)
                },
                ::openLineLink
            ).also {
                partTimeJobDetailAdapter = it
            }.setData(
                jobDataArrayList,
                jobDetailDataArrayList,
                convertToSimilarJobViewData(similarJobDataList),
                this,
                this@JobDetailPageFragment,
                conentCallback,
                ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()
            )
            recyclerJobDetail?.adapter = partTimeJobDetailAdapter
        } else {
            recyclerJobDetail?.adapter = partTimeJobDetailAdapter
            recyclerJobDetail?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    recyclerJobDetail?.scrollToPosition(showPos)
                    recyclerJobDetail?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Without voice search, a screen name is sent only when typeString is set, as
        // "<type>_<event>"; voice search always sends its own name.
        if (!isFromVoice) {
            mFireBaseEvent = baseActivity?.getString(R.string.event_job_detail)

            if (typeString.isNotEmpty()) {
                FirebaseAnalyticsManager.sendScreenName(
                    baseActivity!!,
                    "${typeString}_${mFireBaseEvent}"
                )
            }
        } else {
            FirebaseAnalyticsManager.sendScreenName(
                baseActivity!!,
                getString(R.string.event_voice_search_job_detail)
            )
        }

        // OPEN_REPORT_DIALOG is removed before the dialog opens, so the dialog shows once per
        // flag.
        if (mDataManager.getData(DataManagerKey.OPEN_REPORT_DIALOG) != null) {
            if (mDataManager.getData(DataManagerKey.OPEN_REPORT_DIALOG) as Boolean) {
                mDataManager.removeData(DataManagerKey.OPEN_REPORT_DIALOG)
                showReportDialog()
            }
        }
        // Finishes a competition-analysis request begun before login. It needs a loaded detail,
        // the FROM_COMPETE flag and an active login.
        if (jobDetailData != null && mDataManager.getData(DataManagerKey.FROM_COMPETE) != null &&
            mDataManager.getData(DataManagerKey.FROM_COMPETE) as Boolean && isLogin
        ) {
            if (mDataManager.getData(DataManagerKey.FROM_COMPETE) != null) {
                if (mDataManager.getData(DataManagerKey.FROM_COMPETE) as Boolean) {
                    showProgressView()
                    mDataManager.removeData(DataManagerKey.FROM_COMPETE)
                    mDataManager.setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
                    gotoNextPage(
                        CompeteDetailFragment().apply {
                            // The page opens with the subscribe button's state and the position
                            // ID of the shown detail.
                            setData(jobDetailData?.positionID, mSubButton?.isSelected == true, mSubButton?.text.toString())
                        }
                    )
                } else {
                    mDataManager.removeData(DataManagerKey.FROM_COMPETE)
                }
            } else {
                mDataManager.removeData(DataManagerKey.FROM_COMPETE)
            }
        }
        // These login-return flags are cleared on every resume so they cannot trigger on a later
        // visit.
        mDataManager.removeData(DataManagerKey.FROM_CHAT_CHAT)
        mDataManager.removeData(DataManagerKey.FROM_JOB_DETAIL_COLLECT)
    }

    /**
     * While the map is visible, back closes map mode instead of leaving. Otherwise the map-list
     * and collect-update listeners are told before the page is popped.
     */
    override fun gotoBack(tag: String?, isIncludeSelf: Boolean) {
        try {
            if (mMapLayout?.visibility == View.VISIBLE) {
                switchMode()
            } else {
                mapListLintener?.onMapListListener()
                searchListListener?.oCollectUpdate()
                super.gotoBack(tag, isIncludeSelf)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Bottom-sheet items are matched by their displayed text, so the strings must equal the
     * resources used when building the sheet.
     */
    override fun OnBottomItemClick(str: String?) {
        if (baseActivity == null) {
            return
        }
        try {
            when {
                str == baseActivity!!.getString(R.string.resume_btn_tel_call) -> {
                    val tel = jobDetailData?.getTel()
                    if (tel != null) actionToCallPhone(tel)
                }
                str == baseActivity!!.getString(R.string.resume_btn_phone_call) -> {
                    val mobile = jobDetailData?.mobile
                    if (mobile != null) actionToCallPhone(mobile)
                }
                str == baseActivity!!.getString(R.string.resume_btn_send_email) -> {
                    if (jobDetailData?.email != null) {
                        // Full-width spaces (U+3000) between addresses become commas, which turns
                        // several addresses into one mailto recipient list.
                        val result = jobDetailData?.email?.replace("\u3000".toRegex(), ",")
                        actionSendEmail(result)
                    }
                }
                str == baseActivity!!.getString(R.string.btn_cancel) -> {
                    bottomSheetDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    fun actionSendEmail(emailStr: String?) {
        try {
            // When no app handles mailto, startActivity throws and the exception is caught.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailStr")))
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun showReportDialog() {
        if (baseActivity == null) {
            return
        }
        val dm = DisplayMetrics()
        // The report sheet is sized to the full screen height in pixels.
        baseActivity!!.windowManager.defaultDisplay.getMetrics(dm)
        val screenHeight = dm.heightPixels
        val bottomSheet = ReportBottomSheet(baseActivity!!)
        bottomSheet.setHeight(screenHeight)
        bottomSheet.rightTextView.setOnClickListener {
            // Submitting while logged out goes to the login page with IS_FROM_JOB_LIST set.
            if (!isLogin) {
                mDataManager.setData(DataManagerKey.IS_FROM_JOB_LIST, true)
                gotoNextPage(LoginFragment())
                return@setOnClickListener
            }
            var checkBoxIsEmpty = bottomSheet.checkBoxIsEmpty()
            val subject = bottomSheet.subject
            val question = bottomSheet.question
            if (subject.isNullOrEmpty()) {
                showCustomDialog(
                    baseActivity!!.getString(R.string.title_tip),
                    baseActivity!!.getString(R.string.choseType),
                    null,
                    true
                )
                // A missing subject forces the not-submitted path, so no report is sent without a
                // type.
                checkBoxIsEmpty = true
            }
            // Submitting needs the checkbox check to pass; subject, question and happen time are
            // then asserted non-null.
            if (!checkBoxIsEmpty) {
                sendReport(subject!!, question!!, bottomSheet.happenTime!!)
                bottomSheet.dismiss()
                return@setOnClickListener
            }
            if (!bottomSheet.happenTime.isNullOrEmpty()) {
                val reportQuestion = bottomSheet.question
                // A question shorter than five characters counts as missing content
                if (!reportQuestion.isNullOrEmpty() && reportQuestion.length >= 5) {
                    return@setOnClickListener
                }
                showCustomDialog(
                    baseActivity!!.getString(R.string.title_tip),
                    baseActivity!!.getString(R.string.please_input_content),
                    null,
                    true
                )
                return@setOnClickListener
            }
            // Reached when no happen time was entered.
            showCustomDialog(
                baseActivity!!.getString(R.string.title_tip),
                baseActivity!!.getString(R.string.please_full_happen_time),
                null,
                true
            )
        }

        bottomSheet.show()
    }

    /**
     * The report is sent with tag 30012, so onResult's report branch shows the outcome. It
     * includes the device model, OS release, and lines identifying the company and the position.
     */
    private fun sendReport(reportSubject: String, reportQuestion: String, happenDate: String) {
        if (baseActivity == null) {
            return
        }
        val userData = getUserData()
        val date = Date()
        showProgressView()
        FirebaseAnalyticsManager.sendEvent(
            baseActivity!!.getString(R.string.event_description_report_send),
            CatchLogEvent.CLICK
        )
        ApiManager.getInstance().suggestReply(
            30012,
            userId,
            reportSubject,
            reportQuestion,
            userData?.name,
            userData?.email,
            userData?.mobilePhone,
            Build.MODEL,
            Build.VERSION.RELEASE,
            String.format(
                baseActivity!!.getString(R.string.job_version),
                "5.2606.4.0",
                883
            ),
            "${jobDetailData?.companyName}\n${baseActivity!!.getString(R.string.company_id)}${jobDetailData?.companyID}",
            "${jobDetailData?.position}\n${baseActivity!!.getString(R.string.position_id)}${jobDetailData?.positionID}",
            happenDate,
            this
        )
    }

    /**
     * Compares the hop depth against SIMILAR_JOB_MAX_VISIBLE_DEPTH; this gates similar-job loading
     * in onCreateView.
     */
    private fun shouldShowSimilarJob(): Boolean = depthLevel < SIMILAR_JOB_MAX_VISIBLE_DEPTH

    /**
     * Clears the collect flag on loaded details whose IDs are no longer collected, for example
     * after an unfavourite on another page. It never sets the flag.
     */
    private fun checkBackPageCollectJobStatus() {
        val collectJobIdList = JobCollectHelper.INSTANCE.collectJobIds
        jobDetailDataArrayList.forEachIndexed { index, detailData ->
            detailData.takeIf { !collectJobIdList.contains(it.positionID) }?.run {
                setCollect(false)
                updateDetailDataToJobDetailAdapter(index)
            }
        }
    }

    /**
     * Runs one step of the chat check chain. true shows a single-button notice, false shows a
     * dialog with an action, and null with a next step set runs that step recursively.
     */
    private fun IMJobOnlineAskMagData.getHintMessage() {
        checkJobOnlineAskProcess(processEventType) { result ->
            if (result != null) {
                when (result.isShowDialogSingleBtn) {
                    true -> showHintConfirmMsg(result.hintMessageRes, result.actionTextRes)
                    false -> result.btnAction?.let {
                        showHintMsgHasActionToResumeMain(it, result.hintMessageRes, result.actionTextRes)
                    }
                    else -> if (result.processEventType != null) {
                        result.getHintMessage()
                    }
                }
            }
        }
    }

    /**
     * Uses tag 20014 so the response lands in onResult's detail branch. The request body is
     * recorded for ApiLogHelper.
     */
    private fun callApiGetJobDetail(jobData: JobData) {
        showProgressView()
        ApiManager.getInstance().getJobDetail(
            20014,
            jobData.positionID,
            UserPreference.getUserData()?.userID,
            this,
            true
        )
        ApiLogHelper.setRequestData(GetPositionDetailBody(jobData.positionID))
    }

    /**
     * Builds a new view-data map on every call. Each job gets its collected, read and
     * in-application-box state, from the collect IDs, the local "DBJob" records and
     * ApplicationBoxDataHolder.
     */
    private fun convertToSimilarJobViewData(similarJobData: HashMap<String, java.util.ArrayList<SimilarJobData>>): HashMap<String, java.util.ArrayList<SimilarJobViewData>> {
        val collectJobIdList = JobCollectHelper.INSTANCE.collectJobIds
        val db = localSQLiteManager.loadReadData("DBJob")
        val readDataList = mutableListOf<String?>()
        for (readData in db) readDataList.add(readData.readId)
        val tmpSimilarJobViewForMap = hashMapOf<String, java.util.ArrayList<SimilarJobViewData>>()
        for ((key, value) in similarJobData) {
            val tmpSimilarJobViewData = mutableListOf<SimilarJobViewData>()
            val iterator: Iterator<SimilarJobData> = value.iterator()
            while (iterator.hasNext()) {
                val similarJob = iterator.next()
                tmpSimilarJobViewData.add(
                    SimilarJobViewData(
                        collectJobIdList.contains(similarJob.job_id),
                        readDataList.contains(similarJob.job_id),
                        ApplicationBoxDataHolder.INSTANCE
                            .containsJobId(similarJob.job_id!!.toIntOrNull()),
                        similarJob
                    )
                )
            }
            tmpSimilarJobViewForMap[key] = java.util.ArrayList(tmpSimilarJobViewData.toList())
        }
        return tmpSimilarJobViewForMap
    }

    // 位置移動
    fun getShowPos(recyclerView: RecyclerView) {
        // Takes the first attached child's adapter position as the shown page. Nothing happens
        // before a child has been laid out.
        if (recyclerView.getChildAt(0) == null || recyclerView.getChildAt(0).layoutParams == null) {
            return
        }

        // Ignored while a detail request is pending, so the window is not extended twice.
        if (!isLoading && baseActivity != null) {
            val newPos =
                (recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            if (showPos != newPos) {
                when {
                    // A larger position means the user swiped to the next job, which is logged as
                    // a left scroll.
                    showPos < newPos -> {
                        FirebaseAnalyticsManager.sendScreenName(
                            baseActivity!!,
                            baseActivity!!.getString(R.string.event_search_jobdetail_scroll_left)
                        )
                    }
                    else -> {
                        FirebaseAnalyticsManager.sendScreenName(
                            baseActivity!!,
                            baseActivity!!.getString(R.string.event_search_jobdetail_scroll_right)
                        )
                    }
                }

                showPos = newPos
                // The current detail and the heart icon follow the new page. Its JSON is cached in
                // PreferenceHelper and the company detail cache is cleared.
                jobDetailData = jobDetailDataArrayList[showPos].apply {
                    setCollectButtonStatus(isCollect)
                }
                val jobJson = Gson().toJson(jobDetailData)
                PreferenceHelper.setCompanyDetailFragmentData("")
                PreferenceHelper.setJobDetailFragmentData(jobJson)

                jobDetailData?.let { jobDetailData ->
                    if (similarJobDataList[jobDetailData.positionID] == null) {
                        callSimilarJobApi(jobDetailData.positionID)
                    }
                }

                // Reaching an end of the loaded window extends it. For example, with 3 details
                // loaded, arriving at index 2 records it as read and loads the next one.
                if (showPos == jobDetailDataArrayList.size - 1) {
                    setJobDetailData(jobDetailData)
                    loadNextPage()
                } else if (showPos == 0) {
                    setJobDetailData(jobDetailData)
                    loadLastPage()
                } else {
                    when (AppModeHelper.getAppMode()) {
                        AppMode.FULL_TIME,
                        AppMode.FAST_ON_JOB,
                        AppMode.NONE
                        -> {
                            jobDetailAdapter?.notifyItemChanged(showPos)
                        }
                        AppMode.PART_TIME
                        -> {
                            partTimeJobDetailAdapter?.notifyItemChanged(showPos)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses its own listener with tag 50011 and also forwards to onResult for the shared error
     * dialog. A null list is stored as empty.
     */
    private fun callSimilarJobApi(positionID: String) {
        ApiManager.getInstance().getSimilarJob(
            50011,
            false,
            positionID,
            getUserData(),
            true,
            object : ConnectListener {
                override fun onResult(resultHttpData: ResultHttpData) {
                    this@JobDetailPageFragment.onResult(resultHttpData)
                    if (resultHttpData.rtnCode == 200 && resultHttpData.rtnData != null) {
                        val data = resultHttpData.rtnData as SimilarJobListData?
                        val similarJobList = data?.similar_job_list ?: arrayListOf()
                        similarJobDataList[positionID] = similarJobList
                        val index =
                            jobDetailDataArrayList.indexOfFirst { jobDetailData -> jobDetailData.positionID == positionID }
                        updateSimilarJobList(index)
                    }
                }
            }
        )
    }

    /**
     * Merges the local collect flags into the shared ID list, adding IDs marked collected and
     * removing the rest, then writes the whole list back.
     */
    private fun updateCollectData() {
        val mCollectList =
            JobCollectHelper.INSTANCE.collectJobIds.toMutableList()
        for (i in jobDetailDataArrayList.indices) {
            if (jobDetailDataArrayList[i].isCollect) {
                if (!mCollectList.contains(jobDetailDataArrayList[i].positionID)) {
                    mCollectList.add(jobDetailDataArrayList[i].positionID!!)
                }
            } else {
                mCollectList.remove(jobDetailDataArrayList[i].positionID)
            }
        }

        JobCollectHelper.INSTANCE.setCollectJobIds(mCollectList)
    }

    private fun updateDetailDataToJobDetailAdapter(arrayPos: Int) {
        // After a left-side insert, the view scrolls back to showPos so the page being viewed
        // stays on screen.
        if (isLoadLast) {
            isLoadLast = false
            recyclerJobDetail?.scrollToPosition(showPos)
        }
        when (AppModeHelper.getAppMode()) {
            AppMode.FULL_TIME,
            AppMode.FAST_ON_JOB,
            AppMode.NONE
            -> {
                jobDetailAdapter?.notifyItemUpdated(arrayPos)
            }
            AppMode.PART_TIME
            -> {
                partTimeJobDetailAdapter?.notifyItemUpdated(arrayPos)
            }
        }
    }

    /**
     * Loads the detail before the current window. arrayPos 0 puts it first, and showPos becomes 1
     * because the page that was at 0 moves right. For example, leftPos 5 requests item 4.
     */
    fun loadLastPage() {
        if (leftPos > 0 && jobDataArrayList.size > leftPos) {
            arrayPos = 0
            showPos = 1
            isLoadLast = true
            getJobDetail(jobDataArrayList[--leftPos])
        }
    }

    fun loadNextPage() {
        // Three cases. When more summaries are loaded, the next detail is requested. When the
        // server has more pages, the owner is asked for one. Otherwise the end hint is shown.
        if (jobDataArrayList.size - 1 > rightPos) {
            arrayPos = jobDetailDataArrayList.size
            getJobDetail(jobDataArrayList[++rightPos])
        } else if (hasNextPage) {
            // Example: with 20 summaries, 20 / 20 + 1 = 2 is the page asked for.
            mPageIndex = jobDataArrayList.size / 20 + 1
            dataPageListener?.LoadMorePage(mPageIndex)
        } else {
            imageToast?.setImageResource(R.drawable.hint_last_3sec)
            showImage(3000)
        }
    }

    /**
     * Clears isLoading and preloads one neighbour per side. Opening at 5: detail 5 arrives and
     * rightPos equals 5, so 6 loads. Then rightPos is 6 and leftPos equals 5, so 4 loads. After
     * that neither equals 5 and the chain stops.
     */
    private fun setupNearbyPage() {
        isLoading = false
        if (isPage) {
            if (rightPos == firstPos) {
                loadNextPage()
                dismissProgressView()
            } else if (leftPos == firstPos) {
                loadLastPage()
                dismissProgressView()
            }
        }
    }

    /**
     * Every map action, whatever the address, toggles map mode through switchMode.
     */
    private fun setMap(address: String?) {
        switchMode()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The my-location button is turned off, and the camera zooms to level 17.
        val settings: UiSettings? = googleMap.uiSettings
        settings?.isMyLocationButtonEnabled = false
        if (Utils.checkHasMyLocationPermission(activity)) {
            googleMap.isMyLocationEnabled = false
        }
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(17f))
        jobDetailData?.let {
            // Places the company marker at the detail's coordinates. The marker callback opens a
            // Google Maps directions intent to those coordinates.
            Utils.setMap(
                googleMap,
                it.companyName,
                jobDetailData?.xpoint,
                jobDetailData?.ypoint
            ) {
                val uri = Uri.parse(
                    "https://www.google.com/maps/dir/?api=1&destination="
                        + "${jobDetailData?.xpoint},${jobDetailData?.ypoint}"
                )
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // The layout is shown and the progress view from showMode is dismissed only once the map
        // is ready.
        mMapLayout?.visibility = View.VISIBLE
        titleName?.text = baseActivity?.getString(R.string.title_company_detail_map)
        dismissProgressView()
    }

    /**
     * Invalid or missing coordinates leave the mode unchanged.
     */
    private fun switchMode() {
        jobDetailData?.let { data ->
            if (Utils.isValidPosition(data.xpoint, data.ypoint)) {
                showMode()
            }
        }
    }

    /**
     * Closing removes the map fragment and restores the title. Opening creates a new
     * SupportMapFragment each time and waits for onMapReady. commitAllowingStateLoss lets the
     * transaction run after state has been saved.
     */
    private fun showMode() {
        if (isMapMode) {
            mapFrag?.let {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            mMapLayout?.visibility = View.GONE
            titleName?.text = getTranslatedText(core_lib.R.string.detailJob_jobDescription)
        } else {
            mapFrag = SupportMapFragment()
            mapFrag?.getMapAsync(this)
            childFragmentManager.beginTransaction()
                .replace(R.id.mapContainer, mapFrag!!)
                .commitAllowingStateLoss()
            showProgressView()
        }
        isMapMode = !isMapMode
    }

    fun setMapListLintener(mapListLintener: MapListListener?) {
        this.mapListLintener = mapListLintener
    }

    private fun showImage(time: Int) {
        // The image is hidden after time milliseconds through a callback posted on the view; the
        // field is read again when it runs.
        imageToast?.let {
            it.visibility = View.VISIBLE
            it.postDelayed({ imageToast?.visibility = View.GONE }, time.toLong())
        }
    }

    private fun sendViewLogFromDetail() {
        lifecycleScope.launch(Dispatchers.IO) {
            sendViewLog()
        }
    }

    /**
     * An empty company ID is treated as a closed position: the page leaves and shows a toast.
     * Otherwise the JSON is cached and a "DBJob" read record is saved, which getJobList and the
     * similar lists use to mark the job read.
     */
    private fun setJobDetailData(job: JobDetailData?) {
        if (baseActivity == null) {
            return
        }
        if (job == null) return

        if (job.companyID.isEmpty()) {
            gotoBack()
            Toast.makeText(baseActivity, baseActivity!!.getString(R.string.tips_position_close), Toast.LENGTH_SHORT)
                .show()
        } else {
            val jobJson = Gson().toJson(job)
            PreferenceHelper.setCompanyDetailFragmentData("")
            PreferenceHelper.setJobDetailFragmentData(jobJson)
            val mDBJob = ReadData()
            mDBJob.setType("DBJob")
            mDBJob.setReadId(job.positionID)
            mDBJob.setPositionName(job.position)
            mDBJob.setPositionCompany(job.companyName)
            mDBJob.setSalary(job.salary)
            localSQLiteManager.saveReadData(mDBJob)

            sendViewLogFromDetail()
        }
    }

    /**
     * The analytics event depends on the recruit flag and on voice search. The delivery path needs
     * login, an adult age state and a successful token check; for underage users nothing happens.
     */
    override fun onActionButtonClickListener(data: JobDetailData) {
        if (baseActivity == null || !Utils.canClickAgain()) return
        // The current detail is asserted non-null, so taps must come after a detail has loaded.
        if (!this@JobDetailPageFragment.jobDetailData!!.isRecruitFlag) {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity!!.getString(R.string.event_description_contact_company),
                CatchLogEvent.CLICK
            )
        } else {
            if (isFromVoice) {
                FirebaseAnalyticsManager.sendEvent(
                    baseActivity!!.getString(R.string.event_voice_search_job_i_want),
                    CatchLogEvent.CLICK
                )
            } else {
                FirebaseAnalyticsManager.sendEvent(
                    typeString + "_" + baseActivity!!.getString(R.string.event_description_i_want),
                    CatchLogEvent.CLICK
                )
            }
        }
        facebookLogEvent("fb_mobile_content_view", Bundle())
        if (isLogin) {
            checkUnderageState(object : OnCheckAgeStateListener {
                override fun adultState() {
                    showProgressView()
                    checkToken(userId, getUserPwd()) {
                        dismissProgressView()
                        openDeliverResumePage(distinctSimilarList[data.positionID])
                    }
                }

                override fun underageState() {
                }
            })
        } else {
            mDataManager.setData(DataManagerKey.IS_FROM_JOB_LIST, true)
            mDataManager.setData(DataManagerKey.LOGIN_JOB_DATA, this@JobDetailPageFragment.jobDetailData)
            gotoNextPage(LoginFragment())
        }
    }

    private fun setRecyclerView() {
        // Sets up the horizontal paging layout manager and snap helper. The child peek size is 2dp
        // converted to pixels, for example 6px at a density of 3.
        recyclerJobDetail?.let { enableDefaultItemAnimator(it) }
        val layoutManager = PageSwipeLayoutManager()
        layoutManager.setData(1f, .85f, 2, RecyclerView.HORIZONTAL)
        layoutManager.setChildPeekSize(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                2f,
                resources.displayMetrics
            ).toInt()
        )
        recyclerJobDetail?.layoutManager = layoutManager
        ScrollLeftAndRightSnapHelper().attachToRecyclerView(recyclerJobDetail)

        recyclerJobDetail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var state = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // getShowPos runs only while dragging or settling. Calls to onScrolled in the idle
                // state, such as after scrollToPosition, do not change showPos.
                when (state) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        getShowPos(recyclerView)
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        getShowPos(recyclerView)
                    }
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The latest scroll state is kept so onScrolled can tell user swipes from other
                // scroll callbacks.
                state = newState
            }
        })
    }

    private fun setAIAssistantView() = aiAssistantView?.apply {
        // The margins are given in dp. A tap opens the AI assistant chat, and the view's log
        // events go through callApiCatchLog.
        setAIAssistantMargin(20f.DP, 190f.DP)
        setAIAssistantClickListener {
            FirebaseAnalyticsManager.sendEvent(
                getString(R.string.event_ai_assistant_job_detail_enter),
                CatchLogEvent.CLICK
            )
            gotoNextPage(
                AIAssistantChatFragment.newInstance()
            )
        }
        setAIAssistantViewMasaLogEvent(object : AIAssistantViewMasaLogEvent {
            override fun onAIAssistantClickEvent(event: CatchLogEvent, itemName: Int) {
                callApiCatchLog(event, itemName)
            }
        })
    }

    /**
     * Full-time mode appends through addSimilarJobList, while part-time mode replaces through
     * updateSimilarJobList, both at the given page.
     */
    private fun updateSimilarJobList(position: Int) {
        when (AppModeHelper.getAppMode()) {
            AppMode.FULL_TIME,
            AppMode.FAST_ON_JOB,
            AppMode.NONE
            -> {
                jobDetailAdapter?.addSimilarJobList(
                    convertToSimilarJobViewData(similarJobDataList),
                    position
                )
            }
            AppMode.PART_TIME
            -> {
                partTimeJobDetailAdapter?.updateSimilarJobList(
                    convertToSimilarJobViewData(similarJobDataList),
                    position
                )
            }
        }
    }

    private fun callApiCatchLog(event: CatchLogEvent, itemNameRes: Int, otd: String? = null) {
        // Every log is filed under JOB_DETAIL with the resolved string as the item name.
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity!!,
            CatchLogName.JOB_DETAIL,
            event,
            baseActivity.getString(itemNameRes),
            otd
        )
    }

    /**
     * Both count helpers read the shared ApplicationBoxDataHolder count, so every page shows the
     * same total.
     */
    private fun setJobDetailAdapterApplicationBoxCount(position: Int) {
        jobDetailAdapter?.setApplicationBoxCount(
            position,
            ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()
        )
    }

    private fun setPartTimeJobDetailAdapterApplicationBoxCount(position: Int) {
        partTimeJobDetailAdapter?.setApplicationBoxCount(
            position,
            ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()
        )
    }

    private fun setFragmentResultListener() {
        // A link tapped in the reminder closes it and opens a web view. It also marks the reminder
        // to reappear when this page is shown again.
        childFragmentManager.setFragmentResultListener("fragment_result_request_key", this) { _, bundle: Bundle ->
            if (bundle.containsKey("link_text_click")) {
                bundle.getString("link_text_click")?.let {
                    isSelfEmployedReminderDialogShow = true
                    selfEmployedReminderdialogFragment?.dismiss()
                    hideAndGoToNextPage(WebViewFragment.newInstance(it, "", false))
                }
            }
        }
        childFragmentManager.setFragmentResultListener("more_bottom_sheet_dialog_fragment_request_key", this) { _, bundle: Bundle ->
            if (bundle.containsKey("on_click")) {
                // The result code from the more sheet is mapped back to share or report.
                when (JobDetailPageMoreType.fromCode(bundle.getInt("on_click"))) {
                    JobDetailPageMoreType.SHARE -> {
                        shareJob()
                    }
                    JobDetailPageMoreType.REPORT -> {
                        reportJob()
                    }
                }
            }
        }
        // The collect-folder flow has three steps: move to a folder, ask for a new folder name,
        // and create that folder. Each step shows progress while it runs.
        JobCollectHelper.INSTANCE.setFragmentResultListener(
            this,
            { item ->
                JobCollectHelper.INSTANCE.moveCollectFolder(
                    this,
                    item,
                    { show -> if (show) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            },
            {
                JobCollectHelper.INSTANCE.showFolderNameInputDialog(this)
            },
            { folderName ->
                JobCollectHelper.INSTANCE.createJobCollectFolder(
                    this,
                    folderName,
                    { show -> if (show) showProgressView() else dismissProgressView() },
                    { message -> showFavoriteSnackbar(message) }
                )
            }
        )
    }

    private fun showFavoriteSnackbar(message: String) {
        // The snackbar's action loads the collect folders and opens the chooser sheet.
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(view, message = message) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this,
                { show -> if (show) showProgressView() else dismissProgressView() },
                { folderList -> JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderList) }
            )
        }
    }

    private fun reportJob() {
        // Skipped when the fragment is not attached. Logged-out users go to login with
        // LOGIN_DATA_REPORT set.
        if (!isAdded) return
        if (isLogin) {
            showReportDialog()
        } else {
            mDataManager.setData(DataManagerKey.LOGIN_DATA_REPORT, true)
            gotoNextPage(LoginFragment())
        }
    }

    private fun shareJob() {
        // Nothing is shared before a detail is loaded.
        jobDetailData?.let {
            FirebaseAnalyticsManager.sendEvent(
                baseActivity!!.getString(R.string.event_description_share),
                CatchLogEvent.CLICK
            )

            ShareHelper(
                activity,
                jobDetailData?.shareTitle,
                jobDetailData?.shareContent,
                jobDetailData?.shareLink
            ).share()
        }
    }

    /**
     * Runs one step of the chat check. The age step returns the resume step for adults and never
     * calls back for minors, which ends the chain. The resume step calls the API. The job step
     * checks the block flags. Any other step returns a generic error notice.
     */
    private fun checkJobOnlineAskProcess(
        processEvent: JobOnlineAskMsgEventType.ProcessEvent?,
        callback: (IMJobOnlineAskMagData?) -> Unit
    ) {
        when (processEvent) {
            JobOnlineAskMsgEventType.ProcessEvent.CHECK_USER_AGE_STATE -> {
                checkUnderageState(object : OnCheckAgeStateListener {
                    override fun adultState() {
                        callback.invoke(
                            IMJobOnlineAskMagData(
                                null,
                                null,
                                processEventType = JobOnlineAskMsgEventType.ProcessEvent.CHECK_RESUME_STATE
                            )
                        )
                    }

                    override fun underageState() {
                    }
                })
            }
            JobOnlineAskMsgEventType.ProcessEvent.CHECK_RESUME_STATE -> {
                callApiResumeList { resumeList ->
                    callback.invoke(imDataHolder.getIsHasResumeListState(resumeList))
                }
            }
            JobOnlineAskMsgEventType.ProcessEvent.CHECK_JOB_AND_USER_STATE -> {
                callback.invoke(
                    imDataHolder.getJobAndCompanyState(jobDetailData?.companyBlock, jobDetailData?.positionBlock)
                )
            }
            else -> callback.invoke(
                IMJobOnlineAskMagData(R.string.replace_api_no_200, R.string.tips_ok)
            )
        }
    }

    /**
     * Uses tag 20044 and forwards to onResult. The callback runs only on a 200 code with data,
     * passing only the ResumeData elements of the returned array.
     */
    private fun callApiResumeList(callback: (List<ResumeData>?) -> Unit) {
        showProgressView()
        ApiManager.getInstance().getResumeList(
            20044,
            userId,
            2,
            ConnectListener { data ->
                onResult(data)
                dismissProgressView()
                if (data.rtnData != null && data.rtnCode == 200) {
                    callback.invoke((data.rtnData as? Array<*>)?.filterIsInstance<ResumeData>())
                }
            }
        )
    }

    /**
     * Confirming sets exactly one flag, the one matching the action, so the same hint can come
     * back on return. Cancelling clears both flags.
     */
    private fun showHintMsgHasActionToResumeMain(
        buttonAction: JobOnlineAskMsgEventType.ButtonAction,
        message: Int?,
        actionText: Int?
    ) {
        baseActivity?.let { activity ->
            FirebaseAnalyticsManager.sendEvent(
                activity.getString(R.string.event_job_chat_chat_confirm_im_details),
                CatchLogEvent.CLICK
            )
            showCustomDialog(
                activity.getString(R.string.title_tip),
                message?.let { activity.getString(it) } ?: "",
                actionText?.let { activity.getString(it) } ?: "",
                object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack(); override fun dataCallBack() {
                    // Remember which hint to show again when the user comes back
                    imDataHolder.isAnchorDialogFlag =
                        buttonAction == JobOnlineAskMsgEventType.ButtonAction.GO_TO_SET_MEMBER_MANAGEMENT
                    imDataHolder.isNoResumeDialogFlag =
                        buttonAction == JobOnlineAskMsgEventType.ButtonAction.GO_TO_RESUME_MAIN_SHOW_DIALOG
                } },
                activity.getString(R.string.btn_cancel)
            ) {
                imDataHolder.isAnchorDialogFlag = false
                imDataHolder.isNoResumeDialogFlag = false
            }
        }
    }

    /**
     * A single-button notice whose button only closes it.
     */
    private fun showHintConfirmMsg(message: Int?, actionText: Int?) {
        baseActivity?.let { activity ->
            showSingleCustomDialog(
                activity.getString(R.string.title_tip),
                message?.let { activity.getString(it) } ?: "",
                actionText?.let { activity.getString(it) } ?: "",
                object : CustomDialogCallBack { override fun dataCallBack(editstr: String) = dataCallBack(); override fun dataCallBack() {} },
                true
            )
        }
    }

    /**
     * A new reminder is created each time. The field lets the link handler dismiss it and
     * onHiddenChanged show it again.
     */
    private fun showSelfEmployedReminderDialog(titleColor: Int) {
        selfEmployedReminderdialogFragment = SelfEmployedReminderDialogFragment.newInstance(
            ContextCompat.getColor(
                baseActivity,
                titleColor
            )
        )
        selfEmployedReminderdialogFragment?.show(childFragmentManager, "")
    }

    /**
     * The analytics name is formatted with the item position. A non-empty ID opens a new detail
     * page one level deeper, and the current page is hidden rather than replaced.
     */
    private fun handleSimilarJobItemClick(pos: Int, jobId: String) {
        val event = String.format(baseActivity!!.getString(R.string.event_description_index), pos)
        FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
        FirebaseAnalyticsManager.sendGAEvent(event)
        if (jobId.isNotEmpty()) {
            val fragment = newInstance(depthLevel + 1)
            fragment.setId(jobId)
            hideAndGoToNextPage(fragment)
        }
    }

    /**
     * Only calls onSuccess after the collect helper succeeds. The caller then rebuilds the view
     * data from the shared collect IDs, not from this object.
     */
    private fun handleSimilarJobCollectButtonClick(
        similarJobViewData: SimilarJobViewData,
        onSuccess: () -> Unit
    ) {
        when (isLogin) {
            true -> when {
                similarJobViewData.isCollect -> {
                    JobCollectHelper.INSTANCE.delCollectJob(
                        baseActivity!!,
                        similarJobViewData.similarJobData.job_id!!
                    ) { isSuccess ->
                        if (isSuccess) {
                            JobCollectHelper.INSTANCE.showUnfavoriteSnackbar(view)
                            onSuccess.invoke()
                        }
                    }
                }
                else -> {
                    JobCollectHelper.INSTANCE.collectJob(
                        baseActivity!!,
                        similarJobViewData.similarJobData.job_id!!
                    ) { isSuccess, message ->
                        if (isSuccess) {
                            showFavoriteSnackbar(message.orEmpty())
                            onSuccess.invoke()
                        } else {
                            showBaseSnackBar(message.orEmpty(), SnackBarType.ERROR)
                        }
                    }
                }
            }
            else -> {
                DataManager.getInstance(context).setData(DataManagerKey.FROM_JOB_DETAIL_COLLECT, true)
                gotoNextPage(LoginFragment())
            }
        }
    }

    private fun handleSimilarJobApplicationBoxButtonClick(
        similarJobViewData: SimilarJobViewData,
        onSuccess: () -> Unit
    ) {
        // The job ID is parsed with toInt before the login check, so a null or non-numeric ID
        // throws.
        val jobId = similarJobViewData.similarJobData.job_id!!.toInt()
        when (isLogin) {
            true -> {
                ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                    baseActivity!!,
                    jobId,
                    similarJobViewData.isAddToApplicationBox,
                    { isSuccess, message ->
                        if (isSuccess) {
                            showBaseSnackBar(message, SnackBarType.SUCCESS)
                            // The holder's ID set is updated so the rebuilt view data shows the
                            // new membership.
                            ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                            onSuccess.invoke()
                        } else {
                            showBaseSnackBar(message, SnackBarType.ERROR)
                        }
                    },
                    { isSuccess, message ->
                        if (isSuccess) {
                            showBaseSnackBar(message, SnackBarType.SUCCESS)
                            ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                            onSuccess.invoke()
                        } else {
                            showBaseSnackBar(message, SnackBarType.ERROR)
                        }
                    }
                )
            }
            else -> {
                DataManager.getInstance(context).setData(DataManagerKey.FROM_JOB_DETAIL_COLLECT, true)
                gotoNextPage(LoginFragment())
            }
        }
    }

    /**
     * Logged-out users go to login with the job stored; logged-in users open the application box
     * page.
     */
    private fun handleApplicationBoxButtonClick() {
        if (!isLogin) {
            DataManager.getInstance(context).setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
            DataManager.getInstance(context).setData(DataManagerKey.FROM_JOB_DETAIL_COLLECT, true)
            gotoNextPage(LoginFragment())
            return
        }
        gotoNextPage(ApplicationBoxFragment())
    }

    /**
     * Both callbacks update the holder and isDeliverFolder whatever isSuccess is; isSuccess only
     * chooses the snackbar style. A missing position ID gives job ID 0.
     */
    private fun updateApplicationBoxState(jobDetailData: JobDetailData, onAddSuccess: () -> Unit, onRemoveSuccess: () -> Unit) {
        when (isLogin) {
            true -> {
                val jobId = jobDetailData.positionID?.toInt() ?: 0
                ApplicationBoxDataHolder.INSTANCE.changApplicationBoxState(
                    baseActivity!!,
                    jobId,
                    jobDetailData.isDeliverFolder,
                    { isSuccess, message ->
                        showBaseSnackBar(message, if (isSuccess) SnackBarType.SUCCESS else SnackBarType.ERROR)
                        ApplicationBoxDataHolder.INSTANCE.addJobId(jobId)
                        jobDetailData.isDeliverFolder = true
                        onAddSuccess.invoke()
                    },
                    { isSuccess, message ->
                        showBaseSnackBar(message, if (isSuccess) SnackBarType.SUCCESS else SnackBarType.ERROR)
                        ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
                        jobDetailData.isDeliverFolder = false
                        onRemoveSuccess.invoke()
                    }
                )
            }
            else -> {
                DataManager.getInstance(context).setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
                DataManager.getInstance(context).setData(DataManagerKey.FROM_JOB_DETAIL_COLLECT, true)
                gotoNextPage(LoginFragment())
            }
        }
    }

    private fun openCompanyDetail() {
        // Passes true as the third argument, as the COMPANYWORK branch does.
        gotoNextPage(CompanyDetailFragment.newInstance(jobDetailData?.companyID.orEmpty()), null, true)
    }

    private fun openCompanyPlaceFragment(titleRes: Int, placeList: java.util.ArrayList<CompanyDetail.Place>) {
        // The title resource is translated before the place page is created.
        FragmentSwitchManager.gotoNextPage(
            requireActivity(),
            CompanyPlaceFragment.newInstance(getTranslatedText(titleRes), placeList),
            true
        )
    }

    fun openLineLink(lineLink: String) {
        // Blank links are ignored, and nothing opens once the fragment has no context.
        if (lineLink.isNotBlank()) {
            context?.let { Method.launchBrowser(it, lineLink) }
        }
    }

    /**
     * Checks attachment, user data, login and a loaded detail in that order. Non-recruiting jobs
     * show the contact options sheet. Recruiting jobs open delivery directly, or the similar-apply
     * page when a similar list is given.
     */
    fun openDeliverResumePage(similarJobList: List<SimilarJobData>? = null) {
        if (!isAdded || getUserData() == null || baseActivity == null) return
        if (!isLogin) {
            mDataManager.setData(DataManagerKey.IS_FROM_JOB_LIST, true)
            mDataManager.setData(DataManagerKey.LOGIN_JOB_DATA, jobDetailData)
            gotoNextPage(LoginFragment())
            return
        }
        if (jobDetailData == null) {
            PromptMessageDialog.newInstanceWithDefaultStyle(
                baseActivity!!,
                baseActivity!!.getString(R.string.system_title),
                baseActivity!!.getString(R.string.error_failed_to_load_data),
                "",
                "",
                baseActivity!!.getString(R.string.btn_ok),
                true,
                false
            ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onSingleButton(checked: Boolean) {
                    gotoBack()
                }
            }).show(childFragmentManager)
            return
        }
        if (jobDetailData?.isRecruitFlag == false) {
            // The contact rows come from the delivery list Utils builds for this detail, and each
            // row's click goes through conentCallback.
            val adapter = DetailContentAdapterK()
            adapter.DetailContentAdapter(
                baseActivity!!,
                Utils.getUtils(baseActivity).getDeliveryList(jobDetailData, requireContext()),
                true,
                conentCallback
            )
            showBottomSheetDialog(adapter)
            bottomSheetDialog?.show()
        } else {
            if (similarJobList == null) {
                gotoNextPage(
                    DeliveryFragment.newInstance(
                        if (isFromVoice) DeliveryFragment.DeliveryFrom.VOICE else DeliveryFragment.DeliveryFrom.OTHER,
                        listOf(jobDetailData!!.toDeliveryData()),
                        typeString = typeString
                    )
                )
            } else {
                gotoNextPage(SimilarApplyFragment.newInstance(jobDetailData!!, similarJobList))
            }
        }
    }

    /**
     * A new sheet is created on every call. It is kept in bottomSheetDialog so that content
     * actions and bottom-item clicks can dismiss it.
     */
    fun showBottomSheetDialog(adapter: DetailContentAdapterK) {
        CustomBottomSheet(baseActivity, 1).also {
            bottomSheetDialog = it
        }.setBottomSheetTitle(baseActivity!!.getString(R.string.title_deliver))
        bottomSheetDialog?.checkButton?.visibility = View.GONE
        // INVISIBLE hides the right text but keeps its layout space, unlike GONE for the check
        // button.
        bottomSheetDialog?.rightTextView?.visibility = View.INVISIBLE
        val view = layoutInflater.inflate(R.layout.recruit_information, null)
        bottomSheetDialog?.addCustomViewLayout?.addView(view)
        val recyclerView = bottomSheetDialog?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView?.let { enableDefaultItemAnimator(it) }
        recyclerView?.adapter = adapter
    }

    companion object {
        /**
         * Bundle key for the similar-job hop depth.
         */
        private const val ARG_DEPTH_LEVEL = "depth_level"
        /**
         * Pages at this depth or deeper do not load similar jobs in onCreateView.
         */
        const val SIMILAR_JOB_MAX_VISIBLE_DEPTH = 4

        @JvmStatic
        fun newInstance(depthLevel: Int = 0): JobDetailPageFragment = JobDetailPageFragment().apply {
            arguments = bundleOf(
                ARG_DEPTH_LEVEL to depthLevel
            )
        }
    }
}
