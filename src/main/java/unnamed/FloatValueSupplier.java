/*
 * Supplies a Float computed from one captured float, using the library function that the captured
 * kind selects; the value is recomputed on each invoke.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    // Selects which function computes the returned value.
    public final int kind;
    public final float value;

    public FloatValueSupplier(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Float valueOf;
        // Kinds 0 and 1 use two different ProgressIndicatorKt functions, kind 2 uses
        // StyleOuterNode, and every other kind uses SwitchKt. Each primitive result is boxed with
        // Float.valueOf, because Function0 must return an Object.
        switch (this.kind) {
            case 0:
                valueOf = Float.valueOf(ProgressIndicatorKt.o(this.value));
                break;
            case 1:
                valueOf = Float.valueOf(ProgressIndicatorKt.E(this.value));
                break;
            case 2:
                valueOf = Float.valueOf(StyleOuterNode.f(this.value));
                break;
            default:
                valueOf = Float.valueOf(SwitchKt.b(this.value));
                break;
        }
        return valueOf;
    }
}
