/*
 * Captures everything needed to handle one page index and forwards it, together with that index,
 * to a PagerMeasureKt helper. Branch 0 calls PagerMeasureKt.b and any other branch calls
 * PagerMeasureKt.d, with identical arguments in identical order. Every call on the same instance
 * shares the same scope, item provider and MutableIntObjectMap.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureLambda implements Function1 {
    public final int branch;
    public final LazyLayoutMeasureScope scope;
    /**
     * contentOffset and pageSpacing are forwarded as raw longs exactly as received, with no
     * unpacking or conversion here.
     */
    public final long contentOffset;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long pageSpacing;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int itemCount;
    /**
     * Assigned by reference rather than copied, so whatever the targets put into this map is
     * visible to later calls on this object and to any other holder of the same map.
     */
    public final MutableIntObjectMap itemCache;

    public PagerMeasureLambda(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.branch = i2;
        this.scope = lazyLayoutMeasureScope;
        this.contentOffset = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.pageSpacing = j2;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reverseLayout = z;
        this.itemCount = i;
        this.itemCache = mutableIntObjectMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxed before the switch, so whichever branch is set, a non-Integer argument throws
        // ClassCastException and a null throws NullPointerException.
        int intValue = ((Integer) obj).intValue();
        switch (this.branch) {
            case 0:
                return PagerMeasureKt.b(this.scope, this.contentOffset, this.itemProvider, this.pageSpacing, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.itemCount, this.itemCache, intValue);
            default:
                return PagerMeasureKt.d(this.scope, this.contentOffset, this.itemProvider, this.pageSpacing, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reverseLayout, this.itemCount, this.itemCache, intValue);
        }
    }
}
