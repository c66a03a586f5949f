/*
 * Reads app preferences out of a set of PreferenceUtil wrappers, one per PreferenceType, which
 * initialized(context) builds from the application context. Each getter picks the APP_SETTING or
 * LOCAL_DATA wrapper through findSp, reads one key from that wrapper's SharedPreferences, and
 * returns a fixed fallback when findSp gives null. initialized must therefore run before any
 * getter is relied on. Most values come back as raw strings. getSuccessfulVoiceResumeGuidSet
 * parses its value as JSON with Gson, and getSystemLanguage splits its value on a comma.
 */
package dorvovia.app1111.core_lib.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import java.lang.reflect.Type
import java.util.Objects
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent

object PreferenceHelper : KoinComponent {
    /**
     * Filled only by initialized, which adds one wrapper per PreferenceType on each call; the
     * getters read it only through findSp.
     */
    private var sharedPreferences: MutableSet<PreferenceUtil> = mutableSetOf()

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
            val result: Set<String> = getGson().fromJson(rawValue, type)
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
}
