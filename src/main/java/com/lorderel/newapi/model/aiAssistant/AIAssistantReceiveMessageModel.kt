/*
 * Describes an assistant reply: its text, with optional job cards and suggested follow-up
 * questions.
 */
package com.lorderel.newapi.model.aiAssistant

data class AIAssistantReceiveMessageModel(
    val chatId: String,
    val chatType: AIAssistantV4Model.ChatType,
    val content: String,
    val jobCards: List<JobCard>? = null,
    val suggestQuestions: List<String>? = null,
    val beginTimestamp: Long,
    val endTimestamp: Long,
) {
    /**
     * A job listing shown with a reply. Only jobId is required; every display field may be null.
     */
    data class JobCard(
        val jobId: String,
        val url: String?,
        val organName: String?,
        val jobName: String?,
        val salary: String?,
        val city1: String?,
        val city2: String?
    )
}
