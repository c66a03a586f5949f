/*
 * Handles clicks inside a job row by calling one of two static methods on
 * MyJobCollectionAdapter.JobViewHolder. Each call gets the holder, the adapter, a position and the
 * clicked view. classId 0 handles the row itself and any other value handles the check box.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Collection.adapter.MyJobCollectionAdapter;

public final class JobViewHolderClickListener implements View.OnClickListener {
    public final int classId;
    public final MyJobCollectionAdapter.JobViewHolder holder;
    public final MyJobCollectionAdapter adapter;
    /**
     * Captured once at construction. Every later click passes this same value, so a listener built
     * for one binding always reports that binding's position even if items later move.
     */
    public final int position;

    public JobViewHolderClickListener(MyJobCollectionAdapter.JobViewHolder jobViewHolder, MyJobCollectionAdapter myJobCollectionAdapter, int position, int classId) {
        this.classId = classId;
        this.holder = jobViewHolder;
        this.adapter = myJobCollectionAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int id = this.classId;
        // The fields are copied to locals before the switch; both branches pass the same four
        // values in the same order.
        int position = this.position;
        MyJobCollectionAdapter myJobCollectionAdapter = this.adapter;
        MyJobCollectionAdapter.JobViewHolder jobViewHolder = this.holder;
        switch (id) {
            case 0:
                MyJobCollectionAdapter.JobViewHolder.toggleSelectionFromRow(jobViewHolder, myJobCollectionAdapter, position, it);
                return;
            default:
                MyJobCollectionAdapter.JobViewHolder.toggleSelectionFromCheckBox(jobViewHolder, myJobCollectionAdapter, position, it);
                return;
        }
    }
}
