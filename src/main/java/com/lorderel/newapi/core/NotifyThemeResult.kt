/*
 * Hands a theme block result straight to its listener, unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 通知 theme block 包回呼。 */
internal fun notifyThemeResult(
    listener: ConnectListener,
    data: ResultHttpData,
) {
    // Invoked synchronously, on the calling thread.
    listener.onResult(data)
}
