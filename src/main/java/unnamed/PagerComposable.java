/*
 * Holds the full argument set of a pager composable call and replays it through Function2.invoke
 * once a Composer and changed flags are supplied. A single constructor takes every field,
 * including the kind that picks the branch. The caller must therefore pass an alignment object
 * whose type matches that kind. Both branches pass the same fields in the same order. They differ
 * only in the alignment cast and in the PagerKt method called.
 */
package unnamed;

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

public final class PagerComposable implements Function2 {
    public final int kind;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    /**
     * Passed through unchanged to both PagerKt calls; no range check is made here.
     */
    public final int beyondCount;
    public final float pageSpacing;
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean reverseLayout;
    public final boolean userScrollEnabled;
    public final Function1 snapFunction;
    public final NestedScrollConnection nestedScroll;
    public final SnapPosition snapPosition;
    public final Function4 contentFunction;
    /**
     * The three flag words are all plain ints, so their order must match the callee's parameter
     * order; the compiler cannot catch a swap.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    // alignment is an Alignment.Horizontal for kind 0 and an Alignment.Vertical otherwise
    public PagerComposable(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean reverseLayout, boolean userScrollEnabled, Function1 snapFunction, NestedScrollConnection nestedScroll, SnapPosition snapPosition, Function4 contentFunction, int flags1, int flags2, int flags3, int kind) {
        // kind is stored as given, so values other than 0 are not rejected and all take the
        // vertical branch; for example, kind 7 still casts alignment to Alignment.Vertical.
        this.kind = kind;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondCount = beyondCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.userScrollEnabled = userScrollEnabled;
        this.snapFunction = snapFunction;
        this.nestedScroll = nestedScroll;
        this.snapPosition = snapPosition;
        this.contentFunction = contentFunction;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Object result;
        Composer composer = (Composer) p0;
        // Unboxing the changed Integer throws NullPointerException if it is null.
        int changed = (Integer) p1;
        switch (this.kind) {
            case 0:
                // If a caller built kind 0 with a vertical alignment, this cast fails with
                // ClassCastException at composition time rather than at construction.
                Alignment.Horizontal horizontal = (Alignment.Horizontal) this.alignment;
                result = PagerKt.c(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondCount, this.pageSpacing, horizontal, this.flingBehavior, this.reverseLayout, this.userScrollEnabled, this.snapFunction, this.nestedScroll, this.snapPosition, this.contentFunction, this.flags1, this.flags2, this.flags3, composer, changed);
                break;
            default:
                Alignment.Vertical vertical = (Alignment.Vertical) this.alignment;
                // The default branch differs from case 0 only in this cast and in calling
                // PagerKt.a instead of PagerKt.c.
                result = PagerKt.a(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.beyondCount, this.pageSpacing, vertical, this.flingBehavior, this.reverseLayout, this.userScrollEnabled, this.snapFunction, this.nestedScroll, this.snapPosition, this.contentFunction, this.flags1, this.flags2, this.flags3, composer, changed);
                break;
        }
        return result;
    }
}
