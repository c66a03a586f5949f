/*
 * Turns job data into AwsLog records. The item id is the company id and position id joined by an
 * underscore, and the user id is reused as the session id.
 */
@file:JvmName("AwsLogKt")

package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.CollectListByPageResult
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.newapi.element.AwsEventType

/**
 * Always returns a one-element list; for example, company 12 and position 34 give item id 12_34.
 */
fun JobDetailData.toAwsLog(
    userId: String,
    eventType: AwsEventType
): List<AwsLog> = listOf(
    AwsLog(
        userId,
        "${companyID}_${positionID}",
        eventType = eventType,
        sessionId = userId,
    )
)

/**
 * Builds one record per entry, in order; an empty list gives an empty list.
 */
fun List<CollectListByPageResult>.toAwsLog(
    userId: String,
    eventType: AwsEventType
): List<AwsLog> =
    map {
        AwsLog(
            userId,
            "${it.companyID}_${it.positionID}",
            eventType = eventType,
            sessionId = userId,
        )
    }
