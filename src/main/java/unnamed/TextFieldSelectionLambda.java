/*
 * Function bound to a TextFieldSelectionManager. It passes the manager with a
 * DisposableEffectScope to CoreTextFieldKt.e (mode 0), or with LayoutCoordinates to
 * TextFieldSelectionManager.b (any other mode).
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionLambda implements Function1 {
    public final int mode;

    public final TextFieldSelectionManager manager;

    public TextFieldSelectionLambda(TextFieldSelectionManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object p) {
        // The expected parameter type changes with mode, and a mismatch throws ClassCastException
        // at the cast.
        switch (this.mode) {
            case 0:
                return CoreTextFieldKt.e(this.manager, (DisposableEffectScope) p);
            default:
                return TextFieldSelectionManager.b(this.manager, (LayoutCoordinates) p);
        }
    }
}
