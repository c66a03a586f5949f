/*
 * Two serializable payloads for requesting VoIP logs; when encoded through the sealed base,
 * kotlinx adds a discriminator naming the variant.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class IVoIPLogPayload {
    @Serializable
    data class VoIPLogPayload(
        @SerialName("security_key")
        val securityKey: String,
        val tNo: TalentNo? = null,
        val uNo: OrganizationNo? = null
    ): IVoIPLogPayload()

    /**
     * Unlike the other variant, this one requires a job_id and carries no uNo.
     */
    @Serializable
    data class VoIPLogByJobIdPayload(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("job_id")
        val jobId: Int,
        val tNo: TalentNo? = null,
    ): IVoIPLogPayload()
}
