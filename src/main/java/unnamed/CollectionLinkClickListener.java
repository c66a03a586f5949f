/*
 * Acts as a click listener bound to one adapter and one link item, so the item is fixed when the
 * listener is built rather than looked up on click. On click, mode 0 calls dispatchItemClick, mode
 * 1 dispatchEditClick and any other value dispatchDeleteClick, each with the adapter, the item and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.LinkAttachmentItem;

import dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter;

public final class CollectionLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final CollectionLinkAdapter adapter;
    public final LinkAttachmentItem item;

    public CollectionLinkClickListener(CollectionLinkAdapter adapter, LinkAttachmentItem item, int callbackType) {
        this.mode = callbackType;
        this.adapter = adapter;
        this.item = item;
    }

    // callbackType 0 = dispatchItemClick, 1 = dispatchEditClick, otherwise dispatchDeleteClick
    @Override
    public final void onClick(View view) {
        // Each case returns right after its call, so exactly one handler runs per click.
        switch (mode) {
            case 0:
                CollectionLinkAdapter.dispatchItemClick(adapter, item, view);
                return;
            case 1:
                CollectionLinkAdapter.dispatchEditClick(adapter, item, view);
                return;
            default:
                CollectionLinkAdapter.dispatchDeleteClick(adapter, item, view);
                return;
        }
    }
}
