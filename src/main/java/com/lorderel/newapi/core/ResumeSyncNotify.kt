/*
 * Passes resume sync result data straight to the listener's onResult.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun ConnectListener.notifyResumeSync(data: ResultHttpData) {
    onResult(data)
}
