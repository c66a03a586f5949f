/*
 * Holds the full argument set of a rich tooltip call and replays it when invoked as a two-argument
 * function that takes a Composer and an Integer. The variant field is fixed at construction and
 * picks which of two static functions receives the arguments: 0 goes to TooltipKt.c, and any other
 * value goes to Tooltip_androidKt.c. Both targets get the same fourteen stored values in the same
 * order, followed by the Composer and the unboxed int passed to invoke, so the two paths differ
 * only in the callee.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class RichTooltipComposable implements Function2 {
    public final Function2 text;
    public final long caretSize;
    /**
     * changedFlags and changedFlags1 travel as two separate ints in this order, so swapping them
     * at construction would hand each target the other's value.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function2 title;
    public final Function2 action;
    public final float maxWidth;
    public final Shape shape;
    public final RichTooltipColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final TooltipScope tooltipScope;
    /**
     * Only 0 is tested, so every other value, including negatives, takes the default branch.
     */
    public final int variant;

    /**
     * Stores each argument without checks, so nulls are kept as given and only reach a target when
     * invoke runs; the richTooltipColors parameter lands in the colors field.
     */
    public RichTooltipComposable(
            TooltipScope tooltipScope,
            Modifier modifier,
            Function2 title,
            Function2 action,
            long caretSize,
            float maxWidth,
            Shape shape,
            RichTooltipColors richTooltipColors,
            float tonalElevation,
            float shadowElevation,
            Function2 text,
            int changedFlags,
            int changedFlags1,
            int defaultFlags,
            int variant) {
        this.variant =
                variant;
        this.tooltipScope = tooltipScope;
        this.modifier = modifier;
        this.title = title;
        this.action = action;
        this.caretSize = caretSize;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.colors = richTooltipColors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.text = text;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer; any other type throws
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing, before either
     * target is called.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The target's return value goes back to the caller unchanged.
                return TooltipKt.c(
                        this.tooltipScope,
                        this.modifier,
                        this.title,
                        this.action,
                        this.caretSize,
                        this.maxWidth,
                        this.shape,
                        this.colors,
                        this.tonalElevation,
                        this.shadowElevation,
                        this.text,
                        this.changedFlags,
                        this.changedFlags1,
                        this.defaultFlags,
                        composer,
                        changed);
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Same argument order as case 0, so a change to one call's argument list must be
                // mirrored in the other.
                return Tooltip_androidKt.c(
                        this.tooltipScope,
                        this.modifier,
                        this.title,
                        this.action,
                        this.caretSize,
                        this.maxWidth,
                        this.shape,
                        this.colors,
                        this.tonalElevation,
                        this.shadowElevation,
                        this.text,
                        this.changedFlags,
                        this.changedFlags1,
                        this.defaultFlags,
                        composer2,
                        changed2);
        }
    }
}
