/*
 * Acts as a composable lambda: when Compose calls it with a Composer and a boxed changed-flags
 * Integer, it renders one of two resume-check composables from the captured modifier, list and two
 * ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SwitchingComposableFunction implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final int firstValue;
    public final int secondValue;

    /**
     * Selects kind 0; this overload differs from the other only in parameter order, and that order
     * alone decides which composable runs.
     */
    public SwitchingComposableFunction(List items, Modifier modifier, int firstValue, int secondValue) {
        kind = 0;
        this.items = items;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public SwitchingComposableFunction(Modifier modifier, List items, int firstValue, int secondValue) {
        kind = 1;
        this.modifier = modifier;
        this.items = items;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed value is unboxed, so a null Integer would throw NullPointerException. Every
        // kind other than 0 takes the default branch, which only the second constructor produces,
        // as 1.
        switch (kind) {
            case 0:
                return AutobiographySuggestionContentKt.AutobiographyAdjustmentDirectionRecompose(modifier, items,
                        firstValue, secondValue, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ResumeCheckResultScreenKt.expertObservation(modifier, items,
                        firstValue, secondValue, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
