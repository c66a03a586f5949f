/*
 * Hears the home bottom bar's tab choices. onTabSelected answers whether the bar may switch to the
 * chosen tab; a reselect of the current tab and a long press on a tab are only reported.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

interface OnTabSelectedListener {
    fun onTabSelected(type: TabBarType): Boolean
    fun onTabReselected(type: TabBarType) {}
    fun onTabLongPressed(type: TabBarType) {}
}
