/*
 * Captures the arguments of a card call so it can be replayed as a function of a Composer and an
 * int. On invoke it forwards the onClick handler, modifier, enabled flag, styling values,
 * interaction source, content and two trailing ints unchanged. They go to CardKt.b when kind is 0,
 * or to CardKt.d for any other kind, and both targets receive the same argument list.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CardLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final CardColors colors;
    public final CardElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    public final int changed;
    /**
     * changed and defaults are opaque ints passed verbatim between content and the Composer.
     * Unlike the larger wrappers in this package, there is no second changed value.
     */
    public final int defaults;

    public CardLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int defaults, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = cardColors;
        this.elevation = cardElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 reaches CardKt.b; every other value, including negatives, reaches CardKt.d.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer, or unboxing throws before either target runs.
                int intValue = ((Integer) p2).intValue();
                return CardKt.b(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changed, this.defaults, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                // Argument order matches case 0 exactly, so edits to the captured fields must be
                // applied to both calls.
                return CardKt.d(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.content, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
