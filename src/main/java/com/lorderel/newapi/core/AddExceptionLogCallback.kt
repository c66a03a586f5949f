/*
 * Delivers a stored exception-log result to an optional listener when invoked.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AddExceptionLogResponse

internal class AddExceptionLogCallback(
    private val listener: ConnectListener?,
    private val data: ResultHttpData?
) {
    operator fun invoke() {
        // With no listener the result is dropped and nothing happens.
        listener?.onResult(data)
    }
}
