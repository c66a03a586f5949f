/*
 * Routes a click on a canned-message list row to the adapter's edit or delete handler, passing
 * along the adapter, the bound view holder and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.adapter.IMCannedMsgListRecycleAdapter;

public final class CannedMsgClickListener implements View.OnClickListener {
    public final int index;
    public final IMCannedMsgListRecycleAdapter adapter;
    public final IMCannedMsgListRecycleAdapter.AddEditItemViewHolder holder;

    public CannedMsgClickListener(
            IMCannedMsgListRecycleAdapter adapter,
            IMCannedMsgListRecycleAdapter.AddEditItemViewHolder holder,
            int index
    ) {
        this.index = index;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 means edit; every other value, not just 1, is treated as delete.
        switch (this.index) {
            case 0:
                IMCannedMsgListRecycleAdapter.AddEditItemViewHolder.onEditClick(this.adapter, this.holder, view);
                return;
            default:
                IMCannedMsgListRecycleAdapter.AddEditItemViewHolder.onDeleteClick(this.adapter, this.holder, view);
        }
    }
}
