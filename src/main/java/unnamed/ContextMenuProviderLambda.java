/*
 * Replays a context menu provider call with a captured modifier, content function and changed int
 * once a Composer and an Integer are supplied. Variant 0 forwards to
 * DefaultTextContextMenuDropdownProvider_androidKt, and any other value forwards to
 * PlatformDefaultTextContextMenuProviders_androidKt. Both receive the same arguments in the same
 * order.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;

    public ContextMenuProviderLambda(Modifier modifier, Function2 function2, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // The Integer is unboxed before branching, so a null second argument throws whatever the
        // variant is.
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                return DefaultTextContextMenuDropdownProvider_androidKt.i(this.modifier, this.content, this.changed, composer, intValue);
            default:
                return PlatformDefaultTextContextMenuProviders_androidKt.a(this.modifier, this.content, this.changed, composer, intValue);
        }
    }
}
