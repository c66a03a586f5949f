/*
 * Sends requests to add, delete or list the user's delivered jobs and passes each outcome to a
 * ConnectListener. Every method follows the same two steps: getResultHttpData runs a block that
 * makes the matching request and yields a ResultHttpData, then that data goes with the listener to
 * the matching result handler. Callers must invoke these methods from a coroutine.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.UserDeliverJobListPageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Coroutine-based methods that add, delete and list the user's delivered jobs.
// Each request runs on the IO dispatcher; its result is handed to the listener on the main thread.
object ApiRepository {

    suspend fun userDeliverJobAdd(
        accessToken: String,
        jobNo: Int,
      listener: ConnectListener
    ){
        // The request runs inside the block given to getResultHttpData. Each method passes its own
        // number to that call.
        val data: ResultHttpData = getResultHttpData(90008) {
            withContext(Dispatchers.IO) {
                deliverJobAddRequest(
                    accessToken = accessToken,
                    jobNo = jobNo
                )
            }
        }
        // The function resumes only after deliverJobAddResult returns, so the caller's coroutine
        // continues once the result is handled.
        withContext(Dispatchers.Main) {
            deliverJobAddResult(
                listener,
                data
            )
        }
    }

    suspend fun userDeliverJobDelete(
        accessToken: String,
        jobNo: Int,
      listener: ConnectListener
    ){
        val data: ResultHttpData = getResultHttpData(90009) {
            withContext(Dispatchers.IO) {
                deliverJobDeleteRequest(
                    accessToken = accessToken,
                    jobNo = jobNo
                )
            }
        }
        withContext(Dispatchers.Main) {
            deliverJobDeleteResult(
                listener,
                data
            )
        }
    }

    /**
     * The flow matches add and delete, but this request takes a page type instead of a job number.
     */
    suspend fun userDeliverJobList(
        accessToken: String,
        pageType: UserDeliverJobListPageType,
      listener: ConnectListener
    ){
        val data: ResultHttpData = getResultHttpData(90007) {
            withContext(Dispatchers.IO) {
                deliverJobListRequest(
                  accessToken = accessToken,
                  pageType = pageType,
                )
            }
        }
        withContext(Dispatchers.Main) {
            deliverJobListResult(
                listener,
                data
            )
        }
    }
}
