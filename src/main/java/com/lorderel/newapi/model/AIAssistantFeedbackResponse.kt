/*
 * Reply to a feedback submission; chatId and feedback are nullable and may be absent.
 */
package com.lorderel.newapi.model

data class AIAssistantFeedbackResponse(
    val message: String,
    val chatId: String?,
    val feedback: String?
)
