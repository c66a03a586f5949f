/*
 * Exposes stored app settings as read-only Kotlin properties backed by Android SharedPreferences.
 * Every getter asks findSp for the store tied to a PreferenceType: APP_SETTING for the
 * function-switch pair and LOCAL_DATA for the rest. It then reads one key from the companion's
 * constants through a when on a fixed KClass. Nothing is cached, because each property has a
 * custom getter and no backing field, so every access repeats the lookup and the read and reflects
 * what is stored at that moment. When findSp yields null, the trailing elvis returns the same
 * default a missing key would give: an empty string or false.
 */
package dorvovia.app1111.core_lib.helper

import android.content.SharedPreferences
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import org.koin.core.component.KoinComponent
import kotlin.reflect.KClass

/**
 * Implements KoinComponent, Koin's marker for classes that may resolve dependencies from the Koin
 * container; the class keeps no fields of its own, only computed properties and constants.
 */
class PreferenceHelper : KoinComponent {

    /**
     * Returns the string stored under function_switch_data in the APP_SETTING store. With type
     * fixed to String::class, the when resolves to getString with an empty default, so an absent
     * key yields "". Android's getString throws ClassCastException if that key holds a non-string
     * value.
     */
    val functionSwitchData: String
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
    val functionSwitchVersion: String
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
    val googleId: String
        get() = findSp(PreferenceType.LOCAL_DATA)?.let {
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
    val guideMatch1: Boolean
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
    companion object {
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
    }
}
