/*
 * Passes an already formatted resume-PDF-list result to the listener unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * Not Login Callback
 * @param listener ConnectListener
 * @param data ResultHttpData
 */
fun notLoginGetResumePdfListCallback(
    listener: ConnectListener,
    data: ResultHttpData
) {
    // Runs synchronously on the caller's thread.
    listener.onResult(data)
}
