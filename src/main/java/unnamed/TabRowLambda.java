/*
 * Stores every argument of a tab row composable call so it can be re-invoked as a two-argument
 * composable callback taking the composer and changed flags. The selector picks one of three
 * static tab row routines. All three get the same stored values in the same order, then the
 * composer and the unboxed flags, and the routine's result is returned. One constructor takes an
 * explicit selector; the other always selects branch 1.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowLambda implements Function2 {
    public final int kind;
    public final int index;
    public final Function2 firstContent;
    public final float spacing;
    public final long firstColor;
    public final Function2 secondContent;
    public final Function3 indicator;
    /**
     * Flags recorded when the call was captured, separate from the flags passed to invoke; both
     * reach the routine.
     */
    public final int changed;
    public final Modifier modifier;
    /**
     * A second stored flag word, passed right after changed and before the composer.
     */
    public final int defaultFlags;
    public final ScrollState scrollState;
    public final long secondColor;

    /**
     * Sets kind to 1 and takes its parameters in its own order, with the indicator second and the
     * scroll state ninth. invoke always passes index, modifier, scroll state, both colors,
     * spacing, indicator, both contents and both flag words, whichever constructor built the
     * object.
     */
    public TabRowLambda(int index, Function3 indicator, Modifier modifier, long firstColor, long secondColor, float spacing, Function2 firstContent, Function2 secondContent, ScrollState scrollState, int changed, int defaultFlags) {
        this.kind = 1;
        this.index = index;
        this.indicator = indicator;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.spacing = spacing;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.scrollState = scrollState;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TabRowKt.g(this.index, this.modifier, this.scrollState, this.firstColor, this.secondColor, this.spacing, this.indicator, this.firstContent, this.secondContent, this.changed, this.defaultFlags, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TabRowKt.b(this.index, this.modifier, this.scrollState, this.firstColor, this.secondColor, this.spacing, this.indicator, this.firstContent, this.secondContent, this.changed, this.defaultFlags, composer, intValue);
            }
            // Any selector other than 0 or 1 lands here, for example 2 or 7.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TabRowKt.i(this.index, this.modifier, this.scrollState, this.firstColor, this.secondColor, this.spacing, this.indicator, this.firstContent, this.secondContent, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }

    public TabRowLambda(int index, Modifier modifier, ScrollState scrollState, long firstColor, long secondColor, float spacing, Function3 indicator, Function2 firstContent, Function2 secondContent, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.index = index;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.spacing = spacing;
        this.indicator = indicator;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
