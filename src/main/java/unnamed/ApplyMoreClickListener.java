/*
 * Routes a click on an apply-more job row to one of two JobViewHolder handlers, passing the
 * adapter, the row's holder, its item data and the clicked View.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.Data.ApplyMoreItemData;
import dorvovia.app1111.view.Application.Adapter.ApplyMoreAdapter;

public final class ApplyMoreClickListener implements View.OnClickListener {
    // Selects which click handler this listener forwards to.
    public final int classId;
    public final ApplyMoreAdapter adapter;
    public final ApplyMoreAdapter.JobViewHolder holder;
    public final ApplyMoreItemData itemData;

    /**
     * The holder and item data are fixed at construction, so the listener must be rebuilt when a
     * recycled holder is bound to another item.
     */
    public ApplyMoreClickListener(ApplyMoreAdapter applyMoreAdapter, ApplyMoreAdapter.JobViewHolder jobViewHolder, ApplyMoreItemData applyMoreItemData, int i) {
        this.classId = i;
        this.adapter = applyMoreAdapter;
        this.holder = jobViewHolder;
        this.itemData = applyMoreItemData;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 handles the collect click; every other value opens the application box handler.
        switch (this.classId) {
            case 0:
                ApplyMoreAdapter.JobViewHolder.onCollectClick(this.adapter, this.holder, this.itemData, view);
                return;
            default:
                ApplyMoreAdapter.JobViewHolder.onApplicationBoxClick(this.adapter, this.holder, this.itemData, view);
                return;
        }
    }
}
