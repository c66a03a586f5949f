/*
 * Folds thirteen zero-argument lambdas, each working on one MutableState, into a single Function0
 * class. The state is captured once at construction, and every invoke() hands that same object to
 * the helper chosen by mode and returns the helper's result. The field holds a reference, so the
 * helpers act on the very state object the creator passed in.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;
import dorvovia.app1111.view.aichat.SmoothClosedShapeKt;

import kotlin.jvm.functions.Function0;

public final class MutableStateThunk implements Function0 {
    // Selects which function invoke() dispatches to
    public final int mode;
    public final MutableState state;

    /**
     * Mode is not range-checked. Values 0 to 11 have their own case, and anything else, including
     * negatives, reaches WideNavigationRailKt.l.
     */
    public MutableStateThunk(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0, 1, 2 and 7 lead to text context menu and BasicText helpers. Modes 3 to 6
            // and 11 lead to material3 helpers, 8 and 9 to ResumeCheckResultScreenKt, and 10 to
            // SmoothClosedShapeKt.
            case 0: {
                return AndroidTextContextMenuToolbarProvider_androidKt.a(this.state);
            }
            case 1: {
                return BasicTextContextMenuProviderKt.d(this.state);
            }
            case 2: {
                return BasicTextKt.p(this.state);
            }
            case 3: {
                return DatePickerKt.x(this.state);
            }
            case 4: {
                return DragHandleKt.e(this.state);
            }
            case 5: {
                return DragHandleKt.d(this.state);
            }
            case 6: {
                return ExposedDropdownMenuBoxScope.c(this.state);
            }
            case 7: {
                return PlatformDefaultTextContextMenuProviders_androidKt.c(this.state);
            }
            case 8: {
                // Modes 8 and 9 pass the same kind of state to two ResumeCheckResultScreenKt
                // functions. The instance's mode, not the state, decides which one runs.
                return ResumeCheckResultScreenKt.handleScoreAndGapCard(this.state);
            }
            case 9: {
                return ResumeCheckResultScreenKt.changeBlockAction(this.state);
            }
            case 10: {
                return SmoothClosedShapeKt.toggleFillState(this.state);
            }
            case 11: {
                return TooltipKt.j(this.state);
            }
        }
        // Reached by mode 12 and by every unmatched mode.
        return WideNavigationRailKt.l(this.state);
    }
}
