/*
 * Resume list request body that passes its action to V5BaseBody. Gson names its fields userid and
 * ToOrgan.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class GetResumeListBody(
    override val action: String,
    @SerializedName("userid")
    val userId: String,
    @SerializedName("ToOrgan")
    val toOrgan: Int
) : V5BaseBody(action)
