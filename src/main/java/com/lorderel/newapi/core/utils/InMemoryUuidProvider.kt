/*
 * Lazily creates one random UUID string and serves it from memory. After clear() drops it, the
 * next current() call creates a new one.
 */
package com.lorderel.newapi.core.utils

import java.util.UUID

class InMemoryUuidProvider : UuidProvider {
    @Volatile
    private var uuid: String? = null

    override fun current(): String {
        val current = uuid
        if (current != null) {
            return current
        }

        // 首次或之後重新生成會走這裡（短暫鎖即可）
        return synchronized(lock) {
            // Checks again under the lock, so two threads racing past the volatile read create
            // only one UUID.
            uuid ?: generate().also {
                uuid = it
            }
        }
    }

    override fun clear() {
        uuid = null
    }

    private fun generate(): String {
        return UUID.randomUUID().toString()
    }
    private val lock =
        Any() // 拆分 @Volatile 和 lock 物件，volatile只保證讀寫順序不保證原子性，而 lock object 則用來保證資料更新的原子性，確保不會同時多個執行緒更新資料。
}
