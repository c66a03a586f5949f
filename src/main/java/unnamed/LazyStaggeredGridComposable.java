/*
 * Holds every argument of a lazy staggered grid call so it can be replayed later as a (Composer,
 * Integer) function. Two constructors cover the two grid orientations. One takes a vertical
 * arrangement and sets kind 0; the other takes a horizontal arrangement and sets kind 1. The
 * arrangement is stored as an Object in one shared field and cast back in invoke. The spacing
 * value goes before or after it to match the target helper's parameter order.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyStaggeredGridComposable implements Function2 {
    public final StaggeredGridCells columns;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final float spacing;
    /**
     * Typed as Object because it holds either an Arrangement.Vertical or an
     * Arrangement.Horizontal, and kind records which one. The two must stay in step, or the cast
     * in invoke throws ClassCastException.
     */
    public final Object arrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    public final int changedFlags;
    public final int changedFlags1;
    public final int kind;

    /**
     * The two constructors differ only in the order of the float and arrangement parameters, and
     * that order is what selects one. Putting the arrangement before the float gives kind 0.
     */
    public LazyStaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, float f, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.columns = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = vertical;
        this.spacing = f;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.content = function1;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    /**
     * Putting the float before the arrangement selects this constructor and gives kind 1. The
     * horizontal arrangement is cast back in the default branch of invoke.
     */
    public LazyStaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, float f, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.columns = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.spacing = f;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.content = function1;
        this.changedFlags = i;
        this.changedFlags1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The vertical case passes the arrangement before the spacing, matching the
                // constructor order for kind 0.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LazyStaggeredGridDslKt.f(this.columns, this.modifier, this.state, this.contentPadding, this.reverseLayout, vertical, this.spacing, this.flingBehavior, this.userScrollEnabled, this.content, this.changedFlags, this.changedFlags1, composer, intValue);
            default:
                // Any kind other than 0 takes this path. Since only the two constructors set kind,
                // in practice this means kind 1.
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.arrangement;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return LazyStaggeredGridDslKt.b(this.columns, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.spacing, horizontal, this.flingBehavior, this.userScrollEnabled, this.content, this.changedFlags, this.changedFlags1, composer2, intValue2);
        }
    }
}
