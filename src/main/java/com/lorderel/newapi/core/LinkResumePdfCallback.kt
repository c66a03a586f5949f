/*
 * Forwards an already formatted PDF-link result to the caller's listener, unchanged and on the
 * calling thread.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Callback function for handling PDF link result.
 *
 * Generic callback for returning processed API results for PDF link requests.
 *
 * @param listener Callback listener for returning API results
 * @param data Formatted result for return data
 */
fun linkResumePdfCallback(
    listener: ConnectListener,
    data: ResultHttpData
) {
    // No branching on success or failure occurs here.
    listener.onResult(data)
}
