/*
 * Passes the member info result data straight to the listener's onResult callback and returns
 * whatever that call returns.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

fun deliverMemberInfo(
    listener: ConnectListener,
    data: ResultHttpData
) = listener.onResult(data)
