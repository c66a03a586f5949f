/*
 * Passes the job search result data to the listener's onResult each time it is invoked, with no
 * other work.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

/**
 * 通知找工作結果.  */
internal class FindJobNotifier(
    private val listener: ConnectListener,
    private val data: ResultHttpData
) {

    suspend operator fun invoke() {
        listener.onResult(data)
    }
}
