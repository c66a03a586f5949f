/*
 * Zero-argument function bound to a JobCategoryViewModel that runs buildIndexMap for kind 0 or
 * loadSuperCategories for any other kind, returning what that method returns.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryViewModel;

import kotlin.jvm.functions.Function0;

public final class JobCategoryViewModelSupplier implements Function0 {
    public final int kind;
    public final JobCategoryViewModel model;

    public JobCategoryViewModelSupplier(JobCategoryViewModel jobCategoryViewModel, int i) {
        this.kind = i;
        this.model = jobCategoryViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        JobCategoryViewModel jobCategoryViewModel = this.model;
        // With only two branches, kinds 1, 2 or -1 all load the super categories.
        switch (i) {
            case 0:
                return JobCategoryViewModel.buildIndexMap(jobCategoryViewModel);
            default:
                return JobCategoryViewModel.loadSuperCategories(jobCategoryViewModel);
        }
    }
}
