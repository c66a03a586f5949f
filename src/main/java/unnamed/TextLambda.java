/*
 * Replays a text-style provider call for either the material3 or the material TextKt once given a
 * Composer and an Integer. Both branches receive the captured TextStyle, content function and
 * changed int, followed by the Composer and the unboxed int.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int variant;
    public final TextStyle textStyle;
    public final Function2 content;
    public final int changed;

    public TextLambda(TextStyle textStyle, Function2 function2, int i, int variant) {
        this.variant = variant;
        this.textStyle = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                return TextKt.d(this.textStyle, this.content, this.changed, composer, intValue);
            default:
                // The fully qualified name is needed because the material3 TextKt is already
                // imported under the same simple name.
                return androidx.compose.material.TextKt.i(this.textStyle, this.content, this.changed, composer, intValue);
        }
    }
}
