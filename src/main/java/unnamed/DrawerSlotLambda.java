/*
 * Packs the arguments of a navigation drawer composable so the call can be replayed later as a
 * Function2 of Composer and flags. The packed values are the modifier, shape, container and
 * content colors, elevation, window insets, content, and the changed and defaults values. Each
 * invocation passes all nine stored values unchanged, in the same order, to one of three
 * NavigationDrawerKt functions chosen by caseIndex.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerSlotLambda implements Function2 {
    // selects which composable the call is forwarded to
    public final int caseIndex;
    public final Modifier modifier;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final WindowInsets windowInsets;
    public final Function3 content;
    /**
     * changed and defaults are passed through exactly as stored and are never inspected in this
     * class.
     */
    public final int changed;
    public final int defaults;

    public DrawerSlotLambda(Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 content, int changed, int defaults, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // caseIndex 0 goes to t and 1 goes to l. Every other value falls out of the switch to k,
        // so an index of 2 and an index of 99 behave the same.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return NavigationDrawerKt.t(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changed, this.defaults, composer, flags);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                int flags = (Integer) p2;
                return NavigationDrawerKt.l(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changed, this.defaults, composer, flags);
            }
            default: 
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int flags = (Integer) p2;
        return NavigationDrawerKt.k(this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changed, this.defaults, composer, flags);
    }
}
