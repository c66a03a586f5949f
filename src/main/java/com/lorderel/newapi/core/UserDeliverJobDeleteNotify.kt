/*
 * Relays the cancel-delivery result to the given listener unchanged; the listener is called once
 * per invocation, on the caller's current thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 向呼叫端交付取消履歷協程執行後產生的結果。
 *
 * 接收最新取消履歷結果，並轉發到對應的 [ConnectListener]。
 *
 * @param listener 取消履歷結果監聽器。
 * @param data 本次取消履歷 API 執行後的結果資料。
 */
internal fun userDeliverJobDeleteNotify(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
