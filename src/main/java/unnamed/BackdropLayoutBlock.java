/*
 * Holds a Compose State for a backdrop scaffold layout and passes it, with the measure scope,
 * measurable and constraints, to one of two BackdropScaffoldKt layout functions.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class BackdropLayoutBlock implements Function3 {
    // Selects which backdrop layout function this block forwards to.
    public final int classId;
    public final State state;

    public BackdropLayoutBlock(State state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both cases take the same argument types in the same order, so only the target differs;
        // any id other than 0 runs BackdropScaffoldKt.t.
        switch (this.classId) {
            case 0:
                return BackdropScaffoldKt.n(this.state, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
            default:
                return BackdropScaffoldKt.t(this.state, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
