/*
 * Lets a fragment declare its home tab and bar visibility.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

interface BelongsToHomeTab {
    val tabBarType: TabBarType?
    val tabBarVisible: Boolean
}
