/*
 * Error body whose text Gson reads from either the message or the error key, and whose deprecation
 * warns every user.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Move to com.jaldelin.model")
data class GenericError(
    @SerializedName(value = "message", alternate = ["error"])
    val message: String
)
