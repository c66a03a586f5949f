/*
 * Handles clicks on an item of the source page list by calling one of two static methods on the
 * view holder type with the adapter, the holder and the clicked view. Each instance is tied to one
 * holder, and the variant picks the action.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter;

public final class SourceViewClickListener implements View.OnClickListener {
    public final SourcePageAdapter.SourceViewHolder holder;
    public final SourcePageAdapter adapter;
    // Selects which click handler of the view holder is invoked
    public final int variant;

    /**
     * The holder is captured when the listener is created, so a holder that is reused must get a
     * new listener.
     */
    public SourceViewClickListener(SourcePageAdapter sourcePageAdapter, SourcePageAdapter.SourceViewHolder sourceViewHolder, int i) {
        this.variant = i;
        this.adapter = sourcePageAdapter;
        this.holder = sourceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        SourcePageAdapter.SourceViewHolder sourceHolder = this.holder;
        SourcePageAdapter adapter = this.adapter;
        // Variant 0 runs onEditClick; every other value runs onSelectClick.
        switch (variant) {
            case 0:
                SourcePageAdapter.SourceViewHolder.onEditClick(adapter, sourceHolder, view);
                return;
            default:
                SourcePageAdapter.SourceViewHolder.onSelectClick(adapter, sourceHolder, view);
                return;
        }
    }
}
