package dorvovia.app1111

import dorvovia.app1111.Service.AIAssistantVoiceService
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** 等待 `aiAssistantVoiceServiceFlow` 首次非 null。 */
internal suspend fun MainActivity.awaitAiAssistantVoiceService(): AIAssistantVoiceService =
    aiAssistantVoiceServiceFlow
        .filterNotNull()
        .first()
