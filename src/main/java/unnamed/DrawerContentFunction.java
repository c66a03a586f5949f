/*
 * Turns a drawer layout's captured configuration into a three-argument function that a
 * constraints-aware layout calls with its scope, composer and change flags. Two constructors fill
 * the same fields, one for a bottom drawer and one for a standard drawer, and record which kind in
 * the selector. invoke then forwards every stored value, plus the three runtime arguments, to the
 * matching static DrawerKt entry point.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerContentFunction implements Function3 {
    /**
     * Set only by the constructors: 0 for the bottom-drawer form and 1 for the standard-drawer
     * form.
     */
    public final int selector;
    // Holds a BottomDrawerState for selector 0 and a DrawerState otherwise
    public final Object state;
    public final boolean enabled;
    public final Function2 content;
    /**
     * Colors are kept as raw longs and passed through to the drawer call unchanged.
     */
    public final long scrimColor;
    public final CoroutineScope coroutineScope;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final Function3 drawerContent;

    /**
     * Standard-drawer form. Its parameter order differs from the bottom-drawer constructor, so
     * callers must match arguments by type, not by position.
     */
    public DrawerContentFunction(DrawerState drawerState, boolean enabled, CoroutineScope coroutineScope, long scrimColor, Shape shape, long backgroundColor, long contentColor, float elevation, Function2 content, Function3 drawerContent) {
        this.selector = 1;
        this.state = drawerState;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.scrimColor = scrimColor;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.drawerContent = drawerContent;
    }

    /**
     * Bottom-drawer form. It sets selector 0 so that invoke casts state back to BottomDrawerState.
     */
    public DrawerContentFunction(boolean enabled, BottomDrawerState bottomDrawerState, Function2 content, long scrimColor, CoroutineScope coroutineScope, Shape shape, long backgroundColor, long contentColor, float elevation, Function3 drawerContent) {
        this.selector = 0;
        this.enabled = enabled;
        this.state = bottomDrawerState;
        this.content = content;
        this.scrimColor = scrimColor;
        this.coroutineScope = coroutineScope;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.drawerContent = drawerContent;
    }

    /**
     * Function3 passes untyped arguments. The first must be a BoxWithConstraintsScope, the second
     * a Composer and the third a boxed Integer of change flags. A different type throws
     * ClassCastException, and a null third argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object constraintsScope, Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                // The argument order here must match DrawerKt.o exactly, and it differs from the
                // standard-drawer call below.
                return DrawerKt.o(this.enabled, (BottomDrawerState) this.state, this.content, this.scrimColor, this.coroutineScope, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.drawerContent, (BoxWithConstraintsScope) constraintsScope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DrawerKt.u((DrawerState) this.state, this.enabled, this.coroutineScope, this.scrimColor, this.shape, this.backgroundColor, this.contentColor, this.elevation, this.content, this.drawerContent, (BoxWithConstraintsScope) constraintsScope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
