/*
 * Exposes values derived from a TextFieldSelectionState as a no-argument function, so Compose can
 * read them lazily. The id picks one of nine static getters in three classes, and the result is
 * returned as an Object.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

public final class SelectionStateGetter implements Function0 {
    // Selects which selection-state function this getter forwards to.
    public final int classId;
    public final TextFieldSelectionState state;

    public SelectionStateGetter(TextFieldSelectionState textFieldSelectionState, int i) {
        this.classId = i;
        this.state = textFieldSelectionState;
    }

    @Override
    public final Object invoke() {
        // The state is fixed at construction, so every call reads the same TextFieldSelectionState
        // at the moment of the call.
        switch (this.classId) {
            case 0:
                // Cases 0 and 6 return a primitive boolean, which is boxed into a Boolean because
                // invoke returns an Object.
                return Boolean.valueOf(BasicTextFieldKt.b(this.state));
            case 1:
                return BasicTextFieldKt.l(this.state);
            case 2:
                return BasicTextFieldKt.n(this.state);
            case 3:
                return TextFieldSelectionState.f(this.state);
            case 4:
                return TextFieldSelectionState.j(this.state);
            case 5:
                return TextFieldSelectionState.c(this.state);
            case 6:
                return Boolean.valueOf(TextFieldSelectionState_androidKt.a(this.state));
            case 7:
                return TextFieldSelectionState_androidKt.c(this.state);
            // Id 8 and any unlisted value reach TextFieldSelectionState_androidKt.e.
            default:
                return TextFieldSelectionState_androidKt.e(this.state);
        }
    }
}
