/*
 * Binds a Density to a one-argument function. The density is fixed at construction, and each
 * invoke passes it first, followed by the cast argument, to the static function that kind selects.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.SwipeToDismissBoxDefaults;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument Function1 lambdas that pass a captured Density together
 * with their argument to a static function, chosen by kind.
 */
public final class DensityMeasureFunction implements Function1 {
    public final int kind;
    public final Density density;

    public DensityMeasureFunction(Density density, int kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public Object invoke(Object p) {
        // Kinds 0, 1, 2 and 4 expect a Float, while kind 3 expects a FontVariation.Setting; a
        // Float given to kind 3 throws ClassCastException at the cast.
        switch (kind) {
            case 0: return BottomDrawerState.b(density, (Float) p);
            case 1: return BottomSheetState.a(density, (Float) p);
            case 2: return ModalBottomSheetState.b(density, (Float) p);
            case 3: return PlatformFontVariationSettings_androidKt.a(density, (FontVariation.Setting) p);
            default: return SwipeToDismissBoxDefaults.a(density, (Float) p);
        }
    }
}
