/*
 * Declares the resume-check endpoints as suspend POST calls on paths relative to the base URL,
 * each wrapped in a Sandwich ApiResponse. A check is started with one request and then posted
 * again using an analyzing value from a response.
 */
package com.melnero.shared.api.resumecheckup

import com.melnero.shared.dto.ResumeAiCountRequest
import com.melnero.shared.dto.ResumeAiCountResponse
import com.melnero.shared.dto.ResumeCheckRequest
import com.melnero.shared.dto.ResumeCheckResponse
import com.skydoves.sandwich.ApiResponse

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.POST

interface ResumeCheckupApi {
    /**
     * 이력서 AI 검사 횟수 조회
     */
    @POST("get-resumeai-count")
    suspend fun getResumeAiCount(
        @Body request: ResumeAiCountRequest
    ): ApiResponse<ResumeAiCountResponse>
    
    /**
     * 이력서 AI 검사 요청
     */
    @POST("update-resumecheck")
    suspend fun postNewResumeCheck(
        @Body request: ResumeCheckRequest
    ): ApiResponse< ResumeCheckResponse>
    /**
     * Posts to the same path as postNewResumeCheck. Only the body differs: it sends a
     * ResumeCheckAnalyzing value instead of a new request.
     */
    @POST("update-resumecheck")
    suspend fun waitForResult(
        @Body request: ResumeCheckResponse.ResumeCheckAnalyzing
    ): ApiResponse<ResumeCheckResponse>



}
