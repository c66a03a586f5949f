/*
 * Feeds the view model's bottom tab flag into the tab bar's visibility and insets.
 */
package dorvovia.app1111

suspend fun observeBottomTabBarVisible(
    activity: MainActivity
): Nothing = activity.viewModel.bottomTabBarVisible.collect(
    BottomTabVisibilityCollector(activity)
)
