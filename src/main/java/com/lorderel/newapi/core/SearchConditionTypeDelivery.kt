/*
 * Hands a search-condition result to the listener at once, on the caller's thread, so whatever the
 * listener throws reaches the caller.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Forwards the completed [ResultHttpData] to the given [ConnectListener].
 */
fun deliverSearchConditionType(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
