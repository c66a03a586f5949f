/*
 * Passes the result data straight to the listener's onResult callback, unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal fun userDeliverJobListNotify(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
