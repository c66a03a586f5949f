/*
 * Hands the search result data to the listener's onResult each time it is invoked, and does
 * nothing else.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal class EnterSearchResultNotifier(
    private val listener: ConnectListener,
    private val data: ResultHttpData
) {

    suspend operator fun invoke() {
        listener.onResult(data)
    }
}
