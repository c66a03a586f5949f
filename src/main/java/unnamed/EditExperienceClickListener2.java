/*
 * Handles two experience-editing bottom-sheet buttons with one click listener. The selector
 * decides how the source is treated: as the salary layout for the bonus-confirm handler, or as the
 * check-box adapter for the guaranteed-salary option handler. Both handlers get the source,
 * fragment, two indexes, sheet and clicked view in that order.
 */
package unnamed;

import android.view.View;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;

import dorvovia.app1111.view.CustomView.BottomSheetSalaryLayoutNew;
import dorvovia.app1111.view.JobDetail.DetailAdapter.BottomSheetCheckBoxAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

public final class EditExperienceClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object because its type depends on the selector. A source that does not match its
     * branch throws ClassCastException only when the click arrives.
     */
    public final Object source;
    public final CustomBottomSheet sheet;
    public final EditExperienceFragment fragment;
    /**
     * Passed through unchanged, together with secondIndex, in the same positions for both
     * handlers; this class gives neither index any meaning.
     */
    public final int firstIndex;
    public final int secondIndex;

    public EditExperienceClickListener2(Object source, EditExperienceFragment editExperienceFragment, int firstIndex, int secondIndex, CustomBottomSheet customBottomSheet, int kind) {
        this.kind = kind;
        this.source = source;
        this.fragment = editExperienceFragment;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.sheet = customBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                EditExperienceFragment.onSalaryBonusConfirmClick((BottomSheetSalaryLayoutNew) source, this.fragment, this.firstIndex, this.secondIndex, this.sheet, view);
                return;
            default:
                EditExperienceFragment.onGuaranteedSalaryOptionClick((BottomSheetCheckBoxAdapter) source, this.fragment, this.firstIndex, this.secondIndex, this.sheet, view);
                return;
        }
    }
}
