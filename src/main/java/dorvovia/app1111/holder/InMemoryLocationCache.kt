/*
 * Keeps only the latest location snapshot in memory, and @Volatile makes a put on one thread
 * visible to later gets on others.
 */
package dorvovia.app1111.holder

import com.lorderel.newapi.core.LocationCache
import com.lorderel.newapi.core.LocationSnapshot

/**
 * 記憶體快取實作。
 */
class InMemoryLocationCache : LocationCache {
    @Volatile private var cached: LocationSnapshot? = null

    override fun get(): LocationSnapshot? = cached

    override fun put(snapshot: LocationSnapshot) {
        cached = snapshot
    }
}
