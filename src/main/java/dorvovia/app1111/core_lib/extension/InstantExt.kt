/*
 * Builds an Instant from a timestamp in seconds or milliseconds, choosing the unit by size.
 */
package dorvovia.app1111.core_lib.extension

import kotlin.time.Instant

fun Instant.Companion.ofEpochDynamic(value: Long): Instant {
    // Anything at or below ten billion, including negatives, is read as seconds.
    return if (value > 10_000_000_000L) {
        // 實際毫秒（如 1736755999000）
        Instant.fromEpochMilliseconds(value)
    } else {
        // 秒（如 1736755999）
        Instant.fromEpochSeconds(value)
    }
}
