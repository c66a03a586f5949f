/*
 * Hands a latest-version block result straight to its listener, unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 通知 latest version block 包回呼。 */
internal fun notifyJobLangLatestVersionResult(
    listener: ConnectListener,
    data: ResultHttpData,
) {
    // Runs synchronously on whichever thread calls it.
    listener.onResult(data)
}
