/*
 * Exposes a ResumeCollectionFragment as a callback on a single FileAttachmentData that either
 * opens the collection file or shows the delete dialog for it.
 */
package unnamed;

import com.lorderel.api.data.JobData.FileAttachmentData;

import dorvovia.app1111.view.newResume.ResumeCollectionFragment;

import kotlin.jvm.functions.Function1;

public final class ResumeCollectionAttachmentHandler implements Function1 {
    public final int variant;
    public final ResumeCollectionFragment fragment;

    public ResumeCollectionAttachmentHandler(ResumeCollectionFragment resumeCollectionFragment, int variant) {
        this.variant = variant;
        this.fragment = resumeCollectionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only variant 0 opens the file; any other value leads to showDeleteFileDialog. Both
        // branches require a FileAttachmentData argument and return whatever the fragment method
        // returns.
        switch (this.variant) {
            case 0:
                return ResumeCollectionFragment.openCollectionFile(this.fragment, (FileAttachmentData) obj);
            default:
                return ResumeCollectionFragment.showDeleteFileDialog(this.fragment, (FileAttachmentData) obj);
        }
    }
}
