/*
 * Requests an autobiography template for a talent number, sending authenticated headers and a body
 * pairing that number with the autobiography item; the response is returned unwrapped.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.UserAiItem
import com.lorderel.newapi.model.AutobiographyTemplateResponse
import com.lorderel.newapi.model.UserAiBody
import retrofit2.Response

suspend fun ApiRepository.autobiographyTemplateCall(
    accessToken: String,
    talentNo: String,
): Response<AutobiographyTemplateResponse> {
    return apiService.getAutobiographyTemplate(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = UserAiBody(talentNo, UserAiItem.AUTOBIOGRAPHY),
    )
}
