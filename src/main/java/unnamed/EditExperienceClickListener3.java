/*
 * Click listener for confirm actions in EditExperienceFragment. It keeps the fragment, a
 * CustomBottomSheet, the WorkDetailInfo and the view binding. On a click it passes all four, plus
 * the clicked view, to the confirm method for job type, company scale or managed people.
 */
package unnamed;

import android.view.View;

import com.lorderel.CustomLib.view.CustomBottomSheet.CustomBottomSheet;
import com.lorderel.api.data.JobPost.WorkDetailInfo;

import dorvovia.app1111.databinding.FragmentEditExperienceBinding;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

public final class EditExperienceClickListener3 implements View.OnClickListener {
    /**
     * Stored once per listener, so the same sheet, info and binding references reach the method on
     * every click.
     */
    public final CustomBottomSheet sheet;
    public final WorkDetailInfo info;
    public final FragmentEditExperienceBinding binding;
    public final EditExperienceFragment fragment;
    /**
     * 0 selects job type and 1 company scale. Any other value selects the managed-people method.
     */
    public final int kind;

    public EditExperienceClickListener3(EditExperienceFragment editExperienceFragment, CustomBottomSheet customBottomSheet, WorkDetailInfo workDetailInfo, FragmentEditExperienceBinding fragmentEditExperienceBinding, int n) {
        this.kind = n;
        this.fragment = editExperienceFragment;
        this.sheet = customBottomSheet;
        this.info = workDetailInfo;
        this.binding = fragmentEditExperienceBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every branch passes the same five arguments in the same order; only the static method
        // called changes.
        switch (this.kind) {
            case 0: {
                EditExperienceFragment.onJobTypeConfirmClick(this.fragment, this.sheet, this.info, this.binding, view);
                return;
            }
            case 1: {
                EditExperienceFragment.onCompanyScaleConfirmClick(this.fragment, this.sheet, this.info, this.binding, view);
                return;
            }
        }
        // The default branch, reached by kind 2 and any value other than 0 or 1.
        EditExperienceFragment.onManagerPeopleConfirmClick(this.fragment, this.sheet, this.info, this.binding, view);
    }
}
