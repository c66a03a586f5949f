/*
 * Adapts an eight-argument Function8 call to ComposableSingletons$ContextMenuUiKt.b, casting each
 * untyped argument to the type that method takes; it holds no state of its own.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;

public final class ContextMenuComposable2 implements Function8 {
    @Override // kotlin.jvm.functions.Function8
    public final Object invoke(Object modifier, Object text, Object enabled, Object colors, Object content, Object action, Object composer, Object changed) {
        Modifier modifierValue = (Modifier) modifier;
        String label = (String) text;
        // enabled stays boxed as a Boolean, so a null passes the cast and is handed on as null.
        Boolean isEnabled = (Boolean) enabled;
        ContextMenuColors contextMenuColors = (ContextMenuColors) colors;
        Function3 contentLambda = (Function3) content;
        Function0 actionLambda = (Function0) action;
        Composer composerValue = (Composer) composer;
        // The flags Integer is unboxed here, so a null throws NullPointerException before the
        // forwarded call.
        int changedFlags = ((Integer) changed).intValue();
        return ComposableSingletons$ContextMenuUiKt.b(modifierValue, label, isEnabled, contextMenuColors, contentLambda, actionLambda, composerValue, changedFlags);
    }
}
