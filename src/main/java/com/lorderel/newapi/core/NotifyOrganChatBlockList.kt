/*
 * Forwards data unchanged to the listener's onResult and does nothing else.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData

internal suspend fun notifyOrganChatBlockList(
    listener: ConnectListener,
    data: ResultHttpData
) {
    listener.onResult(data)
}
