/*
 * Abstract base fragment that most screens extend for shared navigation, insets, login and token
 * upkeep, notification badges, server-result handling and dialogs. Navigation goes through
 * FragmentSwitchManager. A back request made while the fragment manager has saved its state is
 * held in a flag and replayed on the next onResume. onResume and onPause pair up to add and remove
 * the back-press callback and the local broadcast receiver. Server responses reach onResult, which
 * may rewrite rtnCode before the login callbacks test it. Login flows run from checkToken to a
 * token refresh or loginGetToken, and both end in setLoginSuccess. Cross-screen state lives in
 * DataManager keys, PreferenceHelper, UserPreference, the activity-scoped SharedViewModel and the
 * companion flags.
 */
package dorvovia.app1111

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorderel.CustomLib.framework.BaseFragment
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNew
import com.lorderel.CustomLib.view.CustomDialog.CustomAlertDialogNoCount
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.CropAndJobStatusData
import com.lorderel.api.data.JobData.ExtensionData
import com.lorderel.api.data.JobData.FileData
import com.lorderel.api.data.JobData.JobMatchCountData
import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.api.data.JobData.NoticeTabListData
import com.lorderel.api.data.JobData.RefreshTokenData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.SystemActData
import com.lorderel.api.data.JobData.Token
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.api.data.JobPost.dataSet.SharedDataSet
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.DataEnum.EdgeToEdgeType
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.PersonalSearchHelper
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.LocationMethod
import dorvovia.app1111.extension.convertToToken
import dorvovia.app1111.helper.ApiExceptionLogHelper
import dorvovia.app1111.helper.ApiLogHelper
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.ReLoginHelper
import dorvovia.app1111.helper.ResultHelper
import dorvovia.app1111.helper.TutorialUIUseCase
import dorvovia.app1111.helper.WantedVersionHelper
import dorvovia.app1111.holder.AIAssistantDataHolder
import dorvovia.app1111.manager.DarkModeManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.manager.LocalSQLiteManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Collection.MyCollectionFragment
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.Login.ForgetPassword.ForgetFirstFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.Login.Register.RegisterFragment
import dorvovia.app1111.view.Match.ResumePairFragmentNew
import dorvovia.app1111.view.NoticeMessage.IM.IMListFragment
import dorvovia.app1111.view.NoticeMessage.NoticeActFragment
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment
import dorvovia.app1111.view.Others.AppInformationFragmentK
import dorvovia.app1111.view.Others.FeedbackMainFragment
import dorvovia.app1111.view.QuicklySearch.QuicklySearchMain
import dorvovia.app1111.view.Search.JobKeyWordSearchFragment
import dorvovia.app1111.view.Search.Map.MapJobFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.setting.personalSetting.SettingHostFragment
import dorvovia.app1111.view.home.timelyActivity.TimelyActivityFragment
import dorvovia.app1111.view.home.workInformation.WorkInformationFragment
import dorvovia.app1111.view.newResume.ResumeMainFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Implements ConnectListener so the fragment itself can be handed to ApiManager calls such as
 * insertFCM; those responses then arrive in onResult below, the same path the login lambdas call
 * by hand.
 */
abstract class JobBaseFragment : BaseFragment(), ConnectListener {
    /**
     * Hides the progress view first. If the fragment is not added, or its manager has saved state
     * or is destroyed, nothing is popped and the request is stored in isResumedForegroundNeedBack,
     * so onResume can replay it instead of losing it.
     */
    @JvmOverloads
    open fun gotoBack(tag: String? = null, isIncludeSelf: Boolean = false) {
        dismissProgressView()
        if (isCurrentForeground) {
            isResumedForegroundNeedBack = false
            FragmentSwitchManager.gotoBack(baseActivity, tag, isIncludeSelf)
        } else {
            isResumedForegroundNeedBack = true
        }
    }

    @JvmOverloads
    open fun gotoNextPage(fragment: BaseFragment, transitionView: View? = null, isAdd: Boolean = false) {
        FragmentSwitchManager.gotoNextPage(
            baseActivity,
            fragment,
            isAdd,
            transitionView,
        )
    }

    /**
     * Created in onResume through configOnBackPressedCallback and removed and nulled in onPause,
     * so only a resumed fragment intercepts back. Being non-null is what stops a second
     * registration on a repeated resume.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    /**
     * By default only a top-level fragment (no parent) enables its callback, which keeps child
     * fragments from taking back presses meant for their host. The value is read once, when the
     * callback object is built.
     */
    open val shouldEnableBackCallback get() = (this.parentFragment == null)

    /**
     * 取出 SearchData
     */
    fun getNowSearchData(): SearchData?{
        // The search is stored as JSON text under NOW_SEARCH_DATA by saveNowSearchData. A missing
        // value, a value of another type or empty text gives null without a parse.
        val searchDataJson = dataManager.getData(DataManagerKey.NOW_SEARCH_DATA)
        return if(searchDataJson is String && searchDataJson.isNotEmpty()){
            Gson().fromJson(searchDataJson, SearchData::class.java)
        }else{
            null
        }
    }

    /**
     * Gson writes a null argument as the text null. That text is non-empty, so getNowSearchData
     * parses it, and it parses back to null.
     */
    fun saveNowSearchData(searchData: SearchData?) {
        val searchDataJson = Gson().toJson(searchData)
        dataManager.setData(DataManagerKey.NOW_SEARCH_DATA, searchDataJson)
    }

    /**
     * Keeps showPermissionDialog to one dialog at a time. Every button callback of that dialog
     * clears the flag before it starts the logout.
     */
    private var isShowPermissionDialog: Boolean = false
    /**
     * The login-failed dialog shown by mGetTokenListener. Its dismiss listener sets this back to
     * null, so the next failure builds a fresh dialog.
     */
    private var loginFailedDialog: CustomAlertDialogNew? = null
    /**
     * Screen name that onResume sends to analytics as both a screen view and an event. Blank or
     * null skips both calls.
     */
    var mFireBaseEvent: String? = null
    val localSQLiteManager by lazy { LocalSQLiteManager }
    /**
     * Set when gotoBack could not pop because the fragment was not in the foreground. onResume
     * checks it last and calls gotoBack again.
     */
    private var isResumedForegroundNeedBack = false

    /**
     * Key/value store built from baseActivity on first use. Nearly every cross-screen value in
     * this class is read or written through it under a DataManagerKey key.
     */
    private val dataManager by lazy { DataManager.getInstance(baseActivity) }
    private val darkModeManager by lazy { DarkModeManager.init(baseActivity) }
    val tutorialUIUseCase by lazy { TutorialUIUseCase(childFragmentManager) }
    val wantedVersionHelper by lazy { WantedVersionHelper(dataManager) }
    val personalSearchHelper by lazy { PersonalSearchHelper(baseActivity.application) }
    /**
     * Scoped to the activity through Koin, so every fragment of the activity shares one instance.
     * This class drives the progress bar, the member-notify dot and the message counts through it.
     */
    val sharedViewModel: SharedViewModel by activityViewModel()

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this.baseActivity)
    }

    /**
     * imgId is passed through unchanged. onResult passes a SnackBarType constant here, and the
     * one-argument overload further down passes 0.
     */
    fun showBaseSnackBar(title: String, imgId:Int){

        Utils.showBaseSnackBar(baseActivity, title, imgId)
    }
    fun getTranslatedText(@StringRes strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    fun getTranslatedText(text: String): String {
        return LanguageHelper.INSTANCE.getTranslatedText(text)
    }

    /**
     * Recomputes the unread counts for act and system notices from the cached NOTICE_TAB_LIST and
     * the read records in local table DB_Act. It stores both counts in PreferenceHelper and then
     * redraws the dot through setListBadge. When nothing is cached or the declare list is empty,
     * the stored counts stay as they were.
     */
    fun setBADGE(){

        val noticeTabList = dataManager.getData(DataManagerKey.NOTICE_TAB_LIST)
        if(noticeTabList is NoticeTabListData){
            val declareList = noticeTabList.declareList ?: emptyList()
            if(declareList.isNotEmpty()){
                // Types are compared with localized resource strings, so an entry whose type
                // matches neither string counts in neither total.
                val noticeAct = declareList.filter { data ->
                    data.type == getString(R.string.notice_act)
                }
                val noticeSystem = declareList.filter { data ->
                    data.type == getString(R.string.notice_sys)
                }

                // 找出目前是否已經讀過的項目
                var actCount = 0
                var systemCount = 0
                // Each read record is compared with every list entry, and each id match adds one.
                // Duplicate unique ids can therefore make a read count larger than its list.
                localSQLiteManager.loadReadData("DB_Act").forEach { readData ->
                    declareList.forEach { systemActData ->
                        if(readData.readId == systemActData.uniqeID){
                            when(systemActData.type) {
                                getString(R.string.notice_act) -> {
                                    actCount++
                                }
                                getString(R.string.notice_sys) -> {
                                    systemCount++
                                }
                            }
                        }
                    }
                }

                // The clamp keeps the badge count from going negative. For example, 3 act items
                // with 4 read matches give 3 - 4 = -1, which is stored as 0.
                val newActCount = (noticeAct.size - actCount).coerceAtLeast(0)
                val newSystemCount = (noticeSystem.size - systemCount).coerceAtLeast(0)
                PreferenceHelper.setNewActBadgeCount(newActCount)
                PreferenceHelper.setNewSystemBadgeCount(newSystemCount)
                setListBadge()
            }

        }
    }

    /**
     * Replaces the current page through FragmentSwitchManager. Open so subclasses can change how
     * they swap pages.
     */
    open fun replacePage(fragment: BaseFragment) {
        FragmentSwitchManager.replacePage(baseActivity, fragment)
    }

    /**
     * Called by the dispatcher callback registered in configOnBackPressedCallback. Subclasses
     * override it to intercept back, and the default pops through gotoBack.
     */
    open fun handleOnBackPressed() {
        gotoBack()
    }

    /**
     * Puts the apply button into its already-applied look: not clickable, not focusable, not
     * selected, no listener, gray text and gray background. The caption view gets the 24-hour info
     * text and also loses its listener.
     */
    private fun alreadyDelivery(btnTextView: TextView?, textView: TextView?) {
        if (btnTextView != null) {
            btnTextView.isClickable = false
            btnTextView.isFocusable = false
            btnTextView.isSelected = false
            btnTextView.setOnClickListener(null)
            btnTextView.setText(R.string.resume_btn_interviewed)
            btnTextView.setTextColor(ContextCompat.getColor(baseActivity, R.color.gray))
            btnTextView.background =
                ContextCompat.getDrawable(baseActivity, com.lorderel.CustomLib.R.drawable.bottom_background_gray)
        }
        if (textView != null) {
            textView.isClickable = false
            textView.isFocusable = false
            textView.setOnClickListener(null)
            textView.setText(R.string.resume_btn_interview_info_in24)
        }
    }

    /**
     * Picks the apply button state. With a last-application time in yyyy/M/d HH:mm:ss format, the
     * button is disabled if that time is under 24 hours old, and otherwise reads apply-again with
     * a date caption. Without a time, it falls back to the cached CORP_AND_JOB delivered-id set.
     * When that cache is also absent, it shows apply-directly with the selected state following
     * login.
     */
    fun setDeliveryButton(positionId: String, btnTextView: TextView?, subBtnTextView: TextView?, mailTime: String?) {
        try {
            if (!mailTime.isNullOrBlank()) {
                // A null parse result fails checkNotNull with the given message, and unparseable
                // text makes parse throw. Both are caught at the end and only recorded, so the
                // views keep whatever state they had.
                val date = checkNotNull(SimpleDateFormat("yyyy/M/d HH:mm:ss", Locale.getDefault()).parse(mailTime)) {
                    "Invalid date format：mailTime：$mailTime"
                }
                // 投遞未滿 24 小時
                if (System.currentTimeMillis() - date.time < 86400000L) {
                    alreadyDelivery(btnTextView, subBtnTextView)
                } else {
                    if (btnTextView != null) {
                        btnTextView.isClickable = true
                        btnTextView.isSelected = true
                        btnTextView.text = getTranslatedText(core_lib.R.string.detailJob_applyAgain)
                    }
                    val dateText = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date)
                    // The [date] placeholder in the resource text is replaced with the application
                    // date formatted as yyyy.MM.dd.
                    val info = getString(R.string.resume_btn_interviewed_info).replace("[date]", dateText)
                    subBtnTextView?.text = info
                }
                // The caption is made visible after either branch, so it shows whether the button
                // was disabled or offered apply-again.
                subBtnTextView?.visibility = View.VISIBLE
            } else {
                val cropAndJob = dataManager.getData(DataManagerKey.CORP_AND_JOB) as? CropAndJobStatusData
                if (cropAndJob != null) {
                    // setup() runs on the cached object each time, before jobDeliverHashSet is
                    // read.
                    cropAndJob.setup()
                    if (cropAndJob.jobDeliverHashSet.contains(positionId)) {
                        alreadyDelivery(btnTextView, subBtnTextView)
                    } else {
                        // The button's clickable and selected state are left untouched on this
                        // path; only the text is set.
                        btnTextView?.text = getTranslatedText(core_lib.R.string.detailJob_applyDirectly)
                    }
                } else if (btnTextView != null) {
                    btnTextView.isClickable = true
                    btnTextView.isSelected = isLogin
                    btnTextView.text = getTranslatedText(core_lib.R.string.detailJob_applyDirectly)
                }
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Top-level fragments pad for the top bar and ignore the keyboard. Child fragments delegate,
     * and onViewCreated then skips the inset work completely.
     */
    open val edgeToEdgeType: EdgeToEdgeType get() {
        return if (parentFragment == null) EdgeToEdgeType.HOST_CLIP_TOP_NO_IME
        else EdgeToEdgeType.DELEGATE_TO_PARENT
    }

    /**
     * Hook that runs after every padding update, with the system-bar and keyboard insets used, so
     * subclasses can place their own views.
     */
    open fun onSystemBarsChanged(systemBars: Insets, imeBars: Insets) {}

    /**
     * Captures the root's original top and bottom padding once. Each inset pass adds to those
     * originals rather than to the padding of the previous pass, so repeated passes never stack
     * up.
     */
    private fun applyFragmentInsets(rootView: View, bottomTabBar: View) {
        val initialPaddingTop = rootView.paddingTop
        val initialPaddingBottom = rootView.paddingBottom
        // Top inset applies only to the HOST_CLIP_TOP types. HOST_FULL_BLEED_RESIZE_IME and any
        // other type draw under the status bar.
        val applyTopInset = when (edgeToEdgeType) {
            EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME, EdgeToEdgeType.HOST_CLIP_TOP_NO_IME -> true
            else -> false
        }
        val resizeImeWithBars = edgeToEdgeType == EdgeToEdgeType.HOST_CLIP_TOP_RESIZE_IME
        val resizeImeOnly = edgeToEdgeType == EdgeToEdgeType.HOST_FULL_BLEED_RESIZE_IME
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 收到的系統列為 0 時，改用 root 的 insets
            var sourceInsets = insets
            // When the dispatched insets report zero top and bottom bars, the root window insets
            // are used if they show bars. If neither source shows bars, the zero values are kept.
            if (systemBars.top == 0 && systemBars.bottom == 0) {
                val rootInsets = ViewCompat.getRootWindowInsets(view)
                if (rootInsets != null) {
                    val rootBars = rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                    if (rootBars.top > 0 || rootBars.bottom > 0) {
                        sourceInsets = rootInsets
                    }
                }
            }
            val bars = sourceInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = sourceInsets.getInsets(WindowInsetsCompat.Type.ime())
            val topInset = if (applyTopInset) bars.top else 0
            // Bottom padding is added only while the activity's bottom tab bar is hidden. With
            // bars.bottom 48 and ime.bottom 300: RESIZE_IME uses max(48, 300) = 300,
            // FULL_BLEED_RESIZE_IME uses 300 (and 0 when the keyboard is closed), and the other
            // types use 48.
            val bottomInset = if (!bottomTabBar.isShown) {
                if (resizeImeOnly) ime.bottom
                else if (resizeImeWithBars) max(bars.bottom, ime.bottom)
                else bars.bottom
            } else 0
            view.setPadding(view.paddingLeft, initialPaddingTop + topInset, view.paddingRight, initialPaddingBottom + bottomInset)
            onSystemBarsChanged(bars, ime)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }
        // Posting the request makes a pass run after the view is attached, even if the first
        // dispatch came before the listener was set.
        rootView.post { ViewCompat.requestApplyInsets(rootView) }
        // 舊版系統再以 root 的 insets 補算一次
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            // Only when the root shares its parent with other children, a later pass, two posts
            // deep, reads the root insets directly. It then applies the same top and bottom rule
            // without going through the listener.
            rootView.post {
                val parentGroup = rootView.parent as? ViewGroup
                if ((parentGroup?.childCount ?: 1) > 1) {
                    rootView.post {
                        // getRootWindowInsets is null when the view is not attached, and then this
                        // pass is skipped.
                        val rootInsets = ViewCompat.getRootWindowInsets(rootView) ?: return@post
                        val bars = rootInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        val ime = rootInsets.getInsets(WindowInsetsCompat.Type.ime())
                        val topInset = if (applyTopInset) bars.top else 0
                        val bottomInset = if (!bottomTabBar.isShown) {
                            if (resizeImeOnly) ime.bottom
                            else if (resizeImeWithBars) max(bars.bottom, ime.bottom)
                            else bars.bottom
                        } else 0
                        rootView.setPadding(rootView.paddingLeft, initialPaddingTop + topInset, rootView.paddingRight, initialPaddingBottom + bottomInset)
                        onSystemBarsChanged(bars, ime)
                    }
                }
            }
        }
    }

    /**
     * Getter checked each time: the fragment is added, and its manager has neither saved state nor
     * been destroyed.
     */
    private val isCurrentForeground: Boolean
        get() = isAdded && !parentFragmentManager.isStateSaved && !parentFragmentManager.isDestroyed

    /**
     * Reports TAG to the application-wide lifecycle observer, only when the application is a
     * MainApplication.
     */
    private fun configFragmentVisibleLifecycle() {
        (requireActivity().application as? MainApplication)?.lifecycleObserver?.setVisibleFragment(TAG)
    }

    /**
     * Registered with viewLifecycleOwner, so the dispatcher also drops the callback when the view
     * is destroyed. Its enabled state is fixed at creation from shouldEnableBackCallback.
     */
    private fun configOnBackPressedCallback() {
        if (onBackPressedCallback == null) {
            val callback = object : OnBackPressedCallback(shouldEnableBackCallback) {
                override fun handleOnBackPressed() {
                    this@JobBaseFragment.handleOnBackPressed()
                }
            }
            onBackPressedCallback = callback
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
        }
    }

    /**
     * Insets are applied only for non-delegating types and only when the host is a MainActivity
     * that has a bottom tab bar to check against.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (edgeToEdgeType != EdgeToEdgeType.DELEGATE_TO_PARENT) {
            (activity as? MainActivity)?.bottomTabBar?.let {
                applyFragmentInsets(view, it)
            }
        }

    }

    /**
     * Undoes the two registrations made in onResume: the back callback, which is also nulled so
     * the next resume builds a new one, and the local broadcast receiver.
     */
    override fun onPause() {
        super.onPause()

        onBackPressedCallback?.remove()
        onBackPressedCallback = null

        LocalBroadcastManager.getInstance(baseActivity)
            .unregisterReceiver(mRegistrationBroadcastReceiver)
    }

    /**
     * Runs on every resume: report the visible fragment, register back handling, reset the window
     * background, send the screen name, register the receiver, apply dark mode, then replay any
     * deferred back. The back comes last so the rest of the setup has already happened before the
     * page may pop.
     */
    override fun onResume() {
        super.onResume()
        configFragmentVisibleLifecycle()
        configOnBackPressedCallback()

        // The window background is set to the white drawable on each resume, whatever an earlier
        // screen left there.
        if (baseActivity != null && baseActivity.window != null) {
            baseActivity.window
                .setBackgroundDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.white))
        }

        //設定fragment名稱 for firebase
        val fbEvent: String? = mFireBaseEvent
        if (!fbEvent.isNullOrBlank()) {
            FirebaseAnalyticsManager.sendScreenName(baseActivity, fbEvent)
            FirebaseAnalyticsManager.sendGAEvent(fbEvent)
        }


        // The receiver listens only for local broadcasts with action receive_inter_view_num, and
        // only between onResume and onPause.
        LocalBroadcastManager.getInstance(baseActivity).registerReceiver(
            mRegistrationBroadcastReceiver,
            IntentFilter("receive_inter_view_num")
        )
        darkModeManager.setAllFragmentUiMode()

        // gotoBack checks foreground state again, so if the manager still has saved state the flag
        // is simply set once more.
        if (isResumedForegroundNeedBack) {
            gotoBack()
        }
    }

    fun getUserData(): UserData? {
        return UserPreference.getUserData()
    }

    fun setUserData(userData: UserData) {
        UserPreference.setUserData(baseActivity, userData)
    }

    /**
     * Empty string when no user data is stored. The same holds for talentNo and getUserPwd.
     */
    val userId: String get() = UserPreference.getUserData()?.userID ?: ""

    fun getUserPwd(): String {
        return UserPreference.getUserData()?.userPwd ?: ""
    }

    /**
     * True as soon as either fine or coarse location is granted. Both must be missing for false.
     */
    fun checkLocationPermission(): Boolean {
        var isHaveAuth = false
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                isHaveAuth = true
                break
            }
        }
        return isHaveAuth
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val talentNo: String get() = getUserData()?.talentNo ?: ""

    /**
     * Lazy, so register and unregister in onResume and onPause always use the same receiver
     * instance.
     */
    private val mRegistrationBroadcastReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                try {
                    // Collection screens ignore the broadcast entirely.
                    if (this@JobBaseFragment is MyCollectionFragment) {
                        return
                    }
                    val data = dataManager.getData(DataManagerKey.NOTICE_TAB_LIST)
                    if (data is NoticeTabListData) {
                        // The intent's contents are not read. The dot is redrawn from stored
                        // preference counts, and only when logged in and the cached notice list
                        // carries non-blank interview text.
                        if (isLogin && !data.interview.isNullOrBlank()) {
                            setListBadge()
                        }
                    }

                } catch (e: Throwable) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    /**
     * The member-notify dot is visible when the act count or the system count is above zero, or
     * when the job-match flag is set. setBADGE and the broadcast receiver both end here.
     */
    fun setListBadge() {
        // 新訊息的圓點
        val actNum = PreferenceHelper.getNewActBadgeCount()
        val systemNum = PreferenceHelper.getNewSystemBadgeCount()
        val isShowJobMatchNotify = PreferenceHelper.getNewJobMatchNotify()

        sharedViewModel.updateMemberNotifyVisible(
            actNum > 0 || systemNum > 0 || isShowJobMatchNotify
        )
    }

    /**
     * Passes this fragment as the page to hide while the next one is shown.
     */
    open fun hideAndGoToNextPage(fragment: BaseFragment) {
        FragmentSwitchManager.hideAndGoToNextPage(baseActivity, this, fragment)
    }

    /**
     * 打開活動網頁
     */
    fun openActivityWeb(url: String, isLogin: Boolean) {
        try {
            if (url.contains("https://www.jobsite.example/corp/")) {
                var id = url.replace("https://www.jobsite.example/corp/", "")
                id = id.substringBeforeLast("/")
                gotoNextPage(CompanyDetailFragment.newInstance(id))
            } else {
                var link = url
                if (isLogin) link = Utils.getUtils(baseActivity).getAutoLoginUrl(link, getUserData(), baseActivity)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Maps a function code to a screen. Codes not listed do nothing. systemActs is filled only for
     * the H0-00 and H0-01 codes.
     */
    fun declaration(data: String) {
        val systemActs = ArrayList<SystemActData>()
        when (data) {
            "C0-00" -> {
                gotoNextPage(QuicklySearchMain())
            }
            "D0-00" -> {
                gotoNextPage(LoginFragment())
            }
            "D0-01" -> {
                gotoNextPage(ForgetFirstFragment())
            }
            "D0-02" -> {
                gotoNextPage(RegisterFragment())
            }
            "E0-01" -> {
                gotoNextPage(TimelyActivityFragment.newInstance())
            }
            "E0-02" -> {
                gotoNextPage(WorkInformationFragment.newInstance())
            }
            "F0-00" -> {
                val page = ResumeMainFragment()
                gotoNextPage(page)
            }
            "G0-00" -> {
                gotoNextPage(
                    SettingHostFragment.newInstance(
                        SettingHostFragment.ToPage.NotificationSetting
                    )
                )
            }
            "G0-02" -> {
                gotoNextPage(
                    SettingHostFragment.newInstance(
                        SettingHostFragment.ToPage.MemberSetting
                    )
                )
            }
            "H0-00", "H0-01" -> {
                // Copies the cached declare list when present and non-empty; otherwise the notice
                // page gets an empty list. H0-01 differs from H0-00 only in the true third
                // argument to setData.
                val activeData = dataManager.getData(DataManagerKey.NOTICE_TAB_LIST)
                if (activeData is NoticeTabListData) {
                    if (activeData.declareList != null) {
                        if (activeData.declareList.isNotEmpty()) {
                            systemActs.clear()
                            systemActs.addAll(activeData.declareList)
                        }
                    }
                }
                val page = NoticeActFragment()
                page.setData(null, systemActs, data == "H0-01")
                gotoNextPage(page)
            }
            "H0-02" -> {
                goNoticeMessageFragment(0)
            }
            "H0-03" -> {
                goNoticeMessageFragment(1)
            }
            "H0-04" -> {
                goNoticeMessageFragment(2)
            }
            "H0-05" -> {
                gotoNextPage(IMListFragment())
            }
            "I0-00" -> {
                val fragment = JobKeyWordSearchFragment()
                // Opens the keyword screen with an empty starting keyword. Its callback opens a
                // job list for the keyword only when the keyword is non-empty; an empty or null
                // keyword opens nothing.
                fragment.setData(
                        "",
                        { keyword ->
                            if (!keyword.isNullOrEmpty()) {
                                val searchData = SearchData()
                                searchData.keyword = keyword
                                val listFragment = JobSearchListFragment()
                                listFragment.setData(searchData, true)
                                gotoNextPage(listFragment)
                            }
                        },
                        50
                )
                gotoNextPage(fragment)
            }
            "I0-01", "I0-02" -> {
                gotoNextPage(SearchFragment.newInstance(0))
            }
            "I0-03" -> {
                gotoNextPage(SearchFragment.newInstance(1))
            }
            "I0-04" -> {
                val fragment = MapJobFragment.newInstance()
                gotoNextPage(fragment)
            }
            "I0-05" -> {
                val fragment = ResumePairFragmentNew()
                fragment.isFromMatch(true)
                gotoNextPage(fragment)
            }
            "K0-00" -> {
                // K0-00 and K0-01 open the same collection screen and differ only in the flag
                // passed to setData.
                val fragment1 = MyCollectionFragment()
                fragment1.setData(true)
                gotoNextPage(fragment1)
            }
            "K0-01" -> {
                val fragment = MyCollectionFragment()
                fragment.setData(false)
                gotoNextPage(fragment)
            }
            "L0-00" -> {
                gotoNextPage(FeedbackMainFragment())
            }
            "L0-01" -> {
                gotoNextPage(AppInformationFragmentK())
            }
            "D0-02A" -> {
                DeepLinkHelper.INSTANCE.openWebLink(this, "https://www.jobsite.example/help/memberRead.asp", getString(R.string.our_rule_1111))
            }
        }
    }

    //點內網訊息籍或是待辦事項
    private fun goNoticeMessageFragment(pos: Int) {
        if (isLogin) {
            dataManager.setData(DataManagerKey.NOTICE_NUMBER, pos)
            gotoNextPage(NoticeMessageFragment())
        } else {
            gotoNextPage(LoginFragment())
        }
    }

    /**
     * Runs for every result, before onResult's own checks, and is skipped only when the result or
     * its apiInfo is null.
     */
    private fun callApiLogForBackServer(data: ResultHttpData?) {
        if (data != null && data.apiInfo != null) {
            with(ApiLogHelper) { baseActivity.checkApiTimestamp(data.respTime, data.apiInfo) }
        }
    }

    /**
     * Empty string when there is no result, no apiInfo or a blank URL. Otherwise
     * ApiExceptionLogHelper derives the path from the URL.
     */
    private fun getErrorPath(data: ResultHttpData?): String {
        val apiUrl = data?.apiInfo?.apiUrl?.takeIf { it.isNotBlank() }
        return apiUrl?.let { ApiExceptionLogHelper.getErrorPath(it) } ?: ""
    }

    /**
     * Checks run in a fixed order. Each error branch except -3 returns early. The data object is
     * the one the caller holds: the login lambdas call onResult(data) and only then test rtnCode
     * == 200, so rtnCode rewrites here (-2, -5) make them treat the response as failed.
     */
    override fun onResult(data: ResultHttpData?) {
        callApiLogForBackServer(data)

        try {
            if (data == null) {
                return
            }
            // A 500 is logged unless the tag is 20148. Logging does not stop processing; the check
            // below still decides whether to return.
            if (data.rtnCode == 500 && data.tag != 20148) {
                ApiExceptionLogHelper.sendApiExceptionLog(baseActivity, data.actionName, data.rtnCode.toString(), data.errPage, getErrorPath(data))
            }
            // -1 shows the timeout text with the action number, logs the exception, and stops.
            if (data.rtnCode == -1) {
                dismissProgressView()
                showBaseSnackBar(getString(R.string.error_connect_timeout) + " [t:" + data.action + "]", SnackBarType.ERROR)
                ApiExceptionLogHelper.sendApiExceptionLog(
                        baseActivity,
                        data.actionName,
                        data.rtnCode.toString(),
                        data.errPage,
                        getErrorPath(data)
                )
                return
            }
            // Covers three cases: a non-200 code carrying data, a 200 without data, and a 500
            // whose tag is not 20142. Each shows the generic failure with its code. A -3 with data
            // is caught here, so only a -3 without data reaches the parse-error check.
            if ((data.rtnCode != 200) && data.rtnData != null ||
                    (data.rtnCode == 200) &&  data.rtnData == null ||
                    data.rtnCode == 500 && data.tag != 20142
            ) {
                dismissProgressView()
                showBaseSnackBar(getString(R.string.error_server_connection_failed) + " (" + data.rtnCode + ") [t:" + data.action + "]", SnackBarType.ERROR)

                return
            }
            // Shows the parse-failure message but does not return, so the checks below still run.
            if(data.rtnCode == -3){
                showBaseSnackBar(getString(R.string.error_json_parser_fail) + " [t:" + data.action + "]", SnackBarType.ERROR)

            }

            // Marks the result as -2 when the fragment has no context, so callers that read
            // rtnCode afterwards see it as failed.
            if (context == null) {
                data.rtnCode = -2
                return
            }

            // action 20001 由checkToken的結果判斷
            if (data.tag == 20001) {
                return
            }
            // A single ExtensionData whose responseInfo code is 0 becomes -5. The permission
            // dialog is shown unless the action is 20100.
            if (data.rtnData is ExtensionData) {
                val extensionData = data.rtnData as ExtensionData
                if (extensionData.responseInfo != null) {
                    val responseInfo = extensionData.responseInfo
                    if (responseInfo.code == 0) {
                        data.rtnCode = -5
                        if (data.action != 20100) {
                            showPermissionDialog(extensionData)
                        }
                    }
                }
            } else if (data.rtnData is Array<*>) {
                val rtn = data.rtnData as Array<*>
                val extensionData = rtn.firstOrNull() as? ExtensionData
                val responseInfo = extensionData?.responseInfo
                if (extensionData != null && responseInfo != null) {
                    if (responseInfo.code == 0) {
                        data.rtnCode = -5
                        showPermissionDialog(extensionData)
                    }
                }
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * The dialog is shown once at a time. A blank server message falls back to a resource text. A
     * message containing either of the two fixed phrases gets the try-again text appended and a
     * two-button dialog: confirm logs out toward feedback, cancel logs out toward home. Any other
     * message gets a single confirm button that logs out toward home.
     */
    private fun showPermissionDialog(extensionData: ExtensionData) {
        if (isShowPermissionDialog) {
            return
        }
        isShowPermissionDialog = true
        var message = extensionData.responseInfo?.message ?: ""
        if (message.isBlank()) {
            message = getString(R.string.error_permission_deined)
        }
        val dialogMessage = if (message.contains("身分過於相似") || message.contains("個人資料明顯錯誤")) {
            message + getString(R.string.error_permission_try)
        } else {
            message
        }
        val title = getString(R.string.error_title_notice)
        // The appended text keeps the phrase, so testing dialogMessage here gives the same result
        // as testing message did above.
        if (!dialogMessage.contains("身分過於相似") && !dialogMessage.contains("個人資料明顯錯誤")) {
            showCustomDialog(title, dialogMessage, object : CustomDialogCallBack {
                override fun dataCallBack(editstr: String?) {}

                override fun dataCallBack() {
                    isShowPermissionDialog = false
                    logoutAndGotoHome()
                }
            }, true)
            return
        }
        // A null checkText becomes the translated confirm text. The dismiss text is null while the
        // callback is not, so the builder supplies the translated cancel text.
        showCustomDialog(title, dialogMessage, null, object : CustomDialogCallBack {
            override fun dataCallBack(editstr: String?) {}

            override fun dataCallBack() {
                isShowPermissionDialog = false
                logoutAndGotoFeedback()
            }
        }, null, CustomDialogCancelCallBack {
            isShowPermissionDialog = false
            logoutAndGotoHome()
        })
    }

    /**
     * The logout request is sent only when a device id is stored; with none, this method does
     * nothing at all. Its tag makes mGetLogoutListener run logoutRemoveDataOK, not the plain
     * cleanup.
     */
    private fun logoutAndGotoFeedback() {
        try {
            if (PreferenceHelper.getDeviceId().isNotBlank()) {
                val deviceUUID = Utils.getDeviceUUID(baseActivity)
                showProgressView()
                ApiManager.getInstance().LogoutJob(API_JOB_ACTION_LOGOUT_OK, deviceUUID, mGetLogoutListener)
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            // If starting the request throws, local logout data is cleared at once instead of
            // waiting for a response.
            if (baseActivity != null) {
                ReLoginHelper.logoutRemoveData(baseActivity)
            }
        }
    }

    private fun logoutAndGotoHome() {
        try {
            if (PreferenceHelper.getDeviceId().isNotBlank()) {
                val deviceUUID = Utils.getDeviceUUID(baseActivity)
                showProgressView()
                // Tag 20001 routes the response to the plain logoutRemoveData branch of
                // mGetLogoutListener.
                ApiManager.getInstance().LogoutJob(20001, deviceUUID, mGetLogoutListener)
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            if (baseActivity != null) {
                ReLoginHelper.logoutRemoveData(baseActivity)
            }
        }
    }

    /**
     * Registered with ApiManager in onCreate. Only 200 responses are handled. A new tokenJson is
     * copied onto the stored user, and no other field changes. A response with no token and a
     * failed login shows the login-failed dialog, then calls the logout API and clears local data
     * when it finishes.
     */
    private val mGetTokenListener: ConnectListener by lazy {
        ConnectListener { data ->
            if (data.rtnCode == 200) {
                try {
                    val newUserData = data.rtnData as? UserData
                        ?: throw IllegalStateException("UserData is null")
                    val tokenJson = newUserData.tokenJson
                    if (!tokenJson.isNullOrBlank()) {
                        val userData = getUserData()
                            ?: throw IllegalStateException("Current UserData is null")
                        userData.tokenJson = newUserData.tokenJson
                        setUserData(userData)
                    } else if (!newUserData.isLoginSuccess) {
                        dismissProgressView()
                        // One dialog is reused while it is open. The single-button setting is
                        // applied after show.
                        if (loginFailedDialog == null) {
                            loginFailedDialog = ReLoginHelper.createLoginFailedDialog(baseActivity, newUserData.name)
                        }
                        loginFailedDialog?.setOnDismissListener { loginFailedDialog = null }
                        loginFailedDialog?.show()
                        loginFailedDialog?.setSingleConfirmButton(true)
                        ReLoginHelper.callLogoutApi(baseActivity) {
                            ReLoginHelper.logoutRemoveData(baseActivity)
                        }
                    }
                } catch (e: Throwable) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    /**
     * Any non-200 still clears local logout data, so a failed logout request does not leave the
     * user signed in locally. On 200, data is cleared only when rtnData is non-null, and tags
     * other than the two listed are ignored.
     */
    private val mGetLogoutListener: ConnectListener by lazy {
        ConnectListener { data ->
            try {
                if (data.rtnCode != 200) {
                    dismissProgressView()
                    if (baseActivity != null) {
                        ReLoginHelper.logoutRemoveData(baseActivity)
                    }
                    return@ConnectListener
                }
                when (data.tag) {
                    API_JOB_ACTION_LOGOUT_OK -> {
                        dismissProgressView()
                        if (data.rtnData != null && baseActivity != null) {
                            ReLoginHelper.logoutRemoveDataOK(baseActivity)
                        }
                    }
                    20001 -> {
                        dismissProgressView()
                        if (data.rtnData != null && baseActivity != null) {
                            ReLoginHelper.logoutRemoveData(baseActivity)
                        }
                    }
                }
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Gives SharedDataSet the activity. If the read-record table lacks the _date column, it is
     * rebuilt before any code reads dates from it. The token listener is registered on every
     * creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedDataSet.instance().setContext(baseActivity)
        //檢查有沒有日期欄位
        if (!localSQLiteManager.checkColumnExists(
                localSQLiteManager.getTableName(),
                "_date"
            )
        ) {
            localSQLiteManager.reCreateTable()
        }
        ApiManager.getInstance().setGetTokenListener(mGetTokenListener)
    }

    val isLogin: Boolean
        @JvmName("isLoginValue")
        get() = PreferenceHelper.isLogin()

    /**
     * The same as isLogin, for the callers that ask through a function.
     */
    fun isLogin(): Boolean = isLogin

    /**
     * Proceeds only when tokenJson parses to a token with a result. Otherwise the listener is
     * never called, so callers must not wait on it.
     */
    fun checkUnderageState(listener: OnCheckAgeStateListener) {
        val userData = getUserData()
        if (userData != null && userData.tokenJson != null) {
            val token = Gson().fromJson(userData.tokenJson, Token::class.java)
            if (token != null && token.result != null) {
                handleResumeResponse(listener, userData)
            }
        }
    }

    /**
     * Progress is dismissed on every response. An empty resumeErrorMessage calls adultState. A
     * non-empty one shows that message in a single-button dialog and calls underageState at once,
     * without waiting for the dialog. A non-200 response or a missing result calls neither.
     */
    private fun handleResumeResponse(listener: OnCheckAgeStateListener, userData: UserData) {
        ApiManager.getInstance().checkIsPoint(
                30016, userData.userID, userData.guidNo, userData.talentNo, "",
                ConnectListener { data ->
                    dismissProgressView()
                    if (data.rtnCode == 200 && data.rtnData != null) {
                        val checkIsPoint = data.rtnData as? CheckIsPointData
                        val result = checkIsPoint?.result
                        if (result != null) {
                            val resumeErrorMessage = result.resumeErrorMessage
                            if (resumeErrorMessage.isEmpty()) {
                                listener.adultState()
                                return@ConnectListener
                            }
                            showSingleCustomDialog(
                                    getString(R.string.remind_title),
                                    resumeErrorMessage,
                                    getString(R.string.tips_ok),
                                    object : CustomDialogCallBack {
                                        override fun dataCallBack(editstr: String?) {}

                                        override fun dataCallBack() {}
                                    },
                                    true
                            )
                            listener.underageState()
                        }
                    }
                }
        )
    }

    /**
     * With no stored user the callback fails at once. Otherwise the stored token is reused,
     * refreshed, or replaced by a full login, depending on how much of its lifetime remains.
     */
    fun checkToken(userId: String, password: String, callback: LoginSuccessCallBack) {
        val userData = getUserData()
        if (userData == null) {
            callback.OnLoginFail()
            return
        }

        try {
            val token = Gson().fromJson<Token>(userData.tokenJson, Token::class.java)
            //現在時間
            val now = System.currentTimeMillis()
            val expiresIn = token.result.expires_in //満期時間
            val refreshTime = userData.getTokenTime //呼叫Token時的時間
            // Milliseconds left: expires_in seconds × 1000, plus the time the token was fetched,
            // minus now.
            val expireTime = (expiresIn * 1000L) + refreshTime - now

            // 剩餘時間不到一半就更新 token
            val isThreeMinute = expireTime / 1000 < expiresIn * 0.5

            // A refresh is chosen when under half the lifetime remains. With expires_in 3600 and
            // the token fetched 1000 s ago, 2600 s remain, which is not below 1800, so it is
            // reused. Fetched 2000 s ago, 1600 s remain and it refreshes.
            if (!isThreeMinute) {
                setLoginSuccess(userData, userId, password, callback)
            } else {
                // A refresh with code 0 stores the converted token and resets the fetch time.
                // setLoginSuccess then saves the user. Any other outcome falls back to
                // loginGetToken with the same credentials, and a non-200 is also logged.
                ApiManager.getInstance().refreshToken(
                        50017,
                        userData,
                        token.result.refresh_token,
                        ConnectListener { result ->
                            if (result.rtnCode == 200 && result.rtnData != null) {
                                val refreshTokenData = result.rtnData as? RefreshTokenData
                                if (refreshTokenData != null && refreshTokenData.code == 0) {
                                    val newToken = refreshTokenData.convertToToken()
                                    userData.tokenJson = Gson().toJson(newToken)
                                    userData.getTokenTime = System.currentTimeMillis()
                                    setLoginSuccess(userData, userId, password, callback)
                                    return@ConnectListener
                                }
                                loginGetToken(userId, password, callback)
                                return@ConnectListener
                            }
                            ResultHelper.sendApiExceptionLog(baseActivity, result)
                            loginGetToken(userId, password, callback)
                        }
                )
            }
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            loginGetToken(userId, password, callback)
        }
    }

    /**
     * Adds newJobCount for every entry with a non-zero count and no DB_Match read record for its
     * matchGuid. The sum is stored under MATCH_NEW_COUNT, and the method returns whether any entry
     * counted. Counts 3 (unread), 0 and 5 (read) give 3 and true. An empty or null list leaves the
     * stored count unchanged and returns false.
     */
    fun isHaveUnreadMatch(jobMatchCountData: JobMatchCountData?): Boolean {
        var isHaveUnread = false

        if (!jobMatchCountData?.arrCount.isNullOrEmpty()) {
            var count: Int = 0
            val readData = localSQLiteManager.loadReadData("DB_Match")

            jobMatchCountData?.arrCount?.let {
                it.forEach { countItem ->
                    // 如果已讀過就不顯示數字了
                    if(countItem.newJobCount != 0){
                        if (readData.isEmpty() || !readData.any { data -> data.readId == countItem.matchGuid }) {
                            count += countItem.newJobCount
                            isHaveUnread = true
                        }
                    }

                }
            }
            dataManager.setData(
                DataManagerKey.MATCH_NEW_COUNT,
                count
            )
        }
        return isHaveUnread
    }

    /**
     * Logged-out users get both message counts set to 0 without a request. Otherwise the four
     * notification counts are stored, and chat + invite + viewed is passed on as the total; the
     * mail-filter count is stored but not added. The chained notice-list call then adds unread
     * subscriptions.
     */
    fun callMemberInfoToCheckNotifyCount() {
        try {
            if (!isLogin) {
                sharedViewModel.updateMessageNotifyCount(0, 0)
                return
            }
            ApiManager.getInstance().getMemberInfo(50012, "1", getUserData(), true, ConnectListener { data ->
                if (data.rtnCode == 200) {
                    val memberInfo = data.rtnData as? MemberInfoData
                        ?: throw IllegalStateException("MemberInfoData is null")
                    val notifications = memberInfo.notifications
                    if (isLogin && notifications != null) {
                        dataManager.setData(DataManagerKey.MailCount, notifications.invite)
                        dataManager.setData(DataManagerKey.MailFilterCount, notifications.mailfiltercount)
                        dataManager.setData(DataManagerKey.ChatCount, notifications.chatcount)
                        dataManager.setData(DataManagerKey.ViewedCount, notifications.viewedcount)
                        val totalCount = notifications.chatcount + notifications.invite + notifications.viewedcount
                        callNoticeTabListByPageToCheckNotifyCount(notifications.chatcount, totalCount)
                    }
                }
            })
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Caches the returned notice list, even when it is null. Subscriptions whose position ids and
     * update time both match a DB_Work record are marked read, and the rest are counted. With chat
     * 2, total 7 and 3 unread subscriptions, the view model gets (2, 10). An empty list leaves
     * WORK_NOTIFY_COUNT as it was.
     */
    private fun callNoticeTabListByPageToCheckNotifyCount(chatCount: Int, totalCount: Int) {
        try {
            ApiManager.getInstance().getNoticeTabListByPage(20130, userId, 0, true, ConnectListener { data ->
                if (data.rtnCode == 200) {
                    val noticeTabList = data.rtnData as? NoticeTabListData
                    dataManager.setData(DataManagerKey.NOTICE_TAB_LIST, noticeTabList)
                    var unreadWorkCount = 0
                    if (noticeTabList != null && !noticeTabList.subscribeList.isNullOrEmpty()) {
                        // 標記已讀過的職缺訂閱
                        localSQLiteManager.loadReadData("DB_Work").forEach { readData ->
                            noticeTabList.subscribeList
                                .filter { it.positionIDs == readData.readId && it.updateTime == readData.date }
                                .forEach { it.isRead = true }
                        }
                        unreadWorkCount = noticeTabList.subscribeList.count { !it.isRead }
                        dataManager.setData(DataManagerKey.WORK_NOTIFY_COUNT, unreadWorkCount)
                    }
                    // The view model is updated only while the fragment is still added, since the
                    // response can arrive after it has left.
                    if (isAdded) {
                        sharedViewModel.updateMessageNotifyCount(chatCount, totalCount + unreadWorkCount)
                        (this@JobBaseFragment as? HomeFragment)?.updateNoticeBar()
                    }
                }
            })
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * Forwards to MainActivity and does nothing under any other host.
     */
    fun facebookLogEvent(fbEvent: String, params: Bundle) {
        if (baseActivity is MainActivity) {
            (baseActivity as MainActivity).facebookLogEvent(fbEvent, params)
        }
    }

    /**
     * Each message is sent at most once, as tracked by AIAssistantDataHolder. It is recorded
     * before sending and only when the activity has a socket service. Without the service it is
     * neither recorded nor sent.
     */
    fun sendAIAssistantEventMessage(message: String) {
        val isSendEvent = AIAssistantDataHolder.INSTANCE.isSendEvent(message)
        if ((baseActivity as? MainActivity)?.aiAssistantWebSocketService != null && !isSendEvent) {
            AIAssistantDataHolder.INSTANCE.addSendEvent(message)
            (baseActivity as? MainActivity)?.aiAssistantWebSocketService?.sendEventMessage(baseActivity, message)
        }
    }

    fun actionToCallPhone(tel: String) {
        try {
            // Removes every character in the fixed class from the number and turns each ~ into
            // three commas, which the dialer treats as pauses. ACTION_DIAL only opens the dialer
            // with the number filled in; it does not place the call.
            val sanitizedTel = Regex("[`!@#\$%^&*()+=|{}':;',\\\\[\\\\].<>/?\uff01@#\uffe5%\u2026\u2026& amp;*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f|-]")
                .replace(tel, "").replace("~", ",,,")

            // The dialer opens only when the user confirms the prompt. Failures, such as no dialer
            // app, are only recorded.
            PromptMessageDialog.newInstanceWithDefaultStyle(
                requireContext(),
                getString(R.string.im_cellphone),
                getString(R.string.call),
                cancelText = getString(R.string.no),
                confirmText = getString(R.string.yes),
            ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
                override fun onConfirm(checked: Boolean) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.setData(Uri.parse("tel:$sanitizedTel"))
                    startActivity(intent)
                }
            }).show(childFragmentManager)

        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun actionToCallPhoneWithoutAlert(tel: String) {
        try {
            // Same cleanup and dial intent as actionToCallPhone, without the confirmation prompt.
            val data = Regex("[`!@#\$%^&*()+=|{}':;',\\\\[\\\\].<>/?\uff01@#\uffe5%\u2026\u2026& amp;*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f|-]")
                .replace(tel, "").replace("~", ",,,")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$data")
            startActivity(intent)
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun onCallPhoneClick() {
        // Goes through the no-prompt path, so the ~ in the fixed number becomes the pause
        // sequence.
        actionToCallPhoneWithoutAlert("0223456789~8")
    }

    /**
     * Looks up title_name in the fragment's current view, so it does nothing before the view
     * exists.
     */
    fun setTitle(name: String) {
        val title = view?.findViewById<TextView>(R.id.title_name)
        title?.text = name
    }

    /**
     * Inflates the title bar layout, puts the screen's view inside its mainFragment container, and
     * wires the back icon to gotoBack. The caller uses the returned wrapper, not the passed view,
     * as its root.
     */
    fun setTitleBar(view: View?, container: ViewGroup?, inflater: LayoutInflater): View {
        val menuView = inflater.inflate(R.layout.title_bar_layout, container, false)
        menuView.findViewById<RelativeLayout>(R.id.mainFragment).addView(view)
        menuView.findViewById<ImageView>(R.id.ic_back).setOnClickListener { gotoBack() }
        return menuView
    }

    /**
     * Same wrapping as setTitleBar, with the clean layout, where the cancel icon goes back.
     */
    fun setCleanMenu(view: View?, container: ViewGroup?, inflater: LayoutInflater): View {
        val menuView = inflater.inflate(R.layout.clean_menu, container, false)
        menuView.findViewById<RelativeLayout>(R.id.mainFragment).addView(view)
        menuView.findViewById<ImageView>(R.id.img_cancel).setOnClickListener { gotoBack() }
        return menuView
    }

    /**
     * The clear_btn only gets the edit label here. Any click handling for it is left to the
     * caller.
     */
    fun setEditMenu(view: View?, container: ViewGroup?, inflater: LayoutInflater): View {
        val menuView = inflater.inflate(R.layout.edit_menu, container, false)
        menuView.findViewById<RelativeLayout>(R.id.mainFragment).addView(view)
        val clearBtn = menuView.findViewById<TextView>(R.id.clear_btn)
        val backBtn = menuView.findViewById<ImageView>(R.id.ic_back)
        clearBtn.text = getString(R.string.edit)
        backBtn.setOnClickListener { gotoBack() }
        return menuView
    }

    /**
     * Wraps the view with the collection-count badge. A tap is ignored while the companion isMore
     * flag is set. When logged in, page 0 opens the collection with true, logging one of two
     * events chosen by isFromMenu. Page 2 opens it with false. Any other page clears
     * IS_MAP_FRAGMENT and adds the screen instead of replacing. When logged out,
     * LOGIN_JOB_DATA_COLLECT is set to page != 2 before the login page opens.
     */
    fun setCollectMenu(view: View?, container: ViewGroup?, inflater: LayoutInflater, page: Int): View {
        val menuView = inflater.inflate(R.layout.collect_menu, container, false)
        menuView.findViewById<RelativeLayout>(R.id.mainFragment).addView(view)
        menuView.findViewById<ImageView>(R.id.ic_back).setOnClickListener { gotoBack() }
        showCollectCount(menuView.findViewById(R.id.collect_count))
        menuView.findViewById<ImageView>(R.id.action_collection).setOnClickListener {
            if (isMore) {
                return@setOnClickListener
            }
            if (isLogin) {
                val collectionFragment = MyCollectionFragment()
                when (page) {
                    0 -> {
                        if (isFromMenu) {
                            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_list_quickly_collection), CatchLogEvent.CLICK)
                        } else {
                            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_fast_match_collection), CatchLogEvent.CLICK)
                        }
                        collectionFragment.setData(true)
                        gotoNextPage(collectionFragment)
                    }
                    2 -> {
                        FirebaseAnalyticsManager.sendEvent(getString(R.string.event_company_collect), CatchLogEvent.CLICK)
                        collectionFragment.setData(false)
                        gotoNextPage(collectionFragment)
                    }
                    else -> {
                        dataManager.setData(DataManagerKey.IS_MAP_FRAGMENT, false)
                        gotoNextPage(collectionFragment, null, true)
                    }
                }
                return@setOnClickListener
            }
            dataManager.setData(DataManagerKey.LOGIN_JOB_DATA_COLLECT, page != 2)
            gotoNextPage(LoginFragment())
        }
        return menuView
    }

    /**
     * Shows the combined number of collected jobs and companies. Totals over 99 show N, so 120
     * shows N. A total of 0 hides the badge.
     */
    fun showCollectCount(collectCount: TextView?) {
        if (collectCount == null) {
            return
        }
        val collectJobIds = JobCollectHelper.INSTANCE.collectJobIds
        val collectCompanyIds = CompanyCollectHelper.INSTANCE.collectCompanyIds
        val total = collectJobIds.size + collectCompanyIds.size
        if (total > 0) {
            collectCount.visibility = View.VISIBLE
            collectCount.text = if (total <= 99) total.toString() else "N"
        } else {
            collectCount.visibility = View.GONE
        }
    }

    /**
     * Checks the file's extension against the type, then its size. Type 0 accepts every listed
     * extension. Type 1 accepts only GIF, JPG and PNG. Other types reject only the first group. An
     * unknown or missing extension gets the not-supported dialog. The size limit is mb × 1,000,000
     * bytes, so 2.5 allows 2,500,000 bytes. A null file shows a generic error.
     */
    fun isChooseFileOK(fileData: FileData?, mb: Float, type: Int): Boolean {
        if (fileData == null) {
            showCustomDialog(getString(R.string.system_title), getString(R.string.error_other), null)
            return false
        }
        val maxSize = (mb * 1E6f).toLong()
        Utils.getUtils(baseActivity)
        val fileExtension = Utils.getFileExtension(fileData.uri, activity)
        when ((fileExtension ?: "").uppercase(Locale.ROOT)) {
            // 僅 type 0 可選的格式
            "BMP", "RAR", "SWF", "TXT", "ZIP", "PPSX", "SLDX" -> {
                if (type != 0) {
                    showCustomDialog(getString(R.string.remind_title), getString(R.string.re_choose_file), null)
                    return false
                }
            }
            // type 1 不可選的格式
            "DOC", "PDF", "PPT", "XLS", "DOCX", "JPEG", "PPTX", "XLSX" -> {
                if (type == 1) {
                    showCustomDialog(getString(R.string.remind_title), getString(R.string.re_choose_file), null)
                    return false
                }
            }
            "GIF", "JPG", "PNG" -> {}
            else -> {
                showCustomDialog(getString(R.string.remind_title), getString(R.string.not_support_file), null)
                return false
            }
        }
        // Reaching this line means the extension passed; the file is accepted only when it is
        // within the byte limit.
        if (fileData.size <= maxSize) {
            return true
        }
        showCustomDialog(getString(R.string.remind_title), getString(R.string.re_choose_file), null)
        return false
    }

    /**
     * Uses 0 as the image id.
     */
    fun showBaseSnackBar(text: String) {
        showBaseSnackBar(text, 0)
    }

    /**
     * Toggles the shared progress bar through the view model. Any throw here, and in
     * dismissProgressView, is ignored, so callers can use them at any point in the lifecycle.
     */
    fun showProgressView() {
        try {
            sharedViewModel.updateProgressBarVisible(true)
        } catch (e: Throwable) {
        }
    }

    fun dismissProgressView() {
        try {
            sharedViewModel.updateProgressBarVisible(false)
        } catch (e: Throwable) {
        }
    }

    /**
     * 登入後動作
     *
     * @param userData
     */
    private fun setLoginSuccess(
        userData: UserData,
        userId: String,
        password: String,
        callback: LoginSuccessCallBack
    ) {
        // Runs with the user data returned by a login or refresh. On failure it shows the server's
        // name text as the message and calls OnLoginFail. If a session was active, it wipes it:
        // app settings are copied before removeAllData and restored after it, then saved data is
        // removed, the chat service is stopped and the back stack is cleared. On success it stores
        // credentials, registers FCM and saves the user.
        try {
            dismissProgressView()
            if (!userData.isLoginSuccess) {
                // 登入失敗
                showSingleCustomDialog(
                        getString(R.string.remind_title),
                        userData.name,
                        getString(R.string.tips_ok),
                        object : CustomDialogCallBack {
                            override fun dataCallBack(editstr: String?) {}

                            override fun dataCallBack() {}
                        },
                        true
                )
                callback.OnLoginFail()

                if (this.isLogin) {
                    Utils.copyAppSetting()
                    dataManager.removeAllData()
                    Utils.reSetAppSetting()

                    Utils.getUtils(requireContext().applicationContext)
                        .removeSaveData(baseActivity)
                    Utils.stopIMService(baseActivity, false)
                    clearBackstack()
                }
                return
            }

            // Analytics identifies the user by talentNo.
            mFirebaseAnalytics.setUserId(userData.talentNo)

            //重取deviceId
            try {
                // The password is kept on the user object, and a device id is generated only if
                // none is stored. A failure in either step is ignored and login continues.
                userData.setUserPwd(password)

                if (PreferenceHelper.getDeviceId().isEmpty()) {
                    val deviceId = Utils.getDeviceUUID(baseActivity)
                    PreferenceHelper.setDeviceId(deviceId)
                }
            } catch (e: Throwable) {
            }


            PreferenceHelper.apply {
                setUserId(userId)
                setPassword(password)
                setLogin(true)
            }

            //存fcm資料並上傳到MasaServer
            val fcmTokenId = PreferenceHelper.getFcmTokenId()
            val deviceId = PreferenceHelper.getDeviceId()
            val phoneModel = PreferenceHelper.getPhoneModel()

            // This fragment is the listener, so the FCM registration response goes through
            // onResult.
            ApiManager.getInstance().insertFCM(20147, userData.userID, deviceId, fcmTokenId, this)

            sharedViewModel.updateFcmTokenToMasaServer(userData, fcmTokenId, deviceId)


            // These fields are set after the upload calls, and the object is then saved, so the
            // callback receives the same saved object.
            userData.tokenId = fcmTokenId
            userData.deviceid = deviceId
            userData.model = phoneModel
            userData.versionCode = Utils.getAppVersionCode(baseActivity)

            //儲存userData(內含token編號)
            setUserData(userData)

            callback.OnLoginSuccess(userData)
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
        }
    }

    /**
     * With both user id and password, it does a password login. Otherwise it first re-registers
     * FCM if a refresh is pending, then tries a social login with the first non-empty id, in the
     * fixed order Google, LINE, Facebook. A missing user, user id or social id fails the callback.
     * Each response goes through onResult before its own check.
     */
    fun loginGetToken(userId: String, password: String, callback: LoginSuccessCallBack) {
        val fcmTokenId = PreferenceHelper.getFcmTokenId()
        val deviceId: String = PreferenceHelper.getDeviceId()
        val phoneModel = PreferenceHelper.getPhoneModel()
        val versionCode = Utils.getAppVersionCode(baseActivity)
        val userData = getUserData()
        if (userId.isNotEmpty() && password.isNotEmpty()) {

            showProgressView()
            ApiManager.getInstance().getLoginUserData(
                20000,
                userId,
                password,
                deviceId,
                fcmTokenId,
                phoneModel,
                versionCode, ConnectListener { data ->
                    onResult(data)
                    if (data.rtnCode == 200 && data.rtnData != null && data.rtnData is UserData) {
                        val currentTimeMillis = System.currentTimeMillis()
                        val loginUserData = data.rtnData as UserData
                        loginUserData.getTokenTime = currentTimeMillis
                        setLoginSuccess(loginUserData, userId, password, callback)
                        return@ConnectListener
                    }
                    callback.OnLoginFail()
                }

            )
        } else {
            if (PreferenceHelper.isFcmTokenRefresh() && userData != null) {
                if (!userData.userID.isNullOrEmpty()) {
                    //fcmToken或是DeviceID有更新，更新userData
                    showProgressView()

                    ApiManager.getInstance().insertFCM(
                        20147,
                        userData.userID,
                        deviceId,
                        fcmTokenId,
                        this
                    )


                    sharedViewModel.updateFcmTokenToMasaServer(userData, fcmTokenId, deviceId)


                    // The refresh flag is cleared as soon as the request is sent, without waiting
                    // for its result.
                    PreferenceHelper.setFcmTokenRefresh(false)
                }
            }

            // 依序以 googleid、lineid、fbid 重新登入
            if (userData != null) {
                if (!userData.userID.isNullOrEmpty()) {
                    val googleId = userData.googleid
                    val lineId = userData.lineid
                    val fbId = userData.fbid

                    if (!googleId.isNullOrEmpty()) {
                        ApiManager.getInstance().getGoogleLoginUserData(
                            20008,
                            googleId,
                            deviceId,
                            fcmTokenId,
                            phoneModel,
                            versionCode,
                            ConnectListener { data ->
                                onResult(data)
                                if (data.rtnCode == 200 && data.rtnData != null && data.rtnData is UserData) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val loginUserData = data.rtnData as UserData
                                    // The social id used is copied onto the returned user, so
                                    // setLoginSuccess saves it for the next silent login.
                                    loginUserData.googleid = googleId
                                    loginUserData.getTokenTime = currentTimeMillis
                                    setLoginSuccess(loginUserData, userId, password, callback)
                                    return@ConnectListener
                                }
                                callback.OnLoginFail()
                            }

                        )
                    } else if (!lineId.isNullOrEmpty()) {
                        ApiManager.getInstance().getLineLoginUserData(
                            20008,
                            lineId,
                            deviceId,
                            fcmTokenId,
                            phoneModel,
                            versionCode,
                            ConnectListener { data ->
                                onResult(data)
                                if (data.rtnCode == 200 && data.rtnData != null && data.rtnData is UserData) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val loginUserData = data.rtnData as UserData
                                    loginUserData.lineid = lineId
                                    loginUserData.getTokenTime = currentTimeMillis
                                    setLoginSuccess(loginUserData, userId, password, callback)
                                    return@ConnectListener
                                }
                                callback.OnLoginFail()
                            }
                        )
                    } else if (!fbId.isNullOrEmpty()) {
                        ApiManager.getInstance().getFbLoginUserData(
                            20008,
                            fbId,
                            deviceId,
                            fcmTokenId,
                            phoneModel,
                            versionCode,
                            ConnectListener { data ->
                                onResult(data)
                                if (data.rtnCode == 200 && data.rtnData != null && data.rtnData is UserData) {
                                    val currentTimeMillis = System.currentTimeMillis()
                                    val loginUserData = data.rtnData as UserData
                                    loginUserData.fbid = fbId
                                    loginUserData.getTokenTime = currentTimeMillis
                                    setLoginSuccess(loginUserData, userId, password, callback)
                                    return@ConnectListener
                                }
                                callback.OnLoginFail()
                            }
                        )
                    } else {
                        callback.OnLoginFail()
                    }
                } else {
                    callback.OnLoginFail()
                }
            } else {
                callback.OnLoginFail()
            }

        }
    }

    /**
     * Runs in the view's lifecycle scope, so it needs a created view and is cancelled when the
     * view is destroyed. Permission, the location result, the city list JSON and the area match
     * each throw on failure. Every failure is recorded, shows a toast and calls onFailed.
     * Callbacks run only while the fragment is added.
     */
    fun getCurrentLocation(onSuccess: ((BaseOptionType) -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        viewLifecycleOwner.lifecycleScope.launch {
            val activity = activity ?: return@launch
            try {

                if (!checkLocationPermission()) throw IllegalStateException("無定位權限")
                val locationResult = LocationMethod.getCurrentLocation(activity)
                locationResult.exceptionOrNull()?.let { throw IllegalStateException(it.toString()) }
                val location = locationResult.getOrThrow()

                // The city list is read from preferences as JSON and parsed into a list of options
                // for area matching.
                val cityList = Gson().fromJson<ArrayList<BaseOptionType>>(
                    PreferenceHelper.getCityList(),
                    object : TypeToken<ArrayList<BaseOptionType>>() {}.type
                )
                val city: BaseOptionType = Utils.getCurrentAreaFromGPS(baseActivity, location, cityList)
                    ?: throw IllegalStateException("找不到對應的地區")
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(city)
                    }
                }
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
                val context = context
                if (isAdded && context != null) {
                    Toast.makeText(
                        context,
                        getTranslatedText(core_lib.R.string.search_fetchLocationFailed),
                        Toast.LENGTH_SHORT
                    ).show()
                    withContext(Dispatchers.Main) {
                        onFailed?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Appends the result code to the no-response text, and only when the fragment still has a
     * context.
     */
    fun showResultFailDialog(resultCode: Int) {
        if (context != null) {
            showCustomDialog(
                    getString(R.string.system_title), getString(R.string.error_no_response) + " " + resultCode, null
            )
        }
    }

    /**
     * The overloads below mostly funnel into the eight-parameter builder. Settings such as single
     * button or count are applied to the returned dialog after it is shown.
     */
    fun showCustomDialog(title: String, message: String, callBack: CustomDialogCallBack?) {
        showCustomDialog(title, message, callBack, false)
    }

    fun showCustomDialog(
            title: String,
            message: String,
            callBack: CustomDialogCallBack?,
            singleConfirmBtn: Boolean
    ) {

        val customAlertDialog = showCustomDialog(
                title, message, false,
                "", null as String?, callBack,
                null, null as CustomDialogCancelCallBack?
        )

        customAlertDialog.setSingleConfirmButton(singleConfirmBtn)
    }

    fun showCustomDialog(
            title: String, message: String, checkText: String?, callBack: CustomDialogCallBack?,
            dismissText: String?, cancelCallBack: CustomDialogCancelCallBack?
    ) {
        showCustomDialog(title, message, false, "", checkText, callBack, dismissText, cancelCallBack)
    }

    fun showCustomDialog(
            title: String, message: String, hasEditText: Boolean, callBack: CustomDialogCallBack?
    ) {
        showCustomDialog(title, message, hasEditText, "", callBack)
    }

    fun showCustomDialog(
            title: String, message: String, hasEditText: Boolean,
            editText: String, callBack: CustomDialogCallBack?
    ) {
        showCustomDialog(title, message, hasEditText, editText, null as String?, callBack, null as String?, null as CustomDialogCancelCallBack?)
    }

    fun showCustomDialog(
            title: String, message: String, hasEditText: Boolean,
            needCount: Boolean, callBack: CustomDialogCallBack?
    ) {

        val customAlertDialog = showCustomDialog(
                title,
                message,
                hasEditText,
                "",
                null as String?,
                callBack,
                null as String?,
                null as CustomDialogCancelCallBack?
        )
        customAlertDialog.setNeedCount(needCount)
    }

    fun showCustomDialog(
            title: String, message: String, hasEditText: Boolean,
            editText: String, checkText: String?, callBack: CustomDialogCallBack?,
            dismissText: String?, cancelCallBack: CustomDialogCancelCallBack?
    ): CustomAlertDialogNew {
        val check = getTranslatedText(core_lib.R.string.g_sure)
        val dismiss = getTranslatedText(core_lib.R.string.g_cancel)
        val checkStr = if (checkText.isNullOrEmpty()) check else checkText
        // A null callback keeps dismissText as given, even null. A non-null callback with no
        // dismissText gets the translated cancel text, so most single dialogs still get a cancel
        // label until setSingleConfirmButton hides it.
        val dismissStr = if (callBack == null || !dismissText.isNullOrEmpty()) dismissText else dismiss

        val customAlertDialog = CustomAlertDialogNew.newInstance(
                baseActivity,
                title,
                message,
                hasEditText,
                editText,
                checkStr,
                callBack,
                dismissStr,
                cancelCallBack
        )
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way, so follow-up setters still run on it.
        if (!baseActivity.isFinishing) {
            customAlertDialog.show()
        }
        return customAlertDialog
    }

    /**
     * Passes the format arguments through to LanguageHelper.
     */
    fun getTranslatedText(strRes: Int, vararg formatArgs: Any): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes, *formatArgs)
    }



    /**
     * Same defaults as the eight-parameter builder, and also passes an extra alert text and an
     * input hint to the dialog.
     */
    fun showCustomDialog(
            title: String, message: String, hasEditText: Boolean,
            editText: String, checkText: String?, callBack: CustomDialogCallBack?,
            dismissText: String?, additionAlert: String?, hint: String?, cancelCallBack: CustomDialogCancelCallBack?
    ): CustomAlertDialogNew {
        val check = getTranslatedText(core_lib.R.string.g_sure)
        val dismiss = getTranslatedText(core_lib.R.string.g_cancel)
        val checkStr = if (checkText.isNullOrEmpty()) check else checkText
        val dismissStr = if (callBack == null || !dismissText.isNullOrEmpty()) dismissText else dismiss

        val customAlertDialog = CustomAlertDialogNew.newInstance(
                baseActivity,
                title,
                message,
                hasEditText,
                editText,
                checkStr,
                callBack,
                dismissStr,
                additionAlert,
                hint,
                cancelCallBack
        )
        if (!baseActivity.isFinishing) {
            customAlertDialog.show()
        }
        return customAlertDialog
    }

    /**
     * The confirm text is given by the caller; the single-button setting decides whether the
     * default cancel label stays visible.
     */
    fun showSingleCustomDialog(title: String, message: String, checkText: String, callBack: CustomDialogCallBack, singleConfirmBtn: Boolean) {
        val customAlertDialog = showCustomDialog(title, message, false, "", checkText, callBack, null, null)
        customAlertDialog.setSingleConfirmButton(singleConfirmBtn)
    }

    /**
     * Like the overload above, and also sets an image on the dialog after it is shown.
     */
    fun showSingleCustomDialog(title: String, message: String, imageID: Int, checkText: String, callBack: CustomDialogCallBack, singleConfirmBtn: Boolean) {
        val customAlertDialog = showCustomDialog(title, message, false, "", checkText, callBack, null, null)
        customAlertDialog.setSingleConfirmButton(singleConfirmBtn)
        customAlertDialog.setImage(imageID)
    }

    fun showSingleCustomDialog(title: String, message: String, callBack: CustomDialogCallBack, singleConfirmBtn: Boolean) {
        val customAlertDialog = showCustomDialog(title, message, false, "", getTranslatedText(core_lib.R.string.g_sure), callBack, null, null)
        customAlertDialog.setSingleConfirmButton(singleConfirmBtn)
    }

    /**
     * Always two buttons, with the translated confirm text and the default cancel text.
     */
    fun showCustomTwoDialog(title: String, message: String, callBack: CustomDialogCallBack) {
        val customAlertDialog = showCustomDialog(title, message, false, "", getTranslatedText(core_lib.R.string.g_sure), callBack, null, null)
        customAlertDialog.setSingleConfirmButton(false)
    }

    /**
     * Unlike the other builders, checkText is passed unchanged with no default, and a CharSequence
     * message is allowed.
     */
    fun showCustomDialogCloseCount(
            title: String, message: CharSequence, hasEditText: Boolean,
            editText: String, checkText: String?, callBack: CustomDialogCallBack?
    ): CustomAlertDialogNoCount {

        val customAlertDialogNoCount = CustomAlertDialogNoCount.newInstance(
                baseActivity,
                title,
                message,
                hasEditText,
                editText,
                checkText,
                callBack
        )

        if (!baseActivity.isFinishing) {
            customAlertDialogNoCount.show()
        }
        return customAlertDialogNoCount
    }

    /**
     * Clears the whole back stack through FragmentSwitchManager. setLoginSuccess calls it after a
     * failed re-login.
     */
    open fun clearBackstack() {

        FragmentSwitchManager.clearBackstack(baseActivity)
    }

    /**
     * Looks up translated text by a string id name instead of a resource int.
     */
    fun getTranslatedTextByStrId(text: String): String {
        return LanguageHelper.INSTANCE.getTranslatedTextByStrId(text)
    }

    /**
     * The fields here are process-wide and shared by every instance. isMore blocks the collection
     * icon in setCollectMenu, and isFromMenu chooses its analytics event.
     */
    companion object {
        const val FAST_SEARCH: Int = 0
        const val HOME_KEYWORD_SEARCH: Int = 5

        @JvmField
        var mFragmentInt: Int = -1

        @JvmField
        var isMore: Boolean = false

        @JvmField
        var isFromMenu: Boolean = false

        /**
         * Tag that sends the logout response to the logoutRemoveDataOK branch of
         * mGetLogoutListener.
         */
        private const val API_JOB_ACTION_LOGOUT_OK: Int = 100 //成功
    }
    
}
