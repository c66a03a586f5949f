/*
 * Captures every argument of a chip call at construction. A later call with a Composer and an
 * Integer then forwards the stored values plus those two to ChipKt.c or ChipKt.k, with the int
 * fixed at construction picking which one. All captured fields are final, so every call through
 * one instance reuses the same callbacks, modifier, shape, colours, elevation, border and
 * interaction source.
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

public final class ChipComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * Passed as-is to whichever target the kind selects, ahead of the Composer and flags
     * arguments.
     */
    public final int changed;
    public final int defaultMask;

    public ChipComposable(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Shape shape, ChipColors colors, ChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int changed, int defaultMask, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // Kind 0 calls c; any other value calls k. Both receive the same fourteen arguments in the
        // same order, with composer cast to Composer and flags cast to Integer, so a wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChipKt.c(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaultMask, (Composer) composer, (Integer) flags);
            default:
                return ChipKt.k(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.defaultMask, (Composer) composer, (Integer) flags);
        }
    }
}
