/*
 * In-memory cache of activities keyed by categoryId, whose reads and observations filter on a view
 * key.
 */
package com.android.data.memoryDataSource

import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.memoryDataSource.base.MemoryCache
import com.android.data.memoryDataSource.models.ActivityModel
import kotlinx.coroutines.flow.Flow

class ActivityCacheDataSource : MemoryCache<Int, ActivityModel>() {

    fun observeByViewKey(viewKey: ActivityViewKey): Flow<List<ActivityModel>> =
        observeBy { it.viewKey == viewKey }

    fun getByViewKey(viewKey: ActivityViewKey): List<ActivityModel> =
        getBy { it.viewKey == viewKey }

    suspend fun saveActivities(activities: List<ActivityModel>) {
        // associateBy keeps the last activity for each categoryId, so duplicate categoryIds
        // collapse to one entry.
        replaceAll(activities.associateBy { it.categoryId })
    }

    suspend fun clearByViewKey(viewKey: ActivityViewKey) {
        // Removes one view's activities by keeping all others and passing them back through
        // replaceAll.
        val current = getAll().filter { it.viewKey != viewKey }
        replaceAll(current.associateBy { it.categoryId })
    }
}
