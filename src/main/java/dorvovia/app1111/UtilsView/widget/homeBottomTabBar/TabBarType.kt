/*
 * Keys the visuals map in HomeTabBarConfig, one value per bottom tab.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

/** 底部 Tab 類型標識。 */
enum class TabBarType {
    HOME,
    MESSAGE,
    SEARCH,
    RESUME,
    APPLICATION_BOX,
    MEMBER,
}
