/*
 * Forwards a result to an optional listener, so callers can pass null without checking first.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 將 [ResultHttpData] 回傳給 listener；listener 為 null 時不做事。 */
internal fun notifyCatchLog(listener: ConnectListener?, data: ResultHttpData) {
    listener?.onResult(data)
}
