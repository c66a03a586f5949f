/*
 * Keeps typed key-value settings in whichever PreferenceUtil in its set matches a PreferenceType,
 * either LOCAL_DATA or APP_SETTING. Every accessor calls findSp to pick the store, then the
 * reified getPref or putPref to read or write one key. When no store of that type is in the set,
 * getters return their stated defaults and setters write nothing. Each write opens its own editor
 * and commits with apply().
 */
package dorvovia.app1111.core_lib.helper

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.preference.PreferenceKey
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceType.APP_SETTING
import dorvovia.app1111.core_lib.preference.PreferenceType.LOCAL_DATA
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import java.lang.reflect.Type
import java.util.Objects
import kotlin.Pair
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.ProviderOptionsSupplier
import unnamed.TextUtils2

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

    // The property accessors below write and read through these, value or default first, key second.
    private inline fun <reified T : Any> PreferenceUtil.setValue(value : T, key : String) = putPref(key, value)

    private inline fun <reified T : Any> PreferenceUtil.getValue(default : T, key : String) : T = getPref(key, default)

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
        @JvmName("getAllowNotificationValue") get() {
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
    fun getCertifyList() : String {
            return findSp(LOCAL_DATA)?.run {
                return@run this.getPref(CERTIFICATE_LIST, "")
            } ?: ""
        }

    const val RELATED_WELFARE_LIST = "BenefitList"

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


    /*
     * Exposes stored app settings as read-only Kotlin properties backed by Android SharedPreferences.
     * Every getter asks findSp for the store tied to a PreferenceType: APP_SETTING for the
     * function-switch pair and LOCAL_DATA for the rest. It then reads one key from the companion's
     * constants through a when on a fixed KClass. Nothing is cached, because each property has a
     * custom getter and no backing field, so every access repeats the lookup and the read and reflects
     * what is stored at that moment. When findSp yields null, the trailing elvis returns the same
     * default a missing key would give: an empty string or false.
     */
    /**
     * Implements KoinComponent, Koin's marker for classes that may resolve dependencies from the Koin
     * container; the class keeps no fields of its own, only computed properties and constants.
     */
    /**
     * Returns the string stored under function_switch_data in the APP_SETTING store. With type
     * fixed to String::class, the when resolves to getString with an empty default, so an absent
     * key yields "". Android's getString throws ClassCastException if that key holds a non-string
     * value.
     */
    var functionSwitchData: String
        @JvmName("setFunctionSwitchDataValue") set(value) { setFunctionSwitchData(value) }
        get() = findSp(PreferenceType.APP_SETTING)?.let {
            // Inside let the found store is non-null; the null case has already been routed to the
            // outer elvis default.
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = String::class
            when (type) {
                Int::class -> preferences.getInt(KEY_FUNCTION_SWITCH_DATA, "" as Int) as String
                Long::class -> preferences.getLong(KEY_FUNCTION_SWITCH_DATA, "" as Long) as String
                // getString returns a platform-nullable String, and the cast gives the non-null
                // String the property declares.
                String::class -> preferences.getString(KEY_FUNCTION_SWITCH_DATA, "") as String
                Boolean::class -> preferences.getBoolean(KEY_FUNCTION_SWITCH_DATA, "" as Boolean) as String
                Float::class -> preferences.getFloat(KEY_FUNCTION_SWITCH_DATA, "" as Float) as String
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: ""

    /**
     * Uses the same read path as functionSwitchData but on function_switch_version. Both come from
     * APP_SETTING, so a null store makes both read "" together, and a caller comparing versions
     * sees two empty strings.
     */
    var functionSwitchVersion: String
        @JvmName("setFunctionSwitchVersionValue") set(value) { setFunctionSwitchVersion(value) }
        get() = findSp(PreferenceType.APP_SETTING)?.let {
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = String::class
            when (type) {
                Int::class -> preferences.getInt(KEY_FUNCTION_SWITCH_VERSION, "" as Int) as String
                Long::class -> preferences.getLong(KEY_FUNCTION_SWITCH_VERSION, "" as Long) as String
                String::class -> preferences.getString(KEY_FUNCTION_SWITCH_VERSION, "") as String
                Boolean::class -> preferences.getBoolean(KEY_FUNCTION_SWITCH_VERSION, "" as Boolean) as String
                Float::class -> preferences.getFloat(KEY_FUNCTION_SWITCH_VERSION, "" as Float) as String
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: ""

    /**
     * Reads future_interview from LOCAL_DATA as a Boolean. Because type is Boolean::class, the
     * Boolean branch runs, and getBoolean receives defaultValue without a cast. For example, a
     * store with no such key gives false, and a null store gives false through the elvis, so
     * callers cannot tell either case from a stored false.
     */
    val futureInterview: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            // The fallback inside the read uses defaultValue, while the outer elvis repeats false
            // literally; changing one without the other would make a missing key and a missing
            // store disagree.
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_FUTURE_INTERVIEW, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_FUTURE_INTERVIEW, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_FUTURE_INTERVIEW, defaultValue as String) as Boolean
                // getBoolean already returns Boolean, so no result cast is needed. It throws
                // ClassCastException if the key was written with another type, such as the string
                // "true".
                Boolean::class -> preferences.getBoolean(KEY_FUTURE_INTERVIEW, defaultValue)
                Float::class -> preferences.getFloat(KEY_FUTURE_INTERVIEW, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Reads the Googleid key from LOCAL_DATA rather than APP_SETTING, using the same String branch
     * as functionSwitchData. SharedPreferences keys are case-sensitive, so the exact spelling in
     * the constant must match what the writer used.
     */
    var googleId: String
        @JvmName("setGoogleIdValue") set(value) { setGoogleId(value) }
        @JvmName("getGoogleIdValue") get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = String::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GOOGLE_ID, "" as Int) as String
                Long::class -> preferences.getLong(KEY_GOOGLE_ID, "" as Long) as String
                String::class -> preferences.getString(KEY_GOOGLE_ID, "") as String
                Boolean::class -> preferences.getBoolean(KEY_GOOGLE_ID, "" as Boolean) as String
                Float::class -> preferences.getFloat(KEY_GOOGLE_ID, "" as Float) as String
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: ""

    /**
     * Reads the guideHome_2 flag from LOCAL_DATA; like every Boolean getter here, it reads false
     * until something stores true under that key.
     */
    val guideHome2: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_HOME_2, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_HOME_2, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_HOME_2, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_HOME_2, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_HOME_2, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Each guide flag reads its own key, so the flags are independent: storing true for
     * guideHome_2 leaves guideHome_3 reading false.
     */
    val guideHome3: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_HOME_3, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_HOME_3, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_HOME_3, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_HOME_3, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_HOME_3, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * The match guide keys put an underscore before the digit, unlike the voice-search keys; the
     * constant holds the exact stored spelling, not the property name.
     */
    var guideMatch1: Boolean
        @JvmName("setGuideMatch1Value") set(value) { setGuideMatch1(value) }
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_MATCH_1, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_MATCH_1, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_MATCH_1, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_MATCH_1, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_MATCH_1, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Reads guideMatch_2 through the same Boolean branch, with false for both an absent key and a
     * null store.
     */
    val guideMatch2: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_MATCH_2, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_MATCH_2, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_MATCH_2, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_MATCH_2, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_MATCH_2, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Cleared app data removes all keys, so after clearing, all three voice-search flags read
     * false through getBoolean's default.
     */
    val guideVoiceSearch1: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_VOICE_SEARCH_1, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_VOICE_SEARCH_1, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_VOICE_SEARCH_1, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_VOICE_SEARCH_1, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_VOICE_SEARCH_1, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Reads guideVoiceSearch2 from LOCAL_DATA and defaults to false.
     */
    val guideVoiceSearch2: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_VOICE_SEARCH_2, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_VOICE_SEARCH_2, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_VOICE_SEARCH_2, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_VOICE_SEARCH_2, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_VOICE_SEARCH_2, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Reads guideVoiceSearch3 from LOCAL_DATA and defaults to false.
     */
    val guideVoiceSearch3: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_GUIDE_VOICE_SEARCH_3, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_GUIDE_VOICE_SEARCH_3, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_GUIDE_VOICE_SEARCH_3, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_GUIDE_VOICE_SEARCH_3, defaultValue)
                Float::class -> preferences.getFloat(KEY_GUIDE_VOICE_SEARCH_3, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Reads the homeGridMenu key from LOCAL_DATA, defaulting to false when the key or the store is
     * absent.
     */
    val homeGridMenu: Boolean
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
            val defaultValue = false
            val preferences: SharedPreferences = it.sharedPreferences
            val type: KClass<*> = Boolean::class
            when (type) {
                Int::class -> preferences.getInt(KEY_HOME_GRID_MENU, defaultValue as Int) as Boolean
                Long::class -> preferences.getLong(KEY_HOME_GRID_MENU, defaultValue as Long) as Boolean
                String::class -> preferences.getString(KEY_HOME_GRID_MENU, defaultValue as String) as Boolean
                Boolean::class -> preferences.getBoolean(KEY_HOME_GRID_MENU, defaultValue)
                Float::class -> preferences.getFloat(KEY_HOME_GRID_MENU, defaultValue as Float) as Boolean
                else -> throw IllegalArgumentException("Unsupported type")
            }
        } ?: false

    /**
     * Declares a callback contract that delivers a coordinate pair; this class declares it but
     * does not invoke it.
     */
    interface Callback {
        /**
         * Implementers receive latitude first and longitude second. Both are Double, so swapped
         * arguments still compile.
         */
        fun currentLocationGet(latitude: Double, longitude: Double)
    }

    /**
     * Each value is the literal key name inside a preference file. Renaming one leaves previously
     * stored data under the old name, and the matching getter then falls back to its default.
     */
    /**
     * function_switch_data and function_switch_version are looked up only in the APP_SETTING
     * store; the same name written to LOCAL_DATA would not be found by these getters.
     */
    private const val KEY_FUNCTION_SWITCH_DATA = "function_switch_data"

    private const val KEY_FUNCTION_SWITCH_VERSION = "function_switch_version"

    /**
     * The key is spelled Googleid, with only the first letter capitalised, and is read from
     * LOCAL_DATA.
     */
    private const val KEY_GOOGLE_ID = "Googleid"

    private const val KEY_FUTURE_INTERVIEW = "future_interview"

    /**
     * The home guide keys use an underscore before the digit, so guideHome2 without it would
     * be a different, missing key.
     */
    private const val KEY_GUIDE_HOME_2 = "guideHome_2"

    private const val KEY_GUIDE_HOME_3 = "guideHome_3"

    private const val KEY_GUIDE_MATCH_1 = "guideMatch_1"

    private const val KEY_GUIDE_MATCH_2 = "guideMatch_2"

    private const val KEY_GUIDE_VOICE_SEARCH_1 = "guideVoiceSearch1"

    private const val KEY_GUIDE_VOICE_SEARCH_2 = "guideVoiceSearch2"

    private const val KEY_GUIDE_VOICE_SEARCH_3 = "guideVoiceSearch3"

    /**
     * 首頁九宮格
     */
    private const val KEY_HOME_GRID_MENU = "homeGridMenu"


    /*
     * Reads saved app values from key-value preference stores: home-screen, resume-tip, search,
     * line-id and login values from the LOCAL_DATA store, and language-package, launch-data and
     * favorite-folder values from the APP_SETTING store. Each getter looks up its store through
     * findSp, reads one fixed key with the typed getValue helper, and falls back to a default when the
     * store or its preferences are null. The two favorite-folder getters also turn stored JSON text
     * into an Int and String pair through Gson.
     */
    /**
     * These key strings name the entries already saved on the device, so changing one makes its
     * getter return the default instead of the saved value.
     */
    private val lineIdKey = "Lineid"

    private val loginWayKey = "loginWay"

    private val resumeTipOpen = "resume_tip_open"

    private val resumeTipDate = "resume_tip_date"

    private val JobDetailFragmentData = "job_detail_fragment"
    private val languagePackageVersionKey = "language_package_version"
    private val languagePackageAppVersionKey = "language_package_app_version"
    private val launchDataPackageAppVersion = "launch_data_package_app_version"
    private val lastChosenJobFavoriteFolderKey = "last_chosen_job_favorite_folder"
    private val lastChosenCompanyFavoriteFolderKey = "last_chosen_company_favorite_folder"

    private val HomeItemSwitchData = "HomeItemSwitchData"

    private val search_map_keyword = "Search_Map_Keyword"

    // Reads a value of the reified type; only Int, Long, String, Boolean and Float are supported.
    private inline fun <reified T> SharedPreferences.getValue(key: String, defaultValue: T): T =
        when (T::class) {
            // The branch is picked from the reified type at the call site. For example,
            // getValue(loginWayKey, -1) makes T Int and calls getInt, while a type outside these five
            // throws UnsupportedOperationException.
            Int::class -> getInt(key, defaultValue as Int) as T
            Long::class -> getLong(key, defaultValue as Long) as T
            String::class -> getString(key, defaultValue as String) as T
            Boolean::class -> getBoolean(key, defaultValue as Boolean) as T
            Float::class -> getFloat(key, defaultValue as Float) as T
            else -> throw UnsupportedOperationException("Unsupported type")
        }

    fun getHomeItemSwitchData(): String {
        val util = findSp(PreferenceType.LOCAL_DATA)
        // Both safe calls fall back to an empty string, so the caller always gets a non-null
        // String.
        return util?.sharedPreferences?.getValue<String>(HomeItemSwitchData, "") ?: ""
    }

    fun getHomeResumeTipDate(): String {
        val util = findSp(PreferenceType.LOCAL_DATA)
        return util?.sharedPreferences?.getValue<String>(resumeTipDate, "") ?: ""
    }

    fun getHomeResumeTipShow() : Boolean{
        val util = findSp(PreferenceType.LOCAL_DATA)
        // Defaults to true, so the tip counts as shown until false is stored or if the store can't
        // be found.
        return util?.sharedPreferences?.getValue(resumeTipOpen, true)?:true
    }

    fun getJobDetailFragmentData(): String {
        val util = findSp(PreferenceType.LOCAL_DATA)
        return util?.sharedPreferences?.getValue<String>(JobDetailFragmentData, "") ?: ""
    }

    fun getKeywordSearchMap(): String {
        val util = findSp(PreferenceType.LOCAL_DATA)
        return util?.sharedPreferences?.getValue<String>(search_map_keyword, "") ?: ""
    }

    fun getLanguagePackageAppVersion(): String {
        // Language and launch-data versions are read from the APP_SETTING store, not the
        // LOCAL_DATA store that the home and login getters use.
        val pref = findSp(PreferenceType.APP_SETTING)
        return pref?.sharedPreferences?.getValue(languagePackageAppVersionKey, "") ?: ""
    }

    fun getLanguagePackageVersion(): String {
        val pref = findSp(PreferenceType.APP_SETTING)
        return pref?.sharedPreferences?.getValue(languagePackageVersionKey, "") ?: ""
    }
    fun getLastChosenCompanyFavoriteFolder(): Pair<Int, String>? {
        val pref = findSp(PreferenceType.APP_SETTING)
        // This is null when the store or its preferences are missing, and is then passed to Gson
        // as an empty string.
        val json = pref?.sharedPreferences?.getValue(lastChosenCompanyFavoriteFolderKey, "")
        return try {
            val type = object : TypeToken<Pair<Int, String>>() {}.type
            // Gson fills the pair's first and second fields, so {"first":3,"second":"Saved"}
            // yields Pair(3, "Saved"). Empty text gives null, and a parse exception is caught and
            // also gives null.
            gson.fromJson(json ?: "", type)
        } catch (e : Exception) {
            null
        }
    }
    fun getLastChosenJobFavoriteFolder(): Pair<Int, String>? {
        val pref = findSp(PreferenceType.APP_SETTING)
        val json = pref?.sharedPreferences?.getValue(lastChosenJobFavoriteFolderKey, "")
        return try {
            val type = object : TypeToken<Pair<Int, String>>() {}.type
            // Works the same way as the company folder getter, but reads the job folder key.
            gson.fromJson(json ?: "", type)
        } catch (e : Exception) {
            null
        }
    }
    fun getLaunchDataPackageAppVersion(): String {
        val pref = findSp(PreferenceType.APP_SETTING)
        return pref?.sharedPreferences?.getValue(launchDataPackageAppVersion, "") ?: ""
    }
    fun getLineId(): String {
        val pref = findSp(PreferenceType.LOCAL_DATA)
        return pref?.sharedPreferences?.getValue(lineIdKey, "") ?: ""
    }
    fun getLoginWay(): Int{
        val pref = findSp(PreferenceType.LOCAL_DATA)
        // -1 is returned when no login way is stored or the store is missing.
        return pref?.sharedPreferences?.getValue(loginWayKey, -1) ?: -1
    }


    /*
     * Exposes key-value preference storage as typed Kotlin properties, one per stored setting. Each
     * getter and setter first looks up the store for its PreferenceType (LOCAL_DATA or APP_SETTING) in
     * sPreferences through findSp. It then reads or writes a fixed string key through that store's
     * getValue and setValue. When the lookup throws or finds nothing, writes are silently dropped and
     * reads fall back to the default literal, so every getter returns a non-null value. Nothing is
     * cached here; every access repeats the lookup, so calls need no particular order.
     */
    /**
     * Keeps no fields of its own, so two instances read and write exactly the same stored values.
     */
    // region Local Data
    var refreshToken: String
    set(value) { findSp(LOCAL_DATA)?.setValue(value, "refreshToken") }
    get() { return findSp(LOCAL_DATA)?.getValue("","refreshToken")?:""}


    /**
     * The string passed to setValue and getValue is the storage key; renaming the property is
     * harmless, but changing the key string makes earlier stored values unreachable.
     */
    var member24Status: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "member24Status") }
        get() { return findSp(LOCAL_DATA)?.getValue("","member24Status")?:""}


    /**
     * The first argument to getValue is the default, and the elvis repeats it, so a missing store
     * and a missing key both read as false.
     */
    var useImpression: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "useImpression") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"useImpression")?:false}


    /**
     * The stored key uses snake_case rather than the property name; getNewSystemBadgeCount reads
     * this same key.
     */
    var systemBadgeCount: Int
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "system_badge_count") }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"system_badge_count")?:0}

    /**
     * Bypasses getValue and calls getInt on the store's sharedPreferences directly for
     * "system_badge_count", returning 0 when the key is absent or the store is missing.
     */
    fun getNewSystemBadgeCount(): Int {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getInt("system_badge_count", 0)?: 0
    }

    /**
     * Written through setValue under "act_badge_count"; getNewActBadgeCount below reads the same
     * key with getInt.
     */
    var actBadgeCount: Int
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "act_badge_count") }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"act_badge_count")?:0}

    fun getNewActBadgeCount(): Int {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getInt("act_badge_count", 0)?: 0
    }

    /**
     * Stored under "interview_new", not the property name, so any other code reading this flag
     * must use that key.
     */
    var interviewNotify: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "interview_new") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"interview_new")?:false}

    /**
     * Reads "interview_new" straight from sharedPreferences with getBoolean, defaulting to false,
     * instead of going through getValue.
     */
    fun getNewInterviewNotify(): Boolean {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getBoolean("interview_new", false)?: false
    }

    /**
     * Stored under "match_new"; getNewJobMatchNotify reads the same key directly.
     */
    var jobMatchNotify: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "match_new") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"match_new")?:false}

    fun getNewJobMatchNotify(): Boolean {
        return findSp(LOCAL_DATA)?.sharedPreferences?.getBoolean("match_new", false)?: false
    }

    /**
     * Key is capitalised "Data"; keys are case-sensitive, so "data" would be a separate entry.
     */
    var data: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "Data") }
        get() { return findSp(LOCAL_DATA)?.getValue("","Data")?:""}

    var optionDataVersion: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "option_data_version") }
        get() { return findSp(LOCAL_DATA)?.getValue("","option_data_version")?:""}

    var functionList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "FunctionList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","FunctionList")?:""}

    var majorList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MajorList") }
        @JvmName("getMajorListValue") get() { return findSp(LOCAL_DATA)?.getValue("","MajorList")?:""}

    var matchConditionTypeList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MatchConditionTypeList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MatchConditionTypeList")?:""}

    var fonts: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "Fonts") }
        get() { return findSp(LOCAL_DATA)?.getValue("","Fonts")?:""}

    var majorTypeList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MajorTypeList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MajorTypeList")?:""}

    var commuteDistanceList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "CommuteDistanceList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","CommuteDistanceList")?:""}

    var closedWorkList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "ClosedWorkList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","ClosedWorkList")?:""}

    var loginData: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "LoginData") }
        get() { return findSp(LOCAL_DATA)?.getValue("","LoginData")?:""}

    var megaPrefixList: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "MegaPrefixList") }
        get() { return findSp(LOCAL_DATA)?.getValue("","MegaPrefixList")?:""}

    /**
     * Read-only: this class has no setter for "NationList", so the value only changes if something
     * else writes that key into the LOCAL_DATA store.
     */
    fun getNationList(): String {
        return findSp(LOCAL_DATA)?.getValue("","NationList")?:""
    }

    var loginMember: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "LoginMember") }
        get() { return findSp(LOCAL_DATA)?.getValue("","LoginMember")?:""}


    var memberData: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberData") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberData")?:""}


    var memberAccount: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberAccount") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberAccount")?:""}


    var memberEmail: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberEmail") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberEmail")?:""}


    var memberFullResumeStatus: String
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "memberFullResumeStatus") }
        get() { return findSp(LOCAL_DATA)?.getValue("","memberFullResumeStatus")?:""}


    var isUnregistering: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isUnregistering") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isUnregistering")?:false}


    var isShowExchangePopDialog: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isShowExchangePopDialog") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isShowExchangePopDialog")?:false}


    var isShowTrainPopDialog: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isShowTrainPopDialog") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isShowTrainPopDialog")?:false}


    /**
     * The getter can never return null, because both the default and the elvis give 0; a
     * stored-but-absent id and id 0 look the same to callers.
     */
    var aiResumeUseHistoryTagId: Int?
        set(value) { findSp(LOCAL_DATA)?.putOrRemoveData("aiResumeUseHistoryTagId", value) }
        get() { return findSp(LOCAL_DATA)?.getValue(0,"aiResumeUseHistoryTagId")?:0}


    /**
     * Like the other flags, an unset key reads as false, so callers cannot tell "never stored"
     * from "stored false".
     */
    var noticeDetail: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "noticeDetail") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"noticeDetail")?:false}


    var isPassJuneHFGSurvey: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isPassJuneHFGSurvey") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isPassJuneHFGSurvey")?:false}


    var isPassJuneHFGSurveyForHomePop: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isPassJuneHFGSurveyForHomePop") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isPassJuneHFGSurveyForHomePop")?:false}


    var isReachJuneHFGSurvey: Boolean
        set(value) { findSp(LOCAL_DATA)?.setValue(value, "isReachJuneHFGSurvey") }
        get() { return findSp(LOCAL_DATA)?.getValue(false,"isReachJuneHFGSurvey")?:false}

    // endregion

    //region App Setting
    var isAuth: Boolean
    set(value) { findSp(APP_SETTING)?.setValue(value, "isAuth") }
    get() { return findSp(APP_SETTING)?.getValue(false,"isAuth")?:false}


    /**
     * An empty string is returned both when no language was saved and when the store is missing.
     */
    var selectLanguage: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "select_language") }
        get() { return findSp(APP_SETTING)?.getValue("","select_language")?:""}


    var searchData: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchData") }
        get() { return findSp(APP_SETTING)?.getValue("","searchData")?:""}


    var searchCondition: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchCondition") }
        get() { return findSp(APP_SETTING)?.getValue("","searchCondition")?:""}


    var searchResult: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "searchResult") }
        get() { return findSp(APP_SETTING)?.getValue("","searchResult")?:""}


    var isShowGuide_resume: Boolean
        set(value) { findSp(APP_SETTING)?.setValue(value, "isShowGuide_resume") }
        get() { return findSp(APP_SETTING)?.getValue(false,"isShowGuide_resume")?:false}


    var marketingListVersion: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "marketing_list_version") }
        get() { return findSp(APP_SETTING)?.getValue("","marketing_list_version")?:""}


    var marketingListData: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "marketing_list_data") }
        get() { return findSp(APP_SETTING)?.getValue("","marketing_list_data")?:""}


    /**
     * The counter is stored as a plain Int; incrementing it means reading and then writing, and
     * each of those steps does its own findSp lookup with nothing combining them.
     */
    var notLoginAIAssistantUsedTimes: Int
        set(value) { findSp(APP_SETTING)?.setValue(value, "not_login_ai_assistant_used_times") }
        get() { return findSp(APP_SETTING)?.getValue(0,"not_login_ai_assistant_used_times")?:0}


    /**
     * Stored as an untyped string with "" as the unset value; no date format is checked or parsed
     * here.
     */
    var notLoginAIAssistantUsedLastDate: String
        set(value) { findSp(APP_SETTING)?.setValue(value, "not_login_ai_assistant_used_last_date") }
        get() { return findSp(APP_SETTING)?.getValue("","not_login_ai_assistant_used_last_date")?:""}



    //endregion


    /*
     * Reads single stored settings out of SharedPreferences groups and returns each with a fixed
     * fallback. Each getter asks findSp for a preference group by PreferenceType, takes its
     * sharedPreferences, and matches on a KClass fixed inside that getter, so the read always goes
     * through one typed SharedPreferences accessor for one literal key. String getters turn a missing
     * group or a missing key into an empty string, and Boolean getters turn them into their own
     * default. getSignupImportingResume also parses its string into a number/text Pair. No state is
     * kept between calls, so the getters can be called in any order.
     */
    /**
     * Implements KoinComponent from the Koin library; holds no fields, so every getter reads the store
     * again on each call.
     */
    /**
     * Returns the string under "resume_highschool" in the LOCAL_DATA group, or "" when either the
     * group or the key is absent; null comes back only from the unsupported-type branch.
     */
    fun getResumeHighSchool(): String? {
        // findSp may yield null; that case skips the read entirely and leaves value null for the
        // fallback at the end.
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            // type is the constant String::class, so this match always takes the String branch;
            // the other branches follow the same pattern used by every getter in this class.
            when (type) {
                Int::class -> {
                    value = preferences.getInt("resume_highschool", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("resume_highschool", "" as Long) as String

                }

                String::class -> {
                    // getString is given "" as its default, so a key that was never written reads
                    // as an empty string rather than null.
                    value = preferences.getString("resume_highschool", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("resume_highschool", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("resume_highschool", "" as Float) as String
                }

                else -> {
                    // If throwIllegalArgument returns normally, the method still ends here with
                    // null instead of the empty-string fallback.
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        // Turns the null left by a missing group into "", so callers get the same value for a
        // missing group and a missing key.
        if (value == null) return ""
        return value
    }

    /**
     * Same read path as getResumeHighSchool, for key "resume_salary_type" in LOCAL_DATA; the value
     * is returned exactly as stored, with no parsing into a number or enum.
     */
    fun getResumeSalaryType(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            // Each getter fixes its own type constant, so changing what a getter reads means
            // changing this constant, the branch taken and the return type together.
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("resume_salary_type", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("resume_salary_type", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("resume_salary_type", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("resume_salary_type", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("resume_salary_type", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Reads "resume_university" from LOCAL_DATA; the key is a literal here, so it must match
     * whatever code writes it or this getter keeps returning "".
     */
    fun getResumeUniversity(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("resume_university", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("resume_university", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("resume_university", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("resume_university", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("resume_university", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Returns the raw string stored under "SchoolList"; any list structure inside it is left for
     * the caller to decode.
     */
    fun getSchoolList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SchoolList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SchoolList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SchoolList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SchoolList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SchoolList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * The key read is "SearchBusinList", spelled differently from the method name; a writer must
     * use that exact literal, or this getter returns "".
     */
    fun getSearchBusinessList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SearchBusinList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SearchBusinList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SearchBusinList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SearchBusinList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SearchBusinList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Returns the raw "SearchConditionTypeList" string from LOCAL_DATA, or "" when nothing is
     * stored or the group is missing.
     */
    fun getSearchConditionTypeList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SearchConditionTypeList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SearchConditionTypeList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SearchConditionTypeList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SearchConditionTypeList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SearchConditionTypeList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Reads key "SearchMRTList" through the shared String path; the result is never null unless
     * the unsupported-type branch is reached.
     */
    fun getSearchMRTList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SearchMRTList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SearchMRTList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SearchMRTList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SearchMRTList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SearchMRTList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Boolean flag under "search_result_application_box_hint_watched"; it reads false both when
     * the key has never been written and when the LOCAL_DATA group is missing.
     */
    fun getSearchResultApplicationBoxHintWatched(): Boolean {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: Boolean

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = Boolean::class

            // Here the when is an expression assigned to value, so every branch must produce a
            // Boolean or leave the method; the fixed Boolean::class selects getBoolean.
            value = when (type) {
                Int::class -> {
                    preferences.getInt("search_result_application_box_hint_watched", false as Int) as Boolean
                }

                Long::class -> {
                    preferences.getLong("search_result_application_box_hint_watched", false as Long) as Boolean

                }

                String::class -> {
                    preferences.getString("search_result_application_box_hint_watched", false as String) as Boolean
                }

                Boolean::class -> {
                    preferences.getBoolean("search_result_application_box_hint_watched", false)
                }

                Float::class -> {
                    preferences.getFloat("search_result_application_box_hint_watched", false as Float) as Boolean
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return false
                }
            }
        } else {
            // Without a group the flag reads as false, the same result as the getBoolean default
            // for a missing key.
            value = false
        }

        return value
    }

    /**
     * Reads "SearchSchoolList", a separate key from the "SchoolList" read by getSchoolList, so the
     * two values are stored and returned independently.
     */
    fun getSearchSchoolList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SearchSchoolList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SearchSchoolList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SearchSchoolList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SearchSchoolList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SearchSchoolList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Returns the "SearchTrainList" string from LOCAL_DATA, falling back to "" when the group or
     * key is absent.
     */
    fun getSearchTrainList(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("SearchTrainList", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("SearchTrainList", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("SearchTrainList", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("SearchTrainList", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("SearchTrainList", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Returns the string under "selected_resume_guid"; a result of "" comes from a missing group,
     * a missing key or a stored empty string, and the caller cannot tell these apart.
     */
    fun getSelectedResumeGuid(): String? {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("selected_resume_guid", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("selected_resume_guid", "" as Long) as String

                }

                String::class -> {
                    value = preferences.getString("selected_resume_guid", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("selected_resume_guid", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("selected_resume_guid", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        if (value == null) return ""
        return value
    }

    /**
     * Reads the "Last_stay_alert_flag_noshow" flag from LOCAL_DATA and returns it unchanged,
     * defaulting to true; the key literal must match its writer exactly.
     */
    fun getShouldShowReturnDetailAlert(): Boolean {
        val sp = findSp(PreferenceType.LOCAL_DATA)
        var value: Boolean

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = Boolean::class

            value = when (type) {
                Int::class -> {
                    preferences.getInt("Last_stay_alert_flag_noshow", true as Int) as Boolean
                }

                Long::class -> {
                    preferences.getLong("Last_stay_alert_flag_noshow", true as Long) as Boolean

                }

                String::class -> {
                    preferences.getString("Last_stay_alert_flag_noshow", true as String) as Boolean
                }

                Boolean::class -> {
                    // With true as the getBoolean default, a device that never wrote this key gets
                    // true from this getter.
                    preferences.getBoolean("Last_stay_alert_flag_noshow", true)
                }

                Float::class -> {
                    preferences.getFloat("Last_stay_alert_flag_noshow", true as Float) as Boolean
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    // This branch returns false, unlike the true used for a missing key or a
                    // missing group.
                    return false
                }
            }
        } else {
            // A missing group yields true, the same as a missing key.
            value = true
        }

        return value
    }

    /**
     * Reads "signup_importing_resume" from the APP_SETTING group, not LOCAL_DATA, and parses it
     * into a Pair; it returns Pair(-1, "") when nothing usable is stored, and null only from the
     * unsupported-type branch.
     */
    fun getSignupImportingResume(): Pair<Int, String>? {
        val sp = findSp(PreferenceType.APP_SETTING)
        var value: String? = null

        if (sp != null) {
            val preferences = sp.sharedPreferences
            val type: KClass<*> = String::class

            when (type) {
                Int::class -> {
                    value = preferences.getInt("signup_importing_resume", "" as Int) as String
                }

                Long::class -> {
                    value = preferences.getLong("signup_importing_resume", "" as Long) as String

                }

                String::class -> {
                    // The String branch is the one taken here too, with "" as the getString
                    // default.
                    value = preferences.getString("signup_importing_resume", "") as String
                }

                Boolean::class -> {
                    value = preferences.getBoolean("signup_importing_resume", "" as Boolean) as String
                }

                Float::class -> {
                    value = preferences.getFloat("signup_importing_resume", "" as Float) as String
                }

                else -> {
                    ProviderOptionsSupplier.throwIllegalArgument("Unsupported type")
                    return null
                }
            }
        }

        // Turning null into "" lets the single isNotEmpty check below cover both a missing group
        // and a missing key.
        if (value == null) value = ""

        // Stored as "<number>/<text>"
        if (value!!.isNotEmpty()) {
            // Splits only at the first "/", so a text part that itself contains "/" is kept whole.
            val split = value.split("/", limit = 2)

            // Only exactly two pieces are accepted: "12/abc" gives Pair(12, "abc"), and "12/a/b"
            // gives Pair(12, "a/b"); a value without "/" falls through to Pair(-1, "").
            if (split.size == 2) {
                // toInt throws NumberFormatException when the first piece is not a plain integer,
                // as in "x/abc", so such a value ends in an exception rather than the -1 fallback.
                val guid = split[0].toInt()
                val encryptedKey = split[1]

                return Pair(guid, encryptedKey)
            }
        }

        // -1 with an empty string marks the not-stored or wrong-shape case; a stored value of
        // "-1/" would split into "-1" and "" and give the same Pair.
        return Pair(-1, "")
    }


    /*
     * Reads app preferences out of a set of PreferenceUtil wrappers, one per PreferenceType, which
     * initialized(context) builds from the application context. Each getter picks the APP_SETTING or
     * LOCAL_DATA wrapper through findSp, reads one key from that wrapper's SharedPreferences, and
     * returns a fixed fallback when findSp gives null. initialized must therefore run before any
     * getter is relied on. Most values come back as raw strings. getSuccessfulVoiceResumeGuidSet
     * parses its value as JSON with Gson, and getSystemLanguage splits its value on a comma.
     */
    /**
     * Returns the set stored as JSON text under successful_voice_resume_guid_set in APP_SETTING;
     * for example, a stored value of ["a","b"] gives setOf("a", "b").
     */
    fun getSuccessfulVoiceResumeGuidSet(): Set<String> {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.APP_SETTING
        // Because valueType is fixed to String::class, the when below only ever takes its String
        // branch.
        val valueType: KClass<*> = String::class

        // When findSp finds no wrapper, rawValue falls back to the empty string, and parsing then
        // decides the result.
        val rawValue: String = findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("successful_voice_resume_guid_set", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("successful_voice_resume_guid_set", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        // getString returns the stored text, or the empty default when the key is
                        // absent.
                        return@let getString("successful_voice_resume_guid_set", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("successful_voice_resume_guid_set", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("successful_voice_resume_guid_set", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue

        // 取得值後，開始進行反序列化
        try {
            // The anonymous TypeToken subclass keeps the generic Set<String> type at runtime,
            // which type erasure would otherwise lose, so Gson knows to build a set of strings.
            val type: Type = (object : TypeToken<Set<String>>() {}).type
            val result: Set<String> = gson.fromJson(rawValue, type)
            return result

        } catch (e1: Exception) {
            // Any exception while parsing, such as malformed JSON, makes the method return an
            // empty set instead of propagating.
            return emptySet()
        }
    }

    /**
     * Reads system_language from APP_SETTING, which holds two parts joined by a comma, and returns
     * them as a pair.
     */
    fun getSystemLanguage(): Pair<String, String> {
        val prefValue: String = findSp(PreferenceType.APP_SETTING)?.let { sp ->
            return@let sp.sharedPreferences.getString("system_language", "") as String
        } ?: ""


        if (prefValue.isNotEmpty()) {
            val values: List<String> = prefValue.split(",")
            // 確保有兩個值
            if (values.size == 2) {
                return Pair(values.get(0), values.get(1))
            }
        }
        // 返回空值對
        return Pair("", "")
    }

    /**
     * Reads mode_night from LOCAL_DATA; the stored default of 1 equals
     * AppCompatDelegate.MODE_NIGHT_NO, so a missing key and a missing wrapper both yield the same
     * mode.
     */
    fun getSystemTheme(): Int {
        return findSp(PreferenceType.LOCAL_DATA)?.let { sp ->
            sp.sharedPreferences.getInt("mode_night", 1)
        } ?: AppCompatDelegate.MODE_NIGHT_NO

    }

    /**
     * Returns the raw TradeList string from LOCAL_DATA without parsing it, or the empty string
     * when the key or the wrapper is missing; only the String branch runs, since valueType is
     * fixed.
     */
    fun getTradeList(): String {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        val valueType: KClass<*> = String::class

        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("TradeList", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("TradeList", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("TradeList", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("TradeList", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("TradeList", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }

    /**
     * Returns User_Age from LOCAL_DATA; both the missing-key default and the missing-wrapper
     * fallback are 0.
     */
    fun getUserAge(): Int {
        return findSp(PreferenceType.LOCAL_DATA)?.let { sp ->
            sp.sharedPreferences.getInt("User_Age", 0)
        } ?: 0
    }

    /**
     * Returns the raw userData string from LOCAL_DATA, or the empty string when the key or the
     * wrapper is absent; any decoding is left to the caller.
     */
    fun getUserData(): String {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        val valueType: KClass<*> = String::class

        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("userData", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("userData", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("userData", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("userData", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("userData", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }

    /**
     * Returns the UserID string from LOCAL_DATA, or the empty string if it is not stored; the
     * fixed String::class valueType selects the getString branch.
     */
    fun getUserId(): String {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        val valueType: KClass<*> = String::class

        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("UserID", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("UserID", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("UserID", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("UserID", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("UserID", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }

    /**
     * Returns User_Sex from LOCAL_DATA; both fallback paths give 1, so callers cannot tell a
     * stored 1 from an absent value.
     */
    fun getUserSex(): Int {
        return findSp(PreferenceType.LOCAL_DATA)?.let { sp ->
            sp.sharedPreferences.getInt("User_Sex", 1)
        } ?: 1
    }

    /**
     * Builds the key from the argument, so value 3 reads WorkType_3 and value -2 reads
     * WorkType_-2; an absent key or wrapper gives the empty string.
     */
    fun getWorkTypeList(value: Int): String {
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        return findSp(index)?.let { sp ->
            val key = "WorkType_$value"
            val preferences: SharedPreferences = sp.sharedPreferences

            preferences.getString(key, "") as String
        } ?: ""
    }

    /**
     * Returns the raw workabilityList string from LOCAL_DATA, or the empty string; the String
     * branch is the only one reached.
     */
    fun getWorkabilityList(): String {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        val valueType: KClass<*> = String::class
        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("workabilityList", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("workabilityList", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("workabilityList", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("workabilityList", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("workabilityList", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }

    /**
     * Creates one PreferenceUtil for each PreferenceType entry in declaration order, so that
     * findSp can later locate a wrapper by type.
     */
    fun initialized(context: Context) {
        // Uses the application context, which lives as long as the process, rather than the
        // context that was passed in.
        val builder = context.applicationContext
        // The stores of the application initialising now replace any kept from an earlier one, as
        // findSp takes the first store of a type.
        sharedPreferences.clear()

        // Iterating entries covers every enum constant, so a newly added PreferenceType gets its
        // wrapper here without further changes.
        for (type: PreferenceType in PreferenceType.entries) {
            sharedPreferences.add(
                PreferenceUtil(
                    Objects.requireNonNull(builder),
                    type
                )
            )
        }
    }

    /**
     * Reads the flag_refresh_new_token_id flag from LOCAL_DATA; it is false when the key or the
     * wrapper is missing.
     */
    fun isFcmTokenRefresh(): Boolean {
        val defaultValue: Boolean = false
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        // With valueType fixed to Boolean::class, only the getBoolean branch below runs.
        val valueType: KClass<*> = Boolean::class
        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("flag_refresh_new_token_id", defaultValue as Int) as Boolean
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("flag_refresh_new_token_id", defaultValue as Long) as Boolean
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("flag_refresh_new_token_id", defaultValue as String) as Boolean
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("flag_refresh_new_token_id", defaultValue)
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("flag_refresh_new_token_id", defaultValue as Float) as Boolean
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }

    /**
     * Returns the IS_FIRST_TO_START_APP_DATE string from LOCAL_DATA, or the empty string when
     * nothing is stored; callers can check for emptiness to learn whether a value was ever saved.
     */
    fun isFirstToStartAppDate(): String {
        val defaultValue: String = ""
        val index: PreferenceType = PreferenceType.LOCAL_DATA
        val valueType: KClass<*> = String::class
        return findSp(index)?.let { sp ->
            val preferences: SharedPreferences = sp.sharedPreferences
            when (valueType) {
                Int::class -> {
                    with(preferences) {
                        return@let getInt("IS_FIRST_TO_START_APP_DATE", defaultValue as Int) as String
                    }
                }

                Long::class -> {
                    with(preferences) {
                        return@let getLong("IS_FIRST_TO_START_APP_DATE", defaultValue as Long) as String
                    }
                }

                String::class -> {
                    with(preferences) {
                        return@let getString("IS_FIRST_TO_START_APP_DATE", defaultValue) as String
                    }
                }

                Boolean::class -> {
                    with(preferences) {
                        return@let getBoolean("IS_FIRST_TO_START_APP_DATE", defaultValue as Boolean) as String
                    }
                }

                Float::class -> {
                    with(preferences) {
                        return@let getFloat("IS_FIRST_TO_START_APP_DATE", defaultValue as Float) as String
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        } ?: defaultValue
    }


    /*
     * Stores single settings in Android SharedPreferences, with one setter per fixed key. Each setter
     * asks findSp for the store tied to a PreferenceType and opens an editor. A when over a fixed
     * class literal, matching the parameter's declared type, picks the put call, and apply finishes
     * the write. When findSp yields null, the setter writes nothing. The class keeps no state of its
     * own, and each call opens and applies its own editor, so setters can run in any order and a later
     * call for a key replaces the earlier value.
     */
    // Setters that store one preference value each, choosing the editor call by the value's class.
    fun setBenefitList(value: String){
        // The safe call with let means a null result from findSp silently skips the whole write:
        // no editor is opened and nothing is raised.
        findSp(PreferenceType.LOCAL_DATA)?.let {
            // edit() hands back a fresh editor, and changes gathered on it reach the store only
            // once apply runs at the end of this block.
            val editor = it.sharedPreferences.edit()
            // The subject is the literal String::class, not the runtime class of value, so the
            // String branch is always chosen and the branches above it are never reached. For
            // example, setBenefitList("a,b") ends in putString("BenefitList", "a,b").
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("BenefitList", value as Int)
                Long::class -> editor.putLong("BenefitList", value as Long)
                Boolean::class -> editor.putBoolean("BenefitList", value as Boolean)
                Float::class -> editor.putFloat("BenefitList", value as Float)
                // not primitive
                String::class -> editor.putString("BenefitList", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    // Because let is inline, this return leaves setBenefitList itself rather than
                    // just the lambda, so apply is skipped whenever this branch runs.
                    return
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. Unlike commit, it neither blocks nor returns a success flag.
            editor1.apply()
        }
    }
    /**
     * Follows the same path as setBenefitList with the key CertifyList in the LOCAL_DATA store,
     * replacing any earlier value under that key.
     */
    fun setCertifyList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Only the String branch matches this subject, so value is written unchanged,
            // including an empty string.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CertifyList", value as Int)
                Long::class -> editor.putLong("CertifyList", value as Long)
                Boolean::class -> editor.putBoolean("CertifyList", value as Boolean)
                Float::class -> editor.putFloat("CertifyList", value as Float)
                // not primitive
                String::class -> editor.putString("CertifyList", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Writes the text as given under CityList. The setter does no parsing or checking of its
     * content.
     */
    fun setCityList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // String::class is matched against the branch conditions from top to bottom; the Int,
            // Long, Boolean and Float checks fail, and putString is used.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CityList", value as Int)
                Long::class -> editor.putLong("CityList", value as Long)
                Boolean::class -> editor.putBoolean("CityList", value as Boolean)
                Float::class -> editor.putFloat("CityList", value as Float)
                // not primitive
                String::class -> editor.putString("CityList", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Boolean setters list their branches in a different order from the String ones, but the
     * outcome depends only on the subject. Here Boolean::class reaches the last branch,
     * putBoolean.
     */
    fun setCollectionLink(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // With Boolean::class as the subject, setCollectionLink(true) resolves to
            // putBoolean("collectionLink", true).
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("collectionLink", value as Int)
                Long::class -> editor.putLong("collectionLink", value as Long)
                String::class -> editor.putString("collectionLink", value as String)
                Float::class -> editor.putFloat("collectionLink", value as Float)
                Boolean::class -> editor.putBoolean("collectionLink", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * The key comapny_detail_fragment is stored exactly as spelled here. Any read must use the
     * identical string, or it finds no value.
     */
    fun setCompanyDetailFragmentData(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // The subject is fixed at String::class, so the putString branch below is the one that
            // runs.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("comapny_detail_fragment", value as Int)
                Long::class -> editor.putLong("comapny_detail_fragment", value as Long)
                Boolean::class -> editor.putBoolean("comapny_detail_fragment", value as Boolean)
                Float::class -> editor.putFloat("comapny_detail_fragment", value as Float)
                // not primitive
                String::class -> editor.putString("comapny_detail_fragment", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores the text under CompSkillList in LOCAL_DATA. A second call overwrites the first rather
     * than appending to it.
     */
    fun setComputerSkillList(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("CompSkillList", value as Int)
                Long::class -> editor.putLong("CompSkillList", value as Long)
                Boolean::class -> editor.putBoolean("CompSkillList", value as Boolean)
                Float::class -> editor.putFloat("CompSkillList", value as Float)
                // not primitive
                String::class -> editor.putString("CompSkillList", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Unlike the LOCAL_DATA setters, this writes into the store findSp returns for APP_SETTING.
     * The same key name in another store would be a separate entry.
     */
    fun setCustomTheme(value: Boolean){
        findSp(PreferenceType.APP_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // Boolean::class selects putBoolean, so custom_theme is always held as a Boolean in
            // this store.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("custom_theme", value as Int)
                Long::class -> editor.putLong("custom_theme", value as Long)
                String::class -> editor.putString("custom_theme", value as String)
                Float::class -> editor.putFloat("custom_theme", value as Float)
                Boolean::class -> editor.putBoolean("custom_theme", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Writes into the DEBUG_SETTING store. If findSp returns null for that type, the flag is
     * simply not saved.
     */
    fun setDebugIgnoreLoginVerify(value: Boolean){
        findSp(PreferenceType.DEBUG_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // The fixed subject sends setDebugIgnoreLoginVerify(false) to
            // putBoolean("debug_ignore_login_verify", false).
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("debug_ignore_login_verify", value as Int)
                Long::class -> editor.putLong("debug_ignore_login_verify", value as Long)
                String::class -> editor.putString("debug_ignore_login_verify", value as String)
                Float::class -> editor.putFloat("debug_ignore_login_verify", value as Float)
                Boolean::class -> editor.putBoolean("debug_ignore_login_verify", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * The only Int setter in this class. Any Int, including zero and negative numbers, is stored
     * as given, with no range check.
     */
    fun setDeclarationHideTime(value: Int){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Int::class matches the first branch, so setDeclarationHideTime(30) ends in
            // putInt("DECLARATION_HIDE_TIME", 30), and the later branches are not tried.
            val editor1: SharedPreferences.Editor = when (Int::class) {
                Int::class -> editor.putInt("DECLARATION_HIDE_TIME", value)
                Long::class -> editor.putLong("DECLARATION_HIDE_TIME", value as Long)
                String::class -> editor.putString("DECLARATION_HIDE_TIME", value as String)
                Float::class -> editor.putFloat("DECLARATION_HIDE_TIME", value as Float)
                Boolean::class -> editor.putBoolean("DECLARATION_HIDE_TIME", value as Boolean)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores a Boolean under delivery in the LOCAL_DATA store, using the same path as
     * setCollectionLink.
     */
    fun setDelivery(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Boolean::class falls past the Int, Long, String and Float checks to putBoolean.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("delivery", value as Int)
                Long::class -> editor.putLong("delivery", value as Long)
                String::class -> editor.putString("delivery", value as String)
                Float::class -> editor.putFloat("delivery", value as Float)
                Boolean::class -> editor.putBoolean("delivery", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Every call overwrites the stored DeviceID. An empty string is saved as an empty value and
     * does not remove the key.
     */
    fun setDeviceId(value: String){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // The fixed subject routes value to putString under DeviceID.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("DeviceID", value as Int)
                Long::class -> editor.putLong("DeviceID", value as Long)
                Boolean::class -> editor.putBoolean("DeviceID", value as Boolean)
                Float::class -> editor.putFloat("DeviceID", value as Float)
                // not primitive
                String::class -> editor.putString("DeviceID", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            editor1.apply()
        }
    }
    /**
     * Stores the Boolean under fingerprint_permission in LOCAL_DATA, so it shares that store with
     * the list setters above.
     */
    fun setEnabledFingerprint(value: Boolean){
        findSp(PreferenceType.LOCAL_DATA)?.let {
            val editor = it.sharedPreferences.edit()
            // Only the putBoolean branch matches the fixed Boolean::class subject.
            val editor1: SharedPreferences.Editor = when (Boolean::class) {
                Int::class -> editor.putInt("fingerprint_permission", value as Int)
                Long::class -> editor.putLong("fingerprint_permission", value as Long)
                String::class -> editor.putString("fingerprint_permission", value as String)
                Float::class -> editor.putFloat("fingerprint_permission", value as Float)
                Boolean::class -> editor.putBoolean("fingerprint_permission", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            // Until apply runs, a reader of this store still sees the previous
            // fingerprint_permission value.
            editor1.apply()
        }
    }
    /**
     * Keeps the text under fast_on_job_home_filter_setting in the APP_SETTING store, next to
     * custom_theme rather than with the LOCAL_DATA values.
     */
    fun setFastOnJobHomeFilterSetting(value: String){
        findSp(PreferenceType.APP_SETTING)?.let {
            val editor = it.sharedPreferences.edit()
            // String::class selects putString, so the text is kept exactly as passed.
            val editor1: SharedPreferences.Editor = when (String::class) {
                // primitive
                Int::class -> editor.putInt("fast_on_job_home_filter_setting", value as Int)
                Long::class -> editor.putLong("fast_on_job_home_filter_setting", value as Long)
                Boolean::class -> editor.putBoolean("fast_on_job_home_filter_setting", value as Boolean)
                Float::class -> editor.putFloat("fast_on_job_home_filter_setting", value as Float)
                // not primitive
                String::class -> editor.putString("fast_on_job_home_filter_setting", value)
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                    return
                }
            }
            // The write is applied only when findSp returned a store; otherwise the let block
            // never runs and this line is not reached.
            editor1.apply()
        }
    }


    /*
     * Saves single sign-in, push-token, first-start, guide-flag and function-switch values into keyed
     * preference stores, with one setter per key. Every setter takes the same path. It asks findSp for
     * the store named by a PreferenceType and returns quietly if that yields null. Otherwise it opens
     * an editor on the store's sharedPreferences, puts the one value under a fixed key and applies it.
     * The setters share no state in this class and can be called in any order, since each write
     * touches only its own key.
     */
    /**
     * Has no fields of its own, and each call looks its store up again through findSp, so nothing is
     * cached between writes.
     */
    /**
     * Writes value as a string under "Fbid" in the LOCAL_DATA store. A reader must use the same
     * store and the exact key, because key case matters and "Fbid" and "Googleid" are separate
     * entries.
     */
    fun setFbId(value: String) {
        // When findSp returns null, the run block is skipped, so the call returns without writing
        // and without any error. The caller gets no sign that the value was dropped.
        findSp(PreferenceType.LOCAL_DATA)?.run {
            // The when subject is the fixed literal String::class, and branches are tested in
            // order, so it matches at the first test. For example, setFbId("abc") takes the
            // putString branch and stores "abc".
            when (String::class) {
                // edit() gives a fresh editor on each call and apply() ends it, so every setter
                // publishes exactly one key per call.
                String::class -> sharedPreferences.edit().putString("Fbid", value)?.apply()
                Float::class -> sharedPreferences.edit().putFloat("Fbid", value as Float)?.apply()
                Int::class -> sharedPreferences.edit().putInt("Fbid", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit().putBoolean("Fbid", value as Boolean)
                    ?.apply()
                Long::class -> sharedPreferences.edit().putLong("Fbid", value as Long)?.apply()
                else -> {
                    // Reached only when the subject matches none of the five listed classes. It
                    // throws IllegalArgumentException with the message "Unsupported type".
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Writes value under "TokenID" in LOCAL_DATA. The key is fixed, so each call replaces the
     * previously stored token.
     */
    fun setFcmTokenId(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (String::class) {
                // The parameter is a non-null String, so null can never reach putString here and
                // the entry is always written with text, not removed.
                String::class -> sharedPreferences.edit().putString("TokenID", value)?.apply()
                Float::class -> sharedPreferences.edit().putFloat("TokenID", value as Float)?.apply()
                Int::class -> sharedPreferences.edit().putInt("TokenID", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("TokenID", value as Boolean)?.apply()
                Long::class -> sharedPreferences.edit().putLong("TokenID", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Here the subject is Boolean::class, so the String, Float and Int tests fail and the fourth
     * branch runs. For example, setFcmTokenRefresh(true) stores true under
     * "flag_refresh_new_token_id".
     */
    fun setFcmTokenRefresh(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("flag_refresh_new_token_id", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("flag_refresh_new_token_id", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("flag_refresh_new_token_id", value as Int)?.apply()
                // value already has the Boolean type, so this branch passes it straight to
                // putBoolean without a cast.
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("flag_refresh_new_token_id", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("flag_refresh_new_token_id", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores value as text under "IS_FIRST_TO_START_APP_DATE". No parsing or format check happens
     * here, so later readers get back exactly the string the caller built.
     */
    fun setFirstToStartAppDate(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (String::class) {
                // Every call overwrites the stored text. Keeping the earliest value depends on
                // callers not calling this again once the key is set.
                String::class -> sharedPreferences.edit()
                    .putString("IS_FIRST_TO_START_APP_DATE", value)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("IS_FIRST_TO_START_APP_DATE", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("IS_FIRST_TO_START_APP_DATE", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("IS_FIRST_TO_START_APP_DATE", value as Boolean)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("IS_FIRST_TO_START_APP_DATE", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Writes to the APP_SETTING store, unlike the LOCAL_DATA setters around it.
     * "function_switch_data" therefore lives apart from the guide and sign-in keys, and readers
     * must ask findSp for APP_SETTING to see it.
     */
    fun setFunctionSwitchData(value: String) {
        findSp(PreferenceType.APP_SETTING)?.run {
            when (String::class) {
                String::class -> sharedPreferences.edit().putString("function_switch_data", value)
                    ?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("function_switch_data", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("function_switch_data", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("function_switch_data", value as Boolean)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("function_switch_data", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Also goes to APP_SETTING, under "function_switch_version". Data and version are two separate
     * edits, each applied on its own. A reader running between setFunctionSwitchData and this call
     * can see the new data beside the old version, and the callers' order decides which of the
     * pair lands first.
     */
    fun setFunctionSwitchVersion(value: String) {
        findSp(PreferenceType.APP_SETTING)?.run {
            when (String::class) {
                String::class -> sharedPreferences.edit()
                    .putString("function_switch_version", value)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("function_switch_version", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("function_switch_version", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("function_switch_version", value as Boolean)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("function_switch_version", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores a Boolean under "future_interview" in LOCAL_DATA through the fourth when branch. For
     * example, false is stored as false rather than removing the key.
     */
    fun setFutureInterview(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("future_interview", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("future_interview", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("future_interview", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("future_interview", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("future_interview", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores value as a string under "Googleid" in LOCAL_DATA. Its key is separate from "Fbid", so
     * both ids can be held at the same time.
     */
    fun setGoogleId(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (String::class) {
                String::class -> sharedPreferences.edit().putString("Googleid", value)?.apply()
                Float::class -> sharedPreferences.edit().putFloat("Googleid", value as Float)?.apply()
                Int::class -> sharedPreferences.edit().putInt("Googleid", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("Googleid", value as Boolean)?.apply()
                Long::class -> sharedPreferences.edit().putLong("Googleid", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Each guide flag has its own key in LOCAL_DATA. For example, setGuideHome2(true) writes only
     * "guideHome_2" and leaves "guideHome_3" as it was.
     */
    fun setGuideHome2(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideHome_2", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideHome_2", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideHome_2", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideHome_2", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideHome_2", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Writes "guideHome_3" through the Boolean branch. It is independent of setGuideHome2, so the
     * two flags can be set in either order.
     */
    fun setGuideHome3(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideHome_3", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideHome_3", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideHome_3", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideHome_3", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideHome_3", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores the Boolean under "guideMatch_1" in LOCAL_DATA. It follows the underscore-and-number
     * spelling used by the guideHome keys.
     */
    fun setGuideMatch1(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideMatch_1", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideMatch_1", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideMatch_1", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideMatch_1", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideMatch_1", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores the Boolean under "guideMatch_2". Setting it does not touch "guideMatch_1", so each
     * step's flag must be written by its own call.
     */
    fun setGuideMatch2(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideMatch_2", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideMatch_2", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideMatch_2", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideMatch_2", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideMatch_2", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Writes "guideVoiceSearch1", which has no underscore before the number, unlike guideHome_2 or
     * guideMatch_1. Readers must copy each key's exact spelling rather than assume one pattern.
     */
    fun setGuideVoiceSearch1(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideVoiceSearch1", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideVoiceSearch1", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideVoiceSearch1", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideVoiceSearch1", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideVoiceSearch1", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }

    /**
     * Stores the Boolean under "guideVoiceSearch2" in LOCAL_DATA. For example,
     * setGuideVoiceSearch2(true) followed by setGuideVoiceSearch1(false) leaves the two keys
     * holding true and false respectively.
     */
    fun setGuideVoiceSearch2(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.run {
            when (Boolean::class) {
                String::class -> sharedPreferences.edit()
                    .putString("guideVoiceSearch2", value as String)?.apply()
                Float::class -> sharedPreferences.edit()
                    .putFloat("guideVoiceSearch2", value as Float)?.apply()
                Int::class -> sharedPreferences.edit()
                    .putInt("guideVoiceSearch2", value as Int)?.apply()
                Boolean::class -> sharedPreferences.edit()
                    .putBoolean("guideVoiceSearch2", value)?.apply()
                Long::class -> sharedPreferences.edit()
                    .putLong("guideVoiceSearch2", value as Long)?.apply()
                else -> {
                    throw IllegalArgumentException("Unsupported type")
                }
            }
        }
    }


    fun setParamEMPVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramEmpVisionJson", value as Int)
                    Long::class -> editor.putLong("paramEmpVisionJson", value as Long)
                    String::class -> editor.putString("paramEmpVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramEmpVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramEmpVisionJson", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setParamFindVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramFindVisionJson", value as Int)
                    Long::class -> editor.putLong("paramFindVisionJson", value as Long)
                    String::class -> editor.putString("paramFindVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramFindVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramFindVisionJson", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setParamResumeVersionJson(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("paramResumeVisionJson", value as Int)
                    Long::class -> editor.putLong("paramResumeVisionJson", value as Long)
                    String::class -> editor.putString("paramResumeVisionJson", value)
                    Boolean::class -> editor.putBoolean("paramResumeVisionJson", value as Boolean)
                    Float::class -> editor.putFloat("paramResumeVisionJson", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPartTimeHomeFilterSetting(value: String) {
        findSp(PreferenceType.APP_SETTING)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("part_time_home_filter_setting", value as Int)
                    Long::class -> editor.putLong("part_time_home_filter_setting", value as Long)
                    String::class -> editor.putString("part_time_home_filter_setting", value)
                    Boolean::class -> editor.putBoolean("part_time_home_filter_setting", value as Boolean)
                    Float::class -> editor.putFloat("part_time_home_filter_setting", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPartTimeMode(value: Boolean?) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                if (value == null) {
                    editor.remove("is_part_time_mode").apply()
                } else {
                    preferenceUtil.sharedPreferences
                        .edit()
                        .let { editor ->
                            val valueClass: KClass<*> = Boolean::class
                            when (valueClass) {
                                Int::class -> editor.putInt("is_part_time_mode", value as Int)
                                Long::class -> editor.putLong("is_part_time_mode", value as Long)
                                String::class -> editor.putString("is_part_time_mode", value as String)
                                Boolean::class -> editor.putBoolean("is_part_time_mode", value)
                                Float::class -> editor.putFloat("is_part_time_mode", value as Float)
                                else -> {
                                    throw IllegalArgumentException("Unsupported type")
                                    return
                                }
                            }.apply()
                        }
                }
            }

        }

    }

    fun setPassInterview(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("pass_interview", value as Int)
                    Long::class -> editor.putLong("pass_interview", value as Long)
                    String::class -> editor.putString("pass_interview", value as String)
                    Boolean::class -> editor.putBoolean("pass_interview", value)
                    Float::class -> editor.putFloat("pass_interview", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPassword(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("password", value as Int)
                    Long::class -> editor.putLong("password", value as Long)
                    String::class -> editor.putString("password", value)
                    Boolean::class -> editor.putBoolean("password", value as Boolean)
                    Float::class -> editor.putFloat("password", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setPhoneModel(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("PhoneModel", value as Int)
                    Long::class -> editor.putLong("PhoneModel", value as Long)
                    String::class -> editor.putString("PhoneModel", value)
                    Boolean::class -> editor.putBoolean("PhoneModel", value as Boolean)
                    Float::class -> editor.putFloat("PhoneModel", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setQuickJobSearch(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("everyDayJobSearch", value as Int)
                    Long::class -> editor.putLong("everyDayJobSearch", value as Long)
                    String::class -> editor.putString("everyDayJobSearch", value)
                    Boolean::class -> editor.putBoolean("everyDayJobSearch", value as Boolean)
                    Float::class -> editor.putFloat("everyDayJobSearch", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRegisterTimeStamp(value: String) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("Register_time_stamp", value as Int)
                    Long::class -> editor.putLong("Register_time_stamp", value as Long)
                    String::class -> editor.putString("Register_time_stamp", value)
                    Boolean::class -> editor.putBoolean("Register_time_stamp", value as Boolean)
                    Float::class -> editor.putFloat("Register_time_stamp", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRemoteAppResource(value: String) {
        findSp(PreferenceType.APP_SETTING)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = String::class
                when (valueClass) {
                    Int::class -> editor.putInt("remote_app_resource", value as Int)
                    Long::class -> editor.putLong("remote_app_resource", value as Long)
                    String::class -> editor.putString("remote_app_resource", value)
                    Boolean::class -> editor.putBoolean("remote_app_resource", value as Boolean)
                    Float::class -> editor.putFloat("remote_app_resource", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRequiredResume(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("requiredResume", value as Int)
                    Long::class -> editor.putLong("requiredResume", value as Long)
                    String::class -> editor.putString("requiredResume", value as String)
                    Boolean::class -> editor.putBoolean("requiredResume", value)
                    Float::class -> editor.putFloat("requiredResume", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setRequiredResume2(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("requiredResume2", value as Int)
                    Long::class -> editor.putLong("requiredResume2", value as Long)
                    String::class -> editor.putString("requiredResume2", value as String)
                    Boolean::class -> editor.putBoolean("requiredResume2", value)
                    Float::class -> editor.putFloat("requiredResume2", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }

    fun setResumeAutoUpdate(value: Boolean) {
        findSp(PreferenceType.LOCAL_DATA)?.let { preferenceUtil ->
            preferenceUtil.sharedPreferences.edit().let { editor ->
                val valueClass: KClass<*> = Boolean::class
                when (valueClass) {
                    Int::class -> editor.putInt("resume_auto_update", value as Int)
                    Long::class -> editor.putLong("resume_auto_update", value as Long)
                    String::class -> editor.putString("resume_auto_update", value as String)
                    Boolean::class -> editor.putBoolean("resume_auto_update", value)
                    Float::class -> editor.putFloat("resume_auto_update", value as Float)
                    else -> {
                        throw IllegalArgumentException("Unsupported type")
                        return
                    }
                }.apply()
            }

        }

    }


    /*
     * Stores single values in Android SharedPreferences, with one setter per fixed key, covering
     * search lists, resume state, a search-result hint flag, a dialog flag and a popup flag. Every
     * setter takes the same path: it asks findSp for the PreferenceUtil of a PreferenceType, opens an
     * editor on that util's sharedPreferences, picks a put call by matching a KClass constant, and
     * ends with apply on the editor that the put call returns. All setters but the last write to
     * LOCAL_DATA, while setShowFastOnJobSearchRecommendPopup writes to APP_SETTING. No setter reads,
     * and each call writes one key on its own, so order matters only in that a later write to the same
     * key replaces the earlier value.
     */
    /**
     * Implements KoinComponent and holds no fields of its own, so all state lives in the preference
     * stores that findSp returns.
     */
    /**
MARK: - Search
     */


    /** 搜尋結果 - 公司名稱 */
    fun setSearchBusinessList(value: String) {
        // If findSp returns null for LOCAL_DATA, the method returns before any editor is created,
        // so the value is not stored and the caller is not told.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        // Each call gets a fresh editor, and readers cannot see its staged change until apply runs
        // at the end of the when expression.
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        // The write method is chosen by the stored value's type
        val valueClass: KClass<*> = String::class
        // The when is used as an expression: each put call returns the editor, and the trailing
        // apply runs on that result, so exactly one key is staged and then applied. Because
        // valueClass is String::class, setSearchBusinessList("x") takes the String branch and
        // stores "x" under "SearchBusinList".
        when (valueClass) {
            Int::class -> editor.putInt("SearchBusinList", value as Int)
            Long::class -> editor.putLong("SearchBusinList", value as Long)
            // This branch needs no cast because value is already declared String, and the key
            // keeps its exact spelling "SearchBusinList", so any reader must use that same string.
            String::class -> editor.putString("SearchBusinList", value)
            Boolean::class -> editor.putBoolean("SearchBusinList", value as Boolean)
            Float::class -> editor.putFloat("SearchBusinList", value as Float)
            else -> {
                // The return after this call means that, if control comes back, apply is never
                // reached and the staged editor is dropped without writing.
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 搜尋結果 - 學校 */
    fun setSearchSchoolList(value: String) {
        // Same flow as setSearchBusinessList but under the key "SearchSchoolList", and it returns
        // early without writing when findSp yields no LOCAL_DATA store.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("SearchSchoolList", value as Int)
            Long::class -> editor.putLong("SearchSchoolList", value as Long)
            String::class -> editor.putString("SearchSchoolList", value)
            Boolean::class -> editor.putBoolean("SearchSchoolList", value as Boolean)
            Float::class -> editor.putFloat("SearchSchoolList", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /**
     * Stores a String under "SearchTrainList" in LOCAL_DATA with the same findSp, editor, when and
     * apply steps, and a second call overwrites the first value.
     */
    fun setSearchTrainList(value: String) {
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("SearchTrainList", value as Int)
            Long::class -> editor.putLong("SearchTrainList", value as Long)
            String::class -> editor.putString("SearchTrainList", value)
            Boolean::class -> editor.putBoolean("SearchTrainList", value as Boolean)
            Float::class -> editor.putFloat("SearchTrainList", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 搜尋結果 - 學校 */
    fun setSchoolList(value: String) {
        // Although it shares its doc comment with setSearchSchoolList, this writes a separate key,
        // "SchoolList", so the two values are stored apart and writing one never changes the
        // other.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("SchoolList", value as Int)
            Long::class -> editor.putLong("SchoolList", value as Long)
            String::class -> editor.putString("SchoolList", value)
            Boolean::class -> editor.putBoolean("SchoolList", value as Boolean)
            Float::class -> editor.putFloat("SchoolList", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 搜尋結果 - IDMapping */
    fun setSearchConditionTypeList(value: String) {
        // Stores under "SearchConditionTypeList". Editor.apply updates the in-memory preferences
        // at once and writes to disk in the background, so the new value can be read right after
        // this returns.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("SearchConditionTypeList", value as Int)
            Long::class -> editor.putLong("SearchConditionTypeList", value as Long)
            String::class -> editor.putString("SearchConditionTypeList", value)
            Boolean::class -> editor.putBoolean("SearchConditionTypeList", value as Boolean)
            Float::class -> editor.putFloat("SearchConditionTypeList", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /**
     * Writes a String to "SearchMRTList" in LOCAL_DATA. Like the other setters it returns Unit, so
     * a caller cannot tell whether the store was missing.
     */
    fun setSearchMRTList(value: String) {
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("SearchMRTList", value as Int)
            Long::class -> editor.putLong("SearchMRTList", value as Long)
            String::class -> editor.putString("SearchMRTList", value)
            Boolean::class -> editor.putBoolean("SearchMRTList", value as Boolean)
            Float::class -> editor.putFloat("SearchMRTList", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }


    /**
    MARK: - Resume
     */




    /** 履歷狀態 - Highschool */
    fun setResumeHighSchool(value: String) {
        // The resume setters share the LOCAL_DATA store with the search setters. Their keys use
        // snake_case, such as "resume_highschool", unlike the CamelCase search keys, so readers
        // must match the exact spelling.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("resume_highschool", value as Int)
            Long::class -> editor.putLong("resume_highschool", value as Long)
            String::class -> editor.putString("resume_highschool", value)
            Boolean::class -> editor.putBoolean("resume_highschool", value as Boolean)
            Float::class -> editor.putFloat("resume_highschool", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 履歷狀態 - University */
    fun setResumeUniversity(value: String) {
        // Writes "resume_university". An empty string is stored as an empty string and does not
        // remove the key, because only putString is called and remove never is.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("resume_university", value as Int)
            Long::class -> editor.putLong("resume_university", value as Long)
            String::class -> editor.putString("resume_university", value)
            Boolean::class -> editor.putBoolean("resume_university", value as Boolean)
            Float::class -> editor.putFloat("resume_university", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 履歷狀態 - Elementary */
    fun setResumeElementary(value: String) {
        // Writes value under "resume_elementary" in LOCAL_DATA, replacing any earlier string
        // stored there.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("resume_elementary", value as Int)
            Long::class -> editor.putLong("resume_elementary", value as Long)
            String::class -> editor.putString("resume_elementary", value)
            Boolean::class -> editor.putBoolean("resume_elementary", value as Boolean)
            Float::class -> editor.putFloat("resume_elementary", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 履歷狀態 - SalaryType */
    fun setResumeSalaryType(value: String) {
        // Keeps the salary type as a String under "resume_salary_type", so callers must turn any
        // other form into text before calling.
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("resume_salary_type", value as Int)
            Long::class -> editor.putLong("resume_salary_type", value as Long)
            String::class -> editor.putString("resume_salary_type", value)
            Boolean::class -> editor.putBoolean("resume_salary_type", value as Boolean)
            Float::class -> editor.putFloat("resume_salary_type", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }

    /** 履歷狀態 - 目前選擇的主要履歷 GUID */
    fun setSelectedResumeGuid(value: String) {
        // Holds one selected resume GUID: each call replaces the previous value under
        // "selected_resume_guid".
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        when (valueClass) {
            Int::class -> editor.putInt("selected_resume_guid", value as Int)
            Long::class -> editor.putLong("selected_resume_guid", value as Long)
            String::class -> editor.putString("selected_resume_guid", value)
            Boolean::class -> editor.putBoolean("selected_resume_guid", value as Boolean)
            Float::class -> editor.putFloat("selected_resume_guid", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }


    /**
    MARK: - SearchResult
     */

    /** 搜尋結果 - 是否查看過被應徵頁面的提示條 */
    fun setSearchResultApplicationBoxHintWatched(value: Boolean) {
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        // Here valueClass is Boolean::class, so the Boolean branch runs. For example, passing true
        // stores true under "search_result_application_box_hint_watched".
        val valueClass: KClass<*> = Boolean::class
        when (valueClass) {
            Int::class -> editor.putInt("search_result_application_box_hint_watched", value as Int)
            Long::class -> editor.putLong("search_result_application_box_hint_watched", value as Long)
            String::class -> editor.putString("search_result_application_box_hint_watched", value as String)
            // No cast is needed here because value is declared Boolean, so the flag is written as
            // given.
            Boolean::class -> editor.putBoolean("search_result_application_box_hint_watched", value)
            Float::class -> editor.putFloat("search_result_application_box_hint_watched", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }


    /**
    MARK: - Dialog
     */

    /** 通用 - 是否顯示留存彈窗 */
    fun setShouldShowReturnDetailAlert(value: Boolean) {
        val util: PreferenceUtil = findSp(PreferenceType.LOCAL_DATA) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        // The key written is "Last_stay_alert_flag_noshow", which is not derived from the method
        // name, so a reader must look up that exact key. The boolean is stored as passed, with no
        // inversion.
        val valueClass: KClass<*> = Boolean::class
        when (valueClass) {
            Int::class -> editor.putInt("Last_stay_alert_flag_noshow", value as Int)
            Long::class -> editor.putLong("Last_stay_alert_flag_noshow", value as Long)
            String::class -> editor.putString("Last_stay_alert_flag_noshow", value as String)
            Boolean::class -> editor.putBoolean("Last_stay_alert_flag_noshow", value)
            Float::class -> editor.putFloat("Last_stay_alert_flag_noshow", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }


    /**
    MARK: - others
     */

    /** 是否顯示 求職推薦快速上工註冊彈窗 */
    fun setShowFastOnJobSearchRecommendPopup(value: Boolean) {
        // Unlike every other setter, this one looks up APP_SETTING, so its value lives in a
        // different store from the LOCAL_DATA keys, and a lookup through LOCAL_DATA will not find
        // it.
        val util: PreferenceUtil = findSp(PreferenceType.APP_SETTING) ?: return
        val editor: SharedPreferences.Editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = Boolean::class
        when (valueClass) {
            Int::class -> editor.putInt("is_show_fast_on_job_search_recommend_popup", value as Int)
            Long::class -> editor.putLong("is_show_fast_on_job_search_recommend_popup", value as Long)
            String::class -> editor.putString("is_show_fast_on_job_search_recommend_popup", value as String)
            // Stores the given flag with putBoolean under
            // "is_show_fast_on_job_search_recommend_popup", and the trailing apply then saves it.
            Boolean::class -> editor.putBoolean("is_show_fast_on_job_search_recommend_popup", value)
            Float::class -> editor.putFloat("is_show_fast_on_job_search_recommend_popup", value as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }.apply()
    }


    /*
     * Saves single settings and cached user data into one of two preference stores, APP_SETTING or
     * LOCAL_DATA, and each setter has its own key. Every setter takes the same path: it looks up the
     * store with findSp and returns quietly if there is none, then opens an editor, picks the put
     * method from a class fixed inside the method, and calls apply. Compound values are first turned
     * into one string, either by joining a Pair with a separator or by serializing a Set to JSON
     * through gson. No setter reads back or removes a value, so any reader must use the same store and
     * key as the setter.
     */
    // Writes typed values into shared preferences. findSp(type) and gson are declared
    // in the other parts of this class.
    /**
     * Writes the popup flag to APP_SETTING under a fixed key, and each call overwrites the
     * previous value.
     */
    fun setShowPartTimeSearchRecommendPopup(
        isShowPartTimeSearchRecommendPopup: Boolean
    ) {
        // If findSp gives null for the store, the call ends here and nothing is written, with no
        // error raised to the caller.
        val util = findSp(PreferenceType.APP_SETTING) ?: return
        val key = "is_show_part_time_search_recommend_popup"
        val editor = util.sharedPreferences.edit()
        // The stored type is chosen from the value's class
        val valueClass: KClass<*> = Boolean::class
        // valueClass is always Boolean::class here, so only the Boolean branch runs and the casts
        // in the other branches are never evaluated.
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, isShowPartTimeSearchRecommendPopup as Int)
            Long::class -> editor.putLong(key, isShowPartTimeSearchRecommendPopup as Long)
            String::class -> editor.putString(key, isShowPartTimeSearchRecommendPopup as String)
            Boolean::class -> editor.putBoolean(key, isShowPartTimeSearchRecommendPopup)
            Float::class -> editor.putFloat(key, isShowPartTimeSearchRecommendPopup as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        // Each put returns the same editor, so result is that editor. apply updates the in-memory
        // preferences at once, writes to disk asynchronously and reports no failure.
        result.apply()
    }

    /**
     * Stores a number and a string together as one text entry in APP_SETTING.
     */
    fun setSignupImportingResume(
        isNeedToImportResume: Pair<Int, String>
    ) {
        val util = findSp(PreferenceType.APP_SETTING) ?: return
        // Example: Pair(3, "abc") becomes "3/abc". An Int's text never contains '/', so splitting
        // at the first '/' gets the number back and keeps the rest whole.
        val needToImportResumeContent =
            isNeedToImportResume.first.toString() + "/" + isNeedToImportResume.second
        val key = "signup_importing_resume"
        val editor = util.sharedPreferences.edit()
        // The Pair has already been turned into text, so String::class is fixed here and only
        // putString runs.
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, needToImportResumeContent as Int)
            Long::class -> editor.putLong(key, needToImportResumeContent as Long)
            String::class -> editor.putString(key, needToImportResumeContent)
            Boolean::class -> editor.putBoolean(key, needToImportResumeContent as Boolean)
            Float::class -> editor.putFloat(key, needToImportResumeContent as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * The whole set replaces the one stored before, and the two are not merged.
     */
    fun setSuccessfulVoiceResumeGuidSet(successfulVoiceResumeGuidSet: Set<String>) {
        val util = findSp(PreferenceType.APP_SETTING) ?: return
        // gson writes the set as a JSON array, in the set's iteration order. For example,
        // setOf("a", "b") gives ["a","b"]. An empty set gives [], so the key still holds an entry
        // rather than being removed.
        val json: String = gson.toJson(successfulVoiceResumeGuidSet)
        val key = "successful_voice_resume_guid_set"
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, json as Int)
            Long::class -> editor.putLong(key, json as Long)
            // The JSON text is the only branch taken, because valueClass is fixed to String::class
            // above.
            String::class -> editor.putString(key, json)
            Boolean::class -> editor.putBoolean(key, json as Boolean)
            Float::class -> editor.putFloat(key, json as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Stores two strings as one comma-joined entry in APP_SETTING.
     */
    fun setSystemLanguage(systemLanguage: Pair<String, String>) {
        val util = findSp(PreferenceType.APP_SETTING) ?: return
        // Example: Pair("en", "US") is stored as "en,US". Empty parts are kept, so Pair("", "") is
        // stored as ",".
        val language = systemLanguage.first + "," + systemLanguage.second
        val key = "system_language"
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, language as Int)
            Long::class -> editor.putLong(key, language as Long)
            String::class -> editor.putString(key, language)
            Boolean::class -> editor.putBoolean(key, language as Boolean)
            Float::class -> editor.putFloat(key, language as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Unlike the setters above, this one writes to LOCAL_DATA under the key "mode_night".
     */
    fun setSystemTheme(systemTheme: Int) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "mode_night"
        val editor = util.sharedPreferences.edit()
        // Int::class selects putInt, so systemTheme is stored as given, with no conversion or
        // range check.
        val valueClass: KClass<*> = Int::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, systemTheme)
            Long::class -> editor.putLong(key, systemTheme as Long)
            String::class -> editor.putString(key, systemTheme as String)
            Boolean::class -> editor.putBoolean(key, systemTheme as Boolean)
            Float::class -> editor.putFloat(key, systemTheme as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * The trade list text is stored as given in LOCAL_DATA, and an empty string is kept as an
     * empty entry.
     */
    fun setTradeList(tradeList: String) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "TradeList"
        val editor = util.sharedPreferences.edit()
        // Only putString runs, so the content of tradeList is never parsed or checked here.
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, tradeList as Int)
            Long::class -> editor.putLong(key, tradeList as Long)
            String::class -> editor.putString(key, tradeList)
            Boolean::class -> editor.putBoolean(key, tradeList as Boolean)
            Float::class -> editor.putFloat(key, tradeList as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Stores the age as an int in LOCAL_DATA. Any Int is accepted, including zero and negative
     * values.
     */
    fun setUserAge(userAge: Int) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "User_Age"
        val editor = util.sharedPreferences.edit()
        // Fixed to Int::class, so only putInt runs and userAge is stored without conversion.
        val valueClass: KClass<*> = Int::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, userAge)
            Long::class -> editor.putLong(key, userAge as Long)
            String::class -> editor.putString(key, userAge as String)
            Boolean::class -> editor.putBoolean(key, userAge as Boolean)
            Float::class -> editor.putFloat(key, userAge as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Replaces the whole "userData" entry in LOCAL_DATA with the given string, with no merging of
     * fields.
     */
    fun setUserData(data: String) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "userData"
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, data as Int)
            Long::class -> editor.putLong(key, data as Long)
            String::class -> editor.putString(key, data)
            Boolean::class -> editor.putBoolean(key, data as Boolean)
            Float::class -> editor.putFloat(key, data as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * The key "UserID" is case sensitive, so a reader must use exactly this spelling to find the
     * value.
     */
    fun setUserId(userId: String) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "UserID"
        val editor = util.sharedPreferences.edit()
        // Only putString runs, and the id text is stored unchanged, even when it is empty.
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, userId as Int)
            Long::class -> editor.putLong(key, userId as Long)
            String::class -> editor.putString(key, userId)
            Boolean::class -> editor.putBoolean(key, userId as Boolean)
            Float::class -> editor.putFloat(key, userId as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Stores the Int as given in LOCAL_DATA, with no check against a set of allowed values.
     */
    fun setUserSex(userSex: Int) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "User_Sex"
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = Int::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, userSex)
            Long::class -> editor.putLong(key, userSex as Long)
            String::class -> editor.putString(key, userSex as String)
            Boolean::class -> editor.putBoolean(key, userSex as Boolean)
            Float::class -> editor.putFloat(key, userSex as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Stores one list string for each headType in LOCAL_DATA.
     */
    fun setWorkTypeList(headType: Int, workTypeList: String) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        // Unlike the other setters, the key is not a fixed literal. It is computed from headType
        // by TextUtils2.concatIntAndString, so a reader must build it the same way from the same
        // headType.
        val key_WorkTypeList = TextUtils2.concatIntAndString(headType, "WorkType_")
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key_WorkTypeList, workTypeList as Int)
            Long::class -> editor.putLong(key_WorkTypeList, workTypeList as Long)
            // The key built above is used in every branch, and only putString runs.
            String::class -> editor.putString(key_WorkTypeList, workTypeList)
            Boolean::class -> editor.putBoolean(key_WorkTypeList, workTypeList as Boolean)
            Float::class -> editor.putFloat(key_WorkTypeList, workTypeList as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }

    /**
     * Stores the workability list text unchanged in LOCAL_DATA under a fixed key, and each call
     * overwrites the previous value.
     */
    fun setWorkabilityList(workabilityList: String) {
        val util = findSp(PreferenceType.LOCAL_DATA) ?: return
        val key = "workabilityList"
        val editor = util.sharedPreferences.edit()
        val valueClass: KClass<*> = String::class
        val result = when (valueClass) {
            Int::class -> editor.putInt(key, workabilityList as Int)
            Long::class -> editor.putLong(key, workabilityList as Long)
            String::class -> editor.putString(key, workabilityList)
            Boolean::class -> editor.putBoolean(key, workabilityList as Boolean)
            Float::class -> editor.putFloat(key, workabilityList as Float)
            else -> {
                throw IllegalArgumentException("Unsupported type")
                return
            }
        }
        result.apply()
    }


    /*
     * Keeps per-screen keyword and search history as strings in the LOCAL_DATA preference store. Each
     * of the two sealed hierarchies is a set of parcelable singleton objects that carry a fixed
     * preference key. Their companions list every type and get or set the string under that key. A
     * caller passes a type object and a string to setRecordData, then reads it back with getRecordData
     * and the same object. Both methods look up the store through findSp, so when it yields null
     * nothing is written and null is read.
     */
    /**
     * LOCAL_DATA
     */
    sealed class KeywordRecordType(val key: String): Parcelable {

        @Parcelize
        data object Job: KeywordRecordType("keywordRecordJOB")

        @Parcelize
        data object Work: KeywordRecordType("keywordRecordWork")

        @Parcelize
        data object Company: KeywordRecordType("keywordRecordCompany")

        @Parcelize
        data object Main: KeywordRecordType("keywordRecordMain")

        @Parcelize
        data object Map: KeywordRecordType("keywordRecordMap")

        @Parcelize
        data object FastOnJob: KeywordRecordType("keywordRecordFastOnJob")

        companion object {
            /**
             * The order is fixed: Job, Work, Company, Main, Map, FastOnJob. Callers that loop over
             * this list miss any subclass that is not added here.
             */
            @JvmStatic
            fun getAllTypes(): List<KeywordRecordType> = listOf(Job, Work, Company, Main, Map, FastOnJob)

            /**
             * Returns null when findSp finds no LOCAL_DATA store, or when the key was never set,
             * since getString is given null as its default. For example, getRecordData(Job) reads
             * key "keywordRecordJOB".
             */
            @JvmStatic
            fun getRecordData(type: KeywordRecordType): String? =
                findSp(PreferenceType.LOCAL_DATA)?.let {
                    val key = type.key
                    val preferences = it.sharedPreferences
                    // The stored value is read as a String; the other branches are never taken.
                    val valueClass: KClass<*> = String::class
                    // Because valueClass is fixed, the String branch is selected and its value
                    // becomes the result of the function.
                    when (valueClass) {
                        Int::class -> if (preferences.contains(key)) preferences.getInt(key, 0) as String else null
                        Long::class -> if (preferences.contains(key)) preferences.getLong(key, 0L) as String else null
                        String::class -> preferences.getString(key, null)
                        Boolean::class -> if (preferences.contains(key)) preferences.getBoolean(key, false) as String else null
                        Float::class -> if (preferences.contains(key)) preferences.getFloat(key, 0f) as String else null
                        else -> {
                            throw IllegalArgumentException("Unsupported type")
                            null
                        }
                    }
                }

            /**
             * 保存用戶關鍵字
             * @param type KeywordRecordType
             * @param json String
             * @return Unit
             */
            @JvmStatic
            fun setRecordData(type: KeywordRecordType, json: String) {
                // When findSp yields null the write is skipped without any signal, so a later
                // getRecordData still returns the earlier value or null.
                findSp(PreferenceType.LOCAL_DATA)?.let { util ->
                    val key = type.key
                    // The androidx edit block supplies its own editor and applies it when the
                    // block ends. The separate editor taken inside is applied on its own by the
                    // trailing apply().
                    util.sharedPreferences.edit {
                        val editor = util.sharedPreferences.edit()
                        // The value is written as a String; the other branches are never taken.
                        val valueClass: KClass<*> = String::class
                        when (valueClass) {
                            Int::class -> editor.putInt(key, json as Int)
                            Long::class -> editor.putLong(key, json as Long)
                            // Stores json unchanged under the type's key and replaces any prior
                            // value. An empty string is stored as it is, not removed.
                            String::class -> editor.putString(key, json)
                            Boolean::class -> editor.putBoolean(key, json as Boolean)
                            Float::class -> editor.putFloat(key, json as Float)
                            else -> {
                                throw IllegalArgumentException("Unsupported type")
                                return
                            }
                        }.apply()
                    }
                }
            }
        }
    }

    /**
     * LOCAL_DATA
     */
    sealed class SearchRecordType(val key: String): Parcelable {

        /**
         * Search keys start with "SearchRecord" while keyword keys start with "keywordRecord". The
         * same screen name, such as Job, therefore gets two separate entries in LOCAL_DATA.
         */
        @Parcelize
        data object Job: SearchRecordType("SearchRecordJOB")

        @Parcelize
        data object Work: SearchRecordType("SearchRecordWork")

        @Parcelize
        data object FastOnJob: SearchRecordType("SearchRecordFastOnJob")

        @Parcelize
        data object Company: SearchRecordType("SearchRecordCompany")

        companion object {
            /**
             * Lists four types only: there is no Main or Map search record. The order here puts
             * FastOnJob before Company, unlike the keyword list.
             */
            @JvmStatic
            fun getAllTypes(): List<SearchRecordType> = listOf(Job, Work, FastOnJob, Company)

            /**
             * Follows the same lookup as the keyword reader. The result is null when the store is
             * missing or the key, such as "SearchRecordFastOnJob", was never saved.
             */
            @JvmStatic
            fun getRecordData(type: SearchRecordType): String? =
                findSp(PreferenceType.LOCAL_DATA)?.let {
                    val key = type.key
                    val preferences = it.sharedPreferences
                    // The stored value is read as a String; the other branches are never taken.
                    val valueClass: KClass<*> = String::class
                    when (valueClass) {
                        Int::class -> if (preferences.contains(key)) preferences.getInt(key, 0) as String else null
                        Long::class -> if (preferences.contains(key)) preferences.getLong(key, 0L) as String else null
                        String::class -> preferences.getString(key, null)
                        Boolean::class -> if (preferences.contains(key)) preferences.getBoolean(key, false) as String else null
                        Float::class -> if (preferences.contains(key)) preferences.getFloat(key, 0f) as String else null
                        else -> {
                            throw IllegalArgumentException("Unsupported type")
                            null
                        }
                    }
                }

            @JvmStatic
            fun setRecordData(type: SearchRecordType, json: String) {
                // Mirrors the keyword writer. For example, setRecordData(Company, s) writes s
                // under "SearchRecordCompany" and leaves every keyword record untouched.
                findSp(PreferenceType.LOCAL_DATA)?.let { util ->
                    val key = type.key
                    util.sharedPreferences.edit {
                        val editor = util.sharedPreferences.edit()
                        // The value is written as a String; the other branches are never taken.
                        val valueClass: KClass<*> = String::class
                        when (valueClass) {
                            Int::class -> editor.putInt(key, json as Int)
                            Long::class -> editor.putLong(key, json as Long)
                            String::class -> editor.putString(key, json)
                            Boolean::class -> editor.putBoolean(key, json as Boolean)
                            Float::class -> editor.putFloat(key, json as Float)
                            else -> {
                                throw IllegalArgumentException("Unsupported type")
                                return
                            }
                        }.apply()
                    }
                }
            }
        }
    }

    // Members the callers use that the rest of this object lacks: readers for keys that only had a
    // writer, writers for keys that only had a reader, and properties for Kotlin callers over the
    // get and set functions above. Property accessors that would clash with those functions on the
    // JVM get another JVM name.

    fun isLogin(): Boolean = findSp(LOCAL_DATA)?.getPref(PreferenceKey.IS_LOGIN, false) ?: false

    fun setLogin(value: Boolean) {
        findSp(LOCAL_DATA)?.putPref(PreferenceKey.IS_LOGIN, value)
    }

    fun getDeviceId(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.DEVICE_ID, "") ?: ""

    fun getFcmTokenId(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.FCM_TOKEN_ID, "") ?: ""

    fun getCityList(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.CITY_LIST, "") ?: ""

    fun getPhoneModel(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.PHONE_MODEL, "") ?: ""

    fun getQuickJobSearch(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.QUICK_JOB_SEARCH, "") ?: ""

    fun getFbId(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.FB_ID, "") ?: ""

    fun getComputerSkillList(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.COMPUTER_SKILL_LIST, "") ?: ""

    fun getResumeElementary(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.RESUME_ELEMENTARY, "") ?: ""

    fun getRemoteAppResource(): String = findSp(APP_SETTING)?.getPref(PreferenceKey.REMOTE_APP_RESOURCE, "") ?: ""

    fun getPassword(): String = findSp(LOCAL_DATA)?.getPref(PreferenceKey.PASSWORD, "") ?: ""

    fun isResumeAutoUpdate(): Boolean = findSp(LOCAL_DATA)?.getPref(PreferenceKey.RESUME_AUTO_UPDATE, false) ?: false

    fun setNewActBadgeCount(value: Int) {
        actBadgeCount = value
    }

    fun setNewSystemBadgeCount(value: Int) {
        systemBadgeCount = value
    }

    fun setNewInterviewNotify(value: Boolean) {
        interviewNotify = value
    }

    fun setNewJobMatchNotify(value: Boolean) {
        jobMatchNotify = value
    }

    fun setNationList(value: String) {
        findSp(LOCAL_DATA)?.putPref(PreferenceKey.NATION_LIST, value)
    }

    fun setKeywordSearchMap(value: String) {
        findSp(LOCAL_DATA)?.putPref(PreferenceKey.KEYWORD_SEARCH_MAP, value)
    }

    fun setJobDetailFragmentData(value: String) {
        findSp(LOCAL_DATA)?.putPref(PreferenceKey.JOB_DETAIL_FRAGMENT_DATA, value)
    }

    fun setHomeItemSwitchData(value: String) {
        findSp(LOCAL_DATA)?.putPref(PreferenceKey.HOME_ITEM_SWITCH_DATA, value)
    }

    /**
     * Whether the app was opened by an incoming call; kept for this run only.
     */
    private var isCalledFromOutside = false

    fun setIsCalledFromOutside(value: Boolean) {
        isCalledFromOutside = value
    }

    var tradeList: String
        @JvmName("getTradeListValue") get() = getTradeList()
        @JvmName("setTradeListValue") set(value) { setTradeList(value) }

    var userId: String
        @JvmName("getUserIdValue") get() = getUserId()
        @JvmName("setUserIdValue") set(value) { setUserId(value) }

    val systemLanguage: Pair<String, String>
        @JvmName("getSystemLanguageValue") get() = getSystemLanguage()

    var selectedResumeGuid: String
        @JvmName("getSelectedResumeGuidValue") get() = getSelectedResumeGuid().orEmpty()
        @JvmName("setSelectedResumeGuidValue") set(value) { setSelectedResumeGuid(value) }

    val searchConditionTypeList: String
        @JvmName("getSearchConditionTypeListValue") get() = getSearchConditionTypeList().orEmpty()

    var successfulVoiceResumeGuidSet: Set<String>
        @JvmName("getSuccessfulVoiceResumeGuidSetValue") get() = getSuccessfulVoiceResumeGuidSet()
        @JvmName("setSuccessfulVoiceResumeGuidSetValue") set(value) { setSuccessfulVoiceResumeGuidSet(value) }

    val workabilityList: String
        @JvmName("getWorkabilityListValue") get() = getWorkabilityList()

    val systemTheme: Int
        @JvmName("getSystemThemeValue") get() = getSystemTheme()

    val shouldShowReturnDetailAlert: Boolean
        @JvmName("getShouldShowReturnDetailAlertValue") get() = getShouldShowReturnDetailAlert()

    var jobDetailFragmentData: String
        @JvmName("getJobDetailFragmentDataValue") get() = getJobDetailFragmentData()
        @JvmName("setJobDetailFragmentDataValue") set(value) { setJobDetailFragmentData(value) }

    var companyDetailFragmentData: String
        get() = findSp(LOCAL_DATA)?.getPref(PreferenceKey.COMPANY_DETAIL_FRAGMENT_DATA, "") ?: ""
        @JvmName("setCompanyDetailFragmentDataValue") set(value) { setCompanyDetailFragmentData(value) }

    val newActBadgeCount: Int
        @JvmName("getNewActBadgeCountValue") get() = getNewActBadgeCount()

    val newSystemBadgeCount: Int
        @JvmName("getNewSystemBadgeCountValue") get() = getNewSystemBadgeCount()

    val newInterviewNotify: Boolean
        @JvmName("getNewInterviewNotifyValue") get() = getNewInterviewNotify()

    var newJobMatchNotify: Boolean
        @JvmName("getNewJobMatchNotifyValue") get() = getNewJobMatchNotify()
        @JvmName("setNewJobMatchNotifyValue") set(value) { setNewJobMatchNotify(value) }

    val cityList: String
        @JvmName("getCityListValue") get() = getCityList()

    val computerSkillList: String
        @JvmName("getComputerSkillListValue") get() = getComputerSkillList()

    val phoneModel: String
        @JvmName("getPhoneModelValue") get() = getPhoneModel()

    var password: String
        @JvmName("getPasswordValue") get() = getPassword()
        @JvmName("setPasswordValue") set(value) { setPassword(value) }

    val deviceId: String
        @JvmName("getDeviceIdValue") get() = getDeviceId()

    val fcmTokenId: String
        @JvmName("getFcmTokenIdValue") get() = getFcmTokenId()

    var fbId: String
        @JvmName("getFbIdValue") get() = getFbId()
        @JvmName("setFbIdValue") set(value) { setFbId(value) }

    val paramEMPVersionJson: String
        get() = findSp(LOCAL_DATA)?.getPref(PreferenceKey.PARAM_EMP_VISION_JSON, "") ?: ""

    val paramResumeVersionJson: String
        get() = findSp(LOCAL_DATA)?.getPref(PreferenceKey.PARAM_RESUME_VISION_JSON, "") ?: ""

    var debugIgnoreLoginVerify: Boolean
        get() = findSp(PreferenceType.DEBUG_SETTING)?.getPref(PreferenceKey.DEBUG_IGNORE_LOGIN_VERIFY, false) ?: false
        @JvmName("setDebugIgnoreLoginVerifyValue") set(value) { setDebugIgnoreLoginVerify(value) }

    var registerTimeStamp: String
        get() = findSp(LOCAL_DATA)?.getPref(PreferenceKey.REGISTER_TIME_STAMP, "") ?: ""
        @JvmName("setRegisterTimeStampValue") set(value) { setRegisterTimeStamp(value) }

    var enabledFingerprint: Boolean
        get() = findSp(LOCAL_DATA)?.getPref(PreferenceKey.ENABLED_FINGERPRINT, false) ?: false
        @JvmName("setEnabledFingerprintValue") set(value) { setEnabledFingerprint(value) }

    var partTimeHomeFilterSetting: String
        get() = findSp(APP_SETTING)?.getPref(PreferenceKey.PART_TIME_HOME_FILTER_SETTING, "") ?: ""
        @JvmName("setPartTimeHomeFilterSettingValue") set(value) { setPartTimeHomeFilterSetting(value) }

    var fastOnJobHomeFilterSetting: String
        get() = findSp(APP_SETTING)?.getPref(PreferenceKey.FAST_ON_JOB_HOME_FILTER_SETTING, "") ?: ""
        @JvmName("setFastOnJobHomeFilterSettingValue") set(value) { setFastOnJobHomeFilterSetting(value) }

    var isShowPartTimeSearchRecommendPopup: Boolean
        get() = findSp(APP_SETTING)?.getPref(PreferenceKey.IS_SHOW_PART_TIME_SEARCH_RECOMMEND_POPUP, false) ?: false
        @JvmName("setIsShowPartTimeSearchRecommendPopupValue") set(value) { setShowPartTimeSearchRecommendPopup(value) }

    var isShowFastOnJobSearchRecommendPopup: Boolean
        get() = findSp(APP_SETTING)?.getPref(PreferenceKey.IS_SHOW_FAST_ON_JOB_SEARCH_RECOMMEND_POPUP, false) ?: false
        @JvmName("setIsShowFastOnJobSearchRecommendPopupValue") set(value) { setShowFastOnJobSearchRecommendPopup(value) }

    var customTheme: Boolean
        get() = findSp(APP_SETTING)?.getPref(PreferenceKey.CUSTOM_THEME, false) ?: false
        @JvmName("setCustomThemeValue") set(value) { setCustomTheme(value) }

    var isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()
        @JvmName("setLoginValue") set(value) { setLogin(value) }

    fun setLineId(value: String) {
        findSp(LOCAL_DATA)?.putPref(lineIdKey, value)
    }

    var lineId: String
        @JvmName("getLineIdValue") get() = getLineId()
        @JvmName("setLineIdValue") set(value) { setLineId(value) }

    fun setLoginWay(value: Int) {
        findSp(LOCAL_DATA)?.putPref(loginWayKey, value)
    }

    var loginWay: Int
        @JvmName("getLoginWayValue") get() = getLoginWay()
        @JvmName("setLoginWayValue") set(value) { setLoginWay(value) }

    /**
     * Stored as the pair's JSON, the form the getter reads back; null removes the entry.
     */
    fun setLastChosenJobFavoriteFolder(value: Pair<Int, String>?) {
        findSp(APP_SETTING)?.putOrRemoveData(lastChosenJobFavoriteFolderKey, value?.let { gson.toJson(it) })
    }

    var lastChosenJobFavoriteFolder: Pair<Int, String>?
        @JvmName("getLastChosenJobFavoriteFolderValue") get() = getLastChosenJobFavoriteFolder()
        @JvmName("setLastChosenJobFavoriteFolderValue") set(value) { setLastChosenJobFavoriteFolder(value) }

    fun setLastChosenCompanyFavoriteFolder(value: Pair<Int, String>?) {
        findSp(APP_SETTING)?.putOrRemoveData(lastChosenCompanyFavoriteFolderKey, value?.let { gson.toJson(it) })
    }

    var lastChosenCompanyFavoriteFolder: Pair<Int, String>?
        @JvmName("getLastChosenCompanyFavoriteFolderValue") get() = getLastChosenCompanyFavoriteFolder()
        @JvmName("setLastChosenCompanyFavoriteFolderValue") set(value) { setLastChosenCompanyFavoriteFolder(value) }

    var languagePackageAppVersion: String
        @JvmName("getLanguagePackageAppVersionValue") get() = getLanguagePackageAppVersion()
        @JvmName("setLanguagePackageAppVersionValue") set(value) { findSp(APP_SETTING)?.putPref(languagePackageAppVersionKey, value) }

    var languagePackageVersion: String
        @JvmName("getLanguagePackageVersionValue") get() = getLanguagePackageVersion()
        @JvmName("setLanguagePackageVersionValue") set(value) { findSp(APP_SETTING)?.putPref(languagePackageVersionKey, value) }

    /**
     * The legacy part-time flag that appMode replaced; null once it is cleared or was never stored.
     */
    var isPartTimeMode: Boolean?
        get() = findSp(LOCAL_DATA)?.sharedPreferences?.takeIf { it.contains("is_part_time_mode") }
            ?.getBoolean("is_part_time_mode", false)
        @JvmName("setPartTimeModeValue") set(value) { setPartTimeMode(value) }

    fun setLaunchDataPackageAppVersion(value: String) {
        findSp(APP_SETTING)?.putPref(launchDataPackageAppVersion, value)
    }

    fun getGoogleId(): String = googleId

    fun getMajorList(): String = majorList

    fun getAllowNotification(): Boolean = allowNotification
}
