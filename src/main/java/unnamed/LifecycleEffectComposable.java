/*
 * Two-argument function taking a Composer and an Integer: the values array, lifecycle owner,
 * callback and two ints are captured at construction, and each invoke passes all of them plus the
 * received pair to LifecycleEffectKt.r for kind 0 or LifecycleEffectKt.h otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectComposable implements Function2 {
    public final int kind;
    public final Object[] values;
    public final LifecycleOwner owner;
    public final Function1 function;
    public final int mask;
    public final int flags;

    /**
     * The last constructor argument is the kind; the two ints before it are stored as mask and
     * flags and passed on in that same order.
     */
    public LifecycleEffectComposable(Object[] objArr, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.values = objArr;
        this.owner = lifecycleOwner;
        this.function = function1;
        this.mask = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Auto-unboxing the Integer throws NullPointerException if the second argument is
                // null.
                int intValue = (Integer) obj2;
                return LifecycleEffectKt.r(this.values, this.owner, this.function, this.mask, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LifecycleEffectKt.h(this.values, this.owner, this.function, this.mask, this.flags, composer2, intValue2);
        }
    }
}
