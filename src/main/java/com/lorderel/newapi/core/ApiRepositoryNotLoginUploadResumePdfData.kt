/*
 * Uploads a resume PDF without login as one multipart request. The request has five plain-text
 * form fields plus the file part, all built from a single timestamp, the device id and the import
 * source.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.NotLoginUploadResumePDFResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal suspend fun ApiRepository.notLoginUploadResumePdfData(
    file: File,
    importFrom: ResumeImportFrom,
    deviceId: String
): Response<NotLoginUploadResumePDFResponse> {

    // One timestamp feeds both the hash and the uploadTime field, so the two values always agree.
    val timestamp = System.currentTimeMillis()
    val uploadCheck = getHashValueForUploadResume(
        timestamp,
        file.name
    )

    val textType = "text/plain".toMediaType()
    val platform = "16".toRequestBody(textType)
    val uUUID = deviceId.toRequestBody(textType)
    val uploadTime = timestamp.toString().toRequestBody(textType)
    val uCheck = uploadCheck.toRequestBody(textType)
    val frompart = importFrom.value.toString().toRequestBody(textType)

    // The map keys are the form field names, and every value is a plain-text part.
    val textFile = mapOf(
        "platform" to platform,
        "uploadFrom" to frompart,
        "uploadUUID" to uUUID,
        "uploadTime" to uploadTime,
        "uploadCheck" to uCheck
    )

    val requestFile = file.asRequestBody("application/pdf".toMediaType())
    // The file part carries the local file name, the same name the upload hash was computed from.
    val filePart =
        MultipartBody.Part.createFormData("uploadPDF", file.name, requestFile)

    return apiService.notLoginUploadResumePdf(textFile, filePart)
}
