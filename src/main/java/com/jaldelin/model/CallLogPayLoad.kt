/*
 * Request bodies for fetching a call log list or a call log detail, serialized with
 * kotlinx.serialization; both default type to "get_call_log".
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class CallLogPayLoad {
    @Serializable
    data class getCallLogList(
        @SerialName("security_key")
        val securityKey: String,
        @Serializable(with = OrganizationIdSerializer::class)
        val oNo: OrganizationId? = null,
        val type: String = "get_call_log"
    )

    /**
     * Detail request takes an optional job_id and a talent number encoded through
     * TalentNoSerializer.
     */
    @Serializable
    data class getCallLogDetail(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("job_id")
        val jobId: Int? = null,
        @Serializable(with = TalentNoSerializer::class)
        val tNo: TalentNo? = null,
        val type: String = "get_call_log"
    )

}
