/*
 * Pairs an object with a float and passes both, together with two invoke arguments, to one of four
 * bottom-sheet or carousel functions. The object is stored untyped and cast by case, so the id and
 * the object's type must agree.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatArgFunction implements Function2 {
    // Selects which function the captured object and float are passed to.
    public final int classId;
    public final Object target;
    public final float value;

    /**
     * The parameters run float, id, object, which differs from the field order; the float becomes
     * value and the object becomes target.
     */
    public FloatArgFunction(float f, int i, Object obj) {
        this.classId = i;
        this.target = obj;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 uses the material3 BottomSheetScaffoldKt from the imports; cases 1 and 2 name the
        // material version in full because the two classes share a simple name.
        switch (this.classId) {
            case 0:
                return BottomSheetScaffoldKt.j((SheetState) this.target, this.value, (IntSize) obj, (Constraints) obj2);
            case 1:
                // This case is a composable call: the second argument is unboxed from an Integer,
                // so a null value throws.
                return androidx.compose.material.BottomSheetScaffoldKt.a((Function3) this.target, this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState) this.target, this.value, (IntSize) obj, (Constraints) obj2);
            default:
                // Id 3 and any unlisted value reach CarouselKt.l with a Density and two Floats.
                return CarouselKt.l((Density) this.target, this.value, (Float) obj, (Float) obj2);
        }
    }
}
