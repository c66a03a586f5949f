/*
 * Packs three objects and a boolean into a Function1 whose meaning depends on mode. Mode 0 draws
 * via AndroidSelectionHandles_androidKt.e from a Function0, an ImageBitmap, a ColorFilter, the RTL
 * flag and the ContentDrawScope passed to invoke. Mode 1 hands a ModalBottomSheetValue argument to
 * a ModalBottomSheetState.Companion call. Any other mode forwards an Animatable, rail state,
 * predictive back state and the flag to WideNavigationRailKt.i with a GraphicsLayerScope. The
 * untyped slots must match the chosen mode, or invoke fails at a cast.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeDrawFunction implements Function1 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * In the generic form first, second and third are untyped, so their order must follow the
     * casts in the chosen branch. For mode 1 that is a Density, a Function1 and an AnimationSpec.
     */
    public ComposeDrawFunction(int mode, Object first, Object second, Object third, boolean flag) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * This typed form always sets mode 0. It stores function0, imageBitmap and colorFilter in
     * first, second and third, and isRtl in flag.
     */
    public ComposeDrawFunction(Function0 function0, boolean isRtl, ImageBitmap imageBitmap, ColorFilter colorFilter) {
        this.mode = 0;
        this.first = function0;
        this.flag = isRtl;
        this.second = imageBitmap;
        this.third = colorFilter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                return AndroidSelectionHandles_androidKt.e((Function0) this.first, this.flag, (ImageBitmap) this.second, (ColorFilter) this.third, (ContentDrawScope) arg);
            case 1:
                return ((ModalBottomSheetState.Companion) null).a((ModalBottomSheetValue) arg, (Density) this.first, (Function1) this.second, (AnimationSpec) this.third, this.flag);
            default:
                // Here the invoke argument goes last, after the stored values, whereas mode 1
                // passes it first.
                return WideNavigationRailKt.i((Animatable) this.first, (ModalWideNavigationRailState) this.second, (RailPredictiveBackState) this.third, this.flag, (GraphicsLayerScope) arg);
        }
    }
}
