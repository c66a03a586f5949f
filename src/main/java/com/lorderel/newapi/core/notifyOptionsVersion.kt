/*
 * Forwards the given ResultHttpData unchanged to the listener through a single onResult call.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal fun notifyOptionsVersion(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data) // 傳任何資料給原呼叫者
}
