/*
 * Passes an already built HTTP result straight to the listener; nothing is parsed or changed here.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun ApiRepository.notLoginUploadResumePdfResult(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
