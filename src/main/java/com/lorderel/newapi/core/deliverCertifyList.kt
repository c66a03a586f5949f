/*
 * Hands the certify-list result straight to the listener's onResult on the calling thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverCertifyList(
    connectListener: ConnectListener,
    resultHttpData: ResultHttpData
) {
    connectListener.onResult(resultHttpData)
}
