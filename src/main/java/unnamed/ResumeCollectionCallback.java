/*
 * One class serves both as an activity-result callback for picked Uris and as an adapter listener
 * for link items, with the id fixed at construction choosing the target. Each entry point reads
 * the same id with its own numbering. For example, id 1 sent through onActivityResult goes to
 * onDocumentPicked, while through onClick it goes to openLink.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.lorderel.api.data.JobData.LinkAttachmentItem;

import dorvovia.app1111.view.newResume.ResumeCollectionFragment;
import dorvovia.app1111.view.newResume.adapter.CollectionLinkAdapter;

/**
 * A single instance should be registered only in the role its id was chosen for, because
 * onActivityResult and onClick map ids differently.
 */
public final class ResumeCollectionCallback implements ActivityResultCallback, CollectionLinkAdapter.OnItemClickListener, CollectionLinkAdapter.OnDeleteImageClickListener {
    // Selects which fragment handler the callback is forwarded to.
    public final int caseId;
    public final ResumeCollectionFragment fragment;

    public ResumeCollectionCallback(ResumeCollectionFragment resumeCollectionFragment, int i) {
        this.caseId = i;
        this.fragment = resumeCollectionFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.caseId;
        ResumeCollectionFragment resumeCollectionFragment = this.fragment;
        // The result is cast to Uri without a check; a non-Uri value throws ClassCastException,
        // while null passes the cast and reaches the handler.
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
                // Only id 0 routes to onContentPicked; all other ids reach onDocumentPicked.
                ResumeCollectionFragment.onContentPicked(resumeCollectionFragment, uri);
                return;
            default:
                ResumeCollectionFragment.onDocumentPicked(resumeCollectionFragment, uri);
                return;
        }
    }

    @Override
    public void onClick(LinkAttachmentItem linkAttachmentItem) {
        int i = this.caseId;
        ResumeCollectionFragment resumeCollectionFragment = this.fragment;
        switch (i) {
            // Only id 1 opens the link; every other id, including 0, deletes it.
            case 1:
                resumeCollectionFragment.openLink(linkAttachmentItem);
                return;
            default:
                resumeCollectionFragment.deleteLink(linkAttachmentItem);
                return;
        }
    }
}
