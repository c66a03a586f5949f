/*
 * Deletes a single delivered job for the signed-in user: it builds authenticated headers from the
 * access token and posts the job number to the delete endpoint.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserDeliverJobDeleteBody
import com.lorderel.newapi.model.UserDeliverJobDeleteResponse

import java.util.Collections

import retrofit2.Response

internal suspend fun ApiRepository.userDeliverJobDeleteData(accessToken: String, jobNo: Int): Response<UserDeliverJobDeleteResponse> {
    return this.apiService.userDeliverJobDelete(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = UserDeliverJobDeleteBody(Collections.singletonList(jobNo)),
    )
}
