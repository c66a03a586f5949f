/*
 * Builds a minimal subclass whose listener, request and sendMessage do nothing, so only the base
 * class's close logic is exercised. The test plants a fresh Job as reconnectJob and checks that
 * close cancels it.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel
import kotlinx.coroutines.Job
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertTrue
import org.junit.Test

/** Closing the socket stops a reconnect that is still waiting. */
class BaseAIAssistantWebSocketTest {
    private val socket = object : BaseAIAssistantWebSocket() {
        override val webSocketListener: WebSocketListener = object : WebSocketListener() {}
        override val webSocketRequest: Request = Request.Builder().url("http://127.0.0.1/ws").build()
        override fun sendMessage(message: AIAssistantSendMessageModel) {}
    }

    @Test
    fun closeCancelsThePendingReconnect() {
        // A bare Job never completes by itself, so isCancelled can only turn true through close.
        val pending = Job()
        socket.reconnectJob = pending

        socket.close()

        assertTrue(pending.isCancelled)
    }
}
