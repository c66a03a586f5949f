/*
 * Hands the finished NPS send result to the listener unchanged and does no other work.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun ApiRepository.npsSendResult(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
