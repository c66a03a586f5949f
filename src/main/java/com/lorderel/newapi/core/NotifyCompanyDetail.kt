/*
 * Passes company detail result data unchanged to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyCompanyDetail(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
