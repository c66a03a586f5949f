/*
 * Hands a stored multiple-apply result, possibly null, to the listener when the instance is called
 * as a function.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ApplyMultipleResponse

internal class ApplyMultipleCallback(
    private val listener: ConnectListener,
    private val data: ResultHttpData?
) {
    operator fun invoke() {
        listener.onResult(data)
    }
}
