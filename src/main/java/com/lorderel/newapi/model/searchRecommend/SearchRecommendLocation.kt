/*
 * Location choice shared by the get and set calls: a selected flag and an Int type over named
 * coordinates.
 */
package com.lorderel.newapi.model.searchRecommend

import java.io.Serializable

data class SearchRecommendLocation(
        val selected: Boolean,
        val type: Int,
        val data: List<Data>
) : Serializable {

    data class Data(
            val code: String,
            val lat: Double,
            val lon: Double,
            val name: String
    ) : Serializable
}
