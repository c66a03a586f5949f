/*
 * Delivers an already formatted login result to the caller's listener, unchanged and
 * synchronously.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Callback function for handling login result.
 *
 * Generic callback for returning processed API results for login requests.
 *
 * @param listener Callback listener for returning API results
 * @param data Formatted result for return data
 */
fun loginCallback(
    listener: ConnectListener,
    data: ResultHttpData
) {
    // Any success or error state must already be carried inside data.
    listener.onResult(data)
}
