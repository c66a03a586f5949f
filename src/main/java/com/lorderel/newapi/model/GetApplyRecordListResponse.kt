/*
 * Holds apply records with a status, two message fields, and totalpage and totalrecord counts.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ApplyRecordData

data class GetApplyRecordListResponse(
    val status: Int,
    val message: String,
    val msg: String,
    val totalpage: Int,
    val totalrecord: Int,
    val data: List<ApplyRecordData>
)
