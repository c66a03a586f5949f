/*
 * Rebuilds one of four Compose Material calls from a stored argument set when invoked with a
 * Composer and an Integer. Each constructor fixes kind and spreads its arguments over three shared
 * Object slots (primaryArg, secondaryArg, extraArg) plus typed fields. Kind 0 goes to AppBarKt.j,
 * kind 1 to AppBarKt.f, kind 2 to NavigationRailKt.h, and kind 3 to SurfaceKt.d. invoke casts each
 * slot back to the type its constructor stored there. The slot layout differs per kind, so a
 * constructor and its matching case must be changed together.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable, so the same captured arguments are passed on every invocation.
 */
public final class ComposeSurfaceLambda implements Function2 {
    // Selects which composable is re-invoked; set by the constructor used.
    public final int kind;
    /**
     * Holds a Shape for kind 1, the Function2 content for kind 3, the first Function2 content for
     * kind 0 and the WindowInsets for kind 2.
     */
    public final Object primaryArg;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final float dimension;
    /**
     * Holds the Function3 content for kinds 0, 1 and 2 (the first one for kind 2) and the
     * BorderStroke for kind 3.
     */
    public final Object extraArg;
    /**
     * Holds PaddingValues for kind 1, the Shape for kind 3, the second Function2 for kind 0 and
     * the second Function3 for kind 2.
     */
    public final Object secondaryArg;
    /**
     * Passed unchanged as the changedFlags argument of whichever composable is called; this class
     * never reads or alters it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Builds kind 1: the shape goes into primaryArg, the padding into secondaryArg and the content
     * into extraArg.
     */
    public ComposeSurfaceLambda(Modifier modifier, long firstColor, long secondColor, Shape shape, float dimension,
            PaddingValues padding, Function3 content, int changedFlags, int defaultFlags) {
        kind = 1;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.primaryArg = shape;
        this.dimension = dimension;
        this.secondaryArg = padding;
        this.extraArg = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 3, which stores the shape in secondaryArg and the content in primaryArg, the
     * reverse of kind 1's layout.
     */
    public ComposeSurfaceLambda(Modifier modifier, Shape shape, long firstColor, long secondColor, BorderStroke border,
            float dimension, Function2 content, int changedFlags, int defaultFlags) {
        kind = 3;
        this.modifier = modifier;
        this.secondaryArg = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.extraArg = border;
        this.dimension = dimension;
        this.primaryArg = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 0 with the three content lambdas in primaryArg, secondaryArg and extraArg, in
     * that order.
     */
    public ComposeSurfaceLambda(Function2 firstContent, Modifier modifier, Function2 secondContent,
            Function3 thirdContent, long firstColor, long secondColor, float dimension, int changedFlags,
            int defaultFlags) {
        kind = 0;
        this.primaryArg = firstContent;
        this.modifier = modifier;
        this.secondaryArg = secondContent;
        this.extraArg = thirdContent;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds kind 2: the first content goes into extraArg and the second into secondaryArg, so
     * case 2 must read them back in that crossed order.
     */
    public ComposeSurfaceLambda(WindowInsets insets, Modifier modifier, long firstColor, long secondColor,
            float dimension, Function3 firstContent, Function3 secondContent, int changedFlags, int defaultFlags) {
        kind = 2;
        this.primaryArg = insets;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.extraArg = firstContent;
        this.secondaryArg = secondContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set kind, and they use only 0 to 3, so the default branch is
        // reached only for kind 3.
        switch (kind) {
            case 0:
                {
                    Function2 firstContent = (Function2) this.primaryArg;
                    Function2 secondContent = (Function2) this.secondaryArg;
                    Function3 thirdContent = (Function3) this.extraArg;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if changedArg is null and
                    // ClassCastException if it is not an Integer.
                    int intValue = (Integer) changedArg;
                    return AppBarKt.j(firstContent, modifier, secondContent, thirdContent, firstColor, secondColor,
                            dimension, changedFlags, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    Shape shape = (Shape) this.primaryArg;
                    PaddingValues padding = (PaddingValues) this.secondaryArg;
                    Function3 content = (Function3) this.extraArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return AppBarKt.f(modifier, firstColor, secondColor, shape, dimension, padding, content,
                            changedFlags, defaultFlags, composer, intValue);
                }
            case 2:
                {
                    WindowInsets insets = (WindowInsets) this.primaryArg;
                    // Reads extraArg first because the kind 2 constructor stored its first content
                    // there. Swapping these two lines would swap the two contents in the
                    // NavigationRailKt.h call.
                    Function3 firstContent = (Function3) this.extraArg;
                    Function3 secondContent = (Function3) this.secondaryArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return NavigationRailKt.h(insets, modifier, firstColor, secondColor, dimension, firstContent,
                            secondContent, changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    // For kind 3 the shape comes from secondaryArg and the content from
                    // primaryArg, mirroring the kind 3 constructor.
                    Shape shape = (Shape) this.secondaryArg;
                    BorderStroke border = (BorderStroke) this.extraArg;
                    Function2 content = (Function2) this.primaryArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return SurfaceKt.d(modifier, shape, firstColor, secondColor, border, dimension, content,
                            changedFlags, defaultFlags, composer, intValue);
                }
        }
    }
}
