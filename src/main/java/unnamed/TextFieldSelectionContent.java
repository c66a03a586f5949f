/*
 * Holds a TextFieldSelectionState and an int. When invoked with a Composer and an Integer, it
 * calls BasicTextFieldKt.f for kind 0, or BasicTextFieldKt.d for any other kind, with the same
 * four arguments.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldSelectionContent implements Function2 {
    public final int kind;
    public final TextFieldSelectionState selectionState;
    public final int changed;

    public TextFieldSelectionContent(TextFieldSelectionState selectionState, int changed, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second argument is unboxed, so a null Integer throws NullPointerException
                // before either helper runs.
                return BasicTextFieldKt.f(this.selectionState, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return BasicTextFieldKt.d(this.selectionState, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
