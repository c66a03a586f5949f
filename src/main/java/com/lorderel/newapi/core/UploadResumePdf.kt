/*
 * Runs the PDF upload on Dispatchers.IO, so blocking file reads during the request stay off the
 * caller's dispatcher; the response is returned unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.model.UploadResumePDFResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun ApiRepository.uploadResumePdf(
    importFrom: ResumeImportFrom,
    file: File,
    accessToken: String
): Response<UploadResumePDFResponse> = withContext(Dispatchers.IO) {
    requestUploadResumePdf(importFrom, file, accessToken)
}
