/*
 * Hands a delete-resume result unchanged to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun notifyDeleteResumeResult(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
