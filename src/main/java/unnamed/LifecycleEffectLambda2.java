/*
 * Compose lambda for lifecycle effects: it captures a LifecycleOwner, a callback and two flag
 * ints. On each invocation with a Composer and an int it calls LifecycleEffectKt with them. Kind 0
 * uses helper o and any other kind helper n. Both receive identical arguments, so kind alone
 * decides which effect runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda2 implements Function2 {

    /** Selects which lifecycle effect this instance forwards to. */
    public final int kind;

    public final LifecycleOwner lifecycleOwner;

    /**
     * Passed to the helper in second position; this class never invokes it.
     */
    public final Function1 callback;

    /**
     * With defaults, forwarded as captured, ahead of the Composer.
     */
    public final int changed;

    public final int defaults;

    public LifecycleEffectLambda2(LifecycleOwner lifecycleOwner, Function1 callback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                // A null or non-Integer second argument fails here before the effect is reached.
                int intValue = ((Integer) second).intValue();
                LifecycleOwner owner = this.lifecycleOwner;
                Function1 key = this.callback;
                int changed = this.changed;
                int defaults = this.defaults;
                return LifecycleEffectKt.o(owner, key, changed, defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                LifecycleOwner owner2 = this.lifecycleOwner;
                Function1 key2 = this.callback;
                int changed2 = this.changed;
                int defaults2 = this.defaults;
                return LifecycleEffectKt.n(owner2, key2, changed2, defaults2, composer2, intValue2);
        }
    }
}
