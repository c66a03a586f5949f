/*
 * Models the JSON of an activity list response for kotlinx.serialization: categories holding
 * items, each item with an optional image; snake_case keys map through SerialName.
 */
package com.android.data.remoteDataSource.models

import com.android.data.enumeration.activity.ActivityTypeId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetActivityResponse(val list: List<Activity>) {

    @Serializable
    data class Image(val url: String? = "", @SerialName("mime_type") val mimeType: String? = "")

    /**
     * Only id is required; a missing type_id becomes ActivityTypeId.ALL.value and missing strings
     * become empty.
     */
    @Serializable
    data class Item(
        val id: Int,
        @SerialName("type_id") val typeId: Int = ActivityTypeId.ALL.value,
        val title: String? = "",
        val content: String? = "",
        val image: Image? = null,
        val url: String? = "",
        @SerialName("right_button") val rightButton: String? = "",
        @SerialName("left_button") val leftButton: String? = ""
    )

    /**
     * None of these fields has a default, so decoding fails if any key is absent.
     */
    @Serializable
    data class Activity(
        @SerialName("category_id") val categoryId: Int,
        @SerialName("category_title") val categoryTitle: String,
        @SerialName("view_key") val viewKey: String,
        val items: List<Item>
    )
}
