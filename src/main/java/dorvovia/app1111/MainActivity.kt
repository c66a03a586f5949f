/*
 * Hosts the app's single-activity shell. It sets up the bottom tab bar and the first home page,
 * and it sends tab taps, notifications, deep links and auto-login links to fragments through
 * FragmentSwitchManager. It also answers permission and file-picker results for its fragments.
 * onStart binds the assistant WebSocket service, and onStop unbinds and stops both assistant
 * services; each bound instance is published through a StateFlow that callers can wait on.
 * onResume renews an expired login through refreshSalt, whose reply comes back through onResult.
 * onDestroy clears cached data and shared helpers, while lifecycleScope collectors keep the call
 * banner and call screen in step with MumbleService.
 */
package dorvovia.app1111

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorderel.CustomLib.framework.BaseActivity
import com.lorderel.CustomLib.framework.DataManager
import com.lorderel.CustomLib.utils.ImageUtils
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.FileAttachmentData
import com.lorderel.api.data.JobData.RefreshSaltData
import com.lorderel.api.data.JobPost.dataSet.SharedDataSet
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.core.LocationSnapshot
import com.lorderel.newapi.core.V5ApiRepository
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.element.masaLog.CatchLogName
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldelin.IVoIPMessageService
import com.jaldelin.activity.CallActivity
import com.jaldelin.model.MumbleService
import dorvovia.app1111.RemoteConfig.ConfigData
import dorvovia.app1111.Service.AIAssistantVoiceService
import dorvovia.app1111.Service.AIAssistantWebSocketService
import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.Utils.PersonalSearchHelper
import dorvovia.app1111.Utils.UrlUtils
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.UtilsView.WebViewFragment
import dorvovia.app1111.UtilsView.dialog.NoNetworkDialog
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBarObserver
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.OnTabSelectedListener
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.core.GlobalCache
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.LocationMethod
import dorvovia.app1111.core_lib.utils.Method
import dorvovia.app1111.databinding.ActivityMainBinding
import dorvovia.app1111.di.ReLoginEvent
import dorvovia.app1111.helper.AppModeHelper
import dorvovia.app1111.helper.CompanyCollectHelper
import dorvovia.app1111.helper.CustomThemeHelper
import dorvovia.app1111.helper.DeepLinkHelper
import dorvovia.app1111.helper.I18nApiLogHelper
import dorvovia.app1111.helper.JobCollectHelper
import dorvovia.app1111.helper.ResultHelper
import dorvovia.app1111.holder.SearchAndJobConditionSyncDataHolder
import dorvovia.app1111.manager.DarkModeManager
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.manager.LocalSQLiteManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.ApplicationBoxFragment
import dorvovia.app1111.view.CompanyDetail.CompanyDetailFragment
import dorvovia.app1111.view.JobDetail.JobDetailPageFragment
import dorvovia.app1111.view.Login.LoginFragment
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment
import dorvovia.app1111.view.NoticeMessage.NoticeActFragment
import dorvovia.app1111.view.NoticeMessage.NoticeMessageFragment
import dorvovia.app1111.view.Search.SearchFragment
import dorvovia.app1111.view.home.FastOnJobHomeFragment
import dorvovia.app1111.view.home.GridMenu.HomeGridMenuFragment
import dorvovia.app1111.view.home.HomeBaseFragment
import dorvovia.app1111.view.home.HomeFragment
import dorvovia.app1111.view.home.HomeGuideFragment
import dorvovia.app1111.view.home.PartTimeHomeFragment
import dorvovia.app1111.view.home.WelcomePage.WelcomeMainPage
import dorvovia.app1111.view.newResume.ResumeMainFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import tw.com.torrovik.IMAndroidSdk.data.IMData

/**
 * Implements ConnectListener so it can be passed as the listener to ApiManager calls; onResult
 * receives every reply and chooses its branch by the action number given at the call, such as
 * 20153 from onResume.
 */
class MainActivity : BaseActivity(), ConnectListener {

    /**
     * Inflated lazily; setContentView in onCreate is its first use, and every later binding access
     * reuses the same view tree.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Passed to UrlUtils.getAutoLoginUrl when an auto-login link from a notification or a new
     * intent is resolved.
     */
    private val v5ApiRepository: V5ApiRepository by inject()
    val reLoginEvents: MutableSharedFlow<ReLoginEvent> by inject()
    /**
     * Receives the coordinates found by cacheCurrentLocation at start-up; nothing is stored when
     * no location permission is held or the lookup fails.
     */
    private val locationCache: LocationCache by inject()

    val viewModel: SharedViewModel by viewModel()
    /**
     * Used by the call-info collector in observeData to send mute and speaker status and to set
     * the audio mode.
     */
    val voipMessageService: IVoIPMessageService by inject()

    /**
     * Used both to register the network callback in checkNetworkConnectState and to unregister it
     * in onDestroy.
     */
    private val connectivityManager by lazy { getSystemService(ConnectivityManager::class.java) }
    private val dataManager by lazy { DataManager.getInstance(applicationContext) }
    /**
     * One dialog instance is reused: the network callback shows it when the network is lost and
     * dismisses it when a network becomes available again.
     */
    private val noNetworkDialog by lazy { NoNetworkDialog() }
    private val firebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }
    private val firebaseMessaging by lazy { FirebaseMessaging.getInstance() }
    private val appEventsLogger by lazy { AppEventsLogger.newLogger(applicationContext) }
    private val personalSearchHelper by lazy { PersonalSearchHelper(applicationContext) }
    private val gson by lazy { Gson() }

    /**
     * Created in doInitializedUI and stopped in onDestroy before super.onDestroy; it reports
     * tab-bar visibility to the view model.
     */
    private var bottomObserver: HomeBottomTabBarObserver? = null

    // 網絡變化回調
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    // AI精靈 WebSocket Service
    @JvmField var aiAssistantWebSocketService: AIAssistantWebSocketService? = null
    /**
     * Set true only when the binder returned a non-null service. withAIAssistantServiceReady polls
     * it, and stopAIAssistantWebSocketService checks it before unbinding, so it must be cleared
     * whenever the service field is.
     */
    private var isAIAssistantWebSocketServiceBind = false
    /**
     * Holds the bound instance or null; the public read-only view lets callers suspend with
     * filterNotNull().first() until onServiceConnected publishes it, as launchWithService does.
     */
    private val _aiAssistantWebSocketServiceFlow = MutableStateFlow<AIAssistantWebSocketService?>(null)
    val aiAssistantWebSocketServiceFlow = _aiAssistantWebSocketServiceFlow.asStateFlow()

    // AI精靈 Voice Service
    @JvmField var aiAssistantVoiceService: AIAssistantVoiceService? = null
    /**
     * Same role as the WebSocket flag: launchWithService starts the voice service when this is
     * false, and stopAIAssistantVoiceService unbinds only when it is true.
     */
    var isAIAssistantVoiceServiceBind = false
    /**
     * Mirrors aiAssistantVoiceService for collectors; it is set in onServiceConnected and reset to
     * null on disconnect or stop.
     */
    private val _aiAssistantVoiceServiceFlow = MutableStateFlow<AIAssistantVoiceService?>(null)
    val aiAssistantVoiceServiceFlow = _aiAssistantVoiceServiceFlow.asStateFlow()

    /**
     * Exposed for fragments; it is the same view that setObserver shows or hides from
     * viewModel.showTabBar.
     */
    val bottomTabBar: HomeBottomTabBar by lazy { binding.bottomTabBar }

    // Activity Result API - 通知權限請求
    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs with the user's answer to the POST_NOTIFICATIONS request launched from
            // checkAndRequestNotificationPermission in onCreate.
            Timber.d("通知權限已允許")
        } else {
            Timber.d("通知權限被拒絕")
            // A refusal only shows a long toast; onCreate is the only place the request is
            // launched, so it is not asked again during this activity's life.
            Toast.makeText(
                this,
                getString(R.string.permission_needed_post_notifications),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    // AI 小精靈 WebSocket 服務連接
    private val aiAssistantWebSocketServiceConnection = object : ServiceConnection {
        // Called after bindService in startAIAssistantWebSocketService; the cast assumes the
        // service returns its AIAssistantBinder from onBind. The instance is published to the flow
        // and the bound flag is set together, and then the service is connected to this activity.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as AIAssistantWebSocketService.AIAssistantBinder
            aiAssistantWebSocketService = binder.getService()
            aiAssistantWebSocketService?.let {
                _aiAssistantWebSocketServiceFlow.value = it
                isAIAssistantWebSocketServiceBind = true
            }
            // Uses ?. so nothing happens when getService returned null.
            aiAssistantWebSocketService?.connect(this@MainActivity)
        }

        // Android calls this only when the service's process is lost, not on unbindService, so
        // stopAIAssistantWebSocketService resets the same three fields itself.
        override fun onServiceDisconnected(className: ComponentName) {
            aiAssistantWebSocketService = null
            _aiAssistantWebSocketServiceFlow.value = null
            isAIAssistantWebSocketServiceBind = false
        }
    }

    // AI 小精靈 Voice 服務連接
    private val aiAssistantVoiceServiceConnection = object : ServiceConnection {
        // Unlike the WebSocket connection, connect is called inside the let, so it runs only for a
        // non-null service.
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            val binder = service as AIAssistantVoiceService.AIAssistantBinder
            aiAssistantVoiceService = binder.getService()
            aiAssistantVoiceService?.let {
                _aiAssistantVoiceServiceFlow.value = it
                isAIAssistantVoiceServiceBind = true
                it.connect(this@MainActivity)
            }
        }

        // Reached only when the voice service's connection is lost unexpectedly; unbinding in
        // onStop does not call it.
        override fun onServiceDisconnected(className: ComponentName) {
            aiAssistantVoiceService = null
            _aiAssistantVoiceServiceFlow.value = null
            isAIAssistantVoiceServiceBind = false
            // 語音服務斷線處理
            if (!isFinishing && !isDestroyed) {
                // The calling state from VoipCallHelper is saved to preferences in a coroutine,
                // and only while the activity is alive, because lifecycleScope does not run work
                // after destruction.
                lifecycleScope.launch {
                    // 取service 中撥打狀態
                    val isCalling = VoipCallHelper.isCalling

                    // 存本地資料
                    PreferenceHelper.setIsCalledFromOutside(isCalling)
                }
            }
        }
    }

    /**
     * Returns the bound voice service, or null when it is not bound; code that needs to wait for
     * the service goes through launchWithService instead.
     */
    fun getAiAssistantVoiceService() = aiAssistantVoiceService

    /**
     * Returns null before onServiceConnected and after onStop; withAIAssistantServiceReady waits
     * for the service instead of reading it once.
     */
    fun getAiAssistantWebSocketService() = aiAssistantWebSocketService

    /**
     * The order matters. doInitializedUI installs the home page before
     * checkNotificationOrWelcomePage can push a welcome, guide or notification page on top of it.
     * The deep-link key is also cached before that check runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 設定Dark Mode
        setDarkMode()

        // setDarkMode runs before super.onCreate so the UI mode is applied before the base
        // activity creates anything; onRestart applies it again.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        doInitializedUI()

        initAction()

        // 取得從其他APP的Deeplink、Shortcut所帶動參數值
        setDeeplinkOrShortcutGlobalCache()

        // 檢查進入頁面（包含檢查notification）
        checkNotificationOrWelcomePage(intent)

        // Firebase FCM Token更新
        checkFcmTokenUpdate()

        // 確認通知權限
        checkAndRequestNotificationPermission()

        // check 網路狀態
        checkNetworkConnectState()

        // 取得當前地理位置
        cacheCurrentLocation()

        setObserver()

        // The call icon reopens the running call screen through CallActivity.intentRestore.
        binding.callIconView.setOnClick {
            startActivity(CallActivity.intentRestore(this))
        }
        observeData()
    }

    /**
     * Reuses the service if it is still held, reconnecting it to this activity; otherwise it
     * starts and binds a new one. After onStop the field is null, so each return to the foreground
     * takes the start path.
     */
    override fun onStart() {
        super.onStart()

        try {
            aiAssistantWebSocketService?.let { service: AIAssistantWebSocketService ->
                service.connect(this@MainActivity)
            } ?: run {
                startAIAssistantWebSocketService()
            }
        } catch (e: Exception) {
            Timber.e(e, "onStart 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Runs only when the activity returns from the stopped state, so a dark-mode setting changed
     * elsewhere is reapplied.
     */
    override fun onRestart() {
        super.onRestart()

        // 檢查螢幕mode狀態
        setDarkMode()
    }

    /**
     * With a deep-link key, the link goes to DeepLinkHelper, but only when the current fragment is
     * a JobBaseFragment; otherwise the intent is dropped. Without that key, the extras are checked
     * for an auto-login URL, and an intent with no extras is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 取得deeplink參數
        if (intent.hasExtra("external_deeplink_key")) {
            val fragment = FragmentSwitchManager.getCurrentFragment(this) as? JobBaseFragment

            fragment ?: return

            val globalDeepLinkKey = intent.getStringExtra("external_deeplink_key") ?: return
            DeepLinkHelper.INSTANCE.handleDeepLink(fragment, globalDeepLinkKey)
        } else {
            handleAutoLoginUrl(intent.extras ?: return)
        }
    }

    /**
     * Restores into DataManager the lists written by saveRemoteConfigData, after the base class
     * has restored its own state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        restoreRemoteConfigData(savedInstanceState)
    }

    /**
     * Writes DataManager's remote-config lists into the bundle so that a recreated activity can
     * restore them.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        saveRemoteConfigData(outState)
    }

    /**
     * A missing user means there is no login to refresh, so the rest is skipped.
     */
    override fun onResume() {
        super.onResume()

        // 登入密鑰（Login Token）到期時重新取得
        val userData = UserPreference.getUserData()

        userData ?: return

        // timeEnd is given the stored dateFail. When it reports expiry, refreshSalt is called with
        // action 20153 and this activity as listener, and the new guid and expiry date arrive in
        // onResult.
        val timeEnd = Utils.getUtils(this).timeEnd(userData.dateFail)

        if (timeEnd) {
            ApiManager.getInstance().refreshSalt(20153, userData.talentNo, this)
        }
    }

    /**
     * Both assistant services are unbound and stopped each time the activity leaves the
     * foreground. onStart brings the WebSocket service back, while the voice service returns only
     * through startAIAssistantVoiceService or launchWithService.
     */
    override fun onStop() {
        super.onStop()

        try {
            stopAIAssistantWebSocketService()

            stopAIAssistantVoiceService()
        } catch (e: Exception) {
            Timber.e(e, "onStop 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Only below Android 14 does the TRIM_MEMORY_COMPLETE level finish the activity; on newer
        // versions this callback does nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            when (level) {
                // app後臺靜止狀態，結束頁面釋放資源
                ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // The fragment name is read before super.onDestroy so the current page is still known;
        // below, it decides whether saved job or company detail data is kept.
        var fragmentName: String? = FragmentSwitchManager.getCurrentFragment(this)?.javaClass?.simpleName.orEmpty()

        bottomObserver?.stop()

        super.onDestroy()

        // All cleanup steps share one try block, so an exception stops the remaining steps and is
        // only logged and reported to Crashlytics.
        try {
            // 取消 AI 小精靈 WebSocket 訂閱
            aiAssistantWebSocketService?.disconnect()

            // 取消 AI 小精靈 Voice 訂閱
            aiAssistantVoiceService?.disconnect()

            // 取消網路狀態監聽
            networkCallback?.let {
                // Pairs with registerDefaultNetworkCallback in checkNetworkConnectState, so the
                // callback does not outlive the activity.
                connectivityManager!!.unregisterNetworkCallback(it)
            }

            // 刪除暫存的頭像及排休圖片
            ImageUtils.getInstance(this).deleteIcon("mSelfPhotoImage")
            ImageUtils.getInstance(this).deleteIcon("leave_update_")

            // 移除AppCache內暫存資料
            dataManager.removeData(DataManagerKey.SEE_FLOAT)
            dataManager.removeData(DataManagerKey.NOTICE_TAB_LIST)
            dataManager.removeData(DataManagerKey.CORP_AND_JOB)

            // 清除保留的職缺、求才單位頁面資料
            if (fragmentName != JobDetailPageFragment::class.java.simpleName && fragmentName != CompanyDetailFragment::class.java.simpleName) {
                // Both detail values are cleared with an empty string, unless the activity is
                // destroyed while a job or company detail page is shown; in that case both stored
                // values are kept.
                PreferenceHelper.setJobDetailFragmentData("")
                PreferenceHelper.setCompanyDetailFragmentData("")
            }

            // 關閉SQLite連線
            LocalSQLiteManager.release()

            // 清除SearchAndJobConditionSyncDataHolder
            SearchAndJobConditionSyncDataHolder.INSTANCE.clear()

            // 清除JobCollectHelper的collectMap
            JobCollectHelper.INSTANCE.clear()

            // 清除CompanyCollectHelper的collectMap
            CompanyCollectHelper.INSTANCE.clear()
        } catch (e: Exception) {
            Timber.e(e, "onDestroy 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Caps text scaling at 1.3 by building a configured context before the activity attaches. A
     * system scale of 1.5 becomes 1.3, while 1.15 or 1.3 passes unchanged. Every resource this
     * activity loads uses the capped value.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration(newBase.resources.configuration)

        // 限制最大字體：超過 1.3f 強制降回 1.3f
        if (configuration.fontScale > 1.3f) { configuration.fontScale = 1.3f }

        val context = newBase.createConfigurationContext(configuration)

        super.attachBaseContext(context)
    }

    /**
     * Handles picker results for request codes 104, 109 and 110; 110 is the code given to
     * openResumeFileChooser in onRequestPermissionsResult. Cancelled results, missing data and
     * other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode != RESULT_OK || intent == null) { return }

        if (requestCode != 104
            && requestCode != 109
            && requestCode != 110
        ) { return }

        // A single pick arrives in data. A result that carries only clipData uses its first item
        // and ignores the rest, and an empty clip or a null uri ends handling.
        var uri = intent.data

        if (uri == null) {
            val clipData = intent.clipData ?: return

            // 取第一個項目，取不到時忽略
            try {
                uri = clipData.getItemAt(0).uri ?: return
            } catch (exception: Exception) {
                return
            }
        }

        // The file's metadata is stored under UPLOAD_FILE_DATA rather than returned directly, so
        // code that needs it reads it later from DataManager.
        val fileAttachmentData = Utils.dumpMetaData(this, uri)

        dataManager.setData(DataManagerKey.UPLOAD_FILE_DATA, fileAttachmentData)
    }

    /**
     * Runs separate checks: codes 5 and 11111 are forwarded to the current fragment, then one
     * if-else chain handles storage and audio results. The chain tests the storage-rationale and
     * lastExternalPermission conditions before it looks at the code, so a code 14 result reaches
     * its audio branch only when neither storage condition holds.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        try {
            if (grantResults.isNotEmpty()) {
                when (requestCode) {
                    // Forwarding happens only when grantResults is not empty, because an
                    // interrupted request delivers an empty array.
                    5, 11111 -> {
                        FragmentSwitchManager.getCurrentFragment(this).let {
                            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
                        }
                    }
                }
            }

            val sharedDataSet = SharedDataSet.instance()
            val permissionSet = sharedDataSet.permissionSet

            // When storage should show a rationale, codes 9 and 11 show a snackbar whose action
            // repeats the request with the same code, which returns here.
            if (Utils.shouldShowPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (requestCode == 9 || requestCode == 11) {
                    val snackbarTemp = Utils.showPermissionSnackBar(
                        binding.root, R.string.permission_needed_permission_file, -2,
                        R.string.tips_sel_to_granded) {
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
                    }

                    Utils.setSnackbar(snackbarTemp)
                }
            } else if (permissionSet.lastExternalPermission == -1 ) {
                if (requestCode == 9) {
                    val promptMessageDialog = PromptMessageDialog.newInstanceWithDefaultStyle(
                        context = this,
                        title = getString(R.string.system_title),
                        message = getString(R.string.permission_needed_permission_file),
                        cancelText = getString(R.string.tips_btn_not_need),
                        confirmText = getString(R.string.btn_enter_app_set)
                    )
                        .setCallback(object : PromptMessageDialog.PromptMessageCallback {
                            override fun onConfirm(checked: Boolean) {
                                gotoApplicationSetting()
                            }
                        })

                    promptMessageDialog.show(this.supportFragmentManager)
                }
            } else if (requestCode == 9) {
                val permission = Utils.isHavePermissionForName(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                if (!permission) {
                    Utils.showPermissionSnackBar(binding.root, R.string.permission_image_request_permission, -1, 0, null)

                    return
                }

                val fileAttachmentData = dataManager.getData(DataManagerKey.FILE_ATTACHMENT_DATA) as? FileAttachmentData?

                if (fileAttachmentData != null) {
                    Utils.getUtils(this).downloadFileAction(this, fileAttachmentData, false)

                    dataManager.removeData(DataManagerKey.FILE_ATTACHMENT_DATA)
                }
            } else if (requestCode == 11) {
                val permission = Utils.isHavePermissionForName(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

                if (permission) {
                    Utils.getUtils(this).openResumeFileChooser(this, 110)

                    return
                }

                val snackbarTemp = Utils.showPermissionSnackBar(binding.root, R.string.permission_needed_permission_file,
                    -2, R.string.tips_sel_to_granded) { gotoApplicationSetting() }

                Utils.setSnackbar(snackbarTemp)
            } else if (requestCode == 14) {
                val permission =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)

                if (permission != PackageManager.PERMISSION_GRANTED) {
                    val snackbarTemp = Utils.showPermissionSnackBar(binding.root, R.string.permission_needed_permission_record_audio,
                        Snackbar.LENGTH_INDEFINITE, R.string.tips_sel_to_granded) { gotoApplicationSetting() }

                    Utils.setSnackbar(snackbarTemp)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "onRequestPermissionsResult 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Only action 20153, the refreshSalt call from onResume, is handled; other actions, including
     * 20147 from checkFcmTokenUpdate, fall through. A 200 reply whose data is not RefreshSaltData
     * is ignored, and any other code goes to ResultHelper.handleError.
     */
    override fun onResult(data: ResultHttpData?) {
        val action = data?.action ?: return

        when (action) {
            20153 -> {
                when (data.rtnCode) {
                    200 -> {
                        val refreshSaltData = data.rtnData as? RefreshSaltData ?: return

                        val userData = UserPreference.getUserData()

                        val talentNo = userData?.talentNo?: "no user data"
                        val apiData = data.rtnDataString?: "no apiDataString"
                        // Placeholder text stands in when the user data or the raw reply is
                        // missing, so the event is sent either way.
                        val logContent = "TalentNo = $talentNo , ApiDataString = $apiData"

                        // 埋log
                        FirebaseAnalyticsManager.sendEvent(logContent, null, "MainActivity onResume: refreshSalt api error")

                        // 確認是否有User data
                        if (UserPreference.getUserData() != null) {
                            // The stored user is reloaded, given the new loginGuid and dateFail,
                            // and written back, so the next onResume compares against the new
                            // expiry.
                            val user = UserPreference.getUserData()

                            user?.setLoginGuid(refreshSaltData.loginGuid)
                            user?.setDateFail(refreshSaltData.dateFail)

                            UserPreference.setUserData(this, user)
                        }
                    }

                    else -> {
                        ResultHelper.handleError(this@MainActivity, data)
                    }
                }
            }
        }
    }

    /**
     * Reads the bar's laid-out height, which is 0 until the first layout pass.
     */
    val bottomTabBarHeight: Int
        get() = binding.bottomTabBar.height

    /**
     * Sends a named event with its parameters to the Facebook App Events logger; only the name is
     * written to the debug log.
     */
    fun facebookLogEvent(eventName: String, parameters: Bundle) {
        appEventsLogger.logEvent(eventName, parameters)

        Timber.d("FaceBookEvent：$eventName")
    }

    // 埋catch log且按下tabBar
    private fun sendApiCatchLogWithTabBarEvent(itemName: Int) {
        // The catch log is sent only when the current page maps to a CatchLogName; a tap made from
        // any other page is not logged this way.
        val fragmentName = getCatchLogNameWithTabBar() ?: return

        val eventName = CatchLogEvent.CLICK
        val eventItem = getString(itemName)

        I18nApiLogHelper.INSTANCE.callApiCatchLog(this@MainActivity, fragmentName, eventName, eventItem)
    }

    // API CatchLog Name
    private fun getCatchLogNameWithTabBar(): CatchLogName? {
        // Maps the page on screen at the moment of the tap, not the page the tab leads to, because
        // handleTabBarSelectedEvent logs before it navigates.
        return when (FragmentSwitchManager.getCurrentFragment(this)) {
            is HomeBaseFragment -> CatchLogName.JOB_HOME
            is NoticeMessageFragment -> CatchLogName.JOB_NOTIFY
            is SearchFragment -> CatchLogName.JOB_SEARCH
            is ResumeMainFragment -> CatchLogName.JOB_RESUME_LIST
            is ApplicationBoxFragment -> CatchLogName.JOB_APPLICATION_BOX
            else -> null
        }
    }

    /**
     * Applies the theme's tab-bar config and connects the selection listener. It then installs the
     * home fragment for the current AppMode as the first page and starts the observer that reports
     * tab-bar visibility to the view model; setObserver applies that flag to the bar.
     */
    private fun doInitializedUI() {
        val tabBarConfig = CustomThemeHelper.getHomeTabBarConfig(this)
        binding.bottomTabBar.applyConfig(tabBarConfig, TabBarType.HOME)
        binding.bottomTabBar.enableEdgeToEdge(binding.root, inKeyboardAbove = false)

        binding.bottomTabBar.setOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(type: TabBarType): Boolean {
                return handleTabBarSelectedEvent(type)
            }

        })

        // Home頁
        val homeFragment = when (AppModeHelper.getAppMode()) {
            AppMode.PART_TIME -> PartTimeHomeFragment()
            AppMode.FAST_ON_JOB -> FastOnJobHomeFragment.newInstance()
            else -> HomeFragment()
        }

        // initPage installs the base page. Later pages are pushed above it with gotoNextPage, and
        // the HOME tab returns to it by clearing the back stack.
        FragmentSwitchManager.initPage(this, homeFragment)

        // 底部Tab Bar 初始化
        bottomObserver = HomeBottomTabBarObserver(
            supportFragmentManager,
            R.id.container,
            binding.bottomTabBar
        ).apply {
            // The observer watches the fragments in R.id.container and passes a show or hide flag
            // to viewModel.updateShowTabBar.
            start(onBottomBarVisible = viewModel::updateBottomTabBarVisible)
        }
    }

    /**
     * Every tab first sends its catch log. The returned value goes back to the bar through
     * onTabSelected: true after opening the tab's own page, false when a logged-out user is sent
     * to LoginFragment instead. MEMBER always returns false and opens a menu page.
     */
    private fun handleTabBarSelectedEvent(type: TabBarType): Boolean {
        when (type) {
            TabBarType.HOME -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_home)

                FirebaseAnalyticsManager.sendEvent(
                    this.getString(R.string.event_home_back),
                    CatchLogEvent.CLICK
                )

                // HOME opens no new page; clearing the back stack brings back the page installed
                // by initPage.
                FragmentSwitchManager.clearBackstack(activity = this)

                return true
            }

            TabBarType.MESSAGE -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_notify)

                if (PreferenceHelper.isLogin()) {
                    FirebaseAnalyticsManager.sendEvent(
                        this.getString(R.string.event_home_notice)
                        , CatchLogEvent.CLICK)

                    // The notice count in DataManager is reset to 0 before the message list opens.
                    dataManager.setData(DataManagerKey.NOTICE_NUMBER, 0)
                    val page = NoticeMessageFragment()
                    page.setBottomBar(true)
                    FragmentSwitchManager.gotoNextPage(this, page)
                } else {
                    FragmentSwitchManager.gotoNextPage(this, LoginFragment())

                    return false
                }


                return true
            }

            TabBarType.SEARCH -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_search)

                FirebaseAnalyticsManager.sendEvent(
                    this.getString(R.string.event_home_search),
                    CatchLogEvent.CLICK
                )

                // A new SearchFragment with cleanOldData set is created on every tap of this tab.
                FragmentSwitchManager.gotoNextPage(
                    this, SearchFragment.newInstance(isShowBottomBar = true))

                return true
            }

            TabBarType.RESUME -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_resume)

                if (PreferenceHelper.isLogin()) {
                    FirebaseAnalyticsManager.sendEvent(
                        this.getString(R.string.event_home_resume),
                        CatchLogEvent.CLICK
                    )

                    val resumeFragment = ResumeMainFragment()
                    resumeFragment.setData(true)
                    FragmentSwitchManager.gotoNextPage(this, resumeFragment)

                    return true
                } else {
                    FragmentSwitchManager.gotoNextPage(this, LoginFragment())

                    return false
                }
            }

            TabBarType.APPLICATION_BOX -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_application_box)

                if (PreferenceHelper.isLogin()) {
                    val applicationFragment = ApplicationBoxFragment.newInstance(showBottomBar = true)

                    FragmentSwitchManager.gotoNextPage(this, applicationFragment)

                    return true
                } else {
                    FragmentSwitchManager.gotoNextPage(this, LoginFragment())

                    return false
                }
            }

            TabBarType.MEMBER -> {
                sendApiCatchLogWithTabBarEvent(R.string.event_tab_bar_member_center)

                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_home_menu), CatchLogEvent.CLICK)
                FirebaseAnalyticsManager.sendEvent(getString(R.string.event_list_page), CatchLogEvent.CLICK)

                gotoMemberCenterPage()

                return false
            }
        }
    }

    /**
     * The FromPage tells the menu where it was opened from: a home page, the resume page or
     * anything else. From a home page the menu is pushed with scale animations; from other pages
     * the current page is hidden rather than replaced. Nothing happens when no fragment is
     * current, and any error is only logged.
     */
    private fun gotoMemberCenterPage() {
        try {
            val currentFragment = FragmentSwitchManager.getCurrentFragment(this) ?: return

            val nextPage = when (currentFragment) {
                is HomeBaseFragment -> { HomeGridMenuFragment.newInstance(HomeGridMenuFragment.FromPage.HomePage) }
                is ResumeMainFragment -> { HomeGridMenuFragment.newInstance(HomeGridMenuFragment.FromPage.ResumeMainPage) }
                else -> { HomeGridMenuFragment.newInstance(HomeGridMenuFragment.FromPage.UnKnown) }
            }

            if (currentFragment is HomeBaseFragment) {
                FragmentSwitchManager.gotoNextPage(activity = this, fragment = nextPage, enterAnim = R.anim.scale3, exitAnim = R.anim.scale4)
            } else {
                FragmentSwitchManager.hideAndGoToNextPage(activity = this, currentFragment = currentFragment, nextFragment = nextPage, enterAnim = R.anim.scale3, exitAnim = R.anim.scale4)
            }
        } catch (e: Throwable) {
            Timber.e(e, "gotoMemberCenterPage 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Runs once from onCreate. It reads phone info, refreshes personal search parameters for a
     * logged-in user, resets the quick-search first flag, and starts the FCM token fetch and the
     * topic subscriptions. Their results arrive later in callbacks; failures are only logged, and
     * a new token is stored in preferences.
     */
    private fun initAction() {
        Utils.getUtils(this).getPhoneInfo()

        // 取得 UserData
        val userData = UserPreference.getUserData()

        // 更新個人化搜尋用 App 與用戶資料
        userData?.let {
            personalSearchHelper.updatePersonalSearchParam(it.userID)
        }

        // 重置快速搜尋首次標記
        dataManager.setData(DataManagerKey.QUICKLY_SEARCH_FIRST, false)

        // 刷新並取得 FCM Token
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.e(task.exception, "取得 FCM Token 錯誤")

                return@addOnCompleteListener
            }

            val token = task.result

            Timber.d("已取得 FCM Token")

            // Only the stored preference is updated. checkFcmTokenUpdate, which runs later in
            // onCreate, may still read the value saved before, because this callback is
            // asynchronous.
            PreferenceHelper.setFcmTokenId(token)
        }

        // 訂閱指定的 Topic
        val topics = listOf(
            "AJALL",
            "ST",
            "AJMN",
            "AJCV",
            "AJJS",
            "AJTR",
            "AJAND",
        )
        // Each topic is subscribed on its own, so one failed subscription does not affect the
        // others.
        topics.forEach { topic ->
            firebaseMessaging.subscribeToTopic(topic)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Timber.e(task.exception, "訂閱 Topic ($topic) 錯誤")

                        return@addOnCompleteListener
                    }

                    Timber.d("訂閱 Topic ($topic) 成功")
                }
        }
    }

    /**
     * startService keeps the service running apart from the binding, and bindService with
     * BIND_AUTO_CREATE delivers the instance to onServiceConnected;
     * stopAIAssistantWebSocketService reverses both. Errors are logged and reported as a new
     * exception that carries only the message and cause text.
     */
    fun startAIAssistantWebSocketService() {
        try {
            val serviceIntent = Intent(this, AIAssistantWebSocketService::class.java)
            
            startService(serviceIntent)
            
            bindService(
                serviceIntent,
                aiAssistantWebSocketServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        } catch (e: Exception) {
            val errorMessage = "AI小精靈 Service 連線錯誤：${e.message}\n${e.cause}"
            Timber.e(e, errorMessage)
            firebaseCrashlytics.recordException(Exception(errorMessage))
        }
    }

    /**
     * Same start-then-bind sequence for the voice service; launchWithService calls it when the
     * service is not bound.
     */
    fun startAIAssistantVoiceService() {
        try {
            val serviceIntent = Intent(this, AIAssistantVoiceService::class.java)
            
            // 啟動服務
            startService(serviceIntent)
            
            // 綁定服務
            bindService(
                serviceIntent,
                aiAssistantVoiceServiceConnection,
                Context.BIND_AUTO_CREATE
            )
        } catch (e: Exception) {
            val errorMessage = "AI語音 Service 連線錯誤：${e.message}\n${e.cause}"
            Timber.e(e, errorMessage)
            firebaseCrashlytics.recordException(Exception(errorMessage))
        }
    }

    // 等待 WebSocketService 準備完成並執行操作
    suspend fun withAIAssistantServiceReady(action: (AIAssistantWebSocketService) -> Unit) {
        // Runs the action at once when the service is bound; otherwise it checks again every 100
        // ms, up to 10 times. For example, a service that connects 250 ms later is seen on the
        // third check, about 300 ms in. After ten misses the action is dropped and only a timeout
        // is logged; errors thrown by the action are also caught and logged.
        try {
            if (isAIAssistantWebSocketServiceBind && aiAssistantWebSocketService != null) {
                action(aiAssistantWebSocketService!!)
                return
            }

            repeat(10) { // 最多等待 1 秒
                delay(100)
                if (isAIAssistantWebSocketServiceBind && aiAssistantWebSocketService != null) {
                    action(aiAssistantWebSocketService!!)
                    return
                }
            }

            Timber.e("WebSocketService 初始化超時")
        } catch (e: Throwable) {
            Timber.e(e, "WebSocketService 準備期間發生錯誤")
        }
    }

    /**
     * Reverses saveRemoteConfigData. The three integer lists are read directly, and the three
     * config lists are parsed from the Gson JSON written there. A key missing from the bundle
     * gives null, and Gson returns null for a null string, so DataManager then holds null for that
     * key. A failure stops restoring the keys after it.
     */
    private fun restoreRemoteConfigData(outState: Bundle) {
        try {
            val idList = outState.getIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_ID)
            dataManager.setData(DataManagerKey.ANDROID_JOB_ACTS_ID, idList)

            val controlList = outState.getIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_CTRL)
            dataManager.setData(DataManagerKey.ANDROID_JOB_ACTS_CTRL, controlList)

            val messageList = outState.getIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_MSG)
            dataManager.setData(DataManagerKey.ANDROID_JOB_ACTS_MSG, messageList)

            val remoteConfigIdsJson = outState.getString(DataManagerKey.APP_CONFIG_IDS)
            // TypeToken keeps the generic element type, so Gson builds RemoteConfigIds objects
            // rather than maps.
            val remoteConfigIdsType = object : TypeToken<ArrayList<HashMap<String, String>>?>() {}.type
            val remoteConfigIdsList = gson.fromJson<ArrayList<HashMap<String, String>>>(remoteConfigIdsJson, remoteConfigIdsType)

            val remoteConfigCtrlsJson = outState.getString(DataManagerKey.APP_CONFIG_CTRLS)
            val remoteConfigCtrlsType = object : TypeToken<ArrayList<HashMap<String, String>?>?>() {}.type
            val remoteConfigCtrlsList = gson.fromJson<ArrayList<HashMap<String, String>>>(remoteConfigCtrlsJson, remoteConfigCtrlsType)

            val remoteConfigMsgsJson = outState.getString(DataManagerKey.APP_CONFIG_MSGS)
            val remoteConfigMsgsType = object : TypeToken<ArrayList<ConfigData.Msg?>?>() {}.type
            val remoteConfigMsgsList = gson.fromJson<ArrayList<ConfigData.Msg>>(remoteConfigMsgsJson, remoteConfigMsgsType)

            dataManager.setData(DataManagerKey.APP_CONFIG_IDS, remoteConfigIdsList)
            dataManager.setData(DataManagerKey.APP_CONFIG_CTRLS, remoteConfigCtrlsList)
            dataManager.setData(DataManagerKey.APP_CONFIG_MSGS, remoteConfigMsgsList)
        } catch (e: Exception) {
            Timber.e(e, "restoreRemoteConfigData 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Reads six values from DataManager with as? casts, so a missing or differently typed value is
     * saved as null. Integer lists go into the bundle as they are, and the config object lists go
     * in as Gson JSON strings.
     */
    private fun saveRemoteConfigData(outState: Bundle) {
        try {
            val idList = dataManager.getData(DataManagerKey.ANDROID_JOB_ACTS_ID) as? ArrayList<Int?>?
            val controlList = dataManager.getData(DataManagerKey.ANDROID_JOB_ACTS_CTRL) as? ArrayList<Int?>?
            val messageList = dataManager.getData(DataManagerKey.ANDROID_JOB_ACTS_MSG) as? ArrayList<Int?>?

            val remoteConfigIds = dataManager.getData(DataManagerKey.APP_CONFIG_IDS) as? ArrayList<HashMap<String, String>?>?
            val remoteConfigCtrls = dataManager.getData(DataManagerKey.APP_CONFIG_CTRLS) as? ArrayList<HashMap<String, String>?>?
            val remoteConfigMsgs = dataManager.getData(DataManagerKey.APP_CONFIG_MSGS) as? ArrayList<ConfigData.Msg?>?

            outState.putIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_ID, idList)
            outState.putIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_CTRL, controlList)
            outState.putIntegerArrayList(DataManagerKey.ANDROID_JOB_ACTS_MSG, messageList)

            outState.putString(DataManagerKey.APP_CONFIG_IDS, gson.toJson(remoteConfigIds))
            outState.putString(DataManagerKey.APP_CONFIG_CTRLS, gson.toJson(remoteConfigCtrls))
            outState.putString(DataManagerKey.APP_CONFIG_MSGS, gson.toJson(remoteConfigMsgs))
        } catch (e: Exception) {
            Timber.e(e, "saveRemoteConfigData 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
     * request; the launcher runs only when the permission is not yet granted.
     */
    private fun checkAndRequestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)

            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Runs only for a logged-in user. The stored FCM token and device id are sent through
     * ApiManager with action 20147, whose reply onResult ignores, and through the view model's
     * updateFcmTokenToMasaServer; each call is skipped when the user id is null or blank. The
     * refresh flag is cleared even if neither call was made.
     */
    private fun checkFcmTokenUpdate() {
        if (PreferenceHelper.isLogin()) {
            val fcmToken = PreferenceHelper.getFcmTokenId()
            val deviceId = PreferenceHelper.getDeviceId()
            val userData = UserPreference.getUserData()
            userData?.userID?.takeIf { it.isNotBlank() }?.let {  userID ->
                ApiManager.getInstance().insertFCM(20147, userID, deviceId, fcmToken, this)
            }
            UserPreference.getUserData()?.takeIf { !it.userID.isNullOrBlank() }?.let { currentUser ->
                viewModel.updateFcmTokenToMasaServer(currentUser, fcmToken, deviceId)
            }
            PreferenceHelper.setFcmTokenRefresh(false)
        }
    }

    /**
     * Watches the default network: losing it shows noNetworkDialog and regaining it dismisses the
     * dialog. Errors from showing or dismissing the dialog are ignored, so a network change cannot
     * crash the activity.
     */
    private fun checkNetworkConnectState() {
        if (networkCallback == null) {
            networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Timber.d("網際網路已連線")
                    try {
                        noNetworkDialog.dismiss()
                    } catch (e: Throwable) {
                        // 忽略對話框狀態錯誤
                    }
                }

                override fun onLost(network: Network) {
                    Timber.d("無網際網路連線狀態")
                    try {
                        noNetworkDialog.show(this@MainActivity.supportFragmentManager)
                    } catch (e: Throwable) {
                        // 忽略對話框狀態錯誤
                    }
                }
            }
        }

        networkCallback?.let {
            connectivityManager!!.registerDefaultNetworkCallback(it)
        }
    }

    /**
     * Opens the system application settings list and shows a short toast; the permission paths use
     * it when access must be granted there.
     */
    private fun gotoApplicationSetting() {
        startActivity(Intent(Settings.ACTION_APPLICATION_SETTINGS))

        Toast.makeText(this, R.string.btn_enter_app_set, Toast.LENGTH_SHORT).show()
    }

    /**
     * The age topic for sex and age band. Sex 1 picks the M topics and any other value picks the
     * F topics, and each band includes its upper edge. For example, age 20 gives M_20, age 35
     * with sex 1 gives M31_40, and age 61 with sex 2 gives F61_.
     */
    fun firebaseAgeTopic(age: Int, sex: Int): String {
        return if (sex == 1) {
            when {
                age <= 20 -> "M_20"
                age <= 30 -> "M21_30"
                age <= 40 -> "M31_40"
                age <= 50 -> "M41_50"
                age <= 60 -> "M51_60"
                else -> "M61_"
            }
        } else {
            when {
                age <= 20 -> "F_20"
                age <= 30 -> "F21_30"
                age <= 40 -> "F31_40"
                age <= 50 -> "F41_50"
                age <= 60 -> "F51_60"
                else -> "F61_"
            }
        }
    }

    /**
     * Subscribes to the one topic firebaseAgeTopic chooses for sex and age. An earlier band is
     * not removed here; unregisterFirebaseAgeTopic does that.
     */
    fun registerFirebaseAgeTopic(age: Int, sex: Int) {
        try {
            val topic = firebaseAgeTopic(age, sex)
            firebaseMessaging.subscribeToTopic(topic)
        } catch (e: Exception) {
            Timber.e(e, "registerFirebaseAgeTopic 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Unsubscribes from all twelve topics that registerFirebaseAgeTopic can choose, so it works
     * without knowing which one was set.
     */
    fun unregisterFirebaseAgeTopic() {
        try {
            firebaseMessaging.unsubscribeFromTopic("M_20")
            firebaseMessaging.unsubscribeFromTopic("M21_30")
            firebaseMessaging.unsubscribeFromTopic("M31_40")
            firebaseMessaging.unsubscribeFromTopic("M41_50")
            firebaseMessaging.unsubscribeFromTopic("M51_60")
            firebaseMessaging.unsubscribeFromTopic("M61_")
            firebaseMessaging.unsubscribeFromTopic("F_20")
            firebaseMessaging.unsubscribeFromTopic("F21_30")
            firebaseMessaging.unsubscribeFromTopic("F31_40")
            firebaseMessaging.unsubscribeFromTopic("F41_50")
            firebaseMessaging.unsubscribeFromTopic("F51_60")
            firebaseMessaging.unsubscribeFromTopic("F61_")
        } catch (e: Exception) {
            Timber.e(e, "unregisterFirebaseAgeTopic 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Chooses the first page after start-up. With no IS_HAS_WELCOMED value the welcome page opens,
     * and with AppMode NONE the guide page opens; both return before any notification is read.
     * Otherwise the notice_data_map payload is handled first, then extras that carry
     * notice_parameter or notice_auto_login_url.
     */
    private fun checkNotificationOrWelcomePage(intent: Intent?) {
        try {
            val isHasWelcomed = dataManager.getData(DataManagerKey.IS_HAS_WELCOMED, true)

            // 首次進入APP
            if (isHasWelcomed == null) {
                FragmentSwitchManager.gotoNextPage(activity = this, fragment = WelcomeMainPage.newInstance(false))

                return
            } else if (AppModeHelper.getAppMode() == AppMode.NONE) {
                FragmentSwitchManager.gotoNextPage(activity = this, fragment = HomeGuideFragment.newInstance())

                return
            }

            // This runs before the extras checks below, so a single intent can open both a
            // data-map page and an IM or auto-login page.
            checkNotificationDataMap(intent)

            // 取得Notification訊息
            intent?.extras?.let {
                if (it.containsKey("notice_parameter")) {
                    return handleNotifyBundle(it)
                } else if (it.containsKey("notice_auto_login_url")) {
                    return handleAutoLoginUrl(it)
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "checkNotificationOrWelcome 錯誤")
            firebaseCrashlytics.recordException(e)
        }
    }

    /**
     * Parses notice_data_map as a JSON object of strings and branches on its type field; blank or
     * empty payloads do nothing. Each branch returns after handling it, and every branch except ST
     * opens a page.
     */
    private fun checkNotificationDataMap(intent: Intent?) {
        // 取得新feature notification訊息內容
        intent?.extras?.getString("notice_data_map")?.let {
            if (it.isNotBlank()) {
                val convertType = object : TypeToken<HashMap<String?, String?>?>() {}.type
                val dataMap = gson.fromJson<HashMap<String, String>>(it, convertType)
                if (!dataMap.isEmpty()) {
                    // 將Notification type從dataMap取出
                    when (dataMap["type"]) {
                        "ST" -> {
                            // ST only stores data: actionData goes to URL_FRAGMENT_CODE and a
                            // non-blank title to NOTICE_TITLE, for code that reads those keys
                            // later; no page is opened here.
                            val data: String? = dataMap["actionData"]

                            dataManager.setData(DataManagerKey.URL_FRAGMENT_CODE, data)
                            FirebaseAnalyticsManager.sendEvent(String.format(
                                getString(R.string.event_activity_push_title_click),
                                dataMap["title"]), CatchLogEvent.CLICK)

                            if (!dataMap["title"].isNullOrBlank()) {
                                dataManager.setData(DataManagerKey.NOTICE_TITLE, dataMap["title"])
                            }

                            return
                        }

                        "AJCV" -> {
                            // AJCV resets to the home page and opens the company detail for
                            // companyNo, which is null when the field is absent. The push's cached
                            // link is dropped, as the home would open it on top of the page.
                            GlobalCache.removeDeeplink()
                            FragmentSwitchManager.clearBackstack(this)
                            FragmentSwitchManager.gotoNextPage(this, CompanyDetailFragment.newInstance(dataMap["companyNo"].orEmpty()))

                            return
                        }

                        "AJOB", "AJMN" -> {
                            // AJOB and AJMN need a login. When logged in, the back stack is
                            // cleared, mailNo and organNo are stored, NOTICE_NUMBER is set to 1
                            // and the message list opens. Otherwise only LoginFragment opens, and
                            // the back stack is left as it was.
                            if ( PreferenceHelper.isLogin()) {
                                // 首頁重置
                                FragmentSwitchManager.clearBackstack(this)

                                dataManager.setData(DataManagerKey.SEE_PUSH, dataMap["mailNo"])
                                dataManager.setData(DataManagerKey.ORGAN_NO, dataMap["organNo"])
                                dataManager.setData(DataManagerKey.NOTICE_NUMBER, 1)
                                FragmentSwitchManager.gotoNextPage(this, NoticeMessageFragment())
                            } else {
                                FragmentSwitchManager.gotoNextPage(this , LoginFragment())
                            }

                            return
                        }

                        "AJMP", "AJNP" -> {
                            // AJMP and AJNP always clear the back stack first, then open the
                            // message list with NOTICE_NUMBER 3, or the login page.
                            FragmentSwitchManager.clearBackstack(this)

                            if (PreferenceHelper.isLogin()) {
                                dataManager.setData(DataManagerKey.NOTICE_NUMBER, 3)
                                FragmentSwitchManager.gotoNextPage(this, NoticeMessageFragment())
                            } else {
                                FragmentSwitchManager.gotoNextPage(this , LoginFragment())
                            }

                            return
                        }

                        "AJTR" -> {
                            // login is parsed with parseBoolean, which gives true only for "true"
                            // in any letter case, and false for null or any other text.
                            val url = dataMap["url"]
                            val requireLogin: Boolean = java.lang.Boolean.parseBoolean(dataMap["login"])
                            val visibleOption: String? = dataMap["title"]

                            FragmentSwitchManager.clearBackstack(this)

                            // 跳轉到的新活動頁面
                            if (PreferenceHelper.isLogin()) {
                                PreferenceHelper.setNewActBadgeCount(0)
                                val noticeActPage = NoticeActFragment()
                                noticeActPage.setData(null, null, true)
                                FragmentSwitchManager.gotoNextPage(this, noticeActPage)
                            } else {
                                FragmentSwitchManager.gotoNextPage(this, LoginFragment())
                            }

                            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_activity_push_click), CatchLogEvent.CLICK)

                            // The WebView page is pushed after the activity page or login page, so
                            // it sits on top, and going back from it leads to that page.
                            FragmentSwitchManager.gotoNextPage(this, WebViewFragment.newInstance(url, visibleOption, requireLogin))

                            return
                        }

                        else -> {
                            // Any other type, including a payload with no type field, clears to
                            // home and opens the url in a WebView only when the url is not blank.
                            val url = dataMap["url"]
                            val requireLogin: Boolean = java.lang.Boolean.parseBoolean(dataMap["login"])
                            val visibleOption: String? = dataMap["title"]

                            FragmentSwitchManager.clearBackstack(this)

                            if (!url.isNullOrBlank()) {
                                FragmentSwitchManager.gotoNextPage(this, WebViewFragment.newInstance(url, visibleOption, requireLogin))
                            }

                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * Only IM messages are handled: the IMData extra opens the chat detail for its companyId and
     * jobNo. Other types or a missing payload do nothing.
     */
    private fun handleNotifyBundle(args: Bundle?) {
        val msgType = args?.getString("notice_parameter") ?: return

        if (msgType == "IM") {
            // Android 13 起改用帶型別的 getSerializable
            var imData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable("_im_data", IMData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable("_im_data") as? IMData
            }

            if (imData != null) {
                FragmentSwitchManager.gotoNextPage(this,
                    IMDetailFragment.newInstance(false, imData.companyId, imData.jobNo)
                )

                return
            }
        }
    }

    /**
     * Returns when the bundle is null or lacks notice_auto_login_url, and when the value is null
     * or empty. Otherwise a coroutine asks UrlUtils to turn the url into an auto-login url through
     * v5ApiRepository and opens the result in a browser; it is cancelled if the activity is
     * destroyed first.
     */
    private fun handleAutoLoginUrl(args: Bundle?) {
        if (args?.containsKey("notice_auto_login_url") == false || args == null) return

        val url = args.getString("notice_auto_login_url") ?: return

        if (!url.isNullOrEmpty()) {
            lifecycleScope.launch {
                val targetUrl = UrlUtils.getAutoLoginUrl(this@MainActivity, v5ApiRepository, url)

                Method.launchBrowser(this@MainActivity, targetUrl)
            }
        }
    }

    /**
     * Without fine or coarse location permission it returns quietly. Otherwise, a failed
     * Utils.checkLocationPermission or a failed location lookup becomes an exception that is
     * logged and sent to Crashlytics. On success, latitude and longitude are stored in
     * locationCache as a LocationSnapshot.
     */
    private fun cacheCurrentLocation() {
        lifecycleScope.launch {
            try {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 無定位權限則不取得位置
                    return@launch
                }

                if (!Utils.checkLocationPermission(this@MainActivity)) {
                    throw IllegalStateException("無定位權限")
                }

                val location = LocationMethod.getCurrentLocation(this@MainActivity).getOrElse {
                    throw IllegalStateException(it.toString())
                }
                val snapshot = LocationSnapshot(location.latitude, location.longitude)

                locationCache.put(snapshot)
            } catch (e: Throwable) {
                // 取不到位置時只記錄錯誤，不影響主流程
                Timber.e(e, "取得當前位置失敗")
                Firebase.crashlytics.recordException(e)
            }
        }
    }

    /**
     * Unbinds only when the flag shows a binding was made, then stops the started service. The
     * finally block clears the instance, the flow and the flag in every case, because unbinding
     * does not trigger onServiceDisconnected.
     */
    private fun stopAIAssistantWebSocketService() {
        try {
            if (isAIAssistantWebSocketServiceBind) {
                unbindService(aiAssistantWebSocketServiceConnection)
            }
            stopService(Intent(this, AIAssistantWebSocketService::class.java))
        } catch (e: Exception) {
            val errorMessage = "AI小精靈 Service 斷線錯誤：${e.message}\n${e.cause}"
            Timber.e(e, errorMessage)
            firebaseCrashlytics.recordException(Exception(errorMessage))
        } finally {
            aiAssistantWebSocketService = null
            _aiAssistantWebSocketServiceFlow.value = null
            isAIAssistantWebSocketServiceBind = false
        }
    }

    /**
     * Same teardown for the voice service; clearing the flow makes launchWithService wait again
     * for a new connection.
     */
    private fun stopAIAssistantVoiceService() {
        try {
            if (isAIAssistantVoiceServiceBind) {
                unbindService(aiAssistantVoiceServiceConnection)
            }
            stopService(Intent(this, AIAssistantVoiceService::class.java))
        } catch (e: Exception) {
            val errorMessage = "AI語音 Service 斷線錯誤：${e.message}\n${e.cause}"
            Timber.e(e, errorMessage)
            firebaseCrashlytics.recordException(Exception(errorMessage))
        } finally {
            aiAssistantVoiceService = null
            _aiAssistantVoiceServiceFlow.value = null
            isAIAssistantVoiceServiceBind = false
        }
    }

    private fun setDarkMode() {
        DarkModeManager.init(this).setAppUiMode()
    }

    /**
     * collectLatest runs only while the activity is at least STARTED and restarts when it returns,
     * so the bar always reflects the latest flag that HomeBottomTabBarObserver fed to the view
     * model; the activity's other observers (observeMainActivity: the progress layout, the badges,
     * re-login and VoIP message events) run with it.
     */
    private fun setObserver() = lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.bottomTabBarVisible.collectLatest { showTabBar ->
                    binding.bottomTabBar.isVisible = showTabBar
                }
            }
            observeMainActivity(this@MainActivity)
        }
    }

    // deeplink 或 shortcut 開啟 MainActivity 時存入 GlobalCache
    private fun setDeeplinkOrShortcutGlobalCache() {
        // Only a non-blank key is saved; onNewIntent handles later keys directly instead of
        // caching them.
        intent.extras?.getString("external_deeplink_key")?.takeIf { it.isNotBlank() }?.apply {
            GlobalCache.saveDeepLink(this)
        }
    }

    /**
     * Forwards the resume-importing flag to the view model for its observers.
     */
    fun showResumeImportingIcon(isShow: Boolean) {
        viewModel.updateResumeImportingVisible(isShow)
    }

    /**
     * Starts three collectors in lifecycleScope rather than under repeatOnLifecycle, so they keep
     * running while the activity is stopped and end only when it is destroyed.
     */
    private fun observeData() {
        lifecycleScope.launch {
            MumbleService.activityMinimize.collect { minimize ->
                if (minimize) {
                    // When minimizing is requested and this activity is not resumed, every
                    // back-stack entry is popped, which leaves the base page.
                    val isActivityAtFront = !isFinishing && lifecycle.currentState == Lifecycle.State.RESUMED
                    if (!isActivityAtFront) {
                        supportFragmentManager.popBackStack(
                            null,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                }
            }
        }

        // The call icon shows the other side of the call in progress, and shows while the call
        // screen is minimized (the collectors beside this class).
        lifecycleScope.launch {
            MumbleService.callInfoFlow
                .filterNotNull()
                .collect(CallInfoCollector(this@MainActivity))
        }

        lifecycleScope.launch {
            MumbleService.activityMinimize.collect(MinimizedStateCollector(this@MainActivity))
        }
    }

    // 等待指定的 Service 可用後執行操作，失敗時回報錯誤
    fun <T> launchWithService(
        serviceClass: Class<T>,
        action: (T) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Waits in lifecycleScope for the requested service's flow to publish a non-null instance.
        // The voice service is started first when it is not bound, while the WebSocket service is
        // left to onStart. An unsupported class throws IllegalArgumentException, which reaches
        // onError like any other exception. If no service arrives, the coroutine waits until the
        // activity is destroyed, and the resulting cancellation exception also reaches onError.
        lifecycleScope.launch {
            try {
                val service: Any = when (serviceClass) {
                    AIAssistantWebSocketService::class.java -> aiAssistantWebSocketServiceFlow.filterNotNull().first()
                    AIAssistantVoiceService::class.java -> {
                        if (!isAIAssistantVoiceServiceBind) {
                            startAIAssistantVoiceService()
                        }
                        aiAssistantVoiceServiceFlow.filterNotNull().first()
                    }
                    else -> throw IllegalArgumentException("Unsupported service: ${serviceClass.simpleName}")
                }

                // cast checks the instance against serviceClass; each when branch already pairs a
                // class with its own flow.
                action(serviceClass.cast(service))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

}
