/*
 * Stores every argument of a floating action button composable so it can be called again as a
 * Function2 of a Composer and an int. The variant picks one of three FloatingActionButtonKt entry
 * points, and all three get the same stored values in the same order. The two colours are kept as
 * raw long values, and the two stored ints go out just before the call-time Composer and int.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonContent implements Function2 {
    public final int changed;
    public final Shape shape;
    /**
     * Kept as the raw long passed in, with no conversion made here.
     */
    public final long containerColor;
    public final Function0 onClick;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final Function2 content;
    public final Modifier modifier;
    public final int defaults;
    // Selects which floating action button composable is re-invoked
    public final int variant;

    /**
     * The trailing three ints are changed, defaults and variant, in that order; the first long
     * becomes the container colour and the second the content colour.
     */
    public FloatingActionButtonContent(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = function2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, otherwise unboxing throws.
        int changedValue = (Integer) obj2;
        // Variant 0 calls FloatingActionButtonKt.c and variant 1 FloatingActionButtonKt.h; every
        // other value, including negatives, calls FloatingActionButtonKt.d.
        switch (variant) {
            case 0:
                return FloatingActionButtonKt.c(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaults, composer, changedValue);
            case 1:
                return FloatingActionButtonKt.h(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaults, composer, changedValue);
            default:
                return FloatingActionButtonKt.d(this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, this.content, this.changed, this.defaults, composer, changedValue);
        }
    }
}
