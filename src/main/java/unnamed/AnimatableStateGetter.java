/*
 * Reads a Boolean from an Animatable through one of two static SearchBarKt functions and returns
 * it boxed, so it fits the untyped supplier interface.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;

import kotlin.jvm.functions.Function0;

public final class AnimatableStateGetter implements Function0 {
    public final int variant;
    public final Animatable animatable;

    public AnimatableStateGetter(Animatable animatable, int variant) {
        this.variant = variant;
        this.animatable = animatable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls t and any other value calls d; the primitive result is boxed with
        // Boolean.valueOf on every call.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(SearchBarKt.t(this.animatable));
            default:
                return Boolean.valueOf(SearchBarKt.d(this.animatable));
        }
    }
}
