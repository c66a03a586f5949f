/*
 * Saves single settings and cached user data into one of two preference stores, APP_SETTING or
 * LOCAL_DATA, and each setter has its own key. Every setter takes the same path: it looks up the
 * store with findSp and returns quietly if there is none, then opens an editor, picks the put
 * method from a class fixed inside the method, and calls apply. Compound values are first turned
 * into one string, either by joining a Pair with a separator or by serializing a Set to JSON
 * through gson. No setter reads back or removes a value, so any reader must use the same store and
 * key as the setter.
 */
package dorvovia.app1111.core_lib.helper

import dorvovia.app1111.core_lib.preference.PreferenceType
import kotlin.Pair
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2
import unnamed.TextUtils2

// Writes typed values into shared preferences. findSp(type) and gson are declared
// in the other parts of this class.
class PreferenceHelper : KoinComponent {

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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
                return
            }
        }
        result.apply()
    }

}
