/*
 * Passes a create-resume result straight to the listener's onResult, adding nothing.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun notifyCreateResumeResult(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
