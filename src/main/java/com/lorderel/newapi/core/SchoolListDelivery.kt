/*
 * Passes a school-list result straight to its listener on the calling thread, without checking or
 * altering it.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Forwards the completed [ResultHttpData] to the given [ConnectListener].
 */
fun deliverSchoolList(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
