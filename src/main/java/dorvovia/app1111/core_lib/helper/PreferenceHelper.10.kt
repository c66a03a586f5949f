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
package dorvovia.app1111.core_lib.helper

import android.content.SharedPreferences
import dorvovia.app1111.core_lib.preference.PreferenceType
import dorvovia.app1111.core_lib.preference.PreferenceUtil
import org.koin.core.component.KoinComponent
import unnamed.ExceptionThrowers2
import kotlin.reflect.KClass

/**
 * Implements KoinComponent and holds no fields of its own, so all state lives in the preference
 * stores that findSp returns.
 */
class PreferenceHelper : KoinComponent {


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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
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
                ExceptionThrowers2.throwException("Unsupported type")
                return
            }
        }.apply()
    }

}
