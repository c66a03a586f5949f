/*
 * Routes an item tapped in the resume preview to ResumePreviewFragment. Mode 0 expects an
 * ImproveAttachment for the self-improvement handler, and any other mode expects a
 * FileAttachmentData for openFileAttachment.
 */
package unnamed;

import com.lorderel.api.data.JobData.FileAttachmentData;
import com.lorderel.newapi.model.ImproveAttachment;

import dorvovia.app1111.view.newResume.ResumePreviewFragment;

import kotlin.jvm.functions.Function1;

public final class ResumePreviewLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public final ResumePreviewFragment fragment;


    public ResumePreviewLambda(ResumePreviewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument is cast per mode, so passing the other attachment type throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return ResumePreviewFragment.onSelfImprovementAttachmentClick(this.fragment, (ImproveAttachment) p);
            default:
                return ResumePreviewFragment.openFileAttachment(this.fragment, (FileAttachmentData) p);
        }
    }
}
