/*
 * Adapts two nine-value calls to Function2 for a drawer and a slider. Each constructor fixes kind
 * and stores its values into shared fields. invoke() appends the Composer and the unboxed Integer
 * to the captured values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class SwitchDrawerFunction2 implements Function2 {
    public final int kind;
    public final Object lambda;
    /**
     * Holds a Function2 when kind is 0 and a MutableInteractionSource when kind is 1. The cast in
     * invoke depends on this pairing.
     */
    public final Object lambdaSecond;
    public final Modifier modifier;
    /**
     * Holds a DrawerState for the drawer case and SliderColors for the slider case.
     */
    public final Object stateValue;
    public final boolean enabled;
    public final long seed;
    public final int flags;
    public final int extraFlags;

    public SwitchDrawerFunction2(Function2 lambda, Modifier modifier, DrawerState stateValue, boolean enabled, long seed, Function2 lambdaSecond, int flags, int extraFlags) {
        this.kind = 0;
        this.lambda = lambda;
        this.modifier = modifier;
        this.stateValue = stateValue;
        this.enabled = enabled;
        this.seed = seed;
        this.lambdaSecond = lambdaSecond;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets kind to 1, so the slider values always reach the SliderDefaults branch.
     */
    public SwitchDrawerFunction2(SliderDefaults lambda, MutableInteractionSource interactionSource, Modifier modifier, SliderColors stateValue, boolean enabled, long seed, int flags, int extraFlags) {
        this.kind = 1;
        this.lambda = lambda;
        this.lambdaSecond = interactionSource;
        this.modifier = modifier;
        this.stateValue = stateValue;
        this.enabled = enabled;
        this.seed = seed;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object i1, Object i2) {
        switch (kind) {
            case 0:
                // The second call argument is unboxed to int, so a null Integer throws a
                // NullPointerException before any call is made.
                return NavigationDrawerKt.D((Function2) lambda, modifier, (DrawerState) stateValue, enabled, seed, (Function2) lambdaSecond, flags, extraFlags, (Composer) i1, ((Integer) i2).intValue());
            default:
                return SliderDefaults.h((SliderDefaults) lambda, (MutableInteractionSource) lambdaSecond, modifier, (SliderColors) stateValue, enabled, seed, flags, extraFlags, (Composer) i1, ((Integer) i2).intValue());
        }
    }
}
