/*
 * Adapts a fixed set of chip parameters into a two-argument callback that takes a Composer and an
 * int. On each call it forwards every stored field, followed by those two arguments, to ChipKt.h
 * when variant is 0 and to ChipKt.i otherwise. All state is captured once in the constructor and
 * is final, so repeated calls pass identical parameters and only the Composer and the integer
 * change.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    /**
     * Any value other than 0 takes the default branch, so 1, 7 or -1 all route to ChipKt.i.
     */
    public final int variant;
    public final Function0 action;
    public final Function2 firstContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 secondContent;
    public final Function2 thirdContent;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * These three int values are stored as given and passed unchanged, in this order, just before
     * the Composer; the class never reads or alters them itself.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    /**
     * The parameter order differs from the field order: variant is the last constructor argument
     * but the first field, so callers must pass it at the end.
     */
    public ChipContentLambda(Function0 action, Function2 firstContent, Modifier modifier, boolean enabled, Function2 secondContent, Function2 thirdContent, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changedFlags, int changedFlags1, int defaultFlags, int variant) {
        this.variant = variant;
        this.action = action;
        this.firstContent = firstContent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException before any
        // branch runs.
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer; null throws NullPointerException on
        // unboxing and any other type throws ClassCastException.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ChipKt.h(this.action, this.firstContent, this.modifier, this.enabled, this.secondContent, this.thirdContent, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
            default:
                return ChipKt.i(this.action, this.firstContent, this.modifier, this.enabled, this.secondContent, this.thirdContent, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changedFlags, this.changedFlags1, this.defaultFlags, composer, intValue);
        }
    }
}
