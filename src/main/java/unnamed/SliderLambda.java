/*
 * Captures every argument of a slider composable call so the call can be replayed later as a
 * two-argument function of a Composer and a changed-flags integer. Each constructor fixes mode.
 * The one taking the material3 SliderColors sets 0, and the one taking the material SliderColors
 * after the interaction source sets 1. invoke picks the matching SliderKt target by mode and
 * passes the stored values, then the composer and the unboxed flags. Because each constructor sets
 * colors and mode together, invoke can cast colors to the right type without checking.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderLambda implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    // material3 or material SliderColors, depending on mode
    public final Object colors;
    public final MutableInteractionSource interactionSource;
    /**
     * Both flag fields are forwarded to the target unchanged, ahead of the composer and the
     * per-call flags.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int mode;

    /**
     * This is the mode 0 overload. The two overloads differ in the colors type and in its
     * position: here it comes before interactionSource, in the other it comes after.
     */
    public SliderLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, SliderColors colors, MutableInteractionSource interactionSource, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * This is the mode 1 overload. Because colors follows interactionSource here, a call site that
     * swaps the two arguments picks a different overload or fails to compile.
     */
    public SliderLambda(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, MutableInteractionSource interactionSource, androidx.compose.material.SliderColors colors, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                return SliderKt.i(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, (SliderColors) this.colors, this.interactionSource, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            // Only the mode 1 constructor gives a value other than 0, so every call reaching this
            // branch holds the material colors type.
            default:
                return androidx.compose.material.SliderKt.l(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, this.interactionSource, (androidx.compose.material.SliderColors) this.colors, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
