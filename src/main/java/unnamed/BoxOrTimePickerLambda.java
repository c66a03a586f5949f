/*
 * Holds a Modifier and an int. When invoked with a Composer and an Integer, it forwards all four
 * to BoxKt.a for classId 0, or to TimePickerKt.k for any other value.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class BoxOrTimePickerLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int changed;

    public BoxOrTimePickerLambda(Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer is unboxed before the branch is chosen, so null throws NullPointerException
        // whichever call was captured.
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                return BoxKt.a(this.modifier, this.changed, composer, intValue);
            default:
                return TimePickerKt.k(this.modifier, this.changed, composer, intValue);
        }
    }
}
