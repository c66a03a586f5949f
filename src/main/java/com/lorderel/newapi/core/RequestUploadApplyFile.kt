/*
 * Uploads an already built multipart file part with headers from the access token; the caller
 * names and types the part.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UploadApplyFileResponse
import okhttp3.MultipartBody
import retrofit2.Response

suspend fun ApiRepository.requestUploadApplyFile(
    accessToken: String,
    uploadFile: MultipartBody.Part
): Response<UploadApplyFileResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    return apiService.uploadApplyFile(headers, uploadFile)
}
