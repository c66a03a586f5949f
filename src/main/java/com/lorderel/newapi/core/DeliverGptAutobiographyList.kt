/*
 * Passes the autobiography list result data straight to the listener's onResult callback and
 * returns whatever that call returns.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverGptAutobiographyList(
    listener: ConnectListener,
    data: ResultHttpData
) = listener.onResult(data)
