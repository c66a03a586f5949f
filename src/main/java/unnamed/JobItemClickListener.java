/*
 * One click-listener class for three controls of a job row. Kind 0 handles the application box
 * button, kind 1 the row root, and any other kind the collect button. Each click hands the
 * adapter, the captured JobViewData and the clicked View to a JobAdapter.ViewHolder helper.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.Data.JobViewData;
import dorvovia.app1111.view.JobAdapter;

public final class JobItemClickListener implements View.OnClickListener {
    public final JobAdapter adapter;
    public final JobViewData jobViewData;
    public final int kind;

    /**
     * jobViewData is fixed when the listener is made. A row rebound to other data needs a new
     * listener, or clicks will act on the old item.
     */
    public JobItemClickListener(JobAdapter jobAdapter, JobViewData jobViewData, int i) {
        this.kind = i;
        this.adapter = jobAdapter;
        this.jobViewData = jobViewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JobAdapter.ViewHolder.onApplicationBoxButtonClick(this.adapter, this.jobViewData, view);
                return;
            case 1:
                JobAdapter.ViewHolder.onRootClick(this.adapter, this.jobViewData, view);
                return;
            default:
                JobAdapter.ViewHolder.onCollectButtonClick(this.adapter, this.jobViewData, view);
                return;
        }
    }
}
