/*
 * Delivers a result straight to the listener, with no null check, thread switch or transformation.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 將 [ResultHttpData] 回傳給 listener。 */
internal fun notifyEvents(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
