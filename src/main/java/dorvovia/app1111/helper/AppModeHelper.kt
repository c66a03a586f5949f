/*
 * Saves the app mode to preferences and reapplies the home tab bar config so that the bar follows
 * the new mode.
 */
package dorvovia.app1111.helper

import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeBottomTabBar
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper

/**
 * Manages the app mode and applies its tab bar config
 */
object AppModeHelper {

    /**
     * Read from preferences on every access, so it reflects the last value saved.
     */
    val appMode : AppMode
        @JvmName("appModeValue")
        get() = AppMode.fromCode(PreferenceHelper.appMode)

    /**
     * The same as appMode, for the callers that ask through a getter.
     */
    fun getAppMode(): AppMode = appMode

    fun setAppMode(mode : AppMode, homeBottomTabBar: HomeBottomTabBar?) {
        PreferenceHelper.appMode = mode.code
        // Skipped when the bar is null; the mode has already been saved by then.
        homeBottomTabBar?.applyConfig(CustomThemeHelper.getHomeTabBarConfig(homeBottomTabBar.context))
    }
}
