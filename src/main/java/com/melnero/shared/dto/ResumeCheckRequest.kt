/*
 * Carries a resume and a target job as one JSON payload with snake_case keys. Encoding always
 * writes the talent number as "talent_no". Decoding also accepts alternative keys for it.
 */
package com.melnero.shared.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Every property without a default is required, so decoding fails if its key is missing. The last
 * three lists default to empty, so their keys may be left out.
 */
@Serializable
data class ResumeCheckRequest(
    // Also accepts "tNo" as the key when decoding
    @JsonNames("tNo", "talent_no")
    @SerialName("talent_no")
    val talentNo: String,
    @SerialName("resume_id")
    val resumeId: String,
    @SerialName("last_update")
    val lastUpdate: String,
    @SerialName("resume_name")
    val resumeName: String,
    @SerialName("job_description")
    val jobDescription: String,
    @SerialName("job_title")
    val jobTitle: String,
    @SerialName("job_id")
    val jobId: Int,
    val position: String,
    val work: List<ResumeCheckWorkDto>,
    @SerialName("autobiography_zh")
    val autobiographyZh: String,
    @SerialName("autobiography_en")
    val autobiographyEn: String,
    val duty: List<Int>,
    val trade: List<Int>,
    val role: Int,
    val educations: List<Education> = emptyList(),
    val skills: List<SkillTypeName> = emptyList(),
    @SerialName("other_skill")
    val otherSkills: List<String> = emptyList(),
)
