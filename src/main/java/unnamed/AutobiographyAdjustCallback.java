/*
 * Delays one of three calls in AutobiographySuggestionContentKt until invoke runs, each receiving
 * the captured function and AutobiographyAdjust value in that order.
 */
package unnamed;

import dorvovia.app1111.view.Application.resumecheck.AutobiographySuggestionContentKt;
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AutobiographyAdjustCallback implements Function0 {

    /**
     * 0 selects b, 1 selects e, and every other value selects i.
     */
    public final int kind;
    public final Function1 function;
    public final ResumeApplyOrRevertActions.AutobiographyAdjust adjust;

    public AutobiographyAdjustCallback(Function1 function, ResumeApplyOrRevertActions.AutobiographyAdjust adjust, int kind) {
        this.kind = kind;
        this.function = function;
        this.adjust = adjust;
    }

    @Override
    public final Object invoke() {
        // Returns whatever the chosen function returns, so the result depends on kind and nothing
        // is cached between calls.
        switch (kind) {
            case 0:
                return AutobiographySuggestionContentKt.b(function, adjust);
            case 1:
                return AutobiographySuggestionContentKt.e(function, adjust);
            default:
                return AutobiographySuggestionContentKt.i(function, adjust);
        }
    }
}
