/*
 * Shared click listener for the job-category picker. kind picks either the group adapter's or the
 * section adapter's click handler, and data is cast to the type that handler takes.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter;

import android.view.View;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup;

import kotlin.jvm.functions.Function1;

public final class JobCategoryClickListener implements View.OnClickListener {
    public final Function1 callback;
    /**
     * Must be a JobCategoryGroup when kind is 0 and a JobCategorySection otherwise, or the cast in
     * onClick throws ClassCastException when the view is clicked.
     */
    public final Object data;

    public JobCategoryClickListener(Function1 function1, int i, Object obj) {
        this.kind = i;
        this.callback = function1;
        this.data = obj;
    }

    // Selects which click handler this listener dispatches to.
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JobCategoryGroupAdapter.GroupViewHolder.onGroupClick(this.callback, (JobCategoryGroup) this.data, view);
                break;
            default:
                JobCategorySectionAdapter.SectionViewHolder.onSectionClicked(this.callback, (JobCategoryGroup.JobCategorySection) this.data, view);
                break;
        }
    }
}
