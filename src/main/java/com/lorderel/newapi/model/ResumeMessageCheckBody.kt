/*
 * Request body that Gson writes with resumeGuid under the key "resumeGUID", next to an Int
 * resumeAct.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ResumeMessageCheckBody(
    @SerializedName("resumeGUID")
    val resumeGuid: String,
    val resumeAct: Int,
)
