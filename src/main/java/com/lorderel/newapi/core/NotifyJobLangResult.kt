/*
 * Hands a job-category block result straight to its listener, unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 通知職務分類 block 包回呼。 */
internal fun notifyJobLangResult(
    listener: ConnectListener,
    data: ResultHttpData,
) {
    // Called synchronously, on the caller's thread.
    listener.onResult(data)
}
