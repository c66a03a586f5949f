/*
 * Successful login reply holding a single nullable token string.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class NewLoginResponse(
    @SerializedName("token")
    val token: String?
)
