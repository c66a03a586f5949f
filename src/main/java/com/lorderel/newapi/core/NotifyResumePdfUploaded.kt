/*
 * Passes the result unchanged to listener.onResult, directly on the calling thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun notifyResumePdfUploaded(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
