/*
 * Two nullable integer switches; the second uses its property name as its JSON key.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class CommonSwitch(
    @SerializedName("resume_ai_limit")
    val asiResumeCheckQuota: Int?,
    val aiResumeCheckEnabled: Int?,
)
