/*
 * Supplies one of three adapters for a job-category picker dialog on demand. Each adapter comes
 * from a static factory on the dialog class, which receives the captured dialog instance.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class JobCategoryPickerCallback implements Function0 {
    public final int caseId;
    public final JobCategoryPickerBottomSheetDialog dialog;

    public JobCategoryPickerCallback(JobCategoryPickerBottomSheetDialog jobCategoryPickerBottomSheetDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = jobCategoryPickerBottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        JobCategoryPickerBottomSheetDialog jobCategoryPickerBottomSheetDialog = this.dialog;
        // caseId 0 gives the main-category adapter, 1 the sub-category adapter, and any other
        // value, such as 2 or -1, the selected-category adapter. Every invoke calls the factory
        // again, because nothing is cached in this class.
        switch (i) {
            case 0:
                return JobCategoryPickerBottomSheetDialog.createMainCategoryAdapter(jobCategoryPickerBottomSheetDialog);
            case 1:
                return JobCategoryPickerBottomSheetDialog.createSubCategoryAdapter(jobCategoryPickerBottomSheetDialog);
            default:
                return JobCategoryPickerBottomSheetDialog.createSelectedCategoryAdapter(jobCategoryPickerBottomSheetDialog);
        }
    }
}
