/*
 * Passes the V5 autobiography list result data straight to the listener's onResult callback and
 * returns whatever that call returns.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverGptAutobiographyListV5(
    listener: ConnectListener,
    data: ResultHttpData
) = listener.onResult(data)
