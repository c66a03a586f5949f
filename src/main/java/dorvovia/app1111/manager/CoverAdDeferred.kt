/*
 * Suspends on the manager's cover ad fetch and returns the sheet or null.
 */
package dorvovia.app1111.manager

suspend fun coverAdDeferred(manager: HomePagePopupManager): HomePagePopupManager.PopupType.CoverAdSheet? {
    return manager.fetchCoverAd()
}
