/*
 * Keeps the arguments of one of four composables, a dialog, two dropdown-menu defaults and a time
 * picker, and calls it later with a Composer and an int. The first and second fields are untyped,
 * and invoke() casts them per classId, so each instance's constructor arguments must match its id.
 * The second constructor fixes id 3 and types the modifier and time picker state.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.internal.BasicEdgeToEdgeDialogKt;
import androidx.compose.material3.internal.PredictiveBackState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogPickerFunction implements Function2 {
    // Selects which composable invoke() calls.
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int changed;
    /**
     * Passed right after changed, before the Composer, in every branch.
     */
    public final int defaultFlags;

    public DialogPickerFunction(Object first, boolean flag, Object second, int changed, int defaultFlags, int classId) {
        this.classId = classId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The parameter order differs from the first constructor: changed comes before flag here.
     */
    public DialogPickerFunction(Modifier first, AnalogTimePickerState second, int changed, boolean flag, int defaultFlags) {
        this.classId = 3;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.flag = flag;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                // first is cast to PredictiveBackState and second to Function0, with flag passed
                // between them.
                return BasicEdgeToEdgeDialogKt.a((PredictiveBackState) this.first, this.flag, (Function0) this.second, this.changed, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                // Both dropdown branches pass first, cast to its own defaults class, as the
                // leading argument. Id 1 uses material3 and treats second as a Modifier; id 2 uses
                // the androidx.compose.material package and treats second as a Function0.
                return ExposedDropdownMenuDefaults.b((ExposedDropdownMenuDefaults) this.first, this.flag, (Modifier) this.second, this.changed, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return androidx.compose.material.ExposedDropdownMenuDefaults.b((androidx.compose.material.ExposedDropdownMenuDefaults) this.first, this.flag, (Function0) this.second, this.changed, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
            // Id 3 and any other id, such as 5, cast first to Modifier and second to
            // AnalogTimePickerState, and pass changed before flag.
            default:
                return TimePickerKt.m((Modifier) this.first, (AnalogTimePickerState) this.second, this.changed, this.flag, this.defaultFlags, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
