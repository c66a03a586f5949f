/*
 * Delivers a work-ability result to its listener immediately, in the same call, with no extra
 * processing.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Forwards the completed [ResultHttpData] to the given [ConnectListener].
 */
fun deliverWorkAbilityList(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
