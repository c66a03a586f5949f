/*
 * Response holding a list of alerts, each with a title, a message and its own list of actions
 * given as a code and title.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class EnterSearchResultResponse(
    val data: List<Alert>,
    val message: String,
    val status: Int
) {
    /**
     * The wire keys are spelled aletAction, aletMessage and aletTitle, so renaming the Kotlin
     * properties leaves the JSON names unchanged.
     */
    data class Alert(
        @SerializedName("aletAction") val alertAction: List<AlertAction>,
        @SerializedName("aletMessage") val alertMessage: String,
        @SerializedName("aletTitle") val alertTitle: String,
    )

    data class AlertAction(
        val actionCode: String,
        val actionTitle: String
    )
}
