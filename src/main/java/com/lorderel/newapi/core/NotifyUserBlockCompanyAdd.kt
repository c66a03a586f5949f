/*
 * Forwards the block-company result unchanged to listener.onResult, synchronously on the calling
 * thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun notifyUserBlockCompanyAdd(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
