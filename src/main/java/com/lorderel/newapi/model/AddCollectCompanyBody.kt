/*
 * Request body for adding a company to a user's collection; companyId goes out under the key
 * companyid, and action is passed to V5BaseBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddCollectCompanyBody(
    override val action: String,
    val userID: String,
    @SerializedName("companyid")
    val companyId: String
) : V5BaseBody(action)
