/*
 * Re-invokes a progress indicator composable with captured arguments when called with a Composer
 * and an Integer. Kinds 0 and 1 call the material3 ProgressIndicatorKt.r and
 * ProgressIndicatorKt.x. Any other kind calls the androidx.compose.material ProgressIndicatorKt.c.
 * All three receive the same fields in the same order.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    // Selects which progress indicator composable is re-invoked.
    public final int kind;
    public final float firstAmount;
    public final Modifier modifier;
    public final long firstColor;
    public final float secondAmount;
    public final long secondColor;
    public final int style;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Takes kind explicitly, so it can build kind 0, kind 2 or any other index. Its parameter
     * order is the order used in every invoke call.
     */
    public ProgressIndicatorLambda2(float firstAmount, Modifier modifier, long firstColor, float secondAmount,
            long secondColor, int style, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.firstAmount = firstAmount;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondAmount = secondAmount;
        this.secondColor = secondColor;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1 and takes parameters in a different order: firstColor precedes firstAmount, and
     * style precedes secondAmount. Callers must not assume the first constructor's layout.
     */
    public ProgressIndicatorLambda2(Modifier modifier, long firstColor, float firstAmount, long secondColor, int style,
            float secondAmount, int changedFlags, int defaultFlags) {
        kind = 1;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.firstAmount = firstAmount;
        this.secondColor = secondColor;
        this.style = style;
        this.secondAmount = secondAmount;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 1 is normally set by the second constructor, but the first constructor can also
        // produce it when passed 1.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ProgressIndicatorKt.r(firstAmount, modifier, firstColor, secondAmount, secondColor, style,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return ProgressIndicatorKt.x(firstAmount, modifier, firstColor, secondAmount, secondColor, style,
                            changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Fully qualified because the material3 ProgressIndicatorKt import already
                    // claims the simple name. This branch catches kind 2 and every other unlisted
                    // value.
                    return androidx.compose.material.ProgressIndicatorKt.c(firstAmount, modifier, firstColor,
                            secondAmount, secondColor, style, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
