/*
 * Paged BaseBody request keyed by mailNo and organNo, with page defaulting to 1 and page_show to
 * 99999.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class CompanyNoticeDetailBody(
    val page: Int = 1,
    @SerializedName("page_show")
    val pageShow: Int = 99999,
    @SerializedName("mailno")
    val mailNo: Int,
    @SerializedName("organ_no")
    val organNo: Int,
    @SerializedName("job_no")
    val jobNo: Int? = null,
) : BaseBody()
