/*
 * Relays a trade-list result to its listener synchronously, so the listener runs before this
 * function returns.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Forwards the completed [ResultHttpData] to the given [ConnectListener].
 */
fun deliverTradeList(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
