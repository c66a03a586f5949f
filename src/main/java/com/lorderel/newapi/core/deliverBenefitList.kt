/*
 * Passes the benefit-list result unchanged and synchronously to the listener's onResult.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverBenefitList(
    connectListener: ConnectListener,
    resultHttpData: ResultHttpData
) {
    connectListener.onResult(resultHttpData)
}
