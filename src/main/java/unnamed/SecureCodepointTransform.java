/*
 * Provides two codepoint transformations through one CodepointTransformation type. Transform
 * passes its two int arguments, in order, to a static call chosen by the selector, with the
 * captured target as the first argument. Selector 0 expects a State, and every other value expects
 * a SecureTextFieldController.
 */
package unnamed;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

public final class SecureCodepointTransform implements CodepointTransformation {
    // Picks which lambda body this instance forwards to
    public final int selector;
    public final Object target;

    public SecureCodepointTransform(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int i, int i2) {
        // The int produced by the chosen call is returned without change.
        switch (this.selector) {
            case 0:
                return BasicSecureTextFieldKt.g((State) this.target, i, i2);
            default:
                return SecureTextFieldController.b((SecureTextFieldController) this.target, i, i2);
        }
    }
}
