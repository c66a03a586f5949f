/*
 * Binds a TextFieldSelectionManager to a no-argument Kotlin function, so one class can supply
 * eight different selection actions. invoke calls the static helper picked by which and returns
 * its result. Codes 0 to 4 go to TextFieldSelectionManagerKt helpers, and codes 5 and above go to
 * TextFieldSelectionManager_androidKt helpers.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;

public final class TextFieldSelectionAction implements Function0 {
    public final int which;
    /**
     * Read once per invoke and passed unchanged; the same manager serves every code.
     */
    public final TextFieldSelectionManager manager;

    public TextFieldSelectionAction(TextFieldSelectionManager textFieldSelectionManager, int which) {
        this.which = which;
        this.manager = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextFieldSelectionManager textFieldSelectionManager = this.manager;

        switch (this.which) {
            case 0:
                return TextFieldSelectionManagerKt.f(textFieldSelectionManager);
            case 1:
                return TextFieldSelectionManagerKt.a(textFieldSelectionManager);
            case 2:
                return TextFieldSelectionManagerKt.e(textFieldSelectionManager);
            case 3:
                return TextFieldSelectionManagerKt.d(textFieldSelectionManager);
            case 4:
                return TextFieldSelectionManagerKt.b(textFieldSelectionManager);
            case 5:
                return TextFieldSelectionManager_androidKt.h(textFieldSelectionManager);
            case 6:
                return TextFieldSelectionManager_androidKt.e(textFieldSelectionManager);
            // Covers 7 and any value outside 0 to 7, including negative values.
            default:
                return TextFieldSelectionManager_androidKt.b(textFieldSelectionManager);
        }
    }
}
