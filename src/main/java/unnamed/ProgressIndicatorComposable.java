/*
 * Stores a modifier, two color longs and two ints so a progress indicator call can be replayed as
 * a function of a Composer and an int. The call goes either to the Material function in
 * ProgressIndicatorKt or to the Material 3 one, depending on kind.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorComposable implements Function2 {

    public final Modifier modifier;
    /**
     * color and trackColor are raw longs passed through without unpacking; this class never
     * interprets them.
     */
    public final long color;
    public final long trackColor;
    /**
     * sizeIndex and variantIndex are forwarded exactly as given, in that order, after the two
     * colors.
     */
    public final int sizeIndex;
    public final int variantIndex;
    public final int kind;

    public ProgressIndicatorComposable(Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.kind = i3;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.sizeIndex = i;
        this.variantIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 targets the androidx.compose.material function o, and any other kind targets the
        // material3 function A. A is referenced by full package name because both classes are
        // called ProgressIndicatorKt.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ProgressIndicatorKt.o(this.modifier, this.color, this.trackColor, this.sizeIndex, this.variantIndex, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return androidx.compose.material3.ProgressIndicatorKt.A(this.modifier, this.color, this.trackColor, this.sizeIndex, this.variantIndex, composer2, intValue2);
        }
    }
}
