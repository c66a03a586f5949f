/*
 * Uploads an audio file to record-upload as a multipart request, sending the security key, fixed
 * platform and uuid as plain-text parts beside the file.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecordUploadResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun recordUploadCall(
    file: File,
    repository: I18nApiRepository,
    uuid: String
): Response<RecordUploadResponse> {
    val requestFile = file.asRequestBody("audio/mpeg".toMediaType())
    // The form field is "voice" and the filename is the file's own name; OkHttp reads the file
    // only when the request is written.
    val multipartBody = MultipartBody.Part.createFormData("voice", file.name, requestFile)

    return repository.uploadService.recordUpload(
        securityKey = ApiConfig.i18nSecurityKey.toTextRequestBody(),
        platform = "16".toTextRequestBody(),
        uuid = uuid.toTextRequestBody(),
        voice = multipartBody
    )
}

/**
 * A ready RequestBody is sent raw by Retrofit, so these values are not passed through a converter.
 */
private fun String.toTextRequestBody() = this.toRequestBody("text/plain".toMediaType())
