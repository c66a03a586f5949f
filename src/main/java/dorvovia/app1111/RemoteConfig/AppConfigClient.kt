/*
 * Keeps a local cache in step with the "AppConfig" JSON string from Firebase Remote Config. Both a
 * caller-triggered fetchRemoteConfig and the real-time update listener registered in init follow
 * the same path. The path reads the string, and parseJsonToConfig turns it into ConfigData through
 * Gson. Then updateLocalSaveData splits the Android "job" acts into parallel id, ctrl and msg
 * lists and writes them to DataManager, along with the spec tables, where AppConfigUtils reads
 * them. initContext must run before any save, because the save path reads appContext. Every parse
 * or save failure is recorded to Crashlytics rather than thrown.
 */
package dorvovia.app1111.RemoteConfig

import android.content.Context

import com.lorderel.CustomLib.framework.DataManager
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson

import dorvovia.app1111.Utils.DataManagerKey
import dorvovia.app1111.helper.ApiLogHelper

/**
 * AppConfigClient - Firebase Remote Config 客戶端
 *
 * 功能說明：
 * 1. 管理 Firebase Remote Config 的初始化與配置
 * 2. 支援功能開關控制（如系統維護、Facebook 登入、語音搜尋等）
 * 3. 監聽遠端配置更新並自動同步到本地快取
 * 4. 整合 Firebase Crashlytics 錯誤回報
 *
 * 使用方式：
 * ```
 * AppConfigClient.initContext(application)
 * AppConfigClient.fetchRemoteConfig { configData ->
 *     // 處理配置資料
 * }
 * ```
 */
object AppConfigClient {

    // ==================== 常數定義 ====================

    private const val TAG = "AppConfigClient"
    /** Config Key：系統維護模式 */
    const val SYSTEM_SHUT_DOWN = 101
    /** Config Key：關閉 Facebook 登入 */
    const val CLOSE_FACEBOOK = 102
    /** Config Key：語音輸入開關 */
    const val VOICE_ON = 103
    /** Config Key：職缺聊天功能開關 */
    const val OPEN_JOB_TO_CHAT = 104
    /** Config Key：新 API 開關 */
    const val NEW_API_IS_OPEN = 105
    /** Config Key：新 API 日誌開關 */
    const val NEW_API_LOG_IS_OPEN = 106
    /** Config Key：點擊流開關 */
    const val SEND_CLICK_STREAM = 107
    /** Config Key：履歷匯入功能隱藏開關 */
    const val HIDE_RESUME_IMPORT = 108
    /** Config Key：AI 助手隱藏開關 */
    const val HIDE_AI_ASSISTANT = 109

    // ==================== 屬性定義 ====================

    /** Firebase Remote Config 實例 */
    private val remoteConfig by lazy { provideRemoteConfig() }

    /** Firebase Crashlytics 實例（用於錯誤回報） */
    private val crashlytics by lazy { provideCrashlytics() }

    // ==================== 初始化區塊 ====================

    // 初始化 Firebase Remote Config
    init {
        // 設定 Remote Config 的請求參數（抓取間隔時間）
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 720L // 12 分鐘
        }
        // Settings and defaults are applied asynchronously, and the code does not wait for them.
        // Before any fetch, the "{}" default makes getString return a non-empty string, so
        // parseJsonToConfig takes the Gson branch rather than the empty-string branch.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // 設定預設值（Fallback 用）
        remoteConfig.setDefaultsAsync(
            mapOf(
                "AppConfig" to "{}"
            )
        )

        // 監聽遠端設定變更
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                (error.code.toString())
            }

            // Fires on a real-time config change. New values take effect only after activate(),
            // and the result is saved to the cache without notifying any fetchRemoteConfig caller.
            override fun onUpdate(configUpdate: ConfigUpdate) {
                // 取得變更的 key
                configUpdate.updatedKeys.toString()

                // 取得新版本內容並啟用
                remoteConfig.activate().addOnCompleteListener { task ->
                    when {
                        task.isSuccessful -> {
                            val jsonString = remoteConfig.getString("AppConfig")
                            val configData = parseJsonToConfig(jsonString)
                            // A null result means parsing failed and was already recorded, so the
                            // cache keeps its previous values.
                            if (configData != null) {
                                updateLocalSaveData(configData)
                            }
                        }

                        else -> {
                            task.exception?.let { e ->
                                crashlytics.recordException(e)
                            }
                        }
                    }
                }
            }
        })
    }

    /** Application Context（用於取得 DataManager） */
    private lateinit var appContext: Context

    // ==================== Firebase 初始化方法 ====================

    /**
     * 取得 Firebase Crashlytics 實例
     *
     * @return FirebaseCrashlytics 實例
     */
    private fun provideCrashlytics(): FirebaseCrashlytics {
        return Firebase.crashlytics
    }

    /**
     * 取得 Firebase Remote Config 實例
     *
     * @return FirebaseRemoteConfig 實例
     */
    private fun provideRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    // ==================== 公開 API 方法 ====================

    /**
     * 抓取並儲存遠端配置資料
     *
     * 流程：
     * 1. 呼叫 fetchAndActivate() 從遠端取得最新配置
     * 2. 解析 JSON 字串為 ConfigData 物件
     * 3. 更新本地儲存（ApiLogHelper + DataManager）
     * 4. 透過回調返回配置資料
     *
     * @param onFetchComplete 抓取完成後的回調，參數為 ConfigData?（成功時不為 null）
     */
    fun fetchRemoteConfig(onFetchComplete: (ConfigData?) -> Unit) {
        // fetchAndActivate respects the 720-second minimum interval set in init, so calls within
        // that window complete from the cached fetch; either way the result goes through
        // onFetchComplete.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                this.onFetchComplete(onFetchComplete, task)
            }
    }

    // ==================== 遠端配置處理流程 ====================

    internal fun parseJsonToConfig(jsonString: String): ConfigData? {
        // runCatching turns both the empty-string case and any Gson parse error into a Crashlytics
        // record and a null return; for example, "" yields null, while "{}" reaches Gson.
        return runCatching {
            if (jsonString.isNotEmpty()) {
                Gson().fromJson(jsonString, ConfigData::class.java)
            } else {
                throw IllegalStateException("RemoteConfig 資料為空")
            }
        }.onFailure { exception ->
            // 解析過程中發生錯誤時，記錄到 Crashlytics
            crashlytics.recordException(exception)
        }.getOrNull()
    }

    // 設定值儲存到本地快取
    internal fun updateLocalSaveData(configData: ConfigData) {
        // Any throwable inside is caught and recorded, including an uninitialised appContext when
        // initContext was never called, or a null DataManager. Steps that ran before the failure
        // stay applied; for example, the ApiLogHelper switch is already set when the DataManager
        // writes are skipped.
        runCatching {
            // 取得 Android Job 相關的功能配置
            val type = "job"
            // Only the first Android entry whose prj is "job" is used; if there is no such entry,
            // this throws and nothing is stored.
            val acts = configData.appConfig.android.firstOrNull { it.prj == type }?.acts
                ?: throw IllegalStateException("RemoteConfig 資料為空")
            // The three lists keep the order of acts, so index i in each describes the same act.
            // For example, acts (id 108, ctrl 1, msg 2) and (id 104, ctrl 0, msg 3) give ids [108,
            // 104], ctrls [1, 0] and msgs [2, 3], which AppConfigUtils.configMsg pairs up again by
            // index.
            val actID = ArrayList(acts.map { it.id })
            val actCtrl = ArrayList(acts.map { it.ctrl })
            val actMsg = ArrayList(acts.map { it.msg })

            // 更新 ApiLogHelper 的遠端開關狀態
            ApiLogHelper.checkUpdateRemoteSwitch = actID.toString()

            // 更新 DataManager 的快取資料
            DataManager.getInstance(appContext)?.let { manager ->
                manager.setData(DataManagerKey.ANDROID_JOB_ACTS_ID, actID)
                manager.setData(DataManagerKey.ANDROID_JOB_ACTS_CTRL, actCtrl)
                manager.setData(DataManagerKey.ANDROID_JOB_ACTS_MSG, actMsg)
                // The spec tables are stored as they are; configMsg looks up display strings in
                // them using the id, ctrl and msg values stored above.
                manager.setData(DataManagerKey.APP_CONFIG_IDS, configData.spec.ids)
                manager.setData(DataManagerKey.APP_CONFIG_CTRLS, configData.spec.ctrls)
                manager.setData(DataManagerKey.APP_CONFIG_MSGS, configData.spec.msgs)

            } ?: throw IllegalStateException("RemoteConfig 資料為空")


        }.onFailure { exception ->
            crashlytics.recordException(exception)
        }
    }

    /**
     * Firebase Remote Config 配置完成後的回調處理
     * @param onFetchComplete 配置完成後的回調函數
     * @param task fetchAndActivate() 的結果任務
     */
    private fun onFetchComplete(
        onFetchComplete: (ConfigData?) -> Unit,
        task: Task<Boolean?>
    ) {
        // Only task.isSuccessful decides the branch. The Boolean result, which tells whether newly
        // fetched values were activated, is not checked, so already-active values are parsed and
        // saved again.
        when {
            task.isSuccessful -> {
                // 配置獲取成功：解析 JSON 並保存到本地
                val jsonString = remoteConfig.getString("AppConfig")
                val configData = parseJsonToConfig(jsonString)
                if (configData != null) {
                    // Saving happens before the callback, so code run from the callback already
                    // sees the new cache; a null parse result leads to onFetchComplete(null) with
                    // no save.
                    updateLocalSaveData(configData)
                    onFetchComplete(configData)
                } else onFetchComplete(null)
            }

            else -> {
                // 配置獲取失敗
                task.exception?.let { e -> }
                onFetchComplete(null)
            }
        }
    }

    /**
     * 初始化應用程式 Context
     *
     * 必須在使用其他功能前呼叫，用於：
     * - 獲取 DataManager 實例
     * - 儲存遠端配置資料
     *
     * @param context Application Context
     */
    fun initContext(context: Context) {
        // Keeping the application context rather than the passed one avoids holding an Activity
        // alive in this process-wide object.
        appContext = context.applicationContext
    }
}
