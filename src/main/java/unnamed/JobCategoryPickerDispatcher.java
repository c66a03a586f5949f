/*
 * Adapts the job category picker dialog's static handlers to a Kotlin one-argument function. One
 * class can then be registered for text input, group, section, item and selected-item events. The
 * kind chosen at construction fixes both the handler and the cast applied to the argument.
 */
package unnamed;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.JobCategoryPickerBottomSheetDialog;
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup;

import kotlin.jvm.functions.Function1;

public final class JobCategoryPickerDispatcher implements Function1 {

    /** Selects which dialog callback this instance forwards to. */
    public final int kind;

    /**
     * Passed as the first argument to every handler.
     */
    public final JobCategoryPickerBottomSheetDialog dialog;

    public JobCategoryPickerDispatcher(JobCategoryPickerBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        JobCategoryPickerBottomSheetDialog dialog = this.dialog;

        // Kind 0 expects a String, 1 a JobCategoryGroup, 2 a section and 3 an item. Anything else
        // is treated as a selected item, so a kind that does not match its argument fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                return JobCategoryPickerBottomSheetDialog.onTextChanged(dialog, (String) obj);

            case 1:
                return JobCategoryPickerBottomSheetDialog.onGroupClicked(dialog, (JobCategoryGroup) obj);

            case 2:
                return JobCategoryPickerBottomSheetDialog.onSectionClicked(dialog, (JobCategoryGroup.JobCategorySection) obj);

            case 3:
                return JobCategoryPickerBottomSheetDialog.onItemClicked(dialog, (JobCategoryGroup.Item) obj);

            default:
                return JobCategoryPickerBottomSheetDialog.onSelectedItemClicked(dialog, (JobCategoryGroup.Item) obj);
        }
    }
}
