/*
 * Holds every parameter of a Material Surface call so it can run later as a Compose lambda taking
 * a Composer and an int. When invoked, it passes the stored values unchanged to one of two
 * SurfaceKt functions, adding the Composer and the int from the call at the end. The variant
 * decides which function runs and how the untyped onClick is cast: Function0 for variant 0,
 * Function1 otherwise.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposableLambda implements Function2 {
    public final BorderStroke border;
    public final boolean selected;
    public final Shape shape;
    public final float elevation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * Typed only as Function so one field can hold either click shape. The variant must match that
     * shape, or the cast in invoke throws ClassCastException.
     */
    public final Function onClick;
    public final Function2 content;
    /**
     * A packed colour value, kept as a long and forwarded untouched to both SurfaceKt calls.
     */
    public final long color;
    public final Modifier modifier;
    public final int variant;
    public final float absoluteElevation;

    /**
     * Parameter order matches the argument order used in both SurfaceKt calls, with onClick and
     * content just before the Composer.
     */
    public SurfaceComposableLambda(Modifier modifier, Shape shape, long color, float elevation, BorderStroke borderStroke, float absoluteElevation, boolean selected, MutableInteractionSource mutableInteractionSource, boolean enabled, Function function, Function2 function2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = borderStroke;
        this.absoluteElevation = absoluteElevation;
        this.selected = selected;
        this.interactionSource = mutableInteractionSource;
        this.enabled = enabled;
        this.onClick = function;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Function0 function0 = (Function0) this.onClick;
                Composer composer = (Composer) first;
                // The second argument is unboxed here, so a null Integer throws
                // NullPointerException.
                int intValue = ((Integer) second).intValue();
                return SurfaceKt.g(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.selected, this.interactionSource, this.enabled, function0, this.content, composer, intValue);
            }
            // Any variant other than 0 takes this branch, for example 1 or 3, and needs a
            // Function1 click.
            default: {
                Function1 function1 = (Function1) this.onClick;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                return SurfaceKt.a(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.selected, this.interactionSource, this.enabled, function1, this.content, composer, intValue);
            }
        }
    }
}
