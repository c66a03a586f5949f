/*
 * Turns a one-argument Kotlin function call into a call to one of five targets. Each target
 * receives the stored Density and MutableState plus the argument, cast to the type that target
 * expects. The constructor fixes the branch once, and invoke then reads the three fields and
 * dispatches. One class can therefore serve as the callback for a resume-check text layout and for
 * several Compose selection handlers.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionCallback implements Function1 {
    /**
     * Branch selector: values 0 to 3 pick explicit targets, and any other value, including a
     * negative one, falls to the last DpSize branch.
     */
    public final int caseIndex;

    public final Density density;

    public final MutableState state;

    public SelectionCallback(Density density, MutableState state, int i) {
        this.caseIndex = i;
        this.density = density;
        this.state = state;
    }

    /**
     * The argument is cast without a check, so a value of the wrong type for the chosen branch
     * throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        MutableState mutableState = this.state;
        Density density = this.density;
        switch (i) {
            case 0:
                return ResumeCheckResultScreenKt.onCheckSuggestTextLayout(density, mutableState, (TextLayoutResult) obj);
            case 1:
                return SelectionManager_androidKt.b(density, mutableState, (DpSize) obj);
            case 2:
                return SelectionManager_androidKt.j(density, mutableState, (Function0) obj);
            case 3:
                return TextFieldSelectionManager_androidKt.j(density, mutableState, (Function0) obj);
            default:
                return TextFieldSelectionManager_androidKt.f(density, mutableState, (DpSize) obj);
        }
    }
}
