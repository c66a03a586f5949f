/*
 * Routes a click on a job detail row to one of three static DetailContentAdapterK handlers, each
 * given the adapter, the row's JobDetailContentData and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK;
import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailContentData;

public final class DetailContentClickListener implements View.OnClickListener {
    /**
     * Chosen once at construction; because the field is final, the listener never changes its
     * target afterwards.
     */
    public final int which;
    public final JobDetailContentData data;
    public final DetailContentAdapterK adapter;

    public DetailContentClickListener(DetailContentAdapterK detailContentAdapterK, JobDetailContentData jobDetailContentData, int which) {
        this.which = which;
        this.adapter = detailContentAdapterK;
        this.data = jobDetailContentData;
    }

    /**
     * Shorter constructor with the argument order swapped; it always sets which to 1, which
     * selects onHeaderClicked.
     */
    public DetailContentClickListener(JobDetailContentData jobDetailContentData, DetailContentAdapterK detailContentAdapterK) {
        this.which = 1;
        this.data = jobDetailContentData;
        this.adapter = detailContentAdapterK;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                DetailContentAdapterK.onContentClicked(this.adapter, this.data, view);
                return;
            case 1:
                DetailContentAdapterK.onHeaderClicked(this.adapter, this.data, view);
                return;
            // Every which other than 0 and 1 goes to onFooterClicked.
            default:
                DetailContentAdapterK.onFooterClicked(this.adapter, this.data, view);
                return;
        }
    }
}
