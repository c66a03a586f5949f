/*
 * Suspends until the manager's admin announcement fetch returns a popup or null.
 */
package dorvovia.app1111.manager

suspend fun adminAnnouncementDeferred(manager: HomePagePopupManager): HomePagePopupManager.PopupType.AdminAnnouncementPopup? {
    return manager.fetchAdminAnnouncement()
}
