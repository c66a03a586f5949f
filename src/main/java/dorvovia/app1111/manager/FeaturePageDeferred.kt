/*
 * Suspends on the manager's feature page fetch and returns the page or null.
 */
package dorvovia.app1111.manager

suspend fun featurePageDeferred(manager: HomePagePopupManager): HomePagePopupManager.PopupType.FeaturePage? {
    return manager.fetchFeaturePage()
}
