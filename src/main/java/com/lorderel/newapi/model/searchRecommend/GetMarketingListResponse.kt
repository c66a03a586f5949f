/*
 * Marketing list response holding two lists of the same Item shape; Item must be Serializable too,
 * because serializing the outer object walks both lists.
 */
package com.lorderel.newapi.model.searchRecommend

import java.io.Serializable

data class GetMarketingListResponse(
        val gigList: List<Item>,
        val hotkeyList: List<Item>
) : Serializable {

    data class Item(
            val id: Int,
            val webtitle: String?,
            val image: String?,
            val localized: String,
            val status: Boolean,
            val url: String
    ) : Serializable
}
