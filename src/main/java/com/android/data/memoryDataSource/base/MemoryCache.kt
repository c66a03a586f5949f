/*
 * Keeps a key-value map in memory as a snapshot inside a state flow. Reads use the current
 * snapshot without locking, observers get mapped flows that re-emit on each new snapshot, and
 * writes go through one mutex.
 */
package com.android.data.memoryDataSource.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class MemoryCache<K, V> {
    private val cache = MutableStateFlow<Map<K, V>>(emptyMap())
    private val mutex = Mutex()

    fun size(): Int = cache.value.size

    fun isEmpty(): Boolean = cache.value.isEmpty()

    fun get(key: K): V? = cache.value[key]

    fun getAll(): List<V> = cache.value.values.toList()

    fun getBy(predicate: (V) -> Boolean): List<V> =
        cache.value.values.filter(predicate)

    /**
     * Emits null while the key is absent, and emits again on every new snapshot even when this
     * key's value has not changed.
     */
    fun observe(key: K): Flow<V?> =
        cache.map { map -> map[key] }

    fun observeAll(): Flow<List<V>> =
        cache.map { map -> map.values.toList() }

    fun observeBy(predicate: (V) -> Boolean): Flow<List<V>> =
        cache.map { map -> map.values.filter(predicate) }

    suspend fun put(key: K, value: V) {
        mutex.withLock {
            // Copying and reassigning under the lock stops two concurrent writes from losing each
            // other's entry.
            cache.value = cache.value.toMutableMap().apply { put(key, value) }
        }
    }

    suspend fun putAll(entries: Map<K, V>) {
        mutex.withLock {
            cache.value = cache.value.toMutableMap().apply { putAll(entries) }
        }
    }

    suspend fun remove(key: K) {
        mutex.withLock {
            cache.value = cache.value.toMutableMap().apply { remove(key) }
        }
    }

    suspend fun clear() {
        mutex.withLock {
            cache.value = emptyMap()
        }
    }

    suspend fun replaceAll(entries: Map<K, V>) {
        mutex.withLock {
            // Publishes the given map as the whole snapshot, so keys missing from it are dropped.
            cache.value = entries
        }
    }
}
