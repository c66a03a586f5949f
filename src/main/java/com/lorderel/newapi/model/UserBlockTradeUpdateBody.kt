/*
 * Request body for the trade-block update; Gson sends tradeBlock under the JSON key tradeblock.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UserBlockTradeUpdateBody (
    val agent: String = "",
    val searchable: Int = 0,
    @SerializedName("tradeblock")
    val tradeBlock: String = ""
)
