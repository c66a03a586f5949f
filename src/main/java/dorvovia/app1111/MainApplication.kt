/*
 * Sets up the process at app start: onCreate starts Koin, then initializes Firebase, preferences,
 * the local database, both API clients and the VoIP SDK, and finally registers the signed-in user
 * for VoIP. The injected fields are lazy and resolve only when first read, so Koin must be running
 * before any of them is used. As IMumbleFCM, the class also swaps the FCM token and stores the new
 * one through PreferenceHelper.
 */
package dorvovia.app1111

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.android.data.di.coreDataModule
import com.android.data.utils.configs.EnvironmentConfig
import com.android.presentation.di.corePresentationModule
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.UserData
import com.lorderel.interaction.FirebaseApiEventListener
import com.lorderel.newapi.core.ApiConfig
import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.core.RetrofitApiManager
import com.lorderel.newapi.di.DebugModule
import com.lorderel.newapi.di.networkModule
import com.lorderel.newapi.di.repoModule
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jaldelin.IMumbleFCM
import com.jaldelin.di.mumbleModule
import com.jaldelin.model.AppType
import com.jaldelin.model.MumbleService
import com.jaldelin.newapi.VoipRepository
import com.melnero.shared.AppShared
import dorvovia.app1111.RemoteConfig.AppConfigClient
import dorvovia.app1111.Utils.AppLifecycleObserver
import dorvovia.app1111.Utils.FontsOverrideUtil
import dorvovia.app1111.Utils.Utils
import dorvovia.app1111.core_lib.di.coreModule
import dorvovia.app1111.core_lib.di.coreRepoModule
import dorvovia.app1111.core_lib.di.databaseModule
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.di.appModule
import dorvovia.app1111.di.useCaseModule
import dorvovia.app1111.di.viewModelModule
import dorvovia.app1111.di.voipModule
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.manager.LocalSQLiteManager
import dorvovia.app1111.prefs.UserPreference
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.ksp.generated.module
import se.talvitec.mumla.HumlaModule
import timber.log.Timber

class MainApplication : Application(), IMumbleFCM {

    val lifecycleObserver = AppLifecycleObserver()

    /**
     * Resolved from Koin on first read; onCreate reads it only after startKoin, and hands it to
     * the old ApiManager.
     */
    private val locationCache: LocationCache by inject()

    /**
     * The lazy delegate keeps one instance, so ApiManager and RetrofitApiManager both report to
     * the same listener.
     */
    private val firebaseApiEventListener: FirebaseApiEventListener by inject()

    private val voipRepository: VoipRepository by inject()

    override fun deleteAndRefreshToken() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        Timber.d("FCM Refresh Start")
        // The new token is requested only after the delete succeeds; only success listeners are
        // attached, so if either task fails the stored token stays as it was.
        firebaseMessaging.deleteToken().addOnSuccessListener {
            Timber.d("FCM Delete Token Success")
            firebaseMessaging.token.addOnSuccessListener { token ->
                Timber.d("接收到 FCM Token：${token}")
                // An empty token leaves both the stored token and the refresh flag untouched.
                if (token.isNotEmpty()) {
                    PreferenceHelper.setFcmTokenId(token)
                    PreferenceHelper.setFcmTokenRefresh(true)
                }
            }
        }
    }

    /**
     * 透過 VoipRepository 初始化 VoIP 用戶
     */
    private fun initVoipUser() {
        val userData: UserData? = UserPreference.getUserData()
        if (userData == null) return // 僅在有登入用戶時初始化 VoIP

        // GlobalScope ties this call to no lifecycle, so nothing cancels it and onCreate returns
        // without waiting; it works on the userData snapshot read above.
        GlobalScope.launch {
            // The device id comes from PreferenceHelper, which onCreate initializes before it
            // calls initVoipUser.
            voipRepository.initTalent(
                userData.talentNo,
                userData.name,
                PreferenceHelper.getDeviceId(),
                userData.getPhotoUrl(),
            )
        }
    }

    override fun onCreate() {
        super.onCreate()
        // HumlaModule and DebugModule contribute their definitions through the generated ksp
        // module extension.
        startKoin {
            androidContext(this@MainApplication)
            modules(
                networkModule,
                repoModule,
                appModule,
                viewModelModule,
                useCaseModule,
                coreModule,
                coreRepoModule,
                databaseModule,
                mumbleModule,
                voipModule,
                HumlaModule().module,
                coreDataModule,
                corePresentationModule,
                DebugModule().module,
            )
        }

        // The same i18n security key is passed again to MumbleService and EnvironmentConfig below,
        // so all three get one key.
        AppShared.addPostBodyExtra("security_key", ApiConfig.getI18nSecurityKey())

        // Set localization content
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en,zh-Hant"))

        // Init Firebase
        FirebaseApp.initializeApp(this)

        // Init App Config Client
        AppConfigClient.initContext(this)

        // 初始化全域字體設定
        FontsOverrideUtil.init(this)

        // 初始化 Firebase 相關服務
        FirebaseAnalyticsManager.init(this)
        // Runs before setAppUUID below and before the device-id read in initVoipUser, since both
        // go through PreferenceHelper.
        PreferenceHelper.initialized(this)
        LocalSQLiteManager.initialized(this)
        Utils.init(this)
        // The process lifecycle reports app-wide foreground and background changes, not those of
        // single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // 設置 Firebase API 事件監聽器（並行模式：舊 ApiManager + 新 Retrofit 引擎）
        ApiManager.setFirebaseApiEventListener(firebaseApiEventListener)

        // 注入 LocationCache 到舊 ApiManager
        ApiManager.setLocationCache(locationCache)

        // 設置 Firebase API 事件監聽器（並行模式）
        RetrofitApiManager.firebaseApiEventListener = firebaseApiEventListener

        // Getting the APP-UUID
        val appUUID = UUID.randomUUID().toString()
        // A fresh random UUID replaces the stored one on every process start, so the value changes
        // with each launch rather than staying fixed per install.
        PreferenceHelper.setAppUUID(appUUID)

        // VoIP SDK Init
        MumbleService.init(
                this,
                com.lorderel.function.utils.Utils.isTestFileExist(),
                ApiConfig.getI18nSecurityKey(),
                AppType.JOB,
            )

        // 統一環境配置初始化
        EnvironmentConfig.initialize(
            com.android.data.enumeration.AppType.JOB,
            ApiConfig.getI18nSecurityKey(),
        )

        // VoIP 用戶資訊初始化
        initVoipUser()
    }
}
