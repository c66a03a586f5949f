/*
 * Forwards a finished unblock result to the caller's listener unchanged, on whatever thread the
 * caller invokes it from.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 將公司從黑名單移除後通知呼叫端。
 *
 * 接收最新的黑名單移除結果通知，並轉發到對應的 [ConnectListener]。
 *
 * @param listener 黑名單移除結果的監聽器。
 * @param data 目前這次移除黑名單 API 執行後的結果資料。
 */
internal fun userBlockCompanyDelNotify(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
