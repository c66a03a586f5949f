/*
 * Puts one of two SuspendAnimationKt calls on a fixed AnimationState behind a no-argument
 * Function0. The call runs again each time invoke is called.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class AnimationStateFunction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AnimationState state;

    public /* synthetic */ AnimationStateFunction(int i, AnimationState animationState) {
        this.kind = i;
        this.state = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls d, and any other kind calls j.
        switch (this.kind) {
            case 0:
                return SuspendAnimationKt.d(this.state);
            default:
                return SuspendAnimationKt.j(this.state);
        }
    }
}
