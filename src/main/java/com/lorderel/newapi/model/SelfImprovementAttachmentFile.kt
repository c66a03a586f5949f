/*
 * Pairs an OkHttp request body with the file name it uploads under.
 */
package com.lorderel.newapi.model

import okhttp3.RequestBody

data class SelfImprovementAttachmentFile(
    val requestBody: RequestBody,
    val fileName: String,
)
