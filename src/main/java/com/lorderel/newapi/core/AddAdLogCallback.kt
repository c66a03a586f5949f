/*
 * Passes a stored ad-log result, which may be null, straight to the listener when invoked as a
 * function.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AddAdLogResponse

internal class AddAdLogCallback(
    private val listener: ConnectListener,
    private val data: ResultHttpData?
) {
    operator fun invoke() {
        listener.onResult(data)
    }
}
