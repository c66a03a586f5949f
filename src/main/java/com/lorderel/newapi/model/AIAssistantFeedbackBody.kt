/*
 * Request body sending one feedback value for chatId; platform is "16" unless the caller sets it.
 */
package com.lorderel.newapi.model

data class AIAssistantFeedbackBody(
    val chatId: String?,
    val feedback: String,
    val platform: String = "16"
)
