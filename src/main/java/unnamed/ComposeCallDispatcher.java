/*
 * Adapts one single-argument callback to one of several static entry points, picked by the kind
 * fixed at construction and applied to the stored target. Kinds 1 to 6 cast the argument to
 * Integer before forwarding it, while kind 0 and the fallback pass it on untyped.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function1;

public final class ComposeCallDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public ComposeCallDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind outside 0 to 6, negative values included, reaches LinkComposer.c. For example,
        // kind 3 becomes LazyListIntervalContent.g(target, (Integer) p1), and an argument that is
        // not an Integer throws ClassCastException there.
        switch (i) {
            case 0:
                return GapComposer.e(obj, p1);
            case 1:
                return LazyGridIntervalContent.e(obj, (Integer) p1);
            case 2:
                return LazyGridIntervalContent.i(obj, (Integer) p1);
            case 3:
                return LazyListIntervalContent.g(obj, (Integer) p1);
            case 4:
                return LazyListIntervalContent.e(obj, (Integer) p1);
            case 5:
                return LazyStaggeredGridIntervalContent.g(obj, (Integer) p1);
            case 6:
                return LazyStaggeredGridIntervalContent.e(obj, (Integer) p1);
            default:
                return LinkComposer.c(obj, p1);
        }
    }
}
