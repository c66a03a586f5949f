/*
 * Binds one CollectionAdapter and one FileAttachmentData to a click listener, so a tapped view is
 * routed to the adapter's item, next or delete handler for that attachment, as chosen by variant.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.FileAttachmentData;

import dorvovia.app1111.view.newResume.adapter.CollectionAdapter;

public final class CollectionAttachmentClickListener implements View.OnClickListener {
    public final int variant;
    public final CollectionAdapter adapter;
    public final FileAttachmentData attachment;

    public CollectionAttachmentClickListener(CollectionAdapter collectionAdapter, FileAttachmentData fileAttachmentData, int variant) {
        this.variant = variant;
        this.adapter = collectionAdapter;
        this.attachment = fileAttachmentData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 calls onItemClick, 1 calls onNextClick, and every other value reaches
        // onDeleteClick, so an unexpected variant ends in the delete path. The clicked view is
        // passed through unchanged.
        switch (this.variant) {
            case 0:
                CollectionAdapter.onItemClick(this.adapter, this.attachment, view);
                break;
            case 1:
                CollectionAdapter.onNextClick(this.adapter, this.attachment, view);
                break;
            default:
                CollectionAdapter.onDeleteClick(this.adapter, this.attachment, view);
                break;
        }
    }
}
