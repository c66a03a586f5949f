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
import timber.log.Timber

@Suppress("EnumEntryName")
private fun GetActivityResponse.Item.toCacheModel(): ActivityModel.ActivityItem? {
    // Null text fields become empty strings, so a throw during construction, such as from
    // ActivityTypeId.fromValue, is what makes this return null.
    return try {
        ActivityModel.ActivityItem(
            id = id,
            typeId = ActivityTypeId.fromValue(typeId = typeId),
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
                    JobActivityViewKey.fromValue(viewKey = viewKey)
                }
                AppType.TALENT -> {
                    TalentActivityViewKey.fromValue(viewKey = viewKey)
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
