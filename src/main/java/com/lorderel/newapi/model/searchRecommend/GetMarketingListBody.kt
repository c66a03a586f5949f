/*
 * Request body for the marketing list; securityKey defaults from ApiConfig and serializes as
 * security_key.
 */
package com.lorderel.newapi.model.searchRecommend

import com.lorderel.newapi.core.ApiConfig
import com.google.gson.annotations.SerializedName

data class GetMarketingListBody(
        @SerializedName("security_key")
        val securityKey: String = ApiConfig.i18nSecurityKey,
        val tNo: String
)
