/*
 * Login request body with nullable userid and password, built on BaseBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class NewLoginBody(
    @SerializedName("userid")
    val userid: String?,
    @SerializedName("password")
    val password: String?
): BaseBody()
