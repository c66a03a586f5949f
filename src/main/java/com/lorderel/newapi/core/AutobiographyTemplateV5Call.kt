/*
 * Requests the V5 autobiography template by resume ID, sending authenticated headers, and returns
 * the Retrofit response as is.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeAiItem
import com.lorderel.newapi.model.AutobiographyTemplateResponseV5
import com.lorderel.newapi.model.ResumeAiBody
import retrofit2.Response

suspend fun ApiRepository.autobiographyTemplateV5Call(
    accessToken: String,
    resumeId: String,
): Response<AutobiographyTemplateResponseV5> {
    return apiService.getAutobiographyTemplateV5(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = ResumeAiBody(resumeId, ResumeAiItem.AUTOBIOGRAPHY, 0),
    )
}
