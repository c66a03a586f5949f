/*
 * Gson-mapped member record: number, name and account, read from JSON keys uNo, member_name,
 * member_account.
 */
package com.jaldelin.model

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("uNo") val uNo: Int,
    @SerializedName("member_name") val memberName: String,
    @SerializedName("member_account") val memberAccount: String
)
