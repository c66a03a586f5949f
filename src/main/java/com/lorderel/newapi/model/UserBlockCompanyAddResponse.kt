/*
 * Response model parsed by Gson; every field is nullable, and the JSON key is_success maps onto
 * isSuccess.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UserBlockCompanyAddResponse(
    val data: List<Any>?,
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    val message: String?,
    val msg: String?,
    val status: Int?
)
