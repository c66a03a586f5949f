/*
 * Wraps two State values as a one-argument callback that receives a DrawScope. Mode 0 forwards to
 * the material3 RadioButtonKt.a and any other mode to the material RadioButtonKt.b, with the
 * states in the same order.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class RadioButtonDrawer implements Function1 {
    public final int mode;
    public final State firstState;
    public final State secondState;

    public RadioButtonDrawer(State state, State state2, int i) {
        this.mode = i;
        this.firstState = state;
        this.secondState = state2;
    }

    // mode: 0 = material3.RadioButtonKt.a, otherwise material.RadioButtonKt.b
    @Override
    public final Object invoke(Object p1) {
        // The argument is cast to DrawScope only inside the chosen call, so a wrong type fails at
        // that cast.
        if (this.mode != 0) {
            return androidx.compose.material.RadioButtonKt.b(this.firstState, this.secondState, (DrawScope) p1);
        }
        return RadioButtonKt.a(this.firstState, this.secondState, (DrawScope) p1);
    }
}
