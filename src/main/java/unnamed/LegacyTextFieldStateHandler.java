/*
 * Binds a LegacyTextFieldState to a one-argument callback. Variant chooses among five static
 * functions that take the state plus a LayoutCoordinates, a TextFieldValue, an ImeAction or a
 * Boolean.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public final class LegacyTextFieldStateHandler implements Function1 {
    public final int variant;
    public final LegacyTextFieldState state;

    public LegacyTextFieldStateHandler(LegacyTextFieldState legacyTextFieldState, int variant) {
        this.variant = variant;
        this.state = legacyTextFieldState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variants 2 and 3 both accept an ImeAction but call different functions, c and b, and any
        // value outside 0 to 3 needs a Boolean argument. The argument must match the branch's cast
        // or a ClassCastException is thrown.
        switch (this.variant) {
            case 0:
                return CoreTextFieldKt.s(this.state, (LayoutCoordinates) obj);
            case 1:
                return LegacyTextFieldState.a(this.state, (TextFieldValue) obj);
            case 2:
                return LegacyTextFieldState.c(this.state, (ImeAction) obj);
            case 3:
                return LegacyTextFieldState.b(this.state, (ImeAction) obj);
            default:
                return TextFieldPointerModifier_commonKt.b(this.state, (Boolean) obj);
        }
    }
}
