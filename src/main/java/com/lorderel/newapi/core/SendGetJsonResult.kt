/*
 * Hands the result data, which may be null, to the listener's onResult callback unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun sendGetJsonResult(listener: ConnectListener, data: ResultHttpData?) {
    listener.onResult(data)
}
