/*
 * BaseBody request sending resumeId under the key from_id, plus a title.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class CopyResumeBody(
    @SerializedName("from_id")
    val resumeId: String,
    val title: String
): BaseBody()
