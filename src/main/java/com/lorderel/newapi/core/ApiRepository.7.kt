/*
 * Wraps four remote calls in suspend functions that report through a ConnectListener instead of
 * returning values. Each method passes an action code and an API call to getResultHttpData, then
 * forwards what it yields to a matching handle function. The class holds no state, so calls may
 * run in any order, but each must be launched from a coroutine.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiRepository {

    // Each call runs its request on the IO dispatcher and hands the result to the listener on the main thread.
    suspend fun getFindItemJson(action: Int, listener: ConnectListener) {
        // Only this method takes its action code from the caller; the other three pass fixed
        // codes.
        val resultHttpData = getResultHttpData(action) {
            withContext(Dispatchers.IO) {
                getAppController().getApi().getFindItemJson()
            }
        }

        // This switch happens only after the request block has finished, so the handler never runs
        // alongside the IO work.
        withContext(Dispatchers.Main) {
            handleFindItemResult(listener, resultHttpData)
        }
    }

    suspend fun getGptAutobiographyList(accessToken: String, talentNo: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50039) {
            withContext(Dispatchers.IO) {
                getAppController().getApi().getGptAutobiographyList(accessToken, talentNo)
            }
        }

        withContext(Dispatchers.Main) {
            handleGptAutobiographyResult(listener, resultHttpData)
        }
    }

    suspend fun getGptAutobiographyListV5(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50042) {
            withContext(Dispatchers.IO) {
                getAppController().getApi().getGptAutobiographyListV5(accessToken, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            handleGptAutobiographyV5Result(listener, resultHttpData)
        }
    }

    /**
     * Because kind is a Set, duplicate values are collapsed before the request is made.
     */
    suspend fun getHeaderLogin(accessToken: String, kind: Set<Int>, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50033) {
            withContext(Dispatchers.IO) {
                getAppController().getApi().getHeaderLogin(accessToken, kind)
            }
        }

        withContext(Dispatchers.Main) {
            handleHeaderLoginResult(listener, resultHttpData)
        }
    }

}
