/*
 * Wraps one LazyLayoutCacheWindow as a single-argument function. invoke casts its argument to a
 * List and passes the window and the list to the grid-state helper when kind is 0, or to the
 * list-state helper for any other kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyCacheWindowFunction implements Function1 {
    public final int kind;
    public final LazyLayoutCacheWindow cacheWindow;

    public LazyCacheWindowFunction(LazyLayoutCacheWindow cacheWindow, int kind) {
        this.kind = kind;
        this.cacheWindow = cacheWindow;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LazyGridState.Companion.d(this.cacheWindow, (List) obj);
            default:
                return LazyListState.Companion.b(this.cacheWindow, (List) obj);
        }
    }
}
