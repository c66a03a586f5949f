/*
 * Wraps each backend request in getResultHttpData under a fixed numeric code, in two calling
 * styles. Suspend methods run the request on Dispatchers.IO and return the ResultHttpData, except
 * resumeSync and searchResultsLog, which pass it to a callback on Dispatchers.Main. Non-suspend
 * methods hand the request lambda and a ConnectListener straight to getResultHttpData. The class
 * keeps no state, so its methods can be called in any order.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeSyncFieldType
import com.lorderel.newapi.model.ResumeMessageCheckBody
import com.lorderel.newapi.model.SearchResultsLogBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {

    /**
     * Must be called from a coroutine, and the request runs on Dispatchers.IO so the caller's
     * dispatcher is not blocked.
     */
    suspend fun recallApply(accessToken: String, jobId: String): ResultHttpData {
        return getResultHttpData(90036) {
            withContext(Dispatchers.IO) {
                recallApplyRequest(accessToken, jobId)
            }
        }
    }

    /**
     * The request lambda is not wrapped in withContext, so getResultHttpData decides which thread
     * runs it.
     */
    fun resumeDownload(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        getResultHttpData(
            50048,
            { resumeDownloadRequest(accessToken, resumeGuid) },
            listener
        )
    }

    fun resumeGapsCheck(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        getResultHttpData(
            50038,
            { resumeGapsCheckRequest(accessToken, resumeGuid) },
            listener
        )
    }

    suspend fun resumeMessageCheck(accessToken: String, body: ResumeMessageCheckBody): ResultHttpData {
        return getResultHttpData(90041) {
            withContext(Dispatchers.IO) {
                resumeMessageCheckRequest(accessToken, body)
            }
        }
    }

    suspend fun resumeStepScore(accessToken: String, resumeGuid: String): ResultHttpData {
        return getResultHttpData(90035) {
            withContext(Dispatchers.IO) {
                resumeStepScoreRequest(accessToken, resumeGuid)
            }
        }
    }

    /**
     * Returns nothing, so the caller gets the result only through the listener, after the IO
     * request has finished.
     */
    suspend fun resumeSync(
        accessToken: String,
        sourceResumeId: String,
        resumeIds: List<String>,
        fieldTypes: List<ResumeSyncFieldType>,
        listener: ConnectListener
    ) {
        val data = getResultHttpData(50050) {
            withContext(Dispatchers.IO) {
                resumeSyncRequest(accessToken, sourceResumeId, resumeIds, fieldTypes)
            }
        }
        // Deliver the result to the listener on the main thread.
        withContext(Dispatchers.Main) {
            resumeSyncCallback(listener, data)
        }
    }

    suspend fun searchCondition(accessToken: String): ResultHttpData {
        return getResultHttpData(90016) {
            withContext(Dispatchers.IO) {
                searchConditionRequest(accessToken)
            }
        }
    }

    /**
     * Uses the same code, 90016, and the same request as searchCondition, but it can be called
     * without a coroutine and gives its result to the listener.
     */
    fun searchConditionForJava(accessToken: String, listener: ConnectListener) {
        getResultHttpData(
            90016,
            { searchConditionRequest(accessToken) },
            listener
        )
    }

    /**
     * Unlike every other request here, this one takes no access token and sends only the body.
     */
    suspend fun searchResultsLog(body: SearchResultsLogBody, listener: ConnectListener) {
        val data = getResultHttpData(50054) {
            withContext(Dispatchers.IO) {
                searchResultsLogRequest(body)
            }
        }
        // Deliver the result to the listener on the main thread.
        withContext(Dispatchers.Main) {
            searchResultsLogCallback(listener, data)
        }
    }
}
