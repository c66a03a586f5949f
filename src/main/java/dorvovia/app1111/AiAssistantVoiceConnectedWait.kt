package dorvovia.app1111

import dorvovia.app1111.Service.AIAssistantVoiceService
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/** 等待 Voice WebSocket 連線成功（`isConnectedFlow` 首次為 true）。 */
internal suspend fun awaitVoiceConnected(service: AIAssistantVoiceService): Boolean =
    service.getAIAssistantVoiceWSImpl()
        .isConnectedFlow()
        .filter { it }
        .first()
