/*
 * Caches personal-search data with Gson in three SharedPreferences files: a timestamped hot-key
 * tab list, one saved search parameter object, and search results keyed by that parameter's
 * toString. updatePersonalSearchParam merges fields into the stored parameter, and
 * getPersonalSearchParam reads it back with a tab id attached. That object's string form is the
 * key for setPersonalSearchData and getPersonalSearchData, so a cached result is found only when
 * every printed field matches. Companion helpers pick key ids and tabs out of the hot-key list.
 */
package dorvovia.app1111.Utils

import android.content.Context
import android.content.SharedPreferences
import com.lorderel.api.data.JobData.HomeRecommedDataNew
import com.lorderel.api.data.JobData.PersonalHotKeyData
import com.lorderel.api.data.JobPost.PersonalSearchParamData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import unnamed.fromJsonString

class PersonalSearchHelper(val context: Context) {
    val gson:Gson by lazy {
        Gson()
    }

    private fun deletePersonalSearchDataByTabId(
        tabKeyId: String
    ) {
        // Matches keys whose text contains "tabKeyId=<id>" as a whole field, so it relies on the
        // parameter's toString including that pair; if several keys match, only the last one
        // iterated is removed.
        var deleteKey = ""
        val tabPattern = Regex("(^|[(,\\s])tabKeyId=" + Regex.escape(tabKeyId) + "([,)]|$)")
        getPsSharedPref().all.entries.forEach {
            if (tabPattern.containsMatchIn(it.key)) {
                deleteKey = it.key
            }
        }
        getPsSharedPref().edit().remove(deleteKey).apply()
    }

    private fun getPersonalHotKeySharedPref(): SharedPreferences {
           return context.getSharedPreferences(PERSONAL_HOT_KEY_DATA_NAME, Context.MODE_PRIVATE)
    }

    private fun getPsKeySharedPref(): SharedPreferences {
        return context.getSharedPreferences(PERSONAL_SEARCH_DATA_KEY_NAME, Context.MODE_PRIVATE)
    }

    private fun getPsSharedPref(): SharedPreferences {
        return context.getSharedPreferences(PERSONAL_SEARCH_DATA_NAME, Context.MODE_PRIVATE)
    }

    fun getPersonalHotKeyData(): Pair<Long, List<PersonalHotKeyData>>? {
        val jsonString = getPersonalHotKeySharedPref().getString(PERSONAL_HOT_KEY_DATA, null)
        // The Long in the pair is the save time in epoch milliseconds written by
        // setPersonalHotKeyData; null while nothing is stored.
        return gson.fromJson(
            jsonString,
            object : TypeToken<Pair<Long, List<PersonalHotKeyData>>>() {}.type
        )
    }

    fun getPersonalSearchData(param: PersonalSearchParamData): HomeRecommedDataNew? {
        val jsonKey = param.toString()
        // The lookup uses the parameter's string form, so a parameter that differs in any printed
        // field misses the cache.
        val jsonString = getPsSharedPref().getString(jsonKey, null)
        if (jsonString == null) {
            return null
        }
        return gson.fromJson(jsonString, HomeRecommedDataNew::class.java)
    }

    fun getPersonalSearchParam(tabKeyId: String): PersonalSearchParamData {
        val jsonString = getPsKeySharedPref().getString(PERSONAL_SEARCH_PARAM_DATA_KEY, null)
        val data: PersonalSearchParamData = fromJsonString(jsonString ,PersonalSearchParamData::class.java)
            ?: PersonalSearchParamData()
        // The tab id is set only on the returned object and is not written back to storage.
        return data.apply {
            this.tabKeyId = tabKeyId
        }
    }

    fun isHasPersonalSearchParam():Boolean{
        return !getPsKeySharedPref().getString(PERSONAL_SEARCH_PARAM_DATA_KEY, null).isNullOrEmpty()
    }

    fun setPersonalHotKeyData(dataList:List<PersonalHotKeyData>){
        val json = gson.toJson(Pair(Calendar.getInstance().time.time, dataList))
        getPersonalHotKeySharedPref()
            .edit()
            .putString(PERSONAL_HOT_KEY_DATA, json)
            .apply()
    }

    fun setPersonalSearchData(param: PersonalSearchParamData, data: HomeRecommedDataNew){
        val jsonKey = param.toString()
        // Removing first keeps one cached result per tab, even when other parameter fields have
        // changed.
        deletePersonalSearchDataByTabId(param.tabKeyId)
        getPsSharedPref().edit().putString(jsonKey, gson.toJson(data)).apply()
    }

    fun updatePersonalSearchParam(
        userId: String = "",
        jobType: String = "",
        jobCategory: String = "",
        location: String = ""
    ){
        val gson = Gson()
        var sourceParam = gson.fromJson(
            getPsKeySharedPref().getString(PERSONAL_SEARCH_PARAM_DATA_KEY, null),
            PersonalSearchParamData::class.java
        ) ?: PersonalSearchParamData()
        // Empty arguments mean leave unchanged, so this method cannot clear a stored field to
        // empty.
        if (userId.isNotEmpty()) sourceParam.userId = userId
        if (jobType.isNotEmpty())sourceParam.jobType = jobType
        if (jobCategory.isNotEmpty())sourceParam.jobCategory = jobCategory
        if (location.isNotEmpty())sourceParam.location = location
        val json = gson.toJson(sourceParam)
        getPsKeySharedPref().edit().putString(PERSONAL_SEARCH_PARAM_DATA_KEY, json).apply()
    }

    companion object {
        const val PERSONAL_HOT_KEY_DATA_NAME = "PERSONAL_HOT_KEY_DATA_NAME"
        const val PERSONAL_SEARCH_DATA_KEY_NAME = "PERSONAL_SEARCH_DATA_KEY_NAME"
        const val PERSONAL_SEARCH_DATA_NAME = "PERSONAL_SEARCH_DATA_NAME"

        const val PERSONAL_HOT_KEY_DATA = "PERSONAL_HOT_KEY_DATA"
        const val PERSONAL_SEARCH_PARAM_DATA_KEY = "PERSONAL_SEARCH_PARAM_DATA_KEY"

        /**
         * Only the first tab is consulted; an empty list or an empty ext gives an empty id.
         */
        fun getDefaultKeyIdFromList(tabsList: List<PersonalHotKeyData>): String {
            if (tabsList.isEmpty()) {
                return ""
            }
            if (tabsList[0].ext.isEmpty()) return ""
            return getKeyId(tabsList[0])
        }

        fun getFilterTabsList(tabsData: List<PersonalHotKeyData>): List<PersonalHotKeyData> {
            // Only tabs of type "1" or "2" are kept: [A type 1, B type 3] becomes [A].
            val filterList = ArrayList<PersonalHotKeyData>()
            for (data in tabsData) {
                if (data.type == "1" || data.type == "2") {
                    filterList.add(data)
                }
            }
            return filterList.toMutableList()
        }

        @JvmStatic
        fun getKeyId(personalHotKeyData: PersonalHotKeyData): String {
            //目前keyId只在ext的array裡面0的欄位
            val ext = personalHotKeyData.ext
            if (ext == null || ext.isEmpty()) return ""
            // Only the first ext element is read, and it must be an ExtData or the cast throws.
            val extData = personalHotKeyData.ext[0] as PersonalHotKeyData.ExtData
            return extData.keyID
        }


    }


}
