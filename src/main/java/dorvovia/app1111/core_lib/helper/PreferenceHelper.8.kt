/*
 * Saves single sign-in, push-token, first-start, guide-flag and function-switch values into keyed
 * preference stores, with one setter per key. Every setter takes the same path. It asks findSp for
 * the store named by a PreferenceType and returns quietly if that yields null. Otherwise it opens
 * an editor on the store's sharedPreferences, puts the one value under a fixed key and applies it.
 * The setters share no state in this class and can be called in any order, since each write
 * touches only its own key.
 */
package dorvovia.app1111.core_lib.helper

import dorvovia.app1111.core_lib.preference.PreferenceType
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2

/**
 * Has no fields of its own, and each call looks its store up again through findSp, so nothing is
 * cached between writes.
 */
class PreferenceHelper : KoinComponent {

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
                    // passes the message "Unsupported type" to
                    // ExceptionThrowers2.throwIllegalArgument.
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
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
                    ExceptionThrowers2.throwIllegalArgument("Unsupported type")
                }
            }
        }
    }

}
