/*
 * Converts VoIP log records into CallHistory entries. baseArgs gathers the fields that every entry
 * shares, and callDurationSeconds measures from start to end. toCallHistory then picks a variant
 * from the call status and direction. Connected or disconnected calls become Answered or Outgoing,
 * and these carry a duration. Failed calls become Missed when incoming, or Busy, Cancelled or
 * NoResponse when outgoing. Any other status yields null.
 */
package dorvovia.app1111.DataEnum

import com.jaldelin.model.CallStatus
import com.jaldelin.model.CallType
import com.jaldelin.model.VoIPLogRecord

import dorvovia.app1111.core_lib.utils.DateMethod

/**
 * Maps uId to companyId and startTime to callTime. orEmpty turns null organization and job text
 * into empty strings, so the variants always get non-null names.
 */
private fun VoIPLogRecord.baseArgs(): BaseCallArgs {
    return BaseCallArgs(
        id = id,
        companyId = uId,
        companyName = organizationName.orEmpty(),
        companyLogoUrl = organizationLogo.orEmpty(),
        jobId = jobId,
        jobName = jobTitle.orEmpty(),
        callTime = startTime,
        tNo = tNo,
        uNo = uNo
    )
}

/**
 * The Long? result passes on whatever DateMethod returns for the two timestamps.
 */
private fun VoIPLogRecord.callDurationSeconds(): Long? {
    return DateMethod.calculateDurationInSeconds(startTime, endTime)
}

fun VoIPLogRecord.toCallHistory(): CallHistory? {

    val args = baseArgs()
    // The duration is computed for every record but used only in the connected branch. A null
    // duration stays null, and toInt keeps only the low 32 bits of the Long.
    val duration = callDurationSeconds()?.toInt()
    // Only CallType.INCOMING counts as incoming; every other call type takes the outgoing
    // variants.
    val isIncoming = (CallType.from(callType) == CallType.INCOMING)

    // Statuses not listed below fall to else and return null, so callers must skip or handle null
    // entries.
    return when (CallStatus.fromCode(callStatus)) {

        // Connected and disconnected both count as reached calls; direction alone chooses Answered
        // or Outgoing.
        CallStatus.Connected,
        CallStatus.Disconnected -> {

            if (isIncoming) {
                CallHistory.Answered(
                    id = args.id,
                    companyId = args.companyId,
                    companyName = args.companyName,
                    companyLogoUrl = args.companyLogoUrl,
                    jobId = args.jobId,
                    jobName = args.jobName,
                    callTime = args.callTime,
                    tNo = args.tNo,
                    uNo = args.uNo,
                    durationInSeconds = duration
                )
            } else {
                CallHistory.Outgoing(
                    id = args.id,
                    companyId = args.companyId,
                    companyName = args.companyName,
                    companyLogoUrl = args.companyLogoUrl,
                    jobId = args.jobId,
                    jobName = args.jobName,
                    callTime = args.callTime,
                    tNo = args.tNo,
                    uNo = args.uNo,
                    durationInSeconds = duration
                )
            }
        }

        // Each of these statuses on an incoming call gives Missed. For example, an incoming
        // Rejected call becomes Missed, while an outgoing Rejected call becomes NoResponse.
        CallStatus.Busy,
        CallStatus.Restricted,
        CallStatus.Missed,
        CallStatus.Rejected,
        CallStatus.Cancelled -> {

            if (isIncoming) {
                CallHistory.Missed(
                    id = args.id,
                    companyId = args.companyId,
                    companyName = args.companyName,
                    companyLogoUrl = args.companyLogoUrl,
                    jobId = args.jobId,
                    jobName = args.jobName,
                    callTime = args.callTime,
                    tNo = args.tNo,
                    uNo = args.uNo
                )
            } else {
                // Reads the status again to split outgoing failures. Busy and Cancelled map to
                // their own types, and Restricted, Missed and Rejected all become NoResponse.
                when (CallStatus.fromCode(callStatus)) {
                    CallStatus.Busy -> {
                        CallHistory.Busy(
                            id = args.id,
                            companyId = args.companyId,
                            companyName = args.companyName,
                            companyLogoUrl = args.companyLogoUrl,
                            jobId = args.jobId,
                            jobName = args.jobName,
                            callTime = args.callTime,
                            tNo = args.tNo,
                            uNo = args.uNo
                        )
                    }
                    CallStatus.Cancelled -> {
                        CallHistory.Cancelled(
                            id = args.id,
                            companyId = args.companyId,
                            companyName = args.companyName,
                            companyLogoUrl = args.companyLogoUrl,
                            jobId = args.jobId,
                            jobName = args.jobName,
                            callTime = args.callTime,
                            tNo = args.tNo,
                            uNo = args.uNo
                        )
                    }
                    else -> {
                        CallHistory.NoResponse(
                            id = args.id,
                            companyId = args.companyId,
                            companyName = args.companyName,
                            companyLogoUrl = args.companyLogoUrl,
                            jobId = args.jobId,
                            jobName = args.jobName,
                            callTime = args.callTime,
                            tNo = args.tNo,
                            uNo = args.uNo
                        )
                    }
                }
            }
        }
        else -> null
    }
}
