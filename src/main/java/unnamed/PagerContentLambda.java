/*
 * Captures every argument of a pager call so it can be replayed as a function of a Composer and an
 * int. The alignment slot is untyped because the two targets differ only there. Kind 0 casts it to
 * Alignment.Horizontal and calls PagerKt.i; any other kind casts it to Alignment.Vertical and
 * calls PagerKt.f. The remaining values, including the page content lambda and the three trailing
 * ints, are forwarded unchanged in constructor order.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContentLambda implements Function2 {
    public final int kind;
    public final PagerState state;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    /**
     * beyondViewportPageCount and pageSpacing are kept as given; any range check on them belongs
     * to the target.
     */
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    /**
     * Must hold an Alignment.Horizontal when kind is 0 and an Alignment.Vertical otherwise. A
     * wrong type is detected only at invoke, as a ClassCastException.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection pageNestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final Function4 pageContent;
    public final int changed;
    public final int changed1;
    /**
     * changed, changed1 and defaults are opaque ints forwarded verbatim, after pageContent and
     * before the Composer.
     */
    public final int defaults;

    /**
     * kind is taken last, after the three trailing ints, and must agree with the alignment type
     * passed earlier.
     */
    public PagerContentLambda(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior targetedFlingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, Function4 pageContent, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.state = pagerState;
        this.modifier = modifier;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.pageNestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 selects the horizontal-alignment target; any other kind, negative included, takes
        // the vertical one.
        switch (this.kind) {
            case 0:
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                Composer composer = (Composer) p1;
                // Unboxing fails with NullPointerException for a null p2 and with
                // ClassCastException for a non-Integer.
                int intValue = ((Integer) p2).intValue();
                return PagerKt.i(this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, horizontal, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.pageNestedScrollConnection, this.snapPosition, this.overscrollEffect, this.pageContent, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Same argument list as case 0 apart from the alignment's type, so changes to
                // captured fields must be mirrored in both calls.
                return PagerKt.f(this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, vertical, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.pageNestedScrollConnection, this.snapPosition, this.overscrollEffect, this.pageContent, this.changed, this.changed1, this.defaults, composer2, intValue2);
        }
    }
}
