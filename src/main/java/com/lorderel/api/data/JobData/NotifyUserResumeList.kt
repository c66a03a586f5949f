/*
 * Hands the HTTP result to the listener's onResult without inspecting or changing it.
 */
package com.lorderel.api.data.JobData

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyUserResumeList(listener: ConnectListener, result: ResultHttpData) {
    listener.onResult(result)
}
