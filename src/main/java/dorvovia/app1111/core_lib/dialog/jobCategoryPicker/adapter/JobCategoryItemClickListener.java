/*
 * Forwards a click on a job-category item, with its callback, to a handler chosen by kind: the
 * search adapter's item handler for 0, or the section adapter's job-item handler for any other
 * value.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter;

import android.view.View;

import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup;

import kotlin.jvm.functions.Function1;

public final class JobCategoryItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final JobCategoryGroup.Item item;

    public JobCategoryItemClickListener(Function1 function1, JobCategoryGroup.Item item, int i) {
        this.kind = i;
        this.callback = function1;
        this.item = item;
    }

    // Selects which click handler this listener dispatches to.
    public final int kind;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both handlers receive the same Item type, so one listener class serves search results
        // and section rows.
        switch (this.kind) {
            case 0:
                JobCategorySearchAdapter.ItemViewHolder.onItemClicked(this.callback, this.item, view);
                break;
            default:
                JobCategorySectionAdapter.SectionViewHolder.onJobItemClicked(this.callback, this.item, view);
                break;
        }
    }
}
