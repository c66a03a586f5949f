/*
 * Forwards the result to listener.onResult as it is, with no transformation or error handling.
 */
package com.lorderel.api.data.JobData

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyUserInfoList(listener: ConnectListener, result: ResultHttpData) {
    listener.onResult(result)
}
