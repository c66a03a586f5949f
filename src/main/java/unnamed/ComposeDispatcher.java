/*
 * Implements a two-argument Compose function that runs one of nine composable routines with a
 * captured target and int argument. The caller supplies the Composer and the changed value on each
 * call, while target, argument and kind stay fixed for the life of the instance. Whatever the
 * routine returns is handed back to the caller.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatcher implements Function2 {

    /**
     * argument is passed unchanged as the second parameter of every routine; kind only picks the
     * routine, and 8 or any unlisted value takes the ToggleableAppBarItem branch.
     */
    public final int kind, argument;
    /**
     * Typed as Object because the expected type depends on the kind, ranging from a
     * TextFieldSelectionManager for kind 1 to a Function3 for kind 4. A mismatch shows up as
     * ClassCastException when invoke is called.
     */
    public final Object target;

    public ComposeDispatcher(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int kind = this.kind;
        final int argument = this.argument;
        final Object target = this.target;

        // changed is cast to Integer in every branch, so any other boxed type throws
        // ClassCastException.
        switch (kind) {
            case 0: return ClickableAppBarItem.a((ClickableAppBarItem) target, argument, (Composer) composer, (Integer) changed);
            case 1: return CoreTextFieldKt.g((TextFieldSelectionManager) target, argument, (Composer) composer, (Integer) changed);
            case 2: return CustomAppBarItem.b((CustomAppBarItem) target, argument, (Composer) composer, (Integer) changed);
            case 3: return InfiniteTransition.a((InfiniteTransition) target, argument, (Composer) composer, (Integer) changed);
            case 4: return LazySaveableStateHolderKt.c((Function3) target, argument, (Composer) composer, (Integer) changed);
            case 5: return PagerLazyLayoutItemProvider.a((PagerLazyLayoutItemProvider) target, argument, (Composer) composer, (Integer) changed);
            case 6: return SegmentedButtonDefaults.b((SegmentedButtonDefaults) target, argument, (Composer) composer, (Integer) changed);
            case 7: return TextLinkScope.m((TextLinkScope) target, argument, (Composer) composer, (Integer) changed);
            default: return ToggleableAppBarItem.b((ToggleableAppBarItem) target, argument, (Composer) composer, (Integer) changed);
        }
    }

}
