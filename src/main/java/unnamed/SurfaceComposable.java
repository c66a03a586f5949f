/*
 * Stores every argument of a Surface call so it can be replayed later as a (Composer, Integer)
 * function. Kind 0 treats the stored content as a Function0 and calls SurfaceKt.c; any other kind
 * treats it as a Function1 and calls SurfaceKt.f. All other values pass through unchanged in the
 * same order, followed by the stored flags, the Composer and the Integer supplied at call time.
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

public final class SurfaceComposable implements Function2 {
    public final boolean enabled;
    /**
     * Declared as the common Function supertype because its arity depends on kind. A content whose
     * arity does not match kind fails the cast in invoke.
     */
    public final Function content;
    public final Modifier modifier;
    public final boolean selected;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final BorderStroke border;
    public final float elevation;
    public final MutableInteractionSource interactionSource;
    public final Function2 contentSlot;
    public final int minWidth;
    public final int minHeight;
    public final int flags;
    public final int kind;

    public SurfaceComposable(boolean enabled, Function content, Modifier modifier, boolean selected, Shape shape, long backgroundColor, long contentColor, BorderStroke border, float elevation, MutableInteractionSource interactionSource, Function2 contentSlot, int minWidth, int minHeight, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.selected = selected;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.border = border;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.contentSlot = contentSlot;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                return SurfaceKt.c(enabled, (Function0) content, modifier, selected, shape, backgroundColor, contentColor, border, elevation, interactionSource, contentSlot, minWidth, minHeight, this.flags, (Composer) composer, (Integer) flags);

            default:
                return SurfaceKt.f(enabled, (Function1) content, modifier, selected, shape, backgroundColor, contentColor, border, elevation, interactionSource, contentSlot, minWidth, minHeight, this.flags, (Composer) composer, (Integer) flags);
        }
    }
}
