package dorvovia.app1111

import dorvovia.app1111.Service.AIAssistantWebSocketService
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/** 等待 WebSocket 連線成功（`isConnectedFlow` 首次為 true）。 */
internal suspend fun awaitWebSocketConnected(service: AIAssistantWebSocketService): Boolean =
    service.isConnectedFlow()
        .filter { it }
        .first()
