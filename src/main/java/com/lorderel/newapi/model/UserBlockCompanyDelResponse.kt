/*
 * Response model with the same fields and key mapping as the add response, all of them nullable.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UserBlockCompanyDelResponse(
    val data: List<Any>?,
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    val message: String?,
    val msg: String?,
    val status: Int?
)
