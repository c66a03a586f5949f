/*
 * Runs the record upload on Dispatchers.IO and returns its response with the body type widened to
 * a star projection.
 */
package com.lorderel.newapi.core

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun recordUploadWithContext(
    file: File,
    repository: I18nApiRepository,
    uuid: String
): Response<*> {
    return withContext(Dispatchers.IO) {
        recordUploadCall(file, repository, uuid)
    }
}
