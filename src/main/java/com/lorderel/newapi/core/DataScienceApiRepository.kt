/*
 * Exposes data-science endpoints as suspend functions that each return ResultHttpData.
 * Job-category prediction goes to the first injected service, while the assistant's feedback,
 * session binding, session lookup and chat history calls go to the second. Every method builds its
 * request, runs the service call on Dispatchers.IO inside a block, and passes that block to
 * getResultHttpData with a number unique to the method. The class keeps no state beyond the two
 * services, and its calls need no fixed order.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.AIAssistantChatHistoryBody
import com.lorderel.newapi.model.AIAssistantFeedbackBody
import com.lorderel.newapi.model.AIAssistantSessionBindBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both parameters share one type, so only the argument order decides which instance serves
 * prediction and which serves the assistant calls.
 */
class DataScienceApiRepository(
    private val dataScienceApiService: DataScienceApiService,
    private val dataScienceAIAssistantApiService: DataScienceApiService
) {
    suspend fun predictJobCategory(
        text: String?
    ): ResultHttpData {
        return getResultHttpData(120000) {
            // The caller suspends here while the service call runs on the IO dispatcher.
            withContext(Dispatchers.IO) {
                dataScienceApiService.predictJobCategory(text)
            }
        }
    }

    suspend fun aiAssistantFeedback(
        chatId: String?,
        isPositive: Boolean
    ): ResultHttpData {
        return getResultHttpData(120001) {
            withContext(Dispatchers.IO) {
                dataScienceAIAssistantApiService.aiAssistantFeedback(
                    AIAssistantFeedbackBody(
                        chatId,
                        if (isPositive) "1" else "0"
                    )
                )
            }
        }
    }

    suspend fun aiAssistantSessionBind(
        sessionId: String?,
        userId: String?
    ): ResultHttpData {
        return getResultHttpData(120002) {
            withContext(Dispatchers.IO) {
                dataScienceAIAssistantApiService.aiAssistantSessionBind(
                    AIAssistantSessionBindBody(
                        sessionId,
                        userId
                    )
                )
            }
        }
    }

    suspend fun aiAssistantGetUserSessionId(
        userId: String?
    ): ResultHttpData {
        return getResultHttpData(120003) {
            withContext(Dispatchers.IO) {
                dataScienceAIAssistantApiService.aiAssistantGetUserSessionId(
                    userId
                )
            }
        }
    }

    /**
     * Every argument defaults to null, so a caller may pass only sessionId, only userId, or add a
     * cursor and limit, all forwarded unchanged.
     */
    suspend fun aiAssistantChatHistory(
        sessionId: String? = null,
        userId: String? = null,
        previousCursor: Long? = null,
        limit: Int? = null
    ): ResultHttpData {
        return getResultHttpData(120004) {
            withContext(Dispatchers.IO) {
                dataScienceAIAssistantApiService.aiAssistantChatHistory(
                    AIAssistantChatHistoryBody(
                        sessionId,
                        userId,
                        previousCursor,
                        limit
                    )
                )
            }
        }
    }
}
