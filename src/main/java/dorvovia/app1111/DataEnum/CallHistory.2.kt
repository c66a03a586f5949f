/*
 * Models one call-log entry as a closed set of call outcomes, each a data class carrying the same
 * company, job, call time and tNo/uNo fields. Every subclass overrides the open base properties
 * and passes the same values to the base constructor, so code holding a plain CallHistory can read
 * them without knowing the outcome. Only Answered and Outgoing add a duration, and it is nullable,
 * so readers must handle null separately from zero. Any record can become a restricted VoIP
 * message through the shared conversion, which reads only the two numbers.
 */
package dorvovia.app1111.DataEnum

import com.jaldelin.model.VoIPMessage
import java.time.LocalDateTime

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
            tNo = tNo,
            uNo = uNo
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
