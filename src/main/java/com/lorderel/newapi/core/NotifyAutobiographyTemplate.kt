/*
 * Passes result data straight to the listener, with no request or conversion.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyAutobiographyTemplate(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
