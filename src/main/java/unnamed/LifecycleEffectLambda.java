/*
 * Captures the arguments of a lifecycle effect call (key, owner, effects and two int flags) so
 * they can be replayed later as a Function2 that receives a Composer and an int. caseId 0 forwards
 * them to one LifecycleEffectKt function and any other value to a second one. Both branches pass
 * all captured fields in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int caseId;
    public final Object key;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    /**
     * changed and defaults are copied into each forwarded call as they are, and this class never
     * changes them.
     */
    public final int changed;
    public final int defaults;

    public LifecycleEffectLambda(Object key, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.key = key;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                // p2 is unboxed, so it must be a non-null Integer, and p1 is cast to Composer.
                return LifecycleEffectKt.a(this.key, this.lifecycleOwner, this.effects, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                return LifecycleEffectKt.d(this.key, this.lifecycleOwner, this.effects, this.changed, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
