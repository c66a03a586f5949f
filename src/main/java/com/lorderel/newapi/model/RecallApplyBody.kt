/*
 * Request body whose positionId is written under the JSON key positionID.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class RecallApplyBody(
    @SerializedName("positionID")
    val positionId: String,
)
