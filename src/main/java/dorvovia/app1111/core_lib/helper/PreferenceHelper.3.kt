/*
 * Reads saved app values from key-value preference stores: home-screen, resume-tip, search,
 * line-id and login values from the LOCAL_DATA store, and language-package, launch-data and
 * favorite-folder values from the APP_SETTING store. Each getter looks up its store through
 * findSp, reads one fixed key with the typed getValue helper, and falls back to a default when the
 * store or its preferences are null. The two favorite-folder getters also turn stored JSON text
 * into an Int and String pair through Gson.
 */
package dorvovia.app1111.core_lib.helper

import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.preference.PreferenceType
import kotlin.Pair
import org.koin.core.component.KoinComponent

class PreferenceHelper : KoinComponent {
    /**
     * These key strings name the entries already saved on the device, so changing one makes its
     * getter return the default instead of the saved value.
     */
    private val lineId = "Lineid"

    private val loginWay = "loginWay"

    private val resumeTipOpen = "resume_tip_open"

    private val resumeTipDate = "resume_tip_date"

    private val JobDetailFragmentData = "job_detail_fragment"
    private val languagePackageVersion = "language_package_version"
    private val languagePackageAppVersion = "language_package_app_version"
    private val launchDataPackageAppVersion = "launch_data_package_app_version"
    private val lastChosenJobFavoriteFolder = "last_chosen_job_favorite_folder"
    private val lastChosenCompanyFavoriteFolder = "last_chosen_company_favorite_folder"

    private val HomeItemSwitchData = "HomeItemSwitchData"

    private val search_map_keyword = "Search_Map_Keyword"

    // Reads a value of the reified type; only Int, Long, String, Boolean and Float are supported.
    private inline fun <reified T> SharedPreferences.getValue(key: String, defaultValue: T): T =
        when (T::class) {
            // The branch is picked from the reified type at the call site. For example,
            // getValue(loginWay, -1) makes T Int and calls getInt, while a type outside these five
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
        return pref?.sharedPreferences?.getValue(languagePackageAppVersion, "") ?: ""
    }

    fun getLanguagePackageVersion(): String {
        val pref = findSp(PreferenceType.APP_SETTING)
        return pref?.sharedPreferences?.getValue(languagePackageVersion, "") ?: ""
    }
    fun getLastChosenCompanyFavoriteFolder(): Pair<Int, String>? {
        val pref = findSp(PreferenceType.APP_SETTING)
        // This is null when the store or its preferences are missing, and is then passed to Gson
        // as an empty string.
        val json = pref?.sharedPreferences?.getValue(lastChosenCompanyFavoriteFolder, "")
        return try {
            val type = object : TypeToken<Pair<Int, String>>() {}.type
            // Gson fills the pair's first and second fields, so {"first":3,"second":"Saved"}
            // yields Pair(3, "Saved"). Empty text gives null, and a parse exception is caught and
            // also gives null.
            getGson().fromJson(json ?: "", type)
        } catch (e : Exception) {
            null
        }
    }
    fun getLastChosenJobFavoriteFolder(): Pair<Int, String>? {
        val pref = findSp(PreferenceType.APP_SETTING)
        val json = pref?.sharedPreferences?.getValue(lastChosenJobFavoriteFolder, "")
        return try {
            val type = object : TypeToken<Pair<Int, String>>() {}.type
            // Works the same way as the company folder getter, but reads the job folder key.
            getGson().fromJson(json ?: "", type)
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
        return pref?.sharedPreferences?.getValue(lineId, "") ?: ""
    }
    fun getLoginWay(): Int{
        val pref = findSp(PreferenceType.LOCAL_DATA)
        // -1 is returned when no login way is stored or the store is missing.
        return pref?.sharedPreferences?.getValue(loginWay, -1) ?: -1
    }
}
