/*
 * No-argument function that reports a boolean about a TextFieldScrollerPosition, computed by one
 * of two static methods of the wrappedScrollableState helper class.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1;
import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function0;

public final class ScrollerPositionCheck implements Function0 {
    public final int kind;
    public final TextFieldScrollerPosition position;

    public ScrollerPositionCheck(TextFieldScrollerPosition textFieldScrollerPosition, int i) {
        this.kind = i;
        this.position = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TextFieldScrollerPosition textFieldScrollerPosition = this.position;
        // Nothing is cached, so each invoke recomputes against the position's current state;
        // Boolean.valueOf hands back the shared TRUE or FALSE instance rather than a new object.
        switch (i) {
            case 0:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.b(textFieldScrollerPosition));
            default:
                return Boolean.valueOf(TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1.a(textFieldScrollerPosition));
        }
    }
}
