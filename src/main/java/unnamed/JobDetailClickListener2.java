/*
 * Turns a click in a JobDetailAdapterK row into a call on one of three static handlers. Each
 * handler receives the adapter, the ViewHolder captured at construction and the clicked view, in
 * that order.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;

public final class JobDetailClickListener2 implements View.OnClickListener {
    public final int kind;
    public final JobDetailAdapterK adapter;
    public final JobDetailAdapterK.ViewHolder holder;

    public JobDetailClickListener2(JobDetailAdapterK jobDetailAdapterK, JobDetailAdapterK.ViewHolder viewHolder, int type) {
        this.kind = type;
        this.adapter = jobDetailAdapterK;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        JobDetailAdapterK.ViewHolder viewHolder = this.holder;
        JobDetailAdapterK jobDetailAdapterK = this.adapter;
        switch (i) {
            case 0:
                JobDetailAdapterK.onCompanyNameClick(jobDetailAdapterK, viewHolder, view);
                return;
            case 1:
                JobDetailAdapterK.onCompeteClick(jobDetailAdapterK, viewHolder, view);
                return;
            // Kind 2 and every value other than 0 or 1 end here, so an unexpected kind still calls
            // onChatClick.
            default:
                JobDetailAdapterK.onChatClick(jobDetailAdapterK, viewHolder, view);
                return;
        }
    }
}
