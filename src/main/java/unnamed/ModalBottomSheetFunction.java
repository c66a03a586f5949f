/*
 * Stores every argument of a modal bottom sheet composable so the sheet can be called later with
 * just a Composer and an int. Id 0 calls ModalBottomSheetKt.f, and any other id calls
 * ModalBottomSheet_androidKt.b. Both targets take the same parameter list except the eleventh,
 * which is why slotOrInsets is typed Object and cast at the call. The three trailing ints are
 * forwarded unchanged after the content lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetFunction implements Function2 {
    // Selects which bottom sheet composable invoke() calls.
    public final int classId;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final SheetState sheetState;
    /**
     * This float, tonalElevation and the three long colour values are forwarded as raw primitives,
     * without conversion or checks.
     */
    public final float sheetMaxWidth;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final Function2 dragHandle;
    // A Function2 for the first variant, WindowInsets for the other.
    public final Object slotOrInsets;
    public final ModalBottomSheetProperties properties;
    public final Function3 content;
    /**
     * changed and changed1 are kept separate because both targets take two such ints, followed by
     * defaults.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Takes seventeen parameters, with classId last. The caller must pass a slotOrInsets whose
     * type matches classId.
     */
    public ModalBottomSheetFunction(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth, Shape shape, long containerColor, long contentColor, float tonalElevation, long scrimColor, Function2 dragHandle, Object slotOrInsets, ModalBottomSheetProperties properties, Function3 content, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = sheetMaxWidth;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.dragHandle = dragHandle;
        this.slotOrInsets = slotOrInsets;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // If classId is 0 but slotOrInsets is a WindowInsets, or the other way round, the cast
        // throws ClassCastException. A null slotOrInsets passes either cast.
        switch (this.classId) {
            case 0:
                return ModalBottomSheetKt.f(this.onDismissRequest, this.modifier, this.sheetState, this.sheetMaxWidth, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, (Function2) this.slotOrInsets, this.properties, this.content, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
            default:
                // Ids other than 0, such as 1 or 4, reach this branch and cast the slot to
                // WindowInsets.
                return ModalBottomSheet_androidKt.b(this.onDismissRequest, this.modifier, this.sheetState, this.sheetMaxWidth, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.dragHandle, (WindowInsets) this.slotOrInsets, this.properties, this.content, this.changed, this.changed1, this.defaults, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
