/*
 * Reads single stored settings out of SharedPreferences groups and returns each with a fixed
 * fallback. Each getter asks findSp for a preference group by PreferenceType, takes its
 * sharedPreferences, and matches on a KClass fixed inside that getter, so the read always goes
 * through one typed SharedPreferences accessor for one literal key. String getters turn a missing
 * group or a missing key into an empty string, and Boolean getters turn them into their own
 * default. getSignupImportingResume also parses its string into a number/text Pair. No state is
 * kept between calls, so the getters can be called in any order.
 */
package dorvovia.app1111.core_lib.helper

import android.content.SharedPreferences
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import kotlin.Pair
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import unnamed.HelperUtils
import unnamed.ProviderOptionsSupplier

/**
 * Implements KoinComponent from the Koin library; holds no fields, so every getter reads the store
 * again on each call.
 */
class PreferenceHelper: KoinComponent {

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
                    value = HelperUtils.getIntPref("" as Int, preferences, "resume_highschool") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "resume_highschool") as String

                }

                String::class -> {
                    // getString is given "" as its default, so a key that was never written reads
                    // as an empty string rather than null.
                    value = preferences.getString("resume_highschool", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "resume_highschool") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "resume_highschool") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "resume_salary_type") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "resume_salary_type") as String

                }

                String::class -> {
                    value = preferences.getString("resume_salary_type", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "resume_salary_type") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "resume_salary_type") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "resume_university") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "resume_university") as String

                }

                String::class -> {
                    value = preferences.getString("resume_university", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "resume_university") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "resume_university") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SchoolList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SchoolList") as String

                }

                String::class -> {
                    value = preferences.getString("SchoolList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SchoolList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SchoolList") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SearchBusinList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SearchBusinList") as String

                }

                String::class -> {
                    value = preferences.getString("SearchBusinList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SearchBusinList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SearchBusinList") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SearchConditionTypeList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SearchConditionTypeList") as String

                }

                String::class -> {
                    value = preferences.getString("SearchConditionTypeList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SearchConditionTypeList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SearchConditionTypeList") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SearchMRTList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SearchMRTList") as String

                }

                String::class -> {
                    value = preferences.getString("SearchMRTList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SearchMRTList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SearchMRTList") as String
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
                    HelperUtils.getIntPref(false as Int, preferences, "search_result_application_box_hint_watched") as Boolean
                }

                Long::class -> {
                    HelperUtils.getLongPref(false as Long, preferences, "search_result_application_box_hint_watched") as Boolean

                }

                String::class -> {
                    preferences.getString("search_result_application_box_hint_watched", false as String) as Boolean
                }

                Boolean::class -> {
                    preferences.getBoolean("search_result_application_box_hint_watched", false)
                }

                Float::class -> {
                    HelperUtils.getFloatPref(false as Float, preferences, "search_result_application_box_hint_watched") as Boolean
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SearchSchoolList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SearchSchoolList") as String

                }

                String::class -> {
                    value = preferences.getString("SearchSchoolList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SearchSchoolList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SearchSchoolList") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "SearchTrainList") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "SearchTrainList") as String

                }

                String::class -> {
                    value = preferences.getString("SearchTrainList", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "SearchTrainList") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "SearchTrainList") as String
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "selected_resume_guid") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "selected_resume_guid") as String

                }

                String::class -> {
                    value = preferences.getString("selected_resume_guid", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "selected_resume_guid") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "selected_resume_guid") as String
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
                    HelperUtils.getIntPref(true as Int, preferences, "Last_stay_alert_flag_noshow") as Boolean
                }

                Long::class -> {
                    HelperUtils.getLongPref(true as Long, preferences, "Last_stay_alert_flag_noshow") as Boolean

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
                    HelperUtils.getFloatPref(true as Float, preferences, "Last_stay_alert_flag_noshow") as Boolean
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
                    value = HelperUtils.getIntPref("" as Int, preferences, "signup_importing_resume") as String
                }

                Long::class -> {
                    value = HelperUtils.getLongPref("" as Long, preferences, "signup_importing_resume") as String

                }

                String::class -> {
                    // The String branch is the one taken here too, with "" as the getString
                    // default.
                    value = preferences.getString("signup_importing_resume", "") as String
                }

                Boolean::class -> {
                    value = HelperUtils.getBooleanPref("" as Boolean, preferences, "signup_importing_resume") as String
                }

                Float::class -> {
                    value = HelperUtils.getFloatPref("" as Float, preferences, "signup_importing_resume") as String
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
            // Splits on every "/", so a text part that itself contains "/" produces more than two
            // pieces.
            val split = value.split("/")

            // Only exactly two pieces are accepted: "12/abc" gives Pair(12, "abc"), while "12/a/b"
            // splits into three and falls through to Pair(-1, "").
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

}
