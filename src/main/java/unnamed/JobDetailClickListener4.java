/*
 * Binds a piece of text and an adapter into a click listener, so a tapped view is handed with that
 * text to onMailClick or onLineIdClick, depending on kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.JobDetailAdapterK;

// Click listener for job detail contact entries, selected by kind.
public final class JobDetailClickListener4 implements View.OnClickListener {
    public final int $kind;
    public final JobDetailAdapterK $adapter;
    /**
     * Captured when the listener is built and passed to the handler with the clicked view; this
     * class never reads it from the view.
     */
    public final String $textContent;

    public JobDetailClickListener4(JobDetailAdapterK jobDetailAdapterK, int i, String str) {
        this.$kind = i;
        this.$adapter = jobDetailAdapterK;
        this.$textContent = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to onMailClick; all other kinds go to onLineIdClick.
        switch (this.$kind) {
            case 0:
                JobDetailAdapterK.onMailClick(this.$adapter, this.$textContent, view);
                return;
            default:
                JobDetailAdapterK.onLineIdClick(this.$adapter, this.$textContent, view);
                return;
        }
    }
}
