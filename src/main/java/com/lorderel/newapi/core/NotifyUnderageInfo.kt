/*
 * Delivers the underage info result to listener.onResult exactly as received, adding no handling.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun notifyUnderageInfo(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
