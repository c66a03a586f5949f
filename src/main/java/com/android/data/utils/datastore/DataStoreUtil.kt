/*
 * Wraps one Preferences DataStore on Context with typed read, write, remove and clear helpers.
 * Reads pick the preference key kind from the runtime type of the default, writes pick it from the
 * value, and removal picks it from the reified type argument. The type used to write a key should
 * match the one used to read or remove it. Every change goes through edit, which suspends until
 * the change is saved and returns the new snapshot.
 */
package com.android.data.utils.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import timber.log.Timber

object DataStoreUtil {

    /**
     * The property delegate keeps a single DataStore for this file name, whichever Context it is
     * read from.
     */
    internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "1111.core.preference")

    inline fun <reified T: Any> DataStore<Preferences>.getData(key: String, default: T): Flow<T> {
        // Only an IOException is caught: the failed read is replaced by empty preferences, so
        // every key falls back to its default. For example, getData("count", 0) emits 0 when a
        // read fails. Any other error goes on to the collector.
        return this.data
            .catch { throwable ->
                if (throwable is IOException) {
                    Timber.e(throwable, "Error get data")
                    emit(emptyPreferences())
                } else throw throwable
            }
            .map { preferences ->
                when (default) {
                    is Int -> (preferences[intPreferencesKey(key)] ?: default) as T
                    is Long -> (preferences[longPreferencesKey(key)] ?: default) as T
                    is String -> (preferences[stringPreferencesKey(key)] ?: default) as T
                    is Boolean -> (preferences[booleanPreferencesKey(key)] ?: default) as T
                    is Float -> (preferences[floatPreferencesKey(key)] ?: default) as T
                    is Double -> (preferences[doublePreferencesKey(key)] ?: default) as T
                    is Set<*> -> (preferences[stringSetPreferencesKey(key)] ?: default) as T
                    else -> throw IllegalArgumentException("Unsupported type: ${default::class}")
                }
            }
    }

    /**
     * The runtime type of value picks the key. A Set is stored only when every element is a
     * String, so an empty set passes and is saved as an empty string set.
     */
    suspend inline fun <reified T: Any> DataStore<Preferences>.putData(key: String, value: T): Preferences {
        return this.edit { preferences ->
            when (value) {
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
                is Set<*> -> {
                    // Ensure the set only contains Strings (DataStore supports Set<String>)
                    if (value.all { it is String }) {
                        // This cast is safe to suppress because the all check just above has
                        // confirmed every element is a String.
                        @Suppress("UNCHECKED_CAST")
                        preferences[stringSetPreferencesKey(key)] = value as Set<String>
                    } else throw IllegalArgumentException("Only Set<String> is supported")
                }
                else -> throw IllegalArgumentException("Unsupported type: ${value::class}")
            }
        }
    }

    /**
     * No value is passed here, so only T::class picks the key, and T must be exactly one of the
     * listed classes. A concrete class such as HashSet does not equal Set::class and reaches the
     * exception.
     */
    suspend inline fun <reified T : Any> DataStore<Preferences>.removeData(key: String): Preferences {
        return this.edit { preferences ->
            when (T::class) {
                Int::class -> preferences.remove(intPreferencesKey(key))
                Long::class -> preferences.remove(longPreferencesKey(key))
                String::class -> preferences.remove(stringPreferencesKey(key))
                Boolean::class -> preferences.remove(booleanPreferencesKey(key))
                Float::class -> preferences.remove(floatPreferencesKey(key))
                Double::class -> preferences.remove(doublePreferencesKey(key))
                Set::class -> preferences.remove(stringSetPreferencesKey(key))
                else -> throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    /**
     * Removes every key in this store, whatever its type.
     */
    suspend fun DataStore<Preferences>.clearAll(): Preferences {
        return this.edit { preferences ->
            preferences.clear()
        }
    }
}
