/*
 * Serves as a Kotlin one-argument lambda that applies a labelled action to a
 * SemanticsPropertyReceiver. It forwards the stored label and Function0 to a static helper in a
 * Compose drawer, dropdown menu, bottom sheet or navigation drawer file. which picks the helper:
 * codes 0 and 1 use DrawerKt, 2 the exposed dropdown menu, 3 the material bottom sheet and 4 the
 * material3 bottom sheet.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SemanticsActionSetter implements Function1 {
    public final int which;
    public final String label;
    public final Function0 action;

    public SemanticsActionSetter(String label, Function0 action, int which) {
        this.which = which;
        this.label = label;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        Function0 function0 = this.action;

        switch (this.which) {
            case 0:
                return DrawerKt.i(this.label, function0, (SemanticsPropertyReceiver) receiver);
            case 1:
                return DrawerKt.b(this.label, function0, (SemanticsPropertyReceiver) receiver);
            case 2:
                return ExposedDropdownMenu_androidKt.d(this.label, function0, (SemanticsPropertyReceiver) receiver);
            case 3:
                return ModalBottomSheetKt.d(this.label, function0, (SemanticsPropertyReceiver) receiver);
            case 4:
                // Fully qualified because the material ModalBottomSheetKt imported above has the
                // same simple name.
                return androidx.compose.material3.ModalBottomSheetKt.m(this.label, function0, (SemanticsPropertyReceiver) receiver);
            // Codes above 4, and negative codes, go to the material3 NavigationDrawerKt.
            default:
                return NavigationDrawerKt.m(this.label, function0, (SemanticsPropertyReceiver) receiver);
        }
    }
}
