/*
 * Stores the function-switch response as a JSON string in PreferenceHelper and answers
 * feature-flag questions from it. Each query parses that JSON again through getFunSwitchData, so
 * the answers always reflect the latest saved response. A flag is on when the android acts list
 * contains an entry with a given id. Limit and URL values are read from the matching entry's limit
 * or msg. When no response can be read, the fallback differs from query to query, so check each
 * one before changing it.
 */
package dorvovia.app1111.holder

import com.lorderel.newapi.model.FunctionSwitchResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson

import dorvovia.app1111.core_lib.helper.PreferenceHelper

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class FunSwitchDataHolder private constructor() : KoinComponent {

    /**
     * Koin resolves the Gson instance lazily, on first use, not when the singleton is built.
     */
    private val gson by inject<Gson>()

    companion object {
        /**
         * 使用 lazy + SYNCHRONIZED 確保執行緒安全的單例模式。
         * 獲取 FunSwitchDataHolder 的單一實例。
         */
        @JvmStatic
        val INSTANCE: FunSwitchDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FunSwitchDataHolder()
        }

    }

    fun setFunSwitchData(data: FunctionSwitchResponse?) {
        // Passing null makes Gson write the text "null", which fromJson later reads back as a null
        // response.
        PreferenceHelper.functionSwitchData = gson.toJson(data)
    }
    fun getFunSwitchData(): FunctionSwitchResponse? {
        return try {
            // A parse failure is logged and reported to Crashlytics, and the caller gets null.
            // Each flag query then applies its own fallback.
            return gson.fromJson(
                PreferenceHelper.functionSwitchData,
                FunctionSwitchResponse::class.java
            )
        } catch (e: Exception) {
            Timber.e("getFunSwitchData: ${e.message}")
            FirebaseCrashlytics.getInstance().recordException(e) // 上報異常
            return null
        }
    }

    fun getResumeReviewUrl(): String {
        return getFunSwitchData()?.android?.acts?.find {
            // Only the first act with id 113 counts. A missing act, or a null msg, gives an empty
            // string.
            it.id == 113
        }?.msg ?: ""
    }

    /**
     * 是否紀錄錯誤事件，對應的 acts 行為代號為 104
     */
    fun isRecordErrorEvent(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 false
        val funSwitchData = getFunSwitchData() ?: return false

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 104 的項目
        return acts.any { it.id == 104 }
    }

    /**
     * Returns true when there is no data or when act 102 is present. Otherwise the result follows
     * isHideAIAssistant. For example, acts [109] gives true and acts [105] gives false.
     */
    fun isIgnoredLocalEvent(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 true
        val funSwitchData = getFunSwitchData() ?: return true

        // 2. 取得 acts 陣列，若為 null 或為空，則依是否隱藏 AI 助理決定
        val acts = funSwitchData.android.acts
        if (acts == null || acts.isEmpty()) {
            // Here isHideAIAssistant parses the same stored data and also finds no acts, so in
            // practice this branch returns false.
            if (isHideAIAssistant()) return true else return false
        }

        // 3. 檢查 acts 中是否存在 id 為 102 的項目，否則依是否隱藏 AI 助理決定
        // 102 ignored local event 忽略本地事件
        return acts.any { it.id == 102 } || isHideAIAssistant()
    }

    /**
     * AIassist id 是否為 109
     * 109 hide AI assist 隱藏 AI 助理
     * @return 是否為隱藏小助手
     */
    fun isHideAIAssistant(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 true
        val funSwitchData = getFunSwitchData() ?: return true

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        // Unlike isRecordErrorEvent, missing data makes this check return true, which hides the
        // assistant by default.
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 109 的項目 hide AI assistant 隱藏 AI 助理
        return acts.any { it.id == 109 }
    }


    /**
     * 是否關閉語音履歷功能
     * @return 是否關閉語音履歷功能
     */
    fun isCloseVoiceResumeMethod(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 true
        val funSwitchData = getFunSwitchData() ?: return true

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        // Missing data closes voice resume by default, but a list with no acts leaves it open.
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 112 的項目
        return acts.any { it.id == 112 }
    }

    /**
     * 是否隱藏履歷審閱功能
     * @return 是否隱藏履歷審閱功能
     */
    fun isHideResumeReview(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 false
        val funSwitchData = getFunSwitchData() ?: return false

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 10000 的項目
        return acts.any { it.id == 10000 }
    }

    /**
     * ai function id 是否 為 111 (voice resume use limit each month)
     * @return 每月 voice resume 額度
     */
    fun voiceResumeUseLimitPerMonth(): Int {
        // When act 111 or its limit is absent, the monthly quota is 0.
        return getFunSwitchData()?.android?.acts?.find {
            it.id == 111
        }?.limit ?: 0
    }


    /**
     * 搜尋頁使用是否隱藏工作日期快速篩選
     */
    fun hideFastOnJobSearchDateFilters(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 false
        val funSwitchData = getFunSwitchData() ?: return false

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 105 的項目
        return acts.any { it.id == 105 }
    }

    /**
     * 搜尋頁使用是否隱藏工作薪資快速篩選
     */
    fun hideFastOnJobSearchSalaryFilters(): Boolean {
        // 1. 取得 funSwitchData，若為 null 則返回 false
        val funSwitchData = getFunSwitchData() ?: return false

        // 2. 取得 acts 陣列，若為 null 或為空，則返回 false
        val acts = funSwitchData.android.acts
        if (acts == null || acts.isEmpty()) {
            return false
        }

        // 3. 檢查 acts 中是否存在 id 為 114 的項目
        return acts.any { it.id == 114 }
    }


    fun getNotLoginAIAssistantLimit(): Int {
        // 1. 取得 funSwitchData，若為 null 則返回 3
        val funSwitchData = getFunSwitchData() ?: return 3

        // 2. 取得 acts 中 id 為 106 的 limit，若無則返回 3
        val acts = funSwitchData.android.acts
        // If act 106 exists but its limit is null, the elvis operator still gives 3. For example,
        // acts [106 with limit 5] gives 5.
        return acts?.find { it.id == 106 }?.limit ?: 3
    }

    // acts 中 id 為 1301 的 limit，若無則為 1
    fun jobCardLimitVisible(): Int {
        // If the data, the acts list, act 1301 or its limit is absent, the value is 1.
        return getFunSwitchData()?.android?.acts?.find { it.id == 1301 }?.limit ?: 1
    }
}
