/*
 * Callbacks for assistant message traffic. Sent and received messages arrive as models, and
 * failures arrive as a Throwable or an AIAssistantBaseException; the socket base class reports its
 * wait timeout through onMessageFailedEvent.
 */
package com.lorderel.newapi.core.aiAssistant

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantSendMessageModel

interface IMessageEvent {
    /**
     * 訊息發送了事件 (normal)
     */
    fun onMessageSendEvent(message: AIAssistantSendMessageModel)
    /**
     * 接收訊息事件 (normal)
     */
    fun onMessageReceiveEvent(message: AIAssistantReceiveMessageModel)
    /**
     * 失敗的訊息返回 (fail)
     */
    fun onMessageFailedEvent(throwable: Throwable)
    /**
     * ws 發生例外 (fail)
     */
    fun onError(throwable: AIAssistantBaseException)
}
