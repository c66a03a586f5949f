/*
 * Binds a BasicTextContextMenuProvider, a callback and an int so that Compose can invoke them
 * later as a Function2 with a Composer and an int. The selector picks one of two static methods on
 * the provider class, and both receive the same arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextMenuProviderComposable implements kotlin.jvm.functions.Function2 {
    public final int selector;
    /**
     * Captured from the third constructor parameter and passed to the target ahead of the
     * Composer.
     */
    public final int flags;
    public final BasicTextContextMenuProvider provider;
    public final Function0 callback;

    /**
     * The last parameter is the selector and the one before it is stored as flags, so the two ints
     * must not be swapped at the call site.
     */
    public ContextMenuProviderComposable(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int i, int i2) {
        this.selector = i2;
        this.provider = basicTextContextMenuProvider;
        this.callback = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        int i2 = this.flags;
        Function0 function0 = this.callback;
        BasicTextContextMenuProvider basicTextContextMenuProvider = this.provider;
        // The Composer and the boxed Integer are cast before the switch, so a mismatched argument
        // fails even before a branch is chosen.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Selector 0 calls b, and any other value calls a.
        switch (i) {
            case 0:
                return BasicTextContextMenuProvider.b(basicTextContextMenuProvider, function0, i2, composer, intValue);
            default:
                return BasicTextContextMenuProvider.a(basicTextContextMenuProvider, function0, i2, composer, intValue);
        }
    }
}
