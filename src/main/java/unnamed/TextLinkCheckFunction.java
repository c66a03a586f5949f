/*
 * Wraps a boolean check on a TextLinkScope as a no-argument Kotlin function. Kind 0 uses
 * BasicTextKt.e, kind 1 uses BasicTextKt.k, and any other value uses TextLinkScope.l.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;

import kotlin.jvm.functions.Function0;

public final class TextLinkCheckFunction implements Function0 {

    public final int kind;
    public final TextLinkScope scope;

    public TextLinkCheckFunction(TextLinkScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        boolean result;
        switch (kind) {
            case 0:
                result = BasicTextKt.e(scope);
                break;
            case 1:
                result = BasicTextKt.k(scope);
                break;
            default:
                result = TextLinkScope.l(scope);
                break;
        }
        // Autoboxed to Boolean because Function0.invoke returns Object.
        return result;
    }
}
