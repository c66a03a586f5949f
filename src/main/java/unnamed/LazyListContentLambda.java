/*
 * Compose lambda for a lazy list: it captures every argument of a LazyDslKt list call and, when
 * invoked with a Composer and an int, calls that helper again with them. Kind 0 builds the
 * vertical form, pairing a vertical arrangement with a horizontal alignment. Any other kind builds
 * the horizontal form with the pairing reversed. Arrangement and alignment are stored as Object,
 * so the constructor accepts either pairing, and the casts in invoke are the only check that kind
 * and values agree.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentLambda implements Function2 {

    /** Selects between the vertical and the horizontal list. */
    public final int kind;

    public final Modifier modifier;

    public final LazyListState state;

    public final PaddingValues paddingValues;

    public final boolean reverseLayout;

    /** Arrangement of the list, vertical or horizontal depending on {@link #kind}. */
    public final Object arrangement;

    /** Alignment of the list, horizontal or vertical depending on {@link #kind}. */
    public final Object alignment;

    public final FlingBehavior flingBehavior;

    public final boolean userScrollEnabled;

    public final OverscrollEffect overscrollEffect;

    /**
     * The list content builder, forwarded unchanged; this class never calls it.
     */
    public final Function1 content;

    /**
     * With defaults, an integer forwarded untouched after content and before the Composer.
     */
    public final int changed;

    public final int defaults;

    /**
     * Stores every value as given with no checks. A mismatched arrangement or alignment type
     * surfaces only when invoke casts it.
     */
    public LazyListContentLambda(Modifier modifier, LazyListState state, PaddingValues paddingValues, boolean reverseLayout, Object arrangement, Object alignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.paddingValues = paddingValues;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                // These casts run first in the branch, so a horizontal arrangement stored with
                // kind 0 throws ClassCastException on the first invocation rather than at
                // construction.
                Arrangement.Vertical vertical = (Arrangement.Vertical) this.arrangement;
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                Composer composer = (Composer) first;
                // second arrives boxed, so a null here throws NullPointerException on unboxing.
                int intValue = ((Integer) second).intValue();
                Modifier modifier = this.modifier;
                LazyListState lazyListState = this.state;
                PaddingValues paddingValues = this.paddingValues;
                boolean reverseLayout = this.reverseLayout;
                FlingBehavior flingBehavior = this.flingBehavior;
                boolean userScrollEnabled = this.userScrollEnabled;
                OverscrollEffect overscrollEffect = this.overscrollEffect;
                Function1 content = this.content;
                int changed = this.changed;
                int defaults = this.defaults;
                // Arguments keep constructor order, with the Composer and unboxed int appended
                // last.
                return LazyDslKt.b(modifier, lazyListState, paddingValues, reverseLayout, vertical, horizontal, flingBehavior, userScrollEnabled, overscrollEffect, content, changed, defaults, composer, intValue);
            default:
                // Mirror of the vertical branch: arrangement must be Arrangement.Horizontal and
                // alignment Alignment.Vertical, for example with kind 1.
                Arrangement.Horizontal horizontal2 = (Arrangement.Horizontal) this.arrangement;
                Alignment.Vertical vertical2 = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                Modifier modifier2 = this.modifier;
                LazyListState lazyListState2 = this.state;
                PaddingValues paddingValues2 = this.paddingValues;
                boolean reverseLayout2 = this.reverseLayout;
                FlingBehavior flingBehavior2 = this.flingBehavior;
                boolean userScrollEnabled2 = this.userScrollEnabled;
                OverscrollEffect overscrollEffect2 = this.overscrollEffect;
                Function1 content2 = this.content;
                int changed2 = this.changed;
                int defaults2 = this.defaults;
                // Same argument order as the vertical call; only the helper and the two cast types
                // differ.
                return LazyDslKt.f(modifier2, lazyListState2, paddingValues2, reverseLayout2, horizontal2, vertical2, flingBehavior2, userScrollEnabled2, overscrollEffect2, content2, changed2, defaults2, composer2, intValue2);
        }
    }
}
