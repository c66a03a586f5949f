/*
 * Request body that sends the corp and job ids under the keys corp_id and job_id.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class GetChatDetailBody(
    @SerializedName("corp_id") val corpId: String,
    @SerializedName("job_id") val jobId: String
) : BaseBody()
