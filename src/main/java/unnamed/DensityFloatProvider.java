/*
 * Wraps a captured Density in a no-argument Kotlin Function0, so that a float from one of several
 * sheet, drawer, navigation-rail, draggable and swipe classes is computed only when the callback
 * runs. The kind chosen at construction picks the function. The same Density is reused on every
 * call.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityFloatProvider implements Function0 {
   public final int kind;
   public final Density density;

   public DensityFloatProvider(Density density, int kind) {
      this.kind = kind;
      this.density = density;
   }

   @Override // kotlin.jvm.functions.Function0
   public final Object invoke() {
      // The branch yields a primitive float, which Java autoboxes to a Float when it is returned
      // through the Object-typed invoke.
      float value;
      switch (this.kind) {
         case 0:
            value = AnchoredDraggableKt.d(this.density);
            break;
         case 1:
            value = BottomDrawerState.c(this.density);
            break;
         case 2:
            value = BottomSheetState.b(this.density);
            break;
         case 3:
            value = ModalBottomSheetState.a(this.density);
            break;
         case 4:
            value = ModalWideNavigationRailState.c(this.density);
            break;
         case 5:
            value = SheetState.f(this.density);
            break;
         case 6:
            value = SheetState.d(this.density);
            break;
         case 7:
            value = ((SheetState.Companion) null).b(this.density);
            break;
         case 8:
            value = ((SheetState.Companion) null).d(this.density);
            break;
         // Any kind other than 0 to 8 ends up here.
         default:
            value = SwipeToDismissBoxState.b(this.density);
            break;
      }
      return value;
   }
}
