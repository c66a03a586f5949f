/*
 * Holds every argument of a material3 tab row call so the composable can run again later with a
 * new Composer. invoke() passes the same twelve stored values, plus the Composer and an int, to
 * one of two TabRowKt functions chosen by kind. No value is transformed, so any change in those
 * functions' parameter order must be mirrored in both calls.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent implements Function2 {
    // Selects which tab row variant invoke() composes.
    public final int kind;
    public final Function3 indicator;
    public final Function2 divider;
    public final float minWidth;
    public final Function2 tabs;
    public final int changed;
    public final int defaults;
    public final int selectedIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long backgroundColor;
    public final long contentColor;
    public final float padding;

    /**
     * The first int is the selected index and the last is kind, while i2 and i3 become changed and
     * defaults. These ints are purely positional and easy to swap at a call site.
     */
    public TabRowContent(int i, Modifier modifier, ScrollState scrollState, long j, long j2, float f, Function3 function3, Function2 function2, float f2, Function2 function22, int i2, int i3, int i4) {
        this.kind = i4;
        this.selectedIndex = i;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.padding = f;
        this.indicator = function3;
        this.divider = function2;
        this.minWidth = f2;
        this.tabs = function22;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls e; every other value calls l with identical arguments.
        switch (this.kind) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, otherwise the cast or
                // unboxing throws before TabRowKt runs.
                return TabRowKt.e(this.selectedIndex, this.modifier, this.scrollState, this.backgroundColor, this.contentColor, this.padding, this.indicator, this.divider, this.minWidth, this.tabs, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return TabRowKt.l(this.selectedIndex, this.modifier, this.scrollState, this.backgroundColor, this.contentColor, this.padding, this.indicator, this.divider, this.minWidth, this.tabs, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
