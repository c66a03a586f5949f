/*
 * Passes the resume-delivery result straight to the caller's listener without inspecting or
 * altering it.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 向呼叫端交付履歷投遞協程執行後產生的結果。
 */
internal fun userDeliverJobAddNotify(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
