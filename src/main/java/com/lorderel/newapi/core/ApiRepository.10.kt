/*
 * Wraps member network calls as suspend functions. Each runs its request on the IO dispatcher
 * inside a block passed to getResultHttpData with a fixed integer. Three of them then hand the
 * ResultHttpData to a handler on the Main dispatcher along with the caller's listener, while
 * insertPushFlag returns it directly.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.GetPushFlagResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {

    // ============== 會員相關 Coroutines ==============
    suspend fun getUserInfoList(accessToken: String, listener: ConnectListener) {
        val result = getResultHttpData(50022) {
            withContext(Dispatchers.IO) { fetchUserInfoList(accessToken) }
        }
        // The handler, and any use of the listener, runs on the main thread only after the IO work
        // has finished.
        withContext(Dispatchers.Main) { handleUserInfoList(listener, result) }
    }

    suspend fun getUserResumeList(accessToken: String, listener: ConnectListener) {
        val result = getResultHttpData(50001) {
            withContext(Dispatchers.IO) { fetchUserResumeList(accessToken) }
        }
        withContext(Dispatchers.Main) { handleUserResumeList(listener, result) }
    }

    suspend fun hideResumeUploaded(accessToken: String, importResumeGuid: String, listener: ConnectListener) {
        val result = getResultHttpData(90014) {
            withContext(Dispatchers.IO) { fetchHideResumeUploaded(accessToken, importResumeGuid) }
        }
        withContext(Dispatchers.Main) { handleHideResumeUploaded(listener, result) }
    }

    /**
     * With no listener here, the caller receives the ResultHttpData on whatever dispatcher it
     * resumed on and must switch threads itself before touching UI.
     */
    suspend fun insertPushFlag(accessToken: String, deviceId: String, pushSetting: List<GetPushFlagResponse.PushSetting>): ResultHttpData {
        return getResultHttpData(90033) {
            withContext(Dispatchers.IO) { insertPushFlagRequest(accessToken, deviceId, pushSetting) }
        }
    }

}
