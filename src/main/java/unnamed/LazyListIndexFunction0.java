/*
 * Supplies an index from a LazyListState on demand, computed by one of two helpers picked by the
 * selector.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;

public final class LazyListIndexFunction0 implements Function0 {
    // Selects which index lookup runs.
    public final int kind;
    public final LazyListState state;

    public LazyListIndexFunction0(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both helpers return a primitive int, which is boxed with Integer.valueOf because
        // Function0.invoke must return an Object.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(DatePickerKt.f(this.state));
            default:
                return Integer.valueOf(LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(this.state));
        }
    }
}
