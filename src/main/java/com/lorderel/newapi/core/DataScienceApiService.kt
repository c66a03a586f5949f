/*
 * Declares the Retrofit calls to the data-science service. Every method is a suspend function and
 * returns the raw Response, so callers must check the HTTP status themselves. The paths are
 * relative, so Retrofit resolves them against the configured base URL. One method sends multipart
 * text, one uses a query parameter, and the rest post JSON bodies.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.AIAssistantChatHistoryBody
import com.lorderel.newapi.model.AIAssistantChatHistoryResponse
import com.lorderel.newapi.model.AIAssistantFeedbackBody
import com.lorderel.newapi.model.AIAssistantFeedbackResponse
import com.lorderel.newapi.model.AIAssistantSessionBindBody
import com.lorderel.newapi.model.AIAssistantSessionBindResponse
import com.lorderel.newapi.model.AIAssistantSessionIdResponse
import com.lorderel.newapi.model.PredictJobCategoryResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface DataScienceApiService {

    /*
     * AI助手
     */
    @Multipart
    @POST("predict_job_category/")
    suspend fun predictJobCategory(
        @Part("text") text: String?,
    ): Response<PredictJobCategoryResponse>

    /**
     * The user id goes in the URL query string.
     */
    @GET("user-session")
    suspend fun aiAssistantGetUserSessionId(
        @Query("user_id") userId: String?,
    ): Response<AIAssistantSessionIdResponse>

    /**
     * The session-bind, chat-history and feedback calls each serialize their body object as the
     * POST payload.
     */
    @POST("session-bind")
    suspend fun aiAssistantSessionBind(
        @Body body: AIAssistantSessionBindBody,
    ): Response<AIAssistantSessionBindResponse>

    @POST("chat-history")
    suspend fun aiAssistantChatHistory(
        @Body body: AIAssistantChatHistoryBody,
    ): Response<AIAssistantChatHistoryResponse>

    @POST("feedback")
    suspend fun aiAssistantFeedback(
        @Body body: AIAssistantFeedbackBody,
    ): Response<AIAssistantFeedbackResponse>
}
