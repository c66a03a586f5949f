/*
 * Forwards the city-list result to the listener's onResult without any checks or changes.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverCityList(
    connectListener: ConnectListener,
    resultHttpData: ResultHttpData
) {
    connectListener.onResult(resultHttpData)
}
