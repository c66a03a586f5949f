/*
 * Reads the theme stored in preferences and turns it into visuals for the assistant logo and the
 * home bottom tab bar. getAppResource parses the stored JSON on every call, and the other two
 * methods build on it. They use a remote value when one is present and a bundled resource or color
 * otherwise. The tab bar config pairs each of six tab types with icon URLs, a fallback drawable,
 * icon tints and text colors, plus a container color and a badge text color.
 */
package dorvovia.app1111.helper

import android.content.Context

import androidx.core.content.ContextCompat

import com.lorderel.newapi.model.GetThemeResponse
import com.google.gson.Gson

import dorvovia.app1111.R
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.HomeTabBarConfig
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabBarType
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabIconSourceSpec
import dorvovia.app1111.UtilsView.widget.homeBottomTabBar.TabTextColorSpec
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper

/**
 * Stateless singleton: nothing is cached, so each call reflects whatever resource is stored at
 * that moment.
 */
object CustomThemeHelper {

    @JvmStatic
    fun getAppResource(): GetThemeResponse? {
        return try {
            // A new Gson instance parses the stored string into GetThemeResponse on each call.
            // Malformed JSON throws and is turned into null below, so callers must treat null as
            // "no remote theme".
            Gson().fromJson(PreferenceHelper.getRemoteAppResource(), GetThemeResponse::class.java)
        } catch (ignore: Exception) {
            null
        }
    }

    /**
     * Returns Any because the result is either a URL String or an Int drawable resource id. The
     * caller has to accept both forms, such as an image loader that takes either one.
     */
    fun getAssistantLogoUrl(): Any {
        getAppResource()?.secretaryImage?.url?.let {
            // A non-empty URL returns from the whole function, not just from the let block.
            if (it.isNotEmpty()) return it
        }

        // Reached when there is no stored theme, no secretary image, no URL, or an empty URL.
        return R.drawable.img_assistant_logo
    }

    fun getHomeTabBarConfig(context: Context): HomeTabBarConfig {
        // Parsed once and reused for all six tabs, so every tab sees the same snapshot. If this is
        // null, every remote URL and color below is null and the fallbacks take over.
        val appResource = getAppResource()

        // 首頁與應徵匣分頁的選取顏色依 App 模式而定
        val selectedIconTintRes = when (AppModeHelper.getAppMode()) {
            // Example: in PART_TIME mode, HOME and APPLICATION_BOX tint their selected icon and
            // fallback selected text with core_home_bottom_tab_part_time. MESSAGE, SEARCH, RESUME
            // and MEMBER keep home_blue_color. Any mode other than the two listed gets the
            // full-time color.
            AppMode.PART_TIME -> R.color.core_home_bottom_tab_part_time
            AppMode.FAST_ON_JOB -> R.color.core_home_bottom_tab_fast_in_job
            else -> R.color.core_home_bottom_tab_full_time
        }

        // Fixed selected color for the tabs that do not depend on the mode: MESSAGE, SEARCH,
        // RESUME and MEMBER.
        val selectedTextColorRes = R.color.home_blue_color

        // Every tab follows the same pattern. It takes unselected and selected icon URLs from the
        // remote theme, a bundled selected drawable as fallback, gray as the unselected SVG tint,
        // and the shared remote text colors. Those text colors fall back to color_primary_5 when
        // unselected and to the tab's selected color when selected. Only the icon URLs and
        // fallback drawables differ per tab. The container color passes through from the remote
        // theme and may be null, and badge text is always white. ContextCompat.getColor resolves
        // colors here, so those fields hold color ints, not resource ids.
        return HomeTabBarConfig(
            visuals = mapOf(
                TabBarType.HOME to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.homeIconDisable?.url,
                        selectedUrl = appResource?.homeIcon?.url,
                        defaultIconRes = R.drawable.icon_tabbar_home_selected,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedIconTintRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedIconTintRes
                        )
                    )
                ),
                TabBarType.MESSAGE to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.messageIconDisable?.url,
                        selectedUrl = appResource?.messageIcon?.url,
                        defaultIconRes = R.drawable.icon_home_tab_message,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedTextColorRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedTextColorRes
                        )
                    )
                ),
                TabBarType.SEARCH to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.searchIconDisable?.url,
                        selectedUrl = appResource?.searchIcon?.url,
                        defaultIconRes = R.drawable.icon_home_tab_search,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedTextColorRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedTextColorRes
                        )
                    )
                ),
                TabBarType.RESUME to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.resumeIconDisable?.url,
                        selectedUrl = appResource?.resumeIcon?.url,
                        defaultIconRes = R.drawable.icon_home_tab_reusme,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedTextColorRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedTextColorRes
                        )
                    )
                ),
                TabBarType.APPLICATION_BOX to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.applyIconDisable?.url,
                        selectedUrl = appResource?.applyIcon?.url,
                        defaultIconRes = R.drawable.icon_home_tab_application_box,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedIconTintRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedIconTintRes
                        )
                    )
                ),
                TabBarType.MEMBER to HomeTabBarConfig.TabVisual(
                    TabIconSourceSpec(
                        unselectUrl = appResource?.vipIconDisable?.url,
                        selectedUrl = appResource?.vipIcon?.url,
                        defaultIconRes = R.drawable.icon_home_tab_menu,
                        defaultIconUnselectTint = ContextCompat.getColor(context, R.color.gray),
                        defaultIconSelectedTint = ContextCompat.getColor(context, selectedTextColorRes)
                    ),
                    TabTextColorSpec(
                        unselectHex = appResource?.functionTabUnSelectedTextColor,
                        selectedHex = appResource?.functionTabSelectedTextColor,
                        defaultUnselect = ContextCompat.getColor(
                            context,
                            R.color.color_primary_5
                        ),
                        defaultSelected = ContextCompat.getColor(
                            context,
                            selectedTextColorRes
                        )
                    )
                )
            ),
            backgroundHex = appResource?.functionTabBgColor,
            backgroundFallback = ContextCompat.getColor(context, R.color.white)
        )
    }
}
