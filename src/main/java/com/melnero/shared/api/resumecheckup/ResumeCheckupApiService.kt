/*
 * Wraps the generated API client so callers pass plain values. The count lookup builds its request
 * from a talent number, and the other two calls forward their argument unchanged.
 */
package com.melnero.shared.api.resumecheckup

import com.melnero.shared.dto.ResumeAiCountRequest
import com.melnero.shared.dto.ResumeAiCountResponse
import com.melnero.shared.dto.ResumeCheckRequest
import com.melnero.shared.dto.ResumeCheckResponse
import com.skydoves.sandwich.ApiResponse

/**
 * 이력서 체크 API 서비스 래퍼
 */
class ResumeCheckupApiService(
    private val api: ResumeCheckupApi
) {
    suspend fun getResumeAiCount(talentNo: Int): ApiResponse<ResumeAiCountResponse> {
        // A new ResumeAiCountRequest is built on every call from talentNo alone.
        return api.getResumeAiCount(ResumeAiCountRequest(talentNo))
    }

    suspend fun postNewResumeCheck(request: ResumeCheckRequest): ApiResponse<ResumeCheckResponse> {
        return api.postNewResumeCheck(request)
    }

    /**
     * The argument is a nested type of ResumeCheckResponse, so it comes from an earlier response
     * and is posted back as it is.
     */
    suspend fun waitForResult(analyzing: ResumeCheckResponse.ResumeCheckAnalyzing): ApiResponse<ResumeCheckResponse> {
        return api.waitForResult(analyzing)
    }
}
