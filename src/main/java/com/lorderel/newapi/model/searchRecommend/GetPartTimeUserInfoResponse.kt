/*
 * Per-user settings; each list may be null, unlike in SetPartTimeUserInfoBody.
 */
package com.lorderel.newapi.model.searchRecommend

data class GetPartTimeUserInfoResponse(
        val tNo: Int,
        val hotkeyList: List<Int>?,
        val gigList: List<Int>?,
        val locations: List<SearchRecommendLocation>?
)
