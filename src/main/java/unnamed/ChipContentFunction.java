/*
 * Captures every argument of a chip composable call so it can be replayed later as a two-argument
 * function that receives a Composer and an int. invoke picks one of two ChipKt entry points by
 * kind. It passes the stored values unchanged and in the same order, then appends the Composer and
 * int it was given. No field changes after construction, so repeated invocations always forward
 * identical captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentFunction implements Function2 {

    /**
     * Selects the target in invoke: 0 routes to ChipKt.a and any other value to ChipKt.g. The
     * constructor takes it as its last parameter, not its first.
     */
    public final int kind;
    public final Function0 onClick;
    public final Function2 labelContent;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * Carried through untouched; invoke forwards changedFlags and then defaultFlags just before
     * the Composer, so the two must keep this order.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChipContentFunction(Function0 onClick, Function2 labelContent, Modifier modifier, boolean enabled,
            Function2 icon, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder,
            MutableInteractionSource mutableInteractionSource, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.labelContent = labelContent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.icon = icon;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) arg0;
                // arg1 must be a boxed Integer; null or another type fails here with an exception
                // before anything is forwarded.
                int i = (Integer) arg1;
                return ChipKt.a(
                        (Function0) onClick, (Function2) labelContent,
                        (Modifier) modifier, enabled,
                        (Function2) icon, (Shape) shape,
                        (ChipColors) colors, (ChipElevation) elevation,
                        (ChipBorder) border, (MutableInteractionSource) interactionSource,
                        changedFlags, defaultFlags, composer, i);
            }
            // Every kind other than 0 lands here, so 1, 2 and -1 all reach ChipKt.g.
            default -> {
                Composer composer = (Composer) arg0;
                int i = (Integer) arg1;
                return ChipKt.g(
                        (Function0) onClick, (Function2) labelContent,
                        (Modifier) modifier, enabled,
                        (Function2) icon, (Shape) shape,
                        (ChipColors) colors, (ChipElevation) elevation,
                        (ChipBorder) border, (MutableInteractionSource) interactionSource,
                        changedFlags, defaultFlags, composer, i);
            }
        }
    }
}
