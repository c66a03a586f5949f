/*
 * Serves as the checked-change listener for two adapters. It forwards the toggled button, its new
 * state and the three captured objects to a static handler chosen by kind.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import dorvovia.app1111.Data.AreaNode;
import dorvovia.app1111.view.home.labelSource.adapter.SourcePageAdapter;

import kotlin.jvm.functions.Function1;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Holds a view holder when kind is 0 and a Function1 callback otherwise, so the first cast
     * depends on kind.
     */
    public final Object owner;
    public final Object item;
    public final RecyclerView.Adapter adapter;

    public SwitchCheckedListener(Object owner, Object item, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                OtherJobAreaAdapter.handleCheckedChange((OtherJobAreaAdapter.ViewHolder) owner, (AreaNode) item, (OtherJobAreaAdapter) adapter, compoundButton, z);
                break;
            default:
                // In this branch item holds the view holder rather than a data node. Any kind
                // other than 0 reaches this branch.
                SourcePageAdapter.SourceViewHolder.onCheckedChanged((Function1) owner, (SourcePageAdapter.SourceViewHolder) item, (SourcePageAdapter) adapter, compoundButton, z);
                break;
        }
    }
}
