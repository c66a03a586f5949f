/*
 * Wraps an OffsetProvider in a no-argument Kotlin function that calls one of two static functions
 * in AndroidSelectionHandles_androidKt, chosen by kind, and returns their result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleVisibilityCallback implements Function0 {

    /**
     * Zero selects i; every other value selects a.
     */
    public final int kind;
    public final OffsetProvider provider;

    public SelectionHandleVisibilityCallback(OffsetProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.i(provider);
            default:
                return AndroidSelectionHandles_androidKt.a(provider);
        }
    }
}
