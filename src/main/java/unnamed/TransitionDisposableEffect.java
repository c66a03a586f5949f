/*
 * Takes a DisposableEffectScope and calls one of two TransitionKt routines with it and the
 * captured Transition, returning whatever they return. Selector 0 picks TransitionKt.e and all
 * other values pick TransitionKt.g.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableEffect implements Function1 {
    public final int selector;
    public final Transition transition;

    public TransitionDisposableEffect(Transition transition, int i) {
        this.selector = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // This cast throws ClassCastException if anything other than a DisposableEffectScope is
        // passed.
        DisposableEffectScope scope = (DisposableEffectScope) p0;
        switch (this.selector) {
            case 0:
                return TransitionKt.e(this.transition, scope);
            default:
                return TransitionKt.g(this.transition, scope);
        }
    }
}
