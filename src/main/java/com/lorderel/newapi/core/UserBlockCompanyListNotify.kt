/*
 * Hands the blocked-company list result to the listener the caller registered, passing the same
 * ResultHttpData object without changes.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 向呼叫端交付黑名單列表協程執行後產生的結果。
 *
 * 將 [ResultHttpData] 轉發到外部註冊的 [ConnectListener]。
 *
 * @param listener API 呼叫端註冊的結果監聽器。
 * @param data API 處理結束後建立的統一結果資料。
 */
internal fun userBlockCompanyListNotify(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
