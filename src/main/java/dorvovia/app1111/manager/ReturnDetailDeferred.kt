/*
 * Unlike its siblings this function does not suspend; it returns fetchReturnDetail's popup or null
 * directly.
 */
package dorvovia.app1111.manager

fun returnDetailDeferred(manager: HomePagePopupManager): HomePagePopupManager.PopupType.ReturnToDetailPopup? {
    return manager.fetchReturnDetail()
}
