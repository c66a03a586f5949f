/*
 * Suspends on the manager's update announcement fetch and returns the popup or null.
 */
package dorvovia.app1111.manager

suspend fun updateAnnouncementDeferred(manager: HomePagePopupManager): HomePagePopupManager.PopupType.UpdateAnnouncementPopup? {
    return manager.fetchUpdateAnnouncement()
}
