/*
 * Keeps typed key-value settings in whichever PreferenceUtil in its set matches a PreferenceType,
 * either LOCAL_DATA or APP_SETTING. Every accessor calls findSp to pick the store, then the
 * reified getPref or putPref to read or write one key. When no store of that type is in the set,
 * getters return their stated defaults and setters write nothing. Each write opens its own editor
 * and commits with apply().
 */
package dorvovia.app1111.core_lib.helper

import com.google.gson.Gson
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceType.APP_SETTING
import dorvovia.app1111.core_lib.preference.PreferenceType.LOCAL_DATA
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 偏好設定助手
 * */
object PreferenceHelper : KoinComponent {

    private val gson : Gson by inject()
    /**
     * Searched in order by findSp; if two entries share a type, only the first one found is used.
     */
    private var sharedPreferences = mutableSetOf<PreferenceUtil>()

    // 依泛型型別讀取對應的 SharedPreferences 值
    private inline fun <reified T : Any> PreferenceUtil.getPref(key : String, default : T) : T {
        // T is reified, so the branch is chosen from the static type of the default value. For
        // example, false picks getBoolean and "" picks getString.
        return when (T::class) {
            Int::class -> this.sharedPreferences.getInt(key, default as Int) as T
            Long::class -> this.sharedPreferences.getLong(key, default as Long) as T
            String::class -> this.sharedPreferences.getString(key, default as String) as T
            Boolean::class -> this.sharedPreferences.getBoolean(key, default as Boolean) as T
            Float::class -> this.sharedPreferences.getFloat(key, default as Float) as T
            else -> {
                // Only Int, Long, String, Boolean and Float are supported, because
                // SharedPreferences has a typed getter for just these; any other T fails here at
                // runtime.
                throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    private inline fun <reified T : Any> PreferenceUtil.putPref(key : String, value : T) {
        when (T::class) {
            // Each branch opens a fresh editor and calls apply(), which writes to disk
            // asynchronously. Two calls in a row therefore make two separate edits.
            Int::class -> {this.sharedPreferences.edit().putInt(key, value as Int).apply()}
            Long::class -> {this.sharedPreferences.edit().putLong(key, value as Long).apply()}
            String::class -> {this.sharedPreferences.edit().putString(key, value as String).apply()}
            Boolean::class -> {this.sharedPreferences.edit().putBoolean(key, value as Boolean).apply()}
            Float::class -> {this.sharedPreferences.edit().putFloat(key, value as Float).apply()}
            else -> {
                throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    /**
     * Returns null when the set holds no PreferenceUtil of this type, and every caller turns that
     * null into a default or a no-op.
     */
    private fun findSp(type : PreferenceType) : PreferenceUtil? {
        return sharedPreferences.firstOrNull {
            it.type == type
        }
    }

    /**
     * Clears only the first store of the given type; clearAllType below clears every store in the
     * set.
     */
    fun clearAll(type: PreferenceType) {
        findSp(type)?.clearAll()
    }

    fun clearAllType() {
        sharedPreferences.forEach {
            it.clearAll()
        }
    }

    const val ADD_RESUME_KEY = "addResume"

    var addResume : Boolean
        get() {
            // The elvis default here must match the default passed to getPref, so a missing store
            // and a missing key both read as false.
            return findSp(LOCAL_DATA)?.run {
                return@run this.getPref(ADD_RESUME_KEY, false)
            } ?: false
        }
        set(value) {
            findSp(LOCAL_DATA)?.putPref(ADD_RESUME_KEY, value)
        }

    /**
     * 儲存生成履歷來源
     *
     * @param key 來源
     * */
    fun saveAnalysisAndSaveToDB(key : Int, value : String) {
        // The key is prefixed with the number, so each source gets its own entry. For example, key
        // 3 is stored under "3analysisAndSaveToDB".
        findSp(LOCAL_DATA)?.putPref(
            key = "${key}analysisAndSaveToDB", value = value
        )
    }

    /**
     * 取得生成履歷來源
     *
     * @return 生成履歷來源
     * */
    fun getAnalysisAndSaveToDB(type: Int) : String {
        // A type with nothing saved, or a missing LOCAL_DATA store, yields "".
        return findSp(LOCAL_DATA)?.run {
            return@run this.getPref("${type}analysisAndSaveToDB", "")
        } ?: ""
    }

    const val NOTIFY_SWITCH_TO_ALL = "all"

    var allowNotification : Boolean
        get() {
            return findSp(LOCAL_DATA)?.run {
                // Unlike most flags in this object, this one defaults to true, so notifications
                // count as allowed until false is stored.
                return@run this.getPref(NOTIFY_SWITCH_TO_ALL, true)
            } ?: true
        }
        set(value) {
            findSp(LOCAL_DATA)?.putPref(NOTIFY_SWITCH_TO_ALL, value)
        }

    const val APP_MODE = "app_mode"

    /**
     * app 設定：記錄模式，未設定時為 -1
     * */
    var appMode : Int
        get() {
            // -1 is returned both when the key is absent and when there is no APP_SETTING store.
            return findSp(APP_SETTING)?.run {
                return@run this.getPref(APP_MODE, -1)
            } ?: -1
        }
        set(value) {
            findSp(APP_SETTING)?.putPref(APP_MODE, value)
        }

    private const val APP_UUID = "app_uuid"

    /**
     * 取 app 設定 uuid
     *
     * @return kotlin.String
     **/
    fun getAppUUID() : String {
        // "" means no uuid has been saved yet, or that there is no APP_SETTING store.
        return findSp(APP_SETTING)?.run {
            return@run this.getPref(APP_UUID, "")
        } ?: ""
    }

    /**
     * 存 app 設定 uuid
     *
     * @param value kotlin.String
     **/
    fun setAppUUID(value : String) {
        findSp(APP_SETTING)?.putPref(APP_UUID, value)
    }

    const val CERTIFICATE_LIST = "CertifyList"

    /**
     * 證照清單
     **/
    var certifyList : String
        get() {
            return findSp(LOCAL_DATA)?.run {
                return@run this.getPref(CERTIFICATE_LIST, "")
            } ?: ""
        }
        set(value) {
            findSp(LOCAL_DATA)?.putPref(CERTIFICATE_LIST, value)
        }

    const val RELATED_WELFARE_LIST = "BenefitList"

    /**
     * 相關福利清單
     **/
    var benefitList : String
        get() {
            return findSp(LOCAL_DATA)?.run {
                return@run this.getPref(RELATED_WELFARE_LIST, "")
            } ?: ""
        }
        set(value) {
            findSp(LOCAL_DATA)?.putPref(RELATED_WELFARE_LIST, value)
        }

    const val TUTORIAL_CAN_SHOWN = "TUTORIAL_CAN_SHOWN"

    /** 現在是否能顯示新手教學 */
    var canShowTutorial: String
        get() {
            return findSp(LOCAL_DATA)?.run {
                return@run this.getPref(TUTORIAL_CAN_SHOWN, "")
            } ?: ""
        }
        set(value) {
            findSp(LOCAL_DATA)?.putPref(TUTORIAL_CAN_SHOWN, value)
        }

    const val AI_ASSISTANT_DISPLAY_KEY = "ai_assistant_display"

    /**
     * AI 小編是否顯示，預設為 true
     * */
    var aiAssistantDisplay : Boolean
        get() {
            return findSp(APP_SETTING)?.run {
                return@run this.getPref(AI_ASSISTANT_DISPLAY_KEY, true)
            } ?: true
        }
        set(value) {
            findSp(APP_SETTING)?.putPref(AI_ASSISTANT_DISPLAY_KEY, value)
        }

    const val AI_ASSISTANT_JOB_RECOMMEND_KEY = "ai_assistant_job_recommend"

    /**
     * AI 小編推薦狀態
     *
     * @return Boolean 推薦狀態
     * */
    var aiAssistantJobRecommend : Boolean
        get() {
            return findSp(APP_SETTING)?.run {
                return@run this.getPref(AI_ASSISTANT_JOB_RECOMMEND_KEY, true)
            } ?: true
        }
        set(value) {
            findSp(APP_SETTING)?.putPref(AI_ASSISTANT_JOB_RECOMMEND_KEY, value)
        }

    const val AI_ASSISTANT_TODAY_JOB_RECOMMEND_KEY = "ai_assistant_today_job_recommend"

    // 以 "/|/|" 分隔兩個值存成單一字串
    var aiAssistantTodayJobRecommend : Pair<String, String>
        get() {
            (findSp(APP_SETTING)?.run {
                return@run this.getPref(AI_ASSISTANT_TODAY_JOB_RECOMMEND_KEY, "")
            } ?: "").also { string ->
                if (string.isNotEmpty()) {
                    // For example, ("a","b") is stored as "a/|/|b" and splits back into [a, b]. If
                    // either value itself contains "/|/|", the split yields more than two parts
                    // and the getter falls through to ("","").
                    string.split("/|/|").also { list ->
                        if (list.size == 2) {
                            // also is inline, so this return exits the getter itself, not just the
                            // lambda.
                            return Pair(list.first(), list.last())
                        }
                    }
                }
            }
            // Covers an empty stored string and any split that does not give exactly two parts.
            return Pair("", "")
        }
        set(value) {
            // An empty pair is stored as "/|/|", which splits into two empty strings and so reads
            // back as ("","").
            findSp(APP_SETTING)?.putPref(AI_ASSISTANT_TODAY_JOB_RECOMMEND_KEY, "${value.first}/|/|${value.second}")
        }

}
