/*
 * Maps a decoded get-activity response into the in-memory ActivityModel, dropping what cannot be
 * mapped instead of failing. An activity's items are mapped one at a time. An item that throws is
 * logged and left out. An activity whose app type or view key cannot be resolved is logged and
 * returns null.
 */
package com.android.data.remoteDataSource.models

import com.android.data.enumeration.AppType
import com.android.data.enumeration.activity.ActivityTypeId
import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.enumeration.activity.JobActivityViewKey
import com.android.data.enumeration.activity.TalentActivityViewKey
import com.android.data.memoryDataSource.models.ActivityModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timber.log.Timber

@Suppress("EnumEntryName")
private fun GetActivityResponse.Item.toCacheModel(): ActivityModel.ActivityItem? {
    // Null text fields become empty strings, so a throw during construction, such as from
    // ActivityTypeId.fromValue, is what makes this return null.
    return try {
        ActivityModel.ActivityItem(
            id = id,
            typeId = ActivityTypeId.fromValue(value = typeId),
            title = title ?: "",
            content = content ?: "",
            image = ActivityModel.ActivityImage(
                url = image?.url ?: "",
                mimeType = image?.mimeType ?: "",
            ),
            url = url ?: "",
            rightButton = rightButton ?: "",
            leftButton = leftButton ?: "",
        )
    } catch (e: Throwable) {
        Timber.e(e, "mapperToEntity error")
        null
    }
}

@Suppress("EnumEntryName")
fun GetActivityResponse.Activity.toCacheModel(appType: AppType?): ActivityModel? {
    return try {
        ActivityModel(
            categoryId = categoryId,
            categoryTitle = categoryTitle,
            viewKey =
            when (appType) {
                // A null or any other app type reaches error(), which throws and is caught below,
                // so the whole activity maps to null.
                AppType.JOB -> {
                    JobActivityViewKey.fromValue(value = viewKey)
                }
                AppType.TALENT -> {
                    TalentActivityViewKey.fromValue(value = viewKey)
                }

                else -> error("Unknown app type")
            },
            items = items.mapNotNull { it.toCacheModel() },
        )
    } catch (e: Throwable) {
        Timber.e(e, "mapperToEntity error")
        null
    }
}

/*
 * Models the JSON of an activity list response for kotlinx.serialization: categories holding
 * items, each item with an optional image; snake_case keys map through SerialName.
 */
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
