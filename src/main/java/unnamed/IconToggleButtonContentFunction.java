/*
 * Holds every argument of an icon toggle button call so the call can be replayed later as a
 * two-argument function of a Composer and an int. Each invocation casts the first argument to
 * Composer and unboxes the second to an int. It then hands these, with all the stored fields, to
 * one of four IconButtonKt functions chosen by kind. The two constructors take the same values
 * with shape and colors in different positions, so callers using either argument order build the
 * same object.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable restart functions for the icon toggle buttons, selected by kind.
public final class IconToggleButtonContentFunction implements Function2 {
    /**
     * Selects which of the four callees gets the stored arguments; 0, 1 and 2 are explicit, and
     * every larger value takes the last branch.
     */
    public final int $kind;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final IconToggleButtonColors $colors;
    public final MutableInteractionSource $interactionSource;
    public final Shape $shape;
    public final Function2 $content;
    /**
     * Passed unchanged to the callee just after the content lambda; this class never reads or
     * alters it.
     */
    public final int $onCheckedChange$metadata;
    /**
     * Passed unchanged as the last stored value, right before the Composer.
     */
    public final int $content$metadata;

    /**
     * Shape comes before colors here; the fields end up the same as with the other constructor,
     * and only the parameter order differs.
     */
    public IconToggleButtonContentFunction(boolean z, Function1 function1, Modifier modifier, boolean z2, Shape shape, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3) {
        this.$kind = i3;
        this.$checked = z;
        this.$onCheckedChange = function1;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$shape = shape;
        this.$colors = iconToggleButtonColors;
        this.$interactionSource = mutableInteractionSource;
        this.$content = function2;
        this.$onCheckedChange$metadata = i;
        this.$content$metadata = i2;
    }

    /**
     * Parameter order matches the order invoke passes the fields on: colors, interaction source,
     * then shape.
     */
    public IconToggleButtonContentFunction(boolean z, Function1 function1, Modifier modifier, boolean z2, IconToggleButtonColors iconToggleButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 function2, int i, int i2, int i3) {
        this.$kind = i3;
        this.$checked = z;
        this.$onCheckedChange = function1;
        this.$modifier = modifier;
        this.$enabled = z2;
        this.$colors = iconToggleButtonColors;
        this.$interactionSource = mutableInteractionSource;
        this.$shape = shape;
        this.$content = function2;
        this.$onCheckedChange$metadata = i;
        this.$content$metadata = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p, Object p2) {
        // p2 is unboxed with intValue, so a null p2 throws NullPointerException after the cast but
        // before any callee runs.
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) p;
                return IconButtonKt.p(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$onCheckedChange$metadata, this.$content$metadata, composer, ((Integer) p2).intValue());
            case 1:
                Composer composer2 = (Composer) p;
                return IconButtonKt.f(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$onCheckedChange$metadata, this.$content$metadata, composer2, ((Integer) p2).intValue());
            case 2:
                Composer composer3 = (Composer) p;
                return IconButtonKt.b(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$onCheckedChange$metadata, this.$content$metadata, composer3, ((Integer) p2).intValue());
            default:
                Composer composer4 = (Composer) p;
                return IconButtonKt.j(this.$checked, this.$onCheckedChange, this.$modifier, this.$enabled, this.$colors, this.$interactionSource, this.$shape, this.$content, this.$onCheckedChange$metadata, this.$content$metadata, composer4, ((Integer) p2).intValue());
        }
    }
}
