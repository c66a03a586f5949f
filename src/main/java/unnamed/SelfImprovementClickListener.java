/*
 * Click listener for one row of the self-improvement list. The adapter and the row's item are
 * captured when the listener is created, and the selector chooses between the item's main click
 * handler and its action handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.Data.SelfImprovementViewData;
import dorvovia.app1111.view.newResume.adapter.SelfImprovementAdapter;

public final class SelfImprovementClickListener implements View.OnClickListener {
    // Selects which item click handler runs.
    public final int kind;
    public final SelfImprovementAdapter adapter;
    public final SelfImprovementViewData.Item item;

    public SelfImprovementClickListener(SelfImprovementAdapter adapter, SelfImprovementViewData.Item item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the item click handler; every other value runs the action handler with the
        // same adapter, item and view.
        switch (this.kind) {
            case 0:
                SelfImprovementAdapter.ItemViewHolder.onItemClick(this.adapter, this.item, view);
                return;
            default:
                SelfImprovementAdapter.ItemViewHolder.onItemActionClick(this.adapter, this.item, view);
                return;
        }
    }
}
