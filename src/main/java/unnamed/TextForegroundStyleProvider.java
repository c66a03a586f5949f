/*
 * Defers one of two static TextForegroundStyle calls on the captured style until invoke, using a
 * in mode 0 and b otherwise. The result is not cached, so each call computes it again.
 */
package unnamed;

import androidx.compose.ui.text.style.TextForegroundStyle;

import kotlin.jvm.functions.Function0;

public final class TextForegroundStyleProvider implements Function0 {
    public final int mode;
    public final TextForegroundStyle style;

    public TextForegroundStyleProvider(TextForegroundStyle textForegroundStyle, int i) {
        this.mode = i;
        this.style = textForegroundStyle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TextForegroundStyle.a(this.style);
            default:
                return TextForegroundStyle.b(this.style);
        }
    }
}
