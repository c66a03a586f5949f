/*
 * Request body that syncs fields from one source resume to several target resumes.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ResumeSyncBody(
    @SerializedName("sourceResumeID") val sourceResumeId: String,
    @SerializedName("resumeIDs") val resumeIds: List<String>,
    val fieldTypes: Int
) : BaseBody()
