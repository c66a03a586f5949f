/*
 * Wraps network requests in suspend functions, each passing a numeric code and a request block to
 * getResultHttpData. Requests run on Dispatchers.IO, and each method either returns the
 * ResultHttpData or switches to Dispatchers.Main to hand it to a ConnectListener.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.GetCompanyDetailBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.StringParseCallback

class ApiRepository {
    /**
     * Returns nothing; the result reaches the nullable listener on the main thread.
     */
    suspend fun getAutobiographyTemplateV5(accessToken: String, resumeId: String, listener: ConnectListener?) {
        getResultHttpData(50041) {
            withContext(Dispatchers.IO) { autobiographyTemplateV5Data(accessToken, resumeId) }
        }.let {
            withContext(Dispatchers.Main) { notifyAutobiographyTemplateV5(listener, it) }
        }
    }

    suspend fun getChatMessages(accessToken: String): ResultHttpData {
        return getResultHttpData(50043) {
            withContext(Dispatchers.IO) { chatMessagesRequest(accessToken) }
        }
    }

    suspend fun getChatDetail(accessToken: String, companyId: String, jobId: String): ResultHttpData {
        return getResultHttpData(20098) {
            withContext(Dispatchers.IO) { chatDetailRequest(accessToken, companyId, jobId) }
        }
    }

    suspend fun getChatList(accessToken: String): ResultHttpData {
        return getResultHttpData(20097) {
            withContext(Dispatchers.IO) { chatListRequest(accessToken) }
        }
    }

    suspend fun getCompany(companyId: String): ResultHttpData {
        return getResultHttpData(90004) {
            withContext(Dispatchers.IO) { companyRequest(companyId) }
        }
    }

    /**
     * Passes the same code as getCompany but sends a body object, and reports through the listener
     * on Main.
     */
    suspend fun getCompanyDetail(requestData: GetCompanyDetailBody, listener: ConnectListener?) {
        getResultHttpData(90004) {
            withContext(Dispatchers.IO) { companyDetailRequest(requestData) }
        }.let {
            withContext(Dispatchers.Main) { notifyCompanyDetail(listener, it) }
        }
    }

    /**
     * Not suspending: builds a StringParseCallback from the token, both numbers, zero and this
     * repository, and passes it with the listener to getResultHttpData.
     */
    fun getCompanyNoticeDetail(accessToken: String, mailNo: Int, organNo: Int, listener: ConnectListener) {
        getResultHttpData(50008, StringParseCallback(accessToken, mailNo, organNo, 0, this), listener)
    }

}
