/*
 * Packs the importFrom value as text and the PDF file as a form part, then posts both with
 * authenticated headers.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.UploadResumePDFResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

suspend fun ApiRepository.requestUploadResumePdf(
    importFrom: ResumeImportFrom,
    file: File,
    accessToken: String
): Response<UploadResumePDFResponse> {
    // importFrom.value goes as its toString text, so a value of 2 becomes "2".
    val from = importFrom.value.toString().toRequestBody("text/plain".toMediaType())
    // The file is read only when the body is written, so it must exist until the call ends.
    val uploadPDFRequestBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
    val uploadPDF = MultipartBody.Part.createFormData("uploadPDF", file.name, uploadPDFRequestBody)
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)

    return this.apiService.uploadResumePDF(headers, from, uploadPDF)
}
