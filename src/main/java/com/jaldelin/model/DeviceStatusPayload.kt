/*
 * Request bodies that report what a device did with a call: log out, answer, hang up, reject,
 * cancel (or give up on an unanswered call) and clear a call left open by an earlier run. Each
 * carries the security key and the call log id where there is a call. The families with several
 * cases are sealed and sent through their sealed type, so "type" names the case, for example
 * {"type": "t2o_hang_up_by_talent", ...}. In the hang-up, reject and cancel cases account_no is
 * the number of the side that acted, and tNo and uNo are the talent and the organization member of
 * the call.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DeviceStatusPayload {

    /**
     * The device leaves VoIP; the talent or organization slot holds the user's number.
     */
    @Serializable
    @SerialName("logout")
    data class Logout(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("device_id")
        val deviceId: String,
        @SerialName("tNo")
        val tNo: TalentNo?,
        @SerialName("uNo")
        val uNo: OrganizationNo?
    ) : DeviceStatusPayload()

    /**
     * The callee answered; the callee's own number goes in t (talent) or o (organization).
     */
    @Serializable
    @SerialName("answer")
    data class CallAnswered(
        @SerialName("security_key")
        val securityKey: String,
        @SerialName("device_id")
        val deviceId: String,
        @SerialName("log_id")
        val logId: Int,
        @SerialName("tNo")
        val t: TalentNo? = null,
        @SerialName("uNo")
        val o: OrganizationNo? = null
    ) : DeviceStatusPayload()

    /**
     * A call that was talking ends. T2O calls were placed by the talent, O2T calls by the
     * organization; the last word says who hung up.
     */
    @Serializable
    sealed class HangUp : DeviceStatusPayload() {
        @Serializable
        @SerialName("t2o_hang_up_by_organization")
        data class Call_T2O_HangUpByOrganization(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("device_id") val deviceId: String,
            @SerialName("tNo") val tNo: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("log_id") val logId: Int
        ) : HangUp()

        @Serializable
        @SerialName("o2t_hang_up_by_organization")
        data class Call_O2T_HangUpByOrganization(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("device_id") val deviceId: String,
            @SerialName("uNo") val uNo: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("log_id") val logId: Int
        ) : HangUp()

        @Serializable
        @SerialName("t2o_hang_up_by_talent")
        data class Call_T2O_HangUpByTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("device_id") val deviceId: String,
            @SerialName("tNo") val tNo: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("log_id") val logId: Int
        ) : HangUp()

        @Serializable
        @SerialName("o2t_hang_up_by_talent")
        data class Call_O2T_HangUpByTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("device_id") val deviceId: String,
            @SerialName("uNo") val uNo: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("log_id") val logId: Int
        ) : HangUp()
    }

    /**
     * The callee turned a ringing call down; the caller is the other side.
     */
    @Serializable
    sealed class Reject : DeviceStatusPayload() {
        @Serializable
        @SerialName("rejected_by_talent")
        data class CallRejectedByTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("log_id") val logId: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("device_id") val deviceId: String
        ) : Reject()

        @Serializable
        @SerialName("rejected_by_organization")
        data class CallRejectedByOrganization(
            @SerialName("security_key") val securityKey: String,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("log_id") val logId: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("device_id") val deviceId: String
        ) : Reject()
    }

    /**
     * The caller stopped a call nobody answered: cancelled by hand, or missed when it rang out
     * (asMissed).
     */
    @Serializable
    sealed class CancelOrMissed : DeviceStatusPayload() {
        @Serializable
        @SerialName("cancelled_by_talent")
        data class CallCancelledByTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("log_id") val logId: Int,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("uNo") val uNo: Int
        ) : CancelOrMissed() {
            fun asMissed(): CancelOrMissed = CallMissedFromTalent(securityKey, logId, accountNo, tNo, uNo)
        }

        @Serializable
        @SerialName("cancelled_by_organization")
        data class CallCancelledByOrganization(
            @SerialName("security_key") val securityKey: String,
            @SerialName("log_id") val logId: Int,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("tNo") val tNo: Int
        ) : CancelOrMissed() {
            fun asMissed(): CancelOrMissed = CallMissedFromOrganization(securityKey, logId, accountNo, uNo, tNo)
        }

        @Serializable
        @SerialName("missed_from_talent")
        data class CallMissedFromTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("log_id") val logId: Int,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("tNo") val tNo: Int,
            @SerialName("uNo") val uNo: Int
        ) : CancelOrMissed()

        @Serializable
        @SerialName("missed_from_organization")
        data class CallMissedFromOrganization(
            @SerialName("security_key") val securityKey: String,
            @SerialName("log_id") val logId: Int,
            @SerialName("account_no") val accountNo: Int,
            @SerialName("uNo") val uNo: Int,
            @SerialName("tNo") val tNo: Int
        ) : CancelOrMissed()
    }

    /**
     * Closes a call that an earlier run of the app left open (its log id was kept), reported by
     * the device that was in it.
     */
    @Serializable
    sealed class Disconnect : DeviceStatusPayload() {
        @Serializable
        @SerialName("disconnected_organization")
        data class CallDisconnectedOrg(
            @SerialName("security_key") val securityKey: String,
            @SerialName("uNo") val uNo: OrganizationNo,
            @SerialName("device_id") val deviceId: String,
            @SerialName("log_id") val logId: Int
        ) : Disconnect()

        @Serializable
        @SerialName("disconnected_talent")
        data class CallDisconnectedTalent(
            @SerialName("security_key") val securityKey: String,
            @SerialName("tNo") val tNo: TalentNo,
            @SerialName("device_id") val deviceId: String,
            @SerialName("log_id") val logId: Int
        ) : Disconnect()
    }
}
