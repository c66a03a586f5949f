/*
 * Response read from the capitalized keys Android and Common, where Android holds a list of Act
 * entries.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class FunctionSwitchResponse(
    @SerializedName("Android")
    val android: Android,
    @SerializedName("Common")
    val common: CommonSwitch
) {
    /**
     * msg and limit are nullable, so an entry may carry only its id.
     */
    data class Act(
        val id: Int,
        val msg: String?,
        val limit: Int?
    )

    data class Android(
        val acts: List<Act>
    )
}
