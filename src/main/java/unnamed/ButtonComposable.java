/*
 * Binds padding values and a three-argument content lambda so that one of two ButtonKt methods can
 * later be called as a Function2 with a Composer and changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposable implements Function2 {
    public final Function3 content;
    public final PaddingValues padding;
    public final int kind;

    public ButtonComposable(PaddingValues paddingValues, Function3 content, int i) {
        this.kind = i;
        this.padding = paddingValues;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = ((Integer) p1).intValue();
        // Kind 0 calls ButtonKt.b; any other kind calls ButtonKt.d, both with the same four
        // arguments in the same order.
        switch (this.kind) {
            case 0:
                return ButtonKt.b(this.padding, this.content, composer, changed);
            default:
                return ButtonKt.d(this.padding, this.content, composer, changed);
        }
    }
}
