/*
 * Holds the arguments of one progress-indicator drawing call and replays them as a Compose content
 * function. invoke receives a Composer and an Integer of change flags and forwards them, with all
 * seven captured values, to one of several static functions chosen by kind. The fields are final,
 * so every later call passes the same captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 and 1 go to material3 functions, 2 and 3 go to
     * material functions, and any other value goes to a further material3 function.
     */
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int strokeCap;
    public final float strokeWidth;
    public final int indicatorSize;
    public final int gapSize;

    /**
     * The first two constructors differ only in parameter order, so callers with either argument
     * layout get the same field values. Both take kind from the caller.
     */
    public ProgressIndicatorLambda(float strokeWidth, androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap, int indicatorSize, int gapSize, int kind) {
        this.kind = kind;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.indicatorSize = indicatorSize;
        this.gapSize = gapSize;
    }

    public ProgressIndicatorLambda(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int indicatorSize, int gapSize, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.indicatorSize = indicatorSize;
        this.gapSize = gapSize;
    }

    /**
     * Sets kind to 0, so invoke always routes to material3 g.
     */
    public ProgressIndicatorLambda(float strokeWidth, int strokeCap, int indicatorSize, int gapSize, long color, long trackColor, androidx.compose.ui.Modifier modifier) {
        this.kind = 0;
        this.modifier = modifier;
        this.color = color;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.strokeWidth = strokeWidth;
        this.indicatorSize = indicatorSize;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The cast unboxes p2, so a null or non-Integer p2 throws before any dispatch happens.
        int changedFlags = (Integer) p2;

        switch (kind) {
            case 0: {
                return androidx.compose.material3.ProgressIndicatorKt.g(strokeWidth, modifier, color, trackColor, strokeCap, indicatorSize, gapSize, composer, changedFlags);
            }
            case 1: {
                return androidx.compose.material3.ProgressIndicatorKt.i(strokeWidth, modifier, color, trackColor, strokeCap, indicatorSize, gapSize, composer, changedFlags);
            }
            case 2: {
                return androidx.compose.material.ProgressIndicatorKt.h(strokeWidth, modifier, color, trackColor, strokeCap, indicatorSize, gapSize, composer, changedFlags);
            }
            case 3: {
                return androidx.compose.material.ProgressIndicatorKt.k(strokeWidth, modifier, color, trackColor, strokeCap, indicatorSize, gapSize, composer, changedFlags);
            }
            // Negative values and values above 3 both land here. For example, kind 4 or kind -1
            // calls d.
            default: {
                return androidx.compose.material3.ProgressIndicatorKt.d(strokeWidth, modifier, color, trackColor, strokeCap, indicatorSize, gapSize, composer, changedFlags);
            }
        }
    }
}
