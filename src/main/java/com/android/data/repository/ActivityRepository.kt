/*
 * Fetches activity data from the remote API, caches it as models looked up by view key, and
 * records which view keys were shown today. EnvironmentConfig must be initialized first because it
 * supplies the app type and the security key. hasActivityByViewKey turns false for a key once
 * markActivityAsViewed has recorded it today.
 */
package com.android.data.repository

import com.android.data.enumeration.AppType
import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.localDataSource.preference.ViewedActivityDataSource
import com.android.data.memoryDataSource.ActivityCacheDataSource
import com.android.data.memoryDataSource.models.ActivityModel
import com.android.data.remoteDataSource.MasaApiService
import com.android.data.remoteDataSource.models.GetActivityPayload
import com.android.data.remoteDataSource.models.GetActivityResponse
import com.android.data.remoteDataSource.models.toCacheModel
import com.android.data.utils.configs.EnvironmentConfig

import kotlinx.coroutines.flow.Flow

class ActivityRepository(
    private val apiService: MasaApiService,
    private val cacheDataSource: ActivityCacheDataSource,
    private val viewedActivityDataSource: ViewedActivityDataSource
) {
    suspend fun fetchActivityData(): Result<GetActivityResponse> {
        // JOB sends identity "talent" and TALENT sends "org"; a null app type falls to else and
        // throws rather than returning a failed Result.
        val data = GetActivityPayload(
            type = when (EnvironmentConfig.appType) {
                AppType.JOB -> "talent"
                AppType.TALENT -> "org"
                else -> throw IllegalArgumentException("Unknown app type")
            },
            securityKey = EnvironmentConfig.masaApiSecurityKey
        )
        return apiService.getActivity(data)
    }

    suspend fun fetchAndSaveToCache(): Result<List<ActivityModel>> {
        // map runs only on success, so a failed fetch leaves the cache untouched; response items
        // for which toCacheModel gives null are dropped before saving.
        return fetchActivityData().map { response ->
            val models = response.list.mapNotNull { jsonData ->
                jsonData.toCacheModel(EnvironmentConfig.appType)
            }

            saveToCache(models)
            models
        }
    }

    suspend fun saveToCache(activityModels: List<ActivityModel>) {
        cacheDataSource.saveActivities(activityModels)
    }

    fun getByViewKey(viewKey: ActivityViewKey): List<ActivityModel> {
        return cacheDataSource.getByViewKey(viewKey)
    }

    fun observeByViewKey(viewKey: ActivityViewKey): Flow<List<ActivityModel>> {
        return cacheDataSource.observeByViewKey(viewKey)
    }

    suspend fun clearCache() {
        cacheDataSource.clear()
    }

    fun hasCached(): Boolean {
        return !cacheDataSource.isEmpty()
    }

    suspend fun hasActivityByViewKey(viewKey: ActivityViewKey): Boolean {
        // Stale viewed records are pruned before today's record is read.
        viewedActivityDataSource.cleanupOldData()
        val viewed = viewedActivityDataSource.checkTodayViewedActivity(viewKey)

        val dataFound = getByViewKey(viewKey).firstOrNull()
        // Only the first cached model for the key counts: if there is none, or its items are null,
        // this returns false at once.
        val hasData = dataFound?.items?.isNotEmpty() ?: return false

        // True only when that model has items and the key was not viewed today.
        return !viewed && hasData
    }

    suspend fun markActivityAsViewed(viewKey: ActivityViewKey) {
        viewedActivityDataSource.addViewedActivity(viewKey)
    }

    suspend fun clearViewed() {
        viewedActivityDataSource.clear()
    }
}
