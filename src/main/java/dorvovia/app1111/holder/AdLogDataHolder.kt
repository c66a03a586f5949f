/*
 * Records which ad IDs have been shown, held in an in-memory set on a single lazily created shared
 * instance. The set is never written to storage, so it starts empty each time the process starts.
 */
package dorvovia.app1111.holder

import kotlin.LazyThreadSafetyMode

class AdLogDataHolder private constructor() {
    // Store displayed ad IDs in the current session
    private val displayedAds = HashSet<Int>()

    /**
     * Check if an ad has been displayed in the current session
     */
    fun hasBeenDisplayed(adId: Int): Boolean {
        return displayedAds.contains(adId)
    }

    /**
     * Mark an ad as displayed in the current session
     */
    fun markAsDisplayed(adId: Int) {
        // Adding an ID that is already in the set leaves it unchanged, so marking the same ad more
        // than once has no further effect.
        displayedAds.add(adId)
    }

    companion object {
        /**
         * Singleton instance using thread-safe lazy initialization
         */
        @JvmStatic
        val INSTANCE: AdLogDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdLogDataHolder()
        }
    }
}
