/*
 * Gson model that reads the "active_list" JSON field into a Member list.
 */
package com.jaldelin.model

import com.google.gson.annotations.SerializedName

data class ActiveListResponse(
    @SerializedName("active_list")
    val activeList: List<Member>
)
