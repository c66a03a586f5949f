/*
 * Composable function object that captures the arguments of an app bar call. It replays them, with
 * the Composer and int given at invocation, into the material3 AppBarKt.H for kind 0 or the
 * material AppBarKt.d for kind 1. Unlike the other selectors here, kind is not a parameter: it is
 * set by which constructor is used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function3 $content;
    public final PaddingValues $contentPadding;
    public final long $containerColor;
    public final long $contentColor;
    public final Modifier $modifier;
    public final float $tonalElevation;
    public final WindowInsets $windowInsets;
    public final int kind;

    /**
     * Selects kind 0. This overload takes the modifier first, and that differing first parameter
     * type is what tells the two constructors apart.
     */
    public AppBarComposable(Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, WindowInsets windowInsets, Function3 function3, int _changed, int _changed1) {
        this.kind = 0;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$tonalElevation = f;
        this.$contentPadding = paddingValues;
        this.$windowInsets = windowInsets;
        this.$content = function3;
        this.$changed = _changed;
        this.$changed1 = _changed1;
    }

    /**
     * Selects kind 1 by taking windowInsets first. The stored values are identical in both
     * overloads, so only the target differs.
     */
    public AppBarComposable(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, PaddingValues paddingValues, Function3 function3, int _changed, int _changed1) {
        this.kind = 1;
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$tonalElevation = f;
        this.$contentPadding = paddingValues;
        this.$content = function3;
        this.$changed = _changed;
        this.$changed1 = _changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Modifier modifier = this.$modifier;
        long j = this.$containerColor;
        long j2 = this.$contentColor;
        PaddingValues paddingValues = this.$contentPadding;
        Function3 function3 = this.$content;
        int _changed = this.$changed;
        int _changed1 = this.$changed1;
        WindowInsets windowInsets = this.$windowInsets;
        float f = this.$tonalElevation;
        switch (i) {
            case 0:
                // Each target receives the arguments in the order of the constructor that selects
                // it. p2 is unboxed, so a null second argument throws NullPointerException.
                return AppBarKt.H(modifier, j, j2, f, paddingValues, windowInsets, function3, _changed, _changed1, (Composer) p1, ((Integer) p2).intValue());
            default:
                return androidx.compose.material.AppBarKt.d(windowInsets, modifier, j, j2, f, paddingValues, function3, _changed, _changed1, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
