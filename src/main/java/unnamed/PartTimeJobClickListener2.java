/*
 * Routes a click to one of two static handlers in the part-time job detail view holder, passing
 * the adapter, the stored text and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;

public final class PartTimeJobClickListener2 implements View.OnClickListener {
    public final PartTimeJobDetailAdapter adapter;
    public final int kind;
    public final String text;

    public PartTimeJobClickListener2(PartTimeJobDetailAdapter partTimeJobDetailAdapter, int i, String str) {
        this.kind = i;
        this.adapter = partTimeJobDetailAdapter;
        this.text = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 calls onMailClick; any other value calls onLineIdClick. Both receive the same
        // stored text.
        switch (this.kind) {
            case 0:
                PartTimeJobDetailAdapter.ViewHolder.onMailClick(this.adapter, this.text, view);
                return;
            default:
                PartTimeJobDetailAdapter.ViewHolder.onLineIdClick(this.adapter, this.text, view);
                return;
        }
    }
}
