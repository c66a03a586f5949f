/*
 * Runs several network calls from coroutines: each method passes a numeric code and a request
 * block to getResultHttpData, then either hands the ResultHttpData it returns to a matching
 * callback on Dispatchers.Main or returns it directly. Most request blocks switch to
 * Dispatchers.IO first, so callers may start these from any coroutine context.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeImportFrom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ApiRepository {

    suspend fun npsSend(accessToken: String, type: Int, score: Int, content: String, listener: ConnectListener) {
        val result = getResultHttpData(50034) {
            npsSendRequest(content, type, score, accessToken)
        }
        withContext(Dispatchers.Main) {
            npsSendCallback(listener, result)
        }
    }

    /**
     * Same shape as readGptAutobiography, but with its own code and its own request and callback
     * pair.
     */
    suspend fun readGptAutobiographyV5(accessToken: String, idList: List<String>, listener: ConnectListener) {
        val result = getResultHttpData(50042) {
            withContext(Dispatchers.IO) {
                readGptAutobiographyV5Request(accessToken, idList)
            }
        }
        withContext(Dispatchers.Main) {
            readGptAutobiographyV5Callback(listener, result)
        }
    }

    suspend fun readGptAutobiography(accessToken: String, idList: List<String>, listener: ConnectListener) {
        val result = getResultHttpData(50040) {
            withContext(Dispatchers.IO) {
                readGptAutobiographyRequest(accessToken, idList)
            }

        }
        withContext(Dispatchers.Main) {
            readGptAutobiographyCallback(listener, result)
        }
    }

    /**
     * Unlike the other methods, this takes no listener and returns the result, so the caller
     * chooses the thread for handling it.
     */
    suspend fun readApplyRecord(accessToken: String, jobIds: List<String>): ResultHttpData {
        return getResultHttpData(90039) {
            withContext(Dispatchers.IO) {
                readApplyRecordRequest(accessToken, jobIds)
            }
        }
    }

    /**
     * Identifies the caller by device id rather than an access token.
     */
    suspend fun notLoginUploadResumePdf(importFrom: ResumeImportFrom, deviceId: String, file: File, listener: ConnectListener) {
        val result = getResultHttpData(90017) {
            withContext(Dispatchers.IO) {
                notLoginUploadResumePdfRequest(file, importFrom, deviceId)
            }
        }
        withContext(Dispatchers.Main) {
            notLoginUploadResumePdfCallback(listener, result)
        }
    }

}
