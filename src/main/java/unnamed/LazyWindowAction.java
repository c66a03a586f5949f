/*
 * Defers a cache window calculation for lazy layouts. Kind 0 hands the window and both ints to the
 * grid helper, and any other kind hands them to the list helper.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyWindowAction implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow cacheWindow;
    /**
     * Fixed at construction, so every invoke passes the same pair.
     */
    public final int firstValue;
    public final int secondValue;

    public LazyWindowAction(LazyLayoutCacheWindow cacheWindow, int firstValue, int secondValue, int kind) {
        this.kind = kind;
        this.cacheWindow = cacheWindow;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches keep the two ints in order, firstValue then secondValue; copying
                // them to locals changes nothing.
                int gridFirst = this.firstValue;
                int gridSecond = this.secondValue;
                return LazyGridStateKt.a(this.cacheWindow, gridFirst, gridSecond);
            default:
                int listFirst = this.firstValue;
                int listSecond = this.secondValue;
                return LazyListStateKt.b(this.cacheWindow, listFirst, listSecond);
        }
    }
}
