/*
 * Two-argument composable body that replays a resume-check bottom sheet call with captured
 * arguments. Kind 0 renders one DeliveryData through recomposeDeliveryItem, and any other kind
 * renders a List through recomposeDeliveryList. Both calls take the same parameters after the
 * data, so only the data field changes type between kinds. The Composer and boxed flags arrive at
 * invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.Data.DeliveryData;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetComposeKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ResumeCheckSheetComposable implements Function2 {

    // 0 renders a single delivery item, otherwise a list of them.
    public final /* synthetic */ int kind;
    /**
     * Holds a DeliveryData for kind 0 and a List for any other kind. A mismatch throws
     * ClassCastException in invoke.
     */
    public final /* synthetic */ Object data;
    public final /* synthetic */ boolean isVip;
    public final /* synthetic */ int first;
    public final /* synthetic */ int second;
    public final /* synthetic */ int third;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    public ResumeCheckSheetComposable(final Object data, final boolean isVip, final int first, final int second, final int third, final Function1 onItemClick, final Modifier modifier, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.data = data;
        this.isVip = isVip;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onItemClick = onItemClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0:
                return ResumeCheckBottomSheetComposeKt.recomposeDeliveryItem((DeliveryData)data, isVip, first, second, third, onItemClick, modifier, changed, defaults, (Composer)composer, (Integer)flags);
            default:
                // Reached for every kind except 0, including negative values.
                return ResumeCheckBottomSheetComposeKt.recomposeDeliveryList((List)data, isVip, first, second, third, onItemClick, modifier, changed, defaults, (Composer)composer, (Integer)flags);
        }
    }
}
