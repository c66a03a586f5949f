/*
 * Compose content lambda that, when invoked with a Composer and a changed-flags value, calls one
 * of three IconButtonKt functions with the stored button arguments. The fields hold everything
 * captured at construction, and kind picks which function is called. The two int fields are passed
 * through unchanged, just ahead of the composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonInvoker implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;
    public final int intArg1;
    public final int intArg2;

    /**
     * This constructor always fixes kind at 0.
     */
    public IconButtonInvoker(Function0 onClick, Modifier modifier, boolean enabled,
                             IconButtonColors colors, MutableInteractionSource interactionSource,
                             Shape shape, Function2 content, int intArg1, int intArg2) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    /**
     * Takes shape before colors and kind last, but fills the same fields, so with kind 0 it builds
     * an object equivalent to the other constructor's.
     */
    public IconButtonInvoker(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
                             IconButtonColors colors, MutableInteractionSource interactionSource,
                             Function2 content, int intArg1, int intArg2, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.content = content;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0:
                // Every branch passes arguments in the same order, colors before shape, whichever
                // constructor was used.
                result = IconButtonKt.m(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.intArg1, this.intArg2, (Composer) composer, ((Integer) changed).intValue());
                return result;
            case 1:
                result = IconButtonKt.g(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.intArg1, this.intArg2, (Composer) composer, ((Integer) changed).intValue());
                return result;
            // Any kind other than 0 or 1 lands here.
            default:
                result = IconButtonKt.k(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, this.intArg1, this.intArg2, (Composer) composer, ((Integer) changed).intValue());
                return result;
        }
    }
}
