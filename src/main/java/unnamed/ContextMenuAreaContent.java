/*
 * Captures the arguments of a Compose context-menu area call so the call can be replayed later as
 * a two-argument function of a Composer and an int of flags. The stored variant picks which of two
 * ContextMenuAreaKt functions receives them, and every other stored value is passed through
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final int variant;
    public final ContextMenuState state;
    public final Function0 content;
    public final Modifier modifier;
    public final Function1 action;
    public final int changed;
    public final int changed1;

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Variant 0 selects d, and any other value, not only 1, falls through to b. Both branches
        // get the same eight arguments in the same order.
        switch (this.variant) {
            case 0:
                // The second argument must be a boxed Integer and the first a Composer, or the
                // casts throw ClassCastException.
                return ContextMenuAreaKt.d(this.state, this.content, this.modifier, this.action, this.changed, this.changed1, (Composer) composer, ((Integer) flags).intValue());
            default:
                return ContextMenuAreaKt.b(this.state, this.content, this.modifier, this.action, this.changed, this.changed1, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    public ContextMenuAreaContent(ContextMenuState state, Function0 content, Modifier modifier, Function1 action, int changed, int changed1, int variant) {
        this.variant = variant;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
