/*
 * Passes the given HTTP result straight to the listener's onResult and adds nothing.
 */
package com.lorderel.api.data.JobData

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyUserInfo(listener: ConnectListener, result: ResultHttpData) {
    listener.onResult(result)
}
