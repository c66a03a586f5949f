/*
 * Handles a text field's keyboard action. It passes the stored Function1 and TextFieldState, plus
 * the Function0 given with the action, to one of two SearchBarDefaults methods.
 */
package unnamed;

import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SearchBarDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchBarKeyboardHandler implements KeyboardActionHandler {
    public final Function1 function;
    public final TextFieldState state;
    /**
     * 0 selects SearchBarDefaults.n, and every other value selects SearchBarDefaults.f.
     */
    public final int kind;

    /**
     * The Function0 comes from the caller of onKeyboardAction and is passed on without being run
     * here.
     */
    @Override
    public final void onKeyboardAction(Function0 function0) {
        switch (this.kind) {
            case 0: {
                SearchBarDefaults.n(this.function, this.state, function0);
                return;
            }
        }
        SearchBarDefaults.f(this.function, this.state, function0);
    }

    public SearchBarKeyboardHandler(Function1 function1, TextFieldState textFieldState, int n) {
        this.kind = n;
        this.function = function1;
        this.state = textFieldState;
    }
}
