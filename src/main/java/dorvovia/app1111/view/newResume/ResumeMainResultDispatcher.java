/*
 * Forwards a network result to ResumeMainFragment. Kind 0 goes to the copy-resume handler, and any
 * other kind to the PDF upload check.
 */
package dorvovia.app1111.view.newResume;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

public final class ResumeMainResultDispatcher implements ConnectListener {
    public final int kind;
    public final ResumeMainFragment fragment;

    public ResumeMainResultDispatcher(ResumeMainFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        int currentKind = this.kind;
        ResumeMainFragment target = this.fragment;
        // Each branch returns right after its handler, so exactly one handler sees each result.
        switch (currentKind) {
            case 0:
                CopyResumeCoroutineKt.handleCopyResumeResponse(target, data);
                return;
            default:
                UploadResumePdfCoroutineKt.checkUploadResumePdfResult(data, target);
                return;
        }
    }
}
