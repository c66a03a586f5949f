/*
 * Routes a confirm click on the recruit condition screen to the vacation or work time confirm
 * handler of RecruitConditionFragment. Along with the clicked view, it passes the edit text and
 * bottom sheet captured at construction.
 */
package unnamed;

import android.view.View;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;

import dorvovia.app1111.UtilsView.widget.CustomEditText;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

public final class RecruitConditionClickListener3 implements View.OnClickListener {
   // Chooses which confirm handler the click is forwarded to
   public final int selector;
   public final RecruitConditionFragment fragment;
   public final CustomEditText editText;
   public final CustomBottomSheet bottomSheet;

   /**
    * The fragment, edit text and bottom sheet are stored as given and reused on every click, so
    * one instance always confirms into the same field and sheet.
    */
   public RecruitConditionClickListener3(RecruitConditionFragment fragment, CustomEditText editText, CustomBottomSheet bottomSheet, int selector) {
      this.selector = selector;
      this.fragment = fragment;
      this.editText = editText;
      this.bottomSheet = bottomSheet;
   }

   @Override
   public final void onClick(View view) {
      switch (this.selector) {
         case 0:
            RecruitConditionFragment.onVacationConfirm(this.fragment, this.editText, this.bottomSheet, view);
            break;
         // Every selector other than 0 confirms the work time selection.
         default:
            RecruitConditionFragment.confirmWorkTimeSelection(this.fragment, this.editText, this.bottomSheet, view);
      }
   }
}
