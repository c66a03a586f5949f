/*
 * Turns one of two boolean checks on a stored ScrollState into a no-argument function. Kind 0 uses
 * c and any other kind uses a. The primitive result is boxed with Boolean.valueOf because
 * Function0 must return an object.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollStateFlag implements Function0 {
    public final int kind;
    public final ScrollState scrollState;

    public ScrollStateFlag(ScrollState scrollState, int i) {
        this.kind = i;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                z = ScrollState.c(this.scrollState);
                break;
            default:
                z = ScrollState.a(this.scrollState);
                break;
        }
        return Boolean.valueOf(z);
    }
}
