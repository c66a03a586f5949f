/*
 * Deletes one self-improvement entry, chosen by resume GUID and improvementNo, by sending both in
 * one body with authenticated headers; the Retrofit response is returned without being read.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.DelSelfImprovementBody
import com.lorderel.newapi.model.DelSelfImprovementResponse

import retrofit2.Response

internal suspend inline fun ApiRepository.requestDeleteSelfImprovement(
    accessToken: String,
    resumeGuid: String,
    improvementNo: String,
): Response<DelSelfImprovementResponse> {
    val apiService = this.apiService
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = DelSelfImprovementBody(
        resumeGuid = resumeGuid,
        improvementNo = improvementNo,
    )

    return apiService.deleteSelfImprovement(headers, body)
}
