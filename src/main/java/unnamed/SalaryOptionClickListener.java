/*
 * Routes a click on a salary option to one of two static handlers, chosen once by the variant
 * given at construction. The stored function and bottom sheet reach the handler unchanged, along
 * with the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import kotlin.jvm.functions.Function1;

public final class SalaryOptionClickListener implements View.OnClickListener {
    public final Function1 function;
    public final BottomSheetSalaryLayoutNew bottomSheet;
    /**
     * Fixed for the listener's lifetime. 0 selects CreateSimplifiedResumeFragment, and any other
     * value selects RecruitConditionFragment.
     */
    public final int variant;

    public SalaryOptionClickListener(Function1 function, BottomSheetSalaryLayoutNew bottomSheet, int variant) {
        this.variant = variant;
        this.function = function;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        BottomSheetSalaryLayoutNew bottomSheet = this.bottomSheet;
        Function1 function = this.function;
        // Only 0 is tested, so 1, 7 or -1 all reach the default branch.
        switch (variant) {
            case 0:
                CreateSimplifiedResumeFragment.onSalaryLayoutClick(function, bottomSheet, view);
                return;
            default:
                RecruitConditionFragment.onSalaryLayoutClick(function, bottomSheet, view);
                return;
        }
    }
}
