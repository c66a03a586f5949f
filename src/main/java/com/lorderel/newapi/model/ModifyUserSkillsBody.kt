/*
 * Request body that pairs a resume guid with its UserSkills.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * rStep5 has no SerializedName, so Gson uses the property name as its JSON key.
 */
data class ModifyUserSkillsBody(
        @SerializedName("resumeguid")
        val resumeGuid: String,
        val rStep5: UserSkills
)
