/*
 * Contract for the assistant socket. Callers assign the callback properties, then connect, send
 * messages and close. The default close code, 1000, is the standard WebSocket normal-closure code.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Response

interface AIAssistantWebSocketRepo {

  var onConnected: (() -> Unit)?
  var onMessage: ((AIAssistantReceiveMessageModel) -> Unit)?
  var onClosing: ((code: Int, reason: String?) -> Unit)?
  var onClosed: ((code: Int, reason: String?) -> Unit)?
  var onFailure: ((Throwable, Response?) -> Unit)?
  var onReconnecting: (() -> Unit)?

  fun connect()
  fun sendMessage(message: AIAssistantSendMessageModel)
  fun close(code: Int = 1000, reason: String? = null)
  fun checkIsConnected(): Boolean
  fun setMessageEvent(messageEvent: IMessageEvent)
  fun setLogEventRecord(logEventRecord: ILogEventRecord)
  /**
   * Returns a MutableStateFlow, so holders can both observe the connection state and write to it.
   */
  fun isConnectedFlow(): MutableStateFlow<Boolean>

}
