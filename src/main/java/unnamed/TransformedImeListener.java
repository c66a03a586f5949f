/*
 * Pairs an IME change listener with a transformed text field state. Each text change is forwarded
 * to a static TransformedTextFieldState helper together with the old value, the new value and the
 * restart flag.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedImeListener implements TextFieldState.NotifyImeListener {
    /**
     * Wrapped downstream listener. This class never calls it directly and only hands it to the
     * helper.
     */
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState state;

    public TransformedImeListener(TransformedTextFieldState transformedTextFieldState, TextFieldState.NotifyImeListener notifyImeListener) {
        this.listener = notifyImeListener;
        this.state = transformedTextFieldState;
    }

    @Override
    public final void onChange(TextFieldCharSequence oldValue, TextFieldCharSequence newValue, boolean restartIme) {
        TransformedTextFieldState.c(this.listener, this.state, oldValue, newValue, restartIme);
    }
}
