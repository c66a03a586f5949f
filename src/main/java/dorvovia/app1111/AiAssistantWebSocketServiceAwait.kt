package dorvovia.app1111

import dorvovia.app1111.Service.AIAssistantWebSocketService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** 等待 `aiAssistantWebSocketServiceFlow` 首次非 null。 */
internal suspend fun MainActivity.awaitAiAssistantWebSocketService(): AIAssistantWebSocketService =
    aiAssistantWebSocketServiceFlow
        .filterNotNull()
        .first()
