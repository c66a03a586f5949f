/*
 * Wraps a stored Function3 as a four-argument function: invoke casts and, where needed, unboxes
 * the four arguments for the static target picked by kind, and passes the stored function first.
 * Three argument shapes occur: lazy item content (scope, index, Composer, int), slot tree data
 * (group, context, two lists) and transform gestures (offset, float, offset, float).
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.tooling.data.SlotTreeKt;
import androidx.compose.ui.tooling.data.SourceContext;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableItemAdapter implements Function4 {
    public final int kind;
    public final Function3 target;

    public ComposableItemAdapter(Function3 function3, int kind) {
        this.kind = kind;
        this.target = function3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = this.kind;
        Function3 function3 = this.target;
        switch (i) {
            // Kinds 0 to 3 unbox p1 and p3 with intValue(), so a null index or int throws
            // NullPointerException here.
            case 0:
                return LazyGridIntervalContent.d(function3, (LazyGridItemScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
            case 1:
                return LazyListIntervalContent.f(function3, (LazyItemScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
            case 2:
                return LazyListScope.c(function3, (LazyItemScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
            case 3:
                return LazyStaggeredGridIntervalContent.d(function3, (LazyStaggeredGridItemScope) p0, ((Integer) p1).intValue(), (Composer) p2, ((Integer) p3).intValue());
            case 4:
                // Kind 4 is the only branch that passes all four arguments as objects without
                // unboxing; the two lists are cast to raw List, unchecked.
                return SlotTreeKt.a(function3, (CompositionGroup) p0, (SourceContext) p1, (List) p2, (List) p3);
            // Kinds 5 and above share one argument shape. Kind 5 goes to b and every other value,
            // not only 6, goes to a, with both floats unboxed.
            case 5:
                return TransformableStateKt.b(function3, (Offset) p0, ((Float) p1).floatValue(), (Offset) p2, ((Float) p3).floatValue());
            default:
                return TransformableStateKt.a(function3, (Offset) p0, ((Float) p1).floatValue(), (Offset) p2, ((Float) p3).floatValue());
        }
    }
}
