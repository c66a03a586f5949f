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
import com.jaldelin.model.VoIPMessage
import java.time.LocalDateTime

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
                    callDurationSeconds = duration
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
                    callDurationSeconds = duration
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

/*
 * Models one call-log entry as a closed set of call outcomes, each a data class carrying the same
 * company, job, call time and tNo/uNo fields. Every subclass overrides the open base properties
 * and passes the same values to the base constructor, so code holding a plain CallHistory can read
 * them without knowing the outcome. Only Answered and Outgoing add a duration, and it is nullable,
 * so readers must handle null separately from zero. Any record can become a restricted VoIP
 * message through the shared conversion, which reads only the two numbers.
 */
/**
 * Because the class is sealed, all its subclasses live in this file, so a when over CallHistory
 * can be exhaustive without an else branch. Adding an outcome here makes those when expressions
 * fail to compile until they cover it. Each data subclass's generated equals also compares the
 * class, so a Missed and a Busy with identical fields are never equal.
 */
sealed class CallHistory(
    open val id: Int,
    open val companyId: Int,
    open val companyName: String,
    open val companyLogoUrl: String,
    open val jobId: Int,
    open val jobName: String,
    open val callTime: LocalDateTime,

    open val tNo: Int,  // 對應 voipMessage
    open val uNo: Int   // 對應 voipMessage
){
    /**
     * 將通話歷史記錄轉換為受限的 VoIP 消息
     * 
     * @return Restricted 類型的 VoIPMessage
     */
    fun toRestrictedVoIPMessage(): VoIPMessage.Restricted {
        // Only tNo and uNo reach the message, so company, job, call time and any duration are
        // dropped. Two records that differ only in those fields produce messages with the same
        // values.
        return VoIPMessage.Restricted(
            callerId = tNo,
            calleeId = uNo
        )
    }
    // 未回應
    data class NoResponse(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )

    // 未接
    data class Missed(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )

    // 接通
    data class Answered(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,

        val callDurationSeconds: Int?, //通話秒數
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )

    // 取消
    data class Cancelled(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )

    // 撥出
    data class Outgoing(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,

        val callDurationSeconds: Int?, //通話秒數
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )

    // 忙線中
    data class Busy(
        override val id: Int,
        override val companyId: Int,
        override val companyName: String,
        override val companyLogoUrl: String,
        override val jobId: Int,
        override val jobName: String,
        override val callTime: LocalDateTime,

        override val tNo: Int,
        override val uNo: Int,
    ): CallHistory(
        id, companyId, companyName, companyLogoUrl, jobId, jobName, callTime, tNo, uNo,
    )
}
