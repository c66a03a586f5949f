/*
 * Passes the result directly to the listener's onResult, on whatever thread the caller runs on.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 將 [ResultHttpData] 回傳給 listener。 */
internal fun notifyFunctionSwitch(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
