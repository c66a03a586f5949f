/*
 * Forwards the autobiography read result to the listener as is, with no parsing or checks here.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun ApiRepository.readGptAutobiographyResult(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
