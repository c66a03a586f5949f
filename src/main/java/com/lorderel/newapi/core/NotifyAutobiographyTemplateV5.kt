/*
 * Hands the given result data straight to the listener without altering it.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun notifyAutobiographyTemplateV5(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
