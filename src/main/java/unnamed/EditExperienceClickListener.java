/*
 * Routes a click to one of eleven static handlers on the experience-editing fragment, with the
 * selector set at construction deciding which. Each clickable control gets its own instance with
 * its own selector, and all instances share the same fragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

public final class EditExperienceClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 pick a named handler, and 10 or any other value goes to the salary confirm
     * handler.
     */
    public final int selector;
    public final EditExperienceFragment fragment;

    public EditExperienceClickListener(EditExperienceFragment editExperienceFragment, int selector) {
        this.selector = selector;
        this.fragment = editExperienceFragment;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        EditExperienceFragment editExperienceFragment = this.fragment;
        // Each case returns right after its call, so exactly one handler runs per click and the
        // clicked view is passed through unchanged.
        switch (selector) {
            case 0:
                EditExperienceFragment.onBackClick(editExperienceFragment, view);
                return;
            case 1:
                EditExperienceFragment.onWorkplaceClick(editExperienceFragment, view);
                return;
            case 2:
                EditExperienceFragment.onWorkStartDateClick(editExperienceFragment, view);
                return;
            case 3:
                EditExperienceFragment.onWorkEndDateClick(editExperienceFragment, view);
                return;
            case 4:
                EditExperienceFragment.onSalaryPayClick(editExperienceFragment, view);
                return;
            case 5:
                EditExperienceFragment.onCompanyScaleClick(editExperienceFragment, view);
                return;
            case 6:
                EditExperienceFragment.onManagerPeopleClick(editExperienceFragment, view);
                return;
            case 7:
                EditExperienceFragment.onSaveClick(editExperienceFragment, view);
                return;
            case 8:
                EditExperienceFragment.onJobTypeClick(editExperienceFragment, view);
                return;
            case 9:
                EditExperienceFragment.onIndustryKindClick(editExperienceFragment, view);
                return;
            // Acts as the case for selector 10. A selector typed wrong also lands here and runs
            // salary confirmation instead of failing.
            default:
                EditExperienceFragment.onSalaryPayConfirmClick(editExperienceFragment, view);
                return;
        }
    }
}
