/*
 * Bundles the inputs of one of two Compose menu routines into a Function2 taking a Composer and an
 * Integer, the shape of a composable lambda. Each constructor sets the selector itself, so the
 * overload used decides the routine: the one taking a MutableTransitionState leads to
 * AndroidMenu_androidKt.b, and the one taking a Modifier first leads to
 * PlatformDefaultTextContextMenuProviders_androidKt.e.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeMenuContent implements Function2 {
    public final int selector;
    /**
     * Holds the MutableTransitionState when the selector is 0 and the Function2 when it is 1;
     * invoke casts it back according to the selector.
     */
    public final Object primary;
    public final MutableState state;
    /**
     * Holds the ScrollState for selector 0 and the BasicTextContextMenuProvider for selector 1.
     */
    public final Object secondary;
    public final Modifier modifier;
    /**
     * Holds a Function3 for selector 0 and a Function0 for selector 1, so it is typed as their
     * common supertype Function.
     */
    public final Function callback;

    public ComposeMenuContent(MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Modifier modifier, Function3 function3) {
        this.selector = 0;
        this.primary = mutableTransitionState;
        this.state = mutableState;
        this.secondary = scrollState;
        this.modifier = modifier;
        this.callback = function3;
    }

    public ComposeMenuContent(Modifier modifier, MutableState mutableState, Function2 function2, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.selector = 1;
        this.modifier = modifier;
        this.state = mutableState;
        this.primary = function2;
        this.secondary = basicTextContextMenuProvider;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return AndroidMenu_androidKt.b((MutableTransitionState) this.primary, this.state, (ScrollState) this.secondary, this.modifier, (Function3) this.callback, (Composer) p0, (Integer) p1);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.e(this.modifier, this.state, (Function2) this.primary, (BasicTextContextMenuProvider) this.secondary, (Function0) this.callback, (Composer) p0, (Integer) p1);
        }
    }
}
