/*
 * Passes an already received result to the caller's onResult exactly once, unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 符合條件的選項們;
 * 最後以 呼叫上層(正在等結果丟下來)
 * 的方式呼叫一次 onResult.
 * */
suspend fun deliverMatchConditionList(caller: ConnectListener, data: ResultHttpData) {
    caller.onResult(data)
}
