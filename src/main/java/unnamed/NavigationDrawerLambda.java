/*
 * Compose lambda for a material3 drawer sheet: it captures the drawer state, modifier, shape, two
 * colours, elevation, window insets, content and two flag ints. When invoked with a Composer and
 * an int, it calls NavigationDrawerKt again with them. Kind 0 uses helper E and any other kind
 * helper y, both with identical arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda implements Function2 {

    /** Selects which drawer sheet composable this instance forwards to. */
    public final int kind;

    public final DrawerState drawerState;

    public final Modifier modifier;

    public final Shape shape;

    /**
     * Colours are held as longs and forwarded unchanged; containerColor precedes contentColor in
     * every call.
     */
    public final long containerColor;

    public final long contentColor;

    /**
     * Passed through unchanged; no clamping happens here.
     */
    public final float elevation;

    public final WindowInsets windowInsets;

    /**
     * Sheet content, forwarded as captured; this class never invokes it.
     */
    public final Function3 content;

    /**
     * With defaults, goes to the helper right after content and before the Composer.
     */
    public final int changed;

    public final int defaults;

    public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor, long contentColor, float elevation, WindowInsets windowInsets, Function3 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.drawerState = drawerState;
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // A null or non-Integer second argument throws on unboxing before the helper runs.
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return NavigationDrawerKt.E(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                // Same argument list as the kind 0 branch; only the helper differs.
                return NavigationDrawerKt.y(this.drawerState, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.windowInsets, this.content, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
