/*
 * Resolves a tab's selected and unselected text colors from optional hex strings with ColorInt
 * fallbacks.
 */
package dorvovia.app1111.UtilsView.widget.homeBottomTabBar

import androidx.annotation.ColorInt
import dorvovia.app1111.core_lib.utils.Method

/**
 * Each color tries its hex first and uses the paired default whenever parsing returns null.
 */
data class TabTextColorSpec(
    val unselectHex: String? = null,
    val selectedHex: String? = null,
    @param:ColorInt
    val defaultUnselect: Int,
    @param:ColorInt
    val defaultSelected: Int,
) {
    /** 選取色；無法解析時套用預設值。 */
    fun selectedColor(): Int =
        Method.parseColorOrNull(selectedHex) ?: defaultSelected

    /** 未選色；無法解析時套用預設值。 */
    fun unselectColor(): Int =
        Method.parseColorOrNull(unselectHex) ?: defaultUnselect
}
