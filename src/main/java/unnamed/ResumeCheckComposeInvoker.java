/*
 * Supplies dialog content as a two-argument function that takes a Composer and an Integer. Both
 * are forwarded, with the captured dialog, to the color variables content for selector 0 or to the
 * material theme content for any other selector.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBottomSheetDialog;

import kotlin.jvm.functions.Function2;

public final class ResumeCheckComposeInvoker implements Function2 {
   // Chooses which composable content of the dialog is rendered
   public final int selector;
   public final ResumeCheckBottomSheetDialog dialog;
   
   public ResumeCheckComposeInvoker(ResumeCheckBottomSheetDialog dialog, int selector) {
      this.selector = selector;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.selector) {
         case 0:
            return ResumeCheckBottomSheetDialog.colorVariablesContent(this.dialog, (Composer)p1, (Integer)p2);
         default:
            return ResumeCheckBottomSheetDialog.materialThemeContent(this.dialog, (Composer)p1, (Integer)p2);
      }
   }
}
