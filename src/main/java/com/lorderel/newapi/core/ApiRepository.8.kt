/*
 * Wraps ApiService calls as suspend functions, each handing getResultHttpData a fixed numeric code
 * and a request block. Methods taking a ConnectListener first build the data with the fetch on
 * Dispatchers.IO, then switch to Dispatchers.Main to deliver it, so listener callbacks run on the
 * main thread. The other methods return the ResultHttpData to the caller instead.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.InterimPasswordBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {
    /**
     * Created once per repository from the shared RetrofitInstance.retrofit.
     */
    private val apiService: ApiService = RetrofitInstance.retrofit.create(ApiService::class.java)

    // 函數：獲取驗證密碼
    suspend fun getInterimPassword(verifyContent: String, verifyId: String, verifyBirth: String, verifyName: String): ResultHttpData {
        val code = 20127
        // Unlike the other methods, this block is not wrapped in withContext(Dispatchers.IO), so
        // it runs on the caller's dispatcher.
        return getResultHttpData(code) {
            apiService.getInterimPassword(
                InterimPasswordBody(
                    verifyContent,
                    verifyId,
                    verifyBirth,
                    verifyName
                )
            )
        }
    }

    // 函數：獲取會員資料
    suspend fun getMemberInfo(accessToken: String, kind: Int, listener: ConnectListener) {
        val data = getResultHttpData(50012) { withContext(Dispatchers.IO) { fetchMemberInfo(accessToken, kind) } }
        // Delivery starts only after the IO work has finished and produced data.
        withContext(Dispatchers.Main) { deliverMemberInfo(listener, data) }
    }

    // 函數：獲取封鎖名單
    suspend fun getOrganChatBlockList(accessToken: String, listener: ConnectListener) {
        val data = getResultHttpData(50045) { withContext(Dispatchers.IO) { fetchOrganChatBlockList(accessToken) } }
        withContext(Dispatchers.Main) { deliverOrganChatBlockList(listener, data) }
    }

    // 函數：獲取職缺詳情
    suspend fun getPositionDetail(requestData: GetPositionDetailBody, listener: ConnectListener) {
        val data = getResultHttpData(90003) { withContext(Dispatchers.IO) { fetchPositionDetail(requestData) } }
        withContext(Dispatchers.Main) { deliverPositionDetail(listener, data) }
    }

    // 函數：獲取推播狀態
    suspend fun getPushFlag(accessToken: String, deviceId: String): ResultHttpData {
        // The result comes back to the caller's own dispatcher once the IO switch returns.
        return getResultHttpData(90032) { withContext(Dispatchers.IO) { fetchPushFlag(accessToken, deviceId) } }
    }

    // 函數：獲取附加履歷上傳列表
    suspend fun getResumeUploadList(accessToken: String): ResultHttpData {
        return getResultHttpData(90013) { withContext(Dispatchers.IO) { fetchResumeUploadList(accessToken) } }
    }

}
