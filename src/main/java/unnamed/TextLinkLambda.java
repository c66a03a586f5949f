/*
 * Wraps one of two TextLinkScope-related calls as a Function1 over a captured scope and callback.
 * classId 0 expects a TextLayoutResult and forwards to BasicTextKt.g. Any other value expects a
 * DisposableEffectScope and forwards to TextLinkScope.c. The cast happens inside each branch, so
 * the argument type must match classId.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
    public final int classId;
    public final TextLinkScope scope;
    public final Function1 callback;

    public TextLinkLambda(TextLinkScope textLinkScope, Function1 function1, int classId) {
        this.classId = classId;
        this.scope = textLinkScope;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return BasicTextKt.g(this.scope, this.callback, (TextLayoutResult) obj);
            default:
                return TextLinkScope.c(this.scope, this.callback, (DisposableEffectScope) obj);
        }
    }
}
