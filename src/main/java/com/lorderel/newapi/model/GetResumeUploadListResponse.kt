/*
 * Pairs an integer status and message with a nested Data payload of uploadMax, uploadCount and a
 * ResumeUpload list.
 */
package com.lorderel.newapi.model

data class GetResumeUploadListResponse(
    val status: Int,
    val message: String,
    val data: Data
) {
    data class Data(
        val uploadMax: Int,
        val uploadCount: Int,
        val resumeList: List<ResumeUpload>
    )
}
