/*
 * Holds one call log entry decoded from JSON, mapping snake_case keys to properties. When the
 * object is built, it parses the raw start and end strings into LocalDateTime values with
 * dateTimeFormatter, so a start string that does not match the formatter makes construction throw.
 */
package com.jaldelin.model

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "oNo" key fills uId, not uNo, and the last six name, avatar and logo fields default to null,
 * so payloads may leave them out.
 */
@Serializable
data class VoIPLogRecord(
    val id: Int,
    @SerialName("job_id") val jobId: Int,
    @SerialName("job_title") val jobTitle: String?,
    @SerialName("call_type") val callType: Int,
    @SerialName("call_status") val callStatus: Int,
    val tNo: TalentNo,
    val uNo: OrganizationNo,
    @SerialName("start_time") val _startTime: String,
    @SerialName("end_time") val _endTime: String?,
    @SerialName("tNo_device") val tNoDevice: String,
    @SerialName("uNo_device") val uNoDevice: String,
    @SerialName("member_name") val memberName: String? = null,
    @SerialName("member_avatar") val memberAvatar: String? = null,
    @SerialName("uNo_member_name") val uNoMemberName: String? = null,
    @SerialName("uNo_member_account") val uNoMemberAccount: String? = null,
    @SerialName("organization_name") val organizationName: String? = null,
    @SerialName("organization_logo") val organizationLogo: String? = null,

    @SerialName("oNo") val uId: OrganizationId,
) {

    // Derived from the raw string; still part of the serial form as an optional contextual element
    @Contextual
    @kotlin.jvm.Transient
    val startTime: LocalDateTime = run { LocalDateTime.parse(_startTime, dateTimeFormatter) }

    @Contextual
    @kotlin.jvm.Transient
    val endTime: LocalDateTime? = run {
        // A null end_time gives a null endTime without parsing, so only end strings that are
        // present must match the formatter.
        if (_endTime != null) {
            LocalDateTime.parse(_endTime, dateTimeFormatter)
        } else null
    }
}
