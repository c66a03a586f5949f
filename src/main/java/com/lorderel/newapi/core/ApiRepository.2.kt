/*
 * Wraps each remote request in getResultHttpData under its own integer code. The suspend methods
 * run the network work on Dispatchers.IO inside the block they pass in. Listener-based ones then
 * switch to Dispatchers.Main to pass the result and listener to a matching callback.
 * blockOrganChat and changeCondition return the ResultHttpData to the caller instead. addPositions
 * and addCorps are plain functions that hand a RepositoryCallFunction and the listener to another
 * getResultHttpData overload.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AddApiLogLevel3Body
import com.lorderel.newapi.model.AddExceptionLogBody
import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ChangeConditionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RepositoryCallFunction

class ApiRepository {

    /**
     * Needs a coroutine. The IO step finishes before the Main step starts, so the callback always
     * sees the completed data.
     */
    suspend fun addApiLogForLevel3(requestData: AddApiLogLevel3Body, listener: ConnectListener) {
        val data = getResultHttpData(90005) {
            withContext(Dispatchers.IO) { addApiLogLevel3Data(this@ApiRepository, requestData) }
        }
        withContext(Dispatchers.Main) { addApiLogLevel3Callback(listener, data) { } }
    }

    /**
     * Same call as addPositions, differing only in the request code and the trailing integer
     * passed to RepositoryCallFunction.
     */
    fun addCorps(accessToken: String, folderId: String, corpIds: List<String>, listener: ConnectListener) {
        getResultHttpData(90021, RepositoryCallFunction(this, accessToken, folderId, corpIds, 1), listener)
    }

    suspend fun addExceptionLog(body: AddExceptionLogBody, listener: ConnectListener) {
        val data = getResultHttpData(90011) {
            withContext(Dispatchers.IO) { addExceptionLogData(this@ApiRepository, body) }
        }
        return withContext(Dispatchers.Main) {
            addExceptionLogCallback(listener, data) { }
        }
    }

    fun addPositions(accessToken: String, folderId: String, jobIds: List<String>, listener: ConnectListener) {
        getResultHttpData(90020, RepositoryCallFunction(this, accessToken, folderId, jobIds, 0), listener)
    }

    suspend fun applyMultiple(accessToken: String, body: ApplyMultipleBody, listener: ConnectListener) {
        val data = getResultHttpData(90010) {
            withContext(Dispatchers.IO) { applyMultipleData(this@ApiRepository, accessToken, body) }
        }
        withContext(Dispatchers.Main) { applyMultipleCallback(listener, data) { } }
    }

    /**
     * Has no listener, so the caller reads the returned result on whatever dispatcher it resumes
     * on.
     */
    suspend fun blockOrganChat(accessToken: String, organNo: String, organName: String): ResultHttpData {
        return getResultHttpData(50046) {
            withContext(Dispatchers.IO) { blockOrganChatData(this@ApiRepository, accessToken, organNo, organName) }
        }
    }

    suspend fun changeCondition(body: ChangeConditionBody): ResultHttpData {
        return getResultHttpData(50049) {
            withContext(Dispatchers.IO) { changeConditionData(this@ApiRepository, body) }
        }
    }

}
