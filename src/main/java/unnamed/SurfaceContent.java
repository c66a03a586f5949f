/*
 * Captures every argument of a Compose surface call so the composable can run again later with a
 * fresh Composer. invoke(composer, changed) forwards the ten stored values in a fixed order,
 * followed by the two runtime arguments, to SurfaceKt.e. Nothing is computed here.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final long color;
    public final Shape shape;
    public final Modifier modifier;
    public final float elevation;
    public final float absoluteElevation;

    /**
     * Parameter order differs from SurfaceKt.e's. f2 arrives after the click callback but is
     * passed sixth, right after the border. The two floats can therefore be swapped silently if
     * either list changes.
     */
    public SurfaceContent(Modifier modifier, Shape shape, long j, float f, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, boolean z, Function0 function0, float f2, Function2 function2) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = j;
        this.elevation = f;
        this.border = borderStroke;
        this.absoluteElevation = f2;
        this.interactionSource = mutableInteractionSource;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the cast throws ClassCastException; a
        // null obj2 throws NullPointerException on unboxing.
        return SurfaceKt.e(this.modifier, this.shape, this.color, this.elevation, this.border, this.absoluteElevation, this.interactionSource, this.enabled, this.onClick, this.content, (Composer) obj, ((Integer) obj2).intValue());
    }
}
