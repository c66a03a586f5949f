/*
 * Runs a deferred step that hands a stored result to ResumeDetailFragment. Kind 0 checks the point
 * result, 1 handles delete, 2 handles a hide error, 3 receives the preview, and any other value
 * shows the resume sync message.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ResultHttpData;

import kotlin.jvm.functions.Function0;

public final class ResumeDetailTaskDispatcher implements Function0 {
    public final int kind;
    public final ResumeDetailFragment fragment;
    public final ResultHttpData data;

    public ResumeDetailTaskDispatcher(ResultHttpData data, ResumeDetailFragment fragment, int kind) {
        
        this.kind = kind;
        this.data = data;
        this.fragment = fragment;
    }

    /**
     * Shortcut for the preview case, with kind fixed at 3.
     */
    public ResumeDetailTaskDispatcher(ResultHttpData data, ResumeDetailFragment fragment) {
        this.kind = 3;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        ResumeDetailFragment target = this.fragment;
        ResultHttpData result = this.data;
        // Values above 3 and negative values all fall to the sync-message branch; nothing here
        // rejects them.
        switch (currentKind) {
            case 0:
                return ResumeDetailFragment$callApiCheckIsPoint$1.checkIsPointResult(result, target);
            case 1:
                return ResumeDetailFragment$callApiDeleteResume$1.onDeleteResumeResult(result, target);
            case 2:
                return ResumeDetailFragment$callApiHideResumeUploaded$1.onHideResumeError(result, target);
            case 3:
                return ResumeDetailFragment$callApiRStepAll$1.onResumePreviewReceived(result, target);
            default:
                return ResumeDetailFragment$callApiResumeSync$1.showResumeSyncMessage(result, target);
        }
    }
}
