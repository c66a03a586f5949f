/*
 * Hands an already-fetched banner result, possibly null, to a connect listener when the instance
 * is called like a function.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.OtherAdBannerResponse

internal class AdBannerCallback(
    private val listener: ConnectListener,
    private val data: ResultHttpData?
) {
    operator fun invoke() {
        listener.onResult(data)
    }
}
