/*
 * Hands the autobiography read result straight to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun ConnectListener.notifyReadGptAutobiographyV5(data: ResultHttpData) {
    onResult(data)
}
