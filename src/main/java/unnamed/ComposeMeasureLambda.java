/*
 * Serves two unrelated three-argument callbacks that share one Object field and one boolean,
 * chosen by variant. Variant 0 reads its arguments as a Modifier, a Composer and an Integer and
 * calls AndroidSelectionHandles_androidKt.f with a Function0 taken from source. Any other variant
 * reads them as a MeasureScope, a Measurable and Constraints and calls SegmentedButtonKt.d with a
 * State taken from source. The runtime type of source must therefore match the variant chosen at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeMeasureLambda implements Function3 {
    /**
     * Passed as the second argument in both branches, named isStartHandle in one and checked in
     * the other.
     */
    public final boolean flag;
    // Holds a Function0 for variant 0 and a State otherwise
    public final Object source;
    public final int variant;

    /**
     * Accepts any Object for source, so a type that does not match the variant is only caught when
     * invoke runs.
     */
    public ComposeMeasureLambda(Object obj, boolean flag, int i) {
        this.variant =
                i;
        this.source = obj;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // A source that is not a Function0 throws ClassCastException here on the first
                // invoke.
                Function0 function0 = (Function0) this.source;
                boolean isStartHandle = this.flag;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                return AndroidSelectionHandles_androidKt.f(
                        function0, isStartHandle, modifier, composer, changed);
            default:
                // Likewise, a source that is not a State fails here, and the three arguments must
                // be a MeasureScope, a Measurable and Constraints.
                State state = (State) this.source;
                boolean checked = this.flag;
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                return SegmentedButtonKt.d(
                        state, checked, measureScope, measurable, constraints);
        }
    }
}
