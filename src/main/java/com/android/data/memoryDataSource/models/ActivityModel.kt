/*
 * Holds one activity category for in-memory use: its id, title, view key and items. Each item
 * carries its own image, and every text field is non-null.
 */
package com.android.data.memoryDataSource.models

import com.android.data.enumeration.activity.ActivityTypeId
import com.android.data.enumeration.activity.ActivityViewKey

data class ActivityModel(
    val categoryId: Int,
    val categoryTitle: String,
    val viewKey: ActivityViewKey,
    val items: List<ActivityItem>,
) {
    /**
     * Text fields are never null here, because the remote mapper turns missing values into empty
     * strings.
     */
    data class ActivityItem(
        val id: Int,
        val typeId: ActivityTypeId,
        val title: String,
        val content: String,
        val image: ActivityImage,
        val url: String,
        val rightButton: String,
        val leftButton: String,
    )

    data class ActivityImage(
        val url: String,
        val mimeType: String,
    )
}
