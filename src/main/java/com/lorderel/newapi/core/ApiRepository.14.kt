/*
 * Runs the app's network requests as suspend functions over one shared Retrofit service from
 * ApiClient. Most methods pass a numeric action code and a request block to getResultHttpData,
 * which turns the call into a ResultHttpData. Methods that take a ConnectListener first finish
 * that step and then switch to the main dispatcher to hand the result to a matching *Result
 * function. The other methods return the result to the caller. sendMessage skips getResultHttpData
 * and returns the raw Retrofit Response.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.UpdatePasswordBody
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.voip.VoIPMessage
import com.lorderel.newapi.model.voip.VoIPMessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ApiRepository {

    private val apiService = ApiClient.apiService
    /**
     * Built on the same service instance, but only sendMessage uses it.
     */
    private val headersProvider = ApiHeadersProvider(ApiClient.apiService)

    suspend fun sendGetJson(action: Int, listener: ConnectListener) {
        // The same action value serves as the code for getResultHttpData and as the argument to
        // sendGetJsonData.
        val resultHttpData = getResultHttpData(action) { sendGetJsonData(action, this@ApiRepository) }

        // Runs only after resultHttpData is computed, so the listener gets the result on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            sendGetJsonResult(listener, resultHttpData)
        }
    }

    suspend fun sendMessage(
        accessToken: String,
        oNo: String, // 公司編號或個人編號
        uNo: String, // 發送人
        uNos: List<Int>, // 收訊人
        eNo: String, // 訊息聊天群組ID
        msg: String
    ): Response<VoIPMessageResponse> {
        // Headers are rebuilt from the token on every call, and nothing is cached here.
        val headers = headersProvider.getAuthenticatedHeaders(accessToken)
        val messageInfo = VoIPMessage(
            oNo = oNo,
            uNo = uNo,
            uNos = uNos,
            eNo = eNo,
            msg = msg,
            mTypes = 6  // 訊息類型
        )

        // The caller gets the Retrofit Response as is and must check its status and body.
        return apiService.sendMessage(headers, messageInfo)
    }
    suspend fun setUserBlockTradeUpdate(accessToken: String, tradeBlock: String, searchAble: Int, listener: ConnectListener) {
        // This block has no IO switch, so it runs on the caller's dispatcher.
        val resultHttpData = getResultHttpData(50029) {
            setUserBlockTradeUpdateData(
                searchAble,
                tradeBlock,
                this@ApiRepository,
                accessToken
            )
        }
        withContext(Dispatchers.Main) {
            setUserBlockTradeUpdateResult(listener, resultHttpData)
        }
    }
    /**
     * A null experience is passed through unchanged to totalWorkExperienceCall.
     */
    suspend fun totalWorkExperience(accessToken: String, resumeGuid: String, experience: Int?): ResultHttpData {
        return getResultHttpData(90027) {
            withContext(Dispatchers.IO) {
                totalWorkExperienceCall(this@ApiRepository, accessToken, resumeGuid, experience)
            }
        }
    }
    suspend fun unblockOrganChat(accessToken: String, organNoList: List<String>): ResultHttpData {
        return getResultHttpData(50046) {
            withContext(Dispatchers.IO) {
                unblockOrganChatCall(this@ApiRepository, accessToken, organNoList)
            }
        }
    }
    suspend fun updatePassword(verifyContent: String, oldPassword: String, newPassword: String): ResultHttpData {
        return getResultHttpData(20039) {
            // The body is built inside the block, so it is created within getResultHttpData's
            // handling.
            val postBody = UpdatePasswordBody(verifyContent, oldPassword, newPassword)
            apiService.updatePassword(postBody)
        }
    }
    suspend fun updateResumeName(accessToken: String, resumeGuid: String, resumeName: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                updateResumeNameData(
                    this@ApiRepository,
                    accessToken,
                    resumeGuid,
                    resumeName
                )
            }
        }
        // The listener is called on the main dispatcher only after the IO call and its wrapping
        // have completed.
        withContext(Dispatchers.Main) {
            updateResumeNameResult(listener, resultHttpData)
        }
    }
    suspend fun updateResumeStatus(accessToken: String, body: UpdateResumeStatusBody): ResultHttpData {
        return getResultHttpData(90040) {
            withContext(Dispatchers.IO) {
                updateResumeStatusCall(this@ApiRepository, accessToken, body)
            }
        }
    }
}
