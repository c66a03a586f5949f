/*
 * Groups the fields every call history entry shares, so the mapper fills them once.
 */
package dorvovia.app1111.DataEnum

import java.time.LocalDateTime

internal data class BaseCallArgs(
    val id: Int,
    val companyId: Int,
    val companyName: String,
    val companyLogoUrl: String,
    val jobId: Int,
    val jobName: String,
    val callTime: LocalDateTime,
    val tNo: Int,
    val uNo: Int
)
