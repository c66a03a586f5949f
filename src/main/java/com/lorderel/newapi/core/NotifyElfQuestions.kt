/*
 * Hands a result to a required listener; the non-null type means callers must supply one.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/** 將 [ResultHttpData] 回傳給 listener。 */
internal fun notifyElfQuestions(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
