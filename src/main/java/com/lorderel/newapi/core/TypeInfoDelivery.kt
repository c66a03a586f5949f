/*
 * Calls the listener's onResult directly with the type-info result, with no thread switch or
 * transformation.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Forwards the completed [ResultHttpData] to the given [ConnectListener].
 */
fun deliverTypeInfo(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
