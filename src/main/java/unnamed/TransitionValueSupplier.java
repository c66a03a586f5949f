/*
 * No-argument function that returns whatever Transition.c or Transition.d yields for the captured
 * transition, chosen by kind 0 versus any other value; each call asks again and nothing is stored.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function0;

public final class TransitionValueSupplier implements Function0 {
    public final int kind;
    public final Transition transition;

    public TransitionValueSupplier(Transition transition, int i) {
        this.kind = i;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Transition transition = this.transition;
        switch (i) {
            case 0:
                return Transition.c(transition);
            default:
                return Transition.d(transition);
        }
    }
}
