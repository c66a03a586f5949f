/*
 * Wraps a content function and an int so they can be used later as a two-argument function taking
 * a Composer and an Integer. invoke forwards content, flags and both arguments, in that order, to
 * one of seven static functions from several Compose libraries, chosen by selector.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.tooling.InspectableKt;

import kotlin.jvm.functions.Function2;

public final class ComposeContentInvoker implements Function2 {
    public final Function2 content;
    public final int flags;
    public final int selector;


    /**
     * The constructor takes flags, then selector, then content, which differs from the field
     * order. Swapping the two ints would send the call to a different library function.
     */
    public ComposeContentInvoker(int n, int n2, Function2 function2) {
        this.selector = n2;
        this.content = function2;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.selector) {
            case 0: {
                return BasicSecureTextFieldKt.d(this.content, this.flags, (Composer)object, (Integer)object2);
            }

            case 1: {
                return DefaultTextContextMenuDropdownProvider_androidKt.h(this.content, this.flags, (Composer)object, (Integer)object2);
            }

            case 2: {
                return EffectsKt.a(this.content, this.flags, (Composer)object, (Integer)object2);
            }

            case 3: {
                return InspectableKt.a(this.content, this.flags, (Composer)object, (Integer)object2);
            }

            case 4: {
                return MaterialTheme_androidKt.a(this.content, this.flags, (Composer)object, (Integer)object2);
            }

            case 5: {
                return SelectionContainerKt.j(this.content, this.flags, (Composer)object, (Integer)object2);
            }
        }
        // Selectors 0 to 5 have their own cases; any other value, for example 6, reaches
        // SnackbarKt.f.
        return SnackbarKt.f(this.content, this.flags, (Composer)object, (Integer)object2);
    }
}
