/*
 * Passes an HTTP result unchanged to the listener's onResult, on the caller's coroutine context.
 */
package com.lorderel.api.data.JobData

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyUserBlockTradeList(
    connectListener: ConnectListener,
    result: ResultHttpData
) {
    connectListener.onResult(result)
}
