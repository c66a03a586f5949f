/*
 * Passes the block-trade update result, which may be null, to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun setUserBlockTradeUpdateResult(listener: ConnectListener, data: ResultHttpData?) {
    listener.onResult(data)
}
