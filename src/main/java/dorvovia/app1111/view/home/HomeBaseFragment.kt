/*
 * Shared behaviour behind the home screens: lifecycle hooks, deep-link and shortcut routing, the
 * exit prompt on back press, analytics logging, and the background fetches that feed notification
 * badges and AI-assistant event messages. Each fetch is a suspend wrapper around a callback or
 * repository call and carries a numeric tag. Every result goes into onResult, which switches on
 * that tag to update DataManager counters, badges and assistant messages. A subclass must hand its
 * root view to provideMainView before onCreateView runs, because onCreateView returns that stored
 * view. onDestroyView clears pending deep-link codes so that a recreated view does not handle them
 * again.
 */
package dorvovia.app1111.view.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.android.designsystem.extension.getDP
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ApplyRecordListData
import com.lorderel.api.data.JobData.CompanyNoticeListData
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.EventInfo
import com.lorderel.api.data.JobData.InterviewDataList
import com.lorderel.api.data.JobData.JobMatchCountData
import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.api.data.JobData.WantedInfoVisionData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.core.gsonInstance
import com.lorderel.newapi.element.ToOrgan
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import core_lib.R as CoreLibR
import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
import dorvovia.app1111.MainActivity
import dorvovia.app1111.R
import dorvovia.app1111.RemoteConfig.AppConfigUtils
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.UrlUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantAndMessageView
import dorvovia.app1111.UtilsView.widget.aiAssistant.AIAssistantViewMasaLogEvent
import dorvovia.app1111.core.GlobalCache
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.SignupImportingResumeHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.holder.AIAssistantDataHolder.TriggerEvent
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.holder.ResumeDataHolder
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.HomePagePopupManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.CustomView.WebBottomSheet
import dorvovia.app1111.view.Login.LoginBaseFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment
import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.Search.VoiceSearchNewFragment
import dorvovia.app1111.view.home.HomeTab.HomeJobAdapter

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * HomeFragment 所有 required 的功能實作。
 * 它不負責任何 responsive 的 UI Renderer。
 */
open class HomeBaseFragment : LoginBaseFragment() {
    /**
     * Stays true until the first onResume sets it to false, so code reading it can tell whether
     * the screen has ever been resumed.
     */
    var isFirst: Boolean = true

    /**
     * Set only through provideMainView and returned by onCreateView, which force-unwraps it, so it
     * must be non-null by then.
     */
    private var mainView: View? = null

    /**
     * Created in onViewCreated, so reading it earlier, for example from onCreateView, throws an
     * uninitialized-property exception.
     */
    lateinit var popupManager: HomePagePopupManager

    val apiRepository: ApiRepository by inject()
    private val i18nApiRepository: I18nApiRepository by inject()
    private val v5ApiRepository: V5ApiRepository by inject()

    val mWantedVersionHelper by lazy {
        wantedVersionHelper
    }

    val mPersonalSearchHelper by lazy {
        personalSearchHelper
    }

    val mDataManager: DataManager by lazy {
        DataManager.getInstance(baseActivity)
    }

    /**
     * Lets checkNewAppVersion run on the first onResume only. Later resumes of the same instance
     * skip it.
     */
    private var isVersionCheck = true

    /**
     * Filled from outside through setWantedInfoVisionData. The 30018/90001 branch of onResult
     * reads it to stamp the campaign version onto the stored EventInfo.
     */
    private var wantedInfoVisionData: WantedInfoVisionData? = null

    /**
     * Shared click handler for the voice-search button. Utils.canClickAgain throttles repeated
     * taps. The click is logged before the permission check, so it is counted whether or not the
     * page opens.
     */
    val onSpeechBtnClick: (View) -> Unit = {
        if (Utils.canClickAgain()) {
            callApiCatchLog(itemName = R.string.event_job_home_voice_search)
            // 檢查權限
            if (ContextCompat.checkSelfPermission(
                    baseActivity,
                    Manifest.permission.RECORD_AUDIO,
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without RECORD_AUDIO this only asks for it, with request code 14, and does not
                // navigate. The voice page opens only on a tap made while the permission is
                // already granted.
                ActivityCompat.requestPermissions(
                    baseActivity,
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    14,
                )
            } else {
                // The Firebase event is sent only on the branch that actually opens the voice
                // search page.
                val eventName = baseActivity.getString(R.string.event_voice_search)
                FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)
                gotoNextPage(VoiceSearchNewFragment())
            }
        }
    }

    /**
     * Passed to startToLogin by startAutoLogin. Its body is empty, so a successful auto-login
     * triggers nothing extra here.
     */
    private val loginCallBack = LoginSuccessCallBack {
    }

    /**
     * Back press on a home screen shows a confirm dialog instead of popping. Confirming ends the
     * whole task through finishAffinity.
     */
    private fun showExitDialog() {
        val dialog = PromptMessageDialog.newInstanceWithDefaultStyle(
            baseActivity,
            getTranslatedText(CoreLibR.string.g_remind),
            getTranslatedText(CoreLibR.string.home_confirmExitJobApp),
            confirmText = getTranslatedText(CoreLibR.string.g_sure),
            cancelText = getTranslatedText(CoreLibR.string.home_notForNow),
        ).setCallback(
            object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(isChecked: Boolean) {
                    // requireActivity throws when the fragment is detached. runCatching turns a
                    // late confirm tap into a no-op instead of a crash.
                    runCatching {
                        requireActivity().finishAffinity()
                    }
                }

                override fun onCancel(isChecked: Boolean) {
                    super.onCancel(isChecked)
                }

                override fun onDismiss() {
                    super.onDismiss()
                }

                override fun onSingleButton(isChecked: Boolean) {
                    super.onSingleButton(isChecked)
                }
            },
        )

        dialog.show(childFragmentManager)
    }

    open fun updateNoticeBar() {
    }

    fun setWantedInfoVisionData(wantedInfoVisionData: WantedInfoVisionData?) {
        this.wantedInfoVisionData = wantedInfoVisionData
    }

    fun getWantedInfoVisionData(): WantedInfoVisionData? {
        return wantedInfoVisionData
    }

    private fun updateBottomNotifyCount() {
        // Any counter that is missing or not an Int reads as 0. With mail 2, chat 1, viewed 3 and
        // work 4, the message badge gets 1 and the work badge gets 2+1+3+4 = 10. Chat is therefore
        // counted in both badges.
        val mailCount = (mDataManager.getData(DataManagerKey.MailCount) as? Int) ?: 0
        val chatCount = (mDataManager.getData(DataManagerKey.ChatCount) as? Int) ?: 0
        val viewedCount = (mDataManager.getData(DataManagerKey.ViewedCount) as? Int) ?: 0
        val workNotifyCount = (mDataManager.getData(DataManagerKey.WORK_NOTIFY_COUNT) as? Int) ?: 0
        sharedViewModel.updateMessageNotifyCount(
            chatCount = chatCount,
            totalCount = mailCount + chatCount + viewedCount + workNotifyCount,
        )
    }

    /**
     * Hook that subclasses override. onResult calls it with the unread subscription count after
     * tag 20130 is processed.
     */
    open fun onGetUnReadCount(unReadCount: Int) {}

    override fun handleOnBackPressed() {
        showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 取得深層連結
        arguments?.let {
            // A deep-link string passed in the fragment arguments under DEEPLINK_KEY is handled
            // once, when the fragment is created.
            DeepLinkHelper.INSTANCE.handleDeepLink(this, it.getString(DEEPLINK_KEY))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        callApiCatchLog(CatchLogEvent.SCREEN_VIEW, R.string.event_job_home_screen_view)
        popupManager = HomePagePopupManager(this)
        // A logged-in flag with no stored user data is treated as a broken session, so the flag is
        // cleared and no member fetches start. Only a complete session fetches notice counts and
        // assistant events.
        if (isLogin) {
            if (getUserData() == null) {
                PreferenceHelper.setLogin(false)
            } else {
                fetchAndUpdateNoticeBar()
                fetchAIAssistantEvent()
            }
        }
        // These calls run on every view creation whether or not the user is logged in. Each of
        // them checks login state itself where that matters.
        checkNotLoginAIAssistantUsedTimes()
        checkSignupImportingResume()
        fetchNoticeTabAndTestAccounts()
        // Deep links are routed only after an app mode has been chosen. A URL_FRAGMENT_CODE stored
        // in DataManager takes priority over the cached deep link. The cached code first goes
        // through the shortcut table and reaches the general handler only when the table reports
        // false.
        if (AppModeHelper.appMode != AppMode.NONE) {
            val urlFragmentCode =
                DataManager.getInstance(baseActivity).getData(DataManagerKey.URL_FRAGMENT_CODE) as? String

            val deepLinkCode = GlobalCache.readDeeplink()
            if (urlFragmentCode != null) {
                DeepLinkHelper.INSTANCE.handleDeepLink(this, urlFragmentCode)
            } else {
                // When the cached code is null, shortcutAttrOpenPage never invokes the callback,
                // so handleDeepLink is not called with null on this path.
                shortcutAttrOpenPage(deepLinkCode) {
                    if (!it) {
                        DeepLinkHelper.INSTANCE.handleDeepLink(this, deepLinkCode)
                    }
                }
            }
        }
    }

    /**
     * @param code : 解析 shortCutAPage
     */
    private fun shortcutAttrOpenPage(
        code: String?,
        isShortCut: ((Boolean) -> Unit)?,
    ) {
        // Maps the fixed shortcut codes to pages and reports through the callback whether the code
        // was one of them. A null code, or app mode NONE, returns without calling the callback at
        // all.
        if (code != null) {
            if (AppModeHelper.appMode == AppMode.NONE) return
            when (code) {
                // 職缺訊息中心
                "A01_20" -> {
                    // The callback fires before navigation, so the caller learns the code was
                    // consumed even though the target page depends on login. Logged-out users are
                    // sent to LoginFragment instead.
                    isShortCut?.invoke(true)
                    if (isLogin) {
                        val noticeMessageFragment = NoticeMessageFragment()
                        noticeMessageFragment.setBottomBar(true)
                        gotoNextPage(noticeMessageFragment)
                    } else {
                        gotoNextPage(LoginFragment())
                    }
                }

                // 已投遞履歷
                "A01_19" -> {
                    isShortCut?.invoke(true)
                    if (isLogin) {
                        gotoNextPage(ApplyRecordFragment())
                    } else {
                        gotoNextPage(LoginFragment())
                    }
                }

                // 全站搜尋
                "A01_02" -> {
                    isShortCut?.invoke(true)
                    val searchFragment = SearchFragment.newInstance(isNeedFocus = true)
                    gotoNextPage(searchFragment)
                }

                else -> {
                    // Any unknown code reports false, which lets onViewCreated pass the code on to
                    // DeepLinkHelper.
                    isShortCut?.invoke(false)
                }
            }
        }
    }

    /**
     * checkModeAndPage may replace this fragment with the home variant that matches the app mode.
     * The stored view is still returned so that this transaction can complete normally.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // 轉頁至相對應的 Fragment
        checkModeAndPage()
        val mainView = this.mainView!!
        setFireBaseEventRegister()
        // Each time the view is created, the "back from delivery" flag is reset, and a pending
        // notice title is dropped together with its send-resume flag.
        mDataManager.setData(DataManagerKey.IS_BACK_FROM_DELIVERY, false)
        if (mDataManager.getData(DataManagerKey.NOTICE_SEND_RESUME_FLAG) != null) {
            mDataManager.removeData(DataManagerKey.NOTICE_TITLE)
            mDataManager.removeData(DataManagerKey.NOTICE_SEND_RESUME_FLAG)
        }
        return mainView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both deep-link sources read in onViewCreated, so a recreated view does not open
        // the same page twice.
        GlobalCache.removeDeeplink()
        mDataManager.setData(DataManagerKey.URL_FRAGMENT_CODE, null)
    }

    override fun onResume() {
        super.onResume()
        // While the home screen is shown, the keyboard pans the window instead of resizing it.
        // onPause restores the hidden and resize mode for other screens.
        baseActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN,
        )
        isFirst = false

        if (isVersionCheck) {
            checkNewAppVersion()
            isVersionCheck = false
        }

        val eventName = resources.getString(R.string.event_home)
        mFireBaseEvent = eventName
    }

    override fun onPause() {
        super.onPause()
        baseActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
    }

    /**
     * Single sink for every tagged result, from both the coroutine fetches here and the base class
     * callbacks. Null data, or any rtnCode other than 200, is ignored, which also covers the null
     * that a fetch returns when its assistant event was already sent.
     */
    override fun onResult(data: ResultHttpData?) {
        super.onResult(data)
        if (data != null && data.rtnCode == 200) {
            when (data.tag) {
                20044 -> {
                    // The resume list update is a suspend call, so it runs in the view lifecycle
                    // scope and is cancelled if the view goes away.
                    viewLifecycleOwner.lifecycleScope.launch {
                        ResumeListChecker(data, this@HomeBaseFragment).check()
                    }
                }

                // A subscription counts as read when a local "DB_Work" record has the same id and
                // the same update time. Example: with 3 subscriptions and one such match,
                // workNotifyCount is 2. A null or empty list stores 0.
                20130 -> {
                    var workNotifyCount = 0
                    val listData = data.rtnData as? NoticeTabListData

                    mDataManager.setData(DataManagerKey.NOTICE_TAB_LIST, listData)
                    if (listData?.subscribeList != null && listData.subscribeList.isNotEmpty()) {
                        val localVisitedDataList = localSQLiteManager.loadReadData("DB_Work")
                        if (localVisitedDataList.isNotEmpty()) {
                            for (localVisitedData in localVisitedDataList) {
                                for (subscribeData in listData.subscribeList) {
                                    if (localVisitedData.readId == subscribeData.positionIDs &&
                                        localVisitedData.date == subscribeData.updateTime
                                    ) {
                                        subscribeData.isRead = true
                                    }
                                }
                            }
                        }

                        for (subscribeData in listData.subscribeList) {
                            if (!subscribeData.isRead) {
                                workNotifyCount++
                            }
                        }
                    }

                    // The count must be stored before updateBottomNotifyCount runs, because that
                    // method reads WORK_NOTIFY_COUNT back from DataManager.
                    mDataManager.setData(DataManagerKey.WORK_NOTIFY_COUNT, workNotifyCount)
                    setBADGE()
                    onGetUnReadCount(workNotifyCount)
                    updateNoticeBar()
                    setListBadge()
                    updateBottomNotifyCount()
                }

                30018, 90001 -> {
                    // When wantedInfoVisionData is set, its campaignVision is copied onto the
                    // event before it is serialised. The stored JSON then carries that version.
                    val eventInfo = data.rtnData as EventInfo
                    wantedInfoVisionData?.run {
                        eventInfo.setVersion(campaignVision)
                    }
                    mDataManager.setData(DataManagerKey.JOB_ACTION_COMPAIGN, Gson().toJson(eventInfo), true)
                }

                30024 -> {
                    // Records that the match-count request has completed, whatever the count
                    // turned out to be.
                    mDataManager.setData(DataManagerKey.MATCH_READ_API, true)
                    val matchData = data.rtnData as? JobMatchCountData
                    val haveUnreadMatch = isHaveUnreadMatch(matchData)
                    // The double negation reduces to logged in AND user data present AND unread
                    // matches. Any one of them false clears the flag and skips the assistant
                    // message.
                    PreferenceHelper.newJobMatchNotify =
                        !(!isLogin || getUserData() == null || !haveUnreadMatch)
                    if (PreferenceHelper.newJobMatchNotify) {
                        sendAIAssistantEventMessage(TriggerEvent.MATCHING_CONDITION_JOB_VACANCIES_UPDATED.message)
                    }
                    updateNoticeBar()
                    setListBadge()
                }

                50002 -> {
                    val noticeListData = data.rtnData as? CompanyNoticeListData
                    if (noticeListData != null && noticeListData.isSuccess &&
                        noticeListData.data != null && noticeListData.data.size > 0 &&
                        noticeListData.data[0].dataList != null && noticeListData.data[0].dataList.size > 0
                    ) {
                        // Keeps the dates of entries whose notifyType and replyStatus are both 1
                        // from the first data group. The assistant message is sent when
                        // Method.filterDatesOlderThanDays, given the pattern and 3, returns any of
                        // them.
                        val unrepliedDates = noticeListData.data[0].dataList
                            .filter { it.notifyType == 1 && it.replyStatus == 1 }
                            .map { it.date }
                        if (Method.filterDatesOlderThanDays(unrepliedDates, "yyyy-MM-dd HH:mm:ss", 3).isNotEmpty()) {
                            sendAIAssistantEventMessage(TriggerEvent.USER_RECEIVED_INTERVIEW_NO_REPLY_3_DAYS.message)
                        }
                    }
                }

                50012 -> {
                    val memberInfo = data.rtnData as? MemberInfoData
                    if (getUserData() != null && isLogin) {
                        // The counters are written only when the member info carries a
                        // notifications object. The notice bar and bottom badge refresh still run
                        // so that they show whatever counters are already stored.
                        if (memberInfo?.notifications != null) {
                            mDataManager.setData(DataManagerKey.MailCount, memberInfo.notifications.invite)
                            mDataManager.setData(
                                DataManagerKey.MailFilterCount,
                                memberInfo.notifications.mailfiltercount,
                            )
                            mDataManager.setData(DataManagerKey.ChatCount, memberInfo.notifications.chatcount)
                            mDataManager.setData(DataManagerKey.ViewedCount, memberInfo.notifications.viewedcount)
                            if (memberInfo.notifications.viewedcount > 0) {
                                // The {KEY} placeholder is replaced with the viewed count.
                                // Example: viewedcount 4 inserts "4" into the trigger message.
                                sendAIAssistantEventMessage(
                                    TriggerEvent.EMPLOYER_VIEWED_USER_RESUME.message.replace(
                                        "{KEY}",
                                        memberInfo.notifications.viewedcount.toString(),
                                    ),
                                )
                            }
                        }
                        updateNoticeBar()
                        updateBottomNotifyCount()
                    }
                }

                50015 -> {
                    val recordListData = data.rtnData as? ApplyRecordListData
                    if (recordListData != null) {
                        // Takes the send dates from the first record group. The message is sent
                        // only when filterDatesOlderThanDays, given a limit of 14, returns more
                        // than 10 of them. Exactly 10 does not trigger it.
                        val sendDates = recordListData.data[0].data_list.map { it.datesend }
                        if (Method.filterDatesOlderThanDays(sendDates, "yyyy-MM-dd HH:mm:ss", 14).size > 10) {
                            sendAIAssistantEventMessage(
                                TriggerEvent.USER_SUBMITTED_OVER_10_RESUMES_NO_INTERVIEWS_2_WEEKS.message,
                            )
                        }
                    }
                }

                50016 -> {
                    val interviewList = data.rtnData as? InterviewDataList
                    if (interviewList?.data != null && interviewList.data.isNotEmpty() &&
                        interviewList.data[0] != null && interviewList.data[0].data_list != null
                    ) {
                        // A date that does not match the pattern throws during parsing.
                        // runCatching logs it to Timber and Crashlytics instead of crashing the
                        // result handler.
                        runCatching {
                            val interviews = interviewList.data[0].data_list
                            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
                            // Both now and the parsed interview times are treated as Asia/Taipei
                            // local times, so the phone's own time zone does not shift the window.
                            val now = LocalDateTime.now(ZoneId.of("Asia/Taipei"))
                            // 5 到 60 分鐘內開始的面試
                            val upcomingInterviews = interviews.filter {
                                val minutes = ChronoUnit.MINUTES.between(now, LocalDateTime.parse(it.date, formatter))
                                // The minutes are counted from now to the interview start and
                                // include both ends. An interview 30 minutes away is kept. One 3
                                // minutes away, or one already past (negative minutes), is
                                // dropped.
                                minutes in 5..60
                            }
                            // This return leaves onResult itself, because runCatching is inline,
                            // so nothing after the filter runs when no interview falls in the
                            // window.
                            if (upcomingInterviews.isEmpty()) return
                            val message = TriggerEvent.USER_HAS_INTERVIEW_IN_1_HOURS_TO_5_MINUTES.message
                            // The template is marked as sent once, before the per-interview
                            // messages go out. callApiGetInterviewInvitationList then skips its
                            // request on later views.
                            AIAssistantDataHolder.INSTANCE.addSendEvent(message)
                            for (interview in upcomingInterviews) {
                                val time = LocalDateTime.parse(interview.date, formatter)
                                    .format(DateTimeFormatter.ofPattern("HH:mm"))
                                // One message per upcoming interview, with the company name, job
                                // name and the start time formatted as HH:mm filled into the
                                // template.
                                sendAIAssistantEventMessage(
                                    message.replace("{COMPANY}", interview.organ_name)
                                        .replace("{JOB}", interview.job_name)
                                        .replace("{TIME}", time),
                                )
                            }
                        }.onFailure {
                            Timber.e(it)
                            Firebase.crashlytics.recordException(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each app mode has one home class. NONE shares the full-time home. When this instance is
     * another mode's class, it replaces itself, and otherwise nothing happens.
     */
    fun checkModeAndPage() {
        when (AppModeHelper.appMode) {
            AppMode.NONE, AppMode.FULL_TIME -> {
                if (this is PartTimeHomeFragment || this is FastOnJobHomeFragment) {
                    replacePage(HomeFragment())
                }
            }
            AppMode.PART_TIME -> {
                if (this is HomeFragment || this is FastOnJobHomeFragment) {
                    replacePage(PartTimeHomeFragment())
                }
            }
            AppMode.FAST_ON_JOB -> {
                if (this is HomeFragment || this is PartTimeHomeFragment) {
                    replacePage(FastOnJobHomeFragment.newInstance())
                }
            }
        }
    }

    /**
     * Configures the assistant view, when one is given: name, margins of 20dp and 120dp, tap
     * handling and click logging. A null view is ignored.
     */
    fun setAIAssistantView(aiAssistantView: AIAssistantAndMessageView?) {
        aiAssistantView?.run {
            updateAIAssistantName(getTranslatedText(CoreLibR.string.home_aiAssistant))
            setAIAssistantMargin(
                horizontalMargin = 20f.getDP(),
                verticalMargin = 120f.getDP(),
            )
            setAIAssistantClickListener {
                FirebaseAnalyticsManager.sendEvent(
                    getString(R.string.event_ai_assistant_home_enter),
                    CatchLogEvent.CLICK,
                )
                // A logged-in user lands on the notice centre at tab 0, told to open the assistant
                // chat. A logged-out user goes straight to the assistant chat page.
                if (isLogin) {
                    DataManager.getInstance(baseActivity).setData(DataManagerKey.NOTICE_NUMBER, 0)
                    val noticeMessageFragment = NoticeMessageFragment()
                    noticeMessageFragment.setBottomBar(true)
                    noticeMessageFragment.setGoToAiAssistantChat(true)
                    gotoNextPage(noticeMessageFragment)
                } else {
                    gotoNextPage(AIAssistantChatFragment.newInstance())
                }
            }
            setAIAssistantViewMasaLogEvent(
                object : AIAssistantViewMasaLogEvent {
                    override fun onAIAssistantClickEvent(
                        event: CatchLogEvent,
                        itemName: Int,
                    ) {
                        this@HomeBaseFragment.callApiCatchLog(
                            event = event,
                            itemName = itemName,
                        )
                    }
                },
            )
        }
    }

    /**
     * Resets the logged-out assistant usage counter once per calendar day. The stored ISO date is
     * compared with today's, so the first home view on a new day sets the counter to 0. This uses
     * the device's default zone.
     */
    private fun checkNotLoginAIAssistantUsedTimes() {
        val todayDateString = LocalDate.now().toString()
        PreferenceHelper.run {
            if (todayDateString != PreferenceHelper.notLoginAIAssistantUsedLastDate) {
                PreferenceHelper.notLoginAIAssistantUsedLastDate = todayDateString
                PreferenceHelper.notLoginAIAssistantUsedTimes = 0
            }
        }
    }

    /**
     * @descriptiom
     *  - 未登入時，進行 Timing Check 看是否有新的上傳的履歷可以下載
     *  - 登入後停止 Timing Check，並將當次操作履歷和使用者綁定
     **/
    private fun checkSignupImportingResume() {
        // Logging in ends the periodic check for imported resumes and binds the resume id to the
        // account, in that order. Logged-out users start or continue the periodic check.
        if (isLogin) {
            viewLifecycleOwner.lifecycleScope.launch {
                SignupImportingResumeHelper.INSTANCE.stopTimingCheckImportingResumeStatus(baseActivity)
                SignupImportingResumeHelper.INSTANCE.bindResumeIdToAccount(baseActivity)
            }
            return
        }
        SignupImportingResumeHelper.INSTANCE.startTimingCheckImportingResumeStatus(baseActivity)
    }

    private fun checkNewAppVersion() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Sends the OS release and a fixed version string. A 200 reply with data triggers
            // auto-login only for a user who is still logged in.
            val osVersion = i18nApiRepository.getOsVersion(Build.VERSION.RELEASE, "5.2606.4.0")

            if (osVersion.rtnCode == 200 && osVersion.rtnData != null && isLogin) {
                startAutoLogin()
            }
        }
    }

    /**
     * Wraps the callback API as a suspend call that resumes with whatever the callback delivers.
     * The tag 50012 is what routes the result to the member-info branch of onResult.
     */
    suspend fun getNoticeUnreadCountWithoutCallBack(): ResultHttpData? {
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getMemberInfo(
                    50012,
                    "1",
                    getUserData(),
                    true,
                ) { result ->
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Returns null without any request when the three-day no-reply event has already been sent.
     * The request asks for page 1 with size 1, and its tag 50002 selects the matching onResult
     * branch.
     */
    suspend fun callApiGetCompanyNoticeList(): ResultHttpData? {
        if (AIAssistantDataHolder.INSTANCE.isSendEvent(TriggerEvent.USER_RECEIVED_INTERVIEW_NO_REPLY_3_DAYS.message)) {
            return null
        }
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getCompanyNoticeList(
                    50002,
                    getUserData(),
                    1,
                    1,
                    1,
                    true,
                ) { result ->
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Requests the notice tab list with tag 20130. onResult uses that list to compute the unread
     * work-subscription count.
     */
    suspend fun getNoticeTabListByPage(): ResultHttpData? {
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getNoticeTabListByPage(
                    20130,
                    userId,
                    0,
                    true,
                ) { result ->
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Skips the request and returns null once the upcoming-interview event is marked as sent,
     * which the 50016 branch of onResult does before messaging.
     */
    suspend fun callApiGetInterviewInvitationList(): ResultHttpData? {
        if (AIAssistantDataHolder.INSTANCE.isSendEvent(TriggerEvent.USER_HAS_INTERVIEW_IN_1_HOURS_TO_5_MINUTES.message)) {
            return null
        }
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getInterviewList(
                    50016,
                    0,
                    getUserData(),
                ) { result ->
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Result tag 30024 drives the new-job-match flag and the notice bar in onResult.
     */
    suspend fun getMatchNewJobCount(): ResultHttpData? {
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getMatchNewJobCount(
                    30024,
                    userId,
                    "",
                    true,
                ) { result ->
                    it.resume(result)
                }
            }
        }
    }

    /**
     * Returns null once the over-ten-resumes event has been sent. Otherwise the apply record list
     * is requested with tag 50015.
     */
    suspend fun callApiUserApplyRecordList(): ResultHttpData? {
        if (AIAssistantDataHolder.INSTANCE.isSendEvent(
                TriggerEvent.USER_SUBMITTED_OVER_10_RESUMES_NO_INTERVIEWS_2_WEEKS.message,
            )
        ) {
            return null
        }
        return suspendCancellableCoroutine {
            ApiManager.getInstance().apply {
                getApplyRecordList(
                    50015,
                    1,
                    1,
                    getUserData(),
                    { result ->
                        it.resume(result)
                    },
                    true,
                )
            }
        }
    }

    /**
     * Repository results carry no tag of their own, so 20044 is set here to route the result to
     * the resume-list branch of onResult.
     */
    suspend fun callApiGetResumeList(): ResultHttpData {
        val result = v5ApiRepository.getResumeList(userId, ToOrgan.INCLUDE_HUNTER)
        result.tag = 20044
        return result
    }

    /**
     * 判斷是否有新的工作機會符合 userData 條件
     * @descriptiom
     *  - 檢查本地端功能開關狀態
     *  - 檢查新的工作機會是否已經傳送過了
     */
    suspend fun callApiGetResumeSearchConditionData() {
        // The checks run in order. Search conditions are loaded first, if missing, even when a
        // later check then returns early. After that come the local recommend switch, the
        // already-sent key and the ignore-local-events switch.
        if (isLogin == false) return
        val jobFavoriteConditionKey = getTranslatedText(TriggerEvent.RECOMMEND_JOB_BY_AI_ASSISTANT.messageId)
        if (ResumeDataHolder.INSTANCE.searchConditionData == null) {
            ResumeDataHolder.INSTANCE.fetchResumeSearchConditionData(baseActivity)
        }
        // 檢核本地端功能開關狀態
        if (!PreferenceHelper.aiAssistantJobRecommend) return
        // 確認是否已發送
        if (AIAssistantDataHolder.INSTANCE.isSendEvent(jobFavoriteConditionKey)) return
        // 確認本地開關是否開啟
        if (FunSwitchDataHolder.INSTANCE.isIgnoredLocalEvent()) return
        val today = LocalDate.now(ZoneId.of("Asia/Taipei")).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))

        // 今天已有推薦訊息時，若列表中還沒有職缺通知就補上
        if (PreferenceHelper.aiAssistantTodayJobRecommend.first == today &&
            PreferenceHelper.aiAssistantTodayJobRecommend.second.isNotEmpty()
        ) {
            runCatching {
                if (AIAssistantDataHolder.INSTANCE.systemMessageList.value.none {
                        it is AIAssistantMessage.SystemMessage &&
                            it.chatType == AIAssistantV4Model.ChatType.JOB_NOTIFICATION
                    }
                ) {
                    AIAssistantDataHolder.INSTANCE.addAssistantNewSystemMessage(
                        PreferenceHelper.aiAssistantTodayJobRecommend.second.let {
                            gsonInstance.fromJson(it, AIAssistantReceiveMessageModel::class.java)
                        },
                    )
                }
            }
            return
        }

        // A new recommendation is requested only when the search conditions hold at least one duty
        // entry. The key is marked as sent before the service call, so repeat views do not ask
        // again.
        ResumeDataHolder.INSTANCE.searchConditionData?.run {
            if (dutyN.isNotEmpty()) {
                AIAssistantDataHolder.INSTANCE.addSendEvent(jobFavoriteConditionKey)
                (baseActivity as? MainActivity)?.withAIAssistantServiceReady { service ->
                    service?.sendJobNotificationMessage(baseActivity)
                }
            }
        }
    }

    fun setApplicationBoxCount() {
        // Logged-out users always see a zero application-box badge. Logged-in users get the count
        // from ApplicationBoxDataHolder.
        if (isLogin) {
            lifecycleScope.launch {
                val hasCount = ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount()
                sharedViewModel.updateApplicationBoxNotifyCount(hasCount)
            }
        } else {
            sharedViewModel.updateApplicationBoxNotifyCount(0)
        }
    }

    fun callApiGetApplicationBoxJobIds() {
        // Runs only when stored user data yields an access token. Otherwise nothing is fetched.
        UserPreference.getUserData()?.getNcAccessToken()?.let {
            ApplicationBoxDataHolder.INSTANCE.getApplicationBoxList(
                lifecycleScope,
                accessToken = it,
            )
        }
    }

    /**
     * A flow block is cold, so withContext only builds it. The calls run one by one when collect
     * runs, in the launching coroutine. Each result reaches onResult before the next call starts,
     * and the last step emits nothing.
     */
    private fun fetchAIAssistantEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                flow {
                    emit(callApiGetCompanyNoticeList())
                    emit(callApiGetInterviewInvitationList())
                    emit(callApiUserApplyRecordList())
                    callApiGetResumeSearchConditionData()
                }
            }
            result.collect {
                onResult(it)
            }
        }
    }

    /**
     * The two results are emitted in order, so the match count (30024) is processed before the
     * member-info counters (50012). This uses the fragment's lifecycle scope, not the view's.
     */
    private fun fetchAndUpdateNoticeBar() {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                flow {
                    emit(getMatchNewJobCount())
                    emit(getNoticeUnreadCountWithoutCallBack())
                }
            }
            result.collect {
                onResult(it)
            }
        }
    }

    /**
     * The two child launches run concurrently, so the notice-tab and resume-list results can reach
     * onResult in either order. The resume list is requested only when logged in.
     */
    private fun fetchNoticeTabAndTestAccounts() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                onResult(getNoticeTabListByPage())
            }
            launch {
                if (isLogin) {
                    onResult(callApiGetResumeList())
                }
            }
        }
    }

    /**
     * Logged-in users get the URL unchanged. For logged-out users an "agent" query parameter is
     * appended after any existing ones.
     */
    private fun getAdUrl(adUrl: String): String {
        return if (isLogin) {
            adUrl
        } else {
            Uri.parse(adUrl).buildUpon()
                .appendQueryParameter("agent", "mobile_1111_14sp_android")
                .build().toString()
        }
    }

    fun onAdBottomSheetClick(url: String) {
        val adUrl = UrlUtils.replaceUrlParameters(baseActivity, url)
        // 正則表達式 "ajbl=(.+)"
        // - "ajbl=" 是指 "ajbl=" 字符串
        // - "(.+)" 是指一或多個任意字符，並將它們捕獲在一個捕獲組中
        val deeplinkPattern = Regex("ajbl=(.+)")
        // The capture is greedy and takes everything after the first "ajbl=". In
        // "...?ajbl=abc&x=1" it captures "abc&x=1". A match is handled as a deep link and no sheet
        // opens.
        val deeplinkMatch = deeplinkPattern.find(adUrl)?.groupValues?.getOrNull(1)
        if (deeplinkMatch != null) {
            DeepLinkHelper.INSTANCE.handleDeepLink(this, deeplinkMatch)
            return
        } else {
            WebBottomSheet.newInstance(getAdUrl(adUrl), isLogin).apply {
                // A job query chosen inside the web sheet is sent through the deep-link handler
                // from this fragment's lifecycle scope.
                searchJobCallback = { jobQuery ->
                    lifecycleScope.launch {
                        DeepLinkHelper.INSTANCE.handleDeepLink(this@HomeBaseFragment, jobQuery)
                    }
                }
            }.show(
                baseActivity.supportFragmentManager,
                "",
            )
        }
    }

    // 轉跳至訊息中心
    fun goNoticeMessageFragment(pos: Int) {
        // Stores the requested tab index for the notice centre to read. Logged-out users go to
        // login instead, and the index is not stored.
        if (isLogin) {
            mDataManager.setData(DataManagerKey.NOTICE_NUMBER, pos)
            gotoNextPage(NoticeMessageFragment())
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    fun createRoleTypeTabBackground(
        underlineColor: Int,
    ): LayerDrawable {
        // The 5dp stroke outlines the whole rectangle, but the left, top and right edges are
        // pushed 6dp outward, past the stroke width. Only the bottom edge, pushed out just 3dp,
        // can stay partly in view as an underline.
        val roundRect = GradientDrawable()
        roundRect.shape = GradientDrawable.RECTANGLE
        roundRect.setStroke(5.getDP(), underlineColor)
        return LayerDrawable(arrayOf(roundRect)).apply {
            setLayerInset(0, (-6).getDP(), (-6).getDP(), (-6).getDP(), (-3).getDP())
        }
    }

    /**
     * 判斷底下的 SnackBar .show() 要不要往上推一個 MainActivity 的bottomTab
     */
    fun getSnackbarBottomMargin(): Int {
        // Only MainActivity has a bottom tab bar, so any other host activity gives a margin of 0.
        return baseActivity.let {
            if (it is MainActivity) {
                it.bottomTabBarHeight
            } else {
                0
            }
        }
    }

    fun needToShowSpeechBtn(): Boolean {
        // The button is shown when the first entry of remote config 103 is a non-empty string. A
        // missing entry counts as empty.
        val config = AppConfigUtils.INSTANCE.configMsg(baseActivity, 103).getOrNull(0)
        return (config ?: "").isNotEmpty()
    }

    fun callApiCatchLog(
        event: CatchLogEvent = CatchLogEvent.CLICK,
        itemName: Int,
        otd: String? = null,
    ) {
        // Resolves the string resource. When the fragment has no context, nothing is logged.
        context?.getString(itemName)?.let {
            callApiCatchLog(event, it, otd)
        }
    }

    fun callApiCatchLog(
        event: CatchLogEvent = CatchLogEvent.CLICK,
        itemName: String,
        otd: String? = null,
    ) {
        // Every home-screen log goes out under CatchLogName.JOB_HOME with the given event type and
        // optional otd value.
        I18nApiLogHelper.INSTANCE.callApiCatchLog(
            baseActivity,
            CatchLogName.JOB_HOME,
            event,
            itemName,
            otd,
        )
    }

    fun getOnApplicationBoxEventHandle(adapter: HomeJobAdapter?): OnApplicationBoxButtonClickListener {
        return HomeBaseApplicationBoxHandler(this, adapter)
    }

    fun getOnJobEventHandle(adapter: HomeJobAdapter?): HomeJobAdapter.OnJobEventHandle {
        return HomeBaseJobEventHandler(this, adapter)
    }

    fun parseCollectData(data: ResultHttpData) {
        // A missing or wrongly typed result becomes an empty CropAndJobStatusData. setup is called
        // before its lists are read, and the job and company collection ids are stored as strings
        // so collect helpers can match them.
        val corpAndJobStatusData = (data.rtnData as? CropAndJobStatusData) ?: CropAndJobStatusData()
        corpAndJobStatusData.setup()
        mDataManager.setData(DataManagerKey.CORP_AND_JOB, corpAndJobStatusData)
        JobCollectHelper.INSTANCE.setCollectJobIds(
            (corpAndJobStatusData.jobCollectionList ?: emptyList()).map { it.id.toString() })
        CompanyCollectHelper.INSTANCE.collectCompanyIds =
            (corpAndJobStatusData.companyCollectionList ?: emptyList()).map { it.id.toString() }
    }

    fun startAutoLogin() {
        // The login is attempted with the stored id and password when either is non-empty. Empty
        // strings stand in for missing fields.
        if (getUserData() == null) return
        try {
            val userId = getUserData()?.userID ?: ""
            val password = getUserData()?.userPwd ?: ""
            if (userId.isNotEmpty() || password.isNotEmpty()) {
                startToLogin(userId, password, loginCallBack)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {
        const val DEEPLINK_KEY = "DEEPLINK_KEY"
    }

    fun provideMainView(mainView: View?) {
        this.mainView = mainView
    }

    fun setEditTextSearchActionListener(
        editText: EditText?,
        search: (String) -> Unit,
    ) {
        // The listener returns false even after handling a search, so the event is not consumed
        // and the IME's default handling still runs.
        editText?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search.invoke(v.text.toString())
            }
            false
        }
    }

    fun clickSearch(isNeedFocus: Boolean = false) {
        // Logs the keyword-search click to both the catch log and Firebase before opening the
        // search page. isNeedFocus is passed on to that page.
        callApiCatchLog(itemName = R.string.event_job_home_keyword_search)
        FirebaseAnalyticsManager.sendEvent(
            baseActivity.getString(R.string.event_home_keyword_search),
            CatchLogEvent.CLICK,
        )

        gotoNextPage(
            SearchFragment.newInstance(
                isNeedFocus = isNeedFocus,
            ),
        )
    }

    /**
     * 顯示職缺收藏API執行結果的 Snackbar
     */
    fun showFavoriteSnackbar(message: String) {
        // The snackbar's action loads the user's job collect folders. The progress view is shown
        // and dismissed around the request, and the folder chooser sheet opens with the returned
        // list.
        JobCollectHelper.INSTANCE.showFavoriteSnackbar(
            getView(),
            getSnackbarBottomMargin(),
            message,
        ) {
            JobCollectHelper.INSTANCE.callApiGetJobCollectFolder(
                this,
                { isShow ->
                    if (isShow) showProgressView() else dismissProgressView()
                },
                { folderList ->
                    JobCollectHelper.INSTANCE.showChooseFolderBottomSheet(this, folderList)
                },
            )
        }
    }
}
