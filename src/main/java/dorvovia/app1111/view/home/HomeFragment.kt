/*
 * Drives the job-seeker home screen. It shows a header with search, mode switches and a notice
 * bar, an ad banner, and a tab pager of recommendation lists built from personal hot keys. Loading
 * is a chain: setWantedInfoVision reuses cached version data or requests it, then
 * onGotWantedVersion starts the tab load alongside a cascade in which each onResult branch
 * triggers the next request (useful list, hot keywords, company and job status). Callback replies
 * from ApiManager arrive in onResult, keyed by numeric tag, and are cached through
 * getMDataManager. The tab load wraps callbacks in suspendCoroutine and runs them in order inside
 * a flow, while companion flags shared with other screens force a resume refetch or a resume-tab
 * refresh.
 */
package dorvovia.app1111.view.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.android.designsystem.extension.getDP
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ContentItemNew
import com.lorderel.api.data.JobData.HomeRecommedDataNew
import com.lorderel.api.data.JobData.InfoNewsPushData
import com.lorderel.api.data.JobData.JobMailDetailData
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.api.data.JobData.PersonalHotKeyData
import com.lorderel.api.data.JobData.RecommendData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.StatusResult
import com.lorderel.api.data.JobData.SystemActData
import com.lorderel.api.data.JobData.TopKeywordData
import com.lorderel.api.data.JobData.UsefullyData
import com.lorderel.api.data.JobData.WantedInfoVisionData
import com.lorderel.api.data.JobData.newUnitData
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.GetThemeResponse
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import dorvovia.app1111.Data.HomeAdBannerViewData
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.ItemLstener
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.PersonalSearchHelper
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.YoutubeFragment
import dorvovia.app1111.UtilsView.widget.FrostGlassView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.BelongsToHomeTab
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.scrollChildToStart
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.WantedVersion
import dorvovia.app1111.holder.HomeAdBannerDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.MyInterview.MyInterviewFragment
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.NoticeMessage.NoticeActFragment
import dorvovia.app1111.view.Search.Data.SearchRecordData
import dorvovia.app1111.view.Search.HistoricalRecordFragment
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.home.HomeItem.HomeNoticeBarAdapter
import dorvovia.app1111.view.home.HomeTab.HomeCustomTabType
import dorvovia.app1111.view.home.homeNotice.HomeNoticeDataModel
import dorvovia.app1111.view.home.homeNotice.HomeNoticeEditBottomSheetDialog
import dorvovia.app1111.view.home.labelSource.HomeLabelSourceFragment
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment

import java.util.Calendar

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.relex.circleindicator.CircleIndicator3

import org.koin.android.ext.android.inject

/**
 * Serves as the home tab of the bottom bar and as the click listener handed to the notice bar
 * adapter, whose positions index selectedHomeNoticeList.
 */
class HomeFragment : HomeBaseFragment(), BelongsToHomeTab, ItemLstener {
    /**
     * Resolved lazily from Koin on first use; it serialises cached responses and catch-log
     * payloads and parses JSON carried in fragment results.
     */
    val gson: Gson by inject()

    override val tabBarType: TabBarType = TabBarType.HOME
    override val tabBarVisible: Boolean = true
    override val edgeToEdgeType: EdgeToEdgeType = EdgeToEdgeType.HOST_FULL_BLEED_NO_IME

    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    private var noDataText: TextView? = null
    private var refreshButton: Button? = null
    private var fastOnJobButton: TextView? = null
    private var partTimeButton: TextView? = null
    private var fullTimeButton: TextView? = null
    private var noticeBar: RecyclerView? = null
    private var homeNoticeBarAdapter: HomeNoticeBarAdapter? = null
    private var editIcon: ImageView? = null
    private var noticeSettingLayout: RelativeLayout? = null
    private var frostGlassView: FrostGlassView? = null
    private var tvSearchText: TextView? = null
    private var clHeader: ConstraintLayout? = null
    private var hsHomeSwitch: HorizontalScrollView? = null
    private var mapFindJobButton: ImageView? = null
    private var searchRecordText: TextView? = null
    private var searchLayout: LinearLayout? = null
    private var searchKeywordLayout: LinearLayout? = null

    /**
     * Last unread count received in onGetUnReadCount, kept alongside the value pushed to the
     * notice bar adapter.
     */
    private var unReadWork = 0
    /**
     * Horizontal spacing in pixels used for notice bar padding, computed in setHomeItem from the
     * screen width.
     */
    private var itemDidiver = 0
    private var appBarLayout: AppBarLayout? = null
    private var mShimmerHomeNoticeContainer: ShimmerFrameLayout? = null
    private var mShimmerHomeTabContainer: ShimmerFrameLayout? = null
    private var mShimmerHomeListContainer: ShimmerFrameLayout? = null
    private var aiAssistantView: AIAssistantAndMessageView? = null
    /**
     * Notice bar entries in display order; the adapter is given this same list, so positions
     * reported to ItemListener index into it directly.
     */
    private val selectedHomeNoticeList = ArrayList<HomeNoticeDataModel>()
    private var homeTabContainer: LinearLayout? = null
    private var homeErrorLayout: View? = null
    /**
     * Tabs currently shown in the pager, API hot keys followed by othersHotKeyList; onTabSelect
     * looks up tab names here by position.
     */
    private val personalHotKeyList: MutableList<PersonalHotKeyData> = mutableListOf()
    /**
     * Title of the last tab the user picked, used by selectCorrectTab to restore the selection
     * whenever the pager is rebuilt.
     */
    private var selectedTabTitle: String? = null
    private var homeTabMediator: TabLayoutMediator? = null
    private var homeAdIndicator: CircleIndicator3? = null
    private var homeAdViewPager: ViewPager2? = null
    /**
     * Resume list reused across loads until isNeedReFetchResume is set; null means no fetch has
     * happened yet.
     */
    private var validResumeData: List<ResumeData>? = null

    private var btSpeech: ImageView? = null

    /**
     * Hot-key tabs from the last load, taken from cache or the API, before the resume tab is
     * appended.
     */
    private var apiHotKeyList: List<PersonalHotKeyData> = ArrayList()
    /**
     * Extra tabs appended after the API tabs; it is recreated on every load and holds at most the
     * resume-pair tab.
     */
    private var othersHotKeyList: MutableList<PersonalHotKeyData> = ArrayList()
    /**
     * Synthetic tab for resume pairing, marked by HOME_RESUME_PAIR_TYPE; it is replaced by a clone
     * whenever the target resume changes.
     */
    private var resumeTabData: PersonalHotKeyData = PersonalHotKeyData().apply {
        keyName = getTranslatedText(core_lib.R.string.home_resumePair)
        type = HomeCustomTabType.HOME_RESUME_PAIR_TYPE.type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Child fragments report through this key, and a bundle carrying
        // UPDATE_APPLICATION_BOX_COUNT makes the home screen refresh its application-box count.
        // Registering in onCreate with this fragment as owner ties the listener to the fragment
        // lifecycle rather than to the view.
        childFragmentManager.setFragmentResultListener(
                HOME_FRAGMENT_RESULT_REQUEST_KEY,
                this
        ) { _, bundle ->
            if (bundle.containsKey(UPDATE_APPLICATION_BOX_COUNT)) {
                setApplicationBoxCount()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.newhome, container, false)
        // The inflated layout is handed to provideMainView; the view returned to the framework
        // comes from the base class at the end of this method.
        provideMainView(view)
        mShimmerHomeNoticeContainer = view.findViewById(R.id.shimmer_home_notice_container)
        mShimmerHomeTabContainer = view.findViewById(R.id.shimmer_home_tab_container)
        mShimmerHomeListContainer = view.findViewById(R.id.shimmer_home_list_container)
        val speechButton = view.findViewById<ImageView>(R.id.speech_search_button)
        btSpeech = speechButton
        speechButton?.setOnClickListener(onSpeechBtnClick)
        // Speech button visibility is decided once, right after the button is looked up.
        checkSpeechBtnAndDialog()
        val noticeBarView = view.findViewById<RecyclerView>(R.id.notice_bar)
        noticeBar = noticeBarView
        noticeBarView?.layoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        val editIconView = view.findViewById<ImageView>(R.id.edit_icon)
        editIcon = editIconView
        editIconView?.setOnClickListener(onClickListener)
        tabLayout = view.findViewById(R.id.home_tab)
        homeTabContainer = view.findViewById(R.id.home_tab_container)
        viewPager = view.findViewById(R.id.view_pager)
        noDataText = view.findViewById(R.id.nodata_text)
        refreshButton = view.findViewById(R.id.refreshButton)
        homeErrorLayout = view.findViewById(R.id.homeErrorLayout)
        searchRecordText = view.findViewById(R.id.search_record_text)
        tvSearchText = view.findViewById(R.id.search_text)
        clHeader = view.findViewById(R.id.clHeader)
        hsHomeSwitch = view.findViewById(R.id.hsHomeSwitch)
        fastOnJobButton = view.findViewById(R.id.tvFastOnJobBtn)
        partTimeButton = view.findViewById(R.id.tvPartTimeBtn)
        fullTimeButton = view.findViewById(R.id.tvFullTimeBtn)
        mapFindJobButton = view.findViewById(R.id.imgMapFindJob)
        noticeSettingLayout = view.findViewById(R.id.notice_setting_layout)
        frostGlassView = view.findViewById(R.id.frostGlassView)
        homeAdViewPager = view.findViewById(R.id.home_ad_view_pager)
        homeAdIndicator = view.findViewById(R.id.home_ad_indicator)
        searchLayout = view.findViewById(R.id.search_keyword)
        aiAssistantView = view.findViewById(R.id.aiAssistantView)
        searchKeywordLayout = view.findViewById(R.id.search_keyword_layout)
        fastOnJobButton?.setOnClickListener(onClickListener)
        partTimeButton?.setOnClickListener(onClickListener)
        fullTimeButton?.setOnClickListener(onClickListener)
        searchLayout?.setOnClickListener(onClickListener)
        searchRecordText?.setOnClickListener(onClickListener)
        // Tapping anywhere in the notice settings row behaves exactly like tapping the edit icon.
        noticeSettingLayout?.setOnClickListener {
            editIcon?.performClick()
        }
        // The frost-glass overlay tracks the notice bar, so the layout must contain notice_bar or
        // this dereference throws.
        frostGlassView?.setTargetView(noticeBar!!)
        // Runs after noticeBar is found, because it attaches the adapter and padding to that view.
        setHomeItem()
        appBarLayout = view.findViewById(R.id.appbar_layout)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Wires the refresh and map buttons, then applies theme, assistant, banner and result
     * listeners in order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translatedTextOnView()
        scrollHomeSwitchItemToStart()
        // The refresh button sits in the error layout and restarts the whole chain from the
        // version check.
        refreshButton?.setOnClickListener {
            FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_home_refresh),
                    CatchLogEvent.CLICK
            )
            setWantedInfoVision()
        }
        mapFindJobButton?.setOnClickListener {
            callApiCatchLog(itemName = R.string.event_job_home_map_find_job)
            gotoNextPage(MapJobFragment.newInstance())
        }

        // The tab load starts here only when a personal search parameter exists; otherwise nothing
        // loads the pager from this method.
        if (mPersonalSearchHelper.isHasPersonalSearchParam()) setWantedInfoVision()
        setFestivalStyle(view)
        setAIAssistantView(aiAssistantView)
        // The banner loads independently of the tab chain and may appear before or after the tabs.
        setHomeAdBanner()
        setHomeTabNewFragmentResultListener()
        setLabelFragmentResultListener()
        setApplicationBoxCount()
        callApiGetApplicationBoxJobIds()
        showHomePopup()
    }

    override fun onResume() {
        // Shimmer starts before super.onResume and is stopped in onPause, so the animation only
        // runs while the screen is resumed.
        mShimmerHomeTabContainer?.startShimmer()
        mShimmerHomeListContainer?.startShimmer()
        super.onResume()
        setViewBackground()
        // Snap-to-edge is posted so it runs after layout, once the assistant view has measured its
        // position.
        aiAssistantView?.post {
            aiAssistantView?.setAIAssistantSnapToEdge()
        }
    }

    /*獲取tab的資料,並設置*/
    private fun getAndSetJobInfoRecyclerView() {
        // Runs in lifecycleScope, so a load still in flight is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            var hotKeyList: List<PersonalHotKeyData> = emptyList()
            // flow {} is cold: withContext only builds it, and the four requests below run one
            // after another when collect is called, in the collector's context.
            val allHomeData: Flow<Any?> = withContext(Dispatchers.IO) {
                flow {
                    // Each cached fetcher emits the raw reply, or null when its cached version is
                    // current; non-null replies go to onResult, which stores them by tag.
                    emit(getNewTopRecommendListWithCache())
                    emit(getSupplyListWithCache())
                    emit(getFamousCompanyWithCache())
                    // hotKeyList is assigned before the final emission so the collector sees the
                    // filled list on that last item.
                    hotKeyList = getHotKeyTabDataWithCache()
                    emit(getPersonalSearchWithCache(hotKeyList))
                }
            }
            // 自動添加履歷
            checkOthersHotKeyList()

            // 更新 UI
            var isSuccess = true
            // isSuccess is overwritten on every item, so the outcome depends only on the hot key
            // list at the final emission. Example: the top, supply and company calls all succeed
            // but the hot key list is empty, so the error layout is shown.
            allHomeData.collect { result ->
                if (result is ResultHttpData) {
                    onResult(result)
                }
                apiHotKeyList = hotKeyList
                isSuccess = hotKeyList.isNotEmpty()
            }
            dismissProgressView()
            if (isSuccess) {
                setVisibilityForLoadTabAndListSuccess()
                // Rebuilt from scratch each load, API tabs first and then the resume tab, so the
                // resume tab is always last.
                personalHotKeyList.apply {
                    clear()
                    addAll(apiHotKeyList)
                    addAll(othersHotKeyList)
                }
                setupViewPager(personalHotKeyList)
            } else {
                setVisibilityForLoadTabAndListFail()
            }
        }
    }

    /*獲取特色通告資料*/
    private fun getTreasureData() {
        // Requests the useful list only when its cached version is stale. The 30010 branch of
        // onResult then calls getKeyWork, so the keyword step runs once on either path but not at
        // all when that reply is unusable.
        if (mWantedVersionHelper.isDataOutOfDate(WantedVersion.USEFUL)) {
            ApiManager.getInstance().getUsefullyList(
                    30010,
                    this
            )
            return
        }
        getKeyWork()
    }

    /*依版本判斷是否要call api更新推薦相關資料*/
    private fun setWantedInfoVision() {
        // Shimmer replaces the tab row, pager and error layout until getAndSetJobInfoRecyclerView
        // decides between success and failure.
        showShimmerWhenLoadTabAndList()
        // Cached version data skips the request; otherwise the 30022 reply stores the data and
        // continues with onGotWantedVersion.
        if (getWantedInfoVisionData() != null) {
            onGotWantedVersion()
        } else {
            ApiManager.getInstance().getWantedInfoVision(
                    30022,
                    true,
                    this
            )
        }
    }

    /* 依據版本更新推薦相關資料*/
    private fun onGotWantedVersion() {
        // The tab load runs in its own coroutine while getTreasureData starts the callback chain,
        // so both proceed together.
        getAndSetJobInfoRecyclerView()
        getTreasureData()
    }

    /*獲取熱門關鍵字*/
    private fun getKeyWork() {
        // Hot keywords are requested only when none are cached; the 20103 reply caches them and
        // moves on to getCropAndJobStatusData, the same step the cached path takes directly.
        if (mDataManager.getData(DataManagerKey.HOT_KEYWORD) == null) {
            ApiManager.getInstance().getTopKeywordData(
                    20103,
                    true,
                    this
            )
        } else {
            getCropAndJobStatusData()
        }
    }

    /*儲存推薦活動資料及其版本*/
    private fun updateView(data: List<RecommendData>?) {
        // Stores the current topVision next to the serialised list, recording which version the
        // cached data belongs to.
        val newsArrayListJson = gson.toJson(data)
        mDataManager
                ?.setData(
                        DataManagerKey.ACTIVITY_DATA_VERSION,
                        getWantedInfoVisionData()?.topVision,
                        true
                )
        mDataManager
                ?.setData(DataManagerKey.ACTIVITY_DATA, newsArrayListJson, true)
    }

    private fun getCropAndJobStatusData() {
        // Skipped for guests, and also when CORP_AND_JOB is already cached; the 20025 reply is
        // parsed and the notice bar redrawn.
        val isLogin = getUserData() != null
        if (!isLogin) {
            return
        }
        val data = mDataManager.getData(DataManagerKey.CORP_AND_JOB)
        if (data == null) {
            ApiManager.getInstance().getCropAndJobStatusData(
                    20025,
                    userId,
                    this
            )
        }
    }

    /*推薦界面返回結果*/
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        // Every branch below relies on this guard: only a 200 reply with data gets past it, so
        // error codes and nulls stop here once the base class has seen them.
        if (data == null || data.rtnCode != 200 || data.rtnData == null) {
            return
        }
        // Tags match the numbers passed to the ApiManager calls in this class.
        when (data.tag) {
            20103 -> {
                val topKeyWorkData = data.rtnData as TopKeywordData
                mDataManager.setData(
                        DataManagerKey.HOT_KEYWORD,
                        topKeyWorkData
                )
                getCropAndJobStatusData()
            }

            // The supply list is stamped with supplyVision when version data exists, then cached
            // as JSON.
            30007 -> {
                val newUnitData =
                        if (data.rtnData is newUnitData) data.rtnData as newUnitData else null
                val wantedInfoVisionData = getWantedInfoVisionData()
                if (wantedInfoVisionData != null && newUnitData != null) {
                    newUnitData.setVersion(
                            wantedInfoVisionData.supplyVision
                    )
                }
                if (newUnitData != null) {
                    val jobDataString = gson.toJson(newUnitData)
                    mDataManager?.setData(
                            DataManagerKey.JOB_REPLENISHMENT_DATA,
                            jobDataString,
                            true
                    )
                }
            }

            20120 -> {
                val infoNewsData = data.rtnData as? JobMailDetailData
                if (infoNewsData?.mailList != null) {
                    infoNewsData.mailList.size
                }
                dismissProgressView()
            }

            // A successful status clears the local DB_Deliver table.
            30015 -> {
                val rtnData = data.rtnData as? StatusResult
                if (rtnData?.isStatusSuccess() == true) {
                    localSQLiteManager.delete("DB_Deliver", null)
                }
            }

            // The useful list is stamped with usefullyVision when available and cached, then the
            // chain continues with getKeyWork.
            30010 -> {
                val usefulResponse =
                        if (data.rtnData is UsefullyData) data.rtnData as UsefullyData else null
                if (usefulResponse != null) {
                    val usefullyData = usefulResponse
                    val versionNow = getWantedInfoVisionData()
                    if (versionNow != null) {
                        usefullyData.setVersion(versionNow.usefullyVision)
                    }
                    val jobDataString = gson.toJson(usefullyData)
                    mDataManager?.setData(
                            DataManagerKey.USEFULLY_LIST,
                            jobDataString,
                            true
                    )
                    getKeyWork()
                }
            }

            // The company list is cached together with famousCompanyListVision.
            30013 -> {
                val json = gson.toJson(data.rtnData)
                mDataManager?.setData(
                        DataManagerKey.FAMOUS_COMPANY_LIST,
                        json,
                        true
                )
                mDataManager?.setData(
                        DataManagerKey.FAMOUS_COMPANY_LIST_VERSION,
                        getWantedInfoVisionData()?.famousCompanyListVision,
                        true
                )
            }

            // The reply array is narrowed to RecommendData elements, dropping anything else before
            // updateView caches it.
            30008 -> {
                val rtnData = data.rtnData
                val newTopRecommendResponse =
                        if (rtnData is Array<*>)
                            rtnData.filterIsInstance<RecommendData>()
                        else null
                if (newTopRecommendResponse != null) {
                    updateView(newTopRecommendResponse)
                }
            }

            // A reply of any other type stores null. The version helper is updated only when data
            // was stored, but onGotWantedVersion runs either way.
            30022 -> {
                val wantedInfoVisionData =
                        if (data.rtnData is WantedInfoVisionData) data.rtnData as WantedInfoVisionData else null
                setWantedInfoVisionData(wantedInfoVisionData)
                if (mDataManager != null) {
                    val currentVisionData = getWantedInfoVisionData()
                    if (currentVisionData != null) {
                        mWantedVersionHelper.updateWantedVersionData(
                                currentVisionData
                        )
                    }
                }
                onGotWantedVersion()
            }

            // Already past the 200 guard, so this branch parses the company and job status and
            // refreshes the notice bar.
            20025 -> if (data.rtnCode == 200) {
                parseCollectData(data)
                updateNoticeBar()
            } else if (data.rtnCode != -2) {
                showResultFailDialog(data.rtnCode)
            }
        }
    }

    /**
     * Dispatches by the entry's title resource and returns after each match; screens that need an
     * account send guests to LoginFragment instead.
     */
    private fun homeItemClick(homeNoticeData: HomeNoticeDataModel) {
        if (homeNoticeData.titleRes == core_lib.R.string.home_applicationHistory) {
            if (isLogin) {
                FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_home_record),
                        CatchLogEvent.CLICK
                )
                mDataManager?.setData(DataManagerKey.IS_BACK_FROM_DELIVERY, true)
                gotoNextPage(ApplyRecordFragment())
            } else {
                gotoNextPage(LoginFragment())
            }
            return
        }
        // Company notices, who-viewed-me, instant messages and job notices all open the
        // notice-message screen, each with its own index.
        if (homeNoticeData.titleRes == core_lib.R.string.home_companyNotifications) {
            FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_home_notice_company),
                    CatchLogEvent.CLICK
            )
            goNoticeMessageFragment(1)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_whoViewedMe) {
            FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_home_who_watch),
                    CatchLogEvent.CLICK
            )
            goNoticeMessageFragment(2)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_instantMessenger) {
            goNoticeMessageFragment(0)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_jobNotifications) {
            goNoticeMessageFragment(3)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_jobAlert) {
            FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_list_my_match),
                    CatchLogEvent.CLICK
            )
            // Job alerts also go through the age check; only adultState opens the pairing screen,
            // and underage users stay on this screen.
            if ((isLogin)) {
                checkUnderageState(
                        object : OnCheckAgeStateListener {
                            override fun underageState() {}

                            override fun adultState() {
                                val rpfn = ResumePairFragmentNew()
                                rpfn.isFromMatch(true)
                                gotoNextPage(rpfn)
                            }
                        }
                )
            } else {
                gotoNextPage(LoginFragment())
            }
            return
        }
        // Event and system notices share gotoActFragment, with the flag picking which kind.
        if (homeNoticeData.titleRes == core_lib.R.string.home_eventNotifications) {
            FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_activity_notice),
                    CatchLogEvent.CLICK
            )
            gotoActFragment(true)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_systemAnnouncements) {
            FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_list_system_notice),
                    CatchLogEvent.CLICK
            )
            gotoActFragment(false)
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_myInterviews) {
            var fragment: Fragment
            if (isLogin) {
                FirebaseAnalyticsManager.sendEvent(
                        getString(R.string.event_home_interview),
                        CatchLogEvent.CLICK
                )
                fragment =
                        MyInterviewFragment()
                gotoNextPage(fragment)
            } else {
                fragment = LoginFragment()
                gotoNextPage(fragment)
            }
            return
        }
        if (homeNoticeData.titleRes == core_lib.R.string.home_myFavorites) {
            if (isLogin) {
                val myCollectionFragment =
                        MyCollectionFragment()
                myCollectionFragment.setData(true)
                gotoNextPage(myCollectionFragment)
            } else {
                gotoNextPage(LoginFragment())
            }
        }
    }

    private fun gotoActFragment(isActivity: Boolean) {
        // Passes the cached declareList from NOTICE_TAB_LIST, or an empty list when nothing is
        // cached or the list is empty, together with the event-or-system flag.
        var systemActDataArray: ArrayList<SystemActData> = ArrayList()
        if (mDataManager
                        .getData(DataManagerKey.NOTICE_TAB_LIST) != null
        ) {
            val noticeTabListData =
                    mDataManager
                            .getData(DataManagerKey.NOTICE_TAB_LIST) as NoticeTabListData
            if (noticeTabListData.declareList != null &&
                            noticeTabListData.declareList.size > 0
            ) {
                systemActDataArray = noticeTabListData.declareList
            }
        }
        if ((isLogin)) {
            val noticeActFragment = NoticeActFragment()
            noticeActFragment.setData(null, systemActDataArray, isActivity)
            gotoNextPage(noticeActFragment)
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * Delivery clicks from the adapter are ignored on this screen.
     */
    override fun ItemDelivery(pos: Int, deliverUrl: String) {}
    override fun ItemListener(position: Int, listString: String) {
        // Positions outside the selected list are ignored, so a click arriving after the list
        // shrank does nothing.
        if (position >= 0 && position < selectedHomeNoticeList.size) {
            val homeNoticeDataModel = selectedHomeNoticeList[position]
            // The catch-log event name embeds the tapped entry's title.
            callApiCatchLog(
                    itemName = getString(
                            R.string.event_job_home_tab_dashboard,
                            getString(homeNoticeDataModel.titleRes)
                    )
            )
            homeItemClick(
                    homeNoticeDataModel
            )
        }
    }

    /**
     * Public so the bar can be rebuilt from outside; the edit dialog's callback calls it after the
     * user changes the selection, and each call creates a new adapter with the current login
     * state.
     */
    fun setHomeItem() {
        selectedHomeNoticeList.clear()
        // Copies the persisted selection into the list that the adapter holds.
        selectedHomeNoticeList.addAll(HomeNoticeDataModel.getHomeNoticeSelection().selected)
        val adapter = HomeNoticeBarAdapter(
                baseActivity,
                selectedHomeNoticeList,
                isLogin,
                this
        )
        homeNoticeBarAdapter = adapter
        noticeBar?.adapter = adapter
        val metrics = DisplayMetrics()
        baseActivity.windowManager.defaultDisplay.getMetrics(metrics)
        // Splits the width left after 262 dp into four gaps. Example: on a 1080 px screen where
        // getdp returns 786, the result is (1080 - 786) / 4 = 73 px, with integer division
        // dropping the remainder.
        itemDidiver = (metrics.widthPixels - Utils.getdp(baseActivity, 262F)) / 4
        Utils.setRecyclerViewPadding(
                noticeBar,
                homeNoticeBarAdapter,
                1,
                itemDidiver,
                itemDidiver
        )
    }

    /**
     * Shared by the search box, edit icon, mode buttons and search record text; a click on the
     * full-time button falls through with no action.
     */
    private val onClickListener =
            View.OnClickListener { view ->
                val id = view.id
                if (id == R.id.search_keyword) {
                    clickSearch(false)
                } else if (id == R.id.edit_icon) {
                    callApiCatchLog(itemName = R.string.event_job_home_dashboard_setting)
                    if (isLogin) {
                        FirebaseAnalyticsManager.sendEvent(
                                baseActivity.getString(R.string.event_home_set_notice_edit),
                                CatchLogEvent.CLICK
                        )
                        // The dialog's callback rebuilds the notice bar so the new selection shows
                        // at once.
                        val noticeEdit =
                                HomeNoticeEditBottomSheetDialog.newInstance()
                                        .setCallback(object : HomeNoticeEditBottomSheetDialog.Callback { override fun onDismiss() { setHomeItem() } })
                        noticeEdit.show(childFragmentManager)
                    } else {
                        gotoNextPage(LoginFragment())
                    }
                } else if (id == R.id.tvFastOnJobBtn) {
                    callApiCatchLog(itemName = R.string.event_job_home_switch_fast_on_job)
                    FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_change_to_fast_on_job_mode),
                            CatchLogEvent.CLICK
                    )
                    // Replaces this page with the fast-on-job home and records the app mode,
                    // passing the bottom bar only when the host is MainActivity.
                    replacePage(FastOnJobHomeFragment.newInstance())
                    AppModeHelper.setAppMode(
                            AppMode.FAST_ON_JOB,
                            (activity as? MainActivity)?.bottomTabBar
                    )
                } else if (id == R.id.tvPartTimeBtn) {
                    callApiCatchLog(itemName = R.string.event_job_home_switch_part_time)
                    FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_change_to_pt_mode),
                            CatchLogEvent.CLICK
                    )
                    replacePage(PartTimeHomeFragment())
                    AppModeHelper.setAppMode(
                            AppMode.PART_TIME,
                            (activity as? MainActivity)?.bottomTabBar
                    )
                } else if (id != R.id.tvFullTimeBtn) {
                    if (id == R.id.search_record_text) {
                        callApiCatchLog(itemName = R.string.event_job_home_search_record)
                        gotoNextPage(
                                HistoricalRecordFragment.newInstance(
                                        PreferenceHelper.SearchRecordType.Job,
                                        9
                                )
                        )
                    }
                }
            }

    override fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {
        // Top padding follows the status-bar inset so the header clears the system bar in this
        // full-bleed layout, while the sides stay at 20 dp.
        clHeader?.setPadding(20.getDP(), systemBars.top, 20.getDP(), 0)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so like-change broadcasts are handled only
        // while the screen is started.
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(
                likeChangeReceiver,
                IntentFilter(REFRESH_HOME_LIKE)
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(baseActivity).unregisterReceiver(likeChangeReceiver)
    }

    private val likeChangeReceiver: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Any REFRESH_HOME_LIKE broadcast simply redraws the notice bar.
                    updateNoticeBar()
                }
            }

    override fun updateNoticeBar() {
        homeNoticeBarAdapter?.notifyDataSetChanged()
    }

    override fun onGetUnReadCount(workCount: Int) {
        // Keeps the count and passes it to the adapter for display.
        unReadWork = workCount
        homeNoticeBarAdapter?.setUnReadWork(workCount)
    }

    private fun setViewBackground() {
        // Reapplied on resume and whenever the fragment becomes unhidden, so the view keeps the
        // home blue background.
        view?.background =
                ColorDrawable(
                        ContextCompat.getColor(
                                baseActivity,
                                R.color.home_blue_color
                        )
                )
    }

    private fun translatedTextOnView() {
        fullTimeButton?.text = getTranslatedText(core_lib.R.string.g_fullTime)
        partTimeButton?.text = getTranslatedText(core_lib.R.string.home_partTimeWork)
        fastOnJobButton?.text = getTranslatedText(core_lib.R.string.home_doJobNow)
        tvSearchText?.hint = getTranslatedText(core_lib.R.string.home_keywordHint)
        searchRecordText?.text = getTranslatedText(core_lib.R.string.home_searchRecord) + " >"
        noDataText?.text = getTranslatedText(core_lib.R.string.home_aMinorError)
        refreshButton?.text = getTranslatedText(core_lib.R.string.home_refresh)
    }

    private fun getFragmentManagerAndLifecycle(callBack: (FragmentManager, Lifecycle) -> Unit) {
        // Skips the callback when the fragment is detached or has no view, since
        // viewLifecycleOwner is unavailable without one; a load finishing after onDestroyView
        // therefore builds no pager.
        if (isAdded && view != null) {
            callBack(childFragmentManager, viewLifecycleOwner.lifecycle)
        }
    }

    private fun showHomePopup() {
        popupManager.show()
    }

    /**
     *  顯示 shimmer 效果(在切換推薦及列表時)
     */
    private fun showShimmerWhenLoadTabAndList() {
        // INVISIBLE rather than GONE keeps the layout space, so the header stays put across the
        // loading, failure and success states.
        homeTabContainer?.visibility = View.INVISIBLE
        homeErrorLayout?.visibility = View.INVISIBLE
        viewPager?.visibility = View.INVISIBLE
        mShimmerHomeTabContainer?.visibility = View.VISIBLE
        mShimmerHomeListContainer?.visibility = View.VISIBLE
    }

    /**
     * Error page可顯示
     */
    private fun setVisibilityForLoadTabAndListFail() {
        homeTabContainer?.visibility = View.INVISIBLE
        homeErrorLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.INVISIBLE
        mShimmerHomeTabContainer?.visibility = View.INVISIBLE
        mShimmerHomeListContainer?.visibility = View.INVISIBLE
    }

    /**
     * 讀取成功時顯示tab及列表
     */
    private fun setVisibilityForLoadTabAndListSuccess() {
        homeTabContainer?.visibility = View.VISIBLE
        homeErrorLayout?.visibility = View.INVISIBLE
        viewPager?.visibility = View.VISIBLE
        mShimmerHomeTabContainer?.visibility = View.INVISIBLE
        mShimmerHomeListContainer?.visibility = View.INVISIBLE
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setViewBackground()
        }
    }

    override fun onPause() {
        super.onPause()
        mShimmerHomeTabContainer?.stopShimmer()
        mShimmerHomeListContainer?.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the tab adapter from the pager whose view is being destroyed.
        viewPager?.adapter = null
        frostGlassView?.destroy()
    }

    private fun setupViewPager(hotKeyList: List<PersonalHotKeyData>?) {
        try {
            // Goes through getFragmentManagerAndLifecycle, so the adapter only gets the child
            // fragment manager and view lifecycle while a view exists.
            getFragmentManagerAndLifecycle { fragmentManager, lifecycle ->
                setupViewPager(
                    fragmentManager,
                    lifecycle,
                    hotKeyList
                )
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun setupViewPager(
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle,
            hotKeyList: List<PersonalHotKeyData>?
    ) {
        // The two lambdas let pages move the assistant view into embedded mode and back out of it.
        val adapter = HomeTabFragmentStateAdapter(
                fragmentManager,
                lifecycle,
                hotKeyList,
                { aiAssistantView?.setEnterEmbeddedMode() },
                { aiAssistantView?.setAutoExitEmbeddedMode(1) }
        )
        viewPager?.run {
            // Swiping is turned off, so pages change only through the tab row.
            isUserInputEnabled = false
            // Old listeners are cleared before the new adapter is attached, so a rebuild does not
            // leave onTabSelect registered twice.
            tabLayout?.clearOnTabSelectedListeners()
            setAdapter(adapter)
            offscreenPageLimit = 2
            // The mediator regenerates tabs when the adapter changes and switches pages without
            // animation; each tab view is built from the translated keyName, or left null when
            // there is none.
            tabLayout?.let { currentTabLayout ->
                homeTabMediator?.detach()
                val tabLayoutMediator = TabLayoutMediator(
                        currentTabLayout,
                        this,
                        true,
                        false
                ) { tab, position ->
                    tab.customView =
                        hotKeyList?.get(position)?.keyName?.let { createCustomTab(getTranslatedText(it)) }
                }
                tabLayoutMediator.attach()
                homeTabMediator = tabLayoutMediator
                // Selection is restored after attach, once the mediator has created the tabs;
                // onTabSelect is added afterwards so this programmatic selection is not logged.
                selectCorrectTab(this, hotKeyList)
                currentTabLayout.addOnTabSelectedListener(onTabSelect)
            }
        }
    }

    /**
     * Finds the index whose translated keyName equals selectedTabTitle, the last match winning,
     * and falls back to the first tab. Example: with tabs A, B and C and B remembered, the index
     * is 1.
     */
    private fun selectCorrectTab(viewPager: ViewPager2, personalHotKeyList: List<PersonalHotKeyData>?) {
        // 取得使用者選中之tab
        var searchIndex = 0
        if (selectedTabTitle != null && personalHotKeyList != null) {
            for ((index, path) in personalHotKeyList.withIndex()) {
                if (path.keyName?.let { getTranslatedText(it) } == (selectedTabTitle)) {
                    searchIndex = index
                }
            }
        }
        viewPager.setCurrentItem(searchIndex, false) // false為取消切頁動畫
    }

    val onTabSelect: TabLayout.OnTabSelectedListener =
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 將點擊到的 tab 存起來
                    selectedTabTitle = tab?.customView?.tag as? String
                    val position =
                            if (tab == null) 0
                            else tab.position
                    // getOrNull avoids an exception when the position lies past the end of
                    // personalHotKeyList.
                    callApiCatchLog(
                            itemName = getString(
                                    R.string.event_job_home_tab_recommend,
                                    personalHotKeyList.getOrNull(position)?.keyName.orEmpty()
                            )
                    )
                    FirebaseAnalyticsManager.sendEvent(
                            getString(R.string.event_home) +
                                    "_" +
                                    personalHotKeyList.getOrNull(position)?.keyName,
                            CatchLogEvent.CLICK
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            }

    private fun createCustomTab(title: String): View {
        // The root is inflated without a parent, and the title is stored as its tag for
        // onTabSelect.
        val customTab =
                LayoutInflater.from(activity).inflate(R.layout.home_custom_tab, null)
        customTab.tag = title
        val textView = customTab.findViewById<TextView>(R.id.request_status)
        val imgPen = customTab.findViewById<ImageView>(R.id.edit_pen)
        textView.text = title
        // Only the resume-pair tab, recognised by its translated title, shows the pen that opens
        // the label source settings.
        if (title == getTranslatedText(
                        core_lib.R.string.home_resumePair
                )
        ) {
            textView.setPadding(Utils.dpToPx(13), 0, 0, 0)
            imgPen.visibility = View.VISIBLE
            imgPen.setOnClickListener {
                callApiCatchLog(itemName = R.string.event_job_home_setting_resume_pair)
                hideAndGoToNextPage(HomeLabelSourceFragment.newInstance())
            }
        }
        return customTab
    }

    /**
     * Bridges the callback to a suspend call, and every path resumes exactly once. A 200 reply is
     * filtered to PersonalHotKeyData, cached in the helper and returned; any other code returns an
     * empty list without touching the cache.
     */
    private suspend fun getHotKeyDataFromApi(): List<PersonalHotKeyData> {
        return suspendCoroutine { cont ->
            ApiManager.getInstance().personalHotKeys(
                    30030,
                    userId,
                    true,
                    object : ConnectListener {
                        override fun onResult(data: ResultHttpData) {
                            if (data.rtnCode == 200) {
                                val resultData =
                                        (data.rtnData as? Array<*>)
                                                ?.filterIsInstance<PersonalHotKeyData>()
                                                ?: emptyList()
                                personalSearchHelper.setPersonalHotKeyData(resultData)
                                cont.resume(resultData)
                                return
                            }
                            cont.resume(emptyList())
                        }
                    }
            )
        }
    }

    private suspend fun getHotKeyTabDataWithCache(): List<PersonalHotKeyData> {
        val hotKeyData = personalSearchHelper.getPersonalHotKeyData()

        // A missing cache, or an entry whose timestamp is more than 604,800,000 ms (seven days)
        // old, triggers a fetch; otherwise the cached list is used. Example: first holds a time
        // eight days ago, so the API is called.
        return when {
            (hotKeyData == null) -> getHotKeyDataFromApi()
            (Calendar.getInstance().timeInMillis - hotKeyData.first) > 604_800_000L -> {
                getHotKeyDataFromApi()
            }
            else -> hotKeyData.second
        }
    }

    /**
     * Returns an empty list on any non-200 code or unexpected data, which checkOthersHotKeyList
     * treats as the user having no resumes.
     */
    private suspend fun getResumeData(): List<ResumeData> {
        return suspendCoroutine { cont ->
            ApiManager.getInstance().getResumeList(
                    20044,
                    userId,
                    2,
                    object : ConnectListener {
                        override fun onResult(data: ResultHttpData) {
                            val resumeList =
                                    if (data.rtnCode == 200) {
                                        (data.rtnData as? Array<*>)
                                                ?.filterIsInstance<ResumeData>()
                                                ?: emptyList()
                                    } else {
                                        emptyList()
                                    }
                            cont.resume(resumeList)
                        }
                    }
            )
        }
    }

    /**
     * Always resolves to null because it only fills the personal search cache for the default tab.
     * The request is made only when that parameter has no cached result and at least one filtered
     * tab exists, using the first tab's keyName.
     */
    private suspend fun getPersonalSearchWithCache(tabsData: List<PersonalHotKeyData>): Any? {
        return suspendCoroutine { cont ->
            val filterList = PersonalSearchHelper.getFilterTabsList(tabsData)
            val defaultKeyId = PersonalSearchHelper.getDefaultKeyIdFromList(filterList)

            val personalSearchParamData =
                    mPersonalSearchHelper.getPersonalSearchParam(defaultKeyId)

            if (mPersonalSearchHelper.getPersonalSearchData(personalSearchParamData) == null &&
                            filterList.isNotEmpty()
            ) {
                ApiManager.getInstance().personalSearch(
                        30031,
                        filterList[0].keyName,
                        personalSearchParamData,
                        true,
                        object : ConnectListener {
                            override fun onResult(data: ResultHttpData) {
                                if (data.rtnCode == 200) {
                                    val recommendData = data.rtnData as? HomeRecommedDataNew
                                    // Only non-empty recommend lists are cached, so an empty reply
                                    // is requested again on the next load.
                                    if (!recommendData?.recommendlist.isNullOrEmpty()) {
                                        mPersonalSearchHelper.setPersonalSearchData(
                                                personalSearchParamData,
                                                recommendData!!
                                        )
                                    }
                                }
                                cont.resume(null)
                            }
                        }
                )
            } else {
                cont.resume(null)
            }
        }
    }

    /**
     * Resumes with the raw reply when the top recommend version is stale, or with null at once;
     * the caller passes replies to onResult for caching under tag 30008.
     */
    private suspend fun getNewTopRecommendListWithCache(): ResultHttpData? {
        return suspendCoroutine { cont ->
            if (mWantedVersionHelper.isDataOutOfDate(WantedVersion.TOP_RECOMMEND)) {
                ApiManager.getInstance().getNewTopRecommendList(
                        30008,
                        true,
                        object : ConnectListener {
                            override fun onResult(data: ResultHttpData) {
                                cont.resume(data)
                            }
                        }
                )
            } else {
                cont.resume(null)
            }
        }
    }

    /**
     * Same pattern for the supply list, whose reply is cached by the 30007 branch.
     */
    private suspend fun getSupplyListWithCache(): ResultHttpData? {
        return suspendCoroutine { cont ->
            if (mWantedVersionHelper.isDataOutOfDate(WantedVersion.JOB_SUPPLY)) {
                ApiManager.getInstance().getNewSupplyList(
                        30007,
                        true,
                        object : ConnectListener {
                            override fun onResult(data: ResultHttpData) {
                                cont.resume(data)
                            }
                        }
                )
            } else {
                cont.resume(null)
            }
        }
    }

    /**
     * Same pattern for the company list, whose reply is cached by the 30013 branch.
     */
    private suspend fun getFamousCompanyWithCache(): ResultHttpData? {
        return suspendCoroutine { cont ->
            if (mWantedVersionHelper.isDataOutOfDate(WantedVersion.FAMOUS_COMPANY)) {
                ApiManager.getInstance().getFamousCompanyList(
                        30013,
                        true,
                        object : ConnectListener {
                            override fun onResult(data: ResultHttpData) {
                                cont.resume(data)
                            }
                        }
                )
            } else {
                cont.resume(null)
            }
        }
    }

    /**
     * Listens for a resume chosen on another screen; a valid ResumeData becomes targetResumeData,
     * the resume tab is cloned and the tabs reload.
     */
    private fun setLabelFragmentResultListener() {
        setFragmentResultListener(
                "request_key_resume_match"
        ) { _: String, bundle: Bundle ->
            if (bundle.containsKey("bundle_key_resume_match")) {
                val resumeData =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            bundle.getSerializable("bundle_key_resume_match", ResumeData::class.java)
                        } else {
                            bundle.getSerializable("bundle_key_resume_match") as? ResumeData
                        }
                if (resumeData != null) {
                    targetResumeData = resumeData
                    notifyResumePairDataChange()
                    getAndSetJobInfoRecyclerView()
                }
            }
        }
    }

    /**
     * Registers three result keys on the parent fragment manager, for sponsored news clicks, the
     * workplace-info more link and workplace item clicks.
     */
    private fun setHomeTabNewFragmentResultListener() {
        setFragmentResultListener(
                "infoNewsClickEvent"
        ) { _: String, bundle: Bundle ->
            val infoNewsPushData =
                    gson.fromJson(
                            bundle.getString("infoNewsDataKey"),
                            InfoNewsPushData::class.java
                    )
            // The news payload arrives as JSON under infoNewsDataKey and is parsed before logging.
            FirebaseAnalyticsManager.sendEvent(
                    String.format(
                            baseActivity.getString(R.string.event_home_position),
                            infoNewsPushData!!.title
                    ),
                    CatchLogEvent.CLICK
            )
            callApiCatchLog(
                    itemName = R.string.event_job_home_sponsor_ad,
                    otd = gson.toJson(infoNewsPushData)
            )
            // With no app page name the web link opens, falling back to an empty string when
            // absent; otherwise the app page name is handled as a deep link.
            if ((infoNewsPushData.appPageName.isNullOrEmpty())) {
                DeepLinkHelper.INSTANCE.openWebLink(
                        this@HomeFragment,
                        infoNewsPushData.webLink ?: "",
                        getTranslatedText(core_lib.R.string.home_liveEvents)
                )
            } else {
                DeepLinkHelper.INSTANCE
                        .handleDeepLink(this@HomeFragment, infoNewsPushData.appPageName)
            }
        }
        setFragmentResultListener(
                "homeMoreClickEvent"
        ) { _: String, _: Bundle ->
            callApiCatchLog(itemName = R.string.event_job_home_workplace_info_more)
            FirebaseAnalyticsManager.sendEvent(
                    baseActivity.getString(R.string.event_home_information),
                    CatchLogEvent.CLICK
            )
            gotoNextPage(WorkInformationFragment.newInstance())
        }
        setFragmentResultListener(
                "workPlaceClickEvent"
        ) { _: String, bundle: Bundle ->
            val workPlaceData =
                    gson.fromJson(bundle.getString("workPlaceDataKey"), ContentItemNew::class.java)
            callApiCatchLog(
                    itemName = R.string.event_job_home_workplace_info,
                    otd = gson.toJson(workPlaceData)
            )
            // Without a video the web page opens; otherwise the text after the last slash is taken
            // as the YouTube id. Example: video "a/b/XYZ" gives "XYZ", and a value without a slash
            // is used whole because lastIndexOf returns -1.
            if ((workPlaceData.video.isNullOrEmpty())) {
                DeepLinkHelper.INSTANCE.openWebLink(
                        this@HomeFragment,
                        workPlaceData.web,
                        workPlaceData.title
                )
            } else if (workPlaceData.video != null) {
                val sub = workPlaceData.video!!.lastIndexOf("/")
                val youtubeId = workPlaceData.video!!.substring(sub + 1)
                gotoNextPage(YoutubeFragment.newInstance(youtubeId), null, true)
            } else {
                showBaseSnackBar("沒有影片")
            }
        }
    }

    private fun checkSpeechBtnAndDialog() {
        if (needToShowSpeechBtn()) {
            btSpeech?.visibility = View.VISIBLE
        } else {
            btSpeech?.visibility = View.GONE
        }
    }

    private fun notifyResumePairDataChange() {
        // A fresh copy replaces the instance, so the tab entry appended next is a different object
        // from the one the current pager holds.
        resumeTabData = resumeTabData.clone()
    }

    /**
     * Builds othersHotKeyList for the current load; guests and users without resumes get an empty
     * list and so no resume tab.
     */
    private suspend fun checkOthersHotKeyList() {
        othersHotKeyList = ArrayList()
        if (!isLogin) return

        // 解析當前的履歷
        validResumeData =
                if (!isNeedReFetchResume && validResumeData != null) validResumeData
                else getResumeData()

        isNeedReFetchResume = false
        val selectedResumeGuid = PreferenceHelper.selectedResumeGuid

        if (!validResumeData.isNullOrEmpty()) {
            // Looks for the resume the user last chose.
            val firstVal = validResumeData?.firstOrNull { item ->
                item.resumeGuid == selectedResumeGuid
            }
            // A refresh is needed when the found resume differs from targetResumeData or a refresh
            // was already requested elsewhere, and the flag is consumed here.
            isRefreshResumePage = firstVal?.resumeGuid != (targetResumeData?.resumeGuid)
                    || isRefreshResumePage
            if (isRefreshResumePage) {
                isRefreshResumePage = false
                notifyResumePairDataChange()
            }
            // If the stored choice is gone, the first resume becomes the target and its id is
            // saved. Example: with stored id X and list [Y, Z], Y becomes the target and X is
            // replaced by Y.
            if (firstVal == null) {
                targetResumeData = validResumeData?.first()
                PreferenceHelper.selectedResumeGuid = targetResumeData?.resumeGuid.orEmpty()
            } else {
                targetResumeData = firstVal
            }
            othersHotKeyList.add(resumeTabData)
        }
    }

    private fun scrollHomeSwitchItemToStart() {
        val fullTimeButton = fullTimeButton ?: return
        // Posted so the scroll runs after the scroll view has laid out its children.
        hsHomeSwitch?.post {
            hsHomeSwitch?.scrollChildToStart(fullTimeButton, true)
        }
    }

    private fun setHomeAdBanner() {
        // Banner data arrives asynchronously in lifecycleScope; the click handler reads
        // adBannerList by position and opens only non-empty links.
        HomeAdBannerDataHolder.INSTANCE.getFullJobAdBanners(lifecycleScope) { adBannerList ->
            val adapter = HomeAdBannerAdapter { item: HomeAdBannerViewData ->
                val data = adBannerList.find { it?.adId == item.adId }
                callApiCatchLog(
                        itemName = R.string.event_job_home_sponsor_ad,
                        otd = gson.toJson(data)
                )
                val linkUrl = data?.linkUrl
                if (!linkUrl.isNullOrEmpty()) {
                    DeepLinkHelper.INSTANCE.openWebLink(
                            this@HomeFragment,
                            linkUrl,
                            getTranslatedText(core_lib.R.string.home_liveEvents)
                    )
                }
            }
            // Null entries map to id 0 and empty strings, so the adapter never receives nulls.
            val adBannerViewData = adBannerList.map { data ->
                HomeAdBannerViewData(data?.adId ?: 0, data?.imageUrl ?: "", data?.linkUrl ?: "")
            }
            adapter.submitList(adBannerViewData)
            // The indicator is hidden when there are zero or one banners.
            homeAdIndicator?.visibility =
                    if (adBannerViewData.size <= 1) View.GONE else View.VISIBLE
            homeAdViewPager?.adapter = adapter
            homeAdIndicator?.run {
                setViewPager(homeAdViewPager)
                // 讓指示器跟著資料更新
                adapter.registerAdapterDataObserver(adapterDataObserver)
            }
        }
    }

    private fun setupStyleFromTheme(customTheme: GetThemeResponse?, backgroundImg: ImageView) {
        // The header image shows only when the theme has a URL, and is hidden otherwise.
        customTheme?.homeHeaderImage?.url?.also { url ->
            backgroundImg.visibility = View.VISIBLE
            if (Glide.with(baseActivity).load(url).into(backgroundImg) == null) {
                backgroundImg.visibility = View.GONE
            }
        } ?: run {
            backgroundImg.visibility = View.GONE
        }
    }

    /**
     * Colours that fail to parse yield null and leave the default style in place; only the
     * full-time button gets a tinted background.
     */
    private fun setupColorFromTheme(customTheme: GetThemeResponse?) {
        // roleTypeTabTextColor
        customTheme
                ?.roleTypeTabTextColor
                ?.let {
                    Method.parseColorOrNull(it)
                }?.also {
                    fullTimeButton?.setTextColor(it)
                    fullTimeButton?.background = createRoleTypeTabBackground(it)
                    partTimeButton?.setTextColor(it)
                    fastOnJobButton?.setTextColor(it)
                }

        // searchHistoryTextColor
        customTheme
                ?.searchHistoryTextColor
                ?.let {
                    Method.parseColorOrNull(it)
                }?.also {
                    mapFindJobButton?.imageTintList = ColorStateList.valueOf(it)
                    searchRecordText?.setTextColor(it)
                    searchRecordText?.compoundDrawableTintList = ColorStateList.valueOf(it)
                }
    }

    /**
     * Reads the custom theme once and applies both the header image and the header colours.
     */
    private fun setFestivalStyle(view: View) {
        val backgroundImg = view.findViewById<ImageView>(R.id.top_background)
        val customTheme = CustomThemeHelper.getAppResource()

        setupStyleFromTheme(customTheme, backgroundImg)

        setupColorFromTheme(customTheme)
    }

    /**
     * These flags are static, shared by every HomeFragment instance and by the screens that set
     * them.
     */
    companion object {
        const val HOME_FRAGMENT_RESULT_REQUEST_KEY = "home_fragment_result_request_key"
        const val REFRESH_HOME_LIKE = "refresh_home_like"
        const val UPDATE_APPLICATION_BOX_COUNT = "update_application_box_count"

        /**
         * Set elsewhere to make the next checkOthersHotKeyList fetch resumes again.
         */
        @JvmStatic
        var isNeedReFetchResume: Boolean = false

        /**
         * Forces a resume-tab clone on the next load and is consumed in checkOthersHotKeyList.
         */
        @JvmStatic
        var isRefreshResumePage: Boolean = false

        /**
         * Resume currently used for pairing, written by the label result listener and by
         * checkOthersHotKeyList.
         */
        @JvmStatic
        var targetResumeData: ResumeData? = null

        @JvmStatic
        var targetSearchRecordData: SearchRecordData? = null

        /**
         * Stores the deep link in the arguments under DEEPLINK_KEY, and a null link is stored as
         * null.
         */
        fun newInstance(deepLink: String?): HomeFragment {
            val fragment = HomeFragment()
            val bundle = Bundle()
            bundle.putString("DEEPLINK_KEY", deepLink)
            fragment.arguments = bundle
            return fragment
        }
    }
}
