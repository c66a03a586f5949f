/*
 * Keeps a capped history of search records per record type, stored as one JSON array through the
 * type's own record getter and setter. Every change reads the whole stored list, edits it in
 * memory and writes the whole list back. The list is kept oldest first, so new records go to the
 * end. Saving the same search again moves it to the end, and anything past the cap is dropped from
 * the front.
 */
package dorvovia.app1111.manager

import com.lorderel.api.data.JobData.SearchData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper.SearchRecordType.Companion.getRecordData
import dorvovia.app1111.core_lib.helper.PreferenceHelper.SearchRecordType.Companion.setRecordData
import dorvovia.app1111.view.Search.Data.SearchRecordData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 搜尋歷史記錄管理 Manager
 * 統一管理不同搜尋器類型的歷史記錄，並限制最大筆數
 */
object SearchHistoryManager : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so Koin must be started before any method here runs.
     */
    private val gson: Gson by inject()

    /**
     * Shared cap on stored records. With 15 stored records, one more save drops the record at
     * index 0.
     */
    const val SEARCH_HISTORY_MAX_COUNT = 15

    /**
     * 取得指定搜尋器類型的歷史記錄
     * @param type 搜尋記錄類型
     * @return 歷史記錄列表
     */
    @JvmStatic
    fun getSearchHistory(type: PreferenceHelper.SearchRecordType): List<SearchRecordData> {
        val jsonStr = getRecordData(type)
        // Both a missing value and an empty string read as no history and return an empty list.
        if (jsonStr.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            val recordType = object : TypeToken<List<SearchRecordData>>() {}.type
            gson.fromJson<List<SearchRecordData>>(jsonStr, recordType)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 儲存搜尋記錄
     * 1. 去重：如果既有內容相同則移除舊資料並將新資料置頂
     * 2. 限制筆數：超過 SEARCH_HISTORY_MAX_COUNT 筆則刪除最舊資料
     * 3. 儲存排序：由舊到新排序（最新記錄在陣列尾端）
     *
     * @param type 搜尋記錄類型
     * @param searchData 搜尋資料
     */
    @JvmStatic
    fun saveSearchRecord(type: PreferenceHelper.SearchRecordType, searchData: SearchData?) {
        // A null search is ignored, and nothing is read or written.
        if (searchData == null) return

        // 建立新的搜尋記錄資料
        val newRecord = SearchRecordData().apply {
            this.searchData = searchData
            // Stored as the epoch-millisecond count in text form, such as "1700000000000".
            time = System.currentTimeMillis().toString()
        }

        try {
            // 取得現有歷史記錄
            val history = getSearchHistory(type).toMutableList()

            // 去除既有內容相同資料，將該筆資料挪到最新（陣列尾端）
            history.removeAll { it.searchData == searchData }
            // Any record equal (==) to the new search was removed just above, so each search
            // appears at most once and the newest is always last.
            history.add(newRecord)

            // 如果超過最大筆數，從頭開始刪除最舊資料
            val trimmedHistory = history.takeLast(SEARCH_HISTORY_MAX_COUNT)

            // 儲存
            saveSearchHistory(type, trimmedHistory)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 儲存搜尋歷史記錄
     * @param type 搜尋記錄類型
     * @param records 歷史記錄列表
     */
    @JvmStatic
    fun saveSearchHistory(type: PreferenceHelper.SearchRecordType, records: List<SearchRecordData>) {
        val jsonStr = gson.toJson(records)
        setRecordData(type, jsonStr)
    }

    /**
     * 刪除指定位置的歷史記錄
     * @param type 搜尋記錄類型
     * @param position 要刪除的位置索引
     */
    @JvmStatic
    fun removeSearchHistoryAt(type: PreferenceHelper.SearchRecordType, position: Int) {
        val history = getSearchHistory(type).toMutableList()
        // Positions follow stored order, where 0 is the oldest. An out-of-range index leaves the
        // store untouched.
        if (position in history.indices) {
            history.removeAt(position)
            saveSearchHistory(type, history)
        }
    }

    /**
     * 清除指定類型的所有歷史記錄
     * @param type 搜尋記錄類型
     */
    @JvmStatic
    fun clearSearchHistory(type: PreferenceHelper.SearchRecordType) {
        // Writes an empty JSON array "[]" rather than removing the stored value.
        saveSearchHistory(type, emptyList())
    }
}
