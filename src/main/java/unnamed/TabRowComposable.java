/*
 * Captures the arguments of a tab row call so they can be replayed as a (Composer, Integer)
 * function. Kind 0 sends them to TabRowKt.d from material3. Any other kind sends them to
 * TabRowKt.e from the material package, which has the same simple name and so is written fully
 * qualified.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final int selectedIndex;
    public final Modifier modifier;
    public final long selectedColor;
    public final long unselectedColor;
    public final float indicatorHeight;
    public final Function3 tabs;
    public final Function2 indicator;
    public final Function2 divider;
    public final int minTabWidth;
    public final int maxTabWidth;
    public final int kind;

    public TabRowComposable(int selectedIndex, Modifier modifier, long selectedColor, long unselectedColor, float indicatorHeight, Function3 tabs, Function2 indicator, Function2 divider, int minTabWidth, int maxTabWidth, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.tabs = tabs;
        this.indicator = indicator;
        this.divider = divider;
        this.minTabWidth = minTabWidth;
        this.maxTabWidth = maxTabWidth;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Both branches pass the same values in the same order and differ only in the target
        // library, so a change to the captured values must be applied to both calls.
        switch (kind) {
            case 0:
                // The first argument is cast to Composer and the second to Integer; any other
                // types throw ClassCastException.
                return TabRowKt.d(selectedIndex, modifier, selectedColor, unselectedColor, indicatorHeight, tabs, indicator, divider, minTabWidth, maxTabWidth, (Composer) composer, (Integer) flags);

            default:
                return androidx.compose.material.TabRowKt.e(selectedIndex, modifier, selectedColor, unselectedColor, indicatorHeight, tabs, indicator, divider, minTabWidth, maxTabWidth, (Composer) composer, (Integer) flags);
        }
    }
}
