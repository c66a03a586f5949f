/*
 * Forwards a stored level-3 API log result, null included, to the listener each time the instance
 * is invoked.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AddApiLogLevel3Response

internal class AddApiLogLevel3Callback(
    private val listener: ConnectListener,
    private val data: ResultHttpData?
) {
    operator fun invoke() {
        listener.onResult(data)
    }
}
