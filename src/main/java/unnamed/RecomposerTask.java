/*
 * Wraps a Recomposer in a no-argument function that, when invoked, runs one of two static
 * Recomposer methods on it and returns that result. Kind 0 selects the first method, and every
 * other kind selects the second.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.jvm.functions.Function0;

public final class RecomposerTask implements Function0 {
    public final int kind;
    public final Recomposer recomposer;

    public RecomposerTask(Recomposer recomposer, int i) {
        this.kind = i;
        this.recomposer = recomposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Recomposer recomposer = this.recomposer;
        switch (i) {
            case 0:
                return Recomposer.e(recomposer);
            default:
                return Recomposer.a(recomposer);
        }
    }
}
