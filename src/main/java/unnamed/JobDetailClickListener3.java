/*
 * Click listener for job detail views that forwards the click, together with the JobDetailData and
 * adapter captured at construction, to one of three static handlers of JobDetailAdapterK.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.JobDetailData;

import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;

public final class JobDetailClickListener3 implements View.OnClickListener {
    public final int kind;
    public final JobDetailAdapterK parent;
    /**
     * Captured once, so the handler always gets the data this listener was built with, even if the
     * adapter later shows other data in the same view. Rebinding to new data needs a new listener.
     */
    public final JobDetailData value;

    public JobDetailClickListener3(JobDetailAdapterK parent, JobDetailData value, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        JobDetailData jobDetailData = this.value;
        JobDetailAdapterK jobDetailAdapterK = this.parent;
        // Kind 0 calls onSalaryTipIconClick and kind 1 calls onSalaryWebClick; every other value
        // calls onActionButtonClick.
        switch (i) {
            case 0:
                JobDetailAdapterK.onSalaryTipIconClick(jobDetailAdapterK, jobDetailData, view);
                return;
            case 1:
                JobDetailAdapterK.onSalaryWebClick(jobDetailAdapterK, jobDetailData, view);
                return;
            default:
                JobDetailAdapterK.onActionButtonClick(jobDetailAdapterK, jobDetailData, view);
                return;
        }
    }
}
