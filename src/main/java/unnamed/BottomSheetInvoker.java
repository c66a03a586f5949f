/*
 * Defers a bottom sheet call until invoke() runs, holding a SheetState and three
 * FiniteAnimationSpec values for it. The selector routes the call to the scaffold sheet class or
 * the modal sheet class, and invoke() returns that call's result unchanged.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetInvoker implements Function0 {
   // Chooses between the scaffold sheet and the modal sheet call
   public final int selector;
   public final SheetState sheetState;
   public final FiniteAnimationSpec firstSpec;
   public final FiniteAnimationSpec secondSpec;
   public final FiniteAnimationSpec thirdSpec;
   
   /**
    * All fields are final and set once here, so one instance makes the same call with the same
    * state and specs every time it is invoked.
    */
   public BottomSheetInvoker(SheetState sheetState, FiniteAnimationSpec firstSpec, FiniteAnimationSpec secondSpec, FiniteAnimationSpec thirdSpec, int selector) {
      this.selector = selector;
      this.sheetState = sheetState;
      this.firstSpec = firstSpec;
      this.secondSpec = secondSpec;
      this.thirdSpec = thirdSpec;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return BottomSheetScaffoldKt.c(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
         // Every selector other than 0 goes to ModalBottomSheetKt, with the arguments in the same
         // order as in the scaffold branch.
         default:
            return ModalBottomSheetKt.d(this.sheetState, this.firstSpec, this.secondSpec, this.thirdSpec);
      }
   }
}
