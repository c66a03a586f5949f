/*
 * Runs each Api request on the IO dispatcher inside getResultHttpData, which is given a fixed
 * number for each endpoint and gives back a ResultHttpData. Listener-style methods then switch to
 * the Main dispatcher and report success with the raw data, or failure with the code and message.
 * The other methods return the ResultHttpData so the caller handles it. The suspend methods must
 * be called from a coroutine.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {

    suspend fun getUnderageInfo(accessToken: String, listener: ConnectListener?) {
        // The lambda is itself suspending and moves the network call to IO, so the caller's thread
        // is not blocked while waiting.
        val result = getResultHttpData(50037) {
            withContext(Dispatchers.IO) {
                Api.getUnderageInfo(accessToken)
            }
        }
        // Callbacks always run on Main. With a null listener the request is still made but its
        // result is dropped.
        withContext(Dispatchers.Main) {
            if (listener != null) {
                if (result.isSuccess) {
                    // Relies on rawData being non-null whenever isSuccess is true; a null here
                    // throws.
                    listener.onSuccess(result.returnCode, result.returnMsg, result.rawData!!)
                } else {
                    listener.onFailure(result.returnCode, result.returnMsg)
                }
            }
        }
    }

    /**
     * Plain function for callers without a coroutine scope, so the listener is required rather
     * than nullable.
     */
    fun getUnderageInfoForJava(accessToken: String, listener: ConnectListener) {
        // Non-suspending variant: the request result is delivered straight to the listener.
        getResultHttpData(50037, { Api.getUnderageInfo(accessToken) }, listener)
    }

    suspend fun getUserInfo(accessToken: String, page: String?, listener: ConnectListener?) {
        val result = getResultHttpData(50007) {
            withContext(Dispatchers.IO) {
                // A null page is passed to the Api unchanged.
                Api.getUserInfo(accessToken, page)
            }
        }
        withContext(Dispatchers.Main) {
            if (listener != null) {
                if (result.isSuccess) {
                    listener.onSuccess(result.returnCode, result.returnMsg, result.rawData!!)
                } else {
                    listener.onFailure(result.returnCode, result.returnMsg)
                }
            }
        }
    }

    suspend fun getUserBlockTradeList(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener?
    ) {
        val result = getResultHttpData(50028) {
            withContext(Dispatchers.IO) {
                // Api takes paging first and the token last, the reverse of this method's
                // parameter order.
                Api.getUserBlockTradeList(page, pageShow, accessToken)
            }
        }
        withContext(Dispatchers.Main) {
            if (listener != null) {
                if (result.isSuccess) {
                    listener.onSuccess(result.returnCode, result.returnMsg, result.rawData!!)
                } else {
                    listener.onFailure(result.returnCode, result.returnMsg)
                }
            }
        }
    }

    /**
     * Returns without a Main switch, so the caller resumes on its own dispatcher and checks
     * isSuccess itself.
     */
    suspend fun getSimilarCompany(companyId: String): ResultHttpData {
        return getResultHttpData(90029) {
            withContext(Dispatchers.IO) {
                Api.getSimilarCompany(companyId)
            }
        }
    }

    suspend fun getSelfImprovements(accessToken: String?, resumeGuid: String?): ResultHttpData {
        return getResultHttpData(90022) {
            withContext(Dispatchers.IO) {
                Api.getSelfImprovements(accessToken, resumeGuid)
            }
        }
    }
}
