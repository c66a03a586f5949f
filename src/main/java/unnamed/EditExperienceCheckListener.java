/*
 * Lets one checked-change listener class serve three check boxes of EditExperienceFragment: the
 * integer given at construction picks which static fragment handler receives the button and its
 * new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

public final class EditExperienceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final EditExperienceFragment fragment;

    public EditExperienceCheckListener(EditExperienceFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.kind;
        EditExperienceFragment fragment = this.fragment;
        switch (i) {
            case 0:
                EditExperienceFragment.onInWorkingCheckedChange(fragment, compoundButton, z);
                return;
            case 1:
                EditExperienceFragment.onSalaryHiddenCheckedChange(fragment, compoundButton, z);
                return;
            // Every kind other than 0 and 1, including negative values, ends up in the
            // company-hidden handler, so no kind value is rejected.
            default:
                EditExperienceFragment.onCompanyHiddenCheckedChange(fragment, compoundButton, z);
                return;
        }
    }
}
