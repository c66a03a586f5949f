/*
 * Request body for reading a user's part-time settings; unlike GetMarketingListBody, tNo is an Int
 * here.
 */
package com.lorderel.newapi.model.searchRecommend

import com.lorderel.newapi.core.ApiConfig
import com.google.gson.annotations.SerializedName

data class GetPartTimeUserInfoBody(
        @SerializedName("security_key")
        val securityKey: String = ApiConfig.i18nSecurityKey,
        val tNo: Int
)
