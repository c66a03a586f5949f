/*
 * Maps each TabBarType to its visuals and resolves the bar background from an optional hex, or
 * else a fallback.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

import dorvovia.app1111.core_lib.utils.Method

/**
 * 主頁底部 Tab 配置：各 Tab 的 icon 與文字色，以及 Tab Bar 背景色。
 */
data class HomeTabBarConfig(
    val visuals: Map<TabBarType, TabVisual>,
    val backgroundHex: String? = null,
    val backgroundFallback: Int,
) {
    /**
     * Pairs one tab's icon source with its text color spec.
     */
    data class TabVisual(
        val icon: TabIconSourceSpec,
        val text: TabTextColorSpec,
    )

    /** Tab Bar 背景色；無法解析時回傳預設值。 */
    fun backgroundColor(): Int =
        Method.parseColorOrNull(backgroundHex) ?: backgroundFallback

}
