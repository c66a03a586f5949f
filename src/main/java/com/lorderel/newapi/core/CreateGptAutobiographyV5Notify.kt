/*
 * Passes the resume-based GPT autobiography result straight to the listener's onResult callback.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

suspend fun createGptAutobiographyV5Notify(listener: ConnectListener, data: ResultHttpData) {
    listener.onResult(data)
}
