/*
 * Keeps a per-day record of which activity views have been seen, stored as one JSON array string
 * under a single preferences key. Every public call first reads and decodes the whole list. It
 * then either answers from that list, or keeps only entries dated today and writes the list back
 * as a whole. Dates are compared as ISO strings, so "today" follows the device clock and default
 * time zone at the moment of each call. Entries from earlier days remain until addViewedActivity
 * or cleanupOldData rewrites the list.
 */
package com.android.data.localDataSource.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.android.data.enumeration.activity.ActivityViewKey
import com.android.data.utils.datastore.DataStoreUtil
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ViewedActivityDataSource(
    context: Context,
) {
    private val dataStore: DataStore<Preferences> = with(DataStoreUtil) { context.dataStore }

    private val json =
        Json {
            // Lets stored JSON with extra fields still decode instead of falling into the
            // empty-list fallback.
            ignoreUnknownKeys = true
            encodeDefaults = true
            prettyPrint = false
        }

    /**
     * Produces yyyy-MM-dd strings, and equality of these strings is the only date test used below.
     */
    private val dateFormatter = DateTimeFormatter.ISO_LOCAL_DATE

    private suspend fun getAllViewedActivities(): List<ViewedActivityModel> {
        val jsonString =
            with(DataStoreUtil) {
                dataStore.getData(
                    KEY_VIEWED_ACTIVITY,
                    "",
                ).first()
            }
        // A blank stored value and a parse error both yield an empty list, so callers treat either
        // as nothing viewed.
        return if (jsonString.isBlank()) {
            emptyList()
        } else {
            try {
                json.decodeFromString<List<ViewedActivityModel>>(jsonString)
            } catch (e: Throwable) {
                Timber.e(e, "Failed to parse viewed activity data")
                emptyList()
            }
        }
    }

    private fun getToday(): LocalDate = LocalDate.now()

    private suspend fun saveAllViewedActivities(list: List<ViewedActivityModel>) {
        val jsonString = json.encodeToString<List<ViewedActivityModel>>(list)
        Timber.d("Save viewed activity data: $jsonString")
        with(DataStoreUtil) { dataStore.putData(KEY_VIEWED_ACTIVITY, jsonString) }
    }

    // Only today's entries are kept when a new view is recorded.
    suspend fun addViewedActivity(viewKey: ActivityViewKey) {
        val viewedActivities = getAllViewedActivities()
        val today = getToday()
        val todayStr = today.format(dateFormatter)
        val value = viewKey.value
        val todayViewedActivities =
            viewedActivities.filter { it.viewedAtTime == todayStr }
        // Keys are matched by their string value, so a repeat view on the same day adds nothing
        // and the list holds at most one entry per key.
        val isExist = todayViewedActivities.any { it.viewKey == value }
        val newViewedActivities =
            if (isExist) {
                todayViewedActivities
            } else {
                todayViewedActivities +
                    ViewedActivityModel(
                        viewKey = value,
                        viewedAtTime = todayStr,
                    )
            }
        // Always writes, even when the key was already present, so entries from earlier days are
        // dropped here too.
        saveAllViewedActivities(newViewedActivities)
    }

    suspend fun checkTodayViewedActivity(viewKey: ActivityViewKey): Boolean {
        val viewedActivities = getAllViewedActivities()
        val todayStr = getToday().format(dateFormatter)
        val value = viewKey.value
        return viewedActivities.any {
            it.viewKey == value && it.viewedAtTime == todayStr
        }
    }

    suspend fun cleanupOldData() {
        val list = getAllViewedActivities()
        val today = getToday()
        val todayStr = today.format(dateFormatter)
        val todayViewedActivities =
            list.filter { it.viewedAtTime == todayStr }
        // Filtering only removes entries, so equal sizes mean every entry is from today and the
        // write is skipped; an empty list also returns here.
        if (todayViewedActivities.size == list.size) {
            return
        } else {
            saveAllViewedActivities(todayViewedActivities)
        }
    }

    /**
     * Removes the key entry itself rather than saving an empty list.
     */
    suspend fun clear() {
        Timber.d("Clear viewed activity data")
        with(DataStoreUtil) { dataStore.removeData<String>(KEY_VIEWED_ACTIVITY) }
    }

    /**
     * viewedAtTime holds only the formatted date, with no time of day.
     */
    @Serializable
    data class ViewedActivityModel(
        val viewKey: String,
        val viewedAtTime: String,
    )

    companion object {
        private const val KEY_VIEWED_ACTIVITY = "key_viewed_activity"
    }
}
