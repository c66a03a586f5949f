/*
 * Passes the JobCategoryModel given to this Function1 to one of two EditExperienceFragment
 * handlers, chosen by the selector fixed at construction, and returns that handler's result.
 */
package unnamed;

import dorvovia.app1111.view.newResume.adapter.JobCategoryAdapter;
import dorvovia.app1111.view.newResume.resumeOptions.EditExperienceFragment;

import kotlin.jvm.functions.Function1;

public final class EditExperienceModelHandler implements Function1 {
    public final int selector;
    public final EditExperienceFragment fragment;

    public EditExperienceModelHandler(EditExperienceFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        JobCategoryAdapter.JobCategoryModel model = (JobCategoryAdapter.JobCategoryModel) p0;
        // Only 0 selects the duty handler; every other value, not just 1, selects the time
        // handler.
        switch (this.selector) {
            case 0:
                return EditExperienceFragment.onJobCategoryDutyClick(this.fragment, model);
            default:
                return EditExperienceFragment.onJobCategoryTimeClick(this.fragment, model);
        }
    }
}
