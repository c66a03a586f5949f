/*
 * Captures five values so that a one-argument Function1 can later hand them, plus its single
 * argument, to one of two static methods. Selector 0, set only by the first constructor, feeds a
 * staggered-grid placement call that receives a Placeable.PlacementScope. Selector 1, set only by
 * the second constructor, feeds a text context-menu call that receives a TextContextMenuSession.
 * The shared fields hold different types depending on which constructor ran.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessText_androidKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class StaggeredGridOrTextMenuFunction1 implements Function1 {
    public final int selector;
    /**
     * Holds a LazyStaggeredGridMeasureContext under selector 0 and an Android Context under
     * selector 1.
     */
    public final Object context;
    public final boolean flag;
    /**
     * Passed through unchanged as the fourth argument in both branches.
     */
    public final long packedValue;
    /**
     * Holds an ArrayList under selector 0 and a ResolveInfo under selector 1.
     */
    public final Object source;
    /**
     * Holds a LazyLayoutMeasureScope under selector 0 and a CharSequence under selector 1.
     */
    public final Object payload;

    /**
     * Fixes the selector at 0, which guarantees that the casts in invoke's first branch match the
     * stored types.
     */
    public StaggeredGridOrTextMenuFunction1(LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, ArrayList arrayList, boolean z, long j, LazyLayoutMeasureScope lazyLayoutMeasureScope) {
        this.selector = 0;
        this.context = lazyStaggeredGridMeasureContext;
        this.source = arrayList;
        this.flag = z;
        this.packedValue = j;
        this.payload = lazyLayoutMeasureScope;
    }

    /**
     * Fixes the selector at 1. The CharSequence goes into payload and the long into packedValue,
     * so the field assignment order differs from the first constructor.
     */
    public StaggeredGridOrTextMenuFunction1(Context context, ResolveInfo resolveInfo, boolean z, CharSequence charSequence, long j) {
        this.selector = 1;
        this.context = context;
        this.source = resolveInfo;
        this.flag = z;
        this.payload = charSequence;
        this.packedValue = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // The invoke argument is appended last, after the five captured values, and must
                // be a Placeable.PlacementScope.
                return LazyStaggeredGridMeasureKt.b((LazyStaggeredGridMeasureContext) this.context, (ArrayList) this.source, this.flag, this.packedValue, (LazyLayoutMeasureScope) this.payload, (Placeable.PlacementScope) obj);
            default:
                // Here the invoke argument must be a TextContextMenuSession; it too comes after
                // all captured values.
                return ProcessText_androidKt.a((Context) this.context, (ResolveInfo) this.source, this.flag, (CharSequence) this.payload, this.packedValue, (TextContextMenuSession) obj);
        }
    }
}
