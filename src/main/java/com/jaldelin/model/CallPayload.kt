/*
 * Request bodies that place a call. The caller's and callee's numbers, the caller's name and
 * device, the job the call is about, and the MumbleInfo the callee's push notification carries.
 * Sent through the sealed base, so "type" names the direction ("call_to_talent" or
 * "call_to_organization").
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class CallPayload {

    /**
     * An organization member (uNo) calls a talent (tNo).
     */
    @Serializable
    @SerialName("call_to_talent")
    data class CallPayloadToTalent(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("uNo")
        val uNo: OrganizationNo,
        @SerialName("tNo")
        val tNo: TalentNo,
        @SerialName("caller_name")
        val callerName: String,
        @SerialName("device_id")
        val deviceId: String,
        @SerialName("job_id")
        val jobId: Int,
        @SerialName("job_name")
        val jobName: String,
        @SerialName("mumble_info")
        val mumbleInfo: MumbleInfo
    ) : CallPayload()

    /**
     * A talent (tNo) calls an organization member (uNo).
     */
    @Serializable
    @SerialName("call_to_organization")
    data class CallPayloadToOrganization(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("tNo")
        val tNo: TalentNo,
        @SerialName("uNo")
        val uNo: OrganizationNo,
        @SerialName("caller_name")
        val callerName: String,
        @SerialName("device_id")
        val deviceId: String,
        @SerialName("job_id")
        val jobId: Int,
        @SerialName("job_name")
        val jobName: String,
        @SerialName("mumble_info")
        val mumbleInfo: MumbleInfo
    ) : CallPayload()
}
