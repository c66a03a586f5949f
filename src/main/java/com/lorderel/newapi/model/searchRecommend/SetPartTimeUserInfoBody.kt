/*
 * Request body saving a user's settings; all three lists are required, while platform defaults to
 * 16 and securityKey to ApiConfig's value unless passed.
 */
package com.lorderel.newapi.model.searchRecommend

import com.lorderel.newapi.core.ApiConfig
import com.google.gson.annotations.SerializedName

data class SetPartTimeUserInfoBody(
        val hotkeyList: List<Int>,
        val gigList: List<Int>,
        val locations: List<SearchRecommendLocation>,
        val platform: Int = 16,
        @SerializedName("security_key")
        val securityKey: String = ApiConfig.i18nSecurityKey,
        val tNo: Int
)
