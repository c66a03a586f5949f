/*
 * Passes position detail data straight to the listener's onResult, with no checks or changes.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun notifyPositionDetail(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
