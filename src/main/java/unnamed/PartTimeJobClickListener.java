/*
 * Routes clicks from a part-time job detail view to one of six static view holder handlers,
 * passing along the adapter and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.PartTimeJobDetailAdapter;

public final class PartTimeJobClickListener implements View.OnClickListener {
    // Selects which view holder handler the click is forwarded to.
    public final int kind;
    public final PartTimeJobDetailAdapter adapter;

    public PartTimeJobClickListener(PartTimeJobDetailAdapter partTimeJobDetailAdapter, int i) {
        this.kind = i;
        this.adapter = partTimeJobDetailAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 go to the first through fifth handlers. Every other value, including
        // negatives and anything above 4, falls through to the sixth handler, so kind 5 and kind 9
        // both reach onSixthViewClick.
        switch (this.kind) {
            case 0:
                PartTimeJobDetailAdapter.ViewHolder.onFirstViewClick(this.adapter, view);
                return;
            case 1:
                PartTimeJobDetailAdapter.ViewHolder.onSecondViewClick(this.adapter, view);
                return;
            case 2:
                PartTimeJobDetailAdapter.ViewHolder.onThirdViewClick(this.adapter, view);
                return;
            case 3:
                PartTimeJobDetailAdapter.ViewHolder.onFourthViewClick(this.adapter, view);
                return;
            case 4:
                PartTimeJobDetailAdapter.ViewHolder.onFifthViewClick(this.adapter, view);
                return;
            default:
                PartTimeJobDetailAdapter.ViewHolder.onSixthViewClick(this.adapter, view);
                return;
        }
    }
}
