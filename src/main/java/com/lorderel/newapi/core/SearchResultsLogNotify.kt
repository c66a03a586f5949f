/*
 * Delivers search results log data directly to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun ConnectListener.notifySearchResultsLog(data: ResultHttpData) {
    onResult(data)
}
