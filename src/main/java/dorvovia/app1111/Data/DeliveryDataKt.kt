/*
 * Extension functions that turn a saved-job list entry or a job detail into DeliveryData. They
 * default missing text fields to empty strings and a missing id to 0. Both leave the quiz list
 * empty.
 */
@file:JvmName("DeliveryDataKt")

package dorvovia.app1111.Data

import com.lorderel.api.data.JobData.CollectListByPageResult
import com.lorderel.api.data.JobData.JobDetailData

fun CollectListByPageResult.toDeliveryData(): DeliveryData {
    // A null positionID gives jobId 0.
    val jobId = positionID?.toInt() ?: 0
    val jobName = position ?: ""
    val companyName = companyName ?: ""
    val workplace = district ?: ""
    val salary = salary ?: ""
    // The job title is reused as the description here, while the detail mapping uses matter.
    val jobDescription = position
    // The quiz list is always empty from this source.
    val quiz = emptyList<com.lorderel.newapi.model.Quiz>()

    return DeliveryData(
        jobId = jobId,
        jobName = jobName,
        jobDescription = jobDescription,
        companyName = companyName,
        workplace = workplace,
        salary = salary,
        quiz = quiz
    )
}

fun JobDetailData.toDeliveryData(): DeliveryData {
    val jobId = positionID?.toInt() ?: 0
    val jobName = position?: ""
    val jobDescription = matter
    val companyName = companyName ?: ""
    val workplace = district ?: ""
    val salary = salary ?: ""
    val quiz = emptyList<com.lorderel.newapi.model.Quiz>()
    // dutyNos stays null when dutyArrayList is null. Otherwise each dutyNo becomes its string
    // form.
    val dutyNos = dutyArrayList?.map { it.dutyNo.toString() }
    val tType = tType
    val dutys = dutys
    val companyId = companyID
    return DeliveryData(
        jobId = jobId,
        jobName = jobName,
        jobDescription = jobDescription,
        companyName = companyName,
        workplace = workplace,
        salary = salary,
        quiz = quiz,
        dutyNos = dutyNos,
        tType = tType,
        dutys = dutys,
        companyId = companyId
    )
}
