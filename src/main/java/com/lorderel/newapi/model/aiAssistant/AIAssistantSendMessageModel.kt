/*
 * Gathers what goes with a user's assistant message: optional profile and search conditions, the
 * text and the chat type.
 */
package com.lorderel.newapi.model.aiAssistant

import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.model.SearchConditionResponse

data class AIAssistantSendMessageModel(
    val userData: UserData?,
    val searchConditionData: SearchConditionResponse.Data?,
    val message: String,
    val chatType: AIAssistantV4Model.ChatType,
)
