/*
 * Maps a banner-ad reply. It has a status, a message and a msg field, then a list of entries, each
 * with paging counts and a nested list of ads. Every field is nullable, so a missing key gives
 * null.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class OtherAdBannerResponse(
        @SerializedName("data")
        val data: List<Data>?,
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("msg")
        val msg: String?,
        @SerializedName("status")
        val status: Int?
) {
    data class Data(
            @SerializedName("data_list")
            val dataList: List<Data>?,
            @SerializedName("totalpage")
            val totalPage: Int?,
            @SerializedName("totalrecord")
            val totalRecord: Int?
    ) {
        /**
         * This class is also named Data, like its parent, so code outside must refer to it as
         * Data.Data.
         */
        data class Data(
                @SerializedName("ad_id")
                val adId: Int?,
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("link_url")
                val linkUrl: String?,
                @SerializedName("target")
                val target: Boolean?,
                @SerializedName("title")
                val title: String?
        )
    }
}
