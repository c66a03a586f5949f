/*
 * Keeps a capped list of recent keyword strings per keyword record type, serialized as a JSON
 * array. Each save reads the stored list, removes an exact duplicate, inserts the keyword at the
 * front and writes back at most the cap. The stored order is newest first, the reverse of the
 * search-record history.
 */
package dorvovia.app1111.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper.KeywordRecordType.Companion.getRecordData
import dorvovia.app1111.core_lib.helper.PreferenceHelper.KeywordRecordType.Companion.setRecordData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 關鍵字搜尋歷史記錄管理 Manager
 * 管理關鍵字搜尋歷史（List<String>）
 */
object SearchKeywordManager : KoinComponent {

    /**
     * Lazily injected from Koin, so the container must already be running.
     */
    private val gson: Gson by inject()

    const val SEARCH_KEYWORD_MAX_COUNT = 15

    /**
     * 取得指定搜尋類型的關鍵字歷史記錄
     * @param type 關鍵字記錄類型
     * @return 關鍵字列表
     */
    @JvmStatic
    fun getKeywordHistory(type: PreferenceHelper.KeywordRecordType): List<String> {
        // Only a missing value short-circuits to an empty list. Any other string goes to Gson.
        val jsonStr = getRecordData(type) ?: return emptyList()
        return try {
            val recordType = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(jsonStr, recordType)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 儲存關鍵字搜尋記錄
     * 1. 去重：如果既有內容相同則移除舊資料並將新資料置頂（添加到首位）
     * 2. 限制筆數：超過 SEARCH_KEYWORD_MAX_COUNT 筆則刪除最舊資料
     * 3. 儲存排序：由新到舊排序（最新記錄在陣列首位）
     *
     * @param type 關鍵字記錄類型
     * @param keyword 搜尋關鍵字
     */
    @JvmStatic
    fun saveSearchKeyword(type: PreferenceHelper.KeywordRecordType, keyword: String) {
        // Leading and trailing whitespace is stripped before checking and storing. A blank keyword
        // is dropped without touching the store.
        val trimmedKeyword = keyword.trim()
        if (trimmedKeyword.isEmpty()) return

        try {
            val history = getKeywordHistory(type).toMutableList()
            // The match is exact and case-sensitive on the trimmed text, so " Java " and "Java"
            // collapse together but "java" stays separate.
            history.removeAll { it == trimmedKeyword }
            // Putting the keyword at index 0 makes it the newest. With 15 stored entries this
            // gives 16, and take keeps the first 15, dropping the oldest at the tail.
            history.add(0, trimmedKeyword)
            saveKeywordHistory(type, history.take(SEARCH_KEYWORD_MAX_COUNT))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 儲存關鍵字歷史記錄
     * @param type 關鍵字記錄類型
     * @param keywords 關鍵字列表
     */
    @JvmStatic
    fun saveKeywordHistory(type: PreferenceHelper.KeywordRecordType, keywords: List<String>) {
        val jsonStr = gson.toJson(keywords)
        setRecordData(type, jsonStr)
    }

    /**
     * 刪除指定位置的關鍵字歷史記錄
     * @param type 關鍵字記錄類型
     * @param position 要刪除的位置索引
     */
    @JvmStatic
    fun removeKeywordAt(type: PreferenceHelper.KeywordRecordType, position: Int) {
        val history = getKeywordHistory(type).toMutableList()
        // Index 0 is the newest keyword. An invalid index causes no write.
        if (position in history.indices) {
            history.removeAt(position)
            saveKeywordHistory(type, history)
        }
    }

    /**
     * 清除指定類型的所有關鍵字歷史記錄
     * @param type 關鍵字記錄類型
     */
    @JvmStatic
    fun clearKeywordHistory(type: PreferenceHelper.KeywordRecordType) {
        saveKeywordHistory(type, emptyList())
    }
}
