/*
 * Request body naming a user and a company, whose ID is sent as companyid, together with the
 * action string passed up to V5BaseBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class DelCollectCompanyBody(
    override val action: String,
    val userID: String,
    @SerializedName("companyid")
    val companyId : String
): V5BaseBody(action)
