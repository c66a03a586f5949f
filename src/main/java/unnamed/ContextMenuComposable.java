/*
 * Stores a text field selection state, an enabled flag, a content lambda and a change value so
 * that a context-menu Compose call can be re-run with a Composer and an Int. invoke unboxes the
 * Int and forwards everything, in the same order, to one of two static methods chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuComposable implements Function2 {
    public final Function2 content;
    public final int changed;
    public final boolean enabled;
    /**
     * 0 routes to CommonContextMenuAreaKt.d; every other value routes to ContextMenu_androidKt.a.
     */
    public final int kind;
    public final TextFieldSelectionState selectionState;

    public ContextMenuComposable(TextFieldSelectionState textFieldSelectionState, boolean enabled, Function2 function2, int i, int i2) {
        this.kind = i2;
        this.selectionState = textFieldSelectionState;
        this.enabled = enabled;
        this.content = function2;
        // The constructor's fourth argument, forwarded unchanged and kept separate from the Int
        // that invoke receives.
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CommonContextMenuAreaKt.d(this.selectionState, this.enabled, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ContextMenu_androidKt.a(this.selectionState, this.enabled, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
